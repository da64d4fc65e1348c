/*
 * Fulfils the AppMediator contract by starting StartActivity from whatever context it is given, so
 * other modules can restart the launch flow.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.router

import android.content.Context
import android.content.Intent

import com.quiz.apps.exam.pdd.ru.diproviders.mediator.AppMediator
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.StartActivity

import javax.inject.Inject

class AppMediatorImpl @Inject constructor(): AppMediator {

	override fun openStartActivity(context: Context) {
		context.startActivity(Intent(context, StartActivity::class.java))
	}

}
