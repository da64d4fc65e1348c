/*
 * Gives code outside this feature its entry points: the profile container fragment and the exam
 * timer and full version screens. Each method forwards to a static helper on the target class.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile

import androidx.fragment.app.FragmentActivity
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.FullVersionActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ProfileContainerFragment
import javax.inject.Inject

class ProfileMediatorImpl @Inject constructor() : ProfileMediator {
    override fun getProfileContainer(): ProfileContainerFragment {
        return ProfileContainerFragment.newInstance()
    }

    /**
     * The caller's activity is passed straight through to the screen's start helper.
     */
    override fun openExamTimerScreen(activity: FragmentActivity) {
        ExamTimerActivity.start(activity)
    }

    override fun openFullVersionScreen(activity: FragmentActivity) {
        FullVersionActivity.start(activity)
    }

}
