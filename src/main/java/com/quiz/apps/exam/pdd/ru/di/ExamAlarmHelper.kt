/*
 * Turns the stored last exam time into an AlarmManager alarm whose PendingIntent launches
 * StartActivity.
 */
package com.quiz.apps.exam.pdd.ru.di

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.diproviders.AlarmHelper
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.StartActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.EXAM_DELAY

/**
 * Sets an alarm for the time the next exam becomes available; it opens StartActivity with the
 * purchase promo extra.
 */
class ExamAlarmHelper(private val settings: Settings) : AlarmHelper {

    override fun startAlarm(context: Context) {
        val intent = Intent(context, StartActivity::class.java).putExtra("purchase_promo", "1")
        // Request code 0 with FLAG_UPDATE_CURRENT means each call reuses the same PendingIntent,
        // so its extras are refreshed and a new alarm replaces the earlier one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP reads the sum as wall-clock epoch milliseconds and wakes the device once that
        // moment passes.
        alarmManager.set(AlarmManager.RTC_WAKEUP, settings.getLastExamTime() + EXAM_DELAY, pendingIntent)
    }
}
