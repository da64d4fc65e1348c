/*
 * Immutable profile screen state built by ProfileInfoMapper. The int fields hold raw counts or the
 * readiness percent, and the string fields hold preformatted labels such as "45/80".
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.model

data class ProfileViewObject(
    val questionsProgressValue: String,
    val questionCount: Int,
    val favoriteQuestionsCount: Int,
    val correctAnswerCount: Int,
    val incorrectAnswerCount: String,
    val allTicketsValue: Int,
    val completedTicketsValue: Int,
    val completedTickets: String,
    val readinessPercentValue: Int,
    val readinessPercent: String,
)
