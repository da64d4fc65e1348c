/*
 * Shows a confirm button whose clicks run an action supplied by the caller. The view inflates
 * nothing, so the button must come from its own child views.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.quiz.apps.exam.pdd.ru.featureprofile.R

class ExamDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Заполнить данные кнопок
     */
    fun populate(
        clickAction: () -> Unit
    ) {
        // The lookup searches descendants, and the call throws if no such button exists yet.
        // Calling again replaces the earlier listener.
        this.findViewById<MaterialButton>(R.id.examConfirmButton)
            .setOnClickListener(ConfirmClickListener(clickAction))
    }

    private class ConfirmClickListener(
        private val clickAction: () -> Unit
    ) : OnClickListener {

        override fun onClick(view: View?) {
            clickAction.invoke()
        }
    }

}
