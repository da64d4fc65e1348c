/*
 * A container whose starting child is a TicketsFragment, tracked under its own tag key.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.ContainerFragment

class TicketsContainerFragment : ContainerFragment() {

    override val INIT_FRAGMENT_TAG_KEY: String = "TICKETS_INIT_FRAGMENT_TAG_KEY"

    /**
     * The getter builds a new TicketsFragment on each read instead of caching one.
     */
    override val initFragment: TicketsFragment
        get() = TicketsFragment.newInstance()

    companion object {
        fun newInstance(): TicketsContainerFragment {
            return TicketsContainerFragment()
        }
    }
}
