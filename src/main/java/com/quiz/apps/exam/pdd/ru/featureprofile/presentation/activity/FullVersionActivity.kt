/*
 * Shows the full-version offer and closes itself once a full-version purchase succeeds or is
 * already available. The flow uses the same BillingHelper wiring as the exam timer screen: created
 * in onCreate, given activity results, stopped in onDestroy. On success it only records the
 * purchase in settings and finishes, with no routing afterward.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.quiz.apps.exam.pdd.ru.core.BillingHelper
import com.quiz.apps.exam.pdd.ru.core.presentation.activity.ContainerActivity
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.FullVersionFragment
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter

import javax.inject.Inject

import org.solovyev.android.checkout.Purchase

class FullVersionActivity : ContainerActivity() {

    @Inject
    lateinit var router: ProfileRouter

    @Inject
    lateinit var settings: Settings

    /**
     * Null until onCreate runs, so every use goes through ?.
     */
    var billingHelper: BillingHelper? =
        null

    override val INIT_FRAGMENT_TAG_KEY: String
        get() = "FULL_VERSION_INIT_FRAGMENT_TAG_KEY"

    override val initFragment: FullVersionFragment
        get() = FullVersionFragment.newInstance()

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)

    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, FullVersionActivity::class.java)
            activity.startActivity(intent)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the helper see purchase results that return to this activity.
        billingHelper?.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BillingHelper(this).apply {
            checkAvailablePurchase(
                onFullVersionAvailableAction = { startFullVersionPurchaseFlow() }
            )

            subscribeOnPurchases(
                onSuccessPurchase = { onSuccessPurchase(it) },
                onErrorPurchase = { responseCode, e -> onErrorPurchase(responseCode, e) }
            )
        }.also {
            billingHelper = it
        }
    }

    private fun onSuccessPurchase(purchase: Purchase) {
        // Only the two full-version SKUs are handled. A one-exam or other SKU falls to the empty
        // branch, so this screen stays open.
        when (purchase.sku) {
            "com.quiz.apps.exam.pdd.ru.full_version_v2",
            "com.quiz.apps.exam.pdd.ru.full_version_discount_v2" -> startFullVersionPurchaseFlow()

            else -> {}
        }
    }

    private fun startFullVersionPurchaseFlow() {
        // Saved first so the flag is already set when the previous screen resumes.
        settings.saveFullVersionPurchased()

        // Finishing returns the user to whichever activity started this one.
        finish()

    }

    private fun onErrorPurchase(responseCode: Int, e: Exception) {}

    override fun onDestroy() {
        // The helper is released before the activity itself is destroyed.
        billingHelper?.stop()
        super.onDestroy()
    }

}
