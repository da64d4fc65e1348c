/*
 * Loads the questions the DAO returns as favorites and maps them to domain models, without
 * filtering, sorting or limiting the result.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetFavoriteQuestionsCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    override fun run(): Single<List<QuestionModel>> {
        // The order of the result is the order the DAO query gives; this command does not reorder
        // it.
        return questionDao.getFavoriteQuestions()
            .map(mapper::map)
    }
}
