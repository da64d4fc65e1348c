package com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.ActionLiveData

/**
 * S is the screen state, A the one-off actions (navigation, messages) the screen observes.
 */
abstract class RxViewModel<S, A> : SimpleRxViewModel() {

    val state = MutableLiveData<S>()

    /**
     * An action reaches one observer once, while state is replayed to every new observer.
     */
    val action = ActionLiveData<A>()
}
