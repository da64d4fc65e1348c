/*
 * Implements the app's Room database over five tables: topics, tickets, questions, and two id-only
 * tables of correct and incorrect questions, each of which references a question id.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops and validates the schema.
 * On open, that delegate stores the connection, turns on foreign keys and starts invalidation
 * tracking before user callbacks run. createInvalidationTracker names the same five tables so
 * observers learn of writes, and clearAllTables empties them in one transaction. Each DAO accessor
 * builds one instance bound to this database on first use and returns it on every later call.
 */
package com.quiz.apps.exam.pdd.ru.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao_Impl;
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao_Impl;
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao_Impl;
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao;
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao_Impl;
import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao;
import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set once by topicDao(); volatile so the accessor's unlocked null check sees a fully
  // constructed instance.
  private volatile TopicDao _topicDao;

  // Set once by ticketDao(), published the same way as _topicDao.
  private volatile TicketDao _ticketDao;

  private volatile QuestionDao _questionDao;

  private volatile CorrectQuestionDao _correctQuestionDao;

  // Set once by incorrectQuestionDao(); like the other four DAO fields, it stays null until its
  // accessor is first called.
  private volatile IncorrectQuestionDao _incorrectQuestionDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2. The strings passed after it are the hashes
    // RoomOpenHelper compares with the row stored in room_master_table to decide whether the
    // schema on disk matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Topics are keyed by title, so two rows cannot share a title; what an insert of a
        // duplicate does depends on the DAO's conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TOPIC_TABLE_NAME` (`TOPIC_COLUMN_TITLE` TEXT NOT NULL, `TOPIC_COLUMN_QUESTIONS_COUNT` INTEGER NOT NULL, `TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT` INTEGER NOT NULL, PRIMARY KEY(`TOPIC_COLUMN_TITLE`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TICKET_TABLE_NAME` (`TICKET_COLUMN_ID` INTEGER NOT NULL, `TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT` INTEGER NOT NULL, PRIMARY KEY(`TICKET_COLUMN_ID`))");
        // Only QUESTION_COLUMN_IMAGE may be NULL. The ticket id and topic title columns carry no
        // foreign key, so a question may name a ticket or topic that has no row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QUESTION_TABLE_NAME` (`QUESTION_COLUMN_ID` TEXT NOT NULL, `QUESTION_COLUMN_NUMBER` INTEGER NOT NULL, `QUESTION_COLUMN_TICKET_ID` INTEGER NOT NULL, `QUESTION_COLUMN_TOPIC_TITLE` TEXT NOT NULL, `QUESTION_COLUMN_IS_DIFFICULT` INTEGER NOT NULL, `QUESTION_COLUMN_IS_FAVORITE` INTEGER NOT NULL, `QUESTION_COLUMN_TITLE` TEXT NOT NULL, `QUESTION_COLUMN_TRUE_ANSWER` INTEGER NOT NULL, `QUESTION_COLUMN_HINT` TEXT NOT NULL, `QUESTION_COLUMN_IMAGE` TEXT, `QUESTION_COLUMN_ANSWERS` TEXT NOT NULL, PRIMARY KEY(`QUESTION_COLUMN_ID`))");
        // Holds only a question id; with NO ACTION and foreign keys enabled in onOpen, deleting or
        // re-keying a question still listed here fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CORRECT_QUESTION_TABLE_NAME` (`CORRECT_QUESTION_COLUMN_ID` TEXT NOT NULL, PRIMARY KEY(`CORRECT_QUESTION_COLUMN_ID`), FOREIGN KEY(`CORRECT_QUESTION_COLUMN_ID`) REFERENCES `QUESTION_TABLE_NAME`(`QUESTION_COLUMN_ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `INCORRECT_QUESTION_TABLE_NAME` (`INCORRECT_QUESTION_COLUMN_ID` TEXT NOT NULL, PRIMARY KEY(`INCORRECT_QUESTION_COLUMN_ID`), FOREIGN KEY(`INCORRECT_QUESTION_COLUMN_ID`) REFERENCES `QUESTION_TABLE_NAME`(`QUESTION_COLUMN_ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must hold the same hash passed to RoomOpenHelper below; if the two differ, the stored
        // schema is treated as not matching this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6dcd4b65e589873b96de554c6a06fb72')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five entity tables but leaves room_master_table; createAllTables later
        // rewrites its row through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `TOPIC_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `TICKET_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `QUESTION_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `CORRECT_QUESTION_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `INCORRECT_QUESTION_TABLE_NAME`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is checked for null before use; each registered callback is invoked in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection before tracking starts and before user callbacks run, so they
        // see an initialized database.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection; without this, the
        // references from the correct and incorrect tables would not be checked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection so writes to the five tables reach
        // observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before a migration runs; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, validation builds the expected TableInfo and compares it with
        // TableInfo.read from the database. Any difference in columns, types, nullability, key
        // position, foreign keys or indices throws, which stops the open. In each Column, the
        // final int is the column's position in the primary key: 1 for the single key column, 0
        // for the rest.
        final HashMap<String, TableInfo.Column> _columnsTopicTable = new HashMap<String, TableInfo.Column>(3);
        _columnsTopicTable.put("TOPIC_COLUMN_TITLE", new TableInfo.Column("TOPIC_COLUMN_TITLE", "TEXT", true, 1));
        _columnsTopicTable.put("TOPIC_COLUMN_QUESTIONS_COUNT", new TableInfo.Column("TOPIC_COLUMN_QUESTIONS_COUNT", "INTEGER", true, 0));
        _columnsTopicTable.put("TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT", new TableInfo.Column("TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicTable = new TableInfo("TOPIC_TABLE_NAME", _columnsTopicTable, _foreignKeysTopicTable, _indicesTopicTable);
        final TableInfo _existingTopicTable = TableInfo.read(_db, "TOPIC_TABLE_NAME");
        // TableInfo.equals compares the whole description, so an extra or renamed column in the
        // existing table also fails.
        if (! _infoTopicTable.equals(_existingTopicTable)) {
          throw new IllegalStateException("Migration didn't properly handle TOPIC_TABLE_NAME(com.quiz.apps.exam.pdd.ru.database.dto.TopicDto).\n"
                  + " Expected:\n" + _infoTopicTable + "\n"
                  + " Found:\n" + _existingTopicTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketTable = new HashMap<String, TableInfo.Column>(2);
        _columnsTicketTable.put("TICKET_COLUMN_ID", new TableInfo.Column("TICKET_COLUMN_ID", "INTEGER", true, 1));
        _columnsTicketTable.put("TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT", new TableInfo.Column("TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketTable = new TableInfo("TICKET_TABLE_NAME", _columnsTicketTable, _foreignKeysTicketTable, _indicesTicketTable);
        final TableInfo _existingTicketTable = TableInfo.read(_db, "TICKET_TABLE_NAME");
        if (! _infoTicketTable.equals(_existingTicketTable)) {
          throw new IllegalStateException("Migration didn't properly handle TICKET_TABLE_NAME(com.quiz.apps.exam.pdd.ru.database.dto.TicketDto).\n"
                  + " Expected:\n" + _infoTicketTable + "\n"
                  + " Found:\n" + _existingTicketTable);
        }
        // The capacity of 11 matches the eleven columns put below.
        final HashMap<String, TableInfo.Column> _columnsQuestionTable = new HashMap<String, TableInfo.Column>(11);
        _columnsQuestionTable.put("QUESTION_COLUMN_ID", new TableInfo.Column("QUESTION_COLUMN_ID", "TEXT", true, 1));
        _columnsQuestionTable.put("QUESTION_COLUMN_NUMBER", new TableInfo.Column("QUESTION_COLUMN_NUMBER", "INTEGER", true, 0));
        _columnsQuestionTable.put("QUESTION_COLUMN_TICKET_ID", new TableInfo.Column("QUESTION_COLUMN_TICKET_ID", "INTEGER", true, 0));
        _columnsQuestionTable.put("QUESTION_COLUMN_TOPIC_TITLE", new TableInfo.Column("QUESTION_COLUMN_TOPIC_TITLE", "TEXT", true, 0));
        _columnsQuestionTable.put("QUESTION_COLUMN_IS_DIFFICULT", new TableInfo.Column("QUESTION_COLUMN_IS_DIFFICULT", "INTEGER", true, 0));
        _columnsQuestionTable.put("QUESTION_COLUMN_IS_FAVORITE", new TableInfo.Column("QUESTION_COLUMN_IS_FAVORITE", "INTEGER", true, 0));
        _columnsQuestionTable.put("QUESTION_COLUMN_TITLE", new TableInfo.Column("QUESTION_COLUMN_TITLE", "TEXT", true, 0));
        _columnsQuestionTable.put("QUESTION_COLUMN_TRUE_ANSWER", new TableInfo.Column("QUESTION_COLUMN_TRUE_ANSWER", "INTEGER", true, 0));
        _columnsQuestionTable.put("QUESTION_COLUMN_HINT", new TableInfo.Column("QUESTION_COLUMN_HINT", "TEXT", true, 0));
        // The false flag marks this as the only nullable column, matching NULL being allowed for
        // QUESTION_COLUMN_IMAGE in the CREATE statement.
        _columnsQuestionTable.put("QUESTION_COLUMN_IMAGE", new TableInfo.Column("QUESTION_COLUMN_IMAGE", "TEXT", false, 0));
        _columnsQuestionTable.put("QUESTION_COLUMN_ANSWERS", new TableInfo.Column("QUESTION_COLUMN_ANSWERS", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionTable = new TableInfo("QUESTION_TABLE_NAME", _columnsQuestionTable, _foreignKeysQuestionTable, _indicesQuestionTable);
        final TableInfo _existingQuestionTable = TableInfo.read(_db, "QUESTION_TABLE_NAME");
        if (! _infoQuestionTable.equals(_existingQuestionTable)) {
          throw new IllegalStateException("Migration didn't properly handle QUESTION_TABLE_NAME(com.quiz.apps.exam.pdd.ru.database.dto.QuestionDto).\n"
                  + " Expected:\n" + _infoQuestionTable + "\n"
                  + " Found:\n" + _existingQuestionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCorrectQuestionTable = new HashMap<String, TableInfo.Column>(1);
        _columnsCorrectQuestionTable.put("CORRECT_QUESTION_COLUMN_ID", new TableInfo.Column("CORRECT_QUESTION_COLUMN_ID", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCorrectQuestionTable = new HashSet<TableInfo.ForeignKey>(1);
        // Expects exactly one reference, from CORRECT_QUESTION_COLUMN_ID to QUESTION_COLUMN_ID,
        // with NO ACTION on update and delete; a migration that rebuilds this table without the
        // FOREIGN KEY clause fails validation.
        _foreignKeysCorrectQuestionTable.add(new TableInfo.ForeignKey("QUESTION_TABLE_NAME", "NO ACTION", "NO ACTION", Arrays.asList("CORRECT_QUESTION_COLUMN_ID"), Arrays.asList("QUESTION_COLUMN_ID")));
        final HashSet<TableInfo.Index> _indicesCorrectQuestionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCorrectQuestionTable = new TableInfo("CORRECT_QUESTION_TABLE_NAME", _columnsCorrectQuestionTable, _foreignKeysCorrectQuestionTable, _indicesCorrectQuestionTable);
        final TableInfo _existingCorrectQuestionTable = TableInfo.read(_db, "CORRECT_QUESTION_TABLE_NAME");
        if (! _infoCorrectQuestionTable.equals(_existingCorrectQuestionTable)) {
          throw new IllegalStateException("Migration didn't properly handle CORRECT_QUESTION_TABLE_NAME(com.quiz.apps.exam.pdd.ru.database.dto.CorrectQuestionDto).\n"
                  + " Expected:\n" + _infoCorrectQuestionTable + "\n"
                  + " Found:\n" + _existingCorrectQuestionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsIncorrectQuestionTable = new HashMap<String, TableInfo.Column>(1);
        _columnsIncorrectQuestionTable.put("INCORRECT_QUESTION_COLUMN_ID", new TableInfo.Column("INCORRECT_QUESTION_COLUMN_ID", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncorrectQuestionTable = new HashSet<TableInfo.ForeignKey>(1);
        // Same expected reference as the correct-question table, but from
        // INCORRECT_QUESTION_COLUMN_ID.
        _foreignKeysIncorrectQuestionTable.add(new TableInfo.ForeignKey("QUESTION_TABLE_NAME", "NO ACTION", "NO ACTION", Arrays.asList("INCORRECT_QUESTION_COLUMN_ID"), Arrays.asList("QUESTION_COLUMN_ID")));
        final HashSet<TableInfo.Index> _indicesIncorrectQuestionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncorrectQuestionTable = new TableInfo("INCORRECT_QUESTION_TABLE_NAME", _columnsIncorrectQuestionTable, _foreignKeysIncorrectQuestionTable, _indicesIncorrectQuestionTable);
        final TableInfo _existingIncorrectQuestionTable = TableInfo.read(_db, "INCORRECT_QUESTION_TABLE_NAME");
        if (! _infoIncorrectQuestionTable.equals(_existingIncorrectQuestionTable)) {
          throw new IllegalStateException("Migration didn't properly handle INCORRECT_QUESTION_TABLE_NAME(com.quiz.apps.exam.pdd.ru.database.dto.IncorrectQuestionDto).\n"
                  + " Expected:\n" + _infoIncorrectQuestionTable + "\n"
                  + " Found:\n" + _existingIncorrectQuestionTable);
        }
      }
    }, "6dcd4b65e589873b96de554c6a06fb72", "80c77857faaa9989f80cfb48b3658c3c");
    // The RoomOpenHelper is installed as the callback, so creation, upgrade and open all pass
    // through the delegate above; the factory from the configuration chooses the concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here are tracked; a new entity table has to be added here as well as
    // in the schema code.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TOPIC_TABLE_NAME","TICKET_TABLE_NAME","QUESTION_TABLE_NAME","CORRECT_QUESTION_TABLE_NAME","INCORRECT_QUESTION_TABLE_NAME");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM all do
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses the foreign-key strategy: deferring the checks where supported, otherwise disabling
    // enforcement around the whole clear.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // SQLite ignores foreign_keys changes inside a transaction, so enforcement is switched off
        // before beginTransaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers foreign key checks until commit, so rows may briefly reference deleted parents
        // while the tables are emptied.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `TOPIC_TABLE_NAME`");
      _db.execSQL("DELETE FROM `TICKET_TABLE_NAME`");
      // Child tables are emptied before QUESTION_TABLE_NAME, so by commit no correct or incorrect
      // row points at a deleted question.
      _db.execSQL("DELETE FROM `CORRECT_QUESTION_TABLE_NAME`");
      _db.execSQL("DELETE FROM `INCORRECT_QUESTION_TABLE_NAME`");
      _db.execSQL("DELETE FROM `QUESTION_TABLE_NAME`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws; without setTransactionSuccessful, the transaction rolls
      // back and every table keeps its rows.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement on devices without deferral, whether or not the clear succeeded.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Copies write-ahead log content back into the main file; the cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TopicDao topicDao() {
    // Double-checked locking: once built, the DAO is returned without locking; the second check
    // under the lock keeps two threads from each building one. If threads A and B both see null, A
    // locks and builds, then B locks, sees A's instance and returns it.
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  @Override
  public TicketDao ticketDao() {
    // Same double-checked creation as topicDao, guarding _ticketDao.
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    // Same double-checked creation, guarding _questionDao; every caller gets one QuestionDao_Impl.
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public CorrectQuestionDao correctQuestionDao() {
    // Same double-checked creation, guarding _correctQuestionDao.
    if (_correctQuestionDao != null) {
      return _correctQuestionDao;
    } else {
      synchronized(this) {
        if(_correctQuestionDao == null) {
          _correctQuestionDao = new CorrectQuestionDao_Impl(this);
        }
        return _correctQuestionDao;
      }
    }
  }

  @Override
  public IncorrectQuestionDao incorrectQuestionDao() {
    // Same double-checked creation, guarding _incorrectQuestionDao; the lock is this database
    // object, shared with the other four accessors.
    if (_incorrectQuestionDao != null) {
      return _incorrectQuestionDao;
    } else {
      synchronized(this) {
        if(_incorrectQuestionDao == null) {
          _incorrectQuestionDao = new IncorrectQuestionDao_Impl(this);
        }
        return _incorrectQuestionDao;
      }
    }
  }
}
