package com.quiz.apps.exam.pdd.ru.core.presentation.fragments

import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.ru.core.presentation.router.Router
import javax.inject.Inject

/**
 * Both fields are set by MvvmFragment_MembersInjector from the feature's inject call.
 */
abstract class MvvmFragment<ROUTER : Router> : SimpleFragment() {

    /**
     * Stays unset until the subclass's inject runs in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: ROUTER
}
