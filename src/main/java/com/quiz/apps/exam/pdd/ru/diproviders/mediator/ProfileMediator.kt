/*
 * Supplies the profile container Fragment and opens two screens, each needing a FragmentActivity
 * instead of a Context.
 */
package com.quiz.apps.exam.pdd.ru.diproviders.mediator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface ProfileMediator {
    fun getProfileContainer(): Fragment
    fun openExamTimerScreen(activity: FragmentActivity)
    fun openFullVersionScreen(activity: FragmentActivity)
}
