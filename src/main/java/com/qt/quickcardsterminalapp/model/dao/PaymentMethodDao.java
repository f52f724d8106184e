/*
 * Room data-access interface for PaymentMethodEntity rows, plus three per-event money reports that
 * join transactionentity to paymentmethodentity on payment_method_id = id. Every report counts
 * only transactions with is_already_synced = 1. Rows whose transaction_type equals 'Reembolso' go
 * into refund amounts and all others into raised amounts. A transaction with a NULL type fails
 * both the = and the != test, so it is left out of every report.
 */
package com.qt.quickcardsterminalapp.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.qt.quickcardsterminalapp.model.general.report_objects.PaymentMethodCurrentBalanceReportObject;
import com.qt.quickcardsterminalapp.model.general.report_objects.PaymentMethodReportObject;
import com.qt.quickcardsterminalapp.model.local.PaymentMethodEntity;

import java.util.List;

@Dao
public interface PaymentMethodDao {
    /**
     * With ABORT, an insert that breaks a constraint fails and leaves the table unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertPaymentMethod(PaymentMethodEntity paymentMethodEntity);

    @Delete
    void deletePaymentMethod(PaymentMethodEntity paymentMethodEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updatePaymentMethod(PaymentMethodEntity paymentMethodEntity);

    /**
     * Looks up by id_payment_method, while the reports join on the id column. Returns null when no
     * row matches.
     */
    @Query("SELECT * FROM PaymentMethodEntity WHERE id_payment_method = :idPaymentMethod")
    PaymentMethodEntity getPaymentMethodById(int idPaymentMethod);

    /**
     * One row per payment method with at least one matching transaction; methods with none do not
     * appear at all rather than showing 0.
     */
    @Query("select payMethod.payment_method_name paymentMethodName,sum(tr.amount) as amount from transactionentity tr inner join paymentmethodentity payMethod on tr.payment_method_id = payMethod.id where tr.is_already_synced = 1 and transaction_type != 'Reembolso' and tr.id_event = :idEvent group by tr.payment_method_id")
    List<PaymentMethodReportObject> getMoneyRaisedByPaymentMethod(int idEvent);

    /**
     * Same join and grouping as the raised query, with the type test inverted. For example,
     * refunds of 5 and 3 on one method give a single row with amount 8.
     */
    @Query("select payMethod.payment_method_name paymentMethodName,sum(tr.amount) as amount from transactionentity tr inner join paymentmethodentity payMethod on tr.payment_method_id = payMethod.id where tr.is_already_synced = 1 and transaction_type = 'Reembolso' and tr.id_event = :idEvent group by tr.payment_method_id")
    List<PaymentMethodReportObject> getRefundByPaymentMethod(int idEvent);

    /**
     * Each half fills one of amountRaised or amountRefund and sets the other to 0. The outer
     * query adds the halves together, so each method gives one row per id.
     */
    @Query("select id, paymentMethodName, sum(amountRaised) as amountRaised, sum(amountRefund) as amountRefund from (\n" +
            "select tr.payment_method_id id, payMethod.payment_method_name paymentMethodName,sum(tr.amount) as amountRaised, 0 as amountRefund from transactionentity tr \n" +
            "inner join paymentmethodentity payMethod on tr.payment_method_id = payMethod.id \n" +
            "where tr.is_already_synced = 1 and transaction_type != 'Reembolso' \n" +
            "and tr.id_event = :idEvent \n" +
            "group by tr.payment_method_id\n" +
            "UNION ALL\n" +
            "select tr.payment_method_id id, payMethod.payment_method_name paymentMethodName,0 as amountRaised, sum(tr.amount) as amountRefund from transactionentity tr \n" +
            "inner join paymentmethodentity payMethod on tr.payment_method_id = payMethod.id \n" +
            "where tr.is_already_synced = 1 and transaction_type = 'Reembolso' \n" +
            "and tr.id_event = :idEvent \n" +
            "group by tr.payment_method_id) \n" +
            "group by id")
    List<PaymentMethodCurrentBalanceReportObject> getMoneyRaisedAndRefundByPaymentMethod(int idEvent);
}
