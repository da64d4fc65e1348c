/*
 * Shows the discounted full-version offer inside PurchasePromoActivity. It wires the back and buy
 * buttons to DiscountFullVersionClickListener with actions 0 and 1. It reads billing from the host
 * activity and does not own a helper. Once the helper reports prices, the description text gets
 * the discount price and the loading overlay is hidden.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.ru.core.BillingHelper
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featureprofile.R
import com.quiz.apps.exam.pdd.ru.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.PurchasePromoActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter

class DiscountFullVersionFragment: MvvmFragment<ProfileRouter>() {

    override val layoutId = R.layout.fragment_discount_full_version

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    companion object {

        fun newInstance() =
            DiscountFullVersionFragment()

    }

    /**
     * Requires a PurchasePromoActivity host, because the cast fails for any other activity.
     */
    internal val billingHelper: BillingHelper?
    get() = (activity as PurchasePromoActivity).billingHelper

    override fun onBackPressed(): Boolean {
        // Back leaves the promo by opening the start screen and finishing the host, then returns
        // whatever the base handling returns.
        router.openStartActivity(activity!!)
        requireActivity().finish()
        return super.onBackPressed()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.discountFullVersionBackButton).apply {
            setOnClickListener(DiscountFullVersionClickListener(0, this@DiscountFullVersionFragment))
        }
        requireView().findViewById<MaterialCardView>(R.id.discountFullVersionBuyButton).apply {
            setOnClickListener(DiscountFullVersionClickListener(1, this@DiscountFullVersionFragment))
        }

        // If the helper is null, the progress overlay stays visible and the description keeps its
        // layout text.
        billingHelper?.getPrices{ prices ->
            requireView().findViewById<TextView>(R.id.adDescription).apply {
                text = getString(R.string.ad_description, prices.discountPrice)
            }
            requireView().findViewById<FrameLayout>(R.id.progressBar).apply {
                makeGone()
            }
        }

    }

}
