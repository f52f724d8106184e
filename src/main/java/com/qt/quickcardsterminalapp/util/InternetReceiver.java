package com.qt.quickcardsterminalapp.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.qt.quickcardsterminalapp.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps Globals' internet flag in step with what the connectivity service reports. It checks once
 * right after registration, again on every connectivity broadcast and every 10 seconds, and shows
 * the state in the toolbar's internet_status view when the registering activity has one.
 */
public class InternetReceiver extends BroadcastReceiver {
    private Context mContext;
    private Timer timer;

    public InternetReceiver() {
    }

    public static void registerNewConnectivityReceiver(Context context, InternetReceiver internetReceiver) {
        // Set before registering, because a broadcast or the timer's first run reads mContext and
        // does nothing while it is null.
        internetReceiver.mContext = context;
        context.registerReceiver(internetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        internetReceiver.startTimer();
    }

    public static void unregisterCurrentConnectivityReceiver(Context context, InternetReceiver internetReceiver) {
        // This does not stop the timer, so call stopTimer too. Throws IllegalArgumentException if
        // this receiver is not registered with the context.
        context.unregisterReceiver(internetReceiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        checkInternetConnection();
    }

    /**
     * The first check runs at once on the timer's thread, later ones every 10000 ms. A daemon
     * thread, so a forgotten timer never keeps the process alive.
     */
    private void startTimer() {
        // Cancels any earlier timer, so registering the same receiver twice leaves one timer, not
        // two.
        stopTimer();
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkInternetConnection();
            }
        }, 0, 10000);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void checkInternetConnection() {
        // Read once into a local, so the null check and the later use see the same value across
        // threads.
        Context context = mContext;
        if (context == null) {
            return;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // Connected means a network is up, not that any server answers.
        boolean hasInternet = activeNetwork != null && activeNetwork.isConnected();
        Globals.setHasInternet(hasInternet);
        showInternetStatus(context, hasInternet);
    }

    /**
     * Only activities whose layout includes toolbar_layout_internet have the view; the others
     * are skipped, as is an activity that is finishing or already destroyed.
     */
    private void showInternetStatus(Context context, boolean hasInternet) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // The timer calls this from a background thread, and views may only be touched on the UI
        // thread.
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            TextView internetStatus = activity.findViewById(R.id.internet_status);
            if (internetStatus == null) {
                return;
            }
            // Sin conexión se muestra la etiqueta; con conexión se oculta.
            internetStatus.setText(R.string.internet_status_label);
            internetStatus.setVisibility(hasInternet ? View.GONE : View.VISIBLE);
        });
    }
}
