/*
 * Loads the sanctions list once, when the view model is created, maps it to view objects and
 * publishes it as state on the main thread. Failures are discarded, so on error the state is never
 * set.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel

import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.ru.featurepdd.domain.command.GetSanctionsCommand
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.mapper.SanctionsModelMapper
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.SanctionItemViewObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SanctionsViewModel @Inject constructor(private val command: GetSanctionsCommand,
                                             private val mapper: SanctionsModelMapper) : RxViewModel<SanctionsViewModel.State, Unit>() {

    init {
        // Mapping happens before observeOn, so it runs on whichever thread the command emits on.
        disposables += command.execute()
                .map { mapper.map(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state.value = State(it) }, IgnoringErrorConsumer)
    }

    data class State(val sanctions: List<SanctionItemViewObject>)

    private object IgnoringErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }
}
