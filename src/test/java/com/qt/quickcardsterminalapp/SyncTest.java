/*
 * Drives offline work up to the backend and reads back what the backend stored. Each scenario
 * signs in, then stops the sync timer at once, so nothing is sent until the test says so. The test
 * then creates local rows, two per kind: one for a card or item the backend knows and one it
 * refuses. Sending goes through either "sync now", which restarts the timer, or a manual Settings
 * button followed by its toast. Local rows are re-read by their offline ids and compared with the
 * backend's lists through stored(). An item starts with three attempts and loses one per refusal,
 * and at zero it is reported as a synchronization error.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.local.AssociationTerminalParamsEntity;
import com.qt.quickcardsterminalapp.model.local.ClientEntity;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.stubs.StandIns;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcCard;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * What the terminal made offline goes up to the backend, by the 30 s sync timer
 * (restarted by Settings' "sync now") or by Settings' manual buttons; the backend stand-in refuses
 * items it cannot accept (an account it does not know), and an item out of attempts is reported.
 */
public class SyncTest extends AppTest {

    private static final String CARD = "04A1B2C3D4E502"; // account 2: 84.000 real points
    private static final String ORPHAN = "04A1B2C3D4E5AA"; // a card of account 9, unknown to the backend

    /**
     * The screen every helper drives; atEvent, atShop or a direct sign-in sets it before any
     * helper runs.
     */
    private MainActivity main;

    @Test
    public void timerSendsRechargesAndCountsDownTheRefusedOne() {
        atEvent(1);
        // On event 1 money converts one to one to points, so 20000 added to account 2's 84000
        // should give 104000 once accepted.
        recharge(card(CARD, 2, 2), "20000");
        recharge(card(ORPHAN, 9, 9), "10000");
        TransactionEntity sent = transactionOfCard(CARD), refused = transactionOfCard(ORPHAN);

        // Syncs run only from here on, because atEvent stopped the timer.
        syncNow();
        // Three attempts less one refusal leaves 2. Waiting for both conditions makes sure one
        // whole sync round has answered.
        waitUntil("sync answer", () -> reload(sent).getAlreadySynced() && reload(refused).getNumberOfSynchronizationAttemptsRemaining() == 2);
        // Stopping the timer again keeps a second run from counting the refused recharge down
        // further while the asserts run.
        Globals.stopBroadcastSyncService();

        assertFalse(reload(refused).getAlreadySynced());
        JsonObject stored = stored("transactions", "id_transaction_off", sent.getIdTransactionOff());
        // The backend's id for the transaction is written back into the local row.
        assertEquals(reload(sent).getIdTransaction(), stored.get("id_transaction").getAsString());
        assertEquals(104000, stored("accounts", "id_account", "2").get("account_current_points_balance").getAsInt());
        // A refused item never reaches the backend's transaction list.
        assertNull(stored("transactions", "id_transaction_off", refused.getIdTransactionOff()));
    }

    @Test
    public void cancelledRechargeIsSentAgainAndTheBackendTakesItBack() {
        atEvent(1);
        StandInNfcCard card = card(CARD, 2, 2);
        recharge(card, "20000");
        settingsButton(R.id.settings_manual_sync_recharges_btn);
        waitForToast("Recargas sincronizadas correctamente");
        // 84000 + 20000 = 104000 after the first manual sync.
        assertEquals(104000, stored("accounts", "id_account", "2").get("account_current_points_balance").getAsInt());

        cancelRecharge(main, card);
        TransactionEntity cancelled = transactionOfCard(CARD);
        // Cancelling marks the already sent transaction as unsynced again, so the next manual sync
        // must send it once more.
        assertFalse(cancelled.getAlreadySynced());
        // Clears earlier toasts; otherwise the next wait would match the first sync's toast at
        // once.
        ShadowToast.reset();
        settingsButton(R.id.settings_manual_sync_recharges_btn);
        waitForToast("Recargas sincronizadas correctamente");

        assertTrue(reload(cancelled).getAlreadySynced());
        assertEquals("CANCELADA", stored("transactions", "id_transaction_off", cancelled.getIdTransactionOff()).get("transaction_status").getAsString());
        // The backend reverses the cancelled recharge: 104000 − 20000 = 84000.
        assertEquals(84000, stored("accounts", "id_account", "2").get("account_current_points_balance").getAsInt());
    }

    @Test
    public void manualRefundSyncSendsRefundsAndCountsDownTheRefusedOne() {
        atEvent(1);
        // Each refund leaves one transaction per card, which transactionOfCard finds by RFID.
        refund(main, card(CARD, 2, 2));
        refund(main, card(ORPHAN, 9, 9));
        TransactionEntity sent = transactionOfCard(CARD), refused = transactionOfCard(ORPHAN);

        settingsButton(R.id.settings_manual_sync_refunds_btn);
        waitForToast("Reembolsos sincronizados correctamente");

        assertTrue(reload(sent).getAlreadySynced());
        // Refunds reach the backend with transaction type "5".
        assertEquals("5", stored("transactions", "id_transaction_off", sent.getIdTransactionOff()).get("transaction_type").getAsString());
        // The refund empties account 2, from 84000 to 0.
        assertEquals(0, stored("accounts", "id_account", "2").get("account_current_points_balance").getAsInt());
        assertFalse(reload(refused).getAlreadySynced());
        // One refusal takes the refund from three attempts to 2.
        assertEquals(2, (int) reload(refused).getNumberOfSynchronizationAttemptsRemaining());
    }

    @Test
    public void manualOrderSyncSendsOrdersWithTheirPaymentsAndCountsDownTheRefusedPayment() {
        atShop();
        // One unit on each of the first two catalogue rows gives an order with two product lines
        // (checked below); the returned offline id loads the order.
        OrderEntity two = Globals.getOrderDao().getOrderByIdOff(payOrder(card(CARD, 2, 2), 1, 1));
        OrderEntity one = Globals.getOrderDao().getOrderByIdOff(payOrder(card(ORPHAN, 9, 9), 1));

        settingsButton(R.id.settings_manual_sync_orders_btn);
        waitForToast("Órdenes sincronizadas correctamente");

        // Both orders are accepted and get backend ids, even the one whose card payment is
        // refused; only the payment stays behind.
        for (OrderEntity order : new OrderEntity[]{two, one}) {
            OrderEntity local = Globals.getOrderDao().getOrderByIdOff(order.getIdOrderOff());
            assertTrue(local.getAlreadySynced());
            assertEquals(stored("orders", "id_order_off", order.getIdOrderOff()).get("id_order").getAsString(), local.getIdOrder());
        }
        assertEquals(2, stored("orders", "id_order_off", two.getIdOrderOff()).getAsJsonArray("order_products").size());
        TransactionEntity sent = transactionOfCard(CARD), refused = transactionOfCard(ORPHAN);
        assertTrue(reload(sent).getAlreadySynced());
        // The accepted payment takes the order's point total off account 2's 84000.
        assertEquals(84000 - (int) two.getOrderTotalPoints(), stored("accounts", "id_account", "2").get("account_current_points_balance").getAsInt());
        assertFalse(reload(refused).getAlreadySynced());
        assertEquals(2, (int) reload(refused).getNumberOfSynchronizationAttemptsRemaining());
        assertNull(stored("transactions", "id_transaction_off", refused.getIdTransactionOff()));
    }

    @Test
    public void timerSendsTheTerminalAssociationAndCountsDownTheRefusedOne() {
        // Admin signs in directly, so the timer is stopped here rather than by atEvent or atShop.
        main = signIn("admin", "admin123");
        Globals.stopBroadcastSyncService();
        associate(main, R.id.nav_payments_qr, associationQr(1, 0, true, 1, 2));
        associate(main, R.id.nav_payments_qr, associationQr(1, 0, true, 1, 7)); // a payment method the backend does not know
        // Rows are listed before syncing; association() re-reads each one by its id after the sync
        // writes.
        List<AssociationTerminalParamsEntity> rows = Globals.getAssociationTerminalParamsDao().getAllAssociations();

        syncNow();
        waitUntil("sync answer", () -> association(rows.get(0)).getIsAlreadySynced()
                && association(rows.get(1)).getNumberOfSynchronizationAttemptsRemaining() == 2);
        Globals.stopBroadcastSyncService();

        assertFalse(association(rows.get(1)).getIsAlreadySynced());
        // The terminal's stored configuration comes from the accepted association only: event 1
        // with methods 1 and 2, and the refused method 7 is absent.
        JsonObject configuration = stored("terminal_configurations", "id_terminal", "1");
        assertEquals(1, configuration.get("id_event").getAsInt());
        assertEquals("[1,2]", configuration.get("payment_methods").toString());
        assertTrue(configuration.get("sync").getAsBoolean());
    }

    @Test
    public void timerSendsInvoiceClientsWithTheirIdsAndCountsDownTheRefusedOne() {
        atShop();
        // The card is written without an invoice client, so each payment is followed by
        // registering one by document.
        payOrder(card(CARD, 2, 2, false), 1);
        registerInvoiceClient("1055667788");
        payOrder(card(ORPHAN, 9, 9, false), 1);
        registerInvoiceClient("  "); // blank for the backend, which trims it

        syncNow();
        // Clients are looked up locally by document, because the backend id is only known after
        // sync.
        waitUntil("sync answer", () -> client("1055667788").getAlreadySynced() && client("  ").getNumberOfSynchronizationAttemptsRemaining() == 2);
        Globals.stopBroadcastSyncService();

        JsonObject stored = stored("clients", "client_document", "1055667788");
        assertEquals("Laura", stored.get("client_name").getAsString());
        // The backend's client id is written back to the local client.
        assertEquals(stored.get("id_client").getAsString(), client("1055667788").getIdClient());
        assertFalse(client("  ").getAlreadySynced());
        assertEquals(3, StandIns.backendList("clients").size());
    }

    @Test
    public void timerSendsCardPasswordsAndCountsDownTheRefusedCard() {
        atEvent(2); // an event that asks for card passwords
        // Assigning a password marks the card for sync; cards 2 and 9 are then tracked by card id.
        assignPassword(main, card(CARD, 2, 2));
        assignPassword(main, card(ORPHAN, 9, 9));

        syncNow();
        waitUntil("sync answer", () -> Globals.getCardDao().getCardById(2).getIsAlreadySynced()
                && Globals.getCardDao().getCardById(9).getNumberOfSynchronizationAttemptsRemaining() == 2);
        Globals.stopBroadcastSyncService();

        // The backend account receives the same password the terminal stored for card 2.
        assertEquals(Globals.getCardDao().getCardById(2).getAccountPassword(),
                stored("accounts", "id_account", "2").get("account_password").getAsString());
        assertFalse(Globals.getCardDao().getCardById(9).getIsAlreadySynced());
    }

    @Test
    public void rechargeRefusedThreeTimesIsReportedAsFailed() {
        atEvent(1);
        recharge(card(ORPHAN, 9, 9), "10000");
        TransactionEntity refused = transactionOfCard(ORPHAN);
        // Three manual syncs refuse the orphan recharge three times: 3 → 2 → 1 → 0 attempts.
        // Toasts are cleared each round so every wait needs a fresh answer.
        for (int round = 1; round <= 3; round++) {
            settingsButton(R.id.settings_manual_sync_recharges_btn);
            waitForToast("Recargas sincronizadas correctamente");
            ShadowToast.reset();
        }

        // Once attempts reach zero, the failed item is reported and then marked synced so it is
        // not sent again. The report arrives asynchronously, hence the wait.
        waitUntil("failed item reported", () -> reload(refused).getAlreadySynced());
        assertEquals(0, (int) reload(refused).getNumberOfSynchronizationAttemptsRemaining());
        // The report is keyed by the transaction's offline id and tagged with its type and
        // terminal 1.
        JsonObject report = stored("synchronization_errors", "synchronization_errors_terminal_id_offline", refused.getIdTransactionOff());
        assertEquals("TRANSACTION", report.get("synchronization_error_type").getAsString());
        assertEquals(1, report.get("fk_terminal_synchronization_error").getAsInt());
        // The error data is JSON text inside a string field, so it is parsed a second time to read
        // the account, 9.
        assertEquals(9, JsonParser.parseString(report.get("synchronization_error_data").getAsString())
                .getAsJsonObject().get("fk_account_transaction").getAsInt());
        // Exactly one report exists, though the recharge was refused three times.
        assertEquals(1, StandIns.backendList("synchronization_errors").size());
    }

    // ------------------------------------------------------------------ helpers

    /** The points seller at the event; the sync timer is held. */
    private void atEvent(int idEvent) {
        // Event 2 asks for card passwords; event 1 does not.
        main = signInAtEvent("puntos", "puntos123", idEvent);
        // Holding the timer here means every sync in a test is one the test triggers.
        Globals.stopBroadcastSyncService();
    }

    /** The waiter at shop 1; the sync timer is held. */
    private void atShop() {
        main = waiterAtShop(1);
        Globals.stopBroadcastSyncService();
    }

    private StandInNfcCard card(String rfid, int idCard, int idAccount) {
        // By default the card carries the invoice client from card 2's server data.
        return card(rfid, idCard, idAccount, true);
    }

    /** A card as the backend has written card 2, under this RFID, card id and account, for the current event. */
    private StandInNfcCard card(String rfid, int idCard, int idAccount, boolean withInvoiceClient) {
        // Card 2's server data is the template, so every card shares its balance and client; only
        // RFID, ids and event are rewritten.
        CardInformation card = cardFromServer(CARD);
        card.setCardRfid(rfid);
        card.setIdCard(idCard);
        card.getAccount().setIdAccount(idAccount);
        // The event comes from the terminal's current preferences, so the card belongs to
        // whichever event atEvent or atShop set.
        card.setIdEvent(prefs().getInt("currentEventId", 0));
        // Without an invoice client on the card, paying needs the client to be registered
        // separately.
        if (!withInvoiceClient) card.setInvoiceClient(null);
        return card(rfid, card);
    }

    /** The amount, cash, confirm, and the card tapped. */
    private void recharge(StandInNfcCard card, String amount) {
        recharge(main, card, amount, 0);
    }

    /** One add tap per unit on the first catalogue rows, the cart confirmed, paid with the card. */
    private String payOrder(StandInNfcCard card, int... unitsPerRow) {
        // Returning to the main screen first lets payOrder be called again in the same test.
        backTo(main);
        OrderDetailActivity detail = order(main, unitsPerRow);
        pay(detail, card);
        waitForDialog(R.id.alert_success_header_text_view, "Orden pagada exitosamente");
        // The offline order id is what getOrderByIdOff and the backend's orders list are keyed by.
        return orderId(detail);
    }

    /** Settings' "sync now": restarts the sync timer, whose first run is immediate. */
    private void syncNow() {
        settingsButton(R.id.settings_terminal_trigger_sync_btn);
    }

    private void settingsButton(int id) {
        // The drawer is reached from the main screen, so any open detail screen is left first.
        backTo(main);
        openDrawerItem(main, R.id.nav_options).getView().findViewById(id).performClick();
    }

    /**
     * Each test makes at most one transaction per card, so the first match by RFID is that card's.
     * When there is none the test fails with the RFID in the message.
     */
    private static TransactionEntity transactionOfCard(String rfid) {
        for (TransactionEntity t : Globals.getTransactionDao().getAllTransactions()) {
            if (rfid.equals(t.getTransactionCardRfid())) return t;
        }
        throw new AssertionError("no transaction of card " + rfid);
    }

    private static TransactionEntity reload(TransactionEntity t) {
        // Each check re-reads the row by offline id, so it sees what the sync wrote after the
        // entity was first read.
        return Globals.getTransactionDao().getTransactionByIdOff(t.getIdTransactionOff());
    }

    private static AssociationTerminalParamsEntity association(AssociationTerminalParamsEntity row) {
        // Matches by association id over the full list; this re-read picks up the sync's later
        // writes.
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
        // Values are compared as strings, so a numeric key such as id_account 2 matches "2"; items
        // missing the key or holding JSON null are skipped, and the first match wins.
        for (JsonElement e : StandIns.backendList(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
