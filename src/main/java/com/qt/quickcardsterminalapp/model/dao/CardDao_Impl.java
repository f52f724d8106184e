/*
 * Implements CardDao for the CardEntity table on a RoomDatabase. The constructor builds four
 * statement helpers once: insert, delete by id_card, update by id_card, and delete-all. Each write
 * method runs one helper call inside its own transaction. Each read binds its arguments into a
 * pooled RoomSQLiteQuery, runs it through DBUtil.query, finds every column index by name, and maps
 * each row to a new CardEntity, turning NULL text into null and the synced column's integers into
 * a Boolean. Each DAO method first checks that the thread is not in a suspending transaction, and
 * every cursor and pooled statement acquired here is closed or released in a finally block.
 */
package com.qt.quickcardsterminalapp.model.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qt.quickcardsterminalapp.model.local.CardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CardDao_Impl implements CardDao {
  /**
   * Database that every adapter and query below runs against; all transactions here begin and end
   * on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds an INSERT OR ABORT statement, so an insert that breaks a constraint, such as an id_card
   * already stored, fails instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<CardEntity> __insertionAdapterOfCardEntity;

  /**
   * Matches on id_card alone, so only the key of the entity passed to deleteCard matters.
   */
  private final EntityDeletionOrUpdateAdapter<CardEntity> __deletionAdapterOfCardEntity;

  /**
   * Rewrites all eight columns of the row whose id_card matches; when no row matches, nothing
   * changes and no error is raised.
   */
  private final EntityDeletionOrUpdateAdapter<CardEntity> __updateAdapterOfCardEntity;

  /**
   * One DELETE statement shared across deleteAllCards calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCards;

  /**
   * All helpers are created here and kept for the object's lifetime; they hold the same database
   * reference as __db.
   */
  public CardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardEntity = new EntityInsertionAdapter<CardEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The order of these eight placeholders fixes the bind indexes 1 to 8 used in bind below,
        // so adding or reordering a column means changing both together.
        return "INSERT OR ABORT INTO `CardEntity` (`id_card`,`card_rfid`,`card_status`,`id_account`,`account_status`,`account_password`,`is_already_synced`,`number_of_synchronization_attempts_remaining`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CardEntity entity) {
        // id_card is bound as a number with no null check, so every inserted row gets a key value.
        statement.bindLong(1, entity.getIdCard());
        // Each text field takes the NULL branch when its getter returns null, so a missing value
        // is stored as SQL NULL rather than being passed to bindString.
        if (entity.getCardRfid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCardRfid());
        }
        if (entity.getCardStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCardStatus());
        }
        statement.bindLong(4, entity.getIdAccount());
        if (entity.getAccountStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccountStatus());
        }
        if (entity.getAccountPassword() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAccountPassword());
        }
        // The Boolean flag is stored as an integer: true becomes 1, false becomes 0, and null
        // becomes NULL. A card saved with isAlreadySynced = false is written as 0, which is the
        // value getCardsWithOutSynchronization and getCardsToSync filter on.
        final Integer _tmp;
        if (entity.getIsAlreadySynced() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getIsAlreadySynced() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        // The attempts counter is bound with no null branch, so it is stored as a number that
        // getCardsToSync compares with 0.
        statement.bindLong(8, entity.getNumberOfSynchronizationAttemptsRemaining());
      }
    };
    this.__deletionAdapterOfCardEntity = new EntityDeletionOrUpdateAdapter<CardEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Room's delete and update adapters match on the primary key, so this WHERE clause is the
        // whole delete condition.
        return "DELETE FROM `CardEntity` WHERE `id_card` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CardEntity entity) {
        // Only index 1 exists in this statement, so only the key is bound.
        statement.bindLong(1, entity.getIdCard());
      }
    };
    this.__updateAdapterOfCardEntity = new EntityDeletionOrUpdateAdapter<CardEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list repeats the insert's eight columns in the same order; the ninth placeholder
        // feeds the WHERE clause.
        return "UPDATE OR ABORT `CardEntity` SET `id_card` = ?,`card_rfid` = ?,`card_status` = ?,`id_account` = ?,`account_status` = ?,`account_password` = ?,`is_already_synced` = ?,`number_of_synchronization_attempts_remaining` = ? WHERE `id_card` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CardEntity entity) {
        // Indexes 1 to 8 are bound exactly as in the insert adapter, so a change to one bind
        // method must be copied to the other.
        statement.bindLong(1, entity.getIdCard());
        if (entity.getCardRfid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCardRfid());
        }
        if (entity.getCardStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCardStatus());
        }
        statement.bindLong(4, entity.getIdAccount());
        if (entity.getAccountStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccountStatus());
        }
        if (entity.getAccountPassword() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAccountPassword());
        }
        final Integer _tmp;
        // Same Boolean-to-integer conversion as on insert, so updating a card to isAlreadySynced =
        // true writes 1 and moves it into getSynchronizedCards.
        if (entity.getIsAlreadySynced() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getIsAlreadySynced() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        statement.bindLong(8, entity.getNumberOfSynchronizationAttemptsRemaining());
        // id_card is bound a second time for the WHERE match. Because SET writes the same value
        // back, an update can find a row but never change its key.
        statement.bindLong(9, entity.getIdCard());
      }
    };
    this.__preparedStmtOfDeleteAllCards = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every card row is removed.
        final String _query = "DELETE FROM CardEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertCard(final CardEntity cardEntity) {
    // These are blocking calls; Room's assertion throws if the current thread is inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after the insert returns. If the insert throws, for
    // example on an existing id_card, endTransaction in finally rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardEntity.insert(cardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCard(final CardEntity cardEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so deleting a card that is not
      // stored does nothing and reports nothing.
      __deletionAdapterOfCardEntity.handle(cardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCard(final CardEntity cardEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped, so the caller cannot tell whether a row
      // with that id_card existed.
      __updateAdapterOfCardEntity.handle(cardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCards() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it in finally, so it
    // goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCards.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; an empty table passes through without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCards.release(_stmt);
    }
  }

  @Override
  public CardEntity getCardById(final int idCard) {
    // The pooled query is sized for one bind slot, which index 1 below fills with idCard.
    final String _sql = "SELECT * FROM CardEntity WHERE id_card = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCard);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal; the cursor is read directly and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name before any row is read; if a column is missing,
      // getColumnIndexOrThrow throws rather than reading the wrong field.
      final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
      final int _cursorIndexOfCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "card_rfid");
      final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_account");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfAccountPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "account_password");
      final int _cursorIndexOfIsAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final CardEntity _result;
      // Only the first row is read. When no card has that id the method returns null, so callers
      // must check for null.
      if (_cursor.moveToFirst()) {
        final int _tmpIdCard;
        _tmpIdCard = _cursor.getInt(_cursorIndexOfIdCard);
        final String _tmpCardRfid;
        if (_cursor.isNull(_cursorIndexOfCardRfid)) {
          _tmpCardRfid = null;
        } else {
          _tmpCardRfid = _cursor.getString(_cursorIndexOfCardRfid);
        }
        final String _tmpCardStatus;
        if (_cursor.isNull(_cursorIndexOfCardStatus)) {
          _tmpCardStatus = null;
        } else {
          _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
        }
        final int _tmpIdAccount;
        _tmpIdAccount = _cursor.getInt(_cursorIndexOfIdAccount);
        final String _tmpAccountStatus;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmpAccountStatus = null;
        } else {
          _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        final String _tmpAccountPassword;
        if (_cursor.isNull(_cursorIndexOfAccountPassword)) {
          _tmpAccountPassword = null;
        } else {
          _tmpAccountPassword = _cursor.getString(_cursorIndexOfAccountPassword);
        }
        final Boolean _tmpIsAlreadySynced;
        final Integer _tmp;
        // This reverses the write conversion: NULL gives null, 0 gives false, and any other
        // integer gives true. A stored 1 reads back as true.
        if (_cursor.isNull(_cursorIndexOfIsAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAlreadySynced);
        }
        if (_tmp == null) {
          _tmpIsAlreadySynced = null;
        } else {
          _tmpIsAlreadySynced = _tmp != 0;
        }
        final int _tmpNumberOfSynchronizationAttemptsRemaining;
        _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        // Arguments follow CardEntity's constructor order; swapping two String arguments would
        // still compile but put values in the wrong fields.
        _result = new CardEntity(_tmpIdCard,_tmpCardRfid,_tmpCardStatus,_tmpIdAccount,_tmpAccountStatus,_tmpAccountPassword,_tmpIsAlreadySynced,_tmpNumberOfSynchronizationAttemptsRemaining);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardEntity> getCardsWithOutSynchronization() {
    // A row whose flag is NULL matches neither this query nor getSynchronizedCards; among the
    // reads here, only getAllCards returns it.
    final String _sql = "SELECT * FROM CardEntity WHERE is_already_synced = 0";
    // The SQL has no placeholders, so the query is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
      final int _cursorIndexOfCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "card_rfid");
      final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_account");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfAccountPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "account_password");
      final int _cursorIndexOfIsAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      // The list is pre-sized to the cursor's row count; with no matching rows the method returns
      // an empty list, not null.
      final List<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // the query returns them.
      while (_cursor.moveToNext()) {
        final CardEntity _item;
        final int _tmpIdCard;
        _tmpIdCard = _cursor.getInt(_cursorIndexOfIdCard);
        final String _tmpCardRfid;
        if (_cursor.isNull(_cursorIndexOfCardRfid)) {
          _tmpCardRfid = null;
        } else {
          _tmpCardRfid = _cursor.getString(_cursorIndexOfCardRfid);
        }
        final String _tmpCardStatus;
        if (_cursor.isNull(_cursorIndexOfCardStatus)) {
          _tmpCardStatus = null;
        } else {
          _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
        }
        final int _tmpIdAccount;
        _tmpIdAccount = _cursor.getInt(_cursorIndexOfIdAccount);
        final String _tmpAccountStatus;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmpAccountStatus = null;
        } else {
          _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        final String _tmpAccountPassword;
        if (_cursor.isNull(_cursorIndexOfAccountPassword)) {
          _tmpAccountPassword = null;
        } else {
          _tmpAccountPassword = _cursor.getString(_cursorIndexOfAccountPassword);
        }
        final Boolean _tmpIsAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAlreadySynced);
        }
        if (_tmp == null) {
          _tmpIsAlreadySynced = null;
        } else {
          _tmpIsAlreadySynced = _tmp != 0;
        }
        final int _tmpNumberOfSynchronizationAttemptsRemaining;
        _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        // Same column mapping as getCardById, applied to each row instead of only the first.
        _item = new CardEntity(_tmpIdCard,_tmpCardRfid,_tmpCardStatus,_tmpIdAccount,_tmpAccountStatus,_tmpAccountPassword,_tmpIsAlreadySynced,_tmpNumberOfSynchronizationAttemptsRemaining);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardEntity> getSynchronizedCards() {
    // Only a stored 1 matches. Another non-zero value would read back as true but is not returned
    // here.
    final String _sql = "SELECT * FROM CardEntity WHERE is_already_synced = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
      final int _cursorIndexOfCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "card_rfid");
      final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_account");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfAccountPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "account_password");
      final int _cursorIndexOfIsAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      // An empty list is returned when no card has been marked synced.
      final List<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardEntity _item;
        final int _tmpIdCard;
        _tmpIdCard = _cursor.getInt(_cursorIndexOfIdCard);
        final String _tmpCardRfid;
        if (_cursor.isNull(_cursorIndexOfCardRfid)) {
          _tmpCardRfid = null;
        } else {
          _tmpCardRfid = _cursor.getString(_cursorIndexOfCardRfid);
        }
        final String _tmpCardStatus;
        if (_cursor.isNull(_cursorIndexOfCardStatus)) {
          _tmpCardStatus = null;
        } else {
          _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
        }
        final int _tmpIdAccount;
        _tmpIdAccount = _cursor.getInt(_cursorIndexOfIdAccount);
        final String _tmpAccountStatus;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmpAccountStatus = null;
        } else {
          _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        final String _tmpAccountPassword;
        if (_cursor.isNull(_cursorIndexOfAccountPassword)) {
          _tmpAccountPassword = null;
        } else {
          _tmpAccountPassword = _cursor.getString(_cursorIndexOfAccountPassword);
        }
        final Boolean _tmpIsAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAlreadySynced);
        }
        if (_tmp == null) {
          _tmpIsAlreadySynced = null;
        } else {
          _tmpIsAlreadySynced = _tmp != 0;
        }
        final int _tmpNumberOfSynchronizationAttemptsRemaining;
        _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        _item = new CardEntity(_tmpIdCard,_tmpCardRfid,_tmpCardStatus,_tmpIdAccount,_tmpAccountStatus,_tmpAccountPassword,_tmpIsAlreadySynced,_tmpNumberOfSynchronizationAttemptsRemaining);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardEntity> getAllCards() {
    // No filter, so this also returns rows whose synced flag is NULL.
    final String _sql = "SELECT * FROM CardEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
      final int _cursorIndexOfCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "card_rfid");
      final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_account");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfAccountPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "account_password");
      final int _cursorIndexOfIsAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final List<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardEntity _item;
        final int _tmpIdCard;
        _tmpIdCard = _cursor.getInt(_cursorIndexOfIdCard);
        final String _tmpCardRfid;
        if (_cursor.isNull(_cursorIndexOfCardRfid)) {
          _tmpCardRfid = null;
        } else {
          _tmpCardRfid = _cursor.getString(_cursorIndexOfCardRfid);
        }
        final String _tmpCardStatus;
        if (_cursor.isNull(_cursorIndexOfCardStatus)) {
          _tmpCardStatus = null;
        } else {
          _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
        }
        final int _tmpIdAccount;
        _tmpIdAccount = _cursor.getInt(_cursorIndexOfIdAccount);
        final String _tmpAccountStatus;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmpAccountStatus = null;
        } else {
          _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        final String _tmpAccountPassword;
        if (_cursor.isNull(_cursorIndexOfAccountPassword)) {
          _tmpAccountPassword = null;
        } else {
          _tmpAccountPassword = _cursor.getString(_cursorIndexOfAccountPassword);
        }
        final Boolean _tmpIsAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAlreadySynced);
        }
        if (_tmp == null) {
          _tmpIsAlreadySynced = null;
        } else {
          _tmpIsAlreadySynced = _tmp != 0;
        }
        final int _tmpNumberOfSynchronizationAttemptsRemaining;
        _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        _item = new CardEntity(_tmpIdCard,_tmpCardRfid,_tmpCardStatus,_tmpIdAccount,_tmpAccountStatus,_tmpAccountPassword,_tmpIsAlreadySynced,_tmpNumberOfSynchronizationAttemptsRemaining);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardEntity> getCardsToSync() {
    // The unsynced filter gains an attempts guard. A card with flag 0 and 3 attempts left is
    // returned; the same card with 0 attempts left still appears in getCardsWithOutSynchronization
    // but not here.
    final String _sql = "SELECT * FROM CardEntity WHERE is_already_synced = 0 AND number_of_synchronization_attempts_remaining > 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
      final int _cursorIndexOfCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "card_rfid");
      final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_account");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfAccountPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "account_password");
      final int _cursorIndexOfIsAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      // An empty list means nothing is left to retry, either because all cards are synced or
      // because their attempts have run out.
      final List<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardEntity _item;
        final int _tmpIdCard;
        _tmpIdCard = _cursor.getInt(_cursorIndexOfIdCard);
        final String _tmpCardRfid;
        if (_cursor.isNull(_cursorIndexOfCardRfid)) {
          _tmpCardRfid = null;
        } else {
          _tmpCardRfid = _cursor.getString(_cursorIndexOfCardRfid);
        }
        final String _tmpCardStatus;
        if (_cursor.isNull(_cursorIndexOfCardStatus)) {
          _tmpCardStatus = null;
        } else {
          _tmpCardStatus = _cursor.getString(_cursorIndexOfCardStatus);
        }
        final int _tmpIdAccount;
        _tmpIdAccount = _cursor.getInt(_cursorIndexOfIdAccount);
        final String _tmpAccountStatus;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmpAccountStatus = null;
        } else {
          _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        final String _tmpAccountPassword;
        if (_cursor.isNull(_cursorIndexOfAccountPassword)) {
          _tmpAccountPassword = null;
        } else {
          _tmpAccountPassword = _cursor.getString(_cursorIndexOfAccountPassword);
        }
        final Boolean _tmpIsAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAlreadySynced);
        }
        if (_tmp == null) {
          _tmpIsAlreadySynced = null;
        } else {
          _tmpIsAlreadySynced = _tmp != 0;
        }
        final int _tmpNumberOfSynchronizationAttemptsRemaining;
        _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        _item = new CardEntity(_tmpIdCard,_tmpCardRfid,_tmpCardStatus,_tmpIdAccount,_tmpAccountStatus,_tmpAccountPassword,_tmpIsAlreadySynced,_tmpNumberOfSynchronizationAttemptsRemaining);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every CardEntity field in the mappings above is a String, an int
    // or a Boolean stored as an integer.
    return Collections.emptyList();
  }
}
