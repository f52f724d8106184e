/*
 * Holds one transaction made on the terminal, along with its keys and sync bookkeeping. A new
 * instance gets a random offline id at once. One of three fill methods (recharge, money refund or
 * order payment) then sets the type code, a fixed description, the current local date-time and a
 * budget of three sync attempts, and copies the caller's amounts and keys. Fields no fill method
 * touches, such as the server id, the integer order key and the point unit value, are set only
 * through plain setters. Getters and setters expose every field, and toString prints them all.
 */
package com.qt.quickcardsterminalapp.model.local;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

/**
 * Esta clase contiene los atributos y métodos que debe complir una instancia de una transacción.
 */

public class TransactionEntity {

    /**
     * Random UUID string made in the constructor, so the record has an id before any other id is
     * assigned; calling the setter replaces that value.
     */
    private String idTransactionOff;
    /**
     * No fill method or constructor sets this, so it stays null until setIdTransaction is called.
     */
    private String idTransaction;
    /**
     * Each fill method overwrites this with a fixed sentence that names its kind.
     */
    private String transactionDescription;
    /**
     * Set by the recharge and refund fills only; the order-payment fill leaves it at 0.0 on a
     * fresh instance, or at whatever an earlier call stored.
     */
    private double transactionValue;
    /**
     * Filled only by setOrderPaymentTransactionData or its own setter; 0.0 otherwise.
     */
    private double transactionTipPoints;
    private double transactionPoints;
    /**
     * No fill method sets this, so it is 0.0 unless setTransactionPointUnitValue is called.
     */
    private double transactionPointUnitValue;
    /**
     * Balance passed in by the caller of a fill method; nothing here computes it from the points.
     */
    private double transactionNewPointsBalance;
    /**
     * Type code stored as text by the fill methods: "1" for recharge, "5" for refund and "2" for
     * order payment.
     */
    private String transactionType;
    /**
     * Text in the pattern yyyy-MM-dd HH:mm:ss with a 24-hour clock. It is taken from the device
     * clock when a fill method runs, not when the object is constructed.
     */
    private String transactionDate;
    /**
     * Status and status history are copied from the fill arguments as given; nothing here appends
     * to the history.
     */
    private String transactionStatus;
    private String transactionStatusHistory;
    private Integer fkTerminalTransaction;
    /**
     * Set only by the order-payment fill or its setter; it is a String, unlike the Integer order
     * key below.
     */
    private String fkOrderOffTransaction;
    /**
     * No fill method sets this Integer, so it stays null unless its setter is called.
     */
    private Integer fkOrderTransaction;
    private Integer fkUserTransaction;
    /**
     * Boxed Boolean, so it can be null until a fill method or setAlreadySynced runs. Its accessors
     * drop the "is" prefix.
     */
    private Boolean isAlreadySynced;
    /**
     * Each fill method sets this to 3. It stays null on an unfilled instance, so unboxing it there
     * throws NullPointerException.
     */
    private Integer numberOfSynchronizationAttemptsRemaining;
    private Integer fkAccountTransaction;
    /**
     * Set by the recharge and refund fills but not by the order-payment fill.
     */
    private Integer idPaymentMethod;
    /**
     * Free text copied by all three fill methods.
     */
    private String observations;
    private Integer fkEventTransaction;
    /**
     * Both commission fields are set only by the order-payment fill or by their setters.
     */
    private double transactionWaiterCommissionPoints;
    private double transactionSystemCommissionPoints;
    /**
     * Card identifier string, copied as passed by each fill method.
     */
    private String transactionCardRfid;
    /**
     * All three fill methods copy the three point-breakdown fields from the caller; the
     * order-payment fill takes them from its diff parameters.
     */
    private double transactionRealPoints;
    private double transactionComplimentaryPoints;
    private double transactionPromotionalPoints;

    /**
     * Only the offline id is set here. Every other object field is null and every double is 0.0,
     * so a fill method or the setters must run before the record is complete.
     */
    public TransactionEntity() {
        idTransactionOff = UUID.randomUUID().toString();
    }

    //Metodo para datos de transaccion recarga
    public void setRechargeTransactionData(double transactionValue,
                                           Boolean isAlreadySynced,
                                           Integer fkTerminalTransaction,
                                           Integer fkUserTransaction,
                                           double transactionPoints,
                                           Integer fkAccountTransaction,
                                           Integer idPaymentMethod,
                                           String observations,
                                           String transactionStatusHistory,
                                           Integer fkEventTransaction,
                                           double transactionNewPointsBalance,
                                           String transactionStatus,
                                           String transactionCardRfid,
                                           double transactionRealPoints,
                                           double transactionComplimentaryPoints,
                                           double transactionPromotionalPoints) {

        // The fixed text and type "1" mark this as a recharge. The rest of the body copies all
        // sixteen parameters one to one with no validation, and fields outside that set keep their
        // previous values.
        this.transactionDescription = "Recarga hecha desde la app terminal.";
        this.transactionValue = transactionValue;
        this.transactionNewPointsBalance = transactionNewPointsBalance;
        this.transactionType = "1";
        // Every fill resets the sync budget to 3, so refilling an instance that has already used
        // attempts gives it three again.
        this.numberOfSynchronizationAttemptsRemaining = 3;
        // A new SimpleDateFormat is built on each call, using the default locale and the default
        // time zone from Calendar.getInstance; a moment at 9:05:07 in the evening renders as
        // 21:05:07 in the time part.
        this.transactionDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        this.transactionStatus = transactionStatus;
        this.transactionStatusHistory = transactionStatusHistory;
        this.fkTerminalTransaction = fkTerminalTransaction;
        this.fkUserTransaction = fkUserTransaction;
        this.fkAccountTransaction = fkAccountTransaction;
        this.idPaymentMethod = idPaymentMethod;
        this.observations = observations;
        this.fkEventTransaction = fkEventTransaction;
        this.isAlreadySynced = isAlreadySynced;
        this.transactionPoints = transactionPoints;
        this.transactionCardRfid = transactionCardRfid;
        this.transactionRealPoints = transactionRealPoints;
        this.transactionComplimentaryPoints = transactionComplimentaryPoints;
        this.transactionPromotionalPoints = transactionPromotionalPoints;

    }

    //Metodo para datos transaccion devolucion de dinero
    public void setRefundMoneyTransactionData(double transactionValue,
                                              Boolean isAlreadySynced,
                                              Integer fkTerminalTransaction,
                                              Integer fkUserTransaction,
                                              double transactionPoints,
                                              Integer fkAccountTransaction,
                                              Integer idPaymentMethod,
                                              String observations,
                                              String transactionStatusHistory,
                                              Integer fkEventTransaction,
                                              double transactionNewPointsBalance,
                                              String transactionStatus,
                                              String transactionCardRfid,
                                              double transactionRealPoints,
                                              double transactionComplimentaryPoints,
                                              double transactionPromotionalPoints) {

        // Same body as the recharge fill except for this description and type "5". The sixteen
        // parameters are copied the same way, with no sign change to the value or the points.
        this.transactionDescription = "Devolución de dinero hecha desde la app terminal.";
        this.transactionValue = transactionValue;
        this.transactionNewPointsBalance = transactionNewPointsBalance;
        this.transactionType = "5";
        this.numberOfSynchronizationAttemptsRemaining = 3;
        // Same timestamp rule as the recharge fill, so the date records the moment of this call.
        this.transactionDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        this.transactionStatus = transactionStatus;
        this.transactionStatusHistory = transactionStatusHistory;
        this.fkTerminalTransaction = fkTerminalTransaction;
        this.fkUserTransaction = fkUserTransaction;
        this.fkAccountTransaction = fkAccountTransaction;
        this.idPaymentMethod = idPaymentMethod;
        this.observations = observations;
        this.fkEventTransaction = fkEventTransaction;
        this.isAlreadySynced = isAlreadySynced;
        this.transactionPoints = transactionPoints;
        this.transactionCardRfid = transactionCardRfid;
        this.transactionRealPoints = transactionRealPoints;
        this.transactionComplimentaryPoints = transactionComplimentaryPoints;
        this.transactionPromotionalPoints = transactionPromotionalPoints;

    }

    //Metodo para datos de transaccion pago de orden
    public void setOrderPaymentTransactionData(Boolean isAlreadySynced,
                                               Integer fkTerminalTransaction,
                                               Integer fkUserTransaction,
                                               double transactionPoints,
                                               double transactionTipPoints,
                                               double transactionWaiterCommissionPoints,
                                               double transactionSystemCommissionPoints,
                                               Integer fkAccountTransaction,
                                               String observations,
                                               String transactionStatusHistory,
                                               Integer fkEventTransaction,
                                               double transactionNewPointsBalance,
                                               String transactionStatus,
                                               String fkOrderOffTransaction,
                                               String transactionCardRfid,
                                               double diffRealPoints,
                                               double diffComplimentaryPoints,
                                               double diffPromotionalPoints) {

        // Order payment sets type "2", the tip and the two commission point fields, and the
        // offline order key. It assigns neither transactionValue nor idPaymentMethod, which keep
        // any earlier value.
        this.transactionDescription = "Pago de orden hecha desde la app terminal.";
        this.transactionPoints = transactionPoints;
        this.transactionTipPoints = transactionTipPoints;
        this.transactionWaiterCommissionPoints = transactionWaiterCommissionPoints;
        this.transactionSystemCommissionPoints = transactionSystemCommissionPoints;
        this.transactionNewPointsBalance = transactionNewPointsBalance;
        this.transactionType = "2";
        this.numberOfSynchronizationAttemptsRemaining = 3;
        this.transactionDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        this.transactionStatus = transactionStatus;
        this.transactionStatusHistory = transactionStatusHistory;
        this.fkTerminalTransaction = fkTerminalTransaction;
        this.fkUserTransaction = fkUserTransaction;
        this.fkAccountTransaction = fkAccountTransaction;
        this.observations = observations;
        this.fkEventTransaction = fkEventTransaction;
        this.isAlreadySynced = isAlreadySynced;
        this.fkOrderOffTransaction = fkOrderOffTransaction;
        this.transactionCardRfid = transactionCardRfid;
        // The diff arguments go into the plain real, complimentary and promotional point fields,
        // so diffRealPoints 12.5 is read back as 12.5 by getTransactionRealPoints.
        this.transactionRealPoints = diffRealPoints;
        this.transactionComplimentaryPoints = diffComplimentaryPoints;
        this.transactionPromotionalPoints = diffPromotionalPoints;

    }

    /**
     * Returns the UUID made by the constructor unless setIdTransactionOff has replaced it.
     */
    public String getIdTransactionOff() {
        return idTransactionOff;
    }

    /**
     * Overwrites the random id without any uniqueness or format check.
     */
    public void setIdTransactionOff(String idTransactionOff) {
        this.idTransactionOff = idTransactionOff;
    }

    public String getIdTransaction() {
        return idTransaction;
    }

    public void setIdTransaction(String idTransaction) {
        this.idTransaction = idTransaction;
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

    /**
     * The only way shown here to give an order payment a value, because its fill method does not
     * assign one.
     */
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

    /**
     * Accepts any string with no format check, so stored text may not match the pattern the fill
     * methods use.
     */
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

    /**
     * Returns the boxed value, which can be null; a direct test such as if (getAlreadySynced())
     * throws NullPointerException when it is unset.
     */
    public Boolean getAlreadySynced() {
        return isAlreadySynced;
    }

    public void setAlreadySynced(Boolean alreadySynced) {
        isAlreadySynced = alreadySynced;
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

    /**
     * The only way shown here to give an order payment a payment method, because its fill does not
     * set one.
     */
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

    /**
     * Null until a fill method or the setter runs; a fill sets it to 3.
     */
    public Integer getNumberOfSynchronizationAttemptsRemaining() {
        return numberOfSynchronizationAttemptsRemaining;
    }

    /**
     * Accepts any value, including null or negative numbers; nothing here counts attempts down.
     */
    public void setNumberOfSynchronizationAttemptsRemaining(Integer numberOfSynchronizationAttemptsRemaining) {
        this.numberOfSynchronizationAttemptsRemaining = numberOfSynchronizationAttemptsRemaining;
    }

    public double getTransactionTipPoints() {
        return transactionTipPoints;
    }

    public void setTransactionTipPoints(double transactionTipPoints) {
        this.transactionTipPoints = transactionTipPoints;
    }

    public String getTransactionCardRfid() {
        return transactionCardRfid;
    }

    public void setTransactionCardRfid(String transactionCardRfid) {
        this.transactionCardRfid = transactionCardRfid;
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

    /**
     * Lists all twenty-eight fields in declaration order. String fields are wrapped in single
     * quotes, while numbers and boxed values are not, so a null Integer prints as a bare null and
     * a null String prints as 'null'.
     */
    @Override
    public String toString() {
        return "TransactionEntity{" +
                "idTransactionOff='" + idTransactionOff + '\'' +
                ", idTransaction='" + idTransaction + '\'' +
                ", transactionDescription='" + transactionDescription + '\'' +
                ", transactionValue=" + transactionValue +
                ", transactionTipPoints=" + transactionTipPoints +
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
                ", isAlreadySynced=" + isAlreadySynced +
                ", numberOfSynchronizationAttemptsRemaining=" + numberOfSynchronizationAttemptsRemaining +
                ", fkAccountTransaction=" + fkAccountTransaction +
                ", idPaymentMethod=" + idPaymentMethod +
                ", observations='" + observations + '\'' +
                ", fkEventTransaction=" + fkEventTransaction +
                ", transactionWaiterCommissionPoints=" + transactionWaiterCommissionPoints +
                ", transactionSystemCommissionPoints=" + transactionSystemCommissionPoints +
                ", transactionCardRfid='" + transactionCardRfid + '\'' +
                ", transactionRealPoints=" + transactionRealPoints +
                ", transactionComplimentaryPoints=" + transactionComplimentaryPoints +
                ", transactionPromotionalPoints=" + transactionPromotionalPoints +
                '}';
    }

}
