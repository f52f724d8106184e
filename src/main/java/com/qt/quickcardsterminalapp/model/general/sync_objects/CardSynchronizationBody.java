/*
 * Request body for card synchronization: a terminal identifier string plus a list of card sync
 * records, which Gson serializes under "terminal_identifier" and "cards".
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardSynchronizationBody {
    @SerializedName("terminal_identifier")
    private String terminalIdentifier;
    /**
     * The Java name cardList differs from the JSON key "cards"; the key comes from the annotation,
     * so renaming the field does not change the wire format.
     */
    @SerializedName("cards")
    private List<CardSyncObject> cardList;

    public CardSynchronizationBody(String terminalIdentifier, List<CardSyncObject> cardList) {
        this.terminalIdentifier = terminalIdentifier;
        this.cardList = cardList;
    }

    public String getTerminalIdentifier() {
        return terminalIdentifier;
    }

    public void setTerminalIdentifier(String terminalIdentifier) {
        this.terminalIdentifier = terminalIdentifier;
    }

    public List<CardSyncObject> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardSyncObject> cardList) {
        this.cardList = cardList;
    }

    @Override
    public String toString() {
        return "CardSynchronizationBody{" +
                "terminalIdentifier='" + terminalIdentifier + '\'' +
                ", cardList=" + cardList +
                '}';
    }
}
