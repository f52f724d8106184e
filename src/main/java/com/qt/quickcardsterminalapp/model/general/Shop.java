/*
 * Holds one shop as read from or written to JSON through Gson, each of its five fields matched to
 * the key named in its @SerializedName annotation, with only constructors, getters, setters and
 * toString around them.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

public class Shop {

    /**
     * Boxed Integer, so a missing id_shop key leaves it null rather than 0.
     */
    @SerializedName("id_shop")
    private Integer idShop;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("shop_description")
    private String shopDescription;

    @SerializedName("shop_status")
    private String shopStatus;

    /**
     * Kept as raw text; no set of allowed values is checked here.
     */
    @SerializedName("shop_printer_authority")
    private String shopPrinterAuthority;

    /**
     * Leaves every field null, for deserialization or later setters.
     */
    public Shop() {
    }

    public Shop(Integer idShop, String shopName, String shopDescription, String shopStatus, String shopPrinterAuthority) {
        this.idShop = idShop;
        this.shopName = shopName;
        this.shopDescription = shopDescription;
        this.shopStatus = shopStatus;
        this.shopPrinterAuthority = shopPrinterAuthority;
    }

    public Integer getIdShop() {
        return idShop;
    }

    public void setIdShop(Integer idShop) {
        this.idShop = idShop;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public void setShopDescription(String shopDescription) {
        this.shopDescription = shopDescription;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getShopPrinterAuthority() {
        return shopPrinterAuthority;
    }

    public void setShopPrinterAuthority(String shopPrinterAuthority) {
        this.shopPrinterAuthority = shopPrinterAuthority;
    }

    /**
     * Prints all five fields, string values in single quotes and null values as null.
     */
    @Override
    public String toString() {
        return "Shop{" +
                "idShop=" + idShop +
                ", shopName='" + shopName + '\'' +
                ", shopDescription='" + shopDescription + '\'' +
                ", shopStatus='" + shopStatus + '\'' +
                ", shopPrinterAuthority='" + shopPrinterAuthority + '\'' +
                '}';
    }
}
