/*
 * Converts database question rows into domain QuestionModel objects, one per row and in the same
 * order; an empty input gives an empty list.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper

import com.quiz.apps.exam.pdd.ru.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.model.QuestionModel
import javax.inject.Inject

class QuestionDtoMapper @Inject constructor() {

    fun map(
        questionDtos: List<QuestionDto>
    ): List<QuestionModel> {
        // Sized to the input count up front, so adding the mapped items never makes the list grow.
        val result = ArrayList<QuestionModel>(questionDtos.size)

        for (questionDto in questionDtos) {
            // correctAnswer becomes trueAnswer and isFavorite becomes isFavoriteQuestion; every
            // other field copies across under the same name.
            result.add(
                QuestionModel(
                    id = questionDto.id,
                    number = questionDto.number,
                    ticketId = questionDto.ticketId,
                    topicTitle = questionDto.topicTitle,
                    text = questionDto.text,
                    trueAnswer = questionDto.correctAnswer,
                    hint = questionDto.hint,
                    image = questionDto.image,
                    answers = questionDto.answers,
                    isFavoriteQuestion = questionDto.isFavorite
                )
            )
        }
        return result
    }
}
