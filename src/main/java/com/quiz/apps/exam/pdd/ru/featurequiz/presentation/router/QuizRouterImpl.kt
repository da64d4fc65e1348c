/*
 * Carries out the quiz navigation. The exam timer is handed to the profile mediator with the
 * fragment's activity. The quiz, result and answers screens are placed through the fragment's
 * getContainer. The quiz screen uses show, while both result screens use add, and each screen's
 * fragment is built by its newInstance from the given arguments.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizFragment
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizResultAnswersFragment
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizResultFragment
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizResultItem

import javax.inject.Inject

class QuizRouterImpl @Inject constructor(

    private val profileMediator: ProfileMediator,

    ) : QuizRouter {


    /**
     * Does nothing when the fragment has no activity attached; otherwise close runs first, then
     * the mediator opens the timer on that same activity.
     */
    override fun openExamTimerScreen(fragment: SimpleFragment) {
        fragment.activity?.let {
            close(it)
            profileMediator.openExamTimerScreen(it)
        }
    }

    override fun openQuizScreen(fragment: SimpleFragment, quizType: QuizModeType, ticketId: Long?, topicTitle: String?) {
        fragment.getContainer {
            show(QuizFragment.newInstance(quizType, ticketId, topicTitle))
        }
    }

    /**
     * The same QuizResultItem goes to both result fragments' newInstance, so each screen receives
     * the full question list and score.
     */
    override fun openResultScreen(fragment: SimpleFragment, result: QuizResultItem) {
        fragment.getContainer {
            add(QuizResultFragment.newInstance(result))
        }
    }

    override fun openResultAnswersScreen(fragment: SimpleFragment, result: QuizResultItem) {
        fragment.getContainer {
            add(QuizResultAnswersFragment.newInstance(result))
        }
    }


}
