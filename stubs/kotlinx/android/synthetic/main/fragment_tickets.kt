// Stand-in for the Kotlin Android Extensions synthetic properties of fragment_tickets.xml
package kotlinx.android.synthetic.main.fragment_tickets

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.featuretickets.R

/**
 * Throws when the fragment has no view, unlike the extensions, which give null.
 */
val Fragment.ticketsListView: RecyclerView get() = requireView().findViewById(R.id.ticketsListView)
val Fragment.ticketsProgressBar: ProgressBar get() = requireView().findViewById(R.id.ticketsProgressBar)
