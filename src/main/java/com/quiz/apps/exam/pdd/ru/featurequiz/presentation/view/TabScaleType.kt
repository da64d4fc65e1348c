/*
 * Two tab sizes, each with a float; TabItemView only compares these floats.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view

enum class TabScaleType(val value: Float) {
    LARGE(1.2f),
    NORMAL(1f)
}
