/*
 * Reads recharge and refund transactions stored on the device through the DAO that Globals
 * provides and maps them to Transaction objects. It wraps them with the company user code in a
 * RechargesSynchronizationBody and posts them through
 * QuickCardsRepository.syncByBroadcastRecharges. Two entry points send all pending records in one
 * request. Two others send the full stored list in consecutive batches of ten, and each batch
 * starts only from the completion callback of the previous one. A successful reply goes to
 * TransactionViewModel.storeSyncTransactionProcessResponse together with the SharedPreferences,
 * and every outcome reaches the caller as a status flag and a message.
 */
package com.qt.quickcardsterminalapp.viewmodel.sync_view_models;

import android.content.SharedPreferences;

import com.qt.quickcardsterminalapp.model.general.Transaction;
import com.qt.quickcardsterminalapp.model.general.sync_objects.RechargesSynchronizationBody;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncTransactionResponse;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.viewmodel.TransactionViewModel;

import java.util.List;

public class SyncRechargesViewModel {
    /**
     * Static, so all instances share one repository; each constructor call replaces it, and a
     * batch chain that is already running uses whichever repository was assigned last when it
     * sends its next batch.
     */
    static QuickCardsRepository quickCardsRepository;

    public SyncRechargesViewModel() {
        quickCardsRepository = new QuickCardsRepository();
    }

    /**
     * Sends every recharge that the DAO reports as pending in a single request. An empty list, or
     * null (which the helper also returns when the DAO throws), ends with status false and a
     * "nothing to sync" message before any network call.
     */
    public void syncByBroadcastRecharges(String companyUserCode, String token, SharedPreferences sharedPreferences, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse) {
        List<TransactionEntity> transactionEntities = getLocalRechargeTransactionsToSync();
        if (transactionEntities == null || transactionEntities.isEmpty()) {
            callbackResponse.onGetResponse(false, "No se encontraron transacciones locales para sincronizar.");
            return;
        }

        List<Transaction> transactions = TransactionViewModel.mapTransactionEntityListToTransactionList(transactionEntities);

        if (transactions == null || transactions.isEmpty()) {
            return;
        }

        RechargesSynchronizationBody rechargesSynchronizationBody = new RechargesSynchronizationBody(companyUserCode, transactions);

        // The server reply counts as success only when status is true and the body is non-null. In
        // that case callbackResponse is passed on to the store method, which then reports the
        // final result. Otherwise the caller receives false and a generic message, and onError
        // forwards the repository's error text unchanged.
        quickCardsRepository.syncByBroadcastRecharges(token, rechargesSynchronizationBody, new CallbackFactory.CallbackResponseObjectOrError<SyncTransactionResponse>() {
            @Override
            public void onGetResponse(Boolean status, SyncTransactionResponse syncTransactionResponse) {
                if (status && syncTransactionResponse != null) {
                    TransactionViewModel.storeSyncTransactionProcessResponse(syncTransactionResponse, sharedPreferences, callbackResponse);
                } else {
                    callbackResponse.onGetResponse(false, "No se pudo sincronizar las transacciones.");
                }
            }

            @Override
            public void onError(String error) {
                callbackResponse.onGetResponse(false, error);
            }
        });

    }

    /**
     * Follows the same path as the recharge sync but reads the DAO's refunds pending sync. It
     * still uses the recharge endpoint and RechargesSynchronizationBody, so refunds go to the
     * server in the same shape as recharges.
     */
    public void syncByBroadcastRefunds(String companyUserCode, String token, SharedPreferences sharedPreferences, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse) {
        List<TransactionEntity> transactionEntities = getLocalRefundTransactionsToSync();
        if (transactionEntities == null || transactionEntities.isEmpty()) {
            callbackResponse.onGetResponse(false, "No se encontraron transacciones locales para sincronizar.");
            return;
        }

        List<Transaction> transactions = TransactionViewModel.mapTransactionEntityListToTransactionList(transactionEntities);

        if (transactions == null || transactions.isEmpty()) {
            return;
        }

        RechargesSynchronizationBody rechargesSynchronizationBody = new RechargesSynchronizationBody(companyUserCode, transactions);

        // The reply is handled exactly as in the recharge variant: store on success, generic
        // failure message otherwise, and the error text forwarded from onError.
        quickCardsRepository.syncByBroadcastRecharges(token, rechargesSynchronizationBody, new CallbackFactory.CallbackResponseObjectOrError<SyncTransactionResponse>() {
            @Override
            public void onGetResponse(Boolean status, SyncTransactionResponse syncTransactionResponse) {
                if (status && syncTransactionResponse != null) {
                    TransactionViewModel.storeSyncTransactionProcessResponse(syncTransactionResponse, sharedPreferences, callbackResponse);
                } else {
                    callbackResponse.onGetResponse(false, "No se pudo sincronizar las transacciones.");
                }
            }

            @Override
            public void onError(String error) {
                callbackResponse.onGetResponse(false, error);
            }
        });
    }

    /**
     * Returns the DAO's transactions with attempts remaining. If the DAO throws, the stack trace
     * is printed and null is returned, so callers must treat null the same as "nothing to sync".
     */
    private List<TransactionEntity> getLocalTransactionsToSync() {
        try {
            List<TransactionEntity> localTransactions = Globals.getTransactionDao().getTransactionsWithAttemptsRemaining();

            if (localTransactions != null) {
                return localTransactions;
            } else {
                return null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Wraps the DAO's recharges-to-sync query. A thrown exception becomes a printed stack trace
     * and a null result, and null also passes through when the DAO returns it.
     */
    private List<TransactionEntity> getLocalRechargeTransactionsToSync() {
        try {
            List<TransactionEntity> localTransactions = Globals.getTransactionDao().getRechargesToSync();

            if (localTransactions != null) {
                return localTransactions;
            } else {
                return null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Wraps the DAO's refunds-to-sync query with the same null-on-failure rule as the recharge
     * helper.
     */
    private List<TransactionEntity> getLocalRefundTransactionsToSync() {
        try {
            List<TransactionEntity> localTransactions = Globals.getTransactionDao().getRefundTransactionsToSync();

            if (localTransactions != null) {
                return localTransactions;
            } else {
                return null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * Sets how many entities go in one request. With 23 stored entities the batches cover indexes
     * 0–9, 10–19 and 20–22.
     */
    private static final int MAX_TRANSACTIONS_PER_BATCH = 10; // Constante para tamaño de lote

    /**
     * Loads the DAO's full recharge list and starts the batch chain at index 0. Failures in single
     * batches reach only progressCallback. finalCallback receives false only when the list is
     * empty or null; otherwise it receives true once the chain has moved past the last batch.
     */
    public void syncByManualRechargesByBatches(
            String companyUserCode,
            String token,
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
            CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {
        List<TransactionEntity> transactionEntities = getAllRecharges();
        if (transactionEntities == null || transactionEntities.isEmpty()) {
            finalCallback.onGetResponse(false, "No se encontraron transacciones locales para sincronizar.");
            return;
        }
        // Calcular número total de lotes
        int totalBatches = (int) Math.ceil((double) transactionEntities.size() / MAX_TRANSACTIONS_PER_BATCH);
        // Iniciar procesamiento del primer lote
        syncNextRechargeBatch(0, totalBatches, transactionEntities, companyUserCode, token, sharedPreferences, progressCallback, finalCallback);
    }

    /**
     * Handles batch currentBatch and then calls itself with currentBatch + 1, either directly or
     * from a network callback. Only one request is in flight at a time and batches go out in
     * order. allTransactions must keep its size for the whole chain, because each step takes a
     * subList over it using totalBatches computed at the start.
     */
    private void syncNextRechargeBatch(
            int currentBatch,
            int totalBatches,
            List<TransactionEntity> allTransactions,
            String companyUserCode,
            String token,
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
            CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {
        // Verificar si hemos completado todos los lotes
        if (currentBatch >= totalBatches) {
            // This is the only place finalCallback reports success. It is reached after every
            // batch has been attempted, whether each one succeeded or failed.
            finalCallback.onGetResponse(true, "Sincronización de recargas completada.");
            return;
        }
        // Obtener el tamaño exacto de la lista para evitar índices fuera de límites
        int totalTransactions = allTransactions.size();
        // Batch indexes start at 0. For batch 2 of 23 entities, startIndex is 20 and endIndex is
        // min(30, 23) = 23, so the last batch holds three entities.
        int startIndex = currentBatch * MAX_TRANSACTIONS_PER_BATCH;
        int endIndex = Math.min(startIndex + MAX_TRANSACTIONS_PER_BATCH, totalTransactions);
        // Obtener el lote actual con verificación de límites
        List<TransactionEntity> currentBatchTransactions = allTransactions.subList(startIndex, endIndex);
        List<Transaction> transactions = TransactionViewModel.mapTransactionEntityListToTransactionList(currentBatchTransactions);
        // A batch that maps to nothing is skipped with no progress message. The call recurses
        // synchronously, so several empty batches in a row nest on the same call stack.
        if (transactions == null || transactions.isEmpty()) {
            syncNextRechargeBatch(currentBatch + 1, totalBatches, allTransactions, companyUserCode, token, sharedPreferences, progressCallback, finalCallback);
            return;
        }
        // Batch numbers shown to the user start at 1. The first of three batches reads "Procesando
        // lote 1 de 3".
        progressCallback.onGetResponse(true, "Procesando lote " + (currentBatch + 1) + " de " + totalBatches);

        RechargesSynchronizationBody rechargesSynchronizationBody = new RechargesSynchronizationBody(companyUserCode, transactions);
        quickCardsRepository.syncByBroadcastRecharges(token, rechargesSynchronizationBody, new CallbackFactory.CallbackResponseObjectOrError<SyncTransactionResponse>() {
            @Override
            public void onGetResponse(Boolean status, SyncTransactionResponse syncTransactionResponse) {
                if (status && syncTransactionResponse != null) {
                    // The store step's own result picks the progress message. The next batch is
                    // requested only inside this callback, after the response has been stored.
                    TransactionViewModel.storeSyncTransactionProcessResponse(syncTransactionResponse, sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
                        @Override
                        public void onGetResponse(Boolean status, String response) {
                            if (status) {
                                progressCallback.onGetResponse(true, "Lote " + (currentBatch + 1) + " procesado correctamente");
                            } else {
                                progressCallback.onGetResponse(false, "Error al procesar lote " + (currentBatch + 1) + ": " + response);
                            }
                            syncNextRechargeBatch(currentBatch + 1, totalBatches, allTransactions, companyUserCode, token, sharedPreferences, progressCallback, finalCallback);
                        }
                    });
                } else {
                    // A false status or an empty body still moves on to the next batch, so one
                    // rejected batch does not stop the rest.
                    progressCallback.onGetResponse(false, "Error en lote " + (currentBatch + 1) + ": No se pudo sincronizar las recargas.");
                    // Continuar con el siguiente lote incluso si hay error
                    syncNextRechargeBatch(currentBatch + 1, totalBatches, allTransactions, companyUserCode, token, sharedPreferences, progressCallback, finalCallback);
                }
            }

            @Override
            public void onError(String error) {
                // Repository errors also advance the chain; the batch's entities are not retried
                // during this run.
                progressCallback.onGetResponse(false, "Error en lote " + (currentBatch + 1) + ": " + error);
                // Continuar con el siguiente lote incluso si hay error
                syncNextRechargeBatch(currentBatch + 1, totalBatches, allTransactions, companyUserCode, token, sharedPreferences, progressCallback, finalCallback);
            }
        });
    }


    /**
     * Mirrors the recharge batch entry point but loads the DAO's full refund list. An empty or
     * null list goes straight to finalCallback with false.
     */
    public void syncByManualRefundsByBatches(
            String companyUserCode,
            String token,
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
            CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {
        List<TransactionEntity> transactionEntities = getAllRefunds();
        if (transactionEntities == null || transactionEntities.isEmpty()) {
            finalCallback.onGetResponse(false, "No se encontraron transacciones locales para sincronizar.");
            return;
        }
        // Calcular número total de lotes
        int totalBatches = (int) Math.ceil((double) transactionEntities.size() / MAX_TRANSACTIONS_PER_BATCH);
        // Iniciar procesamiento del primer lote
        syncNextRefundBatch(0, totalBatches, transactionEntities, companyUserCode, token, sharedPreferences, progressCallback, finalCallback);
    }

    /**
     * Same chain logic as the recharge batches, and it posts through the same recharge endpoint
     * and body type. Only the source list and the message texts differ, so a change to either
     * batch method usually needs the same change here.
     */
    private void syncNextRefundBatch(
            int currentBatch,
            int totalBatches,
            List<TransactionEntity> allTransactions,
            String companyUserCode,
            String token,
            SharedPreferences sharedPreferences,
            CallbackFactory.CallbackResponseStatusAndMessage progressCallback,
            CallbackFactory.CallbackResponseStatusAndMessage finalCallback) {
        // Verificar si hemos completado todos los lotes
        if (currentBatch >= totalBatches) {
            // Final success for refunds, reached after every batch has been attempted.
            finalCallback.onGetResponse(true, "Sincronización de reembolsos completada.");
            return;
        }
        // Obtener el tamaño exacto de la lista para evitar índices fuera de límites
        int totalTransactions = allTransactions.size();
        // The indexes come from the same arithmetic as the recharge batches: batch n covers n*10
        // up to, but not including, min(n*10 + 10, size).
        int startIndex = currentBatch * MAX_TRANSACTIONS_PER_BATCH;
        int endIndex = Math.min(startIndex + MAX_TRANSACTIONS_PER_BATCH, totalTransactions);
        // Obtener el lote actual con verificación de límites
        List<TransactionEntity> currentBatchTransactions = allTransactions.subList(startIndex, endIndex);
        List<Transaction> transactions = TransactionViewModel.mapTransactionEntityListToTransactionList(currentBatchTransactions);
        // An empty mapping skips the batch with a direct synchronous recursive call and no
        // progress message.
        if (transactions == null || transactions.isEmpty()) {
            syncNextRefundBatch(currentBatch + 1, totalBatches, allTransactions, companyUserCode, token, sharedPreferences, progressCallback, finalCallback);
            return;
        }
        progressCallback.onGetResponse(true, "Procesando lote " + (currentBatch + 1) + " de " + totalBatches);

        RechargesSynchronizationBody rechargesSynchronizationBody = new RechargesSynchronizationBody(companyUserCode, transactions);
        quickCardsRepository.syncByBroadcastRecharges(token, rechargesSynchronizationBody, new CallbackFactory.CallbackResponseObjectOrError<SyncTransactionResponse>() {
            @Override
            public void onGetResponse(Boolean status, SyncTransactionResponse syncTransactionResponse) {
                if (status && syncTransactionResponse != null) {
                    // The next refund batch starts only after the store step reports back, and the
                    // store step's status decides which progress message is sent.
                    TransactionViewModel.storeSyncTransactionProcessResponse(syncTransactionResponse, sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
                        @Override
                        public void onGetResponse(Boolean status, String response) {
                            if (status) {
                                progressCallback.onGetResponse(true, "Lote " + (currentBatch + 1) + " procesado correctamente");
                            } else {
                                progressCallback.onGetResponse(false, "Error al procesar lote " + (currentBatch + 1) + ": " + response);
                            }
                            syncNextRefundBatch(currentBatch + 1, totalBatches, allTransactions, companyUserCode, token, sharedPreferences, progressCallback, finalCallback);
                        }
                    });
                } else {
                    // A failed or empty reply is reported per batch and the chain continues.
                    progressCallback.onGetResponse(false, "Error en lote " + (currentBatch + 1) + ": No se pudo sincronizar los reembolsos.");
                    // Continuar con el siguiente lote incluso si hay error
                    syncNextRefundBatch(currentBatch + 1, totalBatches, allTransactions, companyUserCode, token, sharedPreferences, progressCallback, finalCallback);
                }
            }

            @Override
            public void onError(String error) {
                // The error text from the repository is prefixed with the one-based batch number
                // before it is reported, and then the chain moves on.
                progressCallback.onGetResponse(false, "Error en lote " + (currentBatch + 1) + ": " + error);
                // Continuar con el siguiente lote incluso si hay error
                syncNextRefundBatch(currentBatch + 1, totalBatches, allTransactions, companyUserCode, token, sharedPreferences, progressCallback, finalCallback);
            }
        });
    }

    /**
     * Returns the DAO's full recharge list, or null when the DAO returns null or throws. The batch
     * entry point treats both the same as an empty list.
     */
    private List<TransactionEntity> getAllRecharges() {
        try {
            List<TransactionEntity> transactions = Globals.getTransactionDao().getAllRecharges();
            if (transactions != null) {
                return transactions;
            } else {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the DAO's full refund list under the same null-on-failure rule as getAllRecharges.
     */
    private List<TransactionEntity> getAllRefunds() {
        try {
            List<TransactionEntity> transactions = Globals.getTransactionDao().getAllRefunds();
            if (transactions != null) {
                return transactions;
            } else {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


}
