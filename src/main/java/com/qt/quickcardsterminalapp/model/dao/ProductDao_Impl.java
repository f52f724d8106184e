/*
 * Maps ProductEntity objects to and from rows of the productEntity SQLite table through Room. The
 * constructor binds one RoomDatabase to three entity adapters (insert, delete by id, full update
 * by id) and three reusable single-column UPDATE statements. Each write method wraps exactly one
 * statement in its own transaction and commits only when that statement returns without throwing.
 * Each read method binds one argument to a pooled query, then copies the 21 product columns of
 * every cursor row into a new ProductEntity. The product_status column links the methods: the
 * inactivate calls write 'INACTIVO', activateProductById writes 'ACTIVO', and getProductsByEvent
 * returns only rows whose status is exactly 'ACTIVO'.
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

import com.qt.quickcardsterminalapp.model.local.ProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ProductDao against a single RoomDatabase. All of its fields are final and are set
 * once in the constructor, so one instance can be shared and reused for every product operation on
 * that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Every method runs against this database. Write methods open and close transactions on it, read
  // methods query it, and each adapter and shared statement below is created on it, so all of them
  // share its connection and its transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT statement for full ProductEntity rows. insertProduct binds and runs it
  // through this adapter, which reuses the compiled statement across calls rather than preparing
  // it again.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  // Deletes one row chosen only by id_product. Because only that key is bound, the other fields of
  // the entity passed in have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __deletionAdapterOfProductEntity;

  // Rewrites all 21 columns of the row whose id_product equals the entity's id. updateProduct is
  // its only caller.
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __updateAdapterOfProductEntity;

  // Reusable statement that flips the status of every product belonging to one event. It is
  // acquired, bound and released inside inactivateProductsByEvent.
  private final SharedSQLiteStatement __preparedStmtOfInactivateProductsByEvent;

  // Reusable statement that sets one product to 'ACTIVO' and writes its stock flag in the same
  // UPDATE.
  private final SharedSQLiteStatement __preparedStmtOfActivateProductById;

  // Reusable statement that sets one product to 'INACTIVO' by id, leaving its stock flag and every
  // other column as they are.
  private final SharedSQLiteStatement __preparedStmtOfInactivateProductById;

  // Builds the six statement holders. No SQL runs here: each holder hands over its SQL only
  // through createQuery, which the library calls when the statement is first needed, so building
  // this object costs nothing until a method is called.
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder numbers used in bind below:
        // id_product is 1, Quantity is 21. Adding, removing or reordering a column means changing
        // both places in step. With OR ABORT, a constraint violation undoes only this statement
        // and throws, which then aborts the surrounding transaction in insertProduct.
        return "INSERT OR ABORT INTO `productEntity` (`id_product`,`product_name`,`product_description`,`product_image`,`product_unit_points_value`,`product_unit_currency_value`,`product_status`,`product_s3_image`,`product_s3_thumbnail_url`,`product_waiter_commission_value`,`product_system_commission_value`,`fk_event_product`,`product_url_local_image`,`product_barcode`,`product_has_stock`,`product_is_promotional`,`product_unit_promotional_points_value`,`product_waiter_promotional_commission_value`,`product_system_promotional_commission_value`,`product_promotional_message`,`Quantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into placeholders 1 to 21. Fields that can be null are checked first and
      // written as SQL NULL, so a missing value never causes an unboxing failure while binding.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        // A null id is written as SQL NULL rather than skipped, so the count of bound values
        // always stays at 21.
        if (value.getIdProduct() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdProduct());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductName());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductDescription());
        }
        if (value.getProductImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductImage());
        }
        // Money and points values are bound as REAL. They are unboxed only after the null check,
        // so a null Double is stored as NULL and never as 0.0.
        if (value.getProductUnitPointsValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getProductUnitPointsValue());
        }
        if (value.getProductUnitCurrencyValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getProductUnitCurrencyValue());
        }
        if (value.getProductStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductStatus());
        }
        if (value.getProductS3ImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductS3ImageUrl());
        }
        if (value.getProductS3ThumbnailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductS3ThumbnailUrl());
        }
        if (value.getProductWaiterCommissionValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getProductWaiterCommissionValue());
        }
        if (value.getProductSystemCommissionValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getProductSystemCommissionValue());
        }
        // The event key has no null branch, so this column always receives the getter's integer
        // value. Reads later use it to group products by event.
        stmt.bindLong(12, value.getFkEventProduct());
        if (value.getProductUrlLocalImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductUrlLocalImage());
        }
        if (value.getProductBarcode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductBarcode());
        }
        // Booleans are stored as integers. For example, true is written as 1 and false as 0, and
        // the read methods turn any non-zero value back into true, so both values survive a full
        // round trip.
        final int _tmp = value.isHasStock() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1 = value.isProductIsPromotional() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // The three promotional amounts follow the same rule as the regular ones: null is stored
        // as NULL, and any other value is stored as REAL.
        if (value.getProductUnitPromotionalPointsValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getProductUnitPromotionalPointsValue());
        }
        if (value.getProductWaiterPromotionalCommissionValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getProductWaiterPromotionalCommissionValue());
        }
        if (value.getProductSystemPromotionalCommissionValue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getProductSystemPromotionalCommissionValue());
        }
        if (value.getProductPromotionalMessage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProductPromotionalMessage());
        }
        // Quantity fills the last placeholder, 21, with no null branch, matching the final column
        // in the INSERT list above.
        stmt.bindLong(21, value.getQuantity());
      }
    };
    // Deletes by key alone. An entity whose only set field is its id is enough to remove the row
    // that has that id.
    this.__deletionAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `productEntity` WHERE `id_product` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        // A null id binds NULL. In SQL the test id_product = NULL is never true, so such an entity
        // deletes no row and raises no error.
        if (value.getIdProduct() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdProduct());
        }
      }
    };
    // Builds the full-row UPDATE. It binds the same 21 values as the insert, plus a 22nd
    // placeholder that picks the target row.
    this.__updateAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list also assigns id_product, so the key is written back with the value it is
        // matched on. The statement has 22 placeholders: 21 in SET and 1 in WHERE. With OR ABORT,
        // a constraint error undoes only this statement and throws out of updateProduct.
        return "UPDATE OR ABORT `productEntity` SET `id_product` = ?,`product_name` = ?,`product_description` = ?,`product_image` = ?,`product_unit_points_value` = ?,`product_unit_currency_value` = ?,`product_status` = ?,`product_s3_image` = ?,`product_s3_thumbnail_url` = ?,`product_waiter_commission_value` = ?,`product_system_commission_value` = ?,`fk_event_product` = ?,`product_url_local_image` = ?,`product_barcode` = ?,`product_has_stock` = ?,`product_is_promotional` = ?,`product_unit_promotional_points_value` = ?,`product_waiter_promotional_commission_value` = ?,`product_system_promotional_commission_value` = ?,`product_promotional_message` = ?,`Quantity` = ? WHERE `id_product` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        // Placeholders 1 to 21 mirror the insertion binder exactly. A column change must be made
        // in the SQL and in both binders together.
        if (value.getIdProduct() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdProduct());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductName());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductDescription());
        }
        if (value.getProductImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductImage());
        }
        if (value.getProductUnitPointsValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getProductUnitPointsValue());
        }
        if (value.getProductUnitCurrencyValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getProductUnitCurrencyValue());
        }
        if (value.getProductStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductStatus());
        }
        if (value.getProductS3ImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductS3ImageUrl());
        }
        if (value.getProductS3ThumbnailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductS3ThumbnailUrl());
        }
        if (value.getProductWaiterCommissionValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getProductWaiterCommissionValue());
        }
        if (value.getProductSystemCommissionValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getProductSystemCommissionValue());
        }
        stmt.bindLong(12, value.getFkEventProduct());
        if (value.getProductUrlLocalImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductUrlLocalImage());
        }
        if (value.getProductBarcode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductBarcode());
        }
        final int _tmp = value.isHasStock() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1 = value.isProductIsPromotional() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getProductUnitPromotionalPointsValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getProductUnitPromotionalPointsValue());
        }
        if (value.getProductWaiterPromotionalCommissionValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getProductWaiterPromotionalCommissionValue());
        }
        if (value.getProductSystemPromotionalCommissionValue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getProductSystemPromotionalCommissionValue());
        }
        if (value.getProductPromotionalMessage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProductPromotionalMessage());
        }
        stmt.bindLong(21, value.getQuantity());
        // Placeholder 22 repeats the entity's own id for the WHERE clause. For example, an entity
        // with id 7 updates only the row whose id_product is 7. A null id binds NULL, which
        // matches no row, so nothing is updated and no error is raised.
        if (value.getIdProduct() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getIdProduct());
        }
      }
    };
    // Marks every product of one event as inactive in a single statement. If the event has no
    // products, no rows change and no error is raised.
    this.__preparedStmtOfInactivateProductsByEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This literal must stay in step with the 'ACTIVO' filter in getProductsByEvent. Any
        // status other than exactly 'ACTIVO' hides a product from that list.
        String _query = "UPDATE productEntity SET product_status = 'INACTIVO' WHERE fk_event_product = ? ";
        return _query;
      }
    };
    // Reactivates one product and records its stock flag at the same moment, so a caller cannot
    // set one without the other.
    this.__preparedStmtOfActivateProductById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is has_stock and the second is id_product. activateProductById
        // binds them in that order, at index 1 and then index 2.
        String _query = "UPDATE productEntity SET product_status = 'ACTIVO', product_has_stock = ? WHERE id_product = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfInactivateProductById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the status column. product_has_stock keeps whatever value it had before.
        String _query = "UPDATE productEntity SET product_status = 'INACTIVO' WHERE id_product = ? ";
        return _query;
      }
    };
  }

  // Writes one new row inside its own transaction. If the insert throws, for example because OR
  // ABORT rejected a constraint violation, setTransactionSuccessful is skipped, endTransaction
  // rolls the work back, and the exception reaches the caller. When a caller already holds a
  // transaction, this call nests inside it, and the outer transaction decides the final commit.
  @Override
  public void insertProduct(final ProductEntity product) {
    // Room's check that this blocking call is not being made inside a coroutine-based transaction
    // on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, runs bind for this entity, executes the insert
      // and then releases the statement.
      __insertionAdapterOfProductEntity.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id_product matches the entity, inside a transaction that commits only if
  // the delete does not throw.
  @Override
  public void deleteProduct(final ProductEntity product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but it is discarded here. Callers therefore
      // cannot tell whether a row was actually deleted, for example when the id was null or
      // absent.
      __deletionAdapterOfProductEntity.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the entity's id with every field of the entity. Fields that
  // are null in the entity become NULL in the row.
  @Override
  public void updateProduct(final ProductEntity product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in deleteProduct, the affected-row count is ignored. An update that matches no row
      // finishes silently and still commits.
      __updateAdapterOfProductEntity.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets product_status to 'INACTIVO' for every row of the given event. After this call,
  // getProductsByEvent returns an empty list for that event until products are reactivated.
  @Override
  public void inactivateProductsByEvent(final int fk_event_product) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. Binding does not
    // touch table data, so only the execute step needs to be inside the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfInactivateProductsByEvent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fk_event_product);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows changed, and that count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally, after endTransaction, so the statement goes back for reuse
      // even when the update throws. A statement that is never released would stay marked as in
      // use, and later calls would have to compile a new one.
      __preparedStmtOfInactivateProductsByEvent.release(_stmt);
    }
  }

  // Puts one product back into the active set, so it reappears in getProductsByEvent, and
  // overwrites its stock flag with hasStock.
  @Override
  public void activateProductById(final int id_product, final boolean hasStock) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfActivateProductById.acquire();
    int _argIndex = 1;
    // The flag is written as 1 or 0, matching how the entity binders store product_has_stock.
    final int _tmp = hasStock ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The id goes in slot 2 because the SQL lists the has_stock placeholder before the WHERE
    // placeholder.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id_product);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfActivateProductById.release(_stmt);
    }
  }

  // Hides one product from getProductsByEvent by writing 'INACTIVO'. The row itself stays, so
  // getProductById and getProductByBarcode still find it.
  @Override
  public void inactivateProductById(final int id_product) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInactivateProductById.acquire();
    int _argIndex = 1;
    // An id with no matching row changes nothing. The transaction still commits and no error is
    // raised.
    _stmt.bindLong(_argIndex, id_product);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInactivateProductById.release(_stmt);
    }
  }

  // Returns the product stored under this id, or null when no row has it. The cursor is always
  // closed and the query object released before the method returns or throws.
  @Override
  public ProductEntity getProductById(final int id_product) {
    final String _sql = "SELECT * FROM productEntity WHERE id_product = ? ";
    // Takes a query object from Room's pool, sized for one argument. It must be released exactly
    // once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_product);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor to be used as returned rather than copied, and null
    // passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. The OrThrow form
      // throws if a column is missing, so a renamed column fails here instead of silently reading
      // the wrong position.
      final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfProductUnitPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_points_value");
      final int _cursorIndexOfProductUnitCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_currency_value");
      final int _cursorIndexOfProductStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "product_status");
      final int _cursorIndexOfProductS3ImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s3_image");
      final int _cursorIndexOfProductS3ThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s3_thumbnail_url");
      final int _cursorIndexOfProductWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_waiter_commission_value");
      final int _cursorIndexOfProductSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_system_commission_value");
      final int _cursorIndexOfFkEventProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_product");
      final int _cursorIndexOfProductUrlLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url_local_image");
      final int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_barcode");
      final int _cursorIndexOfProductHasStock = CursorUtil.getColumnIndexOrThrow(_cursor, "product_has_stock");
      final int _cursorIndexOfProductIsPromotional = CursorUtil.getColumnIndexOrThrow(_cursor, "product_is_promotional");
      final int _cursorIndexOfProductUnitPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_promotional_points_value");
      final int _cursorIndexOfProductWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_waiter_promotional_commission_value");
      final int _cursorIndexOfProductSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_system_promotional_commission_value");
      final int _cursorIndexOfProductPromotionalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_promotional_message");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      final ProductEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return. If several
      // rows ever matched, only the first one would be mapped, and without an ORDER BY SQLite does
      // not define which row that is.
      if (_cursor.moveToFirst()) {
        _result = new ProductEntity();
        // Nullable columns are checked with isNull before reading, so a NULL in the table becomes
        // a null field instead of a default number.
        if (_cursor.isNull(_cursorIndexOfIdProduct)) {
          _result.setIdProduct(null);
        } else {
          _result.setIdProduct(_cursor.getInt(_cursorIndexOfIdProduct));
        }
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _result.setProductName(null);
        } else {
          _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
        }
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _result.setProductDescription(null);
        } else {
          _result.setProductDescription(_cursor.getString(_cursorIndexOfProductDescription));
        }
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _result.setProductImage(null);
        } else {
          _result.setProductImage(_cursor.getString(_cursorIndexOfProductImage));
        }
        if (_cursor.isNull(_cursorIndexOfProductUnitPointsValue)) {
          _result.setProductUnitPointsValue(null);
        } else {
          _result.setProductUnitPointsValue(_cursor.getDouble(_cursorIndexOfProductUnitPointsValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductUnitCurrencyValue)) {
          _result.setProductUnitCurrencyValue(null);
        } else {
          _result.setProductUnitCurrencyValue(_cursor.getDouble(_cursorIndexOfProductUnitCurrencyValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductStatus)) {
          _result.setProductStatus(null);
        } else {
          _result.setProductStatus(_cursor.getString(_cursorIndexOfProductStatus));
        }
        if (_cursor.isNull(_cursorIndexOfProductS3ImageUrl)) {
          _result.setProductS3ImageUrl(null);
        } else {
          _result.setProductS3ImageUrl(_cursor.getString(_cursorIndexOfProductS3ImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductS3ThumbnailUrl)) {
          _result.setProductS3ThumbnailUrl(null);
        } else {
          _result.setProductS3ThumbnailUrl(_cursor.getString(_cursorIndexOfProductS3ThumbnailUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductWaiterCommissionValue)) {
          _result.setProductWaiterCommissionValue(null);
        } else {
          _result.setProductWaiterCommissionValue(_cursor.getDouble(_cursorIndexOfProductWaiterCommissionValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductSystemCommissionValue)) {
          _result.setProductSystemCommissionValue(null);
        } else {
          _result.setProductSystemCommissionValue(_cursor.getDouble(_cursorIndexOfProductSystemCommissionValue));
        }
        // fk_event_product has no isNull branch and is read straight as an int.
        _result.setFkEventProduct(_cursor.getInt(_cursorIndexOfFkEventProduct));
        if (_cursor.isNull(_cursorIndexOfProductUrlLocalImage)) {
          _result.setProductUrlLocalImage(null);
        } else {
          _result.setProductUrlLocalImage(_cursor.getString(_cursorIndexOfProductUrlLocalImage));
        }
        if (_cursor.isNull(_cursorIndexOfProductBarcode)) {
          _result.setProductBarcode(null);
        } else {
          _result.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
        }
        final boolean _tmpProductHasStock;
        // Any non-zero stored value maps to true. For example, 1 gives true and 0 gives false,
        // which is the reverse of the 1/0 encoding used when binding.
        _tmpProductHasStock = _cursor.getInt(_cursorIndexOfProductHasStock) != 0;
        _result.setHasStock(_tmpProductHasStock);
        final boolean _tmpProductIsPromotional;
        _tmpProductIsPromotional = _cursor.getInt(_cursorIndexOfProductIsPromotional) != 0;
        _result.setProductIsPromotional(_tmpProductIsPromotional);
        if (_cursor.isNull(_cursorIndexOfProductUnitPromotionalPointsValue)) {
          _result.setProductUnitPromotionalPointsValue(null);
        } else {
          _result.setProductUnitPromotionalPointsValue(_cursor.getDouble(_cursorIndexOfProductUnitPromotionalPointsValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductWaiterPromotionalCommissionValue)) {
          _result.setProductWaiterPromotionalCommissionValue(null);
        } else {
          _result.setProductWaiterPromotionalCommissionValue(_cursor.getDouble(_cursorIndexOfProductWaiterPromotionalCommissionValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductSystemPromotionalCommissionValue)) {
          _result.setProductSystemPromotionalCommissionValue(null);
        } else {
          _result.setProductSystemPromotionalCommissionValue(_cursor.getDouble(_cursorIndexOfProductSystemPromotionalCommissionValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductPromotionalMessage)) {
          _result.setProductPromotionalMessage(null);
        } else {
          _result.setProductPromotionalMessage(_cursor.getString(_cursorIndexOfProductPromotionalMessage));
        }
        // Quantity, like the event key, is read as an int with no null branch.
        _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed on every path, including when a getter or setter throws during
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every active product of one event. The result is an empty list, never null, when nothing
  // matches.
  @Override
  public List<ProductEntity> getProductsByEvent(final int fk_event_product) {
    // Only rows whose status is exactly 'ACTIVO' are returned, so rows marked 'INACTIVO' by either
    // inactivate method are left out. A NULL status is also left out, because NULL = 'ACTIVO' is
    // never true.
    final String _sql = "SELECT * FROM productEntity WHERE fk_event_product = ? AND product_status = 'ACTIVO'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fk_event_product);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfProductUnitPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_points_value");
      final int _cursorIndexOfProductUnitCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_currency_value");
      final int _cursorIndexOfProductStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "product_status");
      final int _cursorIndexOfProductS3ImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s3_image");
      final int _cursorIndexOfProductS3ThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s3_thumbnail_url");
      final int _cursorIndexOfProductWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_waiter_commission_value");
      final int _cursorIndexOfProductSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_system_commission_value");
      final int _cursorIndexOfFkEventProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_product");
      final int _cursorIndexOfProductUrlLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url_local_image");
      final int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_barcode");
      final int _cursorIndexOfProductHasStock = CursorUtil.getColumnIndexOrThrow(_cursor, "product_has_stock");
      final int _cursorIndexOfProductIsPromotional = CursorUtil.getColumnIndexOrThrow(_cursor, "product_is_promotional");
      final int _cursorIndexOfProductUnitPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_promotional_points_value");
      final int _cursorIndexOfProductWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_waiter_promotional_commission_value");
      final int _cursorIndexOfProductSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_system_promotional_commission_value");
      final int _cursorIndexOfProductPromotionalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_promotional_message");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      // The list is sized from the cursor's row count, so adding one item per row does not need to
      // grow the backing array.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits every result row once and
      // builds a fresh entity for each.
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = new ProductEntity();
        if (_cursor.isNull(_cursorIndexOfIdProduct)) {
          _item.setIdProduct(null);
        } else {
          _item.setIdProduct(_cursor.getInt(_cursorIndexOfIdProduct));
        }
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _item.setProductName(null);
        } else {
          _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        }
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _item.setProductDescription(null);
        } else {
          _item.setProductDescription(_cursor.getString(_cursorIndexOfProductDescription));
        }
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _item.setProductImage(null);
        } else {
          _item.setProductImage(_cursor.getString(_cursorIndexOfProductImage));
        }
        if (_cursor.isNull(_cursorIndexOfProductUnitPointsValue)) {
          _item.setProductUnitPointsValue(null);
        } else {
          _item.setProductUnitPointsValue(_cursor.getDouble(_cursorIndexOfProductUnitPointsValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductUnitCurrencyValue)) {
          _item.setProductUnitCurrencyValue(null);
        } else {
          _item.setProductUnitCurrencyValue(_cursor.getDouble(_cursorIndexOfProductUnitCurrencyValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductStatus)) {
          _item.setProductStatus(null);
        } else {
          _item.setProductStatus(_cursor.getString(_cursorIndexOfProductStatus));
        }
        if (_cursor.isNull(_cursorIndexOfProductS3ImageUrl)) {
          _item.setProductS3ImageUrl(null);
        } else {
          _item.setProductS3ImageUrl(_cursor.getString(_cursorIndexOfProductS3ImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductS3ThumbnailUrl)) {
          _item.setProductS3ThumbnailUrl(null);
        } else {
          _item.setProductS3ThumbnailUrl(_cursor.getString(_cursorIndexOfProductS3ThumbnailUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductWaiterCommissionValue)) {
          _item.setProductWaiterCommissionValue(null);
        } else {
          _item.setProductWaiterCommissionValue(_cursor.getDouble(_cursorIndexOfProductWaiterCommissionValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductSystemCommissionValue)) {
          _item.setProductSystemCommissionValue(null);
        } else {
          _item.setProductSystemCommissionValue(_cursor.getDouble(_cursorIndexOfProductSystemCommissionValue));
        }
        _item.setFkEventProduct(_cursor.getInt(_cursorIndexOfFkEventProduct));
        if (_cursor.isNull(_cursorIndexOfProductUrlLocalImage)) {
          _item.setProductUrlLocalImage(null);
        } else {
          _item.setProductUrlLocalImage(_cursor.getString(_cursorIndexOfProductUrlLocalImage));
        }
        if (_cursor.isNull(_cursorIndexOfProductBarcode)) {
          _item.setProductBarcode(null);
        } else {
          _item.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
        }
        final boolean _tmpProductHasStock;
        _tmpProductHasStock = _cursor.getInt(_cursorIndexOfProductHasStock) != 0;
        _item.setHasStock(_tmpProductHasStock);
        final boolean _tmpProductIsPromotional;
        _tmpProductIsPromotional = _cursor.getInt(_cursorIndexOfProductIsPromotional) != 0;
        _item.setProductIsPromotional(_tmpProductIsPromotional);
        // The promotional values pass through local variables before the setter call. The result
        // is the same as setting them directly: NULL maps to null, and anything else maps to its
        // double value.
        final Double _tmpProductUnitPromotionalPointsValue;
        if (_cursor.isNull(_cursorIndexOfProductUnitPromotionalPointsValue)) {
          _tmpProductUnitPromotionalPointsValue = null;
        } else {
          _tmpProductUnitPromotionalPointsValue = _cursor.getDouble(_cursorIndexOfProductUnitPromotionalPointsValue);
        }
        _item.setProductUnitPromotionalPointsValue(_tmpProductUnitPromotionalPointsValue);
        final Double _tmpProductWaiterPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfProductWaiterPromotionalCommissionValue)) {
          _tmpProductWaiterPromotionalCommissionValue = null;
        } else {
          _tmpProductWaiterPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfProductWaiterPromotionalCommissionValue);
        }
        _item.setProductWaiterPromotionalCommissionValue(_tmpProductWaiterPromotionalCommissionValue);
        final Double _tmpProductSystemPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfProductSystemPromotionalCommissionValue)) {
          _tmpProductSystemPromotionalCommissionValue = null;
        } else {
          _tmpProductSystemPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfProductSystemPromotionalCommissionValue);
        }
        _item.setProductSystemPromotionalCommissionValue(_tmpProductSystemPromotionalCommissionValue);
        if (_cursor.isNull(_cursorIndexOfProductPromotionalMessage)) {
          _item.setProductPromotionalMessage(null);
        } else {
          _item.setProductPromotionalMessage(_cursor.getString(_cursorIndexOfProductPromotionalMessage));
        }
        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        // Rows are appended in cursor order, and no ORDER BY is given, so callers should not rely
        // on any particular sequence.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the products that are linked to one order through productOrderEntity rows. Unlike
  // getProductsByEvent, there is no status filter, so inactive products are included.
  @Override
  public List<ProductEntity> getProductsByIdOrderOff(final String idOrderOff) {
    // INNER JOIN emits one row for each matching link row. For example, if product 7 is linked
    // twice to the same order, the list holds two separate entities for product 7. Products with
    // no link to the order are not returned.
    final String _sql = "SELECT * FROM productEntity INNER JOIN productOrderEntity ON fk_product_product_order = id_product WHERE fk_order_off_product_order = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null order id binds NULL, which can never satisfy the equality test, so the method returns
    // an empty list.
    if (idOrderOff == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOrderOff);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns the columns of both joined tables. Only the product columns listed here
      // are looked up by name and copied into each entity.
      final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfProductUnitPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_points_value");
      final int _cursorIndexOfProductUnitCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_currency_value");
      final int _cursorIndexOfProductStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "product_status");
      final int _cursorIndexOfProductS3ImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s3_image");
      final int _cursorIndexOfProductS3ThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s3_thumbnail_url");
      final int _cursorIndexOfProductWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_waiter_commission_value");
      final int _cursorIndexOfProductSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_system_commission_value");
      final int _cursorIndexOfFkEventProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_product");
      final int _cursorIndexOfProductUrlLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url_local_image");
      final int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_barcode");
      final int _cursorIndexOfProductHasStock = CursorUtil.getColumnIndexOrThrow(_cursor, "product_has_stock");
      final int _cursorIndexOfProductIsPromotional = CursorUtil.getColumnIndexOrThrow(_cursor, "product_is_promotional");
      final int _cursorIndexOfProductUnitPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_promotional_points_value");
      final int _cursorIndexOfProductWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_waiter_promotional_commission_value");
      final int _cursorIndexOfProductSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_system_promotional_commission_value");
      final int _cursorIndexOfProductPromotionalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_promotional_message");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      // The list is sized from the joined row count, which can exceed the number of distinct
      // products when link rows repeat.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = new ProductEntity();
        if (_cursor.isNull(_cursorIndexOfIdProduct)) {
          _item.setIdProduct(null);
        } else {
          _item.setIdProduct(_cursor.getInt(_cursorIndexOfIdProduct));
        }
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _item.setProductName(null);
        } else {
          _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        }
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _item.setProductDescription(null);
        } else {
          _item.setProductDescription(_cursor.getString(_cursorIndexOfProductDescription));
        }
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _item.setProductImage(null);
        } else {
          _item.setProductImage(_cursor.getString(_cursorIndexOfProductImage));
        }
        if (_cursor.isNull(_cursorIndexOfProductUnitPointsValue)) {
          _item.setProductUnitPointsValue(null);
        } else {
          _item.setProductUnitPointsValue(_cursor.getDouble(_cursorIndexOfProductUnitPointsValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductUnitCurrencyValue)) {
          _item.setProductUnitCurrencyValue(null);
        } else {
          _item.setProductUnitCurrencyValue(_cursor.getDouble(_cursorIndexOfProductUnitCurrencyValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductStatus)) {
          _item.setProductStatus(null);
        } else {
          _item.setProductStatus(_cursor.getString(_cursorIndexOfProductStatus));
        }
        if (_cursor.isNull(_cursorIndexOfProductS3ImageUrl)) {
          _item.setProductS3ImageUrl(null);
        } else {
          _item.setProductS3ImageUrl(_cursor.getString(_cursorIndexOfProductS3ImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductS3ThumbnailUrl)) {
          _item.setProductS3ThumbnailUrl(null);
        } else {
          _item.setProductS3ThumbnailUrl(_cursor.getString(_cursorIndexOfProductS3ThumbnailUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductWaiterCommissionValue)) {
          _item.setProductWaiterCommissionValue(null);
        } else {
          _item.setProductWaiterCommissionValue(_cursor.getDouble(_cursorIndexOfProductWaiterCommissionValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductSystemCommissionValue)) {
          _item.setProductSystemCommissionValue(null);
        } else {
          _item.setProductSystemCommissionValue(_cursor.getDouble(_cursorIndexOfProductSystemCommissionValue));
        }
        _item.setFkEventProduct(_cursor.getInt(_cursorIndexOfFkEventProduct));
        if (_cursor.isNull(_cursorIndexOfProductUrlLocalImage)) {
          _item.setProductUrlLocalImage(null);
        } else {
          _item.setProductUrlLocalImage(_cursor.getString(_cursorIndexOfProductUrlLocalImage));
        }
        if (_cursor.isNull(_cursorIndexOfProductBarcode)) {
          _item.setProductBarcode(null);
        } else {
          _item.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
        }
        final boolean _tmpProductHasStock;
        _tmpProductHasStock = _cursor.getInt(_cursorIndexOfProductHasStock) != 0;
        _item.setHasStock(_tmpProductHasStock);
        final boolean _tmpProductIsPromotional;
        _tmpProductIsPromotional = _cursor.getInt(_cursorIndexOfProductIsPromotional) != 0;
        _item.setProductIsPromotional(_tmpProductIsPromotional);
        final Double _tmpProductUnitPromotionalPointsValue;
        if (_cursor.isNull(_cursorIndexOfProductUnitPromotionalPointsValue)) {
          _tmpProductUnitPromotionalPointsValue = null;
        } else {
          _tmpProductUnitPromotionalPointsValue = _cursor.getDouble(_cursorIndexOfProductUnitPromotionalPointsValue);
        }
        _item.setProductUnitPromotionalPointsValue(_tmpProductUnitPromotionalPointsValue);
        final Double _tmpProductWaiterPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfProductWaiterPromotionalCommissionValue)) {
          _tmpProductWaiterPromotionalCommissionValue = null;
        } else {
          _tmpProductWaiterPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfProductWaiterPromotionalCommissionValue);
        }
        _item.setProductWaiterPromotionalCommissionValue(_tmpProductWaiterPromotionalCommissionValue);
        final Double _tmpProductSystemPromotionalCommissionValue;
        if (_cursor.isNull(_cursorIndexOfProductSystemPromotionalCommissionValue)) {
          _tmpProductSystemPromotionalCommissionValue = null;
        } else {
          _tmpProductSystemPromotionalCommissionValue = _cursor.getDouble(_cursorIndexOfProductSystemPromotionalCommissionValue);
        }
        _item.setProductSystemPromotionalCommissionValue(_tmpProductSystemPromotionalCommissionValue);
        if (_cursor.isNull(_cursorIndexOfProductPromotionalMessage)) {
          _item.setProductPromotionalMessage(null);
        } else {
          _item.setProductPromotionalMessage(_cursor.getString(_cursorIndexOfProductPromotionalMessage));
        }
        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
        // Each joined row becomes its own entity, even when it repeats a product already added.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a product by exact barcode, or returns null when none matches.
  @Override
  public ProductEntity getProductByBarcode(final String product_barcode) {
    // There is no status filter, so an inactive product can still be found by its barcode. If two
    // rows share a barcode, only the first row in the cursor is mapped.
    final String _sql = "SELECT * FROM productEntity WHERE product_barcode = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode binds NULL, which matches no row, so the result is null even when some rows
    // have a NULL barcode.
    if (product_barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, product_barcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfProductUnitPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_points_value");
      final int _cursorIndexOfProductUnitCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_currency_value");
      final int _cursorIndexOfProductStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "product_status");
      final int _cursorIndexOfProductS3ImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s3_image");
      final int _cursorIndexOfProductS3ThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_s3_thumbnail_url");
      final int _cursorIndexOfProductWaiterCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_waiter_commission_value");
      final int _cursorIndexOfProductSystemCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_system_commission_value");
      final int _cursorIndexOfFkEventProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_event_product");
      final int _cursorIndexOfProductUrlLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url_local_image");
      final int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_barcode");
      final int _cursorIndexOfProductHasStock = CursorUtil.getColumnIndexOrThrow(_cursor, "product_has_stock");
      final int _cursorIndexOfProductIsPromotional = CursorUtil.getColumnIndexOrThrow(_cursor, "product_is_promotional");
      final int _cursorIndexOfProductUnitPromotionalPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit_promotional_points_value");
      final int _cursorIndexOfProductWaiterPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_waiter_promotional_commission_value");
      final int _cursorIndexOfProductSystemPromotionalCommissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "product_system_promotional_commission_value");
      final int _cursorIndexOfProductPromotionalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_promotional_message");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
      final ProductEntity _result;
      // An empty cursor makes moveToFirst return false, and the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new ProductEntity();
        if (_cursor.isNull(_cursorIndexOfIdProduct)) {
          _result.setIdProduct(null);
        } else {
          _result.setIdProduct(_cursor.getInt(_cursorIndexOfIdProduct));
        }
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _result.setProductName(null);
        } else {
          _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
        }
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _result.setProductDescription(null);
        } else {
          _result.setProductDescription(_cursor.getString(_cursorIndexOfProductDescription));
        }
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _result.setProductImage(null);
        } else {
          _result.setProductImage(_cursor.getString(_cursorIndexOfProductImage));
        }
        if (_cursor.isNull(_cursorIndexOfProductUnitPointsValue)) {
          _result.setProductUnitPointsValue(null);
        } else {
          _result.setProductUnitPointsValue(_cursor.getDouble(_cursorIndexOfProductUnitPointsValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductUnitCurrencyValue)) {
          _result.setProductUnitCurrencyValue(null);
        } else {
          _result.setProductUnitCurrencyValue(_cursor.getDouble(_cursorIndexOfProductUnitCurrencyValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductStatus)) {
          _result.setProductStatus(null);
        } else {
          _result.setProductStatus(_cursor.getString(_cursorIndexOfProductStatus));
        }
        if (_cursor.isNull(_cursorIndexOfProductS3ImageUrl)) {
          _result.setProductS3ImageUrl(null);
        } else {
          _result.setProductS3ImageUrl(_cursor.getString(_cursorIndexOfProductS3ImageUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductS3ThumbnailUrl)) {
          _result.setProductS3ThumbnailUrl(null);
        } else {
          _result.setProductS3ThumbnailUrl(_cursor.getString(_cursorIndexOfProductS3ThumbnailUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductWaiterCommissionValue)) {
          _result.setProductWaiterCommissionValue(null);
        } else {
          _result.setProductWaiterCommissionValue(_cursor.getDouble(_cursorIndexOfProductWaiterCommissionValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductSystemCommissionValue)) {
          _result.setProductSystemCommissionValue(null);
        } else {
          _result.setProductSystemCommissionValue(_cursor.getDouble(_cursorIndexOfProductSystemCommissionValue));
        }
        _result.setFkEventProduct(_cursor.getInt(_cursorIndexOfFkEventProduct));
        if (_cursor.isNull(_cursorIndexOfProductUrlLocalImage)) {
          _result.setProductUrlLocalImage(null);
        } else {
          _result.setProductUrlLocalImage(_cursor.getString(_cursorIndexOfProductUrlLocalImage));
        }
        if (_cursor.isNull(_cursorIndexOfProductBarcode)) {
          _result.setProductBarcode(null);
        } else {
          _result.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
        }
        // As in the other readers, any non-zero integer is read as true for both flags.
        final boolean _tmpProductHasStock;
        _tmpProductHasStock = _cursor.getInt(_cursorIndexOfProductHasStock) != 0;
        _result.setHasStock(_tmpProductHasStock);
        final boolean _tmpProductIsPromotional;
        _tmpProductIsPromotional = _cursor.getInt(_cursorIndexOfProductIsPromotional) != 0;
        _result.setProductIsPromotional(_tmpProductIsPromotional);
        if (_cursor.isNull(_cursorIndexOfProductUnitPromotionalPointsValue)) {
          _result.setProductUnitPromotionalPointsValue(null);
        } else {
          _result.setProductUnitPromotionalPointsValue(_cursor.getDouble(_cursorIndexOfProductUnitPromotionalPointsValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductWaiterPromotionalCommissionValue)) {
          _result.setProductWaiterPromotionalCommissionValue(null);
        } else {
          _result.setProductWaiterPromotionalCommissionValue(_cursor.getDouble(_cursorIndexOfProductWaiterPromotionalCommissionValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductSystemPromotionalCommissionValue)) {
          _result.setProductSystemPromotionalCommissionValue(null);
        } else {
          _result.setProductSystemPromotionalCommissionValue(_cursor.getDouble(_cursorIndexOfProductSystemPromotionalCommissionValue));
        }
        if (_cursor.isNull(_cursorIndexOfProductPromotionalMessage)) {
          _result.setProductPromotionalMessage(null);
        } else {
          _result.setProductPromotionalMessage(_cursor.getString(_cursorIndexOfProductPromotionalMessage));
        }
        _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field is bound and read with plain integer, real or text
  // calls, so no type converter class is required for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
