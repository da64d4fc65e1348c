/*
 * Loads the questions the DAO treats as difficult and maps them to domain QuestionModel objects as
 * a Single.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetDifficultQuestionsCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
): ReactiveCommand<List<QuestionModel>>() {
    /**
     * The difficulty filter lives in the DAO query; this method only converts the DTO list, so an
     * empty result stays empty.
     */
    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getDifficultQuestions()
            .map(mapper::map)
    }
}
