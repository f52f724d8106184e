/*
 * Maps TransactionEntity objects to and from rows of the TransactionEntity SQLite table through
 * the Room library, implementing the TransactionDao contract. The constructor builds four reusable
 * statement helpers tied to one RoomDatabase: an insert, a delete and an update keyed on
 * id_transaction_off, and a statement that deletes every row. Each write method runs its statement
 * inside its own database transaction. Each read method binds its arguments, runs a SELECT on the
 * calling thread and resolves all 28 column positions once. It then copies each row field by field
 * into a new TransactionEntity, turning SQL NULL into Java null for object-typed fields. Cursors
 * and pooled query objects are closed and released in finally blocks, so they are freed even when
 * reading or mapping throws.
 */
package com.qt.quickcardsterminalapp.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qt.quickcardsterminalapp.model.local.TransactionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Final implementation whose only state is the database handle and the statement helpers fixed in
 * the constructor; every public method is synchronous and blocks the caller until SQLite finishes.
 * The annotation silences unchecked and deprecation warnings for the whole class, so anything
 * added to this class will not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // Database that every statement and query here runs against. It supplies transactions, the
  // thread checks and the compiled statements the helpers below reuse. It is set once from the
  // constructor argument and never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT statement, which is compiled when first used and reused on later calls. Its
  // bind method fills all 28 placeholders from one entity before each execution, so one instance
  // serves every insertTransaction call.
  private final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity;

  // Deletes by id_transaction_off alone. The other fields of the entity passed in are ignored, so
  // an entity with only that key set is enough to remove a row, and a fully filled entity with a
  // stale key removes nothing.
  private final EntityDeletionOrUpdateAdapter<TransactionEntity> __deletionAdapterOfTransactionEntity;

  // Rewrites every column of the row whose id_transaction_off matches the entity's. Fields left
  // null or zero in the object passed in therefore overwrite whatever the stored row held; there
  // is no partial update.
  private final EntityDeletionOrUpdateAdapter<TransactionEntity> __updateAdapterOfTransactionEntity;

  // Reusable statement for wiping the whole table. Each acquire must be paired with a release, as
  // deleteAllTransactions does in its finally block, or the helper keeps treating its statement as
  // in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransactions;

  // Only creates the helper objects around the given database. No SQL is compiled or executed
  // here; each helper compiles its createQuery text when it first needs a statement, so a wrong
  // column name surfaces on first use rather than at construction.
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionEntity = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT: if the row breaks a table constraint, for example by reusing an
        // id_transaction_off value already present (the key that the delete and update statements
        // match on), SQLite aborts this statement and the call throws SQLiteConstraintException.
        // Existing rows stay untouched. The column order here fixes the placeholder numbers used
        // by bind, so a new column must be added at the same position in both places.
        return "INSERT OR ABORT INTO `TransactionEntity` (`id_transaction_off`,`id_transaction`,`transaction_description`,`transaction_value`,`transaction_tip_points`,`transaction_points`,`transaction_point_unit_value`,`transaction_new_points_balance`,`transaction_type`,`transaction_date`,`transaction_status`,`transaction_status_history`,`fk_terminal_transaction`,`fk_order_off_transaction`,`fk_order_transaction`,`fk_user_transaction`,`is_already_synced`,`number_of_synchronization_attempts_remaining`,`fk_account_transaction`,`id_payment_method`,`observations`,`fk_event_transaction`,`transaction_waiter_commission_points`,`transaction_system_commission_points`,`transaction_card_rfid`,`transaction_real_points`,`transaction_complimentary_points`,`transaction_promotional_points`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 28 in the column order of the INSERT. Each nullable object field
      // gets an explicit bindNull branch, so every index is set on every call whatever the reused
      // statement held from the previous entity.
      @Override
      public void bind(SupportSQLiteStatement statement, TransactionEntity value) {
        if (value.getIdTransactionOff() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getIdTransactionOff());
        }
        if (value.getIdTransaction() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdTransaction());
        }
        if (value.getTransactionDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTransactionDescription());
        }
        // Placeholders 4 to 8 take their doubles directly, with no null branch, and are written as
        // SQLite REAL values.
        statement.bindDouble(4, value.getTransactionValue());
        statement.bindDouble(5, value.getTransactionTipPoints());
        statement.bindDouble(6, value.getTransactionPoints());
        statement.bindDouble(7, value.getTransactionPointUnitValue());
        statement.bindDouble(8, value.getTransactionNewPointsBalance());
        if (value.getTransactionType() == null) {
          statement.bindNull(9);
        } else {
          // The type is stored as text. The read queries in this class filter it against quoted
          // literals such as '1', '2' and '5', so only the exact strings match; a value written as
          // "01" or " 1" would be missed by those queries.
          statement.bindString(9, value.getTransactionType());
        }
        if (value.getTransactionDate() == null) {
          statement.bindNull(10);
        } else {
          // Dates are bound as plain strings. Every ORDER BY on transaction_date in this class
          // compares these strings as text, so the resulting order is chronological only as far as
          // the stored format sorts that way character by character.
          statement.bindString(10, value.getTransactionDate());
        }
        if (value.getTransactionStatus() == null) {
          statement.bindNull(11);
        } else {
          // Status text is compared for exact equality by the ranking in
          // getTransactionsByEventAndUser. A status with different letter case or surrounding
          // spaces falls into that query's lowest rank.
          statement.bindString(11, value.getTransactionStatus());
        }
        if (value.getTransactionStatusHistory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getTransactionStatusHistory());
        }
        if (value.getFkTerminalTransaction() == null) {
          statement.bindNull(13);
        } else {
          // Integer foreign-key fields are widened to long for binding. The readers convert them
          // back with getInt into Integer, so stored values are expected to fit in an int.
          statement.bindLong(13, value.getFkTerminalTransaction());
        }
        if (value.getFkOrderOffTransaction() == null) {
          statement.bindNull(14);
        } else {
          // The fk_order_off_transaction value is stored as text. getTransactionByOrderOff and
          // getTransactionsByOrderOff match on it exactly, and getPaymentTransactionsToSync
          // requires it to be non-null.
          statement.bindString(14, value.getFkOrderOffTransaction());
        }
        if (value.getFkOrderTransaction() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getFkOrderTransaction());
        }
        if (value.getFkUserTransaction() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getFkUserTransaction());
        }
        // Encodes the nullable Boolean in three states: null becomes NULL, true becomes 1 and
        // false becomes 0. The sync queries test is_already_synced = 0 or = 1, so a row saved with
        // null here is returned only by the reads that do not filter on this column.
        final Integer _tmp;
        if (value.getAlreadySynced() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAlreadySynced() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp);
        }
        if (value.getNumberOfSynchronizationAttemptsRemaining() == null) {
          statement.bindNull(18);
        } else {
          // The remaining-attempts count. The sync queries compare it with > 0, and the error
          // query with = 0, so a NULL stored here keeps the row out of both the retry lists and
          // the error list.
          statement.bindLong(18, value.getNumberOfSynchronizationAttemptsRemaining());
        }
        if (value.getFkAccountTransaction() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getFkAccountTransaction());
        }
        if (value.getIdPaymentMethod() == null) {
          statement.bindNull(20);
        } else {
          // The payment-method id is stored like the foreign keys: NULL when absent, otherwise
          // widened to long.
          statement.bindLong(20, value.getIdPaymentMethod());
        }
        if (value.getObservations() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getObservations());
        }
        if (value.getFkEventTransaction() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getFkEventTransaction());
        }
        // Placeholders 23 and 24 take their commission doubles directly, like the other point
        // amounts.
        statement.bindDouble(23, value.getTransactionWaiterCommissionPoints());
        statement.bindDouble(24, value.getTransactionSystemCommissionPoints());
        if (value.getTransactionCardRfid() == null) {
          statement.bindNull(25);
        } else {
          // The card string is stored as given; no query in this class filters on it, so it only
          // travels back out through the row mapping.
          statement.bindString(25, value.getTransactionCardRfid());
        }
        statement.bindDouble(26, value.getTransactionRealPoints());
        statement.bindDouble(27, value.getTransactionComplimentaryPoints());
        // This is the last placeholder. The number of indexes bound here must stay equal to the 28
        // question marks in createQuery: binding an index past 28 would throw, and any index left
        // out would simply not be refreshed for the new entity.
        statement.bindDouble(28, value.getTransactionPromotionalPoints());
      }
    };
    // The delete helper removes the row whose key equals the entity's id_transaction_off. A null
    // key binds NULL, and since `= NULL` is never true in SQL, nothing is deleted in that case and
    // no error is raised.
    this.__deletionAdapterOfTransactionEntity = new EntityDeletionOrUpdateAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TransactionEntity` WHERE `id_transaction_off` = ?";
      }

      // Only placeholder 1 exists in the DELETE, so the entity's key is the single value bound.
      @Override
      public void bind(SupportSQLiteStatement statement, TransactionEntity value) {
        if (value.getIdTransactionOff() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getIdTransactionOff());
        }
      }
    };
    // UPDATE OR ABORT assigns all 28 columns, the key included, and uses a 29th placeholder for
    // the WHERE clause. A constraint violation aborts the statement with an exception. If no row
    // carries the key, nothing changes and no error is raised, so this does not insert missing
    // rows.
    this.__updateAdapterOfTransactionEntity = new EntityDeletionOrUpdateAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TransactionEntity` SET `id_transaction_off` = ?,`id_transaction` = ?,`transaction_description` = ?,`transaction_value` = ?,`transaction_tip_points` = ?,`transaction_points` = ?,`transaction_point_unit_value` = ?,`transaction_new_points_balance` = ?,`transaction_type` = ?,`transaction_date` = ?,`transaction_status` = ?,`transaction_status_history` = ?,`fk_terminal_transaction` = ?,`fk_order_off_transaction` = ?,`fk_order_transaction` = ?,`fk_user_transaction` = ?,`is_already_synced` = ?,`number_of_synchronization_attempts_remaining` = ?,`fk_account_transaction` = ?,`id_payment_method` = ?,`observations` = ?,`fk_event_transaction` = ?,`transaction_waiter_commission_points` = ?,`transaction_system_commission_points` = ?,`transaction_card_rfid` = ?,`transaction_real_points` = ?,`transaction_complimentary_points` = ?,`transaction_promotional_points` = ? WHERE `id_transaction_off` = ?";
      }

      // Placeholders 1 to 28 repeat the insert binding exactly. Keeping both bind bodies in the
      // same order is what keeps each SET column paired with its value; a column moved in only one
      // of them would write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement statement, TransactionEntity value) {
        if (value.getIdTransactionOff() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getIdTransactionOff());
        }
        if (value.getIdTransaction() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdTransaction());
        }
        if (value.getTransactionDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTransactionDescription());
        }
        // Every point amount is overwritten on update, so these doubles must already hold the
        // intended values, not defaults, when the entity is passed in.
        statement.bindDouble(4, value.getTransactionValue());
        statement.bindDouble(5, value.getTransactionTipPoints());
        statement.bindDouble(6, value.getTransactionPoints());
        statement.bindDouble(7, value.getTransactionPointUnitValue());
        statement.bindDouble(8, value.getTransactionNewPointsBalance());
        if (value.getTransactionType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTransactionType());
        }
        if (value.getTransactionDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getTransactionDate());
        }
        if (value.getTransactionStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getTransactionStatus());
        }
        if (value.getTransactionStatusHistory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getTransactionStatusHistory());
        }
        if (value.getFkTerminalTransaction() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getFkTerminalTransaction());
        }
        if (value.getFkOrderOffTransaction() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getFkOrderOffTransaction());
        }
        if (value.getFkOrderTransaction() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getFkOrderTransaction());
        }
        if (value.getFkUserTransaction() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getFkUserTransaction());
        }
        final Integer _tmp;
        // The same tri-state encoding as the insert. Writing true here stores 1, which takes the
        // row out of every is_already_synced = 0 query and into getSynchronizedTransactions.
        if (value.getAlreadySynced() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAlreadySynced() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp);
        }
        if (value.getNumberOfSynchronizationAttemptsRemaining() == null) {
          // Storing 0 here takes an unsynced row out of the retry queries. For type '1' rows it
          // also puts the row into getTransactionsWithErrors.
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getNumberOfSynchronizationAttemptsRemaining());
        }
        if (value.getFkAccountTransaction() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getFkAccountTransaction());
        }
        if (value.getIdPaymentMethod() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, value.getIdPaymentMethod());
        }
        if (value.getObservations() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getObservations());
        }
        if (value.getFkEventTransaction() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getFkEventTransaction());
        }
        statement.bindDouble(23, value.getTransactionWaiterCommissionPoints());
        statement.bindDouble(24, value.getTransactionSystemCommissionPoints());
        if (value.getTransactionCardRfid() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getTransactionCardRfid());
        }
        statement.bindDouble(26, value.getTransactionRealPoints());
        statement.bindDouble(27, value.getTransactionComplimentaryPoints());
        statement.bindDouble(28, value.getTransactionPromotionalPoints());
        // Placeholder 29 feeds the WHERE clause. It reads the same getter as placeholder 1, so the
        // key is written back unchanged. Changing an entity's key before calling update therefore
        // targets the row holding the new key, not the row it was loaded from.
        if (value.getIdTransactionOff() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getIdTransactionOff());
        }
      }
    };
    // Statement for the bulk delete. It is compiled on first acquire and reused on later calls,
    // instead of being prepared again on each call.
    this.__preparedStmtOfDeleteAllTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, including unsynced ones and rows still waiting
        // for attempts.
        final String _query = "DELETE FROM TransactionEntity";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction. If the insert throws, setTransactionSuccessful is
  // skipped, endTransaction in finally rolls back, and the exception reaches the caller. If an
  // enclosing transaction is already open, this one nests inside it and its change commits only
  // when the outer one does.
  @Override
  public void insertTransaction(final TransactionEntity transaction) {
    // Room's guard that throws if this blocking call is made while a suspending (coroutine)
    // transaction is in progress, rather than running the statement in that state.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionEntity.insert(transaction);
      // Marks the transaction for commit. It must stay the last step in the try block, so that any
      // earlier exception leaves the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits when the transaction was marked successful and rolls back
      // otherwise. Because it sits in finally, no failure path leaves a transaction open on the
      // database.
      __db.endTransaction();
    }
  }

  // Removes the row matching the entity's id_transaction_off, if one exists. When nothing matches,
  // the call completes silently. The row count that handle returns is discarded, so the caller
  // cannot tell whether anything was removed.
  @Override
  public void deleteTransaction(final TransactionEntity transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and executes the DELETE once for this entity.
      __deletionAdapterOfTransactionEntity.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row keyed by the entity's id_transaction_off with every field of the entity.
  // Because all columns are rewritten, the entity should be fully populated, for example read with
  // getTransactionByIdOff, before one field is changed and it is passed here. A partly filled
  // object would blank or zero the other columns.
  @Override
  public void updateTransaction(final TransactionEntity transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so an update that matched no row is not
      // reported to the caller.
      __updateAdapterOfTransactionEntity.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. The statement is acquired before the transaction begins
  // and released only after it ends, so it is held for the whole operation and still returned to
  // the helper when the delete throws.
  @Override
  public void deleteAllTransactions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransactions.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE and returns how many rows it removed. That count is
      // ignored, so an already empty table and a full one look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so the statement goes back
      // to the helper only once the transaction has committed or rolled back.
      __preparedStmtOfDeleteAllTransactions.release(_stmt);
    }
  }

  // Looks up one transaction by its key and returns it fully populated, or null when no row
  // matches. The delete and update statements treat id_transaction_off as identifying a single
  // row, so at most one match is expected; if several came back, only the first would be read.
  @Override
  public TransactionEntity getTransactionByIdOff(final String idTransactionOff) {
    final String _sql = "SELECT * FROM TransactionEntity WHERE id_transaction_off = ?";
    // Takes a query object from Room's shared pool sized for one argument. It must be released
    // after use, which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and `id_transaction_off = NULL` matches no row in SQL, so
    // getTransactionByIdOff(null) returns null instead of throwing.
    if (idTransactionOff == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idTransactionOff);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the calling thread. The false argument means the cursor is not first
    // copied into memory, and the null means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. A renamed or missing
      // column throws IllegalArgumentException here, before an entity is built. Looking up by name
      // keeps the mapping correct even if the table's column order changes.
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final TransactionEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. Only
      // the first row is ever read.
      if (_cursor.moveToFirst()) {
        _result = new TransactionEntity();
        // String columns get an isNull check because the result of Cursor.getString on a NULL
        // value is left to the cursor implementation. The check makes NULL map to Java null on
        // every cursor.
        _result.setIdTransactionOff(_cursor.isNull(_cursorIndexOfIdTransactionOff) ? null : _cursor.getString(_cursorIndexOfIdTransactionOff));
        _result.setIdTransaction(_cursor.isNull(_cursorIndexOfIdTransaction) ? null : _cursor.getString(_cursorIndexOfIdTransaction));
        _result.setTransactionDescription(_cursor.isNull(_cursorIndexOfTransactionDescription) ? null : _cursor.getString(_cursorIndexOfTransactionDescription));
        // Doubles are read without a null check. Android's SQLite cursor returns 0.0 for a NULL
        // value, so a NULL stored in one of these REAL columns comes back as 0.0, not as an absent
        // value.
        _result.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _result.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _result.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _result.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _result.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        _result.setTransactionType(_cursor.isNull(_cursorIndexOfTransactionType) ? null : _cursor.getString(_cursorIndexOfTransactionType));
        _result.setTransactionDate(_cursor.isNull(_cursorIndexOfTransactionDate) ? null : _cursor.getString(_cursorIndexOfTransactionDate));
        _result.setTransactionStatus(_cursor.isNull(_cursorIndexOfTransactionStatus) ? null : _cursor.getString(_cursorIndexOfTransactionStatus));
        _result.setTransactionStatusHistory(_cursor.isNull(_cursorIndexOfTransactionStatusHistory) ? null : _cursor.getString(_cursorIndexOfTransactionStatusHistory));
        // Integer columns go through a temporary so that NULL stays null instead of turning into
        // the 0 that getInt would give for a NULL value.
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _result.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        _result.setFkOrderOffTransaction(_cursor.isNull(_cursorIndexOfFkOrderOffTransaction) ? null : _cursor.getString(_cursorIndexOfFkOrderOffTransaction));
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _result.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _result.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        // Reverses the 1/0 encoding of the binds. A stored 0 becomes false, any other integer
        // becomes true (so a 2 written elsewhere would read as true), and NULL stays null.
        _result.setAlreadySynced(_tmp == null ? null : _tmp != 0);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _result.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _result.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _result.setIdPaymentMethod(_tmpIdPaymentMethod);
        _result.setObservations(_cursor.isNull(_cursorIndexOfObservations) ? null : _cursor.getString(_cursorIndexOfObservations));
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _result.setFkEventTransaction(_tmpFkEventTransaction);
        _result.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _result.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        _result.setTransactionCardRfid(_cursor.isNull(_cursorIndexOfTransactionCardRfid) ? null : _cursor.getString(_cursorIndexOfTransactionCardRfid));
        _result.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _result.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _result.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
      } else {
        // No matching row: the method returns null rather than an empty entity, so callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both run even if mapping threw
      // part way through a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every transaction of one user within one event, ordered by a status rank and then by
  // date, newest first within each rank. It returns an empty list, never null, when nothing
  // matches.
  @Override
  public List<TransactionEntity> getTransactionsByEventAndUser(final int idEvent, final int idUser) {
    // Status CANCELADA ranks 4 and comes first, then REVERSADA (3), then FINALIZADA (2). Every
    // other status, NULL included, ranks 1 and comes last. Within a rank, rows sort by
    // transaction_date text, descending. Example: X has some other status and the latest date, Y
    // is CANCELADA with the earliest date, and Z is FINALIZADA with a middle date; the result is
    // Y, Z, X, because rank decides before date.
    final String _sql = "SELECT * FROM TransactionEntity WHERE fk_user_transaction = ? AND fk_event_transaction = ? ORDER BY CASE " +
            " WHEN transaction_status = 'CANCELADA' THEN 4 " +
            " WHEN transaction_status = 'REVERSADA' THEN 3 " +
            " WHEN transaction_status = 'FINALIZADA' THEN 2 " +
            " ELSE 1 END DESC, transaction_date " +
            "DESC";

    // Two placeholders: the first belongs to fk_user_transaction and the second to
    // fk_event_transaction, the reverse of the method's parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // idUser goes to placeholder 1 and idEvent to placeholder 2 to match the WHERE clause;
    // swapping these two lines would query the wrong user and event with no error. Both arguments
    // are primitive ints, so there is no NULL binding here, and rows with a NULL user or event
    // never match.
    _statement.bindLong(1, idUser);
    _statement.bindLong(2, idEvent);
    __db.assertNotSuspendingTransaction();
    // The cursor is consumed entirely below and closed before return, so callers only ever receive
    // the finished list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name lookup as the single-row reader. This block resolves all 28 positions before
      // the loop, so each row reads by index only.
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      // Capacity equals the cursor's row count, so the list does not have to grow while rows are
      // added.
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row exactly once and ends
      // immediately on an empty result, which yields an empty list.
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        // Each field is read into a local and then set on the entity. This has the same effect as
        // the inline ternaries in the single-row readers: NULL becomes null, otherwise the stored
        // value is used.
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        // The status is read back exactly as stored. It is the same text that the ORDER BY ranking
        // compared, so the list's order can be checked against these values.
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        // Two-step Boolean conversion. The stored integer is read into _tmp with NULL kept as
        // null, then mapped so that 0 gives false and any other value gives true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        // Because of the WHERE clause, this is the idEvent argument for every row returned by this
        // query; the setter still copies the stored value rather than the argument.
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        // Each row gets its own new entity, so the list holds independent objects.
        _result.add(_item);
      }
      // Rows keep the order set by ORDER BY. The list is a new, mutable ArrayList that belongs to
      // the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  // Returns unsynced rows that still have at least one synchronization attempt left, of any
  // transaction type, in no guaranteed order.
  @Override
  public List<TransactionEntity> getTransactionsWithAttemptsRemaining() {
    // Both conditions must hold. Example: remaining 2 with synced 0 is returned; remaining 0 with
    // synced 0 is not; remaining 3 with synced 1 is not. A NULL in either column fails its
    // comparison, so such rows are left out.
    final String _sql = "SELECT * FROM TransactionEntity WHERE number_of_synchronization_attempts_remaining > 0 AND is_already_synced = 0";
    // Zero arguments: the pooled query carries only the SQL, and nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      // Pre-sized to the number of matching rows, which is every pending row across all types.
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        // Each row's points and balances come back as doubles, with NULL read as 0.0, exactly as
        // in the single-row readers.
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        // The type is not filtered here. Rows of type '1', '2', '5' or any other value can appear
        // together, unlike the type-specific sync queries below.
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        // Every row here passed is_already_synced = 0, so this always sets false; the null and
        // true branches cannot be reached for this query.
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // For this query the value is always a positive Integer, because NULL and values of 0 or
        // below were filtered out by the WHERE clause.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        _result.add(_item);
      }
      // There is no ORDER BY, so the list order is whatever SQLite produces and callers should not
      // depend on it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns unsynced rows of type '1' that still have attempts left: the type-'1' slice of
  // getTransactionsWithAttemptsRemaining.
  @Override
  public List<TransactionEntity> getRechargesToSync() {
    // The type must be exactly the text '1'. Example: an unsynced type-'1' row with 3 attempts
    // left is returned; the same row with type '2' is not, and neither is one whose attempts have
    // reached 0, which getTransactionsWithErrors returns instead. The trailing space in the SQL
    // string has no effect.
    final String _sql = "SELECT * FROM TransactionEntity WHERE " +
            "is_already_synced = 0 " +
            "AND number_of_synchronization_attempts_remaining > 0 " +
            "AND transaction_type = '1' ";
    // No arguments: the type literal and both thresholds are written into the SQL itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        // For rows from this query the type read back is always the string "1".
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        // Always false here, because the WHERE clause admits only is_already_synced = 0.
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // Always at least 1 for these rows, by the > 0 condition.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        _result.add(_item);
      }
      // The list is unordered. If an empty list is returned, no type-'1' row is currently waiting
      // for synchronization.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns unsynced rows of type '5' that still have attempts left. It has the same shape as
  // getRechargesToSync, with a different type literal.
  @Override
  public List<TransactionEntity> getRefundTransactionsToSync() {
    // Example: an unsynced type-'5' row with 1 attempt left is returned. Once its attempts reach 0
    // it drops out of this list. No query in this class lists type-'5' rows with 0 attempts, apart
    // from the unfiltered reads and getTransactionsWithOutSynchronization.
    final String _sql = "SELECT * FROM TransactionEntity WHERE " +
            "is_already_synced = 0 " +
            "AND number_of_synchronization_attempts_remaining > 0 " +
            "AND transaction_type = '5'";
    // No parameters are bound; every condition is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        // For rows from this query the type read back is always "5".
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        // Always false for this query, by its is_already_synced = 0 condition.
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // Always a positive Integer here, for the same reason as in the other retry queries.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        _result.add(_item);
      }
      // The list is unordered and belongs to the caller. Each entity carries its key, so it can be
      // passed straight to updateTransaction.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every type-'1' row whatever its sync state or attempts. The results of
  // getRechargesToSync and getTransactionsWithErrors are both subsets of this list.
  @Override
  public List<TransactionEntity> getAllRecharges() {
    // Example: type-'1' rows that are synced, unsynced with attempts left, or out of attempts are
    // all returned; a type-'2' row is not. The literal comparison is with text, so only the exact
    // stored string "1" matches.
    final String _sql = "SELECT * FROM TransactionEntity WHERE " +
            "transaction_type = '1'";
    // No arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        // Unlike in the sync queries, rows here can carry true, false or null, because nothing
        // filters the sync column.
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // Any value can come back here, including null, 0 or a negative number, since this query
        // does not look at the attempts column.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        _result.add(_item);
      }
      // The list is unordered; callers that need a sequence must sort it themselves.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every type-'5' row whatever its sync state or attempts; getRefundTransactionsToSync
  // returns a subset of it.
  @Override
  public List<TransactionEntity> getAllRefunds() {
    // Only the exact text "5" matches. Rows with a NULL type are excluded, since NULL = '5' is not
    // true.
    final String _sql = "SELECT * FROM TransactionEntity WHERE " +
            "transaction_type = '5'";
    // No parameters: the statement is taken from the pool with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        // For every row from this query the type read back is "5".
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        // The sync flag can be any of the three states here, since it is not part of the filter.
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        _result.add(_item);
      }
      // Returned in no particular order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns unsynced type-'2' rows that still have attempts left and that carry a non-null
  // fk_order_off_transaction.
  @Override
  public List<TransactionEntity> getPaymentTransactionsToSync() {
    // All four conditions must hold. Example: a type-'2' unsynced row with 1 attempt left and a
    // non-null fk_order_off_transaction is returned. The same row with that column NULL is skipped
    // here, though getTransactionsWithAttemptsRemaining still includes it.
    final String _sql = "SELECT * FROM TransactionEntity WHERE is_already_synced = 0 " +
            "AND number_of_synchronization_attempts_remaining > 0 " +
            "AND transaction_type = '2' " +
            "AND fk_order_off_transaction IS NOT NULL";
    // No arguments; every filter is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        // Always "2" for rows from this query.
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        // The IS NOT NULL filter means this always receives a string here; the null branch cannot
        // be reached for this query.
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        // Always false, by the is_already_synced = 0 filter.
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // At least 1 for each row, by the > 0 filter.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        _result.add(_item);
      }
      // The list is unordered; rows for the same order can appear in any sequence.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row, among those whose fk_order_off_transaction equals the argument, with the
  // greatest transaction_date text, or null if none match.
  @Override
  public TransactionEntity getTransactionByOrderOff(final String idOrderOff) {
    // DESC LIMIT 1 keeps only the latest row by string comparison. Example: two rows for the same
    // order with dates comparing as "B" > "A" return the "B" row. SQLite sorts NULL below every
    // value, so with DESC a row with a NULL date is returned only when every matching row has a
    // NULL date. When dates tie, which row wins is not fixed.
    final String _sql = "SELECT * FROM TransactionEntity WHERE fk_order_off_transaction = ? ORDER BY transaction_date DESC LIMIT 1";
    // One argument slot, for the order reference.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the method then returns null.
    if (idOrderOff == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrderOff);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final TransactionEntity _result;
      // LIMIT 1 means the cursor holds at most one row, so moveToFirst decides between a populated
      // result and null.
      if (_cursor.moveToFirst()) {
        _result = new TransactionEntity();
        _result.setIdTransactionOff(_cursor.isNull(_cursorIndexOfIdTransactionOff) ? null : _cursor.getString(_cursorIndexOfIdTransactionOff));
        _result.setIdTransaction(_cursor.isNull(_cursorIndexOfIdTransaction) ? null : _cursor.getString(_cursorIndexOfIdTransaction));
        _result.setTransactionDescription(_cursor.isNull(_cursorIndexOfTransactionDescription) ? null : _cursor.getString(_cursorIndexOfTransactionDescription));
        _result.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _result.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _result.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _result.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _result.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        _result.setTransactionType(_cursor.isNull(_cursorIndexOfTransactionType) ? null : _cursor.getString(_cursorIndexOfTransactionType));
        _result.setTransactionDate(_cursor.isNull(_cursorIndexOfTransactionDate) ? null : _cursor.getString(_cursorIndexOfTransactionDate));
        _result.setTransactionStatus(_cursor.isNull(_cursorIndexOfTransactionStatus) ? null : _cursor.getString(_cursorIndexOfTransactionStatus));
        _result.setTransactionStatusHistory(_cursor.isNull(_cursorIndexOfTransactionStatusHistory) ? null : _cursor.getString(_cursorIndexOfTransactionStatusHistory));
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _result.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        // For the returned row this always equals the argument, since the WHERE clause matched on
        // it.
        _result.setFkOrderOffTransaction(_cursor.isNull(_cursorIndexOfFkOrderOffTransaction) ? null : _cursor.getString(_cursorIndexOfFkOrderOffTransaction));
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _result.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _result.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        // Same 0 / non-zero / NULL mapping as the other readers, written inline here.
        _result.setAlreadySynced(_tmp == null ? null : _tmp != 0);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _result.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _result.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _result.setIdPaymentMethod(_tmpIdPaymentMethod);
        _result.setObservations(_cursor.isNull(_cursorIndexOfObservations) ? null : _cursor.getString(_cursorIndexOfObservations));
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _result.setFkEventTransaction(_tmpFkEventTransaction);
        _result.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _result.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        _result.setTransactionCardRfid(_cursor.isNull(_cursorIndexOfTransactionCardRfid) ? null : _cursor.getString(_cursorIndexOfTransactionCardRfid));
        _result.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _result.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _result.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
      } else {
        // No row references this order, or the argument was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row referencing the given fk_order_off_transaction, latest transaction_date text
  // first. When dates differ, its first element is the row getTransactionByOrderOff returns.
  @Override
  public List<TransactionEntity> getTransactionsByOrderOff(final String idOrderOff) {
    // Same filter and ordering as getTransactionByOrderOff, without the LIMIT. Rows with NULL
    // dates come last.
    final String _sql = "SELECT * FROM TransactionEntity WHERE fk_order_off_transaction = ? ORDER BY transaction_date DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and matches nothing, so the result is an empty list.
    if (idOrderOff == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrderOff);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        // Every row in this list carries the same fk_order_off_transaction, equal to the argument.
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        // The sync state is not filtered, so one order's list can mix synced and unsynced
        // transactions.
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        _result.add(_item);
      }
      // The list follows the date ordering of the query, newest first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every unsynced row regardless of type or attempts left. It contains the results of
  // getTransactionsWithAttemptsRemaining and getTransactionsWithErrors together.
  @Override
  public List<TransactionEntity> getTransactionsWithOutSynchronization() {
    // Example: an unsynced row with 0 attempts left and one with 4 left are both returned; a row
    // stored with a NULL sync flag is not, since NULL = 0 is not true.
    final String _sql = "SELECT * FROM TransactionEntity WHERE is_already_synced = 0";
    // No arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        // Always false here, by the filter.
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // It can be 0 or below, or null, for rows that have run out of attempts, since attempts
        // are not filtered.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        _result.add(_item);
      }
      // The list is unordered.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row marked as synced.
  @Override
  public List<TransactionEntity> getSynchronizedTransactions() {
    // Only rows holding exactly 1 match. The binds in this class store true as 1, so every row
    // saved with true appears here; a different non-zero value written elsewhere would read as
    // true but would not be returned by this query.
    final String _sql = "SELECT * FROM TransactionEntity WHERE is_already_synced = 1";
    // No parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        // Always true for rows from this query.
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // Attempt counts are returned as stored; this query does not look at them.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        _result.add(_item);
      }
      // The list is unordered.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in the table, with no filter and no ordering. Every row is built into an
  // entity before returning, so memory use grows with the size of the table.
  @Override
  public List<TransactionEntity> getAllTransactions() {
    // No WHERE clause, so rows with NULL sync flags, NULL types or NULL keys are all included.
    final String _sql = "SELECT * FROM TransactionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        // Any of the three sync states can appear.
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        _result.add(_item);
      }
      // The list is in no guaranteed order; it is empty when the table is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns unsynced type-'1' rows whose remaining-attempt count is exactly 0. It is the
  // counterpart of getRechargesToSync for rows that have run out of attempts.
  @Override
  public List<TransactionEntity> getTransactionsWithErrors() {
    // Example: an unsynced type-'1' row with 1 attempt left is listed by getRechargesToSync. Once
    // its stored count becomes 0 it is listed here instead. A negative count or a NULL count puts
    // the row in neither list. The trailing space in the SQL string has no effect.
    final String _sql = "SELECT * FROM TransactionEntity WHERE " +
            "is_already_synced = 0 " +
            "AND number_of_synchronization_attempts_remaining = 0 " +
            "AND transaction_type = '1' ";
    // No arguments; the literals and the 0 threshold are in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTransactionOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction_off");
      final int _cursorIndexOfIdTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "id_transaction");
      final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_description");
      final int _cursorIndexOfTransactionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_value");
      final int _cursorIndexOfTransactionTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_tip_points");
      final int _cursorIndexOfTransactionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_points");
      final int _cursorIndexOfTransactionPointUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_point_unit_value");
      final int _cursorIndexOfTransactionNewPointsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_new_points_balance");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
      final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
      final int _cursorIndexOfTransactionStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status_history");
      final int _cursorIndexOfFkTerminalTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_transaction");
      final int _cursorIndexOfFkOrderOffTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_transaction");
      final int _cursorIndexOfFkOrderTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_transaction");
      final int _cursorIndexOfFkUserTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_transaction");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfFkAccountTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_account_transaction");
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfFkEventTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_transaction");
      final int _cursorIndexOfTransactionWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_waiter_commission_points");
      final int _cursorIndexOfTransactionSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_system_commission_points");
      final int _cursorIndexOfTransactionCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_card_rfid");
      final int _cursorIndexOfTransactionRealPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_real_points");
      final int _cursorIndexOfTransactionComplimentaryPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_complimentary_points");
      final int _cursorIndexOfTransactionPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_promotional_points");
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        _item = new TransactionEntity();
        final String _tmpIdTransactionOff;
        if (_cursor.isNull(_cursorIndexOfIdTransactionOff)) {
          _tmpIdTransactionOff = null;
        } else {
          _tmpIdTransactionOff = _cursor.getString(_cursorIndexOfIdTransactionOff);
        }
        _item.setIdTransactionOff(_tmpIdTransactionOff);
        final String _tmpIdTransaction;
        if (_cursor.isNull(_cursorIndexOfIdTransaction)) {
          _tmpIdTransaction = null;
        } else {
          _tmpIdTransaction = _cursor.getString(_cursorIndexOfIdTransaction);
        }
        _item.setIdTransaction(_tmpIdTransaction);
        final String _tmpTransactionDescription;
        if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
          _tmpTransactionDescription = null;
        } else {
          _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
        }
        _item.setTransactionDescription(_tmpTransactionDescription);
        _item.setTransactionValue(_cursor.getDouble(_cursorIndexOfTransactionValue));
        _item.setTransactionTipPoints(_cursor.getDouble(_cursorIndexOfTransactionTipPoints));
        _item.setTransactionPoints(_cursor.getDouble(_cursorIndexOfTransactionPoints));
        _item.setTransactionPointUnitValue(_cursor.getDouble(_cursorIndexOfTransactionPointUnitValue));
        _item.setTransactionNewPointsBalance(_cursor.getDouble(_cursorIndexOfTransactionNewPointsBalance));
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        // Always "1" for rows from this query.
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionDate;
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmpTransactionDate = null;
        } else {
          _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        }
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionStatus;
        if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
          _tmpTransactionStatus = null;
        } else {
          _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
        }
        _item.setTransactionStatus(_tmpTransactionStatus);
        final String _tmpTransactionStatusHistory;
        if (_cursor.isNull(_cursorIndexOfTransactionStatusHistory)) {
          _tmpTransactionStatusHistory = null;
        } else {
          _tmpTransactionStatusHistory = _cursor.getString(_cursorIndexOfTransactionStatusHistory);
        }
        _item.setTransactionStatusHistory(_tmpTransactionStatusHistory);
        final Integer _tmpFkTerminalTransaction;
        if (_cursor.isNull(_cursorIndexOfFkTerminalTransaction)) {
          _tmpFkTerminalTransaction = null;
        } else {
          _tmpFkTerminalTransaction = _cursor.getInt(_cursorIndexOfFkTerminalTransaction);
        }
        _item.setFkTerminalTransaction(_tmpFkTerminalTransaction);
        final String _tmpFkOrderOffTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderOffTransaction)) {
          _tmpFkOrderOffTransaction = null;
        } else {
          _tmpFkOrderOffTransaction = _cursor.getString(_cursorIndexOfFkOrderOffTransaction);
        }
        _item.setFkOrderOffTransaction(_tmpFkOrderOffTransaction);
        final Integer _tmpFkOrderTransaction;
        if (_cursor.isNull(_cursorIndexOfFkOrderTransaction)) {
          _tmpFkOrderTransaction = null;
        } else {
          _tmpFkOrderTransaction = _cursor.getInt(_cursorIndexOfFkOrderTransaction);
        }
        _item.setFkOrderTransaction(_tmpFkOrderTransaction);
        final Integer _tmpFkUserTransaction;
        if (_cursor.isNull(_cursorIndexOfFkUserTransaction)) {
          _tmpFkUserTransaction = null;
        } else {
          _tmpFkUserTransaction = _cursor.getInt(_cursorIndexOfFkUserTransaction);
        }
        _item.setFkUserTransaction(_tmpFkUserTransaction);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        final Boolean _tmpAlreadySynced;
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        // Always false, by the is_already_synced = 0 condition.
        _item.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // Always 0 here, because the WHERE clause requires exactly that.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final Integer _tmpFkAccountTransaction;
        if (_cursor.isNull(_cursorIndexOfFkAccountTransaction)) {
          _tmpFkAccountTransaction = null;
        } else {
          _tmpFkAccountTransaction = _cursor.getInt(_cursorIndexOfFkAccountTransaction);
        }
        _item.setFkAccountTransaction(_tmpFkAccountTransaction);
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _item.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpObservations;
        if (_cursor.isNull(_cursorIndexOfObservations)) {
          _tmpObservations = null;
        } else {
          _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        }
        _item.setObservations(_tmpObservations);
        final Integer _tmpFkEventTransaction;
        if (_cursor.isNull(_cursorIndexOfFkEventTransaction)) {
          _tmpFkEventTransaction = null;
        } else {
          _tmpFkEventTransaction = _cursor.getInt(_cursorIndexOfFkEventTransaction);
        }
        _item.setFkEventTransaction(_tmpFkEventTransaction);
        _item.setTransactionWaiterCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionWaiterCommissionPoints));
        _item.setTransactionSystemCommissionPoints(_cursor.getDouble(_cursorIndexOfTransactionSystemCommissionPoints));
        final String _tmpTransactionCardRfid;
        if (_cursor.isNull(_cursorIndexOfTransactionCardRfid)) {
          _tmpTransactionCardRfid = null;
        } else {
          _tmpTransactionCardRfid = _cursor.getString(_cursorIndexOfTransactionCardRfid);
        }
        _item.setTransactionCardRfid(_tmpTransactionCardRfid);
        _item.setTransactionRealPoints(_cursor.getDouble(_cursorIndexOfTransactionRealPoints));
        _item.setTransactionComplimentaryPoints(_cursor.getDouble(_cursorIndexOfTransactionComplimentaryPoints));
        _item.setTransactionPromotionalPoints(_cursor.getDouble(_cursorIndexOfTransactionPromotionalPoints));
        _result.add(_item);
      }
      // The list is unordered and empty when no type-'1' row has run out of attempts.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports to Room that this DAO needs no type converters. Every field is mapped inline above as
  // a String, number or Boolean, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
