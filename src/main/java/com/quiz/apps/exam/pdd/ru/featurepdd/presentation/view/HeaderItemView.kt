/*
 * A list header row that shows one string in its header TextView.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.ru.featurepdd.R

class HeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<String> {

    override fun populate(model: String) {
        // The lookup runs on every call, so the TextView must already be a child of this view, or
        // setting its text fails.
        findViewById<TextView>(R.id.headerTextView).text = model
    }
}
