/*
 * Main screen hosting the bottom-bar sections, with navigation history kept by a
 * BottomBarHistoryManager. That manager holds four fragment factories in tab-position order. Tab
 * taps, view-model actions and turnSectionOn all open sections through it, but the paywall tab
 * starts a separate activity instead. Billing callbacks switch the screen to the pro layout, and
 * each launch shows either a rate dialog or an interstitial. The manager's history is saved to the
 * instance-state bundle and restored from it under the same key.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.core.ABHelper
import com.quiz.apps.exam.pdd.ru.core.AdsManager
import com.quiz.apps.exam.pdd.ru.core.presentation.BottomBarHistoryManager
import com.quiz.apps.exam.pdd.ru.core.presentation.activity.BillingActivity
import com.quiz.apps.exam.pdd.ru.core.presentation.base.IBottomBarActivity
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.showSnackbar
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.PddMediator
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.TicketsMediator
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.feature.di.AppFeatureComponent
import com.quiz.apps.exam.pdd.ru.feature.presentation.model.AppScreenSections
import com.quiz.apps.exam.pdd.ru.feature.presentation.router.AppRouter
import com.quiz.apps.exam.pdd.ru.feature.presentation.viewmodel.AppViewModel
import com.quiz.apps.exam.pdd.ru.paywall.PaywallActivity
import com.quiz.apps.exam.pdd.ru.paywall.PaywallFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_app.*
import org.solovyev.android.checkout.Purchase

class AppActivity : BillingActivity<AppRouter>(), IBottomBarActivity,
    BottomBarHistoryManager.OnSelectedSectionChangedListener {

    override val layoutId: Int = R.layout.activity_app

    @Inject
    lateinit var abHelper: ABHelper
    @Inject
    lateinit var pddMediator: PddMediator
    @Inject
    lateinit var profileMediator: ProfileMediator
    @Inject
    lateinit var settings: Settings
    @Inject
    lateinit var ticketsMediator: TicketsMediator

    /**
     * Created lazily, so the view model is only fetched on first use.
     */
    private val viewModel by lazy { getViewModel<AppViewModel>() }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, AppActivity::class.java))
        }
    }

    /**
     * Fragment factories at positions 0 to 3: profile, tickets, PDD and paywall. They are lambdas,
     * so the lateinit mediators are read only when a factory is invoked, not while this field is
     * initialised before injection.
     */
    private val manager = BottomBarHistoryManager(
        supportFragmentManager,
        R.id.appContainerLayout,
        this,
        arrayOf(
            { profileMediator.getProfileContainer() },
            { ticketsMediator.getTicketsContainer() },
            { pddMediator.getPddContainer() },
            { PaywallFragment() }
        )
    )

    /**
     * Tries the store app's market URI first. If no activity can handle it, it falls back to
     * opening the same package's store web page.
     */
    private fun openStore(appPackageName: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }

    private fun showInterOrRateDlg() {
        // This runs after setupViews has called saveNumEntries.
        val numEntries = settings.getNumEntries(this)

        // On entries 3, 7, 14 or 20 an unrated app shows only the rate dialog and returns early.
        // Every other case shows the interstitial. For example, entry 7 while unrated gives the
        // dialog, while entry 7 when already rated, or entry 5, gives the interstitial.
        if (numEntries == 3 || numEntries == 7 || numEntries == 14 || numEntries == 20) {
            if (!settings.isAppRated()) {
                // The dialog cannot be cancelled, so one of its buttons must be pressed. Only the
                // positive button records a rating, so declining lets the dialog come back at the
                // next milestone entry.
                AlertDialog.Builder(this)
                    .setTitle(R.string.review_dialog_title)
                    .setPositiveButton(R.string.review_dialog_positive) { dialog, _ ->
                        dialog.dismiss()
                        // The app is marked as rated before the store opens.
                        settings.saveAppRated()
                        openStore(applicationContext.packageName)
                    }
                    .setNegativeButton(R.string.review_dialog_negative) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .create()
                    .show()
                return
            }
        }
        AdsManager.showInterstitialAfterSplash(this)
    }

    /**
     * Pro layout: it opens the first section, hides the ad layout and hides the menu item at index
     * 3, which is the paywall tab.
     */
    private fun setUpProUI() {
        manager.openSection(0)
        quizAdLayout.makeGone()
        val billingItem = appBottomBar.menu.getItem(3)
        billingItem.isVisible = false
    }

    private fun showBannerAd() {
    }

    /**
     * Users without the full version see ExitActivity before this activity finishes.
     */
    override fun closeScreen() {
        if (!settings.isFullVersionPurchased()) {
            startActivity(Intent(this, ExitActivity::class.java))
        }
        finish()
    }

    override fun inject(diProvider: DiProvider) {
        AppFeatureComponent.init(diProvider).inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is also passed to the billing helper, unless getBillingHelper returns null.
        getBillingHelper()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back presses move through the manager's section history instead of using the default
        // behaviour.
        manager.backSection()
    }

    override fun onErrorPurchase(response: Int, e: Exception) {
    }

    /**
     * Handles the full version being found outside a new purchase the same way as a purchase, but
     * without the success snackbar.
     */
    override fun onFullVersionFound() {
        viewModel.onFullVersionPurchased()
        setUpProUI()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The key must match the one used in onSaveInstanceState. A stored value is cast to the
        // manager's State type.
        val state = savedInstanceState.getSerializable("HISTORY_STATE_KEY")
        if (state != null) {
            manager.setState(state as BottomBarHistoryManager.State)
        }
    }

    override fun onResume() {
        super.onResume()
        showBannerAd()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The history is written before super saves the rest of the state.
        outState.putSerializable("HISTORY_STATE_KEY", manager.state)
        super.onSaveInstanceState(outState)
    }

    override fun onSuccessPurchase(result: Purchase) {
        // Only these two product ids unlock the full version. Purchases with any other id are
        // ignored here.
        when (result.sku) {
            "com.quiz.apps.exam.pdd.ru.full_version_v2", "com.quiz.apps.exam.pdd.ru.full_version_discount_v2" -> {
                viewModel.onFullVersionPurchased()
                val successMessage = getString(R.string.settings_purchase_success)
                appBottomBar.showSnackbar(successMessage)
                setUpProUI()
            }
        }
    }

    override fun openTicketsSection() {
        turnSectionOn(AppScreenSections.TICKETS_SECTION.position)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The entry is recorded before showInterOrRateDlg reads the count at the end of this
        // method.
        settings.saveNumEntries(this)
        // Puts a badge on the pro tab for users who have not bought the full version.
        if (!settings.isFullVersionPurchased()) {
            val bottomNavigationView = findViewById<BottomNavigationView>(R.id.appBottomBar)
            val menu = bottomNavigationView.menu
            val item = menu.findItem(R.id.action_pro)
            bottomNavigationView.getOrCreateBadge(item.itemId)
        }
        // Tapping the tab that is already selected resets its section.
        appBottomBar.setOnNavigationItemReselectedListener { manager.resetSection() }
        appBottomBar.setOnNavigationItemSelectedListener { item ->
            val sectionPosition = AppScreenSections.getEnumBySectionId(item.itemId).position
            // The last section opens the paywall as a separate screen
            if (sectionPosition == 3) {
                val intent = Intent(this, PaywallActivity::class.java)
                startActivity(intent)
            } else {
                manager.openSection(sectionPosition)
            }

            // Returning true marks the item as selected; the paywall tab, which opens a separate
            // screen, stays unselected so the next tap on it opens the paywall again.
            sectionPosition != 3
        }


        showInterOrRateDlg()
    }

    override fun subscribe() {
        // Actions whose openSection is null are ignored. Otherwise the section's position goes to
        // turnSectionOn.
        viewModel.action.observe(this) {
            it.openSection
                ?.let { section -> turnSectionOn(section.data.position) }
        }
    }

    /**
     * Opens the section in the manager, then sets the bottom bar's selected item to that section's
     * button id so the highlighted tab matches.
     */
    override fun turnSectionOn(sectionNumber: Int) {
        manager.openSection(sectionNumber)

        val sectionId = AppScreenSections.getEnumByPosition(sectionNumber).buttonId
        appBottomBar.selectedItemId = sectionId
    }
}
