/*
 * Stores, changes and reads rows of the AssociationTerminalParamsEntity table through Room,
 * turning each entity's nullable fields into SQL parameters and back. The constructor builds one
 * insert adapter, one delete adapter, one update adapter and one shared delete-all statement, and
 * the public write methods run each of them inside its own transaction. The four read methods
 * differ only in their WHERE clause and each maps every cursor row into a new entity. All binding
 * and reading paths use the same DatabaseConverts instance for the payment methods column and
 * store the two Boolean fields as the integers 0 and 1.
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

import com.qt.quickcardsterminalapp.model.local.AssociationTerminalParamsEntity;
import com.qt.quickcardsterminalapp.util.DatabaseConverts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AssociationTerminalParamsDao_Impl implements AssociationTerminalParamsDao {
  /**
   * Database that every adapter, statement and query in this class runs against; it also opens and
   * ends the transactions that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance shared by the insert and update binders and by all four read methods,
   * so payment methods are written and read back through the same object.
   */
  private final DatabaseConverts __databaseConverts = new DatabaseConverts();

  /**
   * Built once in the constructor and reused on every insert; it holds the INSERT SQL and knows
   * how to bind an entity's eight columns.
   */
  private final EntityInsertionAdapter<AssociationTerminalParamsEntity> __insertionAdapterOfAssociationTerminalParamsEntity;

  /**
   * Deletes by primary key only, so only the id of the passed entity matters to it.
   */
  private final EntityDeletionOrUpdateAdapter<AssociationTerminalParamsEntity> __deletionAdapterOfAssociationTerminalParamsEntity;

  /**
   * Rewrites all eight columns of the row whose primary key equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<AssociationTerminalParamsEntity> __updateAdapterOfAssociationTerminalParamsEntity;

  /**
   * Shared statement for deleting every row; it is acquired and released around each call rather
   * than compiled anew.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAssociations;

  /**
   * All SQL text and binding logic is fixed here, once per instance; the public methods only pick
   * an adapter or statement and wrap it in a transaction.
   */
  public AssociationTerminalParamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssociationTerminalParamsEntity = new EntityInsertionAdapter<AssociationTerminalParamsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as inserting an id that already exists, stops
        // the statement with an exception instead of replacing or ignoring the row.
        return "INSERT OR ABORT INTO `AssociationTerminalParamsEntity` (`id_association_terminal_params`,`id_terminal`,`id_event`,`id_shop`,`payment_methods`,`sync`,`is_already_synced`,`number_of_synchronization_attempts_remaining`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssociationTerminalParamsEntity value) {
        // Parameter positions 1 to 8 follow the column order in the INSERT text above, so a new
        // column must be added to both the SQL and this binder at the same position.
        if (value.getIdAssociationTerminalParams() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdAssociationTerminalParams());
        }
        if (value.getIdTerminal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdTerminal());
        }
        if (value.getIdEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdEvent());
        }
        if (value.getIdShop() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdShop());
        }
        final String _tmp;
        // The int array is stored as a single text column; whatever string the converter returns
        // is bound as is, and a null result becomes SQL NULL.
        _tmp = __databaseConverts.fromIntArray(value.getPaymentMethods());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final Integer _tmp_1;
        // The Boolean is stored three ways: TRUE becomes 1, FALSE becomes 0 and null stays NULL,
        // so a row can hold an unknown sync state.
        if (value.getSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        // Same three-way mapping as sync; the read queries below compare this column with 0 and 1,
        // so a NULL here keeps the row out of all three filtered lists.
        if (value.getIsAlreadySynced() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsAlreadySynced() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // The remaining-attempts count is bound unchanged; getAssociationTerminalParamsToSync only
        // returns rows where it is greater than zero.
        if (value.getNumberOfSynchronizationAttemptsRemaining() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNumberOfSynchronizationAttemptsRemaining());
        }
      }
    };
    this.__deletionAdapterOfAssociationTerminalParamsEntity = new EntityDeletionOrUpdateAdapter<AssociationTerminalParamsEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key identifies the row; if the entity's id is null the WHERE compares
        // with NULL, which SQL never treats as equal, so no row is deleted.
        return "DELETE FROM `AssociationTerminalParamsEntity` WHERE `id_association_terminal_params` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssociationTerminalParamsEntity value) {
        if (value.getIdAssociationTerminalParams() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdAssociationTerminalParams());
        }
      }
    };
    this.__updateAdapterOfAssociationTerminalParamsEntity = new EntityDeletionOrUpdateAdapter<AssociationTerminalParamsEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET and once in WHERE, so the row keeps its key; an entity
        // whose id is null matches no row and nothing changes.
        return "UPDATE OR ABORT `AssociationTerminalParamsEntity` SET `id_association_terminal_params` = ?,`id_terminal` = ?,`id_event` = ?,`id_shop` = ?,`payment_methods` = ?,`sync` = ?,`is_already_synced` = ?,`number_of_synchronization_attempts_remaining` = ? WHERE `id_association_terminal_params` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssociationTerminalParamsEntity value) {
        // Positions 1 to 8 are bound exactly as in the insert adapter, with the same Boolean and
        // payment-method conversions.
        if (value.getIdAssociationTerminalParams() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdAssociationTerminalParams());
        }
        if (value.getIdTerminal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdTerminal());
        }
        if (value.getIdEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdEvent());
        }
        if (value.getIdShop() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdShop());
        }
        final String _tmp;
        _tmp = __databaseConverts.fromIntArray(value.getPaymentMethods());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsAlreadySynced() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsAlreadySynced() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getNumberOfSynchronizationAttemptsRemaining() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNumberOfSynchronizationAttemptsRemaining());
        }
        // Position 9 is the WHERE parameter; it repeats the id bound at position 1, so for an
        // entity with id 7 both positions receive 7.
        if (value.getIdAssociationTerminalParams() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIdAssociationTerminalParams());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAssociations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed whatever its sync state.
        final String _query = "DELETE FROM AssociationTerminalParamsEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertAssociationTerminalParams(
      final AssociationTerminalParamsEntity associationTerminalParams) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction means a failing bind or constraint leaves the
    // table unchanged.
    __db.beginTransaction();
    try {
      // A conflict under OR ABORT throws here, which skips setTransactionSuccessful, so
      // endTransaction rolls the transaction back and the exception reaches the caller.
      __insertionAdapterOfAssociationTerminalParamsEntity.insert(associationTerminalParams);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed; it commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAssociationTerminalParams(
      final AssociationTerminalParamsEntity associationTerminalParams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; an entity with no matching row deletes
      // nothing and raises no error.
      __deletionAdapterOfAssociationTerminalParamsEntity.handle(associationTerminalParams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAssociationTerminalParams(
      final AssociationTerminalParamsEntity associationTerminalParams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as the insert; because of OR ABORT, an update that breaks a
      // constraint throws and is rolled back.
      __updateAdapterOfAssociationTerminalParamsEntity.handle(associationTerminalParams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAssociations() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released only after it ends, so the shared
    // statement is not handed out again while it is still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAssociations.acquire();
    __db.beginTransaction();
    try {
      // Runs the unconditional DELETE; the count of removed rows it returns is not passed on to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared holder for reuse; because it sits in finally, this
      // also happens when the delete throws.
      __preparedStmtOfDeleteAllAssociations.release(_stmt);
    }
  }

  @Override
  public List<AssociationTerminalParamsEntity> getAssociationTerminalParamsToSync() {
    // A row is returned only when is_already_synced equals 0 and the count is above 0. For
    // example, attempts 3 and synced 0 is included, while attempts 0, attempts NULL or synced NULL
    // are all excluded, since comparisons with NULL are never true in SQL.
    final String _sql = "SELECT * FROM AssociationTerminalParamsEntity WHERE is_already_synced = 0 AND number_of_synchronization_attempts_remaining > 0 ";
    // The second argument is the number of bind parameters, zero here because the filter values
    // are written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try block, so the finally block below only closes a cursor
    // that actually exists.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws at
      // this point rather than part way through the rows.
      final int _cursorIndexOfIdAssociationTerminalParams = CursorUtil.getColumnIndexOrThrow(_cursor, "id_association_terminal_params");
      final int _cursorIndexOfIdTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terminal");
      final int _cursorIndexOfIdEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "id_event");
      final int _cursorIndexOfIdShop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_shop");
      final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_methods");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIsAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      // The list is presized to the row count; a table with no matching rows yields an empty list,
      // not null.
      final List<AssociationTerminalParamsEntity> _result = new ArrayList<AssociationTerminalParamsEntity>(_cursor.getCount());
      // Each row becomes a fresh entity that is filled through its setters, so no state is shared
      // between the returned items.
      while (_cursor.moveToNext()) {
        final AssociationTerminalParamsEntity _item;
        _item = new AssociationTerminalParamsEntity();
        final Integer _tmpIdAssociationTerminalParams;
        // Each numeric column is checked for NULL before getInt, because getInt would turn a NULL
        // into 0 and lose the difference between no value and zero.
        if (_cursor.isNull(_cursorIndexOfIdAssociationTerminalParams)) {
          _tmpIdAssociationTerminalParams = null;
        } else {
          _tmpIdAssociationTerminalParams = _cursor.getInt(_cursorIndexOfIdAssociationTerminalParams);
        }
        _item.setIdAssociationTerminalParams(_tmpIdAssociationTerminalParams);
        final Integer _tmpIdTerminal;
        if (_cursor.isNull(_cursorIndexOfIdTerminal)) {
          _tmpIdTerminal = null;
        } else {
          _tmpIdTerminal = _cursor.getInt(_cursorIndexOfIdTerminal);
        }
        _item.setIdTerminal(_tmpIdTerminal);
        final Integer _tmpIdEvent;
        if (_cursor.isNull(_cursorIndexOfIdEvent)) {
          _tmpIdEvent = null;
        } else {
          _tmpIdEvent = _cursor.getInt(_cursorIndexOfIdEvent);
        }
        _item.setIdEvent(_tmpIdEvent);
        final Integer _tmpIdShop;
        if (_cursor.isNull(_cursorIndexOfIdShop)) {
          _tmpIdShop = null;
        } else {
          _tmpIdShop = _cursor.getInt(_cursorIndexOfIdShop);
        }
        _item.setIdShop(_tmpIdShop);
        final String _tmp;
        // A NULL payment-methods column is passed to the converter as a null string, and whatever
        // array it returns, null included, is set on the entity.
        if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPaymentMethods);
        }
        _item.setPaymentMethods(__databaseConverts.fromStringToIntArray(_tmp));
        final Boolean _tmpSync;
        final Integer _tmp_1;
        // Reading reverses the Boolean mapping: NULL gives null, 0 gives false, and any other
        // integer gives true, so a stored 1 reads back as true.
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        }
        if (_tmp_1 == null) {
          _tmpSync = null;
        } else {
          _tmpSync = _tmp_1 != 0;
        }
        _item.setSync(_tmpSync);
        final Boolean _tmpIsAlreadySynced;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAlreadySynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlreadySynced);
        }
        if (_tmp_2 == null) {
          _tmpIsAlreadySynced = null;
        } else {
          _tmpIsAlreadySynced = _tmp_2 != 0;
        }
        _item.setIsAlreadySynced(_tmpIsAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        // A NULL count stays null on the entity rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        _result.add(_item);
      }
      // The list follows the cursor's row order, and no ORDER BY is given.
      return _result;
    } finally {
      // Closing the cursor and releasing the query back to Room's pool happen even when a column
      // lookup or a converter call throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssociationTerminalParamsEntity> getAssociationsWithOutSynchronization() {
    // Unlike getAssociationTerminalParamsToSync, this ignores the attempts count, so a row with
    // synced 0 and attempts 0 appears here but not there.
    final String _sql = "SELECT * FROM AssociationTerminalParamsEntity WHERE is_already_synced = 0";
    // From here on, the opening, column lookup and row mapping match
    // getAssociationTerminalParamsToSync; only the WHERE clause differs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAssociationTerminalParams = CursorUtil.getColumnIndexOrThrow(_cursor, "id_association_terminal_params");
      final int _cursorIndexOfIdTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terminal");
      final int _cursorIndexOfIdEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "id_event");
      final int _cursorIndexOfIdShop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_shop");
      final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_methods");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIsAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final List<AssociationTerminalParamsEntity> _result = new ArrayList<AssociationTerminalParamsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssociationTerminalParamsEntity _item;
        _item = new AssociationTerminalParamsEntity();
        final Integer _tmpIdAssociationTerminalParams;
        if (_cursor.isNull(_cursorIndexOfIdAssociationTerminalParams)) {
          _tmpIdAssociationTerminalParams = null;
        } else {
          _tmpIdAssociationTerminalParams = _cursor.getInt(_cursorIndexOfIdAssociationTerminalParams);
        }
        _item.setIdAssociationTerminalParams(_tmpIdAssociationTerminalParams);
        final Integer _tmpIdTerminal;
        if (_cursor.isNull(_cursorIndexOfIdTerminal)) {
          _tmpIdTerminal = null;
        } else {
          _tmpIdTerminal = _cursor.getInt(_cursorIndexOfIdTerminal);
        }
        _item.setIdTerminal(_tmpIdTerminal);
        final Integer _tmpIdEvent;
        if (_cursor.isNull(_cursorIndexOfIdEvent)) {
          _tmpIdEvent = null;
        } else {
          _tmpIdEvent = _cursor.getInt(_cursorIndexOfIdEvent);
        }
        _item.setIdEvent(_tmpIdEvent);
        final Integer _tmpIdShop;
        if (_cursor.isNull(_cursorIndexOfIdShop)) {
          _tmpIdShop = null;
        } else {
          _tmpIdShop = _cursor.getInt(_cursorIndexOfIdShop);
        }
        _item.setIdShop(_tmpIdShop);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPaymentMethods);
        }
        _item.setPaymentMethods(__databaseConverts.fromStringToIntArray(_tmp));
        final Boolean _tmpSync;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        }
        if (_tmp_1 == null) {
          _tmpSync = null;
        } else {
          _tmpSync = _tmp_1 != 0;
        }
        _item.setSync(_tmpSync);
        final Boolean _tmpIsAlreadySynced;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAlreadySynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlreadySynced);
        }
        if (_tmp_2 == null) {
          _tmpIsAlreadySynced = null;
        } else {
          _tmpIsAlreadySynced = _tmp_2 != 0;
        }
        _item.setIsAlreadySynced(_tmpIsAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssociationTerminalParamsEntity> getSynchronizedAssociations() {
    // Matches is_already_synced equal to 1 only; the binders write a true flag as exactly 1, so
    // every row saved with the flag set to true is included, while rows with 0 or NULL are left
    // out.
    final String _sql = "SELECT * FROM AssociationTerminalParamsEntity WHERE is_already_synced = 1";
    // Row mapping, NULL handling and cleanup are the same as in the other read methods.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAssociationTerminalParams = CursorUtil.getColumnIndexOrThrow(_cursor, "id_association_terminal_params");
      final int _cursorIndexOfIdTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terminal");
      final int _cursorIndexOfIdEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "id_event");
      final int _cursorIndexOfIdShop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_shop");
      final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_methods");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIsAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final List<AssociationTerminalParamsEntity> _result = new ArrayList<AssociationTerminalParamsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssociationTerminalParamsEntity _item;
        _item = new AssociationTerminalParamsEntity();
        final Integer _tmpIdAssociationTerminalParams;
        if (_cursor.isNull(_cursorIndexOfIdAssociationTerminalParams)) {
          _tmpIdAssociationTerminalParams = null;
        } else {
          _tmpIdAssociationTerminalParams = _cursor.getInt(_cursorIndexOfIdAssociationTerminalParams);
        }
        _item.setIdAssociationTerminalParams(_tmpIdAssociationTerminalParams);
        final Integer _tmpIdTerminal;
        if (_cursor.isNull(_cursorIndexOfIdTerminal)) {
          _tmpIdTerminal = null;
        } else {
          _tmpIdTerminal = _cursor.getInt(_cursorIndexOfIdTerminal);
        }
        _item.setIdTerminal(_tmpIdTerminal);
        final Integer _tmpIdEvent;
        if (_cursor.isNull(_cursorIndexOfIdEvent)) {
          _tmpIdEvent = null;
        } else {
          _tmpIdEvent = _cursor.getInt(_cursorIndexOfIdEvent);
        }
        _item.setIdEvent(_tmpIdEvent);
        final Integer _tmpIdShop;
        if (_cursor.isNull(_cursorIndexOfIdShop)) {
          _tmpIdShop = null;
        } else {
          _tmpIdShop = _cursor.getInt(_cursorIndexOfIdShop);
        }
        _item.setIdShop(_tmpIdShop);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPaymentMethods);
        }
        _item.setPaymentMethods(__databaseConverts.fromStringToIntArray(_tmp));
        final Boolean _tmpSync;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        }
        if (_tmp_1 == null) {
          _tmpSync = null;
        } else {
          _tmpSync = _tmp_1 != 0;
        }
        _item.setSync(_tmpSync);
        final Boolean _tmpIsAlreadySynced;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAlreadySynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlreadySynced);
        }
        if (_tmp_2 == null) {
          _tmpIsAlreadySynced = null;
        } else {
          _tmpIsAlreadySynced = _tmp_2 != 0;
        }
        _item.setIsAlreadySynced(_tmpIsAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssociationTerminalParamsEntity> getAllAssociations() {
    // Returns every row with no filter, including rows whose sync flags are NULL, which none of
    // the filtered queries return.
    final String _sql = "SELECT * FROM AssociationTerminalParamsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAssociationTerminalParams = CursorUtil.getColumnIndexOrThrow(_cursor, "id_association_terminal_params");
      final int _cursorIndexOfIdTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_terminal");
      final int _cursorIndexOfIdEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "id_event");
      final int _cursorIndexOfIdShop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_shop");
      final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_methods");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIsAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final List<AssociationTerminalParamsEntity> _result = new ArrayList<AssociationTerminalParamsEntity>(_cursor.getCount());
      // Each row is mapped into an entity exactly as in the filtered queries, with nullable
      // columns kept as null.
      while (_cursor.moveToNext()) {
        final AssociationTerminalParamsEntity _item;
        _item = new AssociationTerminalParamsEntity();
        final Integer _tmpIdAssociationTerminalParams;
        if (_cursor.isNull(_cursorIndexOfIdAssociationTerminalParams)) {
          _tmpIdAssociationTerminalParams = null;
        } else {
          _tmpIdAssociationTerminalParams = _cursor.getInt(_cursorIndexOfIdAssociationTerminalParams);
        }
        _item.setIdAssociationTerminalParams(_tmpIdAssociationTerminalParams);
        final Integer _tmpIdTerminal;
        if (_cursor.isNull(_cursorIndexOfIdTerminal)) {
          _tmpIdTerminal = null;
        } else {
          _tmpIdTerminal = _cursor.getInt(_cursorIndexOfIdTerminal);
        }
        _item.setIdTerminal(_tmpIdTerminal);
        final Integer _tmpIdEvent;
        if (_cursor.isNull(_cursorIndexOfIdEvent)) {
          _tmpIdEvent = null;
        } else {
          _tmpIdEvent = _cursor.getInt(_cursorIndexOfIdEvent);
        }
        _item.setIdEvent(_tmpIdEvent);
        final Integer _tmpIdShop;
        if (_cursor.isNull(_cursorIndexOfIdShop)) {
          _tmpIdShop = null;
        } else {
          _tmpIdShop = _cursor.getInt(_cursorIndexOfIdShop);
        }
        _item.setIdShop(_tmpIdShop);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPaymentMethods);
        }
        _item.setPaymentMethods(__databaseConverts.fromStringToIntArray(_tmp));
        final Boolean _tmpSync;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        }
        if (_tmp_1 == null) {
          _tmpSync = null;
        } else {
          _tmpSync = _tmp_1 != 0;
        }
        _item.setSync(_tmpSync);
        final Boolean _tmpIsAlreadySynced;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAlreadySynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlreadySynced);
        }
        if (_tmp_2 == null) {
          _tmpIsAlreadySynced = null;
        } else {
          _tmpIsAlreadySynced = _tmp_2 != 0;
        }
        _item.setIsAlreadySynced(_tmpIsAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no extra converter classes to Room; the DatabaseConverts instance this class uses is
   * created directly in its field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
