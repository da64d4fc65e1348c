/*
 * Supplies the quiz feature's DAOs by asking the shared AppDatabase for each one. AppDatabase
 * comes from the component's dependency rather than from this module.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.di

import com.quiz.apps.exam.pdd.ru.database.AppDatabase
import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao
import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao
import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import dagger.Module
import dagger.Provides

@Module
class DataModule {

    /**
     * Under FeatureScope, each DAO is created once per QuizComponent instance and then reused by
     * every command that asks for it, until the component is cleared and built again.
     */
    @FeatureScope
    @Provides
    fun provideQuestionDao(appDatabase: AppDatabase): QuestionDao {
        return appDatabase.questionDao()
    }

    @FeatureScope
    @Provides
    fun provideTicketDao(appDatabase: AppDatabase): TicketDao {
        return appDatabase.ticketDao()
    }

    @FeatureScope
    @Provides
    fun provideTopicDao(appDatabase: AppDatabase): TopicDao {
        return appDatabase.topicDao()
    }

    @FeatureScope
    @Provides
    fun provideIncorrectQuestionDao(appDatabase: AppDatabase): IncorrectQuestionDao {
        return appDatabase.incorrectQuestionDao()
    }

    @FeatureScope
    @Provides
    fun provideCorrectQuestionDao(appDatabase: AppDatabase): CorrectQuestionDao {
        return appDatabase.correctQuestionDao()
    }
}
