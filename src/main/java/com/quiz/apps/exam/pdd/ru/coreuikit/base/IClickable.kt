package com.quiz.apps.exam.pdd.ru.coreuikit.base

/**
 * An item view that decides itself which part of it takes the click.
 */
interface IClickable {
    /**
     * PopulateAdapter calls this on every bind with the current item's click.
     */
    fun setListener(clickListener: () -> Unit)
}
