/*
 * Builds the topic list, setting on each topic the number of its questions that were answered
 * incorrectly. Three Singles are combined: topics already mapped to TopicModel, the
 * incorrect-answer records and all questions. The records carry only question ids, so the full
 * question list is needed to learn each question's topic title.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao
import com.quiz.apps.exam.pdd.ru.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.ru.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.mapper.TopicDtoMapper
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.model.TopicModel
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

class GetTopicsCommand @Inject constructor(
    private val topicDao: TopicDao,
    private val incorrectQuestionDao: IncorrectQuestionDao,
    private val questionDao: QuestionDao,
    private val mapper: TopicDtoMapper
) : ReactiveCommand<List<TopicModel>>() {

    /**
     * Zip runs the combiner only after all three sources succeed, and fails if any of them fails;
     * argument order fixes the lambda's parameter order.
     */
    override fun run(): Single<List<TopicModel>> =
        Single.zip(
            topicDao.getTopics().map(mapper::map),
            incorrectQuestionDao.getQuestions(),
            questionDao.getQuestions(),

            // Sets each topic's count of incorrectly answered questions
            Function3<List<TopicModel>, List<IncorrectQuestionDto>, List<QuestionDto>, List<TopicModel>> { topics, incorrectQuestionDtos, questions ->

                val incorrectQuestionIds = incorrectQuestionDtos.map { it.id }
                // An incorrect id with no matching question is dropped, and a repeated id does not
                // count twice because the filter walks questions, not ids.
                val incorrectQuestions = questions.filter { incorrectQuestionIds.contains(it.id) }

                // The result keeps the topics' order and size.
                topics.map { topic ->

                    val topicErrorsCount = incorrectQuestions.count { it.topicTitle == topic.title }

                    // Only errorQuestionsCount changes; the mapper's other fields stay as they
                    // were.
                    topic.copy(errorQuestionsCount = topicErrorsCount)
                }
            }
        )
}
