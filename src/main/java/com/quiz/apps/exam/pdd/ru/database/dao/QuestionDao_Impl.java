/*
 * Maps QuestionDto objects to and from rows of QUESTION_TABLE_NAME through Room's SQLite layer.
 * Writes go through one insertion adapter, one deletion adapter and three UPDATE statements, all
 * built once in the constructor and reused. Inserts replace conflicting rows, deletes match on the
 * id column, and the updates set or clear the favorite flag. Reads wrap a pooled query in an
 * RxJava Single, or in a Flowable that re-queries when the table changes. Every read decodes rows
 * with the same column-to-field mapping, turning 0/1 integers into booleans and JSON text into a
 * StringList through one shared converter. The void methods run their SQL at once on the calling
 * thread; the Rx-returning ones run it only when subscribed.
 */
package com.quiz.apps.exam.pdd.ru.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quiz.apps.exam.pdd.ru.database.converter.StringListConverter;
import com.quiz.apps.exam.pdd.ru.database.dto.QuestionDto;
import com.quiz.apps.exam.pdd.ru.database.dto.model.StringList;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every member works on the one table and one row shape. A column added to the table therefore
 * needs the insert SQL, the bind positions and each of the seven row-reading loops below to change
 * together.
 */
@SuppressWarnings("unchecked")
public final class QuestionDao_Impl implements QuestionDao {
  /**
   * The database that every adapter, shared statement and pooled query here is compiled against,
   * and on which every transaction is opened.
   */
  public final RoomDatabase __db;

  /**
   * Inserts a whole list by binding each DTO in turn into the same compiled INSERT statement, so
   * the column order in its SQL and the positions in its bind method must stay in step.
   */
  public final EntityInsertionAdapter __insertionAdapterOfQuestionDto;

  /**
   * Its bind method binds only the DTO's id, so a DTO with any other fields still deletes the row
   * whose id matches.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfQuestionDto;

  /**
   * One instance serves both directions, so JSON written by the insert binding is parsed by the
   * same converter when rows are read back.
   */
  public final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * A SharedSQLiteStatement compiles its UPDATE once and hands out that compiled statement again
   * when it is not in use. Each acquire must be matched by a release, which the methods below do
   * in finally blocks.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkFavorite;

  /**
   * Same shape as the favorite statement but writes 0, so the two statements differ only in the
   * value stored.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkNotFavorite;

  /**
   * Takes no arguments; its UPDATE clears the flag on the whole table rather than on a single
   * question.
   */
  public final SharedSQLiteStatement __preparedStmtOfReset;

  /**
   * Only builds the adapters and statements; no SQL runs here, and each statement is compiled on
   * first use.
   */
  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionDto = new EntityInsertionAdapter<QuestionDto>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that would break a unique or primary-key constraint is
        // removed before the new one goes in. Reinserting a stored question therefore overwrites
        // all of its columns, the favorite flag included. The column order here fixes bind
        // positions 1 to 11.
        return "INSERT OR REPLACE INTO `QUESTION_TABLE_NAME`(`QUESTION_COLUMN_ID`,`QUESTION_COLUMN_NUMBER`,`QUESTION_COLUMN_TICKET_ID`,`QUESTION_COLUMN_TOPIC_TITLE`,`QUESTION_COLUMN_IS_DIFFICULT`,`QUESTION_COLUMN_IS_FAVORITE`,`QUESTION_COLUMN_TITLE`,`QUESTION_COLUMN_TRUE_ANSWER`,`QUESTION_COLUMN_HINT`,`QUESTION_COLUMN_IMAGE`,`QUESTION_COLUMN_ANSWERS`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionDto value) {
        // A nullable string is bound with bindNull, since the Android statement's bindString
        // rejects a null value.
        if (value.getId() == null) {
          stmt.bindNull(0+ 1);
        } else {
          stmt.bindString(0+ 1, value.getId());
        }
        stmt.bindLong(1 + 1, value.getNumber());
        stmt.bindLong(2 + 1, value.getTicketId());
        if (value.getTopicTitle() == null) {
          stmt.bindNull(3+ 1);
        } else {
          stmt.bindString(3+ 1, value.getTopicTitle());
        }
        // Booleans are stored as integers. A favorite question binds 1 at position 6, the exact
        // value the favorite queries below select on.
        final int _tmp_2 = value.isDifficult() ? 1 : 0;
        stmt.bindLong(4 + 1, _tmp_2);
        final int _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(5 + 1, _tmp_3);
        // The DTO's text goes to the TITLE column, and the correct answer on the next line goes to
        // TRUE_ANSWER. Every reading loop uses the same pairing, so changing one side alone would
        // swap fields on the round trip.
        if (value.getText() == null) {
          stmt.bindNull(6+ 1);
        } else {
          stmt.bindString(6+ 1, value.getText());
        }
        stmt.bindLong(7 + 1, value.getCorrectAnswer());
        if (value.getHint() == null) {
          stmt.bindNull(8+ 1);
        } else {
          stmt.bindString(8+ 1, value.getHint());
        }
        if (value.getImage() == null) {
          stmt.bindNull(9+ 1);
        } else {
          stmt.bindString(9+ 1, value.getImage());
        }
        // The answer list is stored as one JSON text column. If the converter returns null, the
        // column is written as NULL and is later read back through fromJsonToList.
        String _tmp_4 = __stringListConverter.fromListToJson(value.getAnswers());
        if (_tmp_4 == null) {
          stmt.bindNull(10+ 1);
        } else {
          stmt.bindString(10+ 1, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfQuestionDto = new EntityDeletionOrUpdateAdapter<QuestionDto>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by id alone. A DTO whose id matches no row deletes nothing and raises
        // no error.
        return "DELETE FROM `QUESTION_TABLE_NAME` WHERE `QUESTION_COLUMN_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionDto value) {
        // A null id binds NULL, and since "= NULL" is never true in SQL, that DTO deletes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfMarkFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same question marked twice stays at 1. The statement does not check whether the id
        // exists.
        return "UPDATE QUESTION_TABLE_NAME SET QUESTION_COLUMN_IS_FAVORITE = 1 WHERE QUESTION_COLUMN_ID = ?";
      }
    };
    this.__preparedStmtOfMarkNotFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE QUESTION_TABLE_NAME SET QUESTION_COLUMN_IS_FAVORITE = 0 WHERE QUESTION_COLUMN_ID = ?";
      }
    };
    this.__preparedStmtOfReset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is written, whatever its current flag.
        return "UPDATE QUESTION_TABLE_NAME SET QUESTION_COLUMN_IS_FAVORITE = 0";
      }
    };
  }

  @Override
  public void insertQuestions(List<QuestionDto> list) {
    // Room's guard against running this blocking call inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes it all or nothing. If any row's insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls every row back. Inside a
    // caller's transaction, the writes commit only when the outermost transaction ends.
    __db.beginTransaction();
    try {
      // An empty list opens and commits a transaction that writes nothing.
      __insertionAdapterOfQuestionDto.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuestions(List<QuestionDto> questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The answer tables keep their foreign keys on these ids: the check waits for the end of the
      // caller's transaction, where the questions are inserted again. SQLite resets it at commit.
      __db.getOpenHelper().getWritableDatabase().execSQL("PRAGMA defer_foreign_keys = ON");
      // Runs one DELETE per DTO in list order, all within the transaction opened above, so a
      // failure part way through rolls back the deletes already made.
      __deletionAdapterOfQuestionDto.handleMultiple(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markAsFavorite(String questionId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens. The statement goes back to the shared pool in
    // the finally block even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkFavorite.acquire();
    int _argIndex = 1;
    // A null id binds NULL, so the WHERE clause matches no row and nothing changes. An id that is
    // not in the table behaves the same way.
    if (questionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is not handed to another caller while this
      // update may still be rolling back.
      __preparedStmtOfMarkFavorite.release(_stmt);
    }
  }

  @Override
  public void markAsNotFavorite(String questionId) {
    __db.assertNotSuspendingTransaction();
    // Mirrors markAsFavorite with the 0-writing statement, including its null-id and unknown-id
    // behavior.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkNotFavorite.acquire();
    int _argIndex = 1;
    if (questionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionId);
    }
    __db.beginTransaction();
    try {
      // Clearing a question that is already not a favorite still matches the row and leaves it at
      // 0.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkNotFavorite.release(_stmt);
    }
  }

  @Override
  public Single<Integer> reset() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReset.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns an int, which is boxed here into the Integer that the
          // Single emits.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReset.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<QuestionDto>> getQuestions() {
    // Loads every question with no filter and no ORDER BY, so callers must not rely on the row
    // order.
    final String _sql = "SELECT * FROM QUESTION_TABLE_NAME";
    // The pooled query is taken when getQuestions is called, not at subscription. It is released
    // only in finalize, once the callable is garbage-collected, so the same Single can be
    // subscribed again and re-reads the table each time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<QuestionDto>>() {
      @Override
      public List<QuestionDto> call() throws Exception {
        // The cursor is closed in finally, so an exception in the mapping below still frees it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are looked up by name once per run, not per row. getColumnIndexOrThrow throws
          // if a column is missing, so renaming a column without updating these names fails on the
          // first read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
          final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
          final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_HINT");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
          // The row count only sets the list's starting capacity; an empty table gives an empty
          // list, not an error.
          final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpNumber;
            _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            final boolean _tmpIsDifficult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
            // Any nonzero value counts as true, so a stored 2 would read as difficult.
            _tmpIsDifficult = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final int _tmpCorrectAnswer;
            _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            final String _tmpHint;
            _tmpHint = _cursor.getString(_cursorIndexOfHint);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final StringList _tmpAnswers;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
            // Turns the JSON text back into a StringList through the converter shared with the
            // insert binding.
            _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_2);
            // Arguments are positional and must follow QuestionDto's constructor order: TITLE
            // fills the text and TRUE_ANSWER fills the correct answer.
            _item = new QuestionDto(_tmpId,_tmpNumber,_tmpTicketId,_tmpTopicTitle,_tmpIsDifficult,_tmpIsFavorite,_tmpText,_tmpCorrectAnswer,_tmpHint,_tmpImage,_tmpAnswers);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query to Room's pool only when the callable is finalized, not after each
        // run.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getQuestionsCount() {
    // COUNT(*) always yields a single row, read as column 0 below.
    final String _sql = "SELECT COUNT(*) FROM QUESTION_TABLE_NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // If the cursor has no first row, or column 0 is NULL, the result stays null and the
          // check below turns that into an exception.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            // Thrown inside the callable, so it reaches subscribers through onError rather than at
            // the call site.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Flowable<List<QuestionDto>> subscribeOnFavoriteQuestions() {
    // Uses the same favorite filter as getFavoriteQuestions, but as a stream that keeps emitting.
    final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_IS_FAVORITE = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the listed table. After each committed write to it, such as a markAsFavorite,
    // the callable runs again and emits a fresh list. Changes to any other table trigger no
    // re-query. The false argument means the query is not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"QUESTION_TABLE_NAME"}, new Callable<List<QuestionDto>>() {
      @Override
      public List<QuestionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
          final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
          final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_HINT");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
          // An empty favorites set is emitted as an empty list, so subscribers see the last
          // favorite being removed as a list with no items.
          final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpNumber;
            _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            final boolean _tmpIsDifficult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
            _tmpIsDifficult = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Rows reach this loop only when their flag is 1, so this value is true for every item
            // this stream emits.
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final int _tmpCorrectAnswer;
            _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            final String _tmpHint;
            _tmpHint = _cursor.getString(_cursorIndexOfHint);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final StringList _tmpAnswers;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
            // Parsing runs on every re-emission, so each list holds newly built DTOs and
            // StringLists rather than the objects from the previous emission.
            _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_2);
            _item = new QuestionDto(_tmpId,_tmpNumber,_tmpTicketId,_tmpTopicTitle,_tmpIsDifficult,_tmpIsFavorite,_tmpText,_tmpCorrectAnswer,_tmpHint,_tmpImage,_tmpAnswers);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released when the callable is finalized, which for a Flowable
        // follows the end of its subscription and collection.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<QuestionDto>> getFavoriteQuestions() {
    // A one-shot read with the same SQL as the Flowable above. No favorites gives an empty list;
    // unlike getQuestionsCount, an empty result is not treated as an error.
    final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_IS_FAVORITE = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<QuestionDto>>() {
      @Override
      public List<QuestionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
          final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
          final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_HINT");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
          // Sized from the matching rows only, since the WHERE clause has already filtered the
          // cursor.
          final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpNumber;
            _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            final boolean _tmpIsDifficult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
            _tmpIsDifficult = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final int _tmpCorrectAnswer;
            _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            final String _tmpHint;
            _tmpHint = _cursor.getString(_cursorIndexOfHint);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final StringList _tmpAnswers;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
            _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_2);
            _item = new QuestionDto(_tmpId,_tmpNumber,_tmpTicketId,_tmpTopicTitle,_tmpIsDifficult,_tmpIsFavorite,_tmpText,_tmpCorrectAnswer,_tmpHint,_tmpImage,_tmpAnswers);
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
  public Single<List<QuestionDto>> getDifficultQuestions() {
    // Matches the stored value 1 exactly, so a row holding 2 would be excluded here even though
    // the loop would read it as difficult.
    final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_IS_DIFFICULT = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<QuestionDto>>() {
      @Override
      public List<QuestionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
          final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
          final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_HINT");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
          final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpNumber;
            _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            final boolean _tmpIsDifficult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
            // Rows reaching this loop hold 1 here, so this flag is true for every returned item.
            _tmpIsDifficult = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final int _tmpCorrectAnswer;
            _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            final String _tmpHint;
            _tmpHint = _cursor.getString(_cursorIndexOfHint);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final StringList _tmpAnswers;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
            _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_2);
            _item = new QuestionDto(_tmpId,_tmpNumber,_tmpTicketId,_tmpTopicTitle,_tmpIsDifficult,_tmpIsFavorite,_tmpText,_tmpCorrectAnswer,_tmpHint,_tmpImage,_tmpAnswers);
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
  public Single<List<QuestionDto>> getQuestionsByTopicTitleAndTicketId(String topicTitle,
      long ticketId) {
    // Returns questions whose topic title equals the argument and whose ticket id differs from it.
    // For a topic title T and ticket 3, it gives T's questions from every ticket except 3.
    final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_TOPIC_TITLE = ? AND QUESTION_COLUMN_TICKET_ID != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null topic binds NULL, and "= NULL" matches no row, so the Single emits an empty list.
    if (topicTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicTitle);
    }
    // The ticket id fills the second placeholder, the one in the != comparison.
    _argIndex = 2;
    _statement.bindLong(_argIndex, ticketId);
    return Single.fromCallable(new Callable<List<QuestionDto>>() {
      @Override
      public List<QuestionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
          final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
          final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_HINT");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
          final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpNumber;
            _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            final boolean _tmpIsDifficult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
            _tmpIsDifficult = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final int _tmpCorrectAnswer;
            _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            final String _tmpHint;
            _tmpHint = _cursor.getString(_cursorIndexOfHint);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final StringList _tmpAnswers;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
            _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_2);
            _item = new QuestionDto(_tmpId,_tmpNumber,_tmpTicketId,_tmpTopicTitle,_tmpIsDifficult,_tmpIsFavorite,_tmpText,_tmpCorrectAnswer,_tmpHint,_tmpImage,_tmpAnswers);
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
  public Single<List<QuestionDto>> getQuestionsByTopicTitle(String topicTitle) {
    // The title comparison is an exact SQLite text match under the default BINARY collation, so it
    // is case-sensitive and does not trim whitespace.
    final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_TOPIC_TITLE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title matches no row, since SQL never treats NULL as equal to anything.
    if (topicTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicTitle);
    }
    return Single.fromCallable(new Callable<List<QuestionDto>>() {
      @Override
      public List<QuestionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
          final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
          final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_HINT");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
          // The result keeps the cursor's order, and the SQL sets no ORDER BY, so questions within
          // a topic are not sorted by number.
          final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpNumber;
            _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            final boolean _tmpIsDifficult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
            _tmpIsDifficult = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final int _tmpCorrectAnswer;
            _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            final String _tmpHint;
            _tmpHint = _cursor.getString(_cursorIndexOfHint);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final StringList _tmpAnswers;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
            _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_2);
            _item = new QuestionDto(_tmpId,_tmpNumber,_tmpTicketId,_tmpTopicTitle,_tmpIsDifficult,_tmpIsFavorite,_tmpText,_tmpCorrectAnswer,_tmpHint,_tmpImage,_tmpAnswers);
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
  public Single<List<QuestionDto>> getQuestionsByTicketId(long ticketId) {
    // Returns every question stored under one ticket id; an unknown id gives an empty list.
    final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_TICKET_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long is bound directly with no null case, since a primitive argument cannot be null.
    _statement.bindLong(_argIndex, ticketId);
    return Single.fromCallable(new Callable<List<QuestionDto>>() {
      @Override
      public List<QuestionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TICKET_ID");
          final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
          final int _cursorIndexOfIsDifficult = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_DIFFICULT");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_HINT");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
          // Rows come back in the cursor's order, not sorted by the question number column.
          final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpNumber;
            _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            final boolean _tmpIsDifficult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDifficult);
            _tmpIsDifficult = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final int _tmpCorrectAnswer;
            _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
            final String _tmpHint;
            _tmpHint = _cursor.getString(_cursorIndexOfHint);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final StringList _tmpAnswers;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
            _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_2);
            _item = new QuestionDto(_tmpId,_tmpNumber,_tmpTicketId,_tmpTopicTitle,_tmpIsDifficult,_tmpIsFavorite,_tmpText,_tmpCorrectAnswer,_tmpHint,_tmpImage,_tmpAnswers);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query bound with this ticket id stays alive until finalize, so re-subscribing
        // repeats the same ticket's read.
        _statement.release();
      }
    });
  }
}
