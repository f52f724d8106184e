/*
 * Uploads local clients to the server in two ways. The broadcast path sends every client the DAO
 * marks as pending in one request. The manual path loads all stored clients and sends them in
 * consecutive batches of MAX_CLIENTS_PER_BATCH, starting each batch only from inside the callback
 * that finishes the previous one. Each successful reply is stored through
 * ClientViewModel.storeSyncClientProcessResponse with the caller's SharedPreferences. The manual
 * path reports each batch to progressCallback and ends by calling finalCallback.
 */
package com.qt.quickcardsterminalapp.viewmodel.sync_view_models;

import android.content.SharedPreferences;

import com.qt.quickcardsterminalapp.model.general.sync_objects.ClientSyncObject;
import com.qt.quickcardsterminalapp.model.general.sync_objects.ClientSynchronizationBody;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncClientResponse;
import com.qt.quickcardsterminalapp.model.local.ClientEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.viewmodel.ClientViewModel;

import java.util.List;

public class SyncClientViewModel {

    /**
     * Static, so every instance shares one repository, and each constructor call replaces it.
     */
    static QuickCardsRepository quickCardsRepository;
    /**
     * Size of one manual batch; the last batch may be smaller.
     */
    final int MAX_CLIENTS_PER_BATCH = 10;

    public SyncClientViewModel() {
        quickCardsRepository = new QuickCardsRepository();
    }

    public void syncByBroadcastClients(String terminalId, String token, SharedPreferences sharedPreferences,
                                       CallbackFactory.CallbackResponseStatusAndMessage callbackResponse) {

        List<ClientEntity> localClientsToSync = getLocalClientsToSync();
        if (localClientsToSync == null || localClientsToSync.isEmpty()) {
            callbackResponse.onGetResponse(false, "No se encontraron clientes locales para sincronizar");
            return;
        }

        List<ClientSyncObject> clientSyncObjects = ClientViewModel.mapClientEntityListToClientSyncObjectList(localClientsToSync);
        if (clientSyncObjects == null || clientSyncObjects.isEmpty()) {
            // An empty mapping returns here without calling callbackResponse, so the caller gets
            // no status.
            return;
        }

        ClientSynchronizationBody clientSynchronizationBody = new ClientSynchronizationBody(terminalId, clientSyncObjects);

        quickCardsRepository.syncByBroadcastClients(token, clientSynchronizationBody,
                new CallbackFactory.CallbackResponseObjectOrError<SyncClientResponse>() {
                    @Override
                    public void onGetResponse(Boolean isSuccess, SyncClientResponse syncClientResponse) {
                        // A true flag with a null body counts as failure, just like a false flag.
                        if (isSuccess && syncClientResponse != null) {
                            ClientViewModel.storeSyncClientProcessResponse(syncClientResponse, sharedPreferences, callbackResponse);
                        } else {
                            callbackResponse.onGetResponse(false,"No se pudo sincronizar los clientes.");
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callbackResponse.onGetResponse(false, errorMessage);
                    }
                });
    }

    /**
     * Unlike the broadcast path, this reads every stored client rather than only pending ones.
     * Example: 23 clients give ceil(23 / 10.0) = 3 batches. The cast to double matters, because
     * integer division would give 2 and drop the last 3 clients.
     */
    public void syncByManualClientsByBatches(SharedPreferences sharedPreferences, String terminalId, String token,
                                            CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
                                            CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {

        List<ClientEntity> allClients = getAllClients();
        if (allClients == null || allClients.isEmpty()) {
            finalCallback.onGetResponse(false, "No se encontraron clientes locales para sincronizar.");
            return;
        }

        // Calculate number of batches
        int totalBatches = (int) Math.ceil((double) allClients.size() / MAX_CLIENTS_PER_BATCH);

        // Start sync process with first batch
        syncNextClientBatch(0, totalBatches, allClients, sharedPreferences,
                terminalId, token, progressCallback, finalCallback);
    }

    /**
     * batchIndex starts at 0, and every path through this method moves on to batchIndex + 1
     * whatever the outcome, so the chain ends once it reaches totalBatches. Since the next call is
     * made from the repository or store callback, batches never overlap.
     */
    private void syncNextClientBatch(int batchIndex, int totalBatches, List<ClientEntity> clientEntityList,
                                   SharedPreferences sharedPreferences, String terminalId, String token,
                                   CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
                                   CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {

        // The true status is sent even if some batches failed; those failures reach the caller
        // only through progressCallback.
        if (batchIndex >= totalBatches) {
            // All batches processed
            finalCallback.onGetResponse(true, "Sincronización de clientes completada.");
            return;
        }

        // Calculate start and end indices for current batch
        int startIndex = batchIndex * MAX_CLIENTS_PER_BATCH;
        // Clamps the last batch to the list size. With 23 clients, batch index 2 gives start 20
        // and end min(30, 23) = 23, so it holds 3 clients.
        int endIndex = Math.min(startIndex + MAX_CLIENTS_PER_BATCH, clientEntityList.size());

        List<ClientSyncObject> clientSyncObjects = ClientViewModel.mapClientEntityListToClientSyncObjectList(
                clientEntityList.subList(startIndex, endIndex));
        // An empty mapped batch recurses at once, with no request and no progress message for that
        // batch.
        if (clientSyncObjects == null || clientSyncObjects.isEmpty()) {
            // Skip to next batch if current batch is empty
            syncNextClientBatch(batchIndex + 1, totalBatches, clientEntityList, sharedPreferences, terminalId, token,
                    progressCallback, finalCallback);
            return;
        }

        // Update progress
        progressCallback.onGetResponse(true, "Procesando lote " + (batchIndex + 1) + " de " + totalBatches);

        ClientSynchronizationBody clientSynchronizationBody = new ClientSynchronizationBody(terminalId, clientSyncObjects);

        quickCardsRepository.syncByBroadcastClients(token, clientSynchronizationBody,
                new CallbackFactory.CallbackResponseObjectOrError<SyncClientResponse>() {
                @Override
                public void onGetResponse(Boolean isSuccess, SyncClientResponse syncClientResponse) {
                    if (isSuccess && syncClientResponse != null) {
                        // A new callback stands in for the caller's here, so the store result
                        // becomes a per-batch progress message before the next batch starts.
                        ClientViewModel.storeSyncClientProcessResponse(syncClientResponse, sharedPreferences,
                                new CallbackFactory.CallbackResponseStatusAndMessage() {
                                    @Override
                                    public void onGetResponse(Boolean isSuccess, String message) {
                                        // A store failure is only reported; the chain still moves
                                        // on to the next batch.
                                        if (isSuccess) {
                                            progressCallback.onGetResponse(true, "Lote " + (batchIndex + 1) + " procesado correctamente");
                                        } else {
                                            progressCallback.onGetResponse(false, "Error al procesar lote " + (batchIndex + 1) + ": " + message);
                                        }
                                        // Continue with next batch
                                        syncNextClientBatch(batchIndex + 1, totalBatches, clientEntityList, sharedPreferences, terminalId, token,
                                                progressCallback, finalCallback);
                                    }
                                });
                    } else {
                        // Covers a false flag or a null body; the batch number is shown 1-based,
                        // so index 0 appears as batch 1.
                        progressCallback.onGetResponse(false, "Error en lote " + (batchIndex + 1) + ": No se pudo sincronizar los clientes.");
                        // Continue with next batch even if current fails
                        syncNextClientBatch(batchIndex + 1, totalBatches, clientEntityList, sharedPreferences, terminalId, token,
                                progressCallback, finalCallback);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // The repository's error text is appended after the 1-based batch number, and
                    // the chain continues like any other failure.
                    progressCallback.onGetResponse(false, "Error en lote " + (batchIndex + 1) + ": " + errorMessage);
                    // Continue with next batch even if current fails
                    syncNextClientBatch(batchIndex + 1, totalBatches, clientEntityList, sharedPreferences, terminalId, token,
                            progressCallback, finalCallback);
                }
            });
    }

    /**
     * Null stands for both a DAO exception and a null result, and the caller treats either as
     * nothing to sync.
     */
    private List<ClientEntity> getLocalClientsToSync() {
        try {
            List<ClientEntity> clientEntities = Globals.getClientDao().getClientsToSync();
            if (clientEntities != null) {
                return clientEntities;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Feeds the manual batch path; null on an exception or a null result makes it report false
     * through finalCallback without starting any batch.
     */
    private List<ClientEntity> getAllClients() {
        try {
            List<ClientEntity> clientEntities = Globals.getClientDao().getAllClients();
            if (clientEntities != null) {
                return clientEntities;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
