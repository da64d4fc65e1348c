/*
 * Returns a container Fragment and a sanctions Fragment, both typed as plain Fragment.
 */
package com.quiz.apps.exam.pdd.ru.diproviders.mediator

import androidx.fragment.app.Fragment

interface PddMediator {
    fun getPddContainer(): Fragment
    fun getSanctionsFragment(): Fragment
}
