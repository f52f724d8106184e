/*
 * Describes one synchronization error entry with five values: an error type, the numeric terminal
 * and event references, the error data, and an offline id. Gson maps these to the snake_case keys
 * shown. Only the all-fields constructor is declared, so callers must supply every value up front
 * or change them later through the setters.
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;

public class SyncElementsWithError {
    /**
     * Free-form String; no set of allowed values is enforced here.
     */
    @SerializedName("synchronization_error_type")
    private String synchronizationErrorType;
    /**
     * A primitive int, so it reads 0 when the JSON omits "fk_terminal_synchronization_error".
     */
    @SerializedName("fk_terminal_synchronization_error")
    private int fkTerminalSynchronizationError;
    /**
     * Also a primitive int, defaulting to 0 when its key is absent.
     */
    @SerializedName("fk_event_synchronization_error")
    private int fkEventSynchronizationError;
    /**
     * Kept as a String, so any structured data in it stays as text here.
     */
    @SerializedName("synchronization_error_data")
    private String synchronizationErrorData;
    /**
     * The Java name drops "terminal" from the JSON key; the annotation keeps the wire name intact.
     */
    @SerializedName("synchronization_errors_terminal_id_offline")
    private String synchronizationErrorsIdOffline;

    /**
     * Takes three Strings and two ints in field order; both int parameters share a type, so
     * swapping the terminal and event arguments compiles silently.
     */
    public SyncElementsWithError(String synchronizationErrorType, int fkTerminalSynchronizationError, int fkEventSynchronizationError, String synchronizationErrorData, String synchronizationErrorsIdOffline) {
        this.synchronizationErrorType = synchronizationErrorType;
        this.fkTerminalSynchronizationError = fkTerminalSynchronizationError;
        this.fkEventSynchronizationError = fkEventSynchronizationError;
        this.synchronizationErrorData = synchronizationErrorData;
        this.synchronizationErrorsIdOffline = synchronizationErrorsIdOffline;
    }

    public String getSynchronizationErrorType() {
        return synchronizationErrorType;
    }

    public void setSynchronizationErrorType(String synchronizationErrorType) {
        this.synchronizationErrorType = synchronizationErrorType;
    }

    public int getFkTerminalSynchronizationError() {
        return fkTerminalSynchronizationError;
    }

    public void setFkTerminalSynchronizationError(int fkTerminalSynchronizationError) {
        this.fkTerminalSynchronizationError = fkTerminalSynchronizationError;
    }

    public int getFkEventSynchronizationError() {
        return fkEventSynchronizationError;
    }

    public void setFkEventSynchronizationError(int fkEventSynchronizationError) {
        this.fkEventSynchronizationError = fkEventSynchronizationError;
    }

    public String getSynchronizationErrorData() {
        return synchronizationErrorData;
    }

    public void setSynchronizationErrorData(String synchronizationErrorData) {
        this.synchronizationErrorData = synchronizationErrorData;
    }

    public String getSynchronizationErrorsIdOffline() {
        return synchronizationErrorsIdOffline;
    }

    public void setSynchronizationErrorsIdOffline(String synchronizationErrorsIdOffline) {
        this.synchronizationErrorsIdOffline = synchronizationErrorsIdOffline;
    }

    @Override
    public String toString() {
        return "ElementWithErrors{" +
                "synchronizationErrorType='" + synchronizationErrorType + '\'' +
                ", fkTerminalSynchronizationError='" + fkTerminalSynchronizationError + '\'' +
                ", fkEventSynchronizationError='" + fkEventSynchronizationError + '\'' +
                ", synchronizationErrorData=" + synchronizationErrorData +
                ", synchronizationErrorsIdOffline=" + synchronizationErrorsIdOffline +
                '}';
    }
}
