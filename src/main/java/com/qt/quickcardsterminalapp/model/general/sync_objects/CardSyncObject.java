/*
 * Plain card-and-account record whose fields Gson maps to the snake_case JSON keys named in the
 * annotations. A caller builds it with the no-argument constructor and the setters, and only the
 * card id can be read back.
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;

/**
 * Card record used by card sync. The RFID is not part of it.
 */
public class CardSyncObject {
    @SerializedName("id_card")
    private int cardId;
    @SerializedName("id_account")
    private int accountId;
    @SerializedName("card_status")
    private String cardStatus;
    @SerializedName("account_password")
    private String accountPassword;
    @SerializedName("account_status")
    private String accountStatus;

    /**
     * Until each setter is called, the two ids stay 0 and the three strings stay null.
     */
    public CardSyncObject() {
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }
}
