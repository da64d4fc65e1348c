// Stand-in for the Kotlin Android Extensions synthetic properties of fragment_smart_train.xml
package kotlinx.android.synthetic.main.fragment_smart_train

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.featuretickets.R

/**
 * Throws when the fragment has no view, unlike the extensions, which give null.
 */
val Fragment.topicsListView: RecyclerView get() = requireView().findViewById(R.id.topicsListView)
val Fragment.topicsProgressBar: ProgressBar get() = requireView().findViewById(R.id.topicsProgressBar)
