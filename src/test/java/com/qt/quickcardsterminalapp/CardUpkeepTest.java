/*
 * Exercises card maintenance: setting and changing the card password, changing the invoice client,
 * creating, recovering and formatting cards, and reading raw card content and a card's server
 * history. Most tests tap cards, then compare the card JSON (parsed by json) either with the
 * server copy from serverContent or field by field. Some tests also check the local client and
 * card tables. Password checks compare against GeneralUtils.generateHashWithHmac256 of the typed
 * digits, so the card and the local table hold the hash.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcCard;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcReader;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.AssignCardPasswordActivity;
import com.qt.quickcardsterminalapp.view.activity.CardCurrentBalanceInformationActivity;

import org.junit.Test;

/** Card password and invoice client, card creation, recovery, raw content and history. */
public class CardUpkeepTest extends AppTest {

    /**
     * CARD_1 and CARD_2 are seeded cards; the server has no card for UNKNOWN, as the recovery and
     * history tests show.
     */
    private static final String CARD_1 = "04A1B2C3D4E501", CARD_2 = "04A1B2C3D4E502", UNKNOWN = "04EEEEEEEEEE01";

    @Test
    public void assignsAPasswordThenChangesAnother() {
        MainActivity main = signInAtEvent("admin", "admin123", 2); // event 2 asks for the card password
        StandInNfcCard withoutPassword = card(CARD_2), withPassword = card(CARD_1);

        // CARD_2 gets the password "4321"; the card then carries its hash, invoice client
        // 1098765432 is set, and that client's local row is linked to CARD_2.
        assignPassword(main, withoutPassword);
        waitForDialog(R.id.alert_success_content_description_text_view, "Contraseña asignada correctamente");
        JsonObject assigned = json(withoutPassword);
        assertEquals(GeneralUtils.generateHashWithHmac256("4321"), assigned.getAsJsonObject("account").get("account_password").getAsString());
        assertEquals("1098765432", assigned.get("invoice_client").getAsString());
        assertEquals(CARD_2, Globals.getClientDao().getClientByDocument("1098765432").getClientCardRfid());
        // Local card row 2 holds the same hash as the card JSON.
        assertEquals(GeneralUtils.generateHashWithHmac256("4321"), Globals.getCardDao().getCardById(2).getAccountPassword());

        backTo(main);
        openDrawerItem(main, R.id.nav_options);
        main.findViewById(R.id.settings_update_card_password_btn).performClick();
        AssignCardPasswordActivity change = follow(main, AssignCardPasswordActivity.class);
        type(change, R.id.assign_card_password_password_edit_text, "9999");
        type(change, R.id.assign_card_password_password_confirmation_edit_text, "9999");
        // Both fields must hold the same "9999" before save, and the card is tapped only after
        // save is pressed.
        change.findViewById(R.id.assign_card_password_save_password_button).performClick();
        StandInNfcReader.tap(change, withPassword);
        waitForDialog(R.id.alert_success_content_description_text_view, "Contraseña actualizada correctamente");
        // The hash is computed once and must match both the card JSON and local card row 1.
        String newHash = GeneralUtils.generateHashWithHmac256("9999");
        assertEquals(newHash, json(withPassword).getAsJsonObject("account").get("account_password").getAsString());
        assertEquals(newHash, Globals.getCardDao().getCardById(1).getAccountPassword()); // kept for upload

        CardCurrentBalanceInformationActivity balance = openBalance(main, withPassword);
        type(balance, R.id.card_current_balance_information_password_edit_text, "1234");
        balance.findViewById(R.id.card_current_balance_information_password_verify_button).performClick();
        assertEquals("Contraseña incorrecta", ((EditText) balance.findViewById(R.id.card_current_balance_information_password_edit_text)).getError().toString());
        // A wrong password keeps the balance hidden.
        assertEquals(View.GONE, balance.findViewById(R.id.card_current_balance_information_scroll_view).getVisibility());
        type(balance, R.id.card_current_balance_information_password_edit_text, "9999");
        balance.findViewById(R.id.card_current_balance_information_password_verify_button).performClick();
        // The right password shows 150.000, CARD_1's 120000 real plus 30000 complimentary.
        assertEquals("150.000", text(balance, R.id.card_current_balance_information_current_balance_text_view));
    }

    @Test
    public void changesTheInvoiceClientOnTwoCards() {
        MainActivity main = signInAtEvent("admin", "admin123", 1);
        StandInNfcCard first = card(CARD_1), second = card(CARD_2);

        CardCurrentBalanceInformationActivity balance = openBalance(main, first);
        // CARD_1's seeded invoice client, shown before the change.
        assertEquals("1020304050", text(balance, R.id.card_current_balance_information_invoice_client_text_view));
        balance.findViewById(R.id.card_current_balance_information_change_invoice_client_button).performClick();
        fillClientForm("52000111", "Ana", "Ruiz");
        StandInNfcReader.tap(balance, first);
        waitForDialog(R.id.alert_success_content_description_text_view, "Cliente de la tarjeta cambiado correctamente");
        assertEquals("52000111", json(first).get("invoice_client").getAsString());
        // The new client's local row is linked to CARD_1.
        assertEquals(CARD_1, Globals.getClientDao().getClientByDocument("52000111").getClientCardRfid());

        balance = openBalance(main, second);
        balance.findViewById(R.id.card_current_balance_information_change_invoice_client_button).performClick();
        // Turning the electronic invoice switch off lets the form save without document or name.
        pressDialogButton(R.id.alert_client_form_electronic_invoice_switch);
        pressDialogButton(R.id.alert_client_form_save_button); // no electronic invoice
        // The screen shows CARD_2, so tapping CARD_1 is refused and CARD_1 keeps 52000111.
        StandInNfcReader.tap(balance, first); // not the card on screen: refused, nothing written
        waitForDialog(R.id.alert_error_content_description_text_view, "La tarjeta no coincide con la tarjeta consultada, por favor intenta con la misma tarjeta.");
        assertEquals("52000111", json(first).get("invoice_client").getAsString());
        pressDialogButton(R.id.alert_error_ok_button);
        // After the error the form has to be filled and saved again before the next tap is
        // accepted.
        balance.findViewById(R.id.card_current_balance_information_change_invoice_client_button).performClick();
        pressDialogButton(R.id.alert_client_form_electronic_invoice_switch);
        pressDialogButton(R.id.alert_client_form_save_button);
        StandInNfcReader.tap(balance, second);
        waitForDialog(R.id.alert_success_content_description_text_view, "Cliente de la tarjeta cambiado correctamente");
        // Without electronic invoice the card gets 222222222222.
        assertEquals("222222222222", json(second).get("invoice_client").getAsString());
        // The balance stays at 84000, so only the invoice client changed.
        assertEquals(84000, json(second).getAsJsonObject("account").get("account_current_points_balance").getAsInt());
    }

    @Test
    public void createsABlankCardAndUpdatesAnExistingOne() {
        MainActivity main = signIn("admin", "admin123");
        // This card holds 100000 while the server holds 150000, so the update can be seen taking
        // the server balance.
        StandInNfcCard existing = StandInNfcCard.withContent(CARD_1, serverContent(CARD_1).replace("150000.0", "100000.0"));
        openDrawerItem(main, R.id.nav_card_creation);
        Spinner events = main.findViewById(R.id.card_creation_event_spinner);
        // Waits for both events to load, because the second one is selected later.
        waitUntil("events", () -> events.getAdapter() != null && events.getAdapter().getCount() == 2);

        StandInNfcCard blank = StandInNfcCard.blank("04AABBCCDD0001");
        StandInNfcReader.tap(main, blank);
        waitForDialog(R.id.alert_success_content_description_text_view, "Tarjeta creada correctamente.");
        JsonObject created = json(blank);
        // The new card is type "1", belongs to the first event, the one selected by default, and
        // has a zero balance.
        assertEquals("1", created.get("card_type").getAsString());
        assertEquals(1, created.get("fk_event_card").getAsInt());
        assertEquals(0, created.getAsJsonObject("account").get("account_current_points_balance").getAsInt());
        // Card content equal to the server copy proves creation registered the rfid.
        assertEquals(serverContent("04AABBCCDD0001"), blank.readJson()); // the server knows it now
        // The success alert is dismissed before the next tap.
        pressDialogButton(R.id.alert_success_ok_button);

        events.setSelection(1); // "Concierto de Otoño"
        // idle lets the new selection settle before the card is tapped.
        idle();
        StandInNfcReader.tap(main, existing);
        waitForDialog(R.id.alert_success_content_description_text_view, "Tarjeta creada correctamente.");
        JsonObject updated = json(existing);
        assertEquals(2, updated.get("fk_event_card").getAsInt());
        assertEquals(150000, updated.getAsJsonObject("account").get("account_current_points_balance").getAsInt());
        // The update moves the card to event 2, keeps id_card 1, and overwrites the local 100000
        // with the server's 150000.
        assertEquals(1, updated.get("id_card").getAsInt());
    }

    @Test
    public void recoversCardsFromTheServer() {
        MainActivity main = signIn("admin", "admin123");
        StandInNfcCard blank = StandInNfcCard.blank(CARD_2);
        StandInNfcCard stale = StandInNfcCard.withContent(CARD_1, serverContent(CARD_1).replace("150000.0", "5000.0"));
        StandInNfcCard unknown = StandInNfcCard.blank(UNKNOWN);
        openDrawerItem(main, R.id.nav_recover_card);

        // A blank card and a stale card both end up holding exactly the server copy.
        for (StandInNfcCard card : new StandInNfcCard[]{blank, stale}) {
            StandInNfcReader.tap(main, card);
            waitForDialog(R.id.alert_success_content_description_text_view, "Tarjeta recuperada correctamente.");
            assertEquals(serverContent(card.getRfid()), card.readJson());
            pressDialogButton(R.id.alert_success_ok_button);
        }
        // The stale 5000 is replaced by the server's 150000.
        assertEquals(150000, json(stale).getAsJsonObject("account").get("account_current_points_balance").getAsInt());

        StandInNfcReader.tap(main, unknown);
        waitForDialog(R.id.alert_error_content_description_text_view, "Tarjeta no encontrada.");
        // For an rfid the server doesn't know, nothing is written and the card stays empty.
        assertNull(unknown.readJson());
    }

    @Test
    public void readsTheRawContentOfCards() {
        MainActivity main = signIn("admin", "admin123");
        openDrawerItem(main, R.id.nav_card_information);

        StandInNfcReader.tap(main, card(CARD_1));
        idle();
        assertEquals(CARD_1, text(main, R.id.card_information_data_rfid_text_view));
        // The raw content is checked by substring, in the spaced "key": "value" form the screen
        // shows.
        assertTrue(text(main, R.id.card_information_data_container_text_view).contains("\"invoice_client\": \"1020304050\""));

        StandInNfcCard damaged = StandInNfcCard.withContent(CARD_2, "tarjeta dañada");
        StandInNfcReader.tap(main, damaged);
        idle();
        assertEquals("La información de la tarjeta no es válida", lastToast());
        // For unparseable content the screen shows the second element of the pair
        // NFCUtils.getCardInformationFromTag returns, the text as read.
        assertEquals(NFCUtils.getCardInformationFromTag(damaged.tag()).second, text(main, R.id.card_information_data_container_text_view)); // as read

        StandInNfcReader.tap(main, StandInNfcCard.blank(UNKNOWN));
        idle();
        assertEquals("No hay información en la tarjeta", text(main, R.id.card_information_data_container_text_view));
    }

    @Test
    public void formatsOnlyCardsWithoutValidContent() {
        MainActivity main = signIn("admin", "admin123");
        // Three cases: valid content; a known rfid whose "{}" content is not accepted as valid; an
        // unknown rfid with unparseable text.
        StandInNfcCard valid = card(CARD_1), damagedKnown = StandInNfcCard.withContent(CARD_2, "{}");
        StandInNfcCard damagedUnknown = StandInNfcCard.withContent(UNKNOWN, "tarjeta dañada");
        String validContent = valid.readJson();
        openDrawerItem(main, R.id.nav_card_information);

        format(main, valid);
        waitForDialog(R.id.alert_error_content_description_text_view, "La tarjeta no puede ser formateada, ya que contiene información válida");
        // Valid content refuses formatting and is left untouched.
        assertEquals(validContent, valid.readJson());

        format(main, damagedKnown);
        waitForDialog(R.id.alert_success_content_description_text_view, "Tarjeta formateada y creada correctamente.");
        // The known card is formatted and then rewritten with the server copy.
        assertEquals(serverContent(CARD_2), damagedKnown.readJson());

        format(main, damagedUnknown);
        // The server has no card for UNKNOWN, so the write step fails but the format stands, and
        // the next read finds the card empty.
        waitForDialog(R.id.alert_error_content_description_text_view, "Hubo un error al escribir la información en la tarjeta, pero la tarjeta fue formateada correctamente.");
        pressDialogButton(R.id.alert_error_ok_button);
        StandInNfcReader.tap(main, damagedUnknown);
        idle();
        assertEquals("No hay información en la tarjeta", text(main, R.id.card_information_data_container_text_view));
    }

    @Test
    public void showsTheServerHistoryOfACard() {
        MainActivity main = signIn("admin", "admin123");
        openDrawerItem(main, R.id.nav_card_transactions);
        ListView list = main.findViewById(R.id.card_transactions_list_view);

        StandInNfcReader.tap(main, card(CARD_1));
        waitUntil("history", () -> list.getAdapter() != null);
        // CARD_1 has two history rows and shows its points as 150.000.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Carlos Pérez", text(main, R.id.card_transactions_data_client_name_text_view));
        assertEquals("150.000", text(main, R.id.card_transactions_data_card_points_text_view));

        StandInNfcReader.tap(main, card(CARD_2));
        waitUntil("history", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Laura Gómez", text(main, R.id.card_transactions_data_client_name_text_view));

        // Valid content copied from CARD_2 with its rfid changed to UNKNOWN, so the card parses
        // but the server has no card for it.
        CardInformation foreign = new Gson().fromJson(serverContent(CARD_2), CardInformation.class);
        foreign.setCardRfid(UNKNOWN);
        StandInNfcReader.tap(main, StandInNfcCard.withContent(UNKNOWN, CardInformation.translateDataToJson(foreign)));
        waitForDialog(R.id.alert_error_content_description_text_view, "Tarjeta no encontrada.");
        // The error also clears the list adapter left from the earlier taps and shows the start
        // container again.
        assertNull(list.getAdapter());
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_transaction_start_container).getVisibility());
    }

    @Test
    public void pointsSellerNeedsTheCardPasswordForHistoryAndCannotChangeIt() {
        MainActivity main = signIn("puntos", "puntos123");
        openDrawerItem(main, R.id.nav_options);
        // The points user sees no card password option.
        assertEquals(View.GONE, main.findViewById(R.id.settings_update_card_password_container_linear_layout).getVisibility());

        openDrawerItem(main, R.id.nav_card_transactions);
        ListView list = main.findViewById(R.id.card_transactions_list_view);
        StandInNfcReader.tap(main, card(CARD_2)); // a card without password refuses any password
        type(main, R.id.card_transactions_data_password_edit_text, "0000");
        main.findViewById(R.id.card_transactions_data_password_verify_button).performClick();
        assertEquals("Contraseña incorrecta", ((EditText) main.findViewById(R.id.card_transactions_data_password_edit_text)).getError().toString());
        // A failed password shows no history.
        assertNull(list.getAdapter());
        StandInNfcReader.tap(main, card(CARD_1));
        // CARD_1's seeded password here is "1234".
        type(main, R.id.card_transactions_data_password_edit_text, "1234");
        main.findViewById(R.id.card_transactions_data_password_verify_button).performClick();
        waitUntil("history", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
    }

    // ------------------------------------------------------------------ helpers

    /** What the server holds for the card, as the app writes it. */
    private static String serverContent(String rfid) {
        // Serialised with CardInformation.translateDataToJson, so it can be compared with
        // card.readJson() string for string.
        return CardInformation.translateDataToJson(cardFromServer(rfid));
    }

    /**
     * Order matters: the format button, then the warning confirmation, then the card tap.
     */
    private static void format(MainActivity main, StandInNfcCard card) {
        main.findViewById(R.id.card_information_data_format_card_fab).performClick();
        pressDialogButton(R.id.alert_warning_ok_button);
        StandInNfcReader.tap(main, card);
    }

    private static JsonObject json(StandInNfcCard card) {
        // Parses the card content into a JsonObject so single fields can be checked.
        return JsonParser.parseString(card.readJson()).getAsJsonObject();
    }
}
