/*
 * Maps each tab state to two background drawables and two text colors: one pair for a normal tab
 * and one for an enlarged tab. TabItemView picks the pair by the tab's scale.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view

import androidx.annotation.DrawableRes
import com.quiz.apps.exam.pdd.ru.featurequiz.R

@Suppress("unused")
enum class TabItemStatus(
    @DrawableRes val backgroundId: Int,
    @DrawableRes val selectedBackgroundId: Int,
    val textColorId: Int,
    val selectedTextColorId: Int
) {
    CORRECT(
        R.drawable.bg_square_green,
        R.drawable.bg_square_green_selected,
        R.color.white,
        R.color.green_00bc6a
    ),
    INCORRECT(
        R.drawable.bg_square_red,
        R.drawable.bg_square_red_selected,
        R.color.white,
        R.color.red_ff607f
    ),
    /**
     * SELECT and NORMAL repeat the same drawable and color in both pairs, so enlarging these tabs
     * does not change how they look.
     */
    SELECT(
        R.drawable.bg_square_yellow,
        R.drawable.bg_square_yellow,
        R.color.colorPrimary,
        R.color.colorPrimary
    ),
    NORMAL(
        R.drawable.bg_square_grey,
        R.drawable.bg_square_grey,
        R.color.grey,
        R.color.grey
    )
}
