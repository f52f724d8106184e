/*
 * Request body for synchronizing recharges, which here are Transaction objects. It carries a
 * terminal identifier and the transaction list, serialized by Gson under "terminal_identifier" and
 * "transactions".
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.Transaction;

import java.util.List;

public class RechargesSynchronizationBody {
    @SerializedName("terminal_identifier")
    private String terminalIdentifier;
    /**
     * The Java name transactionList maps to the JSON key "transactions" through the annotation, so
     * the name can change without affecting the payload.
     */
    @SerializedName("transactions")
    private List<Transaction> transactionList;

    public RechargesSynchronizationBody(String terminalIdentifier, List<Transaction> transactionList) {
        this.terminalIdentifier = terminalIdentifier;
        this.transactionList = transactionList;
    }

    public String getTerminalIdentifier() {
        return terminalIdentifier;
    }

    public void setTerminalIdentifier(String terminalIdentifier) {
        this.terminalIdentifier = terminalIdentifier;
    }

    public List<Transaction> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<Transaction> transactionList) {
        this.transactionList = transactionList;
    }

    @Override
    public String toString() {
        return "OfflineRechargesSynchronizationBody{" +
                "terminalIdentifier='" + terminalIdentifier + '\'' +
                ", transactionList=" + transactionList +
                '}';
    }
}
