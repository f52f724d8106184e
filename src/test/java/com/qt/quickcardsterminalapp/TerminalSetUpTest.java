/*
 * Drives terminal set-up through its screens and checks each result in three places: preferences,
 * the local database and the backend. A payment-method QR sets the event and links payment methods
 * to terminal 1. A shop QR sets the current shop and its printer authority and downloads that
 * shop's products. Settings renames the terminal, a waiter edits their number from the orders
 * screen, and the change-shop dialog moves between shops already scanned. For refused input each
 * test checks that the scan field is cleared and nothing is stored. Two helpers read the backend
 * over HTTP the way the app does.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qt.quickcardsterminalapp.model.local.AssociationTerminalParamsEntity;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.stubs.Host;
import com.qt.quickcardsterminalapp.stubs.shop.ShopServer;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.view.MainActivity;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The terminal's event, payment methods and shop by QR, its name, the waiter number, the shop switch. */
public class TerminalSetUpTest extends AppTest {

    @Test
    public void paymentMethodQrSetsEventAndPaymentMethods() {
        MainActivity main = signIn("admin", "admin123");
        openDrawerItem(main, R.id.nav_payments_qr);
        // The QR names event 1 and payment methods 1 and 2, which the success screen lists as cash
        // and transfer.
        scan(main, R.id.qr_payment_method_association_tag_content_edit_text, associationQr(1, 0, false, 1, 2));

        Dialog done = waitForDialog(R.id.alert_success_header_text_view, "Terminal configurada correctamente");
        assertEquals("Festival de Verano 2025", text(main, R.id.qr_payment_method_association_process_detail_event_content_text_view));
        assertEquals("Efectivo, Transferencia", text(main, R.id.qr_payment_method_association_process_detail_payment_method_content_text_view));
        // The scan field is emptied only after the success dialog is closed, as the next check
        // shows.
        done.findViewById(R.id.alert_success_ok_button).performClick();
        assertEquals("", text(main, R.id.qr_payment_method_association_tag_content_edit_text));

        assertEquals("Transferencia", Globals.getPaymentMethodDao().getPaymentMethodById(2).getPaymentMethodName());
        // Both methods are linked to terminal 1, one row per method.
        assertNotNull(Globals.getPaymentMethodTerminalDao().getPaymentMethodTerminalByTerminalAndPaymentMethod(1, 1));
        assertNotNull(Globals.getPaymentMethodTerminalDao().getPaymentMethodTerminalByTerminalAndPaymentMethod(1, 2));
        AssociationTerminalParamsEntity association = Globals.getAssociationTerminalParamsDao().getAllAssociations().get(0);
        assertEquals(1, (int) association.getIdEvent());
        assertEquals(2, association.getPaymentMethods().length);
        assertEquals(1, prefs().getInt("currentEventId", 0));
        // A payment-method QR leaves the shop unset, 0.
        assertEquals(0, prefs().getInt("currentShopId", 0));
    }

    @Test
    public void paymentMethodQrUnreadableOrWithoutMethodsIsRefused() {
        MainActivity main = signIn("admin", "admin123");
        openDrawerItem(main, R.id.nav_payments_qr);
        // The first 40 characters of a valid QR cannot be read. No dialog follows, so only idling
        // is needed before checking that the field is cleared and nothing is stored.
        scan(main, R.id.qr_payment_method_association_tag_content_edit_text, associationQr(1, 0, false, 1, 2).substring(0, 40));
        idle();
        assertEquals("", text(main, R.id.qr_payment_method_association_tag_content_edit_text));
        assertTrue(Globals.getAssociationTerminalParamsDao().getAllAssociations().isEmpty());

        // A readable QR that lists no payment methods is refused with the error dialog.
        scan(main, R.id.qr_payment_method_association_tag_content_edit_text, associationQr(1, 0, false));
        Dialog error = waitForDialog(R.id.alert_error_header_text_view, "Error al configurar la terminal");
        assertEquals("No se pudo guardar la información de los métodos de pago, inténtalo nuevamente.",
                text(error, R.id.alert_error_content_description_text_view));
        assertEquals("", text(main, R.id.qr_payment_method_association_tag_content_edit_text));
        // Neither preferences nor the payment-method table receive anything from the refused QR.
        assertNull(prefs().getString("currentPaymentMethods", null));
        assertNull(Globals.getPaymentMethodDao().getPaymentMethodById(1));
    }

    @Test
    public void shopQrSetsShopAndDownloadsItsProducts() {
        MainActivity main = signIn("admin", "admin123");
        openDrawerItem(main, R.id.nav_shops_qr);
        // Shop 2 of event 1; success is signalled by the product-download message, which appears
        // only after products arrive.
        scan(main, R.id.qr_shop_association_tag_content_edit_text, associationQr(1, 2, true));

        Dialog done = waitForDialog(R.id.alert_success_content_description_text_view, "Productos disponibles obtenidos correctamente.");
        assertEquals("Barra VIP", text(main, R.id.qr_shop_association_process_detail_shop_content_text_view));
        assertEquals("Festival de Verano 2025", text(main, R.id.qr_shop_association_process_detail_event_content_text_view));
        done.findViewById(R.id.alert_success_ok_button).performClick();
        assertEquals("", text(main, R.id.qr_shop_association_tag_content_edit_text));

        assertEquals(2, prefs().getInt("currentShopId", 0));
        // Printing goes to shop 2's own server authority.
        assertEquals(ShopServer.authority(2), prefs().getString("currentShopPrinterAuthority", null));
        // Event 1's products after the download, in stored order.
        assertEquals(List.of("Cerveza Nacional", "Gaseosa", "Cóctel de la casa"), activeProductNames());
        AssociationTerminalParamsEntity association = Globals.getAssociationTerminalParamsDao().getAllAssociations().get(0);
        assertEquals(2, (int) association.getIdShop());
        // The association records terminal 1 with shop 2.
        assertEquals(1, (int) association.getIdTerminal());
    }

    @Test
    public void shopQrUnreadableOrWithoutShopIsRefused() {
        MainActivity main = signIn("admin", "admin123");
        openDrawerItem(main, R.id.nav_shops_qr);
        scan(main, R.id.qr_shop_association_tag_content_edit_text, "QR-ILEGIBLE");
        Dialog error = waitForDialog(R.id.alert_error_header_text_view, "Error al procesar QR");
        // The fixed prefix is followed by the parser's own detail, so only the start is compared.
        assertTrue(text(error, R.id.alert_error_content_description_text_view).startsWith("Error al procesar el código QR: "));
        assertEquals("", text(main, R.id.qr_shop_association_tag_content_edit_text));
        // The error dialog is closed before the next scan.
        error.findViewById(R.id.alert_error_ok_button).performClick();

        // A payment-method QR carries shop 0, so the shop screen refuses it and no shop or
        // products are stored.
        scan(main, R.id.qr_shop_association_tag_content_edit_text, associationQr(1, 0, false, 1, 2));
        error = waitForDialog(R.id.alert_error_header_text_view, "Error al configurar la terminal");
        assertEquals("No se pudo sincronizar el establecimiento, inténtalo nuevamente.", text(error, R.id.alert_error_content_description_text_view));
        assertEquals("", text(main, R.id.qr_shop_association_tag_content_edit_text));
        assertEquals(0, prefs().getInt("currentShopId", 0));
        assertTrue(activeProductNames().isEmpty());
    }

    @Test
    public void settingsRenamesTheTerminal() throws IOException {
        MainActivity main = signIn("admin", "admin123");
        openDrawerItem(main, R.id.nav_options);
        EditText name = main.findViewById(R.id.settings_terminal_name_edit_text);
        assertEquals("Terminal Caja 1", name.getText().toString());

        // The name field can only be edited after the edit button.
        main.findViewById(R.id.settings_terminal_name_edit_btn).performClick();
        // An empty name is refused with its own error dialog and nothing is saved.
        name.setText("");
        main.findViewById(R.id.settings_terminal_name_save_btn).performClick();
        waitForDialog(R.id.alert_error_header_text_view, "Nombre de terminal vacío").findViewById(R.id.alert_error_ok_button).performClick();

        name.setText("Caja Norte");
        main.findViewById(R.id.settings_terminal_name_save_btn).performClick();
        waitForDialog(R.id.alert_success_header_text_view, "Nombre actualizado").findViewById(R.id.alert_success_ok_button).performClick();
        assertEquals("Caja Norte", name.getText().toString());
        // After a save the field is locked again until the next edit.
        assertFalse(name.isEnabled());
        assertEquals("Caja Norte", prefs().getString("currentTerminalName", null));
        assertEquals("Caja Norte", Globals.getTerminalDao().getTerminalById(1).getTerminal_name());
        // The backend's terminal, found by this device's id, holds the new name too.
        assertEquals("Caja Norte", standIn("terminal-by-code?terminal_identifier=" + Host.ANDROID_ID, null).get("terminal_name").getAsString());
    }

    @Test
    public void waiterSetsTheirNumber() throws IOException {
        MainActivity main = signIn("mesero", "mesero123");
        TextView number = main.findViewById(R.id.orders_waiter_number_fab);
        // The waiter starts with number 7 from the backend's user data.
        assertEquals("7", number.getText().toString());

        number.performClick();
        Dialog input = waitForDialog(R.id.alert_input_header_text_view, "Número de mesero");
        ((EditText) input.findViewById(R.id.alert_input_edit_text)).setText("12");
        input.findViewById(R.id.alert_input_ok_button).performClick();
        waitForDialog(R.id.alert_success_header_text_view, "Número de mesero").findViewById(R.id.alert_success_ok_button).performClick();
        assertEquals("12", number.getText().toString());
        // The new number is stored on local user 2 and on the backend user.
        assertEquals("12", Globals.getUserDao().getUserById(2).getUserWaiterNumber());
        assertEquals("12", waiterNumberOnStandIn());

        number.performClick();
        input = waitForDialog(R.id.alert_input_header_text_view, "Número de mesero");
        ((EditText) input.findViewById(R.id.alert_input_edit_text)).setText("0");
        input.findViewById(R.id.alert_input_ok_button).performClick();
        assertEquals("El número de mesero no puede ser vacío o 0.",
                text(waitForDialog(R.id.alert_error_header_text_view, "Error"), R.id.alert_error_content_description_text_view));
        assertEquals("12", number.getText().toString());
        assertEquals("12", waiterNumberOnStandIn());
    }

    @Test
    public void waiterSwitchesToAnotherScannedShop() {
        MainActivity main = signIn("mesero", "mesero123");
        openDrawerItem(main, R.id.nav_shops_qr);
        // Scanning shop 1, then shop 2, leaves both known to the terminal, with shop 2 current.
        for (int idShop : new int[]{1, 2}) {
            scan(main, R.id.qr_shop_association_tag_content_edit_text, associationQr(1, idShop, true));
            waitForDialog(R.id.alert_success_content_description_text_view, "Productos disponibles obtenidos correctamente.")
                    .findViewById(R.id.alert_success_ok_button).performClick();
        }
        openDrawerItem(main, R.id.nav_orders);
        // the screen first refreshes availability from shop 2's server (Gaseosa has no stock there)
        waitUntil("availability of shop 2", () -> !Globals.getProductDao().getProductById(2).isHasStock());

        main.findViewById(R.id.orders_change_shop_fab).performClick();
        // The header text is not checked, only that the dialog shows.
        Dialog change = waitForDialog(R.id.alert_change_shop_header_text_view, null);
        Spinner shops = change.findViewById(R.id.alert_change_shop_spinner);
        // The spinner opens on the current shop.
        assertEquals("Barra VIP", shops.getSelectedItem());
        // Index 0 is shop 1, Barra Principal, as the later preference checks confirm.
        shops.setSelection(0);
        // Idling lets the selection take effect before OK is pressed.
        idle();
        change.findViewById(R.id.alert_change_shop_ok_button).performClick();

        waitForDialog(R.id.alert_success_content_description_text_view, "Establecimiento cambiado correctamente.");
        // The switch fetches shop 1's products; the wait ends once Agua appears among them.
        waitUntil("products of shop 1", () -> activeProductNames().contains("Agua"));
        assertEquals(List.of("Cerveza Nacional", "Gaseosa", "Agua"), activeProductNames());
        assertEquals(1, prefs().getInt("currentShopId", 0));
        assertEquals(ShopServer.authority(1), prefs().getString("currentShopPrinterAuthority", null));
        assertTrue(prefs().getString("currentShop", "").contains("Barra Principal"));
    }

    // ------------------------------------------------------------------ helpers

    private static List<String> activeProductNames() {
        List<String> names = new ArrayList<>();
        // Only event 1's products are listed; both shop QRs in these tests belong to event 1.
        for (ProductEntity p : Globals.getProductDao().getProductsByEvent(1)) names.add(p.getProductName());
        return names;
    }

    /** The stand-in's answer object, read over HTTP as the app reads it. */
    private static JsonObject standIn(String path, RequestBody form) throws IOException {
        // The base URL comes from a system property, so these reads go to the same backend the app
        // uses.
        Request.Builder request = new Request.Builder().url(System.getProperty("quickcards.base_url") + path);
        if (form != null) request.post(form);
        // try-with-resources closes the response after its body is read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The answer's payload sits under the top-level "object" field.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("object");
        }
    }

    /**
     * There is no direct read of a user, so the helper logs in as the waiter and takes the number
     * from the returned user.
     */
    private static String waiterNumberOnStandIn() throws IOException {
        // the waiter's password hash as the seed stores it
        FormBody login = new FormBody.Builder().add("email", "mesero")
                .add("password", "a44443f847ca588b3efe49becc0fcf975e8603ea26bf1b3740eadd89fba54919").build();
        return standIn("auth/login", login).getAsJsonObject("user").get("user_waiter_number").getAsString();
    }
}
