/*
 * Declares the Room database that holds topics, tickets, questions and the correct and incorrect
 * answer records, and hands out one DAO per table. String lists inside entities are stored through
 * StringListConverter. Callers build the database with init and reach each table only through
 * these DAO getters.
 */
package com.quiz.apps.exam.pdd.ru.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quiz.apps.exam.pdd.ru.database.converter.StringListConverter
import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao
import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao
import com.quiz.apps.exam.pdd.ru.database.dto.CorrectQuestionDto
import com.quiz.apps.exam.pdd.ru.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.ru.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.ru.database.dto.TicketDto
import com.quiz.apps.exam.pdd.ru.database.dto.TopicDto

/**
 * If version is raised without a migration, the destructive fallback in init makes Room drop and
 * recreate every table on upgrade, which wipes stored progress and favorites.
 */
@Database(
    version = 2,
    entities = [
        TopicDto::class, TicketDto::class,
        QuestionDto::class, CorrectQuestionDto::class,
        IncorrectQuestionDto::class
    ],
    exportSchema = false
)
@TypeConverters(StringListConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun topicDao(): TopicDao
    abstract fun ticketDao(): TicketDao
    abstract fun questionDao(): QuestionDao
    abstract fun correctQuestionDao(): CorrectQuestionDao
    abstract fun incorrectQuestionDao(): IncorrectQuestionDao

    companion object {

        const val DATABASE_NAME = "pdd.db"

        /**
         * Passes the application context so the database does not keep an Activity alive. Each
         * call creates a new builder and a new database instance.
         */
        fun init(context: Context): AppDatabase = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            DATABASE_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
