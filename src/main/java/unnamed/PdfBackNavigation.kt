package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Toolbar navigation click: behaves the same as the system back button.
 */
class PdfBackNavigation(private val activity: AppCompatActivity) : View.OnClickListener {
    /**
     * Delegates to onBackPressed so toolbar and system back behave alike.
     */
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
