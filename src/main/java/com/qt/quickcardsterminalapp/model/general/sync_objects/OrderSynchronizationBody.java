/*
 * Request body for order synchronization: a terminal identifier plus the list of orders to send,
 * serialized by Gson under "terminal_identifier" and "orders".
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.Order;

import java.util.List;

public class OrderSynchronizationBody {
    @SerializedName("terminal_identifier")
    private String terminalIdentifier;
    /**
     * The list is stored as passed; the constructor and setter keep a reference to the caller's
     * list rather than a copy.
     */
    @SerializedName("orders")
    private List<Order> orderList;

    public OrderSynchronizationBody(String terminalIdentifier, List<Order> orderList) {
        this.terminalIdentifier = terminalIdentifier;
        this.orderList = orderList;
    }

    public String getTerminalIdentifier() {
        return terminalIdentifier;
    }

    public void setTerminalIdentifier(String terminalIdentifier) {
        this.terminalIdentifier = terminalIdentifier;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    @Override
    public String toString() {
        return "OfflineOrderSynchronizationBody{" +
                "terminalIdentifier='" + terminalIdentifier + '\'' +
                ", orderList=" + orderList +
                '}';
    }
}
