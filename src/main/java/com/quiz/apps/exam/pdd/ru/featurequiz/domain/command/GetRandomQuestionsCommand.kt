/*
 * Picks a random subset of all questions: it loads and maps every question, then shuffles the list
 * and keeps the first countQuestions of it.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetRandomQuestionsCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    /**
     * With 50 questions and the default 20, the result is 20 random questions; with 0 it is empty,
     * and a negative value makes take throw IllegalArgumentException.
     */
    var countQuestions: Int = 20

    override fun run(): Single<List<QuestionModel>> {
        return questionDao.getQuestions()
            .map(mapper::map)
            .map { questions -> questions.shuffled().take(countQuestions) }
    }
}
