/*
 * Holds a sync reply about orders, with Gson mapping each JSON key named in the @SerializedName
 * annotations onto the matching field. The orders arrive split into three lists (existing, synced
 * and failed), next to the date string, the user and the terminal. Gson can fill the fields after
 * the empty constructor, or a caller can build one directly with the full constructor, and each
 * field is then read or replaced through plain accessors.
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.Order;
import com.qt.quickcardsterminalapp.model.general.Terminal;
import com.qt.quickcardsterminalapp.model.general.User;

import java.util.List;

public class SyncOrderResponse {

    /**
     * The date is kept as the raw string from the JSON; nothing here parses it or checks its
     * format.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("user")
    private User user;

    @SerializedName("terminal")
    private Terminal terminal;

    /**
     * A key absent from the JSON leaves its list null rather than empty, so callers must check
     * before iterating.
     */
    @SerializedName("existing_orders")
    private List<Order> existingOrders;

    @SerializedName("synced_orders")
    private List<Order> syncedOrders;

    @SerializedName("failed_synced_orders")
    private List<Order> failedSyncedOrders;

    /**
     * Gson can create the object through this constructor and then set each annotated field by
     * reflection.
     */
    public SyncOrderResponse() {
    }

    public SyncOrderResponse(String date, User user, Terminal terminal, List<Order> existingOrders,
                             List<Order> syncedOrders, List<Order> failedSyncedOrders) {
        this.date = date;
        this.user = user;
        this.terminal = terminal;
        this.existingOrders = existingOrders;
        this.syncedOrders = syncedOrders;
        this.failedSyncedOrders = failedSyncedOrders;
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

    /**
     * Returns the held list itself, so changes made through it show up in this object.
     */
    public List<Order> getExistingOrders() {
        return existingOrders;
    }

    public List<Order> getSyncedOrders() {
        return syncedOrders;
    }

    public List<Order> getFailedSyncedOrders() {
        return failedSyncedOrders;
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

    public void setExistingOrders(List<Order> existingOrders) {
        this.existingOrders = existingOrders;
    }

    public void setSyncedOrders(List<Order> syncedOrders) {
        this.syncedOrders = syncedOrders;
    }

    public void setFailedSyncedOrders(List<Order> failedSyncedOrders) {
        this.failedSyncedOrders = failedSyncedOrders;
    }

    @Override
    public String toString() {
        return "SyncOrderResponse{" +
                "date=" + date +
                ", user=" + user +
                ", terminal=" + terminal +
                ", existingOrders=" + existingOrders +
                ", syncedOrders=" + syncedOrders +
                ", failedSyncedOrders=" + failedSyncedOrders +
                '}';
    }
}
