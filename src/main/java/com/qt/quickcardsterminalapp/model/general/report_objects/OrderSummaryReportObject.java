/*
 * Carries the totals of an order summary report: a count of orders and five money sums. The values
 * are bound to JSON keys through Gson annotations and are set either by Gson or through the
 * all-argument constructor. Nothing here computes or cross-checks the sums; each value is stored
 * exactly as given.
 */
package com.qt.quickcardsterminalapp.model.general.report_objects;

import com.google.gson.annotations.SerializedName;

public class OrderSummaryReportObject {

    /**
     * Boxed Integer and Double fields can hold null, so unboxing one in arithmetic throws
     * NullPointerException unless the caller checks first.
     */
    @SerializedName(value = "order_quantity")
    private Integer orderQuantity;

    @SerializedName(value = "total_responsible_raised_money")
    private Double totalResponsibleRaisedMoney;

    @SerializedName(value = "total_tip_money")
    private Double totalTipMoney;

    @SerializedName(value = "total_waiter_commission")
    private Double totalWaiterCommission;

    @SerializedName(value = "total_raised_money")
    private Double totalRaisedMoney;

    @SerializedName(value = "total_waiter_raised")
    private Double totalWaiterRaised;

    /**
     * Parameter order differs from field order: totalWaiterRaised comes fifth and totalRaisedMoney
     * sixth, so new OrderSummaryReportObject(3, 50.0, 5.0, 2.0, 10.0, 60.0) stores 10.0 as
     * totalWaiterRaised and 60.0 as totalRaisedMoney.
     */
    public OrderSummaryReportObject(Integer orderQuantity, Double totalResponsibleRaisedMoney, Double totalTipMoney, Double totalWaiterCommission, Double totalWaiterRaised, Double totalRaisedMoney) {
        this.orderQuantity = orderQuantity;
        this.totalResponsibleRaisedMoney = totalResponsibleRaisedMoney;
        this.totalTipMoney = totalTipMoney;
        this.totalWaiterCommission = totalWaiterCommission;
        // Assignments go by field name, not by parameter position, which is why the last two
        // arguments cross over here.
        this.totalRaisedMoney = totalRaisedMoney;
        this.totalWaiterRaised = totalWaiterRaised;
    }

    public Integer getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(Integer orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public Double getTotalResponsibleRaisedMoney() {
        return totalResponsibleRaisedMoney;
    }

    public void setTotalResponsibleRaisedMoney(Double totalResponsibleRaisedMoney) {
        this.totalResponsibleRaisedMoney = totalResponsibleRaisedMoney;
    }

    public Double getTotalTipMoney() {
        return totalTipMoney;
    }

    public void setTotalTipMoney(Double totalTipMoney) {
        this.totalTipMoney = totalTipMoney;
    }

    public Double getTotalWaiterCommission() {
        return totalWaiterCommission;
    }

    public void setTotalWaiterCommission(Double totalWaiterCommission) {
        this.totalWaiterCommission = totalWaiterCommission;
    }

    public Double getTotalRaisedMoney() {
        return totalRaisedMoney;
    }

    public void setTotalRaisedMoney(Double totalRaisedMoney) {
        this.totalRaisedMoney = totalRaisedMoney;
    }

    public Double getTotalWaiterRaised() {
        return totalWaiterRaised;
    }

    public void setTotalWaiterRaised(Double totalWaiterRaised) {
        this.totalWaiterRaised = totalWaiterRaised;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, not constructor order, and prints nulls as
        // "null".
        return "OrderSummaryReportObject{" +
                "orderQuantity=" + orderQuantity +
                ", totalResponsibleRaisedMoney=" + totalResponsibleRaisedMoney +
                ", totalTipMoney=" + totalTipMoney +
                ", totalWaiterCommission=" + totalWaiterCommission +
                ", totalRaisedMoney=" + totalRaisedMoney +
                ", totalWaiterRaised=" + totalWaiterRaised +
                '}';
    }
}
