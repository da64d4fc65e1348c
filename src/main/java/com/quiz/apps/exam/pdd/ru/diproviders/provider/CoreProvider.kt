/*
 * Exposes Android platform objects, the app version name string and the AlarmHelper to any
 * component depending on it, for example through DiProvider.
 */
package com.quiz.apps.exam.pdd.ru.diproviders.provider

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.quiz.apps.exam.pdd.ru.diproviders.AlarmHelper

interface CoreProvider {
    fun provideContext(): Context
    fun provideApplication(): Application
    fun provideResources(): Resources
    fun provideAppVersionName(): String
    fun provideAlarmHelper(): AlarmHelper
}
