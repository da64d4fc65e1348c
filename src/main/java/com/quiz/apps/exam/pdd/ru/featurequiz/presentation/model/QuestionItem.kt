/*
 * Serializable question state for a quiz screen. It holds the answer options, favorite flag,
 * result and last-question flags, and optional Rx subjects for favorite, answer and next clicks.
 * The selected answer is private and set only through setSelectedAnswerIndex, which hasAnswer,
 * hasCorrectAnswer and getSelectedAnswer then read.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model

import com.quiz.apps.exam.pdd.ru.featurequiz.R
import io.reactivex.subjects.PublishSubject
import java.io.Serializable

data class QuestionItem(
        val id: String,
        val index: Int,
        val ticketId: Long,
        val topicTitle: String,
        val correctAnswerIndex: Int,
        var isFavoriteQuestion: Boolean,
        val image: String?,
        val text: String,
        val hint: String,
        val answers: List<AnswerItem>,
        var needShowAnswer: Boolean,
        var onFavoriteClicked: PublishSubject<Int>? = null,
        var onAnswerSelected: PublishSubject<Int>? = null,
        var onNextClicked: PublishSubject<Int>? = null,
        var isResultState: Boolean = false,
        var lastQuestion: Boolean = false,
        private var selectedAnswerIndex: Int? = null
) : Serializable {
    fun changeFavoriteState() {
        isFavoriteQuestion = !isFavoriteQuestion
    }

    fun getFavoriteButtonColor() = if (isFavoriteQuestion) R.color.colorPrimary else R.color.colorBackground

    fun getFavoriteIcon() = if (isFavoriteQuestion) R.drawable.ic_favorite_checked else R.drawable.ic_favorite

    /**
     * correctAnswerIndex is used as a position in answers, not matched against AnswerItem.index.
     */
    fun getCorrectAnswer() = answers[correctAnswerIndex]

    /**
     * Splits id at the first underscore, so id "3_17" gives "Б3: Вопрос #17"; id must contain an
     * underscore.
     */
    fun header(): String {
        val index = id.indexOf('_')
        val topic = id.substring(0, index)
        val question = id.substring(index + 1)
        return "Б$topic: Вопрос #$question"
    }

    fun hasAnswer() = selectedAnswerIndex != null

    /**
     * False until an answer is selected, then compares positions in answers.
     */
    fun hasCorrectAnswer() = selectedAnswerIndex != null && correctAnswerIndex == selectedAnswerIndex

    /**
     * Returns null before any selection; otherwise selectedAnswerIndex is used as a position in
     * answers.
     */
    fun getSelectedAnswer() = if (hasAnswer()) answers[selectedAnswerIndex!!] else null

    fun setSelectedAnswerIndex(index: Int) {
        selectedAnswerIndex = index
    }

}
