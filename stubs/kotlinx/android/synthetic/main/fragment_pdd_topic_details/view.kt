// Stand-in for the Kotlin Android Extensions synthetic properties of fragment_pdd_topic_details.xml
package kotlinx.android.synthetic.main.fragment_pdd_topic_details.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.featurepdd.R

val View.lessonsList: RecyclerView get() = findViewById(R.id.lessonsList)
val View.lessonsToolbar: Toolbar get() = findViewById(R.id.lessonsToolbar)
