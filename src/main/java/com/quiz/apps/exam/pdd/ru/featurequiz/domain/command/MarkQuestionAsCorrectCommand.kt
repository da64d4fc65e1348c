/*
 * Records an answered question as correct: it inserts a correct-question row and then removes the
 * same id from the incorrect questions.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dto.CorrectQuestionDto
import io.reactivex.Completable
import javax.inject.Inject

class MarkQuestionAsCorrectCommand @Inject constructor(
    private val correctQuestionDao: CorrectQuestionDao,
    private val incorrectQuestionDao: IncorrectQuestionDao
) : CompletableCommand() {

    /**
     * Must be assigned before run; it is used both as the inserted id and as the id to delete.
     */
    lateinit var questionId: String

    override fun run(): Completable {
        val dto = CorrectQuestionDto(id = questionId)
        // startWith subscribes to the insert first and runs the delete only after the insert
        // completes; if the insert fails, the delete never runs.
        return incorrectQuestionDao.deleteQuestion(questionId)
            .startWith(correctQuestionDao.insertQuestion(dto))
    }
}
