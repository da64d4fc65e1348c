/*
 * Shows the full version purchase screen. setupViews attaches FullVersionButtonListener to the
 * back and buy buttons, then asks the host FullVersionActivity's billing helper for prices. When
 * the prices arrive, it writes the price into the buy button text and hides the progressBar
 * overlay.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.google.android.material.button.MaterialButton
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featureprofile.R
import com.quiz.apps.exam.pdd.ru.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.FullVersionActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter

class FullVersionFragment: MvvmFragment<ProfileRouter>() {

    override val layoutId = R.layout.fragment_full_version

    companion object {

        fun newInstance(): FullVersionFragment {
            return FullVersionFragment()
        }
    }

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Code 0 means back and 1 means buy, matching the when in FullVersionButtonListener.
        view!!.findViewById<ImageView>(R.id.fullVersionBackButton).setOnClickListener(
            FullVersionButtonListener(0, this)
        )

        view!!.findViewById<MaterialButton>(R.id.fullVersionBuyButton).setOnClickListener(
            FullVersionButtonListener(1, this)
        )

        // If the helper is null, no callback runs and the overlay stays on screen.
        getBillingHelper()?.getPrices { prices ->
            view!!.findViewById<MaterialButton>(R.id.fullVersionBuyButton).text =
                getString(R.string.full_version_button,
                    prices.price
                )
            view!!.findViewById<FrameLayout>(R.id.progressBar).makeGone()
        }
    }

    /**
     * The fragment must be hosted by FullVersionActivity, or the cast throws;
     * FullVersionButtonListener calls this too.
     */
    internal fun getBillingHelper() = (activity as FullVersionActivity).billingHelper
}
