/*
 * Serves the terminal screens of the app: it fetches the terminal record for a device id, builds
 * synchronization progress strings, applies a scanned association QR, renames the terminal and
 * wipes local tables. Terminal lookup goes to the remote repository when Globals reports internet
 * and falls back to the local terminal table otherwise. Applying a QR inserts one association row
 * through the DAOs, then stages the event, payment methods and shop in one SharedPreferences
 * editor that is applied at the end. Payment methods can only be linked once "currentTerminalId"
 * is already stored in preferences. Every outcome reaches the caller through the callback
 * interfaces rather than return values.
 */
package com.qt.quickcardsterminalapp.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.ModelAssociationTerminalQr;
import com.qt.quickcardsterminalapp.model.general.PaymentMethod;
import com.qt.quickcardsterminalapp.model.general.Shop;
import com.qt.quickcardsterminalapp.model.local.AssociationTerminalParamsEntity;
import com.qt.quickcardsterminalapp.model.local.CardEntity;
import com.qt.quickcardsterminalapp.model.local.IntermediateTable.PaymentMethodTerminalEntity;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.PaymentMethodEntity;
import com.qt.quickcardsterminalapp.model.local.TerminalEntity;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Constants;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory.CallbackResponseObjectOrError;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory.CallbackResponseStatusAndMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AndroidViewModel is used only to receive the Application; all storage goes through Globals DAOs,
 * SharedPreferences passed in by callers, and the repository.
 */
public class TerminalViewModel extends AndroidViewModel {

    /**
     * Static, so every TerminalViewModel instance shares one repository reference, and it is
     * replaced each time an instance is constructed.
     */
    static QuickCardsRepository quickCardsRepository;

    public TerminalViewModel(Application application) {
        super(application);
        // Overwrites the shared static field, so instances created earlier also start using this
        // new repository.
        quickCardsRepository = new QuickCardsRepository();
    }

    //region Terminal Functionalities

    public void getTerminalByDeviceId(String deviceId, CallbackResponseObjectOrError callbackResponseObjectOrError) {
        // Online lookups go to the server and offline lookups to the local terminal table, so an
        // offline device can only find a terminal that an earlier run stored locally.
        if (Globals.getHasInternet()) {
            // The wrapper passes status and terminal through unchanged; a false status still
            // arrives through onGetResponse, and only repository errors reach onError.
            quickCardsRepository.getTerminalByDeviceId(deviceId, new CallbackResponseObjectOrError<TerminalEntity>() {
                @Override
                public void onGetResponse(Boolean status, TerminalEntity terminal) {
                    callbackResponseObjectOrError.onGetResponse(status, terminal);
                }

                @Override
                public void onError(String message) {
                    callbackResponseObjectOrError.onError(message);
                }
            });
        } else {
            // Offline path: answers synchronously on the calling thread with either the stored
            // terminal or a Spanish error message.
            verifyIfTerminalIsInDataBase(deviceId, callbackResponseObjectOrError);
        }
    }

    /**
     * Each of the four texts has the form "(synced/total) pct%". Producing them runs two list
     * queries per table on the calling thread.
     */
    public void getTerminalInformationPercentages(
            TextView syncOrdersPercentageTextView,
            TextView syncTransactionsPercentageTextView,
            TextView syncCardsPercentageTextView,
            TextView syncAssociationsPercentageTextView
    ) {
        syncOrdersPercentageTextView.setText(getOrdersSynchronizationPercentage());
        syncTransactionsPercentageTextView.setText(getTransactionsSynchronizationPercentage());
        syncCardsPercentageTextView.setText(getCardsSynchronizationPercentage());
        syncAssociationsPercentageTextView.setText(getAssociationsSynchronizationPercentage());
    }

    public void getTerminalInformationWithErrors(
            TextView settingsSendFailedSyncProcessCurrentNumberTextView
    ) {
        // Both lists are loaded in full only to count them.
        List<OrderEntity> ordersWithErrors = Globals.getOrderDao().getOrdersWithErrors();
        List<TransactionEntity> transactionsWithErrors = Globals.getTransactionDao().getTransactionsWithErrors();
        // If either query returns null, the text view keeps whatever it showed before instead of
        // showing a partial count.
        if (ordersWithErrors != null && transactionsWithErrors != null) {
            // Example: 2 failed orders and 3 failed transactions show "5".
            settingsSendFailedSyncProcessCurrentNumberTextView.setText(String.valueOf(ordersWithErrors.size() + transactionsWithErrors.size()));
        }
    }

    /**
     * Counts synchronized orders against all orders. Example: 3 synchronized of 7 gives 300 / 7 =
     * 42 after integer truncation, so the text is "(3/7) 42%". A null list leaves the "(N/A) 0%"
     * default, and any exception thrown by the DAO returns that same text.
     */
    private String getOrdersSynchronizationPercentage() {
        try {
            String percentageText = "(N/A) 0%";

            List<OrderEntity> synchronizedOrders = Globals.getOrderDao().getSynchronizedOrders();
            List<OrderEntity> allOrders = Globals.getOrderDao().getAllOrders();

            if (synchronizedOrders != null && allOrders != null) {
                // A zero total shows "(0/0) 100%". The division below therefore never sees
                // a zero total.
                if (allOrders.size() == 0) {
                    percentageText = "(" + allOrders.size() + "/" + allOrders.size() + ") " + "100%";
                } else {
                    // Multiplying before dividing keeps precision under int arithmetic: 1 of 3
                    // gives 100 / 3 = 33, whereas 1 / 3 * 100 would give 0.
                    int percentage = synchronizedOrders.size() * 100 / allOrders.size();
                    percentageText = "(" + synchronizedOrders.size() + "/" + allOrders.size() + ") " + percentage + "%";
                }
            }

            return percentageText;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "(N/A) 0%";
    }

    /**
     * Same calculation as for orders, applied to transactions. Example: 9 synchronized of 10 gives
     * 900 / 10 = 90, so the text is "(9/10) 90%".
     */
    private String getTransactionsSynchronizationPercentage() {
        try {
            String percentageText = "(N/A) 0%";

            List<TransactionEntity> synchronizedTransactions = Globals.getTransactionDao().getSynchronizedTransactions();
            List<TransactionEntity> allTransactions = Globals.getTransactionDao().getAllTransactions();

            if (synchronizedTransactions != null && allTransactions != null) {
                // A zero total reads as "(0/0) 100%", so nothing divides by zero.
                if (allTransactions.size() == 0) {
                    percentageText = "(" + allTransactions.size() + "/" + allTransactions.size() + ") " + "100%";
                } else {
                    int percentage = synchronizedTransactions.size() * 100 / allTransactions.size();
                    percentageText = "(" + synchronizedTransactions.size() + "/" + allTransactions.size() + ") " + percentage + "%";
                }
            }

            return percentageText;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "(N/A) 0%";
    }

    /**
     * Same calculation for cards. Example: 0 synchronized of 5 gives "(0/5) 0%", which differs
     * from the "(N/A) 0%" shown when a query returns null or throws.
     */
    private String getCardsSynchronizationPercentage() {
        try {
            String percentageText = "(N/A) 0%";

            List<CardEntity> synchronizedCards = Globals.getCardDao().getSynchronizedCards();
            List<CardEntity> allCards = Globals.getCardDao().getAllCards();

            if (synchronizedCards != null && allCards != null) {
                // An empty table shows "(0/0) 100%".
                if (allCards.size() == 0) {
                    percentageText = "(" + allCards.size() + "/" + allCards.size() + ") " + "100%";
                } else {
                    int percentage = synchronizedCards.size() * 100 / allCards.size();
                    percentageText = "(" + synchronizedCards.size() + "/" + allCards.size() + ") " + percentage + "%";
                }
            }

            return percentageText;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "(N/A) 0%";
    }

    /**
     * Same calculation for terminal associations. Example: 5 of 5 gives "(5/5) 100%". Rows are
     * added to this table by configureUserToShop.
     */
    private String getAssociationsSynchronizationPercentage() {
        try {
            String percentageText = "(N/A) 0%";

            List<AssociationTerminalParamsEntity> synchronizedAssociations = Globals.getAssociationTerminalParamsDao().getSynchronizedAssociations();
            List<AssociationTerminalParamsEntity> allAssociations = Globals.getAssociationTerminalParamsDao().getAllAssociations();

            if (synchronizedAssociations != null && allAssociations != null) {
                // An empty table shows "(0/0) 100%".
                if (allAssociations.size() == 0) {
                    percentageText = "(" + allAssociations.size() + "/" + allAssociations.size() + ") " + "100%";
                } else {
                    int percentage = synchronizedAssociations.size() * 100 / allAssociations.size();
                    percentageText = "(" + synchronizedAssociations.size() + "/" + allAssociations.size() + ") " + percentage + "%";
                }
            }

            return percentageText;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "(N/A) 0%";
    }

    /**
     * Looks up the terminal by its Android id. A hit is reported with status true; a miss goes to
     * onError with a message asking the user to check the connection.
     */
    private static void verifyIfTerminalIsInDataBase(String deviceId, CallbackResponseObjectOrError callbackResponseObjectOrError) {
        TerminalEntity terminalEntity = Globals.getTerminalDao().getTerminalByAndroidId(deviceId);
        if (terminalEntity != null) {
            callbackResponseObjectOrError.onGetResponse(true, terminalEntity);
        } else {
            callbackResponseObjectOrError.onError("No se encontró la terminal en la base de datos local, por favor verifica tu conexión a internet.");
        }
    }

    /**
     * Applies a scanned association QR. A stored session token is required. The method then
     * records one association row marked not yet synced, with the retry count from Constants, and
     * stages the event, payment methods and shop in one editor. The editor is applied before any
     * result is checked, so values that were written stay even when failure is reported. Which
     * failures count depends on onlyConfigureTerminal: true requires the shop and ignores payment
     * methods, while false requires payment methods and ignores the shop. The event is required in
     * both modes.
     */
    public void configureUserToShop(
            ModelAssociationTerminalQr modelAssociationTerminalQr,
            boolean onlyConfigureTerminal,
            Context context,
            CallbackResponseStatusAndMessage callbackResponseStatusAndMessage
    ) {
        try {
            // Reads the same preferences file that changeShopAssociation and updateTerminalName
            // receive from their callers, under the name returned by Globals.getPrefs().
            SharedPreferences prefs = context.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            String userToken = prefs.getString("userToken", null);
            // Only the presence of a token is checked. A logged-out user gets a failure before
            // anything is written.
            if (userToken == null) {
                callbackResponseStatusAndMessage.onGetResponse(false, "Debes volver a iniciar sesión para configurar la terminal.");
                return;
            }

            AssociationTerminalParamsEntity newAssociationTerminalParamsEntity = new AssociationTerminalParamsEntity();

            // The terminal, shop and event ids are each copied only when the QR carries that part;
            // a missing part leaves the entity's default value for that id.
            if (modelAssociationTerminalQr.getTerminal() != null) {
                newAssociationTerminalParamsEntity.setIdTerminal(modelAssociationTerminalQr.getTerminal().getIdTerminal());
            }

            if (modelAssociationTerminalQr.getShop() != null) {
                newAssociationTerminalParamsEntity.setIdShop(modelAssociationTerminalQr.getShop().getIdShop());
            }

            if (modelAssociationTerminalQr.getEvent() != null) {
                newAssociationTerminalParamsEntity.setIdEvent(modelAssociationTerminalQr.getEvent().getIdEvent());
            }

            newAssociationTerminalParamsEntity.setSync(modelAssociationTerminalQr.isSync());
            // New rows always start as not yet synchronized, so they count against the association
            // percentage until a sync marks them.
            newAssociationTerminalParamsEntity.setIsAlreadySynced(false);
            newAssociationTerminalParamsEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);

            // A null or empty payment method array leaves the entity's payment method field unset.
            // Otherwise ids are copied in QR order, and duplicates are kept.
            if (modelAssociationTerminalQr.getPaymentMethods() != null && modelAssociationTerminalQr.getPaymentMethods().length > 0) {
                int[] paymentMethodIds = new int[modelAssociationTerminalQr.getPaymentMethods().length];
                for (int i = 0; i < modelAssociationTerminalQr.getPaymentMethods().length; i++) {
                    paymentMethodIds[i] = modelAssociationTerminalQr.getPaymentMethods()[i].getIdPaymentMethod();
                }
                newAssociationTerminalParamsEntity.setPaymentMethods(paymentMethodIds);
            }

            try {
                // A failed insert is only logged. Configuration goes on, and success can still be
                // reported without an association row.
                Globals.getAssociationTerminalParamsDao().insertAssociationTerminalParams(newAssociationTerminalParamsEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //Save event, payment methods and shop always
            boolean eventSaved = saveEventFromAssociationTerminalQr(modelAssociationTerminalQr.getEvent(), editor, callbackResponseStatusAndMessage);
            // Reads "currentTerminalId" from committed preferences, not from this pending editor,
            // so a terminal id must already have been saved for payment methods to be stored.
            boolean paymentMethodsSaved = savePaymentMethodsFromAssociationTerminalQr(modelAssociationTerminalQr, onlyConfigureTerminal, prefs, editor, callbackResponseStatusAndMessage);
            // saveOnlyIfNeeded is true here, so the shop is also merged into the stored
            // "currentShopList"; changeShopAssociation passes false and leaves that list
            // untouched.
            boolean shopSaved = saveShopInfoFromAssociationTerminalQr(modelAssociationTerminalQr.getShop(), onlyConfigureTerminal, editor, callbackResponseStatusAndMessage, prefs, true);

            // apply() writes asynchronously and returns at once. The writes it carries are
            // whatever the three helpers staged before failing or succeeding.
            editor.apply();

            // In terminal-only mode a missing shop is fatal. In full mode the shop result is
            // ignored and payment methods must be saved instead.
            if (onlyConfigureTerminal) {
                if (!shopSaved) {
                    callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo sincronizar el establecimiento, inténtalo nuevamente.");
                    return;
                }
            } else {
                if (!paymentMethodsSaved) {
                    callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo guardar la información de los métodos de pago, inténtalo nuevamente.");
                    return;
                }
            }

            // The event check comes last, so a shop or payment method failure is reported first
            // when several parts fail.
            if (!eventSaved) {
                callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo guardar la información del evento, inténtalo nuevamente.");
                return;
            }

            //Finished Saving Session
            callbackResponseStatusAndMessage.onGetResponse(true, "Terminal configurada correctamente.");

        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseStatusAndMessage.onGetResponse(false, "Error inesperado al configurar terminal: " + e.getMessage());
        }
    }

    public void changeShopAssociation(
            Shop newShop,
            SharedPreferences prefs,
            CallbackResponseStatusAndMessage callbackResponseStatusAndMessage
    ) {
        // Shop values are written only if the helper succeeds, because the early return skips
        // commit() and the editor is discarded.
        SharedPreferences.Editor editor = prefs.edit();
        if (!saveShopInfoFromAssociationTerminalQr(newShop, false, editor, callbackResponseStatusAndMessage, prefs, false)) {
            return;
        }
        // commit() writes synchronously, so the new shop is in preferences before the success
        // callback runs, unlike the apply() used in configureUserToShop.
        editor.commit();
        callbackResponseStatusAndMessage.onGetResponse(true, "Establecimiento cambiado correctamente.");
    }

    /**
     * Stages the event as Gson JSON under "currentEvent" and its id under "currentEventId". A null
     * event reports a failure through the callback and returns false, and a Gson or editor
     * exception does the same.
     */
    private boolean saveEventFromAssociationTerminalQr(
            Event event,
            SharedPreferences.Editor editor,
            CallbackResponseStatusAndMessage callbackResponseStatusAndMessage
    ) {
        try {
            if (event == null) {
                callbackResponseStatusAndMessage.onGetResponse(false, "No se encontró el evento en el QR leído.");
                return false;
            }

            Gson gson = new Gson();

            // Save the event
            editor.putString("currentEvent", gson.toJson(event));
            editor.putInt("currentEventId", event.getIdEvent());

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo guardar la información del evento.");
            return false;
        }
    }

    /**
     * Makes the local payment method tables match the QR for the stored terminal. When the QR is
     * flagged as a sync, the terminal's existing links are first removed. Each method is then
     * inserted into the payment method table if its id is new, and linked to the terminal only if
     * that link is absent, so a repeated id yields one link. Finally the QR's model list is stored
     * as JSON in preferences. Messages are sent only when onlyConfigureTerminal is false, the mode
     * in which payment methods are required.
     */
    private boolean savePaymentMethodsFromAssociationTerminalQr(
            ModelAssociationTerminalQr modelAssociationTerminalQr,
            boolean onlyConfigureTerminal,
            SharedPreferences prefs,
            SharedPreferences.Editor editor,
            CallbackResponseStatusAndMessage callbackResponseStatusAndMessage
    ) {
        // 0 is the default when no terminal id is stored, and the check below treats it as "no
        // terminal".
        int currentTerminalId = prefs.getInt("currentTerminalId", 0);

        try {
            // An empty array passes this check, creates no rows, and stores "[]".
            if (modelAssociationTerminalQr.getPaymentMethods() == null || currentTerminalId == 0) {
                if (!onlyConfigureTerminal) {
                    callbackResponseStatusAndMessage.onGetResponse(false, "No se encontraron métodos de pago en el QR leído.");
                }
                return false;
            }

            //Remove all payment methods of the terminal when syncing
            if (modelAssociationTerminalQr.isSync()) {
                // Deleting before the loop means that, for a sync, the terminal keeps links only
                // to the methods listed in this QR.
                Globals.getPaymentMethodTerminalDao().deletePaymentMethodTerminalByTerminalId(currentTerminalId);
            }

            for (PaymentMethod paymentMethod : modelAssociationTerminalQr.getPaymentMethods()) {

                PaymentMethodEntity currentPaymentMethod;

                // A payment method row that already exists is reused unchanged, so name or status
                // changes carried in the QR do not update the local table.
                if (Globals.getPaymentMethodDao().getPaymentMethodById(paymentMethod.getIdPaymentMethod()) == null) {
                    //Save payment method in payment method table
                    currentPaymentMethod = mapPaymentMethodToPaymentMethodEntity(paymentMethod);
                    Globals.getPaymentMethodDao().insertPaymentMethod(currentPaymentMethod);
                } else {
                    //Get the current payment method
                    currentPaymentMethod = Globals.getPaymentMethodDao().getPaymentMethodById(paymentMethod.getIdPaymentMethod());
                }

                if (currentPaymentMethod != null) {
                    //Save payment method in payment method terminal table
                    if (Globals
                            .getPaymentMethodTerminalDao()
                            .getPaymentMethodTerminalByTerminalAndPaymentMethod(
                                    currentTerminalId,
                                    paymentMethod.getIdPaymentMethod()
                            ) == null
                    ) {
                        // The link row holds the payment method id first and the terminal id
                        // second, matching the order used in the lookup above.
                        PaymentMethodTerminalEntity newPaymentMethodTerminal = new PaymentMethodTerminalEntity(
                                paymentMethod.getIdPaymentMethod(),
                                currentTerminalId
                        );
                        // Inserts already made stay in place if a later iteration throws, so a
                        // failure can leave the tables partly updated while false is returned.
                        Globals.getPaymentMethodTerminalDao().insertPaymentMethodTerminal(newPaymentMethodTerminal);
                    }
                }
            }

            // Preferences receive the QR's PaymentMethod models, not the entities, so readers of
            // "currentPaymentMethods" must parse that model type.
            Gson gson = new Gson();

            //Save payment methods as list of model payment methods in shared preferences
            editor.putString("currentPaymentMethods", gson.toJson(modelAssociationTerminalQr.getPaymentMethods()));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (!onlyConfigureTerminal) {
                callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo guardar la información de los métodos de pago.");
            }
            return false;
        }
    }

    /**
     * Stages the shop as the current selection. onlyConfigureTerminal controls only whether
     * failures are reported through the callback. saveOnlyIfNeeded controls whether the shop is
     * merged into the stored shop list.
     */
    private boolean saveShopInfoFromAssociationTerminalQr(
            Shop shop,
            boolean onlyConfigureTerminal,
            SharedPreferences.Editor editor,
            CallbackResponseStatusAndMessage callbackResponseStatusAndMessage,
            SharedPreferences prefs,
            boolean saveOnlyIfNeeded
    ) {
        try {
            // A null shop always returns false, but the message is sent only in terminal-only
            // mode, the one mode in which the shop is required.
            if (shop == null) {
                if (onlyConfigureTerminal) {
                    callbackResponseStatusAndMessage.onGetResponse(false, "No se encontró el establecimiento en el QR leído.");
                }
                return false;
            }

            Gson gson = new Gson();

            // Merge example: stored list [shop 1, shop 2] with incoming shop 2 replaces index 1 in
            // place, while incoming shop 3 is appended, giving [shop 1, shop 2, shop 3]. Without a
            // stored list, a one-element list is written.
            if (saveOnlyIfNeeded) {
                //Verify if exist a list of shops in shared preferences and add the shop if not exist
                String currentShopList = prefs.getString("currentShopList", null);
                if (currentShopList != null) {
                    List<Shop> shopList = gson.fromJson(currentShopList, new TypeToken<List<Shop>>() {
                    }.getType());
                    // If the stored text parses to null, the list is left as it was, but the
                    // current shop below is still written.
                    if (shopList != null) {
                        boolean shopExist = false;
                        for (int i = 0; i < shopList.size(); i++) {
                            // Ids are matched with Objects.equals, and the first match ends the
                            // search.
                            if (Objects.equals(shopList.get(i).getIdShop(), shop.getIdShop())) {
                                shopExist = true;
                                //If exist update the shop with the new info
                                shopList.set(i, shop);
                                break;
                            }
                        }
                        if (!shopExist) {
                            shopList.add(shop);
                        }
                        editor.putString("currentShopList", gson.toJson(shopList));
                    }
                } else {
                    List<Shop> shopList = new ArrayList<>();
                    shopList.add(shop);
                    editor.putString("currentShopList", gson.toJson(shopList));
                }
            }

            // These three keys are written in every successful call and form the shop that is
            // currently selected.
            editor.putString("currentShop", gson.toJson(shop));
            editor.putInt("currentShopId", shop.getIdShop());
            editor.putString("currentShopPrinterAuthority", shop.getShopPrinterAuthority());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (onlyConfigureTerminal) {
                callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo guardar la información del establecimiento.");
            }
            return false;
        }
    }

    /**
     * Copies the seven payment method fields one to one. A null input gives null.
     */
    private static PaymentMethodEntity mapPaymentMethodToPaymentMethodEntity(PaymentMethod paymentMethod) {
        if (paymentMethod == null) {
            return null;
        }

        PaymentMethodEntity paymentMethodEntity = new PaymentMethodEntity();
        paymentMethodEntity.setIdPaymentMethod(paymentMethod.getIdPaymentMethod());
        paymentMethodEntity.setPaymentMethodName(paymentMethod.getPaymentMethodName());
        paymentMethodEntity.setPaymentMethodStatus(paymentMethod.isPaymentMethodStatus());
        paymentMethodEntity.setPaymentMethodRequiredObservations(paymentMethod.isPaymentMethodRequiredObservations());
        paymentMethodEntity.setPaymentMethodObservations(paymentMethod.getPaymentMethodObservations());
        paymentMethodEntity.setPaymentMethodIsPromotional(paymentMethod.isPaymentMethodIsPromotional());
        paymentMethodEntity.setPaymentMethodIsActualValueCollected(paymentMethod.isPaymentMethodIsActualValueCollected());

        return paymentMethodEntity;
    }

    /**
     * Renames the terminal on the server. It fails at once when offline or when no session token
     * is stored. On success, "currentTerminalName" is committed synchronously before success is
     * reported. A false status and a repository error give the same connection message.
     */
    public void updateTerminalName(
            String currentDeviceId,
            String newTerminalName,
            SharedPreferences prefs,
            CallbackResponseStatusAndMessage callbackResponseStatusAndMessage
    ) {
        if (!Globals.getHasInternet()) {
            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo actualizar el nombre de la terminal, verifica tu conexión a internet.");
            return;
        }

        // The editor is created before the request and used only inside the success branch of the
        // callback.
        SharedPreferences.Editor editor = prefs.edit();

        String userToken = prefs.getString("userToken", null);
        if (userToken == null) {
            callbackResponseStatusAndMessage.onGetResponse(false, "Debes volver a iniciar sesión para configurar la terminal.");
            return;
        }

        quickCardsRepository.updateTerminalName(userToken, currentDeviceId, newTerminalName, new CallbackResponseObjectOrError<TerminalEntity>() {
            @Override
            public void onGetResponse(Boolean status, TerminalEntity updatedTerminal) {
                if (status) {
                    // Stores the name returned by the server, not the newTerminalName argument, so
                    // preferences match what the server kept.
                    editor.putString("currentTerminalName", updatedTerminal.getTerminal_name());
                    editor.commit();
                    callbackResponseStatusAndMessage.onGetResponse(true, "Nombre de la terminal actualizado correctamente.");
                } else {
                    callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo actualizar el nombre de la terminal, verifica tu conexión a internet.");
                }
            }

            @Override
            public void onError(String message) {
                callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo actualizar el nombre de la terminal, verifica tu conexión a internet.");
            }
        });
    }

    /**
     * Clears clients, orders, transactions, cards, associations and product orders with separate
     * DAO calls, in that order. Terminal and payment method tables and preferences are left as
     * they are. If one delete throws, the tables deleted before it stay empty and the failure
     * message is sent.
     */
    public void resetDatabases(CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        try {
            Globals.getClientDao().deleteAllClients();
            Globals.getOrderDao().deleteAllOrders();
            Globals.getTransactionDao().deleteAllTransactions();
            Globals.getCardDao().deleteAllCards();
            Globals.getAssociationTerminalParamsDao().deleteAllAssociations();
            Globals.getProductOrderDao().deleteAllProductOrders();

            callbackResponseStatusAndMessage.onGetResponse(true, "Bases de datos reiniciadas correctamente.");
        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseStatusAndMessage.onGetResponse(false, "Error al reiniciar las bases de datos.");
        }
    }

    //endregion
}
