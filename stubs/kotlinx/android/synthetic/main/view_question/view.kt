// Stand-in for the Kotlin Android Extensions synthetic properties of view_question.xml
package kotlinx.android.synthetic.main.view_question.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.quiz.apps.exam.pdd.ru.featurequiz.R

val View.questionNextButton: View get() = findViewById(R.id.questionNextButton)
val View.questionShowHintButton: View get() = findViewById(R.id.questionShowHintButton)
val View.questionImageContainer: View get() = findViewById(R.id.questionImageContainer)
val View.questionHintGroup: View get() = findViewById(R.id.questionHintGroup)
val View.questionNextButtonTextView: TextView get() = findViewById(R.id.questionNextButtonTextView)
val View.questionShowHintButtonText: TextView get() = findViewById(R.id.questionShowHintButtonText)
val View.questionTextView: TextView get() = findViewById(R.id.questionTextView)
val View.questionHintTextView: TextView get() = findViewById(R.id.questionHintTextView)
val View.questionAddToFavoriteButton: ImageView get() = findViewById(R.id.questionAddToFavoriteButton)
val View.questionImageView: ImageView get() = findViewById(R.id.questionImageView)
val View.questionScrollView: ScrollView get() = findViewById(R.id.questionScrollView)
val View.questionAnswersListView: LinearLayout get() = findViewById(R.id.questionAnswersListView)
