/*
 * Time constants shared by the exam timer; EXAM_DELAY is 24 hours in milliseconds.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

internal const val SECONDS_PER_MIN = 60L

internal const val EXAM_DELAY = 1000L * 60 * 60 * 24

internal const val MILLIS_PER_SECOND = 1000L
