/*
 * Turns database topic records into domain topic models, one per record in the same order.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.domain.mapper

import com.quiz.apps.exam.pdd.ru.database.dto.TopicDto
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.model.TopicModel

import javax.inject.Inject

class TopicDtoMapper @Inject constructor() {

    fun map(topicsDto: List<TopicDto>): List<TopicModel> {
        return topicsDto.map {
            // The error count is passed as 0 for every record, whatever the record holds.
            TopicModel(it.title, it.completedQuestionsCount, 0, it.questionsCount)
        }
    }
}
