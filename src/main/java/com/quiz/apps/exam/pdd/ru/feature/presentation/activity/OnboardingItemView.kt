/*
 * Shows one onboarding page. populate writes an OnboardingItem's image into an ImageView and
 * resolves its title and description string ids into two TextViews. Each child is looked up by id
 * on every call, so the child views must already exist inside this layout before populate runs.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.activity

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import kotlin.jvm.JvmOverloads

class OnboardingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IPopulatable<OnboardingItem> {

    /**
     * The ids are resolved through this view's resources, so the strings follow the current locale
     * configuration.
     */
    override fun populate(model: OnboardingItem) {
        findViewById<ImageView>(R.id.onboardingItemImageView).setImageResource(model.imageId)
        findViewById<TextView>(R.id.onboardingItemTitleView).text = resources.getString(model.titleId)
        findViewById<TextView>(R.id.onboardingItemDescriptionView).text = resources.getString(model.descriptionId)
    }
}
