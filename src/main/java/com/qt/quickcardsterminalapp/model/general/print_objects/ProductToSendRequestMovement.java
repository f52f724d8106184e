/*
 * Holds one product record as Gson reads it from JSON or writes it back. Each field is tied to a
 * snake_case key through @SerializedName, so the Java names can differ from the wire names. The
 * record nests one warehouse entry of the inner ProductWarehouse type, which Gson fills from the
 * "product_warehouse" object. toString walks the same structure and prints the nested entry
 * through its own toString. No method checks or transforms its input; each accessor reads or
 * writes exactly one field.
 */
package com.qt.quickcardsterminalapp.model.general.print_objects;

import com.google.gson.annotations.SerializedName;

public class ProductToSendRequestMovement {
    /**
     * This is a primitive int, so when the key is absent it stays 0, which looks the same as a
     * real 0. Gson always writes it on output.
     */
    @SerializedName("id_product")
    private int idProduct;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_description")
    private String productDescription;
    @SerializedName("product_status")
    private String productStatus;
    @SerializedName("product_unit_points_value")
    private Double productUnitPointsValue;
    @SerializedName("fk_event_product")
    private int fkEventProduct;
    /**
     * Both timestamps are kept as the raw strings from the JSON; nothing parses them or checks
     * their format.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * This type is the nested ProductWarehouse declared below, not the top-level class of the same
     * name in this package, because inside this class the member type shadows it. As a result,
     * this warehouse entry has no product field.
     */
    @SerializedName("product_warehouse")
    private ProductWarehouse productWarehouse;

    // Getters y Setters
    public int getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(int idProduct) {
        this.idProduct = idProduct;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public Double getProductUnitPointsValue() {
        return productUnitPointsValue;
    }

    public void setProductUnitPointsValue(Double productUnitPointsValue) {
        this.productUnitPointsValue = productUnitPointsValue;
    }

    public int getFkEventProduct() {
        return fkEventProduct;
    }

    public void setFkEventProduct(int fkEventProduct) {
        this.fkEventProduct = fkEventProduct;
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

    public ProductWarehouse getProductWarehouse() {
        // Returns the live nested object, so changes made through it alter this record. The result
        // is null when the JSON had no "product_warehouse" entry.
        return productWarehouse;
    }

    public void setProductWarehouse(ProductWarehouse productWarehouse) {
        this.productWarehouse = productWarehouse;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. A null String prints as
        // productName='null', which reads the same as the text "null". A null nested entry prints
        // as productWarehouse=null.
        return "ProductToSendRequestMovement{" +
                "idProduct=" + idProduct +
                ", productName='" + productName + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", productStatus='" + productStatus + '\'' +
                ", productUnitPointsValue=" + productUnitPointsValue +
                ", fkEventProduct=" + fkEventProduct +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", productWarehouse=" + productWarehouse +
                '}';
    }

    // Clase anidada ProductWarehouse
    public static class ProductWarehouse {
        /**
         * The nested entry uses the same keys as the top-level ProductWarehouse, but it has no
         * "product" key, so JSON under that name is not read into this object.
         */
        @SerializedName("id_product_warehouse")
        private int idProductWarehouse;
        @SerializedName("fk_product_product_warehouse")
        private int fkProductProductWarehouse;
        @SerializedName("fk_warehouse_product_warehouse")
        private int fkWarehouseProductWarehouse;
        /**
         * The quantity is a plain int with no range check: a missing key gives 0, and negative
         * values pass through unchanged.
         */
        @SerializedName("product_warehouse_product_quantity")
        private int productWarehouseProductQuantity;
        @SerializedName("product_warehouse_status")
        private String productWarehouseStatus;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;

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

        @Override
        public String toString() {
            // Uses the same format as the outer toString; this text is what appears after
            // "productWarehouse=" there.
            return "ProductWarehouse{" +
                    "idProductWarehouse=" + idProductWarehouse +
                    ", fkProductProductWarehouse=" + fkProductProductWarehouse +
                    ", fkWarehouseProductWarehouse=" + fkWarehouseProductWarehouse +
                    ", productWarehouseProductQuantity=" + productWarehouseProductQuantity +
                    ", productWarehouseStatus='" + productWarehouseStatus + '\'' +
                    ", createdAt='" + createdAt + '\'' +
                    ", updatedAt='" + updatedAt + '\'' +
                    '}';
        }
    }
}
