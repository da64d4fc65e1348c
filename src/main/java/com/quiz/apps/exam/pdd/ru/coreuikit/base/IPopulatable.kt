package com.quiz.apps.exam.pdd.ru.coreuikit.base

/**
 * An item view that shows one model.
 */
interface IPopulatable<T> {
    /**
     * PopulateAdapter calls this again whenever a view is reused.
     */
    fun populate(model: T)
}
