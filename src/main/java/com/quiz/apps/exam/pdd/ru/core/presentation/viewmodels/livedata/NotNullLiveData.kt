package com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Ignores null, so observers only ever receive values.
 */
class NotNullLiveData<T> : MutableLiveData<T>() {

    override fun setValue(value: T?) {
        // postValue(null) also ends here and is dropped.
        if (value != null) super.setValue(value)
    }
}
