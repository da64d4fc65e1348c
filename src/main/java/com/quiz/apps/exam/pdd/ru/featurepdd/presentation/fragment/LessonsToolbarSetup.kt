/*
 * A receiver lambda that makes lessonsToolbar the activity's action bar with the ic_back up icon,
 * and hands navigation clicks to LessonsBackNavigation built from that activity.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment

import androidx.appcompat.app.AppCompatActivity
import com.quiz.apps.exam.pdd.ru.featurepdd.R
import kotlinx.android.synthetic.main.fragment_pdd_topic_details.*
import unnamed.LessonsBackNavigation

val LessonsToolbarSetup: (AppCompatActivity.(AppCompatActivity) -> Unit) = {
    setSupportActionBar(lessonsToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    lessonsToolbar.setNavigationOnClickListener(LessonsBackNavigation(this))
}
