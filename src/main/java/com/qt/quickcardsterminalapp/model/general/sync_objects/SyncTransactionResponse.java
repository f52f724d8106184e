/*
 * Carries a sync reply about transactions in the same shape as the orders reply, with Transaction
 * lists under the keys existing_transactions, synced_transactions and failed_synced_transactions.
 * Gson maps each annotated JSON key onto its field, either after the empty constructor or instead
 * of building by hand with the full one. The date string, user and terminal sit beside the three
 * lists. Each field is read or replaced on its own, and nothing checks that a transaction appears
 * in only one list.
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.Terminal;
import com.qt.quickcardsterminalapp.model.general.Transaction;
import com.qt.quickcardsterminalapp.model.general.User;

import java.util.List;

public class SyncTransactionResponse {

    @SerializedName("date")
    private String date;

    @SerializedName("user")
    private User user;

    @SerializedName("terminal")
    private Terminal terminal;

    @SerializedName("existing_transactions")
    private List<Transaction> existingTransactions;

    @SerializedName("synced_transactions")
    private List<Transaction> syncedTransactions;

    @SerializedName("failed_synced_transactions")
    private List<Transaction> failedSyncedTransactions;

    public SyncTransactionResponse() {
    }

    /**
     * The constructor stores the given lists as they are, so null arguments stay null and later
     * edits to a passed list are seen here.
     */
    public SyncTransactionResponse(String date, User user, Terminal terminal, List<Transaction> existingTransactions,
                                   List<Transaction> syncedTransactions, List<Transaction> failedSyncedTransactions) {
        this.date = date;
        this.user = user;
        this.terminal = terminal;
        this.existingTransactions = existingTransactions;
        this.syncedTransactions = syncedTransactions;
        this.failedSyncedTransactions = failedSyncedTransactions;
    }

    public String getDate() {
        return date;
    }

    public User getUser() {
        return user;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public List<Transaction> getExistingTransactions() {
        return existingTransactions;
    }

    public List<Transaction> getSyncedTransactions() {
        return syncedTransactions;
    }

    public List<Transaction> getFailedSyncedTransactions() {
        return failedSyncedTransactions;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    public void setExistingTransactions(List<Transaction> existingTransactions) {
        this.existingTransactions = existingTransactions;
    }

    public void setSyncedTransactions(List<Transaction> syncedTransactions) {
        this.syncedTransactions = syncedTransactions;
    }

    public void setFailedSyncedTransactions(List<Transaction> failedSyncedTransactions) {
        this.failedSyncedTransactions = failedSyncedTransactions;
    }

    /**
     * Each list is concatenated in full, so the output grows with the number of transactions held.
     */
    @Override
    public String toString() {
        return "SyncTransactionResponse{" +
                "date=" + date +
                ", user=" + user +
                ", terminal=" + terminal +
                ", existingTransactions=" + existingTransactions +
                ", syncedTransactions=" + syncedTransactions +
                ", failedSyncedTransactions=" + failedSyncedTransactions +
                '}';
    }
}
