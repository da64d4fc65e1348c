/*
 * Exposes one call that opens the start activity from a Context.
 */
package com.quiz.apps.exam.pdd.ru.diproviders.mediator

import android.content.Context

interface AppMediator {
    fun openStartActivity(context: Context)
}
