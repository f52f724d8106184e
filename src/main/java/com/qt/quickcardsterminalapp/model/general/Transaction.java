/*
 * Holds one transaction record whose fields Gson maps to and from snake_case JSON keys through
 * each @SerializedName, with the related order, user, event and payment-method list nested as JSON
 * objects and an array. An instance is filled either by deserialization, which writes the fields
 * directly, or by the 25-argument constructor followed by setters for the five fields it does not
 * take. Nothing is computed or validated here: every getter returns the stored value and every
 * setter replaces it. toString renders all thirty fields into one string, descending into the
 * nested objects.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// This java class was created for serializing and deserializing JSON messages
public class Transaction {

    /**
     * Identifiers come in two kinds: this one and the other "off" and terminal identifiers are
     * Strings, while the fk_ keys further down are Integers, so a new key must use the JSON type
     * the messages actually carry.
     */
    @SerializedName("id_transaction")
    private String idTransaction;

    @SerializedName("id_transaction_off")
    private String idTransactionOff;

    @SerializedName("transaction_description")
    private String transactionDescription;

    /**
     * A primitive double: a message without transaction_value leaves this at 0.0 rather than null,
     * so zero and missing cannot be told apart. The same holds for every double field in the
     * class, including the points, tip and commission amounts.
     */
    @SerializedName("transaction_value")
    private double transactionValue;

    @SerializedName("transaction_points")
    private double transactionPoints;

    @SerializedName("transaction_tip_points")
    private double transactionTipPoints;

    @SerializedName("transaction_point_unit_value")
    private double transactionPointUnitValue;

    @SerializedName("transaction_new_points_balance")
    private double transactionNewPointsBalance;

    @SerializedName("transaction_type")
    private String transactionType;

    @SerializedName("transaction_date")
    private String transactionDate;

    @SerializedName("transaction_status")
    private String transactionStatus;

    @SerializedName("transaction_status_history")
    private String transactionStatusHistory;

    /**
     * Foreign keys are boxed Integers, so an absent or JSON null key leaves them null. Unboxing
     * one into an int, as in int id = getFkTerminalTransaction(), then throws a
     * NullPointerException.
     */
    @SerializedName("fk_terminal_transaction")
    private Integer fkTerminalTransaction;

    @SerializedName("fk_order_off_transaction")
    private String fkOrderOffTransaction;

    @SerializedName("fk_order_transaction")
    private Integer fkOrderTransaction;

    @SerializedName("fk_user_transaction")
    private Integer fkUserTransaction;

    @SerializedName("fk_account_transaction")
    private Integer fkAccountTransaction;

    @SerializedName("id_payment_method")
    private Integer idPaymentMethod;

    /**
     * Free text passed through unchanged; it is the only String field besides the description and
     * history with no identifier or status role.
     */
    @SerializedName("observations")
    private String observations;

    @SerializedName("fk_event_transaction")
    private Integer fkEventTransaction;

    @SerializedName("transaction_waiter_commission_points")
    private double transactionWaiterCommissionPoints;

    @SerializedName("transaction_system_commission_points")
    private double transactionSystemCommissionPoints;

    @SerializedName("transaction_real_points")
    private double transactionRealPoints;

    @SerializedName("transaction_complimentary_points")
    private double transactionComplimentaryPoints;

    @SerializedName("transaction_promotional_points")
    private double transactionPromotionalPoints;

    /**
     * The long constructor has no parameter for this field, so only JSON or
     * setTransactionIdTransactionTerminal fills it.
     */
    @SerializedName("transaction_id_transaction_terminal")
    private String transactionIdTransactionTerminal;

    /**
     * Deserialized by Gson into Order from the nested object under the order key. The constructor
     * never sets it, so it is null until JSON or setOrder provides one.
     */
    @SerializedName("order")
    private Order order;

    @SerializedName("user")
    private User user;

    @SerializedName("event")
    private Event event;

    /**
     * Built by Gson from the JSON array under payment_methods; the list instance is stored as is
     * and handed out by getPaymentMethods without a copy.
     */
    @SerializedName("payment_methods")
    private List<PaymentMethod> paymentMethods;


    /**
     * Empty constructor that leaves every reference field null and every double at 0.0; objects
     * built this way are filled through the setters or by Gson.
     */
    public Transaction() {
    }

    /**
     * Parameter order differs from field order: transactionTipPoints is the 22nd argument, after
     * transactionSystemCommissionPoints, not beside transactionPoints. Because so many neighbours
     * are doubles, swapping two of them still compiles; passing (…, 3.0, 1.0, 0.5, …) for waiter
     * commission, system commission and tip stores 0.5 as the tip.
     * transactionIdTransactionTerminal, order, user, event and paymentMethods stay null.
     */
    public Transaction(String idTransaction, String idTransactionOff, String transactionDescription, double transactionValue, double transactionPoints, double transactionPointUnitValue, double transactionNewPointsBalance, String transactionType, String transactionDate, String transactionStatus, String transactionStatusHistory, Integer fkTerminalTransaction, String fkOrderOffTransaction, Integer fkOrderTransaction, Integer fkUserTransaction, Integer fkAccountTransaction, Integer idPaymentMethod, String observations, Integer fkEventTransaction, double transactionWaiterCommissionPoints, double transactionSystemCommissionPoints, double transactionTipPoints, double transactionRealPoints, double transactionComplimentaryPoints, double transactionPromotionalPoints) {
        this.idTransaction = idTransaction;
        this.idTransactionOff = idTransactionOff;
        this.transactionDescription = transactionDescription;
        this.transactionValue = transactionValue;
        this.transactionPoints = transactionPoints;
        // Assigned here in field order even though its value comes from the 22nd parameter.
        this.transactionTipPoints = transactionTipPoints;
        this.transactionPointUnitValue = transactionPointUnitValue;
        this.transactionNewPointsBalance = transactionNewPointsBalance;
        this.transactionType = transactionType;
        this.transactionDate = transactionDate;
        this.transactionStatus = transactionStatus;
        this.transactionStatusHistory = transactionStatusHistory;
        this.fkTerminalTransaction = fkTerminalTransaction;
        this.fkOrderOffTransaction = fkOrderOffTransaction;
        this.fkOrderTransaction = fkOrderTransaction;
        this.fkUserTransaction = fkUserTransaction;
        this.fkAccountTransaction = fkAccountTransaction;
        this.idPaymentMethod = idPaymentMethod;
        this.observations = observations;
        this.fkEventTransaction = fkEventTransaction;
        this.transactionWaiterCommissionPoints = transactionWaiterCommissionPoints;
        this.transactionSystemCommissionPoints = transactionSystemCommissionPoints;
        this.transactionRealPoints = transactionRealPoints;
        this.transactionComplimentaryPoints = transactionComplimentaryPoints;
        this.transactionPromotionalPoints = transactionPromotionalPoints;
    }

    public String getIdTransaction() {
        return idTransaction;
    }

    public void setIdTransaction(String idTransaction) {
        this.idTransaction = idTransaction;
    }

    public String getIdTransactionOff() {
        return idTransactionOff;
    }

    public void setIdTransactionOff(String idTransactionOff) {
        this.idTransactionOff = idTransactionOff;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public double getTransactionValue() {
        return transactionValue;
    }

    public void setTransactionValue(double transactionValue) {
        this.transactionValue = transactionValue;
    }

    public double getTransactionPoints() {
        return transactionPoints;
    }

    public void setTransactionPoints(double transactionPoints) {
        this.transactionPoints = transactionPoints;
    }

    public double getTransactionPointUnitValue() {
        return transactionPointUnitValue;
    }

    public void setTransactionPointUnitValue(double transactionPointUnitValue) {
        this.transactionPointUnitValue = transactionPointUnitValue;
    }

    public double getTransactionNewPointsBalance() {
        return transactionNewPointsBalance;
    }

    public void setTransactionNewPointsBalance(double transactionNewPointsBalance) {
        this.transactionNewPointsBalance = transactionNewPointsBalance;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionStatusHistory() {
        return transactionStatusHistory;
    }

    public void setTransactionStatusHistory(String transactionStatusHistory) {
        this.transactionStatusHistory = transactionStatusHistory;
    }

    /**
     * Returns the boxed value, which may be null; compare with equals rather than == when checking
     * against another Integer.
     */
    public Integer getFkTerminalTransaction() {
        return fkTerminalTransaction;
    }

    public void setFkTerminalTransaction(Integer fkTerminalTransaction) {
        this.fkTerminalTransaction = fkTerminalTransaction;
    }

    public String getFkOrderOffTransaction() {
        return fkOrderOffTransaction;
    }

    public void setFkOrderOffTransaction(String fkOrderOffTransaction) {
        this.fkOrderOffTransaction = fkOrderOffTransaction;
    }

    public Integer getFkOrderTransaction() {
        return fkOrderTransaction;
    }

    public void setFkOrderTransaction(Integer fkOrderTransaction) {
        this.fkOrderTransaction = fkOrderTransaction;
    }

    public Integer getFkUserTransaction() {
        return fkUserTransaction;
    }

    public void setFkUserTransaction(Integer fkUserTransaction) {
        this.fkUserTransaction = fkUserTransaction;
    }

    public Integer getFkAccountTransaction() {
        return fkAccountTransaction;
    }

    public void setFkAccountTransaction(Integer fkAccountTransaction) {
        this.fkAccountTransaction = fkAccountTransaction;
    }

    public Integer getIdPaymentMethod() {
        return idPaymentMethod;
    }

    public void setIdPaymentMethod(Integer idPaymentMethod) {
        this.idPaymentMethod = idPaymentMethod;
    }

    public String getObservations() {
        return observations;
    }

    public void setObservations(String observations) {
        this.observations = observations;
    }

    public Integer getFkEventTransaction() {
        return fkEventTransaction;
    }

    public void setFkEventTransaction(Integer fkEventTransaction) {
        this.fkEventTransaction = fkEventTransaction;
    }

    public double getTransactionWaiterCommissionPoints() {
        return transactionWaiterCommissionPoints;
    }

    public void setTransactionWaiterCommissionPoints(double transactionWaiterCommissionPoints) {
        this.transactionWaiterCommissionPoints = transactionWaiterCommissionPoints;
    }

    public double getTransactionSystemCommissionPoints() {
        return transactionSystemCommissionPoints;
    }

    public void setTransactionSystemCommissionPoints(double transactionSystemCommissionPoints) {
        this.transactionSystemCommissionPoints = transactionSystemCommissionPoints;
    }

    public double getTransactionTipPoints() {
        return transactionTipPoints;
    }

    public void setTransactionTipPoints(double transactionTipPoints) {
        this.transactionTipPoints = transactionTipPoints;
    }

    public String getTransactionIdTransactionTerminal() {
        return transactionIdTransactionTerminal;
    }

    public void setTransactionIdTransactionTerminal(String transactionIdTransactionTerminal) {
        this.transactionIdTransactionTerminal = transactionIdTransactionTerminal;
    }

    /**
     * Returns the nested Order as stored, which is null for an object made by either constructor
     * until setOrder or deserialization fills it.
     */
    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this transaction; it is null when the message had no payment_methods key.
     */
    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * here too.
     */
    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public double getTransactionRealPoints() {
        return transactionRealPoints;
    }

    public void setTransactionRealPoints(double transactionRealPoints) {
        this.transactionRealPoints = transactionRealPoints;
    }

    public double getTransactionComplimentaryPoints() {
        return transactionComplimentaryPoints;
    }

    public void setTransactionComplimentaryPoints(double transactionComplimentaryPoints) {
        this.transactionComplimentaryPoints = transactionComplimentaryPoints;
    }

    public double getTransactionPromotionalPoints() {
        return transactionPromotionalPoints;
    }

    public void setTransactionPromotionalPoints(double transactionPromotionalPoints) {
        this.transactionPromotionalPoints = transactionPromotionalPoints;
    }

    @Override
    public String toString() {
        // Built by plain concatenation: String fields are wrapped in single quotes, numbers and
        // nested objects are not, and a null field prints as null. Nested order, user,
        // paymentMethods and event are rendered through their own toString, so the output grows
        // with them. The field order here differs from the declaration order.
        return "Transaction{" +
                "idTransaction='" + idTransaction + '\'' +
                ", idTransactionOff='" + idTransactionOff + '\'' +
                ", transactionDescription='" + transactionDescription + '\'' +
                ", transactionValue=" + transactionValue +
                ", transactionPoints=" + transactionPoints +
                ", transactionPointUnitValue=" + transactionPointUnitValue +
                ", transactionNewPointsBalance=" + transactionNewPointsBalance +
                ", transactionType='" + transactionType + '\'' +
                ", transactionDate='" + transactionDate + '\'' +
                ", transactionStatus='" + transactionStatus + '\'' +
                ", transactionStatusHistory='" + transactionStatusHistory + '\'' +
                ", fkTerminalTransaction=" + fkTerminalTransaction +
                ", fkOrderOffTransaction='" + fkOrderOffTransaction + '\'' +
                ", fkOrderTransaction=" + fkOrderTransaction +
                ", fkUserTransaction=" + fkUserTransaction +
                ", fkAccountTransaction=" + fkAccountTransaction +
                ", idPaymentMethod=" + idPaymentMethod +
                ", observations='" + observations + '\'' +
                ", fkEventTransaction=" + fkEventTransaction +
                ", transactionWaiterCommissionPoints=" + transactionWaiterCommissionPoints +
                ", transactionSystemCommissionPoints=" + transactionSystemCommissionPoints +
                ", transactionTipPoints=" + transactionTipPoints +
                ", transactionIdTransactionTerminal='" + transactionIdTransactionTerminal + '\'' +
                ", order=" + order +
                ", user=" + user +
                ", paymentMethods=" + paymentMethods +
                ", event=" + event +
                ", transactionRealPoints=" + transactionRealPoints +
                ", transactionComplimentaryPoints=" + transactionComplimentaryPoints +
                ", transactionPromotionalPoints=" + transactionPromotionalPoints +
                '}';
    }
}
