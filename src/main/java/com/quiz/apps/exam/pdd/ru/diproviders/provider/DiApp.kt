/*
 * Gives access to the shared DiProvider and a checkout Billing instance.
 */
package com.quiz.apps.exam.pdd.ru.diproviders.provider

import org.solovyev.android.checkout.Billing

interface DiApp {

    val diProvider: DiProvider

    val billing: Billing
}
