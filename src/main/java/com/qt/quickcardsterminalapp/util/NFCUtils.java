package com.qt.quickcardsterminalapp.util;

import android.content.Context;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.TagTechnology;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.qt.quickcardsterminalapp.model.general.CardInformation;

import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the card content over the NFC tag technologies.
 * Format 1: the card holds one NDEF MIME record (CARD_MIME_TYPE) whose payload is the card
 * information JSON encoded as Base64. A card with no record, or an empty one, is a blank card.
 * The card RFID is the tag id as uppercase hexadecimal with no separators.
 */
public class NFCUtils {

    private static final String CARD_MIME_TYPE = "application/vnd.com.qt.quickcardsterminalapp.card";

    /**
     * Returns the RFID in first and the encoded content in second (null for a blank or unreadable
     * card). A null tag gives a pair of nulls, so callers can always read both values.
     */
    public static Pair<String, String> getCardInformationFromTag(Tag tag) {
        if (tag == null) return new Pair<>(null, null);

        String rfid = bytesToHex(tag.getId());
        String content = null;
        Ndef ndef = Ndef.get(tag);
        if (ndef != null) {
            try {
                ndef.connect();
                NdefMessage message = ndef.getNdefMessage();
                if (message != null) {
                    // Only the first record is read. An NdefMessage always has at least one
                    // record, so index 0 exists.
                    byte[] payload = message.getRecords()[0].getPayload();
                    // An empty payload, as left by formatCard, keeps content null, so the card
                    // reads as blank.
                    if (payload.length > 0) content = new String(payload, StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                // A read failure also leaves content null, but the RFID is still returned.
                Log.d("CONTROL", "Error al leer la tarjeta: " + e.getMessage());
            } finally {
                // Closed in finally so the next read or write can connect, since only one tag
                // technology can be connected at a time.
                close(ndef);
            }
        }
        return new Pair<>(rfid, content);
    }

    /**
     * Throws when the decoded text is not a card information JSON; callers catch it.
     */
    public static CardInformation decodeTagContentToCardInformation(String tagContent) {
        // When decoceTagContentToString returns null, Gson returns null instead of throwing.
        return new Gson().fromJson(decoceTagContentToString(tagContent), CardInformation.class);
    }

    /**
     * Returns the JSON text kept on the card, or null when the content is not Base64.
     */
    public static String decoceTagContentToString(String tagContent) {
        try {
            // Only IllegalArgumentException is caught, so a null tagContent still throws.
            return new String(Base64.decode(tagContent, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean writeCardInformation(Tag tag, String json) {
        byte[] payload = Base64.encode(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return writeMessage(tag, new NdefMessage(NdefRecord.createMime(CARD_MIME_TYPE, payload)));
    }

    /**
     * Leaves the card with an empty NDEF record, so it reads as a blank card.
     */
    public static boolean formatCard(Tag tag) {
        return writeMessage(tag, new NdefMessage(new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null)));
    }

    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // Before API 26 only this duration-only call exists.
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * Writes on an NDEF card, or formats an unformatted one with the message.
     */
    private static boolean writeMessage(Tag tag, NdefMessage message) {
        if (tag == null) return false;
        Ndef ndef = Ndef.get(tag);
        // An NDEF card is written in place; only a card without NDEF falls through to formatting.
        if (ndef != null) {
            try {
                ndef.connect();
                // Any failure, such as the card leaving the field, returns false.
                ndef.writeNdefMessage(message);
                return true;
            } catch (Exception e) {
                Log.d("CONTROL", "Error al escribir la tarjeta: " + e.getMessage());
                return false;
            } finally {
                close(ndef);
            }
        }
        NdefFormatable formatable = NdefFormatable.get(tag);
        if (formatable != null) {
            try {
                formatable.connect();
                formatable.format(message);
                return true;
            } catch (Exception e) {
                Log.d("CONTROL", "Error al formatear la tarjeta: " + e.getMessage());
                return false;
            } finally {
                close(formatable);
            }
        }
        return false;
    }

    private static void close(TagTechnology technology) {
        try {
            technology.close();
        } catch (Exception ignored) {
        }
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two uppercase hex digits, so id bytes 0x04 0xA1 give "04A1". A
        // negative byte is printed as its unsigned value.
        for (byte b : bytes) hex.append(String.format("%02X", b));
        return hex.toString();
    }
}
