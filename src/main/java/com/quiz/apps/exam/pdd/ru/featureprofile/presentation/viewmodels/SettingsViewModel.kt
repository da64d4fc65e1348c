/*
 * Backs a settings screen. It copies two flags from Settings into State once at construction and
 * writes the user's choices straight back to Settings. One-off UI requests such as navigation,
 * toasts and dialogs are sent by replacing the Action value, and the view reacts to whichever
 * field is non-null. Deleting statistics takes two calls in order: onDeleteStatisticsClicked asks
 * the view for confirmation, then onConfirmDeleteStatisticsClicked runs the reset.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels

import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.featureprofile.R
import com.quiz.apps.exam.pdd.ru.featureprofile.domain.commands.ResetDatabaseCommand
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
        private val settings: Settings,
        private val resetDatabaseCommand: ResetDatabaseCommand,
        private val appVersionName: String
) : RxViewModel<SettingsViewModel.State, SettingsViewModel.Action>() {

    init {
        // The setters below never update State, so it shows the settings only as they were when
        // this view model was created.
        state.value = State(settings.needShowingCorrectAnswerAfterQuestion, settings.needConfirmExitFromTicket)
        // canPurchase is the negation of the purchase flag, so a purchased full version yields
        // DataAction(false).
        action.value = Action(
                canPurchase = DataAction(!settings.isFullVersionPurchased)
        )
    }

    fun onConfirmExitFromTicketClicked(isChecked: Boolean) {
        settings.needConfirmExitFromTicket = isChecked
    }

    fun onBackClicked() {
        action.value = Action(closeScreen = SimpleAction())
    }

    /**
     * Both answer-display handlers write the same flag: this one sets it to true and
     * onShowingCorrectAnswerAfterQuestionsClicked sets it to false.
     */
    fun onShowingCorrectAnswerAfterQuestionClicked() {
        settings.needShowingCorrectAnswerAfterQuestion = true
    }

    fun onShowingCorrectAnswerAfterQuestionsClicked() {
        settings.needShowingCorrectAnswerAfterQuestion = false
    }

    fun onDeleteStatisticsClicked() {
        action.value = Action(confirmStatisticsDelete = SimpleAction())
    }

    /**
     * Runs only after the user confirms the prompt raised by onDeleteStatisticsClicked.
     * Preferences are cleared and the toast shown only if the reset completes; on error nothing is
     * cleared and a toast says so.
     */
    fun onConfirmDeleteStatisticsClicked() {
        // Kept in disposables with the view model's other subscriptions, and observeOn moves both
        // callbacks to the main thread before they set action.
        disposables += resetDatabaseCommand
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            settings.clearPreferences()
                            action.value = Action(showToast = DataAction(R.string.settings_statistics_deleted))
                        },
                        {
                            action.value = Action(showToast = DataAction(R.string.settings_statistics_not_deleted))
                        }
                )
    }

    fun onRateAppClicked() {
        action.value = Action(openGooglePlay = SimpleAction())
    }

    fun onWriteToDevClicked() {
        // The Pair holds the recipient first and the subject second, and the subject embeds the
        // injected version name.
        action.value = Action(openMailApp = DataAction(Pair("developer@mail.example", "Android устройство - $appVersionName")))
    }

    fun onGoToPrivacyClicked() {
        action.value = Action(openPrivacyPolicy = DataAction(PRIVACY_POLICY_URL))
    }

    /**
     * needShowingErrorAfterQuestion is filled from needShowingCorrectAnswerAfterQuestion.
     */
    data class State(val needShowingErrorAfterQuestion: Boolean, val needConfirmExitFromTicket: Boolean)

    /**
     * Every Action built here sets exactly one field and leaves the rest null.
     */
    data class Action(
            val openGooglePlay: SimpleAction? = null,
            val openMailApp: DataAction<Pair<String, String>>? = null,
            val openPrivacyPolicy: DataAction<String>? = null,
            val showToast: DataAction<Int>? = null,
            val canPurchase: DataAction<Boolean>? = null,
            val closeScreen: SimpleAction? = null,
            val confirmStatisticsDelete: SimpleAction? = null
    )
}

/**
 * Top-level constant passed to the view through openPrivacyPolicy.
 */
const val PRIVACY_POLICY_URL = "https://policy.app.example/privacy_policy.html"
