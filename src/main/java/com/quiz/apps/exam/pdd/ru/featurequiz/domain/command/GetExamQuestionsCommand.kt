/*
 * Builds an exam set by loading all questions from the DAO, mapping them to domain models,
 * shuffling them and keeping at most TICKET_QUESTIONS_COUNT of them.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.database.dto.TICKET_QUESTIONS_COUNT
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import javax.inject.Inject

class GetExamQuestionsCommand @Inject constructor(
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    override fun run(): Single<List<QuestionModel>> {
        // The shuffle runs after mapping and again for each emission, so every subscription gets a
        // new order; if fewer questions than the count exist, take returns all of them.
        return questionDao.getQuestions()
            .map(mapper::map)
            .map { questions -> questions.shuffled().take(TICKET_QUESTIONS_COUNT) }
    }
}
