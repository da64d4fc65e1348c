/*
 * Removes the favourite flag from one question as a Completable, once questionId has been set.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import io.reactivex.Completable
import javax.inject.Inject

class DeleteFavoriteQuestionCommand @Inject constructor(private val questionDao: QuestionDao) : CompletableCommand() {

    /**
     * Read only when the Completable runs, so it must be assigned before subscription; an unset
     * value is reported through onError.
     */
    lateinit var questionId: String

    override fun run(): Completable {
        return Completable.fromCallable {
            questionDao.markAsNotFavorite(questionId)
        }
    }
}
