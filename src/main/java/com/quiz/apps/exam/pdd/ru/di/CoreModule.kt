/*
 * Binds application-wide objects taken from the Application: the app itself as Context and as
 * Application, its Resources, the build's version name and the alarm helper.
 */
package com.quiz.apps.exam.pdd.ru.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.quiz.apps.exam.pdd.ru.BuildConfig
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.di.scope.ApplicationScope
import com.quiz.apps.exam.pdd.ru.diproviders.AlarmHelper
import dagger.Module
import dagger.Provides

@Module
class CoreModule(private val app: Application) {

    @[ApplicationScope Provides]
    fun provideContext(): Context = app

    @[ApplicationScope Provides]
    fun provideApplication(): Application = app

    @[ApplicationScope Provides]
    fun provideResources(): Resources = app.resources

    @[ApplicationScope Provides]
    fun provideAppVersionName(): String = BuildConfig.VERSION_NAME

    @[ApplicationScope Provides]
    /**
     * Settings comes from elsewhere in the graph; because the binding is application-scoped, one
     * ExamAlarmHelper is reused for each component.
     */
    fun provideAlarmHelper(settings: Settings): AlarmHelper = ExamAlarmHelper(settings)
}
