/*
 * Click handler for the exam timer screen that uses an integer code to pick an action and runs it
 * on its owner fragment.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.view.View

class ExamTimerButtonListener(private val action: Int,
                              private val owner: Any): View.OnClickListener {

    override fun onClick(view: View?) {

        // 0 goes back, 1 buys the full version and 2 buys one exam; any other code does nothing.
        when(action) {
            0 -> (owner as ExamTimerV2Fragment).run {
                router.moveToBack(activity!!)
            }
            1 -> (owner as ExamTimerV2Fragment).run {
                owner.getBillingHelper()?.buyFullVersion()
            }
            2 -> (owner as ExamTimerV2Fragment).run {
                getBillingHelper()?.buyOneExam()
            }
        }

    }

}
