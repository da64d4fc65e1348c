package com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Delivers each value once: after one observer has received it, observers that come later (or come
 * back) do not get it again.
 */
class ActionLiveData<T> : MutableLiveData<T>() {

    /**
     * One flag is shared by all observers: the first to receive a value clears it for the rest.
     */
    private var pending = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, once(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(once(observer))
    }

    override fun setValue(value: T?) {
        // Set before dispatch, so the wrapped observers see it during super.setValue.
        pending = true
        super.setValue(value)
    }

    private fun once(observer: Observer<in T>) = Observer<T> {
        if (pending) {
            pending = false
            observer.onChanged(it)
        }
    }
}
