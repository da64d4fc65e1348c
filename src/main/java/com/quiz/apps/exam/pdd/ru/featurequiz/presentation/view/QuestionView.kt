/*
 * Shows one quiz question with its image, text, hint and answer options, and drives answer
 * selection. populate keeps the QuestionItem as mutable state, rebuilds an AnswerItemView per
 * answer, and wires the buttons to the item's onNextClicked, onFavoriteClicked and
 * onAnswerSelected callbacks, each passing state.index. A click stores the selection in state,
 * then refreshAnswerState colors the answers, but only when needShowAnswer is set; otherwise the
 * click moves straight to the next question.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.ru.featurequiz.R
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.util.getImageByName
import com.stfalcon.imageviewer.StfalconImageViewer
import kotlinx.android.synthetic.main.view_question.view.*

class QuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<QuestionItem> {

    private lateinit var state: QuestionItem
    // Looked up by answer index, so each answer's index must equal its position in state.answers.
    private var answerViews: List<AnswerItemView> = emptyList()

    private fun refreshAnswerState() {
        // Nothing is colored until answers are revealed and something is selected, so a fresh
        // question stays neutral.
        if (!state.needShowAnswer) return
        val selectedAnswer = state.getSelectedAnswer() ?: return
        val hasCorrectAnswer = state.hasCorrectAnswer()

        // In the result state every action button hides, favorite included; otherwise Next appears
        // and the hint button hides.
        if (state.isResultState) {
            questionNextButton.makeGone()
            questionShowHintButton.makeGone()
            questionAddToFavoriteButton.makeGone()
        } else {
            questionNextButton.makeVisible()
            questionShowHintButton.makeGone()
        }

        if (hasCorrectAnswer) {
            answerViews[selectedAnswer.index].markAsCorrect()
            answerViews[selectedAnswer.index].showHint()
        } else {
            answerViews[selectedAnswer.index].markAsIncorrect()
            answerViews[selectedAnswer.index].showHint()
            answerViews[state.getCorrectAnswer().index].markAsCorrect()
        }
    }

    // Ignores clicks once the answer has been revealed
    private fun onAnswerClicked(index: Int) {
        if (state.needShowAnswer && state.hasAnswer()) return

        // Clearing all answers first keeps exactly one marked as selected.
        answerViews.forEach { it.resetState() }
        answerViews[index].markAsSelected()
        state.setSelectedAnswerIndex(index)
        state.onAnswerSelected?.onNext(state.index)
        refreshAnswerState()

        // Without reveal mode there is nothing to show, so selecting an answer advances at once.
        if (!state.needShowAnswer) {
            state.onNextClicked?.onNext(state.index)
        }
        // post defers the scroll until after layout, so the newly shown hint and Next button are
        // in range.
        questionScrollView.post { questionScrollView.fullScroll(View.FOCUS_DOWN) }
    }

    private fun openImage(image: Int) {
        StfalconImageViewer.Builder<Int>(context, listOf(image)) { imageView, imageResource ->
            Glide.with(this).load(imageResource).into(imageView)
        }.withTransitionFrom(questionImageView).show()
    }

    override fun onDetachedFromWindow() {
        // Drops the loaded drawable when the view leaves the window.
        questionImageView.setImageDrawable(null)
        super.onDetachedFromWindow()
    }

    override fun populate(model: QuestionItem) {
        state = model
        questionNextButton.makeGone()
        questionHintGroup.makeGone()
        questionAnswersListView.makeVisible()
        questionAnswersListView.removeAllViews()

        val imageResource = getImageByName(state.image)
        // The placeholder resource means the question has no image, so its container is hidden.
        if (imageResource == R.drawable.placeholder) {
            questionImageContainer.makeGone()
        } else {
            questionImageContainer.makeVisible()
            Glide.with(this).load(imageResource).into(questionImageView)
        }
        questionImageView.setOnClickListener { openImage(imageResource) }
        questionTextView.text = state.text
        questionHintTextView.text = state.hint
        questionShowHintButtonText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_help, 0, 0, 0,
        )
        questionShowHintButton.visibility = if (state.needShowAnswer) VISIBLE else GONE
        questionShowHintButton.setOnClickListener { questionHintGroup.makeVisible() }
        questionNextButtonTextView.setText(
            when (state.lastQuestion) {
                true -> R.string.question_finish
                false -> R.string.question_next
            }
        )
        questionNextButton.setOnClickListener { state.onNextClicked?.onNext(state.index) }
        questionNextButton.makeGone()

        // The favorite button re-reads isFavoriteQuestion after the callback, so it only changes
        // if the callback updates state synchronously.
        fun setupFavoriteButton() {
            questionAddToFavoriteButton.isSelected = state.isFavoriteQuestion
        }
        setupFavoriteButton()
        questionAddToFavoriteButton.setOnClickListener {
            state.onFavoriteClicked?.onNext(state.index)
            setupFavoriteButton()
        }

        // Fresh answer views are built on every populate, replacing those removed above.
        answerViews = state.answers.map { answer ->
            AnswerItemView(context).apply {
                onClickAction = { onAnswerClicked(answer.index) }
                populate(answer)
            }
        }
        answerViews.forEach { questionAnswersListView.addView(it) }

        // Re-applies the revealed coloring when an already answered question is shown again.
        refreshAnswerState()
    }
}
