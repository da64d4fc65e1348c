/*
 * Renders one numbered answer option with a bordered root whose stroke color shows its state:
 * neutral, selected, correct or incorrect. populate must run first, since markAsSelected and
 * resetState write to the lateinit model, and each also records selection in that model object.
 * showHint reveals the hint and bolds the answer text. Clicks report model.index through
 * onClickAction, which the owning view sets.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.ru.featurequiz.R
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.AnswerItem
import kotlinx.android.synthetic.main.view_answer_item.view.*

class AnswerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<AnswerItem> {

    init {
        inflate(context, R.layout.view_answer_item, this)
    }

    // Accessing this before populate throws UninitializedPropertyAccessException, so the mark and
    // reset methods need populate first.
    private lateinit var model: AnswerItem

    var onClickAction: ((index: Int) -> Unit)? = null

    override fun populate(model: AnswerItem) {
        this.model = model
        // For number 2 and text "Stop" this shows "2. Stop".
        answerItemTextView.text = "%d. %s".format(model.number, model.text)
        answerItemHintView.text = model.hint
        // Hint and typeface are reset on every populate so a reused view does not keep an earlier
        // reveal.
        answerItemHintView.makeGone()
        answerItemTextView.typeface = Typeface.DEFAULT

        if (model.isSelected) markAsSelected() else resetState()
        // The listener reports the answer's own index, not this view's position in its parent.
        setOnClickListener { onClickAction?.invoke(model.index) }
    }

    fun showHint() {
        answerItemHintView.makeVisible()
        answerItemTextView.typeface = Typeface.DEFAULT_BOLD
    }

    fun markAsCorrect() {
        answerItemRootView.setStrokeColor(ContextCompat.getColor(context, R.color.green_00bc6a))
    }

    fun markAsIncorrect() {
        answerItemRootView.setStrokeColor(ContextCompat.getColor(context, R.color.red_ff607f))
    }

    fun markAsSelected() {
        model.isSelected = true
        answerItemRootView.setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    fun resetState() {
        model.isSelected = false
        answerItemRootView.setStrokeColor(ContextCompat.getColor(context, R.color.colorDivider))
    }
}
