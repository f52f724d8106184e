/*
 * Room entity for table product_order_entity, one row per product line of an order: which product,
 * how many, and the points and commission values recorded for it. The normal and promotional
 * figures sit side by side in twelve nullable Double columns. Each set holds unit and total points
 * plus a waiter and a system commission, each with its total. New rows come from the nine-argument
 * constructor, which fills the product, the quantity and the six non-promotional values. Room
 * rebuilds stored rows through the empty constructor and the public setters. Any other column
 * stays null until its setter is called.
 */
package com.qt.quickcardsterminalapp.model.local.IntermediateTable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "product_order_entity")
public class ProductOrderEntity {
    /**
     * The explicit column name equals the field name, so renaming the field alone keeps the column
     * name. Neither constructor sets the id, so it stays null and Room assigns the next value on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "idProductOrder")
    private Integer idProductOrder;
    /**
     * Integer order key, left null by both constructors. The nine-argument constructor fills only
     * the String key fkOrderOffProductOrder, so a row can be stored with this column unset.
     */
    private Integer fkOrderProductOrder;
    /**
     * Product key as a plain integer column; no foreign-key constraint is declared, so Room does
     * not check that the product exists.
     */
    private Integer fkProductProductOrder;
    /**
     * As a primitive int this maps to a NOT NULL column. A row built through the empty constructor
     * holds 0 until set, and nothing here rejects zero or negative quantities.
     */
    private int productOrderQuantity;
    /**
     * Order reference kept as a String, unlike the Integer order key above; both can be set on the
     * same row, and neither is checked against the other.
     */
    private String fkOrderOffProductOrder;
    /**
     * From here on every value is a boxed Double, so each is a nullable column. The class stores
     * values exactly as given and never derives a total from a unit value and the quantity. With a
     * quantity of 3 and a unit value of 2.5, the total holds whatever the caller passed, not 7.5
     * computed here.
     */
    private Double orderProductUnitPointsValue;
    private Double orderProductTotalPointsValue;
    private Double orderProductWaiterCommissionValue;
    private Double orderProductSystemCommissionValue;
    private Double orderProductTotalWaiterCommissionValue;
    private Double orderProductTotalSystemCommissionValue;
    /**
     * The six promotional columns mirror the six above, but no constructor takes them. On a row
     * from the nine-argument constructor all six stay null until their setters run. Unboxing one
     * of them to a double before then throws NullPointerException.
     */
    private Double orderProductUnitPromotionalPointsValue;
    private Double orderProductTotalPromotionalPointsValue;
    private Double orderProductWaiterPromotionalCommissionValue;
    private Double orderProductSystemPromotionalCommissionValue;
    private Double orderProductTotalWaiterPromotionalCommissionValue;
    private Double orderProductTotalSystemPromotionalCommissionValue;

    /**
     * With the nine-argument constructor also present, this empty one gives Room a way to create
     * the object it reads. Room then fills each column through the matching setter, which relies
     * on every private field having a public getter and setter.
     */
    public ProductOrderEntity() {

    }

    /**
     * Builds a row for insertion. idProductOrder and fkOrderProductOrder stay null, so Room
     * generates the id and the Integer order key is left unset. The Double arguments are stored
     * without checks, so a null argument becomes a NULL column.
     */
    public ProductOrderEntity(String fkOrderOffProductOrder, Integer fkProductProductOrder, int productOrderQuantity, Double orderProductUnitPointsValue, Double orderProductTotalPointsValue, Double orderProductWaiterCommissionValue, Double orderProductSystemCommissionValue, Double orderProductTotalWaiterCommissionValue, Double orderProductTotalSystemCommissionValue) {
        this.fkOrderOffProductOrder = fkOrderOffProductOrder;
        this.fkProductProductOrder = fkProductProductOrder;
        this.productOrderQuantity = productOrderQuantity;
        this.orderProductUnitPointsValue = orderProductUnitPointsValue;
        this.orderProductTotalPointsValue = orderProductTotalPointsValue;
        this.orderProductWaiterCommissionValue = orderProductWaiterCommissionValue;
        this.orderProductSystemCommissionValue = orderProductSystemCommissionValue;
        this.orderProductTotalWaiterCommissionValue = orderProductTotalWaiterCommissionValue;
        this.orderProductTotalSystemCommissionValue = orderProductTotalSystemCommissionValue;
    }

    public Integer getIdProductOrder() {
        return idProductOrder;
    }

    public void setIdProductOrder(Integer idProductOrder) {
        this.idProductOrder = idProductOrder;
    }

    public Integer getFkOrderProductOrder() {
        return fkOrderProductOrder;
    }

    public void setFkOrderProductOrder(Integer fkOrderProductOrder) {
        this.fkOrderProductOrder = fkOrderProductOrder;
    }

    public Integer getFkProductProductOrder() {
        return fkProductProductOrder;
    }

    public void setFkProductProductOrder(Integer fkProductProductOrder) {
        this.fkProductProductOrder = fkProductProductOrder;
    }

    public int getProductOrderQuantity() {
        return productOrderQuantity;
    }

    public void setProductOrderQuantity(int productOrderQuantity) {
        this.productOrderQuantity = productOrderQuantity;
    }

    public String getFkOrderOffProductOrder() {
        return fkOrderOffProductOrder;
    }

    public void setFkOrderOffProductOrder(String fkOrderOffProductOrder) {
        this.fkOrderOffProductOrder = fkOrderOffProductOrder;
    }

    public Double getOrderProductUnitPointsValue() {
        return orderProductUnitPointsValue;
    }

    public void setOrderProductUnitPointsValue(Double orderProductUnitPointsValue) {
        this.orderProductUnitPointsValue = orderProductUnitPointsValue;
    }

    public Double getOrderProductTotalPointsValue() {
        return orderProductTotalPointsValue;
    }

    public void setOrderProductTotalPointsValue(Double orderProductTotalPointsValue) {
        this.orderProductTotalPointsValue = orderProductTotalPointsValue;
    }

    public Double getOrderProductWaiterCommissionValue() {
        return orderProductWaiterCommissionValue;
    }

    public void setOrderProductWaiterCommissionValue(Double orderProductWaiterCommissionValue) {
        this.orderProductWaiterCommissionValue = orderProductWaiterCommissionValue;
    }

    public Double getOrderProductSystemCommissionValue() {
        return orderProductSystemCommissionValue;
    }

    public void setOrderProductSystemCommissionValue(Double orderProductSystemCommissionValue) {
        this.orderProductSystemCommissionValue = orderProductSystemCommissionValue;
    }

    public Double getOrderProductTotalWaiterCommissionValue() {
        return orderProductTotalWaiterCommissionValue;
    }

    public void setOrderProductTotalWaiterCommissionValue(Double orderProductTotalWaiterCommissionValue) {
        this.orderProductTotalWaiterCommissionValue = orderProductTotalWaiterCommissionValue;
    }

    public Double getOrderProductTotalSystemCommissionValue() {
        return orderProductTotalSystemCommissionValue;
    }

    public void setOrderProductTotalSystemCommissionValue(Double orderProductTotalSystemCommissionValue) {
        this.orderProductTotalSystemCommissionValue = orderProductTotalSystemCommissionValue;
    }

    public Double getOrderProductUnitPromotionalPointsValue() {
        return orderProductUnitPromotionalPointsValue;
    }

    public void setOrderProductUnitPromotionalPointsValue(Double orderProductUnitPromotionalPointsValue) {
        this.orderProductUnitPromotionalPointsValue = orderProductUnitPromotionalPointsValue;
    }

    public Double getOrderProductTotalPromotionalPointsValue() {
        return orderProductTotalPromotionalPointsValue;
    }

    public void setOrderProductTotalPromotionalPointsValue(Double orderProductTotalPromotionalPointsValue) {
        this.orderProductTotalPromotionalPointsValue = orderProductTotalPromotionalPointsValue;
    }

    public Double getOrderProductWaiterPromotionalCommissionValue() {
        return orderProductWaiterPromotionalCommissionValue;
    }

    public void setOrderProductWaiterPromotionalCommissionValue(Double orderProductWaiterPromotionalCommissionValue) {
        this.orderProductWaiterPromotionalCommissionValue = orderProductWaiterPromotionalCommissionValue;
    }

    public Double getOrderProductSystemPromotionalCommissionValue() {
        return orderProductSystemPromotionalCommissionValue;
    }

    public void setOrderProductSystemPromotionalCommissionValue(Double orderProductSystemPromotionalCommissionValue) {
        this.orderProductSystemPromotionalCommissionValue = orderProductSystemPromotionalCommissionValue;
    }

    public Double getOrderProductTotalWaiterPromotionalCommissionValue() {
        return orderProductTotalWaiterPromotionalCommissionValue;
    }

    public void setOrderProductTotalWaiterPromotionalCommissionValue(Double orderProductTotalWaiterPromotionalCommissionValue) {
        this.orderProductTotalWaiterPromotionalCommissionValue = orderProductTotalWaiterPromotionalCommissionValue;
    }

    public Double getOrderProductTotalSystemPromotionalCommissionValue() {
        return orderProductTotalSystemPromotionalCommissionValue;
    }

    public void setOrderProductTotalSystemPromotionalCommissionValue(Double orderProductTotalSystemPromotionalCommissionValue) {
        this.orderProductTotalSystemPromotionalCommissionValue = orderProductTotalSystemPromotionalCommissionValue;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including the promotional ones. Null values
        // appear as the text null, so the output shows which columns have not been set.
        return "ProductOrderEntity{" +
                "idProductOrder=" + idProductOrder +
                ", fkOrderProductOrder=" + fkOrderProductOrder +
                ", fkProductProductOrder=" + fkProductProductOrder +
                ", productOrderQuantity=" + productOrderQuantity +
                ", fkOrderOffProductOrder='" + fkOrderOffProductOrder +
                ", orderProductUnitPointsValue=" + orderProductUnitPointsValue +
                ", orderProductTotalPointsValue=" + orderProductTotalPointsValue +
                ", orderProductWaiterCommissionValue=" + orderProductWaiterCommissionValue +
                ", orderProductSystemCommissionValue=" + orderProductSystemCommissionValue +
                ", orderProductTotalWaiterCommissionValue=" + orderProductTotalWaiterCommissionValue +
                ", orderProductTotalSystemCommissionValue=" + orderProductTotalSystemCommissionValue +
                ", orderProductUnitPromotionalPointsValue=" + orderProductUnitPromotionalPointsValue +
                ", orderProductTotalPromotionalPointsValue=" + orderProductTotalPromotionalPointsValue +
                ", orderProductWaiterPromotionalCommissionValue=" + orderProductWaiterPromotionalCommissionValue +
                ", orderProductSystemPromotionalCommissionValue=" + orderProductSystemPromotionalCommissionValue +
                ", orderProductTotalWaiterPromotionalCommissionValue=" + orderProductTotalWaiterPromotionalCommissionValue +
                ", orderProductTotalSystemPromotionalCommissionValue=" + orderProductTotalSystemPromotionalCommissionValue +
                '}';
    }
}
