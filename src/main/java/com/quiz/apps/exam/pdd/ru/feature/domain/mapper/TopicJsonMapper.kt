/*
 * Maps parsed topic JSON into one TopicDto per topic, in input order, keeping the title, the
 * number of that topic's tickets and a fixed 0.
 */
package com.quiz.apps.exam.pdd.ru.feature.domain.mapper

import com.quiz.apps.exam.pdd.ru.database.dto.TopicDto
import com.quiz.apps.exam.pdd.ru.database.jsonmodel.TopicsJson
import javax.inject.Inject

class TopicJsonMapper @Inject constructor() {

    fun map(topics: TopicsJson): List<TopicDto> {
        return topics.list.map { topic ->
            TopicDto(
                topic.title,
                topic.tickets.size,
                0
            )
        }
    }
}
