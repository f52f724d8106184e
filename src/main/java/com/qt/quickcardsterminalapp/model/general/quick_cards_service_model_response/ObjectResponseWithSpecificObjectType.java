package com.qt.quickcardsterminalapp.model.general.quick_cards_service_model_response;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every backend and shop service answer; object holds the payload of type T.
 */
public class ObjectResponseWithSpecificObjectType<T> {
    /**
     * Gson leaves success false when the field is missing from the JSON, so a reply without it
     * reads as a failure.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("object")
    private T object;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getObject() {
        return object;
    }
}
