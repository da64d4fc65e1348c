/*
 * Hosts one quiz session as a screen with a toolbar, a horizontal strip of tabs and a pager
 * holding one page per question. Arguments pick the quiz mode, which decides whether a countdown
 * is shown, whether swiping between questions is allowed and whether tabs respond to clicks.
 * QuizViewModel holds the logic: the fragment sends it clicks, swipes and timer expiry, and
 * renders what comes back through two streams. The state stream redraws the title, progress, tabs
 * and questions. The action stream carries one-off commands such as navigation, dialogs and
 * starting the timer.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.card.MaterialCardView
import com.quiz.apps.exam.pdd.ru.core.AdsManager
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.ru.coreuikit.adapters.PopulatePagesAdapter
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeVisible
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.onPageSelected
import com.quiz.apps.exam.pdd.ru.coreuikit.views.SwipableViewPager
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featurequiz.R
import com.quiz.apps.exam.pdd.ru.featurequiz.di.QuizComponent
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router.QuizRouter
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view.TabItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels.Action
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels.QuizViewModel
import javax.inject.Inject

class QuizFragment : MvvmFragment<QuizRouter>() {

    /**
     * Injection has to finish before settings is read, so the entry counter is raised only after
     * the component has filled the fields.
     */
    override fun inject(diProvider: DiProvider) {
        QuizComponent.init(diProvider).inject(this)
        settings.increaseQuizEntryCounter()
    }

    /**
     * Returning true always swallows the system back press, so the view model decides whether to
     * ask for confirmation or close the screen.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    /**
     * Cancelling first keeps a running countdown from calling onTimerEnded after the fragment is
     * gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        QuizComponent.clear()
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            modeType: QuizModeType,
            ticketId: Long? = null,
            topicTitle: String? = null
        ): QuizFragment {
            // The mode is stored by its enum name and is turned back into a value in
            // processArguments.
            return QuizFragment().apply {
                arguments = bundleOf(
                    MODE_TYPE_EXTRA to modeType.name,
                    TICKET_ID_EXTRA to ticketId,
                    TOPIC_TITLE_EXTRA to topicTitle
                )
            }
        }
    }

    /**
     * Layout that the base fragment inflates; every findViewById call below looks inside it.
     */
    override val layoutId: Int = R.layout.fragment_quiz

    /**
     * Built in processArguments and attached in setupViews, so if setupViews runs first the tab
     * list is left with no adapter.
     */
    private var tabsAdapter: PopulateAdapter<TabItem>? = null
    /**
     * Replaced by a new instance on every state that carries questions.
     */
    private var questionsAdapter: PopulatePagesAdapter<QuestionItem>? = null

    @Inject
    lateinit var settings: Settings

    /**
     * Resolved on first use through the factory from the base fragment, so every access here
     * reaches the same instance.
     */
    val viewModel: QuizViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(QuizViewModel::class.java)
    }

    /**
     * Only one countdown is kept at a time; it is replaced in handleAction when startTimer
     * arrives.
     */
    private var timer: Timer? = null

    /**
     * Copy of the tab list's layout manager so that page changes can scroll the tab strip.
     */
    private var layoutManager: LinearLayoutManager? = null

    // The timer is only paused and resumed during the first two resumes
    override fun onPause() {
        super.onPause()
        // Trace: the first resume raises the counter to 1, so the next pause cancels. The second
        // resume raises it to 2, and later pauses leave the timer running.
        if (numResumed < 2)
            timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (numResumed < 2) {
            timer?.start()
            numResumed++
        }
    }

    /**
     * Counts resumes up to 2 only, because onResume stops raising it once it reaches 2.
     */
    var numResumed = 0

    override fun processArguments(bundle: Bundle?) {
        timer?.cancel()
        val modeTypeExtra = bundle?.getString(MODE_TYPE_EXTRA).orEmpty()
        // A missing or unknown mode name falls back to NON_STOP.
        val modeType = QuizModeType.getByName(modeTypeExtra) ?: QuizModeType.NON_STOP
        val ticketId = bundle?.getLong(TICKET_ID_EXTRA)
        val topicTitle = bundle?.getString(TOPIC_TITLE_EXTRA)
        viewModel.initQuiz(modeType, ticketId, topicTitle)
        tabsAdapter = PopulateAdapter(
            layoutId = R.layout.view_tab_item,
            onItemClicked = {
                if (modeType != QuizModeType.MARATHON && modeType != QuizModeType.EXAM) {
                    viewModel.onTabClicked(it.index)
                }
            }
        )

        // Timed modes show the countdown and do not allow swiping between questions
        if (modeType == QuizModeType.EXAM || modeType == QuizModeType.MARATHON) {
            requireView().findViewById<MaterialCardView>(R.id.quizTimerContainer).makeVisible()
        } else {
            requireView().findViewById<MaterialCardView>(R.id.quizTimerContainer).makeGone()
        }
        if (modeType == QuizModeType.EXAM || modeType == QuizModeType.MARATHON) {
            requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).disableSwipe()
        } else {
            requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).enableSwipe()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(findViewById(R.id.quizToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        }
        requireView().findViewById<Toolbar>(R.id.quizToolbar).setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
        requireView().findViewById<RecyclerView>(R.id.quizTabList).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Inside apply, the bare name layoutManager means the RecyclerView's property, so the
            // qualified name is needed to store it in the fragment's field.
            this@QuizFragment.layoutManager = this.layoutManager as LinearLayoutManager
            adapter = tabsAdapter
        }
        requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).apply {
            onPageSelected {
                // Tab index matches page index, so the strip scrolls to the tab of the question
                // now shown.
                layoutManager?.scrollToPosition(it)
                viewModel.onQuestionSwiped(it)
            }
        }
    }

    override fun subscribe() {
        observe(viewModel.state, this) { state ->
            requireView().findViewById<Toolbar>(R.id.quizToolbar).title = state.title
            // Both branches are covered, so each state either shows or hides the progress bar.
            when {
                state.needShowProgressBar -> showProgressBar()
                !state.needShowProgressBar -> hideProgressBar()
            }
            // Empty lists leave the earlier tabs and questions on screen instead of clearing them.
            if (state.tabs.isNotEmpty()) {
                tabsAdapter?.updateData(state.tabs)
            }
            if (state.questions.isNotEmpty()) {
                // Setting a new adapter resets the pager's pages, which are rebuilt from a copy of
                // the state's list.
                questionsAdapter = PopulatePagesAdapter(
                    layoutId = R.layout.view_question,
                    data = state.questions.toMutableList()
                )
                requireView().findViewById<ViewPager>(R.id.quizViewPager).adapter =
                    questionsAdapter
            }
        }
        observe(viewModel.action, this, ::handleAction)
    }

    /**
     * While loading, the progress bar replaces both the pager and the tab strip. hideProgressBar
     * reverses all three.
     */
    private fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.quizProgressBar).makeVisible()
        requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).makeGone()
        requireView().findViewById<RecyclerView>(R.id.quizTabList).makeGone()
    }

    private fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.quizProgressBar).makeGone()
        requireView().findViewById<SwipableViewPager>(R.id.quizViewPager).makeVisible()
        requireView().findViewById<RecyclerView>(R.id.quizTabList).makeVisible()
    }

    /**
     * Each field of an action is optional, and any that are set are handled in the order written
     * below.
     */
    private fun handleAction(action: Action) {
        action.moveNextData?.let {
            // A change of page also fires the listener from setupViews, which scrolls the tabs and
            // notifies the view model.
            requireView().findViewById<ViewPager>(R.id.quizViewPager).currentItem = it.data
        }
        action.updateTabs?.let {
            // Tab data is refreshed in place without passing a new list.
            tabsAdapter?.notifyDataSetChanged()
        }
        action.showResult?.let {
            // The countdown stops before the result screen opens, so onTimerEnded cannot fire
            // after the result is shown.
            timer?.cancel()
            router.openResultScreen(this, it.data)
        }
        action.confirmCloseScreen?.let {
            showConfirmExitDialog()
        }
        action.showEmptyDialog?.let {
            showEmptyDialog()
        }
        action.closeScreen?.let {
            // The interstitial ad is requested on the activity right after the close is routed.
            getActivity { router.close(it) }
            AdsManager.showInterstitialAd(requireActivity())
        }
        action.startTimer?.let {
            requireView().findViewById<AppCompatTextView>(R.id.quizTimerView).makeVisible()
            // Any earlier countdown is cancelled before it is replaced, so two timers never run
            // together.
            timer?.cancel()
            timer = Timer(it.data).apply {
                // Each tick writes the remaining value from Timer as plain text.
                this.onTickAction = { time ->
                    requireView().findViewById<AppCompatTextView>(R.id.quizTimerView).text =
                        time.toString()
                }
                this.onFinishAction = {
                    viewModel.onTimerEnded()
                }
                start()
            }
        }
    }

    /**
     * Any way of leaving this dialog, whether the button or a dismissal, closes the screen.
     */
    private fun showEmptyDialog() {
        AlertDialog
            .Builder(requireContext())
            .setMessage(R.string.question_empty_dialog_message)
            .setPositiveButton(R.string.question_empty_dialog_yes) { _, _ ->
                getActivity { router.close(it) }
            }
            .setOnDismissListener {
                getActivity { router.close(it) }
            }
            .create()
            .apply {
                show()
                // Stores the dialog in the base fragment so that messageDialog can dismiss it
                // later.
                setMessageDialog(this)
            }
    }

    /**
     * The positive button uses the default argument of onConfirmBackClicked. The neutral button
     * passes false. The negative button only dismisses the dialog stored by setMessageDialog.
     */
    private fun showConfirmExitDialog() {
        AlertDialog
            .Builder(requireContext())
            .setMessage(R.string.question_confirm_dialog_message)
            .setPositiveButton(R.string.question_confirm_dialog_yes) { _, _ ->
                viewModel.onConfirmBackClicked()
            }
            .setNegativeButton(R.string.question_confirm_dialog_no) { _, _ ->
                messageDialog?.dismiss()
            }
            .setNeutralButton(R.string.question_confirm_dialog_not_ask_again) { _, _ ->
                viewModel.onConfirmBackClicked(false)
            }
            .create()
            .apply {
                show()
                setMessageDialog(this)
            }
    }
}
