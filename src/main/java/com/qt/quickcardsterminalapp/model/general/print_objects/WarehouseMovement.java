/*
 * Holds one warehouse stock movement as Gson reads it from or writes it to JSON. Each field is
 * bound to a snake_case key by its annotation and is exposed through plain getters and setters. No
 * method checks or changes a value, so whatever the JSON or a caller supplies is kept as is. Gson
 * reads and writes the fields directly, so the JSON key comes from the annotation and not from the
 * accessor names. With no constructor declared, the implicit no-argument one leaves numbers at 0,
 * booleans at false and references at null until they are set.
 */
package com.qt.quickcardsterminalapp.model.general.print_objects;

import com.google.gson.annotations.SerializedName;

public class WarehouseMovement {

    /**
     * Primitive int, so a key missing from the JSON leaves 0 here, and that cannot be told apart
     * from a real id of 0; the same holds for the other int fields.
     */
    @SerializedName(value = "id_warehouse_movement")
    private int idWarehouseMovement;

    @SerializedName(value = "fk_product_warehouse_warehouse_movement")
    private int fkProductWarehouseWarehouseMovement;

    /**
     * A second product-warehouse reference kept beside the one above; the class does not check
     * that either one is set or that the two differ.
     */
    @SerializedName(value = "fk_related_product_warehouse_warehouse_movement")
    private int fkRelatedProductWarehouseWarehouseMovement;

    /**
     * Signed int kept as sent; nothing here keeps it positive or ties its sign to the movement
     * type.
     */
    @SerializedName(value = "warehouse_movement_quantity")
    private int warehouseMovementQuantity;

    /**
     * Code stored as a raw int; this class gives no meaning to its values.
     */
    @SerializedName(value = "warehouse_movement_type")
    private int warehouseMovementType;

    /**
     * Kept as the text found in the JSON; nothing here parses or checks its format, so a caller
     * must parse it before comparing or sorting dates.
     */
    @SerializedName(value = "warehouse_movement_date")
    private String warehouseMovementDate;

    @SerializedName(value = "warehouse_movement_description")
    private String warehouseMovementDescription;

    @SerializedName(value = "is_shrinkage_warehouse_movement")
    private boolean isShrinkageWarehouseMovement;

    @SerializedName(value = "fk_movement_batch_warehouse_movement")
    private int fkMovementBatchWarehouseMovement;

    @SerializedName(value = "fk_user_warehouse_movement")
    private int fkUserWarehouseMovement;

    /**
     * A String rather than an int, unlike the other ids, so it can hold a non-numeric identifier;
     * it stays null when the key is absent.
     */
    @SerializedName(value = "id_offline_warehouse_movement")
    private String idOfflineWarehouseMovement;

    @SerializedName(value = "is_synchronizable_warehouse_movement")
    private boolean isSynchronizableWarehouseMovement;

    /**
     * Both timestamps are plain strings with no parsing, like the movement date.
     */
    @SerializedName(value = "created_at")
    private String createdAt;

    @SerializedName(value = "updated_at")
    private String updatedAt;

    /**
     * Nested JSON object under "product_warehouse", mapped through ProductWarehouse's own fields;
     * it is null when the key is missing or null.
     */
    @SerializedName(value = "product_warehouse")
    private ProductWarehouse productWarehouse;

    public int getIdWarehouseMovement() {
        return idWarehouseMovement;
    }

    public void setIdWarehouseMovement(int idWarehouseMovement) {
        this.idWarehouseMovement = idWarehouseMovement;
    }

    public int getFkProductWarehouseWarehouseMovement() {
        return fkProductWarehouseWarehouseMovement;
    }

    public void setFkProductWarehouseWarehouseMovement(int fkProductWarehouseWarehouseMovement) {
        this.fkProductWarehouseWarehouseMovement = fkProductWarehouseWarehouseMovement;
    }

    public int getFkRelatedProductWarehouseWarehouseMovement() {
        return fkRelatedProductWarehouseWarehouseMovement;
    }

    public void setFkRelatedProductWarehouseWarehouseMovement(int fkRelatedProductWarehouseWarehouseMovement) {
        this.fkRelatedProductWarehouseWarehouseMovement = fkRelatedProductWarehouseWarehouseMovement;
    }

    public int getWarehouseMovementQuantity() {
        return warehouseMovementQuantity;
    }

    public void setWarehouseMovementQuantity(int warehouseMovementQuantity) {
        this.warehouseMovementQuantity = warehouseMovementQuantity;
    }

    public int getWarehouseMovementType() {
        return warehouseMovementType;
    }

    public void setWarehouseMovementType(int warehouseMovementType) {
        this.warehouseMovementType = warehouseMovementType;
    }

    public String getWarehouseMovementDate() {
        return warehouseMovementDate;
    }

    public void setWarehouseMovementDate(String warehouseMovementDate) {
        this.warehouseMovementDate = warehouseMovementDate;
    }

    public String getWarehouseMovementDescription() {
        return warehouseMovementDescription;
    }

    public void setWarehouseMovementDescription(String warehouseMovementDescription) {
        this.warehouseMovementDescription = warehouseMovementDescription;
    }

    /**
     * Getter shares the field's name; Gson ignores it and binds the field, so renaming it does not
     * change the JSON.
     */
    public boolean isShrinkageWarehouseMovement() {
        return isShrinkageWarehouseMovement;
    }

    /**
     * Setter name drops the "is" prefix to pair with the getter by bean convention; the assignment
     * needs no "this." because the parameter name differs from the field.
     */
    public void setShrinkageWarehouseMovement(boolean shrinkageWarehouseMovement) {
        isShrinkageWarehouseMovement = shrinkageWarehouseMovement;
    }

    public int getFkMovementBatchWarehouseMovement() {
        return fkMovementBatchWarehouseMovement;
    }

    public void setFkMovementBatchWarehouseMovement(int fkMovementBatchWarehouseMovement) {
        this.fkMovementBatchWarehouseMovement = fkMovementBatchWarehouseMovement;
    }

    public int getFkUserWarehouseMovement() {
        return fkUserWarehouseMovement;
    }

    public void setFkUserWarehouseMovement(int fkUserWarehouseMovement) {
        this.fkUserWarehouseMovement = fkUserWarehouseMovement;
    }

    public String getIdOfflineWarehouseMovement() {
        return idOfflineWarehouseMovement;
    }

    public void setIdOfflineWarehouseMovement(String idOfflineWarehouseMovement) {
        this.idOfflineWarehouseMovement = idOfflineWarehouseMovement;
    }

    public boolean isSynchronizableWarehouseMovement() {
        return isSynchronizableWarehouseMovement;
    }

    public void setSynchronizableWarehouseMovement(boolean synchronizableWarehouseMovement) {
        isSynchronizableWarehouseMovement = synchronizableWarehouseMovement;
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

    /**
     * Returns the held reference itself, so changes made through it show up in this movement.
     */
    public ProductWarehouse getProductWarehouse() {
        return productWarehouse;
    }

    public void setProductWarehouse(ProductWarehouse productWarehouse) {
        this.productWarehouse = productWarehouse;
    }

    @Override
    public String toString() {
        // Builds a debug string with every field in declaration order, quoting the date,
        // description and timestamp strings; the nested product warehouse is rendered by its own
        // toString, or as "null" when unset.
        return "WarehouseMovement{" +
                "idWarehouseMovement=" + idWarehouseMovement +
                ", fkProductWarehouseWarehouseMovement=" + fkProductWarehouseWarehouseMovement +
                ", fkRelatedProductWarehouseWarehouseMovement=" + fkRelatedProductWarehouseWarehouseMovement +
                ", warehouseMovementQuantity=" + warehouseMovementQuantity +
                ", warehouseMovementType=" + warehouseMovementType +
                ", warehouseMovementDate='" + warehouseMovementDate + '\'' +
                ", warehouseMovementDescription='" + warehouseMovementDescription + '\'' +
                ", isShrinkageWarehouseMovement=" + isShrinkageWarehouseMovement +
                ", fkMovementBatchWarehouseMovement=" + fkMovementBatchWarehouseMovement +
                ", fkUserWarehouseMovement=" + fkUserWarehouseMovement +
                ", idOfflineWarehouseMovement=" + idOfflineWarehouseMovement +
                ", isSynchronizableWarehouseMovement=" + isSynchronizableWarehouseMovement +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", productWarehouse=" + productWarehouse +
                '}';
    }
}
