package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.qt.quickcardsterminalapp.view.MainActivity;

import org.junit.Test;

/** Money and points as the recharge screen shows them, with the event's own currency settings. */
public class RechargeAmountTest extends AppTest {

    @Test
    public void amountAndPointsUseTheEventsSeparators() {
        // The event comes from the payment-methods QR: event 1 ("$", 0 decimals, "." thousands, on
        // an en-US locale whose own separator is ",").
        MainActivity main = signInAtEvent("puntos", "puntos123", 1);

        View recharge = openDrawerItem(main, R.id.nav_recharge).getView();
        ((EditText) recharge.findViewById(R.id.recharges_amount_in_text_edit_text)).setText("125000");

        // The 125000 typed shows as "$125.000": it is grouped with the event's "." instead of the
        // locale's ",", and it has no decimals because the event has 0.
        assertEquals("$125.000", text(recharge, R.id.recharges_amount_to_recharge_text_view));
        // Here one unit of money is one point, so the points show the same figure with the same
        // separator.
        assertEquals("Equivale a 125.000 puntos", text(recharge, R.id.recharges_amount_conversion_currency_to_points_text_view));

        // Above the event's maximum of 500.000 the amount to recharge stops at the maximum
        ((EditText) recharge.findViewById(R.id.recharges_amount_in_text_edit_text)).setText("900000");
        assertEquals("$500.000", text(recharge, R.id.recharges_amount_to_recharge_text_view));
    }
}
