/*
 * Dagger module that builds one AppDatabase for each ApplicationScope component.
 */
package com.quiz.apps.exam.pdd.ru.database.di

import android.content.Context
import com.quiz.apps.exam.pdd.ru.database.AppDatabase
import com.quiz.apps.exam.pdd.ru.di.scope.ApplicationScope
import dagger.Module
import dagger.Provides

@Module
class DataBaseModule {

    @[ApplicationScope Provides]
    /**
     * Passes the application context, not whatever possibly shorter-lived Context was injected
     * here.
     */
    fun provideAppDatabase(context: Context): AppDatabase =
        AppDatabase.init(context.applicationContext)
}
