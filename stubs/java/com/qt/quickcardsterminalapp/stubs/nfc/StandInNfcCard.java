// Stand-in for the NFC reader device (test code, not app code): an in-memory NDEF card, with its
// id and its NDEF content, that answers the tag service calls of android.nfc.tech.Ndef as a card
// in front of the reader would. StandInNfcReader taps it on an activity.
package com.qt.quickcardsterminalapp.stubs.nfc;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.util.Pair;

import com.qt.quickcardsterminalapp.util.NFCUtils;

public class StandInNfcCard {

    private static final int ERROR_IO = -1; // android.nfc.ErrorCodes.ERROR_IO

    private final byte[] id;
    private NdefMessage message; // null: blank card, nothing written yet
    private boolean failNextWrite;

    private StandInNfcCard(byte[] id) {
        this.id = id;
    }

    /** A blank (NDEF-formatted, empty) card; rfid is its id in hex, e.g. "04A1B2C3D4E5F6". */
    public static StandInNfcCard blank(String rfid) {
        byte[] id = new byte[rfid.length() / 2];
        for (int i = 0; i < id.length; i++) id[i] = (byte) Integer.parseInt(rfid.substring(2 * i, 2 * i + 2), 16);
        return new StandInNfcCard(id);
    }

    /** A card holding the given card information JSON, written as the app writes it. */
    public static StandInNfcCard withContent(String rfid, String cardInformationJson) {
        StandInNfcCard card = blank(rfid);
        if (!NFCUtils.writeCardInformation(card.tag(), cardInformationJson)) throw new IllegalStateException("write failed");
        return card;
    }

    /** The card RFID as the app reads it. */
    public String getRfid() {
        return NFCUtils.getCardInformationFromTag(tag()).first;
    }

    /** The JSON currently on the card as the app reads it, or null for a blank card. */
    public String readJson() {
        Pair<String, String> content = NFCUtils.getCardInformationFromTag(tag());
        return content.second == null ? null : NFCUtils.decoceTagContentToString(content.second);
    }

    /** The next write (or format) fails as if the card left the field; the content stays as it was. */
    public synchronized void failNextWrite() {
        failNextWrite = true;
    }

    /** A new Tag for this card, as the reader discovers it on each tap. */
    public synchronized Tag tag() {
        Bundle ndefExtras = new Bundle();
        ndefExtras.putParcelable(Ndef.EXTRA_NDEF_MSG, message);
        ndefExtras.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 8192);
        ndefExtras.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        ndefExtras.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        Tag tag = new Tag(id, new int[]{TagTechnology.NDEF}, new Bundle[]{ndefExtras}, 1, 0, new Service());
        // Robolectric's ShadowBasicTagTechnology makes connect() a no-op that never marks the tag
        // connected, so Ndef's "Call connect() first!" check would fail: mark it connected here.
        tag.setConnectedTechnology(TagTechnology.NDEF);
        return tag;
    }

    /** The tag service: what android.nfc.tech.Ndef calls through Tag.getTagService(). */
    private class Service extends INfcTag.Default {
        @Override
        public int connect(int nativeHandle, int technology) {
            return 0;
        }

        @Override
        public boolean isPresent(int nativeHandle) {
            return true;
        }

        @Override
        public boolean isNdef(int nativeHandle) {
            return true;
        }

        @Override
        public boolean ndefIsWritable(int nativeHandle) {
            return true;
        }

        @Override
        public boolean isTagUpToDate(long cookie) {
            return true;
        }

        @Override
        public NdefMessage ndefRead(int nativeHandle) {
            synchronized (StandInNfcCard.this) {
                return message;
            }
        }

        @Override
        public int ndefWrite(int nativeHandle, NdefMessage newMessage) {
            synchronized (StandInNfcCard.this) {
                if (failNextWrite) {
                    failNextWrite = false;
                    return ERROR_IO;
                }
                message = newMessage;
                return 0;
            }
        }
    }
}
