/*
 * Seeds or refreshes the question database from bundled JSON assets as an RxJava Completable. run
 * reads the ticket count and the stored questions on the io scheduler and then picks a path. An
 * empty ticket table triggers a full import of tickets, topics and questions, and a stored version
 * below DB_VERSION rewrites the question content in place. Both paths parse assets with Gson,
 * write inside one database transaction and record DB_VERSION in settings afterwards.
 */
package com.quiz.apps.exam.pdd.ru.feature.domain.command

import android.content.res.Resources
import com.google.gson.Gson
import com.quiz.apps.exam.pdd.ru.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.database.AppDatabase
import com.quiz.apps.exam.pdd.ru.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.ru.database.jsonmodel.DifficultsJson
import com.quiz.apps.exam.pdd.ru.database.jsonmodel.TicketsJson
import com.quiz.apps.exam.pdd.ru.database.jsonmodel.TopicsJson
import com.quiz.apps.exam.pdd.ru.feature.domain.mapper.TicketJsonMapper
import com.quiz.apps.exam.pdd.ru.feature.domain.mapper.TopicJsonMapper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

/**
 * Compared with settings.dbCurrentVersion: a lower stored value triggers refreshDatabase on a
 * non-empty database.
 */
private const val DB_VERSION = 3

class InitDatabaseCommand @Inject constructor(
    private val database: AppDatabase,
    private val resources: Resources,
    private val ticketMapper: TicketJsonMapper,
    private val topicMapper: TopicJsonMapper,
    private val settings: Settings
) : CompletableCommand() {

    /**
     * Reads tickets.json as UTF-8, and use closes the reader even if parsing throws. A missing
     * asset throws, and a null parse makes both callers return without writing.
     */
    fun loadTicketsJson(): TicketsJson? {
        val gson = Gson()
        return BufferedReader(InputStreamReader(resources.assets.open("tickets.json"), "UTF-8"))
            .use { reader -> gson.fromJson(reader, TicketsJson::class.java) }
    }

    /**
     * For topics.json, a null result leaves topic titles untouched in both callers.
     */
    fun loadTopicsJson(): TopicsJson? {
        val gson = Gson()
        return BufferedReader(InputStreamReader(resources.assets.open("topics.json"), "UTF-8"))
            .use { reader -> gson.fromJson(reader, TopicsJson::class.java) }
    }

    // Fills an empty database from the bundled assets
    private fun initDatabase() {
        val ticketsJson = loadTicketsJson() ?: return
        var (tickets, questions) = ticketMapper.map(ticketsJson)

        val topics = loadTopicsJson()?.let { topicsJson ->
            questions = questions.map { question ->
                val topic = topicsJson.list.firstOrNull { it.tickets.contains(question.id) }
                question.copy(topicTitle = topic?.title ?: "")
            }
            topicMapper.map(topicsJson)
        } ?: emptyList()

        val gson = Gson()
        // A missing difficult.json throws before anything is written, while a null parse only
        // skips the difficulty flags.
        val difficultsJson: DifficultsJson? =
            BufferedReader(InputStreamReader(resources.assets.open("difficult.json"), "UTF-8"))
                .use { reader -> gson.fromJson(reader, DifficultsJson::class.java) }
        if (difficultsJson != null) {
            questions = questions.map { question ->
                if (difficultsJson.numbers.contains(question.id)) {
                    question.copy(isDifficult = true)
                } else {
                    question
                }
            }
        }

        // All three inserts commit together, so a failure leaves the ticket table empty and the
        // next run retries the full import.
        database.runInTransaction(Runnable {
            database.ticketDao().insertTickets(tickets)
            database.topicDao().insertTopics(topics)
            database.questionDao().insertQuestions(questions)
        })
        settings.dbCurrentVersion = DB_VERSION
    }

    // Updates stored questions with the texts, answers and hints from the bundled assets
    private fun refreshDatabase(questions: List<QuestionDto>) {
        val ticketsJson = loadTicketsJson() ?: return
        var currentQuestions = questions

        // Titles are recomputed only when the first stored question has an empty title; an empty
        // list skips this step because firstOrNull gives null.
        if (questions.firstOrNull()?.topicTitle?.isEmpty() == true) {
            val topicsJson = loadTopicsJson()
            if (topicsJson != null) {
                currentQuestions = questions.map { question ->
                    val topic = topicsJson.list.firstOrNull { it.tickets.contains(question.id) }
                    question.copy(topicTitle = topic?.title ?: "")
                }
                topicMapper.map(topicsJson)
            }
        }

        val jsonQuestions = ticketMapper.map(ticketsJson).second
        // Pairs stored questions with asset questions by position, so both lists must share one
        // order and the asset list must be at least as long. Each copy keeps its other fields,
        // such as id, topic title and difficulty flag.
        val updatedQuestions = currentQuestions.mapIndexed { index, question ->
            val jsonQuestion = jsonQuestions[index]
            question.copy(
                text = jsonQuestion.text,
                correctAnswer = jsonQuestion.correctAnswer,
                hint = jsonQuestion.hint,
                answers = jsonQuestion.answers
            )
        }

        // The delete and the insert either both commit or neither does.
        database.runInTransaction(Runnable {
            database.questionDao().deleteQuestions(questions)
            database.questionDao().insertQuestions(updatedQuestions)
        })
        // Written only after the transaction, so a failed rewrite is retried on the next run.
        settings.dbCurrentVersion = DB_VERSION
    }

    override fun run(): Completable {
        // The zip waits for both queries, so the callable runs only after both results have
        // arrived.
        return Single.zip(
            database.ticketDao().getTicketsCount().subscribeOn(Schedulers.io()),
            database.questionDao().getQuestions().subscribeOn(Schedulers.io()),
            BiFunction<Int, List<QuestionDto>, Pair<Int, List<QuestionDto>>> { ticketsCount, questions ->
                ticketsCount to questions
            }
        ).flatMapCompletable {
            Completable.fromCallable {
                val (ticketsCount, questions) = it
                // For example, zero tickets imports everything, five tickets with stored version 2
                // refreshes, and stored version 3 does nothing.
                if (ticketsCount == 0) {
                    initDatabase()
                } else if (settings.dbCurrentVersion < DB_VERSION) {
                    refreshDatabase(questions)
                }
            }
        }
    }
}
