/*
 * Loads the counts for the profile screen by running six DAO queries at once and folding their
 * results into one ProfileModel. Each source subscribes on the io scheduler, so zip emits only
 * after the slowest finishes, and an error from any source fails the whole Single.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.domain.commands

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao
import com.quiz.apps.exam.pdd.ru.featureprofile.domain.model.ProfileModel
import io.reactivex.Single
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetProfileCommand @Inject constructor(
    private val ticketDao: TicketDao,
    private val questionDao: QuestionDao,
    private val correctQuestionDao: CorrectQuestionDao,
    private val incorrectQuestionDao: IncorrectQuestionDao
) : ReactiveCommand<ProfileModel>() {

    override fun run(): Single<ProfileModel> {
        // Only list sizes are used, so element types stay List<*>. The arguments are reordered for
        // ProfileModel: with 40 tickets, 3 completed, 800 questions, 12 favorites, 150 correct and
        // 20 incorrect, the result is ProfileModel(800, 12, 150, 20, 3, 40).
        return Single.zip(
            ticketDao.getTicketsCount().subscribeOn(Schedulers.io()),
            ticketDao.getCompletedTickets().subscribeOn(Schedulers.io()),
            questionDao.getQuestionsCount().subscribeOn(Schedulers.io()),
            questionDao.getFavoriteQuestions().subscribeOn(Schedulers.io()),
            correctQuestionDao.getQuestions().subscribeOn(Schedulers.io()),
            incorrectQuestionDao.getQuestions().subscribeOn(Schedulers.io()),
            Function6 { ticketCount: Int,
                        completedTickets: List<*>,
                        totalQuestionCount: Int,
                        favoriteQuestions: List<*>,
                        correctQuestions: List<*>,
                        incorrectQuestions: List<*> ->

                ProfileModel(
                    totalQuestionCount,
                    favoriteQuestions.size,
                    correctQuestions.size,
                    incorrectQuestions.size,
                    completedTickets.size,
                    ticketCount
                )
            })
    }
}
