/*
 * Hands out new fragments for the feature's container screen and sanctions screen through the
 * PddMediator interface, so callers get them without depending on the fragment classes.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd

import androidx.fragment.app.Fragment
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.PddMediator
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.PddContainerFragment
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.SanctionsFragment
import javax.inject.Inject

class PddMediatorImpl @Inject constructor() : PddMediator {

    override fun getPddContainer(): Fragment = PddContainerFragment.newInstance()

    override fun getSanctionsFragment(): Fragment = SanctionsFragment.newInstance()

}
