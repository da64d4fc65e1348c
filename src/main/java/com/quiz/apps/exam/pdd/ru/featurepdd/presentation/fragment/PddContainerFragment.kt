/*
 * Hosts this feature's screens in a ContainerFragment whose first screen is SectionsFragment. The
 * getter builds a new instance on every read.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.ContainerFragment

class PddContainerFragment : ContainerFragment() {

    override val INIT_FRAGMENT_TAG_KEY = "PDD_INIT_FRAGMENT_TAG_KEY"

    override val initFragment: SectionsFragment
        get() = SectionsFragment.newInstance()

    companion object {
        fun newInstance() = PddContainerFragment()
    }
}
