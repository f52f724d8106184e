/*
 * Runs a periodic background sync on a java.util.Timer. Every 30 seconds, starting at once, it
 * asks one shared BroadcastViewModel to broadcast six kinds of data, but only when Globals reports
 * internet. startBroadcastSyncService replaces any running timer, so repeated starts never stack
 * tasks. stopBroadcastSyncService cancels the timer, and both methods may be called repeatedly and
 * in any order.
 */
package com.qt.quickcardsterminalapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.qt.quickcardsterminalapp.viewmodel.sync_view_models.BroadcastViewModel;

import java.util.Timer;
import java.util.TimerTask;

public class BroadcastSyncService {
    private Context mContext;
    /**
     * A cancelled Timer cannot take new tasks, so start always builds a new instance rather than
     * reusing this one.
     */
    private Timer timer = new Timer();
    private BroadcastViewModel broadcastViewModel;

    public BroadcastSyncService(Context appContext) {
        this.mContext = appContext;
        // This one view model instance is reused by every tick of the timer.
        broadcastViewModel = new BroadcastViewModel();
    }

    public void startBroadcastSyncService() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        try {
            // A delay of 0 runs the first sync immediately, and the 30000 ms period repeats it
            // every 30 seconds on the timer's own background thread.
            timer.schedule(new BroadcastSyncServiceTask(), 0, 30000);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void stopBroadcastSyncService() {
        // Cancel lets a tick that is already running finish but stops further ticks; nulling the
        // field makes a second stop a no-op.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private class BroadcastSyncServiceTask extends TimerTask {
        public BroadcastSyncServiceTask() {
        }

        @Override
        public void run() {
            // Checked on every tick, so while offline a tick does nothing and the next attempt
            // comes 30 seconds later.
            if(Globals.getHasInternet()){
                System.out.println("----------------------BroadcastSyncServiceTask: Sincronizando recargas...---------------");
                Context context = mContext.getApplicationContext();
                String prefsFile = Globals.getPrefs();
                SharedPreferences sharedPref =
                        context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
                // The six broadcasts are issued in a fixed order: recharges, refunds, orders,
                // terminal parameters, cards, clients. Each gets the same preferences, and none is
                // chained on an earlier callback. A false status is ignored apart from skipping
                // the log line.
                broadcastViewModel.broadcastRecharges(sharedPref, mContext, (status, response) ->{
                   if(status){
                       Log.d("app", "Recargas sincronizadas correctamente.");
                   }
                });

                System.out.println("----------------------BroadcastSyncServiceTask: Sincronizando reembolsos...---------------");
                broadcastViewModel.broadcastRefunds(sharedPref, mContext, (status, response) ->{
                    if(status){
                        Log.d("app", "Reembolsos sincronizados correctamente.");
                    }
                });

                System.out.println("----------------------BroadcastSyncServiceTask: Sincronizando ordenes...---------------");
                broadcastViewModel.broadcastOrders(sharedPref, mContext, (status, response) ->{
                    if(status){
                        Log.d("app", "Ordenes sincronizadas correctamente.");
                    }
                });

                System.out.println("----------------------BroadcastSyncServiceTask: Sincronizando parametros de la terminal...---------------");
                broadcastViewModel.broadcastAssociationTerminalParams(sharedPref, mContext, (status, response) ->{
                    if(status){
                        Log.d("app", "Parametros de la terminal sincronizados correctamente.");
                    }
                });

                System.out.println("----------------------BroadcastSyncServiceTask: Sincronizando tarjetas...---------------");
                broadcastViewModel.broadcastCards(sharedPref, mContext, (status, response) ->{
                    if(status){
                        Log.d("app", "Tarjetas sincronizadas correctamente.");
                    }
                });

                System.out.println("----------------------BroadcastSyncServiceTask: Sincronizando clientes...---------------");
                broadcastViewModel.broadcastClients(sharedPref, mContext, (status, response) ->{
                    if(status){
                        Log.d("app", "Clientes sincronizados correctamente.");
                    }
                });
            }
        }
    }
}
