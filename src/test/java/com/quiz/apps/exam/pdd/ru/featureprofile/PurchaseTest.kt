/*
 * Robolectric tests of purchases and of the exam timer. No store is behind the buy buttons, so
 * every buy ends unpaid. A completed purchase is simulated by building a Checkout Purchase through
 * fromJson, made accessible by reflection, and handing it to the screen's own onSuccessPurchase.
 * Assertions read the full-version flag from Settings, whether the screen is finishing, and the
 * next activity started on the application's shadow. Timer tests backdate the last exam time so
 * the timer opens with a chosen number of seconds left, then advance the main looper to watch it
 * count down.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.grabner.circleprogress.CircleProgressView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quiz.apps.exam.pdd.ru.AppRunner
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.core.ExperimentsIds
import com.quiz.apps.exam.pdd.ru.core.ExperimentsValues
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.StartActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.FullVersionActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.PurchasePromoActivity
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.activity.QuizActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.solovyev.android.checkout.Purchase

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    private val settings get() = Settings(AppRunner.app)

    /** A purchase as the store reports it; Checkout builds these from the store's JSON. */
    private fun purchase(sku: String): Purchase = Purchase::class.java
        .getDeclaredMethod("fromJson", String::class.java, String::class.java).apply { isAccessible = true }
        .invoke(null, """{"productId":"$sku","orderId":"1","purchaseToken":"t","purchaseTime":1,"purchaseState":0}""", "") as Purchase

    /** Completes a purchase of [sku] through the screen's own success callback. */
    private fun complete(activity: Activity, sku: String) {
        // getDeclaredMethod searches only the runtime class itself, so each screen under test must
        // declare onSuccessPurchase directly.
        activity.javaClass.getDeclaredMethod("onSuccessPurchase", Purchase::class.java)
            .apply { isAccessible = true }.invoke(activity, purchase(sku))
        AppRunner.waitFor(300) { null }
    }

    /**
     * Each call takes the next recorded start off the shadow, so a second call doesn't see it
     * again; null when nothing was started.
     */
    private fun nextStarted() = shadowOf(AppRunner.app).nextStartedActivity?.component?.className

    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    @Test
    fun proButtonEndsUnpaidUntilAPurchaseCompletesThenAdsProTabAndExitScreenGo() {
        val app = AppRunner.launch() as AppActivity
        // Item 3 of the bottom bar is the Pro tab whose visibility is checked before and after the
        // purchase.
        val proTab = app.findViewById<BottomNavigationView>(R.id.appBottomBar).menu.getItem(3)
        app.tap(R.id.profileProButton)
        assertFalse(settings.isFullVersionPurchased())
        assertEquals(View.VISIBLE, app.findViewById<View>(R.id.quizAdLayout).visibility)
        assertTrue(proTab.isVisible)

        // AppActivity handles the success itself, so the flag, the ad layout and the Pro tab all
        // change in the same screen.
        complete(app, "com.quiz.apps.exam.pdd.ru.full_version_v2")
        assertTrue(settings.isFullVersionPurchased())
        assertEquals(View.GONE, app.findViewById<View>(R.id.quizAdLayout).visibility)
        assertFalse(proTab.isVisible)
        // After the purchase, back finishes the app without starting any further screen.
        app.onBackPressed()
        assertTrue(app.isFinishing)
        assertNull(nextStarted())
    }

    /** Taps [buy], which ends unpaid with no store behind it, then [back], which closes [screen]. */
    private fun buyEndsUnpaidAndBackLeaves(screen: Activity, buy: Int, back: Int) {
        screen.tap(buy)
        assertFalse(settings.isFullVersionPurchased())
        // An unpaid buy leaves the screen open; only the back button closes it.
        assertFalse(screen.isFinishing)
        screen.tap(back)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun fullVersionScreenFromSettingsEndsUnpaidAndBackLeaves() {
        val app = AppRunner.launch() as AppActivity
        app.findViewById<Toolbar>(R.id.profileToolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        AppRunner.waitFor(300) { null }
        app.tap(R.id.settingsPurchaseButton)
        val screen = AppRunner.follow() as FullVersionActivity

        buyEndsUnpaidAndBackLeaves(screen, R.id.fullVersionBuyButton, R.id.fullVersionBackButton)
    }

    @Test
    fun onlyAFullVersionSkuUnlocksAndClosesTheFullVersionScreen() {
        val screen = open(FullVersionActivity::class.java)
        // A one-exam sku neither unlocks the full version nor closes this screen; the discounted
        // full-version sku does both.
        complete(screen, "com.quiz.apps.exam.pdd.ru.one_exam")
        assertFalse(settings.isFullVersionPurchased())
        assertFalse(screen.isFinishing)

        complete(screen, "com.quiz.apps.exam.pdd.ru.full_version_discount_v2")
        assertTrue(settings.isFullVersionPurchased())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun examReminderPromoEndsUnpaidAndBackReturnsToStart() {
        settings.saveFirstEntry()
        // The first entry is already saved, so the promo extra routes the launch to
        // PurchasePromoActivity.
        val promo = AppRunner.launch(AppRunner.launcherIntent().putExtra("purchase_promo", "1")) as PurchasePromoActivity

        buyEndsUnpaidAndBackLeaves(promo, R.id.discountFullVersionBuyButton, R.id.discountFullVersionBackButton)
        // Leaving the promo starts StartActivity again instead of only finishing.
        assertEquals(StartActivity::class.java.name, nextStarted())
    }

    @Test
    fun promoPurchaseSavesTheFullVersionRestartsAndThePromoIsNotShownAgain() {
        settings.saveFirstEntry()
        val promo = open(PurchasePromoActivity::class.java)
        complete(promo, "com.quiz.apps.exam.pdd.ru.full_version_discount_v2")
        assertTrue(settings.isFullVersionPurchased())
        assertTrue(promo.isFinishing)
        assertEquals(StartActivity::class.java.name, nextStarted())

        // With the full version saved, the same promo launch now ends on AppActivity.
        assertTrue(AppRunner.launch(AppRunner.launcherIntent().putExtra("purchase_promo", "1")) is AppActivity)
    }

    private fun openExamTimer(secondsLeft: Long): ExamTimerActivity {
        settings.save(ExperimentsIds.ONE_EXAM, ExperimentsValues.ONE_EXAM_WITHOUT_PURCHASE)
        // Backdates the last exam so that secondsLeft remain of a 24-hour wait; 300 puts it 23 h
        // 55 min in the past.
        settings.setLastExamTime(System.currentTimeMillis() - 86_400_000 + secondsLeft * 1000)
        val app = AppRunner.launch()
        app.tap(R.id.profileExamButton)
        return AppRunner.follow() as ExamTimerActivity
    }

    /** Seconds shown as H:MM:SS. */
    private fun shown(timer: Activity) = timer.findViewById<TextView>(R.id.examTimerValue).text
        .split(":").map { it.toLong() }.let { (h, m, s) -> h * 3600 + m * 60 + s }

    @Test
    fun examTimerCountsDownToTheNextExamBuysUnpaidAndBackLeaves() {
        val timer = openExamTimer(2 * 3600)
        val circle = timer.findViewById<CircleProgressView>(R.id.examTimerView)
        // The circle spans one day in seconds and its value is the time already elapsed, so value
        // plus the seconds shown equals the whole day.
        assertEquals(86_400f, circle.maxValue)
        // The 30-second tolerance covers time that passes between setup and the read.
        assertEquals(7200f, shown(timer).toFloat(), 30f)
        assertEquals(86_400f, circle.value + shown(timer))

        buyEndsUnpaidAndBackLeaves(timer, R.id.examTimerBuyButton, R.id.examTimerBackButton)
    }

    @Test
    fun examTimerTicksToItsEndAndAPurchaseOpensTheExam() {
        val timer = openExamTimer(300)
        val start = shown(timer)
        // Advancing the looper by 2 seconds runs two ticks, taking exactly 2 off the shown value.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(start - 2, shown(timer))
        // Running past the remaining 300 seconds ends the countdown, which finishes the screen.
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS)
        assertTrue(timer.isFinishing)

        // A screen opened afresh counts a new day, or it would leave at once.
        settings.setLastExamTime(System.currentTimeMillis())
        val fresh = open(ExamTimerActivity::class.java)
        assertFalse(fresh.isFinishing)
        // A one-exam purchase opens the exam without unlocking the full version.
        complete(fresh, "com.quiz.apps.exam.pdd.ru.one_exam")
        assertFalse(settings.isFullVersionPurchased())
        assertTrue(fresh.isFinishing)
        assertEquals(QuizActivity::class.java.name, nextStarted())

        val again = open(ExamTimerActivity::class.java)
        // A full-version purchase on the timer also goes straight to QuizActivity, and it sets the
        // flag as well.
        complete(again, "com.quiz.apps.exam.pdd.ru.full_version_v2")
        assertTrue(settings.isFullVersionPurchased())
        assertTrue(again.isFinishing)
        assertEquals(QuizActivity::class.java.name, nextStarted())
    }
}
