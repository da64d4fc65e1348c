/*
 * Keeps a set of question ids in INCORRECT_QUESTION_TABLE_NAME and exposes add, remove-one,
 * remove-all and list operations as RxJava Completable or Single sources. Nothing touches the
 * database until a source is subscribed, and each subscription repeats the work. The three write
 * statements are compiled once in the constructor against the shared RoomDatabase, and each write
 * runs inside its own transaction, which is rolled back if the step throws. The list read maps
 * every row to an IncorrectQuestionDto built from the id column alone.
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

import com.quiz.apps.exam.pdd.ru.database.dto.IncorrectQuestionDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IncorrectQuestionDao_Impl implements IncorrectQuestionDao {
  public final RoomDatabase database;

  /**
   * Insert adapter whose OR IGNORE clause silently drops a row that conflicts with a table
   * constraint instead of failing the Completable.
   */
  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Shared statement for deleting a single id, taken with acquire and handed back with release.
   */
  public final SharedSQLiteStatement deleteStatement;

  /**
   * Shared statement that clears the whole table.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public IncorrectQuestionDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<IncorrectQuestionDto>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `INCORRECT_QUESTION_TABLE_NAME`(`INCORRECT_QUESTION_COLUMN_ID`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IncorrectQuestionDto value) {
        // Null ids go in as SQL NULL, since bindString is not given a null value here.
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
        return "DELETE FROM INCORRECT_QUESTION_TABLE_NAME WHERE INCORRECT_QUESTION_COLUMN_ID = ?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM INCORRECT_QUESTION_TABLE_NAME";
      }
    };
  }

  @Override
  public Completable insertQuestion(final IncorrectQuestionDto question) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Without the setTransactionSuccessful call, endTransaction discards the insert, which is
        // what happens when the adapter throws.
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
        // The statement is bound before the transaction opens and always released in the finally
        // block, whatever the delete's outcome.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        // Binding NULL here means the comparison with NULL matches no row, so deleteQuestion(null)
        // completes without removing anything.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
          // The affected-row count is dropped, so deleting an id that is not stored still
          // completes normally.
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
  public Single<List<IncorrectQuestionDto>> getQuestions() {
    final String _sql = "SELECT * FROM INCORRECT_QUESTION_TABLE_NAME";
    // Acquired eagerly at call time; every subscription reuses this same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<IncorrectQuestionDto>>() {
      @Override
      public List<IncorrectQuestionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "INCORRECT_QUESTION_COLUMN_ID");
          // Capacity comes from the row count, so zero rows give an empty list.
          final List<IncorrectQuestionDto> _result = new ArrayList<IncorrectQuestionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IncorrectQuestionDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new IncorrectQuestionDto(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object once the callable is collected, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> dropTable() {
    // Emits how many rows the DELETE removed; the table remains and is simply emptied, so a second
    // call emits 0.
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
