/*
 * Wraps a list of strings in a mutable ArrayList; each overridden member delegates straight to
 * ArrayList.
 */
package com.quiz.apps.exam.pdd.ru.database.dto.model

/**
 * The constructor copies the given elements, so later changes to the source list do not reach this
 * list.
 */
class StringList(list: List<String>) : ArrayList<String>(list) {
    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
