/*
 * Uploads local orders to the server either all at once or in batches. The broadcast path maps the
 * orders the DAO marks as pending into one OrderSynchronizationBody and sends it in a single
 * request. The manual path loads every stored order and sends consecutive slices of
 * MAX_ORDERS_PER_BATCH, starting the next slice only from the callback of the current one. A
 * successful reply is saved through OrderViewModel.storeSyncOrderProcessResponse together with the
 * caller's SharedPreferences. Per-batch results go to progressCallback, and finalCallback closes
 * the run.
 */
package com.qt.quickcardsterminalapp.viewmodel.sync_view_models;

import android.content.SharedPreferences;

import com.qt.quickcardsterminalapp.model.general.Order;
import com.qt.quickcardsterminalapp.model.general.sync_objects.OrderSynchronizationBody;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncOrderResponse;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.viewmodel.OrderViewModel;

import java.util.List;

public class SyncOrdersViewModel {

    /**
     * Static field shared by every instance; each new instance overwrites it.
     */
    static QuickCardsRepository quickCardsRepository;
    /**
     * Slice size for the manual path; only the final slice can be shorter.
     */
    final int MAX_ORDERS_PER_BATCH = 10;

    public SyncOrdersViewModel() {
        quickCardsRepository = new QuickCardsRepository();
    }

    public void syncByBroadcastOrders(SharedPreferences sharedPreferences, String terminalId, String token,
                              CallbackFactory.CallbackResponseStatusAndMessage callbackResponse) {

        List<OrderEntity> localOrderToSync = getLocalOrdersToSync();
        if(localOrderToSync == null || localOrderToSync.isEmpty()) {
            callbackResponse.onGetResponse(false, "No se encontraron ordenes locales para sincronizar.");
            return;
        }

        List<Order> orderList = OrderViewModel.mapOrderEntityListToOrderList(localOrderToSync);
        // Unlike the card and client classes, an empty mapping here still reports false to the
        // callback.
        if(orderList == null || orderList.isEmpty()) {
            callbackResponse.onGetResponse(false, "No se encontraron ordenes locales para sincronizar.");
            return;
        }

        OrderSynchronizationBody orderSynchronizationBody = new OrderSynchronizationBody(terminalId, orderList);

        quickCardsRepository.syncByBroadcastOrders(token, orderSynchronizationBody,
                new CallbackFactory.CallbackResponseObjectOrError<SyncOrderResponse>() {
                    @Override
                    public void onGetResponse(Boolean isSuccess, SyncOrderResponse syncOrderResponse) {
                        // Needs both a success flag and a response body; otherwise the generic
                        // failure message is sent.
                        if(isSuccess && syncOrderResponse != null) {
                            // The store step receives the caller's callback, so it reports the
                            // final status.
                            OrderViewModel.storeSyncOrderProcessResponse(sharedPreferences, syncOrderResponse, callbackResponse);
                        } else {
                            callbackResponse.onGetResponse(false, "No se pudo sincronizar las ordenes.");
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callbackResponse.onGetResponse(false, errorMessage);
                    }
                });
    }

    /**
     * Reads all stored orders, not just pending ones. Example: 41 orders give ceil(41 / 10.0) = 5
     * batches. Dividing as double keeps the remainder; with plain int division the result would be
     * 4 and the last order would never be sent.
     */
    public void syncByManualOrdersByBatches(SharedPreferences sharedPreferences, String terminalId, String token,
                                           CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
                                           CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {

        List<OrderEntity> allOrders = getAllOrders();
        if (allOrders == null || allOrders.isEmpty()) {
            finalCallback.onGetResponse(false, "No se encontraron ordenes locales para sincronizar.");
            return;
        }

        // Calculate number of batches
        int totalBatches = (int) Math.ceil((double) allOrders.size() / MAX_ORDERS_PER_BATCH);

        // Start sync process with first batch
        syncNextOrderBatch(0, totalBatches, allOrders, sharedPreferences,
                terminalId, token, progressCallback, finalCallback);
    }

    /**
     * Each invocation handles the slice for batchIndex and then calls itself with batchIndex + 1
     * on every outcome, so the recursion stops when batchIndex equals totalBatches. The recursive
     * call sits inside the async callbacks, so at most one batch request is in flight.
     */
    private void syncNextOrderBatch(int batchIndex, int totalBatches, List<OrderEntity> orderEntityList,
                                   SharedPreferences sharedPreferences, String terminalId, String token,
                                   CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
                                   CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {

        // This message is always a success, even when earlier slices failed; callers must read
        // progressCallback to see those failures.
        if (batchIndex >= totalBatches) {
            // All batches processed
            finalCallback.onGetResponse(true, "Sincronización de órdenes completada.");
            return;
        }

        // Calculate start and end indices for current batch
        int startIndex = batchIndex * MAX_ORDERS_PER_BATCH;
        // Keeps the last slice inside the list. With 41 orders, index 4 gives start 40 and end
        // min(50, 41) = 41, a single order.
        int endIndex = Math.min(startIndex + MAX_ORDERS_PER_BATCH, orderEntityList.size());


        List<Order> orderList = OrderViewModel.mapOrderEntityListToOrderList(orderEntityList.subList(startIndex, endIndex));
        // Moves straight on with no request and no progress report when a slice maps to nothing.
        if (orderList == null || orderList.isEmpty()) {
            // Skip to next batch if current batch is empty
            syncNextOrderBatch(batchIndex + 1, totalBatches, orderEntityList, sharedPreferences, terminalId, token,
                    progressCallback, finalCallback);
            return;
        }

        // Update progress
        progressCallback.onGetResponse(true, "Procesando lote " + (batchIndex + 1) + " de " + totalBatches);

        OrderSynchronizationBody orderSynchronizationBody = new OrderSynchronizationBody(terminalId, orderList);

        quickCardsRepository.syncByBroadcastOrders(token, orderSynchronizationBody,
                new CallbackFactory.CallbackResponseObjectOrError<SyncOrderResponse>() {
                    @Override
                    public void onGetResponse(Boolean isSuccess, SyncOrderResponse syncOrderResponse) {
                        if (isSuccess && syncOrderResponse != null) {
                            // The caller's callback is wrapped so the store result is turned into
                            // a per-batch progress message and then the next slice is started.
                            OrderViewModel.storeSyncOrderProcessResponse(sharedPreferences, syncOrderResponse,
                                    new CallbackFactory.CallbackResponseStatusAndMessage() {
                                        @Override
                                        public void onGetResponse(Boolean isSuccess, String message) {
                                            // Whether storing succeeded or failed, the chain still
                                            // advances; only the progress message differs.
                                            if (isSuccess) {
                                                progressCallback.onGetResponse(true, "Lote " + (batchIndex + 1) + " procesado correctamente");
                                            } else {
                                                progressCallback.onGetResponse(false, "Error al procesar lote " + (batchIndex + 1) + ": " + message);
                                            }

                                            // Continue with next batch
                                            syncNextOrderBatch(batchIndex + 1, totalBatches, orderEntityList, sharedPreferences, terminalId, token,
                                                    progressCallback, finalCallback);
                                        }
                                    });
                        } else {
                            // Reached on a false flag or a null body, and reports the batch as
                            // 1-based (index 0 shows as lote 1).
                            progressCallback.onGetResponse(false, "Error en lote " + (batchIndex + 1) + ": No se pudo sincronizar las órdenes.");
                            // Continue with next batch even if current fails
                            syncNextOrderBatch(batchIndex + 1, totalBatches, orderEntityList, sharedPreferences, terminalId, token,
                                    progressCallback, finalCallback);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Adds the repository's error text to the 1-based batch label, then
                        // continues with the next slice like the other failure paths.
                        progressCallback.onGetResponse(false, "Error en lote " + (batchIndex + 1) + ": " + errorMessage);
                        // Continue with next batch even if current fails
                        syncNextOrderBatch(batchIndex + 1, totalBatches, orderEntityList, sharedPreferences, terminalId, token,
                                progressCallback, finalCallback);
                    }
                });
    }

    /**
     * Returns the DAO's pending list, or null on a DAO exception or a null result; the caller then
     * reports that nothing was found.
     */
    private List<OrderEntity> getLocalOrdersToSync() {
        try {
            List<OrderEntity> orderEntities =  Globals.getOrderDao().getOrderToSync();
            if (orderEntities != null) {
                return orderEntities;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Supplies the manual batch path; a null result makes that path report false through
     * finalCallback without sending anything.
     */
    private List<OrderEntity> getAllOrders() {
        try {
            List<OrderEntity> orderEntities =  Globals.getOrderDao().getAllOrders();
            if (orderEntities != null) {
                return orderEntities;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
