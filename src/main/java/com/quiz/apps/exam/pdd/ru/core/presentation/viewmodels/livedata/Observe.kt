/*
 * Observes liveData for the owner's lifecycle and passes each delivered value to block as a plain
 * lambda.
 */
package com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    liveData.observe(owner, Observer { block(it) })
}
