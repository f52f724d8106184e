/*
 * UI tests for the batch movement screens of shop 1, run against a stub shop server. Each test
 * seeds movements by posting transfer requests straight to the server with transfer. It then opens
 * the screen through openBatchMovements and drives lists, tabs, detail views and dialogs. Results
 * are checked both on screen and on the server, through ShopServer.stock(shop, product),
 * ShopServer.transferStatus and the batch JSON read by lines. Going by these asserts, status 0 is
 * pending, 1 is approved and 2 is rejected.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qt.quickcardsterminalapp.stubs.shop.ShopServer;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.BatchMovementDetailActivity;
import com.qt.quickcardsterminalapp.view.activity.RequestBatchMovementActivity;

import org.junit.Test;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Inventory batch movements of the terminal's shop (Barra Principal, shop 1). */
public class BatchMovementsTest extends AppTest {

    /** Each tab lists its own movements; an empty tab says so. */
    @Test
    public void bothTabsListTheirMovements() throws Exception {
        // Seeds the movement before the screen opens, so the first load already lists it: 5 units
        // of product 1 from shop 3 to shop 1.
        transfer(3, 1, "{\"1\":5}");
        MainActivity main = openBatchMovements();
        waitUntil("income rows", () -> rows(main, R.id.income_batch_movements_list_view) == 1);
        // Both answers in (the loader closes) before the server changes, so no late first answer overwrites the reload's.
        waitUntil("both tabs loaded", () -> dialogText(R.id.loading_dialog_text_view) == null);
        selectTab(main, 1);
        // Shop 1 has sent nothing yet, so the outgoing tab shows its empty view instead of rows.
        assertTrue(main.findViewById(R.id.empty_outcome_view).isShown());

        // A shop 1 to shop 2 movement made after the first load appears in the outgoing tab only
        // after the reload button is pressed.
        transfer(1, 2, "{\"2\":3}");
        main.findViewById(R.id.reload_batch_movements_fab).performClick();
        waitUntil("outcome rows", () -> rows(main, R.id.outcome_batch_movements_list_view) == 1);
        assertFalse(main.findViewById(R.id.empty_outcome_view).isShown());
        // The income tab still holds exactly one row after the reload, so reloading neither
        // duplicates nor drops the earlier movement.
        selectTab(main, 0);
        assertEquals(1, rows(main, R.id.income_batch_movements_list_view));
    }

    /** Ask Bodega Central for two products; nothing moves until it is approved. */
    @Test
    public void requestsAnInboundMovement() throws Exception {
        MainActivity main = openBatchMovements();
        main.findViewById(R.id.add_batch_movements_fab).performClick();
        RequestBatchMovementActivity request = follow(main, RequestBatchMovementActivity.class);
        Spinner origins = request.findViewById(R.id.select_request_batch_movement_shop_from_spinner);
        // Waits for the first origin's products to show before switching origin, so the switch
        // does not race the first product load.
        waitUntil("products of the first origin", () -> product(request.findViewById(R.id.request_batch_movement_product_list_view), "Gaseosa") != null);
        origins.setSelection(1);
        addUnits(request, "Agua", 1);
        addUnits(request, "Cerveza Nacional", 2);
        request.findViewById(R.id.request_batch_movement_request_button).performClick();
        pressDialogButton(R.id.alert_success_ok_button);
        assertTrue(request.isFinishing());

        // Batch 1 goes from shop 3 to shop 1 and is still pending. Its lines are product 1 with 2
        // units and product 3 with 1 unit, which match the 2 Cerveza Nacional and 1 Agua added
        // above.
        assertEquals(Map.of(1, 2, 3, 1), lines(1, 3, 1));
        // A pending request moves no stock, so shop 1 keeps 40 and shop 3 keeps 200 of product 1.
        assertEquals(40, ShopServer.stock(1, 1));
        assertEquals(200, ShopServer.stock(3, 1));
    }

    /** Send stock of this shop to the first other shop offered. */
    @Test
    public void sendsAnOutboundMovement() throws Exception {
        MainActivity main = openBatchMovements();
        // Tab 1 is the outgoing tab, so the add button opens the form in send mode, with this shop
        // as the origin.
        selectTab(main, 1);
        main.findViewById(R.id.add_batch_movements_fab).performClick();
        RequestBatchMovementActivity send = follow(main, RequestBatchMovementActivity.class);
        addUnits(send, "Gaseosa", 3);
        send.findViewById(R.id.request_batch_movement_send_button).performClick();
        pressDialogButton(R.id.alert_success_ok_button);

        // The 3 Gaseosa become product 2 on a pending batch from shop 1 to shop 2. Shop 1's stock
        // of product 2 stays at 30 until the batch is approved.
        assertEquals(Map.of(2, 3), lines(1, 1, 2));
        assertEquals(30, ShopServer.stock(1, 2));
    }

    /** Approve one movement and reject another; only the approved one moves stock. */
    @Test
    public void approvesOneMovementAndRejectsAnother() throws Exception {
        transfer(3, 1, "{\"1\":5}");
        transfer(3, 1, "{\"1\":5}");
        MainActivity main = openBatchMovements();
        waitUntil("income rows", () -> rows(main, R.id.income_batch_movements_list_view) == 2);

        // Approving moves the 5 units: shop 1 goes from 40 to 45 and shop 3 from 200 to 195.
        String approved = decide(main, 0, R.id.batch_movement_detail_approve_button);
        assertEquals(Integer.valueOf(1), ShopServer.transferStatus(approved));
        assertEquals(45, ShopServer.stock(1, 1));
        assertEquals(195, ShopServer.stock(3, 1));

        // Rejecting the second, identical movement leaves both stock figures where the approval
        // put them.
        String rejected = decide(main, 1, R.id.batch_movement_detail_reject_button);
        assertEquals(Integer.valueOf(2), ShopServer.transferStatus(rejected));
        assertEquals(45, ShopServer.stock(1, 1));
        assertEquals(195, ShopServer.stock(3, 1));
    }

    /** The refusals of approval: a decided movement offers no buttons; an approval its origin cannot fill changes nothing. */
    @Test
    public void refusesWhatCannotBeApproved() throws Exception {
        transfer(2, 1, "{\"1\":20}");
        transfer(2, 1, "{\"1\":20}");
        // Approves the first request on shop 2's own server, as another terminal would. The empty
        // body with no media type only exists because a POST needs a body.
        call(new Request.Builder().url("http://" + ShopServer.authority(2) + "/transfer-requests/approve/"
                + ShopServer.transferRequestIds().get(0)).post(RequestBody.create(null, new byte[0])).build());
        MainActivity main = openBatchMovements();
        waitUntil("income rows", () -> rows(main, R.id.income_batch_movements_list_view) == 2);

        // Rows are picked by status text, not by position, because the order of the approved and
        // pending rows is not fixed by this setup.
        BatchMovementDetailActivity decided = openRow(main, "Aprobado");
        assertFalse(decided.findViewById(R.id.batch_movement_detail_approve_button).isShown());
        assertFalse(decided.findViewById(R.id.batch_movement_detail_reject_button).isShown());

        BatchMovementDetailActivity pending = openRow(main, "Pendiente");
        // The first approval moved all 20 units of shop 2's product 1, leaving 0 there and 60 at
        // shop 1. The second request for 20 therefore fails with an error dialog, keeps the detail
        // open, stays at status 0, and leaves both stocks unchanged.
        pending.findViewById(R.id.batch_movement_detail_approve_button).performClick();
        pressDialogButton(R.id.alert_error_ok_button);
        assertFalse(pending.isFinishing());
        assertEquals(Integer.valueOf(0), ShopServer.transferStatus(text(pending, R.id.batch_movement_detail_id_text_view)));
        assertEquals(60, ShopServer.stock(1, 1));
        assertEquals(0, ShopServer.stock(2, 1));
    }

    // Opens the movement of this income row, checks its lines and presses approve or reject.
    private String decide(MainActivity main, int row, int button) {
        // Checks that the movement is pending, comes from Bodega Central and has a first line of 5
        // units, as every movement seeded by the callers does. It then presses the given button
        // and confirms the success dialog. The id is read after the activity finishes, since its
        // views still hold the text.
        BatchMovementDetailActivity detail = openRow(main, row);
        assertEquals("Pendiente", text(detail, R.id.batch_movement_detail_status_text_view));
        assertEquals("Bodega Central", text(detail, R.id.batch_movement_detail_shop_from_text_view));
        ListView products = detail.findViewById(R.id.batch_movement_detail_product_list_view);
        assertEquals("5", text(products.getChildAt(0), R.id.product_batch_movement_total_text_view));
        detail.findViewById(button).performClick();
        pressDialogButton(R.id.alert_success_ok_button);
        assertTrue(detail.isFinishing());
        return text(detail, R.id.batch_movement_detail_id_text_view);
    }

    /**
     * Scans only the child views the list has laid out, so a row outside them is not found and the
     * search ends in an AssertionError.
     */
    private BatchMovementDetailActivity openRow(MainActivity main, String status) {
        ListView list = main.findViewById(R.id.income_batch_movements_list_view);
        for (int row = 0; row < list.getChildCount(); row++) {
            if (text(list.getChildAt(row), R.id.batch_income_movement_row_description_status_text_view).equals(status)) return openRow(main, row);
        }
        throw new AssertionError("no row " + status);
    }

    private BatchMovementDetailActivity openRow(MainActivity main, int row) {
        ListView list = main.findViewById(R.id.income_batch_movements_list_view);
        // Clicks with the row index as both position and id, then waits until the detail's status
        // text is filled, which marks its data as loaded.
        list.performItemClick(list.getChildAt(row), row, row);
        BatchMovementDetailActivity detail = follow(main, BatchMovementDetailActivity.class);
        waitUntil("detail", () -> !text(detail, R.id.batch_movement_detail_status_text_view).isEmpty());
        return detail;
    }

    /** barra signs in, scans the QR of Barra Principal and opens the batch movements. */
    private MainActivity openBatchMovements() {
        // Order matters: the user signs in first, then shop 1 is associated by QR, and only then
        // is the batch movements item opened, so the screen loads that shop's movements.
        MainActivity main = signIn("barra", "barra123");
        associate(main, R.id.nav_shops_qr, associationQr(1, 1, false));
        openDrawerItem(main, R.id.nav_batch_movements);
        return main;
    }

    private static void selectTab(Activity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.batch_movements_tab_layout)).getTabAt(position).select();
        // Lets the main thread process the tab change before the caller reads any views.
        idle();
    }

    // Presses + on the product's row, once it is listed, as many times as units wanted.
    private static void addUnits(Activity activity, String product, int units) {
        ListView list = activity.findViewById(R.id.request_batch_movement_product_list_view);
        for (int i = 0; i < units; i++) {
            // Waits and looks the row up afresh on each pass rather than keeping one View. This
            // way each click lands on the row currently shown after the list redraws.
            waitUntil(product, () -> product(list, product) != null);
            product(list, product).findViewById(R.id.product_shop_batch_movement_row_add_button).performClick();
            idle();
        }
    }

    private static View product(ListView list, String name) {
        // Gives null while the list is hidden, which keeps the callers' waits polling.
        return list.isShown() ? row(list, R.id.product_shop_batch_movement_name, name) : null;
    }

    private static int rows(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        // Returns -1 until the list and its adapter exist, so a wait for a count of 0 cannot pass
        // before the list is bound.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /** Product id -> units of the movement with this batch id, checked to go from one shop to another. */
    private static Map<Integer, Integer> lines(int batchId, int from, int to) throws Exception {
        // Reads the batch from shop 1's server and unwraps its "object" field. The asserts below
        // require a pending transfer between the given shops.
        JsonObject batch = JsonParser.parseString(call(new Request.Builder()
                .url("http://" + ShopServer.authority(1) + "/batches/" + batchId).build())).getAsJsonObject().getAsJsonObject("object");
        JsonObject transferRequest = batch.getAsJsonObject("transfer_request");
        assertEquals(from, transferRequest.get("fk_shop_from_transfer_request").getAsInt());
        assertEquals(to, transferRequest.get("fk_shop_to_transfer_request").getAsInt());
        assertEquals(0, transferRequest.get("transfer_request_status").getAsInt());
        Map<Integer, Integer> lines = new TreeMap<>();
        for (JsonElement movement : batch.getAsJsonArray("warehouse_movements")) {
            // Keys each line by its product id. A repeated product keeps its last quantity, and
            // the TreeMap keeps keys sorted.
            lines.put(movement.getAsJsonObject().getAsJsonObject("product_warehouse").get("fk_product_product_warehouse").getAsInt(),
                    movement.getAsJsonObject().get("warehouse_movement_quantity").getAsInt());
        }
        return lines;
    }

    /** A movement made at another terminal, straight on the shop server. */
    private static void transfer(int from, int to, String products) throws Exception {
        // Posts to the origin shop's server with id_shop set to the destination. The products text
        // is inserted as is, so it must already be a JSON object of product id to units.
        call(new Request.Builder().url("http://" + ShopServer.authority(from) + "/transfer-requests")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"fk_shop_from_transfer_request\":" + from
                        + ",\"fk_shop_to_transfer_request\":" + to + ",\"products\":" + products
                        + ",\"id_event\":1,\"id_user\":3,\"id_shop\":" + to + "}")).build());
    }

    private static String call(Request request) throws Exception {
        // A new client runs each call synchronously, and try-with-resources closes the response.
        // Any non-2xx answer fails the test before the body is returned.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
            return response.body().string();
        }
    }
}
