/*
 * Holds the main screen's state as a single Action and records a full-version purchase.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.viewmodel

import com.quiz.apps.exam.pdd.ru.core.AdsManager
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.feature.presentation.model.AppScreenSections

import javax.inject.Inject

class AppViewModel @Inject constructor(private val setting: Settings)
	: RxViewModel<Unit, AppViewModel.Action>() {

	init {
		// The first emitted action opens the profile section, so the screen starts on it.
		action.value = AppViewModel.Action(DataAction(AppScreenSections.PROFILE_SECTION))
	}


	fun onFullVersionPurchased() {
		// The purchase is stored in settings and AdsManager is told about it in the same call.
		setting.saveFullVersionPurchased()
		AdsManager.setFullVersionPurchased()
	}

	/**
	 * A null openSection means there is no section to switch to.
	 */
	data class Action(val openSection: DataAction<AppScreenSections>? = null)
}
