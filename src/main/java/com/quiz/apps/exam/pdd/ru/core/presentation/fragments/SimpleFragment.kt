package com.quiz.apps.exam.pdd.ru.core.presentation.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quiz.apps.exam.pdd.ru.core.presentation.base.IContainer
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider

abstract class SimpleFragment : Fragment() {

    abstract val layoutId: Int

    /**
     * Lives with the fragment rather than its view, so a re-created view does not subscribe twice.
     */
    private var isSubscribed = false

    private var dialog: Dialog? = null

    /** The dialog last shown by this screen, if any. */
    val messageDialog: Dialog?
        get() = dialog

    abstract fun inject(diProvider: DiProvider)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject((requireActivity().application as DiApp).diProvider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    /**
     * Observers are bound to the fragment itself, so subscribe runs for the first view only.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read again for each new view.
        processArguments(arguments)
        setupViews(savedInstanceState)
        if (!isSubscribed) {
            isSubscribed = true
            subscribe()
        }
    }

    open fun processArguments(args: Bundle?) {}

    open fun setupViews(savedInstanceState: Bundle?) {}

    open fun subscribe() {}

    /** Returns true when the fragment handled Back itself. */
    open fun onBackPressed(): Boolean = false

    fun setMessageDialog(dialog: Dialog) {
        // Only the last dialog is kept; an earlier one is no longer reachable from here.
        this.dialog = dialog
    }

    /**
     * Does nothing when the fragment is detached or the host is not an AppCompatActivity.
     */
    fun getSupportActivity(block: AppCompatActivity.(AppCompatActivity) -> Unit) {
        (activity as? AppCompatActivity)?.let { it.block(it) }
    }

    fun getActivity(block: (FragmentActivity) -> Unit) {
        // Skipped when the fragment is not attached.
        activity?.let(block)
    }

    fun getContainer(block: IContainer.() -> Unit) {
        // Throws if no parent fragment and no activity is an IContainer, or if the fragment is
        // detached.
        findContainer().block()
    }

    /** The second argument is the host activity. */
    fun getContainer(block: (IContainer, Any?) -> Unit) {
        // The activity may be null here.
        block(findContainer(), activity)
    }

    /** The nearest container among the parent fragments, else the activity. */
    private fun findContainer(): IContainer =
        generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is IContainer } as IContainer?
            ?: activity as IContainer
}
