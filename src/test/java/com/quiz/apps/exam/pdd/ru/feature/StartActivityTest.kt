/*
 * Robolectric tests of where the launcher sends the user. Each test builds the launcher activity
 * from an intent and follows every activity it starts through AppRunner. It then checks which
 * screens opened and what the database and Settings hold afterwards. The Settings state written
 * before a launch decides the route: a saved first entry, the stored data version, the purchase
 * flag and the promo extra. So each test sets that state before calling chain or launch.
 */
package com.quiz.apps.exam.pdd.ru.feature

import android.content.Intent
import com.quiz.apps.exam.pdd.ru.AppRunner
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.database.dto.CorrectQuestionDto
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.LoadingActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.PurchasePromoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    /**
     * A getter, so every use builds Settings on the current AppRunner.app instead of keeping one
     * instance.
     */
    private val settings get() = Settings(AppRunner.app)

    /** The activities the app opens from [intent], in order, StartActivity first. */
    private fun chain(intent: Intent = AppRunner.launcherIntent()): List<Class<*>> {
        // Builds whatever activity the intent's component names, so the plain launcher intent and
        // the promo variant take the same path; setup() drives it through to the resumed state.
        val start = Robolectric.buildActivity(Class.forName(intent.component!!.className)
            .asSubclass(android.app.Activity::class.java), intent).setup().get()
        // generateSequence stops at the first null from AppRunner.follow(), so the list ends at
        // the last screen started; a later start gives StartActivity, LoadingActivity,
        // AppActivity.
        return generateSequence(start) { AppRunner.follow() }.map { it.javaClass }.toList()
    }

    private fun promo() = AppRunner.launcherIntent().putExtra("purchase_promo", "1")

    @Test
    fun firstStartFillsTheDatabaseAndOpensTheApp() {
        val screen = AppRunner.launch()

        assertTrue(screen is AppActivity)
        assertEquals(3, AppRunner.io { AppRunner.database.ticketDao().getTicketsCount().blockingGet() })
        assertEquals(3, settings.getDbCurrentVersion())
        assertFalse(settings.isFirstEntry())
    }

    @Test
    fun staleDataVersionRefreshesTheQuestionsFromTheAssets() {
        AppRunner.launch()
        val dao = AppRunner.database.questionDao()
        // Stored in the assets' order, which the refresh matches by position.
        val bundled = AppRunner.io { dao.getQuestions().blockingGet() }
        // Rewrites every stored question with changed text and hint under the same ids, so the
        // refresh has something to restore.
        AppRunner.io { dao.insertQuestions(bundled.map { it.copy(text = "old", hint = "old", topicTitle = "") }) }
        val answers = AppRunner.database.correctQuestionDao()
        // This recorded correct answer must survive the refresh, as the assertion on answers below
        // checks.
        AppRunner.io { answers.insertQuestion(CorrectQuestionDto(bundled[0].id)).blockingAwait(); true }
        // Version 2 against the 3 that the first start wrote makes the next launch treat the
        // stored data as stale.
        settings.setDbCurrentVersion(2)

        assertEquals(AppActivity::class.java, chain().last())

        assertEquals(bundled, AppRunner.io { dao.getQuestions().blockingGet() })
        assertEquals(listOf(CorrectQuestionDto(bundled[0].id)), AppRunner.io { answers.getQuestions().blockingGet() })
        assertEquals(60, bundled.size)
        assertEquals(3, settings.getDbCurrentVersion())

        // A stored question the assets no longer hold fails the refresh; the app opens all the same.
        AppRunner.io { dao.insertQuestions(listOf(bundled[0].copy(id = "9_99"))) }
        settings.setDbCurrentVersion(2)
        assertEquals(AppActivity::class.java, chain().last())
    }

    @Test
    fun laterStartGoesThroughLoadingToTheApp() {
        settings.saveFirstEntry()

        assertEquals(listOf(LoadingActivity::class.java, AppActivity::class.java), chain().drop(1))
    }

    @Test
    fun promoExtraOpensPurchasePromoOnlyForAnUnpaidLaterStart() {
        // First entry wins over the extra.
        assertEquals(AppActivity::class.java, chain(promo()).last())

        // The previous launch already saved the first entry, so with the extra this chain stops at
        // the promo screen.
        assertEquals(listOf(PurchasePromoActivity::class.java), chain(promo()).drop(1))

        settings.saveFullVersionPurchased()
        assertEquals(listOf(LoadingActivity::class.java, AppActivity::class.java), chain(promo()).drop(1))
    }
}
