/*
 * Drives the profile screen. updateData loads the profile through GetProfileCommand, maps it on
 * the main thread and publishes it as State. The click handlers turn user input into a fresh
 * Action with one field set. The favorites and errors handlers read the current State, so their
 * empty checks can only match after updateData has delivered data. Starting an exam combines an
 * experiment flag with exam counters kept in Settings.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels

import com.quiz.apps.exam.pdd.ru.core.ExperimentsIds
import com.quiz.apps.exam.pdd.ru.core.ExperimentsValues
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.featureprofile.R
import com.quiz.apps.exam.pdd.ru.featureprofile.domain.commands.GetProfileCommand
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.mappers.ProfileInfoMapper
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.model.ProfileViewObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
        private val command: GetProfileCommand,
        private val mapper: ProfileInfoMapper,
        private val settings: Settings
) : RxViewModel<ProfileViewModel.State, ProfileViewModel.Action>() {

    /**
     * Each call adds a new subscription to disposables. Because mapping comes after observeOn,
     * mapper::map runs on the main thread. Errors are dropped by ErrorIgnoringConsumer, so State
     * keeps its previous value.
     */
    fun updateData() {
        command
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .map(mapper::map)
                .subscribe({ state.value = State(it) }, ErrorIgnoringConsumer)
                .let(disposables::plusAssign)
    }

    data class State(
            val profileViewObject: ProfileViewObject? = null
    )

    /**
     * One-shot commands. Every handler fills one field and leaves the others null, so the observer
     * acts on whichever field is non-null.
     */
    data class Action(
            val openSettingsScreen: SimpleAction? = null,
            val showExamConfirmDialog: SimpleAction? = null,
            val openExamScreen: SimpleAction? = null,
            val openExamTimerScreen: SimpleAction? = null,
            val openErrorsScreen: SimpleAction? = null,
            val openFullVersionScreen: SimpleAction? = null,
            val openTopicsScreen: SimpleAction? = null,
            val openFavoritesScreen: SimpleAction? = null,
            val openModesScreen: SimpleAction? = null,
            val openSanctionsScreen: SimpleAction? = null,
            val openUrlScreen: DataAction<String>? = null,
            val showToast: DataAction<Int>? = null,
            val openGooglePlay: SimpleAction? = null
    )

    fun onSanctionsClicked() {
        action.value = Action(openSanctionsScreen = SimpleAction())
    }

    fun onModesClicked() {
        action.value = Action(openModesScreen = SimpleAction())
    }

    fun onFavoritesClicked() {

        // With no State yet, the safe-call chain gives null, and null == 0 is false. In that case
        // the favorites screen opens instead of the toast.
        val isFavoritesEmpty = state.value?.profileViewObject?.favoriteQuestionsCount == 0

        val currentAction = when {
            isFavoritesEmpty -> Action(showToast = DataAction(R.string.profile_favorites_empty))
            !settings.isFullVersionPurchased() -> {
                Action(openFavoritesScreen = SimpleAction())
            }
            else -> Action(openFavoritesScreen = SimpleAction())
        }

        action.value = currentAction
    }

    fun onTrainClicked() {
        action.value = Action(openTopicsScreen = SimpleAction())
    }

    fun onErrorsClicked() {

        // A missing State counts as not empty here too. Only a count of exactly 0 shows the
        // profile_errors_empty toast.
        val isErrorsEmpty = state.value?.profileViewObject?.incorrectAnswerCount?.toInt() == 0

        val currentAction = when {
            isErrorsEmpty -> Action(showToast = DataAction(R.string.profile_errors_empty))

            !settings.isFullVersionPurchased() -> {
                Action(openErrorsScreen = SimpleAction())
            }
            else -> Action(openErrorsScreen = SimpleAction())
        }

        action.value = currentAction
    }

    fun onStartExamConfirmClicked() {
        // This runs both from the confirm dialog and directly from onStartExamClicked, so every
        // exam start calls increaseExamsRunningCount before openExamScreen.
        settings.increaseExamsRunningCount()
        action.value = Action(openExamScreen = SimpleAction())
    }

    fun onStartExamClicked() {

        // When ONE_EXAM is DISABLED, the short-circuit || skips hasAvailableExams and the exam is
        // never blocked.
        val isOneExamDisabled = settings.get(ExperimentsIds.ONE_EXAM) == ExperimentsValues.DISABLED

        val canStartExam = isOneExamDisabled || settings.hasAvailableExams()

        // Blocking is checked first, so the timer screen wins even on a first run. Otherwise a
        // running count of 0 shows the confirm dialog, and any other count starts the exam at
        // once.
        when {
            !canStartExam -> {
                action.value = Action(openExamTimerScreen = SimpleAction())
            }
            settings.getExamsRunningCount() == 0L -> {
                action.value = Action(showExamConfirmDialog = SimpleAction())
            }
            else -> {
                onStartExamConfirmClicked()
            }
        }
    }

    fun onSettingsClicked() {
        action.value = Action(openSettingsScreen = SimpleAction())
    }

    fun onVkClicked() {
        action.value = Action(openUrlScreen = DataAction("https://policy.example/privacy_policy.html"))
    }

    fun onRatedAppClicked() {
        action.value = Action(openGooglePlay = SimpleAction())
    }
}
