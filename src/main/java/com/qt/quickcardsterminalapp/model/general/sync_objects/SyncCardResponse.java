/*
 * Holds the server's reply to a card synchronization, as read by Gson. It carries the date as
 * text, the user and terminal objects, and three card lists under the keys "existing_cards",
 * "synced_cards" and "failed_synced_cards". The class has no logic, so callers must tell the three
 * lists apart and handle any that are null when a key is missing.
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.Terminal;
import com.qt.quickcardsterminalapp.model.general.User;

import java.util.List;

public class SyncCardResponse {
    /**
     * Kept as a raw String; no date parsing happens here.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("user")
    private User user;
    @SerializedName("terminal")
    private Terminal terminal;
    /**
     * The three lists are independent fields; any one of them can be null while the others hold
     * data.
     */
    @SerializedName("existing_cards")
    private List<CardSyncObject> existingCards;
    @SerializedName("synced_cards")
    private List<CardSyncObject> syncedCards;
    @SerializedName("failed_synced_cards")
    private List<CardSyncObject> failedSyncedCards;

    /**
     * No-arg constructor for Gson and for callers that fill the fields through the setters; every
     * field starts null.
     */
    public SyncCardResponse() {
    }

    public SyncCardResponse(String date, User user, Terminal terminal, List<CardSyncObject> existingCards, List<CardSyncObject> syncedCards, List<CardSyncObject> failedSyncedCards) {
        this.date = date;
        this.user = user;
        this.terminal = terminal;
        this.existingCards = existingCards;
        this.syncedCards = syncedCards;
        this.failedSyncedCards = failedSyncedCards;
    }

    public String getDate() {
        return date;
    }

    public User getUser() {
        return user;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public List<CardSyncObject> getExistingCards() {
        return existingCards;
    }

    public List<CardSyncObject> getSyncedCards() {
        return syncedCards;
    }

    public List<CardSyncObject> getFailedSyncedCards() {
        return failedSyncedCards;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    public void setExistingCards(List<CardSyncObject> existingCards) {
        this.existingCards = existingCards;
    }

    public void setSyncedCards(List<CardSyncObject> syncedCards) {
        this.syncedCards = syncedCards;
    }

    public void setFailedSyncedCards(List<CardSyncObject> failedSyncedCards) {
        this.failedSyncedCards = failedSyncedCards;
    }

    @Override
    public String toString() {
        return "SyncCardResponse{" +
                "date='" + date + '\'' +
                ", user=" + user +
                ", terminal=" + terminal +
                ", existingCards=" + existingCards +
                ", syncedCards=" + syncedCards +
                ", failedSyncedCards=" + failedSyncedCards +
                '}';
    }
}
