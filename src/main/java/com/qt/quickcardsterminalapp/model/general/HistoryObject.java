package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of an order or transaction status history, kept as a JSON list in the entity.
 */
public class HistoryObject {
    @SerializedName("status")
    private String status;
    /**
     * Formatted as "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("date")
    private String date;

    /**
     * Used by Gson when the stored JSON list is read back.
     */
    public HistoryObject() {
    }

    public HistoryObject(String status, String date) {
        this.status = status;
        this.date = date;
    }
}
