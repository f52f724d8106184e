/*
 * Holds one card record read from or written to JSON, with its id, RFID string, status, type and
 * event link, through plain getters and setters only.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

public class Card {
    /**
     * Field names already equal their JSON keys, and the accessors keep the underscores, as in
     * getId_card.
     */
    @SerializedName("id_card")
    private int id_card;
    @SerializedName("card_rfid")
    private String card_rfid;
    @SerializedName("card_status")
    private String card_status;
    @SerializedName("card_type")
    private String card_type;
    @SerializedName("fk_event_card")
    private int fk_event_card;

    /**
     * Lets a deserializer create an empty card, whose ints are 0 and strings null, before filling
     * its fields.
     */
    public Card() {
    }

    public Card(int id_card, String card_rfid, String card_status, String card_type, int fk_event_card) {
        this.id_card = id_card;
        this.card_rfid = card_rfid;
        this.card_status = card_status;
        this.card_type = card_type;
        this.fk_event_card = fk_event_card;
    }

    public int getId_card() {
        return id_card;
    }

    public void setId_card(int id_card) {
        this.id_card = id_card;
    }

    public String getCard_rfid() {
        return card_rfid;
    }

    public void setCard_rfid(String card_rfid) {
        this.card_rfid = card_rfid;
    }

    public String getCard_status() {
        return card_status;
    }

    public void setCard_status(String card_status) {
        this.card_status = card_status;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public int getFk_event_card() {
        return fk_event_card;
    }

    public void setFk_event_card(int fk_event_card) {
        this.fk_event_card = fk_event_card;
    }

    /**
     * Single quotes mark where each string field begins and ends in the output.
     */
    @Override
    public String toString() {
        return "Card{" +
                "id_card=" + id_card +
                ", card_rfid='" + card_rfid + '\'' +
                ", card_status='" + card_status + '\'' +
                ", card_type='" + card_type + '\'' +
                ", fk_event_card=" + fk_event_card +
                '}';
    }
}
