/*
 * Two flags decide what an NFC tap does. Foreground dispatch sends each tag back to this same
 * activity through onNewIntent, which ignores the tap unless isListeningNFC was set by the confirm
 * button or the recovery dialog. isRecoveryProcess then chooses between the normal recharge path
 * and a rewrite of the stored backup. Tag reads and writes run one after another on a single
 * background executor, and every dialog change is posted back through runOnUi. The event and the
 * payment methods are read once from shared preferences when the screen is built, and the confirm,
 * recharge and success steps reuse those fields.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.ActivitySelectRechargeInformationBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.PaymentMethod;
import com.qt.quickcardsterminalapp.util.Constants;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.viewmodel.TransactionViewModel;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Screen for recharging the amount chosen in RechargesFragment onto a points card over NFC. The
 * payment method and the description are picked here; the tapped card's balances are raised, the
 * recharge is stored locally and the card is written back, with a one-shot rewrite of the card
 * when that write fails after the recharge was already stored.
 */
public class SelectRechargeInformationActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivitySelectRechargeInformationBinding binding;
    private TransactionViewModel transactionViewModel;
    private DialogFactory dialogFactory;
    private SharedPreferences sharedPreferences;
    private Event currentEvent;
    private List<PaymentMethod> paymentMethodList;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private TextView amountToRechargeTextView;
    private TextView descriptionTitleTextView;
    private Spinner paymentMethodSpinner;
    private EditText descriptionEditText;
    private Button cancelRechargeButton;
    private Button confirmRechargeButton;
    /**
     * Read once from the "currentAmount" extra; it is both sent to the view model and shown,
     * formatted with the event's currency config.
     */
    private double amountToRecharge;
    /**
     * Filled from the event's currency config in getEvent and passed to createRechargeTransaction;
     * it keeps 0 when no event could be parsed.
     */
    private int decimalQuantity = 0;
    /**
     * Set at confirm time and read later in rechargeCard when the tap arrives, so a spinner change
     * after confirming has no effect on the pending recharge.
     */
    private PaymentMethod paymentMethodSelected;
    private String notesRecharge;
    /**
     * True only between a confirm (or a recovery start) and the next handled tap or the NFC
     * dialog's cancel.
     */
    private Boolean isListeningNFC = false;
    /**
     * Routes the next accepted tap to processRecoveryNewIntent. It is cleared at the start of that
     * method and when the recovery NFC dialog is cancelled.
     */
    private boolean isRecoveryProcess = false;
    /**
     * Recharged card data already stored as a transaction whose write to the tag failed; it is
     * kept only until a recovery write is tried or the user declines.
     */
    private CardInformation cardInformationBackup;
    /**
     * One thread, so a tag write can never overlap a read. shutdownNow in onDestroy drops queued
     * tasks and interrupts a running one.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_recharge_information);
        binding = ActivitySelectRechargeInformationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        constructCurrentComponents();
    }

    private void constructCurrentComponents() {
        sharedPreferences = getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        dialogFactory = new DialogFactory(this);
        transactionViewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        amountToRechargeTextView = binding.selectRechargeInformationAmountToRechargeTextView;
        descriptionTitleTextView = binding.selectRechargeInformationDescriptionTitleTextView;
        paymentMethodSpinner = binding.selectRechargeInformationPaymentMethodTypeSpinner;
        descriptionEditText = binding.selectRechargeInformationDescriptionEditText;
        cancelRechargeButton = binding.selectRechargeInformationCancelRechargeButton;
        confirmRechargeButton = binding.selectRechargeInformationConfirmRechargeButton;
        cancelRechargeButton.setOnClickListener(this);
        confirmRechargeButton.setOnClickListener(this);

        // RechargesFragment only opens this screen with an amount above 0, already kept within the
        // event's min, max and step.
        amountToRecharge = getIntent().getDoubleExtra("currentAmount", 0);

        // Must run before the amount is formatted, because formatting reads currentEvent's
        // currency config.
        getEvent();
        amountToRechargeTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(
                BigDecimal.valueOf(amountToRecharge), currentEvent.getEventCurrencyConfig()));
        // Relies on dialogFactory, built above, to show its error alert when no payment methods
        // are stored.
        getPaymentMethods();

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // Without an adapter no pending intent is built, and onResume and onPause skip dispatch.
        // Taps never reach onNewIntent, and confirming only opens the NFC dialog.
        if (nfcAdapter == null) {
            Toast.makeText(this, "Dispositivo no soporta NFC", Toast.LENGTH_SHORT).show();
        } else {
            // The intent targets this same class with SINGLE_TOP, so while this activity is on top
            // a tap is delivered to onNewIntent instead of starting a new instance. FLAG_MUTABLE
            // lets the system add the tag extra to it.
            pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == confirmRechargeButton.getId()) {
            handleConfirmRecharge();
        } else if (view.getId() == cancelRechargeButton.getId()) {
            // Cancelling leaves without any transaction, because nothing has been stored before a
            // tap.
            navigateToMain();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdownNow();
    }

    /**
     * The payment method is taken from the spinner at confirm time; its observations flag decides
     * whether the description may stay empty.
     */
    private void handleConfirmRecharge() {
        int position = paymentMethodSpinner.getSelectedItemPosition();
        // The spinner reports INVALID_POSITION when it has no items. For example, an empty
        // paymentMethodList gives an adapter count of 0, so confirming shows this error instead of
        // listening.
        if (position == AdapterView.INVALID_POSITION) {
            dialogFactory.createErrorAlert("Error", "Debes seleccionar un método de pago");
            return;
        }
        paymentMethodSelected = paymentMethodList.get(position);
        notesRecharge = descriptionEditText.getText().toString();
        // The text is not trimmed, so a description of only spaces passes. A required-observations
        // method with an empty field sets the field error and returns before listening starts.
        if (paymentMethodSelected.isPaymentMethodRequiredObservations() && notesRecharge.isEmpty()) {
            descriptionEditText.setError("Campo requerido");
            return;
        }

        // Set before the dialog opens so the next tap goes to processNewIntent; isRecoveryProcess
        // is false outside recovery.
        isListeningNFC = true;
        dialogFactory.createNFCAlert(
                btnView -> {
                    // The dialog's cancel handler stops listening, so a tap after cancelling is
                    // ignored.
                    dialogFactory.alertDialog.dismiss();
                    isListeningNFC = false;
                },
                "Puntos a recargar: ",
                GeneralUtils.formatCurrencyFromCurrentCurrency(BigDecimal.valueOf(amountToRecharge),
                        currentEvent.getEventCurrencyConfig(), true)
        );
    }

    private void getEvent() {
        // A missing key falls back to a new Event with the default currency config.
        String getActualEvent = sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();
        if (getActualEvent != null) {
            Type eventType = new TypeToken<Event>(){}.getType();
            currentEvent = gson.fromJson(getActualEvent, eventType);
            if (currentEvent != null) {
                // An event stored without a currency config gets the default one, so formatting
                // and decimalQuantity have a config to read.
                if (currentEvent.getEventCurrencyConfig() == null) {
                    currentEvent.setEventCurrencyConfigByDefault();
                }
            }
        } else {
            currentEvent = new Event();
            currentEvent.setEventCurrencyConfigByDefault();
        }
        // If the stored JSON parsed to null, currentEvent stays null and decimalQuantity keeps its
        // initial 0.
        if (currentEvent != null) {
            decimalQuantity = currentEvent.getEventCurrencyConfig().getDecimalQuantity();
        }
    }

    /**
     * Fills the spinner with every payment method saved from the payment methods QR, in the
     * stored order, so a spinner position is also the index in paymentMethodList.
     */
    private void getPaymentMethods() {
        String getPaymentMethods = sharedPreferences.getString("currentPaymentMethods", null);
        Gson gson = new Gson();
        if (getPaymentMethods != null) {
            Type paymentMethodListType = new TypeToken<List<PaymentMethod>>(){}.getType();
            paymentMethodList = gson.fromJson(getPaymentMethods, paymentMethodListType);
        }
        // Covers both a missing key and JSON that parses to null. The empty list leaves the
        // spinner empty, and confirming then reports that no method was selected.
        if (paymentMethodList == null) {
            paymentMethodList = new ArrayList<>();
            dialogFactory.createErrorAlert("Error", "No se pudo obtener la información de los métodos de pago, por favor lee el QR de médios de pago y vuelve acá.");
        }

        List<String> paymentMethodAdapterSpinner = new ArrayList<>();
        for (PaymentMethod paymentMethod : paymentMethodList) {
            paymentMethodAdapterSpinner.add(paymentMethod.getPaymentMethodName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, paymentMethodAdapterSpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentMethodSpinner.setAdapter(adapter);
        paymentMethodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Relabels the description title from the chosen method. Its observation text, or
                // the default label when that text is null or empty, gets " (*)" when observations
                // are required and " (opcional)" otherwise; e.g. "Referencia" with the flag set
                // shows "Referencia (*)".
                PaymentMethod paymentMethod = paymentMethodList.get(position);
                String paymentMethodObservations = paymentMethod.getPaymentMethodObservations();
                if (paymentMethodObservations == null || paymentMethodObservations.isEmpty()) {
                    paymentMethodObservations = getString(R.string.label_select_recharge_information_description_title);
                }
                if (paymentMethod.isPaymentMethodRequiredObservations()) {
                    paymentMethodObservations = paymentMethodObservations + " (*)";
                } else {
                    paymentMethodObservations = paymentMethodObservations + " (opcional)";
                }
                descriptionTitleTextView.setText(paymentMethodObservations);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Taps while not listening are dropped, e.g. before confirm, or after an earlier tap has
        // already started processing.
        if (isListeningNFC) {
            if (!isRecoveryProcess) {
                processNewIntent(intent);
            } else {
                processRecoveryNewIntent(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // With null filters and tech lists, every discovered tag is sent to this activity, but
            // only while it is resumed.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Foreground dispatch must be disabled before the activity finishes pausing, which is
            // why this sits in onPause.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    private void processNewIntent(Intent intent) {
        // Cleared first, so a second tap while this one is processing is ignored by onNewIntent.
        isListeningNFC = false;
        // onNewIntent runs on the main thread, so runOnUi runs this inline before the background
        // read starts.
        runOnUi(() -> dialogFactory.setNFCAlertLoader(true));
        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // cardData.second holds the tag's content. cardData.first is what the recovery path
            // compares with the card's RFID.
            Pair<String, String> cardData = NFCUtils.getCardInformationFromTag(tag);
            // A blank card has no content to read
            if (cardData.second == null) {
                runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                return;
            }
            try {
                CardInformation cardInformation = NFCUtils.decodeTagContentToCardInformation(cardData.second);
                if (cardInformation == null) {
                    runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                    return;
                }
                // Only card type "1" or "TARJETA DE PUNTOS" passes. A null card type throws here
                // and ends in the catch's generic read error.
                if (!cardInformation.getCardType().equals("1") && !cardInformation.getCardType().equals("TARJETA DE PUNTOS")) {
                    runOnUi(() -> handleError("La tarjeta que estás intentando usar no es de tipo puntos, por favor intenta con una tarjeta de tipo puntos."));
                    return;
                }
                // verifyIfIsTheSameEvent posts its own error dialog, so a false result only
                // returns.
                if (!verifyIfIsTheSameEvent(cardInformation)) {
                    return;
                }

                // The recharge starts on the main thread, and its tag write is queued back onto
                // the executor.
                runOnUi(() -> rechargeCard(tag, cardInformation));
            } catch (Exception e) {
                // Any exception from decoding or the checks ends in the same generic message
                // through handleError.
                Log.d("CONTROL", "Error al leer la tarjeta: " + e.getMessage());
                runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
            }
        });
    }

    /**
     * The recharge is stored before the card is written, so a failed write leaves the
     * transaction stored and the card stale, which is why the backup and recovery path exists.
     */
    private void rechargeCard(Tag tag, CardInformation cardInformation) {
        // Passes the card as read, plus the decimals, notes, method id, amount and the method's
        // collected and promotional flags. On success the callback receives the card with its
        // balances already raised.
        transactionViewModel.createRechargeTransaction(
                sharedPreferences,
                cardInformation,
                decimalQuantity,
                notesRecharge,
                paymentMethodSelected.getIdPaymentMethod(),
                amountToRecharge,
                paymentMethodSelected.isPaymentMethodIsActualValueCollected(),
                paymentMethodSelected.isPaymentMethodIsPromotional(),
                new CallbackFactory.CallbackResponseObjectOrError<CardInformation>() {
                    @Override
                    public void onGetResponse(Boolean status, CardInformation rechargedCardInformation) {
                        // A false status, and a card that serializes to null or empty text, both
                        // end as a failed recharge with nothing written to the tag.
                        String newCardInformationString = status ? CardInformation.translateDataToJson(rechargedCardInformation) : null;
                        if (newCardInformationString == null || newCardInformationString.isEmpty()) {
                            handleError("No se pudo realizar la recarga, por favor intenta de nuevo.");
                            return;
                        }
                        // The write reuses the Tag from the original tap, so the card must still
                        // be in range; the backup exists for when it is not.
                        executor.execute(() -> {
                            boolean successWrite = NFCUtils.writeCardInformation(tag, newCardInformationString);
                            runOnUi(() -> {
                                dialogFactory.setNFCAlertLoader(false);
                                dialogFactory.alertDialog.dismiss();
                                if (successWrite) {
                                    createSuccessRechargeAlert(rechargedCardInformation);
                                } else {
                                    // The stored transaction is not undone here; the backup holds
                                    // the recharged data so the recovery dialog can offer one
                                    // rewrite.
                                    cardInformationBackup = rechargedCardInformation;
                                    createRecoveryDialog();
                                }
                            });
                        });
                    }

                    @Override
                    public void onError(String message) {
                        // View model errors close the NFC dialog and show the message, just as a
                        // read error does.
                        handleError(message);
                    }
                });
    }

    private void processRecoveryNewIntent(Intent intent) {
        // Both flags are cleared first, so each recovery allows one tap and a further tap is
        // ignored.
        isRecoveryProcess = false;
        isListeningNFC = false;
        runOnUi(() -> dialogFactory.setNFCAlertLoader(true));
        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> cardData = NFCUtils.getCardInformationFromTag(tag);
            // Only the card whose RFID matches the backup may be rewritten. Another card gets no
            // write, and this error's button returns to MainActivity with no further chance to
            // rewrite.
            if (!cardInformationBackup.getCardRfid().equals(cardData.first)) {
                runOnUi(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createErrorAlert("Error",
                            "La tarjeta no coincide con la tarjeta de respaldo");
                    dialogFactory.errorbtn.setOnClickListener(view -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    });
                });
                return;
            }
            // The backup is serialized again here, so the text written is whatever the backup
            // holds now.
            String newCardInformationString = CardInformation.translateDataToJson(cardInformationBackup);
            if (newCardInformationString == null || newCardInformationString.isEmpty()) {
                runOnUi(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createErrorAlert("Error",
                            "No se pudo recuperar la información de la tarjeta.");
                    dialogFactory.errorbtn.setOnClickListener(view -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    });
                });
                return;
            }
            boolean successWrite = NFCUtils.writeCardInformation(tag, newCardInformationString);
            runOnUi(() -> {
                dialogFactory.setNFCAlertLoader(false);
                dialogFactory.alertDialog.dismiss();
                // The backup is moved to a local and cleared before the outcome is shown, so
                // success and failure both end recovery with no backup left.
                CardInformation recoveredCardInformation = cardInformationBackup;
                cardInformationBackup = null;
                if (successWrite) {
                    createSuccessRechargeAlert(recoveredCardInformation);
                } else {
                    dialogFactory.createErrorAlert("Error",
                            "No se pudo recuperar la información de la tarjeta.");
                    // A failed rewrite also leaves this screen for MainActivity once the error is
                    // acknowledged.
                    dialogFactory.errorbtn.setOnClickListener(view -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    });
                }
            });
        });
    }

    private void createSuccessRechargeAlert(CardInformation rechargedCardInformation) {
        // Shows the card's new points balance from the recharged data, not the amount added.
        BigDecimal currentPoints = BigDecimal.valueOf(rechargedCardInformation.getAccount().getAccountCurrentPointsBalance());
        dialogFactory.createSuccessAlert(
                "Recarga exitosa",
                Constants.SUCCESS_RECHARGE_MESSAGE + GeneralUtils.formatCurrencyFromCurrentCurrency(currentPoints,
                        currentEvent.getEventCurrencyConfig(), true) + " puntos",
                btnView -> {
                    dialogFactory.alertDialog.dismiss();
                    // Only this screen is finished, so whatever activity is below it shows again.
                    finish();
                }
        );
    }

    private void createRecoveryDialog() {
        // The first handler below asks once more through createConfirmRecoveryCardDialog, and the
        // second starts listening for the card directly.
        dialogFactory.createWarningAlert(
                "Advertencia",
                "Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita. Si no lo haces en este momento ya no lo podrás hacer. ¿Estás listo para volver a escribir la información en la tarjeta?",
                false,
                false,
                null,
                v -> {
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createConfirmRecoveryCardDialog(
                            // Gives up the rewrite and discards the backup
                            btnView -> {
                                dialogFactory.alertDialog.dismiss();
                                // Once the backup is discarded, the stored recharge stays without
                                // the card being rewritten from this screen.
                                cardInformationBackup = null;
                            },
                            // Starts listening for the card to rewrite the backup
                            btnView -> {
                                // Both flags are set so onNewIntent routes the next tap to
                                // processRecoveryNewIntent.
                                isRecoveryProcess = true;
                                isListeningNFC = true;
                                dialogFactory.alertDialog.dismiss();
                                dialogFactory.createNFCAlert(
                                        btnView1 -> {
                                            dialogFactory.alertDialog.dismiss();
                                            // Cancelling while still listening (no tap yet) drops
                                            // the backup. After a tap has cleared isListeningNFC,
                                            // processRecoveryNewIntent clears the backup itself.
                                            if (isListeningNFC) {
                                                cardInformationBackup = null;
                                            }
                                            isListeningNFC = false;
                                            isRecoveryProcess = false;
                                        },
                                        "Estás reescribiendo la información",
                                        null
                                );
                            }
                    );
                },
                v -> {
                    // Same start as the confirm path above: the next tap rewrites the backup.
                    isRecoveryProcess = true;
                    isListeningNFC = true;
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createNFCAlert(
                            btnView1 -> {
                                dialogFactory.alertDialog.dismiss();
                                // As above, the backup is dropped only if no recovery tap has been
                                // taken yet.
                                if (isListeningNFC) {
                                    cardInformationBackup = null;
                                }
                                isListeningNFC = false;
                                isRecoveryProcess = false;
                            },
                            "Estás reescribiendo la información",
                            null
                    );
                },
                null
        );
    }

    private Boolean verifyIfIsTheSameEvent(CardInformation cardInformation) {
        if (currentEvent != null) {
            // Compares the event id stored on the card with the current event's id; this runs on
            // the executor, so errors are posted through runOnUi.
            if (currentEvent.getIdEvent() == cardInformation.getIdEvent()) {
                return true;
            } else {
                runOnUi(() -> handleError("La tarjeta no pertenece al evento actual."));
            }
        } else {
            // Reached only when getEvent produced no event.
            runOnUi(() -> handleError("Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente."));
        }

        return false;
    }

    private void handleError(String message) {
        // Touches dialogs, so callers on the executor wrap it in runOnUi. It closes the NFC dialog
        // before showing the error.
        dialogFactory.setNFCAlertLoader(false);
        dialogFactory.alertDialog.dismiss();
        dialogFactory.createErrorAlert("Error", message);
    }

    private void navigateToMain() {
        Intent intent = new Intent(SelectRechargeInformationActivity.this, MainActivity.class);
        // When MainActivity is already in the task, CLEAR_TOP with SINGLE_TOP reuses that instance
        // and removes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void runOnUi(Runnable action) {
        // On the main thread the action runs inline, keeping its order with the surrounding UI
        // code; from the executor it is posted to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            runOnUiThread(action);
        }
    }
}
