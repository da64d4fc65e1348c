/*
 * Robolectric tests of the Profile tab, plus helpers that PurchaseTest shares from the same
 * package. openProfile launches the app and waits for the statistics to load, while tap, menu and
 * profileTop drive the screen and read what the tab's container shows. The tests seed the database
 * through AppRunner.io, then leave and re-show the profile to see its figures refresh. They also
 * check which buttons open fragments inside the tab and which start activities. ProfileInfoMapper
 * is exercised directly for its readiness percent.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quiz.apps.exam.pdd.ru.AppRunner
import com.quiz.apps.exam.pdd.ru.core.ExperimentsIds
import com.quiz.apps.exam.pdd.ru.core.ExperimentsValues
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.database.dto.CorrectQuestionDto
import com.quiz.apps.exam.pdd.ru.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.SanctionsFragment
import com.quiz.apps.exam.pdd.ru.featureprofile.domain.model.ProfileModel
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ProfileContainerFragment
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.SettingsFragment
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.mappers.ProfileInfoMapper
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.GamesFragment
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.TopicsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Launches the app and waits until the Profile tab shows its statistics. */
internal fun openProfile(): FragmentActivity = (AppRunner.launch() as FragmentActivity).also {
    // Waits for a "/" in the questions figure, as in "0/60", as the sign that the statistics have
    // been bound.
    assertNotNull(AppRunner.waitFor { it.stat(R.id.profileQuestionsProgressView).takeIf { s -> s.contains("/") } })
}

/**
 * Each statistic is an included layout, and its value is read from the progressSubtitleView inside
 * it.
 */
internal fun Activity.stat(id: Int): String = findViewById<View>(id).findViewById<TextView>(R.id.progressSubtitleView).text.toString()

internal fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    // The block never yields a value, so waitFor only gives the tap's posted work 300 to run.
    AppRunner.waitFor(300) { null }
}

internal fun Activity.menu(id: Int) {
    // Runs the toolbar item as if it had been selected, without opening the overflow menu.
    findViewById<Toolbar>(R.id.profileToolbar).menu.performIdentifierAction(id, 0)
    AppRunner.waitFor(300) { null }
}

/** The screen on top of the Profile tab's container. */
internal fun FragmentActivity.profileTop(): Fragment? = supportFragmentManager.fragments
    .filterIsInstance<ProfileContainerFragment>().single().childFragmentManager.findFragmentById(R.id.containerLayout)

internal fun Activity.showsText(text: String): Boolean = window.decorView.hasText(text)

private fun View.hasText(text: String): Boolean =
    (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

/**
 * A getter, so every use builds Settings on the current AppRunner.app.
 */
internal val settings get() = Settings(AppRunner.app)

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun statisticsShowProgressAndRefreshWhenTheProfileShowsAgain() {
        val screen = openProfile()
        // Fresh data: 0 of 60 questions answered, 0 of 3 tickets done, readiness 0%.
        assertEquals(listOf("0/60", "0 /3", "0%"), screen.stats())
        assertEquals("0", screen.findViewById<TextView>(R.id.profileIncorrectAnswersView).text.toString())

        AppRunner.io {
            val db = AppRunner.database
            val ids = db.questionDao().getQuestions().blockingGet().map { it.id }
            // 30 correct of the 60 questions gives the 50% readiness expected below; the last 3
            // marked incorrect give the error count of 3.
            ids.take(30).forEach { db.correctQuestionDao().insertQuestion(CorrectQuestionDto(it)).blockingAwait() }
            ids.takeLast(3).forEach { db.incorrectQuestionDao().insertQuestion(IncorrectQuestionDto(it)).blockingAwait() }
            // One ticket update moves the tickets figure to "1 /3".
            db.ticketDao().updateTicket(1, 19).blockingAwait()
        }
        // Opening Settings and coming back makes the profile show again, and that is when it
        // reloads.
        screen.menu(R.id.action_settings)
        assertTrue(screen.profileTop() is SettingsFragment)
        screen.onBackPressed()

        // The reload is asynchronous, so this waits for the new questions figure before comparing
        // all three.
        assertNotNull(AppRunner.waitFor { screen.stats().takeIf { it[0] == "30/60" } })
        assertEquals(listOf("30/60", "1 /3", "50%"), screen.stats())
        assertEquals("3", screen.findViewById<TextView>(R.id.profileIncorrectAnswersView).text.toString())
    }

    @Test
    fun emptyErrorsAndFavoritesSaySoInsteadOfOpeningAQuiz() {
        val screen = openProfile()

        screen.tap(R.id.profileIncorrectAnswersButton)
        assertTrue(screen.showsText(screen.getString(R.string.profile_errors_empty)))
        screen.tap(R.id.profileFavoritesButton)
        assertTrue(screen.showsText(screen.getString(R.string.profile_favorites_empty)))
        // Neither empty list started an activity; the emptiness is reported as text on the profile
        // instead.
        assertNull(shadowOf(AppRunner.app).nextStartedActivity)
    }

    @Test
    fun examWithoutAvailableExamsOpensTheTimer() {
        val screen = openProfile()
        settings.save(ExperimentsIds.ONE_EXAM, ExperimentsValues.ONE_EXAM_WITHOUT_PURCHASE)
        // With the one-exam mode on and the last exam one minute ago, no exam is available yet.
        settings.lastExamTime = System.currentTimeMillis() - 60_000

        screen.tap(R.id.profileExamButton)

        assertTrue(AppRunner.follow() is ExamTimerActivity)
    }

    @Test
    fun trainModesAndSanctionsOpenInsideTheProfileTab() {
        val screen = openProfile()
        for ((button, type) in listOf(
            R.id.profileTrainButton to TopicsFragment::class.java,
            R.id.profileModesButton to GamesFragment::class.java,
            R.id.profileSanctionsButton to SanctionsFragment::class.java
        )) {
            screen.tap(button)
            assertTrue(type.isInstance(screen.profileTop()))
            // Back closes each fragment, so every button is tapped from the profile itself.
            screen.onBackPressed()
            AppRunner.waitFor(300) { null }
        }
        assertNull(shadowOf(AppRunner.app).nextStartedActivity)
    }

    @Test
    fun shareOffersTheStoreLinkInAChooser() {
        val screen = openProfile()

        screen.menu(R.id.action_share)

        val chooser = shadowOf(AppRunner.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must end with the store's details?id= query for this package.
        assertTrue(text.endsWith("details?id=" + AppRunner.app.packageName))
    }

    @Test
    fun readinessIsTheTruncatedShareOfCorrectAnswers() {
        val mapper = ProfileInfoMapper()
        // The model yields 2/3 questions, 1 /40 tickets and 1 error; 2 of 3 is 66.67%, which the
        // mapper shows as 66, truncating rather than rounding.
        mapper.map(ProfileModel(3, 1, 2, 1, 1, 40)).run {
            assertEquals(listOf("2/3", "1 /40", "66%", "1"), listOf(questionsProgressValue, completedTickets, readinessPercent, incorrectAnswerCount))
            assertEquals(66, readinessPercentValue)
        }
        // Both ends of the range: all 60 correct gives 100% and none correct gives 0%.
        assertEquals("100%", mapper.map(ProfileModel(60, 0, 60, 0, 3, 3)).readinessPercent)
        assertEquals("0%", mapper.map(ProfileModel(60, 0, 0, 60, 0, 3)).readinessPercent)
    }

    private fun Activity.stats() =
        listOf(R.id.profileQuestionsProgressView, R.id.profileTicketsProgressView, R.id.profileProgressView).map { stat(it) }
}
