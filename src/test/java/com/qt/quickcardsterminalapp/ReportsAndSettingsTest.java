/*
 * Drives the terminal's reports and Settings screen end to end under Robolectric, using sign-in,
 * drawer and card helpers inherited from AppTest, then reads the shown views and the local tables
 * reached through Globals. Each report test first checks the empty state, then builds data through
 * the app's own screens (a refund, recharges, card-paid orders) and compares table rows and totals
 * as displayed strings. The Settings tests cover the server download, a JSON backup into Downloads
 * through the shadowed content resolver, the shop test print, the administrator reset and the sync
 * progress counts. selectReport picks a report as a user would, and rows and texts turn its
 * ListView into nested lists of strings for assertEquals.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcCard;
import com.qt.quickcardsterminalapp.stubs.shop.ShopServer;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.view.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The reports of the current event, and Settings, on data made by the terminal's
 * own screens: recharges, a refund and card-paid orders.
 */
public class ReportsAndSettingsTest extends AppTest {

    private static final String CARD = "04A1B2C3D4E502"; // account 2: 84.000 real points
    /**
     * Order id expected both in the downloaded orders and, after the administrator reset, in no
     * product-order rows.
     */
    private static final String SEED_ORDER = "7f0c1d2e-3a4b-4c5d-8e9f-a0b1c2d3e4f5"; // paid at terminal 2

    /** With nothing moved each report says so; then recharges and a refund are totalled by method. */
    @Test
    public void paymentMethodReportsTotalRechargesAndRefundsByMethod() {
        MainActivity main = signInAtEvent("puntos", "puntos123", 1);
        openDrawerItem(main, R.id.nav_report);
        // Before any money has moved, each of the three payment-method reports answers with the
        // same error dialog instead of an empty table. The dialog is dismissed each time so that
        // the next selection is not hidden behind it.
        for (String report : new String[]{"Recaudo por tipo de pago", "Devoluciones por tipo de pago", "Saldo actual por tipo de pago"}) {
            selectReport(main, report, R.id.recharges_report_list_view);
            assertEquals(report, "No se pudieron obtener los metodos de pago.", dialogText(R.id.alert_error_content_description_text_view));
            pressDialogButton(R.id.alert_error_ok_button);
        }

        // After this there are 20.000 cash and 10.000 voucher recharges, plus an 84.000 cash
        // refund.
        moveMoney(main);
        openDrawerItem(main, R.id.nav_report);
        ListView raised = selectReport(main, "Recaudo por tipo de pago", R.id.recharges_report_list_view);
        // Rows follow the order of the recharges; the footer total is 20.000 + 10.000 = 30.000.
        assertEquals(List.of(List.of("Efectivo", "$20.000"), List.of("Bono promocional", "$10.000")),
                rows(raised, R.id.payment_method_name_text_view, R.id.payment_total_amount_text_view));
        assertEquals("$30.000", text(raised, R.id.total_amount_text_view));
        ListView refunds = selectReport(main, "Devoluciones por tipo de pago", R.id.recharges_report_list_view);
        // Only cash carries a refund, so the voucher gets no row here.
        assertEquals(List.of(List.of("Efectivo", "$84.000")), rows(refunds, R.id.payment_method_name_text_view, R.id.payment_total_amount_text_view));
        assertEquals("$84.000", text(refunds, R.id.total_amount_text_view));
        ListView balance = selectReport(main, "Saldo actual por tipo de pago", R.id.recharges_current_balance_report_list_view);
        // Each row is raised minus refunded: cash 20.000 - 84.000 = -64.000 and voucher 10.000 - 0
        // = 10.000, giving totals of 30.000 - 84.000 = -54.000.
        assertEquals(List.of(List.of("Efectivo", "$20.000", "$84.000", "-$64.000"), List.of("Bono promocional", "$10.000", "$0", "$10.000")),
                rows(balance, R.id.payment_method_name_text_view, R.id.payment_raised_amount_text_view,
                        R.id.payment_refund_amount_text_view, R.id.payment_total_amount_text_view));
        assertEquals(List.of("$30.000", "$84.000", "-$54.000"), List.of(text(balance, R.id.total_raised_amount_text_view),
                text(balance, R.id.total_refund_amount_text_view), text(balance, R.id.total_balance_amount_text_view)));
    }

    /** With no order the summary counts none and the product report says so; then only the paid order counts. */
    @Test
    public void orderReportsTotalPaidOrdersAndTheirProducts() {
        MainActivity main = waiterAtShop(1);
        openDrawerItem(main, R.id.nav_report);
        ListView summary = selectReport(main, "Pedidos", R.id.order_summary_report_list_view);
        // With no orders the summary still shows a single row of zeros rather than an empty list.
        assertEquals(List.of(List.of("0", "$0", "$0")), rows(summary, R.id.order_quantity_text_view, R.id.order_total_raised_text_view, R.id.order_waiter_commission_text_view));
        selectReport(main, "Informe por productos", R.id.product_report_list_view);
        assertEquals("No se pudieron obtener los productos", dialogText(R.id.alert_error_content_description_text_view));
        pressDialogButton(R.id.alert_error_ok_button);

        // One order is paid by card, and payAndReturn gives back the MainActivity that the later
        // steps must use.
        main = payAndReturn(order(main, 2, 1), card(CARD));
        order(main, 0, 0, 1); // an Agua left unpaid
        openDrawerItem(main, R.id.nav_report);
        summary = selectReport(main, "Pedidos", R.id.order_summary_report_list_view);
        // Only the paid order counts: 20.000 raised splits into 18.750 for the responsible party
        // and 1.250 waiter commission, with no tip.
        assertEquals(List.of(List.of("1", "$18.750", "$0", "$1.250", "$1.250", "$20.000")),
                rows(summary, R.id.order_quantity_text_view, R.id.order_responsible_total_text_view, R.id.order_tip_text_view,
                        R.id.order_waiter_commission_text_view, R.id.total_waiter_raised_text_view, R.id.order_total_raised_text_view));
        ListView products = selectReport(main, "Informe por productos", R.id.product_report_list_view);
        // Per product the commission is one sixteenth of the sale: beer 16.000 = 15.000 + 1.000
        // and soda 4.000 = 3.750 + 250. The unpaid Agua has no row.
        assertEquals(List.of(List.of("Cerveza Nacional", "2", "$15.000", "$1.000", "$16.000"), List.of("Gaseosa", "1", "$3.750", "$250", "$4.000")),
                rows(products, R.id.product_name_text_view, R.id.product_quantity_text_view, R.id.product_responsible_raised_total_text_view,
                        R.id.product_waiter_commission_total_text_view, R.id.product_total_raised_text_view));
        // Quantity 3 is the two beers plus one soda.
        assertEquals(List.of("3", "$18.750", "$1.250", "$20.000"), List.of(text(products, R.id.total_product_quantity_text_view),
                text(products, R.id.total_product_responsible_text_view), text(products, R.id.total_product_waiter_commission_text_view),
                text(products, R.id.total_product_raised_text_view)));
    }

    /** The event's products, and the orders and transactions of other terminals, land in the local tables. */
    @Test
    public void downloadsProductsAndOtherTerminalsOrdersAndTransactions() {
        MainActivity main = signInAtEvent("puntos", "puntos123", 1);
        // Nothing is downloaded at sign-in, so an empty catalogue proves that the rows below come
        // from the Settings button.
        assertTrue(Globals.getProductDao().getProductsByEvent(1).isEmpty());
        View settings = openDrawerItem(main, R.id.nav_options).getView();
        assertFalse("reset is for the system administrator", settings.findViewById(R.id.settings_reset_databases_container_linear_layout).isShown());

        settings.findViewById(R.id.settings_get_server_info_btn).performClick();
        // The download runs asynchronously; waitUntil polls until all three tables are filled and
        // the event has exactly four products.
        waitUntil("products, orders and transactions", () -> Globals.getProductDao().getProductsByEvent(1).size() == 4
                && !Globals.getOrderDao().getAllOrders().isEmpty() && !Globals.getTransactionDao().getAllTransactions().isEmpty());
        OrderEntity order = Globals.getOrderDao().getAllOrders().get(0);
        assertEquals(List.of(SEED_ORDER, "PAGADO", 16000.0), List.of(order.getIdOrderOff(), order.getOrderStatus(), order.getOrderTotalPoints()));
        assertEquals(1, Globals.getProductOrderDao().getProductOrderByOnlyIdOrderOff(SEED_ORDER).size());
        List<TransactionEntity> transactions = Globals.getTransactionDao().getAllTransactions();
        // The download keeps other terminals' records only, so a single transaction arrives.
        assertEquals("only the recharge made at terminal 2", 1, transactions.size());
        assertEquals("5b1d6a0e-2f43-4c8e-9a71-0c2d3e4f5a61", transactions.get(0).getIdTransactionOff());
    }

    /** No file written is an error; then the backup file in Downloads holds the local order and its payment. */
    @Test
    public void backsUpLocalOrdersAndTransactionsToAJsonFile() throws Exception {
        MainActivity main = payAndReturn(order(waiterAtShop(1), 1, 1), card(CARD));
        // With storage unmounted the backup must fail with both a toast and an error dialog.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        openDrawerItem(main, R.id.nav_options).getView().findViewById(R.id.settings_create_backup_json_btn).performClick();
        assertEquals("No hay espacio suficiente en el almacenamiento", lastToast());
        assertEquals("Error al crear el backup", dialogText(R.id.alert_error_header_text_view));
        pressDialogButton(R.id.alert_error_ok_button);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Fixing the next insert id makes the URI of the Downloads entry that the app inserts
        // predictable, and the stream registered at that URI captures the bytes it writes.
        shadowOf(main.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(main.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) + "/1"), file);

        openDrawerItem(main, R.id.nav_options).getView().findViewById(R.id.settings_create_backup_json_btn).performClick();
        assertEquals("Backup guardado exitosamente", lastToast());
        assertEquals("Backup creado", dialogText(R.id.alert_success_header_text_view));
        ContentValues entry = shadowOf(main.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The file name joins the terminal number and today's date formatted in the default
        // locale.
        assertEquals("backup_terminal_1_" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + ".json",
                entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        JsonObject backup = JsonParser.parseString(file.toString("UTF-8")).getAsJsonObject();
        OrderEntity order = Globals.getOrderDao().getAllOrders().get(0);
        // The backup holds exactly the one order created above and its single payment transaction,
        // whose 12.000 points must match.
        assertEquals(1, backup.getAsJsonArray("orders").size());
        assertEquals(order.getIdOrderOff(), backup.getAsJsonArray("orders").get(0).getAsJsonObject().get("id_order_off").getAsString());
        JsonObject payment = backup.getAsJsonArray("transactions").get(0).getAsJsonObject();
        assertEquals(1, backup.getAsJsonArray("transactions").size());
        assertEquals(Globals.getTransactionDao().getTransactionByOrderOff(order.getIdOrderOff()).getIdTransactionOff(), payment.get("id_transaction_off").getAsString());
        assertEquals(12000, payment.get("transaction_points").getAsDouble(), 0);
    }

    /** Without a shop there is no printer to test; with shop 1 its printer gets the test page. */
    @Test
    public void printsATestPageOnTheShopPrinter() {
        MainActivity main = signIn("mesero", "mesero123");
        // Signed in without a shop, an info dialog comes up first and must be dismissed before the
        // drawer can be used.
        pressDialogButton(R.id.alert_info_ok_button);
        openDrawerItem(main, R.id.nav_options).getView().findViewById(R.id.settings_print_test_btn).performClick();
        assertEquals("Error al imprimir", dialogText(R.id.alert_error_header_text_view));
        pressDialogButton(R.id.alert_error_ok_button);
        // The failed print must not reach the shop server.
        assertTrue(ShopServer.tickets().isEmpty());

        // Associates the terminal with shop 1, which gives the test print a printer to target.
        associate(main, R.id.nav_shops_qr, associationQr(1, 1, true, ALL_PAYMENT_METHODS));
        openDrawerItem(main, R.id.nav_options).getView().findViewById(R.id.settings_print_test_btn).performClick();
        // The print answers asynchronously; the wait ends once the latest dialog is the success
        // one.
        waitUntil("test page answered", () -> ShadowDialog.getLatestDialog().findViewById(R.id.alert_success_header_text_view) != null);
        assertEquals("Impresión de prueba enviada", dialogText(R.id.alert_success_content_description_text_view));
        assertEquals(1, ShopServer.tickets().size());
        // The ticket is recorded with the associated shop id and the test-page kind.
        assertEquals(List.of(1, "PRUEBA"), List.of(ShopServer.tickets().get(0).shopId(), ShopServer.tickets().get(0).kind()));
    }

    /** The administrator's reset empties orders, their products and transactions; the catalogue stays. */
    @Test
    public void adminResetEmptiesTheLocalTables() {
        MainActivity main = signInAtEvent("admin", "admin123", 1);
        View settings = openDrawerItem(main, R.id.nav_options).getView();
        // Reset is tested on filled tables, so server data is downloaded first.
        settings.findViewById(R.id.settings_get_server_info_btn).performClick();
        waitUntil("server data", () -> Globals.getProductDao().getProductsByEvent(1).size() == 4
                && !Globals.getOrderDao().getAllOrders().isEmpty() && !Globals.getTransactionDao().getAllTransactions().isEmpty());

        settings.findViewById(R.id.settings_reset_databases_btn).performClick();
        // The reset only runs after the warning dialog is confirmed.
        pressDialogButton(R.id.alert_warning_ok_button);
        assertEquals("Bases de datos reiniciadas", dialogText(R.id.alert_success_header_text_view));
        assertTrue(Globals.getOrderDao().getAllOrders().isEmpty());
        assertTrue(Globals.getProductOrderDao().getProductOrderByOnlyIdOrderOff(SEED_ORDER).isEmpty());
        assertTrue(Globals.getTransactionDao().getAllTransactions().isEmpty());
        // Terminal associations are cleared as well, while the four products survive the reset.
        assertTrue(Globals.getAssociationTerminalParamsDao().getAllAssociations().isEmpty());
        assertEquals(4, Globals.getProductDao().getProductsByEvent(1).size());
    }

    /**
     * One recharge synced and one not read "(1/2) 50%" in Settings and in the drawer
     * header. The sync timer is stopped after sign-in and run once from Settings, so that the
     * second recharge stays unsynced.
     */
    @Test
    public void showsSyncProgressAndErrorCount() {
        MainActivity main = signInAtEvent("puntos", "puntos123", 1);
        // Stops automatic syncing so that only the explicit trigger from Settings uploads
        // anything.
        Globals.stopBroadcastSyncService();
        StandInNfcCard card = card(CARD);
        recharge(main, card, "20000", 0);
        // Nothing synced yet reads as none of the total, not as all of it
        assertEquals("(0/1) 0%", text(openDrawerItem(main, R.id.nav_options).getView(), R.id.setting_terminal_sync_transactions_percentage_text_view));
        openDrawerItem(main, R.id.nav_options).getView().findViewById(R.id.settings_terminal_trigger_sync_btn).performClick();
        // The trigger uploads both the recharge and the terminal's association record, which
        // yields the 1/1 association count below.
        waitUntil("recharge and terminal settings synced", () -> Globals.getTransactionDao().getSynchronizedTransactions().size() == 1
                && Globals.getAssociationTerminalParamsDao().getSynchronizedAssociations().size() == 1);
        // Stopped again before the second recharge, so that it stays unsynced for the counts read
        // below.
        Globals.stopBroadcastSyncService();
        recharge(main, card, "10000", 0);

        View settings = openDrawerItem(main, R.id.nav_options).getView();
        // Each label is synced/total with a percent: 1 of 2 transactions gives 50%, and an empty
        // category reads 0/0 as 100%. The last value counts failed syncs, here none.
        assertEquals(List.of("(0/0) 100%", "(1/2) 50%", "(0/0) 100%", "(1/1) 100%", "0"), texts(settings,
                R.id.settings_terminal_sync_orders_percentage_text_view, R.id.setting_terminal_sync_transactions_percentage_text_view,
                R.id.setting_terminal_sync_cards_percentage_text_view, R.id.setting_terminal_sync_associations_percentage_text_view,
                R.id.settings_send_failed_sync_process_current_number_text_view));
        // The drawer header is read after pressing the home button and must repeat the four counts
        // shown in Settings.
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertEquals(List.of("(0/0) 100%", "(1/2) 50%", "(0/0) 100%", "(1/1) 100%"), texts(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0),
                R.id.nav_header_terminal_sync_orders_percentage_text_view, R.id.nav_header_terminal_sync_transactions_percentage_text_view,
                R.id.nav_header_terminal_sync_cards_percentage_text_view, R.id.nav_header_terminal_sync_associations_percentage_text_view));
    }

    // ------------------------------------------------------------------ set-up through the app's screens

    /** The card's 84.000 refunded in cash, then recharged with 20.000 in cash and a 10.000 promotional voucher. */
    private void moveMoney(MainActivity main) {
        // Refund comes first, taking the card's whole 84.000, and then the two recharges follow;
        // the last argument picks the payment method, 0 for cash and 3 for the voucher.
        StandInNfcCard card = card(CARD);
        refund(main, card);
        recharge(main, card, "20000", 0);
        recharge(main, card, "10000", 3);
    }

    // ------------------------------------------------------------------ reading the reports

    /** Picks the report in the spinner, as the user does, and returns its table once shown. */
    private static ListView selectReport(MainActivity main, String report, int listId) {
        Spinner spinner = main.findViewById(R.id.reports_select_report_type_spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Matches by the spinner's displayed text, so a report is named by its visible title
            // rather than its position.
            if (report.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                // Runs the pending main-looper work that the selection triggers, so the report's
                // view is in place before it is looked up.
                idle();
                ListView list = main.findViewById(listId);
                // Robolectric lays out nothing, so the list's child views are built explicitly
                // before rows and totals are read.
                shadowOf(list).populateItems();
                return list;
            }
        }
        // An unknown title fails the test at once instead of reading whatever report is already
        // showing.
        throw new AssertionError("no report " + report);
    }

    /** The texts of each data row (headers and footers left out). */
    private static List<List<String>> rows(ListView list, int... columns) {
        List<List<String>> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // A report that never set an adapter reads as no rows, and assertEquals then reports the
        // mismatch.
        if (adapter == null) return rows;
        // Header positions come first and footers last in the adapter. For example, count 4 with
        // one header and one footer reads positions 1 and 2 only.
        for (int position = list.getHeaderViewsCount(); position < adapter.getCount() - list.getFooterViewsCount(); position++) {
            // Passing null as the convert view builds a fresh row view for every position.
            rows.add(texts(adapter.getView(position, null, list), columns));
        }
        return rows;
    }

    /**
     * Reads the given ids from one view in order, so the result lines up with the expected list
     * element by element.
     */
    private static List<String> texts(View view, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) texts.add(text(view, id));
        return texts;
    }
}
