/*
 * Shows the lessons of one section as a vertical list with dividers. It reads a PddViewModel owned
 * by the parent fragment, so it sees the state the parent already built. setupViews installs the
 * toolbar on the activity, sets the title from any current state and wires up the list. subscribe
 * then pushes each new state's lessons and title into the adapter and toolbar, and turns each
 * openPdfScreen action into a router call. Item clicks go back to the view model through
 * onLessonItemClicked.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.ru.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.ru.coreuikit.decorators.DividerDrawableItemDecoration
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featurepdd.R
import com.quiz.apps.exam.pdd.ru.featurepdd.di.PddComponent
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router.PddRouter
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel.PddViewModel
import kotlinx.android.synthetic.main.fragment_pdd_topic_details.view.*

class LessonsFragment : MvvmFragment<PddRouter>() {

    // Shared with the parent fragment
    private val viewModel: PddViewModel by lazy {
        // This runs lazily on first access, so it throws if the fragment has no parent by then,
        // and viewModelFactory must already be set.
        ViewModelProviders.of(parentFragment!!, viewModelFactory).get(PddViewModel::class.java)
    }
    // The adapter is built with the fragment, but the click lambda only touches the lazy viewModel
    // when a row is tapped.
    private val lessonsAdapter =
        PopulateAdapter<String>(R.layout.view_lesson_item, onItemClicked = { viewModel.onLessonItemClicked(it) })

    override val layoutId: Int
        get() = R.layout.fragment_pdd_topic_details

    override fun inject(diProvider: DiProvider) {
        PddComponent.init(diProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity(LessonsToolbarSetup)
        // The state is observed once, so a view re-created on Back gets the section title here.
        viewModel.state.value?.let { requireView().lessonsToolbar.title = it.toolbarTitle }
        requireView().lessonsList.layoutManager = LinearLayoutManager(context)
        requireView().lessonsList.adapter = lessonsAdapter
        // context!! throws if the fragment is detached, and bg_divider is drawn between rows.
        requireView().lessonsList.addItemDecoration(
            DividerDrawableItemDecoration(context!!, R.drawable.bg_divider)
        )
    }

    override fun subscribe() {
        viewModel.state.observe(this) { state ->
            lessonsAdapter.updateData(state.sectionLessons)
            // The title is set again on every emission, so it follows section changes.
            requireView().lessonsToolbar.title = state.toolbarTitle
        }

        // A null action, or one without openPdfScreen, does nothing. Otherwise the pair's first
        // and second values go to the router in that order.
        viewModel.action.observe(this) { action ->
            action?.openPdfScreen?.let { router.openPdfScreen(this, it.data.first, it.data.second) }
        }
    }

    companion object {
        fun newInstance() = LessonsFragment()
    }
}
