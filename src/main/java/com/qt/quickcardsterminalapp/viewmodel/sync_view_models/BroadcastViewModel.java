/*
 * Starts each kind of synchronization by reading the device's ANDROID_ID and the stored userToken
 * and handing both to the matching sync view model. Recharges and refunds share one delegate;
 * orders, cards, terminal parameters and clients each have their own. The plain methods report
 * through one callback. The manual batch methods pass a progress callback and a final callback to
 * the delegate and report setup failures only on the final one. A missing identity or token stops
 * the call before the delegate runs, with the same fixed message in every method.
 */
package com.qt.quickcardsterminalapp.viewmodel.sync_view_models;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;

public class BroadcastViewModel {
    /**
     * Serves both recharge and refund sync, in the plain and batch forms.
     */
    SyncRechargesViewModel syncOfflineRechargesViewModel;
    SyncOrdersViewModel syncOfflineOrdersViewModel;
    SyncAssociationTerminalParamsModel syncAssociationTerminalParamsModel;
    SyncCardsViewModel syncCardsViewModel;

    SyncClientViewModel syncClientViewModel;

    /**
     * All five delegates are created once per instance and reused by every call.
     */
    public BroadcastViewModel() {
        syncOfflineRechargesViewModel = new SyncRechargesViewModel();
        syncOfflineOrdersViewModel = new SyncOrdersViewModel();
        syncAssociationTerminalParamsModel = new SyncAssociationTerminalParamsModel();
        syncCardsViewModel = new SyncCardsViewModel();
        syncClientViewModel = new SyncClientViewModel();
    }

    /**
     * Both ANDROID_ID and the token must be present; if either is null the call ends with a false
     * response and the delegate is never called. Exceptions thrown before the delegate returns,
     * including those from a null context or preferences, become a false response with a
     * recharge-specific message.
     */
    public void broadcastRecharges(SharedPreferences sharedPreferences,
                                   Context context,
                                   CallbackFactory.CallbackResponseStatusAndMessage syncOfflineRecharges) {
        try {
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The token is the value saved under userToken; null means none is stored.
            String token = sharedPreferences.getString("userToken", null);

            if (deviceId == null || token == null) {
                syncOfflineRecharges.onGetResponse(false, "No se encontró la información necesaria para realizar la sincronización.");
                return;
            }

            syncOfflineRechargesViewModel.syncByBroadcastRecharges(
                    deviceId,
                    token,
                    sharedPreferences,
                    syncOfflineRecharges
            );

        } catch (Exception ex) {
            // printStackTrace only logs; the caller learns of the failure through the false
            // response.
            ex.printStackTrace();
            syncOfflineRecharges.onGetResponse(false, "No se pudo sincronizar las recargas.");
        }
    }

    /**
     * Same checks as broadcastRecharges but without a try block, so an exception here, from a null
     * context for instance, propagates to the caller instead of reaching the callback.
     */
    public void broadcastRefunds(SharedPreferences sharedPreferences,
                                 Context context,
                                 CallbackFactory.CallbackResponseStatusAndMessage syncOfflineRefunds) {

        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String token = sharedPreferences.getString("userToken", null);

        if (deviceId == null || token == null) {
            syncOfflineRefunds.onGetResponse(false, "No se encontró la información necesaria para realizar la sincronización.");
            return;
        }

        syncOfflineRechargesViewModel.syncByBroadcastRefunds(
                deviceId,
                token,
                sharedPreferences,
                syncOfflineRefunds
        );
    }

    public void broadcastOrders(SharedPreferences sharedPreferences,
                                Context context,
                                CallbackFactory.CallbackResponseStatusAndMessage syncOfflineOrders) {
        try {
            String orderDeviceId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );

            String orderToken = sharedPreferences.getString("userToken", null);
            if (orderDeviceId == null || orderToken == null) {
                syncOfflineOrders.onGetResponse(false, "No se encontró la información necesaria para realizar la sincronización.");
                return;
            }

            // The orders delegate takes preferences first, then device id and token, unlike the
            // recharge and card delegates; the two strings would still compile if swapped, so keep
            // this order when editing.
            syncOfflineOrdersViewModel.syncByBroadcastOrders(
                    sharedPreferences,
                    orderDeviceId,
                    orderToken,
                    syncOfflineOrders
            );

        } catch (Exception ex) {
            ex.printStackTrace();
            syncOfflineOrders.onGetResponse(false, "No se pudo sincronizar las ordenes.");
        }
    }

    public void broadcastCards(SharedPreferences sharedPreferences,
                               Context context,
                               CallbackFactory.CallbackResponseStatusAndMessage syncOfflineCards) {
        try {
            String deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            String token = sharedPreferences.getString("userToken", null);

            if (deviceId == null || token == null) {
                syncOfflineCards.onGetResponse(false, "No se encontró la información necesaria para realizar la sincronización.");
                return;
            }

            // The cards delegate uses the recharge order: device id, token, then preferences.
            syncCardsViewModel.syncByBroadcastCards(
                    deviceId,
                    token,
                    sharedPreferences,
                    syncOfflineCards
            );

        } catch (Exception e) {
            e.printStackTrace();
            syncOfflineCards.onGetResponse(false, "No se pudo sincronizar las tarjetas.");
        }
    }

    public void broadcastAssociationTerminalParams(SharedPreferences sharedPreferences,
                                                   Context context,
                                                   CallbackFactory.CallbackResponseStatusAndMessage syncOfflineAssociateTerminal) {
        try {
            String deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            String token = sharedPreferences.getString("userToken", null);

            if (deviceId == null || token == null) {
                syncOfflineAssociateTerminal.onGetResponse(false, "No se encontró la información necesaria para realizar la sincronización.");
                return;
            }

            // Preferences are not passed to this delegate; it gets only the device id, token and
            // callback.
            syncAssociationTerminalParamsModel.syncByBroadcastAssociationTerminalParams(
                    deviceId,
                    token,
                    syncOfflineAssociateTerminal
            );

        } catch (Exception e) {
            e.printStackTrace();
            syncOfflineAssociateTerminal.onGetResponse(false, "No se pudo sincronizar los parametros de la terminal.");
        }
    }

    public void broadcastClients(SharedPreferences sharedPreferences,
                                 Context context,
                                 CallbackFactory.CallbackResponseStatusAndMessage syncOfflineClients) {
        try {
            String deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            String token = sharedPreferences.getString("userToken", null);

            if (deviceId == null || token == null) {
                syncOfflineClients.onGetResponse(false, "No se encontró la información necesaria para realizar la sincronización.");
                return;
            }

            syncClientViewModel.syncByBroadcastClients(
                    deviceId,
                    token,
                    sharedPreferences,
                    syncOfflineClients
            );

        } catch (Exception e) {
            e.printStackTrace();
            syncOfflineClients.onGetResponse(false, "No se pudo sincronizar los clientes.");
        }
    }

    /**
     * Returns the Event parsed from the JSON stored under currentEvent, or null when the key is
     * absent or the parse yields null; malformed JSON makes Gson throw, and this method does not
     * catch it.
     */
    private Event getCurrentEvent(SharedPreferences sharedPref) {
        final String PREF_CURRENT_EVENT = "currentEvent";
        String currentEvent = sharedPref.getString(PREF_CURRENT_EVENT, null);
        Gson gson = new Gson();
        if (currentEvent != null) {
            // The anonymous TypeToken gives Gson the Event type; for a non-generic class this is
            // equivalent to passing Event.class.
            Event event = gson.fromJson(currentEvent, new TypeToken<Event>() {
            }.getType());
            if (event != null) {
                return event;
            }
        }
        return null;
    }

    private int getCurrentUserId(SharedPreferences sharedPref) {
        // Yields 0 when no user id has been stored.
        return sharedPref.getInt("userId", 0);
    }

    private int getCurrentTerminalId(SharedPreferences sharedPref) {
        // Yields 0 when no terminal id has been stored.
        return sharedPref.getInt("currentTerminalId", 0);
    }

    /**
     * A missing identity and any caught exceptions go to finalCallback only; progressCallback is
     * passed through to the delegate untouched.
     */
    public void broadcastOrdersManualByBatch(SharedPreferences sharedPreferences,
                                             Context context,
                                             CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
                                             CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {
        try {
            String deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String token = sharedPreferences.getString("userToken", null);

            if (deviceId == null || token == null) {
                finalCallback.onGetResponse(false, "No se encontró la información necesaria para realizar la sincronización.");
                return;
            }

            // As in broadcastOrders, the orders batch delegate takes preferences before the two
            // strings.
            syncOfflineOrdersViewModel.syncByManualOrdersByBatches(
                    sharedPreferences,
                    deviceId,
                    token,
                    progressCallback,
                    finalCallback
            );

        } catch (Exception ex) {
            ex.printStackTrace();
            // getMessage() may be null, in which case the text ends with the word null.
            finalCallback.onGetResponse(false, "No se pudo sincronizar las ordenes: " + ex.getMessage());
        }
    }

    public void broadcastClientsManualByBatch(SharedPreferences sharedPreferences,
            Context context,
            CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
            CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {
        try {
            String deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String token = sharedPreferences.getString("userToken", null);

            if (deviceId == null || token == null) {
                finalCallback.onGetResponse(false, "No se encontró la información necesaria para realizar la sincronización.");
                return;
            }

            // The batch clients delegate takes preferences first, while syncByBroadcastClients
            // above takes them after the token.
            syncClientViewModel.syncByManualClientsByBatches(
                sharedPreferences,
                deviceId,
                token,
                progressCallback,
                finalCallback
            );

        } catch (Exception ex) {
            ex.printStackTrace();
            finalCallback.onGetResponse(false, "No se pudo sincronizar los clientes: " + ex.getMessage());
        }
    }

    public void broadcastRechargesManualByBatch(SharedPreferences sharedPreferences,
                                              Context context,
                                              CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
                                              CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {
        try {
            String deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String token = sharedPreferences.getString("userToken", null);

            if (deviceId == null || token == null) {
                finalCallback.onGetResponse(false, "No se encontró la información necesaria para realizar la sincronización.");
                return;
            }

            // The recharge and refund batch delegates take device id and token before preferences,
            // the opposite of the orders and clients batch calls.
            syncOfflineRechargesViewModel.syncByManualRechargesByBatches(
                deviceId,
                token,
                sharedPreferences,
                progressCallback,
                finalCallback
            );

        } catch (Exception ex) {
            ex.printStackTrace();
            finalCallback.onGetResponse(false, "No se pudo sincronizar las recargas: " + ex.getMessage());
        }
    }

    public void broadcastRefundsManualByBatch(SharedPreferences sharedPreferences,
                                            Context context,
                                            CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
                                            CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {
        try {
            String deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String token = sharedPreferences.getString("userToken", null);

            if (deviceId == null || token == null) {
                finalCallback.onGetResponse(false, "No se encontró la información necesaria para realizar la sincronización.");
                return;
            }

            // Uses the recharge delegate; refunds differ only in the method called and the failure
            // message.
            syncOfflineRechargesViewModel.syncByManualRefundsByBatches(
                deviceId,
                token,
                sharedPreferences,
                progressCallback,
                finalCallback
            );

        } catch (Exception ex) {
            ex.printStackTrace();
            finalCallback.onGetResponse(false, "No se pudo sincronizar los reembolsos: " + ex.getMessage());
        }
    }
}
