/*
 * Shows the balances of a card handed over as JSON in the launching intent, optionally behind a
 * password check, and lets the operator assign a card password or change the card's invoice client
 * by writing updated data back to the physical NFC tag. Setup reads the card and the current
 * event, then chooses which of three panels is visible: password request, password assignment or
 * balance content. The client dialogs store createdClientDocument and isChangingClient and set
 * isListeningNFC, so the next tag delivered by foreground dispatch is routed by isRecoveryProcess
 * to a normal write or to a recovery rewrite. Tag reads and writes run on a single-thread executor
 * and report back through runOnUi. A failed write keeps the edited card in cardInformationBackup
 * so it can be rewritten onto the same tag.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.ActivityCardCurrentBalanceInformationBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.local.ClientEntity;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;
import com.qt.quickcardsterminalapp.viewmodel.ClientViewModel;

import java.math.BigDecimal;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as its own click listener, so one onClick dispatches by view id for the exit, verify,
 * assign and change-client buttons.
 */
public class CardCurrentBalanceInformationActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityCardCurrentBalanceInformationBinding binding;
    private CardViewModel cardViewModel;
    private ClientViewModel clientViewModel;
    private DialogFactory dialogFactory;
    private SharedPreferences sharedPreferences;
    private LoadingDialog loadingDialog;
    private LinearLayout passwordRequestLayout;
    private LinearLayout passwordAssignLayout;
    private LinearLayout contentLayout;
    private ScrollView contentLayoutScrollView;
    private ImageView rfidImageView;
    /**
     * Starts true and is overwritten in getEvent from the event's mandatory-password flag; it is
     * consulted only when the event id is not 0.
     */
    private boolean requestForPassword = true;
    /**
     * Gate for onNewIntent: tag intents are ignored unless a dialog flow has set this true, and
     * each tag processor clears it first so one tap is handled once.
     */
    private Boolean isListeningNFC = false;
    /**
     * Set when the operator accepts a rewrite in createRecoveryDialog, so the next tag goes to
     * processRecoveryNewIntent, which resets it.
     */
    private boolean isRecoveryProcess = false;
    /**
     * Last position picked in the document-type selector of the client dialog.
     */
    private int currentDocumentTypeSelectedPosition = 0;
    /**
     * Document of the client picked or created in the dialog; it becomes the card's invoice client
     * when the tag is written. Empty until a dialog response arrives.
     */
    private String createdClientDocument = "";
    /**
     * Chooses between changeInvoiceClient and assignPasswordToCard in processNewIntent; the assign
     * flow sets it false, the change-client flow sets it true.
     */
    private boolean isChangingClient = false;
    private NfcAdapter nfcAdapter;
    /**
     * Built with FLAG_ACTIVITY_SINGLE_TOP so tag discoveries come back to this same instance
     * through onNewIntent instead of starting a new activity.
     */
    private PendingIntent pendingIntent;
    /**
     * Event loaded in getEvent; it supplies the currency config used to format amounts and the
     * flag that decides whether a password is required.
     */
    private Event currentEvent;
    /**
     * Card as it was when the activity opened; processNewIntent compares its RFID with the tapped
     * card so that only the same card is written.
     */
    private CardInformation cardInformation;
    /**
     * Edited card kept after a failed tag write so processRecoveryNewIntent can write it again;
     * cleared after a recovery attempt or when the operator declines.
     */
    private CardInformation cardInformationBackup;
    /**
     * One worker thread, so tag reads and writes run off the main thread one at a time in the
     * order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    //region UI Components
    private Button verifyPasswordButton;
    private TextView eventTextView;
    private TextView rfidTextView;
    private TextView invoiceClientTextView;
    private TextView currentBalanceTextView;
    private TextView currentRealPointsTextView;
    private TextView currentPromotionalPointsTextView;
    private TextView currentComplimentaryPointsTextView;
    private Button exitButton;
    private Button assignPassword;
    private Button changeInvoiceClientButton;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_current_balance_information);
        // Views used by the rest of the class come from this binding, whose root becomes the
        // content view.
        binding = ActivityCardCurrentBalanceInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        constructCurrentComponents();
    }

    /**
     * Wires views and listeners, restores the card and event, then chooses the first panel.
     * Example: event id 0 and a card with no stored password show the balances at once; event id 7
     * with a mandatory password and none stored opens a warning offering to create one.
     */
    private void constructCurrentComponents() {
        this.sharedPreferences = getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        this.cardViewModel = new ViewModelProvider(CardCurrentBalanceInformationActivity.this).get(CardViewModel.class);
        this.clientViewModel = new ViewModelProvider(CardCurrentBalanceInformationActivity.this).get(ClientViewModel.class);
        this.loadingDialog = new LoadingDialog(CardCurrentBalanceInformationActivity.this);
        this.dialogFactory = new DialogFactory(this);

        this.contentLayout = binding.cardCurrentBalanceInformationContentLinearLayout;
        this.contentLayoutScrollView = binding.cardCurrentBalanceInformationScrollView;
        this.passwordRequestLayout = binding.cardCurrentBalanceInformationPasswordRequestLinearLayout;
        this.passwordAssignLayout = binding.cardCurrentBalanceInformationPasswordAssignLinearLayout;
        this.rfidImageView = binding.cardCurrentBalanceInformationRfidImageView;
        this.verifyPasswordButton = binding.cardCurrentBalanceInformationPasswordVerifyButton;
        this.eventTextView = binding.cardCurrentBalanceInformationEventTextView;
        this.rfidTextView = binding.cardCurrentBalanceInformationRfidTextView;
        this.invoiceClientTextView = binding.cardCurrentBalanceInformationInvoiceClientTextView;
        this.currentBalanceTextView = binding.cardCurrentBalanceInformationCurrentBalanceTextView;
        this.currentRealPointsTextView = binding.cardCurrentBalanceInformationRealBalanceTextView;
        this.currentPromotionalPointsTextView = binding.cardCurrentBalanceInformationPromotionalBalanceTextView;
        this.currentComplimentaryPointsTextView = binding.cardCurrentBalanceInformationCourtesyBalanceTextView;
        this.exitButton = binding.cardCurrentBalanceInformationExitButton;
        this.assignPassword = binding.cardCurrentBalanceInformationPasswordAssignVerifyButton;
        this.changeInvoiceClientButton = binding.cardCurrentBalanceInformationChangeInvoiceClientButton;

        this.exitButton.setOnClickListener(this);
        this.verifyPasswordButton.setOnClickListener(this);
        this.assignPassword.setOnClickListener(this);
        this.changeInvoiceClientButton.setOnClickListener(this);

        // The caller passes the card serialized under the "cardInformation" extra; when it is
        // absent the field stays null.
        String json = getIntent().getStringExtra("cardInformation");

        Gson gson = new Gson();

        if (json != null) {
            this.cardInformation = gson.fromJson(json, new TypeToken<CardInformation>() {
            }.getType());

        }

        // Must run before the branch below, which reads currentEvent and requestForPassword.
        getEvent();

        // These constraint params are edited in place so the RFID image sits above whichever panel
        // is visible.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rfidImageView.getLayoutParams();

        // With event id 0 the mandatory-password flag is ignored: a password is asked for only if
        // the card already has one.
        if (currentEvent.getIdEvent() == 0) {
            if (cardInformation.getAccount().getAccountPassword() == null || cardInformation.getAccount().getAccountPassword().isEmpty()) {
                handleSeeCardInformation();
            } else {
                passwordRequestLayout.setVisibility(View.VISIBLE);
                passwordAssignLayout.setVisibility(View.GONE);
                contentLayoutScrollView.setVisibility(View.GONE);

                params.bottomToTop = passwordRequestLayout.getId();
            }
        } else {
            if (requestForPassword) {
                if (cardInformation.getAccount().getAccountPassword() == null || cardInformation.getAccount().getAccountPassword().isEmpty()) {
                    // A card without a password cannot be viewed here; one listener closes the
                    // alert and returns to the main screen, the other reveals the assignment
                    // panel.
                    dialogFactory.createWarningAlert("Advertencia", "La tarjeta no tiene contraseña, para leer la información de esta. Debes tener contraseña ¿deseas crear una ahora?", false, false, null, v -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    }, v -> {
                        dialogFactory.alertDialog.dismiss();
                        passwordRequestLayout.setVisibility(View.GONE);
                        passwordAssignLayout.setVisibility(View.VISIBLE);
                        contentLayoutScrollView.setVisibility(View.GONE);
                        params.bottomToTop = passwordAssignLayout.getId();
                    }, null);
                } else {
                    passwordRequestLayout.setVisibility(View.VISIBLE);
                    passwordAssignLayout.setVisibility(View.GONE);
                    contentLayoutScrollView.setVisibility(View.GONE);

                    params.bottomToTop = passwordRequestLayout.getId();
                }
            } else {
                // The event does not demand a password, so the balances are shown directly even
                // when the card has one.
                handleSeeCardInformation();
            }
        }

        // Without an adapter pendingIntent stays null and onResume skips foreground dispatch, so
        // no tag reaches onNewIntent.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            Toast.makeText(this, "Dispositivo no soporta NFC", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_MUTABLE lets the system add the tag extras to this intent when it fires;
            // FLAG_UPDATE_CURRENT refreshes any matching pending intent with this one.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Reads the event JSON stored under "currentEvent". With nothing stored, a blank event with
     * the default currency config is used and requestForPassword keeps its initial true.
     */
    private void getEvent() {
        String eventJson = sharedPreferences.getString("currentEvent", null);

        Gson gson = new Gson();
        Event event;

        if (eventJson != null) {
            event = gson.fromJson(eventJson, new TypeToken<Event>() {
            }.getType());

            currentEvent = event;

            if (event != null) {
                // A stored event without a currency config gets the default one, so the balance
                // formatting always has a config to use.
                if (event.getEventCurrencyConfig() == null) {
                    currentEvent.setEventCurrencyConfigByDefault();
                }

                this.requestForPassword = currentEvent.isEventIsMandatoryPasswordInTransactions();
            }
        } else {
            currentEvent = new Event();
            currentEvent.setEventCurrencyConfigByDefault();
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops the activities above it;
     * finish then closes this one as well.
     */
    private void navigateToMain() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Hashes the typed text with the same helper that assignPasswordToCard uses and compares it
     * with the stored hash. The check is synchronous, so the loading dialog opens and closes
     * within this call; on a mismatch the field is cleared and marked with an error.
     */
    private void verifyCardPassword() {
        loadingDialog.openLoadingDialog("Verificando contraseña");

        String password = GeneralUtils.generateHashWithHmac256(binding.cardCurrentBalanceInformationPasswordEditText.getText().toString());

        // The request panel is shown only when the card has a non-empty stored password, so the
        // stored value is non-null on this path.
        if (cardInformation.getAccount().getAccountPassword().equals(password)) {
            loadingDialog.closeLoadingDialog();
            handleSeeCardInformation();
        } else {
            loadingDialog.closeLoadingDialog();
            binding.cardCurrentBalanceInformationPasswordEditText.setText("");
            binding.cardCurrentBalanceInformationPasswordEditText.setError("Contraseña incorrecta");
        }


    }

    /**
     * Switches to the content panel and fills it from cardInformation. A null or empty invoice
     * client shows a placeholder text, and each of the four balances is wrapped in a BigDecimal
     * and formatted with the event's currency config.
     */
    private void handleSeeCardInformation() {
        contentLayoutScrollView.setVisibility(View.VISIBLE);
        passwordRequestLayout.setVisibility(View.GONE);
        passwordAssignLayout.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rfidImageView.getLayoutParams();
        // Keeps the RFID image anchored above the content panel now that the other two panels are
        // hidden.
        params.bottomToTop = contentLayoutScrollView.getId();

        eventTextView.setText(String.valueOf(cardInformation.getIdEvent()));
        rfidTextView.setText(cardInformation.getCardRfid());

        if (cardInformation.getInvoiceClient() == null || cardInformation.getInvoiceClient().isEmpty()) {
            invoiceClientTextView.setText("No asignado");
        } else {
            invoiceClientTextView.setText(cardInformation.getInvoiceClient());
        }

        currentBalanceTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(cardInformation.getAccount().getAccountCurrentPointsBalance()), currentEvent.getEventCurrencyConfig(), true));
        currentRealPointsTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(cardInformation.getAccount().getAccountRealPoints()), currentEvent.getEventCurrencyConfig(), true));
        currentComplimentaryPointsTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(cardInformation.getAccount().getAccountComplimentaryPoints()), currentEvent.getEventCurrencyConfig(), true));
        currentPromotionalPointsTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(cardInformation.getAccount().getAccountPromotionalPoints()), currentEvent.getEventCurrencyConfig(), true));


    }

    /**
     * shutdownNow drops queued tag jobs and interrupts the running one when the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdownNow();
    }

    /**
     * Dispatches by view id. Assigning a password first validates the two password fields, then
     * asks for the invoice client; changing the client opens the same client dialog without that
     * validation.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == verifyPasswordButton.getId()) {
            verifyCardPassword();

        } else if (view.getId() == assignPassword.getId()) {
            if (validatePasswordFields()) {
                // Cleared so the upcoming tap is routed to assignPasswordToCard, even after an
                // earlier change-client attempt.
                isChangingClient = false;
                // Crear el diálogo para la información del cliente
                dialogFactory.createClientInvoiceDialog(CardCurrentBalanceInformationActivity.this, 0, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        currentDocumentTypeSelectedPosition = i;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                }, new CallbackFactory.CallbackResponseObjectOrError<>() {
                    @Override
                    public void onGetResponse(Boolean status, ClientEntity object) {
                        if (status) {
                            // Establecer el RFID de la tarjeta en el cliente
                            object.setClientCardRfid(cardInformation.getCardRfid());

                            // The NFC prompt is shown only after the local save succeeds; a failed
                            // save shows its message and leaves isListeningNFC false, so taps are
                            // ignored.
                            clientViewModel.createLocalClient(object,
                                    new CallbackFactory.CallbackResponseStatusAndMessage() {
                                        @Override
                                        public void onGetResponse(Boolean status, String message) {
                                            if (status) {
                                                createdClientDocument = object.getClientDocument();

                                                dialogFactory.alertDialog.dismiss();

                                                dialogFactory.setNFCAlertLoader(true);
                                                isListeningNFC = true;

                                                // Cancelling the NFC prompt turns listening off, so
                                                // a later tap is ignored until a flow sets it again.
                                                dialogFactory.createNFCAlert(view -> {
                                                    dialogFactory.alertDialog.dismiss();
                                                    isListeningNFC = false;
                                                }, "Estás asignando una contraseña a la tarjeta", null);
                                            } else {
                                                dialogFactory.alertDialog.dismiss();
                                                dialogFactory.createErrorAlert("Error", message);
                                            }
                                        }
                                    });
                        } else {
                            // Same arming as the saved-client path, using the document of the
                            // client returned by the dialog.
                            createdClientDocument = object.getClientDocument();

                            dialogFactory.setNFCAlertLoader(true);
                            dialogFactory.alertDialog.dismiss();

                            isListeningNFC = true;

                            dialogFactory.createNFCAlert(view -> {
                                dialogFactory.alertDialog.dismiss();
                                isListeningNFC = false;
                            }, "Estás asignando una contraseña a la tarjeta", null);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        dialogFactory.alertDialog.dismiss();
                        dialogFactory.createErrorAlert("Error", message);
                    }
                });
            }
        } else if (view.getId() == exitButton.getId()) {
            finish();
        } else if (view.getId() == changeInvoiceClientButton.getId()) {
            // Crear el diálogo para la información del cliente
            dialogFactory.createClientInvoiceDialog(CardCurrentBalanceInformationActivity.this, 0, new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    currentDocumentTypeSelectedPosition = i;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            }, new CallbackFactory.CallbackResponseObjectOrError<>() {
                @Override
                public void onGetResponse(Boolean status, ClientEntity object) {
                    // Set on every dialog response and reset on error, so the next tap is routed
                    // to changeInvoiceClient.
                    isChangingClient = true;

                    if (status) {
                        // Establecer el RFID de la tarjeta en el cliente
                        object.setClientCardRfid(cardInformation.getCardRfid());

                        // Mirrors the assign flow: the card RFID is attached, the client is saved
                        // locally, and only then is the NFC prompt shown.
                        clientViewModel.createLocalClient(object,
                                new CallbackFactory.CallbackResponseStatusAndMessage() {
                                    @Override
                                    public void onGetResponse(Boolean status, String message) {
                                        if (status) {
                                            createdClientDocument = object.getClientDocument();

                                            dialogFactory.alertDialog.dismiss();

                                            dialogFactory.setNFCAlertLoader(true);
                                            isListeningNFC = true;

                                            dialogFactory.createNFCAlert(view -> {
                                                dialogFactory.alertDialog.dismiss();
                                                isListeningNFC = false;
                                            }, "Estás cambiando el cliente de la tarjeta", null);
                                        } else {
                                            dialogFactory.alertDialog.dismiss();
                                            dialogFactory.createErrorAlert("Error", message);
                                        }
                                    }
                                });
                    } else {
                        // Client returned without a save; only its document is used for the tag
                        // write.
                        createdClientDocument = object.getClientDocument();

                        dialogFactory.setNFCAlertLoader(true);
                        dialogFactory.alertDialog.dismiss();

                        isListeningNFC = true;

                        dialogFactory.createNFCAlert(view -> {
                            dialogFactory.alertDialog.dismiss();
                            isListeningNFC = false;
                        }, "Estás cambiando el cliente de la tarjeta", null);
                    }
                }

                @Override
                public void onError(String message) {
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createErrorAlert("Error", message);

                    // Resets the routing flag so a later tap is not treated as a client change.
                    isChangingClient = false;
                }
            });
        }
    }

    /**
     * Foreground dispatch delivers tags here; without isListeningNFC set by a dialog flow the
     * intent is dropped.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (isListeningNFC) {
            if (!isRecoveryProcess) {
                processNewIntent(intent);
            } else {
                processRecoveryNewIntent(intent);
            }
        }
    }

    /**
     * Null filters and tech lists make foreground dispatch send any discovered tag to this
     * activity while it is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    /**
     * Clears listening first, then reads and decodes the tag on the executor. The tag content must
     * decode, the card type must be points ("1" or its label), and the RFID must match the card
     * opened here; then isChangingClient picks the write.
     */
    private void processNewIntent(Intent intent) {
        isListeningNFC = false;
        runOnUi(() -> dialogFactory.setNFCAlertLoader(true));

        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> result = NFCUtils.getCardInformationFromTag(tag);

            // The second element carries the raw content decoded below; null means nothing usable
            // was read.
            if (result.second == null) {
                runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                return;
            }

            try {
                CardInformation cardInformation = NFCUtils.decodeTagContentToCardInformation(result.second);
                if (cardInformation == null) {
                    runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                    return;
                }
                if (cardInformation.getCardType().equals("1") || cardInformation.getCardType().equals("TARJETA DE PUNTOS")) {
                    // Compares with the field holding the card the activity opened, not the
                    // freshly decoded local copy.
                    if (!this.cardInformation.getCardRfid().equals(cardInformation.getCardRfid())) {
                        runOnUi(() -> handleError("La tarjeta no coincide con la tarjeta consultada, por favor intenta con la misma tarjeta."));
                    } else if(isChangingClient) {
                        runOnUi(() -> changeInvoiceClient(cardInformation, tag));
                    } else {
                        // The password text is read from the assignment field on the main thread,
                        // inside runOnUi, at the moment of the tap.
                        runOnUi(() -> assignPasswordToCard(cardInformation, tag, binding.cardCurrentBalanceInformationPasswordAssignEditText.getText().toString()));
                    }
                } else {
                    runOnUi(() -> handleError("La tarjeta que estás intentando usar no es de tipo puntos, por favor intenta con una tarjeta de tipo puntos."));
                }
            } catch (Exception e) {
                Log.d("CONTROL", String.valueOf(e.getMessage()));
                runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
            }
        });
    }

    /**
     * Clears both flags before working, so any further tap is ignored. Checks the tag's RFID
     * against the backup, writes the backup's JSON, saves it locally on success and shows a
     * success alert; every failure ends on an error alert that returns to main.
     */
    private void processRecoveryNewIntent(Intent intent) {
        isRecoveryProcess = false;
        isListeningNFC = false;
        runOnUi(() -> dialogFactory.setNFCAlertLoader(true));

        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> result = NFCUtils.getCardInformationFromTag(tag);

            // Identity comes from the first element of the tag reading; the tag content is not
            // decoded on this path.
            if (!cardInformationBackup.getCardRfid().equals(result.first)) {
                runOnUi(() -> {
                    closeNFCModal();
                    dialogFactory.createErrorAlert("Error", "La tarjeta no coincide con la tarjeta de respaldo");
                    dialogFactory.errorbtn.setOnClickListener(v -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    });
                });
                return;
            }

            // Serializes the card edited before the failed write, with the new password or client
            // already applied.
            String data = CardInformation.translateDataToJson(cardInformationBackup);
            if (data == null || data.isEmpty()) {
                runOnUi(() -> {
                    closeNFCModal();
                    dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                    dialogFactory.errorbtn.setOnClickListener(v -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    });
                });
                return;
            }

            boolean success = NFCUtils.writeCardInformation(tag, data);

            runOnUi(() -> {
                if (success) {
                    // The local record is saved only after the tag write succeeded.
                    cardViewModel.createLocalCardInformation(cardInformationBackup, (status, message) -> {
                        closeNFCModal();
                        // The backup is cleared after either outcome, so each failed write is
                        // offered one recovery.
                        cardInformationBackup = null;
                        dialogFactory.createSuccessAlert("Éxito", "Contraseña asignada correctamente", v -> {
                            dialogFactory.alertDialog.dismiss();
                            finish();
                        });
                    });
                } else {
                    closeNFCModal();
                    cardInformationBackup = null;
                    dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                    dialogFactory.errorbtn.setOnClickListener(v -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    });
                }
            });
        });
    }

    /**
     * Stops the NFC loader, vibrates through NFCUtils as feedback and dismisses whatever dialog
     * dialogFactory.alertDialog currently refers to.
     */
    private void closeNFCModal() {
        dialogFactory.setNFCAlertLoader(false);
        NFCUtils.vibrate(this, 300);
        dialogFactory.alertDialog.dismiss();
    }

    /**
     * Requires both fields to be non-empty and equal; for example "abc" and "abd" give the
     * mismatch error. No length or content rule is enforced.
     */
    private boolean validatePasswordFields() {
        String password = binding.cardCurrentBalanceInformationPasswordAssignEditText.getText().toString();
        String confirmPassword = binding.cardCurrentBalanceInformationPasswordAssignConfirmationEditText.getText().toString();

        if (password.isEmpty() || confirmPassword.isEmpty()) {
            dialogFactory.createErrorAlert("Error", "Por favor, completa todos los campos");
            return false;
        }

        if (!password.equals(confirmPassword)) {
            dialogFactory.createErrorAlert("Error", "Las contraseñas no coinciden");
            return false;
        }

        return true;
    }

    /**
     * Checks against the data just read from the tag that the card has no password yet, then
     * hashes the entered password, marks card and account "ACTIVO" and sets the invoice client. An
     * empty serialization returns without writing.
     */
    private void assignPasswordToCard(CardInformation cardInformation, Tag tag, String password) {
        if (cardInformation.getAccount().getAccountPassword() != null && !cardInformation.getAccount().getAccountPassword().isEmpty()) {
            // Already on the main thread here, so runOnUi runs the alert inline.
            runOnUi(() -> {
                dialogFactory.createErrorAlert("Error", "La tarjeta ya tiene una contraseña asignada");
                dialogFactory.errorbtn.setOnClickListener(v -> {
                    dialogFactory.alertDialog.dismiss();
                    navigateToMain();
                });
            });
            return;
        }

        cardInformation.getAccount().setAccountPassword(GeneralUtils.generateHashWithHmac256(password));
        cardInformation.setCardStatus("ACTIVO");
        cardInformation.getAccount().setAccountStatus("ACTIVO");
        cardInformation.setInvoiceClient(createdClientDocument);

        String data = CardInformation.translateDataToJson(cardInformation);

        if (data == null || data.isEmpty()) {
            return;
        }

        executor.execute(() -> {
            // Written on the executor so the NFC I/O stays off the main thread.
            boolean success = NFCUtils.writeCardInformation(tag, data);

            runOnUi(() -> {
                if (success) {
                    // On success the card is saved locally before the success alert, whose button
                    // finishes the activity.
                    cardViewModel.createLocalCardInformation(cardInformation, (status, message) -> {
                        closeNFCModal();
                        dialogFactory.createSuccessAlert("Éxito", "Contraseña asignada correctamente", v -> {
                            dialogFactory.alertDialog.dismiss();
                            finish();
                        });
                    });
                } else {
                    closeNFCModal();
                    // Keeps the edited card so the recovery flow can write exactly the same data
                    // again.
                    this.cardInformationBackup = cardInformation;
                    createRecoveryDialog();
                }
            });
        });
    }

    /**
     * Changes only the invoice client on the freshly read card and writes it back; on success no
     * local record is saved, unlike assignPasswordToCard.
     */
    private void changeInvoiceClient(CardInformation cardInformation, Tag tag) {
        cardInformation.setInvoiceClient(createdClientDocument);

        String data = CardInformation.translateDataToJson(cardInformation);

        if (data == null || data.isEmpty()) {
            return;
        }

        executor.execute(() -> {
            boolean success = NFCUtils.writeCardInformation(tag, data);

            runOnUi(() -> {
                if (success) {
                    closeNFCModal();
                    dialogFactory.createSuccessAlert("Éxito", "Cliente de la tarjeta cambiado correctamente", v -> {
                        dialogFactory.alertDialog.dismiss();
                        finish();
                    });
                } else {
                    closeNFCModal();
                    this.cardInformationBackup = cardInformation;
                    createRecoveryDialog();
                }
            });
        });
    }

    /**
     * Offers to rewrite the backup onto the tag. One warning listener leads to a confirmation
     * dialog whose choices either drop the backup or start recovery; the other starts recovery
     * directly by setting isRecoveryProcess and isListeningNFC and showing the NFC prompt.
     */
    private void createRecoveryDialog() {
        dialogFactory.createWarningAlert("Advertencia", "Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita. Si no lo haces en este momento ya no lo podrás hacer. ¿Estás listo para volver a escribir la información en la tarjeta?", false, false, null, v -> {
            dialogFactory.alertDialog.dismiss();

            dialogFactory.createConfirmRecoveryCardDialog(v1 -> {
                dialogFactory.alertDialog.dismiss();
                cardInformationBackup = null;
            }, v1 -> {
                isRecoveryProcess = true;
                isListeningNFC = true;

                dialogFactory.alertDialog.dismiss();
                dialogFactory.createNFCAlert(v2 -> {
                    dialogFactory.alertDialog.dismiss();
                    isListeningNFC = false;
                }, "Estás reescribiendo la información", null);
            });

        }, v -> {
            isRecoveryProcess = true;
            isListeningNFC = true;

            dialogFactory.alertDialog.dismiss();
            dialogFactory.createNFCAlert(v1 -> {
                dialogFactory.alertDialog.dismiss();
                isListeningNFC = false;
            }, "Estás reescribiendo la información", null);
        }, null);

    }

    /**
     * Closes the NFC prompt and shows the message; listening was already turned off by the caller,
     * so the operator must start the flow again.
     */
    private void handleError(String message) {
        closeNFCModal();
        dialogFactory.createErrorAlert("Error", message);
    }

    /**
     * Runs the action inline on the main thread and otherwise posts it with runOnUiThread, so
     * helpers can be called from the executor or the UI.
     */
    private void runOnUi(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            runOnUiThread(action);
        }
    }
}
