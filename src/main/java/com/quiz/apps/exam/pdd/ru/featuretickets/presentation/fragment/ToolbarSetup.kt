package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.quiz.apps.exam.pdd.ru.featuretickets.R
import unnamed.NavigationClickListener

object ToolbarSetup : (AppCompatActivity, AppCompatActivity) -> Unit {
    override fun invoke(parent: AppCompatActivity, child: AppCompatActivity) {
        // The toolbar must be installed as the action bar before the home-as-up settings below can
        // apply.
        parent.setSupportActionBar(parent.findViewById(R.id.topicsToolbar))
        parent.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        parent.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // The navigation listener is set on the toolbar directly, so back clicks go through
        // NavigationClickListener with the parent activity.
        parent.findViewById<Toolbar>(R.id.topicsToolbar).setNavigationOnClickListener(NavigationClickListener(parent))
    }
}
