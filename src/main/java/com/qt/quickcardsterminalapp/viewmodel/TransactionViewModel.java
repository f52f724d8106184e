/*
 * Records card money movements (recharges, order payments, refunds, cancellations and reversal
 * copies) as TransactionEntity rows in the local store reached through
 * Globals.getTransactionDao(), and moves transaction data between that store and the server
 * through QuickCardsRepository. Every new or changed row gets a timestamped status entry from
 * modifyTransactionHistory before it is inserted or updated. Server sync results flow back in
 * through storeSyncTransactionProcessResponse: confirmed rows are marked alreadySynced, and
 * rejected rows lose one remaining attempt until, at zero, they are sent as error elements.
 * Results reach callers through CallbackFactory callbacks rather than return values. The static
 * methods that reach the server use the static repository, which is assigned only in the
 * constructor, so a TransactionViewModel must have been built first.
 */
package com.qt.quickcardsterminalapp.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.CardTransactions;
import com.qt.quickcardsterminalapp.model.general.HistoryObject;
import com.qt.quickcardsterminalapp.model.general.Order;
import com.qt.quickcardsterminalapp.model.general.Transaction;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncElementsWithError;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncTransactionResponse;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Constants;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TransactionViewModel extends AndroidViewModel {

    /**
     * Shared by every instance and by the static methods; each construction replaces it with a
     * fresh repository, and until the first construction it is null.
     */
    static QuickCardsRepository quickCardsRepository;

    public TransactionViewModel(@NonNull Application application) {
        super(application);
        quickCardsRepository = new QuickCardsRepository();
    }

    /**
     * Mutates the caller's CardInformation in place, adding the amount to the total balance and to
     * exactly one bucket, then persists a recharge row. Promotional takes precedence over
     * isReChargeActualValue; otherwise the flag picks real points or complimentary points.
     * Example: balance 50, amount 20, promotional false, actual-value true gives balance 70 and
     * real points raised by 20, with 70 stored as the row's new balance. If the row cannot be
     * written, the account values are restored before onError, so the card never shows points
     * without a matching row.
     */
    public void createRechargeTransaction(SharedPreferences preferences, CardInformation cardInformation,
                                          int decimalQuantity, String notes, int idPaymentMethod,
                                          double amountToRecharge, boolean isReChargeActualValue,
                                          boolean isReChargePromotional,
                                          CallbackFactory.CallbackResponseObjectOrError<CardInformation> callbackResponseObjectOrError) {

        // Checks run in order card, account, then amount; each failure returns only an error
        // message and leaves the card untouched.
        if (cardInformation != null) {

            if (cardInformation.getAccount() != null) {

                // Zero and negative amounts are rejected here, so the bucket arithmetic below only
                // ever adds.
                if (amountToRecharge > 0) {
                    // BigDecimal.valueOf goes through the double's decimal string form, so 0.1
                    // plus 0.2 sums to 0.3 rather than 0.30000000000000004 before converting back
                    // to double.
                    BigDecimal currentPoints = BigDecimal.valueOf(cardInformation.getAccount().getAccountCurrentPointsBalance());
                    BigDecimal newPoints = currentPoints.add(BigDecimal.valueOf(amountToRecharge));
                    // These three snapshots, together with currentPoints, are what the failure
                    // branch restores; they must be taken before any setter below runs.
                    double previousPromotionalPoints = cardInformation.getAccount().getAccountPromotionalPoints();
                    double previousRealPoints = cardInformation.getAccount().getAccountRealPoints();
                    double previousComplimentaryPoints = cardInformation.getAccount().getAccountComplimentaryPoints();
                    // The total is raised for every recharge kind; only the bucket chosen below
                    // differs.
                    cardInformation.getAccount().setAccountCurrentPointsBalance(newPoints.doubleValue());

                    if (isReChargePromotional) {
                        BigDecimal currentPromotionalPoints = BigDecimal.valueOf(cardInformation.getAccount().getAccountPromotionalPoints());
                        BigDecimal newPromotionalPoints = currentPromotionalPoints.add(BigDecimal.valueOf(amountToRecharge));
                        cardInformation.getAccount().setAccountPromotionalPoints(newPromotionalPoints.doubleValue());
                    } else {

                        if (isReChargeActualValue) {
                            BigDecimal currentRealPoints = BigDecimal.valueOf(cardInformation.getAccount().getAccountRealPoints());
                            BigDecimal newRealPoints = currentRealPoints.add(BigDecimal.valueOf(amountToRecharge));
                            cardInformation.getAccount().setAccountRealPoints(newRealPoints.doubleValue());
                        } else {
                            BigDecimal currentComplimentaryPoints = BigDecimal.valueOf(cardInformation.getAccount().getAccountComplimentaryPoints());
                            BigDecimal newComplimentaryPoints = currentComplimentaryPoints.add(BigDecimal.valueOf(amountToRecharge));
                            cardInformation.getAccount().setAccountComplimentaryPoints(newComplimentaryPoints.doubleValue());
                        }
                    }

                    // The already-updated total is passed as the balance the row records, so the
                    // stored row and the mutated card agree.
                    TransactionEntity transactionEntity = createLocalRechargeTransaction(
                            preferences, cardInformation,
                            notes, idPaymentMethod,
                            amountToRecharge, newPoints.doubleValue(),
                            isReChargeActualValue, isReChargePromotional);

                    // A null result means the terminal or user id was missing from preferences, or
                    // building or inserting the row threw.
                    if (transactionEntity != null) {
                        callbackResponseObjectOrError.onGetResponse(true, cardInformation);
                    } else {
                        // Rollback to the values captured before the update, so a retry starts
                        // from the original balance instead of adding the amount twice.
                        cardInformation.getAccount().setAccountCurrentPointsBalance(currentPoints.doubleValue());
                        cardInformation.getAccount().setAccountPromotionalPoints(previousPromotionalPoints);
                        cardInformation.getAccount().setAccountRealPoints(previousRealPoints);
                        cardInformation.getAccount().setAccountComplimentaryPoints(previousComplimentaryPoints);
                        callbackResponseObjectOrError.onError("No se pudo realizar la recarga, por favor intenta de nuevo.");
                    }

                } else {
                    callbackResponseObjectOrError.onError("El monto a recargar debe ser mayor a 0.");
                }

            } else {
                callbackResponseObjectOrError.onError("La tajerta no tiene una cuenta asociada para realizar la recarga.");
            }

        } else {
            callbackResponseObjectOrError.onError("No se encontró la tarjeta para realizar la recarga.");
        }
    }

    /**
     * Guards only against a missing order; a null card or account is not checked here but makes
     * the helper throw inside its try, which turns into the failure message.
     */
    public static void createOrderPaymentTransaction(SharedPreferences preferences,
                                                     OrderEntity orderEntity,
                                                     CardInformation cardInformation,
                                                     double real_points_to_use,
                                                     double complimentary_points_to_use,
                                                     double promotional_points_to_use,
                                                     CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {

        if (orderEntity != null) {

            // The helper returns a Boolean that is true only after the insert has run, so both
            // outcomes map directly onto the callback status.
            if (createLocalOrderPaymentTransaction(preferences,
                    orderEntity, cardInformation,
                    real_points_to_use,
                    complimentary_points_to_use,
                    promotional_points_to_use)) {
                callbackResponseStatusAndMessage.onGetResponse(true, "Pago de la orden realizado correctamente.");
            } else {
                callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo realizar el pago de la orden, por favor intenta de nuevo.");
            }

        } else {
            callbackResponseStatusAndMessage.onGetResponse(false, "No se encontró la orden para realizar el pago.");
        }

    }

    /**
     * Builds and inserts a finalized order payment row from the order's totals, tip and
     * commissions and the card's account and RFID, with the three point splits passed through
     * unchanged. The row records the account balance exactly as it stands on the given card; no
     * points are subtracted here. Any exception, including a null card, account or order field
     * access, is printed and reported as false.
     */
    private static Boolean createLocalOrderPaymentTransaction(SharedPreferences preferences,
                                                              OrderEntity orderEntity,
                                                              CardInformation cardInformation,
                                                              double real_points_to_use,
                                                              double complimentary_points_to_use,
                                                              double promotional_points_to_use) {
        // Starts false and becomes true only after the insert line completes, so every early exit
        // and every caught exception yields false.
        Boolean created = false;

        // Zero is the default for a missing key and is treated as "not logged in on a terminal";
        // both ids must be present before anything is built.
        int currentTerminalId = preferences.getInt("currentTerminalId", 0);
        int userId = preferences.getInt("userId", 0);

        if (currentTerminalId != 0 && userId != 0) {

            try {
                TransactionEntity transactionEntity = new TransactionEntity();
                // The row starts with an empty JSON history and status FINALIZADA; the false flag
                // is passed in the same position as in the recharge builder.
                transactionEntity.setOrderPaymentTransactionData(
                        false,
                        currentTerminalId,
                        userId,
                        orderEntity.getOrderTotalPoints(),
                        orderEntity.getOrderTipPoints(),
                        orderEntity.getOrderWaiterCommissionPoints(),
                        orderEntity.getOrderSystemCommissionPoints(),
                        cardInformation.getAccount().getIdAccount(),
                        orderEntity.getOrderObservations(),
                        "[]",
                        orderEntity.getFkEventOrder(),
                        cardInformation.getAccount().getAccountCurrentPointsBalance(),
                        "FINALIZADA",
                        orderEntity.getIdOrderOff(),
                        cardInformation.getCardRfid(),
                        real_points_to_use,
                        complimentary_points_to_use,
                        promotional_points_to_use);

                // Appending the history entry before the insert means the stored row already
                // carries one entry recording FINALIZADA.
                TransactionViewModel.modifyTransactionHistory(transactionEntity);

                Globals.getTransactionDao().insertTransaction(transactionEntity);
                created = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return created;
    }

    /**
     * Creates and stores a finalized recharge row and returns it, or returns null when the
     * terminal or user id is missing or when building or inserting throws. The recharge amount is
     * passed twice to setRechargeTransactionData, and the card's event id ties the row to its
     * event.
     */
    private TransactionEntity createLocalRechargeTransaction(SharedPreferences preferences,
                                                             CardInformation cardInformation,
                                                             String notes,
                                                             int idPaymentMethod,
                                                             double rechargeAmount,
                                                             double newPointsValue,
                                                             boolean isReChargeActualValue,
                                                             boolean isReChargePromotional) {

        int currentTerminalId = preferences.getInt("currentTerminalId", 0);
        int userId = preferences.getInt("userId", 0);
        // Created up front so the success path can return it directly; both failure paths replace
        // it with null.
        TransactionEntity transactionEntity = new TransactionEntity();

        if (currentTerminalId != 0 && userId != 0) {

            // Exactly one of these three ends up non-zero, picked with the same precedence as the
            // caller. Example: amount 20 with the promotional flag set gives real 0, complimentary
            // 0, promotional 20 regardless of isReChargeActualValue.
            double recharge_promotional = 0;
            double recharge_points_real = 0;
            double recharge_points_complimentary = 0;

            if (isReChargePromotional) {
                recharge_promotional = rechargeAmount;
            } else {
                if (isReChargeActualValue) {
                    recharge_points_real = rechargeAmount;
                } else {
                    recharge_points_complimentary = rechargeAmount;
                }
            }

            try {
                transactionEntity.setRechargeTransactionData(
                        rechargeAmount,
                        false,
                        currentTerminalId,
                        userId,
                        rechargeAmount,
                        cardInformation.getAccount().getIdAccount(),
                        idPaymentMethod,
                        notes,
                        "[]",
                        cardInformation.getIdEvent(),
                        newPointsValue,
                        "FINALIZADA",
                        cardInformation.getCardRfid(),
                        recharge_points_real,
                        recharge_points_complimentary,
                        recharge_promotional);

                // History is appended before the insert so the stored row holds a FINALIZADA
                // entry.
                TransactionViewModel.modifyTransactionHistory(transactionEntity);
                Globals.getTransactionDao().insertTransaction(transactionEntity);

            } catch (Exception e) {
                e.printStackTrace();
                // Nulling the reference signals the caller to roll back the card balance it has
                // already changed.
                transactionEntity = null;
            }
        } else {
            transactionEntity = null;
        }

        return transactionEntity;
    }

    /**
     * Appends one entry to the row's JSON status history, pairing its current status with the
     * local time formatted as yyyy-MM-dd HH:mm:ss in the default locale and time zone. It changes
     * only the entity in memory; callers must insert or update the row afterwards for the entry to
     * persist. Any failure, such as unparsable history or a null entity, is printed and leaves the
     * history as it was, except that a null history has already become "[]".
     */
    public static void modifyTransactionHistory(TransactionEntity transactionEntity) {
        try {

            // A null history would make Gson return null and the add below throw, so it is
            // replaced with an empty JSON array first; an empty array parses to an empty list and
            // yields a one-entry history.
            if (transactionEntity.getTransactionStatusHistory() == null) {
                transactionEntity.setTransactionStatusHistory("[]");
            }

            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds HistoryObject instances rather than untyped maps.
            Type type = new TypeToken<List<HistoryObject>>() {
            }.getType();
            List<HistoryObject> historyObjectList = gson.fromJson(transactionEntity.getTransactionStatusHistory(), type);

            String currentDateAndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());

            // The entry records whatever status is set at this moment, so callers change the
            // status first and call this afterwards, as cancelRecharge does.
            historyObjectList.add(new HistoryObject(transactionEntity.getTransactionStatus(), currentDateAndTime));
            transactionEntity.setTransactionStatusHistory(gson.toJson(historyObjectList));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronous lookup of rows for one event and user, run on the caller's thread; a null result
     * is reported as status false with no list, while an exception goes to onError instead.
     */
    public static void getLocalTransactions(int currentEventId, int userId,
                                            CallbackFactory.CallbackResponseObjectOrError<List<TransactionEntity>> callbackResponseObjectOrError) {

        try {
            List<TransactionEntity> transactionEntityList = Globals.getTransactionDao().getTransactionsByEventAndUser(currentEventId, userId);

            if (transactionEntityList != null) {
                callbackResponseObjectOrError.onGetResponse(true, transactionEntityList);
            } else {
                callbackResponseObjectOrError.onGetResponse(false, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseObjectOrError.onError("No se pudieron obtener las transacciones locales.");
        }

    }

    /**
     * Fetches a card's transaction history from the server and passes it through. A missing
     * session token or no connectivity ends in onError with no request sent, and a server reply
     * with false status or no body becomes status false with null.
     */
    public void getCardTransactions(CardInformation cardInformation, SharedPreferences preferences,
                                    @NonNull CallbackFactory.CallbackResponseObjectOrError<CardTransactions> callbackResponseObjectOrError) {

        String userToken = preferences.getString("userToken", null);

        // The token check comes before the connectivity check, so a logged-out user sees the
        // sign-in message even when offline.
        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para obtener las transacciones de la tarjeta.");
            return;
        }

        if (Globals.getHasInternet()) {

            quickCardsRepository.getCardTransactionsFromServer(
                    userToken,
                    cardInformation.getCardRfid(),
                    new CallbackFactory.CallbackResponseObjectOrError<CardTransactions>() {
                        @Override
                        public void onGetResponse(Boolean status, CardTransactions cardTransactions) {
                            // Both conditions are required, so a true status with an empty body is
                            // still reported as a failure.
                            if (status && cardTransactions != null) {
                                callbackResponseObjectOrError.onGetResponse(true, cardTransactions);
                            } else {
                                callbackResponseObjectOrError.onGetResponse(false, null);
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                            callbackResponseObjectOrError.onError(errorMessage);
                        }
                    });

        } else {
            callbackResponseObjectOrError.onError("No se pudo obtener las transacciones de la tarjeta, verifica tu conexión a internet.");
        }

    }

    /**
     * Field-by-field copy into the model used for JSON and sync. The sync counter, alreadySynced
     * flag and card RFID are not among the copied fields. Any exception, such as a null entity, is
     * printed and returns null instead of a partial object.
     */
    public static Transaction mapTransactionEntityToTransaction(TransactionEntity transactionEntity) {
        Transaction transaction = null;

        try {
            transaction = new Transaction();
            transaction.setIdTransaction(transactionEntity.getIdTransaction());
            transaction.setIdTransactionOff(transactionEntity.getIdTransactionOff());
            transaction.setFkEventTransaction(transactionEntity.getFkEventTransaction());
            transaction.setFkAccountTransaction(transactionEntity.getFkAccountTransaction());
            transaction.setFkOrderTransaction(transactionEntity.getFkOrderTransaction());
            transaction.setFkOrderOffTransaction(transactionEntity.getFkOrderOffTransaction());
            transaction.setFkUserTransaction(transactionEntity.getFkUserTransaction());
            transaction.setFkTerminalTransaction(transactionEntity.getFkTerminalTransaction());
            transaction.setTransactionDescription(transactionEntity.getTransactionDescription());
            transaction.setTransactionPoints(transactionEntity.getTransactionPoints());
            transaction.setTransactionValue(transactionEntity.getTransactionValue());
            transaction.setTransactionPointUnitValue(transactionEntity.getTransactionPointUnitValue());
            transaction.setTransactionWaiterCommissionPoints(transactionEntity.getTransactionWaiterCommissionPoints());
            transaction.setTransactionSystemCommissionPoints(transactionEntity.getTransactionSystemCommissionPoints());
            transaction.setTransactionTipPoints(transactionEntity.getTransactionTipPoints());
            transaction.setTransactionNewPointsBalance(transactionEntity.getTransactionNewPointsBalance());
            transaction.setTransactionType(transactionEntity.getTransactionType());
            transaction.setTransactionStatus(transactionEntity.getTransactionStatus());
            transaction.setTransactionStatusHistory(transactionEntity.getTransactionStatusHistory());
            transaction.setIdPaymentMethod(transactionEntity.getIdPaymentMethod());
            transaction.setObservations(transactionEntity.getObservations());
            transaction.setTransactionDate(transactionEntity.getTransactionDate());
            transaction.setTransactionRealPoints(transactionEntity.getTransactionRealPoints());
            transaction.setTransactionComplimentaryPoints(transactionEntity.getTransactionComplimentaryPoints());
            transaction.setTransactionPromotionalPoints(transactionEntity.getTransactionPromotionalPoints());
        } catch (Exception e) {
            e.printStackTrace();
            transaction = null;
        }

        return transaction;
    }

    /**
     * A row that fails to map is still added as a null element, because the single-item mapper
     * catches its own errors; only a null input list makes the whole result null.
     */
    public static List<Transaction> mapTransactionEntityListToTransactionList(List<TransactionEntity> transactionEntityList) {
        List<Transaction> transactionList = null;

        try {
            transactionList = new ArrayList<>();

            for (TransactionEntity transactionEntity : transactionEntityList) {
                transactionList.add(TransactionViewModel.mapTransactionEntityToTransaction(transactionEntity));
            }
        } catch (Exception e) {
            e.printStackTrace();
            transactionList = null;
        }

        return transactionList;
    }

    /**
     * Applies one sync response to the local store: rows the server accepted and rows it already
     * had are both marked synced, then rejected rows lose an attempt. Each helper catches its own
     * errors, so a null list in the response only skips that part.
     */
    public static void storeSyncTransactionProcessResponse(SyncTransactionResponse syncTransactionResponse, SharedPreferences preferences) {
        List<Transaction> syncedTransactions = syncTransactionResponse.getSyncedTransactions();
        List<Transaction> failedSyncedTransactions = syncTransactionResponse.getFailedSyncedTransactions();
        List<Transaction> existingTransactions = syncTransactionResponse.getExistingTransactions();

        modifySyncedTransactions(syncedTransactions);
        modifySyncedTransactions(existingTransactions);
        modifyTransactionSyncAttempts(failedSyncedTransactions, preferences);
    }

    /**
     * Same processing as the two-argument version, followed by a success callback; the helpers
     * swallow their own exceptions, so the callback is true whatever they ran into.
     */
    public static void storeSyncTransactionProcessResponse(SyncTransactionResponse syncTransactionResponse, SharedPreferences preferences, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        List<Transaction> syncedTransactions = syncTransactionResponse.getSyncedTransactions();
        List<Transaction> failedSyncedTransactions = syncTransactionResponse.getFailedSyncedTransactions();
        List<Transaction> existingTransactions = syncTransactionResponse.getExistingTransactions();

        modifySyncedTransactions(syncedTransactions);
        modifySyncedTransactions(existingTransactions);
        modifyTransactionSyncAttempts(failedSyncedTransactions, preferences);
        callbackResponseStatusAndMessage.onGetResponse(true, "Sincronización de transacciones completada.");
    }

    /**
     * For each server transaction carrying a terminal-side id, finds the local row by that id,
     * marks it synced, copies the server id when one is given, and updates the row. Transactions
     * without a terminal-side id or with no matching local row are skipped. An exception ends the
     * loop and leaves the remaining rows untouched.
     */
    private static void modifySyncedTransactions(List<Transaction> syncedTransactions) {
        try {
            for (Transaction transaction : syncedTransactions) {
                if (transaction.getIdTransactionOff() != null) {
                    TransactionEntity transactionEntity = Globals.getTransactionDao().getTransactionByIdOff(transaction.getIdTransactionOff());
                    if (transactionEntity != null) {
                        transactionEntity.setAlreadySynced(true);

                        // Keeps any server id already stored on the row when the response lacks
                        // one.
                        if (transaction.getIdTransaction() != null) {
                            transactionEntity.setIdTransaction(transaction.getIdTransaction());
                        }

                        Globals.getTransactionDao().updateTransaction(transactionEntity);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrements the remaining attempt count of each rejected row and stores it; when the count
     * lands exactly on 0 the row is sent as an error element, and a successful send marks it
     * synced. Example: a row with 1 attempt left drops to 0 and is sent, while one with 3 left
     * drops to 2 and waits for the next sync. A count already at 0 becomes -1 and is not sent by
     * this path.
     */
    private static void modifyTransactionSyncAttempts(List<Transaction> failedSyncedTransactions, SharedPreferences preferences) {
        try {
            for (Transaction transaction : failedSyncedTransactions) {
                if (transaction.getIdTransactionOff() != null) {
                    TransactionEntity transactionEntity = Globals.getTransactionDao().getTransactionByIdOff(transaction.getIdTransactionOff());
                    if (transactionEntity != null) {
                        transactionEntity.setNumberOfSynchronizationAttemptsRemaining(transactionEntity.getNumberOfSynchronizationAttemptsRemaining() - 1);
                        // The decremented count is stored before any send, so the attempt is spent
                        // even if the send fails.
                        Globals.getTransactionDao().updateTransaction(transactionEntity);
                        if (transactionEntity.getNumberOfSynchronizationAttemptsRemaining() == 0) {
                            // The entity is mapped to a Transaction so the generic sender takes
                            // its TRANSACTION branch and serializes the model form.
                            sendElementWithErrors(TransactionViewModel.mapTransactionEntityToTransaction(transactionEntity),
                                    preferences,
                                    new CallbackFactory.CallbackResponseStatusAndMessage() {
                                        @Override
                                        public void onGetResponse(Boolean status, String message) {
                                            // The row is written again either way; only a
                                            // successful send marks it synced, so a failed send
                                            // leaves it unsynced with 0 attempts left.
                                            if (status) {
                                                transactionEntity.setAlreadySynced(true);
                                            }

                                            Globals.getTransactionDao().updateTransaction(transactionEntity);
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
     * Wraps an order or transaction as a SyncElementsWithError carrying a type label, terminal id,
     * event id, the element as Gson JSON, and its terminal-side id, then posts it through the
     * static repository. Terminal, event and user ids must all be non-zero, a session token must
     * exist and the device must be online; each missing condition reports false with a message
     * instead of calling the server. The server's status and message are passed through unchanged.
     */
    private static <T> void sendElementWithErrors(T element,
                                                  SharedPreferences preferences,
                                                  CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {

        // Never set to true; it only supplies the false status in the final branch.
        Boolean sent = false;

        int currentTerminalId = preferences.getInt("currentTerminalId", 0);
        int eventId = preferences.getInt("currentEventId", 0);
        int userId = preferences.getInt("userId", 0);

        if (currentTerminalId != 0 && eventId != 0 && userId != 0) {

            String elementType = "";
            String idElementOffTerminal = "";

            // Other element types fall through with both strings left at their initial values.
            if (element instanceof Order) {
                idElementOffTerminal = ((Order) element).getIdOrderOff();
                elementType = "ORDER";
            } else if (element instanceof Transaction) {
                idElementOffTerminal = ((Transaction) element).getIdTransactionOff();
                elementType = "TRANSACTION";
            }

            SyncElementsWithError syncElement = new SyncElementsWithError(elementType,
                    currentTerminalId,
                    eventId,
                    new Gson().toJson(element),
                    idElementOffTerminal);

            // The token is read only after the element is built, so a missing token still reports
            // failure without any request.
            String userToken = preferences.getString("userToken", null);

            if (userToken == null) {
                callbackResponseStatusAndMessage.onGetResponse(false, "Debes volver a iniciar sesión para enviar los elementos con errores.");
                return;
            }

            if (Globals.getHasInternet()) {
                quickCardsRepository.sendElementWithError(syncElement, userToken,
                        new CallbackFactory.CallbackResponseStatusAndMessage() {
                            @Override
                            public void onGetResponse(Boolean status, String message) {
                                callbackResponseStatusAndMessage.onGetResponse(status, message);
                            }
                        });
            } else {
                callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo enviar el elemento con errores, verifica tu conexión a internet.");
            }

        } else {
            callbackResponseStatusAndMessage.onGetResponse(sent, "No se pudo obtener la información necesaria para enviar el elemento con errores.");
        }
    }

    /**
     * Looks up one local row by its terminal-side id; a missing row and a lookup exception both
     * end in onError, each with its own message, never in a status-false response.
     */
    public void getTransactionDetail(String idTransactionOff,
                                     CallbackFactory.CallbackResponseObjectOrError<TransactionEntity> callbackResponseObjectOrError) {
        try {
            TransactionEntity transactionEntity = Globals.getTransactionDao().getTransactionByIdOff(idTransactionOff);
            if (transactionEntity != null) {
                callbackResponseObjectOrError.onGetResponse(true, transactionEntity);
            } else {
                callbackResponseObjectOrError.onError("No se encontró la transacción.");
            }

        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseObjectOrError.onError("No se pudo obtener la transacción.");
        }
    }

    /**
     * Builds an unsaved reversal row from an existing one, copying its links, amounts, payment
     * method, observations, RFID and point splits. It sets type "3", status REVERSADA, the current
     * time and an unsynced flag, and leaves the ids and attempt count unset. The history is copied
     * as is, with no REVERSADA entry appended, so callers who want one must call
     * modifyTransactionHistory and store the row themselves.
     */
    public static TransactionEntity createReversionTransactionCopy(TransactionEntity transactionEntity) {
        TransactionEntity copy = new TransactionEntity();
        // The description embeds the original's terminal-side id and its order's terminal-side id.
        copy.setTransactionDescription("Reversión de transacción " + transactionEntity.getIdTransactionOff() + " para el pedido: " + transactionEntity.getFkOrderOffTransaction());
        copy.setFkEventTransaction(transactionEntity.getFkEventTransaction());
        copy.setFkAccountTransaction(transactionEntity.getFkAccountTransaction());
        copy.setFkOrderTransaction(transactionEntity.getFkOrderTransaction());
        copy.setFkOrderOffTransaction(transactionEntity.getFkOrderOffTransaction());
        copy.setFkUserTransaction(transactionEntity.getFkUserTransaction());
        copy.setFkTerminalTransaction(transactionEntity.getFkTerminalTransaction());
        copy.setTransactionPoints(transactionEntity.getTransactionPoints());
        copy.setTransactionValue(transactionEntity.getTransactionValue());
        copy.setTransactionPointUnitValue(transactionEntity.getTransactionPointUnitValue());
        copy.setTransactionWaiterCommissionPoints(transactionEntity.getTransactionWaiterCommissionPoints());
        copy.setTransactionSystemCommissionPoints(transactionEntity.getTransactionSystemCommissionPoints());
        copy.setTransactionTipPoints(transactionEntity.getTransactionTipPoints());
        // Adds the points back on top of the original row's recorded balance; it reads from the
        // copy, so it depends on the points having been set just above. Example: original new
        // balance 30 with 20 points gives 50.
        copy.setTransactionNewPointsBalance(transactionEntity.getTransactionNewPointsBalance() + copy.getTransactionPoints());
        copy.setTransactionType("3");
        copy.setTransactionStatus("REVERSADA");
        copy.setTransactionStatusHistory(transactionEntity.getTransactionStatusHistory());
        copy.setIdPaymentMethod(transactionEntity.getIdPaymentMethod());
        copy.setObservations(transactionEntity.getObservations());
        copy.setTransactionDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime()));
        copy.setAlreadySynced(false);
        copy.setTransactionCardRfid(transactionEntity.getTransactionCardRfid());
        copy.setTransactionRealPoints(transactionEntity.getTransactionRealPoints());
        copy.setTransactionComplimentaryPoints(transactionEntity.getTransactionComplimentaryPoints());
        copy.setTransactionPromotionalPoints(transactionEntity.getTransactionPromotionalPoints());

        return copy;
    }

    /**
     * Downloads the transactions of the current terminal and upserts them locally before reporting
     * success. Token, connectivity and terminal id are checked in that order, and each missing one
     * ends in status false with a message. Repository errors are turned into status false carrying
     * the server message.
     */
    public static void getTransactionsFromServer(SharedPreferences preferences, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        String userToken = preferences.getString("userToken", null);
        if (userToken == null) {
            callbackResponseStatusAndMessage.onGetResponse(false, "Debes volver a iniciar sesión para obtener los productos disponibles.");
            return;
        }

        if (Globals.getHasInternet()) {
            int currentTerminalId = preferences.getInt("currentTerminalId", 0);
            if (currentTerminalId != 0) {
                // The repository takes an array of terminal ids; only this terminal is requested.
                int[] terminalsIds = {currentTerminalId};
                quickCardsRepository.getTransactionsFromServer(userToken, terminalsIds,
                        new CallbackFactory.CallbackResponseObjectOrError<List<Transaction>>() {
                            @Override
                            public void onGetResponse(Boolean status, List<Transaction> transactionList) {
                                if (status && transactionList != null) {
                                    // The save runs before the callback, so a listener reading the
                                    // local store on success sees the new rows.
                                    TransactionViewModel.saveTransactionsToLocalDatabase(transactionList);
                                    callbackResponseStatusAndMessage.onGetResponse(true, "Transacciones obtenidas correctamente.");
                                } else {
                                    callbackResponseStatusAndMessage.onGetResponse(false, "No se pudieron obtener las transacciones.");
                                }
                            }

                            @Override
                            public void onError(String errorMessage) {
                                callbackResponseStatusAndMessage.onGetResponse(false, errorMessage);
                            }
                        });
            } else {
                callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo obtener el id del terminal.");
            }
        } else {
            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo obtener las transacciones, verifica tu conexión a internet.");
        }
    }

    /**
     * Upserts server transactions into the local store keyed by the server's terminal-side id,
     * marking each synced with a fresh attempt count. Each transaction has its own try, so one bad
     * item is printed and skipped without stopping the rest. A null or empty list does nothing.
     */
    public static void saveTransactionsToLocalDatabase(List<Transaction> transactionList) {
        if (transactionList != null && !transactionList.isEmpty()) {
            for (Transaction transaction : transactionList) {
                try {
                    TransactionEntity transactionEntity = new TransactionEntity();
                    // The server's terminal-side id becomes the local off id, the key used for the
                    // existence check below and by the sync code.
                    transactionEntity.setIdTransactionOff(transaction.getTransactionIdTransactionTerminal());
                    transactionEntity.setIdTransaction(transaction.getIdTransaction());
                    transactionEntity.setFkTerminalTransaction(transaction.getFkTerminalTransaction());
                    transactionEntity.setFkUserTransaction(transaction.getFkUserTransaction());
                    transactionEntity.setFkEventTransaction(transaction.getFkEventTransaction());
                    transactionEntity.setFkAccountTransaction(transaction.getFkAccountTransaction());
                    transactionEntity.setFkOrderTransaction(transaction.getFkOrderTransaction());
                    transactionEntity.setTransactionDescription(transaction.getTransactionDescription());
                    transactionEntity.setTransactionPoints(transaction.getTransactionPoints());
                    transactionEntity.setTransactionValue(transaction.getTransactionValue());
                    transactionEntity.setTransactionPointUnitValue(transaction.getTransactionPointUnitValue());
                    transactionEntity.setTransactionWaiterCommissionPoints(transaction.getTransactionWaiterCommissionPoints());
                    transactionEntity.setTransactionSystemCommissionPoints(transaction.getTransactionSystemCommissionPoints());
                    transactionEntity.setTransactionTipPoints(transaction.getTransactionTipPoints());
                    transactionEntity.setTransactionNewPointsBalance(transaction.getTransactionNewPointsBalance());
                    transactionEntity.setTransactionType(transaction.getTransactionType());
                    transactionEntity.setTransactionStatus(transaction.getTransactionStatus());
                    transactionEntity.setTransactionStatusHistory(transaction.getTransactionStatusHistory());
                    transactionEntity.setTransactionDate(transaction.getTransactionDate());
                    transactionEntity.setAlreadySynced(true);
                    transactionEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);
                    transactionEntity.setTransactionRealPoints(transaction.getTransactionRealPoints());
                    transactionEntity.setTransactionComplimentaryPoints(transaction.getTransactionComplimentaryPoints());
                    transactionEntity.setTransactionPromotionalPoints(transaction.getTransactionPromotionalPoints());

                    // The payment method and order link are set only when the server supplies
                    // them, leaving the entity's own defaults otherwise.
                    if (transaction.getIdPaymentMethod() != null) {
                        transactionEntity.setIdPaymentMethod(transaction.getIdPaymentMethod());
                    }

                    if (transaction.getOrder() != null) {
                        transactionEntity.setFkOrderOffTransaction(transaction.getOrder().getOrderIdOrderTerminal());
                    }

                    // An existing row with the same off id is updated with this newly built entity
                    // instead of inserting a duplicate.
                    if (Globals.getTransactionDao().getTransactionByIdOff(transactionEntity.getIdTransactionOff()) == null) {
                        Globals.getTransactionDao().insertTransaction(transactionEntity);
                    } else {
                        Globals.getTransactionDao().updateTransaction(transactionEntity);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Converts server transactions to entities without storing them. An item that fails to map is
     * added as null, since the single-item mapper catches its own errors; a null input list
     * returns null.
     */
    public List<TransactionEntity> mapTransactionListToTransactionEntityList(List<Transaction> transactionList) {
        List<TransactionEntity> transactionEntityList = null;

        try {
            transactionEntityList = new ArrayList<>();

            for (Transaction transaction : transactionList) {
                transactionEntityList.add(mapTransactionToTransactionEntity(transaction));
            }
        } catch (Exception e) {
            e.printStackTrace();
            transactionEntityList = null;
        }

        return transactionEntityList;
    }

    /**
     * Same field mapping as saveTransactionsToLocalDatabase, marking the entity synced with a full
     * attempt count, but it writes nothing; any exception, such as a null input, returns null.
     */
    public TransactionEntity mapTransactionToTransactionEntity(Transaction transaction) {
        TransactionEntity transactionEntity = null;

        try {
            transactionEntity = new TransactionEntity();
            transactionEntity.setIdTransactionOff(transaction.getTransactionIdTransactionTerminal());
            transactionEntity.setIdTransaction(transaction.getIdTransaction());
            transactionEntity.setFkTerminalTransaction(transaction.getFkTerminalTransaction());
            transactionEntity.setFkUserTransaction(transaction.getFkUserTransaction());
            transactionEntity.setFkEventTransaction(transaction.getFkEventTransaction());
            transactionEntity.setFkAccountTransaction(transaction.getFkAccountTransaction());
            transactionEntity.setFkOrderTransaction(transaction.getFkOrderTransaction());
            transactionEntity.setTransactionDescription(transaction.getTransactionDescription());
            transactionEntity.setTransactionPoints(transaction.getTransactionPoints());
            transactionEntity.setTransactionValue(transaction.getTransactionValue());
            transactionEntity.setTransactionPointUnitValue(transaction.getTransactionPointUnitValue());
            transactionEntity.setTransactionWaiterCommissionPoints(transaction.getTransactionWaiterCommissionPoints());
            transactionEntity.setTransactionSystemCommissionPoints(transaction.getTransactionSystemCommissionPoints());
            transactionEntity.setTransactionTipPoints(transaction.getTransactionTipPoints());
            transactionEntity.setTransactionNewPointsBalance(transaction.getTransactionNewPointsBalance());
            transactionEntity.setTransactionType(transaction.getTransactionType());
            transactionEntity.setTransactionStatus(transaction.getTransactionStatus());
            transactionEntity.setAlreadySynced(true);
            transactionEntity.setTransactionStatusHistory(transaction.getTransactionStatusHistory());
            transactionEntity.setTransactionDate(transaction.getTransactionDate());
            transactionEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);
            transactionEntity.setTransactionRealPoints(transaction.getTransactionRealPoints());
            transactionEntity.setTransactionComplimentaryPoints(transaction.getTransactionComplimentaryPoints());
            transactionEntity.setTransactionPromotionalPoints(transaction.getTransactionPromotionalPoints());

            if (transaction.getIdPaymentMethod() != null) {
                transactionEntity.setIdPaymentMethod(transaction.getIdPaymentMethod());
            }

            if (transaction.getOrder() != null) {
                transactionEntity.setFkOrderOffTransaction(transaction.getOrder().getOrderIdOrderTerminal());
            }
        } catch (Exception e) {
            e.printStackTrace();
            transactionEntity = null;
        }

        return transactionEntity;
    }

    /**
     * Only a row whose status is FINALIZADA, in any letter case, can be cancelled; it becomes
     * CANCELADA with the caller-computed balance, is marked unsynced with a fresh attempt count so
     * the change is sent again, and is updated in place. A null status throws out of this method,
     * since there is no try around the check. The card's account values are not touched here.
     */
    public void cancelRecharge(TransactionEntity transactionEntity, double newBalance,
                               CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {

        if (transactionEntity.getTransactionStatus().equalsIgnoreCase("FINALIZADA")) {
            transactionEntity.setTransactionStatus("CANCELADA");
            transactionEntity.setAlreadySynced(false);
            transactionEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);
            transactionEntity.setTransactionNewPointsBalance(newBalance);

            // Runs after the status change so the appended history entry records CANCELADA rather
            // than FINALIZADA.
            modifyTransactionHistory(transactionEntity);
            Globals.getTransactionDao().updateTransaction(transactionEntity);
            callbackResponseStatusAndMessage.onGetResponse(true, "Recarga cancelada correctamente.");
        } else {
            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo cancelar la recarga.");
        }

    }

    /**
     * Resends every row the DAO reports as having errors, marking a row synced when its send
     * succeeds and updating it either way. The final success callback runs once the loop has
     * started a send for every row and does not depend on the per-row outcomes. An empty or null
     * result reports status false with a message.
     */
    public void sendAllTransactionsWithErrors(SharedPreferences preferences, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        List<TransactionEntity> transactionEntityList = Globals.getTransactionDao().getTransactionsWithErrors();

        if (transactionEntityList != null && !transactionEntityList.isEmpty()) {
            for (TransactionEntity transactionEntity : transactionEntityList) {
                sendElementWithErrors(TransactionViewModel.mapTransactionEntityToTransaction(transactionEntity),
                        preferences,
                        new CallbackFactory.CallbackResponseStatusAndMessage() {
                            @Override
                            public void onGetResponse(Boolean status, String message) {
                                if (status) {
                                    transactionEntity.setAlreadySynced(true);
                                }

                                Globals.getTransactionDao().updateTransaction(transactionEntity);
                            }
                        });
            }

            callbackResponseStatusAndMessage.onGetResponse(true, "Transacciones con errores enviadas correctamente.");
        } else {
            callbackResponseStatusAndMessage.onGetResponse(false, "No hay transacciones con errores para enviar.");
        }
    }

    /**
     * Records a refund of the card's real plus promotional points as one finalized row with a
     * recorded balance of 0; complimentary points are excluded from the total and recorded as 0.
     * Example: real 40, promotional 10, complimentary 5 gives a total of 50, with 40 and 10 in
     * their buckets and 0 complimentary. The card's account object is not changed here. Checks run
     * in order card, account, positive total, then terminal and user ids, each with its own
     * failure message.
     */
    public void refundMoney(SharedPreferences preferences,
                            CardInformation cardToRefund,
                            int paymentMethodId,
                            String observations,
                            CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {

        if (cardToRefund != null) {

            if (cardToRefund.getAccount() != null) {
                double real_points = cardToRefund.getAccount().getAccountRealPoints();
                double promotional_points = cardToRefund.getAccount().getAccountPromotionalPoints();
                double total = real_points + promotional_points;

                // A card holding only complimentary points has a total of 0 and is refused here.
                if (total > 0) {
                    int currentTerminalId = preferences.getInt("currentTerminalId", 0);
                    int userId = preferences.getInt("userId", 0);

                    if (currentTerminalId != 0 && userId != 0) {
                        try {
                            TransactionEntity transactionEntity = new TransactionEntity();
                            // The total is passed twice and the empty JSON history is filled in
                            // right after, as with recharges.
                            transactionEntity.setRefundMoneyTransactionData(
                                    total,
                                    false,
                                    currentTerminalId,
                                    userId,
                                    total,
                                    cardToRefund.getAccount().getIdAccount(),
                                    paymentMethodId,
                                    observations,
                                    "[]",
                                    cardToRefund.getIdEvent(),
                                    0.0,
                                    "FINALIZADA",
                                    cardToRefund.getCardRfid(),
                                    real_points,
                                    0.0,
                                    promotional_points);

                            // History is appended before the insert so the stored row carries a
                            // FINALIZADA entry.
                            TransactionViewModel.modifyTransactionHistory(transactionEntity);
                            Globals.getTransactionDao().insertTransaction(transactionEntity);
                            callbackResponseStatusAndMessage.onGetResponse(true, "Devolución realizada correctamente.");
                        } catch (Exception e) {
                            e.printStackTrace();
                            callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo realizar la devolución, por favor intenta de nuevo.");
                        }
                    } else {
                        callbackResponseStatusAndMessage.onGetResponse(false, "No se pudo obtener el id del terminal o del usuario.");
                    }
                } else {
                    callbackResponseStatusAndMessage.onGetResponse(false, "El monto a devolver debe ser mayor a 0.");
                }

            } else {
                callbackResponseStatusAndMessage.onGetResponse(false, "No se puede realizar la devolución, la tarjeta no tiene una cuenta asociada.");
            }

        } else {
            callbackResponseStatusAndMessage.onGetResponse(false, "No se puede realizar la devolución, la tarjeta no tiene información.");
        }
    }
}
