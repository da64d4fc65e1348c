package com.quiz.apps.exam.pdd.ru.feature.presentation.model

import androidx.annotation.IdRes

import com.quiz.apps.exam.pdd.ru.R

enum class AppScreenSections(@IdRes val buttonId: Int, val position: Int) {
	PROFILE_SECTION(R.id.action_profile, 0),
	TICKETS_SECTION(R.id.action_tickets, 1),
	PDD_SECTION(R.id.action_pdd, 2);

	companion object {
		/**
		 * Throws IllegalArgumentException when no section has this position, for example 3.
		 */
		fun getEnumByPosition(position: Int): AppScreenSections {
			return values().find { position == it.position } ?: throw IllegalArgumentException()
		}

		/**
		 * Throws IllegalArgumentException for any id not belonging to one of the three menu
		 * buttons.
		 */
		fun getEnumBySectionId(@IdRes buttonId: Int): AppScreenSections {
			return values().find { buttonId == it.buttonId } ?: throw IllegalArgumentException()
		}
	}

}
