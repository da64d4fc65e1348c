/*
 * Holds the drawable and string resource ids for one onboarding page, shown by OnboardingItemView.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingItem(
    @DrawableRes val imageId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int
)
