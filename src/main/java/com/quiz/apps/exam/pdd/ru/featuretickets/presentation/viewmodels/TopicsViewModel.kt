/*
 * Exposes a State, made of the topics and a progress flag, and an Action stream through
 * RxViewModel. updateData moves State from loading to loaded, and onTopicClicked writes to the
 * Action stream.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels

import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.command.GetTopicsCommand
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.mapper.TopicModelMapper
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model.TopicItemViewObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Loads topics and maps them into list items; a click emits the selected topic's title.
 */
class TopicsViewModel @Inject constructor(
        private val command: GetTopicsCommand,
        private val mapper: TopicModelMapper
) : RxViewModel<TopicsViewModel.State, TopicsViewModel.Action>() {

    fun onTopicClicked(topic: TopicItemViewObject) {
        action.value = Action(openTopicsScreen = DataAction(topic.title))
    }

    fun updateData() {
        // The progress state replaces the whole State, so topics already on screen are cleared
        // until the load ends.
        state.value = State(needShowProgressBar = true)
        // Switching to the main thread before map makes mapper.map run there too; the subscription
        // is added to disposables.
        disposables += command.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .map(mapper::map)
                .subscribe({
                    // On success the new State leaves needShowProgressBar at its default of false;
                    // on error the empty handler leaves the loading state in place.
                    state.value = State(topics = it)
                }, {})
    }

    data class State(
            val topics: List<TopicItemViewObject> = emptyList(),
            val needShowProgressBar: Boolean = false
    )

    data class Action(
            val openTopicsScreen: DataAction<String>? = null
    )

}
