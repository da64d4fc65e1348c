package com.quiz.apps.exam.pdd.ru.core.utils

/**
 * Formats a duration as minutes and seconds: 65000 gives "01:05".
 */
fun parseToMmSs(millis: Long): String = "%02d:%02d".format(millis / 60_000, millis / 1000 % 60)
