/*
 * Holds one question tab: its zero-based index, a shared change signal, and mutable scale and
 * status.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view

import io.reactivex.subjects.PublishSubject

data class TabItem(
    val index: Int,
    val onChangeQuestionPublisher: PublishSubject<Int>,
    var scale: TabScaleType = TabScaleType.NORMAL,
    var status: TabItemStatus = TabItemStatus.NORMAL
)
