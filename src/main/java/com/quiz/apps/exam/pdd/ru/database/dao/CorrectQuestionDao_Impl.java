/*
 * Stores question ids in CORRECT_QUESTION_TABLE_NAME and offers insert, single delete, full clear
 * and read-all as RxJava Completable or Single sources. Each source is lazy: its SQL runs only
 * when subscribed, on whatever scheduler the caller subscribes on, and it runs again on every new
 * subscription. Writes use statements prepared once in the constructor and shared through the
 * single RoomDatabase, and each write has its own transaction, so a failure rolls it back. Reads
 * build their query when the method is called and map each cursor row to a CorrectQuestionDto
 * holding only the id.
 */
package com.quiz.apps.exam.pdd.ru.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quiz.apps.exam.pdd.ru.database.dto.CorrectQuestionDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CorrectQuestionDao_Impl implements CorrectQuestionDao {
  public final RoomDatabase database;

  /**
   * Builds and binds the insert; with OR IGNORE, a row that would break a table constraint (such
   * as an id already stored, if that column is unique) is skipped without an error.
   */
  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Compiled delete-by-id statement reused across calls; each use must acquire it and release it
   * afterwards.
   */
  public final SharedSQLiteStatement deleteStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public CorrectQuestionDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CorrectQuestionDto>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CORRECT_QUESTION_TABLE_NAME`(`CORRECT_QUESTION_COLUMN_ID`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CorrectQuestionDto value) {
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM CORRECT_QUESTION_TABLE_NAME WHERE CORRECT_QUESTION_COLUMN_ID = ?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM CORRECT_QUESTION_TABLE_NAME";
      }
    };
  }

  @Override
  public Completable insertQuestion(final CorrectQuestionDto question) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(question);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteQuestion(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in the finally block, so the shared
        // statement returns for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        // A bound NULL makes the WHERE comparison match no row in SQL, so a null id deletes
        // nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<CorrectQuestionDto>> getQuestions() {
    final String _sql = "SELECT * FROM CORRECT_QUESTION_TABLE_NAME";
    // The query object is taken once, when getQuestions is called, and is shared by every
    // subscription of the returned Single until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<CorrectQuestionDto>>() {
      @Override
      public List<CorrectQuestionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "CORRECT_QUESTION_COLUMN_ID");
          // The cursor's row count sizes the list; an empty table yields an empty list, not an
          // error.
          final List<CorrectQuestionDto> _result = new ArrayList<CorrectQuestionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CorrectQuestionDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new CorrectQuestionDto(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to Room only when the callable is garbage collected, because the
      // Single may be subscribed more than once.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> dropTable() {
    // Removes every row but keeps the table itself; the Single emits the number of rows deleted,
    // for example 5 when five ids were stored.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }
}
