/*
 * Records the questions answered correctly as CorrectQuestionDto rows. Each method returns a
 * Completable or Single that runs only when subscribed.
 */
package com.quiz.apps.exam.pdd.ru.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quiz.apps.exam.pdd.ru.database.dto.CorrectQuestionDto
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CorrectQuestionDao {

    /**
     * With IGNORE, a row whose key clashes with an existing row is skipped, so the first stored
     * row stays.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertQuestion(item: CorrectQuestionDto): Completable

    @Query("SELECT * FROM CORRECT_QUESTION_TABLE_NAME")
    fun getQuestions(): Single<List<CorrectQuestionDto>>

    @Query("DELETE FROM CORRECT_QUESTION_TABLE_NAME WHERE CORRECT_QUESTION_COLUMN_ID = :questionId")
    fun deleteQuestion(questionId: String): Completable

    /**
     * Emits how many rows were deleted.
     */
    @Query("DELETE FROM CORRECT_QUESTION_TABLE_NAME")
    fun dropTable(): Single<Int>
}
