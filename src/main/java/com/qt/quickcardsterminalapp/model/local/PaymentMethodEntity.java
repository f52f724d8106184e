/*
 * Defines the Room table row for a payment method, keyed by an Integer id that the caller supplies
 * rather than one Room generates. It holds a name, a Boolean status, whether observations are
 * required, the observation text, and two primitive flags that start false. Room reads rows
 * through the seven-argument constructor, while code can start from the empty constructor and fill
 * in fields through setters.
 */
package com.qt.quickcardsterminalapp.model.local;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity

public class PaymentMethodEntity {

    /**
     * No autoGenerate is set, so the id must come from the caller. The empty constructor leaves it
     * null even though the column is declared non-null.
     */
    @PrimaryKey
    @NonNull
    private Integer idPaymentMethod;

    @ColumnInfo(name = "paymentMethodName")
    private String paymentMethodName;

    /**
     * This and the required-observations flag are boxed, so null is a possible third value besides
     * true and false.
     */
    @ColumnInfo(name = "paymentMethodStatus")
    private Boolean paymentMethodStatus;

    @ColumnInfo(name = "paymentMethodRequiredObservations")
    private Boolean paymentMethodRequiredObservations;

    @ColumnInfo(name = "paymentMethodObservations")
    private String paymentMethodObservations;

    @ColumnInfo(name = "paymentMethodIsPromotional")
    private boolean paymentMethodIsActualValueCollected = false;

    @ColumnInfo(name = "paymentMethodIsActualValueCollected")
    private boolean paymentMethodIsPromotional = false;



    /**
     * Ignored by Room. Every field keeps its default: the id and the boxed fields are null and
     * both primitive flags are false.
     */
    @Ignore
    public PaymentMethodEntity() {

    }

    /**
     * Room's constructor for reading rows. It copies each argument without any checks.
     */
    public PaymentMethodEntity(@NonNull Integer idPaymentMethod, String paymentMethodName, Boolean paymentMethodStatus, Boolean paymentMethodRequiredObservations, String paymentMethodObservations, boolean paymentMethodIsActualValueCollected, boolean paymentMethodIsPromotional) {
        this.idPaymentMethod = idPaymentMethod;
        this.paymentMethodName = paymentMethodName;
        this.paymentMethodStatus = paymentMethodStatus;
        this.paymentMethodRequiredObservations = paymentMethodRequiredObservations;
        this.paymentMethodObservations = paymentMethodObservations;
        this.paymentMethodIsActualValueCollected = paymentMethodIsActualValueCollected;
        this.paymentMethodIsPromotional = paymentMethodIsPromotional;
    }

    @NonNull
    public Integer getIdPaymentMethod() {
        return idPaymentMethod;
    }

    public void setIdPaymentMethod(@NonNull Integer idPaymentMethod) {
        this.idPaymentMethod = idPaymentMethod;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public Boolean getPaymentMethodStatus() {
        return paymentMethodStatus;
    }

    public void setPaymentMethodStatus(Boolean paymentMethodStatus) {
        this.paymentMethodStatus = paymentMethodStatus;
    }

    public Boolean getPaymentMethodRequiredObservations() {
        return paymentMethodRequiredObservations;
    }

    public void setPaymentMethodRequiredObservations(Boolean paymentMethodRequiredObservations) {
        this.paymentMethodRequiredObservations = paymentMethodRequiredObservations;
    }

    public String getPaymentMethodObservations() {
        return paymentMethodObservations;
    }

    public void setPaymentMethodObservations(String paymentMethodObservations) {
        this.paymentMethodObservations = paymentMethodObservations;
    }

    /**
     * Returns the primitive field boxed, so the result is never null.
     */
    public Boolean getPaymentMethodIsPromotional() {
        return paymentMethodIsPromotional;
    }

    /**
     * Takes a boxed value but stores it into a primitive field, so passing null throws
     * NullPointerException on unboxing.
     */
    public void setPaymentMethodIsPromotional(Boolean paymentMethodIsPromotional) {
        this.paymentMethodIsPromotional = paymentMethodIsPromotional;
    }


    public boolean isPaymentMethodIsActualValueCollected() {
        return paymentMethodIsActualValueCollected;
    }

    public void setPaymentMethodIsActualValueCollected(boolean paymentMethodIsActualValueCollected) {
        this.paymentMethodIsActualValueCollected = paymentMethodIsActualValueCollected;
    }

    /**
     * Prints all seven fields on one line, with null boxed values shown as null.
     */
    @Override
    public String toString() {
        return "PaymentMethodEntity{" +
                "idPaymentMethod=" + idPaymentMethod +
                ", paymentMethodName='" + paymentMethodName + '\'' +
                ", paymentMethodStatus=" + paymentMethodStatus +
                ", paymentMethodRequiredObservations=" + paymentMethodRequiredObservations +
                ", paymentMethodObservations='" + paymentMethodObservations + '\'' +
                ", paymentMethodIsPromotional=" + paymentMethodIsPromotional +
                ", paymentMethodIsActualValueCollected=" + paymentMethodIsActualValueCollected +
                '}';
    }

}
