/*
 * Streams how many questions are marked favorite, emitting a new count each time the favorites
 * stream emits a new list.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.FlowableCommand
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import io.reactivex.Flowable
import javax.inject.Inject

class GetFavoriteQuestionsCountCommand @Inject constructor(
    private val questionDao: QuestionDao
) : FlowableCommand<Int>() {

    /**
     * An empty favorites list yields 0.
     */
    override fun run(): Flowable<Int> =
        questionDao.subscribeOnFavoriteQuestions().map { it.size }
}
