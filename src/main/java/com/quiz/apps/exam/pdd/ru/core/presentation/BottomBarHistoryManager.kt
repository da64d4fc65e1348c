package com.quiz.apps.exam.pdd.ru.core.presentation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.ContainerFragment
import java.io.Serializable

/**
 * Keeps one fragment per bottom bar section (created on first opening, then hidden and shown) and
 * the order in which sections were opened, so Back walks back through them.
 */
class BottomBarHistoryManager(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
    private val listener: OnSelectedSectionChangedListener,
    private val sections: Array<() -> Fragment>
) {

    /** Opened sections, each once, the current one last. */
    private var history = arrayListOf<Int>()

    /**
     * This is a copy, so a saved state does not follow later changes.
     */
    val state: State
        get() = State(ArrayList(history))

    fun setState(state: State) {
        history = ArrayList(state.history)
    }

    fun openSection(index: Int) {
        // Reopening the current section does nothing and starts no transaction.
        if (history.lastOrNull() == index) return
        // Moving a section to the end turns [0, 2, 1] into [0, 1, 2] when 2 is opened.
        history.remove(index)
        history.add(index)
        val transaction = fragmentManager.beginTransaction()
        // Every section fragment present is hidden and only the chosen one is shown, so sections
        // never overlap.
        sections.indices.mapNotNull { fragmentManager.findFragmentByTag(tag(it)) }.forEach { transaction.hide(it) }
        val fragment = fragmentManager.findFragmentByTag(tag(index))
        if (fragment == null) {
            // The factory is called only when a section is opened for the first time.
            transaction.add(containerId, sections[index](), tag(index))
        } else {
            transaction.show(fragment)
        }
        transaction.commit()
    }

    /**
     * The current section handles Back first; else the previous section is turned on; else the
     * screen closes.
     */
    fun backSection() {
        if (currentContainer()?.onBackPressed() == true) return
        if (history.size < 2) {
            listener.closeScreen()
            return
        }
        // Drops the current section. For example, [0, 2, 1] becomes [0] and turnSectionOn(2) is
        // called.
        history.removeAt(history.size - 1)
        // Taken out of the history too, so that opening it again puts it back on top.
        listener.turnSectionOn(history.removeAt(history.size - 1))
    }

    /** Returns the current section to its first screen. */
    fun resetSection() {
        // Pops every child screen and keeps initFragment, which was added without history.
        currentContainer()?.childFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Null when no section is open yet or its fragment is not a ContainerFragment.
     */
    private fun currentContainer(): ContainerFragment? =
        history.lastOrNull()?.let { fragmentManager.findFragmentByTag(tag(it)) } as? ContainerFragment

    /**
     * Fragments are found again by this tag after re-creation, so changing the format loses them.
     */
    private fun tag(index: Int) = "BOTTOM_BAR_SECTION_$index"

    /**
     * Serializable so that it can be put in a Bundle.
     */
    class State(val history: ArrayList<Int>) : Serializable

    interface OnSelectedSectionChangedListener {
        fun turnSectionOn(sectionNumber: Int)

        fun closeScreen()
    }
}
