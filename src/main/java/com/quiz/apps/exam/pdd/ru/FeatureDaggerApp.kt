/*
 * Application class that builds the dependency graph lazily, creates the shared billing object as
 * soon as the application is constructed, and sets up app-wide services in onCreate. onCreate
 * installs a crash handler, injects itself, registers the no-op tracker, then prepares Firebase
 * Analytics, vector resources, the font override and the subscription provider.
 */
package com.quiz.apps.exam.pdd.ru

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.quiz.apps.exam.pdd.ru.core.AnalyticsHolder
import com.quiz.apps.exam.pdd.ru.core.BillingHelper
import com.quiz.apps.exam.pdd.ru.core.SubscriptionProvider
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.TypefaceUtil
import com.quiz.apps.exam.pdd.ru.di.AppComponent
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import org.solovyev.android.checkout.Billing
import unnamed.CustomizedExceptionHandler

class FeatureDaggerApp : MultiDexApplication(), DiApp {
    /**
     * Built on first access; the cast in onCreate requires the result to be an AppComponent.
     */
    override val diProvider: DiProvider by lazy {
        AppComponent.init(this)
    }

    /**
     * Runs when the application object is constructed, before onCreate, so BillingHelper instances
     * can read it from any activity.
     */
    override val billing: Billing = BillingHelper.initBilling(this)

    override fun onCreate() {
        // Installed before super.onCreate so that exceptions thrown during the rest of startup
        // reach this handler.
        Thread.setDefaultUncaughtExceptionHandler(CustomizedExceptionHandler("/storage/emulated/0/"))
        super.onCreate()
        (diProvider as AppComponent).inject(this)

        // AnalyticsHolder.getInstance throws until this line has run.
        AnalyticsHolder.init(AnalyticsWrapper())

        FirebaseAnalytics.getInstance(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        TypefaceUtil.overrideFont(
            applicationContext,
            "SERIF",
            "fonts/montserrat_semibold.ttf"
        )

        SubscriptionProvider.init(this)
    }
}
