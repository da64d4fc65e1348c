/*
 * Robolectric tests of the exam mode, plus helpers shared with other test files: idle, tap and
 * fragments drive the main looper and views, and Quiz wraps a running QuizActivity. Quiz
 * subscribes to the QuizFragment view model's state to learn the question list, then answers by
 * tapping the page whose text matches the current question, so its index and questions must stay
 * in step with the pager. The tests start an exam from the profile, answer right or wrong per
 * question and check the result text, settings counters, the scheduled alarm and the screens that
 * follow. Time in the app moves only through idle, which the twenty-minute and day-long checks
 * rely on.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz

import android.app.Activity
import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.quiz.apps.exam.pdd.ru.AppRunner
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.core.ExperimentsIds
import com.quiz.apps.exam.pdd.ru.core.ExperimentsValues
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.StartActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.PurchasePromoActivity
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.activity.QuizActivity
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizFragment
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view.QuestionView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Idles the main looper, letting [ms] of app time pass. */
internal fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Taps the view [id] of the screen shown and lets the app settle. */
internal fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    // 50 ms of looper time lets callbacks posted by the click run before the caller inspects the
    // screen.
    idle(50)
}

/** Fragments of this activity, nested ones included. */
internal fun FragmentActivity.fragments(): List<Fragment> {
    // Walks depth first: each fragment comes before its children, so fragments nested inside
    // others are found too.
    fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    return all(supportFragmentManager.fragments)
}

/** A running quiz: its questions as the view model publishes them, answered by tapping like a user. */
internal class Quiz(val activity: QuizActivity) {
    /**
     * Replaced whole each time the state carries questions; empty states are ignored, so the last
     * non-empty list is kept.
     */
    var questions: List<QuestionItem> = emptyList()
    /**
     * Read from the intent that started the activity, such as EXAM or MARATHON.
     */
    val mode: String? get() = activity.intent.getStringExtra("MODE_TYPE_EXTRA")
    private val pager get() = activity.findViewById<ViewPager>(R.id.quizViewPager)
    val index get() = pager.currentItem

    init {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<QuizFragment>().last()
        // observeForever has no lifecycle owner, so the list keeps updating for as long as the
        // view model publishes; the wait below returns once it is non-empty, then idles 50 ms so
        // the pager can lay out its pages.
        fragment.viewModel.state.observeForever { if (it.questions.isNotEmpty()) questions = it.questions }
        AppRunner.waitFor { questions.ifEmpty { null }?.also { idle(50) } }
    }

    /** Taps Repeat on the results; the next quiz, if one replaces them. */
    fun repeat(): Quiz? {
        activity.tap(R.id.quizResultRepeatButton)
        // A missing score view means the results were replaced by a new quiz in the same activity;
        // otherwise null is returned, as when another screen opens instead.
        return if (text(R.id.quizResultScoreView) == null) Quiz(activity) else null
    }

    fun text(id: Int): String? = activity.findViewById<TextView?>(id)?.text?.toString()

    /** Taps the right answer of the question shown, or a wrong one; then Next where the answer is revealed. */
    fun answer(correct: Boolean = true) {
        // The pager keeps neighbouring pages as children, so the shown one is found by its
        // question text rather than by child position.
        val question = questions[index]
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<QuestionView>()
            .first { it.findViewById<TextView>(R.id.questionTextView).text == question.text }
        // A wrong pick is the next answer, wrapping round: with 3 answers and right index 2, (2 +
        // 1) % 3 = 0.
        val choice = if (correct) question.correctAnswerIndex else (question.correctAnswerIndex + 1) % question.answers.size
        page.findViewById<LinearLayout>(R.id.questionAnswersListView).getChildAt(choice).performClick()
        // Next is tapped only where the mode reveals the answer and the question is not yet in
        // result state; otherwise the quiz is expected to move on by itself.
        if (question.needShowAnswer && !question.isResultState) page.findViewById<View>(R.id.questionNextButton).performClick()
        idle(50)
    }

    /** Answers the questions in turn, a wrong answer where [wrong] says so, until the results show. */
    fun answerAll(wrong: (QuestionItem) -> Boolean = { false }): String? {
        // Loops until the score view exists; each wait returns once the results show or the
        // current question has no answer yet, so the next round answers a fresh question.
        while (text(R.id.quizResultScoreView) == null) {
            answer(!wrong(questions[index]))
            AppRunner.waitFor(2000) { text(R.id.quizResultScoreView) ?: questions.getOrNull(index)?.takeIf { !it.hasAnswer() } }
        }
        return text(R.id.quizResultScoreView)
    }
}

@RunWith(RobolectricTestRunner::class)
class ExamTest {

    /**
     * A new Settings is built over the application context on each access.
     */
    private val settings get() = Settings(AppRunner.app)



    /** Profile > Exam, confirming the dialog if one shows. */
    private fun startExam(app: Activity = AppRunner.launch()): Quiz {
        // The dialog count before the tap tells whether this tap showed the confirmation, which
        // the tests expect only for the first exam.
        val dialogs = ShadowDialog.getShownDialogs().size
        app.tap(R.id.profileExamButton)
        if (ShadowDialog.getShownDialogs().size > dialogs) {
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.examConfirmButton)!!.performClick()
        }
        return Quiz(AppRunner.follow() as QuizActivity)
    }

    private fun extrasFor(topic: String, ticket: Long): List<String> = AppRunner.io {
        // Takes the first five ids the DAO returns for this topic and ticket; callers drop those
        // already in the exam to get what an error can add.
        AppRunner.database.questionDao().getQuestionsByTopicTitleAndTicketId(topic, ticket).blockingGet().take(5).map { it.id }
    }

    @Test
    fun firstExamIsConfirmedInADialogLaterOnesStartAtOnce() {
        val app = AppRunner.launch()
        app.tap(R.id.profileExamButton)
        // The counter is still 0 while the dialog is open; only confirming counts the exam.
        assertEquals(0L, settings.examsRunningCount)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.examConfirmButton)!!.performClick()
        assertEquals(1L, settings.examsRunningCount)

        val exam = Quiz(AppRunner.follow() as QuizActivity)
        assertEquals("EXAM", exam.mode)
        assertEquals(20, exam.questions.size)
        // The timer may have ticked once by the time it is read, so either value is accepted.
        assertTrue(exam.text(R.id.quizTimerView) in setOf("20:00", "19:59"))
        exam.answer(correct = false)
        assertEquals(1, exam.index) // no answer shown: the exam moves on by itself

        // A second start shows no new dialog and raises the counter to 2.
        val dialogs = ShadowDialog.getShownDialogs().size
        app.tap(R.id.profileExamButton)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals("EXAM", Quiz(AppRunner.follow() as QuizActivity).mode)
        assertEquals(2L, settings.examsRunningCount)
    }

    @Test
    fun examEndsAfterTwentyMinutesCountingUnansweredQuestionsAsErrors() {
        val exam = startExam()
        exam.answer()
        // 1,198 s pass with no result; 2 more seconds reach the 1,200 s limit, and the 19
        // unanswered questions count as errors, leaving 1 of 20.
        idle(1_198_000)
        assertNull(exam.text(R.id.quizResultScoreView))
        idle(2_000)
        assertEquals("1 из 20", exam.text(R.id.quizResultScoreView))
        assertEquals(exam.activity.getString(R.string.quiz_results_exam_failure), exam.text(R.id.quizResultStatusView))
    }

    @Test
    fun examResultSetsTheReminderThatOpensThePurchasePromo() {
        val exam = startExam()
        val before = System.currentTimeMillis()
        assertEquals("20 из 20", exam.answerAll())
        assertEquals(exam.activity.getString(R.string.quiz_results_exam_success), exam.text(R.id.quizResultStatusView))
        val last = settings.lastExamTime
        assertTrue(last >= before && last <= System.currentTimeMillis())

        // The reminder is due exactly one day, 86,400,000 ms, after the saved exam time; its
        // pending intent targets StartActivity with the purchase_promo extra, which is expected to
        // route to the promo screen.
        val alarm = shadowOf(AppRunner.app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(last + 86_400_000, alarm.triggerAtMs)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(StartActivity::class.java.name, intent.component!!.className)
        assertEquals("1", intent.getStringExtra("purchase_promo"))
        assertTrue(AppRunner.launch(intent) is PurchasePromoActivity)
    }

    @Test
    fun oneErrorAddsUpToFiveQuestionsOfItsTopicFromOtherTickets() {
        val exam = startExam()
        val ids = exam.questions.map { it.id }
        // Picks the question whose topic offers the most extra questions not already in the exam,
        // so the added set is as large as possible.
        val miss = exam.questions.maxByOrNull { q -> extrasFor(q.topicTitle, q.ticketId).count { it !in ids } }!!
        val expected = extrasFor(miss.topicTitle, miss.ticketId).filter { it !in ids }

        // Only that question is answered wrong; all others are answered right.
        repeat(20) { exam.answer(exam.questions[exam.index].id != miss.id) }
        AppRunner.waitFor { exam.questions.takeIf { it.size > 20 } }
        assertEquals(expected.toSet(), exam.questions.drop(20).map { it.id }.toSet())

        // A second round adds nothing: it ends even with another error.
        exam.answer(correct = false)
        // The extra round ends the exam with one miss in each round: with 5 extras the total is 25
        // and the score 23 of 25.
        val total = 20 + expected.size
        assertEquals("${total - 2} из $total", exam.answerAll())
    }

    @Test
    fun twoErrorsAddQuestionsOnlyFromDifferentTopicsThreeEndTheExam() {
        // Two topics: five per error, from both topics.
        var exam = startExam()
        var ids = exam.questions.map { it.id }
        val extras = exam.questions.map { q -> extrasFor(q.topicTitle, q.ticketId).filter { it !in ids } }
        // first is the earliest question whose topic has extras; second is the earliest with a
        // different topic, whose extras may be empty.
        val first = exam.questions.indices.first { extras[it].isNotEmpty() }
        val second = exam.questions.indices.first { exam.questions[it].topicTitle != exam.questions[first].topicTitle }
        repeat(20) { exam.answer(exam.index != first && exam.index != second) }
        AppRunner.waitFor { exam.questions.takeIf { it.size > 20 } }
        // The extras for both missed topics are added together.
        assertEquals((extras[first] + extras[second]).toSet(), exam.questions.drop(20).map { it.id }.toSet())

        // One topic: no extra questions (GAPS 5.3: the exam ends as passed).
        exam.answerAll()
        exam = exam.repeat()!!
        // Two questions sharing one topic are missed, which gives 18 of 20 and still a pass.
        val topic = exam.questions.groupBy { it.topicTitle }.values.first { it.size >= 2 }.take(2)
        assertEquals("18 из 20", exam.answerAll { it in topic })
        assertEquals(exam.activity.getString(R.string.quiz_results_exam_success), exam.text(R.id.quizResultStatusView))

        // Three errors: the exam ends, failed.
        exam = exam.repeat()!!
        // Three misses among the first three questions end the exam as failed at 17 of 20.
        ids = exam.questions.take(3).map { it.id }
        assertEquals("17 из 20", exam.answerAll { it.id in ids })
        assertEquals(exam.activity.getString(R.string.quiz_results_exam_failure), exam.text(R.id.quizResultStatusView))
    }

    @Test
    fun repeatOpensTheExamTimerOnlyWhenOneExamIsOnAndTheLastExamIsUnder24HoursOld() {
        var exam = startExam()
        // 1,200,000 ms is the full 20 minutes, so the running exam ends and Repeat is on the
        // results screen.
        idle(1_200_000)
        exam = exam.repeat()!! // flag off: a new exam
        assertEquals(20, exam.questions.size)

        // With the one-exam flag on and the last exam a full day old, Repeat starts a new exam and
        // opens no other activity.
        settings.save(ExperimentsIds.ONE_EXAM, ExperimentsValues.ONE_EXAM_WITHOUT_PURCHASE)
        idle(1_200_000)
        settings.lastExamTime = System.currentTimeMillis() - 86_400_000 // a day on the results screen
        exam = exam.repeat()!!
        assertNull(shadowOf(AppRunner.app).nextStartedActivity)

        idle(1_200_000)
        // One minute inside the 24 hours: Repeat opens the exam timer and finishes the quiz
        // activity instead.
        settings.lastExamTime = System.currentTimeMillis() - 86_400_000 + 60_000
        exam.repeat()
        assertNotNull(AppRunner.follow() as? ExamTimerActivity)
        assertTrue(exam.activity.isFinishing)
    }
}
