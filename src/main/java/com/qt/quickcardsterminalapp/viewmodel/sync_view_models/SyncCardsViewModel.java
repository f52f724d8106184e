/*
 * Sends every card the local DAO reports as pending to the server in a single request tagged with
 * the terminal id. A successful reply goes to CardViewModel.storeSyncCardProcessResponse, which
 * then reports to the caller's callback. A failed lookup, a false or empty reply, and a repository
 * error each end in a false status. The error path passes the repository's message through
 * unchanged.
 */
package com.qt.quickcardsterminalapp.viewmodel.sync_view_models;

import android.content.SharedPreferences;

import com.qt.quickcardsterminalapp.model.general.sync_objects.CardSyncObject;
import com.qt.quickcardsterminalapp.model.general.sync_objects.CardSynchronizationBody;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncCardResponse;
import com.qt.quickcardsterminalapp.model.local.CardEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;

import java.util.List;

public class SyncCardsViewModel {

    /**
     * Static, so all instances share one repository, and constructing another instance replaces
     * it.
     */
    static QuickCardsRepository quickCardsRepository;

    public SyncCardsViewModel() {
        quickCardsRepository = new QuickCardsRepository();
    }

    public void syncByBroadcastCards(String terminalId, String token, SharedPreferences sharedPreferences,
                                     CallbackFactory.CallbackResponseStatusAndMessage callbackResponse) {

        List<CardEntity> localCardsToSync = getLocalCardsToSync();
        if (localCardsToSync == null || localCardsToSync.isEmpty()) {
            callbackResponse.onGetResponse(false, "No se encontraron tarjetas locales para sincronizar");
            return;
        }

        List<CardSyncObject> cardSyncObjects = CardViewModel.mapCardEntityListToCardSyncObjectList(localCardsToSync);
        // If the mapping yields nothing, the method returns without invoking callbackResponse, so
        // the caller receives no status for that run.
        if (cardSyncObjects == null || cardSyncObjects.isEmpty()) {
            return;
        }

        CardSynchronizationBody cardSynchronizationBody = new CardSynchronizationBody(terminalId, cardSyncObjects);

        quickCardsRepository.syncByBroadcastCards(token, cardSynchronizationBody,
                new CallbackFactory.CallbackResponseObjectOrError<SyncCardResponse>() {
            @Override
            public void onGetResponse(Boolean isSuccess, SyncCardResponse syncTxnCardResponse) {
                // Both the flag and a non-null body are needed; a true flag with a null body is
                // reported as a failure.
                if (isSuccess && syncTxnCardResponse != null) {
                    // The caller's callback is passed on, so the final status comes from the store
                    // step and not from this method.
                    CardViewModel.storeSyncCardProcessResponse(syncTxnCardResponse, sharedPreferences, callbackResponse);
                } else {
                    callbackResponse.onGetResponse(false,"No se pudo sincronizar las transacciones.");
                }
            }

            @Override
            public void onError(String errorMessage) {
                callbackResponse.onGetResponse(false, errorMessage);
            }
        });
    }

    /**
     * Yields null when the DAO threw or returned null, and the caller treats that the same as an
     * empty list.
     */
    private List<CardEntity> getLocalCardsToSync() {
        try {
            List<CardEntity> cardEntities =  Globals.getCardDao().getCardsToSync();
            if (cardEntities != null) {
                return cardEntities;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
