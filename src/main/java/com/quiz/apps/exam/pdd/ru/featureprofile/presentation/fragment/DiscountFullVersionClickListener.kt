/*
 * Routes clicks on the discount screen: action 0 runs the fragment's back handling, and action 1
 * starts the discounted purchase through the fragment's billing helper, doing nothing when the
 * helper is null.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.view.View

class DiscountFullVersionClickListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    // action 0: back button, action 1: buy button
    override fun onClick(view: View) {
        when (action) {
            0 -> (target as DiscountFullVersionFragment).onBackPressed()
            1 -> (target as DiscountFullVersionFragment).billingHelper?.buyDiscountFullVersion()
            else -> throw NullPointerException()
        }
    }

}
