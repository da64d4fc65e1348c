package com.quiz.apps.exam.pdd.ru.core.presentation.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.SimpleFragment

/**
 * A screen area that holds a stack of fragments: ContainerFragment and ContainerActivity.
 */
interface IContainer {
    /**
     * Plain: the fragment becomes the only content, history cleared. withHistory: pushed over the
     * current one. replace: takes the place of the top entry.
     */
    fun show(fragment: Fragment, withHistory: Boolean = false, replace: Boolean = false)

    /** Puts the fragment over the current one; Back removes it. */
    fun add(fragment: Fragment)
}

internal fun FragmentManager.show(containerId: Int, fragment: Fragment, withHistory: Boolean, replace: Boolean) {
    // With stack [A, B] and new C: plain gives C alone, withHistory gives [A, B, C], and replace
    // gives [A, C]. The queued pop runs before the commit that follows.
    if (replace) popBackStack() else if (!withHistory) popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    beginTransaction().replace(containerId, fragment)
        .apply { if (withHistory || replace) addToBackStack(null) }
        .commit()
}

internal fun FragmentManager.add(containerId: Int, fragment: Fragment) {
    // The fragment is added rather than replaced, so the screen below keeps its view.
    beginTransaction().add(containerId, fragment).addToBackStack(null).commit()
}

/**
 * The top fragment handles Back first, else the history is popped; false when neither did.
 */
internal fun FragmentManager.back(containerId: Int): Boolean =
    (findFragmentById(containerId) as? SimpleFragment)?.onBackPressed() == true || popBackStackImmediate()
