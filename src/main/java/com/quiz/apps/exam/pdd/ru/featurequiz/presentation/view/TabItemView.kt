/*
 * Shows one question tab as a numbered square whose background and number color follow its
 * TabItem. populate stores the model, writes the one-based number, subscribes to the model's
 * publisher and applies the style at once. Each later emission restyles the tab from the model's
 * scale and status as they are at that moment. The subscription lasts until the next populate or
 * until the view is detached from the window.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.ru.featurequiz.R
import io.reactivex.disposables.Disposable

class TabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<TabItem> {

    private var subscription: Disposable? = null
    private lateinit var model: TabItem

    /**
     * Needs populate to have set model first, and needs a child view with the id
     * questionTabItemNumberView.
     */
    private fun updateStyle() {
        // A LARGE scale takes the status's selected drawable and color; any other scale takes the
        // normal pair.
        if (model.scale.value == TabScaleType.LARGE.value) {
            background = ContextCompat.getDrawable(context, model.status.selectedBackgroundId)
            findViewById<TextView>(R.id.questionTabItemNumberView)
                .setTextColor(ContextCompat.getColor(context, model.status.selectedTextColorId))
        } else {
            background = ContextCompat.getDrawable(context, model.status.backgroundId)
            findViewById<TextView>(R.id.questionTabItemNumberView)
                .setTextColor(ContextCompat.getColor(context, model.status.textColorId))
        }
    }

    override fun onDetachedFromWindow() {
        subscription?.dispose()
        super.onDetachedFromWindow()
    }

    override fun populate(model: TabItem) {
        this.model = model
        findViewById<TextView>(R.id.questionTabItemNumberView).apply {
            text = (model.index + 1).toString()
        }
        // The emitted value is ignored; every emission rereads the mutable scale and status on the
        // model. A subscription from an earlier populate is disposed first.
        subscription?.dispose()
        subscription = model.onChangeQuestionPublisher.subscribe { updateStyle() }
        updateStyle()
    }
}
