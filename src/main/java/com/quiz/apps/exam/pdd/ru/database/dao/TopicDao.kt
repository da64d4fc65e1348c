/*
 * Stores topics with a completed-questions count. updateTopic finds a topic by its title and
 * overwrites the count, and reset sets the count to zero for every topic.
 */
package com.quiz.apps.exam.pdd.ru.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quiz.apps.exam.pdd.ru.database.dto.TopicDto
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TopicDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTopics(items: List<TopicDto>)

    @Query("SELECT * FROM TOPIC_TABLE_NAME")
    fun getTopics(): Single<List<TopicDto>>

    @Query("SELECT COUNT(*) FROM TOPIC_TABLE_NAME")
    fun getTopicsCount(): Single<Int>

    /**
     * Matches on title rather than id, so every row with this title receives the same count.
     */
    @Query("UPDATE TOPIC_TABLE_NAME SET TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = :correctAnswersCount WHERE TOPIC_COLUMN_TITLE = :topicTitle")
    fun updateTopic(topicTitle: String, correctAnswersCount: Int): Completable

    @Query("UPDATE TOPIC_TABLE_NAME SET TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = 0")
    fun reset(): Single<Int>
}
