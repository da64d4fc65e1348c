/*
 * Groups three price strings, each of which may be null.
 */
package com.quiz.apps.exam.pdd.ru.core

data class Prices(val price: String?, val discountPrice: String?, val oneExamPrice: String?)
