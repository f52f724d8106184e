/*
 * Collects a new card password twice on screen, waits for an NFC card tap, and writes the hashed
 * password into the card's stored data. It then saves that same data locally and returns to the
 * main screen. The save button validates the fields, then either arms NFC listening directly in
 * update mode, or first shows a client dialog whose client may be saved locally before listening
 * is armed. Taps arrive through onNewIntent because foreground dispatch redelivers to this same
 * instance. isListeningNFC gates whether a tap is handled, and isRecoveryProcess chooses between a
 * normal write and rewriting a saved backup after a failed write. Tag reading, decoding and
 * writing run on a single background executor, and dialog changes are posted back to the main
 * thread.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.ActivityAssignCardPasswordBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.local.ClientEntity;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;
import com.qt.quickcardsterminalapp.viewmodel.ClientViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AssignCardPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private TextInputEditText cardPasswordTextInputEditText;
    private TextInputEditText cardPasswordConfirmationTextInputEditText;

    private Button assignCardSavePasswordButton;
    private CardViewModel cardViewModel;

    private ClientViewModel clientViewModel;

    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;

    /**
     * Gate checked in onNewIntent: set while an NFC prompt is open, and cleared when a tap is
     * accepted or the prompt's cancel button is pressed, so taps at any other time are ignored.
     */
    private Boolean isListeningNFC = false;
    private DialogFactory dialogFactory;
    private ActivityAssignCardPasswordBinding binding;
    /**
     * When true, the next accepted tap goes to processRecoveryNewIntent instead of
     * processNewIntent; only the recovery dialog sets it, and handling that tap clears it.
     */
    private boolean isRecoveryProcess = false;
    /**
     * Read from the launching intent; in update mode a card that already has a password may be
     * overwritten, otherwise such a card is rejected.
     */
    private boolean isUpdateCardPassword = false;
    /**
     * Copy of the card data whose write failed, already holding the new password hash; the
     * recovery tap checks its RFID against the tapped tag and writes it again.
     */
    private CardInformation cardInformationBackup;
    private int currentDocumentTypeSelectedPosition = 0;
    /**
     * RFID passed in by the caller, attached to the client built in the client dialog.
     */
    private String currentCardRFID = null;

    /**
     * Document of the client from the dialog, written into the card's invoice client field on
     * first assignment; in update mode it stays empty and is not used.
     */
    private String createdClientDocument = "";
    /**
     * One thread, so NFC reads and writes run one at a time off the main thread; tasks queue in
     * submission order until onDestroy shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_card_password);
        // Views are reached through this binding, whose root becomes the content view.
        binding = ActivityAssignCardPasswordBinding.inflate(getLayoutInflater());
        View constraint_layout = binding.getRoot();
        setContentView(constraint_layout);

        constructCurrentComponents();
    }

    /**
     * Runs the action at once when already on the main thread, otherwise posts it, so code on the
     * executor and in UI callbacks can share dialog helpers.
     */
    private void runOnUi(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            runOnUiThread(action);
        }
    }

    private void constructCurrentComponents() {

        dialogFactory = new DialogFactory(this);
        // Touching the empty layout hides the soft keyboard; returning false lets the touch
        // continue to normal handling.
        binding.assignCardPasswordConstraintLayout.setOnTouchListener((view, motionEvent) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            return false;
        });

        cardPasswordTextInputEditText = binding.assignCardPasswordPasswordEditText;
        cardPasswordConfirmationTextInputEditText = binding.assignCardPasswordPasswordConfirmationEditText;

        assignCardSavePasswordButton = binding.assignCardPasswordSavePasswordButton;
        assignCardSavePasswordButton.setOnClickListener(this);

        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        clientViewModel = new ViewModelProvider(this).get(ClientViewModel.class);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        Intent intent = getIntent();
        isUpdateCardPassword = intent.getBooleanExtra("isUpdateCardPassword", false);
        currentCardRFID = intent.getStringExtra("currentCardRFID");
        // Without an adapter, pendingIntent stays null and onResume skips foreground dispatch, so
        // no tap ever reaches onNewIntent.
        if (nfcAdapter == null) {
            Toast.makeText(this, "Dispositivo no soporta NFC", Toast.LENGTH_SHORT).show();
        } else {
            // Targets this activity with SINGLE_TOP so a tapped tag is delivered to onNewIntent of
            // the running instance; FLAG_MUTABLE lets the system fill in the tag extra.
            pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        }

    }

    @Override
    public void onClick(View view) {
        // Both the id check and validation must pass; validatePasswordFields shows its own error
        // dialog when it returns false.
        if (view.getId() == assignCardSavePasswordButton.getId() && validatePasswordFields()) {
            // Update mode skips the client dialog and arms listening right away; the prompt's
            // cancel button disarms it.
            if (isUpdateCardPassword) {
                isListeningNFC = true;
                dialogFactory.createNFCAlert(view1 -> {
                    dialogFactory.alertDialog.dismiss();
                    isListeningNFC = false;
                }, "Estás asignando una contraseña a la tarjeta", null);
            } else {
                dialogFactory.createClientInvoiceDialog(this, 0, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        currentDocumentTypeSelectedPosition = i;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                }, new CallbackFactory.CallbackResponseObjectOrError<ClientEntity>() {
                    @Override
                    public void onGetResponse(Boolean status, ClientEntity client) {
                        // With status true, the client is first saved locally and listening is
                        // armed only after that save succeeds. With false, nothing is saved, but
                        // the client's document is still kept and listening is armed the same way.
                        if (status) {

                            // The client is tied to the RFID given by the caller, or to a fixed
                            // literal when the intent carried none.
                            if (currentCardRFID != null) {
                                client.setClientCardRfid(currentCardRFID);
                            } else {
                                client.setClientCardRfid("222222222222");
                            }

                            clientViewModel.createLocalClient(client, new CallbackFactory.CallbackResponseStatusAndMessage() {
                                @Override
                                public void onGetResponse(Boolean status, String message) {
                                    if (status) {
                                        createdClientDocument = client.getClientDocument();
                                        dialogFactory.setNFCAlertLoader(true);
                                        dialogFactory.alertDialog.dismiss();
                                        isListeningNFC = true;
                                        dialogFactory.createNFCAlert(view11 -> {
                                            dialogFactory.alertDialog.dismiss();
                                            isListeningNFC = false;
                                        }, "Estás asignando una contraseña a la tarjeta", null);
                                    } else {
                                        // A failed local save replaces the client dialog with an
                                        // error, and listening stays off.
                                        dialogFactory.alertDialog.dismiss();
                                        dialogFactory.createErrorAlert("Error", message);
                                    }
                                }
                            });
                        } else {
                            createdClientDocument = client.getClientDocument();
                            dialogFactory.setNFCAlertLoader(true);
                            dialogFactory.alertDialog.dismiss();
                            isListeningNFC = true;
                            dialogFactory.createNFCAlert(view1 -> {
                                dialogFactory.alertDialog.dismiss();
                                isListeningNFC = false;
                            }, "Estás asignando una contraseña a la tarjeta", null);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        dialogFactory.alertDialog.dismiss();
                        dialogFactory.createErrorAlert("Error", errorMessage);
                    }
                });
            }
        }
    }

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

    @Override
    public void onResume() {
        // Null filters and tech lists make every tag dispatch to this activity while it is in the
        // foreground.
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts a running NFC task and drops queued ones, so no dialog work is
        // scheduled after the activity is gone.
        executor.shutdownNow();
    }

    /**
     * Disarms listening first, so a second tap during this work is ignored, then reads the tag on
     * the executor. The pair's second element is the card content; a null there, a null decode or
     * any exception all end in the same generic read error.
     */
    private void processNewIntent(Intent intent) {

        isListeningNFC = false;
        runOnUi(() -> dialogFactory.setNFCAlertLoader(true));
        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> scanContentTagRfid = NFCUtils.getCardInformationFromTag(tag);
            if (scanContentTagRfid.second == null) {
                runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                return;
            }
            try {
                CardInformation currentScanCardInformation = NFCUtils.decodeTagContentToCardInformation(scanContentTagRfid.second);
                if (currentScanCardInformation != null) {
                    // Only points cards go on, recognised either by type code "1" or by the type
                    // label.
                    if (currentScanCardInformation.getCardType().equals("1") || currentScanCardInformation.getCardType().equals("TARJETA DE PUNTOS")) {
                        runOnUi(() -> {
                            // The EditText is read on the main thread; the write is then queued on
                            // the same single executor and runs after the current task finishes.
                            String password = cardPasswordTextInputEditText.getText().toString();
                            executor.execute(() -> assignPasswordToCard(currentScanCardInformation, tag, password));
                        });
                    } else {
                        runOnUi(() -> handleError("La tarjeta que estás intentando usar no es de tipo puntos, por favor intenta con una tarjeta de tipo puntos."));
                    }
                } else {
                    runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                }
            } catch (Exception e) {
                Log.d("CONTROL", String.valueOf(e.getMessage()));
                runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
            }
        });
    }

    /**
     * Clears both flags up front, so a recovery attempt is one-shot: whatever happens, the next
     * tap is not handled until listening is armed again.
     */
    private void processRecoveryNewIntent(Intent intent) {

        isRecoveryProcess = false;
        isListeningNFC = false;

        runOnUi(() -> dialogFactory.setNFCAlertLoader(true));
        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> scanContentTagRfid = NFCUtils.getCardInformationFromTag(tag);
            // The pair's first element is the tapped tag's RFID; the backup is written only to the
            // card it came from. A null RFID also counts as a mismatch. A mismatch ends at the
            // main screen, and the backup is kept.
            if (!cardInformationBackup.getCardRfid().equals(scanContentTagRfid.first)) {
                runOnUi(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    NFCUtils.vibrate(this, 300);
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createErrorAlert("Error", "La tarjeta no coincide con la tarjeta de respaldo");
                    dialogFactory.errorbtn.setOnClickListener(view -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    });
                });
                return;
            }

            // The backup already carries the hashed password and active statuses from
            // assignPasswordToCard, so it is serialised as is.
            String encodedData = CardInformation.translateDataToJson(cardInformationBackup);

            if (encodedData == null || encodedData.isEmpty()) {
                runOnUi(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    NFCUtils.vibrate(this, 300);
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                    dialogFactory.errorbtn.setOnClickListener(view -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    });
                });
                return;
            }

            boolean isWriteSuccessful = NFCUtils.writeCardInformation(tag, encodedData);

            // After a good rewrite, the backup is saved locally and cleared inside the save
            // callback. The two branches differ only in the success message.
            if (isWriteSuccessful) {

                if (isUpdateCardPassword) {

                    runOnUi(() -> cardViewModel.createLocalCardInformation(cardInformationBackup, (status, message) -> {
                        dialogFactory.setNFCAlertLoader(false);
                        NFCUtils.vibrate(this, 300);
                        dialogFactory.alertDialog.dismiss();
                        cardInformationBackup = null;
                        dialogFactory.createSuccessAlert("Éxito", "Contraseña actualizada correctamente", view -> {
                            dialogFactory.alertDialog.dismiss();
                            navigateToMain();
                        });
                    }));
                } else {

                    runOnUi(() -> cardViewModel.createLocalCardInformation(cardInformationBackup, (status, message) -> {
                        dialogFactory.setNFCAlertLoader(false);
                        NFCUtils.vibrate(this, 300);
                        dialogFactory.alertDialog.dismiss();
                        cardInformationBackup = null;
                        dialogFactory.createSuccessAlert("Éxito", "Contraseña asignada correctamente", view -> {
                            dialogFactory.alertDialog.dismiss();
                            navigateToMain();
                        });
                    }));
                }
            } else {
                // A second failed write offers no further recovery: the backup is dropped and the
                // error button leads to the main screen.
                runOnUi(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    NFCUtils.vibrate(this, 300);
                    dialogFactory.alertDialog.dismiss();
                    cardInformationBackup = null;
                    dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                    dialogFactory.errorbtn.setOnClickListener(view -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    });
                });
            }
        });
    }

    /**
     * Runs on the executor. A card whose account already has a non-empty password is overwritten
     * only in update mode; otherwise the card gets its first password. In both cases the plain
     * password is replaced by the hash from GeneralUtils.generateHashWithHmac256, the card and
     * account statuses become "ACTIVO", and the data is written to the tag and then saved locally.
     */
    private void assignPasswordToCard(CardInformation cardInformation, Tag tag, String password) {
        if (cardInformation.getAccount().getAccountPassword() != null && !cardInformation.getAccount().getAccountPassword().isEmpty()) {

            if (isUpdateCardPassword) {
                //UPDATE CARD CONTENT
                cardInformation.getAccount().setAccountPassword(GeneralUtils.generateHashWithHmac256(password));
                // The update path leaves the invoice client stored on the card unchanged.
                cardInformation.setCardStatus("ACTIVO");
                cardInformation.getAccount().setAccountStatus("ACTIVO");
                String encodedData = CardInformation.translateDataToJson(cardInformation);
                if (encodedData != null && !encodedData.isEmpty()) {
                    boolean isWriteSuccessful = NFCUtils.writeCardInformation(tag, encodedData);
                    if (isWriteSuccessful) {

                        // The local copy is saved only after the tag write reports success, and
                        // the success dialog's button returns to the main screen.
                        runOnUi(() -> cardViewModel.createLocalCardInformation(cardInformation, (status, message) -> {
                            dialogFactory.setNFCAlertLoader(false);
                            NFCUtils.vibrate(this, 300);
                            dialogFactory.alertDialog.dismiss();
                            dialogFactory.createSuccessAlert("Éxito", "Contraseña actualizada correctamente", view -> {
                                dialogFactory.alertDialog.dismiss();
                                navigateToMain();
                            });
                        }));

                    } else {
                        runOnUi(() -> {
                            dialogFactory.setNFCAlertLoader(false);
                            NFCUtils.vibrate(this, 300);
                            dialogFactory.alertDialog.dismiss();
                            // The modified data is kept as the backup, so the recovery tap writes
                            // exactly what was meant without hashing the password again.
                            cardInformationBackup = cardInformation;
                            createRecoveryDialog();
                        });

                    }
                }

            } else {
                // Without update mode, a card that already has a password is refused, and the
                // error's button returns to the main screen.
                runOnUi(() -> {
                    dialogFactory.createErrorAlert("Error", "La tarjeta ya tiene una contraseña asignada");
                    dialogFactory.errorbtn.setOnClickListener(view -> {
                        dialogFactory.alertDialog.dismiss();
                        navigateToMain();
                    });
                });
            }

        } else {
            // First assignment also stores the document of the client captured from the dialog.
            cardInformation.getAccount().setAccountPassword(GeneralUtils.generateHashWithHmac256(password));
            cardInformation.setCardStatus("ACTIVO");
            cardInformation.getAccount().setAccountStatus("ACTIVO");
            cardInformation.setInvoiceClient(createdClientDocument);
            String encodedData = CardInformation.translateDataToJson(cardInformation);
            if (encodedData != null && !encodedData.isEmpty()) {
                boolean isWriteSuccessful = NFCUtils.writeCardInformation(tag, encodedData);
                if (isWriteSuccessful) {
                    runOnUi(() -> cardViewModel.createLocalCardInformation(cardInformation, (status, message) -> {
                        dialogFactory.setNFCAlertLoader(false);
                        NFCUtils.vibrate(this, 300);
                        dialogFactory.alertDialog.dismiss();
                        dialogFactory.createSuccessAlert("Éxito", "Contraseña asignada correctamente", view -> {
                            dialogFactory.alertDialog.dismiss();
                            navigateToMain();
                        });
                    }));

                } else {
                    runOnUi(() -> {
                        dialogFactory.setNFCAlertLoader(false);
                        NFCUtils.vibrate(this, 300);
                        dialogFactory.alertDialog.dismiss();
                        // Same recovery path as in update mode: the prepared data becomes the
                        // backup before the warning dialog opens.
                        cardInformationBackup = cardInformation;
                        createRecoveryDialog();
                    });
                }
            }
        }
    }

    private void createRecoveryDialog() {

        // The warning is shown with two listeners that arm recovery: one arms it directly, and the
        // other goes through a confirmation dialog. Arming sets both flags, so the next tap
        // reaches processRecoveryNewIntent.
        dialogFactory.createWarningAlert("Advertencia", "Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita. Si no lo haces en este momento ya no lo podrás hacer. ¿Estás listo para volver a escribir la información en la tarjeta?", false, false, null, view -> {
            dialogFactory.alertDialog.dismiss();
            dialogFactory.createConfirmRecoveryCardDialog(view1 -> {
                dialogFactory.alertDialog.dismiss();
                // Choosing this drops the backup, after which nothing in this class can rewrite
                // the card.
                cardInformationBackup = null;
            }, view12 -> {
                isRecoveryProcess = true;
                isListeningNFC = true;
                dialogFactory.alertDialog.dismiss();
                dialogFactory.createNFCAlert(view11 -> {
                    dialogFactory.alertDialog.dismiss();
                    isListeningNFC = false;
                }, "Estás reescribiendo la información", null);
            });
        }, view -> {
            isRecoveryProcess = true;
            isListeningNFC = true;
            dialogFactory.alertDialog.dismiss();
            dialogFactory.createNFCAlert(view1 -> {
                dialogFactory.alertDialog.dismiss();
                isListeningNFC = false;
            }, "Estás reescribiendo la información", null);
        }, null);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a running main screen and removes activities above it;
     * finish closes this screen as well.
     */
    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Stops the loader, vibrates for 300 ms and replaces the NFC prompt with an error. It does not
     * navigate, so the user can press save again, because listening was already cleared by the
     * caller.
     */
    private void handleError(String message) {
        dialogFactory.setNFCAlertLoader(false);
        NFCUtils.vibrate(AssignCardPasswordActivity.this, 300);
        dialogFactory.alertDialog.dismiss();
        dialogFactory.createErrorAlert("Error", message);
    }

    /**
     * Both fields must be non-empty and match exactly, with no trimming or case folding; for
     * example "abc" and "abc " fail as a mismatch. Each failure shows its own error dialog.
     */
    private boolean validatePasswordFields() {
        String password = cardPasswordTextInputEditText.getText().toString();
        String passwordConfirmation = cardPasswordConfirmationTextInputEditText.getText().toString();
        if (password.isEmpty() || passwordConfirmation.isEmpty()) {
            dialogFactory.createErrorAlert(
                    "Error", "Por favor, completa todos los campos"
            );
            return false;
        }
        if (!password.equals(passwordConfirmation)) {
            dialogFactory.createErrorAlert("Error", "Las contraseñas no coinciden");
            return false;
        }
        return true;
    }


}
