/*
 * Routes taps on profile screen views to a ProfileFragment. Each instance holds an action code and
 * a target, and onClick turns the code into one call on the fragment or its view model.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.view.View

/**
 * The target is cast to ProfileFragment for every code, so any other object throws
 * ClassCastException on the first click.
 */
class ClickListener(private val action: Int, private val target: Any) : View.OnClickListener {

    companion object {

        const val SHARE_ACTION = 0
        const val PRO_ACTION = 1
        const val OPEN_ERROR_ACTION = 2
        const val OPEN_EXAM_ACTION = 3
        const val OPEN_TRAIN_ACTION = 4
        const val OPEN_SANCTIONS_ACTION = 5
        const val RATE_APP_ACTION = 6
        const val FAVORITES_ACTION = 7
        const val MODES_ACTION = 8

    }

    /**
     * Codes 0 to 8 each map to one branch. Any other value throws NullPointerException.
     */
    override fun onClick(view: View) {
        when (action) {
            SHARE_ACTION -> (target as ProfileFragment).shareApp()
            // billingHelper is null until ProfileFragment.setupViews assigns it, so the safe call
            // skips the purchase before then.
            PRO_ACTION -> (target as ProfileFragment).billingHelper?.buyFullVersion()
            OPEN_ERROR_ACTION -> (target as ProfileFragment).viewModel.onErrorsClicked()
            OPEN_EXAM_ACTION -> (target as ProfileFragment).viewModel.onStartExamClicked()
            OPEN_TRAIN_ACTION -> (target as ProfileFragment).viewModel.onTrainClicked()
            OPEN_SANCTIONS_ACTION -> (target as ProfileFragment).viewModel.onSanctionsClicked()
            RATE_APP_ACTION -> (target as ProfileFragment).viewModel.onRatedAppClicked()
            FAVORITES_ACTION -> (target as ProfileFragment).viewModel.onFavoritesClicked()
            MODES_ACTION -> (target as ProfileFragment).viewModel.onModesClicked()
            else -> throw NullPointerException()
        }
    }
}
