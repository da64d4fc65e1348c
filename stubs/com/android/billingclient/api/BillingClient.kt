// Stands in for the Play Billing Library (com.android.billingclient:billing 4.x), which is not served:
// only the classes and members SubscriptionProvider uses. There is no Play Store here, so setup
// reports BILLING_UNAVAILABLE and no products are listed. Only a test may put products in
// BillingClient.testProducts; setup then succeeds, those products are listed and a purchase flow
// buys at once.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

class BillingClient private constructor(private val purchasesListener: PurchasesUpdatedListener) {

    companion object {
        /** Products the stand-in store sells; empty (no store) unless a test sets them. */
        @JvmField
        var testProducts: List<SkuDetails> = emptyList()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        /**
         * Does nothing here; the library's build() throws unless pending purchases were enabled.
         */
        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener!!)
    }

    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
    }

    object SkuType {
        const val SUBS = "subs"
    }

    fun startConnection(listener: BillingClientStateListener) {
        // Reports before returning, unlike the library, which answers asynchronously.
        val code = if (testProducts.isEmpty()) BillingResponseCode.BILLING_UNAVAILABLE else BillingResponseCode.OK
        listener.onBillingSetupFinished(BillingResult(code))
    }

    /**
     * The SKU type is ignored here; any listed test product comes back.
     */
    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), testProducts.filter { it.sku in params.skusList })
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchase = Purchase(JSONObject().put("productId", params.skuDetails.sku).toString(), "")
        purchasesListener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
        return BillingResult(BillingResponseCode.OK)
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

class BillingResult(val responseCode: Int)

class Purchase(val originalJson: String, val signature: String)

/** Built from the store's JSON, e.g. {"productId":"no_ads_week","price":"169,00 ₽"}. */
class SkuDetails(val originalJson: String) {
    private val json = JSONObject(originalJson)

    val sku: String get() = json.optString("productId")

    val price: String get() = json.optString("price")
}

class SkuDetailsParams private constructor(val skusList: List<String>, val skuType: String) {

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }

    class Builder {
        private var skus: List<String> = emptyList()
        private var type = ""

        fun setSkusList(skusList: List<String>) = apply { skus = skusList }

        fun setType(type: String) = apply { this.type = type }

        fun build() = SkuDetailsParams(skus, type)
    }
}

class BillingFlowParams private constructor(internal val skuDetails: SkuDetails) {

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }

    class Builder {
        private var skuDetails: SkuDetails? = null

        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }

        fun build() = BillingFlowParams(skuDetails!!)
    }
}
