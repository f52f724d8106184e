/*
 * Lets an operator pick one of the events the user view model reports as available, search that
 * event's users by document or name, and bind an NFC session card to a chosen user. Startup loads
 * the event list, selects the first event and lists its users. associateCardToUser then arms NFC
 * listening, and the next tag delivered to onNewIntent is read, checked to be a session card,
 * registered with the server through CardViewModel and rewritten with the event id. If that
 * rewrite fails, the registered card data is kept in memory so a later tap of the same card can
 * write it again. The flags isListeningNFC and isRecoveryProcess, together with the one-based
 * event position, are the shared state that decides which path a tag takes.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.adapter.UserRowAdapter;
import com.qt.quickcardsterminalapp.databinding.ActivityAssociateUserCardBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.User;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;
import com.qt.quickcardsterminalapp.viewmodel.UserViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click listener for the search, clear and event-selection buttons, and
 * receives NFC tags through foreground dispatch, so every tag arrives as a new intent on this same
 * instance.
 */
public class AssociateUserCardActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAssociateUserCardBinding binding;
    private NfcAdapter nfcAdapter;
    /**
     * Reopens this activity with SINGLE_TOP, so each dispatched tag becomes an onNewIntent call on
     * this instance instead of starting a new activity.
     */
    private PendingIntent pendingIntent;
    private LoadingDialog loaderDialog;
    private DialogFactory dialogFactory;
    private CardViewModel cardViewModel;
    private UserViewModel userViewModel;
    private ListView userAccountsListView;
    private TextView eventTextView;
    private ImageButton searchUserButton;
    private ImageButton clearUserButton;
    private ImageButton selectEventButton;
    private EditText userDocumentSearchEditText;
    private TextView noUserAccountsTextView;
    private SharedPreferences sharedPreferences;
    /**
     * Event decoded from shared preferences by getEvent; it is kept apart from the list of
     * selectable events.
     */
    private Event currentEvent;

    /**
     * Events returned by the user view model; null until that request succeeds, and it stays null
     * if the successful response itself is null.
     */
    private ArrayList<Event> eventList;
    private String currentSelectedEventName;
    /**
     * One-based index into eventList, because position 0 of the selection dialog is the
     * placeholder label, so 0 means no event is chosen. With events [A, B], the value 2 refers to
     * eventList.get(1), which is B.
     */
    private int currentEventSelectedPosition;
    /**
     * User chosen by associateCardToUser, read later when the tapped card is registered.
     */
    private int userId;
    /**
     * True only between arming a card prompt and the next tag; onNewIntent drops tags while it is
     * false.
     */
    private Boolean isListeningNFC = false;
    /**
     * Card data that the server accepted but that could not be written to the tag, held for a
     * rewrite of the same card.
     */
    private CardInformation cardInformationBackup;
    /**
     * When true, the next armed tag goes to the rewrite path instead of a new association.
     */
    private Boolean isRecoveryProcess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_associate_user_card);

        // The binding's root replaces the layout set just above, so the views reached through
        // binding are the ones on screen.
        this.binding = ActivityAssociateUserCardBinding.inflate(getLayoutInflater());
        View view = this.binding.getRoot();
        setContentView(view);

        constructCurrentComponents();
    }

    private void constructCurrentComponents(){
        this.loaderDialog = new LoadingDialog(this);
        this.dialogFactory = new DialogFactory(this);
        this.cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        this.userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        this.userAccountsListView = this.binding.associateUserCardUserAccountsListView;
        this.eventTextView = this.binding.associateUserCardEventTextView;
        this.searchUserButton = this.binding.associateUserCardSearchClientInformationButton;
        this.clearUserButton = this.binding.associateUserCardClearClientInformationButton;
        this.selectEventButton = this.binding.associateUserCardSelectEventButton;
        this.userDocumentSearchEditText = this.binding.associateUserCardUserDocumentEditText;
        this.noUserAccountsTextView = this.binding.associateUserCardNoDataTextView;

        this.searchUserButton.setOnClickListener(this);
        this.selectEventButton.setOnClickListener(this);
        this.clearUserButton.setOnClickListener(this);

        this.sharedPreferences = getSharedPreferences(Globals.getPrefs(), MODE_PRIVATE);
        // A null adapter means the device has no NFC; pendingIntent then stays null, and onResume
        // skips foreground dispatch.
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        if (this.nfcAdapter == null) {
            Toast.makeText(this, "Dispositivo no soporta NFC", Toast.LENGTH_SHORT).show();
        } else {
            // Crear PendingIntent para manejar intents NFC
            this.pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }

        // Restores the stored event, then starts the asynchronous load that picks the first
        // available event and lists its users.
        getEvent();
        getEventsToSpinner();
    }

    /**
     * Arms NFC listening for one card tap that will be bound to the given user under the selected
     * event. The position test runs first, so eventList.get(-1) is never evaluated when no event
     * is chosen. Cancelling the NFC prompt disarms listening, so a later tap is ignored.
     */
    public void associateCardToUser(int userId){
        if(this.currentEventSelectedPosition <= 0 || this.eventList.get((currentEventSelectedPosition - 1)) == null){
            this.dialogFactory.createErrorAlert("Error", "Debes seleccionar un evento antes de asociar una tarjeta al cliente");
        }else{
            this.userId = userId;
            this.isListeningNFC = true;
            this.dialogFactory.createNFCAlert(view ->{
                this.dialogFactory.alertDialog.dismiss();
                this.isListeningNFC = false;
            }, "Asociando tarjeta de usuario", null);
        }
    }

    /**
     * Handles the armed tap. It reads the tag, decodes its content, accepts only session cards,
     * registers the card RFID with the server for the selected event and user, and on success
     * writes the card data back with the event id set.
     */
    private void processNewIntent(Intent intent){
        // Disarmed before any work, so another tap during the server round trip is ignored by
        // onNewIntent.
        this.isListeningNFC = false;
        this.dialogFactory.setNFCAlertLoader(true);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        Pair<String, String> data = NFCUtils.getCardInformationFromTag(tag);

        // data.second holds the raw tag content to decode, while data.first is the identifier
        // compared during recovery; null content ends with a read error.
        if(data.second != null){
            try{
                CardInformation cardInformation = NFCUtils.decodeTagContentToCardInformation(data.second);

                if(cardInformation != null){
                    // The card type is accepted as either the code "2" or its label; any other
                    // type ends with an error and the server is never called.
                    if(cardInformation.getCardType().equals("2") || cardInformation.getCardType().equals("TARJETA DE SESIÓN")){
                        // Read at tap time, so changing the event between arming and tapping binds
                        // the card to the newly selected event.
                        Event eventToAssociate = this.eventList.get((currentEventSelectedPosition - 1));
                        if(eventToAssociate == null){
                            handleError("Debes seleccionar un evento antes de asociar una tarjeta al cliente");
                            return;
                        }

                        this.cardViewModel.associateCardToUser(eventToAssociate.getIdEvent(), cardInformation.getCardRfid(), this.userId, new CallbackFactory.CallbackResponseObjectOrError<User>() {
                            @Override
                            public void onGetResponse(Boolean wasSuccessful, User response) {
                                if(wasSuccessful){
                                    // The tag is rewritten with the event id only after the server
                                    // accepts the association, so the card content follows the
                                    // server record.
                                    cardInformation.setIdEvent(eventToAssociate.getIdEvent());
                                    String jsonData = CardInformation.translateDataToJson(cardInformation);

                                    if(jsonData != null && !jsonData.isEmpty()){
                                        boolean isWritten = NFCUtils.writeCardInformation(tag, jsonData);

                                        // On success the prompt closes, and dismissing the success
                                        // alert refreshes the user list so the new association
                                        // shows.
                                        if(isWritten){
                                            dialogFactory.setNFCAlertLoader(false);
                                            dialogFactory.alertDialog.dismiss();
                                            dialogFactory.createSuccessAlert("Tarjeta asociada exitosamente", "La tarjeta ha sido asociada al usuario correctamente", views ->{
                                                dialogFactory.alertDialog.dismiss();
                                                getUsersByDocumentOrNameAndEvent();
                                            });
                                        }else{
                                            dialogFactory.setNFCAlertLoader(false);
                                            dialogFactory.alertDialog.dismiss();
                                            // Saving the registered data lets
                                            // processRecoveryNewIntent write it to the same card
                                            // later without calling the server again.
                                            cardInformationBackup = cardInformation;
                                            // Both action paths lead to a recovery prompt. The
                                            // first goes through a confirmation dialog whose
                                            // cancel drops the backup; the second arms the rewrite
                                            // directly. Cancelling either NFC prompt clears both
                                            // flags.
                                            dialogFactory.createWarningAlert("Advertencia", "Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita. Si no lo haces en este momento ya no lo podrás hacer. ¿Estás listo para volver a escribir la información en la tarjeta?",
                                                    false, false, null, (warningView) -> {
                                                dialogFactory.alertDialog.dismiss();
                                                dialogFactory.createConfirmRecoveryCardDialog((cancelView) -> {
                                                    dialogFactory.alertDialog.dismiss();
                                                    cardInformationBackup = null;
                                                }, (confirmView) -> {
                                                    isRecoveryProcess = true;
                                                    isListeningNFC = true;
                                                    dialogFactory.alertDialog.dismiss();
                                                    dialogFactory.createNFCAlert(view -> {
                                                        dialogFactory.alertDialog.dismiss();
                                                        isListeningNFC = false;
                                                        isRecoveryProcess = false;
                                                    }, "Estás reescribiendo la información", null);
                                                });
                                            }, (retryView) -> {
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
                                    // The server reported failure, so the tag is left unwritten.
                                    handleError("No se pudo asociar la tarjeta al usuario.");
                                }
                            }

                            @Override
                            public void onError(String message) {
                                handleError(message);
                            }
                        });
                    }else{
                        handleError("La tarjeta que estás intentando usar no es de tipo sesión, por favor intenta con una tarjeta de tipo sesión.");
                    }
                }else{
                    handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                }
            }catch (Exception ex){
                // ex.getMessage() can be null, so it is logged through String.valueOf.
                Log.d("CONTROL", String.valueOf(ex.getMessage()));
                // Any exception from decoding, the type checks or starting the server call ends in
                // the same generic message.
                handleError("No se pudo asociar la tarjeta al usuario.");
            }
        }else{
            handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
        }
    }

    /**
     * Rewrites the saved card data, but only onto a card whose identifier equals the saved RFID.
     * If a different card is tapped, it is rejected with a mismatch error and nothing is written
     * to it.
     */
    private void processRecoveryNewIntent(Intent intent){
        // Cleared first so recovery runs at most once; a mismatched card still ends it, and later
        // taps are ignored until a new prompt starts listening again.
        this.isRecoveryProcess = false;
        this.isListeningNFC = false;
        this.dialogFactory.setNFCAlertLoader(true);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        Pair<String, String> data = NFCUtils.getCardInformationFromTag(tag);

        // cardInformationBackup is set whenever this path runs, because isRecoveryProcess becomes
        // true only in the write-failure dialogs, and those open after the backup is stored.
        if(this.cardInformationBackup.getCardRfid().equals(data.first)){
            String jsonData = CardInformation.translateDataToJson(this.cardInformationBackup);

            if(jsonData != null && !jsonData.isEmpty()){
                boolean isWritten = NFCUtils.writeCardInformation(tag, jsonData);
                this.dialogFactory.setNFCAlertLoader(false);
                this.dialogFactory.alertDialog.dismiss();

                if(isWritten){
                    this.dialogFactory.createSuccessAlert("Tarjeta asociada exitosamente", "La tarjeta ha sido asociada al usuario correctamente", view -> {
                        this.dialogFactory.alertDialog.dismiss();
                        getUsersByDocumentOrNameAndEvent();
                    });
                }else{
                    this.dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                }

                // The backup is dropped after one write attempt, whether or not it succeeded. On
                // the two error branches below it stays set, but the flags already cleared above
                // stop later taps from reaching this method.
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

    /**
     * Routes a tag only while a prompt is armed; the recovery flag chooses a rewrite over a new
     * association, and tags that arrive while nothing is armed are dropped.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(this.isListeningNFC){
            if(!this.isRecoveryProcess){
                processNewIntent(intent);
            }else{
                processRecoveryNewIntent(intent);
            }
        }
    }

    @Override
    public void onClick(View view){
        // The buttons are told apart by view id. Search and clear both refuse to run until an
        // event is chosen, because the search reads eventList at the position minus one.
        if(view.getId() == this.searchUserButton.getId()){
            if(this.currentEventSelectedPosition <= 0){
                this.dialogFactory.createErrorAlert("Error", "Debes seleccionar un evento antes de buscar los usuarios");
            }else{
                getUsersByDocumentOrNameAndEvent();
            }
        }else if(view.getId() == this.selectEventButton.getId()){
            handleChangeEvent();
        }else if(view.getId() == this.clearUserButton.getId()){
            if(this.currentEventSelectedPosition <= 0){
                this.dialogFactory.createErrorAlert("Error", "Debes seleccionar un evento antes de buscar los ususarios");
                return;
            }

            // Clearing the text and hiding both views before the refetch means the search runs
            // with an empty query for the current event.
            this.userDocumentSearchEditText.setText("");
            this.noUserAccountsTextView.setVisibility(View.GONE);
            this.userAccountsListView.setVisibility(View.GONE);
            getUsersByDocumentOrNameAndEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Habilitar el foreground dispatch cuando la actividad esté en primer plano
        if (this.nfcAdapter != null) {
            // Null filters and tech lists send every discovered tag to this activity while it is
            // in the foreground, through the pendingIntent built in constructCurrentComponents.
            this.nfcAdapter.enableForegroundDispatch(this, this.pendingIntent, null, null);
        }
    }

    /**
     * Requires currentEventSelectedPosition of at least 1, since it reads eventList at that
     * position minus one. The loader opened here is closed on every branch, including the
     * null-event return.
     */
    private void getUsersByDocumentOrNameAndEvent(){
        this.loaderDialog.openLoadingDialog("Buscando usuarios...");
        String userDocumentOrName = this.userDocumentSearchEditText.getText().toString();
        Event eventToSearch = this.eventList.get((currentEventSelectedPosition - 1));

        if(eventToSearch == null){
            this.loaderDialog.closeLoadingDialog();
            this.dialogFactory.createErrorAlert("Error", "Debes seleccionar un evento antes de asociar una tarjeta al cliente");
            return;
        }

        // Each successful response builds a fresh adapter. An empty list shows the placeholder
        // text and an alert, while failures and errors hide both the list and the placeholder.
        this.cardViewModel.getUserByDocumentOrNameAndEvent(userDocumentOrName, eventToSearch.getIdEvent(), new CallbackFactory.CallbackResponseObjectOrError<List<User>>() {
            @Override
            public void onGetResponse(Boolean wasSuccessful, List<User> userList) {
                if(wasSuccessful){
                    loaderDialog.closeLoadingDialog();
                    if(!userList.isEmpty()){
                        noUserAccountsTextView.setVisibility(View.GONE);
                        userAccountsListView.setVisibility(View.VISIBLE);
                        UserRowAdapter userRowAdapter = new UserRowAdapter(AssociateUserCardActivity.this, userList, false);
                        userAccountsListView.setAdapter(userRowAdapter);
                        userRowAdapter.notifyDataSetChanged();
                    }else{
                        noUserAccountsTextView.setVisibility(View.VISIBLE);
                        userAccountsListView.setVisibility(View.GONE);
                        dialogFactory.createErrorAlert("Datos de los usuarios", "El evento no tiene usuarios asociados");
                    }
                }else{
                    loaderDialog.closeLoadingDialog();
                    dialogFactory.createErrorAlert("Datos de los usuarios", "No se pudo obtener los usuarios del evento.");
                    noUserAccountsTextView.setVisibility(View.GONE);
                    userAccountsListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                loaderDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Datos de los usuarios", message);
                noUserAccountsTextView.setVisibility(View.GONE);
                userAccountsListView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Offers the events in a dialog with a placeholder at index 0, so dialog positions match
     * currentEventSelectedPosition; the dialog opens on the current selection.
     */
    private void handleChangeEvent(){
        List<String> eventListString = new ArrayList<>();
        eventListString.add("Selecciona un evento");

        if(this.eventList == null){
            this.dialogFactory.createErrorAlert("Error", "No se pudo obtener los eventos.");
            return;
        }

        for(Event event : this.eventList){
            eventListString.add(event.getEventName());
        }

        // A one-element array, because both the item listener and the confirm lambda must change
        // and read the same value from inside closures.
        final int[] pendingEventPosition = {this.currentEventSelectedPosition};
        this.dialogFactory.createEventDialogAlert("Selecciona un evento", eventListString, this.currentEventSelectedPosition, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Kept pending until confirmed, so backing out after a change leaves the
                // previous position in place.
                pendingEventPosition[0] = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }, (view) -> {
            // Confirming while the placeholder is selected keeps the previous event. A real choice
            // is stored and shown, and its users are fetched; the dialog is dismissed either way.
            if(pendingEventPosition[0] > 0){
                this.currentEventSelectedPosition = pendingEventPosition[0];
                currentSelectedEventName = eventListString.get(this.currentEventSelectedPosition);
                this.eventTextView.setText(currentSelectedEventName);
                getUsersByDocumentOrNameAndEvent();
            }
            this.dialogFactory.alertDialog.dismiss();
        });
    }

    /**
     * Restores the event saved as JSON under "currentEvent" in shared preferences, filling a
     * default currency config when the stored one has none. It returns true only when a non-null
     * event was decoded, and false when nothing is stored.
     */
    private boolean getEvent(){
        boolean wasSuccessful = false;
        String currentEventString = sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();

        if(currentEventString != null){
            Type type = new TypeToken<Event>(){}.getType();
            this.currentEvent = gson.fromJson(currentEventString, type);

            if(this.currentEvent != null){
                if(this.currentEvent.getEventCurrencyConfig() == null){
                    this.currentEvent.setEventCurrencyConfigByDefault();
                }

                wasSuccessful = true;
            }
        }

        return wasSuccessful;
    }

    /**
     * Loads the available events and, on a non-empty result, selects the first one as position 1,
     * shows its name and lists its users. An empty or null result leaves the position at 0, so
     * searching and associating stay blocked until an event is chosen.
     */
    private void getEventsToSpinner(){
        this.loaderDialog.openLoadingDialog("Cargando eventos...");

        this.userViewModel.getUserAvailableEvents(this, new CallbackFactory.CallbackResponseObjectOrError<ArrayList<Event>>() {
            @Override
            public void onGetResponse(Boolean wasSuccessful, ArrayList<Event> response) {
                loaderDialog.closeLoadingDialog();
                if(wasSuccessful){
                    eventList = response;
                    if(response != null && !response.isEmpty()){
                        currentEventSelectedPosition = 1;
                        eventTextView.setText(response.get(0).getEventName());
                        getUsersByDocumentOrNameAndEvent();
                    }
                }else{
                    dialogFactory.createErrorAlert("Error", "No se pudo obtener los eventos.");
                }
            }

            @Override
            public void onError(String message) {
                dialogFactory.createErrorAlert("Error", message);
                loaderDialog.closeLoadingDialog();
            }
        });
    }

    /**
     * Common ending for failed taps: stops the NFC prompt's loader, closes the prompt and shows
     * the message in an error alert.
     */
    private void handleError(String errorMessage){
        this.dialogFactory.setNFCAlertLoader(false);
        this.dialogFactory.alertDialog.dismiss();
        this.dialogFactory.createErrorAlert("Error", errorMessage);
    }
}
