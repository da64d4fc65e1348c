/*
 * Robolectric tests of the ticket quiz flow, from opening ticket one through answering, moving
 * between questions and the result and review screens. Expected texts and right answers come from
 * the bundled tickets.json asset, and the shown question is matched to it by the number in the
 * toolbar title, so pageOrNull, answer and finish all assume the toolbar ends with "#n" for the
 * n-th question of the first ticket. Helpers drive the activity with clicks and touch events and
 * let pending work run after each action. The last two tests check time formatting and
 * ActionLiveData on their own.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.ru.AppRunner
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.ActionLiveData
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.core.utils.parseToMmSs
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.activity.QuizActivity
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizFragment
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizResultAnswersFragment
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizResultFragment
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view.TabItemStatus
import org.json.JSONObject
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
class QuizTest {


    /**
     * Parsed once per test instance, on first use.
     */
    private val tickets by lazy {
        JSONObject(AppRunner.app.assets.open("tickets.json").reader().readText()).getJSONArray("tickets")
    }

    /**
     * Question numbers are one-based as in the toolbar, so number 1 reads index 0 of the first
     * ticket in the asset.
     */
    private fun question(number: Int) = tickets.getJSONObject(0).getJSONArray("questions").getJSONObject(number - 1)

    private fun tapTicketOne(app: android.app.Activity): QuizActivity {
        app.findViewById<View>(R.id.action_tickets).performClick()
        // The first row of the tickets list is taken to be ticket one.
        AppRunner.waitFor { app.findViewById<RecyclerView>(R.id.ticketsListView)?.getChildAt(0) }!!.performClick()
        // Returns only once the page for the shown question exists.
        return (AppRunner.follow() as QuizActivity).also { quiz -> AppRunner.waitFor { quiz.pageOrNull() } }
    }

    private fun openTicketOne() = tapTicketOne(AppRunner.launch())

    private fun QuizActivity.number() =
        findViewById<Toolbar>(R.id.quizToolbar).title.toString().substringAfter('#').toInt()

    /**
     * Null until the pager exists and one of its children shows the current question's title.
     */
    private fun QuizActivity.pageOrNull() = findViewById<ViewPager>(R.id.quizViewPager)?.children
        ?.firstOrNull { it.findViewById<TextView>(R.id.questionTextView).text == question(number()).getString("title") }

    private fun QuizActivity.answers() = pageOrNull()!!.findViewById<ViewGroup>(R.id.questionAnswersListView)

    /** Taps the right answer of the shown question, or the one after it. */
    private fun QuizActivity.answer(correct: Boolean): Int {
        val q = question(number())
        // true_answer is one-based in the asset; the returned index is zero-based so it can
        // address answer views.
        val right = q.getInt("true_answer") - 1
        val index = if (correct) right else (right + 1) % q.getJSONArray("answers").length()
        answers().getChildAt(index).performClick()
        // A block that is true at once is used here only to let pending work run.
        AppRunner.waitFor { true }
        return right
    }

    private fun QuizActivity.next() {
        pageOrNull()!!.findViewById<View>(R.id.questionNextButton).performClick()
        AppRunner.waitFor { true }
    }

    private fun tab(quiz: QuizActivity, index: Int) {
        quiz.findViewById<RecyclerView>(R.id.quizTabList).getChildAt(index).performClick()
        AppRunner.waitFor { true }
    }

    private fun QuizActivity.top() = supportFragmentManager.findFragmentById(R.id.containerLayout)

    /** Answers the questions left, the first [errors] of them wrong, and returns the result screen. */
    private fun QuizActivity.finish(errors: Int): QuizResultFragment {
        var i = 0
        // Answers from the shown question on until the result fragment replaces the quiz. In the
        // first test, question 1 was already missed, so finish(errors = 1) misses question 2 and
        // answers the other 18 right.
        while (top() is QuizFragment) { answer(i++ >= errors); next() }
        return AppRunner.waitFor { top() as? QuizResultFragment }!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun tabBackground(quiz: QuizActivity, index: Int) =
        shadowOf(quiz.findViewById<RecyclerView>(R.id.quizTabList).getChildAt(index).background).createdFromResId

    @Test
    fun ticketQuizRevealsEachAnswerAndSavesTheResult() {
        val quiz = openTicketOne()
        assertEquals(1, quiz.number())
        val first = quiz.pageOrNull()!!
        // The hint is opened before answering and must be hidden again on the next question.
        first.findViewById<View>(R.id.questionShowHintButton).performClick()
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.questionHintGroup).visibility)
        assertEquals(question(1).getString("hint"), first.text(R.id.questionHintTextView))

        val right = quiz.answer(correct = false)
        // The picked wrong answer gets a red stroke and the right one green, and the picked one
        // shows its hint.
        val picked = quiz.answers().getChildAt((right + 1) % quiz.answers().childCount)
        assertEquals(quiz.getColor(R.color.red_ff607f), picked.findViewById<MaterialCardView>(R.id.answerItemRootView).strokeColor)
        assertEquals(quiz.getColor(R.color.green_00bc6a),
            quiz.answers().getChildAt(right).findViewById<MaterialCardView>(R.id.answerItemRootView).strokeColor)
        assertEquals(View.VISIBLE, picked.findViewById<View>(R.id.answerItemHintView).visibility)
        // The first tab uses the selected incorrect background while on question 1 and the plain
        // incorrect one after moving on.
        assertEquals(TabItemStatus.INCORRECT.selectedBackgroundId, tabBackground(quiz, 0))

        quiz.next()
        assertEquals(2, quiz.number())
        assertEquals(TabItemStatus.INCORRECT.backgroundId, tabBackground(quiz, 0))
        assertEquals(View.GONE, quiz.pageOrNull()!!.findViewById<View>(R.id.questionHintGroup).visibility)

        val result = quiz.finish(errors = 1).requireView()
        // Two misses out of 20 are stored as two incorrect ids, 18 correct rows and 18 completed
        // questions for ticket 1.
        assertEquals("18 из 20", result.text(R.id.quizResultScoreView))
        assertEquals(quiz.getString(R.string.quiz_results_success), result.text(R.id.quizResultStatusView))
        assertTrue(result.text(R.id.quizResultSpentTimeView).matches(Regex("\\d\\d:\\d\\d")))
        assertNotNull(AppRunner.waitFor { result.findViewById<ImageView>(R.id.quizResultImageView).drawable })
        val db = AppRunner.database
        assertEquals(listOf("1_1", "1_2"), AppRunner.io { db.incorrectQuestionDao().getQuestions().blockingGet().map { it.id }.sorted() })
        assertEquals(18, AppRunner.io { db.correctQuestionDao().getQuestions().blockingGet().size })
        assertEquals(18, AppRunner.io { db.ticketDao().getTickets().blockingGet().first { it.id == 1L }.completedQuestionsCount })
    }

    @Test
    fun failedTicketShowsSharesReviewsAndRepeats() {
        val quiz = openTicketOne()
        // Three misses give 17 of 20, reported as failed.
        val result = quiz.finish(errors = 3).requireView()
        assertEquals("17 из 20", result.text(R.id.quizResultScoreView))
        assertEquals(quiz.getString(R.string.quiz_results_failure), result.text(R.id.quizResultStatusView))

        // Sharing goes through a chooser whose wrapped intent is a send.
        result.findViewById<View>(R.id.action_share).performClick()
        val share = shadowOf(AppRunner.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        result.findViewById<View>(R.id.quizResultMyAnswerButton).performClick()
        val review = AppRunner.waitFor { quiz.top() as? QuizResultAnswersFragment }!!.requireView()
        val pager = review.findViewById<ViewPager>(R.id.quizViewPager)
        // The review pager holds all 20 questions and hides the favourite and next buttons.
        assertEquals(20, pager.adapter!!.count)
        val page = pager.getChildAt(0)
        assertEquals(View.GONE, page.findViewById<View>(R.id.questionAddToFavoriteButton).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.questionNextButton).visibility)

        // Back returns from the review to the results; Repeat restarts at question 1 with fresh
        // tab states and no hints.
        quiz.onBackPressed()
        AppRunner.waitFor { quiz.top() as? QuizResultFragment }!!.requireView()
            .findViewById<View>(R.id.quizResultRepeatButton).performClick()
        AppRunner.waitFor { (quiz.top() as? QuizFragment)?.let { quiz.pageOrNull() } }
        assertEquals(1, quiz.number())
        assertEquals(TabItemStatus.SELECT.selectedBackgroundId, tabBackground(quiz, 0))
        assertTrue(quiz.answers().children.all { it.findViewById<View>(R.id.answerItemHintView).visibility == View.GONE })
    }

    @Test
    fun backAsksUntilConfirmExitIsTurnedOff() {
        val app = AppRunner.launch()
        val quiz = tapTicketOne(app)
        quiz.onBackPressed()
        AppRunner.waitFor { true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(quiz.isFinishing)

        // The neutral button leaves the quiz and turns exit confirmation off, so the second back
        // below closes at once and no new dialog appears, leaving the latest dialog the same
        // object.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        AppRunner.waitFor { true }
        assertTrue(quiz.isFinishing)
        assertFalse(Settings(app).getNeedConfirmExitFromTicket())

        val again = tapTicketOne(app)
        again.onBackPressed()
        AppRunner.waitFor { true }
        assertTrue(again.isFinishing)
        assertTrue(dialog === ShadowDialog.getLatestDialog())
    }

    @Test
    fun favouriteButtonShowsWhatIsSaved() {
        val quiz = openTicketOne()
        val star = quiz.pageOrNull()!!.findViewById<View>(R.id.questionAddToFavoriteButton)
        fun saved() = AppRunner.io { AppRunner.database.questionDao().getFavoriteQuestions().blockingGet().map { it.id } }

        // Each tap toggles the favourite row for question 1_1, and the star's selected state
        // follows it.
        star.performClick()
        AppRunner.waitFor { saved().takeIf { it.isNotEmpty() } }
        assertTrue(star.isSelected)
        assertEquals(listOf("1_1"), saved())

        star.performClick()
        AppRunner.waitFor { saved().takeIf { it.isEmpty() } }
        assertFalse(star.isSelected)
        assertEquals(emptyList<String>(), saved())
    }

    @Test
    fun tabsSwipesAndNextMoveBetweenQuestions() {
        val quiz = openTicketOne()
        val pager = quiz.findViewById<ViewPager>(R.id.quizViewPager)
        // A drag from 90% to 10% of the pager width, in eight 10 ms steps of a tenth of the width
        // each, swipes to the next question.
        val (w, y, t) = Triple(pager.width.toFloat(), pager.height / 2f, SystemClock.uptimeMillis())
        fun touch(action: Int, step: Int) =
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, action, w * (0.9f - 0.1f * step), y, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..7).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 8)
        AppRunner.waitFor { true }
        assertEquals(2, quiz.number())

        // Tab positions are zero-based: tab 4 is question 5.
        tab(quiz, 4)
        assertEquals(5, quiz.number())
        quiz.answer(correct = true)
        tab(quiz, 3)
        quiz.answer(correct = true)
        // Next skips question 5, already answered, and lands on 6.
        quiz.next()
        assertEquals(6, quiz.number())
    }

    @Test
    fun resultTimeReadsMinutesAndSeconds() {
        // Milliseconds are truncated to whole seconds and minutes are not capped at 59: 999 ms
        // gives 00:00 and 3,661,000 ms gives 61:01.
        assertEquals("00:00", parseToMmSs(999))
        assertEquals("01:05", parseToMmSs(65_000))
        assertEquals("61:01", parseToMmSs(3_661_000))
    }

    @Test
    fun actionLiveDataDeliversEachActionOnce() {
        val live = ActionLiveData<Int>()
        val got = mutableListOf<String>()
        // Only the first observer receives values: the late one gets neither the earlier 1 nor the
        // later 2.
        live.observeForever { got += "first $it" }
        live.value = 1
        live.observeForever { got += "late $it" }
        live.value = 2
        assertEquals(listOf("first 1", "first 2"), got)
    }
}
