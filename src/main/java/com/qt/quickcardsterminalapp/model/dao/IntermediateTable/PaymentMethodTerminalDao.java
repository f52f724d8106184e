/*
 * Declares the Room data access interface for the table that links payment methods to terminals,
 * with single-row writes, a bulk delete per terminal and a lookup by terminal and payment method.
 */
package com.qt.quickcardsterminalapp.model.dao.IntermediateTable;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.qt.quickcardsterminalapp.model.local.IntermediateTable.PaymentMethodTerminalEntity;

@Dao
public interface PaymentMethodTerminalDao {

    @Insert
    void insertPaymentMethodTerminal(PaymentMethodTerminalEntity paymentMethodTerminal);

    @Delete
    void deletePaymentMethodTerminal(PaymentMethodTerminalEntity paymentMethodTerminal);

    @Update
    void updatePaymentMethodTerminal(PaymentMethodTerminalEntity paymentMethodTerminal);

    /**
     * Removes every link row for one terminal; a terminal with no links deletes nothing and does
     * not fail.
     */
    @Query("DELETE FROM PaymentMethodTerminalEntity WHERE fk_terminal_payment_method_terminal = :idTerminal")
    void deletePaymentMethodTerminalByTerminalId(int idTerminal);

    /**
     * LIMIT 1 caps the lookup at one row even if the same pair was stored twice; no match returns
     * null.
     */
    @Query("SELECT * FROM PaymentMethodTerminalEntity WHERE fk_terminal_payment_method_terminal = :idTerminal AND fk_payment_payment_method_terminal = :idPaymentMethod LIMIT 1")
    PaymentMethodTerminalEntity getPaymentMethodTerminalByTerminalAndPaymentMethod(int idTerminal, int idPaymentMethod);

}
