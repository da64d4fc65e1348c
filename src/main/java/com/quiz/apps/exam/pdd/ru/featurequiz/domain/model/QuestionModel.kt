/*
 * Holds one quiz question as the domain layer sees it, as built by QuestionDtoMapper.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.model

data class QuestionModel(
    val id: String,
    val number: Long,
    val ticketId: Long,
    val topicTitle: String,
    val text: String,
    val trueAnswer: Int,
    val hint: String,
    val image: String?,
    val answers: List<String>,
    var isFavoriteQuestion: Boolean = false
)
