package com.qt.quickcardsterminalapp.model.general.specific_response;

import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the shop printer service: the encrypted JSON of the order to print.
 */
public class PrintPayloadObject {
    @SerializedName("payload")
    private String payload;

    /**
     * No encryption happens here, so the text must already be encrypted.
     */
    public PrintPayloadObject(String payload) {
        this.payload = payload;
    }
}
