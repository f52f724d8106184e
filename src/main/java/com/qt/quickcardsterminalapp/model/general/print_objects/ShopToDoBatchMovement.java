/*
 * Describes one shop as received in JSON, together with the transfer-permission entries listed
 * under the "TransfersTo" key. Each TransfersTo entry pairs a permission id with a from-shop id
 * and a to-shop id. Both classes have an explicit no-arg constructor, which Gson can use when
 * building them, and a full constructor for building them by hand. Neither constructor copies or
 * validates what it receives.
 */
package com.qt.quickcardsterminalapp.model.general.print_objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopToDoBatchMovement {
    @SerializedName("id_shop")
    private int idShop;
    @SerializedName("shop_name")
    private String shopName;
    /**
     * The printer authority is kept as an opaque string; nothing here reads or interprets it.
     */
    @SerializedName("shop_printer_authority")
    private String shopPrinterAuthority;
    @SerializedName("fk_event_shop")
    private int fkEventShop;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Unlike the other snake_case keys, this key is capitalised "TransfersTo". The JSON must match
     * that spelling exactly, otherwise the list stays null.
     */
    @SerializedName("TransfersTo")
    private List<TransfersTo> transfersTo;

    // Constructor vacío
    public ShopToDoBatchMovement() {
        // Sets the list to null explicitly, which matches the field default. No empty list is ever
        // created, so any loop over getTransfersTo() must check for null first.
        this.transfersTo = null;
    }

    // Constructor con parámetros
    public ShopToDoBatchMovement(int idShop, String shopName, String shopPrinterAuthority,
                                 int fkEventShop, String createdAt, String updatedAt,
                                 List<TransfersTo> transfersTo) {
        this.idShop = idShop;
        this.shopName = shopName;
        this.shopPrinterAuthority = shopPrinterAuthority;
        this.fkEventShop = fkEventShop;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // Stores the caller's list itself, not a copy, so later changes to that list show up here.
        // A null list is accepted.
        this.transfersTo = transfersTo;
    }

    // Getters y Setters
    public int getIdShop() {
        return idShop;
    }

    public void setIdShop(int idShop) {
        this.idShop = idShop;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPrinterAuthority() {
        return shopPrinterAuthority;
    }

    public void setShopPrinterAuthority(String shopPrinterAuthority) {
        this.shopPrinterAuthority = shopPrinterAuthority;
    }

    public int getFkEventShop() {
        return fkEventShop;
    }

    public void setFkEventShop(int fkEventShop) {
        this.fkEventShop = fkEventShop;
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

    public List<TransfersTo> getTransfersTo() {
        // Returns the live list or null; adding to or removing from the returned list changes this
        // shop's entries directly.
        return transfersTo;
    }

    public void setTransfersTo(List<TransfersTo> transfersTo) {
        this.transfersTo = transfersTo;
    }

    @Override
    public String toString() {
        // The list is printed through List.toString, which calls each entry's toString, for
        // example transfersTo=[TransfersTo{idShopTransferPermission=1, ...}]. A null list prints
        // as transfersTo=null.
        return "ShopToDoBatchMovement{" +
                "idShop=" + idShop +
                ", shopName='" + shopName + '\'' +
                ", shopPrinterAuthority='" + shopPrinterAuthority + '\'' +
                ", fkEventShop=" + fkEventShop +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", transfersTo=" + transfersTo +
                '}';
    }

    // Clase anidada TransfersTo
    public static class TransfersTo {
        @SerializedName("id_shop_transfer_permission")
        private int idShopTransferPermission;
        /**
         * The from-shop and to-shop ids are plain ints that default to 0 when absent. Nothing
         * checks that they differ or that either one equals this shop's idShop.
         */
        @SerializedName("fk_shop_shop_transfer_permission_from")
        private int fkShopShopTransferPermissionFrom;
        @SerializedName("fk_shop_shop_transfer_permission_to")
        private int fkShopShopTransferPermissionTo;

        // Constructor vacío
        public TransfersTo() {
        }

        // Constructor con parámetros
        public TransfersTo(int idShopTransferPermission, int fkShopShopTransferPermissionFrom,
                           int fkShopShopTransferPermissionTo) {
            // Assigns the three ids as given, with no validation, in the same order as the
            // parameters.
            this.idShopTransferPermission = idShopTransferPermission;
            this.fkShopShopTransferPermissionFrom = fkShopShopTransferPermissionFrom;
            this.fkShopShopTransferPermissionTo = fkShopShopTransferPermissionTo;
        }

        // Getters y Setters
        public int getIdShopTransferPermission() {
            return idShopTransferPermission;
        }

        public void setIdShopTransferPermission(int idShopTransferPermission) {
            this.idShopTransferPermission = idShopTransferPermission;
        }

        public int getFkShopShopTransferPermissionFrom() {
            return fkShopShopTransferPermissionFrom;
        }

        public void setFkShopShopTransferPermissionFrom(int fkShopShopTransferPermissionFrom) {
            this.fkShopShopTransferPermissionFrom = fkShopShopTransferPermissionFrom;
        }

        public int getFkShopShopTransferPermissionTo() {
            return fkShopShopTransferPermissionTo;
        }

        public void setFkShopShopTransferPermissionTo(int fkShopShopTransferPermissionTo) {
            this.fkShopShopTransferPermissionTo = fkShopShopTransferPermissionTo;
        }

        @Override
        public String toString() {
            // Prints only the three ids, which is all that appears for each element in the outer
            // list's output.
            return "TransfersTo{" +
                    "idShopTransferPermission=" + idShopTransferPermission +
                    ", fkShopShopTransferPermissionFrom=" + fkShopShopTransferPermissionFrom +
                    ", fkShopShopTransferPermissionTo=" + fkShopShopTransferPermissionTo +
                    '}';
        }
    }
}
