/*
 * Holds a finished quiz result for the results screen and turns button clicks into one-shot
 * navigation actions. updateResult must run first, because it sets the lateinit result that
 * needShowAd and onRepeatClicked read; it also publishes the state and, for exams, stores the
 * current time as the last exam time. A back press emits a close action whose flag says whether to
 * show an ad, until the user opens their answers, after which back is left to the caller.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels

import com.quiz.apps.exam.pdd.ru.core.ExperimentsIds
import com.quiz.apps.exam.pdd.ru.core.ExperimentsValues
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizResultItem
import javax.inject.Inject

class QuizResultsViewModel @Inject constructor(
    private val settings: Settings
) : RxViewModel<QuizResultsViewModel.State, QuizResultsViewModel.Action>() {

    private lateinit var result: QuizResultItem
    private var isAdLoaded: Boolean = false
    private var needProcessBackClick: Boolean = true

    /**
     * Computed once on first read, so the exit-from-train counter rises at most once per view
     * model and isAdLoaded is captured at that moment; a later onAdLoaded call does not change the
     * result.
     */
    private val needShowAd: Boolean by lazy {
        if (result.quizType == QuizModeType.TICKET || result.quizType == QuizModeType.TOPIC) {
            settings.increaseExitFromTrainCount()
        }
        (when (result.quizType) {
            QuizModeType.TICKET -> settings.needShowAd()
            QuizModeType.TOPIC -> settings.needShowAd()
            else -> false
        }
                && isAdLoaded && !settings.isFullVersionPurchased())
    }

    fun onAdLoaded() {
        isAdLoaded = true
    }

    fun onBackClicked(): Boolean {
        // The returned flag tells the caller whether this view model consumed the back press.
        if (needProcessBackClick) {
            action.value = Action(closeScreen = DataAction(needShowAd))
        }
        return needProcessBackClick
    }

    fun onMyAnswerClicked() {
        // After the answers are opened, onBackClicked stops emitting and returns false.
        needProcessBackClick = false
        action.value = Action(returnToResults = SimpleAction())
    }

    fun onRepeatClicked() {
        val isOneExamEnabled = settings.get(ExperimentsIds.ONE_EXAM) != ExperimentsValues.DISABLED
        // An exam repeat goes to the timer screen only when the ONE_EXAM experiment is not
        // disabled and no exams are available; every other case reopens the quiz with the same
        // result.
        if (result.quizType == QuizModeType.EXAM && isOneExamEnabled && !settings.hasAvailableExams()) {
            action.value = Action(openExamTimerScreen = SimpleAction())
        } else {
            action.value = Action(openQuizScreen = DataAction(result))
        }
    }

    fun updateResult(result: QuizResultItem) {
        this.result = result
        state.value = State(result)

        if (result.quizType == QuizModeType.EXAM) {
            settings.setLastExamTime(System.currentTimeMillis())
        }
    }

    data class State(
        val result: QuizResultItem
    )

    data class Action(
        val closeScreen: DataAction<Boolean>? = null,
        val openQuizScreen: DataAction<QuizResultItem>? = null,
        val openExamTimerScreen: SimpleAction? = null,
        val returnToResults: SimpleAction? = null
    )
}
