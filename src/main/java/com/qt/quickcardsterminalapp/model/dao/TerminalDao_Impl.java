/*
 * Implements TerminalDao on a RoomDatabase. The constructor builds three statement adapters
 * (insert, delete, update) that map a TerminalEntity's six fields onto SQL parameters. Each write
 * method runs one adapter inside its own transaction. Each of the two lookups acquires a pooled
 * query, binds one argument, copies the first result row into a new TerminalEntity and returns
 * null when no row matches. All methods block on the shared database in __db, and their finally
 * blocks free the cursor and pooled statement even when mapping throws.
 */
package com.qt.quickcardsterminalapp.model.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qt.quickcardsterminalapp.model.local.TerminalEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TerminalDao_Impl implements TerminalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TerminalEntity> __insertionAdapterOfTerminalEntity;

  private final EntityDeletionOrUpdateAdapter<TerminalEntity> __deletionAdapterOfTerminalEntity;

  private final EntityDeletionOrUpdateAdapter<TerminalEntity> __updateAdapterOfTerminalEntity;

  public TerminalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTerminalEntity = new EntityInsertionAdapter<TerminalEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that inserting an entity that clashes with an existing row on a unique
        // column deletes the old row and writes the new one instead of throwing, so insertTerminal
        // also acts as an upsert.
        return "INSERT OR REPLACE INTO `TerminalEntity` (`id_terminal`,`terminal_name`,`terminal_code`,`terminal_unique_hash`,`terminal_status`,`terminal_type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TerminalEntity value) {
        // Parameter positions follow the column list in createQuery: 1 is id_terminal and 2 to 6
        // are the text columns. Each nullable string goes through bindNull when absent rather than
        // through bindString.
        stmt.bindLong(1, value.getId_terminal());
        if (value.getTerminal_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTerminal_name());
        }
        if (value.getTerminal_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTerminal_code());
        }
        if (value.getTerminal_unique_hash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTerminal_unique_hash());
        }
        if (value.getTerminal_status() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTerminal_status());
        }
        if (value.getTerminal_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTerminal_type());
        }
      }
    };
    this.__deletionAdapterOfTerminalEntity = new EntityDeletionOrUpdateAdapter<TerminalEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is matched, so the entity's other fields are ignored, and an id with no row
        // deletes nothing and raises no error.
        return "DELETE FROM `TerminalEntity` WHERE `id_terminal` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TerminalEntity value) {
        stmt.bindLong(1, value.getId_terminal());
      }
    };
    this.__updateAdapterOfTerminalEntity = new EntityDeletionOrUpdateAdapter<TerminalEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement; the row is found by
        // the entity's own id, so an entity whose id has no row updates nothing.
        return "UPDATE OR ABORT `TerminalEntity` SET `id_terminal` = ?,`terminal_name` = ?,`terminal_code` = ?,`terminal_unique_hash` = ?,`terminal_status` = ?,`terminal_type` = ? WHERE `id_terminal` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TerminalEntity value) {
        stmt.bindLong(1, value.getId_terminal());
        if (value.getTerminal_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTerminal_name());
        }
        if (value.getTerminal_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTerminal_code());
        }
        if (value.getTerminal_unique_hash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTerminal_unique_hash());
        }
        if (value.getTerminal_status() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTerminal_status());
        }
        if (value.getTerminal_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTerminal_type());
        }
        // Parameter 7 feeds the WHERE clause with the same id bound at 1, so id_terminal is
        // rewritten to its own value.
        stmt.bindLong(7, value.getId_terminal());
      }
    };
  }

  @Override
  public void insertTerminal(final TerminalEntity terminal) {
    // Throws if called inside a suspending (coroutine) transaction on this database, which this
    // blocking write cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful runs only if the insert returns normally; if it throws,
    // endTransaction in finally rolls back instead of committing.
    try {
      __insertionAdapterOfTerminalEntity.insert(terminal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTerminal(final TerminalEntity terminal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is dropped here, so deleting an absent
      // terminal is silent.
      __deletionAdapterOfTerminalEntity.handle(terminal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTerminal(final TerminalEntity terminal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict thrown by OR ABORT skips setTransactionSuccessful, so endTransaction rolls the
      // update back.
      __updateAdapterOfTerminalEntity.handle(terminal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TerminalEntity getTerminalById(final int id_terminal) {
    final String _sql = "SELECT * FROM TerminalEntity WHERE id_terminal = ? LIMIT 1";
    // acquire takes a statement with one argument slot from a shared pool; release in the finally
    // block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_terminal);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before reading, so the column order of SELECT * does
      // not matter, and a missing column throws rather than reading the wrong field.
      final int _cursorIndexOfIdTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terminal");
      final int _cursorIndexOfTerminalName = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_name");
      final int _cursorIndexOfTerminalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_code");
      final int _cursorIndexOfTerminalUniqueHash = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_unique_hash");
      final int _cursorIndexOfTerminalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_status");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_type");
      final TerminalEntity _result;
      // With LIMIT 1 there is at most one row; with no match moveToFirst is false and the method
      // returns null, so callers must handle null.
      if (_cursor.moveToFirst()) {
        _result = new TerminalEntity();
        // id_terminal is read with getInt to match the int parameter, and each text column checks
        // isNull first so that SQL NULL becomes Java null.
        _result.setId_terminal(_cursor.getInt(_cursorIndexOfIdTerminal));
        if (_cursor.isNull(_cursorIndexOfTerminalName)) {
          _result.setTerminal_name(null);
        } else {
          _result.setTerminal_name(_cursor.getString(_cursorIndexOfTerminalName));
        }
        if (_cursor.isNull(_cursorIndexOfTerminalCode)) {
          _result.setTerminal_code(null);
        } else {
          _result.setTerminal_code(_cursor.getString(_cursorIndexOfTerminalCode));
        }
        if (_cursor.isNull(_cursorIndexOfTerminalUniqueHash)) {
          _result.setTerminal_unique_hash(null);
        } else {
          _result.setTerminal_unique_hash(_cursor.getString(_cursorIndexOfTerminalUniqueHash));
        }
        if (_cursor.isNull(_cursorIndexOfTerminalStatus)) {
          _result.setTerminal_status(null);
        } else {
          _result.setTerminal_status(_cursor.getString(_cursorIndexOfTerminalStatus));
        }
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _result.setTerminal_type(null);
        } else {
          _result.setTerminal_type(_cursor.getString(_cursorIndexOfTerminalType));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the statement returns to the pool; both steps run even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TerminalEntity getTerminalByAndroidId(final String terminal_code) {
    final String _sql = "SELECT * FROM TerminalEntity WHERE terminal_code = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and since terminal_code = NULL is never true in SQL, a null argument
    // always returns null, even if some rows store a null code.
    if (terminal_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, terminal_code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terminal");
      final int _cursorIndexOfTerminalName = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_name");
      final int _cursorIndexOfTerminalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_code");
      final int _cursorIndexOfTerminalUniqueHash = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_unique_hash");
      final int _cursorIndexOfTerminalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_status");
      final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_type");
      final TerminalEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new TerminalEntity();
        _result.setId_terminal(_cursor.getInt(_cursorIndexOfIdTerminal));
        if (_cursor.isNull(_cursorIndexOfTerminalName)) {
          _result.setTerminal_name(null);
        } else {
          _result.setTerminal_name(_cursor.getString(_cursorIndexOfTerminalName));
        }
        if (_cursor.isNull(_cursorIndexOfTerminalCode)) {
          _result.setTerminal_code(null);
        } else {
          _result.setTerminal_code(_cursor.getString(_cursorIndexOfTerminalCode));
        }
        if (_cursor.isNull(_cursorIndexOfTerminalUniqueHash)) {
          _result.setTerminal_unique_hash(null);
        } else {
          _result.setTerminal_unique_hash(_cursor.getString(_cursorIndexOfTerminalUniqueHash));
        }
        if (_cursor.isNull(_cursorIndexOfTerminalStatus)) {
          _result.setTerminal_status(null);
        } else {
          _result.setTerminal_status(_cursor.getString(_cursorIndexOfTerminalStatus));
        }
        if (_cursor.isNull(_cursorIndexOfTerminalType)) {
          _result.setTerminal_type(null);
        } else {
          _result.setTerminal_type(_cursor.getString(_cursorIndexOfTerminalType));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column binds as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
