/*
 * Stores one set of terminal parameters that pairs a terminal id with an event id, a shop id and
 * an array of payment method codes. It also keeps sync flags and a count of sync attempts left.
 * Every field is a plain holder with a getter and a setter, and nothing here checks or changes the
 * values.
 */
package com.qt.quickcardsterminalapp.model.local;

public class AssociationTerminalParamsEntity {

    /**
     * The row id is absent from the full constructor, so it stays null until
     * setIdAssociationTerminalParams is called.
     */
    private Integer idAssociationTerminalParams;

    private Integer idTerminal;

    private Integer idEvent;

    private Integer idShop;

    /**
     * The payment methods are a primitive int array held by reference, and the getter and setter
     * pass that same array in and out, so editing its elements changes this object.
     */
    private int[] paymentMethods;

    /**
     * The boxed Booleans and Integers may be null, which is what the no-argument constructor
     * leaves them as; unboxing a null one into boolean or int throws NullPointerException.
     */
    private Boolean sync;

    private Boolean isAlreadySynced;

    private Integer numberOfSynchronizationAttemptsRemaining;

    public AssociationTerminalParamsEntity(Integer idTerminal, Integer idEvent, Integer idShop, int[] paymentMethods,
                                           Boolean sync, Boolean isAlreadySynced, Integer numberOfSynchronizationAttemptsRemaining) {
        this.idTerminal = idTerminal;
        this.idEvent = idEvent;
        this.idShop = idShop;
        this.paymentMethods = paymentMethods;
        this.sync = sync;
        this.isAlreadySynced = isAlreadySynced;
        this.numberOfSynchronizationAttemptsRemaining = numberOfSynchronizationAttemptsRemaining;
    }

    public AssociationTerminalParamsEntity() {
    }

    public Integer getIdAssociationTerminalParams() {
        return idAssociationTerminalParams;
    }

    public void setIdAssociationTerminalParams(Integer idAssociationTerminalParams) {
        this.idAssociationTerminalParams = idAssociationTerminalParams;
    }

    public Integer getIdTerminal() {
        return idTerminal;
    }

    public void setIdTerminal(Integer idTerminal) {
        this.idTerminal = idTerminal;
    }

    public Integer getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(Integer idEvent) {
        this.idEvent = idEvent;
    }

    public Integer getIdShop() {
        return idShop;
    }

    public void setIdShop(Integer idShop) {
        this.idShop = idShop;
    }

    public int[] getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(int[] paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public Boolean getSync() {
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public Boolean getIsAlreadySynced() {
        return isAlreadySynced;
    }

    public void setIsAlreadySynced(Boolean isAlreadySynced) {
        this.isAlreadySynced = isAlreadySynced;
    }

    public Integer getNumberOfSynchronizationAttemptsRemaining() {
        return numberOfSynchronizationAttemptsRemaining;
    }

    public void setNumberOfSynchronizationAttemptsRemaining(Integer numberOfSynchronizationAttemptsRemaining) {
        this.numberOfSynchronizationAttemptsRemaining = numberOfSynchronizationAttemptsRemaining;
    }

    /**
     * Prints the terminal, event and shop ids, the payment methods and the sync flag, and leaves
     * out the row id, the isAlreadySynced flag and the attempts count.
     */
    @Override
    public String toString() {
        return "AssociationTerminalParams{" +
                "idTerminal=" + idTerminal +
                ", idEvent=" + idEvent +
                ", idShop=" + idShop +
                ", paymentMethods=" + paymentMethods +
                ", sync=" + sync +
                ", isAlreadySynced=" + isAlreadySynced +
                '}';
    }

}
