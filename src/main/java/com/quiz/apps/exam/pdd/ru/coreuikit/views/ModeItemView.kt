/*
 * Sets itself up as a vertically centred horizontal LinearLayout, inflates its child layout into
 * itself and reads the two styled attributes once, while it is being constructed.
 */
package com.quiz.apps.exam.pdd.ru.coreuikit.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quiz.apps.exam.pdd.ru.coreuikit.R

/**
 * A menu row with an optional icon and a title, set from the modeItemIcon and modeItemTitle
 * attributes.
 */
class ModeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The icon and title views looked up below exist only after this layout has been inflated
        // into the row.
        View.inflate(context, R.layout.view_mode_item, this)
        with(context.obtainStyledAttributes(attrs, R.styleable.ModeItemView)) {
            findViewById<ImageView>(R.id.modeItemIconView)
                .setImageDrawable(getDrawable(R.styleable.ModeItemView_modeItemIcon))
            findViewById<TextView>(R.id.modeItemTitleView).text =
                getText(R.styleable.ModeItemView_modeItemTitle)
            // Recycling releases the attribute array; an unset attribute gives null, which leaves
            // no icon or an empty title.
            recycle()
        }
    }
}
