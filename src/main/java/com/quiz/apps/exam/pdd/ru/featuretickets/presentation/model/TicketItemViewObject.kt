/*
 * Display data for one ticket row: its id, number and question progress.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model

data class TicketItemViewObject(
    val id: Long,
    val number: Int,
    val completedQuestionsCount: Int,
    val questionsCount: Int
)
