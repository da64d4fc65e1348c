/*
 * Displays one topic row of the smart-train list: populate writes the title and the error
 * percentage, colouring the percentage by band, and setListener routes a click anywhere on the row
 * to the given callback.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.ru.featuretickets.R
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model.TopicItemViewObject

class SmartTrainItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(
    context,
    attrs,
    defStyleAttr
), IPopulatable<TopicItemViewObject>, IClickable {

    override fun populate(model: TopicItemViewObject) {
        // The share the list is sorted by: 7 errors of 40 questions gives 17, a topic without
        // questions 0.
        val progress = model.errorsPercent
        // Bands: exactly 0 is green, 1 to 15 yellow, 16 to 50 orange, and anything else, including
        // values above 50 or below 0, red; the 17 from the example above falls in orange.
        val progressColor = when(progress){
            0 -> R.color.green_00bc6a
            in 1..15 -> R.color.yellow_f0d10f
            in 16..50 -> R.color.orange_f69418
            else -> R.color.red_ed151e
        }
        findViewById<TextView>(R.id.smartTrainItemTitleView).text = model.title
        // The doubled percent sign prints a literal percent, so 17 shows as 17%.
        findViewById<TextView>(R.id.smartTrainItemProgressTextView).text = String.format("%d%%", progress)
        findViewById<TextView>(R.id.smartTrainItemProgressTextView).setTextColor(ContextCompat.getColor(context, progressColor))
    }

    override fun setListener(clickListener: () -> Unit) {
        setOnClickListener { clickListener() }
    }

}
