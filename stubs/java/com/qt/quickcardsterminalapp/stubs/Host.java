// Stand-in for the device the app runs on (test code, not app code): what the Android host gives
// the app here, under Robolectric. Used by the tests and by the start command (AppStart).
package com.qt.quickcardsterminalapp.stubs;

import android.os.Environment;
import android.provider.Settings;

import com.qt.quickcardsterminalapp.stubs.nfc.StandInNfcReader;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

public final class Host {

    /** ANDROID_ID of this device: the code of terminal 1 in stubs/data/backend.json. */
    public static final String ANDROID_ID = "a1b2c3d4e5f60718";

    private Host() {
    }

    /**
     * Fresh stand-in servers, an NFC reader, the app's providers, this device's ANDROID_ID, and its
     * storage mounted with free space.
     */
    public static void boot() {
        // As on a device, Retrofit delivers its callbacks on the main thread (it picks its Android
        // platform by this property).
        System.setProperty("java.vm.name", "Dalvik");
        StandIns.reset();
        StandInNfcReader.setUp();
        // Android creates the manifest's providers when the process starts; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.qt.quickcardsterminalapp.com.squareup.picasso");
        // Android gives a device its own 64-bit hex ANDROID_ID. Here it is fixed, so the app
        // always finds terminal 1.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
    }
}
