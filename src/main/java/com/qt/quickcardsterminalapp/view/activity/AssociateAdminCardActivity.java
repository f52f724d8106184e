/*
 * Lists the administrators that match the search text, links a super admin card to the one picked,
 * and writes the updated card data back onto the tag. UserRowAdapter calls associateCardToAdmin,
 * which stores the chosen id and turns on isListeningNFC. The next tag tap reaches onNewIntent,
 * which sends it to processNewIntent, or to processRecoveryNewIntent once a failed write has been
 * accepted for a retry. The two Boolean flags and cardInformationBackup are the state shared
 * between the prompts, so they carry a failed write into the retry. Tags reach this same instance
 * through the SINGLE_TOP PendingIntent built in constructCurrentComponents and the foreground
 * dispatch enabled in onResume.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qt.quickcardsterminalapp.adapter.UserRowAdapter;
import com.qt.quickcardsterminalapp.databinding.ActivityAssociateAdminCardBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.User;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;

import java.util.List;

/**
 * Screen for linking a super admin card to an administrator over NFC, including a one-shot rewrite
 * of the card when the first NFC write fails after the server has already accepted the
 * association. Unlike the user screen there is no event to pick.
 */
public class AssociateAdminCardActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAssociateAdminCardBinding binding;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private LoadingDialog loaderDialog;
    private DialogFactory dialogFactory;
    private CardViewModel cardViewModel;
    private ListView adminAccountsListView;
    private ImageButton searchAdminButton;
    private ImageButton clearAdminButton;
    private EditText adminDocumentSearchEditText;
    private TextView noAdminAccountsTextView;

    /**
     * Administrator chosen in the list. associateCardToAdmin sets it, and it is sent to the server
     * together with the card's RFID.
     */
    private int userId;
    /**
     * True only while an NFC prompt is open. onNewIntent drops tags while it is false, and each
     * prompt's cancel handler and both processing methods clear it.
     */
    private Boolean isListeningNFC = false;
    /**
     * Card data that the server accepted but that could not be written to the tag. It is kept so
     * the retry writes exactly the same contents, and it is cleared after a rewrite with valid
     * JSON or when the retry is declined.
     */
    private CardInformation cardInformationBackup;
    /**
     * Makes onNewIntent choose processRecoveryNewIntent over processNewIntent. Only the two retry
     * handlers set it.
     */
    private Boolean isRecoveryProcess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = ActivityAssociateAdminCardBinding.inflate(getLayoutInflater());
        View view = this.binding.getRoot();
        setContentView(view);

        constructCurrentComponents();
    }

    private void constructCurrentComponents(){
        this.loaderDialog = new LoadingDialog(this);
        this.dialogFactory = new DialogFactory(this);
        this.cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        this.adminAccountsListView = this.binding.associateAdminCardAdminAccountsListView;
        this.searchAdminButton = this.binding.associateAdminCardSearchClientInformationButton;
        this.clearAdminButton = this.binding.associateAdminCardClearClientInformationButton;
        this.adminDocumentSearchEditText = this.binding.associateAdminCardAdminDocumentEditText;
        this.noAdminAccountsTextView = this.binding.associateAdminCardNoDataTextView;

        this.searchAdminButton.setOnClickListener(this);
        this.clearAdminButton.setOnClickListener(this);

        // On a device without NFC this is null, so pendingIntent stays null and onResume skips the
        // dispatch.
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        if (this.nfcAdapter == null) {
            Toast.makeText(this, "Dispositivo no soporta NFC", Toast.LENGTH_SHORT).show();
        } else {
            // Crear PendingIntent para manejar intents NFC
            this.pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }

        // The empty search text lists every administrator when the screen opens.
        getAdminsByDocumentOrName();
    }

    /**
     * Called by UserRowAdapter (built with isAdmin true) when the card button of an administrator
     * row is tapped.
     */
    public void associateCardToAdmin(int userId){
        this.userId = userId;
        // Listening starts before the prompt appears, and the prompt's cancel handler turns it
        // off, so a tap after cancelling is ignored.
        this.isListeningNFC = true;
        this.dialogFactory.createNFCAlert(view ->{
            this.dialogFactory.alertDialog.dismiss();
            this.isListeningNFC = false;
        }, "Asociando tarjeta de administrador", null);
    }

    private void processNewIntent(Intent intent){
        // Cleared first so that a second tap during the server call is not processed again.
        this.isListeningNFC = false;
        // Switches the open NFC prompt to its loading state while the card is read, associated and
        // written.
        this.dialogFactory.setNFCAlertLoader(true);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // data.first is what recovery compares with the card's RFID, and data.second is the stored
        // content decoded below.
        Pair<String, String> data = NFCUtils.getCardInformationFromTag(tag);

        // Without readable content there is nothing to decode, so the error path closes the
        // prompt.
        if(data.second != null){
            try{
                CardInformation cardInformation = NFCUtils.decodeTagContentToCardInformation(data.second);

                if(cardInformation != null){
                    // Only super admin cards are accepted; the type is matched both by its code
                    // and by its display name.
                    if(cardInformation.getCardType().equals("3") || cardInformation.getCardType().equals("TARJETA DE SÚPER ADMINISTRADOR")){
                        // The server links the RFID read from the card to the chosen
                        // administrator, and the card is rewritten only after the server accepts.
                        // A failed write therefore leaves the server and the card out of step, and
                        // the warning below handles that case.
                        this.cardViewModel.associateCardToAdmin(cardInformation.getCardRfid(), this.userId, new CallbackFactory.CallbackResponseObjectOrError<User>() {
                            @Override
                            public void onGetResponse(Boolean wasSuccessful, User response) {
                                if(wasSuccessful){
                                    // The administrator returned by the server is stored on the
                                    // card data so the tag's contents match the association.
                                    cardInformation.setIdAdminUser(response.getIdUser());
                                    cardInformation.setAdminName(response.getName());
                                    // The updated data is serialised to JSON and written to the
                                    // same Tag object that was read, so the card must still be in
                                    // range.
                                    String jsonData = CardInformation.translateDataToJson(cardInformation);

                                    if(jsonData != null && !jsonData.isEmpty()){
                                        boolean isWritten = NFCUtils.writeCardInformation(tag, jsonData);

                                        if(isWritten){
                                            dialogFactory.setNFCAlertLoader(false);
                                            dialogFactory.alertDialog.dismiss();
                                            dialogFactory.createSuccessAlert("Tarjeta asociada exitosamente", "La tarjeta ha sido asociada al administrador correctamente", views ->{
                                                dialogFactory.alertDialog.dismiss();
                                                // Reloads the list with the current search text once
                                                // the success dialog is acknowledged.
                                                getAdminsByDocumentOrName();
                                            });
                                        }else{
                                            dialogFactory.setNFCAlertLoader(false);
                                            dialogFactory.alertDialog.dismiss();
                                            // Saved before the warning so that either retry path
                                            // rewrites exactly the data the server accepted.
                                            cardInformationBackup = cardInformation;
                                            // Both handlers passed here lead to a rewrite. The
                                            // first asks for confirmation, and cancelling there
                                            // drops the backup. The second reopens the NFC prompt
                                            // directly.
                                            dialogFactory.createWarningAlert("Advertencia", "Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita. Si no lo haces en este momento ya no lo podrás hacer. ¿Estás listo para volver a escribir la información en la tarjeta?",
                                                    false, false, null, (warningView) -> {
                                                dialogFactory.alertDialog.dismiss();
                                                dialogFactory.createConfirmRecoveryCardDialog((cancelView) -> {
                                                    dialogFactory.alertDialog.dismiss();
                                                    cardInformationBackup = null;
                                                }, (confirmView) -> {
                                                    // Both flags are set so that the next tap goes to
                                                    // processRecoveryNewIntent and not to a second
                                                    // association.
                                                    isRecoveryProcess = true;
                                                    isListeningNFC = true;
                                                    dialogFactory.alertDialog.dismiss();
                                                    dialogFactory.createNFCAlert(view -> {
                                                        dialogFactory.alertDialog.dismiss();
                                                        // Cancelling this prompt clears both flags but
                                                        // leaves cardInformationBackup set.
                                                        isListeningNFC = false;
                                                        isRecoveryProcess = false;
                                                    }, "Estás reescribiendo la información", null);
                                                });
                                            }, (retryView) -> {
                                                // Same as the confirmed path, but without the
                                                // confirmation dialog.
                                                isRecoveryProcess = true;
                                                isListeningNFC = true;
                                                dialogFactory.alertDialog.dismiss();
                                                dialogFactory.createNFCAlert(view -> {
                                                    dialogFactory.alertDialog.dismiss();
                                                    isListeningNFC = false;
                                                    isRecoveryProcess = false;
                                                }, "Estás reescribiendo la información", null);
                                            }, null);
                                        }
                                    }

                                }else{
                                    // The server answered, but without success, so no card write
                                    // is attempted.
                                    handleError("No se pudo asociar la tarjeta al administrador.");
                                }
                            }

                            @Override
                            public void onError(String message) {
                                // Transport or server errors close the prompt and show the message
                                // from the callback.
                                handleError(message);
                            }
                        });
                    }else{
                        handleError("La tarjeta que estás intentando usar no es de tipo super admin, por favor intenta con una tarjeta de tipo super admin.");
                    }
                }else{
                    handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                }
            }catch (Exception ex){
                // An exception thrown while decoding the tag or starting the association is logged
                // under the tag CONTROL and shown as a generic failure.
                Log.d("CONTROL", String.valueOf(ex.getMessage()));
                handleError("No se pudo asociar la tarjeta al administrador.");
            }
        }else{
            handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
        }
    }

    /**
     * Rewrites the saved card data onto a tapped tag, but only if that tag's RFID equals the one
     * the server associated.
     */
    private void processRecoveryNewIntent(Intent intent){
        // Cleared first so recovery runs at most once; later taps are ignored until a new prompt
        // starts listening again.
        this.isRecoveryProcess = false;
        this.isListeningNFC = false;
        this.dialogFactory.setNFCAlertLoader(true);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        Pair<String, String> data = NFCUtils.getCardInformationFromTag(tag);

        // The tapped card must carry the backup's RFID, so the data cannot land on a different
        // card. For example, backup RFID A and tapped RFID B give the mismatch error below.
        if(this.cardInformationBackup.getCardRfid().equals(data.first)){
            String jsonData = CardInformation.translateDataToJson(this.cardInformationBackup);

            if(jsonData != null && !jsonData.isEmpty()){
                boolean isWritten = NFCUtils.writeCardInformation(tag, jsonData);
                // The prompt is closed whether or not the write worked, and the outcome is shown
                // in a new dialog.
                this.dialogFactory.setNFCAlertLoader(false);
                this.dialogFactory.alertDialog.dismiss();

                if(isWritten){
                    this.dialogFactory.createSuccessAlert("Tarjeta asociada exitosamente", "La tarjeta ha sido asociada al administrador correctamente", view -> {
                        this.dialogFactory.alertDialog.dismiss();
                        getAdminsByDocumentOrName();
                    });
                }else{
                    this.dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                }

                // Dropped whether or not the rewrite worked, so this association gets no further
                // retry.
                this.cardInformationBackup = null;
            }else{
                this.dialogFactory.setNFCAlertLoader(false);
                this.dialogFactory.alertDialog.dismiss();
                this.dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
            }
        }else{
            this.dialogFactory.setNFCAlertLoader(false);
            this.dialogFactory.alertDialog.dismiss();
            this.dialogFactory.createErrorAlert("Error", "La tarjeta no coincide con la tarjeta de respaldo");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Taps outside an active prompt are ignored.
        if(this.isListeningNFC){
            // Recovery mode takes priority. A tap during the retry prompt never starts a new
            // association.
            if(!this.isRecoveryProcess){
                processNewIntent(intent);
            }else{
                processRecoveryNewIntent(intent);
            }
        }
    }

    @Override
    public void onClick(View view){
        // Buttons are matched by view id, since both share this listener.
        if(view.getId() == this.searchAdminButton.getId()){
            getAdminsByDocumentOrName();
        }else if(view.getId() == this.clearAdminButton.getId()){
            // Clearing the text and searching again lists every administrator.
            this.adminDocumentSearchEditText.setText("");
            // Both views are hidden while the new search runs, and the callback decides which one
            // to show.
            this.noAdminAccountsTextView.setVisibility(View.GONE);
            this.adminAccountsListView.setVisibility(View.GONE);
            getAdminsByDocumentOrName();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Habilitar el foreground dispatch cuando la actividad esté en primer plano
        if (this.nfcAdapter != null) {
            // Null filters and tech lists deliver every tag found while this screen is in front to
            // onNewIntent.
            this.nfcAdapter.enableForegroundDispatch(this, this.pendingIntent, null, null);
        }
    }

    /**
     * Searches the administrators by the text in the document field; also called after a
     * successful write to refresh the list.
     */
    private void getAdminsByDocumentOrName(){
        this.loaderDialog.openLoadingDialog("Buscando administradores...");
        // An empty field is sent as is, and that lists every administrator.
        String adminDocumentOrName = this.adminDocumentSearchEditText.getText().toString();

        // Each successful result builds a new adapter. An empty list shows the no-data text and an
        // error dialog, and a failed response or error hides both views.
        this.cardViewModel.getAdminByDocumentOrName(adminDocumentOrName, new CallbackFactory.CallbackResponseObjectOrError<List<User>>() {
            @Override
            public void onGetResponse(Boolean wasSuccessful, List<User> userList) {
                if(wasSuccessful){
                    loaderDialog.closeLoadingDialog();
                    // A successful response with no administrators is treated as an error for
                    // display, not as an empty list.
                    if(!userList.isEmpty()){
                        noAdminAccountsTextView.setVisibility(View.GONE);
                        adminAccountsListView.setVisibility(View.VISIBLE);
                        UserRowAdapter userRowAdapter = new UserRowAdapter(AssociateAdminCardActivity.this, userList, true);
                        adminAccountsListView.setAdapter(userRowAdapter);
                        userRowAdapter.notifyDataSetChanged();
                    }else{
                        noAdminAccountsTextView.setVisibility(View.VISIBLE);
                        adminAccountsListView.setVisibility(View.GONE);
                        dialogFactory.createErrorAlert("Datos de los administradores", "No hay administradores para mostrar");
                    }
                }else{
                    loaderDialog.closeLoadingDialog();
                    dialogFactory.createErrorAlert("Datos de los administradores", "No se pudo obtener los administradores.");
                    noAdminAccountsTextView.setVisibility(View.GONE);
                    adminAccountsListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                loaderDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Datos de los administradores", message);
                noAdminAccountsTextView.setVisibility(View.GONE);
                adminAccountsListView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shared by every failed association. It leaves the loading state, closes the NFC prompt and
     * shows the message in an error dialog.
     */
    private void handleError(String errorMessage){
        this.dialogFactory.setNFCAlertLoader(false);
        this.dialogFactory.alertDialog.dismiss();
        this.dialogFactory.createErrorAlert("Error", errorMessage);
    }
}
