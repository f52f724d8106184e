/*
 * Request body for client synchronization: a terminal identifier and a list of client records,
 * which Gson serializes under "terminal_identifier" and "clients".
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientSynchronizationBody {
    @SerializedName("terminal_identifier")
    private String terminalIdentifier;
    /**
     * The field name clientList differs from the JSON key "clients"; the annotation fixes the wire
     * name, so a rename does not affect the payload.
     */
    @SerializedName("clients")
    private List<ClientSyncObject> clientList;

    public ClientSynchronizationBody(String terminalIdentifier, List<ClientSyncObject> clientList) {
        this.terminalIdentifier = terminalIdentifier;
        this.clientList = clientList;
    }

    public String getTerminalIdentifier() {
        return terminalIdentifier;
    }

    public void setTerminalIdentifier(String terminalIdentifier) {
        this.terminalIdentifier = terminalIdentifier;
    }

    public List<ClientSyncObject> getClientList() {
        return clientList;
    }

    public void setClientList(List<ClientSyncObject> clientList) {
        this.clientList = clientList;
    }

    @Override
    public String toString() {
        return "ClientSynchronizationBody{" +
                "terminalIdentifier='" + terminalIdentifier + '\'' +
                ", clientList=" + clientList +
                '}';
    }
}
