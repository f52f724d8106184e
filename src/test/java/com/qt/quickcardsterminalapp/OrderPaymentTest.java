/*
 * Takes a waiter's order through payment, invoice customer, reprint, QR delivery and cancellation.
 * Each test builds an order with orderOf, taps NFC cards on the order detail, and checks the
 * outcome in three places: the dialog shown, the local DAOs reached through Globals, and
 * ShopServer's tickets, stock and order status. The field main holds the MainActivity from the
 * latest orderOf or payAndReopen, and reopen and scanDeliveryQr depend on it, so one of those two
 * must run first. Ticket indexes follow print order: index 0 is the payment ticket and later
 * prints append after it.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.qt.quickcardsterminalapp.model.general.Account;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.local.ClientEntity;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcCard;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcReader;
import com.qt.quickcardsterminalapp.stubs.shop.ShopServer;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.OrderDetailActivity;
import com.qt.quickcardsterminalapp.view.activity.QrDeliverOrderActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pay an order with the card, the invoice customer, reprint, delivery by QR, cancellation. */
public class OrderPaymentTest extends AppTest {

    private static final String CARLOS = "04A1B2C3D4E501"; // 150.000: 120.000 real, 30.000 complimentary
    private static final String LAURA = "04A1B2C3D4E502"; // 84.000
    private static final String ADMIN = "04A1B2C3D4E504"; // super-admin card of the administrator

    /**
     * Shared by reopen and scanDeliveryQr. It is set by orderOf and replaced by payAndReopen with
     * the main screen that paying returns to.
     */
    private MainActivity main;

    @Test
    public void orderIsPaidWithTheCardAndPrinted() {
        // orderOf(1, 1) adds one unit from each of the first two catalogue rows at shop 1, which
        // makes the 12.000 total asserted below.
        OrderDetailActivity detail = orderOf(1, 1);
        StandInNfcCard carlos = card(CARLOS);
        pay(detail, carlos);
        waitForDialog(R.id.alert_success_header_text_view, "Orden pagada exitosamente");

        OrderEntity order = Globals.getOrderDao().getOrderByIdOff(orderId(detail));
        assertEquals("PAGADO", order.getOrderStatus());
        assertEquals(12000, order.getOrderTotalPoints(), 0);
        Account account = account(carlos);
        // The 12.000 is taken from real points: 150.000 − 12.000 = 138.000 in total and 120.000 −
        // 12.000 = 108.000 real, leaving the 30.000 complimentary points untouched.
        assertEquals(138000, account.getAccountCurrentPointsBalance(), 0);
        assertEquals(108000, account.getAccountRealPoints(), 0);
        TransactionEntity payment = Globals.getTransactionDao().getTransactionByOrderOff(order.getIdOrderOff());
        // The payment is stored as transaction type "2" for 12.000 points against account 1.
        assertEquals("2", payment.getTransactionType());
        assertEquals(12000, payment.getTransactionPoints(), 0);
        assertEquals(1, (int) payment.getFkAccountTransaction());
        ShopServer.Ticket ticket = ShopServer.tickets().get(0);
        assertEquals(List.of("PEDIDO", "ORIGINAL", order.getIdOrderOff()), List.of(ticket.kind(), ticket.printType(), ticket.idOrder()));
        // Paying one unit of product 1 takes shop 1's stock to 39; the cancel-and-refund test
        // expects 40 again afterwards.
        assertEquals(39, ShopServer.stock(1, 1));
        assertEquals("IMPRESO", ShopServer.orderStatus(order.getIdOrderOff()));
    }

    @Test
    public void cardWithTooLittleBalanceIsRefused() {
        // orderOf(11, 1) adds eleven units from the first row and one from the second.
        OrderDetailActivity detail = orderOf(11, 1); // 92.000 for a card of 84.000
        StandInNfcCard laura = card(LAURA);
        // The card's JSON is kept so the test can prove the refused payment wrote nothing to the
        // card.
        String before = laura.readJson();
        pay(detail, laura);
        assertEquals("No tienes suficientes puntos para realizar esta compra.",
                text(waitForDialog(R.id.alert_error_header_text_view, "Error"), R.id.alert_error_content_description_text_view));
        assertEquals(before, laura.readJson());
        // A refused payment leaves the order APROBADO, creates no transaction and prints no
        // ticket.
        assertEquals("APROBADO", Globals.getOrderDao().getOrderByIdOff(orderId(detail)).getOrderStatus());
        assertNull(Globals.getTransactionDao().getTransactionByOrderOff(orderId(detail)));
        assertTrue(ShopServer.tickets().isEmpty());
    }

    @Test
    public void invoiceCustomerIsRegisteredAfterPayment() {
        OrderDetailActivity detail = orderOf(1, 1);
        // With the invoice customer removed from the card, the document entered after payment
        // creates a client tied to the card's RFID and is written on the order.
        pay(detail, withoutInvoiceClient(LAURA));
        waitForDialog(R.id.alert_success_header_text_view, "Orden pagada exitosamente");
        registerInvoiceClient("1055667788");

        ClientEntity client = Globals.getClientDao().getClientByDocument("1055667788");
        assertEquals(List.of("Laura", "Gómez", LAURA), List.of(client.getClientFirstName(), client.getClientLastName(), client.getClientCardRfid()));
        assertEquals("1055667788", Globals.getOrderDao().getOrderByIdOff(orderId(detail)).getOrderClientDocument());
    }

    @Test
    public void paidOrderIsReprinted() {
        OrderDetailActivity detail = orderOf(1, 1);
        // The reprint is the second ticket, kind PEDIDO with print type REIMPRESION, and stock
        // stays at 39, so reprinting does not deduct again.
        detail = payAndReopen(detail, card(CARLOS));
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
        payAndReopen(detail, card(CARLOS));
        // Text that is not an order ticket's QR is refused and the order stays PAGADO. The QR
        // printed on ticket 0 then delivers it on the same screen.
        QrDeliverOrderActivity qr = scanDeliveryQr("https://ejemplo.test/promo?id=7");
        assertEquals("El código QR no es válido", text(waitForDialog(R.id.alert_error_header_text_view, "Error al marcar pedido como entregado"),
                R.id.alert_error_content_description_text_view));
        assertEquals("PAGADO", Globals.getOrderDao().getOrderByIdOff(id).getOrderStatus());

        scan(qr, R.id.qr_deliver_order_tag_content_edit_text, ShopServer.tickets().get(0).deliveryQr());
        waitForDialog(R.id.alert_success_header_text_view, "Pedido entregado correctamente");
        assertEquals("ENTREGADO", Globals.getOrderDao().getOrderByIdOff(id).getOrderStatus());
        // The delivery ticket is printed after the success dialog appears, so the test waits for a
        // second ticket before reading index 1.
        waitUntil("delivery ticket", () -> ShopServer.tickets().size() == 2);
        assertEquals(List.of("ENTREGA", "ORIGINAL", id), List.of(ShopServer.tickets().get(1).kind(), ShopServer.tickets().get(1).printType(), ShopServer.tickets().get(1).idOrder()));
        assertEquals("ENTREGADO", ShopServer.orderStatus(id));

        // A reprint of a delivered order: it goes to orders/mark-as-delivered
        qr.onBackPressed();
        // reopen reads main's orders list, whose first row is the one order placed in this test.
        reopen().findViewById(R.id.order_detail_re_print_order_button).performClick();
        waitForDialog(R.id.alert_success_content_description_text_view, "Orden enviada a la impresora correctamente");
        assertEquals(List.of("ENTREGA", "REIMPRESION"), List.of(ShopServer.tickets().get(2).kind(), ShopServer.tickets().get(2).printType()));
    }

    @Test
    public void deliveredOrderIsCancelledWithAnAdminCard() {
        OrderDetailActivity detail = orderOf(1, 1);
        StandInNfcCard carlos = card(CARLOS);
        StandInNfcCard admin = card(ADMIN);
        payAndReopen(detail, carlos);
        // The back press leaves the delivery screen at once, and the delivery's success dialog is
        // still awaited afterwards.
        scanDeliveryQr(ShopServer.tickets().get(0).deliveryQr()).onBackPressed();
        waitForDialog(R.id.alert_success_header_text_view, "Pedido entregado correctamente");
        detail = reopen();

        // Each attempt starts with the cancel button and the warning's OK. The CARLOS card alone
        // is refused as not an admin; on the second attempt the admin card validates first, and
        // only then does the customer's card take the refund.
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
        // The 12.000 refund brings the card back to its full 150.000.
        assertEquals(150000, account(carlos).getAccountCurrentPointsBalance(), 0);
        assertEquals("CANCELADO", Globals.getOrderDao().getOrderByIdOff(orderId(detail)).getOrderStatus());
    }

    @Test
    public void approvedOrderIsCancelled() {
        OrderDetailActivity detail = orderOf(1, 1);
        // An approved but unpaid order already holds its units on the shop server with status
        // RETENIDO.
        assertEquals("RETENIDO", ShopServer.orderStatus(orderId(detail)));
        cancel(detail);
        waitForDialog(R.id.alert_success_content_description_text_view, "Orden cancelada correctamente");
        assertEquals("CANCELADO", Globals.getOrderDao().getOrderByIdOff(orderId(detail)).getOrderStatus());
        // The hold is released on the shop server asynchronously, hence the wait. After it, all 40
        // units of product 1 are available again.
        waitUntil("hold released on the shop server", () -> "CANCELADO".equals(ShopServer.orderStatus(orderId(detail))));
        assertEquals(40, ShopServer.available(1, 1));
    }

    @Test
    public void paidOrderIsCancelledAndRefundsTheCard() {
        OrderDetailActivity detail = orderOf(1, 1);
        StandInNfcCard carlos = card(CARLOS);
        detail = payAndReopen(detail, carlos);
        cancel(detail);
        StandInNfcReader.tap(detail, carlos);
        waitForDialog(R.id.alert_success_header_text_view, "Orden cancelada exitosamente");

        // The refund goes back into real points as well: 108.000 + 12.000 = 120.000.
        assertEquals(150000, account(carlos).getAccountCurrentPointsBalance(), 0);
        assertEquals(120000, account(carlos).getAccountRealPoints(), 0);
        assertEquals("CANCELADO", Globals.getOrderDao().getOrderByIdOff(orderId(detail)).getOrderStatus());
        List<String> types = new ArrayList<>();
        for (TransactionEntity t : Globals.getTransactionDao().getTransactionsByOrderOff(orderId(detail))) types.add(t.getTransactionType());
        Collections.sort(types);
        assertEquals(List.of("2", "3"), types); // payment and its reversal
        // Ticket 1 follows the payment ticket and belongs to the cancellation.
        assertEquals("CANCELACION", ShopServer.tickets().get(1).kind());
        assertEquals(40, ShopServer.stock(1, 1));
    }

    // ------------------------------------------------------------------ helpers

    /** The waiter's order at shop 1, one add tap per unit on the first catalogue rows; returns its detail. */
    private OrderDetailActivity orderOf(int... unitsPerRow) {
        // Replaces main with a waiter at shop 1 each time it is called.
        main = waiterAtShop(1);
        return order(main, unitsPerRow);
    }

    /** The order paid with the card; returns its detail, opened again from the orders list. */
    private OrderDetailActivity payAndReopen(OrderDetailActivity detail, StandInNfcCard card) {
        // Payment returns to a main screen, which becomes main so that reopen reads that screen's
        // list.
        main = payAndReturn(detail, card);
        return reopen();
    }

    /** The first order of the main screen's orders list, opened. */
    private OrderDetailActivity reopen() {
        ListView orders = main.findViewById(R.id.order_list_view);
        // Clicks row 0 as a tap would reach the list's click handler, then follows the
        // OrderDetailActivity it started.
        orders.performItemClick(row(orders, 0), 0, 0);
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
        // waitForDialog finds the cancel dialog by its header text and returns it, so its
        // observations field can be filled before OK.
        Dialog confirm = waitForDialog(R.id.alert_cancel_order_header_text_view, "Cancelar orden");
        ((EditText) confirm.findViewById(R.id.alert_cancel_order_observations_edit_text)).setText("El cliente se retiró");
        confirm.findViewById(R.id.alert_cancel_order_ok_button).performClick();
    }

    /** A card holding what the backend knows of it, but no invoice customer. */
    private static StandInNfcCard withoutInvoiceClient(String rfid) {
        // cardFromServer gives the server's data for the card. With the invoice customer cleared,
        // card(rfid, information) yields a card that has none.
        CardInformation information = cardFromServer(rfid);
        information.setInvoiceClient(null);
        return card(rfid, information);
    }

    private static Account account(StandInNfcCard card) {
        // Reads the card's current content, so balances show what payments and refunds wrote to
        // the card itself.
        return read(card).getAccount();
    }
}
