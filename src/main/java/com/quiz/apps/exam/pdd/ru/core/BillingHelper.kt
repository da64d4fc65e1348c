/*
 * Wraps the Checkout billing library for one activity. The companion builds the app-wide Billing
 * object once, and each instance starts an activity checkout and its inventory at construction.
 * The buy methods queue an in-app purchase for a fixed product id once the checkout is ready and
 * pass the purchase flow created by subscribeOnPurchases, which reports the outcome. Inventory
 * queries report an owned full version, consume an owned one_exam item and supply prices. The
 * activity must forward onActivityResult and call stop when done.
 */
package com.quiz.apps.exam.pdd.ru.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiApp
import org.solovyev.android.checkout.ActivityCheckout
import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.BillingRequests
import org.solovyev.android.checkout.Checkout
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.ProductTypes
import org.solovyev.android.checkout.Purchase
import org.solovyev.android.checkout.RequestListener

class BillingHelper(activity: Activity) {

    val inventory: Inventory
    companion object {
        /**
         * The configuration returns the public key by passing an embedded encoded string and a
         * second argument to Encryption.decrypt each time getPublicKey is called.
         */
        fun initBilling(context: Context): Billing {
            return Billing(context, object : Billing.DefaultConfiguration() {
                override fun getPublicKey(): String {
                    return Encryption.decrypt(
                        "Pi8lMjsedXckDwJDGw0FN0sDBHsnOSx0MicjMzMlDHgrISBwMAEnMzMlcXgSOiJkABQcXwYSTXst\nKgBQECwbPBwEc1siICsZEhM2Rj0ubHEfUSZcHSkaMyEFY3IpLSFFHCAmBRpFA1c1AgNlQBYvRjVC\ncloFHQZrWD9fOCUWVkw2AC1cRFIOAzlBbgteMhlkEkk/PkBGfw0wIz9mPE05OCsxHw4SIypXJg9D\nSDw2eAAtCRpCSysiMj4uQV1JGR9IGg4nJhkeUU8vAQZHQTIUFRAiDX8sUDFgRwQvXxYBVgk2LRxk\nEAIaEiIdDXU8WAxkJDcrMx0ffG4HBl8ZNwE4BEMffWMPCSIGRDc7RzFCQlBXLh9mQwwtRio5QWMg\nMEZ9FRBYBUtEbXQOXiEEPTxbQQdBfXwlLR1UAzBUHBURAloOIjt+FCQ8Ox0BWHQhGjBfQTQcMxcB\nZQgUDStHNAdUJzAOUQ8pEQoKKxAUOQIGW1wEGzALSlc/WwUNUUEPLSpoNhElNDMldXs=",
                        "sflprt49fhi2"
                    )
                }
            })
        }
    }

    private val checkout: ActivityCheckout

    init {
        // Requires the activity's application to implement DiApp; otherwise the cast throws
        // ClassCastException.
        val billing: Billing = (activity.application as DiApp).billing
        checkout = Checkout.forActivity(activity, billing)
        // The checkout is started before makeInventory, so the inventory belongs to a running
        // checkout.
        checkout.start()
        inventory = checkout.makeInventory()
    }

    /**
     * whenReady defers the request until billing is connected; the developer payload is null.
     */
    fun buyDiscountFullVersion() {
        checkout.whenReady(object : Checkout.EmptyListener() {
            override fun onReady(requests: BillingRequests) {
                requests.purchase(
                    ProductTypes.IN_APP,
                    "com.quiz.apps.exam.pdd.ru.full_version_discount_v2",
                    null,
                    checkout.purchaseFlow
                )
            }
        })
    }

    fun buyFullVersion() {
        checkout.whenReady(object : Checkout.EmptyListener() {
            override fun onReady(requests: BillingRequests) {
                requests.purchase(
                    ProductTypes.IN_APP,
                    "com.quiz.apps.exam.pdd.ru.full_version_v2",
                    null,
                    checkout.purchaseFlow
                )
            }
        })
    }

    fun buyOneExam() {
        checkout.whenReady(object : Checkout.EmptyListener() {
            override fun onReady(requests: BillingRequests) {
                requests.purchase(
                    ProductTypes.IN_APP,
                    "com.quiz.apps.exam.pdd.ru.one_exam",
                    null,
                    checkout.purchaseFlow
                )
            }
        })
    }

    /**
     * Loads owned purchases together with the three product ids. The action runs at most once per
     * load, and only when either full version product is owned.
     */
    fun checkAvailablePurchase(onFullVersionAvailableAction: () -> Unit) {
        val request: Inventory.Request = Inventory.Request.create()
            .loadAllPurchases()
            .loadSkus(
                ProductTypes.IN_APP,
                "com.quiz.apps.exam.pdd.ru.full_version_v2",
                "com.quiz.apps.exam.pdd.ru.full_version_discount_v2",
                "com.quiz.apps.exam.pdd.ru.one_exam"
            )
        inventory.load(request, object : Inventory.Callback {
            override fun onLoaded(allPurchases: Inventory.Products) {
                val product = allPurchases.get(ProductTypes.IN_APP)
                val purchases = product.purchases
                // firstOrNull stops at the first match, so owning both full version products still
                // triggers the action only once.
                val purchase = purchases.firstOrNull { purchase ->
                    purchase.sku == "com.quiz.apps.exam.pdd.ru.full_version_v2"
                        || purchase.sku == "com.quiz.apps.exam.pdd.ru.full_version_discount_v2"
                }
                if (purchase != null) {
                    onFullVersionAvailableAction()
                }

                // An owned one_exam purchase is consumed right away, so the item can be bought
                // again.
                val productPurchase = purchases.firstOrNull { purchase ->
                    purchase.sku == "com.quiz.apps.exam.pdd.ru.one_exam"
                }

                if (productPurchase != null) {
                    useItem(productPurchase)
                }

            }
        })
    }


    /**
     * Each price is null when the store returns no entry for that product id.
     */
    fun getPrices(callback: (Prices) -> Unit) {
        val request: Inventory.Request = Inventory.Request.create()
            .loadAllPurchases()
            .loadSkus(
                ProductTypes.IN_APP,
                "com.quiz.apps.exam.pdd.ru.full_version_v2",
                "com.quiz.apps.exam.pdd.ru.full_version_discount_v2",
                "com.quiz.apps.exam.pdd.ru.one_exam"
            )
        val priceFormatter = PriceFormatter
        inventory.load(request, object : Inventory.Callback {
            override fun onLoaded(allPurchases: Inventory.Products) {
                val product = allPurchases.get(ProductTypes.IN_APP)
                val sku1 = product.getSku("com.quiz.apps.exam.pdd.ru.full_version_v2")
                val sku2 =
                    product.getSku("com.quiz.apps.exam.pdd.ru.full_version_discount_v2")
                val sku3 =
                    product.getSku("com.quiz.apps.exam.pdd.ru.one_exam")
                callback(
                    Prices(
                        sku1?.price,
                        sku2?.price,
                        sku3?.price
                    )
                )
            }
        })
    }

    /**
     * Must be called from the activity's onActivityResult so the purchase flow receives the result
     * of the store screen.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        checkout.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Stops the checkout and cancels pending inventory loads, so their callbacks are not delivered
     * after this.
     */
    fun stop() {
        checkout.stop();
        inventory.cancel();
    }

    /**
     * Creates the checkout's purchase flow; response is the library's integer result code.
     */
    fun subscribeOnPurchases(
        onSuccessPurchase: ((Purchase) -> Unit),
        onErrorPurchase: (response: Int, exception: Exception) -> Unit,
    ) {
        checkout.createPurchaseFlow(object : RequestListener<Purchase> {
            override fun onError(response: Int, e: Exception) {
                onErrorPurchase(response, e)
            }

            override fun onSuccess(result: Purchase) {
                onSuccessPurchase(result)
            }
        })
    }

    /**
     * Consumes the purchase token once the checkout is ready; both outcomes are dropped, so
     * callers get no notice of success or failure.
     */
    fun useItem(purchase: Purchase) {
        checkout.whenReady(object : Checkout.EmptyListener() {
            override fun onReady(requests: BillingRequests) {
                // The result of consuming the purchase is ignored
                requests.consume(purchase.token, object : RequestListener<Any> {
                    override fun onSuccess(result: Any) {}
                    override fun onError(response: Int, e: Exception) {}
                })
            }
        })
    }

    // Keeps the part of the price from the non-breaking space on and appends the ruble sign
    object PriceFormatter : (String?) -> String {
        override fun invoke(price: String?): String =
            if (price != null) price.substring(price.indexOf("\u00a0")) + "\u20bd" else ""
    }
}
