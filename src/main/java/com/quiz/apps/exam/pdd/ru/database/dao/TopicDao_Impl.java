/*
 * Keeps per-topic progress in TOPIC_TABLE_NAME, keyed by title, with a total question count and a
 * completed count, and provides bulk insert, per-topic update, a reset of all completed counts and
 * reads. insertTopics executes at once on the caller's thread, whereas the other methods return
 * RxJava sources whose SQL runs only on subscription and again for each subscriber. Write
 * statements are compiled once in the constructor and shared, each write has its own transaction
 * that rolls back on failure, and reads map each row to a TopicDto.
 */
package com.quiz.apps.exam.pdd.ru.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quiz.apps.exam.pdd.ru.database.dto.TopicDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TopicDao_Impl implements TopicDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Sets one topic's completed count, matching the row by title.
   */
  public final SharedSQLiteStatement updateStatement;

  public final SharedSQLiteStatement resetStatement;

  public TopicDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TopicDto>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE lets an inserted topic overwrite a stored row it conflicts with, replacing
        // both counts with the DTO's values.
        return "INSERT OR REPLACE INTO `TOPIC_TABLE_NAME`(`TOPIC_COLUMN_TITLE`,`TOPIC_COLUMN_QUESTIONS_COUNT`,`TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicDto value) {
        // The title may be null and is then bound as SQL NULL; the two counts are primitives and
        // are bound as longs.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getQuestionsCount());
        stmt.bindLong(3, value.getCompletedQuestionsCount());
      }
    };
    this.updateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE TOPIC_TABLE_NAME SET TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = ? WHERE TOPIC_COLUMN_TITLE = ?";
      }
    };
    this.resetStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE TOPIC_TABLE_NAME SET TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = 0";
      }
    };
  }

  @Override
  public void insertTopics(final List<TopicDto> dtos) {
    // Synchronous bulk insert: this call checks it is not inside a suspending transaction, and the
    // single transaction means an exception on any topic rolls back the whole list.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(dtos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Completable updateTopic(final String title, final int completedQuestionsCount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        // The count binds to the first placeholder and the title to the second, matching the
        // SET-then-WHERE order in the SQL.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, completedQuestionsCount);
        _argIndex = 2;
        // A null title compares as NULL and matches no row, so the update changes nothing yet
        // still completes.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> reset() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Zeroes the completed count on every topic, leaving titles and question totals untouched,
        // and emits the number of rows changed.
        final SupportSQLiteStatement _stmt = resetStatement.acquire();
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          resetStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<TopicDto>> getTopics() {
    final String _sql = "SELECT * FROM TOPIC_TABLE_NAME";
    // Acquired at call time and shared by all subscriptions until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<TopicDto>>() {
      @Override
      public List<TopicDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_TITLE");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_QUESTIONS_COUNT");
          final int _cursorIndexOfCompletedQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT");
          // The list is sized from the row count; with no topics stored it comes back empty.
          final List<TopicDto> _result = new ArrayList<TopicDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicDto _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
            final int _tmpCompletedQuestionsCount;
            _tmpCompletedQuestionsCount = _cursor.getInt(_cursorIndexOfCompletedQuestionsCount);
            _item = new TopicDto(_tmpTitle,_tmpQuestionsCount,_tmpCompletedQuestionsCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getTopicsCount() {
    // COUNT(*) always returns one row, so an empty table emits 0 rather than reaching the
    // EmptyResultSetException branch.
    final String _sql = "SELECT COUNT(*) FROM TOPIC_TABLE_NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object only when the callable is garbage collected, so repeated
      // subscriptions can reuse it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
