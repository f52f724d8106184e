/*
 * Holds one product line of a sales report: the product name, a quantity and three money totals,
 * each bound to a JSON key by Gson annotations. Values come from Gson or from the constructor,
 * whose parameters follow the field order. Nothing here recomputes them, so the three totals are
 * not kept consistent with each other or with the quantity.
 */
package com.qt.quickcardsterminalapp.model.general.report_objects;

import com.google.gson.annotations.SerializedName;

public class ProductReportObject {

    /**
     * The name is the only text field and the only identifier the class carries; it holds no
     * product id.
     */
    @SerializedName(value = "product_name")
    private String productName;

    /**
     * Boxed Integer and Double fields may hold null; unboxing them for sums or sorting throws
     * NullPointerException unless checked.
     */
    @SerializedName(value = "product_quantity")
    private Integer productQuantity;

    @SerializedName(value = "total_product_responsible_raised_money")
    private Double totalProductResponsibleRaisedMoney;

    @SerializedName(value = "total_product_waiter_commission")
    private Double totalProductWaiterCommission;

    @SerializedName(value = "total_product_raised_money")
    private Double totalProductRaisedMoney;

    /**
     * Arguments map one to one onto the fields in declaration order: ("Water", 2, 3.0, 0.5, 3.5)
     * sets quantity 2, responsible 3.0, commission 0.5 and total raised 3.5.
     */
    public ProductReportObject(String productName, Integer productQuantity, Double totalProductResponsibleRaisedMoney, Double totalProductWaiterCommission, Double totalProductRaisedMoney) {
        this.productName = productName;
        this.productQuantity = productQuantity;
        this.totalProductResponsibleRaisedMoney = totalProductResponsibleRaisedMoney;
        this.totalProductWaiterCommission = totalProductWaiterCommission;
        this.totalProductRaisedMoney = totalProductRaisedMoney;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(Integer productQuantity) {
        this.productQuantity = productQuantity;
    }

    public Double getTotalProductResponsibleRaisedMoney() {
        return totalProductResponsibleRaisedMoney;
    }

    public void setTotalProductResponsibleRaisedMoney(Double totalProductResponsibleRaisedMoney) {
        this.totalProductResponsibleRaisedMoney = totalProductResponsibleRaisedMoney;
    }

    public Double getTotalProductWaiterCommission() {
        return totalProductWaiterCommission;
    }

    public void setTotalProductWaiterCommission(Double totalProductWaiterCommission) {
        this.totalProductWaiterCommission = totalProductWaiterCommission;
    }

    public Double getTotalProductRaisedMoney() {
        return totalProductRaisedMoney;
    }

    public void setTotalProductRaisedMoney(Double totalProductRaisedMoney) {
        this.totalProductRaisedMoney = totalProductRaisedMoney;
    }

    @Override
    public String toString() {
        // Quotes only the product name; null totals print as "null".
        return "ProductReportObject{" +
                "productName='" + productName + '\'' +
                ", productQuantity=" + productQuantity +
                ", totalProductResponsibleRaisedMoney=" + totalProductResponsibleRaisedMoney +
                ", totalProductWaiterCommission=" + totalProductWaiterCommission +
                ", totalProductRaisedMoney=" + totalProductRaisedMoney +
                '}';
    }
}
