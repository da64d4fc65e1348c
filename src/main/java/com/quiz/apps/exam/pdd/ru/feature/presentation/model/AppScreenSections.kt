/*
 * Ties each main-screen section to its menu button id and its position index, with lookups by
 * either key.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.model

import androidx.annotation.IdRes

import com.quiz.apps.exam.pdd.ru.R

enum class AppScreenSections(@IdRes val buttonId: Int, val position: Int) {
	PROFILE_SECTION(R.id.action_profile, 0),
	TICKETS_SECTION(R.id.action_tickets, 1),
	PDD_SECTION(R.id.action_pdd, 2),
	PRO_SECTION(R.id.action_pro, 3);

	companion object {
		/**
		 * Any position other than 0 to 3, such as 4, throws IllegalArgumentException.
		 */
		fun getEnumByPosition(position: Int): AppScreenSections {
			return values().find { position == it.position } ?: throw IllegalArgumentException()
		}

		/**
		 * An id that belongs to none of the four buttons also throws.
		 */
		fun getEnumBySectionId(@IdRes buttonId: Int): AppScreenSections {
			return values().find { buttonId == it.buttonId } ?: throw IllegalArgumentException()
		}
	}

}
