/*
 * A receiver lambda that makes pdfToolbar the activity's action bar with the ic_back up icon, and
 * routes navigation clicks to PdfBackNavigation.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment

import androidx.appcompat.app.AppCompatActivity
import com.quiz.apps.exam.pdd.ru.featurepdd.R
import kotlinx.android.synthetic.main.fragment_pdf.*
import unnamed.PdfBackNavigation

val PdfToolbarSetup: (AppCompatActivity.(AppCompatActivity) -> Unit) = {
    setSupportActionBar(pdfToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    pdfToolbar.setNavigationOnClickListener(PdfBackNavigation(this))
}
