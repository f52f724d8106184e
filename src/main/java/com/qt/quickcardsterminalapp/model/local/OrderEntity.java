/*
 * Defines the Room table row for an order kept on the terminal, keyed by a locally generated
 * string id that is separate from idOrder. The row holds point totals, commissions, tip, status
 * text, boxed integer ids, sync and print flags, and a parallel set of promotional point amounts.
 * Room reads rows through the 22-argument constructor and fills the remaining cancellation, stock,
 * invoicing and promotional columns through their setters. Code that creates a new order starts
 * from the no-arg constructor, which assigns a fresh random UUID. The accessors are plain field
 * reads and writes, and toString prints every field on one line.
 */
package com.qt.quickcardsterminalapp.model.local;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * No tableName is given, so Room names the table after the class, OrderEntity, and each field here
 * becomes a column.
 */
@Entity
public class OrderEntity {

    /**
     * Room does not generate this key. It comes either from the no-arg constructor's UUID or from
     * whatever the caller passes to the full constructor or the setter, so two entities holding
     * the same value map to the same row.
     */
    @PrimaryKey()
    @NonNull
    private String idOrderOff;

    /**
     * Kept separate from the local key and may be null. Nothing in this class fills it in or links
     * it to idOrderOff.
     */
    @ColumnInfo(name = "idOrder")
    private String idOrder;

    /**
     * Point amounts are primitive doubles, so their columns are never null and an unset amount
     * reads 0.0. Binary floating point applies, so adding 0.1 and 0.2 gives 0.30000000000000004.
     */
    @ColumnInfo(name = "orderTotalPoints")
    private double orderTotalPoints;

    @ColumnInfo(name = "orderSubtotalPoints")
    private double orderSubtotalPoints;

    /**
     * Free-form text. This class neither restricts it to a set of values nor updates
     * orderStatusHistory when it changes.
     */
    @ColumnInfo(name = "orderStatus")
    private String orderStatus;

    @ColumnInfo(name = "orderStatusHistory")
    private String orderStatusHistory;

    /**
     * The date is held as text in whatever format the caller writes. No parsing happens here, so
     * ordering by this column compares strings character by character.
     */
    @ColumnInfo(name = "orderDate")
    private String orderDate;

    @ColumnInfo(name = "orderObservations")
    private String orderObservations;

    /**
     * The foreign-key style ids are boxed Integers and may be null. The entity declares no Room
     * foreign-key constraint, so nothing checks them against other tables.
     */
    @ColumnInfo(name = "fkTerminalOrder")
    private Integer fkTerminalOrder;

    @ColumnInfo(name = "fkUserOrder")
    private Integer fkUserOrder;

    @ColumnInfo(name = "orderDescription")
    private String orderDescription;

    @ColumnInfo(name = "fkEventOrder")
    private Integer fkEventOrder;

    @ColumnInfo(name = "fkShopOrder")
    private Integer fkShopOrder;

    @ColumnInfo(name = "orderTipPoints")
    private double orderTipPoints;

    /**
     * Boxed Boolean, so null is a third state distinct from false. The same holds for
     * isAlreadySynced and isAlreadyPrinted, which are both null on an order built with the no-arg
     * constructor.
     */
    @ColumnInfo(name = "isOrderOwner")
    private Boolean isOrderOwner;

    /**
     * Commissions are stored amounts and are never computed here from the total. Nothing checks
     * that subtotal, tip and commissions add up to orderTotalPoints.
     */
    @ColumnInfo(name = "orderSystemCommissionPoints")
    private double orderSystemCommissionPoints;

    @ColumnInfo(name = "orderWaiterCommissionPoints")
    private double orderWaiterCommissionPoints;

    @ColumnInfo(name = "isAlreadySynced")
    private Boolean isAlreadySynced;

    /**
     * Only stored here. This class never decrements it or compares it with zero, and it stays null
     * until a caller sets it.
     */
    @ColumnInfo(name = "numberOfSynchronizationAttemptsRemaining")
    private Integer numberOfSynchronizationAttemptsRemaining;

    @ColumnInfo(name = "waiterNumber")
    private String waiterNumber;

    @ColumnInfo(name = "isAlreadyPrinted")
    private Boolean isAlreadyPrinted;

    /**
     * Primitive, unlike isAlreadyPrinted. The full constructor takes a Boolean and unboxes it into
     * this field, so passing null there throws NullPointerException.
     */
    @ColumnInfo(name = "wasConfiguredToNotBePrinted")
    private boolean wasConfiguredToNotBePrinted;

    //Cancellation Fields
    @ColumnInfo(name = "orderCancellationInformation")
    private String orderCancellationInformation;

    //Stock Fields
    @ColumnInfo(name = "orderWasWithStock")
    private boolean orderWasWithStock = true;

    //Electronic Invoicing Fields
    @ColumnInfo(name = "orderClientDocument")
    private String orderClientDocument;

    /**
     * Starts true, as does orderWasWithStock, in both constructors, because field initializers run
     * before either constructor body. The full constructor never assigns these, so Room restores
     * their stored values through the setters.
     */
    @ColumnInfo(name = "orderHasElectronicInvoice")
    private boolean orderHasElectronicInvoice = true;

    /**
     * Starts false. The five promotional amounts below are columns separate from the regular
     * amounts and default to 0.0; nothing in this class keeps them in step with this flag.
     */
    @ColumnInfo(name = "orderWasPaidWithPromotionalPoints")
    private boolean orderWasPaidWithPromotionalPoints = false;

    @ColumnInfo(name = "orderPromotionalSubtotalPoints")
    private double orderPromotionalSubtotalPoints;

    @ColumnInfo(name = "orderPromotionalTotalPoints")
    private double orderPromotionalTotalPoints;

    @ColumnInfo(name = "orderPromotionalSystemCommissionPoints")
    private double orderPromotionalSystemCommissionPoints;

    @ColumnInfo(name = "orderPromotionalWaiterCommissionPoints")
    private double orderPromotionalWaiterCommissionPoints;

    @ColumnInfo(name = "orderPromotionalTipPoints")
    private double orderPromotionalTipPoints;

    @Ignore
    public OrderEntity() {
        this.idOrderOff = UUID.randomUUID().toString();
    }

    /**
     * Room's constructor for reading rows. It copies its 22 arguments unchanged and does no
     * validation, so idOrderOff is taken as given even if it is null or duplicates another order.
     */
    public OrderEntity(String idOrderOff, String idOrder, double orderTotalPoints, double orderSubtotalPoints, String orderStatus, String orderStatusHistory, String orderDate, String orderObservations, Integer fkTerminalOrder, Integer fkUserOrder, String orderDescription, Integer fkEventOrder, Integer fkShopOrder, double orderTipPoints, Boolean isOrderOwner, double orderSystemCommissionPoints, double orderWaiterCommissionPoints, Boolean isAlreadySynced, Integer numberOfSynchronizationAttemptsRemaining, String waiterNumber, Boolean isAlreadyPrinted, Boolean wasConfiguredToNotBePrinted) {
        this.idOrderOff = idOrderOff;
        this.idOrder = idOrder;
        this.orderTotalPoints = orderTotalPoints;
        this.orderSubtotalPoints = orderSubtotalPoints;
        this.orderStatus = orderStatus;
        this.orderStatusHistory = orderStatusHistory;
        this.orderDate = orderDate;
        this.orderObservations = orderObservations;
        this.fkTerminalOrder = fkTerminalOrder;
        this.fkUserOrder = fkUserOrder;
        this.orderDescription = orderDescription;
        this.fkEventOrder = fkEventOrder;
        this.fkShopOrder = fkShopOrder;
        this.orderTipPoints = orderTipPoints;
        this.isOrderOwner = isOrderOwner;
        this.orderSystemCommissionPoints = orderSystemCommissionPoints;
        this.orderWaiterCommissionPoints = orderWaiterCommissionPoints;
        this.isAlreadySynced = isAlreadySynced;
        this.numberOfSynchronizationAttemptsRemaining = numberOfSynchronizationAttemptsRemaining;
        this.waiterNumber = waiterNumber;
        this.isAlreadyPrinted = isAlreadyPrinted;
        this.wasConfiguredToNotBePrinted = wasConfiguredToNotBePrinted;
    }


    @NonNull
    public String getIdOrderOff() {
        return idOrderOff;
    }

    /**
     * Changing the key after the row is inserted makes a later Room update or delete target the
     * row with the new key, not the row already stored.
     */
    public void setIdOrderOff(@NonNull String idOrderOff) {
        this.idOrderOff = idOrderOff;
    }

    public String getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(String idOrder) {
        this.idOrder = idOrder;
    }

    public double getOrderTotalPoints() {
        return orderTotalPoints;
    }

    public void setOrderTotalPoints(double orderTotalPoints) {
        this.orderTotalPoints = orderTotalPoints;
    }

    public double getOrderSubtotalPoints() {
        return orderSubtotalPoints;
    }

    public void setOrderSubtotalPoints(double orderSubtotalPoints) {
        this.orderSubtotalPoints = orderSubtotalPoints;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Kept as one opaque string. This class neither appends to it nor parses it.
     */
    public String getOrderStatusHistory() {
        return orderStatusHistory;
    }

    public void setOrderStatusHistory(String orderStatusHistory) {
        this.orderStatusHistory = orderStatusHistory;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderObservations() {
        return orderObservations;
    }

    public void setOrderObservations(String orderObservations) {
        this.orderObservations = orderObservations;
    }

    public Integer getFkTerminalOrder() {
        return fkTerminalOrder;
    }

    public void setFkTerminalOrder(Integer fkTerminalOrder) {
        this.fkTerminalOrder = fkTerminalOrder;
    }

    public Integer getFkUserOrder() {
        return fkUserOrder;
    }

    public void setFkUserOrder(Integer fkUserOrder) {
        this.fkUserOrder = fkUserOrder;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public Integer getFkEventOrder() {
        return fkEventOrder;
    }

    public void setFkEventOrder(Integer fkEventOrder) {
        this.fkEventOrder = fkEventOrder;
    }

    public Integer getFkShopOrder() {
        return fkShopOrder;
    }

    public void setFkShopOrder(Integer fkShopOrder) {
        this.fkShopOrder = fkShopOrder;
    }

    public double getOrderTipPoints() {
        return orderTipPoints;
    }

    public void setOrderTipPoints(double orderTipPoints) {
        this.orderTipPoints = orderTipPoints;
    }

    public Boolean getOrderOwner() {
        return isOrderOwner;
    }

    public void setOrderOwner(Boolean orderOwner) {
        isOrderOwner = orderOwner;
    }

    public double getOrderSystemCommissionPoints() {
        return orderSystemCommissionPoints;
    }

    public void setOrderSystemCommissionPoints(double orderSystemCommissionPoints) {
        this.orderSystemCommissionPoints = orderSystemCommissionPoints;
    }

    public double getOrderWaiterCommissionPoints() {
        return orderWaiterCommissionPoints;
    }

    public void setOrderWaiterCommissionPoints(double orderWaiterCommissionPoints) {
        this.orderWaiterCommissionPoints = orderWaiterCommissionPoints;
    }

    public Boolean getAlreadySynced() {
        return isAlreadySynced;
    }

    public void setAlreadySynced(Boolean alreadySynced) {
        isAlreadySynced = alreadySynced;
    }

    public Integer getNumberOfSynchronizationAttemptsRemaining() {
        return numberOfSynchronizationAttemptsRemaining;
    }

    public void setNumberOfSynchronizationAttemptsRemaining(Integer numberOfSynchronizationAttemptsRemaining) {
        this.numberOfSynchronizationAttemptsRemaining = numberOfSynchronizationAttemptsRemaining;
    }

    public String getWaiterNumber() {
        return waiterNumber;
    }

    public void setWaiterNumber(String waiterNumber) {
        this.waiterNumber = waiterNumber;
    }

    public Boolean getAlreadyPrinted() {
        return isAlreadyPrinted;
    }

    public void setAlreadyPrinted(Boolean alreadyPrinted) {
        isAlreadyPrinted = alreadyPrinted;
    }

    public boolean getWasConfiguredToNotBePrinted() {
        return wasConfiguredToNotBePrinted;
    }

    public void setWasConfiguredToNotBePrinted(boolean wasConfiguredToNotBePrinted) {
        this.wasConfiguredToNotBePrinted = wasConfiguredToNotBePrinted;
    }

    /**
     * Null unless a caller sets it, since neither constructor assigns it.
     */
    public String getOrderCancellationInformation() {
        return orderCancellationInformation;
    }

    public void setOrderCancellationInformation(String orderCancellationInformation) {
        this.orderCancellationInformation = orderCancellationInformation;
    }

    public boolean isOrderWasWithStock() {
        return orderWasWithStock;
    }

    public void setOrderWasWithStock(boolean orderWasWithStock) {
        this.orderWasWithStock = orderWasWithStock;
    }

    /**
     * Null unless set. orderHasElectronicInvoice still defaults to true, so a true flag does not
     * guarantee that this document is present.
     */
    public String getOrderClientDocument() {
        return orderClientDocument;
    }

    public void setOrderClientDocument(String orderClientDocument) {
        this.orderClientDocument = orderClientDocument;
    }

    public boolean isOrderHasElectronicInvoice() {
        return orderHasElectronicInvoice;
    }

    public void setOrderHasElectronicInvoice(boolean orderHasElectronicInvoice) {
        this.orderHasElectronicInvoice = orderHasElectronicInvoice;
    }

    public boolean isOrderWasPaidWithPromotionalPoints() {
        return orderWasPaidWithPromotionalPoints;
    }

    public void setOrderWasPaidWithPromotionalPoints(boolean orderWasPaidWithPromotionalPoints) {
        this.orderWasPaidWithPromotionalPoints = orderWasPaidWithPromotionalPoints;
    }

    public double getOrderPromotionalSubtotalPoints() {
        return orderPromotionalSubtotalPoints;
    }

    public void setOrderPromotionalSubtotalPoints(double orderPromotionalSubtotalPoints) {
        this.orderPromotionalSubtotalPoints = orderPromotionalSubtotalPoints;
    }

    public double getOrderPromotionalTotalPoints() {
        return orderPromotionalTotalPoints;
    }

    public void setOrderPromotionalTotalPoints(double orderPromotionalTotalPoints) {
        this.orderPromotionalTotalPoints = orderPromotionalTotalPoints;
    }

    public double getOrderPromotionalSystemCommissionPoints() {
        return orderPromotionalSystemCommissionPoints;
    }

    public void setOrderPromotionalSystemCommissionPoints(double orderPromotionalSystemCommissionPoints) {
        this.orderPromotionalSystemCommissionPoints = orderPromotionalSystemCommissionPoints;
    }

    public double getOrderPromotionalWaiterCommissionPoints() {
        return orderPromotionalWaiterCommissionPoints;
    }

    public void setOrderPromotionalWaiterCommissionPoints(double orderPromotionalWaiterCommissionPoints) {
        this.orderPromotionalWaiterCommissionPoints = orderPromotionalWaiterCommissionPoints;
    }

    public void setOrderPromotionalTipPoints(double orderPromotionalTipPoints) {
        this.orderPromotionalTipPoints = orderPromotionalTipPoints;
    }

    public double getOrderPromotionalTipPoints() {
        return orderPromotionalTipPoints;
    }

    /**
     * Concatenates every column into one line, including the promotional amounts. Null values
     * print as the word null, and free-text fields such as observations and the client document
     * appear verbatim.
     */
    @Override
    public String toString() {
        return "OrderEntity{" +
                "idOrderOff='" + idOrderOff + '\'' +
                ", idOrder='" + idOrder + '\'' +
                ", orderTotalPoints=" + orderTotalPoints +
                ", orderSubtotalPoints=" + orderSubtotalPoints +
                ", orderStatus='" + orderStatus + '\'' +
                ", orderStatusHistory='" + orderStatusHistory + '\'' +
                ", orderDate='" + orderDate + '\'' +
                ", orderObservations='" + orderObservations + '\'' +
                ", fkTerminalOrder=" + fkTerminalOrder +
                ", fkUserOrder=" + fkUserOrder +
                ", orderDescription='" + orderDescription + '\'' +
                ", fkEventOrder=" + fkEventOrder +
                ", fkShopOrder=" + fkShopOrder +
                ", orderTipPoints=" + orderTipPoints +
                ", isOrderOwner=" + isOrderOwner +
                ", orderSystemCommissionPoints=" + orderSystemCommissionPoints +
                ", orderWaiterCommissionPoints=" + orderWaiterCommissionPoints +
                ", isAlreadySynced=" + isAlreadySynced +
                ", numberOfSynchronizationAttemptsRemaining=" + numberOfSynchronizationAttemptsRemaining +
                ", waiterNumber=" + waiterNumber +
                ", isAlreadyPrinted=" + isAlreadyPrinted +
                ", wasConfiguredToNotBePrinted=" + wasConfiguredToNotBePrinted +
                ", orderCancellationInformation=" + orderCancellationInformation +
                ", orderWasWithStock=" + orderWasWithStock +
                ", orderClientDocument='" + orderClientDocument + '\'' +
                ", orderHasElectronicInvoice=" + orderHasElectronicInvoice +
                ", orderWasPaidWithPromotionalPoints=" + orderWasPaidWithPromotionalPoints +
                ", orderPromotionalSubtotalPoints=" + orderPromotionalSubtotalPoints +
                ", orderPromotionalTotalPoints=" + orderPromotionalTotalPoints +
                ", orderPromotionalSystemCommissionPoints=" + orderPromotionalSystemCommissionPoints +
                ", orderPromotionalWaiterCommissionPoints=" + orderPromotionalWaiterCommissionPoints +
                ", orderPromotionalTipPoints=" + orderPromotionalTipPoints +
                '}';
    }
}
