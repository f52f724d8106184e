/*
 * Runs the refund of a card's balance. Card data arrives as JSON in the launching intent, and the
 * current event and the allowed payment methods come from shared preferences. Depending on the
 * event, a password is checked first. A dialog then collects the payment method and observations
 * and arms an NFC prompt. onNewIntent hands the tapped tag to processNewIntent, which reads and
 * checks the card on a single background executor, asks the transaction view model to refund, and
 * writes zeroed balances back to the tag. If that write fails, the updated data is kept in
 * cardInformationBackup and a recovery dialog lets the operator tap again so
 * processRecoveryNewIntent rewrites it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.ActivityRefundMoneyProcessBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.PaymentMethod;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;
import com.qt.quickcardsterminalapp.viewmodel.TransactionViewModel;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RefundMoneyProcessActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityRefundMoneyProcessBinding binding;
    private CardViewModel cardViewModel;
    private TransactionViewModel transactionViewModel;
    private CardInformation cardInformation;
    private LinearLayout contentLayout;
    private LinearLayout passwordRequestLayout, passwordAssignLayout;
    private Button assignPassword;
    private Button verifyPasswordButton;
    private ImageView rfidImageView;
    private TextView rfidTextView;
    private TextView currentBalanceTextView;
    private Button exitButton;
    private TextView eventTextView;
    private LoadingDialog loadingDialog;
    private DialogFactory dialogFactory;
    private SharedPreferences sharedPreferences;
    private Event currentEvent;
    private List<PaymentMethod> paymentMethodList;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    /**
     * Id of the payment method chosen in the spinner, or -1 when the selected name matched no
     * method. Both -1 and 0 block confirmation of the refund.
     */
    private int paymentMethodSelected;
    /**
     * Copied from the chosen payment method. When true, confirmation is rejected while the
     * observations field is empty.
     */
    private boolean requiredObservations;
    private String observationsRefundMoney;
    /**
     * Starts true, so the password is asked when no event is stored. getEvent overwrites it with
     * the stored event's mandatory-password flag.
     */
    private boolean requestForPassword = true;
    /**
     * While false, onNewIntent drops every tap. It is set true only when an NFC prompt is shown,
     * and cleared on cancel or at the start of processing, so one tap is handled per prompt.
     */
    private Boolean isListeningNFC = false;
    /**
     * Chooses the handler onNewIntent uses for the next tap. processRecoveryNewIntent sets it back
     * to false as its first step.
     */
    private boolean isRecoveryProcess = false;
    /**
     * Card data with points already zeroed whose write to the tag failed. It is held only until a
     * recovery attempt finishes or the operator gives up, and is then set to null.
     */
    private CardInformation cardInformationBackup;
    /**
     * A single thread, so tag reads and writes run one after another and off the main thread. It
     * is shut down in onDestroy.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_money_process);
        // The binding root becomes the content view, so the widgets reached through binding are
        // the ones on screen.
        binding = ActivityRefundMoneyProcessBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        constructCurrentComponents();
    }

    /**
     * Order matters here: sharedPreferences must be set before getEvent and getPaymentMethods read
     * it, and dialogFactory must exist before getPaymentMethods can show its error. The card is
     * validated before any password or refund UI appears, and NFC is prepared last.
     */
    private void constructCurrentComponents() {
        sharedPreferences = getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        loadingDialog = new LoadingDialog(this);
        dialogFactory = new DialogFactory(this);
        transactionViewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        passwordRequestLayout = binding.refundMoneyProcessPasswordRequestLinearLayout;
        rfidImageView = binding.refundMoneyProcessRfidImageView;
        verifyPasswordButton = binding.refundMoneyProcessPasswordVerifyButton;
        verifyPasswordButton.setOnClickListener(this);

        // If the extra is missing, cardInformation stays null. The check below then shows an error
        // and returns before NFC is prepared, so no tap is ever delivered.
        String cardInformationJson = getIntent().getStringExtra("cardInformation");
        Gson gson = new Gson();
        if (cardInformationJson != null) {
            Type cardInformationType = new TypeToken<CardInformation>(){}.getType();
            cardInformation = gson.fromJson(cardInformationJson, cardInformationType);
        }

        getEvent();
        getPaymentMethods();

        // These params are edited in place. Setting bottomToTop to the password panel's id keeps
        // the RFID image above that panel when the panel becomes visible.
        ConstraintLayout.LayoutParams rfidImageViewParams =
                (ConstraintLayout.LayoutParams) rfidImageView.getLayoutParams();

        if (cardInformation == null) {
            dialogFactory.createErrorAlert("Error",
                    "No se pudo leer la información de la tarjeta, vuelve a intentarlo");
            return;
        }
        if (cardInformation.getAccount() == null || !cardInformation.hasGoodData()) {
            dialogFactory.createErrorAlert("Error",
                    "No se pudo leer la información de la tarjeta, vuelve a intentarlo");
            return;
        }

        // For event id 0, the password panel is shown only when the account has a stored password;
        // with a null or empty one the refund is blocked by an error. For any other id,
        // requestForPassword decides between the panel and opening the refund dialog at once.
        if (currentEvent.getIdEvent() == 0) {
            if (cardInformation.getAccount().getAccountPassword() == null
                    || cardInformation.getAccount().getAccountPassword().isEmpty()) {
                dialogFactory.createErrorAlert("Error",
                        "La tarjeta no tiene clave, debe asignarse la clave para hacer el proceso de devolución.");
            } else {
                passwordRequestLayout.setVisibility(View.VISIBLE);
                rfidImageViewParams.bottomToTop = passwordRequestLayout.getId();
            }
        } else {
            if (requestForPassword) {
                passwordRequestLayout.setVisibility(View.VISIBLE);
                rfidImageViewParams.bottomToTop = passwordRequestLayout.getId();
            } else {
                handleDisplayRefundMoneyDialog();
            }
        }

        // The adapter is null on devices without NFC. pendingIntent then stays null and onResume
        // skips foreground dispatch.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        if (nfcAdapter == null) {
            Toast.makeText(this, "Dispositivo no soporta NFC", Toast.LENGTH_SHORT).show();
        } else {
            // Targets this same activity with SINGLE_TOP, so a tag found while it is in front
            // arrives in onNewIntent of this instance. It is mutable because the system adds the
            // tag extras to it.
            pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the verify button registers this activity as its click listener.
        if (view.getId() == verifyPasswordButton.getId()) {
            verifyCardPassword();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops queued and running tag work on the executor when the screen is destroyed.
        executor.shutdownNow();
    }

    /**
     * Hashes the typed text with GeneralUtils and compares the result to the account's stored
     * password value, so that value must be in the same hashed form. A match opens the refund
     * dialog; a mismatch clears the field and shows an inline error. All of this runs
     * synchronously on the main thread.
     */
    private void verifyCardPassword() {
        loadingDialog.openLoadingDialog("Verificando contraseña");
        String passwordHash = GeneralUtils.generateHashWithHmac256(binding.refundMoneyProcessPasswordEditText.getText().toString());
        if (passwordHash.equals(cardInformation.getAccount().getAccountPassword())) {
            loadingDialog.closeLoadingDialog();
            handleDisplayRefundMoneyDialog();
        } else {
            loadingDialog.closeLoadingDialog();
            binding.refundMoneyProcessPasswordEditText.setText("");
            binding.refundMoneyProcessPasswordEditText.setError("Contraseña incorrecta");
        }
    }

    private void handleDisplayRefundMoneyDialog() {
        // The refund amount is real plus promotional points, for example 30.5 + 4.5 = 35.0. It is
        // formatted twice from the same BigDecimal: once with the currency symbol and once
        // without.
        double amountOfMoney = cardInformation.getAccount().getAccountRealPoints()
                + cardInformation.getAccount().getAccountPromotionalPoints();
        String amountOfMoneyString = GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(amountOfMoney),
                currentEvent.getEventCurrencyConfig(), true);
        String amountOfMoneyStringNoSymbol = GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(amountOfMoney),
                currentEvent.getEventCurrencyConfig());
        // Spinner entries are the method names from the filtered list, in list order. A selection
        // is mapped back to its method by name.
        List<String> paymentMethodAdapterSpinner = new ArrayList<>();
        if (paymentMethodList != null) {
            for (PaymentMethod paymentMethod : paymentMethodList) {
                paymentMethodAdapterSpinner.add(paymentMethod.getPaymentMethodName());
            }
        }

        dialogFactory.createRefundMoneyDialog(
                amountOfMoneyStringNoSymbol,
                amountOfMoneyString,
                paymentMethodAdapterSpinner,
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // Resets the id and the required flag before searching, so a previous
                        // choice does not carry over. When two methods share a name, the first in
                        // the list wins.
                        String selectedPaymentMethod = paymentMethodAdapterSpinner.get(position);
                        String paymentMethodObservations = "";
                        paymentMethodSelected = -1;
                        requiredObservations = false;
                        for (PaymentMethod paymentMethod : paymentMethodList) {
                            if (paymentMethod.getPaymentMethodName().equals(selectedPaymentMethod)) {
                                paymentMethodSelected = paymentMethod.getIdPaymentMethod();
                                paymentMethodObservations = paymentMethod.getPaymentMethodObservations();
                                requiredObservations = paymentMethod.isPaymentMethodRequiredObservations();
                                break;
                            }
                        }
                        // The label is the method's own observation text with " (*)" added
                        // whenever that text is non-empty, whatever the required flag says.
                        // Otherwise a fixed optional-observations label is shown.
                        if (paymentMethodObservations != null && !paymentMethodObservations.isEmpty()) {
                            paymentMethodObservations = paymentMethodObservations + " (*)";
                        } else {
                            paymentMethodObservations = "Observaciones (opcional)";
                        }
                        dialogFactory.titleObservations.setText(paymentMethodObservations);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Observations are checked before the payment method. Only when both pass
                        // is the refund dialog dismissed and the NFC prompt opened with
                        // isListeningNFC set. Cancelling that prompt clears the flag, so later
                        // taps are ignored.
                        observationsRefundMoney = dialogFactory.refundMoneyObservations.getText().toString();
                        if (requiredObservations && observationsRefundMoney.isEmpty()) {
                            dialogFactory.refundMoneyObservations.setError("Campo requerido");
                        } else {
                            if (paymentMethodSelected == -1 || paymentMethodSelected == 0) {
                                dialogFactory.alertDialog.dismiss();
                                dialogFactory.createErrorAlert("Error", "Debes seleccionar un método de pago");
                            } else {
                                dialogFactory.alertDialog.dismiss();
                                isListeningNFC = true;
                                dialogFactory.createNFCAlert(
                                        btnView -> {
                                            dialogFactory.alertDialog.dismiss();
                                            isListeningNFC = false;
                                        },
                                        "Realiza el proceso de devolución",
                                        null
                                );
                            }
                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Leaves for MainActivity, clearing the activities above it, in the same
                        // way as navigateToMain.
                        dialogFactory.alertDialog.dismiss();
                        Intent intent = new Intent(RefundMoneyProcessActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
        );
    }

    /**
     * Reads the stored event JSON. When none is stored, a new Event with default currency config
     * is used and requestForPassword keeps its initial true. A stored event missing its currency
     * config gets the default, so the refund dialog can always format amounts.
     */
    private void getEvent() {
        String getActualEvent = sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();
        if (getActualEvent != null) {
            Type eventType = new TypeToken<Event>(){}.getType();
            currentEvent = gson.fromJson(getActualEvent, eventType);
            if (currentEvent != null) {
                if (currentEvent.getEventCurrencyConfig() == null) {
                    currentEvent.setEventCurrencyConfigByDefault();
                }
                requestForPassword = currentEvent.isEventIsMandatoryPasswordInTransactions();
            }
        } else {
            currentEvent = new Event();
            currentEvent.setEventCurrencyConfigByDefault();
        }
    }

    /**
     * Keeps only methods whose name contains one of two fixed substrings. The match is
     * case-sensitive and may fall anywhere in the name. When nothing usable is stored, an error is
     * shown and the spinner later gets no entries.
     */
    private void getPaymentMethods() {
        String getPaymentMethods = sharedPreferences.getString("currentPaymentMethods", null);
        Gson gson = new Gson();
        if (getPaymentMethods != null) {
            Type paymentMethodListType = new TypeToken<List<PaymentMethod>>(){}.getType();
            paymentMethodList = gson.fromJson(getPaymentMethods, paymentMethodListType);
            if (paymentMethodList != null) {
                List<PaymentMethod> paymentMethodListFiltered = new ArrayList<>();
                for (PaymentMethod paymentMethod : paymentMethodList) {
                    if (paymentMethod.getPaymentMethodName().contains("Efectivo")
                            || paymentMethod.getPaymentMethodName().contains("Transferencia")) {
                        paymentMethodListFiltered.add(paymentMethod);
                    }
                }
                paymentMethodList = paymentMethodListFiltered;
            } else {
                dialogFactory.createErrorAlert("Error", "No se pudo obtener la información de los métodos de pago, por favor lee el QR de médios de pago y vuelve acá.");
            }
        } else {
            dialogFactory.createErrorAlert("Error", "No se pudo obtener la información de los métodos de pago, por favor lee el QR de médios de pago y vuelve acá.");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // onNewIntent runs on the main thread, as do the handlers that set these flags, so the
        // flag check and the routing see a consistent state.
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
        // With null filters and tech lists, every tag seen while this activity is in the
        // foreground is sent to it.
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    /**
     * Clears the listen flag before any work, so a second tap during processing is dropped. On the
     * executor it reads the tag and fails when the payload is null. It then decodes the payload,
     * rejects a different card id, and checks the balance. Only after that does it request the
     * refund.
     */
    private void processNewIntent(Intent intent) {
        isListeningNFC = false;
        runOnUi(() -> dialogFactory.setNFCAlertLoader(true));
        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> cardData = NFCUtils.getCardInformationFromTag(tag);
            if (cardData.second == null) {
                runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                return;
            }
            try {
                CardInformation newCardInformation = NFCUtils.decodeTagContentToCardInformation(cardData.second);
                if (newCardInformation == null) {
                    runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                    return;
                }
                // Rejects a tap on a card other than the one passed in through the intent.
                if (newCardInformation.getIdCard() != cardInformation.getIdCard()) {
                    runOnUi(() -> handleError("La tarjeta que estás intentando usar no es la misma que la que se leyó."));
                    return;
                }

                // Check that current balance is not less than real points payable and promotional points payable sum
                if (cardInformation.getAccount().getAccountCurrentPointsBalance() < (cardInformation.getAccount().getAccountRealPoints() +
                        cardInformation.getAccount().getAccountPromotionalPoints())) {
                    runOnUi(() -> handleError("El saldo actual es menor que la suma de puntos reales y promocionales."));
                    return;
                }

                // Make refund
                runOnUi(() -> transactionViewModel.refundMoney(
                        sharedPreferences,
                        cardInformation,
                        paymentMethodSelected,
                        observationsRefundMoney,
                        new CallbackFactory.CallbackResponseStatusAndMessage() {
                            @Override
                            public void onGetResponse(Boolean status, String message) {
                                if (status) {
                                    // BigDecimal subtraction gives, for example, 40.0 - 30.0 - 5.0
                                    // = 5.0. The result and zeroed point fields go into the
                                    // freshly read card, so its other fields are written back as
                                    // they were read.
                                    BigDecimal oldCurrentBalance = new BigDecimal(cardInformation.getAccount().getAccountCurrentPointsBalance());
                                    BigDecimal realPointsPayable = new BigDecimal(cardInformation.getAccount().getAccountRealPoints());
                                    BigDecimal promotionalPointsPayable = new BigDecimal(cardInformation.getAccount().getAccountPromotionalPoints());
                                    BigDecimal resultCurrentBalance = oldCurrentBalance.subtract(realPointsPayable).subtract(promotionalPointsPayable);
                                    newCardInformation.getAccount().setAccountCurrentPointsBalance(resultCurrentBalance.doubleValue());
                                    newCardInformation.getAccount().setAccountRealPoints(0.0);
                                    newCardInformation.getAccount().setAccountPromotionalPoints(0.0);
                                    String newCardInformationString = CardInformation.translateDataToJson(newCardInformation);
                                    if (newCardInformationString != null && !newCardInformationString.isEmpty()) {
                                        executor.execute(() -> {
                                            // The write runs on the executor and its result is
                                            // handled on the UI thread. On failure, the updated
                                            // card is kept as the backup and the recovery dialog
                                            // is offered.
                                            boolean successWrite = NFCUtils.writeCardInformation(tag, newCardInformationString);
                                            runOnUi(() -> {
                                                if (successWrite) {
                                                    dialogFactory.setNFCAlertLoader(false);
                                                    dialogFactory.alertDialog.dismiss();
                                                    dialogFactory.createSuccessAlert(
                                                            "Éxito",
                                                            "Proceso de devolución completado",
                                                            btnView -> {
                                                                dialogFactory.alertDialog.dismiss();
                                                                finish();
                                                            }
                                                    );
                                                } else {
                                                    dialogFactory.setNFCAlertLoader(false);
                                                    dialogFactory.alertDialog.dismiss();
                                                    cardInformationBackup = newCardInformation;
                                                    createRecoveryDialog();
                                                }
                                            });
                                        });
                                    }
                                } else {
                                    runOnUi(() -> handleError(message));
                                }
                            }
                        }));
            } catch (Exception e) {
                // Any exception while decoding, checking or posting is logged and shown as the
                // generic read error.
                Log.d("CONTROL", e.getMessage());
                runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
            }
        });
    }

    /**
     * Resets both flags first, so nothing further is handled until a prompt is armed again and the
     * next armed tap takes the normal path. The tapped card is matched by the first element of the
     * read pair against the backup's RFID. A mismatch, an empty serialization or a failed write
     * all show an error whose button returns to MainActivity.
     */
    private void processRecoveryNewIntent(Intent intent) {
        isRecoveryProcess = false;
        isListeningNFC = false;
        runOnUi(() -> dialogFactory.setNFCAlertLoader(true));
        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> cardData = NFCUtils.getCardInformationFromTag(tag);
            // Unlike the normal path, which compares decoded card ids, recovery matches on the
            // RFID value read from the tag.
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
                if (successWrite) {
                    dialogFactory.setNFCAlertLoader(false);
                    dialogFactory.alertDialog.dismiss();
                    // The backup is cleared on success and on a failed write alike, so each tap
                    // gives only one rewrite attempt.
                    cardInformationBackup = null;
                    dialogFactory.createSuccessAlert(
                            "Éxito",
                            "Proceso de devolución completado",
                            btnView -> {
                                dialogFactory.alertDialog.dismiss();
                                finish();
                            }
                    );
                } else {
                    dialogFactory.setNFCAlertLoader(false);
                    dialogFactory.alertDialog.dismiss();
                    cardInformationBackup = null;
                    dialogFactory.createErrorAlert("Error",
                            "No se pudo recuperar la información de la tarjeta.");
                    dialogFactory.errorbtn.setOnClickListener(view -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    });
                }
            });
        });
    }

    /**
     * Builds the warning shown after a failed write. Its first listener asks for confirmation and
     * its second arms recovery directly. Either way the backup stays set until a rewrite is
     * attempted or the operator gives up.
     */
    private void createRecoveryDialog() {
        dialogFactory.createWarningAlert(
                "Advertencia",
                "Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita. Si no lo haces en este momento ya no lo podrás hacer. ¿Estás listo para volver a escribir la información en la tarjeta?",
                false,
                false,
                null,
                v -> {
                    // Replaces the warning with a confirmation. Its first listener discards the
                    // backup and its second arms the rewrite in the same way as the direct path
                    // below.
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createConfirmRecoveryCardDialog(
                            // Gives up the rewrite and discards the backup
                            btnView -> {
                                dialogFactory.alertDialog.dismiss();
                                cardInformationBackup = null;
                            },
                            // Starts listening for the card to rewrite the backup
                            btnView -> {
                                isRecoveryProcess = true;
                                isListeningNFC = true;
                                dialogFactory.alertDialog.dismiss();
                                dialogFactory.createNFCAlert(
                                        btnView1 -> {
                                            dialogFactory.alertDialog.dismiss();
                                            isListeningNFC = false;
                                        },
                                        "Estás reescribiendo la información",
                                        null
                                );
                            }
                    );
                },
                v -> {
                    // Sets both flags before showing the NFC prompt, so the next tap goes to
                    // processRecoveryNewIntent. Cancelling the prompt clears only isListeningNFC
                    // and keeps isRecoveryProcess and the backup.
                    isRecoveryProcess = true;
                    isListeningNFC = true;
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createNFCAlert(
                            btnView1 -> {
                                dialogFactory.alertDialog.dismiss();
                                isListeningNFC = false;
                            },
                            "Estás reescribiendo la información",
                            null
                    );
                },
                null
        );
    }

    /**
     * Stops the loader and dismisses whatever dialog the factory holds before showing the error.
     * Callers reach it through runOnUi, so it runs on the main thread.
     */
    private void handleError(String message) {
        dialogFactory.setNFCAlertLoader(false);
        dialogFactory.alertDialog.dismiss();
        dialogFactory.createErrorAlert("Error", message);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the back stack and removes the
     * activities above it. This activity then finishes.
     */
    private void navigateToMain() {
        Intent intent = new Intent(RefundMoneyProcessActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Runs the action at once when already on the main looper, and otherwise posts it with
     * runOnUiThread. This lets callbacks from any thread, such as the refund response, update
     * dialogs.
     */
    private void runOnUi(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            runOnUiThread(action);
        }
    }
}
