/*
 * Robolectric tests of the practice modes reached from the profile: marathon, difficult, non-stop,
 * smart training, topic training, errors and favourites. Each test opens a mode with the tap
 * helper and wraps the QuizActivity that follows in Quiz from the exam tests, then checks the mode
 * extra, the question ids and, where the mode has them, the timer or the saved progress. Database
 * rows are seeded inside AppRunner.io before the screen that reads them loads.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.AppRunner
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.ru.database.dto.TopicDto
import com.quiz.apps.exam.pdd.ru.featurequiz.Quiz
import com.quiz.apps.exam.pdd.ru.featurequiz.fragments
import com.quiz.apps.exam.pdd.ru.featurequiz.idle
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.activity.QuizActivity
import com.quiz.apps.exam.pdd.ru.featurequiz.tap
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ProfileFragment
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.GamesFragment
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.SmartTrainFragment
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.TopicsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModesTest {

    /**
     * Fetched from the database on each access.
     */
    private val questionDao get() = AppRunner.database.questionDao()


    private fun openModes(): FragmentActivity = (AppRunner.launch() as FragmentActivity).apply {
        tap(R.id.profileModesButton)
        // The games screen must be resumed, not just added, before its buttons are tapped.
        assertTrue(fragments().any { it is GamesFragment && it.isResumed })
    }

    private fun openQuiz(app: FragmentActivity, button: Int) = app.tap(button).let { Quiz(AppRunner.follow() as QuizActivity) }

    /** Titles of the topic list shown, top first; [tapFirst] taps the top one. */
    private fun topics(app: FragmentActivity, titleId: Int, tapFirst: Boolean = false): List<String> {
        // Waits until the list has at least one row; only rows currently laid out are read.
        val list = AppRunner.waitFor { app.findViewById<RecyclerView>(R.id.topicsListView).takeIf { it.childCount > 0 } }!!
        if (tapFirst) list.getChildAt(0).performClick()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(titleId).text.toString() }
    }

    @Test
    fun marathonAsksTwentyRandomQuestionsUntilTheFirstError() {
        val marathon = openQuiz(openModes(), R.id.gamesMarathonButton)
        assertEquals("MARATHON", marathon.mode)
        assertEquals(20, marathon.questions.size)
        // Thirty seconds per question; one tick may already have passed.
        assertTrue(marathon.text(R.id.quizTimerView) in setOf("00:30", "00:29"))
        marathon.answer()
        // The first error ends the marathon with 1 correct out of 20.
        marathon.answer(correct = false)
        assertEquals("1 из 20", marathon.text(R.id.quizResultScoreView))
    }

    @Test
    fun marathonGivesEachQuestionThirtySeconds() {
        val marathon = openQuiz(openModes(), R.id.gamesMarathonButton)
        // Answering at 20 s restarts the 30 s clock: 20 s later there is no result yet, and 10 s
        // more end the run with the one correct answer.
        idle(20_000)
        marathon.answer()
        idle(20_000)
        assertNull(marathon.text(R.id.quizResultScoreView))
        idle(10_000)
        assertEquals("1 из 20", marathon.text(R.id.quizResultScoreView))
    }

    @Test
    fun difficultAsksTheDifficultQuestionsNonStopAllQuestions() {
        val app = openModes()
        val difficult = openQuiz(app, R.id.gamesDifficultButton)
        assertEquals("DIFFICULT", difficult.mode)
        // The exact difficult ids come from the bundled question data.
        assertEquals(setOf("1_12", "1_16", "2_11", "2_12", "3_1", "3_18"), difficult.questions.map { it.id }.toSet())

        val nonStop = openQuiz(app, R.id.gamesNonStopButton)
        assertEquals("NON_STOP", nonStop.mode)
        assertEquals(AppRunner.io { questionDao.getQuestions().blockingGet().map { it.id }.toSet() },
            nonStop.questions.map { it.id }.toSet())
    }

    @Test
    fun smartTrainListsTopicsByShareOfErrorsAndOpensTheTopicQuiz() {
        val app = openModes()
        AppRunner.io {
            listOf("1_1", "2_1", "2_2").forEach {
                AppRunner.database.incorrectQuestionDao().insertQuestion(IncorrectQuestionDto(id = it)).blockingAwait()
            }
            // A topic listing no questions is shown at 0% too.
            AppRunner.database.topicDao().insertTopics(listOf(TopicDto("Без вопросов", 0, 0)))
        }
        app.tap(R.id.gamesSmartTrainButton)
        // Tapping smart training replaces the games fragment rather than stacking over it.
        assertTrue(app.fragments().none { it is GamesFragment })
        assertTrue(app.fragments().any { it is SmartTrainFragment })
        // 2 of 4 wrong, then 1 of 11, then topics without errors
        assertEquals(listOf("Общие положения", "Обязанности водителей"),
            topics(app, R.id.smartTrainItemTitleView, tapFirst = true).take(2))

        val quiz = Quiz(AppRunner.follow() as QuizActivity)
        assertEquals("TOPIC", quiz.mode)
        // The opened topic quiz holds the four questions of the top topic, compared sorted.
        assertEquals(listOf("2_1", "2_2", "2_5", "2_6"), quiz.questions.map { it.id }.sorted())
    }

    @Test
    fun trainOpensATopicQuizWhoseResultIsTheTopicProgress() {
        val app = AppRunner.launch() as FragmentActivity
        app.tap(R.id.profileTrainButton)
        assertTrue(app.fragments().any { it is TopicsFragment && it.isResumed })
        val title = topics(app, R.id.topicItemTitleView, tapFirst = true).first()

        val quiz = Quiz(AppRunner.follow() as QuizActivity)
        assertEquals("TOPIC", quiz.mode)
        assertTrue(quiz.questions.all { it.topicTitle == title })
        val miss = quiz.questions.first()
        val total = quiz.questions.size
        // One miss leaves total − 1 correct, and that count is stored as the topic's completed
        // questions.
        assertEquals("${total - 1} из $total", quiz.answerAll { it.id == miss.id })
        assertEquals(total - 1, AppRunner.io {
            AppRunner.database.topicDao().getTopics().blockingGet().single { it.title == title }.completedQuestionsCount
        })
    }

    @Test
    fun errorsAndFavoritesOpenTheirQuestions() {
        AppRunner.launch()
        AppRunner.io {
            AppRunner.database.incorrectQuestionDao().insertQuestion(IncorrectQuestionDto(id = "1_3")).blockingAwait()
            questionDao.markAsFavorite("2_5")
        }
        val app = AppRunner.launch() as FragmentActivity // the profile counts load on start
        assertTrue(app.fragments().any { it is ProfileFragment })

        // Each button opens a quiz holding only the seeded row: one error, one favourite.
        val errors = openQuiz(app, R.id.profileIncorrectAnswersButton)
        assertEquals("ERRORS", errors.mode)
        assertEquals(listOf("1_3"), errors.questions.map { it.id })
        val favorites = openQuiz(app, R.id.profileFavoritesButton)
        assertEquals("FAVORITES", favorites.mode)
        assertEquals(listOf("2_5"), favorites.questions.map { it.id })
    }
}
