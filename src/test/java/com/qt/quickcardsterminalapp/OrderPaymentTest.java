package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qt.quickcardsterminalapp.model.general.Account;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.specific_response.CompleteCardInformation;
import com.qt.quickcardsterminalapp.model.local.ClientEntity;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcCard;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcReader;
import com.qt.quickcardsterminalapp.stubs.shop.ShopServer;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.OrderDetailActivity;
import com.qt.quickcardsterminalapp.view.activity.OrderPaymentActivity;
import com.qt.quickcardsterminalapp.view.activity.ProductListActivity;
import com.qt.quickcardsterminalapp.view.activity.QrDeliverOrderActivity;
import com.qt.quickcardsterminalapp.view.activity.ShoppingCartActivity;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs 16-20: pay an order with the card, the invoice customer, reprint, delivery by QR, cancellation. */
public class OrderPaymentTest extends AppTest {

    private static final String CARLOS = "04A1B2C3D4E501"; // 150.000: 120.000 real, 30.000 complimentary
    private static final String LAURA = "04A1B2C3D4E502"; // 84.000
    private static final String ADMIN = "04A1B2C3D4E504"; // super-admin card of the administrator

    private MainActivity main;

    @Before
    public void setUpPicasso() {
        // the catalogue rows load images with Picasso.get(), whose context comes from its provider
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void orderIsPaidWithTheCardAndPrinted() {
        OrderDetailActivity detail = orderOf(1, 1);
        StandInNfcCard carlos = card(CARLOS, true);
        pay(detail, carlos);
        waitForDialog(R.id.alert_success_header_text_view, "Orden pagada exitosamente");

        OrderEntity order = Globals.getOrderDao().getOrderByIdOff(orderId(detail));
        assertEquals("PAGADO", order.getOrderStatus());
        assertEquals(12000, order.getOrderTotalPoints(), 0);
        Account account = account(carlos);
        assertEquals(138000, account.getAccountCurrentPointsBalance(), 0);
        assertEquals(108000, account.getAccountRealPoints(), 0);
        TransactionEntity payment = Globals.getTransactionDao().getTransactionByOrderOff(order.getIdOrderOff());
        assertEquals("2", payment.getTransactionType());
        assertEquals(12000, payment.getTransactionPoints(), 0);
        assertEquals(1, (int) payment.getFkAccountTransaction());
        ShopServer.Ticket ticket = ShopServer.tickets().get(0);
        assertEquals(List.of("PEDIDO", "ORIGINAL", order.getIdOrderOff()), List.of(ticket.kind(), ticket.printType(), ticket.idOrder()));
        assertEquals(39, ShopServer.stock(1, 1));
        assertEquals("IMPRESO", ShopServer.orderStatus(order.getIdOrderOff()));
    }

    @Test
    public void cardWithTooLittleBalanceIsRefused() {
        OrderDetailActivity detail = orderOf(11, 1); // 92.000 for a card of 84.000
        StandInNfcCard laura = card(LAURA, true);
        String before = laura.readJson();
        pay(detail, laura);
        assertEquals("No tienes suficientes puntos para realizar esta compra.",
                text(waitForDialog(R.id.alert_error_header_text_view, "Error"), R.id.alert_error_content_description_text_view));
        assertEquals(before, laura.readJson());
        assertEquals("APROBADO", Globals.getOrderDao().getOrderByIdOff(orderId(detail)).getOrderStatus());
        assertNull(Globals.getTransactionDao().getTransactionByOrderOff(orderId(detail)));
        assertTrue(ShopServer.tickets().isEmpty());
    }

    @Test
    public void invoiceCustomerIsRegisteredAfterPayment() {
        OrderDetailActivity detail = orderOf(1, 1);
        pay(detail, card(LAURA, false));
        waitForDialog(R.id.alert_success_header_text_view, "Orden pagada exitosamente").findViewById(R.id.alert_success_ok_button).performClick();
        waitForDialog(R.id.alert_warning_header_text_view, "Advertencia").findViewById(R.id.alert_warning_ok_button).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.alert_client_form_document_edit_text)).setText("1055667788");
        ((EditText) form.findViewById(R.id.alert_client_form_first_name_edit_text)).setText("Laura");
        ((EditText) form.findViewById(R.id.alert_client_form_last_name_edit_text)).setText("Gómez");
        ((EditText) form.findViewById(R.id.alert_client_form_email_edit_text)).setText("laura.gomez@correo.test");
        form.findViewById(R.id.alert_client_form_save_button).performClick();
        waitForDialog(R.id.alert_success_header_text_view, "Datos guardados exitosamente");

        ClientEntity client = Globals.getClientDao().getClientByDocument("1055667788");
        assertEquals(List.of("Laura", "Gómez", LAURA), List.of(client.getClientFirstName(), client.getClientLastName(), client.getClientCardRfid()));
        assertEquals("1055667788", Globals.getOrderDao().getOrderByIdOff(orderId(detail)).getOrderClientDocument());
    }

    @Test
    public void paidOrderIsReprinted() {
        OrderDetailActivity detail = orderOf(1, 1);
        detail = payAndReopen(detail, card(CARLOS, true));
        detail.findViewById(R.id.order_detail_re_print_order_button).performClick();
        waitForDialog(R.id.alert_success_content_description_text_view, "Orden enviada a la impresora correctamente");
        ShopServer.Ticket reprint = ShopServer.tickets().get(1);
        assertEquals(List.of("PEDIDO", "REIMPRESION", orderId(detail)), List.of(reprint.kind(), reprint.printType(), reprint.idOrder()));
        assertEquals(39, ShopServer.stock(1, 1));
    }

    @Test
    public void orderIsDeliveredByTheQrOfItsTicketAndForeignTextIsRefused() {
        OrderDetailActivity detail = orderOf(1, 1);
        String id = orderId(detail);
        payAndReopen(detail, card(CARLOS, true));
        QrDeliverOrderActivity qr = scanDeliveryQr("https://ejemplo.test/promo?id=7");
        assertEquals("El código QR no es válido", text(waitForDialog(R.id.alert_error_header_text_view, "Error al marcar pedido como entregado"),
                R.id.alert_error_content_description_text_view));
        assertEquals("PAGADO", Globals.getOrderDao().getOrderByIdOff(id).getOrderStatus());

        scan(qr, R.id.qr_deliver_order_tag_content_edit_text, ShopServer.tickets().get(0).deliveryQr());
        waitForDialog(R.id.alert_success_header_text_view, "Pedido entregado correctamente");
        assertEquals("ENTREGADO", Globals.getOrderDao().getOrderByIdOff(id).getOrderStatus());
        waitUntil("delivery ticket", () -> ShopServer.tickets().size() == 2);
        assertEquals(List.of("ENTREGA", "ORIGINAL", id), List.of(ShopServer.tickets().get(1).kind(), ShopServer.tickets().get(1).printType(), ShopServer.tickets().get(1).idOrder()));
        assertEquals("ENTREGADO", ShopServer.orderStatus(id));

        // job 18 on a delivered order: the reprint goes to orders/mark-as-delivered
        qr.onBackPressed();
        reopen().findViewById(R.id.order_detail_re_print_order_button).performClick();
        waitForDialog(R.id.alert_success_content_description_text_view, "Orden enviada a la impresora correctamente");
        assertEquals(List.of("ENTREGA", "REIMPRESION"), List.of(ShopServer.tickets().get(2).kind(), ShopServer.tickets().get(2).printType()));
    }

    @Test
    public void deliveredOrderIsCancelledWithAnAdminCard() {
        OrderDetailActivity detail = orderOf(1, 1);
        StandInNfcCard carlos = card(CARLOS, true);
        StandInNfcCard admin = card(ADMIN, true);
        payAndReopen(detail, carlos);
        scanDeliveryQr(ShopServer.tickets().get(0).deliveryQr()).onBackPressed();
        waitForDialog(R.id.alert_success_header_text_view, "Pedido entregado correctamente");
        detail = reopen();

        detail.findViewById(R.id.order_detail_cancel_button).performClick();
        waitForDialog(R.id.alert_warning_header_text_view, "Información").findViewById(R.id.alert_warning_ok_button).performClick();
        StandInNfcReader.tap(detail, carlos);
        assertEquals("La tarjeta no es de un administrador, sólo un administrador puede cancelar una orden entregada.",
                text(waitForDialog(R.id.alert_error_header_text_view, "Error"), R.id.alert_error_content_description_text_view));

        detail.findViewById(R.id.order_detail_cancel_button).performClick();
        waitForDialog(R.id.alert_warning_header_text_view, "Información").findViewById(R.id.alert_warning_ok_button).performClick();
        StandInNfcReader.tap(detail, admin);
        waitForDialog(R.id.alert_success_header_text_view, "Validación exitosa").findViewById(R.id.alert_success_ok_button).performClick();
        StandInNfcReader.tap(detail, carlos);
        waitForDialog(R.id.alert_success_header_text_view, "Orden cancelada exitosamente");
        assertEquals(150000, account(carlos).getAccountCurrentPointsBalance(), 0);
        assertEquals("CANCELADO", Globals.getOrderDao().getOrderByIdOff(orderId(detail)).getOrderStatus());
    }

    @Test
    public void approvedOrderIsCancelled() {
        OrderDetailActivity detail = orderOf(1, 1);
        assertEquals("RETENIDO", ShopServer.orderStatus(orderId(detail)));
        cancel(detail);
        waitForDialog(R.id.alert_success_content_description_text_view, "Orden cancelada correctamente");
        assertEquals("CANCELADO", Globals.getOrderDao().getOrderByIdOff(orderId(detail)).getOrderStatus());
        waitUntil("hold released on the shop server", () -> "CANCELADO".equals(ShopServer.orderStatus(orderId(detail))));
        assertEquals(40, ShopServer.available(1, 1));
    }

    @Test
    public void paidOrderIsCancelledAndRefundsTheCard() {
        OrderDetailActivity detail = orderOf(1, 1);
        StandInNfcCard carlos = card(CARLOS, true);
        detail = payAndReopen(detail, carlos);
        cancel(detail);
        StandInNfcReader.tap(detail, carlos);
        waitForDialog(R.id.alert_success_header_text_view, "Orden cancelada exitosamente");

        assertEquals(150000, account(carlos).getAccountCurrentPointsBalance(), 0);
        assertEquals(120000, account(carlos).getAccountRealPoints(), 0);
        assertEquals("CANCELADO", Globals.getOrderDao().getOrderByIdOff(orderId(detail)).getOrderStatus());
        List<String> types = new ArrayList<>();
        for (TransactionEntity t : Globals.getTransactionDao().getTransactionsByOrderOff(orderId(detail))) types.add(t.getTransactionType());
        Collections.sort(types);
        assertEquals(List.of("2", "3"), types); // payment and its reversal
        assertEquals("CANCELACION", ShopServer.tickets().get(1).kind());
        assertEquals(40, ShopServer.stock(1, 1));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The waiter's order, made as jobs 7 and 11-14 make it: the shop QR of shop 1 scanned (event,
     * payment methods, shop, products), then one add tap per unit on the first product rows of
     * the catalogue, and the cart confirmed. Returns the order's detail screen.
     */
    private OrderDetailActivity orderOf(int... unitsPerRow) {
        main = signIn("mesero", "mesero123");
        // the orders screen warns that no event is set yet
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_info_ok_button).performClick();
        openDrawerItem(main, R.id.nav_shops_qr);
        scan(main, R.id.qr_shop_association_tag_content_edit_text, shopQr());
        waitForDialog(R.id.alert_success_header_text_view, "Terminal configurada correctamente");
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
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_warning_ok_button).performClick();
        waitUntil("order detail", () -> shadowOf(cart).peekNextStartedActivity() != null);
        return follow(cart, OrderDetailActivity.class);
    }

    /** The order paid with the card; returns its detail, opened again from the orders list. */
    private OrderDetailActivity payAndReopen(OrderDetailActivity detail, StandInNfcCard card) {
        OrderPaymentActivity payment = pay(detail, card);
        waitForDialog(R.id.alert_success_header_text_view, "Orden pagada exitosamente").findViewById(R.id.alert_success_ok_button).performClick();
        main = follow(payment, MainActivity.class);
        return reopen();
    }

    /** The first order of the main screen's orders list, opened. */
    private OrderDetailActivity reopen() {
        ListView orders = main.findViewById(R.id.order_list_view);
        shadowOf(orders).populateItems();
        orders.performItemClick(orders.getChildAt(0), 0, 0);
        return follow(main, OrderDetailActivity.class);
    }

    /** The orders screen's QR button, then the text scanned on the delivery screen. */
    private QrDeliverOrderActivity scanDeliveryQr(String text) {
        main.findViewById(R.id.orders_reed_order_qr_code_fab).performClick();
        QrDeliverOrderActivity qr = follow(main, QrDeliverOrderActivity.class);
        scan(qr, R.id.qr_deliver_order_tag_content_edit_text, text);
        return qr;
    }

    /** Cancel button of the detail, confirmed with an observation. */
    private static void cancel(OrderDetailActivity detail) {
        detail.findViewById(R.id.order_detail_cancel_button).performClick();
        Dialog confirm = waitForDialog(R.id.alert_cancel_order_header_text_view, "Cancelar orden");
        ((EditText) confirm.findViewById(R.id.alert_cancel_order_observations_edit_text)).setText("El cliente se retiró");
        confirm.findViewById(R.id.alert_cancel_order_ok_button).performClick();
    }

    /** Pay button of the detail, then the card tapped on the payment screen's NFC dialog. */
    private OrderPaymentActivity pay(OrderDetailActivity detail, StandInNfcCard card) {
        detail.findViewById(R.id.order_detail_pay_button).performClick();
        OrderPaymentActivity payment = follow(detail, OrderPaymentActivity.class);
        payment.findViewById(R.id.order_payment_pay_button).performClick();
        StandInNfcReader.tap(payment, card);
        return payment;
    }

    private static String orderId(Activity detail) {
        return detail.getIntent().getStringExtra("currentOrder");
    }

    /**
     * A card holding what the backend knows of it (cards/get-card-by-rfid), as the app writes card
     * information; without its invoice customer if withInvoiceClient is false.
     */
    private StandInNfcCard card(String rfid, boolean withInvoiceClient) {
        CompleteCardInformation[] info = new CompleteCardInformation[1];
        new CardViewModel((Application) context()).getCardInformation(context(), rfid, new CallbackFactory.CallbackResponseObjectOrError<>() {
            @Override
            public void onGetResponse(Boolean status, CompleteCardInformation object) {
                info[0] = object;
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        });
        waitUntil("card " + rfid, () -> info[0] != null);
        CardInformation cardInformation = info[0].getCardInformation();
        if (!withInvoiceClient) cardInformation.setInvoiceClient(null);
        return StandInNfcCard.withContent(rfid, CardInformation.translateDataToJson(cardInformation));
    }

    private static Account account(StandInNfcCard card) {
        return new Gson().fromJson(card.readJson(), CardInformation.class).getAccount();
    }

    /** Shop QR of shop 1 from the backend seed, its shop server as printer authority. */
    private static String shopQr() {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(Path.of("stubs/data/backend.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        JsonObject shop = seed.getAsJsonArray("shops").get(0).getAsJsonObject();
        shop.addProperty("shop_printer_authority", ShopServer.authority(1));
        JsonArray paymentMethods = seed.getAsJsonArray("payment_methods");
        JsonObject qr = new JsonObject();
        qr.add("event", seed.getAsJsonArray("events").get(0));
        qr.add("shop", shop);
        qr.add("terminal", seed.getAsJsonArray("terminals").get(0));
        qr.add("payment_methods", paymentMethods);
        qr.addProperty("sync", true);
        return qr.toString();
    }

    /** The scanner types the text into the focused field and presses Enter. */
    private static void scan(Activity activity, int fieldId, String text) {
        idle();
        View focused = activity.getWindow().getDecorView().findFocus();
        assertEquals("scanner field has the focus", fieldId, focused.getId());
        ((EditText) focused).getText().append(text);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Waits for the newest dialog to show this text in this view. */
    private static Dialog waitForDialog(int viewId, String expected) {
        waitUntil("dialog \"" + expected + "\"", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null && expected.equals(text(d, viewId));
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int viewId) {
        return ((TextView) dialog.findViewById(viewId)).getText().toString();
    }
}
