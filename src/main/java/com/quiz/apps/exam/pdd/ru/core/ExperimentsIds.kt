package com.quiz.apps.exam.pdd.ru.core

/**
 * The id is the Remote Config key and the Settings key of the experiment.
 */
enum class ExperimentsIds(val id: String) {
    /**
     * Renaming an id changes the key, so saved values are no longer found.
     */
    ONE_EXAM("one_exam")
}
