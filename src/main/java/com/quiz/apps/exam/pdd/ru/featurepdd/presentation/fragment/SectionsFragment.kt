/*
 * Shows the main sections and the PDD lessons in one vertical list. The view model comes from the
 * parent fragment, so both screens share its state. Adapter clicks go to that view model, its
 * state stream refills the adapter, and its action stream becomes router navigation. The view
 * model is resolved lazily, so it is first created on the first click or subscription, after
 * injection has supplied the factory.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featurepdd.R
import com.quiz.apps.exam.pdd.ru.featurepdd.di.PddComponent
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.adapter.PddAdapter
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router.PddRouter
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel.PddViewModel

class SectionsFragment : MvvmFragment<PddRouter>() {

    companion object {

        fun newInstance() =
            SectionsFragment()

    }

    override val layoutId = R.layout.fragment_sections

    // Shared with the parent fragment
    private val viewModel: PddViewModel by lazy {
        // Throws if this fragment is not nested inside another fragment.
        ViewModelProviders.of(parentFragment!!, viewModelFactory)[PddViewModel::class.java]
    }

    private val pddLessonsAdapter: PddAdapter = PddAdapter(
        sectionClickListener = {
            viewModel.onMainTopicClicked(it)
        },
        lessonClickListener = {
            viewModel.onPddLessonClicked(it)
        }
    )

    override fun inject(diProvider: DiProvider) {

        PddComponent.init(diProvider).inject(this)

    }

    override fun setupViews(savedInstanceState: Bundle?) {

        // Needs the inflated view, because requireView throws before the view exists.
        requireView().findViewById<RecyclerView>(R.id.pddItemsList).apply {
            layoutManager = LinearLayoutManager(this@SectionsFragment.context)
            adapter = pddLessonsAdapter
        }
    }

    override fun subscribe() {
        // Each state emission replaces all adapter data, and pddHeader is a string resource id
        // resolved here.
        observe(viewModel.state, this) { state ->
            pddLessonsAdapter.updateData(
                state.mainSections,
                state.pddLessons,
                getString(state.pddHeader)
            )
        }
        // One action may carry several targets, and each non-null one navigates in the order PDF,
        // lessons, sanctions.
        observe(viewModel.action, this) { action ->
            action.openPdfScreen?.let { data ->
                router.openPdfScreen(this@SectionsFragment, data.data.first, data.data.second)
            }

            action.openLessonsScreen?.let {
                router.openLessonsScreen(this@SectionsFragment)
            }

            action.openSanctionsScreen?.let {
                router.openSanctionsScreen(this@SectionsFragment)
            }
        }
    }
}
