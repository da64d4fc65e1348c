/*
 * Draws one progress row: a title, a subtitle and a bar filled currentValue out of maxValue
 * through layout weights.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.quiz.apps.exam.pdd.ru.featureprofile.R
import kotlinx.android.synthetic.main.view_progress_item.view.*

class ProgressItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_progress_item, this)
    }

    fun populate(
        model: ProgressItemViewObject
    ) {
        progressTitleView.text = model.title
        progressSubtitleView.text = model.subtitle
        // Weight over weightSum gives the bar's share, e.g. current 3 and max 10 fill 30%; the
        // cast needs a LinearLayoutCompat parent.
        progressView.layoutParams.let {
            (it as LinearLayoutCompat.LayoutParams).weight = model.currentValue.toFloat()
            // Reassigning the params requests a new layout.
            progressView.layoutParams = it
        }
        progressLayout.weightSum = model.maxValue.toFloat()
    }

}
