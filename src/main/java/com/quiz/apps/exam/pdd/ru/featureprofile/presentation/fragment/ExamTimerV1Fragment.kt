/*
 * Shows the countdown until a new exam is allowed, 24 hours after the last exam time stored in
 * Settings, together with an offer to buy the full version. setupViews computes the remaining
 * seconds and starts a Timer. Each tick redraws the ring and the H:MM:SS text, and the finish
 * action moves the activity to the back. The buy button gets its price once billing reports it.
 * Billing is borrowed from ExamTimerActivity, and the timer is cancelled in onDestroy.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import at.grabner.circleprogress.CircleProgressView
import com.google.android.material.button.MaterialButton
import com.quiz.apps.exam.pdd.ru.core.BillingHelper
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featureprofile.R
import com.quiz.apps.exam.pdd.ru.featureprofile.di.ProfileComponent
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter
import javax.inject.Inject

class ExamTimerV1Fragment: MvvmFragment<ProfileRouter>() {

    override val layoutId = R.layout.fragment_exam_timer_v1

    @Inject
    lateinit var settings: Settings

    override fun inject(diProvider: DiProvider) {
        ProfileComponent.init(diProvider).inject(this)
    }

    companion object {

        fun newInstance() =
            ExamTimerV1Fragment()

    }

    /**
     * Kept in a field so onDestroy can cancel it.
     */
    private var timer: Timer? = null

    /**
     * Splits a count of seconds. For example, 3725 gives s = 5, m = 62 % 60 = 2 and h = 1,
     * formatted as 1:02:05. Hours wrap at 24.
     */
    private fun convertSecondsToHMmSs(seconds: Long): String {
        val secondsPerMinute: Long = SECONDS_PER_MIN
        val s = seconds % secondsPerMinute
        val m = seconds / secondsPerMinute % secondsPerMinute
        val h = seconds / (secondsPerMinute * secondsPerMinute) % 24
        return String.format(
            "%d:%02d:%02d",
            h,
            m,
            s
        )
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    internal val billingHelper: BillingHelper?
        get() = (activity as ExamTimerActivity).billingHelper

    override fun setupViews(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.examTimerBackButton).apply {
            setOnClickListener(ExamTimerV1ClickListener(0, this@ExamTimerV1Fragment))
        }

        val diffDelay = System.currentTimeMillis()
        // Seconds left until EXAM_DELAY has passed since the stored exam time, which is in
        // milliseconds. For an exam two hours ago: (86,400,000 - 7,200,000) / 1000 = 79,200.
        val timeDelay = (EXAM_DELAY + settings.getLastExamTime() - diffDelay) / MILLIS_PER_SECOND

        requireView().findViewById<CircleProgressView>(R.id.examTimerView).apply {
            // The ring covers the whole delay, 86,400 seconds.
            maxValue = (EXAM_DELAY / MILLIS_PER_SECOND).toFloat()
        }

        requireView().findViewById<MaterialButton>(R.id.examTimerBuyButton).apply {
            setOnClickListener(ExamTimerV1ClickListener(1, this@ExamTimerV1Fragment))
        }

        timer = Timer(timeDelay).apply {
            setOnTickAction { value ->
                requireView().findViewById<CircleProgressView>(R.id.examTimerView).apply {
                    // The ring shows elapsed time, so it fills as the remaining seconds drop: with
                    // 79,200 seconds left it draws 7,200.
                    setValue((EXAM_DELAY / MILLIS_PER_SECOND - value).toFloat())
                }
                requireView().findViewById<TextView>(R.id.examTimerValue).apply {
                    text = convertSecondsToHMmSs(value)
                }
            }
            setOnFinishAction {
                router.moveToBack(requireActivity())
            }
            start()
        }

        billingHelper?.getPrices { prices ->
            requireView().findViewById<MaterialButton>(R.id.examTimerBuyButton).apply {
                text = getString(R.string.exam_timer_button, prices.price)
            }
            requireView().findViewById<FrameLayout>(R.id.progressBar).apply {
                makeGone()
            }
        }
    }

}
