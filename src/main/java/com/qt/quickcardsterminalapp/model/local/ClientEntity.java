/*
 * Models a client captured locally: document type and number, first and last name, email and the
 * RFID of their card, plus a sync flag and a count of attempts left. Two ids coexist. The empty
 * constructor fills idClientOff with a fresh random UUID string, while idClient starts null and is
 * set only through the full constructor or its setter. The full constructor copies every value as
 * given, so callers rebuilding a stored client must pass its existing idClientOff to keep that id
 * stable.
 */
package com.qt.quickcardsterminalapp.model.local;

import java.util.UUID;

public class ClientEntity {

    /**
     * A random UUID string, 36 characters with hyphens, is unique with overwhelming odds, so
     * records made on the device get distinct keys without contacting anything.
     */
    private String idClientOff;

    private String idClient;

    private String clientDocumentType;

    private String clientDocument;

    private String clientFirstName;

    private String clientLastName;

    private String clientEmail;

    private String clientCardRfid;

    private Boolean isAlreadySynced;

    private Integer numberOfSynchronizationAttemptsRemaining;

    /**
     * Each call generates a new idClientOff, so two clients built this way do not share it in
     * practice. All other fields start null.
     */
    public ClientEntity() {
        idClientOff = UUID.randomUUID().toString();
    }

    public ClientEntity(String idClientOff, String idClient, String clientDocumentType,
                        String clientDocument, String clientFirstName, String clientLastName,
                        String clientEmail, String clientCardRfid, Boolean isAlreadySynced,
                        Integer numberOfSynchronizationAttemptsRemaining) {
        this.idClientOff = idClientOff;
        this.idClient = idClient;
        this.clientDocumentType = clientDocumentType;
        this.clientDocument = clientDocument;
        this.clientFirstName = clientFirstName;
        this.clientLastName = clientLastName;
        this.clientEmail = clientEmail;
        this.clientCardRfid = clientCardRfid;
        this.isAlreadySynced = isAlreadySynced;
        this.numberOfSynchronizationAttemptsRemaining = numberOfSynchronizationAttemptsRemaining;
    }

    public String getIdClientOff() {
        return idClientOff;
    }

    public void setIdClientOff(String idClientOff) {
        this.idClientOff = idClientOff;
    }

    public String getIdClient() {
        return idClient;
    }

    public void setIdClient(String idClient) {
        this.idClient = idClient;
    }

    public String getClientDocumentType() {
        return clientDocumentType;
    }

    public void setClientDocumentType(String clientDocumentType) {
        this.clientDocumentType = clientDocumentType;
    }

    public String getClientDocument() {
        return clientDocument;
    }

    public void setClientDocument(String clientDocument) {
        this.clientDocument = clientDocument;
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

    /**
     * These accessors are named getAlreadySynced and setAlreadySynced rather than the
     * getIsAlreadySynced form used by the card and association entities, which matters to any code
     * looking them up by name.
     */
    public Boolean getAlreadySynced() {
        return isAlreadySynced;
    }

    public void setAlreadySynced(Boolean alreadySynced) {
        isAlreadySynced = alreadySynced;
    }

    /**
     * A null count is accepted and returned unchanged.
     */
    public Integer getNumberOfSynchronizationAttemptsRemaining() {
        return numberOfSynchronizationAttemptsRemaining;
    }

    public void setNumberOfSynchronizationAttemptsRemaining(Integer numberOfSynchronizationAttemptsRemaining) {
        this.numberOfSynchronizationAttemptsRemaining = numberOfSynchronizationAttemptsRemaining;
    }

    /**
     * The string form lists all ten fields, including the document and the email, and puts text
     * values in single quotes.
     */
    @Override
    public String toString() {
        return "ClientEntity{" +
                "idClientOff='" + idClientOff + '\'' +
                ", idClient='" + idClient + '\'' +
                ", clientDocumentType='" + clientDocumentType + '\'' +
                ", clientDocument='" + clientDocument + '\'' +
                ", clientFirstName='" + clientFirstName + '\'' +
                ", clientLastName='" + clientLastName + '\'' +
                ", clientEmail='" + clientEmail + '\'' +
                ", clientCardRfid='" + clientCardRfid + '\'' +
                ", isAlreadySynced=" + isAlreadySynced +
                ", numberOfSynchronizationAttemptsRemaining=" + numberOfSynchronizationAttemptsRemaining +
                '}';
    }

}
