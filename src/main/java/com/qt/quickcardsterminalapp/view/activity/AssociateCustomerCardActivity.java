/*
 * Lets an operator find a customer by document, pick an event, and tap an NFC points card to link
 * that card to one of the customer's accounts, then write the card data returned by the server
 * back onto the card. onCreate builds the views and loads the events. The search button fills the
 * accounts list, and associateCardToAccount stores the chosen account and opens an NFC prompt.
 * Foreground dispatch enabled in onResume delivers each tag to onNewIntent, which uses the
 * isListeningNFC and isRecoveryProcess flags to pick processNewIntent or processRecoveryNewIntent.
 * If the write fails, the data is kept in cardInformationBackup and recovery rewrites it only onto
 * a card with the same RFID.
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
import com.qt.quickcardsterminalapp.adapter.CustomerAccountRowAdapter;
import com.qt.quickcardsterminalapp.databinding.ActivityAssociateCustomerCardBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Customer;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.specific_response.CompleteCardInformation;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;
import com.qt.quickcardsterminalapp.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for clicks on the search and select-event buttons; onClick tells them apart by view id.
 */
public class AssociateCustomerCardActivity extends AppCompatActivity implements View.OnClickListener {

    //Views
    private ListView customerAccountsListView;
    private TextView customerNameTextView;
    private TextView eventTextView;
    private ImageButton searchCustomerButton;
    private ImageButton selectEventButton;
    private EditText customerDocumentSearchEditText;
    private TextView noCustomerAccountsTextView;
    /**
     * View binding inflated in onCreate; every view field below is read from it in
     * constructCurrentComponents.
     */
    private ActivityAssociateCustomerCardBinding binding;

    //Data structures
    private UserViewModel userViewModel;
    private CardViewModel cardViewModel;
    /**
     * Events returned by the server, or null until that call succeeds. The item at index i appears
     * at dialog position i+1 because position 0 is a placeholder.
     */
    private ArrayList<Event> eventList;
    private LoadingDialog loaderDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Event restored from shared preferences by getEvent, with a default currency config filled in
     * when the stored one has none.
     */
    private Event currentEvent;
    private DialogFactory dialogFactory;
    /**
     * Account picked in associateCardToAccount. It is kept here because the NFC intent that
     * arrives later does not carry it.
     */
    private int accountId;

    private String currentSelectedEventName;
    /**
     * Position in the event dialog. 0 is the "Selecciona un evento" placeholder, and n maps to
     * eventList.get(n-1); for example, position 2 reads eventList index 1.
     */
    private int currentEventSelectedPosition;

    //NFC
    private PendingIntent pendingIntent;
    /**
     * Null on devices without NFC. pendingIntent then stays null and onResume skips foreground
     * dispatch.
     */
    private NfcAdapter nfcAdapter;


    /**
     * Card data whose write failed. It is set only in that case and is consumed and cleared by
     * processRecoveryNewIntent.
     */
    private  CardInformation cardInformationBackup;
    /**
     * Chooses the handler in onNewIntent: true sends the next tag to the rewrite path instead of
     * the association path.
     */
    private Boolean isRecoveryProcess = false;
    /**
     * Gates onNewIntent. Tags that arrive while this is false are ignored.
     */
    private Boolean isListeningNFC = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_associate_customer_card);

        // The binding's root replaces the layout set just above, so the views read from binding
        // are the ones on screen.
        ActivityAssociateCustomerCardBinding binding = ActivityAssociateCustomerCardBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());

        // Must run after this.binding is assigned, because it reads every view from the binding.
        constructCurrentComponents();

    }


    /**
     * This method is used to construct the current components of the activity
     */
    private void constructCurrentComponents() {

        loaderDialog=new LoadingDialog(this);
        dialogFactory=new DialogFactory(this);
        // Both view models are scoped to this activity through ViewModelProvider, so they survive
        // configuration changes.
        cardViewModel=new ViewModelProvider(this).get(CardViewModel.class);
        userViewModel=new ViewModelProvider(this).get(UserViewModel.class);

        customerAccountsListView=binding.associateCustomerCardCustomerAccountsListView;
        customerNameTextView=binding.associateCustomerCardCustomerNameTextView;
        eventTextView=binding.associateCustomerCardEventTextView;
        searchCustomerButton=binding.associateCustomerCardSearchClientInformationButton;
        selectEventButton=binding.associateCustomerCardSelectEventButton;
        customerDocumentSearchEditText=binding.associateCustomerCardCustomerDocumentEditText;
        noCustomerAccountsTextView=binding.associateCustomerCardNoDataTextView;

        searchCustomerButton.setOnClickListener(this);
        selectEventButton.setOnClickListener(this);

        // Private preferences file named by Globals; getEvent reads the stored event from it.
        sharedPreferences=getSharedPreferences(Globals.getPrefs(),MODE_PRIVATE);

        //Initialize NFC
        nfcAdapter=NfcAdapter.getDefaultAdapter(this);
        if(nfcAdapter==null){
            Toast.makeText(this,"Dispositivo no soporta NFC",Toast.LENGTH_SHORT).show();
        }else{
            // Targets this same activity with SINGLE_TOP, so a tag scanned while it is on top
            // arrives in onNewIntent rather than starting a new instance. FLAG_MUTABLE lets the
            // system add the tag extras.
            pendingIntent = PendingIntent.getActivity(this,0,new Intent(this,getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }

        getEvent();
        // Loads events asynchronously. Until the reply arrives, eventList stays null and
        // handleChangeEvent shows an error instead of the dialog.
        getEventsToSpinner();

    }

    /**
     * This method is used to associate a card to a customer
     * @param idAccount Account id of the customer
     */
    public void associateCardToAccount(int idAccount){
        // A position of 0 or less means no event has been chosen; the -1 turns the dialog position
        // into a list index.
        if(currentEventSelectedPosition<=0 || eventList.get(currentEventSelectedPosition-1)==null){
            dialogFactory.createErrorAlert("Error","Debes seleccionar un evento antes de asociar una tarjeta al cliente");
            return;
        }

        //Current account to associate
        accountId=idAccount;

        // Set before the prompt opens so that a tap during the prompt is processed. The prompt's
        // cancel button clears it, and later taps are then ignored.
        this.isListeningNFC=true;
        dialogFactory.createNFCAlert(v -> {
            dialogFactory.alertDialog.dismiss();
            this.isListeningNFC=false;
        },"Asociando tarjeta de cliente",null);

    }

    private void processNewIntent(Intent intent) {
        // Cleared first so that a second tap while the server call is pending is not processed
        // again.
        this.isListeningNFC=false;
        dialogFactory.setNFCAlertLoader(true);

        //Get the tag
        Tag tag=intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // first is the card's RFID, which recovery compares with the backup. second is the stored
        // content, and a null second sends the flow to the error branch.
        Pair<String,String> cardInformation= NFCUtils.getCardInformationFromTag(tag);

        //If its not null the card has data
        if(cardInformation.second!=null){
            try {
                CardInformation cardInfo=NFCUtils.decodeTagContentToCardInformation(cardInformation.second);

                if(cardInfo!=null){

                    //Check if card type is 1 ('Card de puntos')
                    if(!cardInfo.getCardType().equals("1") && !cardInfo.getCardType().equals("TARJETA DE PUNTOS")){
                        handleError("La tarjeta que estás intentando usar no es de tipo puntos, por favor intenta con una tarjeta de tipo puntos.");
                        return;
                    }

                    //Associate card to customer account
                    Event event=eventList.get(currentEventSelectedPosition-1);
                    if(event==null){
                        handleError("Debes seleccionar un evento antes de asociar una tarjeta al cliente");
                        return;
                    }

                    // Sends the identifier kind "card_rfid", the event id, the RFID read from the
                    // card and the stored account id.
                    cardViewModel.associateCardToCustomer("card_rfid", event.getIdEvent(), cardInfo.getCardRfid(),
                            accountId, new CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation>() {
                                @Override
                                public void onGetResponse(Boolean status, CompleteCardInformation complemetaryCardInformation) {

                                    if(status){
                                        //Convert object to a Json so its content can be written in the NFC card
                                        String json= CardInformation.translateDataToJson(complemetaryCardInformation.getCardInformation());
                                        if(json==null || json.isEmpty()){
                                            return;
                                        }else{
                                            //Write in NFC
                                            if(NFCUtils.writeCardInformation(tag,json)){
                                                dialogFactory.setNFCAlertLoader(false);
                                                dialogFactory.alertDialog.dismiss();
                                                dialogFactory.createSuccessAlert("Tarjeta asociada exitosamente","La tarjeta ha sido asociada al cliente correctamente",
                                                        v -> {
                                                            dialogFactory.alertDialog.dismiss();
                                                            // Repeats the search with the current document text
                                                            // so that the accounts list reflects the new
                                                            // association.
                                                            getClientByDocument();
                                                        });

                                            }else{
                                                dialogFactory.setNFCAlertLoader(false);
                                                dialogFactory.alertDialog.dismiss();

                                                //Keep the data that was to be written (json) so it can be written again
                                                cardInformationBackup=new Gson().fromJson(json,CardInformation.class);
                                                // Both buttons lead to the rewrite. The positive
                                                // button first asks for confirmation, while the
                                                // negative button opens the NFC prompt directly.
                                                // Cancelling the confirmation discards the backup.
                                                dialogFactory.createWarningAlert("Advertencia","Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita. Si no lo haces en este momento " +
                                                        "ya no lo podrás hacer. ¿Estás listo para volver a escribir la información en la tarjeta?",
                                                        false,false,null,v -> {
                                                            //Positive button
                                                            dialogFactory.alertDialog.dismiss();
                                                            dialogFactory.createConfirmRecoveryCardDialog(v1 -> {
                                                                //Cancel

                                                                dialogFactory.alertDialog.dismiss();
                                                                cardInformationBackup=null;
                                                            },v2->{
                                                                //Confirm
                                                                isRecoveryProcess=true;
                                                                isListeningNFC=true;
                                                                dialogFactory.alertDialog.dismiss();
                                                                dialogFactory.createNFCAlert(v3 -> {
                                                                    dialogFactory.alertDialog.dismiss();
                                                                    isListeningNFC=false;
                                                                    isRecoveryProcess=false;
                                                                },"Estás reescribiendo la información",null);
                                                            });
                                                        },v -> {
                                                            //Negative button
                                                            isRecoveryProcess=true;
                                                            isListeningNFC=true;
                                                            dialogFactory.alertDialog.dismiss();
                                                            dialogFactory.createNFCAlert(v1 -> {
                                                                dialogFactory.alertDialog.dismiss();
                                                                isListeningNFC=false;
                                                                isRecoveryProcess=false;
                                                            },"Estás reescribiendo la información",null);
                                                        },null);

                                            }
                                        }
                                    }else{
                                        handleError("No se pudo asociar la tarjeta al cliente.");
                                    }

                                }

                                @Override
                                public void onError(String message) {
                                    //Dismiss loading
                                    handleError(message);
                                }
                            });
                }else{
                    handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                }
            }catch (Exception e){
                // Any exception from decoding or from setting up the request ends in the same
                // generic association error.
                Log.d("CONTROL",String.valueOf(e.getMessage()));
                handleError("No se pudo asociar la tarjeta al cliente.");
            }
        }
        else{
            handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
        }

    }

    /**
     * Rewrites the backed-up card data onto the card the operator taps, but only if its RFID
     * matches the backup. A failed write or a mismatch ends with an error alert.
     */
    private void processRecoveryNewIntent(Intent intent) {

        // Cleared at once, so recovery runs once, whatever its result; later taps are ignored until
        // a new prompt starts listening again.
        this.isRecoveryProcess=false;
        this.isListeningNFC=false;
        // Shows the loader on the NFC prompt while the tag is read and written.
        dialogFactory.setNFCAlertLoader(true);

        //Get the tag
        Tag tag=intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        Pair<String,String> cardInformation= NFCUtils.getCardInformationFromTag(tag);

        // Check if the rfid of the card to recover
        if(cardInformationBackup.getCardRfid().equals(cardInformation.first)){

            //Convert object to a Json so its content can be written in the NFC card
            String json=CardInformation.translateDataToJson(cardInformationBackup);
            if(json==null || json.isEmpty()){

                dialogFactory.setNFCAlertLoader(false);
                dialogFactory.alertDialog.dismiss();
                dialogFactory.createErrorAlert("Error","No se pudo recuperar la información de la tarjeta.");

            }else{
                // The result is captured before the prompt is closed, and the alert shown
                // afterwards depends on it.
                boolean writeResult= NFCUtils.writeCardInformation(tag,json);
                dialogFactory.setNFCAlertLoader(false);
                dialogFactory.alertDialog.dismiss();
                if(writeResult){
                    dialogFactory.createSuccessAlert("Tarjeta asociada exitosamente","La tarjeta ha sido asociada al cliente correctamente",
                            v -> {
                                dialogFactory.alertDialog.dismiss();
                                getClientByDocument();
                            });

                }else {
                    dialogFactory.createErrorAlert("Error","No se pudo recuperar la información de la tarjeta.");
                }

                // The backup is cleared after any write attempt, whether or not it succeeded.
                cardInformationBackup=null;

            }

        }else{
            dialogFactory.setNFCAlertLoader(false);
            dialogFactory.alertDialog.dismiss();
            dialogFactory.createErrorAlert("Error","La tarjeta no coincide con la tarjeta de respaldo");
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With listening on, isRecoveryProcess decides between a fresh association and a rewrite
        // of the backup.
        if(this.isListeningNFC) {
            if(!isRecoveryProcess) {
                processNewIntent(intent);
            }else {
                processRecoveryNewIntent(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {

        // The two buttons are told apart by comparing view ids.
        if(v.getId() == searchCustomerButton.getId()){
            // Only text that is exactly empty is blocked before the request; the text is not
            // trimmed.
            if(customerDocumentSearchEditText.getText().toString().isEmpty()){
                dialogFactory.createErrorAlert("Datos del cliente","Por favor ingresa un documento");
            }else{
                getClientByDocument();
            }

        }else if(v.getId() == selectEventButton.getId()){
            handleChangeEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(nfcAdapter!=null){
            // Null filters and tech lists make every tag scanned while this activity is in the
            // foreground come to it.
            nfcAdapter.enableForegroundDispatch(this,pendingIntent,null,null);
        }
    }

    private void getClientByDocument() {
        // The loader opened here is closed in every branch of both callbacks.
        loaderDialog.openLoadingDialog("Buscando cliente...");
        String document=customerDocumentSearchEditText.getText().toString();

        cardViewModel.getClientByDocument(document, new CallbackFactory.CallbackResponseObjectOrError<Customer>() {
            @Override
            public void onGetResponse(Boolean status, Customer customer) {
                if(status){
                    loaderDialog.closeLoadingDialog();
                    customerNameTextView.setText(customer.getClientName()+" "+customer.getClientLastName());
                    // A non-empty account list shows the list view; an empty one shows the no-data
                    // text plus an alert.
                    if(!customer.getAccounts().isEmpty()){

                        //Show accounts list and hide no accounts text view
                        noCustomerAccountsTextView.setVisibility(View.GONE);
                        customerAccountsListView.setVisibility(View.VISIBLE);
                        // A new adapter is built from the whole customer on each search and
                        // replaces the previous one.
                        CustomerAccountRowAdapter customerAccountRowAdapter=new CustomerAccountRowAdapter(AssociateCustomerCardActivity.this,customer);
                        customerAccountsListView.setAdapter(customerAccountRowAdapter);
                        customerAccountRowAdapter.notifyDataSetChanged();

                    }else{

                        //show no accounts text view and hide accounts list
                        noCustomerAccountsTextView.setVisibility(View.VISIBLE);
                        customerAccountsListView.setVisibility(View.GONE);
                        dialogFactory.createErrorAlert("Datos del cliente","El cliente no tiene cuentas asociadas");

                    }
                }else{
                    loaderDialog.closeLoadingDialog();
                    customerNameTextView.setText("");
                    dialogFactory.createErrorAlert("Datos del cliente","No se pudo obtener el cliente.");
                    // After a failed lookup, both the list and the no-data text are hidden, and
                    // the name is cleared.
                    noCustomerAccountsTextView.setVisibility(View.GONE);
                    customerAccountsListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMessage) {
                loaderDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Datos del cliente",errorMessage);
                noCustomerAccountsTextView.setVisibility(View.GONE);
                customerAccountsListView.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Builds the names with the placeholder at index 0, so dialog positions match
     * currentEventSelectedPosition and the eventList offset of one.
     */
    private void handleChangeEvent() {
        if(eventList==null){
            dialogFactory.createErrorAlert("Error","No se pudo obtener los eventos.");
            return;
        }
        List<String> names=new ArrayList<>();
        names.add("Selecciona un evento");
        for (Event event:eventList) {
            names.add(event.getEventName());
        }
        dialogFactory.createEventDialogAlert("Selecciona un evento",names,currentEventSelectedPosition, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection updates the shared position immediately, before the confirm button is
                // pressed.
                currentEventSelectedPosition=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        },v -> {
            // Choosing the placeholder leaves the label unchanged, but the position stays 0, so
            // associateCardToAccount refuses to proceed.
            if(currentEventSelectedPosition>0){
                currentSelectedEventName=names.get(currentEventSelectedPosition);
                eventTextView.setText(currentSelectedEventName);
            }
            dialogFactory.alertDialog.dismiss();
        });
    }

    /**
     * Restores the event stored as JSON under "currentEvent". Returns true only when one was found
     * and parsed; otherwise it returns false and leaves currentEvent as it was.
     */
    private boolean getEvent(){
        String json=sharedPreferences.getString("currentEvent",null);
        Gson gson=new Gson();
        if(json!=null){
            // TypeToken supplies the Event type to Gson for deserialization.
            currentEvent=gson.fromJson(json,new TypeToken<Event>(){}.getType());
            if(currentEvent!=null){
                if(currentEvent.getEventCurrencyConfig()==null){
                    currentEvent.setEventCurrencyConfigByDefault();
                }
                return true;
            }
        }
        return false;
    }

    private void getEventsToSpinner() {

        loaderDialog.openLoadingDialog("Cargando eventos...");
        userViewModel.getUserAvailableEvents(this, new CallbackFactory.CallbackResponseObjectOrError<ArrayList<Event>>() {
            @Override
            public void onGetResponse(Boolean status, ArrayList<Event> userEvents) {
                if(status){
                    if(userEvents!=null){
                        if(!userEvents.isEmpty()){
                            // Preselects the first event: position 1 maps to index 0, matching the
                            // label set on the next line.
                            currentEventSelectedPosition=1;
                            eventTextView.setText(userEvents.get(0).getEventName());
                        }
                    }

                    // Stored even when null or empty. A null list makes handleChangeEvent show an
                    // error, and an empty list leaves only the placeholder.
                    eventList=userEvents;
                    loaderDialog.closeLoadingDialog();
                }else{
                    loaderDialog.closeLoadingDialog();
                    dialogFactory.createErrorAlert("Error","No se pudo obtener los eventos.");
                }
            }

            @Override
            public void onError(String errorMessage) {
                dialogFactory.createErrorAlert("Error",errorMessage);
                loaderDialog.closeLoadingDialog();
            }
        });
    }

    /**
     * Shared failure path of the NFC flow: it stops the prompt's loader, closes the current dialog
     * and shows the message in an error alert.
     */
    private void handleError(String message) {
        dialogFactory.setNFCAlertLoader(false);
        dialogFactory.alertDialog.dismiss();
        dialogFactory.createErrorAlert("Error",message);
    }
}
