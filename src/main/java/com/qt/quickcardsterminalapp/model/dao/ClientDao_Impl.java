/*
 * Stores and reads rows of the ClientEntity table through Room's SQLite layer. Each row becomes a
 * ClientEntity by looking its columns up by name, and each entity goes back as statement
 * parameters bound by position. The constructor builds four reusable write statements and keeps
 * them for the object's life: an insert, a delete and an update that both match on id_client_off,
 * and a delete of every row. Each write runs in its own transaction, which is committed only if
 * the statement returns without throwing. Each read takes a pooled query, maps the cursor, and
 * closes the cursor and releases the query in a finally block. The nullable Boolean sync flag is
 * stored as 1, 0 or NULL, and the sync queries filter on that flag together with a count of
 * remaining attempts.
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

import com.qt.quickcardsterminalapp.model.local.ClientEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class, so any code added here will not
 * show those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDao_Impl implements ClientDao {
  // Database that every method works against; it supplies the transactions, the query path and the
  // guard checks, and each adapter below is tied to this same instance.
  private final RoomDatabase __db;

  // Reusable insert statement; its bind writes all ten columns in the order of the column list in
  // its SQL.
  private final EntityInsertionAdapter<ClientEntity> __insertionAdapterOfClientEntity;

  // Reusable delete statement that reads only the entity's id_client_off, so the other fields of
  // the passed entity have no effect on which row goes.
  private final EntityDeletionOrUpdateAdapter<ClientEntity> __deletionAdapterOfClientEntity;

  // Reusable update statement with eleven parameters: ten new column values, then the
  // id_client_off that picks the row.
  private final EntityDeletionOrUpdateAdapter<ClientEntity> __updateAdapterOfClientEntity;

  // Parameterless statement that empties the table; it is shared so that repeated calls can reuse
  // one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClients;

  // Only creates the adapter objects and stores the database; no SQL runs here, so construction
  // does not depend on any table contents.
  public ClientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter bound to the same database; createQuery supplies its SQL and bind fills
    // the placeholders from each entity passed to insert.
    this.__insertionAdapterOfClientEntity = new EntityInsertionAdapter<ClientEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo only this statement; insertClient
        // then skips the commit, so nothing from that call is kept.
        return "INSERT OR ABORT INTO `ClientEntity` (`id_client_off`,`id_client`,`client_document_type`,`client_document`,`client_first_name`,`client_last_name`,`client_email`,`client_card_rfid`,`is_already_synced`,`number_of_synchronization_attempts_remaining`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientEntity value) {
        // Placeholders are 1-based and follow the column list above: 1 is id_client_off, 2 is
        // id_client, and so on up to 10 for the attempts count. Reordering the column list means
        // reordering these binds. Each null field is bound as SQL NULL instead of being passed to
        // bindString.
        if (value.getIdClientOff() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdClientOff());
        }
        if (value.getIdClient() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdClient());
        }
        if (value.getClientDocumentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientDocumentType());
        }
        if (value.getClientDocument() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientDocument());
        }
        if (value.getClientFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientFirstName());
        }
        if (value.getClientLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientLastName());
        }
        if (value.getClientEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientEmail());
        }
        if (value.getClientCardRfid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientCardRfid());
        }
        // The nullable Boolean becomes an Integer first so that three states survive: true is
        // bound as 1, false as 0 and null as SQL NULL. The is_already_synced = 0 and = 1 filters
        // later compare against these values.
        final Integer _tmp;
        if (value.getAlreadySynced() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAlreadySynced() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // The attempts count is an Integer that bindLong receives as a long, so 3 is stored as 3
        // and a null count as NULL.
        if (value.getNumberOfSynchronizationAttemptsRemaining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNumberOfSynchronizationAttemptsRemaining());
        }
      }
    };
    // Delete adapter; handle binds one entity and runs this statement once.
    this.__deletionAdapterOfClientEntity = new EntityDeletionOrUpdateAdapter<ClientEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by id_client_off alone. If the entity's id is null, the comparison = NULL
        // is never true in SQL, so nothing is deleted and no error is raised.
        return "DELETE FROM `ClientEntity` WHERE `id_client_off` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientEntity value) {
        if (value.getIdClientOff() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdClientOff());
        }
      }
    };
    this.__updateAdapterOfClientEntity = new EntityDeletionOrUpdateAdapter<ClientEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, id_client_off included, for the row whose current id_client_off
        // equals parameter 11. As with insert, OR ABORT turns a constraint conflict into an
        // exception for this statement.
        return "UPDATE OR ABORT `ClientEntity` SET `id_client_off` = ?,`id_client` = ?,`client_document_type` = ?,`client_document` = ?,`client_first_name` = ?,`client_last_name` = ?,`client_email` = ?,`client_card_rfid` = ?,`is_already_synced` = ?,`number_of_synchronization_attempts_remaining` = ? WHERE `id_client_off` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientEntity value) {
        // Parameters 1 to 10 mirror the insert binding exactly, so both adapters must change
        // together when a column is added or reordered.
        if (value.getIdClientOff() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdClientOff());
        }
        if (value.getIdClient() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdClient());
        }
        if (value.getClientDocumentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientDocumentType());
        }
        if (value.getClientDocument() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientDocument());
        }
        if (value.getClientFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientFirstName());
        }
        if (value.getClientLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientLastName());
        }
        if (value.getClientEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientEmail());
        }
        if (value.getClientCardRfid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientCardRfid());
        }
        final Integer _tmp;
        if (value.getAlreadySynced() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAlreadySynced() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getNumberOfSynchronizationAttemptsRemaining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNumberOfSynchronizationAttemptsRemaining());
        }
        // Parameter 11 comes from the same getter as parameter 1, so this update cannot change a
        // key. The row is found by its id and the same id is written back. A null id matches no
        // row.
        if (value.getIdClientOff() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdClientOff());
        }
      }
    };
    // Shared statement behind deleteAllClients; it has no placeholders, so nothing is bound before
    // it runs.
    this.__preparedStmtOfDeleteAllClients = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes whatever its sync flag or attempt count.
        final String _query = "DELETE FROM ClientEntity";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction; any exception from the insert reaches the caller after
  // the finally block has ended the transaction without a commit.
  @Override
  public void insertClient(final ClientEntity clientEntity) {
    // Lets Room throw if this blocking call is made inside one of its suspending transactions,
    // where it is not allowed; the check comes before beginTransaction so no transaction is opened
    // when it fails.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction; everything up to endTransaction belongs to it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClientEntity.insert(clientEntity);
      // Marks the transaction for commit only after the insert has returned; if the insert throws,
      // this line is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so a failed insert does not leave a transaction open
      // on this connection.
      __db.endTransaction();
    }
  }

  // Deletes the row keyed by the entity's id_client_off; a key with no matching row deletes
  // nothing and does not throw.
  @Override
  public void deleteClient(final ClientEntity clientEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key through the delete adapter's bind and executes the statement.
      __deletionAdapterOfClientEntity.handle(clientEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies all of the entity's fields to the row with the same id_client_off; if no row has that
  // id, nothing is written and no new row is added.
  @Override
  public void updateClient(final ClientEntity clientEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle fills all eleven parameters through the update adapter's bind and runs the
      // statement once.
      __updateAdapterOfClientEntity.handle(clientEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction; afterwards each query in this class returns null or an
  // empty list until new rows are inserted.
  @Override
  public void deleteAllClients() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the try, so a failure here leaves nothing to release; from this line on the
    // statement is held and must be given back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClients.acquire();
    __db.beginTransaction();
    try {
      // Runs the parameterless delete; the deleted-row count it returns is not passed on to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement becomes available for reuse only
      // once the transaction is closed; without the release, later calls would each compile a
      // fresh statement.
      __preparedStmtOfDeleteAllClients.release(_stmt);
    }
  }

  // Returns one client that is still unsynced and has attempts left, or null when there is none.
  @Override
  public ClientEntity getClientToSync() {
    // Selects rows with flag 0 and a count above zero. For example (0, 3) qualifies, while (0, 0),
    // (1, 3) and rows whose flag or count is NULL do not, because a comparison with NULL is never
    // true. With no ORDER BY, SQLite decides which qualifying row comes first.
    final String _sql = "SELECT * FROM ClientEntity WHERE is_already_synced = 0 AND number_of_synchronization_attempts_remaining > 0 ";
    // Takes a query object from Room's pool, sized for zero arguments; release in the finally
    // block returns it to the pool, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument takes the cursor as SQLite returns it instead of a copied one, and null
    // passes no cancellation signal; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here, so a schema without one of these ten columns fails on the first call instead
      // of returning half-filled entities.
      final int _cursorIndexOfIdClientOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client_off");
      final int _cursorIndexOfIdClient = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client");
      final int _cursorIndexOfClientDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document_type");
      final int _cursorIndexOfClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document");
      final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_first_name");
      final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_name");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "client_email");
      final int _cursorIndexOfClientCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_card_rfid");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final ClientEntity _result;
      // Only the first row is mapped even when several qualify; with no rows, the else branch
      // returns null instead of an empty entity.
      if(_cursor.moveToFirst()) {
        // A fresh entity is created and filled through setters, so ClientEntity needs a
        // no-argument constructor and one setter per column.
        _result = new ClientEntity();
        final String _tmpIdClientOff;
        // The Cursor contract leaves getString on a NULL value to each implementation, so isNull
        // is checked first and the field is set to null explicitly.
        if (_cursor.isNull(_cursorIndexOfIdClientOff)) {
          _tmpIdClientOff = null;
        } else {
          _tmpIdClientOff = _cursor.getString(_cursorIndexOfIdClientOff);
        }
        _result.setIdClientOff(_tmpIdClientOff);
        final String _tmpIdClient;
        if (_cursor.isNull(_cursorIndexOfIdClient)) {
          _tmpIdClient = null;
        } else {
          // id_client is read with getString, so a value stored as a number comes back in text
          // form, for example 42 as "42".
          _tmpIdClient = _cursor.getString(_cursorIndexOfIdClient);
        }
        _result.setIdClient(_tmpIdClient);
        final String _tmpClientDocumentType;
        if (_cursor.isNull(_cursorIndexOfClientDocumentType)) {
          _tmpClientDocumentType = null;
        } else {
          _tmpClientDocumentType = _cursor.getString(_cursorIndexOfClientDocumentType);
        }
        _result.setClientDocumentType(_tmpClientDocumentType);
        final String _tmpClientDocument;
        if (_cursor.isNull(_cursorIndexOfClientDocument)) {
          _tmpClientDocument = null;
        } else {
          _tmpClientDocument = _cursor.getString(_cursorIndexOfClientDocument);
        }
        _result.setClientDocument(_tmpClientDocument);
        final String _tmpClientFirstName;
        if (_cursor.isNull(_cursorIndexOfClientFirstName)) {
          _tmpClientFirstName = null;
        } else {
          _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
        }
        _result.setClientFirstName(_tmpClientFirstName);
        final String _tmpClientLastName;
        if (_cursor.isNull(_cursorIndexOfClientLastName)) {
          _tmpClientLastName = null;
        } else {
          _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
        }
        _result.setClientLastName(_tmpClientLastName);
        final String _tmpClientEmail;
        if (_cursor.isNull(_cursorIndexOfClientEmail)) {
          _tmpClientEmail = null;
        } else {
          _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        }
        _result.setClientEmail(_tmpClientEmail);
        final String _tmpClientCardRfid;
        if (_cursor.isNull(_cursorIndexOfClientCardRfid)) {
          _tmpClientCardRfid = null;
        } else {
          _tmpClientCardRfid = _cursor.getString(_cursorIndexOfClientCardRfid);
        }
        _result.setClientCardRfid(_tmpClientCardRfid);
        // The flag is read as an Integer first so that NULL stays null. Any non-zero value maps to
        // true: 1 gives true, 0 gives false, and a stored 2 would also read as true.
        final Boolean _tmpAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        _result.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        // Cursor does not define getInt for NULL values, and a 0 would look like a real count of
        // no attempts left, so NULL is caught first and kept as null.
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _result.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
      } else {
        _result = null;
      }
      // Returned inside the try, so the finally block still closes the cursor and releases the
      // query before the caller receives the entity.
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool; both steps run even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every client whose flag is 0, whatever its attempt count; an empty table or no match
  // gives an empty list, not null.
  @Override
  public List<ClientEntity> getClientsWithOutSynchronization() {
    // Unlike the two to-sync queries, this one has no attempts filter, so a client stored as (0,
    // 0) is listed here but not there. A NULL flag matches neither this query nor the synced one.
    final String _sql = "SELECT * FROM ClientEntity WHERE is_already_synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdClientOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client_off");
      final int _cursorIndexOfIdClient = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client");
      final int _cursorIndexOfClientDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document_type");
      final int _cursorIndexOfClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document");
      final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_first_name");
      final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_name");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "client_email");
      final int _cursorIndexOfClientCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_card_rfid");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      // Sized to the cursor's row count so adding entities does not grow the list; a count of 0
      // still gives a usable empty list.
      final List<ClientEntity> _result = new ArrayList<ClientEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once in cursor order
      // and returns false after the last.
      while(_cursor.moveToNext()) {
        final ClientEntity _item;
        _item = new ClientEntity();
        final String _tmpIdClientOff;
        if (_cursor.isNull(_cursorIndexOfIdClientOff)) {
          _tmpIdClientOff = null;
        } else {
          _tmpIdClientOff = _cursor.getString(_cursorIndexOfIdClientOff);
        }
        _item.setIdClientOff(_tmpIdClientOff);
        final String _tmpIdClient;
        if (_cursor.isNull(_cursorIndexOfIdClient)) {
          _tmpIdClient = null;
        } else {
          _tmpIdClient = _cursor.getString(_cursorIndexOfIdClient);
        }
        _item.setIdClient(_tmpIdClient);
        final String _tmpClientDocumentType;
        if (_cursor.isNull(_cursorIndexOfClientDocumentType)) {
          _tmpClientDocumentType = null;
        } else {
          _tmpClientDocumentType = _cursor.getString(_cursorIndexOfClientDocumentType);
        }
        _item.setClientDocumentType(_tmpClientDocumentType);
        final String _tmpClientDocument;
        if (_cursor.isNull(_cursorIndexOfClientDocument)) {
          _tmpClientDocument = null;
        } else {
          _tmpClientDocument = _cursor.getString(_cursorIndexOfClientDocument);
        }
        _item.setClientDocument(_tmpClientDocument);
        final String _tmpClientFirstName;
        if (_cursor.isNull(_cursorIndexOfClientFirstName)) {
          _tmpClientFirstName = null;
        } else {
          _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
        }
        _item.setClientFirstName(_tmpClientFirstName);
        final String _tmpClientLastName;
        if (_cursor.isNull(_cursorIndexOfClientLastName)) {
          _tmpClientLastName = null;
        } else {
          _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
        }
        _item.setClientLastName(_tmpClientLastName);
        final String _tmpClientEmail;
        if (_cursor.isNull(_cursorIndexOfClientEmail)) {
          _tmpClientEmail = null;
        } else {
          _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        }
        _item.setClientEmail(_tmpClientEmail);
        final String _tmpClientCardRfid;
        if (_cursor.isNull(_cursorIndexOfClientCardRfid)) {
          _tmpClientCardRfid = null;
        } else {
          _tmpClientCardRfid = _cursor.getString(_cursorIndexOfClientCardRfid);
        }
        _item.setClientCardRfid(_tmpClientCardRfid);
        final Boolean _tmpAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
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
        // Each row gets its own new entity, so the entities in the list are separate objects and
        // changing one does not affect another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists clients whose flag is stored as exactly 1; attempt counts play no part in this query.
  @Override
  public List<ClientEntity> getSynchronizedClients() {
    // Matches only the integer 1 that the adapters write for true; rows holding NULL or 0 are left
    // out.
    final String _sql = "SELECT * FROM ClientEntity WHERE is_already_synced = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdClientOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client_off");
      final int _cursorIndexOfIdClient = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client");
      final int _cursorIndexOfClientDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document_type");
      final int _cursorIndexOfClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document");
      final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_first_name");
      final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_name");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "client_email");
      final int _cursorIndexOfClientCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_card_rfid");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final List<ClientEntity> _result = new ArrayList<ClientEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClientEntity _item;
        _item = new ClientEntity();
        final String _tmpIdClientOff;
        if (_cursor.isNull(_cursorIndexOfIdClientOff)) {
          _tmpIdClientOff = null;
        } else {
          _tmpIdClientOff = _cursor.getString(_cursorIndexOfIdClientOff);
        }
        _item.setIdClientOff(_tmpIdClientOff);
        final String _tmpIdClient;
        if (_cursor.isNull(_cursorIndexOfIdClient)) {
          _tmpIdClient = null;
        } else {
          _tmpIdClient = _cursor.getString(_cursorIndexOfIdClient);
        }
        _item.setIdClient(_tmpIdClient);
        final String _tmpClientDocumentType;
        if (_cursor.isNull(_cursorIndexOfClientDocumentType)) {
          _tmpClientDocumentType = null;
        } else {
          _tmpClientDocumentType = _cursor.getString(_cursorIndexOfClientDocumentType);
        }
        _item.setClientDocumentType(_tmpClientDocumentType);
        final String _tmpClientDocument;
        if (_cursor.isNull(_cursorIndexOfClientDocument)) {
          _tmpClientDocument = null;
        } else {
          _tmpClientDocument = _cursor.getString(_cursorIndexOfClientDocument);
        }
        _item.setClientDocument(_tmpClientDocument);
        final String _tmpClientFirstName;
        if (_cursor.isNull(_cursorIndexOfClientFirstName)) {
          _tmpClientFirstName = null;
        } else {
          _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
        }
        _item.setClientFirstName(_tmpClientFirstName);
        final String _tmpClientLastName;
        if (_cursor.isNull(_cursorIndexOfClientLastName)) {
          _tmpClientLastName = null;
        } else {
          _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
        }
        _item.setClientLastName(_tmpClientLastName);
        final String _tmpClientEmail;
        if (_cursor.isNull(_cursorIndexOfClientEmail)) {
          _tmpClientEmail = null;
        } else {
          _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        }
        _item.setClientEmail(_tmpClientEmail);
        final String _tmpClientCardRfid;
        if (_cursor.isNull(_cursorIndexOfClientCardRfid)) {
          _tmpClientCardRfid = null;
        } else {
          _tmpClientCardRfid = _cursor.getString(_cursorIndexOfClientCardRfid);
        }
        _item.setClientCardRfid(_tmpClientCardRfid);
        final Boolean _tmpAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every row with no filter, so this is the one list query that also returns clients whose
  // flag is NULL.
  @Override
  public List<ClientEntity> getAllClients() {
    // There is no ORDER BY, so the order of the list is whatever SQLite returns.
    final String _sql = "SELECT * FROM ClientEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdClientOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client_off");
      final int _cursorIndexOfIdClient = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client");
      final int _cursorIndexOfClientDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document_type");
      final int _cursorIndexOfClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document");
      final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_first_name");
      final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_name");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "client_email");
      final int _cursorIndexOfClientCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_card_rfid");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final List<ClientEntity> _result = new ArrayList<ClientEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClientEntity _item;
        _item = new ClientEntity();
        final String _tmpIdClientOff;
        if (_cursor.isNull(_cursorIndexOfIdClientOff)) {
          _tmpIdClientOff = null;
        } else {
          _tmpIdClientOff = _cursor.getString(_cursorIndexOfIdClientOff);
        }
        _item.setIdClientOff(_tmpIdClientOff);
        final String _tmpIdClient;
        if (_cursor.isNull(_cursorIndexOfIdClient)) {
          _tmpIdClient = null;
        } else {
          _tmpIdClient = _cursor.getString(_cursorIndexOfIdClient);
        }
        _item.setIdClient(_tmpIdClient);
        final String _tmpClientDocumentType;
        if (_cursor.isNull(_cursorIndexOfClientDocumentType)) {
          _tmpClientDocumentType = null;
        } else {
          _tmpClientDocumentType = _cursor.getString(_cursorIndexOfClientDocumentType);
        }
        _item.setClientDocumentType(_tmpClientDocumentType);
        final String _tmpClientDocument;
        if (_cursor.isNull(_cursorIndexOfClientDocument)) {
          _tmpClientDocument = null;
        } else {
          _tmpClientDocument = _cursor.getString(_cursorIndexOfClientDocument);
        }
        _item.setClientDocument(_tmpClientDocument);
        final String _tmpClientFirstName;
        if (_cursor.isNull(_cursorIndexOfClientFirstName)) {
          _tmpClientFirstName = null;
        } else {
          _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
        }
        _item.setClientFirstName(_tmpClientFirstName);
        final String _tmpClientLastName;
        if (_cursor.isNull(_cursorIndexOfClientLastName)) {
          _tmpClientLastName = null;
        } else {
          _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
        }
        _item.setClientLastName(_tmpClientLastName);
        final String _tmpClientEmail;
        if (_cursor.isNull(_cursorIndexOfClientEmail)) {
          _tmpClientEmail = null;
        } else {
          _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        }
        _item.setClientEmail(_tmpClientEmail);
        final String _tmpClientCardRfid;
        if (_cursor.isNull(_cursorIndexOfClientCardRfid)) {
          _tmpClientCardRfid = null;
        } else {
          _tmpClientCardRfid = _cursor.getString(_cursorIndexOfClientCardRfid);
        }
        _item.setClientCardRfid(_tmpClientCardRfid);
        final Boolean _tmpAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks a client up by client_document and maps the first match, or returns null when nothing
  // matches.
  @Override
  public ClientEntity getClientByDocument(final String document) {
    // Uses an = comparison, so a null document binds NULL, never matches, and the method returns
    // null. If several rows share a document, only the first one returned is mapped.
    final String _sql = "SELECT * FROM ClientEntity WHERE client_document = ?";
    // Pool slot sized for the single placeholder in the SQL, so the argument index below is 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null branch keeps a null document away from bindString and binds SQL NULL in its place.
    if (document == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, document);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdClientOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client_off");
      final int _cursorIndexOfIdClient = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client");
      final int _cursorIndexOfClientDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document_type");
      final int _cursorIndexOfClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document");
      final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_first_name");
      final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_name");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "client_email");
      final int _cursorIndexOfClientCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_card_rfid");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final ClientEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ClientEntity();
        final String _tmpIdClientOff;
        if (_cursor.isNull(_cursorIndexOfIdClientOff)) {
          _tmpIdClientOff = null;
        } else {
          _tmpIdClientOff = _cursor.getString(_cursorIndexOfIdClientOff);
        }
        _result.setIdClientOff(_tmpIdClientOff);
        final String _tmpIdClient;
        if (_cursor.isNull(_cursorIndexOfIdClient)) {
          _tmpIdClient = null;
        } else {
          _tmpIdClient = _cursor.getString(_cursorIndexOfIdClient);
        }
        _result.setIdClient(_tmpIdClient);
        final String _tmpClientDocumentType;
        if (_cursor.isNull(_cursorIndexOfClientDocumentType)) {
          _tmpClientDocumentType = null;
        } else {
          _tmpClientDocumentType = _cursor.getString(_cursorIndexOfClientDocumentType);
        }
        _result.setClientDocumentType(_tmpClientDocumentType);
        final String _tmpClientDocument;
        if (_cursor.isNull(_cursorIndexOfClientDocument)) {
          _tmpClientDocument = null;
        } else {
          _tmpClientDocument = _cursor.getString(_cursorIndexOfClientDocument);
        }
        _result.setClientDocument(_tmpClientDocument);
        final String _tmpClientFirstName;
        if (_cursor.isNull(_cursorIndexOfClientFirstName)) {
          _tmpClientFirstName = null;
        } else {
          _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
        }
        _result.setClientFirstName(_tmpClientFirstName);
        final String _tmpClientLastName;
        if (_cursor.isNull(_cursorIndexOfClientLastName)) {
          _tmpClientLastName = null;
        } else {
          _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
        }
        _result.setClientLastName(_tmpClientLastName);
        final String _tmpClientEmail;
        if (_cursor.isNull(_cursorIndexOfClientEmail)) {
          _tmpClientEmail = null;
        } else {
          _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        }
        _result.setClientEmail(_tmpClientEmail);
        final String _tmpClientCardRfid;
        if (_cursor.isNull(_cursorIndexOfClientCardRfid)) {
          _tmpClientCardRfid = null;
        } else {
          _tmpClientCardRfid = _cursor.getString(_cursorIndexOfClientCardRfid);
        }
        _result.setClientCardRfid(_tmpClientCardRfid);
        final Boolean _tmpAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        _result.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _result.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // List form of getClientToSync with the same WHERE clause; every qualifying row is returned
  // instead of only the first.
  @Override
  public List<ClientEntity> getClientsToSync() {
    // This SQL matches the single-row query's SQL, so both agree on what counts as pending;
    // changing the filter in only one would make them disagree.
    final String _sql = "SELECT * FROM ClientEntity WHERE is_already_synced = 0 AND number_of_synchronization_attempts_remaining > 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdClientOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client_off");
      final int _cursorIndexOfIdClient = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client");
      final int _cursorIndexOfClientDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document_type");
      final int _cursorIndexOfClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document");
      final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_first_name");
      final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_name");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "client_email");
      final int _cursorIndexOfClientCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_card_rfid");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final List<ClientEntity> _result = new ArrayList<ClientEntity>(_cursor.getCount());
      // For example, with three pending rows and one synced row in the table, this loop runs three
      // times and the list holds three entities.
      while(_cursor.moveToNext()) {
        final ClientEntity _item;
        _item = new ClientEntity();
        final String _tmpIdClientOff;
        if (_cursor.isNull(_cursorIndexOfIdClientOff)) {
          _tmpIdClientOff = null;
        } else {
          _tmpIdClientOff = _cursor.getString(_cursorIndexOfIdClientOff);
        }
        _item.setIdClientOff(_tmpIdClientOff);
        final String _tmpIdClient;
        if (_cursor.isNull(_cursorIndexOfIdClient)) {
          _tmpIdClient = null;
        } else {
          _tmpIdClient = _cursor.getString(_cursorIndexOfIdClient);
        }
        _item.setIdClient(_tmpIdClient);
        final String _tmpClientDocumentType;
        if (_cursor.isNull(_cursorIndexOfClientDocumentType)) {
          _tmpClientDocumentType = null;
        } else {
          _tmpClientDocumentType = _cursor.getString(_cursorIndexOfClientDocumentType);
        }
        _item.setClientDocumentType(_tmpClientDocumentType);
        final String _tmpClientDocument;
        if (_cursor.isNull(_cursorIndexOfClientDocument)) {
          _tmpClientDocument = null;
        } else {
          _tmpClientDocument = _cursor.getString(_cursorIndexOfClientDocument);
        }
        _item.setClientDocument(_tmpClientDocument);
        final String _tmpClientFirstName;
        if (_cursor.isNull(_cursorIndexOfClientFirstName)) {
          _tmpClientFirstName = null;
        } else {
          _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
        }
        _item.setClientFirstName(_tmpClientFirstName);
        final String _tmpClientLastName;
        if (_cursor.isNull(_cursorIndexOfClientLastName)) {
          _tmpClientLastName = null;
        } else {
          _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
        }
        _item.setClientLastName(_tmpClientLastName);
        final String _tmpClientEmail;
        if (_cursor.isNull(_cursorIndexOfClientEmail)) {
          _tmpClientEmail = null;
        } else {
          _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        }
        _item.setClientEmail(_tmpClientEmail);
        final String _tmpClientCardRfid;
        if (_cursor.isNull(_cursorIndexOfClientCardRfid)) {
          _tmpClientCardRfid = null;
        } else {
          _tmpClientCardRfid = _cursor.getString(_cursorIndexOfClientCardRfid);
        }
        _item.setClientCardRfid(_tmpClientCardRfid);
        final Boolean _tmpAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the row whose id_client equals the given number and returns null when none matches.
  @Override
  public ClientEntity getClientById(final int clientId) {
    final String _sql = "SELECT * FROM ClientEntity WHERE id_client = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindLong widens the int to a 64-bit value with no loss, so 42 binds as 42; there is no null
    // case because the parameter is primitive.
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdClientOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client_off");
      final int _cursorIndexOfIdClient = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client");
      final int _cursorIndexOfClientDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document_type");
      final int _cursorIndexOfClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document");
      final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_first_name");
      final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_name");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "client_email");
      final int _cursorIndexOfClientCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_card_rfid");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final ClientEntity _result;
      // If more than one row has this id_client, only the first one the cursor returns becomes the
      // result.
      if(_cursor.moveToFirst()) {
        _result = new ClientEntity();
        final String _tmpIdClientOff;
        if (_cursor.isNull(_cursorIndexOfIdClientOff)) {
          _tmpIdClientOff = null;
        } else {
          _tmpIdClientOff = _cursor.getString(_cursorIndexOfIdClientOff);
        }
        _result.setIdClientOff(_tmpIdClientOff);
        final String _tmpIdClient;
        if (_cursor.isNull(_cursorIndexOfIdClient)) {
          _tmpIdClient = null;
        } else {
          _tmpIdClient = _cursor.getString(_cursorIndexOfIdClient);
        }
        _result.setIdClient(_tmpIdClient);
        final String _tmpClientDocumentType;
        if (_cursor.isNull(_cursorIndexOfClientDocumentType)) {
          _tmpClientDocumentType = null;
        } else {
          _tmpClientDocumentType = _cursor.getString(_cursorIndexOfClientDocumentType);
        }
        _result.setClientDocumentType(_tmpClientDocumentType);
        final String _tmpClientDocument;
        if (_cursor.isNull(_cursorIndexOfClientDocument)) {
          _tmpClientDocument = null;
        } else {
          _tmpClientDocument = _cursor.getString(_cursorIndexOfClientDocument);
        }
        _result.setClientDocument(_tmpClientDocument);
        final String _tmpClientFirstName;
        if (_cursor.isNull(_cursorIndexOfClientFirstName)) {
          _tmpClientFirstName = null;
        } else {
          _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
        }
        _result.setClientFirstName(_tmpClientFirstName);
        final String _tmpClientLastName;
        if (_cursor.isNull(_cursorIndexOfClientLastName)) {
          _tmpClientLastName = null;
        } else {
          _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
        }
        _result.setClientLastName(_tmpClientLastName);
        final String _tmpClientEmail;
        if (_cursor.isNull(_cursorIndexOfClientEmail)) {
          _tmpClientEmail = null;
        } else {
          _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        }
        _result.setClientEmail(_tmpClientEmail);
        final String _tmpClientCardRfid;
        if (_cursor.isNull(_cursorIndexOfClientCardRfid)) {
          _tmpClientCardRfid = null;
        } else {
          _tmpClientCardRfid = _cursor.getString(_cursorIndexOfClientCardRfid);
        }
        _result.setClientCardRfid(_tmpClientCardRfid);
        final Boolean _tmpAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        _result.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _result.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the row by id_client_off, the same key the delete and update statements match on, so an
  // entity read here and passed to updateClient or deleteClient reaches that same row.
  @Override
  public ClientEntity getClientByIdOff(final String clientIdOff) {
    final String _sql = "SELECT * FROM ClientEntity WHERE id_client_off = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since = NULL never matches, the result in that case is null.
    if (clientIdOff == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientIdOff);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdClientOff = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client_off");
      final int _cursorIndexOfIdClient = CursorUtil.getColumnIndexOrThrow(_cursor, "id_client");
      final int _cursorIndexOfClientDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document_type");
      final int _cursorIndexOfClientDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "client_document");
      final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_first_name");
      final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_last_name");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "client_email");
      final int _cursorIndexOfClientCardRfid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_card_rfid");
      final int _cursorIndexOfAlreadySynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_synced");
      final int _cursorIndexOfNumberOfSynchronizationAttemptsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_synchronization_attempts_remaining");
      final ClientEntity _result;
      // moveToFirst returns false on an empty cursor, which sends control to the null result
      // below.
      if(_cursor.moveToFirst()) {
        _result = new ClientEntity();
        final String _tmpIdClientOff;
        if (_cursor.isNull(_cursorIndexOfIdClientOff)) {
          _tmpIdClientOff = null;
        } else {
          _tmpIdClientOff = _cursor.getString(_cursorIndexOfIdClientOff);
        }
        _result.setIdClientOff(_tmpIdClientOff);
        final String _tmpIdClient;
        if (_cursor.isNull(_cursorIndexOfIdClient)) {
          _tmpIdClient = null;
        } else {
          _tmpIdClient = _cursor.getString(_cursorIndexOfIdClient);
        }
        _result.setIdClient(_tmpIdClient);
        final String _tmpClientDocumentType;
        if (_cursor.isNull(_cursorIndexOfClientDocumentType)) {
          _tmpClientDocumentType = null;
        } else {
          _tmpClientDocumentType = _cursor.getString(_cursorIndexOfClientDocumentType);
        }
        _result.setClientDocumentType(_tmpClientDocumentType);
        final String _tmpClientDocument;
        if (_cursor.isNull(_cursorIndexOfClientDocument)) {
          _tmpClientDocument = null;
        } else {
          _tmpClientDocument = _cursor.getString(_cursorIndexOfClientDocument);
        }
        _result.setClientDocument(_tmpClientDocument);
        final String _tmpClientFirstName;
        if (_cursor.isNull(_cursorIndexOfClientFirstName)) {
          _tmpClientFirstName = null;
        } else {
          _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
        }
        _result.setClientFirstName(_tmpClientFirstName);
        final String _tmpClientLastName;
        if (_cursor.isNull(_cursorIndexOfClientLastName)) {
          _tmpClientLastName = null;
        } else {
          _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
        }
        _result.setClientLastName(_tmpClientLastName);
        final String _tmpClientEmail;
        if (_cursor.isNull(_cursorIndexOfClientEmail)) {
          _tmpClientEmail = null;
        } else {
          _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        }
        _result.setClientEmail(_tmpClientEmail);
        final String _tmpClientCardRfid;
        if (_cursor.isNull(_cursorIndexOfClientCardRfid)) {
          _tmpClientCardRfid = null;
        } else {
          _tmpClientCardRfid = _cursor.getString(_cursorIndexOfClientCardRfid);
        }
        _result.setClientCardRfid(_tmpClientCardRfid);
        final Boolean _tmpAlreadySynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlreadySynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlreadySynced);
        }
        if (_tmp == null) {
          _tmpAlreadySynced = null;
        } else {
          _tmpAlreadySynced = _tmp != 0;
        }
        _result.setAlreadySynced(_tmpAlreadySynced);
        final Integer _tmpNumberOfSynchronizationAttemptsRemaining;
        if (_cursor.isNull(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining)) {
          _tmpNumberOfSynchronizationAttemptsRemaining = null;
        } else {
          _tmpNumberOfSynchronizationAttemptsRemaining = _cursor.getInt(_cursorIndexOfNumberOfSynchronizationAttemptsRemaining);
        }
        _result.setNumberOfSynchronizationAttemptsRemaining(_tmpNumberOfSynchronizationAttemptsRemaining);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no Room type converters, since the Boolean-to-integer mapping is
  // done inline in the binds and reads above; an empty list is returned on every call.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
