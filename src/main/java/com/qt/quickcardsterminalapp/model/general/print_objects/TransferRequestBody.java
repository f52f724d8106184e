/*
 * Collects the values for a new transfer request, and Gson turns them into a JSON body whose keys
 * come from @SerializedName. The products map starts as an empty HashMap, so code can fill it
 * through getProducts().put without creating a map first. The full constructor instead stores
 * whatever map it is given.
 */
package com.qt.quickcardsterminalapp.model.general.print_objects;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class TransferRequestBody {
    /**
     * The int fields are primitives, so Gson always writes them, sending 0 for any that were never
     * set.
     */
    @SerializedName("fk_shop_from_transfer_request")
    private int fkShopFromTransferRequest;
    @SerializedName("fk_shop_to_transfer_request")
    private int fkShopToTransferRequest;
    /**
     * Gson writes this map as a JSON object with the string keys as property names. For example,
     * an entry "7" mapped to 2 becomes "products":{"7":2}.
     */
    @SerializedName("products")
    private Map<String, Integer> products = new HashMap<>();
    @SerializedName("id_event")
    private int idEvent;
    @SerializedName("id_user")
    private int idUser;
    @SerializedName("id_shop")
    private int idShop;

    // Constructor vacío
    public TransferRequestBody() {

    }

    // Constructor con parámetros
    public TransferRequestBody(int fkShopFromTransferRequest, int fkShopToTransferRequest,
                               Map<String, Integer> products, int idEvent, int idUser, int idShop) {
        this.fkShopFromTransferRequest = fkShopFromTransferRequest;
        this.fkShopToTransferRequest = fkShopToTransferRequest;
        // Stores the caller's map by reference, replacing the default empty map. Passing null
        // leaves products null, and Gson's default settings then leave the key out of the body.
        this.products = products;
        this.idEvent = idEvent;
        this.idUser = idUser;
        this.idShop = idShop;
    }

    // Getters y Setters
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

    public Map<String, Integer> getProducts() {
        // Returns the live map, not a copy, so entries put into it become part of this body.
        return products;
    }

    public void setProducts(Map<String, Integer> products) {
        this.products = products;
    }

    public int getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(int idEvent) {
        this.idEvent = idEvent;
    }

    public int getIdUser() {
        return idUser;
    }

    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public int getIdShop() {
        return idShop;
    }

    public void setIdShop(int idShop) {
        this.idShop = idShop;
    }

    @Override
    public String toString() {
        // Prints the map through Map.toString, e.g. products={7=2}, with the other fields as bare
        // numbers.
        return "TransferRequestBody{" +
                "fkShopFromTransferRequest=" + fkShopFromTransferRequest +
                ", fkShopToTransferRequest=" + fkShopToTransferRequest +
                ", products=" + products +
                ", idEvent=" + idEvent +
                ", idUser=" + idUser +
                ", idShop=" + idShop +
                '}';
    }
}
