/*
 * Declares Room queries on TransactionEntity. Besides plain insert, delete and update, the queries
 * sort rows by sync state: the db_synchronized flag, the retry counter, a stored exception
 * message, and local ids whose global id is still null.
 */
package com.qt.quickcardsterminalapp.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.qt.quickcardsterminalapp.model.local.TransactionEntity;

import java.util.List;

@Dao
public interface TransactionDao {
    @Insert
    void insertTransaction(TransactionEntity transaction);

    @Delete
    void deleteTransaction(TransactionEntity transaction);

    @Update
    void updateTransaction(TransactionEntity transaction);

    @Query("DELETE FROM TransactionEntity")
    void deleteAllTransactions();


    @Query("SELECT * FROM TransactionEntity")
    List<TransactionEntity> getAllTransactions();

    @Query("SELECT * FROM TransactionEntity WHERE db_synchronized = 1")
    List<TransactionEntity> getSynchronizedTransactions();


    /**
     * These two queries select only the values 1 and -1, so a row holding any other
     * db_synchronized value, such as 0, appears in neither list.
     */
    @Query("SELECT * FROM TransactionEntity WHERE db_synchronized = -1")
    List<TransactionEntity> getTransactionsWithOutSynchronization();

    @Query("SELECT * FROM TransactionEntity WHERE db_mensaje_exception IS NOT NULL")
    List<TransactionEntity> getTransactionsWithErrors();

    /**
     * Strict less-than: a row with db_syn_retry 2 is returned and one with 3 is not.
     */
    @Query("SELECT * FROM TransactionEntity WHERE db_syn_retry < 3")
    List<TransactionEntity> getTransactionsWithAttemptsRemaining();



    @Query("SELECT * FROM TransactionEntity WHERE event_local_id = :event_local_id and id_user = :user")
    List<TransactionEntity> getTransactionsByEventAndUser(int event_local_id, int user);


    @Query("SELECT * FROM TransactionEntity WHERE transaction_id_off = :id_off")
    TransactionEntity getTransactionByIdOff(String id_off);

    /**
     * A single-object return gives the first matching row, or null when none matches;
     * getTransactionsByOrderOff returns every row for the same order.
     */
    @Query("SELECT * FROM TransactionEntity WHERE transaction_order_off = :order_off")
    TransactionEntity getTransactionByOrderOff(String order_off);

    @Query("SELECT * FROM TransactionEntity WHERE transaction_order_off = :order_off")
    List<TransactionEntity> getTransactionsByOrderOff(String order_off);





    /**
     * A row is pending when its local marker is set and its global id is still null; payments use
     * payment_code as that marker.
     */
    @Query("SELECT * FROM TransactionEntity WHERE payment_code is NOT NULL and  payment_id_global is null ")
    List<TransactionEntity> getPaymentTransactionsToSync();

    @Query("SELECT * FROM TransactionEntity WHERE refund_id_off is NOT NULL and refund_id_global is null ")
    List<TransactionEntity> getRefundTransactionsToSync();

    @Query("SELECT * FROM TransactionEntity WHERE recharge_id_off is NOT NULL and recharge_id_global is null ")
    List<TransactionEntity> getRechargesToSync();

    @Query("SELECT * FROM TransactionEntity WHERE refund_id_off is NOT NULL")
    List<TransactionEntity> getAllRefunds();

    @Query("SELECT * FROM TransactionEntity WHERE recharge_id_off is NOT NULL")
    List<TransactionEntity> getAllRecharges();
}
