/*
 * Starts an alarm from a given Context; CoreProvider.provideAlarmHelper supplies it.
 */
package com.quiz.apps.exam.pdd.ru.diproviders

import android.content.Context

interface AlarmHelper {
    fun startAlarm(context: Context)
}
