/*
 * Shows topics in a vertical list ordered by error rate, swapping in a progress bar while the view
 * model reports loading. The view model's state stream fills the adapter and toggles the progress
 * bar. Item taps go back to the view model, and its action stream triggers navigation through the
 * router. Data is requested again each time the fragment starts.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.ru.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.ru.coreuikit.decorators.DividerDrawableItemDecoration
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featuretickets.R
import com.quiz.apps.exam.pdd.ru.featuretickets.di.TicketsComponent
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model.TopicItemViewObject
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouter
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.TopicsViewModel
import kotlinx.android.synthetic.main.fragment_smart_train.*

class SmartTrainFragment : MvvmFragment<TicketsRouter>() {

    override val layoutId: Int = R.layout.fragment_smart_train

    // Resolved on first access, so viewModelFactory must already be set by the first state
    // subscription or item click.
    private val viewModel: TopicsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TopicsViewModel::class.java)
    }

    // The click lambda reads viewModel only when a row is tapped, so building the adapter during
    // field initialisation does not touch the view model yet.
    private val adapter = PopulateAdapter<TopicItemViewObject>(
        layoutId = R.layout.view_smart_train_item,
        onItemClicked = { viewModel.onTopicClicked(it) }
    )

    override fun inject(diProvider: DiProvider) {
        TicketsComponent.init(diProvider).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list refreshes when the user comes back from another screen.
        viewModel.updateData()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity(SmartTrainToolbarSetup)
        topicsListView.layoutManager = LinearLayoutManager(context)
        topicsListView.adapter = adapter
        topicsListView.isNestedScrollingEnabled = false
        // context!! throws if the fragment is not attached when views are set up.
        topicsListView.addItemDecoration(DividerDrawableItemDecoration(context!!, R.drawable.bg_divider_left_16dp))
    }

    override fun subscribe() {
        // Topics are re-sorted on every emission, highest errorsPercent first, so 12, 40 and 25
        // are shown as 40, 25, 12.
        viewModel.state.observe(this) { state ->
            adapter.updateData(state.topics.sortedByDescending { it.errorsPercent })
            // The two branches are exclusive, so exactly one of the progress bar and the list is
            // visible after each state.
            when {
                state.needShowProgressBar -> showProgressBar()
                state.needShowProgressBar.not() -> hideProgressBar()
            }
        }
        // Navigation happens only when openTopicsScreen is non-null, and its data is handed to the
        // router.
        viewModel.action.observe(this) { action ->
            action.openTopicsScreen?.let { router.openTopicsScreen(this, it.data) }
        }
    }

    private fun showProgressBar() {
        topicsProgressBar.makeVisible()
        topicsListView.makeGone()
    }

    private fun hideProgressBar() {
        topicsProgressBar.makeGone()
        topicsListView.makeVisible()
    }

    companion object {

        fun newInstance(): SmartTrainFragment {
            return SmartTrainFragment()
        }
    }
}
