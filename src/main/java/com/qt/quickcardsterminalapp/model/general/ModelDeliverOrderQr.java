package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

/**
 * Decrypted content of a delivery QR. The keys are those of the printed order payload.
 */
public class ModelDeliverOrderQr {
    /**
     * These ints read as 0 when the QR JSON lacks the key, so 0 also means missing.
     */
    @SerializedName("id_event")
    private int idEvent;
    @SerializedName("id_waiter")
    private int idWaiter;
    /**
     * The full offline order id, not the shortened one shown on the ticket.
     */
    @SerializedName("id_order_complete")
    private String idOrder;

    public int getIdEvent() {
        return idEvent;
    }

    public int getIdWaiter() {
        return idWaiter;
    }

    public String getIdOrder() {
        return idOrder;
    }
}
