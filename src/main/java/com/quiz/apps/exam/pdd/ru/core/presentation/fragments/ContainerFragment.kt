package com.quiz.apps.exam.pdd.ru.core.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.core.presentation.base.IContainer
import com.quiz.apps.exam.pdd.ru.core.presentation.base.add
import com.quiz.apps.exam.pdd.ru.core.presentation.base.back
import com.quiz.apps.exam.pdd.ru.core.presentation.base.show

/**
 * Holds a section's screens as child fragments in its own FrameLayout, starting with initFragment.
 */
abstract class ContainerFragment : Fragment(), IContainer {

    abstract val INIT_FRAGMENT_TAG_KEY: String

    /**
     * Read only on first creation.
     */
    abstract val initFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After re-creation the fragment manager restores the children itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.containerLayout, initFragment, INIT_FRAGMENT_TAG_KEY)
                .commit()
        }
    }

    /**
     * Each instance builds its own FrameLayout with the id that all child transactions target.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.containerLayout }

    /**
     * Uses the child fragment manager, so each section keeps its own history.
     */
    override fun show(fragment: Fragment, withHistory: Boolean, replace: Boolean) =
        childFragmentManager.show(R.id.containerLayout, fragment, withHistory, replace)

    override fun add(fragment: Fragment) = childFragmentManager.add(R.id.containerLayout, fragment)

    /** Returns false when neither the top screen nor the history took Back. */
    fun onBackPressed(): Boolean = childFragmentManager.back(R.id.containerLayout)
}
