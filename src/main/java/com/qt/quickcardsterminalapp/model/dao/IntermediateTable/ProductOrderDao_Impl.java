/*
 * Persists and reads order-line rows of the ProductOrderEntity table through Room, each row
 * linking a product, a quantity and point and commission amounts to an order by one of two keys
 * (an integer one and a string one). The constructor builds one insertion adapter, one deletion
 * adapter, one update adapter and one shared DELETE-all statement, all bound to the same
 * RoomDatabase. Every write runs inside its own database transaction. Every read builds a pooled
 * query, binds its arguments, walks the cursor into entities or report objects, and closes the
 * cursor and returns the query in a finally block. getProductReport aggregates per product name
 * for one event across joined product and order tables.
 */
package com.qt.quickcardsterminalapp.model.dao.IntermediateTable;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qt.quickcardsterminalapp.model.general.report_objects.ProductReportObject;
import com.qt.quickcardsterminalapp.model.local.IntermediateTable.ProductOrderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ProductOrderDao by hand-binding each of the 17 mapped columns by position, so the
 * column list in every SQL string, the bind indexes and the cursor index lookups must stay in the
 * same order; adding a column means touching the insert query, both bind methods, the update query
 * and all six entity readers together. Unchecked and deprecation warnings are silenced for the
 * whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductOrderDao_Impl implements ProductOrderDao {
  // Database every adapter, statement and query in this class runs against; also supplies the
  // transaction calls that wrap each write.
  private final RoomDatabase __db;

  // Builds and executes the INSERT for one entity; it is created once in the constructor and
  // reused by insertProductOrder for every call.
  private final EntityInsertionAdapter<ProductOrderEntity> __insertionAdapterOfProductOrderEntity;

  // Deletes a row matched only by its id_product_order value; the other fields of the passed
  // entity are ignored.
  private final EntityDeletionOrUpdateAdapter<ProductOrderEntity> __deletionAdapterOfProductOrderEntity;

  // Rewrites every column of the row whose id_product_order equals the entity's id; used by
  // updateProductOrder.
  private final EntityDeletionOrUpdateAdapter<ProductOrderEntity> __updateAdapterOfProductOrderEntity;

  // Reusable compiled statement that empties the whole table; acquired and released around each
  // deleteAllProductOrders call so the compiled form can be shared between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductOrders;

  // Wires all four statements to the given database without executing anything; the SQL text is
  // only asked for when an adapter or the shared statement first prepares its statement.
  public ProductOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose createQuery text and bind method must agree on the 17 placeholders:
    // bind position n fills the nth column named in the INSERT column list.
    this.__insertionAdapterOfProductOrderEntity = new EntityInsertionAdapter<ProductOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate id_product_order, fail the
        // statement with an exception instead of replacing or ignoring the row; the surrounding
        // transaction in insertProductOrder then ends without being marked successful.
        return "INSERT OR ABORT INTO `ProductOrderEntity` (`id_product_order`,`fk_order_off_product_order`,`fk_order_product_order`,`fk_product_product_order`,`product_order_quantity`,`order_product_unit_points_value`,`order_product_total_points_value`,`order_product_waiter_commission_value`,`order_product_system_commission_value`,`order_product_total_waiter_commission_value`,`order_product_total_system_commission_value`,`order_product_unit_promotional_points_value`,`order_product_total_promotional_points_value`,`order_product_waiter_promotional_commission_value`,`order_product_system_promotional_commission_value`,`order_product_total_waiter_promotional_commission_value`,`order_product_total_system_promotional_commission_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductOrderEntity value) {
        // A null id is written as SQL NULL; if id_product_order is the table's INTEGER PRIMARY
        // KEY, SQLite then picks a new rowid for the row. A non-null id is stored as given, so
        // inserting the same id twice hits the OR ABORT conflict.
        if (value.getIdProductOrder() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdProductOrder());
        }
        if (value.getFkOrderOffProductOrder() == null) {
          stmt.bindNull(2);
        } else {
          // The string order key is the only text column; the two other foreign keys are integers
          // bound with bindLong, so a caller links a line through either key and leaves the other
          // null.
          stmt.bindString(2, value.getFkOrderOffProductOrder());
        }
        if (value.getFkOrderProductOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkOrderProductOrder());
        }
        if (value.getFkProductProductOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkProductProductOrder());
        }
        // Quantity is the only column bound with no null branch, so it is never written as NULL;
        // every other column below falls back to bindNull when its getter returns null.
        stmt.bindLong(5, value.getProductOrderQuantity());
        // Positions 6 to 17 are the point and commission amounts, all bound as doubles; a null
        // amount stays NULL in the table rather than becoming 0, which matters to getProductReport
        // because SUM skips NULLs.
        if (value.getOrderProductUnitPointsValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getOrderProductUnitPointsValue());
        }
        if (value.getOrderProductTotalPointsValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getOrderProductTotalPointsValue());
        }
        if (value.getOrderProductWaiterCommissionValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getOrderProductWaiterCommissionValue());
        }
        if (value.getOrderProductSystemCommissionValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getOrderProductSystemCommissionValue());
        }
        if (value.getOrderProductTotalWaiterCommissionValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getOrderProductTotalWaiterCommissionValue());
        }
        if (value.getOrderProductTotalSystemCommissionValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getOrderProductTotalSystemCommissionValue());
        }
        if (value.getOrderProductUnitPromotionalPointsValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getOrderProductUnitPromotionalPointsValue());
        }
        if (value.getOrderProductTotalPromotionalPointsValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getOrderProductTotalPromotionalPointsValue());
        }
        if (value.getOrderProductWaiterPromotionalCommissionValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getOrderProductWaiterPromotionalCommissionValue());
        }
        if (value.getOrderProductSystemPromotionalCommissionValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getOrderProductSystemPromotionalCommissionValue());
        }
        if (value.getOrderProductTotalWaiterPromotionalCommissionValue() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getOrderProductTotalWaiterPromotionalCommissionValue());
        }
        if (value.getOrderProductTotalSystemPromotionalCommissionValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getOrderProductTotalSystemPromotionalCommissionValue());
        }
      }
    };
    // Deletion adapter: the WHERE clause uses only the primary key, so two entity objects with the
    // same id delete the same row whatever their other fields hold.
    this.__deletionAdapterOfProductOrderEntity = new EntityDeletionOrUpdateAdapter<ProductOrderEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProductOrderEntity` WHERE `id_product_order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductOrderEntity value) {
        // With a null id the statement becomes WHERE id_product_order = NULL, which in SQL is
        // never true, so deleting an entity that was never given an id removes no rows and raises
        // no error.
        if (value.getIdProductOrder() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdProductOrder());
        }
      }
    };
    // Update adapter: it binds 18 values, the 17 SET columns followed by the id again for the
    // WHERE clause.
    this.__updateAdapterOfProductOrderEntity = new EntityDeletionOrUpdateAdapter<ProductOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a conflict, for instance a unique constraint hit by the new values,
        // throws and leaves the row as it was once updateProductOrder's transaction ends
        // unsuccessfully.
        return "UPDATE OR ABORT `ProductOrderEntity` SET `id_product_order` = ?,`fk_order_off_product_order` = ?,`fk_order_product_order` = ?,`fk_product_product_order` = ?,`product_order_quantity` = ?,`order_product_unit_points_value` = ?,`order_product_total_points_value` = ?,`order_product_waiter_commission_value` = ?,`order_product_system_commission_value` = ?,`order_product_total_waiter_commission_value` = ?,`order_product_total_system_commission_value` = ?,`order_product_unit_promotional_points_value` = ?,`order_product_total_promotional_points_value` = ?,`order_product_waiter_promotional_commission_value` = ?,`order_product_system_promotional_commission_value` = ?,`order_product_total_waiter_promotional_commission_value` = ?,`order_product_total_system_promotional_commission_value` = ? WHERE `id_product_order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductOrderEntity value) {
        // Position 1 sets the id to the entity's own id, and position 18 below matches the row by
        // the same value, so the key never changes. For an entity with id 7 the row with
        // id_product_order 7 is fully rewritten, and an id of 7 that has no row updates nothing.
        if (value.getIdProductOrder() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdProductOrder());
        }
        if (value.getFkOrderOffProductOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFkOrderOffProductOrder());
        }
        if (value.getFkOrderProductOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkOrderProductOrder());
        }
        if (value.getFkProductProductOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkProductProductOrder());
        }
        // As on insert, the quantity is always bound as a number, so an update can never clear it
        // to NULL.
        stmt.bindLong(5, value.getProductOrderQuantity());
        if (value.getOrderProductUnitPointsValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getOrderProductUnitPointsValue());
        }
        if (value.getOrderProductTotalPointsValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getOrderProductTotalPointsValue());
        }
        if (value.getOrderProductWaiterCommissionValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getOrderProductWaiterCommissionValue());
        }
        if (value.getOrderProductSystemCommissionValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getOrderProductSystemCommissionValue());
        }
        if (value.getOrderProductTotalWaiterCommissionValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getOrderProductTotalWaiterCommissionValue());
        }
        if (value.getOrderProductTotalSystemCommissionValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getOrderProductTotalSystemCommissionValue());
        }
        if (value.getOrderProductUnitPromotionalPointsValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getOrderProductUnitPromotionalPointsValue());
        }
        if (value.getOrderProductTotalPromotionalPointsValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getOrderProductTotalPromotionalPointsValue());
        }
        if (value.getOrderProductWaiterPromotionalCommissionValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getOrderProductWaiterPromotionalCommissionValue());
        }
        if (value.getOrderProductSystemPromotionalCommissionValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getOrderProductSystemPromotionalCommissionValue());
        }
        if (value.getOrderProductTotalWaiterPromotionalCommissionValue() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getOrderProductTotalWaiterPromotionalCommissionValue());
        }
        if (value.getOrderProductTotalSystemPromotionalCommissionValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getOrderProductTotalSystemPromotionalCommissionValue());
        }
        // The WHERE placeholder repeats the id; a null id here matches no row, so the update
        // silently does nothing for an entity that was never stored with an id.
        if (value.getIdProductOrder() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getIdProductOrder());
        }
      }
    };
    // Shared statement with no placeholders; it deletes every row in the table regardless of
    // order, product or event.
    this.__preparedStmtOfDeleteAllProductOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductOrderEntity";
        return _query;
      }
    };
  }

  // Inserts one line inside its own transaction, so a failed insert leaves the table unchanged.
  @Override
  public void insertProductOrder(final ProductOrderEntity productOrderEntity) {
    // Room check that this blocking call is not made from a coroutine context inherited from a
    // suspending transaction, where it would run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // A transaction is opened even for a single statement, so when a caller already holds an outer
    // transaction this insert joins it and commits or rolls back with it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductOrderEntity.insert(productOrderEntity);
      // Only reached if insert returned normally; without this mark, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike; an exception from insert propagates to the caller after
      // the rollback.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity; the affected-row count returned by handle is
  // discarded, so callers cannot tell whether a row was removed.
  @Override
  public void deleteProductOrder(final ProductOrderEntity productOrderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds only the id (see the deletion adapter) and executes the DELETE.
      __deletionAdapterOfProductOrderEntity.handle(productOrderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces all stored columns of the matching row with the entity's values inside a transaction;
  // as with delete, the number of rows changed is not reported back.
  @Override
  public void updateProductOrder(final ProductOrderEntity productOrderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A null amount on the entity overwrites a stored value with NULL, because the update writes
      // all 17 columns, not only the changed ones.
      __updateAdapterOfProductOrderEntity.handle(productOrderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction; the statement is taken from the shared holder so
  // repeated calls can reuse the same compiled DELETE.
  @Override
  public void deleteAllProductOrders() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins, so it must be handed back in the finally block even
    // if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductOrders.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is returned only when the transaction
      // has finished; skipping it would stop later calls from reusing the compiled statement.
      __preparedStmtOfDeleteAllProductOrders.release(_stmt);
    }
  }

  // Finds a line by the integer order key and returns only the first matching row, or null when
  // none match. With no ORDER BY, if an order has several lines the one returned is whichever
  // SQLite yields first.
  @Override
  public ProductOrderEntity getProductOrderByIdOrder(final int idOrder) {
    final String _sql = "SELECT * FROM ProductOrderEntity WHERE fk_order_product_order = ?";
    // Takes a query object from Room's pool sized for one argument; it must be released in the
    // finally block to return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idOrder);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly against the database without copying the cursor into memory and
    // without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading any row; a missing column
      // throws here instead of yielding wrong values later, and SELECT * keeps working if the
      // table's column order changes.
      final int _cursorIndexOfIdProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product_order");
      final int _cursorIndexOfFkOrderOffProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_product_order");
      final int _cursorIndexOfFkOrderProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_product_order");
      final int _cursorIndexOfFkProductProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_product_product_order");
      final int _cursorIndexOfProductOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order_quantity");
      final int _cursorIndexOfOrderProductUnitPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_points_value");
      final int _cursorIndexOfOrderProductTotalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_points_value");
      final int _cursorIndexOfOrderProductWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_commission_value");
      final int _cursorIndexOfOrderProductSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_commission_value");
      final int _cursorIndexOfOrderProductUnitPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_promotional_points_value");
      final int _cursorIndexOfOrderProductTotalPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_promotional_points_value");
      final int _cursorIndexOfOrderProductWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_promotional_commission_value");
      final ProductOrderEntity _result;
      // moveToFirst is false for an empty result, which leads to the null return; a true result
      // reads just this one row.
      if(_cursor.moveToFirst()) {
        _result = new ProductOrderEntity();
        _result.setIdProductOrder(_cursor.isNull(_cursorIndexOfIdProductOrder) ? null : _cursor.getInt(_cursorIndexOfIdProductOrder));
        _result.setFkOrderOffProductOrder(_cursor.isNull(_cursorIndexOfFkOrderOffProductOrder) ? null : _cursor.getString(_cursorIndexOfFkOrderOffProductOrder));
        _result.setFkOrderProductOrder(_cursor.isNull(_cursorIndexOfFkOrderProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkOrderProductOrder));
        _result.setFkProductProductOrder(_cursor.isNull(_cursorIndexOfFkProductProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkProductProductOrder));
        // Quantity is read with getInt and no null check, matching its always-numeric write; a
        // NULL stored there by other means would be read as 0.
        _result.setProductOrderQuantity(_cursor.getInt(_cursorIndexOfProductOrderQuantity));
        _result.setOrderProductUnitPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPointsValue));
        _result.setOrderProductTotalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPointsValue));
        _result.setOrderProductWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductWaiterCommissionValue));
        _result.setOrderProductSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductSystemCommissionValue));
        _result.setOrderProductTotalWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterCommissionValue));
        _result.setOrderProductTotalSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemCommissionValue));
        _result.setOrderProductUnitPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPromotionalPointsValue));
        _result.setOrderProductTotalPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPromotionalPointsValue));
        _result.setOrderProductWaiterPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue));
        _result.setOrderProductSystemPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductSystemPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductSystemPromotionalCommissionValue));
        _result.setOrderProductTotalWaiterPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue));
        _result.setOrderProductTotalSystemPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue));
      } else {
        // No row means no match for this order id; callers must handle null rather than an empty
        // entity.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed first, then the pooled query released, on both the return and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every line stored under the given string order key, in SQLite's row order; the list is
  // empty, never null, when nothing matches.
  @Override
  public List<ProductOrderEntity> getProductOrderByOnlyIdOrderOff(final String idOrderOff) {
    final String _sql = "SELECT * FROM ProductOrderEntity WHERE fk_order_off_product_order = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as SQL NULL, and fk_order_off_product_order = NULL never matches, so
    // passing null returns an empty list rather than the lines whose string key is null.
    if (idOrderOff == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrderOff);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product_order");
      final int _cursorIndexOfFkOrderOffProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_product_order");
      final int _cursorIndexOfFkOrderProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_product_order");
      final int _cursorIndexOfFkProductProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_product_product_order");
      final int _cursorIndexOfProductOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order_quantity");
      final int _cursorIndexOfOrderProductUnitPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_points_value");
      final int _cursorIndexOfOrderProductTotalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_points_value");
      final int _cursorIndexOfOrderProductWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_commission_value");
      final int _cursorIndexOfOrderProductSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_commission_value");
      final int _cursorIndexOfOrderProductUnitPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_promotional_points_value");
      final int _cursorIndexOfOrderProductTotalPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_promotional_points_value");
      final int _cursorIndexOfOrderProductWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_promotional_commission_value");
      // Capacity is set from the row count so the list need not grow while filling; with zero rows
      // the loop never runs and the empty list is returned.
      final List<ProductOrderEntity> _result = new ArrayList<ProductOrderEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so each iteration reads exactly one row and the
      // loop ends after the last.
      while(_cursor.moveToNext()) {
        final ProductOrderEntity _item;
        _item = new ProductOrderEntity();
        // Nullable columns are read through an isNull check so that a stored NULL becomes a null
        // Integer or Double, instead of the 0 that getInt or getDouble would return.
        final Integer _tmpIdProductOrder;
        if (_cursor.isNull(_cursorIndexOfIdProductOrder)) {
          _tmpIdProductOrder = null;
        } else {
          _tmpIdProductOrder = _cursor.getInt(_cursorIndexOfIdProductOrder);
        }
        _item.setIdProductOrder(_tmpIdProductOrder);
        _item.setFkOrderOffProductOrder(_cursor.isNull(_cursorIndexOfFkOrderOffProductOrder) ? null : _cursor.getString(_cursorIndexOfFkOrderOffProductOrder));
        _item.setFkOrderProductOrder(_cursor.isNull(_cursorIndexOfFkOrderProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkOrderProductOrder));
        _item.setFkProductProductOrder(_cursor.isNull(_cursorIndexOfFkProductProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkProductProductOrder));
        _item.setProductOrderQuantity(_cursor.getInt(_cursorIndexOfProductOrderQuantity));
        _item.setOrderProductUnitPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPointsValue));
        _item.setOrderProductTotalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPointsValue));
        _item.setOrderProductWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductWaiterCommissionValue));
        _item.setOrderProductSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductSystemCommissionValue));
        _item.setOrderProductTotalWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterCommissionValue));
        _item.setOrderProductTotalSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemCommissionValue));
        _item.setOrderProductUnitPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPromotionalPointsValue));
        _item.setOrderProductTotalPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPromotionalPointsValue));
        final Double _tmpOrderProductWaiterPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue)) {
          _tmpOrderProductWaiterPromotionalCommissionValue = null;
        } else {
          _tmpOrderProductWaiterPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue);
        }
        _item.setOrderProductWaiterPromotionalCommissionValue(_tmpOrderProductWaiterPromotionalCommissionValue);
        final Double _tmpOrderProductSystemPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfOrderProductSystemPromotionalCommissionValue)) {
          _tmpOrderProductSystemPromotionalCommissionValue = null;
        } else {
          _tmpOrderProductSystemPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfOrderProductSystemPromotionalCommissionValue);
        }
        _item.setOrderProductSystemPromotionalCommissionValue(_tmpOrderProductSystemPromotionalCommissionValue);
        final Double _tmpOrderProductTotalWaiterPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue)) {
          _tmpOrderProductTotalWaiterPromotionalCommissionValue = null;
        } else {
          _tmpOrderProductTotalWaiterPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue);
        }
        _item.setOrderProductTotalWaiterPromotionalCommissionValue(_tmpOrderProductTotalWaiterPromotionalCommissionValue);
        final Double _tmpOrderProductTotalSystemPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue)) {
          _tmpOrderProductTotalSystemPromotionalCommissionValue = null;
        } else {
          _tmpOrderProductTotalSystemPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue);
        }
        _item.setOrderProductTotalSystemPromotionalCommissionValue(_tmpOrderProductTotalSystemPromotionalCommissionValue);
        // One new entity per row, so the list holds independent objects even when two rows carry
        // identical values.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getProductOrderByOnlyIdOrderOff, except that the inner join drops every line
  // whose product id has no row in the product table; it still returns only ProductOrderEntity
  // fields.
  @Override
  public List<ProductOrderEntity> getProductOrderByIdOrderOff(final String idOrderOff) {
    // Example: an order key with three lines, one pointing to product 12 that is absent from
    // productEntity, yields two entities. The product columns brought in by SELECT * are present
    // in the cursor but never read.
    final String _sql = "SELECT * FROM ProductOrderEntity INNER JOIN productEntity ON fk_product_product_order = id_product WHERE fk_order_off_product_order = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idOrderOff == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrderOff);
    }
    __db.assertNotSuspendingTransaction();
    // A null idOrderOff again matches nothing, giving an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product_order");
      final int _cursorIndexOfFkOrderOffProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_product_order");
      final int _cursorIndexOfFkOrderProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_product_order");
      final int _cursorIndexOfFkProductProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_product_product_order");
      final int _cursorIndexOfProductOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order_quantity");
      final int _cursorIndexOfOrderProductUnitPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_points_value");
      final int _cursorIndexOfOrderProductTotalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_points_value");
      final int _cursorIndexOfOrderProductWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_commission_value");
      final int _cursorIndexOfOrderProductSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_commission_value");
      final int _cursorIndexOfOrderProductUnitPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_promotional_points_value");
      final int _cursorIndexOfOrderProductTotalPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_promotional_points_value");
      final int _cursorIndexOfOrderProductWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_promotional_commission_value");
      // The size comes from the joined result, so it already excludes lines lost to the join.
      final List<ProductOrderEntity> _result = new ArrayList<ProductOrderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductOrderEntity _item;
        _item = new ProductOrderEntity();
        final Integer _tmpIdProductOrder;
        if (_cursor.isNull(_cursorIndexOfIdProductOrder)) {
          _tmpIdProductOrder = null;
        } else {
          _tmpIdProductOrder = _cursor.getInt(_cursorIndexOfIdProductOrder);
        }
        _item.setIdProductOrder(_tmpIdProductOrder);
        _item.setFkOrderOffProductOrder(_cursor.isNull(_cursorIndexOfFkOrderOffProductOrder) ? null : _cursor.getString(_cursorIndexOfFkOrderOffProductOrder));
        _item.setFkOrderProductOrder(_cursor.isNull(_cursorIndexOfFkOrderProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkOrderProductOrder));
        _item.setFkProductProductOrder(_cursor.isNull(_cursorIndexOfFkProductProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkProductProductOrder));
        _item.setProductOrderQuantity(_cursor.getInt(_cursorIndexOfProductOrderQuantity));
        _item.setOrderProductUnitPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPointsValue));
        _item.setOrderProductTotalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPointsValue));
        _item.setOrderProductWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductWaiterCommissionValue));
        _item.setOrderProductSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductSystemCommissionValue));
        _item.setOrderProductTotalWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterCommissionValue));
        _item.setOrderProductTotalSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemCommissionValue));
        _item.setOrderProductUnitPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPromotionalPointsValue));
        _item.setOrderProductTotalPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPromotionalPointsValue));
        final Double _tmpOrderProductWaiterPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue)) {
          _tmpOrderProductWaiterPromotionalCommissionValue = null;
        } else {
          _tmpOrderProductWaiterPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue);
        }
        _item.setOrderProductWaiterPromotionalCommissionValue(_tmpOrderProductWaiterPromotionalCommissionValue);
        final Double _tmpOrderProductSystemPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfOrderProductSystemPromotionalCommissionValue)) {
          _tmpOrderProductSystemPromotionalCommissionValue = null;
        } else {
          _tmpOrderProductSystemPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfOrderProductSystemPromotionalCommissionValue);
        }
        _item.setOrderProductSystemPromotionalCommissionValue(_tmpOrderProductSystemPromotionalCommissionValue);
        final Double _tmpOrderProductTotalWaiterPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue)) {
          _tmpOrderProductTotalWaiterPromotionalCommissionValue = null;
        } else {
          _tmpOrderProductTotalWaiterPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue);
        }
        _item.setOrderProductTotalWaiterPromotionalCommissionValue(_tmpOrderProductTotalWaiterPromotionalCommissionValue);
        final Double _tmpOrderProductTotalSystemPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue)) {
          _tmpOrderProductTotalSystemPromotionalCommissionValue = null;
        } else {
          _tmpOrderProductTotalSystemPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue);
        }
        _item.setOrderProductTotalSystemPromotionalCommissionValue(_tmpOrderProductTotalSystemPromotionalCommissionValue);
        _result.add(_item);
      }
      // Empty list when the key matches no line or every matching line lacks its product row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the first line, across all orders, that references the given product id, or null if no
  // line does; with no ORDER BY or order filter, which line is returned is not defined when the
  // product appears in several orders.
  @Override
  public ProductOrderEntity getProductOrderByIdProduct(final int idProduct) {
    final String _sql = "SELECT * FROM ProductOrderEntity WHERE fk_product_product_order = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idProduct);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product_order");
      final int _cursorIndexOfFkOrderOffProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_product_order");
      final int _cursorIndexOfFkOrderProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_product_order");
      final int _cursorIndexOfFkProductProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_product_product_order");
      final int _cursorIndexOfProductOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order_quantity");
      final int _cursorIndexOfOrderProductUnitPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_points_value");
      final int _cursorIndexOfOrderProductTotalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_points_value");
      final int _cursorIndexOfOrderProductWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_commission_value");
      final int _cursorIndexOfOrderProductSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_commission_value");
      final int _cursorIndexOfOrderProductUnitPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_promotional_points_value");
      final int _cursorIndexOfOrderProductTotalPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_promotional_points_value");
      final int _cursorIndexOfOrderProductWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_promotional_commission_value");
      final ProductOrderEntity _result;
      // Only the first row is mapped; further matching rows are left unread.
      if(_cursor.moveToFirst()) {
        _result = new ProductOrderEntity();
        _result.setIdProductOrder(_cursor.isNull(_cursorIndexOfIdProductOrder) ? null : _cursor.getInt(_cursorIndexOfIdProductOrder));
        _result.setFkOrderOffProductOrder(_cursor.isNull(_cursorIndexOfFkOrderOffProductOrder) ? null : _cursor.getString(_cursorIndexOfFkOrderOffProductOrder));
        _result.setFkOrderProductOrder(_cursor.isNull(_cursorIndexOfFkOrderProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkOrderProductOrder));
        _result.setFkProductProductOrder(_cursor.isNull(_cursorIndexOfFkProductProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkProductProductOrder));
        _result.setProductOrderQuantity(_cursor.getInt(_cursorIndexOfProductOrderQuantity));
        _result.setOrderProductUnitPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPointsValue));
        _result.setOrderProductTotalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPointsValue));
        _result.setOrderProductWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductWaiterCommissionValue));
        _result.setOrderProductSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductSystemCommissionValue));
        _result.setOrderProductTotalWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterCommissionValue));
        _result.setOrderProductTotalSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemCommissionValue));
        _result.setOrderProductUnitPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPromotionalPointsValue));
        _result.setOrderProductTotalPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPromotionalPointsValue));
        _result.setOrderProductWaiterPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue));
        _result.setOrderProductSystemPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductSystemPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductSystemPromotionalCommissionValue));
        _result.setOrderProductTotalWaiterPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue));
        _result.setOrderProductTotalSystemPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the line for one product inside one order identified by the integer key; both
  // conditions must hold, and if several lines match, only the first is returned.
  @Override
  public ProductOrderEntity getProductOrderByIdOrderAndIdProduct(final int idOrder,
      final int idProduct) {
    final String _sql = "SELECT * FROM ProductOrderEntity WHERE fk_order_product_order = ? AND fk_product_product_order = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are filled in SQL order: index 1 is the order id, index 2 the product id;
    // swapping them would search for the wrong pair.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idOrder);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idProduct);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product_order");
      final int _cursorIndexOfFkOrderOffProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_product_order");
      final int _cursorIndexOfFkOrderProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_product_order");
      final int _cursorIndexOfFkProductProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_product_product_order");
      final int _cursorIndexOfProductOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order_quantity");
      final int _cursorIndexOfOrderProductUnitPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_points_value");
      final int _cursorIndexOfOrderProductTotalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_points_value");
      final int _cursorIndexOfOrderProductWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_commission_value");
      final int _cursorIndexOfOrderProductSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_commission_value");
      final int _cursorIndexOfOrderProductUnitPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_promotional_points_value");
      final int _cursorIndexOfOrderProductTotalPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_promotional_points_value");
      final int _cursorIndexOfOrderProductWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_promotional_commission_value");
      final ProductOrderEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ProductOrderEntity();
        _result.setIdProductOrder(_cursor.isNull(_cursorIndexOfIdProductOrder) ? null : _cursor.getInt(_cursorIndexOfIdProductOrder));
        _result.setFkOrderOffProductOrder(_cursor.isNull(_cursorIndexOfFkOrderOffProductOrder) ? null : _cursor.getString(_cursorIndexOfFkOrderOffProductOrder));
        _result.setFkOrderProductOrder(_cursor.isNull(_cursorIndexOfFkOrderProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkOrderProductOrder));
        _result.setFkProductProductOrder(_cursor.isNull(_cursorIndexOfFkProductProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkProductProductOrder));
        _result.setProductOrderQuantity(_cursor.getInt(_cursorIndexOfProductOrderQuantity));
        _result.setOrderProductUnitPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPointsValue));
        _result.setOrderProductTotalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPointsValue));
        _result.setOrderProductWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductWaiterCommissionValue));
        _result.setOrderProductSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductSystemCommissionValue));
        _result.setOrderProductTotalWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterCommissionValue));
        _result.setOrderProductTotalSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemCommissionValue));
        _result.setOrderProductUnitPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPromotionalPointsValue));
        _result.setOrderProductTotalPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPromotionalPointsValue));
        _result.setOrderProductWaiterPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue));
        _result.setOrderProductSystemPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductSystemPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductSystemPromotionalCommissionValue));
        _result.setOrderProductTotalWaiterPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue));
        _result.setOrderProductTotalSystemPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue));
      } else {
        // Null means this product has no line in that order.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // String-key counterpart of getProductOrderByIdOrderAndIdProduct; returns the first line
  // matching both the string order key and the product id, or null.
  @Override
  public ProductOrderEntity getProductOrderByIdOrderOffAndIdProduct(final String idOrderOff,
      final int idProduct) {
    final String _sql = "SELECT * FROM ProductOrderEntity WHERE fk_order_off_product_order = ? AND fk_product_product_order = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null order key binds NULL and so matches no row, making the result null whatever idProduct
    // is.
    if (idOrderOff == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrderOff);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idProduct);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product_order");
      final int _cursorIndexOfFkOrderOffProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_off_product_order");
      final int _cursorIndexOfFkOrderProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_order_product_order");
      final int _cursorIndexOfFkProductProductOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_product_product_order");
      final int _cursorIndexOfProductOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "product_order_quantity");
      final int _cursorIndexOfOrderProductUnitPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_points_value");
      final int _cursorIndexOfOrderProductTotalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_points_value");
      final int _cursorIndexOfOrderProductWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_commission_value");
      final int _cursorIndexOfOrderProductSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_commission_value");
      final int _cursorIndexOfOrderProductUnitPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_unit_promotional_points_value");
      final int _cursorIndexOfOrderProductTotalPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_promotional_points_value");
      final int _cursorIndexOfOrderProductWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_system_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_waiter_promotional_commission_value");
      final int _cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_total_system_promotional_commission_value");
      final ProductOrderEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ProductOrderEntity();
        _result.setIdProductOrder(_cursor.isNull(_cursorIndexOfIdProductOrder) ? null : _cursor.getInt(_cursorIndexOfIdProductOrder));
        _result.setFkOrderOffProductOrder(_cursor.isNull(_cursorIndexOfFkOrderOffProductOrder) ? null : _cursor.getString(_cursorIndexOfFkOrderOffProductOrder));
        _result.setFkOrderProductOrder(_cursor.isNull(_cursorIndexOfFkOrderProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkOrderProductOrder));
        _result.setFkProductProductOrder(_cursor.isNull(_cursorIndexOfFkProductProductOrder) ? null : _cursor.getInt(_cursorIndexOfFkProductProductOrder));
        _result.setProductOrderQuantity(_cursor.getInt(_cursorIndexOfProductOrderQuantity));
        _result.setOrderProductUnitPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPointsValue));
        _result.setOrderProductTotalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPointsValue));
        _result.setOrderProductWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductWaiterCommissionValue));
        _result.setOrderProductSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductSystemCommissionValue));
        _result.setOrderProductTotalWaiterCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterCommissionValue));
        _result.setOrderProductTotalSystemCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalSystemCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemCommissionValue));
        _result.setOrderProductUnitPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductUnitPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductUnitPromotionalPointsValue));
        _result.setOrderProductTotalPromotionalPointsValue(_cursor.isNull(_cursorIndexOfOrderProductTotalPromotionalPointsValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalPromotionalPointsValue));
        _result.setOrderProductWaiterPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductWaiterPromotionalCommissionValue));
        _result.setOrderProductSystemPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductSystemPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductSystemPromotionalCommissionValue));
        _result.setOrderProductTotalWaiterPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalWaiterPromotionalCommissionValue));
        _result.setOrderProductTotalSystemPromotionalCommissionValue(_cursor.isNull(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue) ? null : _cursor.getDouble(_cursorIndexOfOrderProductTotalSystemPromotionalCommissionValue));
      } else {
        // Null when the pair is absent or the order key was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one report row per product name for the given event, counting only lines whose order is
  // in one of the three statuses listed in the query and is joined by the string order key. Lines
  // linked only through fk_order_product_order, with a null string key, are excluded by the join.
  @Override
  public List<ProductReportObject> getProductReport(final int currentEventId) {
    // Promotional amounts are used only when both the order and the product flags equal 1,
    // otherwise the regular ones. Example line: total points 10, waiter commission 1, promotional
    // total 8, promotional waiter 0.5. Both flags set gives raised 8, commission 0.5, responsible
    // 7.5; otherwise 10, 1, 9. A NULL operand makes the difference NULL and SUM skips it. Grouping
    // is by name, so two products sharing a name merge into one row.
    final String _sql = "SELECT ProductEntity.product_name as productName, SUM(ProductOrderEntity.product_order_quantity) as productQuantity, SUM(CASE WHEN OrderEntity.order_is_promotional = 1 AND ProductEntity.product_is_promotional = 1 THEN ProductOrderEntity.order_product_total_promotional_points_value - ProductOrderEntity.order_product_total_waiter_promotional_commission_value ELSE ProductOrderEntity.order_product_total_points_value - ProductOrderEntity.order_product_total_waiter_commission_value END) as totalProductResponsibleRaisedMoney, SUM(CASE WHEN OrderEntity.order_is_promotional = 1 AND ProductEntity.product_is_promotional = 1 THEN ProductOrderEntity.order_product_total_waiter_promotional_commission_value ELSE ProductOrderEntity.order_product_total_waiter_commission_value END) as totalProductWaiterCommission, SUM(CASE WHEN OrderEntity.order_is_promotional = 1 AND ProductEntity.product_is_promotional = 1 THEN ProductOrderEntity.order_product_total_promotional_points_value ELSE ProductOrderEntity.order_product_total_points_value END) as totalProductRaisedMoney FROM ProductOrderEntity INNER JOIN ProductEntity ON ProductOrderEntity.fk_product_product_order = ProductEntity.id_product INNER JOIN OrderEntity ON ProductOrderEntity.fk_order_off_product_order = OrderEntity.id_order_off WHERE OrderEntity.fk_event_order = ? AND OrderEntity.order_status IN ('PAGADO', 'PAGADO_SIN_STOCK', 'ENTREGADO') GROUP BY ProductEntity.product_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The event id is the only parameter; the status list is fixed in the SQL text.
    _statement.bindLong(_argIndex, currentEventId);
    __db.assertNotSuspendingTransaction();
    // Same direct, uncancellable query as the entity readers, returning the aggregated columns
    // only.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One element per distinct product name; no ORDER BY, so group order is whatever SQLite
      // yields, and an event with no qualifying lines gives an empty list.
      final List<ProductReportObject> _result = new ArrayList<ProductReportObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductReportObject _item;
        final String _tmpProductName;
        // Columns are read by position, 0 to 4, in the order of the SELECT aliases; reordering the
        // SELECT list without changing these indexes would put values into the wrong fields.
        if (_cursor.isNull(0)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(0);
        }
        final Integer _tmpProductQuantity;
        if (_cursor.isNull(1)) {
          _tmpProductQuantity = null;
        } else {
          // SUM of the integer quantity comes back as an integer; it is NULL only if every
          // quantity in the group is NULL.
          _tmpProductQuantity = _cursor.getInt(1);
        }
        final Double _tmpTotalProductResponsibleRaisedMoney;
        if (_cursor.isNull(2)) {
          _tmpTotalProductResponsibleRaisedMoney = null;
        } else {
          // Null when every line in the group produced a NULL difference, for example because its
          // total or waiter commission was never stored.
          _tmpTotalProductResponsibleRaisedMoney = _cursor.getDouble(2);
        }
        final Double _tmpTotalProductWaiterCommission;
        if (_cursor.isNull(3)) {
          _tmpTotalProductWaiterCommission = null;
        } else {
          _tmpTotalProductWaiterCommission = _cursor.getDouble(3);
        }
        final Double _tmpTotalProductRaisedMoney;
        if (_cursor.isNull(4)) {
          _tmpTotalProductRaisedMoney = null;
        } else {
          _tmpTotalProductRaisedMoney = _cursor.getDouble(4);
        }
        // Constructor arguments follow the same order as the SELECT columns: name, quantity,
        // responsible money, waiter commission, raised money.
        _item = new ProductReportObject(_tmpProductName,_tmpProductQuantity,_tmpTotalProductResponsibleRaisedMoney,_tmpTotalProductWaiterCommission,_tmpTotalProductRaisedMoney);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a String, a number or a boxed number, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
