/*
 * Small View and ViewPager extensions: visibility toggles, short snackbars and a page-selected
 * callback.
 */
package com.quiz.apps.exam.pdd.ru.coreuikit.utils

import android.view.View
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * false maps to GONE, not INVISIBLE, so the hidden view gives up its layout space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.showSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

fun View.showSnackbar(@StringRes message: Int) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

/**
 * Each call adds one more listener; listeners added earlier stay registered.
 */
fun ViewPager.onPageSelected(action: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            action(position)
        }
    })
}
