package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qt.quickcardsterminalapp.model.dao.DataBaseQuickCards;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.ShoppingCart;
import com.qt.quickcardsterminalapp.model.general.specific_response.CompleteCardInformation;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.stubs.Host;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcCard;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcReader;
import com.qt.quickcardsterminalapp.stubs.shop.ShopServer;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.CardCurrentBalanceInformationActivity;
import com.qt.quickcardsterminalapp.view.activity.LoginEmailActivity;
import com.qt.quickcardsterminalapp.view.activity.LoginPasswordActivity;
import com.qt.quickcardsterminalapp.view.activity.OrderDetailActivity;
import com.qt.quickcardsterminalapp.view.activity.OrderPaymentActivity;
import com.qt.quickcardsterminalapp.view.activity.ProductListActivity;
import com.qt.quickcardsterminalapp.view.activity.RefundMoneyProcessActivity;
import com.qt.quickcardsterminalapp.view.activity.SelectRechargeInformationActivity;
import com.qt.quickcardsterminalapp.view.activity.ShoppingCartActivity;
import com.qt.quickcardsterminalapp.view.activity.SplashActivity;
import com.qt.quickcardsterminalapp.view.activity.TransactionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

/**
 * Host of the app under test: the stand-in servers on loopback, the NFC stand-in, the terminal's
 * ANDROID_ID, and a fresh process state (database, globals) for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The payment methods of the backend seed, as an association QR lists them all. */
    protected static final int[] ALL_PAYMENT_METHODS = {1, 2, 3, 4};

    /**
     * Every launched activity is kept so tearDown can bring each one down, including ones a test
     * never finished.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpHost() throws Exception {
        Host.boot();
        resetProcessState();
    }

    @After
    public void tearDownHost() throws Exception {
        // Pausing and destroying runs each screen's cleanup: receivers, NFC foreground dispatch
        // and executors. This keeps them out of the next test.
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed
            }
        }
        // The sync service is static in Globals and would otherwise outlive the test.
        Globals.stopBroadcastSyncService();
    }

    /** A new process: no database instance, no sync service, an empty cart. */
    private static void resetProcessState() throws Exception {
        // Stopped while Globals still holds it; after the field is nulled, there would be no
        // reference left to stop it through.
        Globals.stopBroadcastSyncService();
        // Statics survive between tests in the same JVM. Nulling them makes the next use build new
        // instances against this test's Application.
        setStatic(DataBaseQuickCards.class, "instance", null);
        setStatic(Globals.class, "dataBase", null);
        setStatic(Globals.class, "broadcastSyncService", null);
        setStatic(Globals.class, "shoppingCart", new ShoppingCart());
        // androidx keeps the first Application it saw for AndroidViewModels
        setStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /**
     * The field is found by name. If it is renamed, this throws NoSuchFieldException and every
     * test fails in setUp.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return context().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
    }

    /** Starts an activity through its whole start-up (create, start, resume, visible). */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible. idle() then runs what those
        // steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context(), type));
    }

    /** Launches the activity that `from` started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so each started activity can be followed
        // once. The waits use peekNextStartedActivity so the intent is still there.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started by " + from.getClass().getSimpleName(), next);
        if (!next.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + next.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return launch(expected, next);
    }

    /**
     * Starts the app as a user does: Splash identifies the terminal and opens the login screen,
     * the user's name and password are entered, and MainActivity opens with the user's drawer.
     */
    protected MainActivity signIn(String username, String password) {
        LoginPasswordActivity login = openLogin(username);
        type(login, R.id.sign_in_password_edit_text, password);
        login.findViewById(R.id.sign_in_login_button).performClick();
        // The sign-in answer arrives on another thread, so the looper is run until MainActivity
        // has been started.
        waitUntil("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, MainActivity.class);
    }

    /** From the app's start to the password step for this user. */
    protected LoginPasswordActivity openLogin(String username) {
        return next(loginScreen(), username);
    }

    /** The app's start: Splash identifies the terminal and opens the next screen. */
    protected SplashActivity splash() {
        SplashActivity splash = launch(SplashActivity.class);
        // The main looper is paused under Robolectric. idleFor advances its clock 4 seconds so
        // Splash's delayed step fires; its network answer is then polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitUntil("next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    /** From the app's start to the login screen. */
    protected LoginEmailActivity loginScreen() {
        return follow(splash(), LoginEmailActivity.class);
    }

    /** The user's name entered on the login screen; returns the password step. */
    protected LoginPasswordActivity next(LoginEmailActivity email, String username) {
        type(email, R.id.sign_in_email_edit_text, username);
        email.findViewById(R.id.sign_in_next_button).performClick();
        return follow(email, LoginPasswordActivity.class);
    }

    /**
     * Signs the user in and scans the payment-methods QR of the event: terminal 1 and
     * every payment method.
     */
    protected MainActivity signInAtEvent(String username, String password, int idEvent) {
        MainActivity main = signIn(username, password);
        // Shop 0 means an event-only association: terminal 1 and all seed payment methods.
        associate(main, R.id.nav_payments_qr, associationQr(idEvent, 0, true, ALL_PAYMENT_METHODS));
        return main;
    }

    /**
     * Signs the waiter in, closes the orders screen's warning that no event is set yet, and scans
     * the QR of this shop of event 1: terminal 1 and every payment method.
     */
    protected MainActivity waiterAtShop(int idShop) {
        MainActivity main = signIn("mesero", "mesero123");
        // The orders screen warns on open because no event is associated yet. The warning must be
        // dismissed before the drawer can be used.
        waitForDialog(R.id.alert_info_header_text_view, "Advertencia");
        pressDialogButton(R.id.alert_info_ok_button);
        associate(main, R.id.nav_shops_qr, associationQr(1, idShop, true, ALL_PAYMENT_METHODS));
        return main;
    }

    /** The QR scanned on its drawer screen (nav_payments_qr or nav_shops_qr); its success dialog closed. */
    protected static void associate(MainActivity main, int qrScreen, String qr) {
        openDrawerItem(main, qrScreen);
        scan(main, qrScreen == R.id.nav_shops_qr ? R.id.qr_shop_association_tag_content_edit_text
                : R.id.qr_payment_method_association_tag_content_edit_text, qr);
        waitForDialog(R.id.alert_success_header_text_view, "Terminal configurada correctamente");
        pressDialogButton(R.id.alert_success_ok_button);
    }

    /**
     * Text of an association QR, from the backend seed: the event, the shop (0 = none) with its
     * shop server as printer authority, terminal 1 (or 0), these payment methods (none: no key; an
     * id the seed lacks, as 7, is method 4 under that id) and sync on.
     */
    protected static String associationQr(int idEvent, int idShop, boolean withTerminal, int... idPaymentMethods) {
        JsonObject seed;
        try {
            // The path is relative to the test's working directory. The seed is read again on each
            // call.
            seed = JsonParser.parseString(Files.readString(Path.of("stubs/data/backend.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        JsonObject qr = new JsonObject();
        qr.add("event", byId(seed, "events", "id_event", idEvent));
        // "No shop" is sent as the number 0 rather than an object, and the same holds for the
        // terminal.
        if (idShop == 0) {
            qr.addProperty("shop", 0);
        } else {
            JsonObject shop = byId(seed, "shops", "id_shop", idShop);
            shop.addProperty("shop_printer_authority", ShopServer.authority(idShop));
            qr.add("shop", shop);
        }
        if (withTerminal) qr.add("terminal", byId(seed, "terminals", "id_terminal", 1));
        else qr.addProperty("terminal", 0);
        // With no ids, the payment_methods key is left out entirely rather than sent as an empty
        // array.
        if (idPaymentMethods.length > 0) {
            JsonArray paymentMethods = new JsonArray();
            for (int id : idPaymentMethods) {
                // Ids above 4 take method 4's data and keep their own id. For example, 7 gives
                // method 4 with id_payment_method 7. An id below 1 fails in byId.
                JsonObject method = byId(seed, "payment_methods", "id_payment_method", Math.min(id, 4));
                method.addProperty("id_payment_method", id);
                paymentMethods.add(method);
            }
            qr.add("payment_methods", paymentMethods);
        }
        qr.addProperty("sync", true);
        return qr.toString();
    }

    private static JsonObject byId(JsonObject seed, String list, String key, int id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            // A copy, so the edits and adding it to the QR leave the seed object unchanged.
            if (e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject().deepCopy();
        }
        throw new AssertionError("no " + list + " " + id);
    }

    /** A scan: the scanner types the text into the focused field and presses Enter. */
    protected static void scan(Activity activity, int fieldId, String text) {
        idle();
        View focused = activity.getWindow().getDecorView().findFocus();
        // A scanner types into whatever has focus. This fails when the screen has moved focus
        // elsewhere.
        assertSame("scanner field has the focus", activity.findViewById(fieldId), focused);
        ((EditText) focused).getText().append(text);
        // Only the key-down is sent, so the screen must act on ACTION_DOWN of Enter.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Picks a drawer item, as a user does, and returns the screen it shows. */
    protected static Fragment openDrawerItem(MainActivity main, int itemId) {
        NavigationView navigationView = main.findViewById(R.id.nav_view);
        // Drawer items are shown per user role. Performing a hidden item would test a path the
        // user cannot reach.
        assertTrue("drawer item hidden", navigationView.getMenu().findItem(itemId).isVisible());
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
        return currentScreen(main);
    }

    /** The drawer destination MainActivity shows. */
    protected static int currentDestination(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment_content_main).getCurrentDestination().getId();
    }

    protected static Fragment currentScreen(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        // The first child of the nav host is the destination currently shown.
        return host.getChildFragmentManager().getFragments().get(0);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is 15 s of wall time. The condition gets one more check after it passes
        // before the test fails.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // The short sleep gives threads outside the looper time to deliver their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with exactly this text. */
    protected static void waitForToast(String text) {
        // The failure message holds the last toast at the moment of the call, not at timeout.
        waitUntil("toast \"" + text + "\" (last: " + lastToast() + ")", () -> text.equals(lastToast()));
    }

    /** Back on the main screen after a screen it opened has finished: it resumes (and takes NFC taps again), as on a device. */
    protected void backTo(MainActivity main) {
        for (ActivityController<?> controller : controllers) {
            // pause then resume runs MainActivity's onResume again, which re-enables its NFC
            // dispatch as returning to it on a device would.
            if (controller.get() == main) controller.pause().resume();
        }
        idle();
    }

    // ------------------------------------------------------------------ dialogs and views

    /** Text of this view in the dialog in front, or null if no dialog shows it. */
    protected static String dialogText(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is no longer showing counts as absent, so an already dismissed dialog
        // never matches.
        TextView view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(viewId);
        return view == null ? null : view.getText().toString();
    }

    /** Waits for the dialog in front to show this text in this view (any text if null); returns it. */
    protected static Dialog waitForDialog(int viewId, String expected) {
        // With expected null, any text in that view ends the wait.
        waitUntil("dialog \"" + expected + "\"", () -> dialogText(viewId) != null && (expected == null || expected.equals(dialogText(viewId))));
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the dialog in front to offer this button, and presses it. */
    protected static void pressDialogButton(int buttonId) {
        waitUntil("dialog button", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(buttonId) != null;
        });
        // Clicks the front dialog. idle() then runs the work the click posted.
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        idle();
    }

    /** The client form in front filled (e-mail after the first name) and saved. */
    protected static void fillClientForm(String document, String firstName, String lastName) {
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.alert_client_form_document_edit_text)).setText(document);
        ((EditText) form.findViewById(R.id.alert_client_form_first_name_edit_text)).setText(firstName);
        ((EditText) form.findViewById(R.id.alert_client_form_last_name_edit_text)).setText(lastName);
        ((EditText) form.findViewById(R.id.alert_client_form_email_edit_text)).setText(firstName.toLowerCase() + "@correo.test");
        pressDialogButton(R.id.alert_client_form_save_button);
    }

    /** The list row at this position, scrolled into view as a user does. */
    protected static View row(ListView list, int position) {
        list.setSelection(position);
        idle();
        // ListView only holds visible rows, indexed from the first visible one. Position 7 with
        // row 5 first visible is child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The list row whose view textId shows this text (scrolled into view), or null. */
    protected static View row(ListView list, int textId, String text) {
        // Rows are scrolled into view one by one, so matching rows further down the list are also
        // found.
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getCount(); position++) {
            View row = row(list, position);
            if (row != null && text.equals(text(row, textId))) return row;
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // ------------------------------------------------------------------ cards

    /** Calls the backend through the app's repository with the session token, and waits for its answer. */
    protected static <T> T backend(BiConsumer<String, CallbackFactory.CallbackResponseObjectOrError<T>> call) {
        AtomicReference<T> answer = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        // The token is the one sign-in stored; it is null when no user has signed in.
        call.accept(prefs().getString("userToken", null), new CallbackFactory.CallbackResponseObjectOrError<T>() {
            @Override
            public void onGetResponse(Boolean status, T object) {
                answer.set(object);
            }

            @Override
            public void onError(String message) {
                error.set(message);
            }
        });
        // Waits for either an answer or an error. A response whose object is null never ends the
        // wait and times out.
        waitUntil("backend answer", () -> answer.get() != null || error.get() != null);
        // Any backend error message fails the test.
        assertNull(error.get());
        return answer.get();
    }

    /** What the backend knows of the card (cards/get-card-by-rfid), as the app gets it. */
    protected static CardInformation cardFromServer(String rfid) {
        CompleteCardInformation card = backend((token, answer) -> new QuickCardsRepository().getCardInformation(token, rfid, answer));
        return card.getCardInformation();
    }

    /** A card holding what the backend knows of it, as the app writes card information. */
    protected static StandInNfcCard card(String rfid) {
        return card(rfid, cardFromServer(rfid));
    }

    protected static StandInNfcCard card(String rfid, CardInformation information) {
        // The content is serialized with the app's own CardInformation serializer, so the card
        // reads as if the app had written it.
        return StandInNfcCard.withContent(rfid, CardInformation.translateDataToJson(information));
    }

    /** The card's content, as the app reads it. */
    protected static CardInformation read(StandInNfcCard card) {
        return new Gson().fromJson(card.readJson(), CardInformation.class);
    }

    /** Taps the card on the screen's NFC dialog and waits for the dialog that answers it. */
    protected static void tapAndWait(Activity screen, StandInNfcCard card) {
        Dialog nfcDialog = ShadowDialog.getLatestDialog();
        StandInNfcReader.tap(screen, card);
        // The wait ends only when a dialog other than the NFC dialog is in front and showing.
        waitUntil("answer to the tap", () -> ShadowDialog.getLatestDialog() != nfcDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    // ------------------------------------------------------------------ job steps

    /** The recharge from the drawer: the amount and the payment method (spinner position); returns the screen that confirms it. */
    protected SelectRechargeInformationActivity openRecharge(MainActivity main, String amount, int paymentMethodPosition) {
        View screen = openDrawerItem(main, R.id.nav_recharge).getView();
        ((EditText) screen.findViewById(R.id.recharges_amount_in_text_edit_text)).setText(amount);
        screen.findViewById(R.id.recharges_next_step_btn).performClick();
        SelectRechargeInformationActivity recharge = follow(main, SelectRechargeInformationActivity.class);
        ((Spinner) recharge.findViewById(R.id.select_recharge_information_payment_method_type_spinner)).setSelection(paymentMethodPosition);
        return recharge;
    }

    /** The recharge opened, confirmed, and the card tapped. */
    protected void recharge(MainActivity main, StandInNfcCard card, String amount, int paymentMethodPosition) {
        confirmRecharge(openRecharge(main, amount, paymentMethodPosition), card);
    }

    /** The recharge screen's confirm button, then the card tapped. */
    protected static void confirmRecharge(SelectRechargeInformationActivity screen, StandInNfcCard card) {
        screen.findViewById(R.id.select_recharge_information_confirm_recharge_button).performClick();
        tapAndWait(screen, card);
    }

    /** The recharge opened from the transactions list, cancelled, and the card tapped. */
    protected void cancelRecharge(MainActivity main, StandInNfcCard card) {
        ListView list = openDrawerItem(main, R.id.nav_transactions).getView().findViewById(R.id.transactions_list_view);
        TransactionDetailActivity detail = openTransaction(main, list, "Recarga");
        detail.findViewById(R.id.transaction_detail_cancel_button).performClick();
        pressDialogButton(R.id.alert_cancel_order_ok_button);
        // The cancellation writes the card, so the card must be tapped on the detail screen after
        // the confirm.
        tapAndWait(detail, card);
    }

    /** Opens the row of the transactions list that shows this transaction type. */
    protected TransactionDetailActivity openTransaction(MainActivity main, ListView list, String type) {
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            // getView with no convertView builds each row, so every position can be checked
            // without scrolling.
            View row = list.getAdapter().getView(position, null, list);
            if (type.equals(text(row, R.id.transaction_row_description_transaction_type_text_view))) {
                list.performItemClick(row, position, position);
                return follow(main, TransactionDetailActivity.class);
            }
        }
        throw new AssertionError("no " + type + " in the list");
    }

    /** The card tapped on the refund screen, the refund confirmed in cash, the card tapped again. */
    protected void refund(MainActivity main, StandInNfcCard card) {
        // MainActivity is resumed first; otherwise its NFC dispatch is off and the tap would reach
        // nothing.
        backTo(main);
        openDrawerItem(main, R.id.nav_refundOfMoney);
        StandInNfcReader.tap(main, card);
        RefundMoneyProcessActivity screen = follow(main, RefundMoneyProcessActivity.class);
        pressDialogButton(R.id.alert_refund_money_confirm_button);
        tapAndWait(screen, card);
    }

    /** The card tapped on the balance screen of the drawer; returns the card's balance screen. */
    protected CardCurrentBalanceInformationActivity openBalance(MainActivity main, StandInNfcCard card) {
        backTo(main);
        openDrawerItem(main, R.id.nav_card_current_balance);
        StandInNfcReader.tap(main, card);
        return follow(main, CardCurrentBalanceInformationActivity.class);
    }

    /** A card without password gets 4321 and its invoice customer, written when it is tapped again. */
    protected void assignPassword(MainActivity main, StandInNfcCard card) {
        CardCurrentBalanceInformationActivity balance = openBalance(main, card);
        pressDialogButton(R.id.alert_warning_ok_button); // "¿deseas crear una ahora?"
        type(balance, R.id.card_current_balance_information_password_assign_edit_text, "4321");
        type(balance, R.id.card_current_balance_information_password_assign_confirmation_edit_text, "4321");
        balance.findViewById(R.id.card_current_balance_information_password_assign_verify_button).performClick();
        fillClientForm("1098765432", "Laura", "Gómez");
        tapAndWait(balance, card);
    }

    /** The orders screen's add button; returns the catalogue. */
    protected ProductListActivity catalogue(MainActivity main) {
        main.findViewById(R.id.orders_add_order_fab).performClick();
        waitUntil("product list", () -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main, ProductListActivity.class);
    }

    /** The cart button, then the cart's confirm button and its "Sí". */
    protected ShoppingCartActivity confirm(ProductListActivity list) {
        list.findViewById(R.id.product_list_summary_shopping_cart_button).performClick();
        ShoppingCartActivity cart = follow(list, ShoppingCartActivity.class);
        cart.findViewById(R.id.shopping_cart_confirm_order_btn).performClick();
        waitForDialog(R.id.alert_warning_content_description_text_view, "¿Desea confirmar el pedido?");
        pressDialogButton(R.id.alert_warning_ok_button);
        return cart;
    }

    /** From the orders screen: one add tap per unit on the first catalogue rows, the cart confirmed; returns the order's detail. */
    protected OrderDetailActivity order(MainActivity main, int... unitsPerRow) {
        openDrawerItem(main, R.id.nav_orders);
        ProductListActivity list = catalogue(main);
        ListView rows = list.findViewById(R.id.product_list_list_view);
        for (int row = 0; row < unitsPerRow.length; row++) {
            // One click per unit on the row's add button. For example, order(main, 2, 1) adds two
            // of the first product and one of the second.
            for (int unit = 0; unit < unitsPerRow[row]; unit++) row(rows, row).findViewById(R.id.product_row_add_button).performClick();
        }
        ShoppingCartActivity cart = confirm(list);
        // The order is created by a network call, so the detail screen starts only after its
        // answer.
        waitUntil("order detail", () -> shadowOf(cart).peekNextStartedActivity() != null);
        return follow(cart, OrderDetailActivity.class);
    }

    /** The detail's pay button, then the card tapped on the payment screen; returns that screen. */
    protected OrderPaymentActivity pay(OrderDetailActivity detail, StandInNfcCard card) {
        detail.findViewById(R.id.order_detail_pay_button).performClick();
        OrderPaymentActivity payment = follow(detail, OrderPaymentActivity.class);
        payment.findViewById(R.id.order_payment_pay_button).performClick();
        tapAndWait(payment, card);
        return payment;
    }

    /** The payment done: its success dialog closed; returns the main screen the payment goes back to. */
    protected MainActivity payAndReturn(OrderDetailActivity detail, StandInNfcCard card) {
        OrderPaymentActivity payment = pay(detail, card);
        waitForDialog(R.id.alert_success_header_text_view, "Orden pagada exitosamente");
        pressDialogButton(R.id.alert_success_ok_button);
        // After payment, the payment screen itself starts MainActivity, and that start is followed
        // here.
        return follow(payment, MainActivity.class);
    }

    /** The invoice customer after a payment: its dialog closed, the prompt accepted and the invoice customer's form saved. */
    protected static void registerInvoiceClient(String document) {
        pressDialogButton(R.id.alert_success_ok_button);
        waitForDialog(R.id.alert_warning_header_text_view, "Advertencia");
        pressDialogButton(R.id.alert_warning_ok_button);
        fillClientForm(document, "Laura", "Gómez");
        waitForDialog(R.id.alert_success_header_text_view, "Datos guardados exitosamente");
    }

    protected static String orderId(Activity detail) {
        return detail.getIntent().getStringExtra("currentOrder");
    }
}
