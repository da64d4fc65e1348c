/*
 * Implements profile navigation in three ways: calls to feature mediators, fragment helper
 * extensions, or this feature's own activities. Screens from other features come through
 * QuizMediator, TicketsMediator, PddMediator and AppMediator. Sanctions, settings, topics and
 * modes are shown in the fragment's container with history, while exam timer and full version
 * start as separate activities.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.openCustomTab
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.openEmailApp
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.openStoreApp
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.AppMediator
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.PddMediator
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.QuizMediator
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.TicketsMediator
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.FullVersionActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.SettingsFragment
import javax.inject.Inject

class ProfileRouterImpl @Inject constructor(
    val quizMediator: QuizMediator,
    val ticketsMediator: TicketsMediator,
    val pddMediator: PddMediator,
    val appMediator: AppMediator
) : ProfileRouter {

    /**
     * Fragment.activity is null when the fragment is detached, so the let turns the call into a
     * silent no-op in that case. The other fragment-to-activity methods below use the same guard.
     */
    override fun openExamTimerScreen(fragment: SimpleFragment) {
        fragment.activity?.let { ExamTimerActivity.start(it) }
    }

    override fun openErrorsScreen(fragment: SimpleFragment) {
        fragment.activity?.let { quizMediator.openErrorsScreen(it) }
    }

    override fun openFavoritesScreen(fragment: SimpleFragment) {
        fragment.activity?.let { quizMediator.openFavoritesScreen(it) }
    }

    /**
     * Named-argument calls resolve against the static type's parameter name: url when called on
     * ProfileRouterImpl, and vkGroupUrl when called through ProfileRouter.
     */
    override fun openUrlScreen(fragment: SimpleFragment, url: String) {
        fragment.openCustomTab(url)
    }

    override fun openExamScreen(fragment: SimpleFragment) {
        fragment.activity?.let { quizMediator.openExamScreen(it) }
    }

    /**
     * Has no null check, because the caller passes the activity directly.
     */
    override fun openExamScreen(activity: FragmentActivity) {
        quizMediator.openExamScreen(activity)
    }

    override fun openEmailScreen(fragment: SimpleFragment, mail: String, subject: String) {
        fragment.openEmailApp(mail, subject)
    }

    /**
     * getContainer hands the lambda a container, and show with withHistory = true adds the
     * sanctions fragment supplied by PddMediator. The settings, topics and modes methods below
     * follow the same pattern.
     */
    override fun openSanctionsScreen(fragment: SimpleFragment) {
        fragment.getContainer { container, _ ->
            container.show(pddMediator.getSanctionsFragment(), withHistory = true)
        }
    }

    override fun openFullVersionScreen(fragment: SimpleFragment) {
        fragment.activity?.let { FullVersionActivity.start(it) }
    }

    override fun openSettingsScreen(fragment: SimpleFragment) {
        fragment.getContainer { container, _ ->
            container.show(SettingsFragment.newInstance(), withHistory = true)
        }
    }

    override fun openTopicsScreen(fragment: SimpleFragment) {
        fragment.getContainer { container, _ ->
            container.show(ticketsMediator.getTopicsFragment(), withHistory = true)
        }
    }

    /**
     * The modes screen is the fragment that TicketsMediator returns from getGamesFragment.
     */
    override fun openModesScreen(fragment: SimpleFragment) {
        fragment.getContainer { container, _ ->
            container.show(ticketsMediator.getGamesFragment(), withHistory = true)
        }
    }

    override fun openStoreScreen(fragment: SimpleFragment, packageName: String) {
        fragment.openStoreApp(packageName)
    }

    /**
     * Takes a plain Context, so it works without a fragment or activity host.
     */
    override fun openStartActivity(context: Context) {
        appMediator.openStartActivity(context)
    }
}
