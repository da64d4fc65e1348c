/*
 * Looks up a provider by the exact requested class. Failing that, it takes the first bound class
 * that is a subclass of it, so map order decides among several. It throws IllegalArgumentException
 * when none matches.
 */
package com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates view models from the providers bound per class (see ViewModelKey).
 */
class ViewModelFactory @Inject constructor(
    private val providers: Map<Class<out ViewModel>, Provider<out ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = providers[modelClass]
            ?: providers.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
