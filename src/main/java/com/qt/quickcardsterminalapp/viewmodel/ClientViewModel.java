/*
 * Keeps client records in the local database and folds server sync results back into them.
 * createLocalClient upserts a client by document number and marks it unsynced with a full attempt
 * budget. storeSyncClientProcessResponse then marks confirmed clients as synced and takes one
 * attempt from each failed one. When a failed client's budget reaches zero, it is serialized and
 * reported through sendElementWithErrors, which reads terminal, event, user and token from
 * SharedPreferences and calls the shared repository.
 */
package com.qt.quickcardsterminalapp.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.qt.quickcardsterminalapp.model.general.Order;
import com.qt.quickcardsterminalapp.model.general.Transaction;
import com.qt.quickcardsterminalapp.model.general.sync_objects.CardSyncObject;
import com.qt.quickcardsterminalapp.model.general.sync_objects.ClientSyncObject;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncClientResponse;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncElementsWithError;
import com.qt.quickcardsterminalapp.model.local.ClientEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Constants;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;

import java.util.ArrayList;
import java.util.List;

public class ClientViewModel extends AndroidViewModel {

    /**
     * Shared by all instances and by the static helpers, and replaced on each constructor call, so
     * sendElementWithErrors needs at least one ClientViewModel to have been constructed.
     */
    static QuickCardsRepository quickCardsRepository;

    public ClientViewModel(Application application) {
        super(application);
        quickCardsRepository = new QuickCardsRepository();
    }

    public void createLocalClient(ClientEntity clientEntity, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        try {
            // Upsert keyed on document number: an existing row keeps its ids and card data, and
            // only names, email and document type are overwritten from the input.
            ClientEntity localClient = Globals.getClientDao().getClientByDocument(clientEntity.getClientDocument());
            if (localClient != null) {
                localClient.setClientFirstName(clientEntity.getClientFirstName());
                localClient.setClientLastName(clientEntity.getClientLastName());
                localClient.setClientEmail(clientEntity.getClientEmail());
                // Resetting both the synced flag and the attempt budget gives an edited client a
                // fresh round of sync retries.
                localClient.setAlreadySynced(false);
                localClient.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);
                localClient.setClientDocumentType(clientEntity.getClientDocumentType());
                Globals.getClientDao().updateClient(localClient);
            } else {
                // New clients start in the same state an updated client is put into: unsynced,
                // with the full attempt budget.
                clientEntity.setAlreadySynced(false);
                clientEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);
                Globals.getClientDao().insertClient(clientEntity);
            }
            callbackResponseStatusAndMessage.onGetResponse(true, "Cliente creado correctamente.");
        } catch (Exception e) {
            // Any exception, including one from a null clientEntity, is reported as failure
            // through the callback instead of being thrown.
            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo crear el cliente.");
        }
    }

    //HELPER METHODS

    public static void storeSyncClientProcessResponse(SyncClientResponse body, SharedPreferences sharedPreferences, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse) {
        // The helpers tolerate null lists and swallow their own errors, so the callback reports
        // success whatever they found.
        List<ClientSyncObject> syncedClients = body.getSyncedClients();
        List<ClientSyncObject> failedSyncedClients = body.getFailedSyncedClients();
        modifySyncedClients(syncedClients);
        modifyClientSyncAttempts(failedSyncedClients, sharedPreferences);
        callbackResponse.onGetResponse(true, "Sincronizaci\u00f3n de clientes completada.");
    }

    private static void modifySyncedClients(List<ClientSyncObject> syncClients) {
        if (syncClients == null || syncClients.isEmpty()) return;
        try {
            for (ClientSyncObject clientSyncObject : syncClients) {
                // Entries are matched to local rows by offline id; entries without one, or with no
                // matching row, are skipped.
                if (clientSyncObject.getClientIdOff() != null) {
                    ClientEntity clientEntity1 = Globals.getClientDao().getClientByIdOff(clientSyncObject.getClientIdOff());
                    if (clientEntity1 != null) {
                        clientEntity1.setAlreadySynced(true);
                        // The server id is copied only when the server sent one, so a null never
                        // overwrites an existing id.
                        if (clientSyncObject.getClientId() != null) {
                            clientEntity1.setIdClient(clientSyncObject.getClientId());
                        }
                        Globals.getClientDao().updateClient(clientEntity1);
                    }
                }
            }
        } catch (Exception e) {
            // One exception ends the loop and is only printed, so later entries stay unchanged
            // until a later sync response.
            e.printStackTrace();
        }
    }

    private static void modifyClientSyncAttempts(List<ClientSyncObject> failedClients, SharedPreferences sharedPreferences) {
        if (failedClients == null || failedClients.isEmpty()) return;
        try {
            for (ClientSyncObject clientSyncObject : failedClients) {
                if (clientSyncObject.getClientIdOff() != null) {
                    ClientEntity clientEntity = Globals.getClientDao().getClientByIdOff(clientSyncObject.getClientIdOff());
                    if (clientEntity != null) {
                        // Each reported failure costs one attempt. Starting from the constant N,
                        // the N-th failure brings the count to exactly 0 and triggers the error
                        // report below; further failures make it negative and do not report again.
                        clientEntity.setNumberOfSynchronizationAttemptsRemaining(clientEntity.getNumberOfSynchronizationAttemptsRemaining() - 1);
                        Globals.getClientDao().updateClient(clientEntity);
                        if (clientEntity.getNumberOfSynchronizationAttemptsRemaining() == 0) {
                            // The report runs asynchronously when online; the callback captures
                            // this entity and saves it again once the result arrives.
                            sendElementWithErrors(mapClientEntityToClientSyncObject(clientEntity), sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
                                @Override
                                public void onGetResponse(Boolean status, String response) {
                                    if (status) {
                                        // A successful report marks the client as synced so it
                                        // stops being pending; on failure the row is saved with
                                        // its zero budget.
                                        clientEntity.setAlreadySynced(true);
                                    }
                                    Globals.getClientDao().updateClient(clientEntity);
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null instead of a partial list if anything throws, for example on a null input list;
     * a null entity becomes a null element through the single-item mapper.
     */
    public static List<ClientSyncObject> mapClientEntityListToClientSyncObjectList(List<ClientEntity> clientEntityList) {
        try {
            List<ClientSyncObject> clientSyncObjectList = new ArrayList<>();
            for (ClientEntity clientEntity : clientEntityList) {
                clientSyncObjectList.add(mapClientEntityToClientSyncObject(clientEntity));
            }
            return clientSyncObjectList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ClientSyncObject mapClientEntityToClientSyncObject(ClientEntity clientEntity) {
        try {
            ClientSyncObject clientSyncObject = new ClientSyncObject();
            clientSyncObject.setClientId(clientEntity.getIdClient());
            clientSyncObject.setClientCardRfid(clientEntity.getClientCardRfid());
            // The offline id is copied so the server response can be matched back through
            // getClientIdOff in the sync helpers.
            clientSyncObject.setClientIdOff(clientEntity.getIdClientOff());
            clientSyncObject.setClientDocument(clientEntity.getClientDocument());
            clientSyncObject.setClientFirstName(clientEntity.getClientFirstName());
            clientSyncObject.setClientLastName(clientEntity.getClientLastName());
            clientSyncObject.setClientEmail(clientEntity.getClientEmail());
            clientSyncObject.setClientDocumentType(clientEntity.getClientDocumentType());
            return clientSyncObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Generic so orders, transactions, cards and clients share one error path; the runtime type
     * only picks the label and offline id sent alongside the JSON body.
     */
    private static <T> void sendElementWithErrors(T element, SharedPreferences sharedPreferences, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        Boolean success = false;
        String message = "", elementType = "", idOrderOff = "";
        int terminalId = 0, eventId = 0, userId = 0;

        // Zero is the default for each id, so a stored id of 0 counts as absent.
        terminalId = sharedPreferences.getInt("currentTerminalId", 0);
        eventId = sharedPreferences.getInt("currentEventId", 0);
        userId = sharedPreferences.getInt("userId", 0);
        if (terminalId == 0 || eventId == 0 || userId == 0) {
            message = "No se pudo obtener la informaci\u00f3n necesaria para enviar el elemento con errores.";
            callbackResponseStatusAndMessage.onGetResponse(success, message);
            return;
        }

        // Orders and transactions send their own offline id; cards and clients send an empty one,
        // and any other type leaves both label and id empty.
        if (element instanceof Order) {
            idOrderOff = ((Order) element).getIdOrderOff();
            elementType = "ORDER";
        } else if (element instanceof Transaction) {
            idOrderOff = ((Transaction) element).getIdTransactionOff();
            elementType = "TRANSACTION";
        } else if (element instanceof CardSyncObject) {
            idOrderOff = "";
            elementType = "CARD";
            CardSyncObject cardSyncObject = (CardSyncObject) element;
        } else if (element instanceof ClientSyncObject) {
            idOrderOff = "";
            elementType = "CLIENT";
            ClientSyncObject clientSyncObject = (ClientSyncObject) element;
        }

        // The whole element is serialized with Gson as the payload.
        SyncElementsWithError syncElementsWithError = new SyncElementsWithError(elementType, terminalId, eventId, new Gson().toJson(element), idOrderOff);
        String currentToken = sharedPreferences.getString("userToken", null);
        // Without a token nothing is queued; failure is returned so the user can log in again.
        if (currentToken == null) {
            message = "Debes volver a iniciar sesi\u00f3n para enviar los elementos con errores.";
            callbackResponseStatusAndMessage.onGetResponse(success, message);
            return;
        }

        // Offline calls fail at once; online, the repository's status and message pass through
        // unchanged.
        if (Globals.getHasInternet()) {
            quickCardsRepository.sendElementWithError(syncElementsWithError, currentToken, new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean status, String response) {
                    callbackResponseStatusAndMessage.onGetResponse(status, response);
                }
            });
        } else {
            message = "No se pudo enviar el elemento con errores, verifica tu conexi\u00f3n a internet.";
            callbackResponseStatusAndMessage.onGetResponse(success, message);
        }
    }

}
