/*
 * Shows tickets in a two-column grid, swapping in a progress bar during loading. State from the
 * view model fills the adapter and toggles visibility. Taps go back to the view model, and its
 * action stream opens a ticket screen through the router. Data is reloaded on every start.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.ru.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featuretickets.R
import com.quiz.apps.exam.pdd.ru.featuretickets.di.TicketsComponent
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model.TicketItemViewObject
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouter
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.TicketsViewModel
import kotlinx.android.synthetic.main.fragment_tickets.*

class TicketsFragment : MvvmFragment<TicketsRouter>() {

    override val layoutId: Int = R.layout.fragment_tickets

    // Created on first access, which needs viewModelFactory to be set already.
    private val viewModel: TicketsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TicketsViewModel::class.java)
    }

    // A tapped ticket is forwarded to the view model instead of navigating directly, and
    // navigation comes back through the action stream.
    private val adapter = PopulateAdapter<TicketItemViewObject>(
        layoutId = R.layout.view_ticket_item,
        onItemClicked = { viewModel.onTicketClicked(it) }
    )

    override fun inject(diProvider: DiProvider) {
        TicketsComponent.init(diProvider).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Reloads tickets whenever the fragment starts again, such as after returning from a
        // ticket.
        viewModel.updateData()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // With two columns, 40 tickets fill 20 rows.
        ticketsListView.layoutManager = GridLayoutManager(context, 2)
        ticketsListView.adapter = adapter
    }

    override fun subscribe() {
        // Tickets keep the order the state gives them, with no sorting here.
        viewModel.state.observe(this) { state ->
            adapter.updateData(state.tickets)
            // Exactly one of the progress bar and the grid stays visible after each emission.
            when {
                state.needShowProgressBar -> showProgressBar()
                state.needShowProgressBar.not() -> hideProgressBar()
            }
        }
        // Opens a ticket only when openTicketScreen is set, passing its data to the router.
        viewModel.action.observe(this) { action ->
            action.openTicketScreen?.let { router.openTicketScreen(this, it.data) }
        }
    }

    private fun showProgressBar() {
        ticketsProgressBar.makeVisible()
        ticketsListView.makeGone()
    }

    private fun hideProgressBar() {
        ticketsProgressBar.makeGone()
        ticketsListView.makeVisible()
    }

    companion object {
        fun newInstance(): TicketsFragment {
            return TicketsFragment()
        }
    }
}
