/*
 * Models one transfer request between two shops as Gson maps it from JSON. The request holds the
 * two shop ids as plain ints, and separately holds the full shop records as nested RequestShop
 * objects under "shop_from" and "shop_to". Nothing ties each id to its nested shop, so the two can
 * disagree if the JSON does. Accessors read and write fields directly, and toString prints each
 * nested shop through RequestShop.toString.
 */
package com.qt.quickcardsterminalapp.model.general.print_objects;

import com.google.gson.annotations.SerializedName;

public class TransferRequest {
    /**
     * The request id and the batch reference are Strings while the shop ids are ints, so code that
     * compares them with numeric values must convert first.
     */
    @SerializedName("id_transfer_request")
    private String idTransferRequest;
    @SerializedName("transfer_request_date")
    private String transferRequestDate;
    /**
     * The status is a bare int with no range check, and an absent key reads as 0.
     */
    @SerializedName("transfer_request_status")
    private int transferRequestStatus;
    /**
     * These ids duplicate the idShop inside shopFrom and shopTo, but each is read from its own key
     * and nothing keeps them in step.
     */
    @SerializedName("fk_shop_from_transfer_request")
    private int fkShopFromTransferRequest;
    @SerializedName("fk_shop_to_transfer_request")
    private int fkShopToTransferRequest;
    @SerializedName("fk_batch_transfer_request")
    private String fkBatchTransferRequest;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Both nested shops share the RequestShop type. Each is null when its key is absent, so
     * callers must check before reading its fields.
     */
    @SerializedName("shop_from")
    private RequestShop shopFrom;
    @SerializedName("shop_to")
    private RequestShop shopTo;

    // Getters y Setters
    public String getIdTransferRequest() {
        return idTransferRequest;
    }

    public void setIdTransferRequest(String idTransferRequest) {
        this.idTransferRequest = idTransferRequest;
    }

    public String getTransferRequestDate() {
        return transferRequestDate;
    }

    public void setTransferRequestDate(String transferRequestDate) {
        this.transferRequestDate = transferRequestDate;
    }

    public int getTransferRequestStatus() {
        return transferRequestStatus;
    }

    public void setTransferRequestStatus(int transferRequestStatus) {
        this.transferRequestStatus = transferRequestStatus;
    }

    public int getFkShopFromTransferRequest() {
        return fkShopFromTransferRequest;
    }

    public void setFkShopFromTransferRequest(int fkShopFromTransferRequest) {
        this.fkShopFromTransferRequest = fkShopFromTransferRequest;
    }

    public int getFkShopToTransferRequest() {
        return fkShopToTransferRequest;
    }

    public void setFkShopToTransferRequest(int fkShopToTransferRequest) {
        this.fkShopToTransferRequest = fkShopToTransferRequest;
    }

    public String getFkBatchTransferRequest() {
        return fkBatchTransferRequest;
    }

    public void setFkBatchTransferRequest(String fkBatchTransferRequest) {
        this.fkBatchTransferRequest = fkBatchTransferRequest;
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

    public RequestShop getShopFrom() {
        // Returns the stored object or null; changes made through it alter this request.
        return shopFrom;
    }

    public void setShopFrom(RequestShop shopFrom) {
        this.shopFrom = shopFrom;
    }

    public RequestShop getShopTo() {
        return shopTo;
    }

    public void setShopTo(RequestShop shopTo) {
        this.shopTo = shopTo;
    }

    @Override
    public String toString() {
        // Quotes the String fields, including the id and batch reference, but not the int ones. A
        // missing nested shop prints as shopFrom=null.
        return "TransferRequest{" +
                "idTransferRequest='" + idTransferRequest + '\'' +
                ", transferRequestDate='" + transferRequestDate + '\'' +
                ", transferRequestStatus=" + transferRequestStatus +
                ", fkShopFromTransferRequest=" + fkShopFromTransferRequest +
                ", fkShopToTransferRequest=" + fkShopToTransferRequest +
                ", fkBatchTransferRequest='" + fkBatchTransferRequest + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", shopFrom=" + shopFrom +
                ", shopTo=" + shopTo +
                '}';
    }

    // Clase anidada RequestShop
    public static class RequestShop {
        /**
         * The nested shop uses the same keys as ShopToDoBatchMovement but has no TransfersTo list,
         * so a shop read here carries no permission entries.
         */
        @SerializedName("id_shop")
        private int idShop;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("shop_printer_authority")
        private String shopPrinterAuthority;
        @SerializedName("fk_event_shop")
        private int fkEventShop;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;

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

        @Override
        public String toString() {
            // Prints the six shop fields in declaration order, quoting only the Strings; this is
            // the text embedded after "shopFrom=" and "shopTo=".
            return "RequestShop{" +
                    "idShop=" + idShop +
                    ", shopName='" + shopName + '\'' +
                    ", shopPrinterAuthority='" + shopPrinterAuthority + '\'' +
                    ", fkEventShop=" + fkEventShop +
                    ", createdAt='" + createdAt + '\'' +
                    ", updatedAt='" + updatedAt + '\'' +
                    '}';
        }
    }
}
