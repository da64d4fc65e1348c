/*
 * Quiz modes, each with a flag for whether to show the answer and an optional time limit in
 * seconds.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model

import java.io.Serializable

enum class QuizModeType(
        val needShowAnswer: Boolean,
        val secondsCount: Int? = null
) : Serializable {
    /**
     * 20 * 60 gives 1200 seconds; modes without a limit leave secondsCount null.
     */
    EXAM(false, 20 * 60),
    TICKET(true),
    TOPIC(true),
    MARATHON(false, 30),
    NON_STOP(true),
    DIFFICULT(true),
    FAVORITES(true),
    ERRORS(true);

    companion object {

        /**
         * Exact, case-sensitive match on the constant name; an unknown name returns null rather
         * than throwing.
         */
        fun getByName(name: String): QuizModeType? {
            QuizModeType.values().forEach { value ->
                if (value.name == name) {
                    return value
                }
            }
            return null
        }

    }
}
