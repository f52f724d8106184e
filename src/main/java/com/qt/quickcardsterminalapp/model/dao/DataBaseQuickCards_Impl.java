/*
 * Implements the app's Room database: it builds the SQLite open helper for schema version 42,
 * reports eleven tables to the invalidation tracker, empties them all on request, and hands out
 * one shared instance of each of eleven DAOs. When Room first opens the file, RoomOpenHelper calls
 * back into the delegate built in createOpenHelper. It runs createAllTables (and then onCreate)
 * for a new file, or checks a stored file with onValidateSchema, and always ends with onOpen.
 * onOpen stores the live handle in the inherited mDatabase field and starts the invalidation
 * tracker, so DAO queries rely on that call having happened first. The DAO accessors share this
 * instance as a lock. Each DAO is built once, on first request, with this database passed in.
 */
package com.qt.quickcardsterminalapp.model.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.qt.quickcardsterminalapp.model.dao.IntermediateTable.PaymentMethodTerminalDao;
import com.qt.quickcardsterminalapp.model.dao.IntermediateTable.PaymentMethodTerminalDao_Impl;
import com.qt.quickcardsterminalapp.model.dao.IntermediateTable.ProductOrderDao;
import com.qt.quickcardsterminalapp.model.dao.IntermediateTable.ProductOrderDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class is final and adds no constructor, so every instance is set up through the inherited
 * base-class path. Room then calls createOpenHelper and createInvalidationTracker on it while the
 * database is being initialised. The suppression covers the raw generic maps and the older Room
 * helper calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBaseQuickCards_Impl extends DataBaseQuickCards {
  // Each DAO field starts null and is filled at most once by its accessor. The field is volatile
  // so that another thread, reading it outside the lock, sees either null or a fully constructed
  // DAO and never a half-built one.
  private volatile TerminalDao _terminalDao;

  private volatile UserDao _userDao;

  private volatile PaymentMethodDao _paymentMethodDao;

  // This DAO and ProductOrderDao come from the IntermediateTable subpackage. They sit beside the
  // tables that join payment methods to terminals and products to orders.
  private volatile PaymentMethodTerminalDao _paymentMethodTerminalDao;

  private volatile TransactionDao _transactionDao;

  private volatile CardDao _cardDao;

  private volatile ProductDao _productDao;

  private volatile ProductOrderDao _productOrderDao;

  private volatile OrderDao _orderDao;

  private volatile AssociationTerminalParamsDao _associationTerminalParamsDao;

  // This is the last of the eleven lazily built DAOs, one for each table the schema creates. No
  // getter here reads a field other than its own.
  private volatile ClientDao _clientDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number 42 is the schema version. RoomOpenHelper compares it with the version stored in
    // the file to decide whether to create, migrate or just validate. Raising it without a
    // matching Migration makes Room fall back on whatever the configuration allows, for example a
    // destructive rebuild through dropAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(42) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new database file. "IF NOT EXISTS" lets the statement succeed even when
        // a table is already there. TerminalEntity keys on id_terminal without AUTOINCREMENT, so
        // inserts supply the id themselves, most likely the server's terminal id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TerminalEntity` (`id_terminal` INTEGER NOT NULL, `terminal_name` TEXT, `terminal_code` TEXT, `terminal_unique_hash` TEXT, `terminal_status` TEXT, `terminal_type` TEXT, PRIMARY KEY(`id_terminal`))");
        // Thirteen columns, and only id_user is NOT NULL. Every text field, including the stored
        // password and token columns, may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id_user` INTEGER NOT NULL, `name` TEXT, `username` TEXT, `phone` TEXT, `email` TEXT, `status` TEXT, `sign_in_card_rfid` TEXT, `password` TEXT, `user_token` TEXT, `user_role` TEXT, `user_menu_options` TEXT, `current_user_configuration_json` TEXT, `user_waiter_number` TEXT, PRIMARY KEY(`id_user`))");
        // The two trailing flag columns are NOT NULL, while status and required_observations are
        // nullable INTEGERs. The two groups therefore behave differently when a row lacks a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethodEntity` (`id_payment_method` INTEGER NOT NULL, `payment_method_name` TEXT, `payment_method_status` INTEGER, `payment_method_required_observations` INTEGER, `payment_method_observation` TEXT, `payment_method_is_actual_value_collected` INTEGER NOT NULL, `payment_method_is_promotional` INTEGER NOT NULL, PRIMARY KEY(`id_payment_method`))");
        // This join table numbers its own rows with AUTOINCREMENT. Neither foreign-key column has
        // a FOREIGN KEY clause, so SQLite does not enforce that the referenced payment method or
        // terminal exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethodTerminalEntity` (`id_payment_method_terminal` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fk_payment_payment_method_terminal` INTEGER, `fk_terminal_payment_method_terminal` INTEGER)");
        // Transactions key on the TEXT column id_transaction_off, while id_transaction stays
        // nullable. A row can therefore exist before it has a second id. All eight REAL point and
        // value columns are NOT NULL, so each must be written, with 0 if nothing else.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionEntity` (`id_transaction_off` TEXT NOT NULL, `id_transaction` TEXT, `transaction_description` TEXT, `transaction_value` REAL NOT NULL, `transaction_tip_points` REAL NOT NULL, `transaction_points` REAL NOT NULL, `transaction_point_unit_value` REAL NOT NULL, `transaction_new_points_balance` REAL NOT NULL, `transaction_type` TEXT, `transaction_date` TEXT, `transaction_status` TEXT, `transaction_status_history` TEXT, `fk_terminal_transaction` INTEGER, `fk_order_off_transaction` TEXT, `fk_order_transaction` INTEGER, `fk_user_transaction` INTEGER, `is_already_synced` INTEGER, `number_of_synchronization_attempts_remaining` INTEGER, `fk_account_transaction` INTEGER, `id_payment_method` INTEGER, `observations` TEXT, `fk_event_transaction` INTEGER, `transaction_waiter_commission_points` REAL NOT NULL, `transaction_system_commission_points` REAL NOT NULL, `transaction_card_rfid` TEXT, `transaction_real_points` REAL NOT NULL, `transaction_complimentary_points` REAL NOT NULL, `transaction_promotional_points` REAL NOT NULL, PRIMARY KEY(`id_transaction_off`))");
        // Here number_of_synchronization_attempts_remaining is NOT NULL. In the other tables that
        // have this column it is nullable, and onValidateSchema checks the difference column by
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardEntity` (`id_card` INTEGER NOT NULL, `card_rfid` TEXT, `card_status` TEXT, `id_account` INTEGER NOT NULL, `account_status` TEXT, `account_password` TEXT, `is_already_synced` INTEGER, `number_of_synchronization_attempts_remaining` INTEGER NOT NULL, PRIMARY KEY(`id_card`))");
        // The table name starts with a lowercase p, and the same spelling is repeated in
        // dropAllTables, onValidateSchema, the invalidation tracker list and clearAllTables. A
        // rename must change every copy. The final column is spelled Quantity, with a capital
        // letter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `productEntity` (`id_product` INTEGER NOT NULL, `product_name` TEXT, `product_description` TEXT, `product_image` TEXT, `product_unit_points_value` REAL, `product_unit_currency_value` REAL, `product_status` TEXT, `product_s3_image` TEXT, `product_s3_thumbnail_url` TEXT, `product_waiter_commission_value` REAL, `product_system_commission_value` REAL, `fk_event_product` INTEGER NOT NULL, `product_url_local_image` TEXT, `product_barcode` TEXT, `product_has_stock` INTEGER NOT NULL, `product_is_promotional` INTEGER NOT NULL, `product_unit_promotional_points_value` REAL, `product_waiter_promotional_commission_value` REAL, `product_system_promotional_commission_value` REAL, `product_promotional_message` TEXT, `Quantity` INTEGER NOT NULL, PRIMARY KEY(`id_product`))");
        // Order lines refer to an order either through fk_order_off_product_order (TEXT) or
        // through fk_order_product_order (INTEGER), and no constraint ties either of them to
        // OrderEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductOrderEntity` (`id_product_order` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fk_order_off_product_order` TEXT, `fk_order_product_order` INTEGER, `fk_product_product_order` INTEGER, `product_order_quantity` INTEGER NOT NULL, `order_product_unit_points_value` REAL, `order_product_total_points_value` REAL, `order_product_waiter_commission_value` REAL, `order_product_system_commission_value` REAL, `order_product_total_waiter_commission_value` REAL, `order_product_total_system_commission_value` REAL, `order_product_unit_promotional_points_value` REAL, `order_product_total_promotional_points_value` REAL, `order_product_waiter_promotional_commission_value` REAL, `order_product_system_promotional_commission_value` REAL, `order_product_total_waiter_promotional_commission_value` REAL, `order_product_total_system_promotional_commission_value` REAL)");
        // Orders use the same split as transactions: a TEXT id_order_off as primary key and a
        // nullable id_order. Among these 32 columns, the point totals, commissions and several
        // flags are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderEntity` (`id_order_off` TEXT NOT NULL, `id_order` TEXT, `order_total_points` REAL NOT NULL, `order_subtotal_points` REAL NOT NULL, `order_promotional_subtotal_points` REAL NOT NULL, `order_promotional_total_points` REAL NOT NULL, `order_status` TEXT, `order_status_history` TEXT, `order_date` TEXT, `order_observations` TEXT, `fk_terminal_order` INTEGER, `fk_user_order` INTEGER, `order_description` TEXT, `fk_event_order` INTEGER, `fk_shop_order` INTEGER, `order_tip_points` REAL NOT NULL, `order_promotional_tip_points` REAL NOT NULL, `is_order_owner` INTEGER, `order_system_commission_points` REAL NOT NULL, `order_waiter_commission_points` REAL NOT NULL, `order_promotional_system_commission_points` REAL NOT NULL, `order_promotional_waiter_commission_points` REAL NOT NULL, `is_already_synced` INTEGER, `number_of_synchronization_attempts_remaining` INTEGER, `waiter_number` TEXT, `is_already_printed` INTEGER, `was_configured_to_not_be_printed` INTEGER NOT NULL, `order_cancellation_information` TEXT, `order_was_with_stock` INTEGER NOT NULL, `order_client_document` TEXT, `order_has_electronic_invoice` INTEGER NOT NULL, `order_is_promotional` INTEGER NOT NULL, PRIMARY KEY(`id_order_off`))");
        // A third AUTOINCREMENT table. payment_methods is stored as one TEXT value rather than as
        // rows in PaymentMethodTerminalEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssociationTerminalParamsEntity` (`id_association_terminal_params` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_terminal` INTEGER, `id_event` INTEGER, `id_shop` INTEGER, `payment_methods` TEXT, `sync` INTEGER, `is_already_synced` INTEGER, `number_of_synchronization_attempts_remaining` INTEGER)");
        // Clients follow the TEXT id_client_off primary-key pattern and carry the same pair of
        // sync columns as orders and transactions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClientEntity` (`id_client_off` TEXT NOT NULL, `id_client` TEXT, `client_document_type` TEXT, `client_document` TEXT, `client_first_name` TEXT, `client_last_name` TEXT, `client_email` TEXT, `client_card_rfid` TEXT, `is_already_synced` INTEGER, `number_of_synchronization_attempts_remaining` INTEGER, PRIMARY KEY(`id_client_off`))");
        // room_master_table holds exactly one row, with id 42, and is not dropped by
        // dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the table at one row even when createAllTables runs again after
        // a destructive rebuild. The literal must equal the first string passed to RoomOpenHelper
        // below, or opening the file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a603d171c4cb615c12b126c0bc0aed02')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TerminalEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentMethodEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentMethodTerminalEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TransactionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CardEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `productEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductOrderEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AssociationTerminalParamsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ClientEntity`");
        // mCallbacks is inherited and stays null when the builder registered no callbacks, so each
        // loop over it checks for null first.
        if (mCallbacks != null) {
          // Caching the size and indexing by position avoids creating an iterator. This assumes no
          // callback adds or removes entries while the loop is running.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle must be stored before the invalidation tracker is initialised and
        // before callbacks run, since both may read through the inherited mDatabase field.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection. Without it, observers of the
        // eleven tables are not notified of changes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial map capacity equals the column count, six here. The capacity affects sizing
        // only, not what is checked.
        final HashMap<String, TableInfo.Column> _columnsTerminalEntity = new HashMap<String, TableInfo.Column>(6);
        // Column arguments, in order: name, SQL type, notNull, position in the primary key (1 for
        // the first key column, 0 for a column outside the key), default value and origin. Here
        // id_terminal is NOT NULL and is the only key column.
        _columnsTerminalEntity.put("id_terminal", new TableInfo.Column("id_terminal", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalEntity.put("terminal_name", new TableInfo.Column("terminal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalEntity.put("terminal_code", new TableInfo.Column("terminal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalEntity.put("terminal_unique_hash", new TableInfo.Column("terminal_unique_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalEntity.put("terminal_status", new TableInfo.Column("terminal_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalEntity.put("terminal_type", new TableInfo.Column("terminal_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, matching the CREATE statement. If the stored table had gained a
        // foreign key or index, the equality check below would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerminalEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerminalEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTerminalEntity = new TableInfo("TerminalEntity", _columnsTerminalEntity, _foreignKeysTerminalEntity, _indicesTerminalEntity);
        // Reads the real column, key and index layout from the open database by table name. The
        // result is compared with the expected description built above.
        final TableInfo _existingTerminalEntity = TableInfo.read(_db, "TerminalEntity");
        // TableInfo equality compares name, columns, foreign keys and indices. Any difference in a
        // column's type, nullability or key position counts as a mismatch.
        if (! _infoTerminalEntity.equals(_existingTerminalEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TerminalEntity(com.qt.quickcardsterminalapp.model.local.TerminalEntity).\n"
                  + " Expected:\n" + _infoTerminalEntity + "\n"
                  + " Found:\n" + _existingTerminalEntity);
        }
        // Capacity 13 matches the thirteen columns declared for UserEntity.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(13);
        // id_user is the only column with notNull true and a primary-key position of 1. The other
        // twelve are nullable TEXT columns with position 0.
        _columnsUserEntity.put("id_user", new TableInfo.Column("id_user", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("sign_in_card_rfid", new TableInfo.Column("sign_in_card_rfid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("user_token", new TableInfo.Column("user_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("user_role", new TableInfo.Column("user_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("user_menu_options", new TableInfo.Column("user_menu_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("current_user_configuration_json", new TableInfo.Column("current_user_configuration_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("user_waiter_number", new TableInfo.Column("user_waiter_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          // The message names both the table and the Java entity class, so a failure points
          // directly at the class whose fields disagree with the stored table.
          return new RoomOpenHelper.ValidationResult(false, "UserEntity(com.qt.quickcardsterminalapp.model.local.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        // Seven columns. Only the key and the two flag columns near the end are marked notNull,
        // matching the NOT NULL clauses in CREATE.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethodEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsPaymentMethodEntity.put("id_payment_method", new TableInfo.Column("id_payment_method", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodEntity.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodEntity.put("payment_method_status", new TableInfo.Column("payment_method_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodEntity.put("payment_method_required_observations", new TableInfo.Column("payment_method_required_observations", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodEntity.put("payment_method_observation", new TableInfo.Column("payment_method_observation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here to match "INTEGER NOT NULL" in the CREATE statement. Dropping that
        // clause in one place but not the other makes validation fail on open.
        _columnsPaymentMethodEntity.put("payment_method_is_actual_value_collected", new TableInfo.Column("payment_method_is_actual_value_collected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodEntity.put("payment_method_is_promotional", new TableInfo.Column("payment_method_is_promotional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethodEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethodEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethodEntity = new TableInfo("PaymentMethodEntity", _columnsPaymentMethodEntity, _foreignKeysPaymentMethodEntity, _indicesPaymentMethodEntity);
        final TableInfo _existingPaymentMethodEntity = TableInfo.read(_db, "PaymentMethodEntity");
        if (! _infoPaymentMethodEntity.equals(_existingPaymentMethodEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentMethodEntity(com.qt.quickcardsterminalapp.model.local.PaymentMethodEntity).\n"
                  + " Expected:\n" + _infoPaymentMethodEntity + "\n"
                  + " Found:\n" + _existingPaymentMethodEntity);
        }
        // The AUTOINCREMENT key shows up here only as notNull with position 1. AUTOINCREMENT
        // itself is not part of the column comparison.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethodTerminalEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsPaymentMethodTerminalEntity.put("id_payment_method_terminal", new TableInfo.Column("id_payment_method_terminal", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodTerminalEntity.put("fk_payment_payment_method_terminal", new TableInfo.Column("fk_payment_payment_method_terminal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodTerminalEntity.put("fk_terminal_payment_method_terminal", new TableInfo.Column("fk_terminal_payment_method_terminal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethodTerminalEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethodTerminalEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethodTerminalEntity = new TableInfo("PaymentMethodTerminalEntity", _columnsPaymentMethodTerminalEntity, _foreignKeysPaymentMethodTerminalEntity, _indicesPaymentMethodTerminalEntity);
        final TableInfo _existingPaymentMethodTerminalEntity = TableInfo.read(_db, "PaymentMethodTerminalEntity");
        if (! _infoPaymentMethodTerminalEntity.equals(_existingPaymentMethodTerminalEntity)) {
          // The class path in this message includes the IntermediateTable subpackage, unlike most
          // other entities.
          return new RoomOpenHelper.ValidationResult(false, "PaymentMethodTerminalEntity(com.qt.quickcardsterminalapp.model.local.IntermediateTable.PaymentMethodTerminalEntity).\n"
                  + " Expected:\n" + _infoPaymentMethodTerminalEntity + "\n"
                  + " Found:\n" + _existingPaymentMethodTerminalEntity);
        }
        // TransactionEntity has 28 columns, the same number given as this map's capacity.
        final HashMap<String, TableInfo.Column> _columnsTransactionEntity = new HashMap<String, TableInfo.Column>(28);
        // The primary key is TEXT, not INTEGER, so the expected type here must stay "TEXT" and the
        // key position 1.
        _columnsTransactionEntity.put("id_transaction_off", new TableInfo.Column("id_transaction_off", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("id_transaction", new TableInfo.Column("id_transaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_description", new TableInfo.Column("transaction_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each REAL column with notNull true matches a "REAL NOT NULL" column in CREATE. Eight
        // such columns appear in this table.
        _columnsTransactionEntity.put("transaction_value", new TableInfo.Column("transaction_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_tip_points", new TableInfo.Column("transaction_tip_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_points", new TableInfo.Column("transaction_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_point_unit_value", new TableInfo.Column("transaction_point_unit_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_new_points_balance", new TableInfo.Column("transaction_new_points_balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_date", new TableInfo.Column("transaction_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_status", new TableInfo.Column("transaction_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_status_history", new TableInfo.Column("transaction_status_history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("fk_terminal_transaction", new TableInfo.Column("fk_terminal_transaction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("fk_order_off_transaction", new TableInfo.Column("fk_order_off_transaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("fk_order_transaction", new TableInfo.Column("fk_order_transaction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("fk_user_transaction", new TableInfo.Column("fk_user_transaction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_already_synced and the attempts counter are nullable INTEGER columns in this table.
        _columnsTransactionEntity.put("is_already_synced", new TableInfo.Column("is_already_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("number_of_synchronization_attempts_remaining", new TableInfo.Column("number_of_synchronization_attempts_remaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("fk_account_transaction", new TableInfo.Column("fk_account_transaction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("id_payment_method", new TableInfo.Column("id_payment_method", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("observations", new TableInfo.Column("observations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("fk_event_transaction", new TableInfo.Column("fk_event_transaction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_waiter_commission_points", new TableInfo.Column("transaction_waiter_commission_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_system_commission_points", new TableInfo.Column("transaction_system_commission_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_card_rfid", new TableInfo.Column("transaction_card_rfid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_real_points", new TableInfo.Column("transaction_real_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_complimentary_points", new TableInfo.Column("transaction_complimentary_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_promotional_points", new TableInfo.Column("transaction_promotional_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionEntity = new TableInfo("TransactionEntity", _columnsTransactionEntity, _foreignKeysTransactionEntity, _indicesTransactionEntity);
        final TableInfo _existingTransactionEntity = TableInfo.read(_db, "TransactionEntity");
        if (! _infoTransactionEntity.equals(_existingTransactionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TransactionEntity(com.qt.quickcardsterminalapp.model.local.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransactionEntity + "\n"
                  + " Found:\n" + _existingTransactionEntity);
        }
        // Eight columns. id_account and the attempts counter are NOT NULL in addition to the key.
        final HashMap<String, TableInfo.Column> _columnsCardEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsCardEntity.put("id_card", new TableInfo.Column("id_card", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("card_rfid", new TableInfo.Column("card_rfid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("card_status", new TableInfo.Column("card_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("id_account", new TableInfo.Column("id_account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("account_status", new TableInfo.Column("account_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("account_password", new TableInfo.Column("account_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardEntity.put("is_already_synced", new TableInfo.Column("is_already_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here, unlike the same column name in the other tables, which keeps
        // validation in step with the CARD CREATE statement.
        _columnsCardEntity.put("number_of_synchronization_attempts_remaining", new TableInfo.Column("number_of_synchronization_attempts_remaining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardEntity = new TableInfo("CardEntity", _columnsCardEntity, _foreignKeysCardEntity, _indicesCardEntity);
        final TableInfo _existingCardEntity = TableInfo.read(_db, "CardEntity");
        if (! _infoCardEntity.equals(_existingCardEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CardEntity(com.qt.quickcardsterminalapp.model.local.CardEntity).\n"
                  + " Expected:\n" + _infoCardEntity + "\n"
                  + " Found:\n" + _existingCardEntity);
        }
        // Capacity 21 matches the product table's 21 columns.
        final HashMap<String, TableInfo.Column> _columnsProductEntity = new HashMap<String, TableInfo.Column>(21);
        _columnsProductEntity.put("id_product", new TableInfo.Column("id_product", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_description", new TableInfo.Column("product_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_image", new TableInfo.Column("product_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_unit_points_value", new TableInfo.Column("product_unit_points_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_unit_currency_value", new TableInfo.Column("product_unit_currency_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_status", new TableInfo.Column("product_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_s3_image", new TableInfo.Column("product_s3_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_s3_thumbnail_url", new TableInfo.Column("product_s3_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_waiter_commission_value", new TableInfo.Column("product_waiter_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_system_commission_value", new TableInfo.Column("product_system_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fk_event_product is NOT NULL, so every product row must carry an event id, even though
        // no foreign key enforces that the event exists.
        _columnsProductEntity.put("fk_event_product", new TableInfo.Column("fk_event_product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_url_local_image", new TableInfo.Column("product_url_local_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_barcode", new TableInfo.Column("product_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_has_stock", new TableInfo.Column("product_has_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_is_promotional", new TableInfo.Column("product_is_promotional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_unit_promotional_points_value", new TableInfo.Column("product_unit_promotional_points_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_waiter_promotional_commission_value", new TableInfo.Column("product_waiter_promotional_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_system_promotional_commission_value", new TableInfo.Column("product_system_promotional_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductEntity.put("product_promotional_message", new TableInfo.Column("product_promotional_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Column names are compared exactly as written, so this key must keep the capital Q used
        // in CREATE.
        _columnsProductEntity.put("Quantity", new TableInfo.Column("Quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductEntity = new HashSet<TableInfo.Index>(0);
        // The expected table name keeps the lowercase spelling used in CREATE, and TableInfo.read
        // looks up the same name.
        final TableInfo _infoProductEntity = new TableInfo("productEntity", _columnsProductEntity, _foreignKeysProductEntity, _indicesProductEntity);
        final TableInfo _existingProductEntity = TableInfo.read(_db, "productEntity");
        if (! _infoProductEntity.equals(_existingProductEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "productEntity(com.qt.quickcardsterminalapp.model.local.ProductEntity).\n"
                  + " Expected:\n" + _infoProductEntity + "\n"
                  + " Found:\n" + _existingProductEntity);
        }
        // Seventeen columns. The key and product_order_quantity are the only NOT NULL ones, and
        // all price and commission values are nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsProductOrderEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsProductOrderEntity.put("id_product_order", new TableInfo.Column("id_product_order", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("fk_order_off_product_order", new TableInfo.Column("fk_order_off_product_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("fk_order_product_order", new TableInfo.Column("fk_order_product_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("fk_product_product_order", new TableInfo.Column("fk_product_product_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The quantity is the only non-key column that cannot be null, so each order line must
        // store a count.
        _columnsProductOrderEntity.put("product_order_quantity", new TableInfo.Column("product_order_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_unit_points_value", new TableInfo.Column("order_product_unit_points_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_total_points_value", new TableInfo.Column("order_product_total_points_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_waiter_commission_value", new TableInfo.Column("order_product_waiter_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_system_commission_value", new TableInfo.Column("order_product_system_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_total_waiter_commission_value", new TableInfo.Column("order_product_total_waiter_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_total_system_commission_value", new TableInfo.Column("order_product_total_system_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_unit_promotional_points_value", new TableInfo.Column("order_product_unit_promotional_points_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_total_promotional_points_value", new TableInfo.Column("order_product_total_promotional_points_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_waiter_promotional_commission_value", new TableInfo.Column("order_product_waiter_promotional_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_system_promotional_commission_value", new TableInfo.Column("order_product_system_promotional_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_total_waiter_promotional_commission_value", new TableInfo.Column("order_product_total_waiter_promotional_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductOrderEntity.put("order_product_total_system_promotional_commission_value", new TableInfo.Column("order_product_total_system_promotional_commission_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductOrderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductOrderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductOrderEntity = new TableInfo("ProductOrderEntity", _columnsProductOrderEntity, _foreignKeysProductOrderEntity, _indicesProductOrderEntity);
        final TableInfo _existingProductOrderEntity = TableInfo.read(_db, "ProductOrderEntity");
        if (! _infoProductOrderEntity.equals(_existingProductOrderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductOrderEntity(com.qt.quickcardsterminalapp.model.local.IntermediateTable.ProductOrderEntity).\n"
                  + " Expected:\n" + _infoProductOrderEntity + "\n"
                  + " Found:\n" + _existingProductOrderEntity);
        }
        // OrderEntity is the widest table, with 32 columns.
        final HashMap<String, TableInfo.Column> _columnsOrderEntity = new HashMap<String, TableInfo.Column>(32);
        // Like transactions and clients, orders key on a TEXT id rather than an integer.
        _columnsOrderEntity.put("id_order_off", new TableInfo.Column("id_order_off", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("id_order", new TableInfo.Column("id_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_total_points", new TableInfo.Column("order_total_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_subtotal_points", new TableInfo.Column("order_subtotal_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_promotional_subtotal_points", new TableInfo.Column("order_promotional_subtotal_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_promotional_total_points", new TableInfo.Column("order_promotional_total_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_status", new TableInfo.Column("order_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_status_history", new TableInfo.Column("order_status_history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_date", new TableInfo.Column("order_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_observations", new TableInfo.Column("order_observations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("fk_terminal_order", new TableInfo.Column("fk_terminal_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("fk_user_order", new TableInfo.Column("fk_user_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_description", new TableInfo.Column("order_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("fk_event_order", new TableInfo.Column("fk_event_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("fk_shop_order", new TableInfo.Column("fk_shop_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Tip and commission point columns are all notNull REAL, matching the CREATE statement.
        _columnsOrderEntity.put("order_tip_points", new TableInfo.Column("order_tip_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_promotional_tip_points", new TableInfo.Column("order_promotional_tip_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("is_order_owner", new TableInfo.Column("is_order_owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_system_commission_points", new TableInfo.Column("order_system_commission_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_waiter_commission_points", new TableInfo.Column("order_waiter_commission_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_promotional_system_commission_points", new TableInfo.Column("order_promotional_system_commission_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_promotional_waiter_commission_points", new TableInfo.Column("order_promotional_waiter_commission_points", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("is_already_synced", new TableInfo.Column("is_already_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("number_of_synchronization_attempts_remaining", new TableInfo.Column("number_of_synchronization_attempts_remaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("waiter_number", new TableInfo.Column("waiter_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("is_already_printed", new TableInfo.Column("is_already_printed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This flag, order_was_with_stock, order_has_electronic_invoice and order_is_promotional
        // are NOT NULL. The sync and printed flags above are nullable.
        _columnsOrderEntity.put("was_configured_to_not_be_printed", new TableInfo.Column("was_configured_to_not_be_printed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_cancellation_information", new TableInfo.Column("order_cancellation_information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_was_with_stock", new TableInfo.Column("order_was_with_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_client_document", new TableInfo.Column("order_client_document", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_has_electronic_invoice", new TableInfo.Column("order_has_electronic_invoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("order_is_promotional", new TableInfo.Column("order_is_promotional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderEntity = new TableInfo("OrderEntity", _columnsOrderEntity, _foreignKeysOrderEntity, _indicesOrderEntity);
        final TableInfo _existingOrderEntity = TableInfo.read(_db, "OrderEntity");
        if (! _infoOrderEntity.equals(_existingOrderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderEntity(com.qt.quickcardsterminalapp.model.local.OrderEntity).\n"
                  + " Expected:\n" + _infoOrderEntity + "\n"
                  + " Found:\n" + _existingOrderEntity);
        }
        // Eight columns, with an AUTOINCREMENT integer key like PaymentMethodTerminalEntity.
        final HashMap<String, TableInfo.Column> _columnsAssociationTerminalParamsEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsAssociationTerminalParamsEntity.put("id_association_terminal_params", new TableInfo.Column("id_association_terminal_params", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociationTerminalParamsEntity.put("id_terminal", new TableInfo.Column("id_terminal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociationTerminalParamsEntity.put("id_event", new TableInfo.Column("id_event", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociationTerminalParamsEntity.put("id_shop", new TableInfo.Column("id_shop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // payment_methods is a single nullable TEXT column. Its internal format is not visible to
        // this validation.
        _columnsAssociationTerminalParamsEntity.put("payment_methods", new TableInfo.Column("payment_methods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sync is one of three nullable INTEGER status columns. Like the others, it is checked
        // only for type and nullability.
        _columnsAssociationTerminalParamsEntity.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociationTerminalParamsEntity.put("is_already_synced", new TableInfo.Column("is_already_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociationTerminalParamsEntity.put("number_of_synchronization_attempts_remaining", new TableInfo.Column("number_of_synchronization_attempts_remaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssociationTerminalParamsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssociationTerminalParamsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssociationTerminalParamsEntity = new TableInfo("AssociationTerminalParamsEntity", _columnsAssociationTerminalParamsEntity, _foreignKeysAssociationTerminalParamsEntity, _indicesAssociationTerminalParamsEntity);
        final TableInfo _existingAssociationTerminalParamsEntity = TableInfo.read(_db, "AssociationTerminalParamsEntity");
        if (! _infoAssociationTerminalParamsEntity.equals(_existingAssociationTerminalParamsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AssociationTerminalParamsEntity(com.qt.quickcardsterminalapp.model.local.AssociationTerminalParamsEntity).\n"
                  + " Expected:\n" + _infoAssociationTerminalParamsEntity + "\n"
                  + " Found:\n" + _existingAssociationTerminalParamsEntity);
        }
        // Ten columns, keyed on the TEXT column id_client_off.
        final HashMap<String, TableInfo.Column> _columnsClientEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsClientEntity.put("id_client_off", new TableInfo.Column("id_client_off", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientEntity.put("id_client", new TableInfo.Column("id_client", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientEntity.put("client_document_type", new TableInfo.Column("client_document_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientEntity.put("client_document", new TableInfo.Column("client_document", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientEntity.put("client_first_name", new TableInfo.Column("client_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientEntity.put("client_last_name", new TableInfo.Column("client_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientEntity.put("client_email", new TableInfo.Column("client_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientEntity.put("client_card_rfid", new TableInfo.Column("client_card_rfid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sync pair is nullable here, matching ClientEntity's CREATE statement.
        _columnsClientEntity.put("is_already_synced", new TableInfo.Column("is_already_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientEntity.put("number_of_synchronization_attempts_remaining", new TableInfo.Column("number_of_synchronization_attempts_remaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientEntity = new TableInfo("ClientEntity", _columnsClientEntity, _foreignKeysClientEntity, _indicesClientEntity);
        final TableInfo _existingClientEntity = TableInfo.read(_db, "ClientEntity");
        if (! _infoClientEntity.equals(_existingClientEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ClientEntity(com.qt.quickcardsterminalapp.model.local.ClientEntity).\n"
                  + " Expected:\n" + _infoClientEntity + "\n"
                  + " Found:\n" + _existingClientEntity);
        }
        // Reached only when all eleven tables match. A null message on success is what
        // RoomOpenHelper expects.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a603d171c4cb615c12b126c0bc0aed02", "3adb049b42044b578c18743eabb84aa6");
    // The database file name comes from the configuration. With SQLiteOpenHelper, a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the SQLite implementation, so this class never
    // touches the platform open helper directly.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no database views are declared, so both maps start empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names are given exactly as created, including lowercase productEntity, so the tracker
    // matches them to the right tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TerminalEntity","UserEntity","PaymentMethodEntity","PaymentMethodTerminalEntity","TransactionEntity","CardEntity","productEntity","ProductOrderEntity","OrderEntity","AssociationTerminalParamsEntity","ClientEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the eleven DELETEs land together. If any statement throws, the
      // finally block ends the transaction without success and all of them are rolled back.
      super.beginTransaction();
      // DELETE without WHERE empties the table. AUTOINCREMENT counters kept by SQLite in
      // sqlite_sequence are not reset, so new join rows keep counting up from their old highest
      // ids.
      _db.execSQL("DELETE FROM `TerminalEntity`");
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `PaymentMethodEntity`");
      _db.execSQL("DELETE FROM `PaymentMethodTerminalEntity`");
      _db.execSQL("DELETE FROM `TransactionEntity`");
      _db.execSQL("DELETE FROM `CardEntity`");
      _db.execSQL("DELETE FROM `productEntity`");
      _db.execSQL("DELETE FROM `ProductOrderEntity`");
      _db.execSQL("DELETE FROM `OrderEntity`");
      _db.execSQL("DELETE FROM `AssociationTerminalParamsEntity`");
      _db.execSQL("DELETE FROM `ClientEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Called in finally so the transaction always closes. Whether it commits depends on
      // setTransactionSuccessful having been reached.
      super.endTransaction();
      // A full write-ahead-log checkpoint first copies the log back into the main file. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, the deletes still stand but the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the DAO implementation for its own list, so adding a DAO means adding a
    // matching line here.
    _typeConvertersMap.put(TerminalDao.class, TerminalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodDao.class, PaymentMethodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodTerminalDao.class, PaymentMethodTerminalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardDao.class, CardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductOrderDao.class, ProductOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssociationTerminalParamsDao.class, AssociationTerminalParamsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientDao.class, ClientDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public TerminalDao terminalDao() {
    // The unlocked read is safe only because the field is volatile.
    if (_terminalDao != null) {
      return _terminalDao;
    } else {
      // Every DAO accessor locks on the same monitor. Building one DAO therefore briefly blocks
      // the first-time creation of the others, but never reads of a DAO that is already cached.
      synchronized(this) {
        // Checks again under the lock, since another thread may have created the DAO between the
        // first check and acquiring the lock. Without this check two instances could be built.
        if(_terminalDao == null) {
          // The DAO receives this database and issues its queries through it.
          _terminalDao = new TerminalDao_Impl(this);
        }
        // Returning inside the synchronized block hands back the value that is set at this point,
        // whether this thread or a racing one created it.
        return _terminalDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public PaymentMethodDao paymentMethodDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDao_Impl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  @Override
  public PaymentMethodTerminalDao paymentMethodTerminalDao() {
    if (_paymentMethodTerminalDao != null) {
      return _paymentMethodTerminalDao;
    } else {
      synchronized(this) {
        if(_paymentMethodTerminalDao == null) {
          _paymentMethodTerminalDao = new PaymentMethodTerminalDao_Impl(this);
        }
        return _paymentMethodTerminalDao;
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public ProductOrderDao productOrderDao() {
    if (_productOrderDao != null) {
      return _productOrderDao;
    } else {
      synchronized(this) {
        if(_productOrderDao == null) {
          _productOrderDao = new ProductOrderDao_Impl(this);
        }
        return _productOrderDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public AssociationTerminalParamsDao associationTerminalParamsDao() {
    if (_associationTerminalParamsDao != null) {
      return _associationTerminalParamsDao;
    } else {
      synchronized(this) {
        if(_associationTerminalParamsDao == null) {
          _associationTerminalParamsDao = new AssociationTerminalParamsDao_Impl(this);
        }
        return _associationTerminalParamsDao;
      }
    }
  }

  @Override
  public ClientDao clientDao() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      synchronized(this) {
        if(_clientDao == null) {
          // As with every accessor, the instance is kept for the lifetime of this database object
          // and never cleared.
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }
}
