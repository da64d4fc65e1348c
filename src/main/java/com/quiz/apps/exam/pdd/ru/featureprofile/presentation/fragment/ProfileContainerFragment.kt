/*
 * Hosts the profile screens in a ContainerFragment whose first fragment is a ProfileFragment.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.ContainerFragment

class ProfileContainerFragment: ContainerFragment() {

    override val INIT_FRAGMENT_TAG_KEY = "PROFILE_INIT_FRAGMENT_TAG_KEY"

    companion object {

        fun newInstance(): ProfileContainerFragment {
            return ProfileContainerFragment()
        }
    }

    /**
     * The getter makes a new instance on every access.
     */
    override val initFragment: ProfileFragment
        get() = ProfileFragment.newInstance()
}
