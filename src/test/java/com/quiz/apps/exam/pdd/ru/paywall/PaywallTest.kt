package com.quiz.apps.exam.pdd.ru.paywall

import android.app.Activity
import android.view.View
import android.widget.Button
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.quiz.apps.exam.pdd.ru.AppRunner
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.core.SubscriptionProvider
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    @After
    fun closeStore() {
        // testProducts is a static field, so without this reset a later test would still meet a
        // store that sells.
        BillingClient.testProducts = emptyList()
    }

    /** The stand-in store sells [products] (sku to price) from now on. */
    private fun sell(vararg products: Pair<String, String>) {
        // Each pair becomes store JSON: "no_ads_week" to "99 ₽" gives
        // {"productId":"no_ads_week","price":"99 ₽"}, which SkuDetails reads back as sku and
        // price.
        BillingClient.testProducts = products.map { (sku, price) -> SkuDetails("""{"productId":"$sku","price":"$price"}""") }
        SubscriptionProvider.init(AppRunner.app)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<Button>(id).text.toString()

    /**
     * Backgrounds are compared by the drawable resource the Robolectric shadow records they were
     * created from.
     */
    private fun background(activity: Activity, id: Int) =
        shadowOf(activity.findViewById<View>(id).background).createdFromResId

    /**
     * Builds the paywall on its own, with setup driving it to resumed and visible.
     */
    private fun paywall() = Robolectric.buildActivity(PaywallActivity::class.java).setup().get()

    @Test
    fun proTabOpensThePaywallWhereNothingIsSoldAndCloseLeaves() {
        val app = AppRunner.launch()
        app.tap(R.id.action_pro)
        val paywall = AppRunner.follow() as PaywallActivity
        assertEquals("Неделя", text(paywall, R.id.btn_pay_weekly))
        assertEquals("Месяц", text(paywall, R.id.btn_pay_monthly))

        // Selection is exclusive: tapping one period selects it and deselects the other.
        paywall.tap(R.id.btn_pay_weekly)
        assertEquals(R.drawable.paywall_btn_front_selected, background(paywall, R.id.btn_pay_weekly))
        assertEquals(R.drawable.paywall_btn_front, background(paywall, R.id.btn_pay_monthly))
        paywall.tap(R.id.btn_pay_monthly)
        assertEquals(R.drawable.paywall_btn_front, background(paywall, R.id.btn_pay_weekly))
        assertEquals(R.drawable.paywall_btn_front_selected, background(paywall, R.id.btn_pay_monthly))

        // With no store, continue keeps the screen open.
        paywall.tap(R.id.img_continue)
        assertFalse(paywall.isFinishing)
        paywall.tap(R.id.img_close)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun storePricesAreShownAndContinueSubscribesToTheChosenPeriod() {
        sell("no_ads_week" to "99 ₽", "no_ads_month" to "299 ₽")
        val paywall = paywall()
        // A listed price is joined to its period as "price/period".
        assertEquals("99 ₽/неделя", text(paywall, R.id.btn_pay_weekly))
        assertEquals("299 ₽/месяц", text(paywall, R.id.btn_pay_monthly))
        paywall.tap(R.id.img_continue)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun continueBuysOnlyTheSelectedPeriodAndBackLeaves() {
        sell("no_ads_week" to "99 ₽")
        val paywall = paywall()
        // Although the week is sold, its label stays plain while only one of the two products is
        // listed, and continue needs a tapped period.
        assertEquals("Неделя", text(paywall, R.id.btn_pay_weekly))
        paywall.tap(R.id.img_continue)
        assertFalse(paywall.isFinishing)
        paywall.tap(R.id.btn_pay_weekly)
        paywall.tap(R.id.img_continue)
        assertTrue(paywall.isFinishing)

        val other = paywall()
        other.onBackPressed()
        assertTrue(other.isFinishing)
    }

    @Test
    fun paywallSectionBuyEndsUnpaidWithoutACrash() {
        val app = AppRunner.launch() as AppActivity
        // commitNow attaches the fragment at once, so its button exists for the following tap.
        app.supportFragmentManager.beginTransaction().replace(R.id.appContainerLayout, PaywallFragment()).commitNow()
        app.tap(R.id.paywallActionButtonLayout)
        assertFalse(Settings(app).isFullVersionPurchased())
        assertFalse(app.isFinishing)
    }
}
