package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

/**
 * One cancellation of an order, kept as a JSON list in the order entity.
 */
public class CancellationInformationObject {
    /**
     * Both users are written as nested User objects carrying every field set on them.
     */
    @SerializedName("allow_cancellation_user")
    private User allowCancellationUser;
    @SerializedName("cancel_user")
    private User cancelUser;
    @SerializedName("cancellation_reason")
    private String cancellationReason;
    /**
     * Formatted as "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("date")
    private String date;

    /**
     * Used by Gson when the stored JSON list is read back.
     */
    public CancellationInformationObject() {
    }

    public CancellationInformationObject(User allowCancellationUser, User cancelUser, String cancellationReason, String date) {
        this.allowCancellationUser = allowCancellationUser;
        this.cancelUser = cancelUser;
        this.cancellationReason = cancellationReason;
        this.date = date;
    }
}
