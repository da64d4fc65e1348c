/*
 * Routes clicks on the exam timer screen: action 0 asks the router to move the host activity to
 * the back, and action 1 starts the full-price purchase through the fragment's billing helper when
 * one is present.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.view.View

class ExamTimerV1ClickListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    // action 0: back button, action 1: buy button
    override fun onClick(view: View) {
        when (action) {
            0 -> (target as ExamTimerV1Fragment).router.moveToBack(target.activity!!)
            1 -> (target as ExamTimerV1Fragment).billingHelper?.buyFullVersion()
            else -> throw NullPointerException()
        }
    }

}
