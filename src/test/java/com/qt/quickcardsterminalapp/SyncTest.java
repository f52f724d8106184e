package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.specific_response.CompleteCardInformation;
import com.qt.quickcardsterminalapp.model.local.AssociationTerminalParamsEntity;
import com.qt.quickcardsterminalapp.model.local.ClientEntity;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.stubs.StandIns;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcCard;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcReader;
import com.qt.quickcardsterminalapp.stubs.shop.ShopServer;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.CardCurrentBalanceInformationActivity;
import com.qt.quickcardsterminalapp.view.activity.OrderDetailActivity;
import com.qt.quickcardsterminalapp.view.activity.OrderPaymentActivity;
import com.qt.quickcardsterminalapp.view.activity.ProductListActivity;
import com.qt.quickcardsterminalapp.view.activity.RefundMoneyProcessActivity;
import com.qt.quickcardsterminalapp.view.activity.SelectRechargeInformationActivity;
import com.qt.quickcardsterminalapp.view.activity.ShoppingCartActivity;
import com.qt.quickcardsterminalapp.view.activity.TransactionDetailActivity;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Jobs 44-50: what the terminal made offline goes up to the backend, by the 30 s sync timer
 * (restarted by Settings' "sync now") or by Settings' manual buttons; the backend stand-in refuses
 * items it cannot accept (an account it does not know), and an item out of attempts is reported.
 */
public class SyncTest extends AppTest {

    private static final String CARD = "04A1B2C3D4E502"; // account 2: 84.000 real points
    private static final String ORPHAN = "04A1B2C3D4E5AA"; // a card of account 9, unknown to the backend

    private MainActivity main;

    @Test
    public void timerSendsRechargesAndCountsDownTheRefusedOne() {
        signInAtEvent("puntos", "puntos123", 1);
        recharge(card(CARD, 2, 2), "20000");
        recharge(card(ORPHAN, 9, 9), "10000");
        TransactionEntity sent = transactionOfCard(CARD), refused = transactionOfCard(ORPHAN);

        syncNow();
        waitUntil("sync answer", () -> reload(sent).getAlreadySynced() && reload(refused).getNumberOfSynchronizationAttemptsRemaining() == 2);
        Globals.stopBroadcastSyncService();

        assertFalse(reload(refused).getAlreadySynced());
        JsonObject stored = stored("transactions", "id_transaction_off", sent.getIdTransactionOff());
        assertEquals(reload(sent).getIdTransaction(), stored.get("id_transaction").getAsString());
        assertEquals(104000, stored("accounts", "id_account", "2").get("account_current_points_balance").getAsInt());
        assertNull(stored("transactions", "id_transaction_off", refused.getIdTransactionOff()));
    }

    @Test
    public void cancelledRechargeIsSentAgainAndTheBackendTakesItBack() {
        signInAtEvent("puntos", "puntos123", 1);
        StandInNfcCard card = card(CARD, 2, 2);
        recharge(card, "20000");
        settingsButton(R.id.settings_manual_sync_recharges_btn);
        waitForToast("Recargas sincronizadas correctamente");
        assertEquals(104000, stored("accounts", "id_account", "2").get("account_current_points_balance").getAsInt());

        cancelRecharge(card);
        TransactionEntity cancelled = transactionOfCard(CARD);
        assertFalse(cancelled.getAlreadySynced());
        ShadowToast.reset();
        settingsButton(R.id.settings_manual_sync_recharges_btn);
        waitForToast("Recargas sincronizadas correctamente");

        assertTrue(reload(cancelled).getAlreadySynced());
        assertEquals("CANCELADA", stored("transactions", "id_transaction_off", cancelled.getIdTransactionOff()).get("transaction_status").getAsString());
        assertEquals(84000, stored("accounts", "id_account", "2").get("account_current_points_balance").getAsInt());
    }

    @Test
    public void manualRefundSyncSendsRefundsAndCountsDownTheRefusedOne() {
        signInAtEvent("puntos", "puntos123", 1);
        refund(card(CARD, 2, 2));
        refund(card(ORPHAN, 9, 9));
        TransactionEntity sent = transactionOfCard(CARD), refused = transactionOfCard(ORPHAN);

        settingsButton(R.id.settings_manual_sync_refunds_btn);
        waitForToast("Reembolsos sincronizados correctamente");

        assertTrue(reload(sent).getAlreadySynced());
        assertEquals("5", stored("transactions", "id_transaction_off", sent.getIdTransactionOff()).get("transaction_type").getAsString());
        assertEquals(0, stored("accounts", "id_account", "2").get("account_current_points_balance").getAsInt());
        assertFalse(reload(refused).getAlreadySynced());
        assertEquals(2, (int) reload(refused).getNumberOfSynchronizationAttemptsRemaining());
    }

    @Test
    public void manualOrderSyncSendsOrdersWithTheirPaymentsAndCountsDownTheRefusedPayment() {
        signInAtShop();
        OrderEntity two = Globals.getOrderDao().getOrderByIdOff(payOrder(card(CARD, 2, 2), 1, 1));
        OrderEntity one = Globals.getOrderDao().getOrderByIdOff(payOrder(card(ORPHAN, 9, 9), 1));

        settingsButton(R.id.settings_manual_sync_orders_btn);
        waitForToast("Órdenes sincronizadas correctamente");

        for (OrderEntity order : new OrderEntity[]{two, one}) {
            OrderEntity local = Globals.getOrderDao().getOrderByIdOff(order.getIdOrderOff());
            assertTrue(local.getAlreadySynced());
            assertEquals(stored("orders", "id_order_off", order.getIdOrderOff()).get("id_order").getAsString(), local.getIdOrder());
        }
        assertEquals(2, stored("orders", "id_order_off", two.getIdOrderOff()).getAsJsonArray("order_products").size());
        TransactionEntity sent = transactionOfCard(CARD), refused = transactionOfCard(ORPHAN);
        assertTrue(reload(sent).getAlreadySynced());
        assertEquals(84000 - (int) two.getOrderTotalPoints(), stored("accounts", "id_account", "2").get("account_current_points_balance").getAsInt());
        assertFalse(reload(refused).getAlreadySynced());
        assertEquals(2, (int) reload(refused).getNumberOfSynchronizationAttemptsRemaining());
        assertNull(stored("transactions", "id_transaction_off", refused.getIdTransactionOff()));
    }

    @Test
    public void timerSendsTheTerminalAssociationAndCountsDownTheRefusedOne() {
        main = signIn("admin", "admin123");
        Globals.stopBroadcastSyncService();
        scanAssociation(associationQr(1, 0, 1, 2));
        scanAssociation(associationQr(1, 0, 1, 7)); // a payment method the backend does not know
        List<AssociationTerminalParamsEntity> rows = Globals.getAssociationTerminalParamsDao().getAllAssociations();

        syncNow();
        waitUntil("sync answer", () -> association(rows.get(0)).getIsAlreadySynced()
                && association(rows.get(1)).getNumberOfSynchronizationAttemptsRemaining() == 2);
        Globals.stopBroadcastSyncService();

        assertFalse(association(rows.get(1)).getIsAlreadySynced());
        JsonObject configuration = stored("terminal_configurations", "id_terminal", "1");
        assertEquals(1, configuration.get("id_event").getAsInt());
        assertEquals("[1,2]", configuration.get("payment_methods").toString());
        assertTrue(configuration.get("sync").getAsBoolean());
    }

    @Test
    public void timerSendsInvoiceClientsWithTheirIdsAndCountsDownTheRefusedOne() {
        signInAtShop();
        payOrder(card(CARD, 2, 2, false), 1);
        registerInvoiceClient("1055667788");
        payOrder(card(ORPHAN, 9, 9, false), 1);
        registerInvoiceClient("  "); // blank for the backend, which trims it

        syncNow();
        waitUntil("sync answer", () -> client("1055667788").getAlreadySynced() && client("  ").getNumberOfSynchronizationAttemptsRemaining() == 2);
        Globals.stopBroadcastSyncService();

        JsonObject stored = stored("clients", "client_document", "1055667788");
        assertEquals("Laura", stored.get("client_name").getAsString());
        assertEquals(stored.get("id_client").getAsString(), client("1055667788").getIdClient());
        assertFalse(client("  ").getAlreadySynced());
        assertEquals(3, StandIns.backendList("clients").size());
    }

    @Test
    public void timerSendsCardPasswordsAndCountsDownTheRefusedCard() {
        signInAtEvent("puntos", "puntos123", 2); // an event that asks for card passwords
        assignPassword(card(CARD, 2, 2));
        assignPassword(card(ORPHAN, 9, 9));

        syncNow();
        waitUntil("sync answer", () -> Globals.getCardDao().getCardById(2).getIsAlreadySynced()
                && Globals.getCardDao().getCardById(9).getNumberOfSynchronizationAttemptsRemaining() == 2);
        Globals.stopBroadcastSyncService();

        assertEquals(Globals.getCardDao().getCardById(2).getAccountPassword(),
                stored("accounts", "id_account", "2").get("account_password").getAsString());
        assertFalse(Globals.getCardDao().getCardById(9).getIsAlreadySynced());
    }

    @Test
    public void rechargeRefusedThreeTimesIsReportedAsFailed() {
        signInAtEvent("puntos", "puntos123", 1);
        recharge(card(ORPHAN, 9, 9), "10000");
        TransactionEntity refused = transactionOfCard(ORPHAN);
        for (int round = 1; round <= 3; round++) {
            settingsButton(R.id.settings_manual_sync_recharges_btn);
            waitForToast("Recargas sincronizadas correctamente");
            ShadowToast.reset();
        }

        waitUntil("failed item reported", () -> reload(refused).getAlreadySynced());
        assertEquals(0, (int) reload(refused).getNumberOfSynchronizationAttemptsRemaining());
        JsonObject report = stored("synchronization_errors", "synchronization_errors_terminal_id_offline", refused.getIdTransactionOff());
        assertEquals("TRANSACTION", report.get("synchronization_error_type").getAsString());
        assertEquals(1, report.get("fk_terminal_synchronization_error").getAsInt());
        assertEquals(9, JsonParser.parseString(report.get("synchronization_error_data").getAsString())
                .getAsJsonObject().get("fk_account_transaction").getAsInt());
        assertEquals(1, StandIns.backendList("synchronization_errors").size());
    }

    // ------------------------------------------------------------------ helpers

    /** Signs the user in and scans the payment methods QR of the event (job 6); the sync timer is held. */
    private void signInAtEvent(String user, String password, int idEvent) {
        main = signIn(user, password);
        Globals.stopBroadcastSyncService();
        scanAssociation(associationQr(idEvent, 0, 1, 2, 3, 4));
    }

    /** Signs the waiter in and scans the QR of shop 1 (job 7); the sync timer is held. */
    private void signInAtShop() {
        main = signIn("mesero", "mesero123");
        Globals.stopBroadcastSyncService();
        click(R.id.alert_info_ok_button); // the orders screen warns that no event is set yet
        EditText field = openDrawerItem(main, R.id.nav_shops_qr).getView().findViewById(R.id.qr_shop_association_tag_content_edit_text);
        scan(field, associationQr(1, 1, 1, 2, 3, 4));
    }

    private void scanAssociation(String qr) {
        scan(openDrawerItem(main, R.id.nav_payments_qr).getView().findViewById(R.id.qr_payment_method_association_tag_content_edit_text), qr);
    }

    /** The scanner types the QR and Enter; the terminal is configured. */
    private static void scan(EditText field, String qr) {
        field.setText(qr);
        idle();
        Dialog before = ShadowDialog.getLatestDialog();
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitForDialog(before, R.id.alert_success_header_text_view, "Terminal configurada correctamente");
        click(R.id.alert_success_ok_button);
    }

    /**
     * Association QR of the event, the shop (0: none) with its shop server, terminal 1 and these
     * payment methods, from the backend seed; method 7 is one the backend does not know.
     */
    private static String associationQr(int idEvent, int idShop, int... idPaymentMethods) {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(Path.of("stubs/data/backend.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        JsonObject qr = new JsonObject();
        qr.add("event", seed.getAsJsonArray("events").get(idEvent - 1));
        if (idShop == 0) {
            qr.addProperty("shop", 0);
        } else {
            JsonObject shop = seed.getAsJsonArray("shops").get(idShop - 1).getAsJsonObject();
            shop.addProperty("shop_printer_authority", ShopServer.authority(idShop));
            qr.add("shop", shop);
        }
        qr.add("terminal", seed.getAsJsonArray("terminals").get(0));
        JsonArray paymentMethods = new JsonArray();
        for (int id : idPaymentMethods) {
            JsonObject method = seed.getAsJsonArray("payment_methods").get(Math.min(id, 4) - 1).getAsJsonObject().deepCopy();
            method.addProperty("id_payment_method", id);
            paymentMethods.add(method);
        }
        qr.add("payment_methods", paymentMethods);
        qr.addProperty("sync", true);
        return qr.toString();
    }

    private StandInNfcCard card(String rfid, int idCard, int idAccount) {
        return card(rfid, idCard, idAccount, true);
    }

    /** A card as the backend has written card 2, under this RFID, card id and account, for the current event. */
    private StandInNfcCard card(String rfid, int idCard, int idAccount, boolean withInvoiceClient) {
        AtomicReference<CardInformation> information = new AtomicReference<>();
        new ViewModelProvider(main).get(CardViewModel.class).getCardInformation(main, CARD,
                new CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation>() {
                    @Override
                    public void onGetResponse(Boolean status, CompleteCardInformation card) {
                        information.set(card.getCardInformation());
                    }

                    @Override
                    public void onError(String message) {
                        throw new AssertionError(message);
                    }
                });
        waitUntil("card", () -> information.get() != null);
        CardInformation card = information.get();
        card.setCardRfid(rfid);
        card.setIdCard(idCard);
        card.getAccount().setIdAccount(idAccount);
        card.setIdEvent(prefs().getInt("currentEventId", 0));
        if (!withInvoiceClient) card.setInvoiceClient(null);
        return StandInNfcCard.withContent(rfid, CardInformation.translateDataToJson(card));
    }

    /** Job 21: the amount, cash, confirm, and the card tapped. */
    private void recharge(StandInNfcCard card, String amount) {
        Fragment rechargeScreen = openDrawerItem(main, R.id.nav_recharge);
        ((EditText) rechargeScreen.getView().findViewById(R.id.recharges_amount_in_text_edit_text)).setText(amount);
        rechargeScreen.getView().findViewById(R.id.recharges_next_step_btn).performClick();
        SelectRechargeInformationActivity screen = follow(main, SelectRechargeInformationActivity.class);
        ((Spinner) screen.findViewById(R.id.select_recharge_information_payment_method_type_spinner)).setSelection(0);
        screen.findViewById(R.id.select_recharge_information_confirm_recharge_button).performClick();
        tapAndWait(screen, card);
    }

    /** Job 23: the recharge opened from the transactions list, cancelled, and the card tapped. */
    private void cancelRecharge(StandInNfcCard card) {
        backToMain();
        ListView list = openDrawerItem(main, R.id.nav_transactions).getView().findViewById(R.id.transactions_list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        TransactionDetailActivity detail = follow(main, TransactionDetailActivity.class);
        detail.findViewById(R.id.transaction_detail_cancel_button).performClick();
        click(R.id.alert_cancel_order_ok_button);
        tapAndWait(detail, card);
    }

    /** Job 24: the card tapped on the refund screen, the refund confirmed, the card tapped again. */
    private void refund(StandInNfcCard card) {
        backToMain();
        openDrawerItem(main, R.id.nav_refundOfMoney);
        StandInNfcReader.tap(main, card);
        RefundMoneyProcessActivity screen = follow(main, RefundMoneyProcessActivity.class);
        click(R.id.alert_refund_money_confirm_button);
        tapAndWait(screen, card);
    }

    /** Jobs 11-16: one add tap per unit on the first catalogue rows, the cart confirmed, paid with the card. */
    private String payOrder(StandInNfcCard card, int... unitsPerRow) {
        backToMain();
        openDrawerItem(main, R.id.nav_orders);
        main.findViewById(R.id.orders_add_order_fab).performClick();
        waitUntil("product list", () -> shadowOf(main).peekNextStartedActivity() != null);
        ProductListActivity list = follow(main, ProductListActivity.class);
        ListView rows = list.findViewById(R.id.product_list_list_view);
        shadowOf(rows).populateItems();
        for (int row = 0; row < unitsPerRow.length; row++) {
            for (int unit = 0; unit < unitsPerRow[row]; unit++) {
                rows.getChildAt(row).findViewById(R.id.product_row_add_button).performClick();
                shadowOf(rows).populateItems();
            }
        }
        list.findViewById(R.id.product_list_summary_shopping_cart_button).performClick();
        ShoppingCartActivity cart = follow(list, ShoppingCartActivity.class);
        cart.findViewById(R.id.shopping_cart_confirm_order_btn).performClick();
        click(R.id.alert_warning_ok_button);
        waitUntil("order detail", () -> shadowOf(cart).peekNextStartedActivity() != null);
        OrderDetailActivity detail = follow(cart, OrderDetailActivity.class);
        detail.findViewById(R.id.order_detail_pay_button).performClick();
        OrderPaymentActivity payment = follow(detail, OrderPaymentActivity.class);
        payment.findViewById(R.id.order_payment_pay_button).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        StandInNfcReader.tap(payment, card);
        waitForDialog(before, R.id.alert_success_header_text_view, "Orden pagada exitosamente");
        return detail.getIntent().getStringExtra("currentOrder");
    }

    /** Job 17: the payment's prompt accepted and the invoice customer's form saved. */
    private static void registerInvoiceClient(String document) {
        click(R.id.alert_success_ok_button);
        waitForDialog(null, R.id.alert_warning_header_text_view, "Advertencia");
        click(R.id.alert_warning_ok_button);
        Dialog before = fillClientForm(document);
        waitForDialog(before, R.id.alert_success_header_text_view, "Datos guardados exitosamente");
    }

    private static Dialog fillClientForm(String document) {
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.alert_client_form_document_edit_text)).setText(document);
        ((EditText) form.findViewById(R.id.alert_client_form_first_name_edit_text)).setText("Laura");
        ((EditText) form.findViewById(R.id.alert_client_form_last_name_edit_text)).setText("Gómez");
        ((EditText) form.findViewById(R.id.alert_client_form_email_edit_text)).setText("laura.gomez@correo.test");
        form.findViewById(R.id.alert_client_form_save_button).performClick();
        idle();
        return form;
    }

    /** Job 26: the balance screen of a card without password, a password and its customer, the card tapped. */
    private void assignPassword(StandInNfcCard card) {
        backToMain();
        openDrawerItem(main, R.id.nav_card_current_balance);
        StandInNfcReader.tap(main, card);
        CardCurrentBalanceInformationActivity screen = follow(main, CardCurrentBalanceInformationActivity.class);
        click(R.id.alert_warning_ok_button);
        ((EditText) screen.findViewById(R.id.card_current_balance_information_password_assign_edit_text)).setText("4321");
        ((EditText) screen.findViewById(R.id.card_current_balance_information_password_assign_confirmation_edit_text)).setText("4321");
        screen.findViewById(R.id.card_current_balance_information_password_assign_verify_button).performClick();
        fillClientForm("1098765432");
        tapAndWait(screen, card);
    }

    /** Settings' "sync now": restarts the sync timer, whose first run is immediate. */
    private void syncNow() {
        settingsButton(R.id.settings_terminal_trigger_sync_btn);
    }

    private void settingsButton(int id) {
        backToMain();
        openDrawerItem(main, R.id.nav_options).getView().findViewById(id).performClick();
    }

    /** The screens opened from the main screen have finished: it resumes (and takes the NFC taps again). */
    private void backToMain() {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        idle();
    }

    private static void tapAndWait(Activity screen, StandInNfcCard card) {
        Dialog nfcDialog = ShadowDialog.getLatestDialog();
        StandInNfcReader.tap(screen, card);
        waitUntil("answer to the tap", () -> ShadowDialog.getLatestDialog() != nfcDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Waits for a dialog other than `before` to show this text in this view. */
    private static void waitForDialog(Dialog before, int viewId, String text) {
        waitUntil("dialog \"" + text + "\"", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d != before && d.isShowing() && d.findViewById(viewId) != null
                    && text.equals(((TextView) d.findViewById(viewId)).getText().toString());
        });
    }

    private static void click(int buttonId) {
        View button = ShadowDialog.getLatestDialog().findViewById(buttonId);
        assertNotNull("dialog button", button);
        button.performClick();
        idle();
    }

    private static TransactionEntity transactionOfCard(String rfid) {
        for (TransactionEntity t : Globals.getTransactionDao().getAllTransactions()) {
            if (rfid.equals(t.getTransactionCardRfid())) return t;
        }
        throw new AssertionError("no transaction of card " + rfid);
    }

    private static TransactionEntity reload(TransactionEntity t) {
        return Globals.getTransactionDao().getTransactionByIdOff(t.getIdTransactionOff());
    }

    private static AssociationTerminalParamsEntity association(AssociationTerminalParamsEntity row) {
        for (AssociationTerminalParamsEntity a : Globals.getAssociationTerminalParamsDao().getAllAssociations()) {
            if (a.getIdAssociationTerminalParams().equals(row.getIdAssociationTerminalParams())) return a;
        }
        throw new AssertionError("no association " + row.getIdAssociationTerminalParams());
    }

    private static ClientEntity client(String document) {
        return Globals.getClientDao().getClientByDocument(document);
    }

    /** The backend stand-in's stored item of this list with this key value, or null. */
    private static JsonObject stored(String list, String key, String value) {
        for (JsonElement e : StandIns.backendList(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
