package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.quiz.apps.exam.pdd.ru.featuretickets.R
import unnamed.NavigationClickListener

object ToolbarSetup : (AppCompatActivity, AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity, sameActivity: AppCompatActivity) {
        // The toolbar must be installed as the action bar before the home-as-up settings below can
        // apply.
        activity.setSupportActionBar(activity.findViewById(R.id.topicsToolbar))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // The navigation listener is set on the toolbar directly, so back clicks go through
        // NavigationClickListener with this activity.
        activity.findViewById<Toolbar>(R.id.topicsToolbar).setNavigationOnClickListener(NavigationClickListener(activity))
    }
}
