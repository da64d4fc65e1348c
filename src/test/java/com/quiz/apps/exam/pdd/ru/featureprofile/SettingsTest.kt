/*
 * Robolectric tests of the settings screen reached from the profile. Each test opens it through
 * openSettings, taps its views, then checks the stored settings, database rows, started intents or
 * the next screen. Database setup and reads run inside AppRunner.io with blocking RxJava calls,
 * and UI checks poll through AppRunner.waitFor, so asynchronous work has finished before each
 * assertion. Several tests also read and write the settings object directly, so their checks
 * depend on the order of the calls they make on it.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.quiz.apps.exam.pdd.ru.AppRunner
import com.quiz.apps.exam.pdd.ru.database.dto.CorrectQuestionDto
import com.quiz.apps.exam.pdd.ru.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.FullVersionActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels.PRIVACY_POLICY_URL
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.activity.QuizActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The settings screen opens through the profile's menu item, so the returned activity is the
     * one hosting the profile; views inside it are found through view.
     */
    private fun openSettings(): FragmentActivity = openProfile().apply { menu(R.id.action_settings) }

    /**
     * Looks ids up inside the view of the fragment that profileTop returns, not the whole
     * activity; the non-null assertion makes a missing fragment fail the test at once.
     */
    private fun FragmentActivity.view(id: Int): View = profileTop()!!.requireView().findViewById(id)

    @Test
    fun answerChoiceAndConfirmExitAreSavedAndSteerTheQuiz() {
        val screen = openSettings()
        // Defaults before any change: the answer shows after each question and exit confirmation
        // is on.
        assertTrue((screen.view(R.id.settingsAnswerAfterQuestionButton) as RadioButton).isChecked)
        assertTrue((screen.view(R.id.settingsConfirmExitSwitch) as SwitchCompat).isChecked)

        // Picking the other radio button and toggling the switch must be written to settings
        // straight away, which the two assertions below read back.
        screen.view(R.id.settingsAnswerAfterQuestionsButton).performClick()
        screen.view(R.id.settingsConfirmExitSwitch).performClick()
        assertFalse(settings.needShowingCorrectAnswerAfterQuestion)
        assertFalse(settings.needConfirmExitFromTicket)

        // One incorrect row for the first question is seeded, which the profile's error counter
        // should show as 1 after returning from settings.
        AppRunner.io {
            val id = AppRunner.database.questionDao().getQuestions().blockingGet().first().id
            AppRunner.database.incorrectQuestionDao().insertQuestion(IncorrectQuestionDto(id)).blockingAwait()
        }
        // The toolbar's navigation icon is taken as its first ImageButton child; tapping it leaves
        // settings and returns to the profile.
        val toolbar = screen.view(R.id.settingsToolbar) as Toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertNotNull(AppRunner.waitFor { screen.findViewById<TextView>(R.id.profileIncorrectAnswersView).text.toString().takeIf { it == "1" } })
        screen.tap(R.id.profileIncorrectAnswersButton)

        // With answers shown only at the end, the question's hint button in the opened quiz is
        // expected to be gone.
        val quiz = AppRunner.follow() as QuizActivity
        val hint = AppRunner.waitFor { quiz.findViewById<View>(R.id.questionShowHintButton) }!!
        assertEquals(View.GONE, hint.visibility)
    }

    @Test
    fun deleteStatisticsAsksFirstThenEmptiesProgressAndSaysSo() {
        val screen = openSettings()
        // Seeds one row of each kind so that each of the five counts in progressRows starts at 1:
        // a correct and an incorrect answer, a favourite, ticket 1 with 19 completed questions and
        // the first topic with 5.
        AppRunner.io {
            val db = AppRunner.database
            val id = db.questionDao().getQuestions().blockingGet().first().id
            db.correctQuestionDao().insertQuestion(CorrectQuestionDto(id)).blockingAwait()
            db.incorrectQuestionDao().insertQuestion(IncorrectQuestionDto(id)).blockingAwait()
            db.questionDao().markAsFavorite(id)
            db.ticketDao().updateTicket(1, 19).blockingAwait()
            db.topicDao().updateTopic(db.topicDao().getTopics().blockingGet().first().title, 5).blockingAwait()
        }
        // The exam counter lives in settings, not the database, so it is raised separately and
        // checked after each dialog choice.
        settings.increaseExamsRunningCount()

        screen.view(R.id.settingsDeleteStatisticsButton).performClick()
        // The block never returns a value, so this call only lets 300 ms pass for the dialog to
        // show.
        AppRunner.waitFor(300) { null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRunner.waitFor(300) { null }
        // The negative button cancels: all five counts and the exam counter stay as seeded.
        assertEquals(listOf(1, 1, 1, 1, 1), progressRows())
        assertEquals(1L, settings.examsRunningCount)

        screen.view(R.id.settingsDeleteStatisticsButton).performClick()
        AppRunner.waitFor(300) { null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The confirmation text is polled for, as deletion is asynchronous; only after it shows
        // are the counts expected to be zero.
        assertNotNull(AppRunner.waitFor { screen.showsText(screen.getString(R.string.settings_statistics_deleted)).takeIf { it } })
        assertEquals(listOf(0, 0, 0, 0, 0), progressRows())
        assertEquals(0L, settings.examsRunningCount)
    }

    /** Correct rows, incorrect rows, favourites, completed tickets, topics with progress. */
    private fun progressRows(): List<Int> = AppRunner.io {
        val db = AppRunner.database
        listOf(
            db.correctQuestionDao().getQuestions().blockingGet().size,
            db.incorrectQuestionDao().getQuestions().blockingGet().size,
            db.questionDao().getFavoriteQuestions().blockingGet().size,
            db.ticketDao().getCompletedTickets().blockingGet().size,
            db.topicDao().getTopics().blockingGet().count { it.completedQuestionsCount > 0 }
        )
    }

    @Test
    fun rateMailAndPrivacyOpenTheirApps() {
        val screen = openSettings()
        // The application shadow records started activities in order; each nextStartedActivity
        // below takes the next one, so the three taps are checked in turn.
        val started = shadowOf(AppRunner.app)

        screen.view(R.id.settingsRateButton).performClick()
        AppRunner.waitFor(300) { null }
        started.nextStartedActivity.run {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals("market://details?id=" + AppRunner.app.packageName, dataString)
        }
        screen.view(R.id.settingsWriteToDevButton).performClick()
        AppRunner.waitFor(300) { null }
        started.nextStartedActivity.run {
            assertEquals(Intent.ACTION_SENDTO, action)
            assertTrue(dataString!!.startsWith("mailto:"))
        }
        screen.view(R.id.settingsPrivacyButton).performClick()
        AppRunner.waitFor(300) { null }
        started.nextStartedActivity.run {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals(PRIVACY_POLICY_URL, dataString)
            // The privacy page opens as a Custom Tab, which adds the session extra to the view
            // intent.
            assertTrue(hasExtra("android.support.customtabs.extra.SESSION"))
        }
    }

    @Test
    fun purchaseItemShowsWhileUnpaidAndOpensTheFullVersion() {
        val screen = openSettings()
        // Unpaid is the starting state, so the purchase row is visible.
        assertEquals(View.VISIBLE, screen.view(R.id.settingsPurchaseButton).visibility)

        screen.view(R.id.settingsPurchaseButton).performClick()
        assertTrue(AppRunner.follow() is FullVersionActivity)

        // After the purchase flag is saved, going back and reopening settings rebuilds the screen,
        // which must then hide the purchase row.
        settings.saveFullVersionPurchased()
        screen.onBackPressed()
        screen.menu(R.id.action_settings)
        assertEquals(View.GONE, screen.view(R.id.settingsPurchaseButton).visibility)
    }

    @Test
    fun clearPreferencesResetsCountersButKeepsPurchaseFirstEntryAndDbVersion() {
        // Works on settings directly, with no screen: the exam counter is reset and needShowAd
        // reads true again, while the purchase, the first entry mark and the database version
        // survive clearPreferences.
        val s = settings
        s.saveFullVersionPurchased()
        s.saveFirstEntry()
        s.dbCurrentVersion = 3
        s.increaseExamsRunningCount()
        s.increaseExitFromTrainCount()

        s.clearPreferences()

        assertEquals(0L, s.examsRunningCount)
        assertTrue(s.needShowAd())
        assertTrue(s.isFullVersionPurchased)
        assertFalse(s.isFirstEntry)
        assertEquals(3, s.dbCurrentVersion)
    }
}
