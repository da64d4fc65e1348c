// Stand-in for the Kotlin Android Extensions synthetic properties of fragment_sanctions.xml
package kotlinx.android.synthetic.main.fragment_sanctions.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.featurepdd.R

val View.sanctionsList: RecyclerView get() = findViewById(R.id.sanctionsList)
