/*
 * Shows one topic as a clickable card with its number, title, progress text, a proportional
 * progress bar and a done icon. populate picks a ThemeObject from the completed and total counts,
 * then writes into child views it looks up by id. Those children must already be inside the card
 * when populate runs. setListener sends card clicks to a no-argument lambda.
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
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.setVisible
import com.quiz.apps.exam.pdd.ru.featuretickets.R
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model.TopicItemViewObject

class TopicItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), IPopulatable<TopicItemViewObject>, IClickable {

    /**
     * Groups the progress bar background, the number's text colour and whether the done icon
     * should show.
     */
    private data class ThemeObject(@DrawableRes val lineBg: Int,
                                   @ColorRes val textColor: Int,
                                   val isDone: Boolean)


    override fun populate(model: TopicItemViewObject) {
        val theme = when {
            // A topic counts as done only when the completed count equals the total, so 20 of 20
            // gets green styling and the icon. A topic with 0 of 0 also takes this branch, because
            // it is checked first.
            model.completedQuestionsCount == model.questionsCount -> ThemeObject(
                    R.drawable.bg_line_green,
                    R.color.green,
                    true
            )
            model.completedQuestionsCount == 0 -> ThemeObject(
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
        val textColor = ContextCompat.getColor(context, theme.textColor)
        findViewById<TextView>(R.id.topicItemNumberView).apply {
            // index starts at zero, so the first topic shows "№1".
            text = String.format("№%d", model.index + 1)
        }.setTextColor(textColor)
        findViewById<ImageView>(R.id.topicItemIconView).setVisible(theme.isDone)
        findViewById<TextView>(R.id.topicItemTitleView).text = model.title
        findViewById<TextView>(R.id.topicItemProgressTextView).text =
                resources.getString(
                        R.string.topic_question_completed,
                        model.completedQuestionsCount,
                        model.questionsCount
                )
        /**
         * The bar's weight is the completed count and the parent's weightSum is the total, so 5 of
         * 20 fills a quarter of the row. The params are assigned back so the new weight is
         * applied. The cast requires the parent to be a LinearLayoutCompat.
         */
        findViewById<View>(R.id.topicItemProgressView).apply {
            (this.layoutParams as LinearLayoutCompat.LayoutParams).apply {
                weight = model.completedQuestionsCount.toFloat()
            }.let {
                layoutParams = it
            }
        }.setBackgroundResource(theme.lineBg)
        /**
         * This total is the denominator for the weight set above.
         */
        findViewById<LinearLayoutCompat>(R.id.topicItemProgressLayout).weightSum =
                model.questionsCount.toFloat()
    }

    /**
     * Each call replaces any click listener set earlier on the card.
     */
    override fun setListener(clickListener: () -> Unit) {
        setOnClickListener {
            clickListener()
        }
    }
}
