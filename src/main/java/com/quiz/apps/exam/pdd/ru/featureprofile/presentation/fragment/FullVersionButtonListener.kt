/*
 * Click handler for the full version screen: code 0 goes back through the router, 1 starts the
 * full version purchase and other codes do nothing.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.view.View

class FullVersionButtonListener(private val action: Int,
                              private val owner: Any): View.OnClickListener {

    override fun onClick(view: View?) {

        when(action) {
            0 -> (owner as FullVersionFragment).run {
                router.moveToBack(activity!!)
            }
            1 -> (owner as FullVersionFragment).run {
                owner.getBillingHelper()?.buyFullVersion()
            }
        }

    }

}
