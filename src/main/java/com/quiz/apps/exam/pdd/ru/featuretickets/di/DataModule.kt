/*
 * Hands the feature's data-access objects to Dagger, each taken from the shared AppDatabase. Every
 * provider is FeatureScope, so one component instance reuses a single DAO of each kind for all
 * commands it injects. AppDatabase is not provided in any module of this component, so it has to
 * come from the component's DiProvider dependency.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.di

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

    @FeatureScope
    @Provides
    fun provideTicketDao(appDatabase: AppDatabase): TicketDao = appDatabase.ticketDao()

    @FeatureScope
    @Provides
    fun provideQuestionDao(appDatabase: AppDatabase): QuestionDao = appDatabase.questionDao()

    @FeatureScope
    @Provides
    fun provideTopicDao(appDatabase: AppDatabase): TopicDao = appDatabase.topicDao()

    /**
     * The correct and incorrect answer DAOs are separate tables; the topic and favorites commands
     * read from them independently.
     */
    @FeatureScope
    @Provides
    fun provideCorrectQuestionDao(appDatabase: AppDatabase): CorrectQuestionDao =
        appDatabase.correctQuestionDao()

    @FeatureScope
    @Provides
    fun provideIncorrectQuestionDao(appDatabase: AppDatabase): IncorrectQuestionDao =
        appDatabase.incorrectQuestionDao()
}
