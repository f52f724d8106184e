package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qt.quickcardsterminalapp.view.MainActivity;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Money and points as the recharge screen shows them, with the event's own currency settings. */
public class RechargeAmountTest extends AppTest {

    @Test
    public void amountAndPointsUseTheEventsSeparators() throws Exception {
        MainActivity main = signIn("puntos", "puntos123");
        // The event comes from the payment-methods QR: event 1 ("$", 0 decimals, "." thousands, on
        // an en-US locale whose own separator is ",").
        View qr = openDrawerItem(main, R.id.nav_payments_qr).getView();
        scan(qr.findViewById(R.id.qr_payment_method_association_tag_content_edit_text), paymentMethodsQr());

        View recharge = openDrawerItem(main, R.id.nav_recharge).getView();
        ((EditText) recharge.findViewById(R.id.recharges_amount_in_text_edit_text)).setText("125000");

        assertEquals("$125.000", text(recharge, R.id.recharges_amount_to_recharge_text_view));
        assertEquals("Equivale a 125.000 puntos", text(recharge, R.id.recharges_amount_conversion_currency_to_points_text_view));
    }

    /** The terminal-association QR for terminal 1, event 1 and its cash payment method, from the backend seed. */
    private static String paymentMethodsQr() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/backend.json")), "UTF-8")).getAsJsonObject();
        JsonObject qr = new JsonObject();
        qr.add("event", seed.getAsJsonArray("events").get(0));
        qr.add("terminal", seed.getAsJsonArray("terminals").get(0));
        JsonArray methods = new JsonArray();
        methods.add(seed.getAsJsonArray("payment_methods").get(0));
        qr.add("payment_methods", methods);
        qr.addProperty("sync", false);
        return qr.toString();
    }

    /** A scan: the scanner types the text into the focused field and presses Enter. */
    private static void scan(EditText field, String text) {
        idle();
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
