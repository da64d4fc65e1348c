package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Toolbar navigation click: behaves the same as the system back button.
 */
class NavigationClickListener(private val parent: AppCompatActivity) : View.OnClickListener {
    /**
     * Same path as the system back key, including any back handling the activity adds.
     */
    override fun onClick(v: View?) {
        parent.onBackPressed()
    }
}
