/*
 * Loads every stored question and maps the list to domain QuestionModel objects as a Single.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetAllQuestionsCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
): ReactiveCommand<List<QuestionModel>>() {
    /**
     * The map operator turns the whole List of QuestionDto into a List of QuestionModel in one
     * call, so the mapper must accept lists; an empty table gives an empty list.
     */
    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getQuestions()
            .map(mapper::map)
    }
}
