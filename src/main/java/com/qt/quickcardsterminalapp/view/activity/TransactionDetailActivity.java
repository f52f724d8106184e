/*
 * Shows the details of one transaction, loaded through TransactionViewModel by the id in the
 * "currentTransaction" extra, and formats amounts with the event currency read from shared
 * preferences. A finished recharge can be cancelled by tapping the points card that paid it. The
 * cancel button opens a confirmation, which arms isListeningNFC. Foreground dispatch then delivers
 * the tag to onNewIntent, processNewIntent checks the card on a single-thread executor, and
 * cancelTransaction subtracts the recharge, writes the card and reports the new balance to the
 * view model. If that write fails, the reduced card data is kept in cardInformationBackup and a
 * later tap routed through processRecoveryNewIntent rewrites it.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.ActivityTransactionDetailBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.TranslateVariablesToUserInterfaceUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.viewmodel.TransactionViewModel;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One onClick handles all three buttons, choosing the branch by comparing the clicked view's id
 * with the binding's button ids.
 */
public class TransactionDetailActivity extends AppCompatActivity implements View.OnClickListener{
    // Local
    private NfcAdapter nfcAdapter;
    /**
     * Relaunches this same activity with SINGLE_TOP, so a tag found while the screen is in front
     * arrives in onNewIntent on the existing instance; it stays null when the device has no NFC
     * adapter.
     */
    private PendingIntent pendingIntent;
    /**
     * Set only when the detail request succeeds; the cancel button becomes visible only after
     * that, so the card flow always has a transaction to read.
     */
    private TransactionEntity currentTransaction;
    /**
     * Card contents with balances already reduced, kept after a failed card write so the recovery
     * tap can write them again; cleared once recovery ends or the user declines it.
     */
    private CardInformation cardInformationBackup;
    /**
     * Loaded synchronously by getEvent before the detail request; when it is null amounts are
     * shown as raw numbers and card cancellation is refused.
     */
    private Event currentEvent;
    private DialogFactory dialogFactory;

    // View Model
    private TransactionViewModel transactionViewModel;
    private SharedPreferences sharedPreferences;
    private LoadingDialog loaderDialog;

    // Views
    private TextView transactionIdTextView, transactionDateTextView, transactionStatusTextView, transactionTotalTextView,
            transactionTypeTextView, transactionDescriptionTextView, transactionObservationTextView,
            transactionTerminalTextView, transactionUserTextView, transactionPaymentMethodTextView, transactionTipPointsTextView,
            transactionCardRfidTextView;
    private Button orderDetailBtn;
    private ImageButton goBackBtn, cancelTransactionBtn;

    // Variables
    private Boolean isListeningNFC = false;
    /**
     * Decides, together with isListeningNFC, what onNewIntent does with a tag: not listening
     * ignores it, listening without recovery cancels the recharge, and listening in recovery
     * rewrites the backup.
     */
    private Boolean isRecoveryProcess = false;

    // ExecutorService
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    // View
    ActivityTransactionDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set here and then replaced by the binding's root below, so the views on
        // screen are the binding's views, which are the ones wired up afterwards.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_detail);
        binding = ActivityTransactionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        constructCurrentComponents();
    }

    /**
     * getEvent must run before getTransactionInformation so the currency config is ready when the
     * detail callback formats the totals.
     */
    private void constructCurrentComponents() {
        transactionViewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        sharedPreferences = this.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        loaderDialog = new LoadingDialog(TransactionDetailActivity.this);
        dialogFactory = new DialogFactory(TransactionDetailActivity.this);

        transactionIdTextView = binding.transactionDetailIdTextView;
        transactionDateTextView = binding.transactionDetailDateTextView;
        transactionStatusTextView = binding.transactionDetailTransactionStatusTextView;
        transactionTypeTextView = binding.transactionDetailTransactionTypeTextView;
        transactionDescriptionTextView = binding.transactionDetailDescriptionTextView;
        transactionObservationTextView = binding.transactionDetailObservationTextView;
        transactionTerminalTextView = binding.transactionDetailTerminalTextView;
        transactionUserTextView = binding.transactionDetailUserTextView;
        transactionPaymentMethodTextView = binding.transactionDetailPaymentMethodTextView;
        transactionTipPointsTextView = binding.transactionDetailTipPointsTextView;
        transactionTotalTextView = binding.transactionDetailTotalPointsTextView;
        transactionCardRfidTextView = binding.transactionDetailTransactionCardRfidTextView;
        orderDetailBtn = binding.transactionDetailOrderDetailBtn;
        goBackBtn = binding.transactionDetailGoBackBtn;
        cancelTransactionBtn = binding.transactionDetailCancelButton;

        // Listeners
        goBackBtn.setOnClickListener(this);
        // The order detail button stays hidden until verifyButtonsVisibility finds an order id on
        // the loaded transaction.
        orderDetailBtn.setOnClickListener(this);
        cancelTransactionBtn.setOnClickListener(this);

        // Get transaction information
        String transactionId = getIntent().getStringExtra("currentTransaction");

        if (transactionId == null) {
            finish();
        }

        // NFC
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // Without an adapter pendingIntent stays null and onResume skips foreground dispatch, so
        // no tag ever reaches onNewIntent and cancellation by card cannot proceed.
        if (nfcAdapter == null) {
            Toast.makeText(this, "Dispositivo no soporta NFC", Toast.LENGTH_SHORT).show();
        } else {
            // FLAG_MUTABLE lets the system add the discovered tag as an extra to this intent,
            // which processNewIntent later reads through EXTRA_TAG.
            pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }

        // Get the current event
        getEvent();

        // Get transaction information
        getTransactionInformation(transactionId);
    }

    /**
     * Tags are delivered here by foreground dispatch; any tap while isListeningNFC is false is
     * dropped.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (isListeningNFC) {
            if(!isRecoveryProcess) {
                processNewIntent(intent);
            } else {
                processRecoveryNewIntent(intent);
            }
        }
    }

    /**
     * Clears isListeningNFC first so a second tap during processing is ignored, shows the NFC
     * loader, and reads the tag on the executor to keep card I/O off the main thread. Each failed
     * check posts one error to the UI and stops; only when all of them pass does cancelTransaction
     * run on the UI thread.
     */
    private void processNewIntent(Intent intent) {
        isListeningNFC = false;

        runOnUi(() -> {
            dialogFactory.setNFCAlertLoader(true);
        });

        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // The first value is the card RFID, which the recovery path compares with the backup's
            // RFID, and the second is the encoded content decoded below; a null second value means
            // nothing usable was read.
            Pair<String, String> cardInformationPair = NFCUtils.getCardInformationFromTag(tag);

            if (cardInformationPair.second == null) {
                runOnUi(() -> {
                    handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                });
                return;
            }

            try {
                CardInformation cardInformation = NFCUtils.decodeTagContentToCardInformation(cardInformationPair.second);

                if (cardInformation == null) {
                    runOnUi(() -> {
                        handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                    });
                    return;
                }

                // A card passes when its type is either the code "1" or that literal label;
                // anything else is rejected as not being a points card.
                if (!cardInformation.getCardType().equals("1") && !cardInformation.getCardType().equals("TARJETA DE PUNTOS")) {
                    runOnUi(() -> {
                        handleError("La tarjeta que estás intentando usar no es de tipo puntos, por favor intenta con una tarjeta de tipo puntos.");
                    });
                    return;
                }

                // The card's account id must equal the account stored on the transaction; a
                // transaction with no account id is always rejected.
                if (currentTransaction.getFkAccountTransaction() == null || currentTransaction.getFkAccountTransaction() != cardInformation.getAccount().getIdAccount()) {
                    runOnUi(() -> {
                        handleError("La tarjeta que estás intentando usar no es la misma que la que se utilizó para pagar la orden.");
                    });
                    return;
                }

                // verifyIfIsTheSameEvent posts its own error message, so this only has to stop.
                if(!verifyIfIsTheSameEvent(cardInformation)) {
                    return;
                }

                // The write and the view model call happen inside cancelTransaction on the UI
                // thread.
                runOnUi(() -> {
                    cancelTransaction(tag, cardInformation);
                });
            } catch (Exception e) {
                // Any exception while decoding or checking ends in the same generic retry message
                // and closes the NFC modal.
                Log.d("CONTROL", e.getMessage());
                runOnUi(() -> {
                    handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                });
            }
        });
    }

    /**
     * Clears both flags so later taps follow the normal path again. The physical card is accepted
     * only when its RFID equals the backup's RFID; the backup is then written as a whole, without
     * reading or checking what the card currently holds.
     */
    private void processRecoveryNewIntent(Intent intent) {
        isListeningNFC = isRecoveryProcess = false;

        runOnUi(() -> {
            dialogFactory.setNFCAlertLoader(true);
        });

        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> cardInformationPair = NFCUtils.getCardInformationFromTag(tag);

            if (!cardInformationBackup.getCardRfid().equals(cardInformationPair.first)) {
                runOnUi(() -> {
                    closeNFCModal();
                    dialogFactory.createErrorAlert("Error", "La tarjeta no coincide con la tarjeta de respaldo");
                });
                return;
            }

            // An empty or null serialization aborts before anything is written, and the backup is
            // left in place.
            String cardInformationJson = CardInformation.translateDataToJson(cardInformationBackup);

            if (cardInformationJson == null || cardInformationJson.isEmpty()) {
                runOnUi(() -> {
                    closeNFCModal();
                    dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                });
                return;
            }

            boolean result = NFCUtils.writeCardInformation(tag, cardInformationJson);


            runOnUi(() -> {
                if (result) {
                    // The backup's balance was already reduced by cancelTransaction, so it is what
                    // gets reported as the new balance.
                    transactionViewModel.cancelRecharge(currentTransaction, cardInformationBackup.getAccount().getAccountCurrentPointsBalance(), new CallbackFactory.CallbackResponseStatusAndMessage() {
                        @Override
                        public void onGetResponse(Boolean status, String message) {
                            closeNFCModal();

                            if (status) {
                                BigDecimal currentPoints = new BigDecimal(cardInformationBackup.getAccount().getAccountCurrentPointsBalance());

                                dialogFactory.createSuccessAlert("Recarga cancelada exitosamente", "Recarga cancelada correctamente, tu nuevo saldo es: " + GeneralUtils.formatCurrencyFromCurrentCurrency(currentPoints, currentEvent.getEventCurrencyConfig(), true) + " puntos", view -> {
                                    dialogFactory.alertDialog.dismiss();
                                    navigateBackToMain();
                                });
                            } else {
                                // Reached after the card was written successfully, so the card
                                // already holds the reduced balance while the server call failed.
                                dialogFactory.createErrorAlert("Error", "No se pudo cancelar la recarga pero los puntos ya han sido restados, contacte con un administrador.");
                            }

                            // Cleared on both outcomes so a stale backup can never be written
                            // twice.
                            cardInformationBackup = null;
                        }
                    });
                } else {
                    closeNFCModal();
                    cardInformationBackup = null;
                    dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                }
            });
        });
    }

    /**
     * Null filters and tech lists ask for every tag to be sent to this activity while it is in the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    /**
     * shutdownNow interrupts any card read still queued or running when the screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdownNow();
    }

    /**
     * Shows a loader, then on success stores the transaction and fills every field inside one try
     * block. An exception there logs and leaves the rest unfilled, including the button visibility
     * step at its end. On error the loader closes and the server message is shown.
     */
    private void getTransactionInformation(String transactionId) {
        loaderDialog.openLoadingDialog("Cargando detalle de la transacción");
        transactionViewModel.getTransactionDetail(transactionId, new CallbackFactory.CallbackResponseObjectOrError<TransactionEntity>() {
            @Override
            public void onGetResponse(Boolean status, TransactionEntity returnObject) {
                loaderDialog.closeLoadingDialog();

                if (status) {
                    currentTransaction = returnObject;
                    try {
                        if (currentEvent != null) {
                            BigDecimal transactionTotal = new BigDecimal(returnObject.getTransactionPoints());
                            BigDecimal transactionTipPoints = new BigDecimal(returnObject.getTransactionTipPoints());

                            // Type "1" totals use the two-argument formatter, while other types
                            // pass true as a third argument; tips always pass true.
                            if (returnObject.getTransactionType().equalsIgnoreCase("1")) {
                                transactionTotalTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(transactionTotal, currentEvent.getEventCurrencyConfig()));
                            } else {
                                transactionTotalTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(transactionTotal, currentEvent.getEventCurrencyConfig(), true));
                            }

                            transactionTipPointsTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(transactionTipPoints, currentEvent.getEventCurrencyConfig(), true));
                        } else {
                            // Without an event there is no currency config, so the raw numbers are
                            // shown through string concatenation.
                            transactionTipPointsTextView.setText("" + returnObject.getTransactionTipPoints());
                            transactionTotalTextView.setText("" + returnObject.getTransactionPoints());
                        }
                        transactionIdTextView.setText(returnObject.getIdTransactionOff());
                        transactionDateTextView.setText(returnObject.getTransactionDate());
                        transactionStatusTextView.setText(TranslateVariablesToUserInterfaceUtils.translateTransactionStatus(returnObject.getTransactionStatus()));
                        // Type "1" is labelled as a recharge and "5" as a refund; every other type
                        // falls through to points payment.
                        if (returnObject.getTransactionType().equalsIgnoreCase("1")) {
                            transactionTypeTextView.setText("Recarga");
                        } else if (returnObject.getTransactionType().equalsIgnoreCase("5")) {
                            transactionTypeTextView.setText("Devolución");
                        } else {
                            transactionTypeTextView.setText("Pago de puntos");
                        }
                        transactionDescriptionTextView.setText(returnObject.getTransactionDescription());
                        transactionObservationTextView.setText(returnObject.getObservations());
                        transactionTerminalTextView.setText("" + returnObject.getFkTerminalTransaction());
                        transactionUserTextView.setText("" + returnObject.getFkUserTransaction());
                        // A null payment method shows an empty field instead of the text "null".
                        transactionPaymentMethodTextView.setText(returnObject.getIdPaymentMethod() != null ? returnObject.getIdPaymentMethod() + "" : "");
                        if (returnObject.getTransactionCardRfid() != null && !returnObject.getTransactionCardRfid().isEmpty()) {
                            String cardRfid = returnObject.getTransactionCardRfid();
                            // Only the last five characters are kept: "04A1B2C3D4" becomes
                            // "...2C3D4". Ids shorter than five characters are shown whole.
                            if (cardRfid.length() >= 5) {
                                cardRfid = "..." + cardRfid.substring(cardRfid.length() - 5);
                            }

                            transactionCardRfidTextView.setText(cardRfid);
                        } else {
                            transactionCardRfidTextView.setText("");
                        }

                        verifyButtonsVisibility();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                loaderDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", errorMessage);
            }
        });
    }

    private void verifyButtonsVisibility() {
        // Cancel is offered only for a transaction whose status is "FINALIZADA" and whose type is
        // "1", both compared case-insensitively.
        if (currentTransaction.getTransactionStatus().equalsIgnoreCase("FINALIZADA") && currentTransaction.getTransactionType().equalsIgnoreCase("1")) {
            cancelTransactionBtn.setVisibility(View.VISIBLE);
        } else {
            cancelTransactionBtn.setVisibility(View.GONE);
        }

        if (currentTransaction.getFkOrderOffTransaction() != null && !currentTransaction.getFkOrderOffTransaction().isEmpty()) {
            orderDetailBtn.setVisibility(View.VISIBLE);
        } else {
            orderDetailBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the event JSON saved under "currentEvent" and fills a default currency config when it
     * is missing, so later formatting calls always have one. The returned flag is ignored by its
     * caller.
     */
    private boolean getEvent() {
        String currentEventStored = sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();
        if (currentEventStored != null) {
            Type type = new TypeToken<Event>() {}.getType();
            currentEvent = gson.fromJson(currentEventStored, type);
            if (currentEvent != null) {
                if (currentEvent.getEventCurrencyConfig() == null) {
                    currentEvent.setEventCurrencyConfigByDefault();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the UI thread after processNewIntent's checks. It subtracts the recharge from the
     * card's total balance and from its real, complimentary and promotional parts, refuses if any
     * result is negative, writes the card, and only after a good write reports to the view model.
     */
    private void cancelTransaction(Tag tag, CardInformation cardInformation) {
        if (cardInformation == null || cardInformation.getAccount() == null) {
            return;
        }

        // Example: a card balance of 100 and a recharge value of 30 leave 70; each part is checked
        // the same way, so real points of 50 minus 60 give -10 and stop the cancellation.
        double finalCurrentBalance = cardInformation.getAccount().getAccountCurrentPointsBalance() - currentTransaction.getTransactionValue();

        double transactionRealPoints = currentTransaction.getTransactionRealPoints();
        double transactionComplimentaryPoints = currentTransaction.getTransactionComplimentaryPoints();
        double transactionPromotionalPoints = currentTransaction.getTransactionPromotionalPoints();

        double finalRealPointsBalance = cardInformation.getAccount().getAccountRealPoints() - transactionRealPoints;
        double finalComplimentaryPointsBalance = cardInformation.getAccount().getAccountComplimentaryPoints() - transactionComplimentaryPoints;
        double finalPromotionalPointsBalance = cardInformation.getAccount().getAccountPromotionalPoints() - transactionPromotionalPoints;

        // These checks run before anything is changed, so a refusal leaves both the card object
        // and the card itself untouched.
        if (finalCurrentBalance < 0) {
            closeNFCModal();

            dialogFactory.createErrorAlert("Error", "No se puede cancelar la recarga debido a que el saldo actual es menor al valor de la recarga.");
            return;
        }

        if (finalRealPointsBalance < 0) {
            closeNFCModal();

            dialogFactory.createErrorAlert("Error", "No se puede cancelar la recarga debido a que el saldo de puntos reales actual es menor al valor de la recarga.");
            return;
        }

        if (finalComplimentaryPointsBalance < 0) {
            closeNFCModal();

            dialogFactory.createErrorAlert("Error", "No se puede cancelar la recarga debido a que el saldo de puntos de cortesía actual es menor al valor de la recarga.");
            return;
        }

        if (finalPromotionalPointsBalance < 0) {
            closeNFCModal();

            dialogFactory.createErrorAlert("Error", "No se puede cancelar la recarga debido a que el saldo de puntos promocionales actual es menor al valor de la recarga.");
            return;
        }

        // Mutates the decoded card object in place; the same object becomes the backup if the
        // write fails.
        cardInformation.getAccount().setAccountCurrentPointsBalance(finalCurrentBalance);
        cardInformation.getAccount().setAccountRealPoints(finalRealPointsBalance);
        cardInformation.getAccount().setAccountComplimentaryPoints(finalComplimentaryPointsBalance);
        cardInformation.getAccount().setAccountPromotionalPoints(finalPromotionalPointsBalance);

        String keys = CardInformation.translateDataToJson(cardInformation);

        if (keys == null || keys.isEmpty()) {
            closeNFCModal();
            dialogFactory.createErrorAlert("Error", "No se pudo cancelar la recarga, por favor intenta de nuevo.");
            return;
        }

        boolean result = NFCUtils.writeCardInformation(tag, keys);

        if (result) {
            // The server is told the total balance computed here, matching what was just written
            // to the card.
            transactionViewModel.cancelRecharge(currentTransaction, finalCurrentBalance, new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean status, String message) {
                    if (status) {
                        closeNFCModal();

                        BigDecimal currentPoints = new BigDecimal(cardInformation.getAccount().getAccountCurrentPointsBalance());

                        dialogFactory.createSuccessAlert("Recarga cancelada exitosamente", "Recarga cancelada correctamente, tu nuevo saldo es: " + GeneralUtils.formatCurrencyFromCurrentCurrency(currentPoints, currentEvent.getEventCurrencyConfig(), true) + " puntos", view -> {
                            dialogFactory.alertDialog.dismiss();
                            navigateBackToMain();
                        });
                    } else {
                        closeNFCModal();
                        dialogFactory.createErrorAlert("Error", "No se pudo cancelar la recarga pero los puntos ya han sido retornados, contacte con un administrador.");
                    }
                }
            });
        } else {
            // A failed write may leave the card half written, so the reduced data is kept as the
            // backup and the user is offered a rewrite while this screen is still open.
            closeNFCModal();
            cardInformationBackup = cardInformation;

            String message = "Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita. Si no lo haces en este momento ya no lo podrás hacer. ¿Estás listo para volver a escribir la información en la tarjeta?";

            // Of the two listeners, one opens a second confirmation whose choices either discard
            // the backup or arm the recovery tap, and the other arms the recovery tap directly.
            dialogFactory.createWarningAlert("Advertencia", message, false, false, null, view -> {
                dialogFactory.alertDialog.dismiss();
                dialogFactory.createConfirmRecoveryCardDialog(view1 -> {
                    dialogFactory.alertDialog.dismiss();
                    cardInformationBackup = null;
                }, view1 -> {
                    isRecoveryProcess = isListeningNFC = true;
                    dialogFactory.alertDialog.dismiss();

                    // Closing this prompt stops listening but leaves isRecoveryProcess set, so the
                    // next armed tap still goes to the recovery path.
                    dialogFactory.createNFCAlert(view2 -> {
                        dialogFactory.alertDialog.dismiss();
                        isListeningNFC = false;
                    }, "Estás reescribiendo la información", null);
                });
            }, view -> {
                isRecoveryProcess = isListeningNFC = true;
                dialogFactory.alertDialog.dismiss();

                dialogFactory.createNFCAlert(view1 -> {
                    dialogFactory.alertDialog.dismiss();
                    isListeningNFC = false;
                }, "Estás reescribiendo la información", null);
            }, null);
        }
    }

    /**
     * Shows a confirmation; confirming arms isListeningNFC and opens the NFC prompt with the
     * recharge amount, formatted when an event is loaded and raw otherwise.
     */
    private void cancelTransactionAlert() {
        dialogFactory.createCancelOrderAlert("Cancelar recarga", "¿Está seguro que desea cancelar la recarga?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogFactory.alertDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogFactory.alertDialog.dismiss();
                        String observation = dialogFactory.cancelObservations.getText().toString();

                        isListeningNFC = true;
                        // The double value is turned into a BigDecimal only so it can be
                        // formatted.
                        BigDecimal total = new BigDecimal(currentTransaction.getTransactionValue());


                        dialogFactory.createNFCAlert(view1 -> {
                            dialogFactory.alertDialog.dismiss();
                            isListeningNFC = false;
                        }, "Cancelando una recarga por: ", currentEvent != null ? GeneralUtils.formatCurrencyFromCurrentCurrency(total, currentEvent.getEventCurrencyConfig()) : "" + currentTransaction.getTransactionValue());
                    }
                });
    }

    /**
     * The back and order detail buttons both start MainActivity with NEW_TASK and CLEAR_TOP and
     * finish this screen, while the cancel button only opens the confirmation.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == binding.transactionDetailGoBackBtn.getId()) {
            Intent intent = new Intent(TransactionDetailActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();
        } else if(id == binding.transactionDetailOrderDetailBtn.getId()) {
            Intent intent = new Intent(TransactionDetailActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();
        } else if (id == binding.transactionDetailCancelButton.getId()) {
            // Cancel transaction
            cancelTransactionAlert();
        }
    }

    /**
     * Called on the executor thread, so errors are posted with runOnUi. It returns true only when
     * an event is loaded and its id equals the card's event id.
     */
    private Boolean verifyIfIsTheSameEvent(CardInformation cardInformation) {
        if (currentEvent != null) {
            if (currentEvent.getIdEvent() != cardInformation.getIdEvent()) {
                runOnUi(() -> {
                    handleError("La tarjeta no pertenece al evento actual.");
                });
                return false;
            } else {
                return true;
            }
        } else {
            runOnUi(() -> {
                handleError("Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente.");
            });
            return false;
        }
    }

    /**
     * Closes the NFC modal before the error alert opens, so the alert does not stack on the
     * prompt.
     */
    private void handleError(String errorMessage) {
        closeNFCModal();

        dialogFactory.createErrorAlert("Error", errorMessage);
    }

    /**
     * Stops the loader, vibrates for 300 ms and dismisses whichever dialog the factory currently
     * holds in alertDialog.
     */
    private void closeNFCModal() {
        dialogFactory.setNFCAlertLoader(false);
        NFCUtils.vibrate(TransactionDetailActivity.this, 300L);
        dialogFactory.alertDialog.dismiss();
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and removes the
     * screens above it.
     */
    private void navigateBackToMain() {
        Intent intent = new Intent(TransactionDetailActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Runs the action at once when already on the main looper and posts it otherwise, so the same
     * helpers work from the executor and from view model callbacks.
     */
    private void runOnUi(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            runOnUiThread(action);
        }
    }
}
