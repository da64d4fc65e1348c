package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment

/**
 * Argument keys that quiz fragments in this module share as internal constants.
 */
internal const val MODE_TYPE_EXTRA = "MODE_TYPE_EXTRA"
internal const val TICKET_ID_EXTRA = "TICKET_ID_EXTRA"
internal const val TOPIC_TITLE_EXTRA = "TOPIC_TITLE_EXTRA"
