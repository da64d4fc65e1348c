/*
 * Lets the user review a finished quiz's answered questions in a swipeable pager, with a
 * horizontal strip of tabs marking each question correct or incorrect. processArguments reads the
 * QuizResultItem, keeps only answered questions, removes their callbacks and switches them to
 * result display, then builds one tab per question with the first tab enlarged. setupViews binds
 * those tabs to the RecyclerView and the same questions to the pager. Clicking a tab moves the
 * pager. Changing pages scrolls the strip, enlarges the selected tab and emits the position on a
 * subject that every tab holds.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.ru.coreuikit.adapters.PopulatePagesAdapter
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.onPageSelected
import com.quiz.apps.exam.pdd.ru.coreuikit.views.SwipableViewPager
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featurequiz.R
import com.quiz.apps.exam.pdd.ru.featurequiz.di.QuizComponent
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizResultItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router.QuizRouter
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view.TabItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view.TabItemStatus
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view.TabScaleType
import io.reactivex.subjects.PublishSubject

class QuizResultAnswersFragment : MvvmFragment<QuizRouter>() {

    override val layoutId: Int = R.layout.fragment_quiz_result_answers

    /**
     * Tab position equals pager page, because both lists come from the same filtered questions in
     * the same order. Clicking the tab at position 2 opens page 2.
     */
    private var tabsAdapter: PopulateAdapter<TabItem> = PopulateAdapter(
            layoutId = R.layout.view_tab_item,
            onItemClicked = { tabItem ->
                requireView().findViewById<SwipableViewPager>(R.id.quizViewPager)
                        .currentItem = tabs.indexOf(tabItem)
            }
    )
    private var tabs: List<TabItem> = listOf()
    /**
     * Kept so the page listener can scroll the tab strip to the selected page.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var questions: MutableList<QuestionItem> = mutableListOf()

    /**
     * Passed to every TabItem. Each page change emits the new position here.
     */
    private val onChangeQuestionPublisher: PublishSubject<Int> = PublishSubject.create()

    companion object {

        fun newInstance(result: QuizResultItem) = QuizResultAnswersFragment().apply {
            arguments = Bundle().apply {
                putSerializable(QUIZ_RESULT_EXTRA, result)
            }
        }
    }

    override fun inject(diProvider: DiProvider) {
        QuizComponent.init(diProvider)
                .inject(this)
    }

    override fun processArguments(bundle: Bundle?) {
        bundle?.let {
            // The cast throws if the bundle has no QuizResultItem under this key.
            questions = ((it.getSerializable(QUIZ_RESULT_EXTRA) as QuizResultItem).questions
                    .filter { question -> question.hasAnswer() }
                    .toMutableList())
                    .apply {
                        // With the callbacks cleared, review pages have no answer, favorite or
                        // next handlers, and the flags make each page show its answer in result
                        // state.
                        forEach { item ->
                            item.onFavoriteClicked = null
                            item.onAnswerSelected = null
                            item.onNextClicked = null

                            item.needShowAnswer = true
                            item.isResultState = true
                            item.lastQuestion = true
                        }
                    }

            // With no answered questions, tabs stays empty. Returning here also avoids first(),
            // which throws on an empty list.
            if (questions.isEmpty()) return@let

            // Tab index comes from the question's own index, not from the filtered list, so the
            // values can skip numbers; clicking a tab sets the pager to the tab's position.
            tabs = questions.map { questionItem ->
                TabItem(
                        index = questionItem.index,
                        onChangeQuestionPublisher = onChangeQuestionPublisher,
                        scale = TabScaleType.NORMAL,
                        status = if (questionItem.hasCorrectAnswer()) TabItemStatus.CORRECT else TabItemStatus.INCORRECT
                )
            }
                    .apply { first().scale = TabScaleType.LARGE }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(findViewById(R.id.quizToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        requireView().findViewById<Toolbar>(R.id.quizToolbar).apply {
            // The !! throws if the fragment is no longer attached to an activity when back is
            // tapped.
            setNavigationOnClickListener { router.close(activity!!) }
        }

        requireView().findViewById<RecyclerView>(R.id.quizTabList).apply {
            // The same manager is stored in the field used by the page listener.
            layoutManager = LinearLayoutManager(this@QuizResultAnswersFragment.context, LinearLayoutManager.HORIZONTAL, false)
                    .also { this@QuizResultAnswersFragment.layoutManager = it }
            adapter = tabsAdapter
            // Loads the tabs built in processArguments. If processArguments returned early, the
            // list is empty.
            tabsAdapter.updateData(tabs)
        }

        requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).apply {
            onPageSelected { position ->
                layoutManager?.scrollToPosition(position)

                // Resetting every tab first leaves exactly one large tab. Swiping to page 3
                // scrolls the strip to 3, enlarges tabs[3] and emits 3.
                tabs.forEach { it.scale = TabScaleType.NORMAL }
                tabs[position].scale = TabScaleType.LARGE
                onChangeQuestionPublisher.onNext(position)
            }
            // Uses the same questions list as the tabs, so page i matches tab i.
            adapter = PopulatePagesAdapter(
                    layoutId = R.layout.view_question,
                    data = questions
            )
        }
    }
}
