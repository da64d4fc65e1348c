/*
 * Gives routers default actions: close finishes the activity, and moveToBack triggers its Back
 * handling.
 */
package com.quiz.apps.exam.pdd.ru.core.presentation.router

import android.app.Activity

/**
 * Super-type of every feature router.
 */
interface Router {
    fun close(activity: Activity) = activity.finish()

    fun moveToBack(activity: Activity) = activity.onBackPressed()
}
