/*
 * Checks how the terminal identifies itself at start-up. With the default device id, the
 * terminal's id and name end up in preferences and the flow follows on to email login. With a
 * device id the backend does not match, the splash stays open and unfinished, shows an error toast
 * and stores no terminal.
 */
package com.qt.quickcardsterminalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.qt.quickcardsterminalapp.view.activity.LoginEmailActivity;
import com.qt.quickcardsterminalapp.view.activity.SplashActivity;

import org.junit.Test;

import java.time.Duration;

/** The terminal identifies itself at start-up. */
public class SplashActivityTest extends AppTest {

    @Test
    public void knownTerminalIsStoredAndLoginOpens() {
        SplashActivity splash = splash();

        assertEquals(1, prefs().getInt("currentTerminalId", 0));
        assertEquals("Terminal Caja 1", prefs().getString("currentTerminalName", null));
        follow(splash, LoginEmailActivity.class);
    }

    @Test
    public void unknownTerminalStaysOnSplashWithItsError() {
        // The device id is replaced before launch, so the terminal lookup by this id finds
        // nothing.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "ffffffffffffffff");
        SplashActivity splash = launch(SplashActivity.class);
        // Advancing the main looper four seconds lets the splash's delayed start-up work run
        // before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        waitForToast("Error al obtener el terminal");
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertEquals(0, prefs().getInt("currentTerminalId", 0));
    }
}
