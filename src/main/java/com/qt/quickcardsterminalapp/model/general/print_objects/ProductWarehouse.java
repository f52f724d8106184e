/*
 * Holds one warehouse stock entry as Gson maps it from JSON, with a Product object nested under
 * the "product" key. The inner class of the same name in ProductToSendRequestMovement lacks that
 * nested product. Code that works with both must therefore refer to the right one by its qualified
 * or outer name. Accessors read and write fields directly with no checks.
 */
package com.qt.quickcardsterminalapp.model.general.print_objects;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.Product;

public class ProductWarehouse {
    @SerializedName("id_product_warehouse")
    private int idProductWarehouse;
    @SerializedName("fk_product_product_warehouse")
    private int fkProductProductWarehouse;
    @SerializedName("fk_warehouse_product_warehouse")
    private int fkWarehouseProductWarehouse;
    /**
     * The quantity is a primitive int, so an absent key reads as 0, and nothing rejects negative
     * values.
     */
    @SerializedName("product_warehouse_product_quantity")
    private int productWarehouseProductQuantity;
    @SerializedName("product_warehouse_status")
    private String productWarehouseStatus;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Filled from a nested JSON object. It stays null when the key is missing, and under Gson's
     * default settings a null value is omitted on output.
     */
    @SerializedName("product")
    private Product product;

    // Getters y Setters
    public int getIdProductWarehouse() {
        return idProductWarehouse;
    }

    public void setIdProductWarehouse(int idProductWarehouse) {
        this.idProductWarehouse = idProductWarehouse;
    }

    public int getFkProductProductWarehouse() {
        return fkProductProductWarehouse;
    }

    public void setFkProductProductWarehouse(int fkProductProductWarehouse) {
        this.fkProductProductWarehouse = fkProductProductWarehouse;
    }

    public int getFkWarehouseProductWarehouse() {
        return fkWarehouseProductWarehouse;
    }

    public void setFkWarehouseProductWarehouse(int fkWarehouseProductWarehouse) {
        this.fkWarehouseProductWarehouse = fkWarehouseProductWarehouse;
    }

    public int getProductWarehouseProductQuantity() {
        return productWarehouseProductQuantity;
    }

    public void setProductWarehouseProductQuantity(int productWarehouseProductQuantity) {
        this.productWarehouseProductQuantity = productWarehouseProductQuantity;
    }

    public String getProductWarehouseStatus() {
        return productWarehouseStatus;
    }

    public void setProductWarehouseStatus(String productWarehouseStatus) {
        this.productWarehouseStatus = productWarehouseStatus;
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

    public Product getProduct() {
        // Returns the stored Product reference itself, which may be null, so callers must check
        // before using it.
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public String toString() {
        // The product part comes from Product's own toString, so its detail depends on that class.
        // A null product prints as product=null.
        return "ProductWarehouse{" +
                "idProductWarehouse=" + idProductWarehouse +
                ", fkProductProductWarehouse=" + fkProductProductWarehouse +
                ", fkWarehouseProductWarehouse=" + fkWarehouseProductWarehouse +
                ", productWarehouseProductQuantity=" + productWarehouseProductQuantity +
                ", productWarehouseStatus='" + productWarehouseStatus + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", product=" + product +
                '}';
    }
}
