/*
 * Settings screen that forwards each tap to SettingsViewModel and renders what it emits. The state
 * stream sets the answer-mode radio choice and the exit-confirmation switch. The action stream
 * drives router navigation, snackbars, the delete-statistics dialog and the visibility of the
 * purchase button. setupViews wires the listeners and subscribe attaches the observers; both read
 * views through requireView.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.setVisible
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.showSnackbar
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featureprofile.R
import com.quiz.apps.exam.pdd.ru.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels.SettingsViewModel
import javax.inject.Inject

class SettingsFragment : MvvmFragment<ProfileRouter>() {

    companion object {

        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override val layoutId = R.layout.fragment_settings
    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    @Inject
    lateinit var settings: Settings

    /**
     * Created on first use from viewModelFactory, which must be set by then. The fragment is the
     * ViewModel owner, so the same instance survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.settingsToolbar)
            .setNavigationOnClickListener { viewModel.onBackClicked() }
        // Each radio button reports only its own click; which one is checked is set back from
        // state in subscribe.
        requireView().findViewById<RadioButton>(R.id.settingsAnswerAfterQuestionButton)
            .setOnClickListener { viewModel.onShowingCorrectAnswerAfterQuestionClicked() }
        requireView().findViewById<RadioButton>(R.id.settingsAnswerAfterQuestionsButton)
            .setOnClickListener { viewModel.onShowingCorrectAnswerAfterQuestionsClicked() }
        // This listener also fires when subscribe sets isChecked from state, so the view model
        // receives a restored value as if it were a click.
        requireView().findViewById<SwitchCompat>(R.id.settingsConfirmExitSwitch)
            .setOnCheckedChangeListener { _, isChecked -> viewModel.onConfirmExitFromTicketClicked(isChecked) }
        requireView().findViewById<View>(R.id.settingsDeleteStatisticsButton)
            .setOnClickListener { viewModel.onDeleteStatisticsClicked() }
        requireView().findViewById<View>(R.id.settingsRateButton)
            .setOnClickListener { viewModel.onRateAppClicked() }
        requireView().findViewById<View>(R.id.settingsWriteToDevButton)
            .setOnClickListener { viewModel.onWriteToDevClicked() }
        requireView().findViewById<View>(R.id.settingsPrivacyButton)
            .setOnClickListener { viewModel.onGoToPrivacyClicked() }
        requireView().findViewById<View>(R.id.settingsPurchaseButton)
            .setOnClickListener { router.openFullVersionScreen(this) }
    }

    override fun subscribe() {
        viewModel.state.observe(this) { state ->
            requireView().findViewById<RadioButton>(
                if (state.needShowingErrorAfterQuestion) R.id.settingsAnswerAfterQuestionButton
                else R.id.settingsAnswerAfterQuestionsButton
            ).isChecked = true
            requireView().findViewById<SwitchCompat>(R.id.settingsConfirmExitSwitch).isChecked =
                state.needConfirmExitFromTicket
        }
        // One Action may carry several fields; each non-null field is handled in turn, in this
        // order.
        viewModel.action.observe(this) {
            it.closeScreen?.let { router.moveToBack(requireActivity()) }
            it.confirmStatisticsDelete?.let { showDeleteStatisticsDialog() }
            it.showToast?.let { requireView().showSnackbar(it.data) }
            it.openGooglePlay?.let { router.openStoreScreen(this, requireContext().packageName) }
            // data is a pair: first is the address and second is the subject.
            it.openMailApp?.let { router.openEmailScreen(this, it.data.first, it.data.second) }
            it.openPrivacyPolicy?.let { router.openUrlScreen(this, it.data) }
            // false hides the purchase button with GONE, so it takes no space.
            it.canPurchase?.let {
                requireView().findViewById<View>(R.id.settingsPurchaseButton).setVisible(it.data)
            }
        }
    }

    private fun showDeleteStatisticsDialog() {
        // Only the positive button deletes; the negative one just dismisses, with no callback.
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.settings_delete_statistics_message)
            .setPositiveButton(R.string.settings_delete_statistics_yes) { _, _ ->
                viewModel.onConfirmDeleteStatisticsClicked()
            }
            .setNegativeButton(R.string.settings_delete_statistics_no, null)
            .create()
        dialog.show()
        // Runs after show(), once the dialog's content views have been created.
        setMessageDialog(dialog)
    }
}
