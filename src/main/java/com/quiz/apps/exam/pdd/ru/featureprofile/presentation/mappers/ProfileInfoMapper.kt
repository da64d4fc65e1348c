/*
 * Turns a domain ProfileModel into the display-ready ProfileViewObject. Raw counts stay as ints,
 * progress labels are preformatted strings, and readiness is correct answers as a whole-number
 * percentage of all questions.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.mappers

import com.quiz.apps.exam.pdd.ru.featureprofile.domain.model.ProfileModel
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.model.ProfileViewObject
import javax.inject.Inject

class ProfileInfoMapper @Inject constructor() {
    fun map(item: ProfileModel): ProfileViewObject {
        // Integer division truncates, so 45 correct of 80 questions gives 4500 / 80 = 56, shown as
        // "56%". A questionsCount of zero makes both percent lines throw ArithmeticException.
        return ProfileViewObject(
            questionsProgressValue = String.format("%d/%d", item.correctAnswerCount, item.questionsCount),
            questionCount = item.questionsCount,
            favoriteQuestionsCount = item.favoriteQuestionsCount,
            correctAnswerCount = item.correctAnswerCount,
            incorrectAnswerCount = item.incorrectAnswerCount.toString(),
            allTicketsValue = item.ticketsCount,
            completedTicketsValue = item.completedTicketsCount,
            completedTickets = String.format("%d /%d", item.completedTicketsCount, item.ticketsCount),
            readinessPercentValue = item.correctAnswerCount * 100 / item.questionsCount,
            readinessPercent = String.format("%d%%", item.correctAnswerCount * 100 / item.questionsCount)
        )
    }
}
