package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model

data class TopicItemViewObject(
    val index: Int,
    val title: String,
    val completedQuestionsCount: Int,
    val errorQuestionsCount: Int,
    val questionsCount: Int
) {
    /**
     * Integer division truncates: 3 errors of 7 questions gives 42. A topic without questions
     * gives 0.
     */
    val errorsPercent: Int
        get() = if (questionsCount == 0) 0 else (errorQuestionsCount * 100) / questionsCount
}
