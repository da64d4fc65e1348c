package com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Subscriptions added to disposables end with the view model.
 */
abstract class SimpleRxViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        // dispose, unlike clear, also disposes any subscription added later at once.
        disposables.dispose()
        super.onCleared()
    }
}
