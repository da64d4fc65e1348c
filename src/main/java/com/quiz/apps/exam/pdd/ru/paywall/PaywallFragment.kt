/*
 * Hosts a full-version purchase screen backed by a BillingHelper that onCreateView creates and
 * onDestroy stops. When created, it checks for an available purchase and registers success and
 * error callbacks. It then links the action card to buyFullVersion and fills the ad description
 * once prices load. Successful purchases are filtered by SKU before startFullVersionPurchaseFlow
 * runs.
 */
package com.quiz.apps.exam.pdd.ru.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.core.BillingHelper
import com.quiz.apps.exam.pdd.ru.core.Prices
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import javax.inject.Inject
import org.solovyev.android.checkout.Purchase

class PaywallFragment : Fragment() {
    /**
     * Nullable and always reached through ?., so a click or onDestroy that comes before
     * onCreateView assigns it does nothing.
     */
    var billingHelper: BillingHelper? = null

    @Inject
    lateinit var settings: Settings


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_paywall, container, false)

        // The purchase callbacks are registered before setupViews attaches the buy click handler,
        // so a purchase can only start once its result has a listener.
        billingHelper = BillingHelper(requireActivity()).apply {
            checkAvailablePurchase { startFullVersionPurchaseFlow() }

            subscribeOnPurchases({ result ->
                onSuccessPurchase(result)
            }, { code, exception ->
                onErrorPurchase(code, exception)
            })
        }

        setupViews(view)
        return view
    }

    /**
     * Stops the helper before the superclass teardown, while the fragment can still reach its
     * activity.
     */
    override fun onDestroy() {
        billingHelper?.stop()
        super.onDestroy()
    }

    fun setupViews(view: View) {
        view.findViewById<MaterialCardView>(R.id.paywallActionButtonLayout).setOnClickListener {
            billingHelper?.buyFullVersion()
        }
        // Prices can arrive after the view is destroyed. The callback therefore checks the
        // fragment's current view for adDescription first, because requireView would throw if
        // there were no view. The price text is inserted into the ad_description string.
        billingHelper?.getPrices { prices: Prices ->
            if (this@PaywallFragment.view?.findViewById<TextView>(R.id.adDescription) != null) {
                val adDescription = requireView().findViewById<TextView>(R.id.adDescription)
                adDescription.text =
                    getString(R.string.ad_description, prices.price)
            }
        }
    }

    private fun startFullVersionPurchaseFlow() {

    }

    private fun onSuccessPurchase(result: Purchase) {
        // Only the two full-version SKUs lead to startFullVersionPurchaseFlow. Any other SKU falls
        // through the when and is ignored.
        when (result.sku) {
            "com.quiz.apps.exam.pdd.ru.full_version_v2",
            "com.quiz.apps.exam.pdd.ru.full_version_discount_v2" -> {
                startFullVersionPurchaseFlow()
            }
        }
    }

    private fun onErrorPurchase(code: Int, exception: Exception) {

    }
}
