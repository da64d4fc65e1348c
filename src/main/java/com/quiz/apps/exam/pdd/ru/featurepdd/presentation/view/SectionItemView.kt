/*
 * A clickable row for a SectionItemViewObject that shows only its title and passes taps on the
 * title to a callback.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.quiz.apps.exam.pdd.ru.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.ru.featurepdd.R
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.SectionItemViewObject

class SectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<SectionItemViewObject>, IClickable {

    /**
     * Any other fields of the model are ignored here; only the title reaches the screen.
     */
    override fun populate(model: SectionItemViewObject) {
        findViewById<TextView>(R.id.sectionItemTitleView).text = model.title
    }

    override fun setListener(clickListener: () -> Unit) {
        // Tapping outside the title TextView does nothing, and each call swaps in the new
        // callback.
        findViewById<TextView>(R.id.sectionItemTitleView).setOnClickListener { clickListener() }
    }
}
