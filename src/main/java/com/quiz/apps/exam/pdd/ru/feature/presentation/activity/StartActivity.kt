/*
 * Acts as the launch screen: it sets up ads, injects its dependencies, runs the database
 * initialization command and then opens exactly one next screen before closing itself. The first
 * entry always goes to AppActivity; later entries go to the purchase promo or to LoadingActivity.
 * The subscription is held so that onDestroy can cancel navigation that is still pending.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.quiz.apps.exam.pdd.ru.FeatureDaggerApp
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.core.AdsManager
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.feature.di.AppFeatureComponent
import com.quiz.apps.exam.pdd.ru.feature.domain.command.InitDatabaseCommand
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.PurchasePromoActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class StartActivity : AppCompatActivity() {

	@Inject
	lateinit var command: InitDatabaseCommand

	@Inject
	lateinit var settings: Settings

	private var disposable : Disposable? = null

	private fun startNextScreen() {
		// An absent extra gives null, which is not equal to "1", so only the exact string "1"
		// turns the promo on.
		val isPurchasePromo = intent.getStringExtra("purchase_promo") == "1"
		val isVersionPurchased = settings.isFullVersionPurchased()

		// The first-entry check comes before the promo check. The flag is saved after AppActivity
		// starts, so every later launch takes the else branch.
		if (settings.isFirstEntry()) {
			AppActivity.start(this)
			settings.saveFirstEntry()

		} else  {
			// Example: extra "1" with the full version already bought still leads to
			// LoadingActivity.
			if (isPurchasePromo && !isVersionPurchased) {
				PurchasePromoActivity.start(this)
			} else {
				startActivity(Intent(this, LoadingActivity::class.java))
			}
		}

		// Finishing removes this screen from the back stack, so Back does not return to it.
		finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_start)
		AdsManager.initializeAds(this)
		// This must run before the command is executed below, since command and settings are
		// lateinit and throw if read uninjected.
		AppFeatureComponent.init((application as FeatureDaggerApp).diProvider).inject(this)

		// Navigation runs one second after initialization ends, without blocking the main thread.
		// A failed initialization is logged and the app opens with the data it holds; the next
		// start tries again.
		disposable = command.execute()
			.doOnError(ErrorConsumer.instance)
			.onErrorComplete()
			.delay(1, TimeUnit.SECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Action { startNextScreen() })

	}

	override fun onDestroy() {
		// Disposing cancels a pending delay, so startNextScreen cannot run on a destroyed
		// activity.
		disposable?.dispose()
		super.onDestroy()
	}

	/**
	 * Only logs the error. The onErrorComplete that follows turns the error into completion.
	 */
	private class ErrorConsumer : Consumer<Throwable> {
		override fun accept(error: Throwable) {
			Log.e("StartActivity", "Database initialization failed", error)
		}

		companion object {
			val instance = ErrorConsumer()
		}
	}

}
