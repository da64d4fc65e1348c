package com.quiz.apps.exam.pdd.ru.core

/**
 * Settings stores this Long id, so existing ids must not change.
 */
enum class ExperimentsValues(val id: Long) {
    DISABLED(0),
    ONE_EXAM_WITHOUT_PURCHASE(1);

    companion object {
        /** An unknown value reads as DISABLED. */
        fun getEnum(value: Long): ExperimentsValues = values().firstOrNull { it.id == value } ?: DISABLED
    }
}
