/*
 * Pushes each association-terminal-parameter record that the local DAO reports as pending to the
 * server, with one repository call per record, and writes each outcome back to the local database.
 * On a successful response the record is marked as synced. On a false response or an error, its
 * remaining-attempts counter drops by one. The caller's callback gets one status: false when
 * nothing is pending, otherwise true once the loop has handed every record to the repository,
 * whatever the per-record results turn out to be.
 */
package com.qt.quickcardsterminalapp.viewmodel.sync_view_models;

import com.qt.quickcardsterminalapp.model.general.User;
import com.qt.quickcardsterminalapp.model.local.AssociationTerminalParamsEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;

import java.util.List;

public class SyncAssociationTerminalParamsModel {

    /**
     * Static, so every instance of this class shares one repository, and each constructor call
     * replaces it for all of them.
     */
    static QuickCardsRepository quickCardsRepository;
    public SyncAssociationTerminalParamsModel() {
        quickCardsRepository = new QuickCardsRepository();
    }

    public void syncByBroadcastAssociationTerminalParams(String terminalId, String token,
                                                         CallbackFactory.CallbackResponseStatusAndMessage callbackResponse) {

        // A null here means the DAO query threw or returned null; both cases are handled the same
        // as an empty list.
        List<AssociationTerminalParamsEntity> localAssociationTerminalParamsToSync = getLocalAssociationTerminalParamsToSync();
        if(localAssociationTerminalParamsToSync == null || localAssociationTerminalParamsToSync.isEmpty()) {
            callbackResponse.onGetResponse(false, "No se encontraron parametros de la terminal locales para sincronizar.");
            return;
        }

        for(AssociationTerminalParamsEntity associationTerminalParamsEntity : localAssociationTerminalParamsToSync) {
            // Each record gets its own request and its own callback; the callback captures the
            // entity, so the later DAO update writes back the same object that was sent.
            quickCardsRepository.configureUserToShop(token, terminalId, associationTerminalParamsEntity,
                    new CallbackFactory.CallbackResponseObjectOrError<User>() {
                    @Override
                    public void onGetResponse(Boolean is_success, User objectResponse) {
                        if(is_success) {
                            try {
                                // The flag is set on the in-memory entity before the update so the
                                // update persists it; if the DAO throws, the exception is only
                                // printed and the stored row keeps its old state.
                                associationTerminalParamsEntity.setIsAlreadySynced(true);
                                Globals.getAssociationTerminalParamsDao().updateAssociationTerminalParams(associationTerminalParamsEntity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // Each failed attempt lowers the counter by one, e.g. 3 becomes 2;
                                // a false response here and onError below take the same path.
                                associationTerminalParamsEntity.setNumberOfSynchronizationAttemptsRemaining(associationTerminalParamsEntity.getNumberOfSynchronizationAttemptsRemaining() - 1);
                                Globals.getAssociationTerminalParamsDao().updateAssociationTerminalParams(associationTerminalParamsEntity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                        @Override
                        public void onError(String errorMessage) {
                            try {
                                associationTerminalParamsEntity.setNumberOfSynchronizationAttemptsRemaining(associationTerminalParamsEntity.getNumberOfSynchronizationAttemptsRemaining() - 1);
                                Globals.getAssociationTerminalParamsDao().updateAssociationTerminalParams(associationTerminalParamsEntity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                });
        }
        // Runs right after the loop has issued the calls, so the true status does not depend on
        // what any per-record callback receives.
        callbackResponse.onGetResponse(true, "Se sincronizaron los parametros de la terminal con la tienda.");
    }

    /**
     * Returns the DAO list as it is, or null when the DAO returned null or threw, so callers need
     * only one null-or-empty check.
     */
    private List<AssociationTerminalParamsEntity> getLocalAssociationTerminalParamsToSync() {
        try {
            List<AssociationTerminalParamsEntity> associationTerminalParamsEntities =  Globals.getAssociationTerminalParamsDao().getAssociationTerminalParamsToSync();
            if (associationTerminalParamsEntities != null) {
                return associationTerminalParamsEntities;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
