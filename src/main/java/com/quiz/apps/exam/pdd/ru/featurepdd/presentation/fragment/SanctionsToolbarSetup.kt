/*
 * A receiver lambda that makes sanctionsToolbar the activity's action bar with the ic_back up
 * icon, and hands navigation clicks to SanctionsBackNavigation built from that activity.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment

import androidx.appcompat.app.AppCompatActivity
import com.quiz.apps.exam.pdd.ru.featurepdd.R
import kotlinx.android.synthetic.main.fragment_sanctions.*
import unnamed.SanctionsBackNavigation

val SanctionsToolbarSetup: (AppCompatActivity.(AppCompatActivity) -> Unit) = {
    setSupportActionBar(sanctionsToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    sanctionsToolbar.setNavigationOnClickListener(SanctionsBackNavigation(this))
}
