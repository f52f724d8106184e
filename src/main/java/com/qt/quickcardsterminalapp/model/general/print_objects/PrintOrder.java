/*
 * Carries one order in the shape Gson writes for printing, each field under its @SerializedName
 * key, with products emitted as a JSON array of PrintProduct objects and the currency settings as
 * a nested PrintCurrencyConfig object. A caller fills it through the sixteen-argument constructor
 * or through setters. Amounts such as tipValue, waiterCommission and waiterTotalValue are stored
 * exactly as given, with no arithmetic between them. The two static nested classes keep no
 * reference to an enclosing order, so they can be built on their own before being attached.
 */
package com.qt.quickcardsterminalapp.model.general.print_objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// This java class was created for serializing the parameters of an order to be printed
public class PrintOrder {

    /**
     * idOrder and idOrderComplete are separate String keys; the constructor takes them as its 1st
     * and 13th arguments, so they are easy to swap.
     */
    @SerializedName("id_order")
    private String idOrder;

    @SerializedName("event_name")
    private String eventName;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("waiter_name")
    private String waiterName;

    @SerializedName("waiter_number")
    private String waiterNumber;

    @SerializedName("date")
    private String date;

    /**
     * Primitive doubles are always written by Gson, as 0.0 when never set, so an unset tip is
     * printed as zero rather than left out of the JSON.
     */
    @SerializedName("tip_value")
    private double tipValue;

    @SerializedName("waiter_commission")
    private double waiterCommission;

    /**
     * Not derived from tipValue or waiterCommission here; each of the three amounts is set on its
     * own and may be inconsistent with the others.
     */
    @SerializedName("waiter_total_value")
    private double waiterTotalValue;

    /**
     * type and orderType go out under two distinct keys, type and order_type; setting one leaves
     * the other unchanged.
     */
    @SerializedName("type")
    private String type;

    /**
     * The list reference is stored and returned without copying, so changes made through
     * getProducts affect the object that is later serialized.
     */
    @SerializedName("products")
    private List<PrintProduct> products;

    @SerializedName("currency_config")
    private PrintCurrencyConfig currencyConfig;

    @SerializedName("id_order_complete")
    private String idOrderComplete;

    /**
     * Primitive ints, so Gson writes 0 for an event or waiter id that was never set instead of
     * omitting the key.
     */
    @SerializedName("id_event")
    private int idEvent;

    @SerializedName("id_waiter")
    private int idWaiter;

    @SerializedName("order_type")
    private String orderType;


    /**
     * Leaves the strings, products and currencyConfig null; Gson omits null fields by default, so
     * an order built this way serializes without those keys.
     */
    public PrintOrder() {
    }

    /**
     * Arguments map one to one onto the fields in declaration order; products and currencyConfig
     * are stored as the given references.
     */
    public PrintOrder(String idOrder, String eventName, String shopName, String waiterName, String waiterNumber, String date, double tipValue, double waiterCommission, double waiterTotalValue, String type, List<PrintProduct> products, PrintCurrencyConfig currencyConfig, String idOrderComplete, int idEvent, int idWaiter, String orderType) {
        this.idOrder = idOrder;
        this.eventName = eventName;
        this.shopName = shopName;
        this.waiterName = waiterName;
        this.waiterNumber = waiterNumber;
        this.date = date;
        this.tipValue = tipValue;
        this.waiterCommission = waiterCommission;
        this.waiterTotalValue = waiterTotalValue;
        this.type = type;
        this.products = products;
        this.currencyConfig = currencyConfig;
        this.idOrderComplete = idOrderComplete;
        this.idEvent = idEvent;
        this.idWaiter = idWaiter;
        this.orderType = orderType;
    }

    public String getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(String idOrder) {
        this.idOrder = idOrder;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    public String getWaiterNumber() {
        return waiterNumber;
    }

    public void setWaiterNumber(String waiterNumber) {
        this.waiterNumber = waiterNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getTipValue() {
        return tipValue;
    }

    public void setTipValue(double tipValue) {
        this.tipValue = tipValue;
    }

    public double getWaiterCommission() {
        return waiterCommission;
    }

    public void setWaiterCommission(double waiterCommission) {
        this.waiterCommission = waiterCommission;
    }

    public double getWaiterTotalValue() {
        return waiterTotalValue;
    }

    public void setWaiterTotalValue(double waiterTotalValue) {
        this.waiterTotalValue = waiterTotalValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<PrintProduct> getProducts() {
        return products;
    }

    public void setProducts(List<PrintProduct> products) {
        this.products = products;
    }

    public PrintCurrencyConfig getCurrencyConfig() {
        return currencyConfig;
    }

    public void setCurrencyConfig(PrintCurrencyConfig currencyConfig) {
        this.currencyConfig = currencyConfig;
    }

    public String getIdOrderComplete() {
        return idOrderComplete;
    }

    public void setIdOrderComplete(String idOrderComplete) {
        this.idOrderComplete = idOrderComplete;
    }

    public int getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(int idEvent) {
        this.idEvent = idEvent;
    }

    public int getIdWaiter() {
        return idWaiter;
    }

    public void setIdWaiter(int idWaiter) {
        this.idWaiter = idWaiter;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Concatenates without quoting strings and stops at currencyConfig, so idOrderComplete,
     * idEvent, idWaiter and orderType do not appear in the output.
     */
    @Override
    public String toString() {
        return "PrintOrder{" +
                "idOrder=" + idOrder +
                ", eventName=" + eventName +
                ", shopName=" + shopName +
                ", waiterName=" + waiterName +
                ", waiterNumber=" + waiterNumber +
                ", date=" + date +
                ", tipValue=" + tipValue +
                ", waiterCommission=" + waiterCommission +
                ", waiterTotalValue=" + waiterTotalValue +
                ", type=" + type +
                ", products=" + products +
                ", currencyConfig=" + currencyConfig +
                '}';
    }

    /**
     * The object under currency_config; isoCode and locale are kept as plain strings with no
     * parsing or checks in this class.
     */
    public static class PrintCurrencyConfig {

        @SerializedName("iso_code")
        private String isoCode;

        @SerializedName("locale")
        private String locale;

        /**
         * An int, so a config created with the empty constructor serializes with decimal_quantity
         * 0.
         */
        @SerializedName("decimal_quantity")
        private int decimalQuantity;  // Decimal places for currency formatting


        public PrintCurrencyConfig() {
        }

        public PrintCurrencyConfig(String isoCode, String locale, int decimalQuantity) {
            this.isoCode = isoCode;
            this.locale = locale;
            this.decimalQuantity = decimalQuantity;
        }

        public String getIsoCode() {
            return isoCode;
        }

        public void setIsoCode(String isoCode) {
            this.isoCode = isoCode;
        }

        public String getLocale() {
            return locale;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public int getDecimalQuantity() {
            return decimalQuantity;
        }

        public void setDecimalQuantity(int decimalQuantity) {
            this.decimalQuantity = decimalQuantity;
        }

        @Override
        public String toString() {
            return "PrintCurrencyConfig{" +
                    "isoCode=" + isoCode +
                    ", locale=" + locale +
                    ", decimalQuantity=" + decimalQuantity +
                    '}';
        }
    }

    /**
     * One entry of the products array. quantity and value are stored separately and nothing here
     * multiplies them, so whoever fills value decides whether it is a unit or line amount.
     */
    public static class PrintProduct {

        @SerializedName("id_product")
        private int idProduct;

        @SerializedName("product_name")
        private String productName;

        @SerializedName("quantity")
        private int quantity;

        @SerializedName("value")
        private double value;


        public PrintProduct() {
        }

        /**
         * Argument order follows the JSON keys id_product, product_name, quantity, value.
         */
        public PrintProduct(int idProduct, String productName, int quantity, double value) {
            this.idProduct = idProduct;
            this.productName = productName;
            this.quantity = quantity;
            this.value = value;
        }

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

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        /**
         * Strings are not quoted, so a null productName and a product literally named null render
         * the same.
         */
        @Override
        public String toString() {
            return "PrintProduct{" +
                    "idProduct=" + idProduct +
                    ", productName=" + productName +
                    ", quantity=" + quantity +
                    ", value=" + value +
                    '}';
        }
    }
}
