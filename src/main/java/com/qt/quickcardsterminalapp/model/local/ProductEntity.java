/*
 * Defines the Room table row for a product, keyed by a caller-supplied Integer id. The row holds
 * the name, description, four image references, barcode, unit prices in points and currency,
 * waiter and system commission values, an event id, and a promotional price, commissions and
 * message. Two stock fields, Quantity and hasStock, live only in memory and are never written to
 * the table. Room reads rows through the nineteen-argument constructor. The accessors only read
 * and write fields, so no price or commission arithmetic happens here.
 */
package com.qt.quickcardsterminalapp.model.local;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity()
public class ProductEntity {

    /**
     * Room does not generate this key; it comes from the caller. The empty constructor leaves it
     * null although the field is marked non-null, and getIdProduct and setIdProduct carry no
     * nullness annotation.
     */
    @PrimaryKey()
    @NonNull
    private Integer idProduct;

    @ColumnInfo(name = "productName")
    private String productName;

    @ColumnInfo(name = "productDescription")
    private String productDescription;

    /**
     * This and productS3ImageUrl, productS3ThumbnailUrl and productUrlLocalImage are four
     * independent text columns. Nothing in this class chooses among them or keeps them consistent.
     */
    @ColumnInfo(name = "productImage")
    private String productImage;

    /**
     * Prices and commissions are boxed Doubles, so a missing value is null rather than 0.0. A
     * caller that unboxes one, as in double p = getProductUnitPointsValue(), throws
     * NullPointerException when the column is null.
     */
    @ColumnInfo(name = "productUnitPointsValue")
    private Double productUnitPointsValue;

    @ColumnInfo(name = "productUnitCurrencyValue")
    private Double productUnitCurrencyValue;

    @ColumnInfo(name = "productStatus")
    private String productStatus;

    @ColumnInfo(name = "productS3ImageUrl")
    private String productS3ImageUrl;

    @ColumnInfo(name = "productS3ThumbnailUrl")
    private String productS3ThumbnailUrl;

    /**
     * Stored exactly as given. This class never relates commission values to the unit price.
     */
    @ColumnInfo(name = "productWaiterCommissionValue")
    private Double productWaiterCommissionValue;

    @ColumnInfo(name = "productSystemCommissionValue")
    private Double productSystemCommissionValue;

    /**
     * Primitive int, so the column is never null, and a product made with the empty constructor
     * has event id 0.
     */
    @ColumnInfo(name = "fkEventProduct")
    private int fkEventProduct;

    @ColumnInfo(name = "productUrlLocalImage")
    private String productUrlLocalImage;

    /**
     * Plain text with no index declared on the entity, so the table does not stop two products
     * from sharing a barcode.
     */
    @ColumnInfo(name = "productBarcode")
    private String productBarcode;

    //Stock Fields
    @Ignore  //At the momment don't save
    private int Quantity;

    /**
     * Room builds rows through the full constructor, which never touches Quantity or hasStock.
     * Every product read from the table therefore has Quantity 0 and hasStock true until the
     * setters change them, and neither value is written when the row is saved.
     */
    @Ignore //At the momment don't save
    private boolean hasStock = true;

    /**
     * Starts false in both constructors. The promotional price, commissions and message below are
     * separate nullable columns, and this class does not require them to be set when the flag is
     * true.
     */
    @ColumnInfo(name = "productIsPromotional")
    private boolean productIsPromotional = false;

    @ColumnInfo(name = "productUnitPromotionalPointsValue")
    private Double productUnitPromotionalPointsValue;

    @ColumnInfo(name = "productWaiterPromotionalCommissionValue")
    private Double productWaiterPromotionalCommissionValue;

    @ColumnInfo(name = "productSystemPromotionalCommissionValue")
    private Double productSystemPromotionalCommissionValue;

    @ColumnInfo(name = "productPromotionalMessage")
    private String productPromotionalMessage;

    /**
     * Ignored by Room. A product built here is non-promotional, with the id and every boxed field
     * null, fkEventProduct 0, Quantity 0 and hasStock true.
     */
    @Ignore
    public ProductEntity() {
        this.productIsPromotional = false;
    }

    /**
     * Room's constructor for reading rows. It copies each of its nineteen arguments without checks
     * and leaves the two in-memory stock fields at their initial values.
     */
    public ProductEntity(Integer idProduct, String productName, String productDescription, String productImage, Double productUnitPointsValue, Double productUnitCurrencyValue, String productStatus, String productS3ImageUrl, String productS3ThumbnailUrl, Double productWaiterCommissionValue, Double productSystemCommissionValue, int fkEventProduct, String productUrlLocalImage, String productBarcode, boolean productIsPromotional, Double productUnitPromotionalPointsValue, Double productWaiterPromotionalCommissionValue, Double productSystemPromotionalCommissionValue, String productPromotionalMessage) {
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
        this.productUrlLocalImage = productUrlLocalImage;
        this.productBarcode = productBarcode;
        this.productIsPromotional = productIsPromotional;
        this.productUnitPromotionalPointsValue = productUnitPromotionalPointsValue;
        this.productWaiterPromotionalCommissionValue = productWaiterPromotionalCommissionValue;
        this.productSystemPromotionalCommissionValue = productSystemPromotionalCommissionValue;
        this.productPromotionalMessage = productPromotionalMessage;
    }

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

    public int getFkEventProduct() {
        return fkEventProduct;
    }

    public void setFkEventProduct(int fkEventProduct) {
        this.fkEventProduct = fkEventProduct;
    }

    public String getProductUrlLocalImage() {
        return productUrlLocalImage;
    }

    public void setProductUrlLocalImage(String productUrlLocalImage) {
        this.productUrlLocalImage = productUrlLocalImage;
    }

    /**
     * Changes only the in-memory count. No bounds are applied, so a negative value is kept exactly
     * as given.
     */
    public void setQuantity(int quantity) {
        this.Quantity = quantity;
    }

    public int getQuantity() {
        return Quantity;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }

    public boolean isHasStock() {
        return hasStock;
    }

    /**
     * In-memory only. The value is lost once the object is discarded, since no column stores it.
     */
    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    public boolean isProductIsPromotional() {
        return productIsPromotional;
    }

    public void setProductIsPromotional(boolean productIsPromotional) {
        this.productIsPromotional = productIsPromotional;
    }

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
     * Prints the in-memory Quantity and hasStock alongside the stored columns, so the output can
     * show stock values that the table does not hold.
     */
    @Override
    public String toString() {
        return "ProductEntity{" +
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
                ", productUrlLocalImage='" + productUrlLocalImage + '\'' +
                ", productBarcode='" + productBarcode + '\'' +
                ", Quantity=" + Quantity +
                ", hasStock=" + hasStock +
                ", productIsPromotional=" + productIsPromotional +
                ", productUnitPromotionalPointsValue=" + productUnitPromotionalPointsValue +
                ", productWaiterPromotionalCommissionValue=" + productWaiterPromotionalCommissionValue +
                ", productSystemPromotionalCommissionValue=" + productSystemPromotionalCommissionValue +
                ", productPromotionalMessage='" + productPromotionalMessage + '\'' +
                '}';
    }
}
