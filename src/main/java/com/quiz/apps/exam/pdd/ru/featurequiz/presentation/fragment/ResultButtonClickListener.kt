/*
 * Routes clicks on the result screen's two buttons to the fragment's view model: index 0 goes to
 * onMyAnswerClicked and index 1 to onRepeatClicked.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment

import android.view.View

class ResultButtonClickListener(
    private val index: Int,
    private val fragment: QuizResultFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.viewModel.onMyAnswerClicked()
            1 -> fragment.viewModel.onRepeatClicked()
            else -> throw NullPointerException()
        }
    }
}
