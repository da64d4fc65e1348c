package com.quiz.apps.exam.pdd.ru.coreuikit.decorators

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Vertical list divider drawn with the given drawable; its height is the drawable's height.
 */
class DividerDrawableItemDecoration(context: Context, @DrawableRes drawableRes: Int) :
    DividerItemDecoration(context, VERTICAL) {

    init {
        // If the drawable is missing, the default divider from the theme stays.
        ContextCompat.getDrawable(context, drawableRes)?.let { setDrawable(it) }
    }
}
