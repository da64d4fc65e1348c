/*
 * Base bottom sheet that injects from the application's DiProvider in onAttach, before any view
 * exists. It inflates layoutId without attaching it to the container and passes the saved state to
 * setupViews once the view is created. Subclasses supply the layout and the inject call, and the
 * Application must implement DiApp for the cast in onAttach to succeed.
 */
package com.quiz.apps.exam.pdd.ru.core.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider

abstract class SimpleBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract val layoutId: Int

    abstract fun inject(diProvider: DiProvider)

    open fun setupViews(savedInstanceState: Bundle?) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject((requireActivity().application as DiApp).diProvider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }
}
