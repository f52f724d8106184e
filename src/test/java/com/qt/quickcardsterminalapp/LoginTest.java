/*
 * Drives the sign-in flows through the AppTest helpers. The email screen leads either to the
 * password screen or to an NFC card tap, and a successful sign-in ends on MainActivity with the
 * role's drawer. Results are read from the shared preferences a session writes, the visible drawer
 * items, toasts and the next started activity. The private helpers at the end perform the user's
 * steps (submit, register, logout) and set the network and session age a test needs. Several tests
 * depend on an earlier step in the same test, such as an online sign-in before going offline or
 * before a card tap.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.Menu;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcCard;
import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcReader;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.LoginEmailActivity;
import com.qt.quickcardsterminalapp.view.activity.LoginPasswordActivity;
import com.qt.quickcardsterminalapp.view.activity.UserRegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/** Sign in by password (online and offline) and by session card, register, sign out. */
public class LoginTest extends AppTest {

    /**
     * Preference keys that make up a session. The logout and expired-session tests require every
     * one of them to be gone, while currentTerminalId is left out because it must survive logout.
     */
    private static final List<String> SESSION_KEYS = Arrays.asList("userToken", "userName", "userId", "dateLog",
            "menuOptions", "userRole", "currentEvent", "currentShop", "currentPaymentMethods", "currentShopId",
            "currentEventId", "currentShopPrinterAuthority", "currentShopList");
    // The waiter's menu options in the backend seed (role "Mesero"), and logout.
    private static final TreeSet<String> WAITER_DRAWER = new TreeSet<>(Arrays.asList("nav_orders", "nav_shops_qr",
            "nav_card_current_balance", "nav_options", "nav_report", "nav_logout"));

    @Test
    public void passwordSignInShowsTheUsersDrawer() {
        MainActivity main = signIn("mesero", "mesero123");

        // The sets must be equal, so an extra visible item for this role fails the test just as a
        // missing one does.
        assertEquals(WAITER_DRAWER, visibleDrawer(main));
        assertEquals(R.id.nav_orders, currentDestination(main)); // the role's default option
        assertEquals("Mario Mesero", prefs().getString("userName", null));
        assertEquals("Mesero", prefs().getString("userRole", null));
    }

    @Test
    public void emptyOrWrongPasswordIsRefused() {
        LoginPasswordActivity login = openLogin("mesero");

        submit(login, "");
        assertEquals("La contraseña no puede estar vacía.", lastToast());
        submit(login, "mesero124");
        waitForToast("Usuario o contraseña incorrectos.");

        // With no activity started and no userToken stored, the refused attempts leave the user on
        // the password screen without a session.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(prefs().contains("userToken"));
    }

    @Test
    public void offlineSignInWithTheStoredHashAndCard() {
        MainActivity online = signIn("mesero", "mesero123");
        // Going offline before logout means the next sign-in cannot reach the server. A wrong
        // password then gets the no-internet toast rather than the wrong-password one, while the
        // right password still opens MainActivity.
        goOffline();
        LoginEmailActivity email = logout(online);

        LoginPasswordActivity login = next(email, "mesero");
        submit(login, "mesero1234");
        assertEquals("Debes tener conexión a internet para iniciar sesión.", lastToast());
        submit(login, "mesero123");
        MainActivity main = follow(login, MainActivity.class);
        assertEquals(WAITER_DRAWER, visibleDrawer(main));

        // the session card the server linked to this user at the online sign-in
        email = logout(main);
        StandInNfcReader.tap(email, StandInNfcCard.blank("04A1B2C3D4E503"));
        // The card tap goes straight from the email screen to MainActivity, with no password step
        // in between.
        follow(email, MainActivity.class);
        assertEquals("Mario Mesero", prefs().getString("userName", null));
    }

    @Test
    public void sessionCardSignsInAndAnUnrelatedCardIsRefused() {
        LoginEmailActivity email = loginScreen();

        StandInNfcReader.tap(email, StandInNfcCard.blank("04A1B2C3D4E501")); // a points card
        waitForToast("La tarjeta no está asociada a ningún usuario.");
        assertNull(shadowOf(email).peekNextStartedActivity());

        StandInNfcReader.tap(email, StandInNfcCard.blank("04A1B2C3D4E503"));
        // The card sign-in completes asynchronously, so the test waits until an activity has been
        // started before following it.
        waitUntil("main screen", () -> shadowOf(email).peekNextStartedActivity() != null);
        MainActivity main = follow(email, MainActivity.class);
        assertEquals(WAITER_DRAWER, visibleDrawer(main));
        assertEquals("Mario Mesero", prefs().getString("userName", null));
        // The accepted card's RFID is now stored as the sign-in card of user 2 in the local user
        // DAO.
        assertEquals("04A1B2C3D4E503", Globals.getUserDao().getUserById(2).getSignInCardRFID());
    }

    @Test
    public void registeredUserSignsIn() {
        MainActivity main = registerAndSignIn("Laura Cajera", "1000000099", 1); // Vendedor de Puntos
        assertEquals("Laura Cajera", prefs().getString("userName", null));
        assertEquals("Vendedor de Puntos", prefs().getString("userRole", null));
        // Each role lands on its own default destination: the points seller on recharge, where a
        // waiter lands on orders.
        assertEquals(R.id.nav_recharge, currentDestination(main));
    }

    @Test
    public void registeredWaiterWithoutNumberSeesDashes() {
        MainActivity main = registerAndSignIn("Pedro Mesero", "1000000098", 0); // Mesero
        assertEquals(R.id.nav_orders, currentDestination(main));
        // The waiter registered here has no waiter number, so the orders screen's number button
        // shows three dashes instead of a number.
        assertEquals("---", ((TextView) main.findViewById(R.id.orders_waiter_number_fab)).getText().toString());
    }

    @Test
    public void signInAgainRestoresTheSavedSetUp() {
        MainActivity main = signIn("puntos", "puntos123");
        // The paymentMethods string saved after this association is compared again after the
        // second sign-in.
        associate(main, R.id.nav_payments_qr, associationQr(1, 0, true, 1, 3)); // no shop
        String paymentMethods = prefs().getString("currentPaymentMethods", null);

        LoginPasswordActivity login = next(logout(main), "puntos");
        submit(login, "puntos123");
        main = follow(login, MainActivity.class);

        // After signing in again, the event and payment methods set by the QR come back and
        // currentShop stays absent. The recharge screen's method spinner then offers exactly two
        // entries.
        assertEquals(1, prefs().getInt("currentEventId", 0));
        assertEquals(paymentMethods, prefs().getString("currentPaymentMethods", null));
        assertFalse(prefs().contains("currentShop"));
        Spinner methods = openRecharge(main, "20000", 0).findViewById(R.id.select_recharge_information_payment_method_type_spinner);
        assertEquals(2, methods.getCount());
    }

    @Test
    public void logoutClearsTheSessionKeys() {
        logout(signIn("mesero", "mesero123"));

        for (String key : SESSION_KEYS) assertFalse(key, prefs().contains(key));
        // currentTerminalId must survive logout with value 1; reading the default 0 would show it
        // had been removed.
        assertEquals(1, prefs().getInt("currentTerminalId", 0));
    }

    @Test
    public void splashKeepsALiveSessionAndSignsOutAnExpiredOne() {
        signIn("mesero", "mesero123");
        // Globals gives the maximum session duration in minutes, and this factor turns it into the
        // milliseconds that dateLog holds.
        long minute = 60_000;

        // One minute short of the maximum, for example 29 minutes if the maximum were 30, the
        // splash screen keeps the session and opens MainActivity. At exactly the maximum it opens
        // the login screen and clears every session key.
        setSessionAge((Globals.getMaxSessionDuration() - 1) * minute);
        follow(splash(), MainActivity.class);

        setSessionAge(Globals.getMaxSessionDuration() * minute);
        follow(splash(), LoginEmailActivity.class);
        for (String key : SESSION_KEYS) assertFalse(key, prefs().contains(key));
    }

    // ------------------------------------------------------------------ steps of the user

    /** Enters the password and presses login; waits for the answer (a toast). */
    private static void submit(LoginPasswordActivity login, String password) {
        // Resetting the toast record first makes the wait below end on the answer to this click,
        // not on a toast left from an earlier attempt.
        ShadowToast.reset();
        type(login, R.id.sign_in_password_edit_text, password);
        login.findViewById(R.id.sign_in_login_button).performClick();
        waitUntil("sign-in answer", () -> lastToast() != null);
    }

    /** The register screen filled with this role (spinner position), then the new user signs in. */
    private MainActivity registerAndSignIn(String name, String document, int rolePosition) {
        LoginEmailActivity email = loginScreen();
        email.findViewById(R.id.sign_in_register_button).performClick();
        UserRegisterActivity register = follow(email, UserRegisterActivity.class);
        type(register, R.id.user_register_full_name_edit_text, name);
        type(register, R.id.user_register_user_identification_edit_text, document);
        // The phone is 300 followed by the document minus its first three characters, so
        // 1000000099 gives 3000000099. Each test document therefore yields a distinct phone; the
        // document needs at least three characters.
        type(register, R.id.user_register_user_phone_edit_text, "300" + document.substring(3));
        type(register, R.id.user_register_password_edit_text, "clave123");
        type(register, R.id.user_register_password_confirmation_edit_text, "clave123");
        ((Spinner) register.findViewById(R.id.user_register_select_role_spinner)).setSelection(rolePosition);
        // Runs pending main-looper work so the spinner's role selection has taken effect before
        // save is pressed.
        idle();
        register.findViewById(R.id.user_register_save_btn).performClick();
        waitForToast("Usuario creado correctamente.");

        // After saving, the register screen starts the login email screen, where the new user's
        // document is entered to reach the password step.
        LoginPasswordActivity login = next(follow(register, LoginEmailActivity.class), document);
        submit(login, "clave123");
        return follow(login, MainActivity.class);
    }

    /**
     * Fires the drawer's logout item as a tap would, runs the work it posts, and returns the login
     * email screen that MainActivity started.
     */
    private LoginEmailActivity logout(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        idle();
        return follow(main, LoginEmailActivity.class);
    }

    /** The device loses its network, as the connectivity service reports it (and the app's flag at once). */
    private static void goOffline() {
        // Both the shadowed connectivity service and the app's Globals flag are changed, so code
        // reading either one sees no network.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Globals.setHasInternet(false);
    }

    private static void setSessionAge(long millis) {
        // Uses commit rather than apply, so the backdated dateLog is written before the splash
        // screen reads it.
        prefs().edit().putLong("dateLog", System.currentTimeMillis() - millis).commit();
    }

    /**
     * Collects only the visible items, by resource entry name into a sorted set, so the result
     * compares directly with WAITER_DRAWER whatever the menu order.
     */
    private static TreeSet<String> visibleDrawer(MainActivity main) {
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        TreeSet<String> keys = new TreeSet<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) keys.add(main.getResources().getResourceEntryName(menu.getItem(i).getItemId()));
        }
        return keys;
    }
}
