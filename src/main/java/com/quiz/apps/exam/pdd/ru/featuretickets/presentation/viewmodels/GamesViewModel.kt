/*
 * Drives the games menu. Each click method posts a new Action with only the matching SimpleAction
 * field set, and the screen reads it through the inherited action value. At construction it
 * subscribes to the favorite questions count, receives results on the main thread and adds the
 * subscription to the inherited disposables.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels

import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.command.GetFavoriteQuestionsCountCommand
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model.TopicItemViewObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class GamesViewModel @Inject constructor(
        getFavoriteQuestionsCountCommand: GetFavoriteQuestionsCountCommand,
        private val settings: Settings
) : RxViewModel<GamesViewModel.State, GamesViewModel.Action>() {

    private var favoriteQuestionsCount = 0

    fun onNonStopClicked() {
        // Only the field for the pressed button is set; every other field stays null.
        action.value = Action(openNonStopScreen = SimpleAction())
    }

    fun onMarathonClicked() {
        action.value = Action(openMarathonScreen = SimpleAction())
    }

    fun onSmartTrainClicked() {
        action.value = Action(openSmartTrainsScreen = SimpleAction())
    }

    fun onDifficultClicked() {
        action.value = Action(openDifficultScreen = SimpleAction())
    }

    /**
     * init runs after the property initializers, so favoriteQuestionsCount already holds 0 before
     * the subscription can overwrite it. On error GamesErrorConsumer handles the error and the
     * count is not changed.
     */
    init {
        disposables += getFavoriteQuestionsCountCommand.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This runs on the main thread because of the observeOn above.
                    favoriteQuestionsCount = it
                }, GamesErrorConsumer)
    }

    data class State(
            val topics: List<TopicItemViewObject>
    )

    data class Action(
            val openMarathonScreen: SimpleAction? = null,
            val openNonStopScreen: SimpleAction? = null,
            val openSmartTrainsScreen: SimpleAction? = null,
            val openDifficultScreen: SimpleAction? = null,
            val openFullVersionScreen: SimpleAction? = null
    )
}
