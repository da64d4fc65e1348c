/*
 * Turns domain topic models into topic row view objects, keeping the input order.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.mapper

import com.quiz.apps.exam.pdd.ru.featuretickets.domain.model.TopicModel
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model.TopicItemViewObject
import javax.inject.Inject

class TopicModelMapper @Inject constructor() {

    fun map(topicModels: List<TopicModel>): List<TopicItemViewObject> {
        // The index comes from the topic's position in the input list rather than from the model,
        // so the third topic gets index 2.
        return topicModels.mapIndexed { index, model ->
            TopicItemViewObject(
                index = index,
                title = model.title,
                completedQuestionsCount = model.completedQuestionsCount,
                errorQuestionsCount = model.errorQuestionsCount,
                questionsCount = model.questionsCount
            )
        }
    }
}
