/*
 * Drives the tickets tab under Robolectric: it stores progress for two tickets through the ticket
 * DAO, opens the tab, reads every rendered row and taps one to reach its quiz. The writes run
 * inside AppRunner.io and each is awaited with blockingAwait before the tab is clicked.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.AppRunner
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.activity.QuizActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketsTest {


    @Test
    fun ticketsTabShowsEachTicketsProgressAndOpensItsQuiz() {
        val app = AppRunner.launch()
        AppRunner.io {
            // Ticket 1 is left at 0, so the three rows cover no, partial and full progress out of
            // 20.
            AppRunner.database.ticketDao().updateTicket(ticketId = 2, correctAnswersCount = 12).blockingAwait()
            AppRunner.database.ticketDao().updateTicket(ticketId = 3, correctAnswersCount = 20).blockingAwait()
        }

        app.findViewById<View>(R.id.action_tickets).performClick()
        // takeIf gives null until all three rows are attached, so a half-filled list is never
        // read.
        val list = AppRunner.waitFor { app.findViewById<RecyclerView>(R.id.ticketsListView)?.takeIf { it.childCount == 3 } }!!
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("№1 0/20 false", "№2 12/20 false", "№3 20/20 true"), list.children.map {
            "${it.findViewById<TextView>(R.id.ticketItemNumberView).text} " +
                "${it.findViewById<TextView>(R.id.ticketItemProgressTextView).text} " +
                "${it.findViewById<View>(R.id.ticketItemIconView).visibility == View.VISIBLE}"
        }.toList())
        // The bar is sized by weight: 12 against a weightSum of 20 fills 60% of its row.
        val bar = list.getChildAt(1).findViewById<View>(R.id.ticketItemProgressView)
        assertEquals(12f, (bar.layoutParams as LinearLayoutCompat.LayoutParams).weight)
        assertEquals(20f, (bar.parent as LinearLayoutCompat).weightSum)

        list.getChildAt(1).performClick()
        val quiz = AppRunner.follow() as QuizActivity
        // Б2 matches the clicked second row; takeIf turns an empty title into null, so a blank
        // title is never compared.
        assertEquals("Б2: Вопрос #1", AppRunner.waitFor {
            quiz.findViewById<Toolbar>(R.id.quizToolbar).title?.toString()?.takeIf { it.isNotEmpty() }
        })
    }
}
