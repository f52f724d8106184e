/*
 * Describes one payment method's balance in a report: its id and name, the money raised, the money
 * refunded and a difference figure. Each value is bound to a JSON key by Gson annotations. The
 * constructor and setters store values as given, so the three amounts are independent and changing
 * one leaves the others as they were.
 */
package com.qt.quickcardsterminalapp.model.general.report_objects;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodCurrentBalanceReportObject {

    @SerializedName(value = "id_payment_method")
    private Integer idPaymentMethod;

    @SerializedName(value = "name_payment")
    private String namePayment;

    /**
     * The first three keys match those of PaymentMethodReportObject; here the refund and
     * difference fields stay null when their keys are absent.
     */
    @SerializedName(value = "payment_total_money_raised")
    private Double paymentTotalMoneyRaised;

    @SerializedName(value = "payment_total_money_refund")
    private Double paymentTotalMoneyRefund;

    /**
     * Not derived from the raised and refund amounts anywhere in this class; it holds whatever
     * figure the JSON or the caller provides.
     */
    @SerializedName(value = "payment_total_money_difference")
    private Double paymentTotalMoneyDifference;

    /**
     * Arguments are assigned in the same order as the fields, and any of them may be null.
     */
    public PaymentMethodCurrentBalanceReportObject(Integer idPaymentMethod, String namePayment, Double paymentTotalMoneyRaised, Double paymentTotalMoneyRefund, Double paymentTotalMoneyDifference) {
        this.idPaymentMethod = idPaymentMethod;
        this.namePayment = namePayment;
        this.paymentTotalMoneyRaised = paymentTotalMoneyRaised;
        this.paymentTotalMoneyRefund = paymentTotalMoneyRefund;
        this.paymentTotalMoneyDifference = paymentTotalMoneyDifference;
    }

    public Integer getIdPaymentMethod() {
        return idPaymentMethod;
    }

    public void setIdPaymentMethod(Integer idPaymentMethod) {
        this.idPaymentMethod = idPaymentMethod;
    }

    public String getNamePayment() {
        return namePayment;
    }

    public void setNamePayment(String namePayment) {
        this.namePayment = namePayment;
    }

    public Double getPaymentTotalMoneyRaised() {
        return paymentTotalMoneyRaised;
    }

    public void setPaymentTotalMoneyRaised(Double paymentTotalMoneyRaised) {
        this.paymentTotalMoneyRaised = paymentTotalMoneyRaised;
    }

    public Double getPaymentTotalMoneyRefund() {
        return paymentTotalMoneyRefund;
    }

    public void setPaymentTotalMoneyRefund(Double paymentTotalMoneyRefund) {
        this.paymentTotalMoneyRefund = paymentTotalMoneyRefund;
    }

    public Double getPaymentTotalMoneyDifference() {
        return paymentTotalMoneyDifference;
    }

    public void setPaymentTotalMoneyDifference(Double paymentTotalMoneyDifference) {
        this.paymentTotalMoneyDifference = paymentTotalMoneyDifference;
    }

    @Override
    public String toString() {
        // Prints every field, quoting only the name; a null amount prints as "null".
        return "PaymentMethodReportObject{" +
                "idPaymentMethod=" + idPaymentMethod +
                ", namePayment='" + namePayment + '\'' +
                ", paymentTotalMoneyRaised=" + paymentTotalMoneyRaised +
                ", paymentTotalMoneyRefund=" + paymentTotalMoneyRefund +
                ", paymentTotalMoneyDifference=" + paymentTotalMoneyDifference +
                '}';
    }

}
