/*
 * Mirrors CorrectQuestionDao for the questions answered wrongly, storing IncorrectQuestionDto
 * rows. Each call returns a Completable or Single that does nothing until subscribed.
 */
package com.quiz.apps.exam.pdd.ru.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quiz.apps.exam.pdd.ru.database.dto.IncorrectQuestionDto
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface IncorrectQuestionDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertQuestion(item: IncorrectQuestionDto): Completable

    @Query("SELECT * FROM INCORRECT_QUESTION_TABLE_NAME")
    fun getQuestions(): Single<List<IncorrectQuestionDto>>

    /**
     * Removes only the row with this question id. If no row matches, nothing is removed.
     */
    @Query("DELETE FROM INCORRECT_QUESTION_TABLE_NAME WHERE INCORRECT_QUESTION_COLUMN_ID = :questionId")
    fun deleteQuestion(questionId: String): Completable

    /**
     * Empties the table and emits the number of rows removed.
     */
    @Query("DELETE FROM INCORRECT_QUESTION_TABLE_NAME")
    fun dropTable(): Single<Int>
}
