/*
 * Installs the topicsToolbar found in the given activity as its support action bar. It shows an up
 * arrow with the ic_back icon and makes tapping that arrow act like the back button.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.quiz.apps.exam.pdd.ru.featuretickets.R

internal object SmartTrainToolbarSetup : (AppCompatActivity, AppCompatActivity) -> Unit {

    override fun invoke(activity: AppCompatActivity, sameActivity: AppCompatActivity) {
        activity.setSupportActionBar(activity.findViewById<Toolbar>(R.id.topicsToolbar))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        activity.findViewById<Toolbar>(R.id.topicsToolbar).setNavigationOnClickListener { activity.onBackPressed() }
    }
}
