/*
 * Immutable snapshot of profile statistics, holding counts of questions, favourites, correct and
 * incorrect answers, and completed and total tickets.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.domain.model

data class ProfileModel(
    val questionsCount: Int,
    val favoriteQuestionsCount: Int,
    val correctAnswerCount: Int,
    val incorrectAnswerCount: Int,
    val completedTicketsCount: Int,
    val ticketsCount: Int
)
