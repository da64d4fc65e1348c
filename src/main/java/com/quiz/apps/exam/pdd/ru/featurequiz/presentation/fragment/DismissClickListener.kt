/*
 * Shared click listener that only dismisses the dialog it was clicked in.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
