/*
 * Writes a topic's correct-answer count through TopicDao, choosing the topic by its title; callers
 * set both fields before run().
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao
import io.reactivex.Completable
import javax.inject.Inject

class UpdateTopicCommand @Inject constructor(
    private val topicDao: TopicDao
) : CompletableCommand() {

    /**
     * Stays 0 if unset, so an unset count is written as zero.
     */
    var correctAnswersCount: Int = 0
    var topicTitle: String = ""

    override fun run(): Completable {
        return topicDao.updateTopic(topicTitle = topicTitle, correctAnswersCount = correctAnswersCount)
    }
}
