package com.quiz.apps.exam.pdd.ru

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quiz.apps.exam.pdd.ru.database.AppDatabase
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.StartActivity
import com.quiz.apps.exam.pdd.ru.featurequiz.di.QuizComponent
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the app as a launcher would: each started activity is created in turn, the main looper idled between. */
object AppRunner {

    val app: FeatureDaggerApp get() = ApplicationProvider.getApplicationContext()

    /**
     * Goes through the app's own provider, so tests use the same database as the app.
     */
    val database: AppDatabase get() = app.diProvider.provideAppDatabase()

    /** Runs [block] off the main thread, where Room allows queries, and returns its result. */
    fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * An explicit class on the app's package, as a launcher tap would send.
     */
    fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, StartActivity::class.java.name)

    /** Starts [intent] and follows the activities it starts until none follows within [quietMs]. */
    fun launch(intent: Intent = launcherIntent(), quietMs: Long = 1500): Activity {
        // The quiz component is static until its quiz fragment is destroyed; each test has a new app.
        QuizComponent.clear()
        // setup() takes the activity through create, start and resume and makes it visible.
        var current: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className)
            .asSubclass(Activity::class.java), intent).setup().get()
        // StartActivity moves on a second after its database work, so its step may take that second more.
        var timeoutMs = quietMs + 1000
        while (true) {
            // Each activity started becomes current. The last one reached is returned once nothing
            // more starts.
            current = follow(timeoutMs) ?: return current
            timeoutMs = quietMs
        }
    }

    /** Creates the next activity the app starts, if one is started within [timeoutMs]. */
    fun follow(timeoutMs: Long = 2500): Activity? {
        // nextStartedActivity removes the intent it returns, so each start is followed only once.
        val next = waitFor(timeoutMs) { shadowOf(app).nextStartedActivity } ?: return null
        val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** Idles the main looper until [probe] returns non-null (background Rx work finishes meanwhile). */
    fun <T> waitFor(timeoutMs: Long = 5000, probe: () -> T?): T? {
        // The check comes after the probe, so even a timeout of 0 still idles once and probes
        // once.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            // A short pause gives background threads time to post their results before the next
            // idle.
            Thread.sleep(20)
        }
    }
}
