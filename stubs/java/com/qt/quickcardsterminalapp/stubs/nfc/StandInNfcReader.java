// Stand-in for the NFC reader device (test code, not app code): makes the NFC adapter present
// under Robolectric and taps a StandInNfcCard on an activity as foreground dispatch does.
package com.qt.quickcardsterminalapp.stubs.nfc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

public class StandInNfcReader {

    /**
     * Makes NfcAdapter.getDefaultAdapter(context) non-null (on SDK 35 it is null unless the package
     * manager reports FEATURE_NFC); call before starting the activities.
     */
    public static void setUp() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    /**
     * Taps the card on the activity: the activity must have foreground dispatch enabled (it does in
     * onResume); its pending intent, filled with the tag, goes to its onNewIntent.
     */
    public static void tap(Activity activity, StandInNfcCard card) {
        ShadowNfcAdapter adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity));
        if (adapter.getEnabledActivity() != activity) throw new IllegalStateException("foreground dispatch not enabled by " + activity);
        Tag tag = card.tag();
        Intent intent = new Intent(shadowOf(adapter.getIntent()).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_ID, tag.getId());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent);
    }
}
