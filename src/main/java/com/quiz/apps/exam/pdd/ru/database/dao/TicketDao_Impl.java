/*
 * Tracks per-ticket progress in TICKET_TABLE_NAME as a numeric id plus a completed-question count,
 * with bulk insert, per-ticket update, a reset of every count and several reads. insertTickets
 * runs at once on the calling thread, while every other method returns an RxJava source that does
 * its work only when subscribed and again on each subscription. Writes reuse statements compiled
 * in the constructor against the shared RoomDatabase and each runs in its own transaction, so a
 * failure leaves the table unchanged. Reads turn each cursor row into a TicketDto, and
 * getTicketsCount reports the number of rows.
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

import com.quiz.apps.exam.pdd.ru.database.dto.TicketDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TicketDao_Impl implements TicketDao {
  public final RoomDatabase database;

  /**
   * With OR REPLACE, an inserted ticket that conflicts with a stored row on a key replaces that
   * row, including its completed count, instead of failing.
   */
  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Statement that sets one ticket's count; its placeholders are the count first, then the id.
   */
  public final SharedSQLiteStatement updateStatement;

  /**
   * Statement that sets the count to 0 on every row.
   */
  public final SharedSQLiteStatement resetStatement;

  public TicketDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TicketDto>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TICKET_TABLE_NAME`(`TICKET_COLUMN_ID`,`TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketDto value) {
        // Both values are primitives, so unlike nullable string ids they need no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompletedQuestionsCount());
      }
    };
    this.updateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE TICKET_TABLE_NAME SET TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT = ? WHERE TICKET_COLUMN_ID = ?";
      }
    };
    this.resetStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE TICKET_TABLE_NAME SET TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT = 0";
      }
    };
  }

  @Override
  public void insertTickets(final List<TicketDto> dtos) {
    // Runs synchronously; this call checks it is not invoked inside a suspending transaction, and
    // the whole list goes in under one transaction, so an error partway through rolls back every
    // ticket already written.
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
  public Completable updateTicket(final long id, final int completedQuestionsCount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        int _argIndex = 1;
        // Indices follow the SQL placeholder order: index 1 is the new count and index 2 the id,
        // so swapping them would match the wrong row or none.
        _stmt.bindLong(_argIndex, completedQuestionsCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
          // An id with no matching row updates nothing and the Completable still completes,
          // because the affected count is ignored.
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
        // Emits the number of rows changed, which is every row in the table whatever its previous
        // count, so an empty table emits 0.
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
  public Single<List<TicketDto>> getTickets() {
    final String _sql = "SELECT * FROM TICKET_TABLE_NAME";
    // The query object is taken when getTickets is called, reused by every subscription, and
    // returned from finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<TicketDto>>() {
      @Override
      public List<TicketDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // Column indices are looked up once per run and fail fast if the result lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "TICKET_COLUMN_ID");
          final int _cursorIndexOfCompletedQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT");
          final List<TicketDto> _result = new ArrayList<TicketDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpCompletedQuestionsCount;
            _tmpCompletedQuestionsCount = _cursor.getInt(_cursorIndexOfCompletedQuestionsCount);
            _item = new TicketDto(_tmpId,_tmpCompletedQuestionsCount);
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
  public Single<List<TicketDto>> getCompletedTickets() {
    // Only tickets whose count is strictly above 18 are returned: a ticket at 18 is left out and
    // one at 19 is included.
    final String _sql = "SELECT * FROM TICKET_TABLE_NAME WHERE TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT > 18";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<TicketDto>>() {
      @Override
      public List<TicketDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "TICKET_COLUMN_ID");
          final int _cursorIndexOfCompletedQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT");
          final List<TicketDto> _result = new ArrayList<TicketDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpCompletedQuestionsCount;
            _tmpCompletedQuestionsCount = _cursor.getInt(_cursorIndexOfCompletedQuestionsCount);
            _item = new TicketDto(_tmpId,_tmpCompletedQuestionsCount);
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
  public Single<Integer> getTicketsCount() {
    // COUNT(*) without GROUP BY always yields exactly one non-null row, so an empty table gives 0
    // and the EmptyResultSetException branch below is not reached by this query.
    final String _sql = "SELECT COUNT(*) FROM TICKET_TABLE_NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final Integer _result;
          // No row or a NULL value both leave the result null, which is turned into an error
          // rather than emitted.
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

      // Hands the query object back to Room when the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
