/*
 * Implements the payment-method/terminal link DAO on a RoomDatabase by turning each call into
 * bound SQL. The constructor builds one adapter or shared statement per write operation, once.
 * Each write method then runs that statement inside its own transaction and commits only when the
 * statement returns without throwing. The lookup instead acquires a pooled query, maps at most the
 * first row into a new entity, and releases the cursor and query in a finally block. All three
 * entity columns are nullable Integers, so every bind and every read goes through a null check.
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

import com.qt.quickcardsterminalapp.model.local.IntermediateTable.PaymentMethodTerminalEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodTerminalDao_Impl implements PaymentMethodTerminalDao {
  // Database that every adapter, statement and transaction in this class runs against; fixed at
  // construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentMethodTerminalEntity> __insertionAdapterOfPaymentMethodTerminalEntity;

  private final EntityDeletionOrUpdateAdapter<PaymentMethodTerminalEntity> __deletionAdapterOfPaymentMethodTerminalEntity;

  private final EntityDeletionOrUpdateAdapter<PaymentMethodTerminalEntity> __updateAdapterOfPaymentMethodTerminalEntity;

  // Compiled delete-by-terminal statement that is reused across calls; each use must acquire it
  // and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentMethodTerminalByTerminalId;

  public PaymentMethodTerminalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the three columns in the order the SQL lists them. OR ABORT makes a constraint
    // violation fail the statement with an exception, which the transaction in
    // insertPaymentMethodTerminal then rolls back.
    this.__insertionAdapterOfPaymentMethodTerminalEntity = new EntityInsertionAdapter<PaymentMethodTerminalEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PaymentMethodTerminalEntity` (`id_payment_method_terminal`,`fk_payment_payment_method_terminal`,`fk_terminal_payment_method_terminal`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodTerminalEntity value) {
        // A null Integer is bound as SQL NULL, because handing it to bindLong would unbox it and
        // throw NullPointerException.
        if (value.getIdPaymentMethodTerminal() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdPaymentMethodTerminal());
        }
        if (value.getFkPaymentPaymentMethodTerminal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFkPaymentPaymentMethodTerminal());
        }
        if (value.getFkTerminalPaymentMethodTerminal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkTerminalPaymentMethodTerminal());
        }
      }
    };
    // Matches on the id column alone, so the foreign-key values in the entity are ignored; a null
    // id compares against NULL, matches no row and deletes nothing.
    this.__deletionAdapterOfPaymentMethodTerminalEntity = new EntityDeletionOrUpdateAdapter<PaymentMethodTerminalEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PaymentMethodTerminalEntity` WHERE `id_payment_method_terminal` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodTerminalEntity value) {
        if (value.getIdPaymentMethodTerminal() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdPaymentMethodTerminal());
        }
      }
    };
    // Writes all three columns and binds the id twice, once for SET and once for WHERE. An entity
    // with id 7, payment 3 and terminal 2 binds 7, 3, 2, 7 and rewrites the row whose id is 7.
    this.__updateAdapterOfPaymentMethodTerminalEntity = new EntityDeletionOrUpdateAdapter<PaymentMethodTerminalEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PaymentMethodTerminalEntity` SET `id_payment_method_terminal` = ?,`fk_payment_payment_method_terminal` = ?,`fk_terminal_payment_method_terminal` = ? WHERE `id_payment_method_terminal` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodTerminalEntity value) {
        if (value.getIdPaymentMethodTerminal() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdPaymentMethodTerminal());
        }
        if (value.getFkPaymentPaymentMethodTerminal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFkPaymentPaymentMethodTerminal());
        }
        if (value.getFkTerminalPaymentMethodTerminal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkTerminalPaymentMethodTerminal());
        }
        // Fourth placeholder is the WHERE key; with a null id it compares against NULL, so no row
        // is updated.
        if (value.getIdPaymentMethodTerminal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdPaymentMethodTerminal());
        }
      }
    };
    this.__preparedStmtOfDeletePaymentMethodTerminalByTerminalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PaymentMethodTerminalEntity WHERE fk_terminal_payment_method_terminal = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPaymentMethodTerminal(final PaymentMethodTerminalEntity paymentMethodTerminal) {
    // Rejects this blocking call when it is made while a suspending Room transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentMethodTerminalEntity.insert(paymentMethodTerminal);
      // Marking success before endTransaction is what commits. If insert throws, this line is
      // skipped and endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaymentMethodTerminal(final PaymentMethodTerminalEntity paymentMethodTerminal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bound DELETE; an entity whose id matches no row deletes nothing and does
      // not throw.
      __deletionAdapterOfPaymentMethodTerminalEntity.handle(paymentMethodTerminal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePaymentMethodTerminal(final PaymentMethodTerminalEntity paymentMethodTerminal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPaymentMethodTerminalEntity.handle(paymentMethodTerminal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaymentMethodTerminalByTerminalId(final int idTerminal) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in finally after it
    // ends, so an exception cannot leave it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentMethodTerminalByTerminalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTerminal);
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error; the statement simply affects nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePaymentMethodTerminalByTerminalId.release(_stmt);
    }
  }

  @Override
  public PaymentMethodTerminalEntity getPaymentMethodTerminalByTerminalAndPaymentMethod(
      final int idTerminal, final int idPaymentMethod) {
    final String _sql = "SELECT * FROM PaymentMethodTerminalEntity WHERE fk_terminal_payment_method_terminal = ? AND fk_payment_payment_method_terminal = ? LIMIT 1";
    // Pooled query sized for two arguments, bound in SQL order: terminal id first, then payment
    // method id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTerminal);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idPaymentMethod);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column lookup throws if the result lacks that column, which ties this mapping to the
      // table's column names.
      final int _cursorIndexOfIdPaymentMethodTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_payment_method_terminal");
      final int _cursorIndexOfFkPaymentPaymentMethodTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_payment_payment_method_terminal");
      final int _cursorIndexOfFkTerminalPaymentMethodTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_terminal_payment_method_terminal");
      final PaymentMethodTerminalEntity _result;
      // Only the first row is read; an empty result returns null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new PaymentMethodTerminalEntity();
        final Integer _tmpIdPaymentMethodTerminal;
        // The isNull check keeps SQL NULL as null, since getInt would report it as 0.
        if (_cursor.isNull(_cursorIndexOfIdPaymentMethodTerminal)) {
          _tmpIdPaymentMethodTerminal = null;
        } else {
          _tmpIdPaymentMethodTerminal = _cursor.getInt(_cursorIndexOfIdPaymentMethodTerminal);
        }
        _result.setIdPaymentMethodTerminal(_tmpIdPaymentMethodTerminal);
        final Integer _tmpFkPaymentPaymentMethodTerminal;
        if (_cursor.isNull(_cursorIndexOfFkPaymentPaymentMethodTerminal)) {
          _tmpFkPaymentPaymentMethodTerminal = null;
        } else {
          _tmpFkPaymentPaymentMethodTerminal = _cursor.getInt(_cursorIndexOfFkPaymentPaymentMethodTerminal);
        }
        _result.setFkPaymentPaymentMethodTerminal(_tmpFkPaymentPaymentMethodTerminal);
        final Integer _tmpFkTerminalPaymentMethodTerminal;
        if (_cursor.isNull(_cursorIndexOfFkTerminalPaymentMethodTerminal)) {
          _tmpFkTerminalPaymentMethodTerminal = null;
        } else {
          _tmpFkTerminalPaymentMethodTerminal = _cursor.getInt(_cursorIndexOfFkTerminalPaymentMethodTerminal);
        }
        _result.setFkTerminalPaymentMethodTerminal(_tmpFkTerminalPaymentMethodTerminal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query runs even if mapping threw, so the pooled query
      // goes back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no column needs a type converter; every value is a plain
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
