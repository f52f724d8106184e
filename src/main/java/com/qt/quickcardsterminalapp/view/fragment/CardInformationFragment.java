/*
 * Shows what an NFC card holds and lets the user wipe and rewrite a card. The host passes each
 * scanned tag to setCardInformationData, and a flag set from the format button's confirmation
 * decides whether that scan is displayed or sent to formatting. Display puts the RFID in one view
 * and the decoded content, pretty-printed as JSON, in another. Formatting goes ahead only when the
 * card content is absent, unreadable or not good data; after a successful wipe, card data is
 * fetched by RFID through the view model and written back as JSON. Every formatting outcome turns
 * off the NFC loader, dismisses the current alert and shows a result alert.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qt.quickcardsterminalapp.databinding.FragmentCardInformationBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.specific_response.CompleteCardInformation;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CardInformationFragment extends Fragment {
    /**
     * Set in onCreateView; every view field below is read from it, so constructCurrentComponents
     * must run after inflation.
     */
    private FragmentCardInformationBinding binding;
    //Current components
    private TextView cardInformationDataContainer, cardInformationDataRfidTextView;
    private FloatingActionButton cardInformationDataFormatCardButton;
    //Dialogs
    private DialogFactory dialogFactory;
    private LoadingDialog loadingDialog;
    //Viewmodels
    private CardViewModel cardViewModel;
    //Process flags
    private boolean isFormatingCardProcess = false;

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentCardInformationBinding.inflate(inflater, container, false);
        constructCurrentComponents();
        return binding.getRoot();
    }

    /**
     * Methdod to initialize each component of fragment and link each other
     */
    private void constructCurrentComponents () {
        //Initialize dialogs
        loadingDialog = new LoadingDialog(getContext());
        // Dialogs are built on the hosting activity. The factory's alertDialog field is the dialog
        // currently shown, so each dismiss() below closes whichever alert was created last.
        dialogFactory = new DialogFactory(getActivity());
        //Initialize viewmodels
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        //Declare and link current components
        cardInformationDataContainer = binding.cardInformationDataContainerTextView;
        cardInformationDataRfidTextView = binding.cardInformationDataRfidTextView;
        cardInformationDataFormatCardButton = binding.cardInformationDataFormatCardFab;
        //Init method to control reset card
        cardInformationDataFormatCardButton.setOnClickListener(formatButtonView -> this.dialogFactory.createWarningAlert("Formatear tarjeta", "¿Estás seguro de que deseas formatear una tarjeta?", false, false, null, cancelView -> this.dialogFactory.alertDialog.dismiss(), confirmView -> {
            this.dialogFactory.alertDialog.dismiss();
            // The flag is set before the NFC prompt opens, so the next tag that reaches
            // setCardInformationData is treated as a format request.
            this.isFormatingCardProcess = true;
            this.dialogFactory.createNFCAlert(alertView -> {
                this.dialogFactory.alertDialog.dismiss();
                this.isFormatingCardProcess = false;

            }, "Estas formateando y creando de nuevo una tarjeta", null);
        }, null));
    }

    /**
     * Method to set current NFC card information in fragment and build all information data
     * @param tag
     * @param tagInformation
     */
    public void setCardInformationData(Tag tag, Pair<String, String> tagInformation) {
        // processFormatingInformation clears the flag on entry, so one confirmation formats at
        // most one scanned card.
        if (this.isFormatingCardProcess) {
            this.processFormatingInformation(tag, tagInformation);
        } else {
            //Open loader dialog
            loadingDialog.openLoadingDialog("Cargando información");
            //Set card rfid
            if (tagInformation.first != null) cardInformationDataRfidTextView.setText(tagInformation.first);
            //Set card information
            if (tagInformation.second != null) {
                // The decoded text is used for JSON parsing. The raw text is kept so it can be
                // shown as-is if parsing fails.
                String decodedContent = NFCUtils.decoceTagContentToString(tagInformation.second);
                // Used only in the JSONException branch; an empty raw value is shown as a
                // placeholder message instead.
                String stringContent = (tagInformation.second.isEmpty()) ? "No hay información en la tarjeta" : tagInformation.second;
                try {
                    //Parse content as JSON
                    if (decodedContent != null && !decodedContent.isEmpty()) {
                        // Throws JSONException when the decoded text is not a JSON object; the
                        // catch then shows the raw content with a toast.
                        JSONObject jsonObject = new JSONObject(decodedContent);
                        if (jsonObject.has("last_transaction_or_order_data")) {
                            String lastTransactionData = jsonObject.getString("last_transaction_or_order_data");
                            if (!lastTransactionData.isEmpty()) {
                                // Example: "Recarga;user1;50.00" gives three segments and becomes
                                // {"Tipo":"Recarga","Usuario":"user1","Monto":"50.00"}. Any other
                                // count, such as "a;b", leaves the string value unchanged.
                                // String.split drops trailing empty parts, so "a;b;" also yields
                                // two.
                                String[] segments = lastTransactionData.split(";");
                                if (segments.length == 3) {
                                    JSONObject lastTransactionJson = new JSONObject();
                                    lastTransactionJson.put("Tipo", segments[0].trim());
                                    lastTransactionJson.put("Usuario", segments[1].trim());
                                    lastTransactionJson.put("Monto", segments[2].trim());
                                    //Replace the original value with the new JSON object
                                    jsonObject.put("last_transaction_or_order_data", lastTransactionJson);
                                }
                            }
                        }
                        //Format the modified JSON with indentations
                        String formattedJsonString = jsonObject.toString(4);
                        //Set the formatted JSON string to the TextView
                        cardInformationDataContainer.setText(formattedJsonString);
                        //Close loader dialog
                        loadingDialog.closeLoadingDialog();
                    } else {
                        // Reached when raw content exists but decodes to null or empty text.
                        cardInformationDataContainer.setText("La tarjeta está dañada o no hay información en la tarjeta.");
                        //Close loader dialog
                        loadingDialog.closeLoadingDialog();
                    }
                } catch (JSONException e) {
                    // Parsing failed, so the undecoded content (or the placeholder for empty
                    // content) is shown instead of JSON.
                    cardInformationDataContainer.setText(stringContent);
                    Toast.makeText(getContext(), "La información de la tarjeta no es válida", Toast.LENGTH_LONG).show();
                    //Close loader dialog
                    loadingDialog.closeLoadingDialog();
                }
            } else {
                // No content half in the pair at all.
                cardInformationDataContainer.setText("No hay información en la tarjeta");
                //Close loader dialog
                loadingDialog.closeLoadingDialog();
            }
        }
    }

    /**
     * Method to decode and verify if the card contains data before format
     * @param tag
     * @param tagInformation
     */
    private void processFormatingInformation(Tag tag, Pair<String, String> tagInformation) {
        //Turn off formating process flag
        this.isFormatingCardProcess = false;
        //Show loader in NFC alert
        this.dialogFactory.setNFCAlertLoader(true);
        // Content that is null, empty or the literal text "null" counts as a blank card and is
        // formatted straight away.
        if (tagInformation.second == null || tagInformation.second.isEmpty() || tagInformation.second.equals("null")) this.formatingCard(tag, tagInformation);
        else {
            try {
                //Parse to generic card information model
                CardInformation cardInformationGotten = NFCUtils.decodeTagContentToCardInformation(tagInformation.second);
                // A card that decodes to good data is refused, so only cards without usable
                // information get wiped.
                if (cardInformationGotten == null || !cardInformationGotten.hasGoodData()) this.formatingCard(tag, tagInformation);
                else {
                    // The loader goes off before the NFC prompt is dismissed, and the error alert
                    // then takes its place in alertDialog.
                    this.dialogFactory.setNFCAlertLoader(false);
                    //Close alert dialog and close over loader
                    this.dialogFactory.alertDialog.dismiss();
                    //Show error message
                    this.dialogFactory.createErrorAlert("Error", "La tarjeta no puede ser formateada, ya que contiene información válida");
                }
            }
            catch (Exception e) {
                // Any decode failure is treated as unreadable content, which allows formatting.
                this.formatingCard(tag, tagInformation);
            }
        }
    }

    /**
     * Method to reset card information using cardRFID
     * @param tag -> Current used nfc tag founded
     * @param tagInformation -> Current card information saved as type Pair
     */
    private void formatingCard(Tag tag, Pair<String, String> tagInformation) {
        try {
            // A false result means the wipe failed, and the "cannot be formatted" alert is shown.
            // Exceptions thrown here land in the outer catch with the same alert.
            if (NFCUtils.formatCard(tag)) {
                //Get card information
                this.cardViewModel.getCardInformation(getContext(), tagInformation.first, new CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation>() {
                    // Runs after the network lookup by the card's RFID (tagInformation.first), and
                    // then writes to the same Tag that was just wiped.
                    @Override
                    public void onGetResponse(Boolean status, CompleteCardInformation cardInformationGotten) {
                        if (status) {
                            if (cardInformationGotten != null) {
                                // Serializes the fetched card data to the text written to the
                                // card. A null or empty result is reported like a failed write.
                                String jsonWriteFormat = CardInformation.translateDataToJson(cardInformationGotten.getCardInformation());
                                if (jsonWriteFormat != null && !jsonWriteFormat.isEmpty()) {
                                    //If a new card information is saved, then send information to write
                                    if (NFCUtils.writeCardInformation(tag, jsonWriteFormat)) {
                                        // Success is the only path where both the wipe and the
                                        // rewrite succeeded.
                                        dialogFactory.setNFCAlertLoader(false);
                                        //Close alert dialog
                                        dialogFactory.alertDialog.dismiss();
                                        //Show success process message
                                        dialogFactory.createSuccessAlert("Éxito", "Tarjeta formateada y creada correctamente.", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialogFactory.alertDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        // The write failed after the wipe, so the card is left
                                        // formatted but empty, which is what this message says.
                                        dialogFactory.setNFCAlertLoader(false);
                                        //Close alert dialog
                                        dialogFactory.alertDialog.dismiss();
                                        //Show failed message response
                                        dialogFactory.createErrorAlert("Error", "Hubo un error al escribir la información en la tarjeta, pero la tarjeta fue formateada correctamente.");
                                    }
                                } else {
                                    dialogFactory.setNFCAlertLoader(false);
                                    //Close alert dialog
                                    dialogFactory.alertDialog.dismiss();
                                    //Show failed message response
                                    dialogFactory.createErrorAlert("Error", "Hubo un error al escribir la información en la tarjeta, pero la tarjeta fue formateada correctamente.");
                                }
                            } else {
                                dialogFactory.setNFCAlertLoader(false);
                                //Close alert dialog
                                dialogFactory.alertDialog.dismiss();
                                //Show failed message response
                                dialogFactory.createErrorAlert("Error", "Hubo un error al escribir la información en la tarjeta, pero la tarjeta fue formateada correctamente.");
                            }
                        } else {
                            // The lookup answered with a false status, so there is nothing to
                            // write to the freshly wiped card.
                            dialogFactory.setNFCAlertLoader(false);
                            //Close alert dialog
                            dialogFactory.alertDialog.dismiss();
                            //Show failed message response
                            dialogFactory.createErrorAlert("Error", "Hubo un error al escribir la información en la tarjeta, pero la tarjeta fue formateada correctamente.");
                        }
                    }

                    @Override
                    public void onError(String errorResponse) {
                        // The error text from the view model is not shown; the same message as the
                        // other write failures is used.
                        dialogFactory.setNFCAlertLoader(false);
                        dialogFactory.alertDialog.dismiss();
                        dialogFactory.createErrorAlert("Error", "Hubo un error al escribir la información en la tarjeta, pero la tarjeta fue formateada correctamente.");
                    }
                });
            } else {
                this.dialogFactory.setNFCAlertLoader(false);
                //Close alert dialog
                this.dialogFactory.alertDialog.dismiss();
                //Show error alert message
                this.dialogFactory.createErrorAlert("Error", "La tarjeta no puede ser formateada");
            }
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null", because
            // Android's Log rejects a null message.
            Log.d("CONTROL", String.valueOf(e.getMessage()));
            this.dialogFactory.setNFCAlertLoader(false);
            //Close alert dialog
            this.dialogFactory.alertDialog.dismiss();
            //Show error alert message
            this.dialogFactory.createErrorAlert("Error", "La tarjeta no puede ser formateada");
        }
    }
}
