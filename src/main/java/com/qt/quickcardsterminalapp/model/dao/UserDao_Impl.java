/*
 * Maps the UserEntity table to and from UserEntity objects through Room's support classes. The
 * constructor builds three adapters once, holding the INSERT, DELETE and UPDATE text and their
 * bind order. insertUser, deleteUser and updateUser each run one adapter inside its own
 * transaction. The three lookups share one pattern: acquire a pooled query, bind the arguments and
 * open a cursor. They then read the first row column by column into a new UserEntity, or return
 * null when no row matches. In every case they close the cursor and release the query at the end.
 */
package com.qt.quickcardsterminalapp.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qt.quickcardsterminalapp.model.local.UserEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database every adapter and lookup runs against. It also owns the transactions that the
  // write methods open and close.
  private final RoomDatabase __db;

  // The prepared insert used by insertUser. Its bind positions must follow the column list in its
  // INSERT text exactly.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // A delete keyed only on id_user, so the other fields of the entity passed in make no
  // difference.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  // An update that rewrites all thirteen columns of the row whose id_user matches the entity.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Only statement text and binding code are set up here. No SQL runs until one of the DAO methods
  // is called.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: inserting an id_user that is already stored fails instead of replacing it.
        return "INSERT OR ABORT INTO `UserEntity` (`id_user`,`name`,`username`,`phone`,`email`,`status`,`sign_in_card_rfid`,`password`,`user_token`,`user_role`,`user_menu_options`,`current_user_configuration_json`,`user_waiter_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the thirteen placeholders in column order. For example, an entity with id 7, a name
      // and a null phone binds 7 at 1, the name text at 2 and NULL at 4.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // id_user is an int in the entity and is widened to long here. It has no null case, so it
        // is bound without a check.
        stmt.bindLong(1, value.getIdUser());
        // Each String field goes through this null check because bindString does not accept null.
        // A null field is stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getSignInCardRFID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignInCardRFID());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPassword());
        }
        if (value.getUserToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserToken());
        }
        if (value.getUserRole() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserRole());
        }
        if (value.getUserMenuOptions() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserMenuOptions());
        }
        if (value.getCurrentUserConfigurationJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrentUserConfigurationJson());
        }
        if (value.getUserWaiterNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserWaiterNumber());
        }
      }
    };
    // Uses the same database as the other adapters. Its bind fills only the key placeholder.
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // A missing id deletes no row and raises no error.
        return "DELETE FROM `UserEntity` WHERE `id_user` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getIdUser());
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The last placeholder is the WHERE key, so id_user is bound twice.
        return "UPDATE OR ABORT `UserEntity` SET `id_user` = ?,`name` = ?,`username` = ?,`phone` = ?,`email` = ?,`status` = ?,`sign_in_card_rfid` = ?,`password` = ?,`user_token` = ?,`user_role` = ?,`user_menu_options` = ?,`current_user_configuration_json` = ?,`user_waiter_number` = ? WHERE `id_user` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Positions 1 to 13 set the new values, in the same order as the insert binding.
        stmt.bindLong(1, value.getIdUser());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getSignInCardRFID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignInCardRFID());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPassword());
        }
        if (value.getUserToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserToken());
        }
        if (value.getUserRole() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserRole());
        }
        if (value.getUserMenuOptions() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserMenuOptions());
        }
        if (value.getCurrentUserConfigurationJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrentUserConfigurationJson());
        }
        if (value.getUserWaiterNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserWaiterNumber());
        }
        // The same getIdUser value feeds both SET and WHERE, so this update cannot move a row to a
        // different id. An entity whose id is not stored changes no row.
        stmt.bindLong(14, value.getIdUser());
      }
    };
  }

  // Inserts one user. If the insert throws on a conflict, setTransactionSuccessful is skipped and
  // endTransaction rolls the insert back.
  @Override
  public void insertUser(final UserEntity user) {
    // Room's guard that throws when this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Each write opens its own transaction. Two DAO calls in a row commit separately unless the
    // caller wraps them in an outer transaction.
    __db.beginTransaction();
    try {
      // Binds this entity's values and runs the INSERT OR ABORT once.
      __insertionAdapterOfUserEntity.insert(user);
      // Marks the transaction to commit. Without this call, endTransaction would roll the work
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed even when the adapter throws.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id_user equals the entity's. The count of affected rows from handle is
  // dropped, so the caller cannot tell whether a row existed.
  @Override
  public void deleteUser(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every field of the entity to the stored row. A field left null on the object overwrites
  // the stored value with NULL.
  @Override
  public void updateUser(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If a constraint fails here, handle throws before the transaction is marked successful, so
      // nothing is committed.
      __updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one user by primary key. Returns null when no row has that id.
  @Override
  public UserEntity getUserById(final int id) {
    final String _sql = "SELECT * FROM UserEntity WHERE id_user = ?";
    // Takes a pooled query with one argument slot. It must go back to the pool through release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long. It cannot be null, so no NULL branch is needed.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is missing, so a table without one of these thirteen columns fails here
      // instead of reading a wrong index.
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSignInCardRFID = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_in_card_rfid");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_token");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      final int _cursorIndexOfUserMenuOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "user_menu_options");
      final int _cursorIndexOfCurrentUserConfigurationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user_configuration_json");
      final int _cursorIndexOfUserWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_waiter_number");
      final UserEntity _result;
      // Only the first row is read. moveToFirst returns false on an empty result, which leads to
      // the null branch.
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        final int _tmpIdUser;
        // id_user is read with getInt to match the int field of UserEntity.
        _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
        _result.setIdUser(_tmpIdUser);
        final String _tmpName;
        // isNull is checked before each getString, so a NULL column gives a null field, matching
        // how the writes store nulls.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpSignInCardRFID;
        if (_cursor.isNull(_cursorIndexOfSignInCardRFID)) {
          _tmpSignInCardRFID = null;
        } else {
          _tmpSignInCardRFID = _cursor.getString(_cursorIndexOfSignInCardRFID);
        }
        _result.setSignInCardRFID(_tmpSignInCardRFID);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmpUserToken;
        if (_cursor.isNull(_cursorIndexOfUserToken)) {
          _tmpUserToken = null;
        } else {
          _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
        }
        _result.setUserToken(_tmpUserToken);
        final String _tmpUserRole;
        if (_cursor.isNull(_cursorIndexOfUserRole)) {
          _tmpUserRole = null;
        } else {
          _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
        }
        _result.setUserRole(_tmpUserRole);
        final String _tmpUserMenuOptions;
        if (_cursor.isNull(_cursorIndexOfUserMenuOptions)) {
          _tmpUserMenuOptions = null;
        } else {
          _tmpUserMenuOptions = _cursor.getString(_cursorIndexOfUserMenuOptions);
        }
        _result.setUserMenuOptions(_tmpUserMenuOptions);
        final String _tmpCurrentUserConfigurationJson;
        if (_cursor.isNull(_cursorIndexOfCurrentUserConfigurationJson)) {
          _tmpCurrentUserConfigurationJson = null;
        } else {
          _tmpCurrentUserConfigurationJson = _cursor.getString(_cursorIndexOfCurrentUserConfigurationJson);
        }
        _result.setCurrentUserConfigurationJson(_tmpCurrentUserConfigurationJson);
        final String _tmpUserWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfUserWaiterNumber)) {
          _tmpUserWaiterNumber = null;
        } else {
          _tmpUserWaiterNumber = _cursor.getString(_cursorIndexOfUserWaiterNumber);
        }
        _result.setUserWaiterNumber(_tmpUserWaiterNumber);
      } else {
        // With no matching row the method returns null, not an empty entity, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query sit in finally, so both happen even if mapping
      // a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the user whose session card RFID equals rfid. If several rows share that value, only the
  // first one returned is mapped.
  @Override
  public UserEntity getUserBySignInCardRFID(final String rfid) {
    // The column is sign_in_card_rfid, the name the UserEntity table is created with.
    final String _sql = "SELECT * FROM UserEntity WHERE sign_in_card_rfid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rfid is bound as NULL. In SQL, sign_in_card_rfid = NULL is never true, so the lookup
    // then returns null.
    if (rfid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rfid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSignInCardRFID = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_in_card_rfid");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_token");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      final int _cursorIndexOfUserMenuOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "user_menu_options");
      final int _cursorIndexOfCurrentUserConfigurationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user_configuration_json");
      final int _cursorIndexOfUserWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_waiter_number");
      final UserEntity _result;
      // The query has no ORDER BY. When rows share a card, which user comes back is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        final int _tmpIdUser;
        _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
        _result.setIdUser(_tmpIdUser);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpSignInCardRFID;
        if (_cursor.isNull(_cursorIndexOfSignInCardRFID)) {
          _tmpSignInCardRFID = null;
        } else {
          _tmpSignInCardRFID = _cursor.getString(_cursorIndexOfSignInCardRFID);
        }
        _result.setSignInCardRFID(_tmpSignInCardRFID);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmpUserToken;
        if (_cursor.isNull(_cursorIndexOfUserToken)) {
          _tmpUserToken = null;
        } else {
          _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
        }
        _result.setUserToken(_tmpUserToken);
        final String _tmpUserRole;
        if (_cursor.isNull(_cursorIndexOfUserRole)) {
          _tmpUserRole = null;
        } else {
          _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
        }
        _result.setUserRole(_tmpUserRole);
        final String _tmpUserMenuOptions;
        if (_cursor.isNull(_cursorIndexOfUserMenuOptions)) {
          _tmpUserMenuOptions = null;
        } else {
          _tmpUserMenuOptions = _cursor.getString(_cursorIndexOfUserMenuOptions);
        }
        _result.setUserMenuOptions(_tmpUserMenuOptions);
        final String _tmpCurrentUserConfigurationJson;
        if (_cursor.isNull(_cursorIndexOfCurrentUserConfigurationJson)) {
          _tmpCurrentUserConfigurationJson = null;
        } else {
          _tmpCurrentUserConfigurationJson = _cursor.getString(_cursorIndexOfCurrentUserConfigurationJson);
        }
        _result.setCurrentUserConfigurationJson(_tmpCurrentUserConfigurationJson);
        final String _tmpUserWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfUserWaiterNumber)) {
          _tmpUserWaiterNumber = null;
        } else {
          _tmpUserWaiterNumber = _cursor.getString(_cursorIndexOfUserWaiterNumber);
        }
        _result.setUserWaiterNumber(_tmpUserWaiterNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user whose stored username and password both equal the arguments under SQL
  // equality, or null when none does.
  @Override
  public UserEntity getUserByUsernameAndPassword(final String username,
      final String password) {
    final String _sql = "SELECT * FROM UserEntity WHERE username = ? AND password = ?";
    // Two argument slots, filled in order below: username at 1, password at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // The index moves to 2 so the password fills the second slot and does not overwrite the
    // username.
    _argIndex = 2;
    // As with the RFID lookup, a null argument binds NULL. No row can then match, so the method
    // returns null.
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSignInCardRFID = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_in_card_rfid");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_token");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      final int _cursorIndexOfUserMenuOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "user_menu_options");
      final int _cursorIndexOfCurrentUserConfigurationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user_configuration_json");
      final int _cursorIndexOfUserWaiterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_waiter_number");
      final UserEntity _result;
      // Reads only the first match. If two rows share the same username and password, the later
      // one is ignored.
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        final int _tmpIdUser;
        _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
        _result.setIdUser(_tmpIdUser);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpSignInCardRFID;
        if (_cursor.isNull(_cursorIndexOfSignInCardRFID)) {
          _tmpSignInCardRFID = null;
        } else {
          _tmpSignInCardRFID = _cursor.getString(_cursorIndexOfSignInCardRFID);
        }
        _result.setSignInCardRFID(_tmpSignInCardRFID);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmpUserToken;
        if (_cursor.isNull(_cursorIndexOfUserToken)) {
          _tmpUserToken = null;
        } else {
          _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
        }
        _result.setUserToken(_tmpUserToken);
        final String _tmpUserRole;
        if (_cursor.isNull(_cursorIndexOfUserRole)) {
          _tmpUserRole = null;
        } else {
          _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
        }
        _result.setUserRole(_tmpUserRole);
        final String _tmpUserMenuOptions;
        if (_cursor.isNull(_cursorIndexOfUserMenuOptions)) {
          _tmpUserMenuOptions = null;
        } else {
          _tmpUserMenuOptions = _cursor.getString(_cursorIndexOfUserMenuOptions);
        }
        _result.setUserMenuOptions(_tmpUserMenuOptions);
        final String _tmpCurrentUserConfigurationJson;
        if (_cursor.isNull(_cursorIndexOfCurrentUserConfigurationJson)) {
          _tmpCurrentUserConfigurationJson = null;
        } else {
          _tmpCurrentUserConfigurationJson = _cursor.getString(_cursorIndexOfCurrentUserConfigurationJson);
        }
        _result.setCurrentUserConfigurationJson(_tmpCurrentUserConfigurationJson);
        final String _tmpUserWaiterNumber;
        if (_cursor.isNull(_cursorIndexOfUserWaiterNumber)) {
          _tmpUserWaiterNumber = null;
        } else {
          _tmpUserWaiterNumber = _cursor.getString(_cursorIndexOfUserWaiterNumber);
        }
        _result.setUserWaiterNumber(_tmpUserWaiterNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every UserEntity column maps to an int or a String, so no type converter is
  // needed. AssociationTerminalParamsDao, by contrast, uses DatabaseConverts.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
