/*
 * Room entity for table payment_method_terminal_entity, where each row links one payment key to
 * one terminal key under its own generated id. The two-key constructor builds a new row to insert.
 * The empty constructor and the setters let Room fill rows it reads. No unique index is declared,
 * so two rows may hold the same pair.
 */
package com.qt.quickcardsterminalapp.model.local.IntermediateTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "payment_method_terminal_entity")
public class PaymentMethodTerminalEntity {
    /**
     * A boxed Integer left null by the two-key constructor lets Room assign the next id on insert;
     * setting it by hand to an id already in use collides with the existing primary key.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer idPaymentMethodTerminal;
    /**
     * Plain integer columns: no foreign-key constraint is declared, so Room does not check that
     * the referenced payment or terminal row exists.
     */
    private Integer fkPaymentPaymentMethodTerminal;
    private Integer fkTerminalPaymentMethodTerminal;

    public PaymentMethodTerminalEntity(Integer fkPaymentPaymentMethodTerminal, Integer fkTerminalPaymentMethodTerminal) {
        this.fkPaymentPaymentMethodTerminal = fkPaymentPaymentMethodTerminal;
        this.fkTerminalPaymentMethodTerminal = fkTerminalPaymentMethodTerminal;
    }

    public PaymentMethodTerminalEntity() {

    }

    public Integer getIdPaymentMethodTerminal() {
        return idPaymentMethodTerminal;
    }

    public void setIdPaymentMethodTerminal(Integer idPaymentMethodTerminal) {
        this.idPaymentMethodTerminal = idPaymentMethodTerminal;
    }

    public Integer getFkPaymentPaymentMethodTerminal() {
        return fkPaymentPaymentMethodTerminal;
    }

    public void setFkPaymentPaymentMethodTerminal(Integer fkPaymentPaymentMethodTerminal) {
        this.fkPaymentPaymentMethodTerminal = fkPaymentPaymentMethodTerminal;
    }

    public Integer getFkTerminalPaymentMethodTerminal() {
        return fkTerminalPaymentMethodTerminal;
    }

    public void setFkTerminalPaymentMethodTerminal(Integer fkTerminalPaymentMethodTerminal) {
        this.fkTerminalPaymentMethodTerminal = fkTerminalPaymentMethodTerminal;
    }
}
