/*
 * Opens the quiz screen, which hosts a QuizFragment inside a layout with an ad container. The
 * static start method puts the quiz mode (as its enum name) and, when given, a ticket id and topic
 * title into the Intent extras. initFragment reads those extras back and passes them to
 * QuizFragment.newInstance. setupViews hides the ad container for users who bought the full
 * version and otherwise asks AdsManager to show an interstitial before the quiz.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.quiz.apps.exam.pdd.ru.core.AdsManager
import com.quiz.apps.exam.pdd.ru.core.presentation.activity.ContainerActivity
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.coreuikit.utils.makeGone
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featurequiz.R
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizFragment
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizModeType

class QuizActivity : ContainerActivity() {

    override val layoutId: Int = R.layout.frg_container_with_ad

    override fun inject(diProvider: DiProvider) {
        // no-op
    }

    companion object {
        private const val MODE_TYPE_EXTRA = "MODE_TYPE_EXTRA"
        private const val TOPIC_TITLE_EXTRA = "TOPIC_TITLE_EXTRA"
        private const val TICKET_ID_EXTRA = "TICKET_ID_EXTRA"

        fun start(
            activity: Activity,
            modeType: QuizModeType,
            ticketId: Long? = null,
            topicTitle: String? = null
        ) {
            // Optional extras are put only when non-null, so their absence is what initFragment
            // reads as "not given".
            Intent(activity, QuizActivity::class.java)
                .putExtra(MODE_TYPE_EXTRA, modeType.name)
                .apply { ticketId?.let { putExtra(TICKET_ID_EXTRA, it) } }
                .apply { topicTitle?.let { putExtra(TOPIC_TITLE_EXTRA, it) } }
                .apply { activity.startActivity(this) }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Purchased users lose the ad area entirely; everyone else gets an interstitial each time
        // this screen's views are set up.
        if (Settings(this).isFullVersionPurchased()) {
            findViewById<FrameLayout>(R.id.quizAdLayout)
                    .makeGone()
        } else {
            AdsManager.showInterstitialBeforeQuiz(this)
        }
    }

    override val INIT_FRAGMENT_TAG_KEY: String = "QUIZ_INIT_FRAGMENT_TAG_KEY"

    override val initFragment: Fragment get() {
        val modeCode: String? = intent.getStringExtra(MODE_TYPE_EXTRA)
        // A missing ticket extra returns the default -1, which is mapped to null, so an id of -1
        // is never passed on.
        val ticketId: Long? = intent.getLongExtra(TICKET_ID_EXTRA, -1).let { id ->
            if (id != -1L) id else null
        }
        val topicTitle: String? = intent.getStringExtra(TOPIC_TITLE_EXTRA)
        // The mode extra is required: if it is absent, the !! throws. start always writes it.
        return QuizFragment.newInstance(
                modeCode?.let { QuizModeType.getByName(it) }!!,
                ticketId,
                topicTitle
        )
    }
}
