/*
 * Gathers everything a terminal sends in one backup upload into a single Gson-serializable
 * payload: orders, transactions and card sync records, plus the terminal's numeric id and its
 * Android id. Callers either pass all five values to the full constructor, or start from the empty
 * one and use the setters. The setters store the list they are given as it is.
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.Order;
import com.qt.quickcardsterminalapp.model.general.Transaction;

import java.util.List;

public class BackupJsonObject {
    @SerializedName("orders")
    private List<Order> orders;
    @SerializedName("transactions")
    private List<Transaction> transactions;
    @SerializedName("cards")
    private List<CardSyncObject> cards;
    /**
     * A primitive int, so an object from the no-arg constructor serializes "id_terminal" as 0
     * until setIdTerminal is called.
     */
    @SerializedName("id_terminal")
    private int idTerminal;
    /**
     * Sent under "android_id" next to the numeric terminal id.
     */
    @SerializedName("android_id")
    private String androidId;

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    public List<CardSyncObject> getCards() {
        return cards;
    }

    public void setCards(List<CardSyncObject> cards) {
        this.cards = cards;
    }

    public int getIdTerminal() {
        return idTerminal;
    }

    public void setIdTerminal(int idTerminal) {
        this.idTerminal = idTerminal;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public BackupJsonObject(List<Order> orders, List<Transaction> transactions, List<CardSyncObject> cards, int idTerminal, String androidId) {
        this.orders = orders;
        this.transactions = transactions;
        this.cards = cards;
        this.idTerminal = idTerminal;
        this.androidId = androidId;
    }

    /**
     * Leaves every list and androidId null and idTerminal 0; with Gson's default settings, null
     * fields are left out of the JSON.
     */
    public BackupJsonObject() {
    }

    @Override
    public String toString() {
        return "BackupJsonObject{" +
                "orders=" + orders +
                ", transactions=" + transactions +
                ", cards=" + cards +
                ", idTerminal=" + idTerminal +
                ", androidId='" + androidId + '\'' +
                '}';
    }
}
