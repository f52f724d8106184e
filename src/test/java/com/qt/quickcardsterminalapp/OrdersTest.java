/*
 * Tests how a waiter's cart is filled and turned into orders. The catalogue's add buttons, the
 * barcode scanner and the cart screen all change the one cart held in Globals. Confirming the cart
 * creates a local order and, when stock allows, a hold on ShopServer, and the orders list opens
 * the tapped order's detail. Each test starts from atShop, which prepares the terminal at a shop
 * and opens the orders screen. Rows are found by their visible text, and totals are compared as
 * the screens format them, with a dot for thousands.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.qt.quickcardsterminalapp.model.general.ShoppingCart;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.stubs.shop.ShopServer;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.OrderDetailActivity;
import com.qt.quickcardsterminalapp.view.activity.ProductListActivity;
import com.qt.quickcardsterminalapp.view.activity.ProductsByBarCodeActivity;
import com.qt.quickcardsterminalapp.view.activity.ShoppingCartActivity;
import com.qt.quickcardsterminalapp.viewmodel.OrderViewModel;

import org.junit.Test;

/** The catalogue and the cart, product availability, barcodes, the order with its stock check, the order list. */
public class OrdersTest extends AppTest {

    @Test
    public void catalogueBuildsCartOfTwoProducts() {
        ProductListActivity list = catalogue(atShop(1));
        // Shop 1 lists three products. With Cerveza Nacional at 8.000 and Gaseosa at 4.000, two
        // beers and one soda come to 2 × 8.000 + 4.000 = 20.000.
        assertEquals("[Cerveza Nacional, Gaseosa, Agua]", names(list, R.id.product_list_list_view));
        add(list, "Cerveza Nacional", 2);
        add(list, "Gaseosa", 1);
        // The row shows the units of that product now in the cart, and the summary shows the
        // running total.
        assertEquals("2", text(product(list, R.id.product_list_list_view, "Cerveza Nacional"), R.id.product_quantity_text_view));
        assertEquals("20.000", text(list, R.id.product_list_summary_value_text_view));

        list.findViewById(R.id.product_list_summary_shopping_cart_button).performClick();
        ShoppingCartActivity cart = follow(list, ShoppingCartActivity.class);
        assertEquals("[Cerveza Nacional, Gaseosa]", names(cart, R.id.shopping_cart_list_view));
        // The cart shows 3 units spread over two distinct lines.
        assertEquals("3", text(cart, R.id.shopping_cart_summary_quantity_text_view));
        assertEquals("20.000", text(cart, R.id.shopping_cart_summary_total_text_view));

        // the cart's cancel button empties it and goes back to the catalogue
        cart.findViewById(R.id.shopping_cart_cancel_order_btn).performClick();
        waitForDialog(R.id.alert_warning_content_description_text_view, "¿Desea cancelar el pedido?").findViewById(R.id.alert_warning_ok_button).performClick();
        // The global cart is emptied and the cart screen starts the catalogue again.
        assertEquals("Orden cancelada", lastToast());
        assertEquals(0, Globals.getShoppingCart().getProductQuantity());
        follow(cart, ProductListActivity.class);
    }

    @Test
    public void ordersScreenMarksProductsTheShopHasNoStockOf() {
        MainActivity main = atShop(2);
        // Shop 2's availability arrives after the screen opens, so the test waits until product 2
        // is marked without stock before reading the list.
        waitUntil("availability from the shop", () -> !Globals.getProductDao().getProductById(2).isHasStock());
        ProductListActivity list = catalogue(main);
        assertEquals("[Cerveza Nacional, Gaseosa, Cóctel de la casa]", names(list, R.id.product_list_list_view));
        assertEquals("Sin Stock", text(product(list, R.id.product_list_list_view, "Gaseosa"), R.id.product_has_stock));
        // A product that has stock shows an empty label, not a positive one.
        assertEquals("", text(product(list, R.id.product_list_list_view, "Cóctel de la casa"), R.id.product_has_stock));
    }

    @Test
    public void scannedBarcodesFillTheCartAndAnUnknownOneIsRefused() {
        ProductListActivity list = catalogue(atShop(1));
        list.findViewById(R.id.product_list_summary_bar_code_button).performClick();
        ProductsByBarCodeActivity scanner = follow(list, ProductsByBarCodeActivity.class);
        // Three scans of two codes leave 2 Agua and 1 Gaseosa in the cart, so 2 × 3.000 + 4.000 =
        // 10.000.
        scan(scanner, R.id.products_by_bar_code_bar_code_content_edit_text, "7701234000028");
        scan(scanner, R.id.products_by_bar_code_bar_code_content_edit_text, "7701234000035");
        scan(scanner, R.id.products_by_bar_code_bar_code_content_edit_text, "7701234000035");
        // scanned products first, most units first
        assertEquals("[Agua, Gaseosa, Cerveza Nacional]", names(scanner, R.id.products_by_bar_code_list_view));
        assertEquals("2", text(product(scanner, R.id.products_by_bar_code_list_view, "Agua"), R.id.product_quantity_text_view));
        assertEquals("1", text(product(scanner, R.id.products_by_bar_code_list_view, "Gaseosa"), R.id.product_quantity_text_view));
        assertEquals("10.000", text(scanner, R.id.products_by_bar_code_summary_value_text_view));

        // An unknown code leaves the cart at its 3 units, and the input field is cleared once the
        // error is dismissed.
        scan(scanner, R.id.products_by_bar_code_bar_code_content_edit_text, "7709999999999");
        waitForDialog(R.id.alert_error_content_description_text_view, "No se encontró el producto con el código de barras ingresado")
                .findViewById(R.id.alert_error_ok_button).performClick();
        assertEquals("", text(scanner, R.id.products_by_bar_code_bar_code_content_edit_text));
        assertEquals(3, Globals.getShoppingCart().getProductQuantity());

        // the control code empties the cart
        scan(scanner, R.id.products_by_bar_code_bar_code_content_edit_text, "1001010101");
        waitForDialog(R.id.alert_success_header_text_view, "Carrito de compras limpiado");
        assertEquals(0, Globals.getShoppingCart().getProductQuantity());
        // The emptied cart's total reads 0, with no thousands separator.
        assertEquals("0", text(scanner, R.id.products_by_bar_code_summary_value_text_view));
    }

    @Test
    public void confirmedCartBecomesAnOrderHoldingStockAndBlocksTheNextOne() {
        ProductListActivity list = catalogue(atShop(1));
        // Two beers and one water come to 2 × 8.000 + 3.000 = 19.000. Confirming holds 2 of
        // product 1 and 1 of product 3 at shop 1, leaving 38 and 2 available.
        add(list, "Cerveza Nacional", 2);
        add(list, "Agua", 1);
        ShoppingCartActivity cart = confirm(list);
        // Order creation finishes asynchronously, so the test waits until the cart screen starts
        // the detail.
        waitUntil("order detail", () -> shadowOf(cart).peekNextStartedActivity() != null);
        OrderDetailActivity detail = follow(cart, OrderDetailActivity.class);

        OrderEntity order = Globals.getOrderDao().getOrderByIdOff(orderId(detail));
        assertEquals("APROBADO", order.getOrderStatus());
        assertEquals(19000, order.getOrderTotalPoints(), 0);
        assertEquals("7", order.getWaiterNumber());
        assertEquals(2, Globals.getProductOrderDao().getProductOrderByIdOrderOff(order.getIdOrderOff()).size());
        assertEquals("RETENIDO", ShopServer.orderStatus(order.getIdOrderOff()));
        assertEquals(38, ShopServer.available(1, 1));
        assertEquals(2, ShopServer.available(1, 3));
        // The global cart is cleared once the order exists.
        assertEquals(0, Globals.getShoppingCart().getProductQuantity());
        assertEquals("Aprobado", text(detail, R.id.order_detail_order_status_text_view));
        assertEquals("19.000", text(detail, R.id.order_detail_total_text_view));

        // back on the orders screen, no new order while this one is unpaid
        detail.findViewById(R.id.order_detail_go_back_button).performClick();
        MainActivity main = follow(detail, MainActivity.class);
        // While an APROBADO order is unpaid, the add button shows an error and starts no activity.
        main.findViewById(R.id.orders_add_order_fab).performClick();
        waitForDialog(R.id.alert_error_content_description_text_view, "No puedes realizar más órdenes hasta que las órdenes aprobadas sean pagadas o canceladas.");
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void orderShortOfStockIsKeptWithoutStockAndHoldsNothing() {
        ProductListActivity list = catalogue(atShop(2));
        add(list, "Gaseosa", 1);
        // Eleven cocktails against 10 available, plus a soda the shop lacks. The order is still
        // created but marked as made without stock.
        add(list, "Cóctel de la casa", 11);
        ShoppingCartActivity cart = confirm(list);

        Dialog refused = waitForDialog(R.id.alert_error_header_text_view, "Order creada correctamente. Falta stock. ");
        assertEquals("El pedido se pudo hacer, pero falta stock de los siguientes productos:  "
                + "\n- El producto Gaseosa no está disponible."
                + "\n- El producto Cóctel de la casa tiene solo 10 unidades disponibles (solicitaste 11).",
                text(refused, R.id.alert_error_content_description_text_view));
        refused.findViewById(R.id.alert_error_ok_button).performClick();
        OrderDetailActivity detail = follow(cart, OrderDetailActivity.class);
        OrderEntity order = Globals.getOrderDao().getOrderByIdOff(orderId(detail));
        assertEquals("APROBADO", order.getOrderStatus());
        assertFalse(order.isOrderWasWithStock());
        // No hold is placed for a short order: the shop server has no status for it and shop 2
        // still shows 10 cocktails available.
        assertNull(ShopServer.orderStatus(order.getIdOrderOff()));
        assertEquals(10, ShopServer.available(2, 4));
    }

    @Test
    public void orderListOpensTheTappedOrder() {
        MainActivity main = atShop(1);
        // placedOrder calls OrderViewModel directly rather than the add button, so the second
        // order is created even though the first is still unpaid. The orders are product 1 × 2 =
        // 16.000 and product 3 × 1 = 3.000.
        placedOrder(main, 1, 2);
        OrderEntity water = placedOrder(main, 3, 1);
        // Opening the orders item again makes the list show both orders.
        openDrawerItem(main, R.id.nav_orders);
        ListView rows = main.findViewById(R.id.order_list_view);
        // Each row shows only the first six characters of the order id followed by three dots.
        View row = row(rows, R.id.order_row_description_order_id_text_view, water.getIdOrderOff().substring(0, 6) + "...");
        assertEquals(2, rows.getChildCount());
        assertEquals("Aprobado", text(row, R.id.order_row_description_order_status_text_view));
        assertEquals("3.000", text(row, R.id.order_row_description_points_text_view));
        // With exactly two rows, 1 minus the found row's position picks the other row, which is
        // the 16.000 order.
        assertEquals("16.000", text(rows.getChildAt(1 - rows.getPositionForView(row)), R.id.order_row_description_points_text_view));

        rows.performItemClick(row, rows.getPositionForView(row), 0);
        OrderDetailActivity detail = follow(main, OrderDetailActivity.class);
        assertEquals(water.getIdOrderOff(), orderId(detail));
        assertEquals("3.000", text(detail, R.id.order_detail_total_text_view));
        View line = row((ListView) detail.findViewById(R.id.order_detail_product_list_view), R.id.product_order_name_text_view, "Agua");
        assertEquals("1", text(line, R.id.product_order_unit_cant_text_view));
    }

    // ------------------------------------------------------------------ helpers

    /** The terminal as the QRs leave it at this shop (waiterAtShop), then the orders screen. */
    private MainActivity atShop(int shopId) {
        MainActivity main = waiterAtShop(shopId);
        openDrawerItem(main, R.id.nav_orders);
        return main;
    }

    /** An order of the waiter made as the cart screen makes it: the cart filled, then OrderViewModel.createNewOrder. */
    private static OrderEntity placedOrder(MainActivity main, int productId, int units) {
        // The cart line is built from the product in the local DAO, and its quantity is set
        // directly instead of by taps.
        ProductEntity product = Globals.getShoppingCart().createNewProduct(Globals.getProductDao().getProductById(productId));
        product.setQuantity(units);
        // A one-element array lets the anonymous callback hand back the order. made[0] is read as
        // soon as createNewOrder returns, so the callback must have run by then or null is
        // returned.
        OrderEntity[] made = new OrderEntity[1];
        new OrderViewModel(main.getApplication()).createNewOrder(prefs(), "", new CallbackFactory.CallbackResponseObjectOrError<>() {
            @Override
            public void onGetResponse(Boolean status, OrderEntity order) {
                made[0] = order;
            }

            @Override
            public void onError(String message) {
                // An error fails the test from inside the callback.
                throw new AssertionError(message);
            }
        });
        // A fresh cart keeps this order's lines out of the next one.
        Globals.setShoppingCart(new ShoppingCart());
        return made[0];
    }

    private static void add(Activity activity, String product, int units) {
        // One click on the row's add button per unit, looking the row up again each time.
        for (int i = 0; i < units; i++) {
            product(activity, R.id.product_list_list_view, product).findViewById(R.id.product_row_add_button).performClick();
        }
    }

    private static View product(Activity activity, int listId, String name) {
        return row((ListView) activity.findViewById(listId), R.id.product_name, name);
    }

    private static String names(Activity activity, int listId) {
        ListView rows = activity.findViewById(listId);
        // populateItems lays out the adapter's rows so that getChildCount and getChildAt can see
        // them.
        shadowOf(rows).populateItems();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Joins the names as [a, b, c] to match the expected strings in the tests.
            names.append(i == 0 ? "" : ", ").append(text(rows.getChildAt(i), R.id.product_name));
        }
        return "[" + names + "]";
    }
}
