/*
 * Plain data holder for one terminal's record: an integer id plus five text fields for name, code,
 * unique hash, status and type. It can be built empty and filled through its setters, or built in
 * one step with every value, and toString prints all six fields.
 */
package com.qt.quickcardsterminalapp.model.local;

/**
 * Esta clase contiene los atributos y métodos que debe complir una instancia de una terminal.
 */

public class TerminalEntity {

    private int id_terminal;
    private String terminal_name;
    private String terminal_code;
    private String terminal_unique_hash;
    private String terminal_status;
    private String terminal_type;

    /**
     * Leaves id_terminal at 0 and every String field null until a setter runs, so callers reading
     * a freshly built instance must handle nulls.
     */
    public TerminalEntity() {
    }

    /**
     * Copies the six arguments exactly as given, with no checks, trimming or defaults, so a null
     * string stays null.
     */
    public TerminalEntity(int id_terminal, String terminal_name, String terminal_code, String terminal_unique_hash, String terminal_status, String terminal_type) {
        this.id_terminal = id_terminal;
        this.terminal_name = terminal_name;
        this.terminal_code = terminal_code;
        this.terminal_unique_hash = terminal_unique_hash;
        this.terminal_status = terminal_status;
        this.terminal_type = terminal_type;
    }

    /**
     * Wraps each String field in single quotes and leaves the id unquoted; a null field prints
     * inside the quotes, so a null name gives terminal_name='null'.
     */
    @Override
    public String toString() {
        return "TerminalEntity{" +
                "id_terminal=" + id_terminal +
                ", terminal_name='" + terminal_name + '\'' +
                ", terminal_code='" + terminal_code + '\'' +
                ", terminal_unique_hash='" + terminal_unique_hash + '\'' +
                ", terminal_status='" + terminal_status + '\'' +
                ", terminal_type='" + terminal_type + '\'' +
                '}';
    }

    public int getId_terminal() {
        return id_terminal;
    }

    public void setId_terminal(int id_terminal) {
        this.id_terminal = id_terminal;
    }

    public String getTerminal_name() {
        return terminal_name;
    }

    public void setTerminal_name(String terminal_name) {
        this.terminal_name = terminal_name;
    }

    public String getTerminal_code() {
        return terminal_code;
    }

    public void setTerminal_code(String terminal_code) {
        this.terminal_code = terminal_code;
    }

    public String getTerminal_unique_hash() {
        return terminal_unique_hash;
    }

    public void setTerminal_unique_hash(String terminal_unique_hash) {
        this.terminal_unique_hash = terminal_unique_hash;
    }

    public String getTerminal_status() {
        return terminal_status;
    }

    public void setTerminal_status(String terminal_status) {
        this.terminal_status = terminal_status;
    }

    public String getTerminal_type() {
        return terminal_type;
    }

    public void setTerminal_type(String terminal_type) {
        this.terminal_type = terminal_type;
    }

}
