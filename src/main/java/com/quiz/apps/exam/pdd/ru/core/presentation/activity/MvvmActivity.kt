/*
 * Base activity for view-model screens. onCreate injects from the application's DiProvider before
 * super.onCreate, then sets the layout, calls setupViews and finally subscribe, so observers can
 * rely on views existing. The Application must implement DiApp.
 */
package com.quiz.apps.exam.pdd.ru.core.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.ru.core.presentation.router.Router
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import javax.inject.Inject

/**
 * Both fields are set by MvvmActivity_MembersInjector from the feature's inject call.
 */
abstract class MvvmActivity<ROUTER : Router> : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: ROUTER

    abstract val layoutId: Int

    abstract fun inject(diProvider: DiProvider)

    open fun setupViews(savedInstanceState: Bundle?) {}

    open fun subscribe() {}

    /**
     * Reading viewModelFactory before inject has run throws, since it is lateinit.
     */
    inline fun <reified VM : ViewModel> getViewModel(): VM =
        ViewModelProvider(this, viewModelFactory).get(VM::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        inject((application as DiApp).diProvider)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        setupViews(savedInstanceState)
        subscribe()
    }
}
