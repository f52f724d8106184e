/*
 * Implements PaymentMethodDao over a Room database: three adapters built once in the constructor
 * write PaymentMethodEntity rows (insert, delete by id, update by id), and query methods read
 * either one entity by id or per-payment-method totals summed from TransactionEntity for one
 * event. Each write wraps its adapter call in its own transaction, and each read acquires a pooled
 * RoomSQLiteQuery, binds the id or event, walks the cursor, then closes the cursor and releases
 * the statement in a finally block. Boolean columns are stored as 1 or 0, and nullable Booleans
 * travel as SQL NULL in both directions.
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

import com.qt.quickcardsterminalapp.model.general.report_objects.PaymentMethodCurrentBalanceReportObject;
import com.qt.quickcardsterminalapp.model.general.report_objects.PaymentMethodReportObject;
import com.qt.quickcardsterminalapp.model.local.PaymentMethodEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodDao_Impl implements PaymentMethodDao {
  // Database that every method runs its transactions and queries on; the three adapters are bound
  // to this same instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentMethodEntity> __insertionAdapterOfPaymentMethodEntity;

  private final EntityDeletionOrUpdateAdapter<PaymentMethodEntity> __deletionAdapterOfPaymentMethodEntity;

  private final EntityDeletionOrUpdateAdapter<PaymentMethodEntity> __updateAdapterOfPaymentMethodEntity;

  public PaymentMethodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a uniqueness conflict throw instead of replacing the existing row, so
    // insertPaymentMethod's transaction is rolled back.
    this.__insertionAdapterOfPaymentMethodEntity = new EntityInsertionAdapter<PaymentMethodEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PaymentMethodEntity` (`id_payment_method`,`payment_method_name`,`payment_method_status`,`payment_method_required_observations`,`payment_method_observation`,`payment_method_is_actual_value_collected`,`payment_method_is_promotional`) VALUES (?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 7 follow the column order of the INSERT above; changing one list
      // without the other writes values into the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final PaymentMethodEntity entity) {
        if (entity.getIdPaymentMethod() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getIdPaymentMethod());
        }
        if (entity.getPaymentMethodName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPaymentMethodName());
        }
        // A nullable Boolean becomes NULL, 1 or 0 (Boolean.TRUE binds 1, Boolean.FALSE binds 0,
        // null binds NULL), so all three states survive a round trip through getPaymentMethodById.
        final Integer _tmp;
        if (entity.getPaymentMethodStatus() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getPaymentMethodStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getPaymentMethodRequiredObservations() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getPaymentMethodRequiredObservations() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (entity.getPaymentMethodObservations() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPaymentMethodObservations());
        }
        // Read without a null check, so this flag is always bound as 1 or 0 and the column never
        // receives NULL from this adapter.
        final int _tmp_2 = entity.isPaymentMethodIsActualValueCollected() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final Integer _tmp_3;
        if (entity.getPaymentMethodIsPromotional() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getPaymentMethodIsPromotional() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
      }
    };
    // Deletion is keyed only on id_payment_method; every other field of the entity is ignored.
    this.__deletionAdapterOfPaymentMethodEntity = new EntityDeletionOrUpdateAdapter<PaymentMethodEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        return "DELETE FROM `PaymentMethodEntity` WHERE `id_payment_method` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final PaymentMethodEntity entity) {
        // A null id binds NULL, and `= NULL` matches no row in SQL, so nothing is deleted and no
        // error is raised.
        if (entity.getIdPaymentMethod() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getIdPaymentMethod());
        }
      }
    };
    // Rewrites every column of the row whose id matches; UPDATE OR ABORT makes a constraint
    // violation throw and roll back updatePaymentMethod's transaction.
    this.__updateAdapterOfPaymentMethodEntity = new EntityDeletionOrUpdateAdapter<PaymentMethodEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PaymentMethodEntity` SET `id_payment_method` = ?,`payment_method_name` = ?,`payment_method_status` = ?,`payment_method_required_observations` = ?,`payment_method_observation` = ?,`payment_method_is_actual_value_collected` = ?,`payment_method_is_promotional` = ? WHERE `id_payment_method` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final PaymentMethodEntity entity) {
        if (entity.getIdPaymentMethod() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getIdPaymentMethod());
        }
        if (entity.getPaymentMethodName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPaymentMethodName());
        }
        final Integer _tmp;
        if (entity.getPaymentMethodStatus() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getPaymentMethodStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getPaymentMethodRequiredObservations() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getPaymentMethodRequiredObservations() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (entity.getPaymentMethodObservations() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPaymentMethodObservations());
        }
        final int _tmp_2 = entity.isPaymentMethodIsActualValueCollected() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final Integer _tmp_3;
        if (entity.getPaymentMethodIsPromotional() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getPaymentMethodIsPromotional() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        // Position 8 feeds the WHERE clause with the same id bound at position 1, so the id column
        // is rewritten to its own value; a null id matches no row and the update does nothing.
        if (entity.getIdPaymentMethod() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getIdPaymentMethod());
        }
      }
    };
  }

  @Override
  public void insertPaymentMethod(final PaymentMethodEntity paymentMethodEntity) {
    // Fails fast when called from inside a suspending transaction, since this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentMethodEntity.insert(paymentMethodEntity);
      // Marked successful only after the insert returns; if the adapter throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaymentMethod(final PaymentMethodEntity paymentMethodEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row whose id is not present is simply not deleted; the transaction still commits.
      __deletionAdapterOfPaymentMethodEntity.handle(paymentMethodEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePaymentMethod(final PaymentMethodEntity paymentMethodEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row changes nothing, and the transaction still commits.
      __updateAdapterOfPaymentMethodEntity.handle(paymentMethodEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PaymentMethodEntity getPaymentMethodById(final int idPaymentMethod) {
    final String _sql = "SELECT * FROM PaymentMethodEntity WHERE id_payment_method = ? LIMIT 1";
    // Acquired from Room's statement pool with one argument slot; it must be released in the
    // finally block below and not used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPaymentMethod);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name because the query is SELECT *; a missing column throws here
      // before any row is read.
      final int _cursorIndexOfIdPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfPaymentMethodStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_status");
      final int _cursorIndexOfPaymentMethodRequiredObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_required_observations");
      final int _cursorIndexOfPaymentMethodObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_observation");
      final int _cursorIndexOfPaymentMethodIsActualValueCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_is_actual_value_collected");
      final int _cursorIndexOfPaymentMethodIsPromotional = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_is_promotional");
      final PaymentMethodEntity _result;
      // LIMIT 1 yields at most one row; when none matches, the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new PaymentMethodEntity();
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(_cursorIndexOfIdPaymentMethod);
        }
        _result.setIdPaymentMethod(_tmpIdPaymentMethod);
        final String _tmpPaymentMethodName;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _tmpPaymentMethodName = null;
        } else {
          _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _result.setPaymentMethodName(_tmpPaymentMethodName);
        final Boolean _tmpPaymentMethodStatus;
        // NULL stays null, and any nonzero integer becomes true; a stored 2, for example, reads as
        // true and 0 reads as false.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPaymentMethodStatus);
        }
        if (_tmp == null) {
          _tmpPaymentMethodStatus = null;
        } else {
          _tmpPaymentMethodStatus = _tmp != 0;
        }
        _result.setPaymentMethodStatus(_tmpPaymentMethodStatus);
        final Boolean _tmpPaymentMethodRequiredObservations;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodRequiredObservations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPaymentMethodRequiredObservations);
        }
        if (_tmp_1 == null) {
          _tmpPaymentMethodRequiredObservations = null;
        } else {
          _tmpPaymentMethodRequiredObservations = _tmp_1 != 0;
        }
        _result.setPaymentMethodRequiredObservations(_tmpPaymentMethodRequiredObservations);
        final String _tmpPaymentMethodObservations;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodObservations)) {
          _tmpPaymentMethodObservations = null;
        } else {
          _tmpPaymentMethodObservations = _cursor.getString(_cursorIndexOfPaymentMethodObservations);
        }
        _result.setPaymentMethodObservations(_tmpPaymentMethodObservations);
        final boolean _tmpPaymentMethodIsActualValueCollected;
        final int _tmp_2;
        // Read without an isNull check, so this field is always a plain true or false, mirroring
        // how the adapters always bind it.
        _tmp_2 = _cursor.getInt(_cursorIndexOfPaymentMethodIsActualValueCollected);
        _tmpPaymentMethodIsActualValueCollected = _tmp_2 != 0;
        _result.setPaymentMethodIsActualValueCollected(_tmpPaymentMethodIsActualValueCollected);
        final Boolean _tmpPaymentMethodIsPromotional;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodIsPromotional)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPaymentMethodIsPromotional);
        }
        if (_tmp_3 == null) {
          _tmpPaymentMethodIsPromotional = null;
        } else {
          _tmpPaymentMethodIsPromotional = _tmp_3 != 0;
        }
        _result.setPaymentMethodIsPromotional(_tmpPaymentMethodIsPromotional);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement keeps the pooled statement from being
      // reused while its cursor is open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentMethodReportObject> getMoneyRaisedByPaymentMethod(final int currentEventId) {
    // Sums transaction_value per payment method for the event's rows with transaction_type 1 and
    // status 'FINALIZADA'. The LEFT JOIN keeps transactions whose id_payment_method has no
    // PaymentMethodEntity row, and all of them fall into a single group with NULL id and name.
    // Example: values 10 and 15 on method 2 plus 5 on an unmatched method give (2, its name, 25.0)
    // and (null, null, 5.0).
    final String _sql = "SELECT PaymentMethodEntity.id_payment_method AS idPaymentMethod, PaymentMethodEntity.payment_method_name AS namePayment, SUM(TransactionEntity.transaction_value) AS paymentTotalMoneyRaised FROM TransactionEntity LEFT JOIN PaymentMethodEntity ON TransactionEntity.id_payment_method = PaymentMethodEntity.id_payment_method WHERE TransactionEntity.fk_event_transaction = ? AND TransactionEntity.transaction_type = 1 AND TransactionEntity.transaction_status = 'FINALIZADA' GROUP BY PaymentMethodEntity.id_payment_method, PaymentMethodEntity.payment_method_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentEventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized to the row count; an event with no matching transactions yields an empty list,
      // never null.
      final List<PaymentMethodReportObject> _result = new ArrayList<PaymentMethodReportObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentMethodReportObject _item;
        final Integer _tmpIdPaymentMethod;
        // Columns are read by position, 0 to 2 in SELECT order, so reordering the SELECT list
        // means changing these indices too.
        if (_cursor.isNull(0)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(0);
        }
        final String _tmpNamePayment;
        if (_cursor.isNull(1)) {
          _tmpNamePayment = null;
        } else {
          _tmpNamePayment = _cursor.getString(1);
        }
        final Double _tmpPaymentTotalMoneyRaised;
        // SUM yields NULL when every summed value is NULL, which arrives here as a null Double
        // rather than 0.
        if (_cursor.isNull(2)) {
          _tmpPaymentTotalMoneyRaised = null;
        } else {
          _tmpPaymentTotalMoneyRaised = _cursor.getDouble(2);
        }
        _item = new PaymentMethodReportObject(_tmpIdPaymentMethod,_tmpNamePayment,_tmpPaymentTotalMoneyRaised);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentMethodReportObject> getRefundByPaymentMethod(final int currentEventId) {
    // Same grouping and LEFT JOIN behaviour as getMoneyRaisedByPaymentMethod, but restricted to
    // rows with transaction_type 5.
    final String _sql = "SELECT PaymentMethodEntity.id_payment_method AS idPaymentMethod, PaymentMethodEntity.payment_method_name AS namePayment, SUM(TransactionEntity.transaction_value) AS paymentTotalMoneyRaised FROM TransactionEntity LEFT JOIN PaymentMethodEntity ON TransactionEntity.id_payment_method = PaymentMethodEntity.id_payment_method WHERE TransactionEntity.fk_event_transaction = ? AND TransactionEntity.transaction_type = 5 AND TransactionEntity.transaction_status = 'FINALIZADA' GROUP BY PaymentMethodEntity.id_payment_method, PaymentMethodEntity.payment_method_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentEventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Empty when the event has no matching rows.
      final List<PaymentMethodReportObject> _result = new ArrayList<PaymentMethodReportObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentMethodReportObject _item;
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(0)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(0);
        }
        final String _tmpNamePayment;
        if (_cursor.isNull(1)) {
          _tmpNamePayment = null;
        } else {
          _tmpNamePayment = _cursor.getString(1);
        }
        final Double _tmpPaymentTotalMoneyRaised;
        if (_cursor.isNull(2)) {
          _tmpPaymentTotalMoneyRaised = null;
        } else {
          _tmpPaymentTotalMoneyRaised = _cursor.getDouble(2);
        }
        _item = new PaymentMethodReportObject(_tmpIdPaymentMethod,_tmpNamePayment,_tmpPaymentTotalMoneyRaised);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentMethodCurrentBalanceReportObject> getMoneyRaisedAndRefundByPaymentMethod(
      final int currentEventId) {
    // Conditional aggregation in one pass: each CASE yields the value only for its type and NULL
    // otherwise, SUM skips the NULLs, and COALESCE turns a group with no rows of that type into 0.
    // The last column is the first sum minus the second. Example: type 1 values 50 and 20 with a
    // type 5 value 10 give 70, 10 and 60; a method with only a type 5 value of 10 gives 0, 10 and
    // -10.
    final String _sql = "SELECT PaymentMethodEntity.id_payment_method AS idPaymentMethod, PaymentMethodEntity.payment_method_name AS namePayment, COALESCE(SUM(CASE WHEN TransactionEntity.transaction_type = 1 THEN TransactionEntity.transaction_value END), 0) AS paymentTotalMoneyRaised, COALESCE(SUM(CASE WHEN TransactionEntity.transaction_type = 5 THEN TransactionEntity.transaction_value END), 0) AS paymentTotalMoneyRefund, COALESCE(SUM(CASE WHEN TransactionEntity.transaction_type = 1 THEN TransactionEntity.transaction_value END), 0) - COALESCE(SUM(CASE WHEN TransactionEntity.transaction_type = 5 THEN TransactionEntity.transaction_value END), 0) AS paymentTotalMoneyDifference FROM TransactionEntity LEFT JOIN PaymentMethodEntity ON TransactionEntity.id_payment_method = PaymentMethodEntity.id_payment_method WHERE TransactionEntity.fk_event_transaction = ? AND TransactionEntity.transaction_status = 'FINALIZADA' AND TransactionEntity.transaction_type IN (1, 5) GROUP BY PaymentMethodEntity.id_payment_method, PaymentMethodEntity.payment_method_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentEventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One element per payment-method group; empty when the event has no finalized rows of type 1
      // or 5.
      final List<PaymentMethodCurrentBalanceReportObject> _result = new ArrayList<PaymentMethodCurrentBalanceReportObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentMethodCurrentBalanceReportObject _item;
        final Integer _tmpIdPaymentMethod;
        if (_cursor.isNull(0)) {
          _tmpIdPaymentMethod = null;
        } else {
          _tmpIdPaymentMethod = _cursor.getInt(0);
        }
        final String _tmpNamePayment;
        if (_cursor.isNull(1)) {
          _tmpNamePayment = null;
        } else {
          _tmpNamePayment = _cursor.getString(1);
        }
        final Double _tmpPaymentTotalMoneyRaised;
        // Because of COALESCE, columns 2 to 4 hold 0 rather than NULL for a group lacking either
        // type.
        if (_cursor.isNull(2)) {
          _tmpPaymentTotalMoneyRaised = null;
        } else {
          _tmpPaymentTotalMoneyRaised = _cursor.getDouble(2);
        }
        final Double _tmpPaymentTotalMoneyRefund;
        if (_cursor.isNull(3)) {
          _tmpPaymentTotalMoneyRefund = null;
        } else {
          _tmpPaymentTotalMoneyRefund = _cursor.getDouble(3);
        }
        final Double _tmpPaymentTotalMoneyDifference;
        if (_cursor.isNull(4)) {
          _tmpPaymentTotalMoneyDifference = null;
        } else {
          _tmpPaymentTotalMoneyDifference = _cursor.getDouble(4);
        }
        // Argument order is id, name, first sum, second sum, difference, matching SELECT positions
        // 0 to 4.
        _item = new PaymentMethodCurrentBalanceReportObject(_tmpIdPaymentMethod,_tmpNamePayment,_tmpPaymentTotalMoneyRaised,_tmpPaymentTotalMoneyRefund,_tmpPaymentTotalMoneyDifference);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every Boolean column is converted inline to 1 or 0 above, not through a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
