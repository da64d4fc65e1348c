/*
 * Shows a screen of game modes under a toolbar with a back arrow. Each mode button passes its tap
 * to the view model. The fragment observes the view model's action events and turns each one into
 * a router navigation call. Dependencies come from the tickets component, and the view model is
 * built lazily from the injected factory.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.ru.coreuikit.views.ModeItemView
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featuretickets.R
import com.quiz.apps.exam.pdd.ru.featuretickets.di.TicketsComponent
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouter
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.GamesViewModel

class GamesFragment : MvvmFragment<TicketsRouter>() {

    /**
     * This is built on first use, so viewModelFactory must already be injected by then. Scoping it
     * to this fragment reuses the same instance across configuration changes.
     */
    private val viewModel: GamesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(GamesViewModel::class.java)
    }

    override val layoutId: Int = R.layout.fragment_games

    override fun inject(diProvider: DiProvider) {
        TicketsComponent.init(diProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Toolbar with a back arrow
        getSupportActivity {
            setSupportActionBar(findViewById<Toolbar>(R.id.gamesToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            findViewById<Toolbar>(R.id.gamesToolbar).setNavigationOnClickListener {
                // The navigation icon is wired to the activity's back handling instead of relying
                // on the action bar's home-as-up callback.
                onBackPressed()
            }
        }
        // view!! throws if there is no view yet, so this must only run after the layout has been
        // inflated.
        view!!.apply {
            findViewById<ModeItemView>(R.id.gamesMarathonButton).setOnClickListener {
                viewModel.onMarathonClicked()
            }
            findViewById<ModeItemView>(R.id.gamesDifficultButton).setOnClickListener {
                viewModel.onDifficultClicked()
            }
            findViewById<ModeItemView>(R.id.gamesSmartTrainButton).setOnClickListener {
                viewModel.onSmartTrainClicked()
            }
            findViewById<ModeItemView>(R.id.gamesNonStopButton).setOnClickListener {
                viewModel.onNonStopClicked()
            }
        }
    }

    override fun subscribe() {
        // Each non-null field of an event opens its screen. If one event sets several fields,
        // several screens open, in the order listed here.
        viewModel.action.observe(this) { event ->
            with(router) {
                event.openMarathonScreen?.let { openMarathonScreen(this@GamesFragment) }
                event.openNonStopScreen?.let { openNonStopScreen(this@GamesFragment) }
                event.openDifficultScreen?.let { openDifficultScreen(this@GamesFragment) }
                event.openSmartTrainsScreen?.let { openSmartTrainsScreen(this@GamesFragment) }
                event.openFullVersionScreen?.let { openFullVersionScreen(this@GamesFragment) }
            }
        }
    }

    companion object{
        fun newInstance() = GamesFragment()
    }
}
