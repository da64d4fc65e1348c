/*
 * Shows a subscription paywall with a weekly and a monthly plan. The user picks a plan and starts
 * the purchase through SubscriptionProvider. Prices arrive later through SubscriptionProvider's
 * setup callback and fill the button labels. When no price details come, the labels use fixed
 * fallback text. How the screen exits depends on a boolean intent extra read in onCreate. If that
 * flag is set, the close button and back both open AppActivity and finish this activity. If it is
 * not set, they ask AdsManager for an interstitial, and the ExitActivityListener callbacks then
 * finish with the default back handling.
 */
package com.quiz.apps.exam.pdd.ru.paywall

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.SkuDetails
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.core.AdsManager
import com.quiz.apps.exam.pdd.ru.core.ExitActivityListener
import com.quiz.apps.exam.pdd.ru.core.SubscriptionDelegate
import com.quiz.apps.exam.pdd.ru.core.SubscriptionProvider
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.AppActivity
import kotlinx.android.synthetic.main.activity_paywall.*

class PaywallActivity : AppCompatActivity(R.layout.activity_paywall), SubscriptionDelegate,
  ExitActivityListener {

  // Starts as MONTHLY_MODE, so pressing continue without touching either plan button starts the
  // monthly subscription.
  private var isSelectedMode = MONTHLY_MODE
  // Set only in onCreate from the intent extra. It decides whether each exit path goes straight to
  // AppActivity or goes through an interstitial ad first.
  private var isPaywallAfterOnboarding = false

  // Calls the superclass back handling directly, which skips the overridden onBackPressed, so
  // closing does not ask AdsManager for another ad.
  override fun paywallClosed() {
    super.onBackPressed()
  }

  // Once the ad closes, this opens AppActivity if the screen came after onboarding, then runs the
  // default back handling.
  override fun onAdClosed() {
    if (isPaywallAfterOnboarding) {
      val intent = Intent(this@PaywallActivity, AppActivity::class.java)
      startActivity(intent)
    }
    super.onBackPressed()
  }

  // Uses the same branching as the img_close listener, so the system back button and the close
  // icon leave the screen the same way.
  override fun onBackPressed() {
    if (isPaywallAfterOnboarding) {
      val intent = Intent(this@PaywallActivity, AppActivity::class.java)
      startActivity(intent)
      finish()
    } else {
      AdsManager.showInterstitialAdBeforeExit(this, this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The containsKey check keeps the default false when the extra is missing.
    if (intent.extras?.containsKey("isPaywallAfterOnboarding") == true) {
      isPaywallAfterOnboarding =
        intent.extras?.getBoolean("isPaywallAfterOnboarding") ?: false
    }

    // Choosing a plan only changes isSelectedMode and moves the selected background between the
    // two buttons. No purchase starts until img_continue is pressed.
    btn_pay_weekly.setOnClickListener {
      isSelectedMode = WEEKLY_MODE
      // Below API 21, Context.getDrawable(int) is not available, so the deprecated
      // Resources.getDrawable is used instead.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        btn_pay_weekly.background = resources.getDrawable(R.drawable.paywall_btn_front_selected)
        btn_pay_monthly.background = resources.getDrawable(R.drawable.paywall_btn_front)
      } else {
        btn_pay_weekly.background = getDrawable(R.drawable.paywall_btn_front_selected)
        btn_pay_monthly.background = getDrawable(R.drawable.paywall_btn_front)
      }
    }

    btn_pay_monthly.setOnClickListener {
      isSelectedMode = MONTHLY_MODE
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        btn_pay_weekly.background = resources.getDrawable(R.drawable.paywall_btn_front)
        btn_pay_monthly.background = resources.getDrawable(R.drawable.paywall_btn_front_selected)
      } else {
        btn_pay_weekly.background = getDrawable(R.drawable.paywall_btn_front)
        btn_pay_monthly.background = getDrawable(R.drawable.paywall_btn_front_selected)
      }
    }


    // The list is read by position: index 1 goes to the weekly label and index 0 to the monthly
    // label, so the delivery order decides which price each shows. A list with fewer than two
    // items throws before either label is set. The exception is caught and printed, and both
    // labels keep their layout text.
    SubscriptionProvider.setOnSetupFinished { list ->
      try {
        setWeeklyPrice(list[1])
        setMonthlyPrice(list[0])
      } catch (e: Exception) {
        e.printStackTrace()
        val errorText = "{\"message\": \"${e.localizedMessage}\"}"
      }
    }

    img_continue.setOnClickListener {
      // Weekly mode starts "no_ads_week", and the else branch starts "no_ads_month". This activity
      // is passed as the SubscriptionDelegate.
      if (isSelectedMode != NO_MODE && isSelectedMode == WEEKLY_MODE) {
        SubscriptionProvider.startSubscription(this@PaywallActivity, "no_ads_week", this@PaywallActivity)
      } else if (isSelectedMode != NO_MODE) {
        SubscriptionProvider.startSubscription(this@PaywallActivity, "no_ads_month", this@PaywallActivity)
      }
    }

    img_close.setOnClickListener {
      if (isPaywallAfterOnboarding) {
        val intent = Intent(this@PaywallActivity, AppActivity::class.java)
        startActivity(intent)
        finish()
      } else {
        AdsManager.showInterstitialAdBeforeExit(this, this)
      }
    }
  }

  @SuppressLint("SetTextI18n")
  fun setMonthlyPrice(skuDetails: SkuDetails?) {
    // A null SkuDetails falls back to a fixed price. In that case the label reads "590,00 ₽"
    // followed by the monthly suffix.
    var displayedPriceText = skuDetails?.price ?: "590,00 ₽"
    btn_pay_monthly.text = "$displayedPriceText/месяц"
  }

  @SuppressLint("SetTextI18n")
  fun setWeeklyPrice(skuDetails: SkuDetails?) {
    // Works the same way as setMonthlyPrice, with "169,00 ₽" and the weekly suffix.
    var displayedPriceText = skuDetails?.price ?: "169,00 ₽"
    btn_pay_weekly.text = "$displayedPriceText/неделя"
  }

  // Integer plan ids stored in isSelectedMode and compared in the img_continue handler.
  companion object {
    private const val MONTHLY_MODE = 2
    private const val WEEKLY_MODE = 1
    private const val NO_MODE = -1
  }
}
