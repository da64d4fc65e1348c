/*
 * Moves a question from the correct set to the incorrect set: run() returns one Completable that
 * deletes the question's correct-question row and then inserts an incorrect-question row.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dto.IncorrectQuestionDto
import io.reactivex.Completable
import javax.inject.Inject

class MarkQuestionAsIncorrectCommand @Inject constructor(
    private val correctQuestionDao: CorrectQuestionDao,
    private val incorrectQuestionDao: IncorrectQuestionDao
) : CompletableCommand() {

    /**
     * Must be set before run(), because reading an unset lateinit property throws.
     */
    lateinit var questionId: String

    override fun run(): Completable {
        // startWith runs the deletion first, so an error there ends the chain before the insert
        // runs.
        return incorrectQuestionDao.insertQuestion(
            IncorrectQuestionDto(
                id = questionId
            )
        ).startWith(
            correctQuestionDao.deleteQuestion(questionId = questionId)
        )
    }
}
