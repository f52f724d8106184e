/*
 * Carries a batch of warehouse movements read from JSON through Gson's key mapping. The batch
 * holds its id, observations, the user and event it belongs to, a printed flag and timestamps,
 * together with the nested event, a transfer request and the list of movements. There is no logic
 * beyond getters, setters and toString. The implicit no-argument constructor lets Gson build an
 * instance and then fill whichever fields appear in the input.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.print_objects.TransferRequest;
import com.qt.quickcardsterminalapp.model.general.print_objects.WarehouseMovement;

import java.util.List;

public class BatchMovement {
    @SerializedName("id_movement_batch")
    private int idMovementBatch;
    @SerializedName("observations_movement_batch")
    private String observationsMovementBatch;
    @SerializedName("fk_user_movement_batch")
    private int fkUserMovementBatch;
    /**
     * Accessors are named isPrintedMovementBatch and setPrintedMovementBatch rather than using a
     * get prefix; a missing key leaves the flag false.
     */
    @SerializedName("is_printed_movement_batch")
    private boolean isPrintedMovementBatch;
    @SerializedName("fk_event_movement_batch")
    private int fkEventMovementBatch;
    /**
     * Timestamps stay as the raw strings from the input; nothing here parses or validates them.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("event")
    private Event event;
    @SerializedName("transfer_request")
    private TransferRequest transferRequest;
    /**
     * Starts as null and stays null when the input has no warehouse_movements key, so callers must
     * check before iterating; an empty JSON array yields an empty list instead.
     */
    @SerializedName("warehouse_movements")
    private List<WarehouseMovement> warehouseMovements = null;

    public int getIdMovementBatch() {
        return idMovementBatch;
    }

    public void setIdMovementBatch(int idMovementBatch) {
        this.idMovementBatch = idMovementBatch;
    }

    public String getObservationsMovementBatch() {
        return observationsMovementBatch;
    }

    public void setObservationsMovementBatch(String observationsMovementBatch) {
        this.observationsMovementBatch = observationsMovementBatch;
    }

    public int getFkUserMovementBatch() {
        return fkUserMovementBatch;
    }

    public void setFkUserMovementBatch(int fkUserMovementBatch) {
        this.fkUserMovementBatch = fkUserMovementBatch;
    }

    public boolean isPrintedMovementBatch() {
        return isPrintedMovementBatch;
    }

    public void setPrintedMovementBatch(boolean printedMovementBatch) {
        isPrintedMovementBatch = printedMovementBatch;
    }

    public int getFkEventMovementBatch() {
        return fkEventMovementBatch;
    }

    public void setFkEventMovementBatch(int fkEventMovementBatch) {
        this.fkEventMovementBatch = fkEventMovementBatch;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public TransferRequest getTransferRequest() {
        return transferRequest;
    }

    public void setTransferRequest(TransferRequest transferRequest) {
        this.transferRequest = transferRequest;
    }

    public List<WarehouseMovement> getWarehouseMovements() {
        return warehouseMovements;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getWarehouseMovements.
     */
    public void setWarehouseMovements(List<WarehouseMovement> warehouseMovements) {
        this.warehouseMovements = warehouseMovements;
    }

    /**
     * The nested event, the transfer request and each list element print through their own
     * toString, and a null member prints as null.
     */
    @Override
    public String toString() {
        return "BatchMovement{" +
                "idMovementBatch=" + idMovementBatch +
                ", observationsMovementBatch='" + observationsMovementBatch + '\'' +
                ", fkUserMovementBatch=" + fkUserMovementBatch +
                ", isPrintedMovementBatch=" + isPrintedMovementBatch +
                ", fkEventMovementBatch=" + fkEventMovementBatch +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", event=" + event +
                ", transferRequest=" + transferRequest +
                ", warehouseMovements=" + warehouseMovements +
                '}';
    }
}
