/*
 * Keeps a card's local record joined with its account: the card id, the RFID string and the card
 * status, the account id, status and password, plus a sync flag and a count of sync attempts left.
 * Only the full constructor exists, so every value must be supplied when an object is created.
 * After that, each field can be read or replaced through its accessor.
 */
package com.qt.quickcardsterminalapp.model.local;

public class CardEntity {

    /**
     * The ids and the attempts count are primitive ints, so they cannot hold null. The boxed
     * isAlreadySynced flag can, and its getter returns null if null was passed in.
     */
    private int idCard;

    /**
     * The RFID and both statuses are free strings, and no format or allowed values are enforced
     * here.
     */
    private String cardRfid;

    private String cardStatus;

    private int idAccount;

    private String accountStatus;

    private String accountPassword;

    private Boolean isAlreadySynced;

    /**
     * The attempts count is stored as given. This class never increments or decrements it and
     * accepts negative values.
     */
    private int numberOfSynchronizationAttemptsRemaining;

    public CardEntity(int idCard, String cardRfid, String cardStatus, int idAccount,
                      String accountStatus, String accountPassword, Boolean isAlreadySynced,
                      int numberOfSynchronizationAttemptsRemaining) {
        this.idCard = idCard;
        this.cardRfid = cardRfid;
        this.cardStatus = cardStatus;
        this.idAccount = idAccount;
        this.accountStatus = accountStatus;
        this.accountPassword = accountPassword;
        this.isAlreadySynced = isAlreadySynced;
        this.numberOfSynchronizationAttemptsRemaining = numberOfSynchronizationAttemptsRemaining;
    }

    public int getIdCard() {
        return idCard;
    }

    public void setIdCard(int idCard) {
        this.idCard = idCard;
    }

    public String getCardRfid() {
        return cardRfid;
    }

    public void setCardRfid(String cardRfid) {
        this.cardRfid = cardRfid;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public int getIdAccount() {
        return idAccount;
    }

    public void setIdAccount(int idAccount) {
        this.idAccount = idAccount;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }

    public Boolean getIsAlreadySynced() {
        return isAlreadySynced;
    }

    public void setIsAlreadySynced(Boolean isAlreadySynced) {
        this.isAlreadySynced = isAlreadySynced;
    }

    public int getNumberOfSynchronizationAttemptsRemaining() {
        return numberOfSynchronizationAttemptsRemaining;
    }

    public void setNumberOfSynchronizationAttemptsRemaining(int numberOfSynchronizationAttemptsRemaining) {
        this.numberOfSynchronizationAttemptsRemaining = numberOfSynchronizationAttemptsRemaining;
    }

    /**
     * Every field, the account password included, appears in the string form, with text values
     * wrapped in single quotes and a null shown as null.
     */
    @Override
    public String toString() {
        return "CardEntity{" +
                "idCard=" + idCard +
                ", cardRfid='" + cardRfid + '\'' +
                ", cardStatus='" + cardStatus + '\'' +
                ", idAccount=" + idAccount +
                ", accountStatus='" + accountStatus + '\'' +
                ", accountPassword='" + accountPassword + '\'' +
                ", isAlreadySynced=" + isAlreadySynced +
                ", numberOfSynchronizationAttemptsRemaining=" + numberOfSynchronizationAttemptsRemaining +
                '}';
    }
}
