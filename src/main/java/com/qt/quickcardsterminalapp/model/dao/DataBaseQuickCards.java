/*
 * Declares the app's Room database over eleven entity tables at schema version 6 and hands out one
 * shared instance of it. Room implements the eleven abstract accessors, one DAO per table group,
 * which is how the rest of the code reaches the tables.
 */
package com.qt.quickcardsterminalapp.model.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.qt.quickcardsterminalapp.model.dao.IntermediateTable.PaymentMethodTerminalDao;
import com.qt.quickcardsterminalapp.model.dao.IntermediateTable.ProductOrderDao;
import com.qt.quickcardsterminalapp.model.local.AssociationTerminalParamsEntity;
import com.qt.quickcardsterminalapp.model.local.CardEntity;
import com.qt.quickcardsterminalapp.model.local.ClientEntity;
import com.qt.quickcardsterminalapp.model.local.IntermediateTable.PaymentMethodTerminalEntity;
import com.qt.quickcardsterminalapp.model.local.IntermediateTable.ProductOrderEntity;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.PaymentMethodEntity;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.model.local.TerminalEntity;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.model.local.UserEntity;

@Database(
    entities = {
        UserEntity.class,
        CardEntity.class,
        ClientEntity.class,
        TerminalEntity.class,
        TransactionEntity.class,
        PaymentMethodEntity.class,
        AssociationTerminalParamsEntity.class,
        ProductEntity.class,
        OrderEntity.class,
        ProductOrderEntity.class,
        PaymentMethodTerminalEntity.class
    }, version = 6, exportSchema = false)
public abstract class DataBaseQuickCards extends RoomDatabase {

    // File name of the SQLite database on the device; changing it opens a new, empty database.
    private static final String DB_NAME = "quick_cards_db";
    // Created lazily on the first getInstance call and then reused for the life of the process.
    private static DataBaseQuickCards instance;

    // synchronized so that two threads making the first call at the same moment cannot build two
    // databases. The application context is passed so the instance does not keep the caller's
    // context alive.
    public static synchronized DataBaseQuickCards getInstance(Context context) {
        if (instance == null) {
            // allowMainThreadQueries lets the blocking DAO methods run on the UI thread.
            // fallbackToDestructiveMigration drops and recreates every table when the version is
            // raised without a matching migration, which erases all local rows, unsynced ones
            // included.
            instance = Room.databaseBuilder(context.getApplicationContext(), DataBaseQuickCards.class, DB_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    // DAOs de la base de datos
    public abstract UserDao userDao();
    // Room supplies the implementation, such as CardDao_Impl for the card table.
    public abstract CardDao cardDao();
    public abstract ClientDao clientDao();
    public abstract TerminalDao terminalDao();
    public abstract TransactionDao transactionDao();
    public abstract PaymentMethodDao paymentMethodDao();
    public abstract AssociationTerminalParamsDao associationTerminalParamsDao();
    public abstract ProductDao productDao();
    public abstract OrderDao orderDao();
    public abstract PaymentMethodTerminalDao paymentMethodTerminalDao();
    public abstract ProductOrderDao productOrderDao();

}
