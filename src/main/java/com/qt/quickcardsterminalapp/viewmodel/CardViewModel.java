/*
 * Gives a card terminal's screens their card operations: each online method checks a stored
 * session token and a global connectivity flag, forwards the request to QuickCardsRepository, and
 * turns the outcome into the caller's callback. The online methods share one path. They read
 * "userToken" from the app's SharedPreferences and fail at once if it is absent or there is no
 * internet. They then call the repository, turn a false status into a fixed error message, and
 * pass repository errors through unchanged. A local method upserts cards through the card DAO
 * obtained from Globals. Static sync helpers map stored cards to sync objects, apply a server sync
 * response by marking cards synced or using up their attempts, and report cards with no attempts
 * left back to the server; they all use the static repository field, which is set only when a
 * CardViewModel is constructed.
 */
package com.qt.quickcardsterminalapp.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Customer;
import com.qt.quickcardsterminalapp.model.general.Order;
import com.qt.quickcardsterminalapp.model.general.Transaction;
import com.qt.quickcardsterminalapp.model.general.User;
import com.qt.quickcardsterminalapp.model.general.specific_response.CompleteCardInformation;
import com.qt.quickcardsterminalapp.model.general.sync_objects.CardSyncObject;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncCardResponse;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncElementsWithError;
import com.qt.quickcardsterminalapp.model.local.CardEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;

import java.util.ArrayList;
import java.util.List;

public class CardViewModel extends AndroidViewModel {

    /**
     * Static so the static methods can reach it. Each construction replaces it with a new
     * repository, and a static call made before any CardViewModel exists finds it null.
     */
    static QuickCardsRepository quickCardsRepository;

    public CardViewModel(Application app) {
        // Every new instance replaces the shared static repository, so all instances and static
        // helpers use the one created last.
        super(app);
        quickCardsRepository = new QuickCardsRepository();
    }

    /**
     * Static variant that takes its Context explicitly and can be called without an instance,
     * though it still needs quickCardsRepository to have been set by a constructor. The callback
     * is raw-typed, so what it receives is not checked against the caller's type parameter.
     * isPrepaid is an int flag passed through unchanged.
     */
    public static void createOrUpdateCard(Context context, String cardType, String cardRFID, int eventId, int currentTerminalId,
                                          int isPrepaid , CallbackFactory.CallbackResponseObjectOrError callbackResponseObjectOrError) {
        SharedPreferences prefs = context.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        // A null token means no session was stored. Because it is checked before connectivity, a
        // logged-out user gets the re-login message even when offline.
        String userToken = prefs.getString("userToken", null);
        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }
        // Connectivity comes from a global flag rather than a probe here, so it is only as current
        // as whatever updates that flag.
        if (Globals.getHasInternet()) {
            // The repository callback is wrapped so that a false status becomes a fixed error
            // message. On a true status the response object is forwarded as is.
            quickCardsRepository.createOrUpdateCard(userToken, cardType, cardRFID, eventId, currentTerminalId,isPrepaid,
                    new CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation>() {
                        @Override
                        public void onGetResponse(Boolean status, CompleteCardInformation completeCardInformation) {
                            if (status) {
                                callbackResponseObjectOrError.onGetResponse(true, completeCardInformation);
                            } else {
                                callbackResponseObjectOrError.onError("No se pudo crear la tarjeta.");
                            }
                        }

                        // Network or server errors keep the repository's own message, so the
                        // caller sees its detailed text instead of the generic one.
                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    });

        } else {
            callbackResponseObjectOrError.onError("Debes tener conexión a internet para poder realizar esta acción.");
        }


    }

    /**
     * Follows the same gate-then-forward path as createOrUpdateCard for recovering a card by RFID.
     * It reads preferences through the caller's Context but uses the shared static repository.
     */
    public void recoverCardInformation(Context context, String cardRFID, CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation> callbackResponseObjectOrError) {
        SharedPreferences prefs = context.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        String userToken = prefs.getString("userToken", null);
        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }
        if (Globals.getHasInternet()) {
            quickCardsRepository.recoverCardInformation(userToken, cardRFID,
                    new CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation>() {
                        @Override
                        public void onGetResponse(Boolean status, CompleteCardInformation completeCardInformation) {
                            if (status) {
                                callbackResponseObjectOrError.onGetResponse(true, completeCardInformation);
                            } else {
                                callbackResponseObjectOrError.onError("No se pudo recuperar la información de la tarjeta.");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    });

        } else {
            callbackResponseObjectOrError.onError("Debes tener conexión a internet para poder realizar esta acción.");
        }


    }

    /**
     * Looks up card details by RFID behind the same token and connectivity checks. A false
     * repository status is reported through onError, so onGetResponse is only ever called with
     * true.
     */
    public void getCardInformation(Context context, String cardRFID
            , CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation> callbackResponseObjectOrError) {
        SharedPreferences prefs = context.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        String userToken = prefs.getString("userToken", null);
        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }
        if (Globals.getHasInternet()) {
            quickCardsRepository.getCardInformation(userToken, cardRFID,
                    new CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation>() {
                        @Override
                        public void onGetResponse(Boolean status, CompleteCardInformation completeCardInformation) {
                            if (status) {
                                callbackResponseObjectOrError.onGetResponse(true, completeCardInformation);
                            } else {
                                callbackResponseObjectOrError.onError("No se pudo obtener la información de la tarjeta");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    });

        } else {
            callbackResponseObjectOrError.onError("Debes tener conexión a internet para poder realizar esta acción.");
        }

    }

    /**
     * Fetches transactions for an account on a terminal. On success the list is forwarded exactly
     * as the repository gives it, which may be empty.
     */
    public void accountOnlineTransactionNotUpdated(Context context,  int terminalId, int accountId,
                                                   CallbackFactory.CallbackResponseObjectOrError<List<Transaction>> callbackResponseObjectOrError) {
        SharedPreferences prefs = context.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        String userToken = prefs.getString("userToken", null);
        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }
        if (Globals.getHasInternet()) {
            // The repository receives accountId before terminalId, the reverse of this method's
            // parameter order, so the two orders must stay in step if either signature changes.
            quickCardsRepository.accountOnlineTransactionNotUpdated(userToken, accountId, terminalId,
                    new CallbackFactory.CallbackResponseObjectOrError<List<Transaction>>() {
                        @Override
                        public void onGetResponse(Boolean status, List<Transaction> response) {
                            if (status) {
                                callbackResponseObjectOrError.onGetResponse(true, response);
                            } else {
                                callbackResponseObjectOrError.onError("No se pudieron obtener las transacciones.");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    });

        } else {
            callbackResponseObjectOrError.onError("Debes tener conexión a internet para poder realizar esta acción.");
        }

    }

    /**
     * Writes a card received from the server into local storage synchronously on the calling
     * thread, choosing update or insert by card id. It reports the outcome through the status
     * callback rather than throwing.
     */
    public void createLocalCardInformation(CardInformation cardInformation,
                                           CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatus) {
        try {

            // Account fields come from the nested account object, and a null account throws here,
            // which the catch turns into a failed status. The last two arguments are fixed at
            // false and 3 for every card written this way.
            CardEntity cardEntity = new CardEntity(cardInformation.getIdCard(), cardInformation.getCardRfid()
                    , cardInformation.getCardStatus(), cardInformation.getAccount().getIdAccount(),
                    cardInformation.getAccount().getAccountStatus(), cardInformation.getAccount().getAccountPassword(),
                    false, 3);
            // Upsert by id: an existing row is replaced, so saving the same card twice leaves one
            // row holding the latest data.
            if (Globals.getCardDao().getCardById(cardInformation.getIdCard()) != null) {
                Globals.getCardDao().updateCard(cardEntity);
            } else {
                Globals.getCardDao().insertCard(cardEntity);
            }
            // The same success message is sent whether the row was inserted or updated.
            callbackResponseStatus.onGetResponse(true, "Tarjeta creada correctamente.");

        } catch (Exception e) {
            // Any failure, including a DAO exception, is reported with status false, and the
            // exception itself is discarded.
            callbackResponseStatus.onGetResponse(false, "No se pudo crear la tarjeta.");
        }
    }

    /**
     * Unlike the methods that take a Context, this one reads preferences through getApplication(),
     * so the caller supplies no Context.
     */
    public void associateCardToCustomer(String cardIdentifierName, int eventId, String cardRFID, int customerAccountId, CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation> callbackResponseObjectOrError) {
        SharedPreferences prefs = getApplication().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        String userToken = prefs.getString("userToken", null);
        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }
        // A missing terminal id reads as 0 and is treated like a lost session, getting the same
        // re-login message as a missing token.
        int currentTerminalId = prefs.getInt("currentTerminalId", 0);
        if (currentTerminalId == 0) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }
        if (Globals.getHasInternet()) {
            quickCardsRepository.associateCardToCustomer(userToken, cardIdentifierName, eventId, cardRFID, customerAccountId, currentTerminalId,
                    new CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation>() {
                        @Override
                        public void onGetResponse(Boolean status, CompleteCardInformation cardInformation) {
                            if (status) {
                                callbackResponseObjectOrError.onGetResponse(true, cardInformation);
                            } else {
                                callbackResponseObjectOrError.onError("No se pudo asociar la tarjeta al cliente.");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    });

        } else {
            callbackResponseObjectOrError.onError("Debes tener conexión a internet para poder realizar esta acción.");
        }
    }

    /**
     * Links a card RFID to a user within an event, and the result is the updated User rather than
     * card information. Unlike the customer association, no terminal id is read here.
     */
    public void associateCardToUser(int eventId, String cardRFID, int userId, CallbackFactory.CallbackResponseObjectOrError<User> callbackResponseObjectOrError) {
        SharedPreferences prefs = getApplication().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        String userToken = prefs.getString("userToken", null);
        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }

        if (Globals.getHasInternet()) {
            quickCardsRepository.associateCardToUser(userToken, eventId, cardRFID, userId,
                    new CallbackFactory.CallbackResponseObjectOrError<User>() {
                        @Override
                        public void onGetResponse(Boolean status, User user) {
                            if (status) {
                                callbackResponseObjectOrError.onGetResponse(true, user);
                            } else {
                                callbackResponseObjectOrError.onError("No se pudo asociar la tarjeta al usuario.");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    });

        } else {
            callbackResponseObjectOrError.onError("Debes tener conexión a internet para poder realizar esta acción.");
        }


    }

    /**
     * Behaves like associateCardToUser but takes no event id, for administrator accounts.
     */
    public void associateCardToAdmin(String cardRFID, int userId,
                                     CallbackFactory.CallbackResponseObjectOrError<User> callbackResponseObjectOrError) {
        SharedPreferences prefs = getApplication().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        String userToken = prefs.getString("userToken", null);
        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }

        if (Globals.getHasInternet()) {
            quickCardsRepository.associateCardToAdmin(userToken, cardRFID, userId,
                    new CallbackFactory.CallbackResponseObjectOrError<User>() {
                        @Override
                        public void onGetResponse(Boolean status, User user) {
                            if (status) {
                                callbackResponseObjectOrError.onGetResponse(true, user);
                            } else {
                                callbackResponseObjectOrError.onError("No se pudo asociar la tarjeta al administrador.");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    });

        } else {
            callbackResponseObjectOrError.onError("Debes tener conexión a internet para poder realizar esta acción.");
        }


    }

    /**
     * Looks up a single customer by document. A false status is reported as an error rather than
     * as an absent customer.
     */
    public void getClientByDocument(String document, CallbackFactory.CallbackResponseObjectOrError<Customer>
            callbackResponseObjectOrError) {
        SharedPreferences prefs = getApplication().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        String userToken = prefs.getString("userToken", null);
        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }

        if (Globals.getHasInternet()) {
            quickCardsRepository.getClientByDocument(userToken, document,
                    new CallbackFactory.CallbackResponseObjectOrError<Customer>() {
                        @Override
                        public void onGetResponse(Boolean status, Customer response) {
                            if (status) {
                                callbackResponseObjectOrError.onGetResponse(true, response);
                            } else {
                                callbackResponseObjectOrError.onError("No se pudo obtener el cliente.");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    });

        } else {
            callbackResponseObjectOrError.onError("Debes tener conexión a internet para poder realizar esta acción.");
        }

    }

    /**
     * Searches the users of one event by document or name. Its offline message differs from the
     * other methods by naming the user list.
     */
    public void getUserByDocumentOrNameAndEvent(String documentOrName, int idEvent, CallbackFactory.CallbackResponseObjectOrError<List<User>> callbackResponseObjectOrError) {
        SharedPreferences prefs = getApplication().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        String userToken = prefs.getString("userToken", null);
        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }

        if (Globals.getHasInternet()) {
            // The repository takes the event id before the search text, the reverse of this
            // method's parameter order.
            quickCardsRepository.getUserByDocumentOrNameAndEvent(userToken, idEvent, documentOrName,
                    new CallbackFactory.CallbackResponseObjectOrError<List<User>>() {
                        @Override
                        public void onGetResponse(Boolean status, List<User> users) {
                            if (status) {
                                callbackResponseObjectOrError.onGetResponse(true, users);
                            } else {
                                callbackResponseObjectOrError.onError("No se pudo obtener los usuarios.");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    });

        } else {
            callbackResponseObjectOrError.onError("Debes tener conexión a internet para obtener los usuarios disponibles.");
        }

    }

    /**
     * Searches administrators with no event filter and is otherwise identical to the user search.
     */
    public void getAdminByDocumentOrName(String documentOrName, CallbackFactory.CallbackResponseObjectOrError<List<User>> callbackResponseObjectOrError) {
        SharedPreferences prefs = getApplication().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        String userToken = prefs.getString("userToken", null);
        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }

        if (Globals.getHasInternet()) {
            quickCardsRepository.getAdminByDocumentOrName(userToken, documentOrName,
                    new CallbackFactory.CallbackResponseObjectOrError<List<User>>() {
                        @Override
                        public void onGetResponse(Boolean status, List<User> users) {
                            if (status) {
                                callbackResponseObjectOrError.onGetResponse(true, users);
                            } else {
                                callbackResponseObjectOrError.onError("No se pudo obtener los adminstradores.");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            callbackResponseObjectOrError.onError(message);
                        }
                    });

        } else {
            callbackResponseObjectOrError.onError("Debes tener conexión a internet para obtener los administradores disponibles.");
        }

    }

    /// Card synchronization methods
    //1. Local Card entity list to cardSyncObject list mapper
    public static List<CardSyncObject> mapCardEntityListToCardSyncObjectList(List<CardEntity> cardEntityList) {
        // Maps each stored card in order. A null input list throws inside the try and returns null
        // instead of a list, so callers must handle null. A card that fails to map adds a null
        // entry rather than stopping the loop.
        try {
            List<CardSyncObject> cardSyncObjectList = new ArrayList<>();
            for (CardEntity cardEntity : cardEntityList) {
                cardSyncObjectList.add(mapCardEntityToCardSyncObject(cardEntity));
            }
            return cardSyncObjectList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //2. Local Card entity to cardSyncObject mapper
    public static CardSyncObject mapCardEntityToCardSyncObject(CardEntity cardEntity) {
        // Copies only the ids, statuses and password; the RFID and local sync fields are not part
        // of the sync object. A null entity throws on the first getter, and the method returns
        // null.
        try {
            CardSyncObject cardSyncObject = new CardSyncObject();
            cardSyncObject.setCardId(cardEntity.getIdCard());
            cardSyncObject.setAccountId(cardEntity.getIdAccount());
            cardSyncObject.setCardStatus(cardEntity.getCardStatus());
            cardSyncObject.setAccountPassword(cardEntity.getAccountPassword());
            cardSyncObject.setAccountStatus(cardEntity.getAccountStatus());
            return cardSyncObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //3. Method to store Sync process Response
    public static void storeSyncCardProcessResponse(SyncCardResponse syncCardResponse,
                                                    SharedPreferences sharedPreferences,
                                                    CallbackFactory.CallbackResponseStatusAndMessage callbackResponse) {
        // The response is split into three lists: cards the server accepted, cards it rejected,
        // and cards it already had.
        List<CardSyncObject> successfullySyncedCards = syncCardResponse.getSyncedCards();
        List<CardSyncObject> failedSyncedCards = syncCardResponse.getFailedSyncedCards();
        List<CardSyncObject> existingCardsInTheServer = syncCardResponse.getExistingCards();

        //Modify CardEntity list in Local Database
        modifySyncedCards(successfullySyncedCards);
        // Cards the server already had are marked synced just like accepted ones.
        modifySyncedCards(existingCardsInTheServer);
        // Failed cards each lose one attempt. The preferences are passed along for the terminal,
        // event, user and token needed when a card runs out of attempts.
        modifyCardSyncAttempts(failedSyncedCards, sharedPreferences);
        // Success is always reported. The helpers catch their own exceptions, so a null list or a
        // DAO failure only prints a stack trace and ends processing of that list.
        callbackResponse.onGetResponse(true, "Sincronización de tarjetas completada.");
    }

    //4. Modify Synced Cards List in Local Database
    private static void modifySyncedCards(List<CardSyncObject> successfullySyncedCards) {
        try {
            // Each entry is read again from the DAO by id, so the change is applied to the stored
            // row rather than to the sync object. A null list throws at the loop and is caught,
            // leaving all its cards unchanged.
            for (CardSyncObject cardSync : successfullySyncedCards) {
                // Entries with card id 0 are skipped without a lookup.
                if (cardSync.getCardId() != 0) {
                    CardEntity cardEntity = Globals.getCardDao().getCardById(cardSync.getCardId());
                    // Cards the server returns that are not stored locally are ignored.
                    if (cardEntity != null) {
                        cardEntity.setIsAlreadySynced(true);
                        Globals.getCardDao().updateCard(cardEntity);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //5. Modify Card Sync Attempts in Local Database due to failed sync attempts
    private static void modifyCardSyncAttempts(List<CardSyncObject> failedSyncedCards, SharedPreferences sharedPreferences) {
        try {
            // The try surrounds the whole loop, so an exception on one card stops processing of
            // the rest of the list.
            for (CardSyncObject cardSync : failedSyncedCards) {
                if (cardSync.getCardId() != 0) {
                    CardEntity cardEntity = Globals.getCardDao().getCardById(cardSync.getCardId());
                    if (cardEntity != null) {
                        // The decrement is saved before the zero check. A card with 1 attempt left
                        // is stored with 0 and then reported, while one with 3 left is stored with
                        // 2. A card already at 0 drops to -1 and never equals 0 again, so it is
                        // not reported again.
                        cardEntity.setNumberOfSynchronizationAttemptsRemaining(cardEntity.getNumberOfSynchronizationAttemptsRemaining() - 1);
                        Globals.getCardDao().updateCard(cardEntity);
                        //If the number of synchronization attempts remaining is 0, send notification of card sync failing to server
                        if (cardEntity.getNumberOfSynchronizationAttemptsRemaining() == 0) {
                            // The entity is converted back to a sync object for the report, so the
                            // server receives the same fields as in a normal sync. The report runs
                            // through the repository callback.
                            sendElementWithErrors(mapCardEntityToCardSyncObject(cardEntity), sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
                                @Override
                                public void onGetResponse(Boolean status, String message) {
                                    // Only a successful report marks the card as synced; after a
                                    // failed report the card stays unsynced with 0 attempts left.
                                    if (status) {
                                        cardEntity.setIsAlreadySynced(true);
                                    }
                                    // The row is written in both cases, so after a failed report
                                    // it is saved again unchanged.
                                    Globals.getCardDao().updateCard(cardEntity);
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

    //6. Order, transaction, card synchronization error handling
    private static <T> void sendElementWithErrors(T element, SharedPreferences sharedPreferences,
                                                  CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage
    ) {

        //Send to the server information of the element that could not be synchronized
        String idOrderOff = "";
        // Generic over the element, so orders, transactions and card sync objects share one
        // reporting path, with the concrete type found at runtime through instanceof. The type
        // label and the offline id are filled in below.
        String elementType = "";
        // Missing preference values read as 0, which the check below treats as unavailable.
        int terminalId = sharedPreferences.getInt("currentTerminalId", 0);
        int eventId = sharedPreferences.getInt("currentEventId", 0);
        int userId = sharedPreferences.getInt("userId", 0);

        //Check if element is order or transaction or card synchronization
        if (element instanceof Order) {
            // Orders and transactions supply their offline id as the separate id field; cards
            // leave it empty.
            idOrderOff = ((Order) element).getIdOrderOff();
            elementType = "ORDER";

        } else if (element instanceof Transaction) {
            idOrderOff = ((Transaction) element).getIdTransactionOff();
            elementType = "TRANSACTION";
        } else if (element instanceof CardSyncObject) {
            CardSyncObject cardSyncObject = (CardSyncObject) element;
            idOrderOff = "";
            elementType = "CARD";
        }


        // This check comes after type detection but before any network use. If any of the three
        // ids is 0, the report fails with status false.
        if (terminalId == 0 || eventId == 0 || userId == 0) {
            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo obtener la información necesaria para enviar el elemento con errores.");
            return;
        }
        //Create SyncElementsWithError object
        SyncElementsWithError syncElementsWithError = new SyncElementsWithError(elementType
                , terminalId, eventId, new Gson().toJson(element), idOrderOff);

        // The token is read after the payload is built, but a missing token still fails the report
        // before anything is sent.
        String userToken = sharedPreferences.getString("userToken", null);
        if (userToken == null) {
            callbackResponseStatusAndMessage.onGetResponse(false, "Debes volver a iniciar sesión para enviar los elementos con errores.");
            return;
        }

        if (Globals.getHasInternet()) {
            quickCardsRepository.sendElementWithError(syncElementsWithError, userToken, new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean status, String message) {
                    // The repository's status and message are passed through unchanged.
                    callbackResponseStatusAndMessage.onGetResponse(status, message);
                }
            });
        } else {
            // Offline reports fail at once with status false, and nothing is queued for a later
            // retry here.
            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo enviar el elemento con errores, verifica tu conexión a internet.");
        }
    }


}
