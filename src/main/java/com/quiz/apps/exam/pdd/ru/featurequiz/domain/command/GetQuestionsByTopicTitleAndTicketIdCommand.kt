/*
 * Loads questions by topic title together with a ticket id and maps them to domain models; both
 * fields are set by the caller before run.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetQuestionsByTopicTitleAndTicketIdCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * Passed as the second argument of the DAO query; if it is never set, the query receives 0.
     */
    var excludeTicketId: Long = 0L
    /**
     * Being lateinit, reading it in run before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topicTitle: String

    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getQuestionsByTopicTitleAndTicketId(topicTitle, excludeTicketId)
            .map(mapper::map)
    }
}
