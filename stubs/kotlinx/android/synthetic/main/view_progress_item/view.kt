// Stand-in for the Kotlin Android Extensions synthetic properties of view_progress_item.xml
package kotlinx.android.synthetic.main.view_progress_item.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quiz.apps.exam.pdd.ru.featureprofile.R

val View.progressTitleView: TextView get() = findViewById(R.id.progressTitleView)
val View.progressSubtitleView: TextView get() = findViewById(R.id.progressSubtitleView)
val View.progressView: View get() = findViewById(R.id.progressView)
val View.progressLayout: LinearLayoutCompat get() = findViewById(R.id.progressLayout)
