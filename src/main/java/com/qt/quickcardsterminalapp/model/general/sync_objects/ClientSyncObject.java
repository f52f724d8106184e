/*
 * A client record as it travels during client synchronization, mapped to the snake_case JSON keys.
 * It holds an id, an offline id, names, email, the client's card RFID, and a document with its
 * type. Every field is a String, including the ids, so the values pass through exactly as the JSON
 * gives them. The class only stores data and has no validation.
 */
package com.qt.quickcardsterminalapp.model.general.sync_objects;

import com.google.gson.annotations.SerializedName;

public class ClientSyncObject {
    /**
     * Kept as a String even though the key is "id_client", so numeric and non-numeric ids pass
     * through unchanged.
     */
    @SerializedName("id_client")
    private String clientId;
    /**
     * A second id, sent under "client_id_off", kept apart from clientId so that both can travel
     * together.
     */
    @SerializedName("client_id_off")
    private String clientIdOff;
    @SerializedName("client_first_name")
    private String clientFirstName;
    @SerializedName("client_last_name")
    private String clientLastName;
    @SerializedName("client_email")
    private String clientEmail;
    /**
     * The RFID of the card tied to this client, sent under "client_card_rfid".
     */
    @SerializedName("client_card_rfid")
    private String clientCardRfid;
    @SerializedName("client_document")
    private String clientDocument;
    /**
     * Sent next to clientDocument; the two fields are meant to be read as a pair.
     */
    @SerializedName("client_document_type")
    private String clientDocumentType;

    /**
     * Lets Gson and other callers build an empty record; every field starts null.
     */
    public ClientSyncObject() {
    }

    /**
     * All eight parameters are Strings, so passing them in the wrong order still compiles and
     * silently puts values in the wrong fields; keep the order of the field list.
     */
    public ClientSyncObject(String clientId, String clientIdOff, String clientFirstName, String clientLastName, String clientEmail, String clientCardRfid, String clientDocument, String clientDocumentType) {
        this.clientId = clientId;
        this.clientIdOff = clientIdOff;
        this.clientFirstName = clientFirstName;
        this.clientLastName = clientLastName;
        this.clientEmail = clientEmail;
        this.clientCardRfid = clientCardRfid;
        this.clientDocument = clientDocument;
        this.clientDocumentType = clientDocumentType;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientFirstName() {
        return clientFirstName;
    }

    public void setClientFirstName(String clientFirstName) {
        this.clientFirstName = clientFirstName;
    }

    public String getClientLastName() {
        return clientLastName;
    }

    public void setClientLastName(String clientLastName) {
        this.clientLastName = clientLastName;
    }

    public String getClientEmail() {
        return clientEmail;
    }

    public void setClientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
    }

    public String getClientCardRfid() {
        return clientCardRfid;
    }

    public void setClientCardRfid(String clientCardRfid) {
        this.clientCardRfid = clientCardRfid;
    }

    public String getClientDocument() {
        return clientDocument;
    }

    public void setClientDocument(String clientDocument) {
        this.clientDocument = clientDocument;
    }

    public String getClientDocumentType() {
        return clientDocumentType;
    }

    public void setClientDocumentType(String clientDocumentType) {
        this.clientDocumentType = clientDocumentType;
    }

    public String getClientIdOff() {
        return clientIdOff;
    }

    public void setClientIdOff(String clientIdOff) {
        this.clientIdOff = clientIdOff;
    }

    @Override
    public String toString() {
        return "ClientSyncObject{" +
                "clientId=" + clientId +
                ", clientIdOff='" + clientIdOff + '\'' +
                ", clientFirstName='" + clientFirstName + '\'' +
                ", clientLastName='" + clientLastName + '\'' +
                ", clientEmail='" + clientEmail + '\'' +
                ", clientCardRfid='" + clientCardRfid + '\'' +
                ", clientDocument='" + clientDocument + '\'' +
                ", clientDocumentType='" + clientDocumentType + '\'' +
                '}';
    }
}
