// Stand-in for the Kotlin Android Extensions synthetic properties of view_answer_item.xml
package kotlinx.android.synthetic.main.view_answer_item.view

import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.ru.featurequiz.R

val View.answerItemRootView: MaterialCardView get() = findViewById(R.id.answerItemRootView)
val View.answerItemTextView: TextView get() = findViewById(R.id.answerItemTextView)
val View.answerItemHintView: TextView get() = findViewById(R.id.answerItemHintView)
