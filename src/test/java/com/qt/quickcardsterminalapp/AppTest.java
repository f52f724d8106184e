package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.qt.quickcardsterminalapp.model.dao.DataBaseQuickCards;
import com.qt.quickcardsterminalapp.model.general.ShoppingCart;
import com.qt.quickcardsterminalapp.stubs.Host;
import com.qt.quickcardsterminalapp.util.Globals;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.view.activity.LoginEmailActivity;
import com.qt.quickcardsterminalapp.view.activity.LoginPasswordActivity;
import com.qt.quickcardsterminalapp.view.activity.SplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Host of the app under test: the stand-in servers on loopback, the NFC stand-in, the terminal's
 * ANDROID_ID, and a fresh process state (database, globals) for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpHost() throws Exception {
        Host.boot();
        resetProcessState();
    }

    @After
    public void tearDownHost() throws Exception {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed
            }
        }
        Globals.stopBroadcastSyncService();
    }

    /** A new process: no database instance, no sync service, an empty cart. */
    private static void resetProcessState() throws Exception {
        Globals.stopBroadcastSyncService();
        setStatic(DataBaseQuickCards.class, "instance", null);
        setStatic(Globals.class, "dataBase", null);
        setStatic(Globals.class, "broadcastSyncService", null);
        setStatic(Globals.class, "shoppingCart", new ShoppingCart());
        // androidx keeps the first Application it saw for AndroidViewModels
        setStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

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
        ((EditText) login.findViewById(R.id.sign_in_password_edit_text)).setText(password);
        login.findViewById(R.id.sign_in_login_button).performClick();
        waitUntil("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, MainActivity.class);
    }

    /** From the app's start to the password step for this user. */
    protected LoginPasswordActivity openLogin(String username) {
        SplashActivity splash = launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitUntil("login screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        LoginEmailActivity email = follow(splash, LoginEmailActivity.class);
        ((EditText) email.findViewById(R.id.sign_in_email_edit_text)).setText(username);
        email.findViewById(R.id.sign_in_next_button).performClick();
        return follow(email, LoginPasswordActivity.class);
    }

    /** Picks a drawer item, as a user does, and returns the screen it shows. */
    protected static Fragment openDrawerItem(MainActivity main, int itemId) {
        NavigationView navigationView = main.findViewById(R.id.nav_view);
        assertTrue("drawer item hidden", navigationView.getMenu().findItem(itemId).isVisible());
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
        return currentScreen(main);
    }

    protected static Fragment currentScreen(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        return host.getChildFragmentManager().getFragments().get(0);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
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
        waitUntil("toast \"" + text + "\" (last: " + lastToast() + ")", () -> text.equals(lastToast()));
    }
}
