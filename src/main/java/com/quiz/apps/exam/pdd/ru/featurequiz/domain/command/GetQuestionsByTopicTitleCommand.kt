/*
 * Loads the questions the DAO returns for a topic title and maps them to domain models; the title
 * must be set before run is called.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetQuestionsByTopicTitleCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * Being lateinit, calling run before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topicTitle: String

    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getQuestionsByTopicTitle(topicTitle)
            .map(mapper::map)
    }
}
