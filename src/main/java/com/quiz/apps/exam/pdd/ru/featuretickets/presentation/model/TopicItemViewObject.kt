package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model

data class TopicItemViewObject(
    val index: Int,
    val title: String,
    val completedQuestionsCount: Int,
    val errorQuestionsCount: Int,
    val questionsCount: Int
) {
    /**
     * Integer division truncates: 3 errors of 7 questions gives 42. A questionsCount of zero
     * throws ArithmeticException.
     */
    val errorsPercent: Int
        get() = (errorQuestionsCount * 100) / questionsCount
}
