/*
 * Stores and reads rows of the OrderEntity table through a Room database, turning every
 * OrderEntity field into one SQLite column and back. The constructor prepares four reusable
 * statement helpers on one shared database handle: an insert, a delete and an update that both
 * match on id_order_off, and a statement that empties the table. Write methods run their helper
 * inside a transaction that commits only when no exception is thrown. Read methods bind their
 * arguments into a pooled query, walk the cursor, copy each column into a new entity, and close
 * the cursor and return the query in a finally block. One aggregate query sums point columns of
 * paid or delivered orders for an event.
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

import com.qt.quickcardsterminalapp.model.general.report_objects.OrderSummaryReportObject;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suppresses unchecked and deprecation warnings for every member of the class; annotations of this
 * kind change nothing when the code runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // The one database handle shared by every member: all adapters and the shared statement are
  // bound to it in the constructor, and each method uses it to open transactions or run queries,
  // so they all work on the same connection and transaction state.
  private final RoomDatabase __db;

  // Holds the prepared INSERT for one OrderEntity, built once so that every insertOrder call
  // reuses it instead of assembling new SQL text. Its binder decides which entity value lands in
  // each of the 32 columns.
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOforderEntity;

  // Deletes one row chosen only by id_order_off; its binder reads no other value of the entity it
  // is given.
  private final EntityDeletionOrUpdateAdapter<OrderEntity> __deletionAdapterOforderEntity;

  // Overwrites every column of the row whose id_order_off equals the entity's own id; it never
  // inserts, so it only affects rows that are already stored.
  private final EntityDeletionOrUpdateAdapter<OrderEntity> __updateAdapterOforderEntity;

  // Holds the parameterless statement that empties the table; deleteAllOrders borrows it with
  // acquire and must hand it back with release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrders;

  // Every helper is created here from the given database before any DAO method can run; none of
  // them executes SQL until a method uses it, so building the DAO does not touch the table.
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL text, and bind is called for each entity
    // passed to insert, filling placeholders in the same order as the column list.
    this.__insertionAdapterOforderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation, for example a repeated value in a unique or
        // primary key column, stops this statement with an exception and undoes only its own
        // change. The 32 names in the column list fix which placeholder index each value binds to,
        // so adding or moving a column means moving the matching bind call too.
        return "INSERT OR ABORT INTO `OrderEntity` (`id_order_off`,`id_order`,`order_total_points`,`order_subtotal_points`,`order_promotional_subtotal_points`,`order_promotional_total_points`,`order_status`,`order_status_history`,`order_date`,`order_observations`,`fk_terminal_order`,`fk_user_order`,`order_description`,`fk_event_order`,`fk_shop_order`,`order_tip_points`,`order_promotional_tip_points`,`is_order_owner`,`order_system_commission_points`,`order_waiter_commission_points`,`order_promotional_system_commission_points`,`order_promotional_waiter_commission_points`,`is_already_synced`,`number_of_synchronization_attempts_remaining`,`waiter_number`,`is_already_printed`,`was_configured_to_not_be_printed`,`order_cancellation_information`,`order_was_with_stock`,`order_client_document`,`order_has_electronic_invoice`,`order_is_promotional`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the 32 placeholders. Text and whole-number columns bind NULL when
      // their getter yields null, points columns go straight to bindDouble, nullable Booleans pass
      // through an Integer first, and primitive flags are written as 0 or 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // Index 1 is id_order_off, the same value the delete and update adapters and
        // getOrderByIdOff later match on; an entity without that id is stored with NULL there, and
        // a NULL is never found again by their `=` comparisons.
        if (value.getIdOrderOff() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdOrderOff());
        }
        // The separate id_order column is stored as plain text beside it; no query in this class
        // filters on it.
        if (value.getIdOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdOrder());
        }
        // The four points values at indices 3 to 6 are bound with no null test, unlike the text
        // columns; each getter's value is handed directly to bindDouble.
        stmt.bindDouble(3, value.getOrderTotalPoints());
        stmt.bindDouble(4, value.getOrderSubtotalPoints());
        stmt.bindDouble(5, value.getOrderPromotionalSubtotalPoints());
        stmt.bindDouble(6, value.getOrderPromotionalTotalPoints());
        // Status text is stored exactly as given. The ranking in getOrdersByEventAndUser and the
        // summary report compare it with fixed upper-case values such as 'PAGADO', so any other
        // spelling lands in the ranking's catch-all case and is left out of the report.
        if (value.getOrderStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderStatus());
        }
        if (value.getOrderStatusHistory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderStatusHistory());
        }
        // The date is kept as text, so the later ordering by order_date compares strings, not time
        // values.
        if (value.getOrderDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderDate());
        }
        if (value.getOrderObservations() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderObservations());
        }
        // The terminal, user, event and shop references at indices 11, 12, 14 and 15 are nullable
        // whole numbers; bindLong widens them to long, and a missing one stores NULL, which the
        // equality filters in the read queries never match.
        if (value.getFkTerminalOrder() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFkTerminalOrder());
        }
        if (value.getFkUserOrder() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFkUserOrder());
        }
        // Description text at index 13 binds NULL when absent, like the other text columns.
        if (value.getOrderDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrderDescription());
        }
        if (value.getFkEventOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFkEventOrder());
        }
        if (value.getFkShopOrder() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFkShopOrder());
        }
        // Tip points at indices 16 and 17 use the same direct double binding as the other points
        // columns; the summary report adds order_tip_points into two of its totals.
        stmt.bindDouble(16, value.getOrderTipPoints());
        stmt.bindDouble(17, value.getOrderPromotionalTipPoints());
        // A nullable Boolean is stored as one of three states: NULL when the owner flag is
        // unknown, 1 for true, 0 for false. Going through the Integer avoids unboxing a null
        // Boolean, which would throw.
        final Integer _tmp;
        if (value.getOrderOwner() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOrderOwner() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        // Indices 19 to 22 carry the four commission amounts. The summary report subtracts
        // order_waiter_commission_points from the subtotal and also adds it to the tips, so the
        // value bound here feeds both of those sums.
        stmt.bindDouble(19, value.getOrderSystemCommissionPoints());
        stmt.bindDouble(20, value.getOrderWaiterCommissionPoints());
        stmt.bindDouble(21, value.getOrderPromotionalSystemCommissionPoints());
        stmt.bindDouble(22, value.getOrderPromotionalWaiterCommissionPoints());
        // The sync flag uses the same three-state mapping. The sync queries test is_already_synced
        // against 0 or 1, and a NULL stored here satisfies neither, so an order whose flag is null
        // shows up in no sync list, only in getAllOrders and the queries that do not look at this
        // column.
        final Integer _tmp_1;
        if (value.getAlreadySynced() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAlreadySynced() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        // The remaining-attempt counter is nullable. A NULL fails both the > 0 test and the = 0
        // test used by the sync queries, so such an order is treated neither as retryable nor as
        // failed.
        if (value.getNumberOfSynchronizationAttemptsRemaining() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getNumberOfSynchronizationAttemptsRemaining());
        }
        // The waiter number is bound as text, not as a number, and is copied as given.
        if (value.getWaiterNumber() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWaiterNumber());
        }
        // Printed flag: the same NULL, 1 or 0 mapping as the owner and sync flags.
        final Integer _tmp_2;
        if (value.getAlreadyPrinted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAlreadyPrinted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_2);
        }
        // This flag comes from a primitive boolean getter, so the column receives 0 or 1 and never
        // NULL; reading it back therefore needs no null branch either.
        final int _tmp_3;
        _tmp_3 = value.getWasConfiguredToNotBePrinted() ? 1 : 0;
        stmt.bindLong(27, _tmp_3);
        // Cancellation details at index 28 are plain text and bind NULL when the entity carries
        // none.
        if (value.getOrderCancellationInformation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOrderCancellationInformation());
        }
        // Stock flag: primitive, written as 0 or 1 at index 29.
        final int _tmp_4;
        _tmp_4 = value.isOrderWasWithStock() ? 1 : 0;
        stmt.bindLong(29, _tmp_4);
        // Client document text at index 30 binds NULL when absent.
        if (value.getOrderClientDocument() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOrderClientDocument());
        }
        // Electronic-invoice flag: primitive, written as 0 or 1 at index 31.
        final int _tmp_5;
        _tmp_5 = value.isOrderHasElectronicInvoice() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
        // The value of isOrderWasPaidWithPromotionalPoints is stored in the column named
        // order_is_promotional, the last of the 32; every reader maps that same column back
        // through setOrderWasPaidWithPromotionalPoints, so writing and reading stay paired.
        final int _tmp_6;
        _tmp_6 = value.isOrderWasPaidWithPromotionalPoints() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
      }
    };
    // Delete adapter: its query has one placeholder, and handle runs it once for each entity it is
    // given.
    this.__deletionAdapterOforderEntity = new EntityDeletionOrUpdateAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Only id_order_off identifies the row; all other fields of the entity are ignored. An id
        // that matches nothing, or a null id, deletes nothing and raises no error.
        return "DELETE FROM `OrderEntity` WHERE `id_order_off` = ?";
      }

      // Binds just the key; a null id is bound as NULL, which the `=` test in the query never
      // matches.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        if (value.getIdOrderOff() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdOrderOff());
        }
      }
    };
    // Update adapter: 32 SET placeholders plus one WHERE placeholder, 33 in all, every one filled
    // by bind for each entity.
    this.__updateAdapterOforderEntity = new EntityDeletionOrUpdateAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, the key included, is set from the entity. Because the SET key and the
        // WHERE key are both read from the same getter, this statement cannot move a row to a new
        // id; within this DAO a new id takes a delete followed by an insert. OR ABORT makes a
        // constraint violation throw and undo this statement.
        return "UPDATE OR ABORT `OrderEntity` SET `id_order_off` = ?,`id_order` = ?,`order_total_points` = ?,`order_subtotal_points` = ?,`order_promotional_subtotal_points` = ?,`order_promotional_total_points` = ?,`order_status` = ?,`order_status_history` = ?,`order_date` = ?,`order_observations` = ?,`fk_terminal_order` = ?,`fk_user_order` = ?,`order_description` = ?,`fk_event_order` = ?,`fk_shop_order` = ?,`order_tip_points` = ?,`order_promotional_tip_points` = ?,`is_order_owner` = ?,`order_system_commission_points` = ?,`order_waiter_commission_points` = ?,`order_promotional_system_commission_points` = ?,`order_promotional_waiter_commission_points` = ?,`is_already_synced` = ?,`number_of_synchronization_attempts_remaining` = ?,`waiter_number` = ?,`is_already_printed` = ?,`was_configured_to_not_be_printed` = ?,`order_cancellation_information` = ?,`order_was_with_stock` = ?,`order_client_document` = ?,`order_has_electronic_invoice` = ?,`order_is_promotional` = ? WHERE `id_order_off` = ?";
      }

      // Indices 1 to 32 are bound exactly as in the insert binder, so the two binders must be
      // edited together whenever a column is added, removed or moved.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        if (value.getIdOrderOff() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdOrderOff());
        }
        if (value.getIdOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdOrder());
        }
        // Points, tips and commissions are rewritten on every update, so an entity that was read,
        // changed and saved keeps each value read from the row unless the caller altered it.
        stmt.bindDouble(3, value.getOrderTotalPoints());
        stmt.bindDouble(4, value.getOrderSubtotalPoints());
        stmt.bindDouble(5, value.getOrderPromotionalSubtotalPoints());
        stmt.bindDouble(6, value.getOrderPromotionalTotalPoints());
        if (value.getOrderStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderStatus());
        }
        if (value.getOrderStatusHistory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderStatusHistory());
        }
        if (value.getOrderDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderDate());
        }
        if (value.getOrderObservations() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderObservations());
        }
        if (value.getFkTerminalOrder() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFkTerminalOrder());
        }
        if (value.getFkUserOrder() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFkUserOrder());
        }
        if (value.getOrderDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrderDescription());
        }
        if (value.getFkEventOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFkEventOrder());
        }
        if (value.getFkShopOrder() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFkShopOrder());
        }
        stmt.bindDouble(16, value.getOrderTipPoints());
        stmt.bindDouble(17, value.getOrderPromotionalTipPoints());
        // Nullable flags keep their NULL on update too: an owner flag set to null and saved stores
        // NULL, not 0.
        final Integer _tmp;
        if (value.getOrderOwner() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOrderOwner() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        stmt.bindDouble(19, value.getOrderSystemCommissionPoints());
        stmt.bindDouble(20, value.getOrderWaiterCommissionPoints());
        stmt.bindDouble(21, value.getOrderPromotionalSystemCommissionPoints());
        stmt.bindDouble(22, value.getOrderPromotionalWaiterCommissionPoints());
        final Integer _tmp_1;
        if (value.getAlreadySynced() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAlreadySynced() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        if (value.getNumberOfSynchronizationAttemptsRemaining() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getNumberOfSynchronizationAttemptsRemaining());
        }
        if (value.getWaiterNumber() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWaiterNumber());
        }
        final Integer _tmp_2;
        if (value.getAlreadyPrinted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAlreadyPrinted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_2);
        }
        // Primitive flags are rewritten as 0 or 1 on every update.
        final int _tmp_3;
        _tmp_3 = value.getWasConfiguredToNotBePrinted() ? 1 : 0;
        stmt.bindLong(27, _tmp_3);
        if (value.getOrderCancellationInformation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOrderCancellationInformation());
        }
        final int _tmp_4;
        _tmp_4 = value.isOrderWasWithStock() ? 1 : 0;
        stmt.bindLong(29, _tmp_4);
        if (value.getOrderClientDocument() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOrderClientDocument());
        }
        final int _tmp_5;
        _tmp_5 = value.isOrderHasElectronicInvoice() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isOrderWasPaidWithPromotionalPoints() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        // Index 33 is the WHERE key. With id 'A1', both index 1 and index 33 hold 'A1', so the row
        // with id 'A1' is rewritten in place; if no stored row has 'A1', the update changes zero
        // rows.
        if (value.getIdOrderOff() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getIdOrderOff());
        }
      }
    };
    // Shared statement for emptying the table, built once and reused by deleteAllOrders through
    // acquire and release.
    this.__preparedStmtOfDeleteAllOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every order row is removed, whatever its sync, print or status state.
        final String _query = "DELETE FROM OrderEntity";
        return _query;
      }
    };
  }

  // Inserts one order in a transaction. If the insert throws, for example on an OR ABORT conflict,
  // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception reaches the
  // caller with the table unchanged.
  @Override
  public void insertOrder(final OrderEntity order) {
    // Room guard that throws when this blocking call is made from inside a suspending transaction;
    // it runs before any statement, so such a call fails before touching the table.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOforderEntity.insert(order);
      // Marks success only after the insert has returned; endTransaction commits only a
      // transaction that carries this mark.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed on every path; a transaction left open
      // would keep holding the database for later callers.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id_order_off equals the entity's id inside a transaction. handle returns
  // the number of rows removed, but that count is dropped here, so a missing row and a deleted one
  // look the same to the caller.
  @Override
  public void deleteOrder(final OrderEntity order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOforderEntity.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row with the same id_order_off from every field of the entity. A row that
  // does not exist is not created and the caller is not told, because the affected-row count from
  // handle is discarded.
  @Override
  public void updateOrder(final OrderEntity order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOforderEntity.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction using the shared statement.
  @Override
  public void deleteAllOrders() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts; the matching release sits in the same finally as
    // endTransaction, so it runs even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrders.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is not used; on an already empty table it simply
      // deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back only after endTransaction, so the statement is not returned while its
      // transaction is still open.
      __preparedStmtOfDeleteAllOrders.release(_stmt);
    }
  }

  // Finds the order whose id_order_off equals the argument and returns it fully populated, or null
  // when nothing matches. A null argument binds NULL, which `=` never matches, so it also returns
  // null. If several rows shared one id, only the first row of the cursor would be returned.
  @Override
  public OrderEntity getOrderByIdOff(final String idOrderOff) {
    final String _sql = "SELECT * FROM OrderEntity WHERE id_order_off = ?";
    // Borrows a pooled query object sized for one argument; the finally block returns it with
    // release, including when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholders count from 1, so the single id binds at index 1.
    int _argIndex = 1;
    if (idOrderOff == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrderOff);
    }
    // The guard runs after binding but before the query, so a call from inside a suspending
    // transaction fails before any cursor is opened and the query is never released.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without first copying the rows into memory, and null
    // passes no cancellation signal; the cursor therefore stays tied to the database until it is
    // closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. Each lookup throws
      // when the name is absent from the result, so a renamed or dropped column stops the read
      // here instead of filling a field from the wrong column.
      final int _cursorIndexOfIdOrderOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_off");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfOrderTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_total_points");
      final int _cursorIndexOfOrderSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_subtotal_points");
      final int _cursorIndexOfOrderPromotionalSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_subtotal_points");
      final int _cursorIndexOfOrderPromotionalTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_total_points");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_history");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfOrderObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "order_observations");
      final int _cursorIndexOfFkTerminalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_order");
      final int _cursorIndexOfFkUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_order");
      final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "order_description");
      final int _cursorIndexOfFkEventOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_order");
      final int _cursorIndexOfFkShopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_shop_order");
      final int _cursorIndexOfOrderTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_tip_points");
      final int _cursorIndexOfOrderPromotionalTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_tip_points");
      final int _cursorIndexOfOrderOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_order_owner");
      final int _cursorIndexOfOrderSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_system_commission_points");
      final int _cursorIndexOfOrderWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_waiter_commission_points");
      final int _cursorIndexOfOrderPromotionalSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_system_commission_points");
      final int _cursorIndexOfOrderPromotionalWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_waiter_commission_points");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_number");
      final int _cursorIndexOfAlreadyPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_printed");
      final int _cursorIndexOfWasConfiguredToNotBePrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "was_configured_to_not_be_printed");
      final int _cursorIndexOfOrderCancellationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cancellation_information");
      final int _cursorIndexOfOrderWasWithStock = CursorUtil.getColumnIndexOrThrow(_cursor, "order_was_with_stock");
      final int _cursorIndexOfOrderClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "order_client_document");
      final int _cursorIndexOfOrderHasElectronicInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_has_electronic_invoice");
      // The column order_is_promotional supplies the promotional-points payment flag, the same
      // pairing the binders use when writing.
      final int _cursorIndexOfOrderWasPaidWithPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_is_promotional");
      final OrderEntity _result;
      // moveToFirst is false for an empty result, which leads to the null branch below; when it is
      // true only this first row is read.
      if(_cursor.moveToFirst()) {
        // The entity starts from its no-argument constructor and is filled one setter per column,
        // in the same column order as the binders.
        _result = new OrderEntity();
        final String _tmpIdOrderOff;
        // Text columns are tested with isNull before getString, so a NULL cell becomes a null
        // field rather than a value chosen by the cursor.
        if (_cursor.isNull(_cursorIndexOfIdOrderOff)) {
          _tmpIdOrderOff = null;
        } else {
          _tmpIdOrderOff = _cursor.getString(_cursorIndexOfIdOrderOff);
        }
        // The id set here equals the argument, since the query returns only rows that matched it.
        _result.setIdOrderOff(_tmpIdOrderOff);
        final String _tmpIdOrder;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpIdOrder = null;
        } else {
          _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
        }
        _result.setIdOrder(_tmpIdOrder);
        final double _tmpOrderTotalPoints;
        // Points are read with getDouble and no isNull test; the value handed to the setter is a
        // primitive double, so a null cannot reach the entity through this path.
        _tmpOrderTotalPoints = _cursor.getDouble(_cursorIndexOfOrderTotalPoints);
        _result.setOrderTotalPoints(_tmpOrderTotalPoints);
        final double _tmpOrderSubtotalPoints;
        _tmpOrderSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderSubtotalPoints);
        _result.setOrderSubtotalPoints(_tmpOrderSubtotalPoints);
        final double _tmpOrderPromotionalSubtotalPoints;
        _tmpOrderPromotionalSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSubtotalPoints);
        _result.setOrderPromotionalSubtotalPoints(_tmpOrderPromotionalSubtotalPoints);
        final double _tmpOrderPromotionalTotalPoints;
        _tmpOrderPromotionalTotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTotalPoints);
        _result.setOrderPromotionalTotalPoints(_tmpOrderPromotionalTotalPoints);
        final String _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        // Status comes back exactly as the binders stored it, null included.
        _result.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderStatusHistory;
        if (_cursor.isNull(_cursorIndexOfOrderStatusHistory)) {
          _tmpOrderStatusHistory = null;
        } else {
          _tmpOrderStatusHistory = _cursor.getString(_cursorIndexOfOrderStatusHistory);
        }
        _result.setOrderStatusHistory(_tmpOrderStatusHistory);
        final String _tmpOrderDate;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _result.setOrderDate(_tmpOrderDate);
        final String _tmpOrderObservations;
        if (_cursor.isNull(_cursorIndexOfOrderObservations)) {
          _tmpOrderObservations = null;
        } else {
          _tmpOrderObservations = _cursor.getString(_cursorIndexOfOrderObservations);
        }
        _result.setOrderObservations(_tmpOrderObservations);
        final Integer _tmpFkTerminalOrder;
        if (_cursor.isNull(_cursorIndexOfFkTerminalOrder)) {
          _tmpFkTerminalOrder = null;
        } else {
          // Reference ids come back through getInt into an Integer, keeping null for a NULL cell;
          // the binders widened them to long, and getInt reads them back as int.
          _tmpFkTerminalOrder = _cursor.getInt(_cursorIndexOfFkTerminalOrder);
        }
        _result.setFkTerminalOrder(_tmpFkTerminalOrder);
        final Integer _tmpFkUserOrder;
        if (_cursor.isNull(_cursorIndexOfFkUserOrder)) {
          _tmpFkUserOrder = null;
        } else {
          _tmpFkUserOrder = _cursor.getInt(_cursorIndexOfFkUserOrder);
        }
        _result.setFkUserOrder(_tmpFkUserOrder);
        final String _tmpOrderDescription;
        if (_cursor.isNull(_cursorIndexOfOrderDescription)) {
          _tmpOrderDescription = null;
        } else {
          _tmpOrderDescription = _cursor.getString(_cursorIndexOfOrderDescription);
        }
        _result.setOrderDescription(_tmpOrderDescription);
        final Integer _tmpFkEventOrder;
        if (_cursor.isNull(_cursorIndexOfFkEventOrder)) {
          _tmpFkEventOrder = null;
        } else {
          _tmpFkEventOrder = _cursor.getInt(_cursorIndexOfFkEventOrder);
        }
        _result.setFkEventOrder(_tmpFkEventOrder);
        final Integer _tmpFkShopOrder;
        if (_cursor.isNull(_cursorIndexOfFkShopOrder)) {
          _tmpFkShopOrder = null;
        } else {
          _tmpFkShopOrder = _cursor.getInt(_cursorIndexOfFkShopOrder);
        }
        _result.setFkShopOrder(_tmpFkShopOrder);
        final double _tmpOrderTipPoints;
        _tmpOrderTipPoints = _cursor.getDouble(_cursorIndexOfOrderTipPoints);
        _result.setOrderTipPoints(_tmpOrderTipPoints);
        final double _tmpOrderPromotionalTipPoints;
        _tmpOrderPromotionalTipPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTipPoints);
        _result.setOrderPromotionalTipPoints(_tmpOrderPromotionalTipPoints);
        final Integer _tmpOrderOwner;
        if (_cursor.isNull(_cursorIndexOfOrderOwner)) {
          _tmpOrderOwner = null;
        } else {
          _tmpOrderOwner = _cursor.getInt(_cursorIndexOfOrderOwner);
        }
        // Rebuilds the three-state owner flag: NULL stays null, 0 becomes false, and any other
        // integer, not only 1, becomes true. A stored 2, for example, reads back as true.
        _result.setOrderOwner(_tmpOrderOwner == null ? null : _tmpOrderOwner != 0);
        final double _tmpOrderSystemCommissionPoints;
        _tmpOrderSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderSystemCommissionPoints);
        _result.setOrderSystemCommissionPoints(_tmpOrderSystemCommissionPoints);
        final double _tmpOrderWaiterCommissionPoints;
        _tmpOrderWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderWaiterCommissionPoints);
        _result.setOrderWaiterCommissionPoints(_tmpOrderWaiterCommissionPoints);
        final double _tmpOrderPromotionalSystemCommissionPoints;
        _tmpOrderPromotionalSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSystemCommissionPoints);
        _result.setOrderPromotionalSystemCommissionPoints(_tmpOrderPromotionalSystemCommissionPoints);
        final double _tmpOrderPromotionalWaiterCommissionPoints;
        _tmpOrderPromotionalWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalWaiterCommissionPoints);
        _result.setOrderPromotionalWaiterCommissionPoints(_tmpOrderPromotionalWaiterCommissionPoints);
        final Integer _tmpAlreadySynced;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        // Same rule for the sync flag. A row stored with 1 reads back true and is one that
        // getSynchronizedOrders would list; a row stored with 0 reads back false.
        _result.setAlreadySynced(_tmpAlreadySynced == null ? null : _tmpAlreadySynced != 0);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // The attempt counter keeps its null: an order stored without a count reads back as null,
        // not 0.
        _result.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final String _tmpWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfWaiterNumber)) {
          _tmpWaiterNumber = null;
        } else {
          _tmpWaiterNumber = _cursor.getString(_cursorIndexOfWaiterNumber);
        }
        _result.setWaiterNumber(_tmpWaiterNumber);
        final Integer _tmpAlreadyPrinted;
        if (_cursor.isNull(_cursorIndexOfAlreadyPrinted)) {
          _tmpAlreadyPrinted = null;
        } else {
          _tmpAlreadyPrinted = _cursor.getInt(_cursorIndexOfAlreadyPrinted);
        }
        // Printed flag, converted inline with the same null, zero or non-zero rule; the list
        // readers reach the same value through an extra Integer variable.
        _result.setAlreadyPrinted(_tmpAlreadyPrinted == null ? null : _tmpAlreadyPrinted != 0);
        final boolean _tmpWasConfiguredToNotBePrinted;
        final int _tmp;
        // Primitive flag read with getInt and no isNull test; the field becomes getInt(...) != 0,
        // so it is false exactly when that call yields 0.
        _tmp = _cursor.getInt(_cursorIndexOfWasConfiguredToNotBePrinted);
        _tmpWasConfiguredToNotBePrinted = _tmp != 0;
        _result.setWasConfiguredToNotBePrinted(_tmpWasConfiguredToNotBePrinted);
        final String _tmpOrderCancellationInformation;
        if (_cursor.isNull(_cursorIndexOfOrderCancellationInformation)) {
          _tmpOrderCancellationInformation = null;
        } else {
          _tmpOrderCancellationInformation = _cursor.getString(_cursorIndexOfOrderCancellationInformation);
        }
        _result.setOrderCancellationInformation(_tmpOrderCancellationInformation);
        final boolean _tmpOrderWasWithStock;
        final int _tmp_1;
        // Stock flag follows the same primitive rule.
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderWasWithStock);
        _tmpOrderWasWithStock = _tmp_1 != 0;
        _result.setOrderWasWithStock(_tmpOrderWasWithStock);
        final String _tmpOrderClientDocument;
        if (_cursor.isNull(_cursorIndexOfOrderClientDocument)) {
          _tmpOrderClientDocument = null;
        } else {
          _tmpOrderClientDocument = _cursor.getString(_cursorIndexOfOrderClientDocument);
        }
        _result.setOrderClientDocument(_tmpOrderClientDocument);
        final boolean _tmpOrderHasElectronicInvoice;
        final int _tmp_2;
        // Electronic-invoice flag, same primitive rule.
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderHasElectronicInvoice);
        _tmpOrderHasElectronicInvoice = _tmp_2 != 0;
        _result.setOrderHasElectronicInvoice(_tmpOrderHasElectronicInvoice);
        final boolean _tmpOrderWasPaidWithPromotionalPoints;
        final int _tmp_3;
        // Reads order_is_promotional into the promotional-points payment flag, mirroring the last
        // index of the binders.
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrderWasPaidWithPromotionalPoints);
        _tmpOrderWasPaidWithPromotionalPoints = _tmp_3 != 0;
        _result.setOrderWasPaidWithPromotionalPoints(_tmpOrderWasPaidWithPromotionalPoints);
      } else {
        // No row matched: the caller receives null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit, including a failed column lookup: the cursor is closed first, then the
      // query object goes back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every order of one user in one event, best status first and newest date next. The list
  // is empty, never null, when nothing matches.
  @Override
  public List<OrderEntity> getOrdersByEventAndUser(final int idEvent, final int idUser) {
    // The CASE turns each status into a rank: APROBADO 6, PAGADO_SIN_STOCK 5, PAGADO 4, ENTREGADO
    // 3, CANCELADO 2, anything else 1, a NULL status included. Sorted descending, orders with
    // statuses CANCELADO, APROBADO and PAGADO come back as APROBADO, PAGADO, CANCELADO. Orders of
    // equal rank follow order_date descending, compared as text.
    final String _sql = "SELECT * FROM OrderEntity WHERE fk_user_order = ? AND fk_event_order = ? ORDER BY CASE "
        + " WHEN order_status = 'APROBADO' THEN 6 "
        + " WHEN order_status = 'PAGADO_SIN_STOCK' THEN 5 "
        + " WHEN order_status = 'PAGADO' THEN 4 "
        + " WHEN order_status = 'ENTREGADO' THEN 3 "
        + " WHEN order_status = 'CANCELADO' THEN 2 "
        + " ELSE 1 END DESC, order_date DESC";
    // Two placeholders, user first and event second, in the order they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binds idUser at 1 and idEvent at 2 although the method takes idEvent first; the indices
    // follow the SQL text, so swapping them would look up the wrong user and event pair.
    _statement.bindLong(_argIndex, idUser);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idEvent);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved once per query, not per row, so the loop below only reads by index.
      final int _cursorIndexOfIdOrderOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_off");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfOrderTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_total_points");
      final int _cursorIndexOfOrderSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_subtotal_points");
      final int _cursorIndexOfOrderPromotionalSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_subtotal_points");
      final int _cursorIndexOfOrderPromotionalTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_total_points");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_history");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfOrderObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "order_observations");
      final int _cursorIndexOfFkTerminalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_order");
      final int _cursorIndexOfFkUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_order");
      final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "order_description");
      final int _cursorIndexOfFkEventOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_order");
      final int _cursorIndexOfFkShopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_shop_order");
      final int _cursorIndexOfOrderTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_tip_points");
      final int _cursorIndexOfOrderPromotionalTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_tip_points");
      final int _cursorIndexOfOrderOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_order_owner");
      final int _cursorIndexOfOrderSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_system_commission_points");
      final int _cursorIndexOfOrderWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_waiter_commission_points");
      final int _cursorIndexOfOrderPromotionalSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_system_commission_points");
      final int _cursorIndexOfOrderPromotionalWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_waiter_commission_points");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_number");
      final int _cursorIndexOfAlreadyPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_printed");
      final int _cursorIndexOfWasConfiguredToNotBePrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "was_configured_to_not_be_printed");
      final int _cursorIndexOfOrderCancellationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cancellation_information");
      final int _cursorIndexOfOrderWasWithStock = CursorUtil.getColumnIndexOrThrow(_cursor, "order_was_with_stock");
      final int _cursorIndexOfOrderClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "order_client_document");
      final int _cursorIndexOfOrderHasElectronicInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_has_electronic_invoice");
      final int _cursorIndexOfOrderWasPaidWithPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_is_promotional");
      // Sized from the cursor's row count so the list does not grow while it fills; with no rows
      // it starts and stays empty.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once, so the list keeps the
      // ranking set by ORDER BY.
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        // A new entity for every row; no object is shared between iterations.
        _item = new OrderEntity();
        final String _tmpIdOrderOff;
        if (_cursor.isNull(_cursorIndexOfIdOrderOff)) {
          _tmpIdOrderOff = null;
        } else {
          _tmpIdOrderOff = _cursor.getString(_cursorIndexOfIdOrderOff);
        }
        // Every row here has fk_user_order equal to idUser and fk_event_order equal to idEvent,
        // since the WHERE clause demands both.
        _item.setIdOrderOff(_tmpIdOrderOff);
        final String _tmpIdOrder;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpIdOrder = null;
        } else {
          _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
        }
        _item.setIdOrder(_tmpIdOrder);
        final double _tmpOrderTotalPoints;
        _tmpOrderTotalPoints = _cursor.getDouble(_cursorIndexOfOrderTotalPoints);
        _item.setOrderTotalPoints(_tmpOrderTotalPoints);
        final double _tmpOrderSubtotalPoints;
        _tmpOrderSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderSubtotalPoints);
        _item.setOrderSubtotalPoints(_tmpOrderSubtotalPoints);
        final double _tmpOrderPromotionalSubtotalPoints;
        _tmpOrderPromotionalSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSubtotalPoints);
        _item.setOrderPromotionalSubtotalPoints(_tmpOrderPromotionalSubtotalPoints);
        final double _tmpOrderPromotionalTotalPoints;
        _tmpOrderPromotionalTotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTotalPoints);
        _item.setOrderPromotionalTotalPoints(_tmpOrderPromotionalTotalPoints);
        final String _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        // The status read here is what decided this row's rank; a NULL status comes back as null
        // and was ranked 1, after CANCELADO.
        _item.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderStatusHistory;
        if (_cursor.isNull(_cursorIndexOfOrderStatusHistory)) {
          _tmpOrderStatusHistory = null;
        } else {
          _tmpOrderStatusHistory = _cursor.getString(_cursorIndexOfOrderStatusHistory);
        }
        _item.setOrderStatusHistory(_tmpOrderStatusHistory);
        final String _tmpOrderDate;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        // The date text read back here is the same string that decided the order among rows of
        // equal rank.
        _item.setOrderDate(_tmpOrderDate);
        final String _tmpOrderObservations;
        if (_cursor.isNull(_cursorIndexOfOrderObservations)) {
          _tmpOrderObservations = null;
        } else {
          _tmpOrderObservations = _cursor.getString(_cursorIndexOfOrderObservations);
        }
        _item.setOrderObservations(_tmpOrderObservations);
        final Integer _tmpFkTerminalOrder;
        if (_cursor.isNull(_cursorIndexOfFkTerminalOrder)) {
          _tmpFkTerminalOrder = null;
        } else {
          _tmpFkTerminalOrder = _cursor.getInt(_cursorIndexOfFkTerminalOrder);
        }
        _item.setFkTerminalOrder(_tmpFkTerminalOrder);
        final Integer _tmpFkUserOrder;
        if (_cursor.isNull(_cursorIndexOfFkUserOrder)) {
          // The WHERE clause compared this column with `=`, so it cannot be NULL in these rows,
          // and this yields an Integer equal to idUser.
          _tmpFkUserOrder = null;
        } else {
          _tmpFkUserOrder = _cursor.getInt(_cursorIndexOfFkUserOrder);
        }
        _item.setFkUserOrder(_tmpFkUserOrder);
        final String _tmpOrderDescription;
        if (_cursor.isNull(_cursorIndexOfOrderDescription)) {
          _tmpOrderDescription = null;
        } else {
          _tmpOrderDescription = _cursor.getString(_cursorIndexOfOrderDescription);
        }
        _item.setOrderDescription(_tmpOrderDescription);
        final Integer _tmpFkEventOrder;
        if (_cursor.isNull(_cursorIndexOfFkEventOrder)) {
          _tmpFkEventOrder = null;
        } else {
          _tmpFkEventOrder = _cursor.getInt(_cursorIndexOfFkEventOrder);
        }
        _item.setFkEventOrder(_tmpFkEventOrder);
        final Integer _tmpFkShopOrder;
        if (_cursor.isNull(_cursorIndexOfFkShopOrder)) {
          _tmpFkShopOrder = null;
        } else {
          _tmpFkShopOrder = _cursor.getInt(_cursorIndexOfFkShopOrder);
        }
        _item.setFkShopOrder(_tmpFkShopOrder);
        final double _tmpOrderTipPoints;
        _tmpOrderTipPoints = _cursor.getDouble(_cursorIndexOfOrderTipPoints);
        _item.setOrderTipPoints(_tmpOrderTipPoints);
        final double _tmpOrderPromotionalTipPoints;
        _tmpOrderPromotionalTipPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTipPoints);
        _item.setOrderPromotionalTipPoints(_tmpOrderPromotionalTipPoints);
        final Integer _tmpOrderOwner;
        if (_cursor.isNull(_cursorIndexOfOrderOwner)) {
          _tmpOrderOwner = null;
        } else {
          _tmpOrderOwner = _cursor.getInt(_cursorIndexOfOrderOwner);
        }
        _item.setOrderOwner(_tmpOrderOwner == null ? null : _tmpOrderOwner != 0);
        final double _tmpOrderSystemCommissionPoints;
        _tmpOrderSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderSystemCommissionPoints);
        _item.setOrderSystemCommissionPoints(_tmpOrderSystemCommissionPoints);
        final double _tmpOrderWaiterCommissionPoints;
        _tmpOrderWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderWaiterCommissionPoints);
        _item.setOrderWaiterCommissionPoints(_tmpOrderWaiterCommissionPoints);
        final double _tmpOrderPromotionalSystemCommissionPoints;
        _tmpOrderPromotionalSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSystemCommissionPoints);
        _item.setOrderPromotionalSystemCommissionPoints(_tmpOrderPromotionalSystemCommissionPoints);
        final double _tmpOrderPromotionalWaiterCommissionPoints;
        _tmpOrderPromotionalWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalWaiterCommissionPoints);
        _item.setOrderPromotionalWaiterCommissionPoints(_tmpOrderPromotionalWaiterCommissionPoints);
        final Integer _tmpAlreadySynced;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        _item.setAlreadySynced(_tmpAlreadySynced == null ? null : _tmpAlreadySynced != 0);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final String _tmpWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfWaiterNumber)) {
          _tmpWaiterNumber = null;
        } else {
          _tmpWaiterNumber = _cursor.getString(_cursorIndexOfWaiterNumber);
        }
        _item.setWaiterNumber(_tmpWaiterNumber);
        // The list readers convert the printed flag through an intermediate Integer; null stays
        // null, 0 becomes false, any other value true, the same result as the inline form in
        // getOrderByIdOff.
        final Boolean _tmpAlreadyPrinted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadyPrinted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadyPrinted);
        }
        _tmpAlreadyPrinted = _tmp == null ? null : _tmp != 0;
        _item.setAlreadyPrinted(_tmpAlreadyPrinted);
        final boolean _tmpWasConfiguredToNotBePrinted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasConfiguredToNotBePrinted);
        _tmpWasConfiguredToNotBePrinted = _tmp_1 != 0;
        _item.setWasConfiguredToNotBePrinted(_tmpWasConfiguredToNotBePrinted);
        final String _tmpOrderCancellationInformation;
        if (_cursor.isNull(_cursorIndexOfOrderCancellationInformation)) {
          _tmpOrderCancellationInformation = null;
        } else {
          _tmpOrderCancellationInformation = _cursor.getString(_cursorIndexOfOrderCancellationInformation);
        }
        _item.setOrderCancellationInformation(_tmpOrderCancellationInformation);
        final boolean _tmpOrderWasWithStock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderWasWithStock);
        _tmpOrderWasWithStock = _tmp_2 != 0;
        _item.setOrderWasWithStock(_tmpOrderWasWithStock);
        final String _tmpOrderClientDocument;
        if (_cursor.isNull(_cursorIndexOfOrderClientDocument)) {
          _tmpOrderClientDocument = null;
        } else {
          _tmpOrderClientDocument = _cursor.getString(_cursorIndexOfOrderClientDocument);
        }
        _item.setOrderClientDocument(_tmpOrderClientDocument);
        final boolean _tmpOrderHasElectronicInvoice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrderHasElectronicInvoice);
        _tmpOrderHasElectronicInvoice = _tmp_3 != 0;
        _item.setOrderHasElectronicInvoice(_tmpOrderHasElectronicInvoice);
        final boolean _tmpOrderWasPaidWithPromotionalPoints;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOrderWasPaidWithPromotionalPoints);
        _tmpOrderWasPaidWithPromotionalPoints = _tmp_4 != 0;
        _item.setOrderWasPaidWithPromotionalPoints(_tmpOrderWasPaidWithPromotionalPoints);
        // Appended in cursor order, which preserves the status and date ranking.
        _result.add(_item);
      }
      // The returned ArrayList is built for this call alone, so the caller can change it without
      // affecting any other result.
      return _result;
    } finally {
      // Closed and released on every path, including when a row fails to convert.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the orders of one terminal, user and event that have exactly the given status. The
  // query has no ORDER BY, so the list keeps whatever row order SQLite produces.
  @Override
  public List<OrderEntity> getOrdersByEventAndUserAndTerminalAndStatus(final int idTerminal,
      final int idEvent, final int idUser, final String status) {
    // Status is compared with `=` against the text as stored, so the argument must be spelled as
    // the binders wrote it.
    final String _sql = "SELECT * FROM OrderEntity WHERE fk_terminal_order= ? AND fk_user_order = ? AND fk_event_order = ? AND order_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding follows the SQL, not the method signature: terminal at 1, user at 2, event at 3,
    // although the parameters arrive as terminal, event, user.
    _statement.bindLong(_argIndex, idTerminal);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idUser);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idEvent);
    _argIndex = 4;
    // A null status binds NULL, and order_status = NULL is never true, so the call then returns an
    // empty list.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-to-position lookup as the other readers; a missing column throws before any
      // row is read.
      final int _cursorIndexOfIdOrderOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_off");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfOrderTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_total_points");
      final int _cursorIndexOfOrderSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_subtotal_points");
      final int _cursorIndexOfOrderPromotionalSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_subtotal_points");
      final int _cursorIndexOfOrderPromotionalTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_total_points");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_history");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfOrderObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "order_observations");
      final int _cursorIndexOfFkTerminalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_order");
      final int _cursorIndexOfFkUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_order");
      final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "order_description");
      final int _cursorIndexOfFkEventOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_order");
      final int _cursorIndexOfFkShopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_shop_order");
      final int _cursorIndexOfOrderTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_tip_points");
      final int _cursorIndexOfOrderPromotionalTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_tip_points");
      final int _cursorIndexOfOrderOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_order_owner");
      final int _cursorIndexOfOrderSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_system_commission_points");
      final int _cursorIndexOfOrderWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_waiter_commission_points");
      final int _cursorIndexOfOrderPromotionalSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_system_commission_points");
      final int _cursorIndexOfOrderPromotionalWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_waiter_commission_points");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_number");
      final int _cursorIndexOfAlreadyPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_printed");
      final int _cursorIndexOfWasConfiguredToNotBePrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "was_configured_to_not_be_printed");
      final int _cursorIndexOfOrderCancellationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cancellation_information");
      final int _cursorIndexOfOrderWasWithStock = CursorUtil.getColumnIndexOrThrow(_cursor, "order_was_with_stock");
      final int _cursorIndexOfOrderClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "order_client_document");
      final int _cursorIndexOfOrderHasElectronicInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_has_electronic_invoice");
      final int _cursorIndexOfOrderWasPaidWithPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_is_promotional");
      // Pre-sized list; empty when no order matches all four conditions.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        _item = new OrderEntity();
        final String _tmpIdOrderOff;
        if (_cursor.isNull(_cursorIndexOfIdOrderOff)) {
          _tmpIdOrderOff = null;
        } else {
          _tmpIdOrderOff = _cursor.getString(_cursorIndexOfIdOrderOff);
        }
        _item.setIdOrderOff(_tmpIdOrderOff);
        final String _tmpIdOrder;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpIdOrder = null;
        } else {
          _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
        }
        _item.setIdOrder(_tmpIdOrder);
        final double _tmpOrderTotalPoints;
        _tmpOrderTotalPoints = _cursor.getDouble(_cursorIndexOfOrderTotalPoints);
        _item.setOrderTotalPoints(_tmpOrderTotalPoints);
        final double _tmpOrderSubtotalPoints;
        _tmpOrderSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderSubtotalPoints);
        _item.setOrderSubtotalPoints(_tmpOrderSubtotalPoints);
        final double _tmpOrderPromotionalSubtotalPoints;
        _tmpOrderPromotionalSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSubtotalPoints);
        _item.setOrderPromotionalSubtotalPoints(_tmpOrderPromotionalSubtotalPoints);
        final double _tmpOrderPromotionalTotalPoints;
        _tmpOrderPromotionalTotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTotalPoints);
        _item.setOrderPromotionalTotalPoints(_tmpOrderPromotionalTotalPoints);
        final String _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          // Within this result the status read here equals the status argument for every row.
          _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderStatusHistory;
        if (_cursor.isNull(_cursorIndexOfOrderStatusHistory)) {
          _tmpOrderStatusHistory = null;
        } else {
          _tmpOrderStatusHistory = _cursor.getString(_cursorIndexOfOrderStatusHistory);
        }
        _item.setOrderStatusHistory(_tmpOrderStatusHistory);
        final String _tmpOrderDate;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _item.setOrderDate(_tmpOrderDate);
        final String _tmpOrderObservations;
        if (_cursor.isNull(_cursorIndexOfOrderObservations)) {
          _tmpOrderObservations = null;
        } else {
          _tmpOrderObservations = _cursor.getString(_cursorIndexOfOrderObservations);
        }
        _item.setOrderObservations(_tmpOrderObservations);
        final Integer _tmpFkTerminalOrder;
        if (_cursor.isNull(_cursorIndexOfFkTerminalOrder)) {
          _tmpFkTerminalOrder = null;
        } else {
          // fk_terminal_order matched idTerminal with `=`, so it is never NULL in these rows and
          // reads back as that id.
          _tmpFkTerminalOrder = _cursor.getInt(_cursorIndexOfFkTerminalOrder);
        }
        _item.setFkTerminalOrder(_tmpFkTerminalOrder);
        final Integer _tmpFkUserOrder;
        if (_cursor.isNull(_cursorIndexOfFkUserOrder)) {
          _tmpFkUserOrder = null;
        } else {
          _tmpFkUserOrder = _cursor.getInt(_cursorIndexOfFkUserOrder);
        }
        _item.setFkUserOrder(_tmpFkUserOrder);
        final String _tmpOrderDescription;
        if (_cursor.isNull(_cursorIndexOfOrderDescription)) {
          _tmpOrderDescription = null;
        } else {
          _tmpOrderDescription = _cursor.getString(_cursorIndexOfOrderDescription);
        }
        _item.setOrderDescription(_tmpOrderDescription);
        final Integer _tmpFkEventOrder;
        if (_cursor.isNull(_cursorIndexOfFkEventOrder)) {
          _tmpFkEventOrder = null;
        } else {
          _tmpFkEventOrder = _cursor.getInt(_cursorIndexOfFkEventOrder);
        }
        _item.setFkEventOrder(_tmpFkEventOrder);
        final Integer _tmpFkShopOrder;
        if (_cursor.isNull(_cursorIndexOfFkShopOrder)) {
          _tmpFkShopOrder = null;
        } else {
          _tmpFkShopOrder = _cursor.getInt(_cursorIndexOfFkShopOrder);
        }
        _item.setFkShopOrder(_tmpFkShopOrder);
        final double _tmpOrderTipPoints;
        _tmpOrderTipPoints = _cursor.getDouble(_cursorIndexOfOrderTipPoints);
        _item.setOrderTipPoints(_tmpOrderTipPoints);
        final double _tmpOrderPromotionalTipPoints;
        _tmpOrderPromotionalTipPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTipPoints);
        _item.setOrderPromotionalTipPoints(_tmpOrderPromotionalTipPoints);
        final Integer _tmpOrderOwner;
        if (_cursor.isNull(_cursorIndexOfOrderOwner)) {
          _tmpOrderOwner = null;
        } else {
          _tmpOrderOwner = _cursor.getInt(_cursorIndexOfOrderOwner);
        }
        _item.setOrderOwner(_tmpOrderOwner == null ? null : _tmpOrderOwner != 0);
        final double _tmpOrderSystemCommissionPoints;
        _tmpOrderSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderSystemCommissionPoints);
        _item.setOrderSystemCommissionPoints(_tmpOrderSystemCommissionPoints);
        final double _tmpOrderWaiterCommissionPoints;
        _tmpOrderWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderWaiterCommissionPoints);
        _item.setOrderWaiterCommissionPoints(_tmpOrderWaiterCommissionPoints);
        final double _tmpOrderPromotionalSystemCommissionPoints;
        _tmpOrderPromotionalSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSystemCommissionPoints);
        _item.setOrderPromotionalSystemCommissionPoints(_tmpOrderPromotionalSystemCommissionPoints);
        final double _tmpOrderPromotionalWaiterCommissionPoints;
        _tmpOrderPromotionalWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalWaiterCommissionPoints);
        _item.setOrderPromotionalWaiterCommissionPoints(_tmpOrderPromotionalWaiterCommissionPoints);
        final Integer _tmpAlreadySynced;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        _item.setAlreadySynced(_tmpAlreadySynced == null ? null : _tmpAlreadySynced != 0);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final String _tmpWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfWaiterNumber)) {
          _tmpWaiterNumber = null;
        } else {
          _tmpWaiterNumber = _cursor.getString(_cursorIndexOfWaiterNumber);
        }
        _item.setWaiterNumber(_tmpWaiterNumber);
        final Boolean _tmpAlreadyPrinted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadyPrinted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadyPrinted);
        }
        _tmpAlreadyPrinted = _tmp == null ? null : _tmp != 0;
        _item.setAlreadyPrinted(_tmpAlreadyPrinted);
        final boolean _tmpWasConfiguredToNotBePrinted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasConfiguredToNotBePrinted);
        _tmpWasConfiguredToNotBePrinted = _tmp_1 != 0;
        _item.setWasConfiguredToNotBePrinted(_tmpWasConfiguredToNotBePrinted);
        final String _tmpOrderCancellationInformation;
        if (_cursor.isNull(_cursorIndexOfOrderCancellationInformation)) {
          _tmpOrderCancellationInformation = null;
        } else {
          _tmpOrderCancellationInformation = _cursor.getString(_cursorIndexOfOrderCancellationInformation);
        }
        _item.setOrderCancellationInformation(_tmpOrderCancellationInformation);
        final boolean _tmpOrderWasWithStock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderWasWithStock);
        _tmpOrderWasWithStock = _tmp_2 != 0;
        _item.setOrderWasWithStock(_tmpOrderWasWithStock);
        final String _tmpOrderClientDocument;
        if (_cursor.isNull(_cursorIndexOfOrderClientDocument)) {
          _tmpOrderClientDocument = null;
        } else {
          _tmpOrderClientDocument = _cursor.getString(_cursorIndexOfOrderClientDocument);
        }
        _item.setOrderClientDocument(_tmpOrderClientDocument);
        final boolean _tmpOrderHasElectronicInvoice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrderHasElectronicInvoice);
        _tmpOrderHasElectronicInvoice = _tmp_3 != 0;
        _item.setOrderHasElectronicInvoice(_tmpOrderHasElectronicInvoice);
        final boolean _tmpOrderWasPaidWithPromotionalPoints;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOrderWasPaidWithPromotionalPoints);
        _tmpOrderWasPaidWithPromotionalPoints = _tmp_4 != 0;
        _item.setOrderWasPaidWithPromotionalPoints(_tmpOrderWasPaidWithPromotionalPoints);
        _result.add(_item);
      }
      // A list built for this caller; empty when nothing matched.
      return _result;
    } finally {
      // Cleanup runs whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists unsynced orders that still have retries left: flag 0 and counter above 0. getOrderToSync
  // selects the same rows, with its two conditions written in the other order.
  @Override
  public List<OrderEntity> getOrdersWithAttemptsRemaining() {
    // NULL flags or counters fail these tests. Tracing a few orders: flag 0 with counter 3 is
    // listed; flag 0 with counter 0 is left to getOrdersWithErrors; flag 1 is left to
    // getSynchronizedOrders; flag 0 with counter NULL or -1 appears in neither the retry list nor
    // the error list.
    final String _sql = "SELECT * FROM OrderEntity WHERE number_of_synchronization_attempts_remaining > 0 AND is_already_synced = 0";
    // No placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup happens even when the result is empty, so a missing column throws here
      // regardless of how many orders wait for a retry.
      final int _cursorIndexOfIdOrderOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_off");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfOrderTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_total_points");
      final int _cursorIndexOfOrderSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_subtotal_points");
      final int _cursorIndexOfOrderPromotionalSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_subtotal_points");
      final int _cursorIndexOfOrderPromotionalTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_total_points");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_history");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfOrderObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "order_observations");
      final int _cursorIndexOfFkTerminalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_order");
      final int _cursorIndexOfFkUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_order");
      final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "order_description");
      final int _cursorIndexOfFkEventOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_order");
      final int _cursorIndexOfFkShopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_shop_order");
      final int _cursorIndexOfOrderTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_tip_points");
      final int _cursorIndexOfOrderPromotionalTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_tip_points");
      final int _cursorIndexOfOrderOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_order_owner");
      final int _cursorIndexOfOrderSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_system_commission_points");
      final int _cursorIndexOfOrderWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_waiter_commission_points");
      final int _cursorIndexOfOrderPromotionalSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_system_commission_points");
      final int _cursorIndexOfOrderPromotionalWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_waiter_commission_points");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_number");
      final int _cursorIndexOfAlreadyPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_printed");
      final int _cursorIndexOfWasConfiguredToNotBePrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "was_configured_to_not_be_printed");
      final int _cursorIndexOfOrderCancellationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cancellation_information");
      final int _cursorIndexOfOrderWasWithStock = CursorUtil.getColumnIndexOrThrow(_cursor, "order_was_with_stock");
      final int _cursorIndexOfOrderClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "order_client_document");
      final int _cursorIndexOfOrderHasElectronicInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_has_electronic_invoice");
      final int _cursorIndexOfOrderWasPaidWithPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_is_promotional");
      // Empty list, never null, when no order waits for a retry.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      // Each qualifying row is read once; the query has no ORDER BY, so retries come back in
      // SQLite's row order.
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        _item = new OrderEntity();
        final String _tmpIdOrderOff;
        if (_cursor.isNull(_cursorIndexOfIdOrderOff)) {
          _tmpIdOrderOff = null;
        } else {
          _tmpIdOrderOff = _cursor.getString(_cursorIndexOfIdOrderOff);
        }
        _item.setIdOrderOff(_tmpIdOrderOff);
        final String _tmpIdOrder;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpIdOrder = null;
        } else {
          _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
        }
        _item.setIdOrder(_tmpIdOrder);
        final double _tmpOrderTotalPoints;
        _tmpOrderTotalPoints = _cursor.getDouble(_cursorIndexOfOrderTotalPoints);
        _item.setOrderTotalPoints(_tmpOrderTotalPoints);
        final double _tmpOrderSubtotalPoints;
        _tmpOrderSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderSubtotalPoints);
        _item.setOrderSubtotalPoints(_tmpOrderSubtotalPoints);
        final double _tmpOrderPromotionalSubtotalPoints;
        _tmpOrderPromotionalSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSubtotalPoints);
        _item.setOrderPromotionalSubtotalPoints(_tmpOrderPromotionalSubtotalPoints);
        final double _tmpOrderPromotionalTotalPoints;
        _tmpOrderPromotionalTotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTotalPoints);
        _item.setOrderPromotionalTotalPoints(_tmpOrderPromotionalTotalPoints);
        final String _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderStatusHistory;
        if (_cursor.isNull(_cursorIndexOfOrderStatusHistory)) {
          _tmpOrderStatusHistory = null;
        } else {
          _tmpOrderStatusHistory = _cursor.getString(_cursorIndexOfOrderStatusHistory);
        }
        _item.setOrderStatusHistory(_tmpOrderStatusHistory);
        final String _tmpOrderDate;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _item.setOrderDate(_tmpOrderDate);
        final String _tmpOrderObservations;
        if (_cursor.isNull(_cursorIndexOfOrderObservations)) {
          _tmpOrderObservations = null;
        } else {
          _tmpOrderObservations = _cursor.getString(_cursorIndexOfOrderObservations);
        }
        _item.setOrderObservations(_tmpOrderObservations);
        final Integer _tmpFkTerminalOrder;
        if (_cursor.isNull(_cursorIndexOfFkTerminalOrder)) {
          _tmpFkTerminalOrder = null;
        } else {
          _tmpFkTerminalOrder = _cursor.getInt(_cursorIndexOfFkTerminalOrder);
        }
        _item.setFkTerminalOrder(_tmpFkTerminalOrder);
        final Integer _tmpFkUserOrder;
        if (_cursor.isNull(_cursorIndexOfFkUserOrder)) {
          _tmpFkUserOrder = null;
        } else {
          _tmpFkUserOrder = _cursor.getInt(_cursorIndexOfFkUserOrder);
        }
        _item.setFkUserOrder(_tmpFkUserOrder);
        final String _tmpOrderDescription;
        if (_cursor.isNull(_cursorIndexOfOrderDescription)) {
          _tmpOrderDescription = null;
        } else {
          _tmpOrderDescription = _cursor.getString(_cursorIndexOfOrderDescription);
        }
        _item.setOrderDescription(_tmpOrderDescription);
        final Integer _tmpFkEventOrder;
        if (_cursor.isNull(_cursorIndexOfFkEventOrder)) {
          _tmpFkEventOrder = null;
        } else {
          _tmpFkEventOrder = _cursor.getInt(_cursorIndexOfFkEventOrder);
        }
        _item.setFkEventOrder(_tmpFkEventOrder);
        final Integer _tmpFkShopOrder;
        if (_cursor.isNull(_cursorIndexOfFkShopOrder)) {
          _tmpFkShopOrder = null;
        } else {
          _tmpFkShopOrder = _cursor.getInt(_cursorIndexOfFkShopOrder);
        }
        _item.setFkShopOrder(_tmpFkShopOrder);
        final double _tmpOrderTipPoints;
        _tmpOrderTipPoints = _cursor.getDouble(_cursorIndexOfOrderTipPoints);
        _item.setOrderTipPoints(_tmpOrderTipPoints);
        final double _tmpOrderPromotionalTipPoints;
        _tmpOrderPromotionalTipPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTipPoints);
        _item.setOrderPromotionalTipPoints(_tmpOrderPromotionalTipPoints);
        final Integer _tmpOrderOwner;
        if (_cursor.isNull(_cursorIndexOfOrderOwner)) {
          _tmpOrderOwner = null;
        } else {
          _tmpOrderOwner = _cursor.getInt(_cursorIndexOfOrderOwner);
        }
        _item.setOrderOwner(_tmpOrderOwner == null ? null : _tmpOrderOwner != 0);
        final double _tmpOrderSystemCommissionPoints;
        _tmpOrderSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderSystemCommissionPoints);
        _item.setOrderSystemCommissionPoints(_tmpOrderSystemCommissionPoints);
        final double _tmpOrderWaiterCommissionPoints;
        _tmpOrderWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderWaiterCommissionPoints);
        _item.setOrderWaiterCommissionPoints(_tmpOrderWaiterCommissionPoints);
        final double _tmpOrderPromotionalSystemCommissionPoints;
        _tmpOrderPromotionalSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSystemCommissionPoints);
        _item.setOrderPromotionalSystemCommissionPoints(_tmpOrderPromotionalSystemCommissionPoints);
        final double _tmpOrderPromotionalWaiterCommissionPoints;
        _tmpOrderPromotionalWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalWaiterCommissionPoints);
        _item.setOrderPromotionalWaiterCommissionPoints(_tmpOrderPromotionalWaiterCommissionPoints);
        final Integer _tmpAlreadySynced;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        // For these rows the flag column held 0, so this yields false, never null.
        _item.setAlreadySynced(_tmpAlreadySynced == null ? null : _tmpAlreadySynced != 0);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // The counter passed the > 0 test, so it is a non-null positive Integer here. When the
        // stored counter is lowered to 0 through updateOrder, the order leaves this list and shows
        // up in getOrdersWithErrors instead.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final String _tmpWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfWaiterNumber)) {
          _tmpWaiterNumber = null;
        } else {
          _tmpWaiterNumber = _cursor.getString(_cursorIndexOfWaiterNumber);
        }
        _item.setWaiterNumber(_tmpWaiterNumber);
        final Boolean _tmpAlreadyPrinted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadyPrinted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadyPrinted);
        }
        _tmpAlreadyPrinted = _tmp == null ? null : _tmp != 0;
        _item.setAlreadyPrinted(_tmpAlreadyPrinted);
        final boolean _tmpWasConfiguredToNotBePrinted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasConfiguredToNotBePrinted);
        _tmpWasConfiguredToNotBePrinted = _tmp_1 != 0;
        _item.setWasConfiguredToNotBePrinted(_tmpWasConfiguredToNotBePrinted);
        final String _tmpOrderCancellationInformation;
        if (_cursor.isNull(_cursorIndexOfOrderCancellationInformation)) {
          _tmpOrderCancellationInformation = null;
        } else {
          _tmpOrderCancellationInformation = _cursor.getString(_cursorIndexOfOrderCancellationInformation);
        }
        _item.setOrderCancellationInformation(_tmpOrderCancellationInformation);
        final boolean _tmpOrderWasWithStock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderWasWithStock);
        _tmpOrderWasWithStock = _tmp_2 != 0;
        _item.setOrderWasWithStock(_tmpOrderWasWithStock);
        final String _tmpOrderClientDocument;
        if (_cursor.isNull(_cursorIndexOfOrderClientDocument)) {
          _tmpOrderClientDocument = null;
        } else {
          _tmpOrderClientDocument = _cursor.getString(_cursorIndexOfOrderClientDocument);
        }
        _item.setOrderClientDocument(_tmpOrderClientDocument);
        final boolean _tmpOrderHasElectronicInvoice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrderHasElectronicInvoice);
        _tmpOrderHasElectronicInvoice = _tmp_3 != 0;
        _item.setOrderHasElectronicInvoice(_tmpOrderHasElectronicInvoice);
        final boolean _tmpOrderWasPaidWithPromotionalPoints;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOrderWasPaidWithPromotionalPoints);
        _tmpOrderWasPaidWithPromotionalPoints = _tmp_4 != 0;
        _item.setOrderWasPaidWithPromotionalPoints(_tmpOrderWasPaidWithPromotionalPoints);
        _result.add(_item);
      }
      // Returned in whatever order SQLite yields, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every order whose sync flag is 0, whatever its counter. That covers the retry list and
  // the error list together, plus flag-0 orders whose counter is NULL or negative, which neither
  // of those returns.
  @Override
  public List<OrderEntity> getOrdersWithOutSynchronization() {
    // Only the flag is tested. Four orders with flag 0 and counters 2, 0, NULL and -1 are all
    // returned here, while getOrdersWithAttemptsRemaining returns only the first and
    // getOrdersWithErrors only the second.
    final String _sql = "SELECT * FROM OrderEntity WHERE is_already_synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same cursor setup as the other readers: uncopied, no cancellation signal, closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdOrderOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_off");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfOrderTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_total_points");
      final int _cursorIndexOfOrderSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_subtotal_points");
      final int _cursorIndexOfOrderPromotionalSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_subtotal_points");
      final int _cursorIndexOfOrderPromotionalTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_total_points");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_history");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfOrderObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "order_observations");
      final int _cursorIndexOfFkTerminalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_order");
      final int _cursorIndexOfFkUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_order");
      final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "order_description");
      final int _cursorIndexOfFkEventOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_order");
      final int _cursorIndexOfFkShopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_shop_order");
      final int _cursorIndexOfOrderTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_tip_points");
      final int _cursorIndexOfOrderPromotionalTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_tip_points");
      final int _cursorIndexOfOrderOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_order_owner");
      final int _cursorIndexOfOrderSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_system_commission_points");
      final int _cursorIndexOfOrderWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_waiter_commission_points");
      final int _cursorIndexOfOrderPromotionalSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_system_commission_points");
      final int _cursorIndexOfOrderPromotionalWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_waiter_commission_points");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_number");
      final int _cursorIndexOfAlreadyPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_printed");
      final int _cursorIndexOfWasConfiguredToNotBePrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "was_configured_to_not_be_printed");
      final int _cursorIndexOfOrderCancellationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cancellation_information");
      final int _cursorIndexOfOrderWasWithStock = CursorUtil.getColumnIndexOrThrow(_cursor, "order_was_with_stock");
      final int _cursorIndexOfOrderClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "order_client_document");
      final int _cursorIndexOfOrderHasElectronicInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_has_electronic_invoice");
      final int _cursorIndexOfOrderWasPaidWithPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_is_promotional");
      // Empty when every order is synced or has a NULL flag.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      // Reads every unsynced row; nothing here skips a row based on its counter.
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        _item = new OrderEntity();
        final String _tmpIdOrderOff;
        if (_cursor.isNull(_cursorIndexOfIdOrderOff)) {
          _tmpIdOrderOff = null;
        } else {
          _tmpIdOrderOff = _cursor.getString(_cursorIndexOfIdOrderOff);
        }
        _item.setIdOrderOff(_tmpIdOrderOff);
        final String _tmpIdOrder;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpIdOrder = null;
        } else {
          _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
        }
        _item.setIdOrder(_tmpIdOrder);
        final double _tmpOrderTotalPoints;
        _tmpOrderTotalPoints = _cursor.getDouble(_cursorIndexOfOrderTotalPoints);
        _item.setOrderTotalPoints(_tmpOrderTotalPoints);
        final double _tmpOrderSubtotalPoints;
        _tmpOrderSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderSubtotalPoints);
        _item.setOrderSubtotalPoints(_tmpOrderSubtotalPoints);
        final double _tmpOrderPromotionalSubtotalPoints;
        _tmpOrderPromotionalSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSubtotalPoints);
        _item.setOrderPromotionalSubtotalPoints(_tmpOrderPromotionalSubtotalPoints);
        final double _tmpOrderPromotionalTotalPoints;
        _tmpOrderPromotionalTotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTotalPoints);
        _item.setOrderPromotionalTotalPoints(_tmpOrderPromotionalTotalPoints);
        final String _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderStatusHistory;
        if (_cursor.isNull(_cursorIndexOfOrderStatusHistory)) {
          _tmpOrderStatusHistory = null;
        } else {
          _tmpOrderStatusHistory = _cursor.getString(_cursorIndexOfOrderStatusHistory);
        }
        _item.setOrderStatusHistory(_tmpOrderStatusHistory);
        final String _tmpOrderDate;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _item.setOrderDate(_tmpOrderDate);
        final String _tmpOrderObservations;
        if (_cursor.isNull(_cursorIndexOfOrderObservations)) {
          _tmpOrderObservations = null;
        } else {
          _tmpOrderObservations = _cursor.getString(_cursorIndexOfOrderObservations);
        }
        _item.setOrderObservations(_tmpOrderObservations);
        final Integer _tmpFkTerminalOrder;
        if (_cursor.isNull(_cursorIndexOfFkTerminalOrder)) {
          _tmpFkTerminalOrder = null;
        } else {
          _tmpFkTerminalOrder = _cursor.getInt(_cursorIndexOfFkTerminalOrder);
        }
        _item.setFkTerminalOrder(_tmpFkTerminalOrder);
        final Integer _tmpFkUserOrder;
        if (_cursor.isNull(_cursorIndexOfFkUserOrder)) {
          _tmpFkUserOrder = null;
        } else {
          _tmpFkUserOrder = _cursor.getInt(_cursorIndexOfFkUserOrder);
        }
        _item.setFkUserOrder(_tmpFkUserOrder);
        final String _tmpOrderDescription;
        if (_cursor.isNull(_cursorIndexOfOrderDescription)) {
          _tmpOrderDescription = null;
        } else {
          _tmpOrderDescription = _cursor.getString(_cursorIndexOfOrderDescription);
        }
        _item.setOrderDescription(_tmpOrderDescription);
        final Integer _tmpFkEventOrder;
        if (_cursor.isNull(_cursorIndexOfFkEventOrder)) {
          _tmpFkEventOrder = null;
        } else {
          _tmpFkEventOrder = _cursor.getInt(_cursorIndexOfFkEventOrder);
        }
        _item.setFkEventOrder(_tmpFkEventOrder);
        final Integer _tmpFkShopOrder;
        if (_cursor.isNull(_cursorIndexOfFkShopOrder)) {
          _tmpFkShopOrder = null;
        } else {
          _tmpFkShopOrder = _cursor.getInt(_cursorIndexOfFkShopOrder);
        }
        _item.setFkShopOrder(_tmpFkShopOrder);
        final double _tmpOrderTipPoints;
        _tmpOrderTipPoints = _cursor.getDouble(_cursorIndexOfOrderTipPoints);
        _item.setOrderTipPoints(_tmpOrderTipPoints);
        final double _tmpOrderPromotionalTipPoints;
        _tmpOrderPromotionalTipPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTipPoints);
        _item.setOrderPromotionalTipPoints(_tmpOrderPromotionalTipPoints);
        final Integer _tmpOrderOwner;
        if (_cursor.isNull(_cursorIndexOfOrderOwner)) {
          _tmpOrderOwner = null;
        } else {
          _tmpOrderOwner = _cursor.getInt(_cursorIndexOfOrderOwner);
        }
        _item.setOrderOwner(_tmpOrderOwner == null ? null : _tmpOrderOwner != 0);
        final double _tmpOrderSystemCommissionPoints;
        _tmpOrderSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderSystemCommissionPoints);
        _item.setOrderSystemCommissionPoints(_tmpOrderSystemCommissionPoints);
        final double _tmpOrderWaiterCommissionPoints;
        _tmpOrderWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderWaiterCommissionPoints);
        _item.setOrderWaiterCommissionPoints(_tmpOrderWaiterCommissionPoints);
        final double _tmpOrderPromotionalSystemCommissionPoints;
        _tmpOrderPromotionalSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSystemCommissionPoints);
        _item.setOrderPromotionalSystemCommissionPoints(_tmpOrderPromotionalSystemCommissionPoints);
        final double _tmpOrderPromotionalWaiterCommissionPoints;
        _tmpOrderPromotionalWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalWaiterCommissionPoints);
        _item.setOrderPromotionalWaiterCommissionPoints(_tmpOrderPromotionalWaiterCommissionPoints);
        final Integer _tmpAlreadySynced;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        // False for every row in this result, since the query kept only rows whose flag is 0.
        _item.setAlreadySynced(_tmpAlreadySynced == null ? null : _tmpAlreadySynced != 0);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // Unlike in the retry list, the counter here may read back as null, as 0 or as a negative
        // value.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final String _tmpWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfWaiterNumber)) {
          _tmpWaiterNumber = null;
        } else {
          _tmpWaiterNumber = _cursor.getString(_cursorIndexOfWaiterNumber);
        }
        _item.setWaiterNumber(_tmpWaiterNumber);
        final Boolean _tmpAlreadyPrinted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadyPrinted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadyPrinted);
        }
        _tmpAlreadyPrinted = _tmp == null ? null : _tmp != 0;
        _item.setAlreadyPrinted(_tmpAlreadyPrinted);
        final boolean _tmpWasConfiguredToNotBePrinted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasConfiguredToNotBePrinted);
        _tmpWasConfiguredToNotBePrinted = _tmp_1 != 0;
        _item.setWasConfiguredToNotBePrinted(_tmpWasConfiguredToNotBePrinted);
        final String _tmpOrderCancellationInformation;
        if (_cursor.isNull(_cursorIndexOfOrderCancellationInformation)) {
          _tmpOrderCancellationInformation = null;
        } else {
          _tmpOrderCancellationInformation = _cursor.getString(_cursorIndexOfOrderCancellationInformation);
        }
        _item.setOrderCancellationInformation(_tmpOrderCancellationInformation);
        final boolean _tmpOrderWasWithStock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderWasWithStock);
        _tmpOrderWasWithStock = _tmp_2 != 0;
        _item.setOrderWasWithStock(_tmpOrderWasWithStock);
        final String _tmpOrderClientDocument;
        if (_cursor.isNull(_cursorIndexOfOrderClientDocument)) {
          _tmpOrderClientDocument = null;
        } else {
          _tmpOrderClientDocument = _cursor.getString(_cursorIndexOfOrderClientDocument);
        }
        _item.setOrderClientDocument(_tmpOrderClientDocument);
        final boolean _tmpOrderHasElectronicInvoice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrderHasElectronicInvoice);
        _tmpOrderHasElectronicInvoice = _tmp_3 != 0;
        _item.setOrderHasElectronicInvoice(_tmpOrderHasElectronicInvoice);
        final boolean _tmpOrderWasPaidWithPromotionalPoints;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOrderWasPaidWithPromotionalPoints);
        _tmpOrderWasPaidWithPromotionalPoints = _tmp_4 != 0;
        _item.setOrderWasPaidWithPromotionalPoints(_tmpOrderWasPaidWithPromotionalPoints);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists orders whose sync flag is stored as true.
  @Override
  public List<OrderEntity> getSynchronizedOrders() {
    // Keeps rows whose flag equals 1 (SQLite reads the literal 01 as the integer 1), which is what
    // the binders write for true; a row with a NULL flag is not listed.
    final String _sql = "SELECT * FROM OrderEntity WHERE is_already_synced = 01";
    // Zero arguments: the whole filter lives in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read without copying and is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdOrderOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_off");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfOrderTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_total_points");
      final int _cursorIndexOfOrderSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_subtotal_points");
      final int _cursorIndexOfOrderPromotionalSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_subtotal_points");
      final int _cursorIndexOfOrderPromotionalTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_total_points");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_history");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfOrderObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "order_observations");
      final int _cursorIndexOfFkTerminalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_order");
      final int _cursorIndexOfFkUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_order");
      final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "order_description");
      final int _cursorIndexOfFkEventOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_order");
      final int _cursorIndexOfFkShopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_shop_order");
      final int _cursorIndexOfOrderTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_tip_points");
      final int _cursorIndexOfOrderPromotionalTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_tip_points");
      final int _cursorIndexOfOrderOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_order_owner");
      final int _cursorIndexOfOrderSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_system_commission_points");
      final int _cursorIndexOfOrderWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_waiter_commission_points");
      final int _cursorIndexOfOrderPromotionalSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_system_commission_points");
      final int _cursorIndexOfOrderPromotionalWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_waiter_commission_points");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_number");
      final int _cursorIndexOfAlreadyPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_printed");
      final int _cursorIndexOfWasConfiguredToNotBePrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "was_configured_to_not_be_printed");
      final int _cursorIndexOfOrderCancellationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cancellation_information");
      final int _cursorIndexOfOrderWasWithStock = CursorUtil.getColumnIndexOrThrow(_cursor, "order_was_with_stock");
      final int _cursorIndexOfOrderClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "order_client_document");
      final int _cursorIndexOfOrderHasElectronicInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_has_electronic_invoice");
      final int _cursorIndexOfOrderWasPaidWithPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_is_promotional");
      // Empty list when no order has been marked synced.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        _item = new OrderEntity();
        final String _tmpIdOrderOff;
        if (_cursor.isNull(_cursorIndexOfIdOrderOff)) {
          _tmpIdOrderOff = null;
        } else {
          _tmpIdOrderOff = _cursor.getString(_cursorIndexOfIdOrderOff);
        }
        _item.setIdOrderOff(_tmpIdOrderOff);
        final String _tmpIdOrder;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpIdOrder = null;
        } else {
          _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
        }
        _item.setIdOrder(_tmpIdOrder);
        final double _tmpOrderTotalPoints;
        _tmpOrderTotalPoints = _cursor.getDouble(_cursorIndexOfOrderTotalPoints);
        _item.setOrderTotalPoints(_tmpOrderTotalPoints);
        final double _tmpOrderSubtotalPoints;
        _tmpOrderSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderSubtotalPoints);
        _item.setOrderSubtotalPoints(_tmpOrderSubtotalPoints);
        final double _tmpOrderPromotionalSubtotalPoints;
        _tmpOrderPromotionalSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSubtotalPoints);
        _item.setOrderPromotionalSubtotalPoints(_tmpOrderPromotionalSubtotalPoints);
        final double _tmpOrderPromotionalTotalPoints;
        _tmpOrderPromotionalTotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTotalPoints);
        _item.setOrderPromotionalTotalPoints(_tmpOrderPromotionalTotalPoints);
        final String _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderStatusHistory;
        if (_cursor.isNull(_cursorIndexOfOrderStatusHistory)) {
          _tmpOrderStatusHistory = null;
        } else {
          _tmpOrderStatusHistory = _cursor.getString(_cursorIndexOfOrderStatusHistory);
        }
        _item.setOrderStatusHistory(_tmpOrderStatusHistory);
        final String _tmpOrderDate;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _item.setOrderDate(_tmpOrderDate);
        final String _tmpOrderObservations;
        if (_cursor.isNull(_cursorIndexOfOrderObservations)) {
          _tmpOrderObservations = null;
        } else {
          _tmpOrderObservations = _cursor.getString(_cursorIndexOfOrderObservations);
        }
        _item.setOrderObservations(_tmpOrderObservations);
        final Integer _tmpFkTerminalOrder;
        if (_cursor.isNull(_cursorIndexOfFkTerminalOrder)) {
          _tmpFkTerminalOrder = null;
        } else {
          _tmpFkTerminalOrder = _cursor.getInt(_cursorIndexOfFkTerminalOrder);
        }
        _item.setFkTerminalOrder(_tmpFkTerminalOrder);
        final Integer _tmpFkUserOrder;
        if (_cursor.isNull(_cursorIndexOfFkUserOrder)) {
          _tmpFkUserOrder = null;
        } else {
          _tmpFkUserOrder = _cursor.getInt(_cursorIndexOfFkUserOrder);
        }
        _item.setFkUserOrder(_tmpFkUserOrder);
        final String _tmpOrderDescription;
        if (_cursor.isNull(_cursorIndexOfOrderDescription)) {
          _tmpOrderDescription = null;
        } else {
          _tmpOrderDescription = _cursor.getString(_cursorIndexOfOrderDescription);
        }
        _item.setOrderDescription(_tmpOrderDescription);
        final Integer _tmpFkEventOrder;
        if (_cursor.isNull(_cursorIndexOfFkEventOrder)) {
          _tmpFkEventOrder = null;
        } else {
          _tmpFkEventOrder = _cursor.getInt(_cursorIndexOfFkEventOrder);
        }
        _item.setFkEventOrder(_tmpFkEventOrder);
        final Integer _tmpFkShopOrder;
        if (_cursor.isNull(_cursorIndexOfFkShopOrder)) {
          _tmpFkShopOrder = null;
        } else {
          _tmpFkShopOrder = _cursor.getInt(_cursorIndexOfFkShopOrder);
        }
        _item.setFkShopOrder(_tmpFkShopOrder);
        final double _tmpOrderTipPoints;
        _tmpOrderTipPoints = _cursor.getDouble(_cursorIndexOfOrderTipPoints);
        _item.setOrderTipPoints(_tmpOrderTipPoints);
        final double _tmpOrderPromotionalTipPoints;
        _tmpOrderPromotionalTipPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTipPoints);
        _item.setOrderPromotionalTipPoints(_tmpOrderPromotionalTipPoints);
        final Integer _tmpOrderOwner;
        if (_cursor.isNull(_cursorIndexOfOrderOwner)) {
          _tmpOrderOwner = null;
        } else {
          _tmpOrderOwner = _cursor.getInt(_cursorIndexOfOrderOwner);
        }
        _item.setOrderOwner(_tmpOrderOwner == null ? null : _tmpOrderOwner != 0);
        final double _tmpOrderSystemCommissionPoints;
        _tmpOrderSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderSystemCommissionPoints);
        _item.setOrderSystemCommissionPoints(_tmpOrderSystemCommissionPoints);
        final double _tmpOrderWaiterCommissionPoints;
        _tmpOrderWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderWaiterCommissionPoints);
        _item.setOrderWaiterCommissionPoints(_tmpOrderWaiterCommissionPoints);
        final double _tmpOrderPromotionalSystemCommissionPoints;
        _tmpOrderPromotionalSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSystemCommissionPoints);
        _item.setOrderPromotionalSystemCommissionPoints(_tmpOrderPromotionalSystemCommissionPoints);
        final double _tmpOrderPromotionalWaiterCommissionPoints;
        _tmpOrderPromotionalWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalWaiterCommissionPoints);
        _item.setOrderPromotionalWaiterCommissionPoints(_tmpOrderPromotionalWaiterCommissionPoints);
        final Integer _tmpAlreadySynced;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        // Reads back as true for every row in this list, since each stored flag equalled 1.
        _item.setAlreadySynced(_tmpAlreadySynced == null ? null : _tmpAlreadySynced != 0);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final String _tmpWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfWaiterNumber)) {
          _tmpWaiterNumber = null;
        } else {
          _tmpWaiterNumber = _cursor.getString(_cursorIndexOfWaiterNumber);
        }
        _item.setWaiterNumber(_tmpWaiterNumber);
        final Boolean _tmpAlreadyPrinted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadyPrinted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadyPrinted);
        }
        _tmpAlreadyPrinted = _tmp == null ? null : _tmp != 0;
        _item.setAlreadyPrinted(_tmpAlreadyPrinted);
        final boolean _tmpWasConfiguredToNotBePrinted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasConfiguredToNotBePrinted);
        _tmpWasConfiguredToNotBePrinted = _tmp_1 != 0;
        _item.setWasConfiguredToNotBePrinted(_tmpWasConfiguredToNotBePrinted);
        final String _tmpOrderCancellationInformation;
        if (_cursor.isNull(_cursorIndexOfOrderCancellationInformation)) {
          _tmpOrderCancellationInformation = null;
        } else {
          _tmpOrderCancellationInformation = _cursor.getString(_cursorIndexOfOrderCancellationInformation);
        }
        _item.setOrderCancellationInformation(_tmpOrderCancellationInformation);
        final boolean _tmpOrderWasWithStock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderWasWithStock);
        _tmpOrderWasWithStock = _tmp_2 != 0;
        _item.setOrderWasWithStock(_tmpOrderWasWithStock);
        final String _tmpOrderClientDocument;
        if (_cursor.isNull(_cursorIndexOfOrderClientDocument)) {
          _tmpOrderClientDocument = null;
        } else {
          _tmpOrderClientDocument = _cursor.getString(_cursorIndexOfOrderClientDocument);
        }
        _item.setOrderClientDocument(_tmpOrderClientDocument);
        final boolean _tmpOrderHasElectronicInvoice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrderHasElectronicInvoice);
        _tmpOrderHasElectronicInvoice = _tmp_3 != 0;
        _item.setOrderHasElectronicInvoice(_tmpOrderHasElectronicInvoice);
        final boolean _tmpOrderWasPaidWithPromotionalPoints;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOrderWasPaidWithPromotionalPoints);
        _tmpOrderWasPaidWithPromotionalPoints = _tmp_4 != 0;
        _item.setOrderWasPaidWithPromotionalPoints(_tmpOrderWasPaidWithPromotionalPoints);
        _result.add(_item);
      }
      // No ORDER BY, so the row order is SQLite's.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the whole table, unfiltered and unordered, building one entity per row before returning,
  // so the list grows with the table.
  @Override
  public List<OrderEntity> getAllOrders() {
    // No WHERE and no parameters: rows with NULL flags, counters or references, which the filtered
    // queries skip, are included here.
    final String _sql = "SELECT * FROM OrderEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdOrderOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_off");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfOrderTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_total_points");
      final int _cursorIndexOfOrderSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_subtotal_points");
      final int _cursorIndexOfOrderPromotionalSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_subtotal_points");
      final int _cursorIndexOfOrderPromotionalTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_total_points");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_history");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfOrderObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "order_observations");
      final int _cursorIndexOfFkTerminalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_order");
      final int _cursorIndexOfFkUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_order");
      final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "order_description");
      final int _cursorIndexOfFkEventOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_order");
      final int _cursorIndexOfFkShopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_shop_order");
      final int _cursorIndexOfOrderTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_tip_points");
      final int _cursorIndexOfOrderPromotionalTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_tip_points");
      final int _cursorIndexOfOrderOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_order_owner");
      final int _cursorIndexOfOrderSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_system_commission_points");
      final int _cursorIndexOfOrderWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_waiter_commission_points");
      final int _cursorIndexOfOrderPromotionalSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_system_commission_points");
      final int _cursorIndexOfOrderPromotionalWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_waiter_commission_points");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_number");
      final int _cursorIndexOfAlreadyPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_printed");
      final int _cursorIndexOfWasConfiguredToNotBePrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "was_configured_to_not_be_printed");
      final int _cursorIndexOfOrderCancellationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cancellation_information");
      final int _cursorIndexOfOrderWasWithStock = CursorUtil.getColumnIndexOrThrow(_cursor, "order_was_with_stock");
      final int _cursorIndexOfOrderClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "order_client_document");
      final int _cursorIndexOfOrderHasElectronicInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_has_electronic_invoice");
      final int _cursorIndexOfOrderWasPaidWithPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_is_promotional");
      // Empty list only when the table has no rows, for example right after deleteAllOrders.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      // One entity per stored row, in the order SQLite returns them.
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        _item = new OrderEntity();
        final String _tmpIdOrderOff;
        if (_cursor.isNull(_cursorIndexOfIdOrderOff)) {
          _tmpIdOrderOff = null;
        } else {
          _tmpIdOrderOff = _cursor.getString(_cursorIndexOfIdOrderOff);
        }
        _item.setIdOrderOff(_tmpIdOrderOff);
        final String _tmpIdOrder;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpIdOrder = null;
        } else {
          _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
        }
        _item.setIdOrder(_tmpIdOrder);
        final double _tmpOrderTotalPoints;
        _tmpOrderTotalPoints = _cursor.getDouble(_cursorIndexOfOrderTotalPoints);
        _item.setOrderTotalPoints(_tmpOrderTotalPoints);
        final double _tmpOrderSubtotalPoints;
        _tmpOrderSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderSubtotalPoints);
        _item.setOrderSubtotalPoints(_tmpOrderSubtotalPoints);
        final double _tmpOrderPromotionalSubtotalPoints;
        _tmpOrderPromotionalSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSubtotalPoints);
        _item.setOrderPromotionalSubtotalPoints(_tmpOrderPromotionalSubtotalPoints);
        final double _tmpOrderPromotionalTotalPoints;
        _tmpOrderPromotionalTotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTotalPoints);
        _item.setOrderPromotionalTotalPoints(_tmpOrderPromotionalTotalPoints);
        final String _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderStatusHistory;
        if (_cursor.isNull(_cursorIndexOfOrderStatusHistory)) {
          _tmpOrderStatusHistory = null;
        } else {
          _tmpOrderStatusHistory = _cursor.getString(_cursorIndexOfOrderStatusHistory);
        }
        _item.setOrderStatusHistory(_tmpOrderStatusHistory);
        final String _tmpOrderDate;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _item.setOrderDate(_tmpOrderDate);
        final String _tmpOrderObservations;
        if (_cursor.isNull(_cursorIndexOfOrderObservations)) {
          _tmpOrderObservations = null;
        } else {
          _tmpOrderObservations = _cursor.getString(_cursorIndexOfOrderObservations);
        }
        _item.setOrderObservations(_tmpOrderObservations);
        final Integer _tmpFkTerminalOrder;
        if (_cursor.isNull(_cursorIndexOfFkTerminalOrder)) {
          _tmpFkTerminalOrder = null;
        } else {
          _tmpFkTerminalOrder = _cursor.getInt(_cursorIndexOfFkTerminalOrder);
        }
        _item.setFkTerminalOrder(_tmpFkTerminalOrder);
        final Integer _tmpFkUserOrder;
        if (_cursor.isNull(_cursorIndexOfFkUserOrder)) {
          _tmpFkUserOrder = null;
        } else {
          _tmpFkUserOrder = _cursor.getInt(_cursorIndexOfFkUserOrder);
        }
        _item.setFkUserOrder(_tmpFkUserOrder);
        final String _tmpOrderDescription;
        if (_cursor.isNull(_cursorIndexOfOrderDescription)) {
          _tmpOrderDescription = null;
        } else {
          _tmpOrderDescription = _cursor.getString(_cursorIndexOfOrderDescription);
        }
        _item.setOrderDescription(_tmpOrderDescription);
        final Integer _tmpFkEventOrder;
        if (_cursor.isNull(_cursorIndexOfFkEventOrder)) {
          _tmpFkEventOrder = null;
        } else {
          _tmpFkEventOrder = _cursor.getInt(_cursorIndexOfFkEventOrder);
        }
        _item.setFkEventOrder(_tmpFkEventOrder);
        final Integer _tmpFkShopOrder;
        if (_cursor.isNull(_cursorIndexOfFkShopOrder)) {
          _tmpFkShopOrder = null;
        } else {
          _tmpFkShopOrder = _cursor.getInt(_cursorIndexOfFkShopOrder);
        }
        _item.setFkShopOrder(_tmpFkShopOrder);
        final double _tmpOrderTipPoints;
        _tmpOrderTipPoints = _cursor.getDouble(_cursorIndexOfOrderTipPoints);
        _item.setOrderTipPoints(_tmpOrderTipPoints);
        final double _tmpOrderPromotionalTipPoints;
        _tmpOrderPromotionalTipPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTipPoints);
        _item.setOrderPromotionalTipPoints(_tmpOrderPromotionalTipPoints);
        final Integer _tmpOrderOwner;
        if (_cursor.isNull(_cursorIndexOfOrderOwner)) {
          _tmpOrderOwner = null;
        } else {
          _tmpOrderOwner = _cursor.getInt(_cursorIndexOfOrderOwner);
        }
        _item.setOrderOwner(_tmpOrderOwner == null ? null : _tmpOrderOwner != 0);
        final double _tmpOrderSystemCommissionPoints;
        _tmpOrderSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderSystemCommissionPoints);
        _item.setOrderSystemCommissionPoints(_tmpOrderSystemCommissionPoints);
        final double _tmpOrderWaiterCommissionPoints;
        _tmpOrderWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderWaiterCommissionPoints);
        _item.setOrderWaiterCommissionPoints(_tmpOrderWaiterCommissionPoints);
        final double _tmpOrderPromotionalSystemCommissionPoints;
        _tmpOrderPromotionalSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSystemCommissionPoints);
        _item.setOrderPromotionalSystemCommissionPoints(_tmpOrderPromotionalSystemCommissionPoints);
        final double _tmpOrderPromotionalWaiterCommissionPoints;
        _tmpOrderPromotionalWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalWaiterCommissionPoints);
        _item.setOrderPromotionalWaiterCommissionPoints(_tmpOrderPromotionalWaiterCommissionPoints);
        final Integer _tmpAlreadySynced;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        // Here the flag may read back as null, true or false, because no filter constrained it.
        _item.setAlreadySynced(_tmpAlreadySynced == null ? null : _tmpAlreadySynced != 0);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final String _tmpWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfWaiterNumber)) {
          _tmpWaiterNumber = null;
        } else {
          _tmpWaiterNumber = _cursor.getString(_cursorIndexOfWaiterNumber);
        }
        _item.setWaiterNumber(_tmpWaiterNumber);
        final Boolean _tmpAlreadyPrinted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadyPrinted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadyPrinted);
        }
        _tmpAlreadyPrinted = _tmp == null ? null : _tmp != 0;
        _item.setAlreadyPrinted(_tmpAlreadyPrinted);
        final boolean _tmpWasConfiguredToNotBePrinted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasConfiguredToNotBePrinted);
        _tmpWasConfiguredToNotBePrinted = _tmp_1 != 0;
        _item.setWasConfiguredToNotBePrinted(_tmpWasConfiguredToNotBePrinted);
        final String _tmpOrderCancellationInformation;
        if (_cursor.isNull(_cursorIndexOfOrderCancellationInformation)) {
          _tmpOrderCancellationInformation = null;
        } else {
          _tmpOrderCancellationInformation = _cursor.getString(_cursorIndexOfOrderCancellationInformation);
        }
        _item.setOrderCancellationInformation(_tmpOrderCancellationInformation);
        final boolean _tmpOrderWasWithStock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderWasWithStock);
        _tmpOrderWasWithStock = _tmp_2 != 0;
        _item.setOrderWasWithStock(_tmpOrderWasWithStock);
        final String _tmpOrderClientDocument;
        if (_cursor.isNull(_cursorIndexOfOrderClientDocument)) {
          _tmpOrderClientDocument = null;
        } else {
          _tmpOrderClientDocument = _cursor.getString(_cursorIndexOfOrderClientDocument);
        }
        _item.setOrderClientDocument(_tmpOrderClientDocument);
        final boolean _tmpOrderHasElectronicInvoice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrderHasElectronicInvoice);
        _tmpOrderHasElectronicInvoice = _tmp_3 != 0;
        _item.setOrderHasElectronicInvoice(_tmpOrderHasElectronicInvoice);
        final boolean _tmpOrderWasPaidWithPromotionalPoints;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOrderWasPaidWithPromotionalPoints);
        _tmpOrderWasPaidWithPromotionalPoints = _tmp_4 != 0;
        _item.setOrderWasPaidWithPromotionalPoints(_tmpOrderWasPaidWithPromotionalPoints);
        _result.add(_item);
      }
      // Every stored order, as read in this call; later writes are not reflected in this list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns unsynced orders with retries left; its conditions are those of
  // getOrdersWithAttemptsRemaining, so the two return the same rows.
  @Override
  public List<OrderEntity> getOrderToSync() {
    // Flag 0 and counter above 0. An order with flag 0 and counter 1 is returned; once its stored
    // counter is 0 it is not, and once its flag is 1 it is not either.
    final String _sql = "SELECT * FROM OrderEntity WHERE is_already_synced = 0 AND number_of_synchronization_attempts_remaining > 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Opened after the guard; a failure in the column lookup below still closes it through the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdOrderOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_off");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfOrderTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_total_points");
      final int _cursorIndexOfOrderSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_subtotal_points");
      final int _cursorIndexOfOrderPromotionalSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_subtotal_points");
      final int _cursorIndexOfOrderPromotionalTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_total_points");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_history");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfOrderObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "order_observations");
      final int _cursorIndexOfFkTerminalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_order");
      final int _cursorIndexOfFkUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_order");
      final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "order_description");
      final int _cursorIndexOfFkEventOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_order");
      final int _cursorIndexOfFkShopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_shop_order");
      final int _cursorIndexOfOrderTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_tip_points");
      final int _cursorIndexOfOrderPromotionalTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_tip_points");
      final int _cursorIndexOfOrderOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_order_owner");
      final int _cursorIndexOfOrderSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_system_commission_points");
      final int _cursorIndexOfOrderWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_waiter_commission_points");
      final int _cursorIndexOfOrderPromotionalSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_system_commission_points");
      final int _cursorIndexOfOrderPromotionalWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_waiter_commission_points");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_number");
      final int _cursorIndexOfAlreadyPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_printed");
      final int _cursorIndexOfWasConfiguredToNotBePrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "was_configured_to_not_be_printed");
      final int _cursorIndexOfOrderCancellationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cancellation_information");
      final int _cursorIndexOfOrderWasWithStock = CursorUtil.getColumnIndexOrThrow(_cursor, "order_was_with_stock");
      final int _cursorIndexOfOrderClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "order_client_document");
      final int _cursorIndexOfOrderHasElectronicInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_has_electronic_invoice");
      final int _cursorIndexOfOrderWasPaidWithPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_is_promotional");
      // Empty, not null, when nothing is left to sync.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        _item = new OrderEntity();
        final String _tmpIdOrderOff;
        if (_cursor.isNull(_cursorIndexOfIdOrderOff)) {
          _tmpIdOrderOff = null;
        } else {
          _tmpIdOrderOff = _cursor.getString(_cursorIndexOfIdOrderOff);
        }
        _item.setIdOrderOff(_tmpIdOrderOff);
        final String _tmpIdOrder;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpIdOrder = null;
        } else {
          _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
        }
        _item.setIdOrder(_tmpIdOrder);
        final double _tmpOrderTotalPoints;
        _tmpOrderTotalPoints = _cursor.getDouble(_cursorIndexOfOrderTotalPoints);
        _item.setOrderTotalPoints(_tmpOrderTotalPoints);
        final double _tmpOrderSubtotalPoints;
        _tmpOrderSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderSubtotalPoints);
        _item.setOrderSubtotalPoints(_tmpOrderSubtotalPoints);
        final double _tmpOrderPromotionalSubtotalPoints;
        _tmpOrderPromotionalSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSubtotalPoints);
        _item.setOrderPromotionalSubtotalPoints(_tmpOrderPromotionalSubtotalPoints);
        final double _tmpOrderPromotionalTotalPoints;
        _tmpOrderPromotionalTotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTotalPoints);
        _item.setOrderPromotionalTotalPoints(_tmpOrderPromotionalTotalPoints);
        final String _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderStatusHistory;
        if (_cursor.isNull(_cursorIndexOfOrderStatusHistory)) {
          _tmpOrderStatusHistory = null;
        } else {
          _tmpOrderStatusHistory = _cursor.getString(_cursorIndexOfOrderStatusHistory);
        }
        _item.setOrderStatusHistory(_tmpOrderStatusHistory);
        final String _tmpOrderDate;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _item.setOrderDate(_tmpOrderDate);
        final String _tmpOrderObservations;
        if (_cursor.isNull(_cursorIndexOfOrderObservations)) {
          _tmpOrderObservations = null;
        } else {
          _tmpOrderObservations = _cursor.getString(_cursorIndexOfOrderObservations);
        }
        _item.setOrderObservations(_tmpOrderObservations);
        final Integer _tmpFkTerminalOrder;
        if (_cursor.isNull(_cursorIndexOfFkTerminalOrder)) {
          _tmpFkTerminalOrder = null;
        } else {
          _tmpFkTerminalOrder = _cursor.getInt(_cursorIndexOfFkTerminalOrder);
        }
        _item.setFkTerminalOrder(_tmpFkTerminalOrder);
        final Integer _tmpFkUserOrder;
        if (_cursor.isNull(_cursorIndexOfFkUserOrder)) {
          _tmpFkUserOrder = null;
        } else {
          _tmpFkUserOrder = _cursor.getInt(_cursorIndexOfFkUserOrder);
        }
        _item.setFkUserOrder(_tmpFkUserOrder);
        final String _tmpOrderDescription;
        if (_cursor.isNull(_cursorIndexOfOrderDescription)) {
          _tmpOrderDescription = null;
        } else {
          _tmpOrderDescription = _cursor.getString(_cursorIndexOfOrderDescription);
        }
        _item.setOrderDescription(_tmpOrderDescription);
        final Integer _tmpFkEventOrder;
        if (_cursor.isNull(_cursorIndexOfFkEventOrder)) {
          _tmpFkEventOrder = null;
        } else {
          _tmpFkEventOrder = _cursor.getInt(_cursorIndexOfFkEventOrder);
        }
        _item.setFkEventOrder(_tmpFkEventOrder);
        final Integer _tmpFkShopOrder;
        if (_cursor.isNull(_cursorIndexOfFkShopOrder)) {
          _tmpFkShopOrder = null;
        } else {
          _tmpFkShopOrder = _cursor.getInt(_cursorIndexOfFkShopOrder);
        }
        _item.setFkShopOrder(_tmpFkShopOrder);
        final double _tmpOrderTipPoints;
        _tmpOrderTipPoints = _cursor.getDouble(_cursorIndexOfOrderTipPoints);
        _item.setOrderTipPoints(_tmpOrderTipPoints);
        final double _tmpOrderPromotionalTipPoints;
        _tmpOrderPromotionalTipPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTipPoints);
        _item.setOrderPromotionalTipPoints(_tmpOrderPromotionalTipPoints);
        final Integer _tmpOrderOwner;
        if (_cursor.isNull(_cursorIndexOfOrderOwner)) {
          _tmpOrderOwner = null;
        } else {
          _tmpOrderOwner = _cursor.getInt(_cursorIndexOfOrderOwner);
        }
        _item.setOrderOwner(_tmpOrderOwner == null ? null : _tmpOrderOwner != 0);
        final double _tmpOrderSystemCommissionPoints;
        _tmpOrderSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderSystemCommissionPoints);
        _item.setOrderSystemCommissionPoints(_tmpOrderSystemCommissionPoints);
        final double _tmpOrderWaiterCommissionPoints;
        _tmpOrderWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderWaiterCommissionPoints);
        _item.setOrderWaiterCommissionPoints(_tmpOrderWaiterCommissionPoints);
        final double _tmpOrderPromotionalSystemCommissionPoints;
        _tmpOrderPromotionalSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSystemCommissionPoints);
        _item.setOrderPromotionalSystemCommissionPoints(_tmpOrderPromotionalSystemCommissionPoints);
        final double _tmpOrderPromotionalWaiterCommissionPoints;
        _tmpOrderPromotionalWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalWaiterCommissionPoints);
        _item.setOrderPromotionalWaiterCommissionPoints(_tmpOrderPromotionalWaiterCommissionPoints);
        final Integer _tmpAlreadySynced;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        // False for each returned order, since only rows with flag 0 were selected.
        _item.setAlreadySynced(_tmpAlreadySynced == null ? null : _tmpAlreadySynced != 0);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // A positive, non-null count for each returned order, since the query required a value
        // above 0.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final String _tmpWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfWaiterNumber)) {
          _tmpWaiterNumber = null;
        } else {
          _tmpWaiterNumber = _cursor.getString(_cursorIndexOfWaiterNumber);
        }
        _item.setWaiterNumber(_tmpWaiterNumber);
        final Boolean _tmpAlreadyPrinted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadyPrinted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadyPrinted);
        }
        _tmpAlreadyPrinted = _tmp == null ? null : _tmp != 0;
        _item.setAlreadyPrinted(_tmpAlreadyPrinted);
        final boolean _tmpWasConfiguredToNotBePrinted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasConfiguredToNotBePrinted);
        _tmpWasConfiguredToNotBePrinted = _tmp_1 != 0;
        _item.setWasConfiguredToNotBePrinted(_tmpWasConfiguredToNotBePrinted);
        final String _tmpOrderCancellationInformation;
        if (_cursor.isNull(_cursorIndexOfOrderCancellationInformation)) {
          _tmpOrderCancellationInformation = null;
        } else {
          _tmpOrderCancellationInformation = _cursor.getString(_cursorIndexOfOrderCancellationInformation);
        }
        _item.setOrderCancellationInformation(_tmpOrderCancellationInformation);
        final boolean _tmpOrderWasWithStock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderWasWithStock);
        _tmpOrderWasWithStock = _tmp_2 != 0;
        _item.setOrderWasWithStock(_tmpOrderWasWithStock);
        final String _tmpOrderClientDocument;
        if (_cursor.isNull(_cursorIndexOfOrderClientDocument)) {
          _tmpOrderClientDocument = null;
        } else {
          _tmpOrderClientDocument = _cursor.getString(_cursorIndexOfOrderClientDocument);
        }
        _item.setOrderClientDocument(_tmpOrderClientDocument);
        final boolean _tmpOrderHasElectronicInvoice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrderHasElectronicInvoice);
        _tmpOrderHasElectronicInvoice = _tmp_3 != 0;
        _item.setOrderHasElectronicInvoice(_tmpOrderHasElectronicInvoice);
        final boolean _tmpOrderWasPaidWithPromotionalPoints;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOrderWasPaidWithPromotionalPoints);
        _tmpOrderWasPaidWithPromotionalPoints = _tmp_4 != 0;
        _item.setOrderWasPaidWithPromotionalPoints(_tmpOrderWasPaidWithPromotionalPoints);
        _result.add(_item);
      }
      // The caller receives rows in SQLite's order; the query sets none.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns unsynced orders whose retry counter is exactly 0, the ones no longer picked up by
  // getOrderToSync.
  @Override
  public List<OrderEntity> getOrdersWithErrors() {
    // Exactly 0, not <= 0: a counter of -1 or NULL is excluded here as well as from the retry
    // list. Flag 0 with counter 0 is returned; flag 1 with counter 0 is not, so a synced order is
    // never listed as failed.
    final String _sql = "SELECT * FROM OrderEntity WHERE is_already_synced = 0 AND number_of_synchronization_attempts_remaining = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Uncopied cursor, released with the query in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdOrderOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order_off");
      final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_order");
      final int _cursorIndexOfOrderTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_total_points");
      final int _cursorIndexOfOrderSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_subtotal_points");
      final int _cursorIndexOfOrderPromotionalSubtotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_subtotal_points");
      final int _cursorIndexOfOrderPromotionalTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_total_points");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfOrderStatusHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_history");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfOrderObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "order_observations");
      final int _cursorIndexOfFkTerminalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_order");
      final int _cursorIndexOfFkUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_user_order");
      final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "order_description");
      final int _cursorIndexOfFkEventOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_order");
      final int _cursorIndexOfFkShopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_shop_order");
      final int _cursorIndexOfOrderTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_tip_points");
      final int _cursorIndexOfOrderPromotionalTipPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_tip_points");
      final int _cursorIndexOfOrderOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_order_owner");
      final int _cursorIndexOfOrderSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_system_commission_points");
      final int _cursorIndexOfOrderWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_waiter_commission_points");
      final int _cursorIndexOfOrderPromotionalSystemCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_system_commission_points");
      final int _cursorIndexOfOrderPromotionalWaiterCommissionPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotional_waiter_commission_points");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final int _cursorIndexOfWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "waiter_number");
      final int _cursorIndexOfAlreadyPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_printed");
      final int _cursorIndexOfWasConfiguredToNotBePrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "was_configured_to_not_be_printed");
      final int _cursorIndexOfOrderCancellationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "order_cancellation_information");
      final int _cursorIndexOfOrderWasWithStock = CursorUtil.getColumnIndexOrThrow(_cursor, "order_was_with_stock");
      final int _cursorIndexOfOrderClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "order_client_document");
      final int _cursorIndexOfOrderHasElectronicInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_has_electronic_invoice");
      final int _cursorIndexOfOrderWasPaidWithPromotionalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "order_is_promotional");
      // Empty when no unsynced order has run out of retries.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        _item = new OrderEntity();
        final String _tmpIdOrderOff;
        if (_cursor.isNull(_cursorIndexOfIdOrderOff)) {
          _tmpIdOrderOff = null;
        } else {
          _tmpIdOrderOff = _cursor.getString(_cursorIndexOfIdOrderOff);
        }
        _item.setIdOrderOff(_tmpIdOrderOff);
        final String _tmpIdOrder;
        if (_cursor.isNull(_cursorIndexOfIdOrder)) {
          _tmpIdOrder = null;
        } else {
          _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
        }
        _item.setIdOrder(_tmpIdOrder);
        final double _tmpOrderTotalPoints;
        _tmpOrderTotalPoints = _cursor.getDouble(_cursorIndexOfOrderTotalPoints);
        _item.setOrderTotalPoints(_tmpOrderTotalPoints);
        final double _tmpOrderSubtotalPoints;
        _tmpOrderSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderSubtotalPoints);
        _item.setOrderSubtotalPoints(_tmpOrderSubtotalPoints);
        final double _tmpOrderPromotionalSubtotalPoints;
        _tmpOrderPromotionalSubtotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSubtotalPoints);
        _item.setOrderPromotionalSubtotalPoints(_tmpOrderPromotionalSubtotalPoints);
        final double _tmpOrderPromotionalTotalPoints;
        _tmpOrderPromotionalTotalPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTotalPoints);
        _item.setOrderPromotionalTotalPoints(_tmpOrderPromotionalTotalPoints);
        final String _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        _item.setOrderStatus(_tmpOrderStatus);
        final String _tmpOrderStatusHistory;
        if (_cursor.isNull(_cursorIndexOfOrderStatusHistory)) {
          _tmpOrderStatusHistory = null;
        } else {
          _tmpOrderStatusHistory = _cursor.getString(_cursorIndexOfOrderStatusHistory);
        }
        _item.setOrderStatusHistory(_tmpOrderStatusHistory);
        final String _tmpOrderDate;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _item.setOrderDate(_tmpOrderDate);
        final String _tmpOrderObservations;
        if (_cursor.isNull(_cursorIndexOfOrderObservations)) {
          _tmpOrderObservations = null;
        } else {
          _tmpOrderObservations = _cursor.getString(_cursorIndexOfOrderObservations);
        }
        _item.setOrderObservations(_tmpOrderObservations);
        final Integer _tmpFkTerminalOrder;
        if (_cursor.isNull(_cursorIndexOfFkTerminalOrder)) {
          _tmpFkTerminalOrder = null;
        } else {
          _tmpFkTerminalOrder = _cursor.getInt(_cursorIndexOfFkTerminalOrder);
        }
        _item.setFkTerminalOrder(_tmpFkTerminalOrder);
        final Integer _tmpFkUserOrder;
        if (_cursor.isNull(_cursorIndexOfFkUserOrder)) {
          _tmpFkUserOrder = null;
        } else {
          _tmpFkUserOrder = _cursor.getInt(_cursorIndexOfFkUserOrder);
        }
        _item.setFkUserOrder(_tmpFkUserOrder);
        final String _tmpOrderDescription;
        if (_cursor.isNull(_cursorIndexOfOrderDescription)) {
          _tmpOrderDescription = null;
        } else {
          _tmpOrderDescription = _cursor.getString(_cursorIndexOfOrderDescription);
        }
        _item.setOrderDescription(_tmpOrderDescription);
        final Integer _tmpFkEventOrder;
        if (_cursor.isNull(_cursorIndexOfFkEventOrder)) {
          _tmpFkEventOrder = null;
        } else {
          _tmpFkEventOrder = _cursor.getInt(_cursorIndexOfFkEventOrder);
        }
        _item.setFkEventOrder(_tmpFkEventOrder);
        final Integer _tmpFkShopOrder;
        if (_cursor.isNull(_cursorIndexOfFkShopOrder)) {
          _tmpFkShopOrder = null;
        } else {
          _tmpFkShopOrder = _cursor.getInt(_cursorIndexOfFkShopOrder);
        }
        _item.setFkShopOrder(_tmpFkShopOrder);
        final double _tmpOrderTipPoints;
        _tmpOrderTipPoints = _cursor.getDouble(_cursorIndexOfOrderTipPoints);
        _item.setOrderTipPoints(_tmpOrderTipPoints);
        final double _tmpOrderPromotionalTipPoints;
        _tmpOrderPromotionalTipPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalTipPoints);
        _item.setOrderPromotionalTipPoints(_tmpOrderPromotionalTipPoints);
        final Integer _tmpOrderOwner;
        if (_cursor.isNull(_cursorIndexOfOrderOwner)) {
          _tmpOrderOwner = null;
        } else {
          _tmpOrderOwner = _cursor.getInt(_cursorIndexOfOrderOwner);
        }
        _item.setOrderOwner(_tmpOrderOwner == null ? null : _tmpOrderOwner != 0);
        final double _tmpOrderSystemCommissionPoints;
        _tmpOrderSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderSystemCommissionPoints);
        _item.setOrderSystemCommissionPoints(_tmpOrderSystemCommissionPoints);
        final double _tmpOrderWaiterCommissionPoints;
        _tmpOrderWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderWaiterCommissionPoints);
        _item.setOrderWaiterCommissionPoints(_tmpOrderWaiterCommissionPoints);
        final double _tmpOrderPromotionalSystemCommissionPoints;
        _tmpOrderPromotionalSystemCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalSystemCommissionPoints);
        _item.setOrderPromotionalSystemCommissionPoints(_tmpOrderPromotionalSystemCommissionPoints);
        final double _tmpOrderPromotionalWaiterCommissionPoints;
        _tmpOrderPromotionalWaiterCommissionPoints = _cursor.getDouble(_cursorIndexOfOrderPromotionalWaiterCommissionPoints);
        _item.setOrderPromotionalWaiterCommissionPoints(_tmpOrderPromotionalWaiterCommissionPoints);
        final Integer _tmpAlreadySynced;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        // False for every row here, since the query required flag 0.
        _item.setAlreadySynced(_tmpAlreadySynced == null ? null : _tmpAlreadySynced != 0);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        // Reads back as the Integer 0 for every row, since the query matched the counter against
        // exactly 0.
        _item.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
        final String _tmpWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfWaiterNumber)) {
          _tmpWaiterNumber = null;
        } else {
          _tmpWaiterNumber = _cursor.getString(_cursorIndexOfWaiterNumber);
        }
        _item.setWaiterNumber(_tmpWaiterNumber);
        final Boolean _tmpAlreadyPrinted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadyPrinted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadyPrinted);
        }
        _tmpAlreadyPrinted = _tmp == null ? null : _tmp != 0;
        _item.setAlreadyPrinted(_tmpAlreadyPrinted);
        final boolean _tmpWasConfiguredToNotBePrinted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasConfiguredToNotBePrinted);
        _tmpWasConfiguredToNotBePrinted = _tmp_1 != 0;
        _item.setWasConfiguredToNotBePrinted(_tmpWasConfiguredToNotBePrinted);
        final String _tmpOrderCancellationInformation;
        if (_cursor.isNull(_cursorIndexOfOrderCancellationInformation)) {
          _tmpOrderCancellationInformation = null;
        } else {
          _tmpOrderCancellationInformation = _cursor.getString(_cursorIndexOfOrderCancellationInformation);
        }
        _item.setOrderCancellationInformation(_tmpOrderCancellationInformation);
        final boolean _tmpOrderWasWithStock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderWasWithStock);
        _tmpOrderWasWithStock = _tmp_2 != 0;
        _item.setOrderWasWithStock(_tmpOrderWasWithStock);
        final String _tmpOrderClientDocument;
        if (_cursor.isNull(_cursorIndexOfOrderClientDocument)) {
          _tmpOrderClientDocument = null;
        } else {
          _tmpOrderClientDocument = _cursor.getString(_cursorIndexOfOrderClientDocument);
        }
        _item.setOrderClientDocument(_tmpOrderClientDocument);
        final boolean _tmpOrderHasElectronicInvoice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrderHasElectronicInvoice);
        _tmpOrderHasElectronicInvoice = _tmp_3 != 0;
        _item.setOrderHasElectronicInvoice(_tmpOrderHasElectronicInvoice);
        final boolean _tmpOrderWasPaidWithPromotionalPoints;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOrderWasPaidWithPromotionalPoints);
        _tmpOrderWasPaidWithPromotionalPoints = _tmp_4 != 0;
        _item.setOrderWasPaidWithPromotionalPoints(_tmpOrderWasPaidWithPromotionalPoints);
        _result.add(_item);
      }
      // A list built for this call, in SQLite's row order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Computes one set of totals for an event over orders whose status is PAGADO, PAGADO_SIN_STOCK
  // or ENTREGADO; APROBADO, CANCELADO and any other status, NULL included, are left out.
  @Override
  public OrderSummaryReportObject getOrderSummaryReport(final int currentEventId) {
    // Two qualifying orders with subtotals 100 and 50, waiter commissions 10 and 5, tips 8 and 2,
    // totals 118 and 57 give orderQuantity 2, totalResponsibleRaisedMoney (100-10)+(50-5)=135,
    // totalTipMoney 10, totalWaiterCommission 15, totalWaiterRaised (8+10)+(2+5)=25 and
    // totalRaisedMoney 175. SUM skips NULLs, and a NULL on either side of a subtraction or
    // addition makes that row's term NULL, so that row drops out of the sum.
    final String _sql = "SELECT "
        + "COUNT(*) AS orderQuantity, "
        + "SUM(order_subtotal_points - order_waiter_commission_points) AS totalResponsibleRaisedMoney, "
        + "SUM(order_tip_points) AS totalTipMoney, "
        + "SUM(order_waiter_commission_points) AS totalWaiterCommission, "
        + "SUM(order_tip_points + order_waiter_commission_points) as totalWaiterRaised, "
        + "SUM(order_total_points) AS totalRaisedMoney "
        + "FROM "
        + "Orderentity WHERE fk_event_order = ? "
        + "AND order_status in ('PAGADO', 'PAGADO_SIN_STOCK', 'ENTREGADO') ";
    // One placeholder for the event id. The table is written Orderentity here; SQLite compares
    // table names without regard to case, so it is the same OrderEntity table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The event id binds as a long at index 1.
    _statement.bindLong(_argIndex, currentEventId);
    __db.assertNotSuspendingTransaction();
    // An aggregate with no GROUP BY yields exactly one row even when no order qualifies; COUNT(*)
    // is then 0 and every SUM is NULL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrderSummaryReportObject _result;
      // Because of that single row this branch is taken in practice; the null result below is
      // reached only if the cursor has no row at all.
      if(_cursor.moveToFirst()) {
        final Integer _tmpOrderQuantity;
        // Columns are read by position, 0 to 5, in the order of the SELECT list; reordering that
        // list without changing these indices would put each total into the wrong field.
        if (_cursor.isNull(0)) {
          _tmpOrderQuantity = null;
        } else {
          // COUNT(*) is never NULL, so this is 0 or more.
          _tmpOrderQuantity = _cursor.getInt(0);
        }
        final Double _tmpTotalResponsibleRaisedMoney;
        // With no qualifying orders every SUM column is NULL and becomes a null Double, not 0.0,
        // so code that formats these totals has to handle null.
        if (_cursor.isNull(1)) {
          _tmpTotalResponsibleRaisedMoney = null;
        } else {
          _tmpTotalResponsibleRaisedMoney = _cursor.getDouble(1);
        }
        final Double _tmpTotalTipMoney;
        if (_cursor.isNull(2)) {
          _tmpTotalTipMoney = null;
        } else {
          _tmpTotalTipMoney = _cursor.getDouble(2);
        }
        final Double _tmpTotalWaiterCommission;
        if (_cursor.isNull(3)) {
          _tmpTotalWaiterCommission = null;
        } else {
          _tmpTotalWaiterCommission = _cursor.getDouble(3);
        }
        final Double _tmpTotalWaiterRaised;
        if (_cursor.isNull(4)) {
          _tmpTotalWaiterRaised = null;
        } else {
          _tmpTotalWaiterRaised = _cursor.getDouble(4);
        }
        final Double _tmpTotalRaisedMoney;
        if (_cursor.isNull(5)) {
          _tmpTotalRaisedMoney = null;
        } else {
          _tmpTotalRaisedMoney = _cursor.getDouble(5);
        }
        // Values are passed to the constructor by position in SELECT order: quantity, responsible
        // money, tips, waiter commission, waiter raised, total.
        _result = new OrderSummaryReportObject(_tmpOrderQuantity,_tmpTotalResponsibleRaisedMoney,_tmpTotalTipMoney,_tmpTotalWaiterCommission,_tmpTotalWaiterRaised,_tmpTotalRaisedMoney);
      } else {
        // Reached only when the cursor has no row; the caller then receives null instead of a
        // report.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool whether the read succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every column here maps directly to a SQLite text, integer or real
  // value, so this DAO needs no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
