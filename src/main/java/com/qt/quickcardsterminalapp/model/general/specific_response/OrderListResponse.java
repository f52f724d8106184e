/*
 * Holds a response that Gson reads from JSON: the list of orders under "orders" and a small nested
 * object of three counters under "last_orders". The class only carries data and adds no logic
 * beyond toString.
 */
package com.qt.quickcardsterminalapp.model.general.specific_response;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.Order;

import java.util.List;

public class OrderListResponse {

    @SerializedName("orders")
    private List<Order> orders;
    /**
     * Null when the JSON has no "last_orders" key, so code that reads it must check first.
     */
    @SerializedName("last_orders")
    private LastOrders lastOrders;

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public LastOrders getLastOrders() {
        return lastOrders;
    }

    public void setLastOrders(LastOrders lastOrders) {
        this.lastOrders = lastOrders;
    }

    public OrderListResponse(List<Order> orders, LastOrders lastOrders) {
        this.orders = orders;
        this.lastOrders = lastOrders;
    }

    @Override
    public String toString() {
        return "OrderListResponse{" +
                "orders=" + orders +
                ", lastOrders=" + lastOrders +
                '}';
    }

    /**
     * Inner class for the "last_orders" object; its three int fields read as 0 when a key is
     * missing, and no getters are declared, so the values show only through toString.
     */
    class LastOrders {
        @SerializedName("last_in_progress")
        private int lastInProgress;
        @SerializedName("last_for_approval")
        private int lastForApproval;
        @SerializedName("last_payed")
        private int lastPayed;

        public LastOrders(int lastInProgress, int lastForApproval, int lastPayed) {
            this.lastInProgress = lastInProgress;
            this.lastForApproval = lastForApproval;
            this.lastPayed = lastPayed;
        }

        @Override
        public String toString() {
            return "LastOrders{" +
                    "lastInProgress=" + lastInProgress +
                    ", lastForApproval=" + lastForApproval +
                    ", lastPayed=" + lastPayed +
                    '}';
        }
    }
}
