/*
 * Holds the server's reply to a client synchronization, mirroring the card version with client
 * records. Gson reads the date as text, the user, the terminal, and three lists under
 * "existing_clients", "synced_clients" and "failed_synced_clients". The class only carries data,
 * so callers decide what each list means and must guard against null lists when a key is missing.
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.Terminal;
import com.qt.quickcardsterminalapp.model.general.User;

import java.util.List;

public class SyncClientResponse {
    /**
     * Left as the raw string from the JSON, with no parsing.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("user")
    private User user;
    @SerializedName("terminal")
    private Terminal terminal;
    /**
     * Each list is a separate field, so a reply can fill some of them and leave others null.
     */
    @SerializedName("existing_clients")
    private List<ClientSyncObject> existingClients;
    @SerializedName("synced_clients")
    private List<ClientSyncObject> syncedClients;
    @SerializedName("failed_synced_clients")
    private List<ClientSyncObject> failedSyncedClients;

    /**
     * Lets Gson or a caller create an empty reply; every field stays null until it is set.
     */
    public SyncClientResponse() {
    }

    public SyncClientResponse(String date, User user, Terminal terminal, List<ClientSyncObject> existingClients, List<ClientSyncObject> syncedClients, List<ClientSyncObject> failedSyncedClients) {
        this.date = date;
        this.user = user;
        this.terminal = terminal;
        this.existingClients = existingClients;
        this.syncedClients = syncedClients;
        this.failedSyncedClients = failedSyncedClients;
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

    public List<ClientSyncObject> getExistingClients() {
        return existingClients;
    }

    public List<ClientSyncObject> getSyncedClients() {
        return syncedClients;
    }

    public List<ClientSyncObject> getFailedSyncedClients() {
        return failedSyncedClients;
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

    public void setExistingClients(List<ClientSyncObject> existingClients) {
        this.existingClients = existingClients;
    }

    public void setSyncedClients(List<ClientSyncObject> syncedClients) {
        this.syncedClients = syncedClients;
    }

    public void setFailedSyncedClients(List<ClientSyncObject> failedSyncedClients) {
        this.failedSyncedClients = failedSyncedClients;
    }

    @Override
    public String toString() {
        return "SyncClientResponse{" +
                "date='" + date + '\'' +
                ", user=" + user +
                ", terminal=" + terminal +
                ", existingClients=" + existingClients +
                ", syncedClients=" + syncedClients +
                ", failedSyncedClients=" + failedSyncedClients +
                '}';
    }
}
