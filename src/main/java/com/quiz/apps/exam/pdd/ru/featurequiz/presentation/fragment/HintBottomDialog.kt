/*
 * Shows a hint string in a bottom sheet. show stores the text in the fragment arguments before
 * displaying the dialog, and setupViews reads it back into the hint view.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.SimpleBottomSheetDialogFragment
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featurequiz.R

class HintBottomDialog : SimpleBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.bottom_dialog_hint

    companion object {

        /**
         * The key's value differs from the constant's name, but show and setupViews both use the
         * constant, so they agree.
         */
        private const val HINT_EXTRA = "HINT_PREF"

        fun show(fragmentManager: FragmentManager, hint: String) {
            HintBottomDialog().apply {
                arguments = bundleOf(
                        HINT_EXTRA to hint
                )
            }.show(fragmentManager, "javaClass")
        }
    }

    override fun inject(diProvider: DiProvider) {
        // no-op
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.questionHintTitle)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_help, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.questionHintView).apply {
            // With no arguments, or no hint under the key, the text is set to null and the view
            // shows nothing.
            text = arguments?.getString(HINT_EXTRA)
        }
    }
}
