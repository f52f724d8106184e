/*
 * Holds a client read from JSON by Gson, each field filled from the key in its @SerializedName.
 * Only the name, last name and accounts have getters; id_client and client_document are filled but
 * not exposed.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Client found by document, with its accounts.
 */
public class Customer {
    @SerializedName("id_client")
    private int idClient;
    @SerializedName("client_name")
    private String clientName;
    @SerializedName("client_last_name")
    private String clientLastName;
    @SerializedName("client_document")
    private String clientDocument;
    @SerializedName("accounts")
    private List<Account> accounts;

    public String getClientName() {
        return clientName;
    }

    public String getClientLastName() {
        return clientLastName;
    }

    /**
     * Returns the list Gson built, or null when the accounts key was absent.
     */
    public List<Account> getAccounts() {
        return accounts;
    }
}
