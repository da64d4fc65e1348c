/*
 * Hosts the exam timer screen and turns billing outcomes into navigation to the exam screen. A
 * BillingHelper is built in onCreate with two callbacks. The first fires when a full version is
 * reported available. The second is a purchase subscription that sorts successful purchases by
 * SKU. Both full-version paths save the flag in settings, open the exam through the injected
 * router and finish this activity. A one-exam purchase is first passed to useItem. Activity
 * results are forwarded to the helper, and the helper is stopped in onDestroy.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.quiz.apps.exam.pdd.ru.core.BillingHelper
import com.quiz.apps.exam.pdd.ru.core.ExperimentsIds
import com.quiz.apps.exam.pdd.ru.core.ExperimentsValues
import com.quiz.apps.exam.pdd.ru.core.presentation.activity.ContainerActivity
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ExamTimerV1Fragment
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter

import javax.inject.Inject

import org.solovyev.android.checkout.Purchase

class ExamTimerActivity : ContainerActivity() {

    @Inject
    lateinit var router: ProfileRouter

    @Inject
    lateinit var settings: Settings

    /**
     * Stays null until onCreate assigns it, and the ?. calls below skip their work while it is
     * null.
     */
    var billingHelper: BillingHelper? =
        null

    override val INIT_FRAGMENT_TAG_KEY: String
        get() = "EXAM_TIMER_INIT_FRAGMENT_TAG_KEY"

    // Both experiment branches currently open the same fragment
    override val initFragment: ExamTimerV1Fragment
        get() = if (settings.get(ExperimentsIds.ONE_EXAM) == ExperimentsValues.ONE_EXAM_WITHOUT_PURCHASE) ExamTimerV1Fragment.newInstance()
        else ExamTimerV1Fragment.newInstance()

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)

    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ExamTimerActivity::class.java)
            activity.startActivity(intent)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so the helper receives results of flows it started from this
        // activity.
        billingHelper?.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both callbacks are registered before the helper is stored in the field. Because they
        // only reference this activity, they still work if they fire early.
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
        // Matches on the product SKU: the two full-version SKUs share one flow, the one-exam SKU
        // has its own, and any other SKU is ignored.
        when (purchase.sku) {
            "com.quiz.apps.exam.pdd.ru.full_version_v2",
            "com.quiz.apps.exam.pdd.ru.full_version_discount_v2" -> startFullVersionPurchaseFlow()

            "com.quiz.apps.exam.pdd.ru.one_exam" -> startOneExamPurchaseFlow(purchase)

            else -> {}
        }
    }

    private fun startOneExamPurchaseFlow(purchase: Purchase) {
        // The one-exam purchase is handed back to the helper before navigation, so it is processed
        // for this use only and not kept like the full version.
        billingHelper?.useItem(purchase)

        router.openExamScreen(this)
        // finish closes this timer screen, so Back from the exam screen does not return here.
        finish()
    }

    private fun startFullVersionPurchaseFlow() {
        // Persisted before navigating, so the full-version state outlives this activity.
        settings.saveFullVersionPurchased()

        router.openExamScreen(this)
        finish()

    }

    private fun onErrorPurchase(responseCode: Int, e: Exception) {}

    override fun onDestroy() {
        // Stopped before super.onDestroy so the helper stops delivering callbacks to an activity
        // being torn down.
        billingHelper?.stop()
        super.onDestroy()
    }

}
