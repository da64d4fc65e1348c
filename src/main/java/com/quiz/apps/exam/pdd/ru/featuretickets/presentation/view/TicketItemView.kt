/*
 * Displays one ticket card: populate picks a theme from how many of the ticket's questions are
 * completed, then writes the number, the done icon, a completed/total counter and a proportional
 * progress bar. The bar works through layout weights, with the progress view weighted by the
 * completed count inside a layout whose weight sum is the total. Drawables and colours come from
 * the UI kit's R, view ids from the feature's TicketsR.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.ru.coreuikit.R
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.setVisible
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model.TicketItemViewObject
import com.quiz.apps.exam.pdd.ru.featuretickets.R as TicketsR

class TicketItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(
    context,
    attrs,
    defStyleAttr
), IPopulatable<TicketItemViewObject>,
    IClickable {

    override fun populate(model: TicketItemViewObject) {
        val theme = getItemTheme(model)
        ContextCompat.getColor(context, theme.textColor).let { textColor ->
            with(findViewById<TextView>(TicketsR.id.ticketItemNumberView)) {
                text = String.format("№%d", model.number)
                setTextColor(textColor)
            }
            findViewById<ImageView>(TicketsR.id.ticketItemIconView).setVisible(theme.isDone)
            // The counter shows completed over total, for example 8/20.
            findViewById<TextView>(TicketsR.id.ticketItemProgressTextView).text = String.format(
                "%d/%d",
                model.completedQuestionsCount,
                model.questionsCount
            )
        }
        findViewById<View>(TicketsR.id.ticketItemProgressView).let {
            // The cast needs the progress view's parent to be a LinearLayoutCompat; assigning the
            // params back makes the view lay out again with the new weight.
            val params = it.layoutParams as LinearLayoutCompat.LayoutParams
            it.layoutParams = params.apply {
                weight = model.completedQuestionsCount.toFloat()
            }
            it.setBackgroundResource(theme.lineBg)
        }
        with(findViewById<LinearLayoutCompat>(TicketsR.id.ticketItemProgressLayout)){
            // With weight 8 on the bar and a sum of 20, the bar takes 8/20, or 40 percent, of the
            // layout.
            weightSum = model.questionsCount.toFloat()
        }
    }

    private fun getItemTheme(model: TicketItemViewObject): ThemeObject {
        val itemCompletedQuestionCount = model.completedQuestionsCount
        return when {
            // The full check comes first, so a ticket with 0 questions and 0 completed is shown as
            // done, green with the icon; an untouched or partly done ticket gets the blue line,
            // the primary colour and no icon.
            itemCompletedQuestionCount == model.questionsCount -> ThemeObject(
                R.drawable.bg_line_green,
                R.color.green,
                true
            )
            itemCompletedQuestionCount == 0 -> ThemeObject(
                R.drawable.bg_line_blue,
                R.color.colorPrimary,
                false
            )
            else -> ThemeObject(
                R.drawable.bg_line_blue,
                R.color.colorPrimary,
                false
            )
        }
    }

    override fun setListener(clickListener: () -> Unit) {
        setOnClickListener { clickListener() }
    }

    private data class ThemeObject(
        @DrawableRes
        val lineBg: Int,
        @ColorRes
        val textColor: Int,
        val isDone: Boolean
    )
}
