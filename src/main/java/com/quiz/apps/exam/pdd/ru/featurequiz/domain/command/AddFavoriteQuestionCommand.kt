/*
 * Marks one question as a favourite in the database as a Completable, once questionId has been
 * set.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import io.reactivex.Completable
import javax.inject.Inject

class AddFavoriteQuestionCommand @Inject constructor(private val questionDao: QuestionDao) : CompletableCommand() {

    /**
     * Must be set before the Completable is subscribed; it is read inside the callable, so an
     * unset id is reported as an error.
     */
    lateinit var questionId: String

    override fun run(): Completable {
        return Completable.fromCallable {
            questionDao.markAsFavorite(questionId)
        }
    }
}
