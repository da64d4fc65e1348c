/*
 * Holds one finished quiz's outcome: mode, optional ticket or topic, result kind, time text, score
 * and questions, kept Serializable for the router's result screens.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model

import java.io.Serializable

data class QuizResultItem(
    val quizType: QuizModeType,
    var ticketId: Long?,
    var topicTitle: String?,
    val resultType: QuizResultType,
    val spentTime: String,
    val correctAnswersCount: Int,
    val questionsCount: Int,
    val questions: List<QuestionItem>,
) : Serializable
