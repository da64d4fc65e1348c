/*
 * A clickable list row that shows a lesson name and forwards taps on that name to a supplied
 * callback.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.quiz.apps.exam.pdd.ru.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.ru.featurepdd.R

class LessonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<String>, IClickable {

    override fun populate(model: String) {
        findViewById<TextView>(R.id.lessonItemNameView).text = model
    }

    override fun setListener(clickListener: () -> Unit) {
        // The listener sits on the name TextView, not the whole row, and a later call replaces the
        // earlier listener.
        findViewById<TextView>(R.id.lessonItemNameView).setOnClickListener { clickListener() }
    }
}
