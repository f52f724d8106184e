/*
 * Pairs a payment method's id and name with the total money raised through it; the values are
 * mapped to JSON keys by Gson annotations and can be set through the constructor or setters.
 */
package com.qt.quickcardsterminalapp.model.general.report_objects;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodReportObject {

    @SerializedName(value = "id_payment_method")
    private Integer idPaymentMethod;

    @SerializedName(value = "name_payment")
    private String namePayment;

    /**
     * Boxed Double, so an absent key or a null argument leaves null here, and callers summing
     * totals must check before unboxing.
     */
    @SerializedName(value = "payment_total_money_raised")
    private Double paymentTotalMoneyRaised;

    public PaymentMethodReportObject(Integer idPaymentMethod, String namePayment, Double paymentTotalMoneyRaised) {
        this.idPaymentMethod = idPaymentMethod;
        this.namePayment = namePayment;
        this.paymentTotalMoneyRaised = paymentTotalMoneyRaised;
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

    @Override
    public String toString() {
        // Quotes the name but not the numbers; null fields appear as "null".
        return "PaymentMethodReportObject{" +
                "idPaymentMethod=" + idPaymentMethod +
                ", namePayment='" + namePayment + '\'' +
                ", paymentTotalMoneyRaised=" + paymentTotalMoneyRaised +
                '}';
    }
}
