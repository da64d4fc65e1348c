/*
 * Shows the list of topics, with a progress bar in place of the list while data loads, all driven
 * by TopicsViewModel. The view model is created lazily from the injected viewModelFactory, so the
 * factory is read on first use rather than when the fragment is constructed. onStart asks for
 * fresh data each time the fragment starts. Every emitted state replaces the adapter's items and
 * picks either the progress bar or the list. An action carrying openTopicsScreen makes the router
 * open that screen.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment

import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.ru.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featuretickets.R
import com.quiz.apps.exam.pdd.ru.featuretickets.di.TicketsComponent
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model.TopicItemViewObject
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouter
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.TopicsViewModel

class TopicsFragment : MvvmFragment<TicketsRouter>() {

    override val layoutId = R.layout.fragment_topics

    private val viewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(TopicsViewModel::class.java)
    }

    /**
     * The click lambda reads viewModel only when an item is tapped, so building the adapter does
     * not force the lazy view model into existence.
     */
    private val adapter = PopulateAdapter<TopicItemViewObject>(
        layoutId = R.layout.view_topic_item,
        onItemClicked = { clickedItem -> viewModel.onTopicClicked(clickedItem) }
    )

    /**
     * The two helpers below are exact opposites, so exactly one of the progress bar and the list
     * is visible after either call.
     */
    private fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.topicsProgressBar).makeGone()
        requireView().findViewById<RecyclerView>(R.id.topicsListView).makeVisible()
    }

    private fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.topicsProgressBar).makeVisible()
        requireView().findViewById<RecyclerView>(R.id.topicsListView).makeGone()
    }

    override fun inject(diProvider: DiProvider) {
        TicketsComponent.init(diProvider).inject(this)
    }

    override fun onStart() {
        super.onStart()
        viewModel.updateData()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // ToolbarSetup makes topicsToolbar the action bar with a back arrow and routes its
        // navigation clicks through NavigationClickListener.
        getSupportActivity(ToolbarSetup)
        requireView().findViewById<RecyclerView>(R.id.topicsListView).run {
            layoutManager = LinearLayoutManager(this@TopicsFragment.context)
            adapter = this@TopicsFragment.adapter
        }
    }

    override fun subscribe() {
        viewModel.state.observe(this) { state ->
            adapter.updateData(state.topics)
            // The two branches cover every state, so each emission sets visibility even when the
            // topics list is empty.
            when {
                state.needShowProgressBar -> showProgressBar()
                !state.needShowProgressBar -> hideProgressBar()
            }
        }
        viewModel.action.observe(this) { action ->
            action.openTopicsScreen?.let {
                router.openTopicsScreen(this, it.data)
            }
        }
    }

    companion object {
        fun newInstance() = TopicsFragment()
    }
}
