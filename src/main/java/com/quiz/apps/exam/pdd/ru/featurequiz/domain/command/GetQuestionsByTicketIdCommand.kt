/*
 * Loads the questions the DAO returns for one ticket id and maps them to domain models; the caller
 * sets the id before running the command.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetQuestionsByTicketIdCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * Must be assigned before run; otherwise the default 0 is passed to the query unchanged.
     */
    var ticketId: Long = 0L

    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getQuestionsByTicketId(ticketId)
            .map(mapper::map)
    }
}
