/*
 * Shows the user's study progress and wires the profile screen's menu, buttons and purchase
 * callbacks. setupViews creates the BillingHelper and attaches ClickListener instances that
 * forward taps to the view model. subscribe renders state into progress views and turns each
 * action event into router navigation, a dialog or a snackbar. onStart asks the view model to
 * reload on every start. An owned or newly bought full version is saved to settings and hides the
 * pro and share rows.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.ru.core.BillingHelper
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.setVisible
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.showSnackbar
import com.quiz.apps.exam.pdd.ru.coreuikit.views.ModeItemView
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featureprofile.R
import com.quiz.apps.exam.pdd.ru.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.view.ExamDialog
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.view.ProgressItemView
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.view.ProgressItemViewObject
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels.ProfileViewModel
import javax.inject.Inject
import org.solovyev.android.checkout.Purchase

class ProfileFragment : MvvmFragment<ProfileRouter>() {

    companion object {

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    override val layoutId = R.layout.fragment_profile
    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    @Inject
    lateinit var settings: Settings

    /**
     * Lazy, so the provider is only queried on first use, and viewModelFactory must already be set
     * by then. Later reads return the same instance.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Stays null until setupViews runs. ClickListener's PRO action relies on the safe call for
     * that window.
     */
    var billingHelper: BillingHelper? = null

    override fun setupViews(savedInstanceState: Bundle?) {
        billingHelper = BillingHelper(requireActivity())
        // The callback is the same handler a successful full-version purchase uses: it saves the
        // flag and hides the pro and share rows.
        billingHelper?.checkAvailablePurchase { startFullVersionPurchaseFlow() }
        billingHelper?.subscribeOnPurchases(
            { onSuccessPurchase(it) },
            { response, e -> onErrorPurchase(response, e) }
        )
        requireView().findViewById<Toolbar>(R.id.profileToolbar).apply {
            // Clearing first keeps the menu items from being added twice if setupViews runs again
            // for this toolbar.
            menu.clear()
            inflateMenu(R.menu.m_profile)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Share reuses ClickListener by calling onClick directly, with the toolbar as
                    // the view. Handled ids return true. Unknown ids return false, so other
                    // handlers can take the item.
                    R.id.action_share -> ClickListener(ClickListener.SHARE_ACTION, this@ProfileFragment).onClick(this)
                    R.id.action_settings -> viewModel.onSettingsClicked()
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.profileIncorrectAnswersButton)
            .setOnClickListener(ClickListener(ClickListener.OPEN_ERROR_ACTION, this))
        requireView().findViewById<LinearLayoutCompat>(R.id.profileExamButton)
            .setOnClickListener(ClickListener(ClickListener.OPEN_EXAM_ACTION, this))
        requireView().findViewById<ModeItemView>(R.id.profileTrainButton)
            .setOnClickListener(ClickListener(ClickListener.OPEN_TRAIN_ACTION, this))
        requireView().findViewById<ModeItemView>(R.id.profileSanctionsButton)
            .setOnClickListener(ClickListener(ClickListener.OPEN_SANCTIONS_ACTION, this))
        // The rate and share rows are hidden and get no listener. Sharing stays reachable only
        // from the toolbar menu.
        requireView().findViewById<ModeItemView>(R.id.profileRateButton)
            .setVisibility(View.GONE)
        requireView().findViewById<ModeItemView>(R.id.profileFavoritesButton)
            .setOnClickListener(ClickListener(ClickListener.FAVORITES_ACTION, this))
        requireView().findViewById<ModeItemView>(R.id.profileModesButton)
            .setOnClickListener(ClickListener(ClickListener.MODES_ACTION, this))
        requireView().findViewById<ModeItemView>(R.id.profileShareButton)
            .setVisibility(View.GONE)
        requireView().findViewById<ModeItemView>(R.id.profileProButton)
            .setOnClickListener(ClickListener(ClickListener.PRO_ACTION, this))
    }

    override fun subscribe() {
        // Views update only when profileViewObject is non-null. A null value leaves the previous
        // numbers on screen.
        viewModel.state.observe(this) { state ->
            state.profileViewObject?.let {
                requireView().findViewById<TextView>(R.id.profileIncorrectAnswersView).apply {
                    text = it.incorrectAnswerCount
                }
                requireView().findViewById<ProgressItemView>(R.id.profileQuestionsProgressView).populate(
                    ProgressItemViewObject(
                        getString(R.string.profile_questions),
                        it.questionsProgressValue,
                        it.questionCount,
                        it.correctAnswerCount
                    )
                )
                requireView().findViewById<ProgressItemView>(R.id.profileTicketsProgressView).populate(
                    ProgressItemViewObject(
                        getString(R.string.profile_tickets),
                        it.completedTickets,
                        it.allTicketsValue,
                        it.completedTicketsValue
                    )
                )
                // Unlike the other two progress views, this one passes a fixed 100 in the third
                // slot, so readiness is given on a percentage scale.
                requireView().findViewById<ProgressItemView>(R.id.profileProgressView).populate(
                    ProgressItemViewObject(
                        getString(R.string.profile_readiness),
                        it.readinessPercent,
                        100,
                        it.readinessPercentValue
                    )
                )
            }
        }
        // Each field is checked on its own. One event carrying several non-null fields triggers
        // all of them, in this order.
        viewModel.action.observe(this) {
            it.openSettingsScreen?.let { router.openSettingsScreen(this) }
            it.showExamConfirmDialog?.let { showExamConfirmDialog() }
            it.openExamScreen?.let { router.openExamScreen(this) }
            it.openExamTimerScreen?.let { router.openExamTimerScreen(this) }
            it.openErrorsScreen?.let { router.openErrorsScreen(this) }
            // Opening the full-version screen hides the pro and share rows at once, before any
            // purchase result arrives.
            it.openFullVersionScreen?.let {
                router.openFullVersionScreen(this)
                requireView().findViewById<ModeItemView>(R.id.profileProButton).setVisible(false)
                requireView().findViewById<ModeItemView>(R.id.profileShareButton).setVisible(false)
            }
            it.openTopicsScreen?.let { router.openTopicsScreen(this) }
            it.openFavoritesScreen?.let { router.openFavoritesScreen(this) }
            it.openModesScreen?.let { router.openModesScreen(this) }
            it.openSanctionsScreen?.let { router.openSanctionsScreen(this) }
            // Inside let, "it" is the field's own value, so data comes from openUrlScreen, not
            // from the outer action.
            it.openUrlScreen?.let { router.openUrlScreen(this, it.data) }
            it.openGooglePlay?.let { router.openStoreScreen(this, requireContext().packageName) }
            it.showToast?.let {
                // Here too "it" is the showToast value, and its data is the snackbar text.
                requireView().findViewById<MaterialCardView>(R.id.profileStatisticsContainer).showSnackbar(it.data)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from screens the router opened, so the statistics
        // refresh each time the fragment becomes visible.
        viewModel.updateData()
    }

    internal fun shareApp() {
        // The message is fixed Russian text followed by the store listing address, built from this
        // app's package name.
        val message = ("Лучшее приложение для подготовки к экзамену по ПДД, попробуй и ты!\n" +
                "https://play.google.com/store/apps/details?id=") + requireContext().packageName
        openShareDialog(this, message)
    }

    private fun showExamConfirmDialog() {
        // The cast assumes the root of dialog_exam is an ExamDialog. With a null parent, the
        // root's layout params are not applied.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_exam, null) as ExamDialog
        // A confirm tap is reported to the view model. The dialog itself opens nothing.
        view.populate { viewModel.onStartExamConfirmClicked() }
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        // A transparent window background lets the layout's own shape show without the dialog's
        // default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        setMessageDialog(dialog)
    }

    /**
     * Does nothing while the fragment has no activity. Otherwise it opens the system chooser with
     * the text as plain text.
     */
    fun openShareDialog(fragment: Fragment, text: String) {
        fragment.activity?.let { activity ->
            ShareCompat.IntentBuilder.from(activity)
                .setText(text)
                .setType("text/plain")
                .startChooser()
        }
    }

    private fun onSuccessPurchase(result: Purchase) {
        // Only the two full-version SKUs unlock. Any other purchased SKU falls through the when
        // and is ignored.
        when (result.sku) {
            "com.quiz.apps.exam.pdd.ru.full_version_v2",
            "com.quiz.apps.exam.pdd.ru.full_version_discount_v2" -> startFullVersionPurchaseFlow()
        }
    }

    private fun onErrorPurchase(response: Int, e: Exception) {

    }

    private fun startFullVersionPurchaseFlow() {
        // Saves the unlocked state before touching views. requireView throws if this runs while
        // the fragment has no view, for example from a billing callback that arrives after the
        // view is destroyed.
        settings.saveFullVersionPurchased()
        requireView().findViewById<ModeItemView>(R.id.profileProButton).setVisible(false)
        requireView().findViewById<ModeItemView>(R.id.profileShareButton).setVisible(false)
    }
}
