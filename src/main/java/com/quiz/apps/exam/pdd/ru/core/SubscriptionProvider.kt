/*
 * Connects to Play Billing in init, fetches the details of the subscriptions in SKUS and caches
 * them. A failed setup caches an empty list, so anyone waiting still gets a result.
 * setOnSetupFinished passes the cached list to a callback now or when it arrives.
 * startSubscription opens the purchase screen for a cached product and keeps the delegate, which
 * onPurchasesUpdated notifies when a purchase succeeds.
 */
package com.quiz.apps.exam.pdd.ru.core

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * The no-ads subscriptions through Play Billing. Products are known once setup has finished; while
 * billing is unavailable the list stays empty and nothing can be bought.
 */
object SubscriptionProvider : PurchasesUpdatedListener {

    /** Listed in this order: [0] monthly, [1] weekly. */
    private val SKUS = listOf("no_ads_month", "no_ads_week")

    private lateinit var billingClient: BillingClient
    /**
     * Null until setup has an outcome; empty when setup failed or the store returned none of the
     * products.
     */
    private var skuDetails: List<SkuDetails>? = null
    private var onSetupFinished: ((List<SkuDetails>) -> Unit)? = null
    /**
     * Replaced on each launch, so only the most recent caller hears of a purchase.
     */
    private var delegate: SubscriptionDelegate? = null

    fun init(context: Context) {
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) querySkuDetails()
                else setSkuDetails(emptyList())
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /** Called with the products once known; at once if they already are. */
    fun setOnSetupFinished(callback: (List<SkuDetails>) -> Unit) {
        onSetupFinished = callback
        // Covers a callback registered after setup already finished; before that, setSkuDetails
        // invokes it.
        skuDetails?.let(callback)
    }

    /** The delegate hears paywallClosed() after a completed purchase. */
    fun startSubscription(activity: Activity, sku: String, delegate: SubscriptionDelegate) {
        // With an unknown sku or no cached products, no flow starts and the earlier delegate
        // stays.
        val details = skuDetails?.firstOrNull { it.sku == sku } ?: return
        this.delegate = delegate
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Cancelled or failed flows and empty purchase lists notify nobody.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            delegate?.paywallClosed()
        }
    }

    private fun querySkuDetails() {
        val params = SkuDetailsParams.newBuilder().setSkusList(SKUS).setType(BillingClient.SkuType.SUBS).build()
        // The result code is not checked. Results are put in SKUS order and missing ones dropped:
        // if only no_ads_week comes back, it ends up at index 0.
        billingClient.querySkuDetailsAsync(params) { _, list ->
            setSkuDetails(SKUS.mapNotNull { sku -> list?.firstOrNull { it.sku == sku } })
        }
    }

    private fun setSkuDetails(list: List<SkuDetails>) {
        skuDetails = list
        onSetupFinished?.invoke(list)
    }
}
