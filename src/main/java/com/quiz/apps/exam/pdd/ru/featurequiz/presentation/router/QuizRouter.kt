/*
 * Declares the quiz feature's navigation moves, each starting from the calling fragment: the exam
 * timer, a quiz run, its result and the answers review.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.router.Router
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizResultItem

interface QuizRouter : Router {

    fun openExamTimerScreen(fragment: SimpleFragment)

    /**
     * ticketId and topicTitle are nullable and are passed on as given, so a caller may supply
     * either, both or neither.
     */
    fun openQuizScreen(fragment: SimpleFragment, quizType: QuizModeType, ticketId: Long?, topicTitle: String?)

    fun openResultScreen(fragment: SimpleFragment, result: QuizResultItem)

    fun openResultAnswersScreen(fragment: SimpleFragment, result: QuizResultItem)

}
