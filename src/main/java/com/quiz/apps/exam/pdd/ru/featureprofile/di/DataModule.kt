/*
 * Supplies the four DAOs this feature reads by taking each one from the shared AppDatabase, so
 * classes such as GetProfileCommand can inject a DAO directly instead of the whole database.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.di

import com.quiz.apps.exam.pdd.ru.database.AppDatabase
import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao
import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import dagger.Module
import dagger.Provides

@Module
class DataModule {
    /**
     * FeatureScope keeps the first DAO returned for the life of one component, so every injection
     * point in that component shares it.
     */
    @FeatureScope
    @Provides
    fun provideCorrectQuestionDao(appDatabase: AppDatabase): CorrectQuestionDao =
        appDatabase.correctQuestionDao()

    @FeatureScope
    @Provides
    fun provideIncorrectQuestionDao(appDatabase: AppDatabase): IncorrectQuestionDao =
        appDatabase.incorrectQuestionDao()

    @FeatureScope
    @Provides
    fun provideQuestionDao(appDatabase: AppDatabase): QuestionDao =
        appDatabase.questionDao()

    @FeatureScope
    @Provides
    fun provideTicketDao(appDatabase: AppDatabase): TicketDao =
        appDatabase.ticketDao()
}
