package com.quiz.apps.exam.pdd.ru.core.presentation.activity

import android.os.Bundle
import com.quiz.apps.exam.pdd.ru.core.BillingHelper
import com.quiz.apps.exam.pdd.ru.core.presentation.router.Router
import org.solovyev.android.checkout.Purchase

/**
 * Owns a BillingHelper from onCreate to onDestroy and reports purchases and an owned full version.
 */
abstract class BillingActivity<ROUTER : Router> : MvvmActivity<ROUTER>() {

    /**
     * Null before onCreate.
     */
    private var billingHelper: BillingHelper? = null

    fun getBillingHelper(): BillingHelper? = billingHelper

    abstract fun onSuccessPurchase(result: Purchase)

    abstract fun onErrorPurchase(response: Int, e: Exception)

    abstract fun onFullVersionFound()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The purchase flow is created before anything can be bought.
        billingHelper = BillingHelper(this).also {
            it.subscribeOnPurchases(::onSuccessPurchase, ::onErrorPurchase)
            it.checkAvailablePurchase { onFullVersionFound() }
        }
    }

    override fun onDestroy() {
        // Stopped here so that the helper does not outlive the activity.
        billingHelper?.stop()
        super.onDestroy()
    }
}
