package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Stock check exchanged with the shop printer service. In the request, data maps each product id
 * (as a string) to the quantity ordered; in the response, to the units available (0 means none).
 */
public class ActiveProductsFromShop {
    /**
     * JSON object keys are strings, so product ids are keyed as strings; a missing value reads as
     * null, not 0.
     */
    @SerializedName("data")
    private Map<String, Integer> data;
    @SerializedName("id_order")
    private String idOrder;
    /**
     * A primitive, so it is sent as 0 when never set.
     */
    @SerializedName("id_waiter")
    private int idWaiter;

    public ActiveProductsFromShop() {
    }

    public Map<String, Integer> getData() {
        return data;
    }

    public void setData(Map<String, Integer> data) {
        this.data = data;
    }

    public void setIdOrder(String idOrder) {
        this.idOrder = idOrder;
    }

    public void setIdWaiter(int idWaiter) {
        this.idWaiter = idWaiter;
    }
}
