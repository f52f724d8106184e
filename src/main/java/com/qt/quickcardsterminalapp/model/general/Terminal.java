/*
 * Carries a terminal's fields as Gson reads them from JSON, one field per @SerializedName key. The
 * class has only getters, so its values come only from deserialization.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

/**
 * Terminal model for Gson; the repository copies it into a TerminalEntity.
 */
public class Terminal {
    @SerializedName("id_terminal")
    private int idTerminal;
    @SerializedName("terminal_name")
    private String terminalName;
    @SerializedName("terminal_code")
    private String terminalCode;
    @SerializedName("terminal_unique_hash")
    private String terminalUniqueHash;
    @SerializedName("terminal_status")
    private String terminalStatus;
    @SerializedName("terminal_type")
    private String terminalType;

    /**
     * The field is a primitive int, so Gson leaves it at 0 when id_terminal is missing from the
     * JSON.
     */
    public int getIdTerminal() {
        return idTerminal;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getTerminalUniqueHash() {
        return terminalUniqueHash;
    }

    public String getTerminalStatus() {
        return terminalStatus;
    }

    public String getTerminalType() {
        return terminalType;
    }
}
