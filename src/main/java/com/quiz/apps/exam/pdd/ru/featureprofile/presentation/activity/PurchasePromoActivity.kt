/*
 * Hosts the discounted full-version offer screen and owns the billing helper that its fragment
 * reaches through the activity. onCreate builds the helper. It first checks for an existing
 * purchase and then subscribes to purchase results. Either path saves the full-version flag, opens
 * the start screen through the router and finishes this activity. Billing results that arrive
 * through onActivityResult are passed on to the helper, which is stopped in onDestroy.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quiz.apps.exam.pdd.ru.core.BillingHelper
import com.quiz.apps.exam.pdd.ru.core.presentation.activity.ContainerActivity
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.DiscountFullVersionFragment
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter
import javax.inject.Inject
import org.solovyev.android.checkout.Purchase

class PurchasePromoActivity: ContainerActivity() {

    override val INIT_FRAGMENT_TAG_KEY = "PURCHASE_PROMO_INIT_FRAGMENT_TAG_KEY"

    companion object {

        fun start(activity: Activity){
            activity.startActivity(
                Intent(activity, PurchasePromoActivity::class.java)
            )
        }

    }

    @Inject
    lateinit var router: ProfileRouter

    @Inject
    lateinit var settings: Settings

    /**
     * Nullable and public because DiscountFullVersionFragment reads it through the activity; it
     * stays null until onCreate builds it, so every caller uses a safe call.
     */
    var billingHelper: BillingHelper? = null

    private fun onSuccessPurchase(result: Purchase) {
        // Only the two listed full-version SKUs unlock the app; a purchase of any other SKU is
        // ignored.
        when(result.sku){
            "com.quiz.apps.exam.pdd.ru.full_version_v2",
            "com.quiz.apps.exam.pdd.ru.full_version_discount_v2" -> startFullVersionPurchaseFlow()
            else -> return
        }
    }

    private fun startFullVersionPurchaseFlow() {
        // The steps run in order: save the flag, open the start screen, then finish so this promo
        // screen does not stay behind it.
        settings.saveFullVersionPurchased()
        router.openStartActivity(this)
        finish()
    }

    private fun onErrorPurchase(response: Int, e: Exception) {

    }

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    override val initFragment: DiscountFullVersionFragment
        get() {
        return DiscountFullVersionFragment.newInstance()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on after super so the billing helper can handle the result of its own purchase
        // flow.
        billingHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingHelper = BillingHelper(this).apply {
            checkAvailablePurchase {
                startFullVersionPurchaseFlow()
            }
            subscribeOnPurchases(
                { purchase ->
                    onSuccessPurchase(purchase)
                },
                { response, exception ->
                    onErrorPurchase(response, exception)
                }
            )
        }
    }

    override fun onDestroy() {
        billingHelper?.stop()
        super.onDestroy()
    }

}
