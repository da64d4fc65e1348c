/*
 * Declares every navigation target reachable from the profile feature. Each method takes the
 * calling fragment, activity or context as the host to start from, plus any data the target needs,
 * such as a store package name, a web address, or an email recipient and subject.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.router.Router

interface ProfileRouter : Router {

    fun openExamTimerScreen(fragment: SimpleFragment)

    fun openExamScreen(fragment: SimpleFragment)

    /**
     * Overload for callers that hold an activity rather than a fragment.
     */
    fun openExamScreen(activity: FragmentActivity)

    fun openErrorsScreen(fragment: SimpleFragment)

    fun openFavoritesScreen(fragment: SimpleFragment)

    fun openTopicsScreen(fragment: SimpleFragment)

    fun openModesScreen(fragment: SimpleFragment)

    fun openStoreScreen(fragment: SimpleFragment, packageName: String)

    fun openUrlScreen(fragment: SimpleFragment, vkGroupUrl: String)

    fun openEmailScreen(fragment: SimpleFragment, mail: String, subject: String)

    fun openSanctionsScreen(fragment: SimpleFragment)

    fun openFullVersionScreen(fragment: SimpleFragment)

    fun openSettingsScreen(fragment: SimpleFragment)

    fun openStartActivity(context: Context)

}
