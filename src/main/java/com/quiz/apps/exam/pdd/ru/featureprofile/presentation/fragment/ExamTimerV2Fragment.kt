/*
 * Counts down the 24 hours after settings.lastExamTime, showing a circular progress view, an
 * H:MM:SS label and two purchase buttons. setupViews wires up the buttons and starts a Timer from
 * the remaining seconds. It also asks the host activity's billing helper for prices and writes
 * them into the button texts. onDestroy cancels the timer.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import at.grabner.circleprogress.CircleProgressView

import com.google.android.material.button.MaterialButton
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featureprofile.R
import com.quiz.apps.exam.pdd.ru.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter

import javax.inject.Inject

class ExamTimerV2Fragment: MvvmFragment<ProfileRouter>() {

    override val layoutId = R.layout.fragment_exam_timer_v2

    private var timer: Timer? = null

    /**
     * Filled by inject(), and setupViews reads it, so reading it before injection throws.
     */
    @Inject
    lateinit var settings: Settings

    companion object {

        fun newInstance(): ExamTimerV2Fragment {
            return ExamTimerV2Fragment()
        }
    }

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        view!!.findViewById<ImageView>(R.id.examTimerBackButton).setOnClickListener(
            ExamTimerButtonListener(0, this))

        // Remaining seconds: one hour after the last exam gives (86,400,000 − 3,600,000) / 1000 =
        // 82,800. Once a full day has passed the value is zero or negative.
        val diff = System.currentTimeMillis() - settings.lastExamTime
        val seconds: Long = (24 * 60 * 60 * 1000 - diff) / 1000
        val examTimerView = view!!.findViewById<CircleProgressView>(R.id.examTimerView)
        // The scale is one day in seconds and each tick sets the elapsed time, so with 82,800
        // seconds left the view shows 3,600.
        examTimerView.setMaxValue((24 * 60 * 60).toFloat())

        view!!.findViewById<MaterialButton>(R.id.examTimerBuyButton).setOnClickListener(
            ExamTimerButtonListener(1, this))
        view!!.findViewById<MaterialButton>(R.id.examTimerOneExamBuyButton).setOnClickListener(
            ExamTimerButtonListener(2, this))

        this.timer = Timer(seconds).apply {
            setOnTickAction { secondsLeft ->
                view!!.findViewById<CircleProgressView>(R.id.examTimerView).setValue(
                    (24 * 60 * 60 - secondsLeft).toFloat())
                // The tick value is whole seconds, as convertSecondsToHMmSs expects.
                view!!.findViewById<TextView>(R.id.examTimerValue).text =
                    convertSecondsToHMmSs(secondsLeft)
            }

            setOnFinishAction {
                // Нужно выйти
                onBackPressed()
            }
            start()
        }

        // The progressBar overlay stays until the prices arrive, and with a null helper it is
        // never hidden.
        getBillingHelper()?.getPrices { prices ->
            view!!.findViewById<MaterialButton>(R.id.examTimerBuyButton).text =
                getString(R.string.exam_timer_button,
                    prices.price
                )
            view!!.findViewById<MaterialButton>(R.id.examTimerOneExamBuyButton).text =
                getString(R.string.exam_timer_one_exam_button,
                prices.oneExamPrice
                )
            view!!.findViewById<FrameLayout>(R.id.progressBar).makeGone()
        }
    }

    override fun onDestroy() {
        // Stops the ticks, which call view!! and would throw once the view is gone.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Formats seconds as H:MM:SS, so 3,725 gives 1:02:05; the % 24 drops whole days.
     */
    private fun convertSecondsToHMmSs(seconds: Long): String {
        val s = seconds % 60
        val m = seconds / 60 % 60
        val h = seconds / (60 * 60) % 24
        return String.format("%d:%02d:%02d", h, m, s)
    }

    /**
     * Needs an ExamTimerActivity host, or the cast throws; ExamTimerButtonListener calls it too.
     */
    internal fun getBillingHelper() = (activity as ExamTimerActivity).billingHelper

}
