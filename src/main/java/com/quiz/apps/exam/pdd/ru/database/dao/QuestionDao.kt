/*
 * Reads and updates the question bank. It inserts and deletes lists of QuestionDto, looks
 * questions up by ticket, by topic or by the favorite and difficult flags, and switches the
 * favorite flag on and off. The insert, delete and mark methods are plain blocking calls, and Room
 * rejects them on the main thread. The queries return Single, while subscribeOnFavoriteQuestions
 * returns a Flowable that emits again each time the table changes.
 */
package com.quiz.apps.exam.pdd.ru.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quiz.apps.exam.pdd.ru.database.dto.QuestionDto
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface QuestionDao {

    /**
     * REPLACE overwrites any existing row with the same key, including its favorite flag, which
     * takes the incoming value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuestions(items: List<QuestionDto>)

    @Delete
    fun deleteQuestions(questions: List<QuestionDto>)

    @Query("SELECT * FROM QUESTION_TABLE_NAME")
    fun getQuestions(): Single<List<QuestionDto>>

    @Query("SELECT COUNT(*) FROM QUESTION_TABLE_NAME")
    fun getQuestionsCount(): Single<Int>

    @Query("SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_TICKET_ID = :ticketId")
    fun getQuestionsByTicketId(ticketId: Long): Single<List<QuestionDto>>

    /**
     * Returns the topic's questions from every ticket except excludeTicketId.
     */
    @Query("SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_TOPIC_TITLE = :topicTitle AND QUESTION_COLUMN_TICKET_ID != :excludeTicketId")
    fun getQuestionsByTopicTitleAndTicketId(
        topicTitle: String,
        excludeTicketId: Long
    ): Single<List<QuestionDto>>

    @Query("SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_TOPIC_TITLE = :topicTitle")
    fun getQuestionsByTopicTitle(topicTitle: String): Single<List<QuestionDto>>

    @Query("SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_IS_FAVORITE = 1")
    fun getFavoriteQuestions(): Single<List<QuestionDto>>

    @Query("SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_IS_FAVORITE = 1")
    fun subscribeOnFavoriteQuestions(): Flowable<List<QuestionDto>>

    @Query("UPDATE QUESTION_TABLE_NAME SET QUESTION_COLUMN_IS_FAVORITE = 1 WHERE QUESTION_COLUMN_ID = :questionsId")
    fun markAsFavorite(questionsId: String)

    @Query("UPDATE QUESTION_TABLE_NAME SET QUESTION_COLUMN_IS_FAVORITE = 0 WHERE QUESTION_COLUMN_ID = :questionsId")
    fun markAsNotFavorite(questionsId: String)

    /**
     * Clears the favorite flag on every question and emits the number of rows updated.
     */
    @Query("UPDATE QUESTION_TABLE_NAME SET QUESTION_COLUMN_IS_FAVORITE = 0")
    fun reset(): Single<Int>

    @Query("SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_IS_DIFFICULT = 1")
    fun getDifficultQuestions(): Single<List<QuestionDto>>
}
