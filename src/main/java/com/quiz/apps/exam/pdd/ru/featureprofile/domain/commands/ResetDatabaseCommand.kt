/*
 * Empties the correct and incorrect question tables and calls reset on the question, ticket and
 * topic DAOs. It reports only overall success or failure as a Completable.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.domain.commands

import com.quiz.apps.exam.pdd.ru.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.ru.database.AppDatabase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function5
import javax.inject.Inject

class ResetDatabaseCommand @Inject constructor(
    private val database: AppDatabase
) : CompletableCommand() {

    override fun run(): Completable {
        // No scheduler is set here, so the five operations run wherever the caller or each DAO
        // Single subscribes. The Completable completes once all five succeed and errors as soon as
        // one fails.
        return Single.zip(
            database.correctQuestionDao().dropTable(),
            database.incorrectQuestionDao().dropTable(),
            database.questionDao().reset(),
            database.ticketDao().reset(),
            database.topicDao().reset(),
            ResetCompletionFunction
        ).toCompletable()
    }

    // The individual reset results are ignored; only completion of all of them matters.
    private object ResetCompletionFunction : Function5<Int, Int, Int, Int, Int, Boolean> {
        override fun apply(
            correctRows: Int,
            incorrectRows: Int,
            questionRows: Int,
            ticketRows: Int,
            topicRows: Int
        ): Boolean {
            return true
        }
    }
}
