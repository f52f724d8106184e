/*
 * Holds one product as read from or written to JSON through Gson, which matches each field to the
 * key named in its @SerializedName annotation, plus an optional nested Pivot object with
 * order-line values. Catalogue text (name, description, image paths, status, barcode), per-unit
 * values in points and currency, waiter and system commission values, and a second, promotional
 * set of values with a flag all sit side by side. quantity and pivot are filled only from JSON or
 * their setters, never by the full constructor. Apart from the constructors, every method is a
 * plain getter, a plain setter or the toString dump, so nothing here computes or validates a
 * value.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable data holder whose fields start as null, false or 0 until they are set, so every boxed
 * getter can return null.
 */
public class Product {

    /**
     * Being an Integer, a missing id_product key leaves this null rather than 0.
     */
    @SerializedName("id_product")
    private Integer idProduct;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_description")
    private String productDescription;

    @SerializedName("product_image")
    private String productImage;

    /**
     * Per-unit value in points; the currency value has its own field below and nothing here keeps
     * the two consistent.
     */
    @SerializedName("product_unit_points_value")
    private Double productUnitPointsValue;

    @SerializedName("product_unit_currency_value")
    private Double productUnitCurrencyValue;

    /**
     * Kept as raw text; no set of allowed statuses is checked here.
     */
    @SerializedName("product_status")
    private String productStatus;

    /**
     * Stored separately from product_image; neither path is derived from the other in this class.
     */
    @SerializedName("product_s3_image_url")
    private String productS3ImageUrl;

    @SerializedName("product_s3_thumbnail_url")
    private String productS3ThumbnailUrl;

    /**
     * Regular per-unit commission values for waiter and system; the promotional fields further
     * down hold a second set kept alongside them.
     */
    @SerializedName("product_waiter_commission_value")
    private Double productWaiterCommissionValue;

    @SerializedName("product_system_commission_value")
    private Double productSystemCommissionValue;

    /**
     * Stored as Integer but passed as int by the full constructor, getFkEventProduct and
     * setFkEventProduct, so the value is boxed and unboxed on the way in and out.
     */
    @SerializedName("fk_event_product")
    private Integer fkEventProduct;

    /**
     * Held as text, so leading zeros in a barcode survive; the format is not checked.
     */
    @SerializedName("product_barcode")
    private String productBarcode;

    /**
     * Promotional per-unit values, kept next to the regular ones; any of them may be null even
     * when productIsPromotional is true.
     */
    @SerializedName("product_unit_promotional_points_value")
    private Double productUnitPromotionalPointsValue;

    @SerializedName("product_waiter_promotional_commission_value")
    private Double productWaiterPromotionalCommissionValue;

    @SerializedName("product_system_promotional_commission_value")
    private Double productSystemPromotionalCommissionValue;

    /**
     * Primitive boolean, so an absent product_is_promotional key leaves it false.
     */
    @SerializedName("product_is_promotional")
    private boolean productIsPromotional;

    /**
     * Free text, null unless the JSON or a setter supplies it.
     */
    @SerializedName("product_promotional_message")
    private String productPromotionalMessage;

    /**
     * Primitive int, so an absent quantity key leaves it 0.
     */
    @SerializedName("quantity")
    private int quantity;

    /**
     * Nested object, null unless the JSON carries a pivot key or setPivot is called.
     */
    @SerializedName("pivot")
    private Pivot pivot;

    /**
     * No-arg constructor through which Gson can create instances; every field keeps its default
     * value.
     */
    public Product() {
    }

    /**
     * Sets every field except quantity and pivot, which stay 0 and null; fkEventProduct arrives as
     * int and is boxed, so this constructor can never leave that field null.
     */
    public Product(Integer idProduct, String productName, String productDescription, String productImage, Double productUnitPointsValue, Double productUnitCurrencyValue, String productStatus, String productS3ImageUrl, String productS3ThumbnailUrl, Double productWaiterCommissionValue, Double productSystemCommissionValue, int fkEventProduct, String productBarcode, Double productUnitPromotionalPointsValue, Double productWaiterPromotionalCommissionValue, Double productSystemPromotionalCommissionValue, boolean productIsPromotional, String productPromotionalMessage) {
        this.idProduct = idProduct;
        this.productName = productName;
        this.productDescription = productDescription;
        this.productImage = productImage;
        this.productUnitPointsValue = productUnitPointsValue;
        this.productUnitCurrencyValue = productUnitCurrencyValue;
        this.productStatus = productStatus;
        this.productS3ImageUrl = productS3ImageUrl;
        this.productS3ThumbnailUrl = productS3ThumbnailUrl;
        this.productWaiterCommissionValue = productWaiterCommissionValue;
        this.productSystemCommissionValue = productSystemCommissionValue;
        this.fkEventProduct = fkEventProduct;
        this.productBarcode = productBarcode;
        this.productUnitPromotionalPointsValue = productUnitPromotionalPointsValue;
        this.productWaiterPromotionalCommissionValue = productWaiterPromotionalCommissionValue;
        this.productSystemPromotionalCommissionValue = productSystemPromotionalCommissionValue;
        this.productIsPromotional = productIsPromotional;
        this.productPromotionalMessage = productPromotionalMessage;
    }

    /**
     * Returns the boxed id, which may be null; comparing two Integer ids with == compares
     * references, so equals or unboxing is needed.
     */
    public Integer getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(Integer idProduct) {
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

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    /**
     * Returns null when the value was never supplied; callers doing arithmetic must handle that
     * before unboxing.
     */
    public Double getProductUnitPointsValue() {
        return productUnitPointsValue;
    }

    public void setProductUnitPointsValue(Double productUnitPointsValue) {
        this.productUnitPointsValue = productUnitPointsValue;
    }

    public Double getProductUnitCurrencyValue() {
        return productUnitCurrencyValue;
    }

    public void setProductUnitCurrencyValue(Double productUnitCurrencyValue) {
        this.productUnitCurrencyValue = productUnitCurrencyValue;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductS3ImageUrl() {
        return productS3ImageUrl;
    }

    public void setProductS3ImageUrl(String productS3ImageUrl) {
        this.productS3ImageUrl = productS3ImageUrl;
    }

    public String getProductS3ThumbnailUrl() {
        return productS3ThumbnailUrl;
    }

    public void setProductS3ThumbnailUrl(String productS3ThumbnailUrl) {
        this.productS3ThumbnailUrl = productS3ThumbnailUrl;
    }

    public Double getProductWaiterCommissionValue() {
        return productWaiterCommissionValue;
    }

    public void setProductWaiterCommissionValue(Double productWaiterCommissionValue) {
        this.productWaiterCommissionValue = productWaiterCommissionValue;
    }

    public Double getProductSystemCommissionValue() {
        return productSystemCommissionValue;
    }

    public void setProductSystemCommissionValue(Double productSystemCommissionValue) {
        this.productSystemCommissionValue = productSystemCommissionValue;
    }

    /**
     * Unboxes the Integer field, so when it is null, as after the no-arg constructor or when
     * fk_event_product is absent from the JSON, this call throws NullPointerException.
     */
    public int getFkEventProduct() {
        return fkEventProduct;
    }

    public void setFkEventProduct(int fkEventProduct) {
        this.fkEventProduct = fkEventProduct;
    }

    /**
     * Quantity carried on this object itself; 0 unless set or read from JSON.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the nested Pivot as stored, or null when none was supplied.
     */
    public Pivot getPivot() {
        return pivot;
    }

    public void setPivot(Pivot pivot) {
        this.pivot = pivot;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }

    /**
     * Returns the raw flag only; choosing between regular and promotional values is left to
     * callers.
     */
    public boolean isProductIsPromotional() {
        return productIsPromotional;
    }

    public void setProductIsPromotional(boolean productIsPromotional) {
        this.productIsPromotional = productIsPromotional;
    }

    /**
     * May return null even while the promotional flag is true, since nothing here ties the two
     * together.
     */
    public Double getProductUnitPromotionalPointsValue() {
        return productUnitPromotionalPointsValue;
    }

    public void setProductUnitPromotionalPointsValue(Double productUnitPromotionalPointsValue) {
        this.productUnitPromotionalPointsValue = productUnitPromotionalPointsValue;
    }

    public Double getProductWaiterPromotionalCommissionValue() {
        return productWaiterPromotionalCommissionValue;
    }

    public void setProductWaiterPromotionalCommissionValue(Double productWaiterPromotionalCommissionValue) {
        this.productWaiterPromotionalCommissionValue = productWaiterPromotionalCommissionValue;
    }

    public Double getProductSystemPromotionalCommissionValue() {
        return productSystemPromotionalCommissionValue;
    }

    public void setProductSystemPromotionalCommissionValue(Double productSystemPromotionalCommissionValue) {
        this.productSystemPromotionalCommissionValue = productSystemPromotionalCommissionValue;
    }

    public String getProductPromotionalMessage() {
        return productPromotionalMessage;
    }

    public void setProductPromotionalMessage(String productPromotionalMessage) {
        this.productPromotionalMessage = productPromotionalMessage;
    }

    /**
     * Dumps all 20 fields on one line, string fields in single quotes and null values as null;
     * quantity and pivot come right after fkEventProduct, and pivot is expanded through
     * Pivot.toString.
     */
    @Override
    public String toString() {
        return "Product{" +
                "idProduct=" + idProduct +
                ", productName='" + productName + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", productImage='" + productImage + '\'' +
                ", productUnitPointsValue=" + productUnitPointsValue +
                ", productUnitCurrencyValue=" + productUnitCurrencyValue +
                ", productStatus='" + productStatus + '\'' +
                ", productS3ImageUrl='" + productS3ImageUrl + '\'' +
                ", productS3ThumbnailUrl='" + productS3ThumbnailUrl + '\'' +
                ", productWaiterCommissionValue=" + productWaiterCommissionValue +
                ", productSystemCommissionValue=" + productSystemCommissionValue +
                ", fkEventProduct=" + fkEventProduct +
                ", quantity=" + quantity +
                ", pivot=" + pivot +
                ", productBarcode='" + productBarcode + '\'' +
                ", productIsPromotional=" + productIsPromotional +
                ", productUnitPromotionalPointsValue=" + productUnitPromotionalPointsValue +
                ", productWaiterPromotionalCommissionValue=" + productWaiterPromotionalCommissionValue +
                ", productSystemPromotionalCommissionValue=" + productSystemPromotionalCommissionValue +
                ", productPromotionalMessage='" + productPromotionalMessage + '\'' +
                '}';
    }

    /**
     * Non-static inner class, so code outside Product must build it with an enclosing instance, as
     * in product.new Pivot(); it mirrors the JSON keys fk_order_order_product,
     * fk_product_order_product, the order_product_* values and created_at/updated_at. All its
     * fields are boxed or strings, so any missing key reads as null.
     */
    public class Pivot {
        @SerializedName("fk_order_order_product")
        private Integer fkOrderOrderProduct;

        @SerializedName("fk_product_order_product")
        private Integer fkProductOrderProduct;

        /**
         * Integer here, unlike Product's int quantity, so an absent order_product_quantity reads
         * as null rather than 0.
         */
        @SerializedName("order_product_quantity")
        private Integer orderProductQuantity;

        @SerializedName("order_product_unit_points_value")
        private Double orderProductUnitPointsValue;

        /**
         * Total stored as received; nothing checks that it equals the unit points value times
         * orderProductQuantity.
         */
        @SerializedName("order_product_total_points_value")
        private Double orderProductTotalPointsValue;

        @SerializedName("order_product_description")
        private String orderProductDescription;

        @SerializedName("order_product_waiter_commission_value")
        private Double orderProductWaiterCommissionValue;

        @SerializedName("order_product_system_commission_value")
        private Double orderProductSystemCommissionValue;

        /**
         * Total commissions are likewise kept as given and are not recomputed from the per-unit
         * commission and quantity.
         */
        @SerializedName("order_product_total_waiter_commission_value")
        private Double orderProductTotalWaiterCommissionValue;

        @SerializedName("order_product_total_system_commission_value")
        private Double orderProductTotalSystemCommissionValue;

        /**
         * Timestamps stay as unparsed strings; no date format is applied or checked.
         */
        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("updated_at")
        private String updatedAt;

        /**
         * Leaves all twelve fields null, for deserialization or later setters.
         */
        public Pivot() {
        }

        /**
         * Sets all twelve fields directly, without checks or derived values.
         */
        public Pivot(Integer fkOrderOrderProduct, Integer fkProductOrderProduct, Integer orderProductQuantity, Double orderProductUnitPointsValue, Double orderProductTotalPointsValue, String orderProductDescription, Double orderProductWaiterCommissionValue, Double orderProductSystemCommissionValue, Double orderProductTotalWaiterCommissionValue, Double orderProductTotalSystemCommissionValue, String createdAt, String updatedAt) {
            this.fkOrderOrderProduct = fkOrderOrderProduct;
            this.fkProductOrderProduct = fkProductOrderProduct;
            this.orderProductQuantity = orderProductQuantity;
            this.orderProductUnitPointsValue = orderProductUnitPointsValue;
            this.orderProductTotalPointsValue = orderProductTotalPointsValue;
            this.orderProductDescription = orderProductDescription;
            this.orderProductWaiterCommissionValue = orderProductWaiterCommissionValue;
            this.orderProductSystemCommissionValue = orderProductSystemCommissionValue;
            this.orderProductTotalWaiterCommissionValue = orderProductTotalWaiterCommissionValue;
            this.orderProductTotalSystemCommissionValue = orderProductTotalSystemCommissionValue;
            this.createdAt = createdAt;
            this.updatedAt = updatedAt;
        }

        public Integer getFkOrderOrderProduct() {
            return fkOrderOrderProduct;
        }

        public void setFkOrderOrderProduct(Integer fkOrderOrderProduct) {
            this.fkOrderOrderProduct = fkOrderOrderProduct;
        }

        public Integer getFkProductOrderProduct() {
            return fkProductOrderProduct;
        }

        public void setFkProductOrderProduct(Integer fkProductOrderProduct) {
            this.fkProductOrderProduct = fkProductOrderProduct;
        }

        /**
         * Returns null when the JSON gave no quantity; unboxing it into an int would then throw
         * NullPointerException.
         */
        public Integer getOrderProductQuantity() {
            return orderProductQuantity;
        }

        public void setOrderProductQuantity(Integer orderProductQuantity) {
            this.orderProductQuantity = orderProductQuantity;
        }

        public Double getOrderProductUnitPointsValue() {
            return orderProductUnitPointsValue;
        }

        public void setOrderProductUnitPointsValue(Double orderProductUnitPointsValue) {
            this.orderProductUnitPointsValue = orderProductUnitPointsValue;
        }

        public Double getOrderProductTotalPointsValue() {
            return orderProductTotalPointsValue;
        }

        public void setOrderProductTotalPointsValue(Double orderProductTotalPointsValue) {
            this.orderProductTotalPointsValue = orderProductTotalPointsValue;
        }

        public String getOrderProductDescription() {
            return orderProductDescription;
        }

        public void setOrderProductDescription(String orderProductDescription) {
            this.orderProductDescription = orderProductDescription;
        }

        public Double getOrderProductWaiterCommissionValue() {
            return orderProductWaiterCommissionValue;
        }

        public void setOrderProductWaiterCommissionValue(Double orderProductWaiterCommissionValue) {
            this.orderProductWaiterCommissionValue = orderProductWaiterCommissionValue;
        }

        public Double getOrderProductSystemCommissionValue() {
            return orderProductSystemCommissionValue;
        }

        public void setOrderProductSystemCommissionValue(Double orderProductSystemCommissionValue) {
            this.orderProductSystemCommissionValue = orderProductSystemCommissionValue;
        }

        public Double getOrderProductTotalWaiterCommissionValue() {
            return orderProductTotalWaiterCommissionValue;
        }

        public void setOrderProductTotalWaiterCommissionValue(Double orderProductTotalWaiterCommissionValue) {
            this.orderProductTotalWaiterCommissionValue = orderProductTotalWaiterCommissionValue;
        }

        public Double getOrderProductTotalSystemCommissionValue() {
            return orderProductTotalSystemCommissionValue;
        }

        public void setOrderProductTotalSystemCommissionValue(Double orderProductTotalSystemCommissionValue) {
            this.orderProductTotalSystemCommissionValue = orderProductTotalSystemCommissionValue;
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
         * Lists all twelve fields in declaration order with strings in single quotes;
         * Product.toString embeds this text for its pivot field.
         */
        @Override
        public String toString() {
            return "Pivot{" +
                    "fkOrderOrderProduct=" + fkOrderOrderProduct +
                    ", fkProductOrderProduct=" + fkProductOrderProduct +
                    ", orderProductQuantity=" + orderProductQuantity +
                    ", orderProductUnitPointsValue=" + orderProductUnitPointsValue +
                    ", orderProductTotalPointsValue=" + orderProductTotalPointsValue +
                    ", orderProductDescription='" + orderProductDescription + '\'' +
                    ", orderProductWaiterCommissionValue=" + orderProductWaiterCommissionValue +
                    ", orderProductSystemCommissionValue=" + orderProductSystemCommissionValue +
                    ", orderProductTotalWaiterCommissionValue=" + orderProductTotalWaiterCommissionValue +
                    ", orderProductTotalSystemCommissionValue=" + orderProductTotalSystemCommissionValue +
                    ", createdAt='" + createdAt + '\'' +
                    ", updatedAt='" + updatedAt + '\'' +
                    '}';
        }
    }

}
