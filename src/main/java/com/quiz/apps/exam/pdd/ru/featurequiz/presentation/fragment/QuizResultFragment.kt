/*
 * Shows the outcome of a finished quiz and turns its buttons into navigation. The result arrives
 * as a serialized argument built by newInstance. It is kept in a field and handed to
 * QuizResultsViewModel. The fragment then renders each state the view model emits and routes each
 * emitted action through QuizRouter. Clicks on the two buttons reach the view model through
 * ResultButtonClickListener, and exam results also start an alarm through AlarmHelper.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.quiz.apps.exam.pdd.ru.core.AdsManager
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.openShareDialog
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.openStoreApp
import com.quiz.apps.exam.pdd.ru.diproviders.AlarmHelper
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featurequiz.R
import com.quiz.apps.exam.pdd.ru.featurequiz.di.QuizComponent
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizResultItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router.QuizRouter
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels.QuizResultsViewModel
import javax.inject.Inject

class QuizResultFragment : MvvmFragment<QuizRouter>() {

    @Inject
    lateinit var settings: Settings
    /**
     * Created on first access, which may come from ResultButtonClickListener; it is internal so
     * that listener can call it.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(QuizResultsViewModel::class.java)
    }
    /**
     * Kept after processArguments because the answers-screen action needs the original item; it
     * stays null when no arguments were given.
     */
    private var result: QuizResultItem? = null
    override val layoutId = R.layout.fragment_quiz_result

    @Inject
    lateinit var alarmHelper: AlarmHelper

    override fun inject(diProvider: DiProvider) {
        QuizComponent.init(diProvider).inject(this)
    }

    /**
     * With arguments present, stores the result, pushes it into the view model and, for EXAM mode
     * only, starts the alarm; with null arguments nothing happens and result stays null.
     */
    override fun processArguments(args: Bundle?) {
        args?.let {
            result = args.getSerializable(QUIZ_RESULT_EXTRA) as QuizResultItem
            this.viewModel.updateResult(result!!)

            if (result?.quizType == QuizModeType.EXAM) {
                alarmHelper.startAlarm(requireContext())
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Clearing first keeps the share item from being added twice if views are set up again;
        // only the share item reports its click as handled.
        requireView().findViewById<Toolbar>(R.id.quizResultToolbar).apply {
            menu.clear()
            inflateMenu(R.menu.m_result)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_share) {
                    shareExamResult()
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }
        }
        // Indices 0 and 1 select onMyAnswerClicked and onRepeatClicked in
        // ResultButtonClickListener, so they must stay in step with its when.
        requireView().findViewById<LinearLayout>(R.id.quizResultMyAnswerButton).setOnClickListener(
            ResultButtonClickListener(
                0,
                this
            )
        )
        requireView().findViewById<LinearLayout>(R.id.quizResultRepeatButton).setOnClickListener(
            ResultButtonClickListener(
                1,
                this
            )
        )
        // Each text view gets its icon on the left side only; a zero means no drawable for the
        // top, right and bottom.
        requireView().findViewById<TextView>(R.id.quizResultRepeatButtonText)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_refresh, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.quizResultMyAnswerButtonText)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_answers, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.quizResultScoreView)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.quizResultSpentTimeView)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0)

        // An interstitial ad is requested every time setupViews runs.
        AdsManager.showInterstitialAd(requireActivity())
    }

    override fun subscribe() {
        // Redraws the image, status text, score and time from each emitted state. The score shows
        // correct answers over total, so 18 and 20 give "18 из 20", and the spent time is shown as
        // text that is already formatted.
        viewModel.state.observe(this) { state ->
            val result = state.result
            Glide.with(this)
                .load(result.resultType.image)
                .into(requireView().findViewById<ImageView>(R.id.quizResultImageView))
            requireView().findViewById<TextView>(R.id.quizResultStatusView).text =
                getString(result.resultType.statusText)
            requireView().findViewById<TextView>(R.id.quizResultScoreView).text =
                String.format("%d из %d", result.correctAnswersCount, result.questionsCount)
            requireView().findViewById<TextView>(R.id.quizResultSpentTimeView).text =
                result.spentTime
        }

        // Each action field is checked on its own, so one emission can trigger several steps in
        // this order; the answers screen reads the stored result field, not the state.
        viewModel.action.observe(this) { action ->
            if (action.openExamTimerScreen != null) {
                router.openExamTimerScreen(this)
            }
            if (action.returnToResults != null) {
                router.openResultAnswersScreen(this, result!!)
            }
            if (action.closeScreen != null) {
                activity?.finish()
            }

            action.openQuizScreen?.data?.let { item ->
                router.openQuizScreen(
                    this,
                    item.quizType,
                    item.ticketId,
                    item.topicTitle
                )
            }
        }
    }

    /**
     * The view model decides whether the back press is consumed, and its Boolean is returned
     * unchanged.
     */
    override fun onBackPressed(): Boolean {
        return viewModel.onBackClicked()
    }

    /**
     * Shares a fixed text plus this app's store page, which is built from the package name at call
     * time.
     */
    private fun shareExamResult() {
        openShareDialog(this, "Сдал экзамен по ПДД, попробуй и ты!\nhttps://play.google.com/store/apps/details?id=${requireContext().packageName}")
    }

    private fun showReviewDialog() {
        if (Settings(requireActivity()).isAppRated()) return
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.review_dialog_title)
            .setPositiveButton(R.string.review_dialog_positive) { dialog, _ ->
                dialog.dismiss()
                Settings(requireActivity()).saveAppRated()
                openStoreApp(requireContext().packageName)
            }
            .setNegativeButton(R.string.review_dialog_negative, DismissClickListener)
            .setCancelable(false)
        dialogBuilder.create()
            .apply {
                show()
                setMessageDialog(this)
            }
    }

    companion object {
        /**
         * Stores the result under QUIZ_RESULT_EXTRA, the key processArguments reads, so the item
         * goes through Serializable.
         */
        fun newInstance(result: QuizResultItem): QuizResultFragment {
            return QuizResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(QUIZ_RESULT_EXTRA, result)
                }
            }
        }
    }
}
