/*
 * Turns a card record received as JSON into a CardInformation for the rest of the app. Gson fills
 * the fields by their serialized keys, and getCardInformation then builds the CardInformation,
 * choosing between two branches by the card type string. Admin-type cards carry the nested user's
 * name and id into the result. Other cards carry the client document from the nested account's
 * client. The static translateDataToJson goes the other way and turns a CardInformation back into
 * JSON.
 */
package com.qt.quickcardsterminalapp.model.general.specific_response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.Account;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.User;

public class CompleteCardInformation {

    @SerializedName("id_card")
    private int idCard;
    @SerializedName("card_rfid")
    private String cardRfid;
    @SerializedName("account")
    private Account account;
    @SerializedName("card_type")
    private String cardType;
    @SerializedName("card_currency")
    private String cardCurrency;
    @SerializedName("fk_event_card")
    private int idEvent;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("card_status")
    private String cardStatus;
    /**
     * Boxed Boolean, so it stays null when the JSON omits "is_new_card" and when the object comes
     * from the constructor; callers that unbox getIsNewCard must check for null first.
     */
    @SerializedName("is_new_card")
    private Boolean isNewCard;
    /**
     * Only Gson or setEvent fills this; the constructor leaves it null and getCardInformation
     * never reads it.
     */
    @SerializedName("event")
    private Event event;
    /**
     * Only Gson or setUser fills this; getCardInformation reads it only for admin-type cards, to
     * copy the admin name and user id.
     */
    @SerializedName("user")
    private User user;


    /**
     * Sets eight of the eleven fields; isNewCard, event and user stay null until they are set
     * separately.
     */
    public CompleteCardInformation(int idCard, String cardRfid, Account account, String cardType, String cardCurrency, int idEvent, String eventName, String cardStatus) {
        this.idCard = idCard;
        this.cardRfid = cardRfid;
        this.account = account;
        this.cardType = cardType;
        this.cardCurrency = cardCurrency;
        this.idEvent = idEvent;
        this.eventName = eventName;
        this.cardStatus = cardStatus;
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

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardCurrency() {
        return cardCurrency;
    }

    public void setCardCurrency(String cardCurrency) {
        this.cardCurrency = cardCurrency;
    }

    public int getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(int idEvent) {
        this.idEvent = idEvent;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public Boolean getIsNewCard() {
        return isNewCard;
    }

    public void setIsNewCard(Boolean isNewCard) {
        this.isNewCard = isNewCard;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The output includes isNewCard and event but leaves out user.
     */
    @Override
    public String toString() {
        return "CardInformation{" +
                "idCard='" + idCard + '\'' +
                ", cardRfid='" + cardRfid + '\'' +
                ", account=" + account +
                ", cardType='" + cardType + '\'' +
                ", cardCurrency='" + cardCurrency + '\'' +
                ", idEvent='" + idEvent + '\'' +
                ", eventName='" + eventName + '\'' +
                ", cardStatus='" + cardStatus + '\'' +
                ", isNewCard='" + isNewCard + '\'' +
                ", event='" + event + '\'' +
                '}';
    }

    /**
     * Static helper that serializes a CardInformation, not this class, with a fresh Gson instance;
     * any exception is printed and turned into a null return, so callers must handle null.
     */
    public static String translateDataToJson(CardInformation cardInformation){
        try {
            return new Gson().toJson(cardInformation);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Both branches build the same CardInformation from this object's fields (eventName is not
     * passed) and differ only in what is added afterwards. For example, cardType "3" with a user
     * present yields the admin name and user id, while any other type whose account has a client
     * yields that client's document as the invoice client.
     */
    public CardInformation getCardInformation (){
        CardInformation cardInformation;
        // The match ignores case and accepts either literal; cardType must not be null here,
        // because equalsIgnoreCase is called on it.
        if(cardType.equalsIgnoreCase("TARJETA DE SÚPER ADMINISTRADOR") || cardType.equalsIgnoreCase("3")){
            cardInformation = new CardInformation(idCard, cardRfid, this.account, cardType, cardCurrency, idEvent, cardStatus);
            // An admin card without a nested user still returns a CardInformation, just without an
            // admin name or id.
            if(this.user != null){
                cardInformation.setAdminName(user.getName());
                cardInformation.setIdAdminUser(this.user.getIdUser());
            }
        }else{
            cardInformation = new CardInformation(idCard, cardRfid, this.account, cardType, cardCurrency, idEvent, cardStatus);
            // Both account and its client are checked, so a card with no account or no client
            // skips the invoice step and keeps whatever the account holds.
            if(account != null && account.getClient() != null){
                cardInformation.setInvoiceClient(this.account.getClient().getClientDocument());
                // Only the client's document is kept; the client object itself is dropped
                cardInformation.getAccount().setClient(null);
            }
        }
        return cardInformation;
    }

}
