/*
 * Robolectric tests of the app shell: launcher start into AppActivity, bottom-bar sections and
 * back history, the exit screen, the rate-dialog schedule, onboarding and the web page screen.
 * Helpers start the real activities and idle the main looper through AppRunner.waitFor. They read
 * the shown section by fragment tag and started activities from the shadow application.
 */
package com.quiz.apps.exam.pdd.ru.feature

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarItemView
import com.quiz.apps.exam.pdd.ru.AppRunner
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.ExitActivity
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.OnboardingActivity
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.StartActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.Webview
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ProfileFragment
import com.quiz.apps.exam.pdd.ru.paywall.PaywallActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    private val settings get() = Settings(AppRunner.app)

    /** Launcher start (fills the database) up to the AppActivity it opens, kept under a controller. */
    private fun start(): ActivityController<AppActivity> {
        // StartActivity is only set up, not kept; its work ends by starting the next activity,
        // which waitFor picks up.
        Robolectric.buildActivity(StartActivity::class.java, AppRunner.launcherIntent()).setup()
        val next = AppRunner.waitFor { shadowOf(AppRunner.app).nextStartedActivity }!!
        // waitFor { true } idles the main looper once, letting posted work settle before a test
        // looks at the screen.
        return Robolectric.buildActivity(AppActivity::class.java, next).setup().also { AppRunner.waitFor { true } }
    }

    private val AppActivity.bar get() = findViewById<BottomNavigationView>(R.id.appBottomBar)

    private fun AppActivity.tap(itemId: Int) {
        // The bar's first child holds one item view per menu entry; a tap is made by clicking the
        // view whose menu item id matches.
        val items = bar.getChildAt(0) as android.view.ViewGroup
        (0 until items.childCount).map { items.getChildAt(it) as NavigationBarItemView }
            .first { it.itemData!!.itemId == itemId }.performClick()
        AppRunner.waitFor { true }
    }

    private fun AppActivity.back() = onBackPressed().also { AppRunner.waitFor { true } }

    /** The index of the section shown, checked against the bar's selection. */
    private fun AppActivity.section(): Int {
        // Sections live in fragments tagged BOTTOM_BAR_SECTION_0 to 3, and exactly one of them
        // must be visible.
        val shown = (0..3).filter { supportFragmentManager.findFragmentByTag("BOTTOM_BAR_SECTION_$it")?.isVisible == true }
        assertEquals(1, shown.size)
        // Indices 0, 1 and 2 map to profile, tickets and pdd; for example, shown index 1 must pair
        // with action_tickets being selected.
        assertEquals(listOf(R.id.action_profile, R.id.action_tickets, R.id.action_pdd)[shown[0]], bar.selectedItemId)
        return shown[0]
    }

    /**
     * The profile section's current screen is the child fragment inside its containerLayout.
     */
    private fun AppActivity.profileTop(): Fragment? =
        supportFragmentManager.findFragmentByTag("BOTTOM_BAR_SECTION_0")!!.childFragmentManager
            .findFragmentById(R.id.containerLayout)

    private fun AppActivity.openTrain() {
        profileTop()!!.requireView().findViewById<android.view.View>(R.id.profileTrainButton).performClick()
        // Waits until the profile section's top fragment is no longer a ProfileFragment, which
        // means the train screen replaced it.
        AppRunner.waitFor { profileTop()?.takeIf { it !is ProfileFragment } }!!
    }

    private fun nextStarted(): Intent? = shadowOf(AppRunner.app).nextStartedActivity

    /**
     * Returns the latest dialog only if it is an AlertDialog that is still showing and titled with
     * the review prompt.
     */
    private fun rateDialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
        it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text ==
            AppRunner.app.getString(R.string.review_dialog_title)
    }

    private fun AlertDialog.press(which: Int) = getButton(which).performClick().also { AppRunner.waitFor { true } }

    @Test
    fun bottomBarOpensProfileTicketsPddAndThePaywall() {
        val app = start().get()
        assertEquals(0, app.section())
        assertNotNull(app.bar.getBadge(R.id.action_pro))

        app.tap(R.id.action_tickets)
        assertEquals(1, app.section())
        app.tap(R.id.action_pdd)
        assertEquals(2, app.section())
        app.tap(R.id.action_pro)
        // The pro item opens no section; it starts PaywallActivity instead.
        assertEquals(PaywallActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun reselectResetsTheSectionAndBackWalksHistoryThenExitsThroughExitActivity() {
        val app = start().get()
        app.openTrain()
        app.tap(R.id.action_profile)
        // Reselecting the current section pops it back to its root ProfileFragment.
        assertTrue(app.profileTop() is ProfileFragment)

        app.openTrain()
        app.back()
        assertTrue(app.profileTop() is ProfileFragment)

        app.tap(R.id.action_tickets)
        app.back()
        assertEquals(0, app.section())

        app.back()
        // At the root of the history, back finishes AppActivity and starts ExitActivity, which
        // finishes itself after more than 450 ms and within 500 ms.
        assertTrue(app.isFinishing)
        val exit = AppRunner.follow() as ExitActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450))
        assertFalse(exit.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(exit.isFinishing)
    }

    @Test
    fun paidUserLeavesWithoutExitActivity() {
        start()
        // The AppActivity built below starts after the purchase is saved, so it begins with the
        // paid state already recorded.
        settings.saveFullVersionPurchased()
        val app = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        app.back()
        assertTrue(app.isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun historyKeepsEachSectionOnceAndSurvivesRecreation() {
        val controller = start()
        controller.get().run {
            tap(R.id.action_tickets)
            tap(R.id.action_profile)
            tap(R.id.action_pdd)
        }
        // The taps give profile, tickets, profile, pdd; keeping each section once leaves tickets,
        // profile, pdd, so after recreation back shows 0, then 1, and then exits.
        val app = controller.recreate().get().also { AppRunner.waitFor { true } }

        app.back()
        assertEquals(0, app.section())
        app.back()
        assertEquals(1, app.section())
        assertNull(nextStarted())
        app.back()
        assertEquals(ExitActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun rateDialogOnThirdEntrySavesRatedAndOpensTheStore() {
        // Two saved entries plus the one that start() records make this the third entry, when the
        // dialog appears.
        repeat(2) { settings.saveNumEntries(AppRunner.app) }
        start()

        rateDialog()!!.press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(settings.isAppRated())
        assertEquals(Uri.parse("market://details?id=com.quiz.apps.exam.pdd.ru"), nextStarted()!!.data)

        // Three more saves plus this activity reach entry 7, which prompts while the app is
        // unrated, yet a rated app sees no dialog.
        repeat(3) { settings.saveNumEntries(AppRunner.app) }
        Robolectric.buildActivity(AppActivity::class.java).setup()
        assertNull(rateDialog())
    }

    @Test
    fun rateDialogAsksOnEntries3_7_14_20WhileDeclined() {
        // start() counts as entry 1, and each loop pass builds one more AppActivity, so the pass
        // for entry n is entry n.
        start().get().finish()
        val asked = mutableListOf<Int>()
        if (rateDialog() != null) asked += 1
        for (entry in 2..21) {
            ShadowDialog.reset()
            Robolectric.buildActivity(AppActivity::class.java).setup()
            val dialog = rateDialog() ?: continue
            asked += entry
            // Each prompt is declined, which keeps the app unrated so later entries can still ask.
            dialog.press(DialogInterface.BUTTON_NEGATIVE)
        }
        assertEquals(listOf(3, 7, 14, 20), asked)
    }

    @Test
    fun onboardingShowsThreePagesThenOpensTheApp() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val text = onboarding.findViewById<TextView>(R.id.onboarding_text)
        val next = onboarding.findViewById<TextView>(R.id.btn_continue)

        // Each continue tap advances the text by one page; the third tap, on page 3, finishes
        // onboarding and starts AppActivity.
        next.performClick()
        assertEquals(onboarding.getString(R.string.onboarding_text_2), text.text)
        next.performClick()
        assertEquals(onboarding.getString(R.string.onboarding_text_3), text.text)
        assertNull(nextStarted())
        next.performClick()
        assertTrue(onboarding.isFinishing)
        assertEquals(AppActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun webviewLoadsItsPage() {
        val web = Robolectric.buildActivity(Webview::class.java).setup().get()
        val view = web.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // Robolectric does not render pages, so the shadow's last loaded URL is what checks the
        // page.
        assertEquals("https://examsite.example/", shadowOf(view).lastLoadedUrl)
        assertTrue(view.settings.javaScriptEnabled)
    }
}
