/*
 * Contract for an activity that can be asked to open the tickets section.
 */
package com.quiz.apps.exam.pdd.ru.core.presentation.base

interface IBottomBarActivity {
    fun openTicketsSection()
}
