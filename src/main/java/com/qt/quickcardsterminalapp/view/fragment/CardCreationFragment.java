/*
 * Lets an operator pick a card type and an event, registers an NFC card with the backend, and
 * writes the returned card data onto the tag. onCreateView wires the spinners and the dialogs,
 * then asks for the user's available events without blocking, to fill the event spinner. The
 * spinner listeners keep selectedCardType, selectedEventId and selectedEventName up to date. The
 * host calls onCreateOrUpdateCardIntent with the data read from a tag; it checks those selections
 * and the stored terminal id, then hands off to createOrUpdateCard. That method's callback chooses
 * which JSON to write to the tag from whether the tag was empty and what the server returned, and
 * each branch closes the loading dialog before it shows a success or error alert.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.FragmentCardCreationBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.Transaction;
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
import java.util.Objects;

public class CardCreationFragment extends Fragment {

    /**
     * View binding; it is valid only between onCreateView and onDestroyView, which sets it back to
     * null.
     */
    FragmentCardCreationBinding binding;
    private Spinner cardTypeSpinner, cardEventSpinner;
    private SwitchCompat prepaidCardSwitch;
    /**
     * "0" means no usable type is chosen. translateCardTypeToNumber yields "1", "2" or "3" for the
     * known labels, and onCreateOrUpdateCardIntent refuses "0".
     */
    private String selectedCardType = "0";
    /**
     * Stays 0 until the event spinner has an adapter and reports a selection, and 0 blocks card
     * creation in onCreateOrUpdateCardIntent.
     */
    private int selectedEventId = 0;
    private String selectedEventName = "";
    private SharedPreferences sharedPreferences;
    private DialogFactory dialogFactory;
    private LoadingDialog loadingDialog;
    private UserViewModel userViewModel;
    private CardViewModel cardViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToParent because the fragment manager adds the returned root view
        // to the container itself.
        binding = FragmentCardCreationBinding.inflate(inflater, container, false);
        // Must run before getEventsToSpinner, which uses loadingDialog, userViewModel,
        // dialogFactory and cardEventSpinner, all of them set here.
        constructCurrentComponents();
        getEventsToSpinner();
        return binding.getRoot();
    }

    private void constructCurrentComponents() {
        cardTypeSpinner = binding.cardCreationCardTypeSpinner;
        cardEventSpinner = binding.cardCreationEventSpinner;
        prepaidCardSwitch = binding.cardCreationPrepaidCardSwitch;
        loadingDialog = new LoadingDialog(getContext());
        dialogFactory = new DialogFactory(getActivity());
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        // createOrUpdateCard calls CardViewModel.createOrUpdateCard statically and uses this
        // instance only for the transaction lookup.
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Has to be assigned before the next statement, because isSuperAdmin reads these
        // preferences to choose the spinner options.
        sharedPreferences = getContext().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);

        // A super-admin role gets the larger option array. Its extra label "TARJETA DE SÚPER
        // ADMINISTRADOR" is what translateCardTypeToNumber turns into "3".
        ArrayAdapter<CharSequence> adapter = isSuperAdmin() ? ArrayAdapter.createFromResource(getContext(), R.array.card_type_spinner_options_with_super_admin, R.layout.spinner_item) : ArrayAdapter.createFromResource(getContext(), R.array.card_type_spinner_options, R.layout.spinner_item);
        cardTypeSpinner.setAdapter(adapter);

        cardTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Maps the visible label text rather than the position, so a label must match a
                // case in translateCardTypeToNumber exactly. Any other text becomes "0" and is
                // refused later.
                selectedCardType = translateCardTypeToNumber(cardTypeSpinner.getSelectedItem().toString());

                // Type "2" hides the prepaid switch. createOrUpdateCard reads the switch only for
                // type "1", so its state has no effect on other types.
                if (Objects.equals(selectedCardType, "2")) {
                    prepaidCardSwitch.setVisibility(View.GONE);
                }else {
                    prepaidCardSwitch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                selectedCardType = "0";
            }

        });
    }

    //Funcion que convierte el texto del spinner a numero
    private String translateCardTypeToNumber(String cardType) {
        // Exact, case-sensitive match that includes the accented characters. For example "Tarjeta
        // de puntos" in lower case falls to the default "0".
        return switch (cardType) {
            case "TARJETA DE PUNTOS" -> "1";
            case "TARJETA DE SESIÓN" -> "2";
            case "TARJETA DE SÚPER ADMINISTRADOR" -> "3";
            default -> "0";
        };
    }

    private void getEventsToSpinner() {
        // The dialog opened here is closed in every branch of both callbacks below.
        loadingDialog.openLoadingDialog("Cargando eventos...");
        userViewModel.getUserAvailableEvents(getContext(), new CallbackFactory.CallbackResponseObjectOrError<ArrayList<Event>>() {
            @Override
            public void onGetResponse(Boolean status, ArrayList<Event> eventList) {
                // When status is false the loading dialog is closed and an error is shown; no
                // adapter is set, so the event id stays 0.
                if (status) {
                    // Names are added in eventList order, so spinner position i matches
                    // eventList.get(i), which onItemSelected depends on.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item);
                    for (Event event : eventList) {
                        adapter.add(event.getEventName());
                    }
                    cardEventSpinner.setAdapter(adapter);

                    // A Spinner with a fresh adapter reports its first item through
                    // onItemSelected, so the first event is normally selected without the user
                    // touching it.
                    cardEventSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                            selectedEventId = eventList.get(position).getIdEvent();
                            selectedEventName = eventList.get(position).getEventName();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {
                            selectedEventId = 0;
                            selectedEventName = "";
                        }
                    });

                    loadingDialog.closeLoadingDialog();
                } else {
                    loadingDialog.closeLoadingDialog();
                    dialogFactory.createErrorAlert("Error", "No se pudieron cargar los eventos");
                }
            }

            // Network or server failure. The alert is shown and the selection fields keep their
            // defaults, so creation stays blocked until events load.
            @Override
            public void onError(String message) {
                dialogFactory.createErrorAlert("Error", message);
                loadingDialog.closeLoadingDialog();
            }
        });
    }

    /**
     * Entry point for a scanned tag. An empty JSON string or a null cardInformation counts as an
     * empty tag, which means create. Otherwise the tag is updated from its current content.
     */
    public void onCreateOrUpdateCardIntent(String tagRFID, String cardTagContentJson, Tag nfcTag, CardInformation cardInformation) {
        boolean isEmptyTag = TextUtils.isEmpty(cardTagContentJson) || cardInformation == null;

        // Read fresh from the activity's preferences on every call. A missing key gives 0, which
        // stops the flow below.
        int currentTerminalId = getActivity()
                .getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE).getInt("currentTerminalId", 0);

        // Selections are checked before the terminal, so with both missing only the selection
        // message appears. An empty string, "0" or event id 0 all fail.
        if (TextUtils.isEmpty(selectedCardType) || selectedCardType.equals("0") || selectedEventId == 0) {
            dialogFactory.createErrorAlert("Error", "Selecciona un tipo de tarjeta y un evento");
            return;
        }

        if (currentTerminalId == 0) {
            dialogFactory.createErrorAlert("Error", "No se encontró el terminal asociado al usuario");
            return;
        }

        createOrUpdateCard(tagRFID, nfcTag, isEmptyTag, cardInformation, currentTerminalId);
    }

    private void createOrUpdateCard(String tagRFID, Tag nfcTag, boolean isEmptyTag, CardInformation currentCardInformation, int currentTerminalId) {
        // The message depends only on the tag state. The server may still report a new card for a
        // tag that was not empty.
        loadingDialog.openLoadingDialog(isEmptyTag ? "Creando tarjeta..." : "Actualizando tarjeta...");

        // Sends 1 only for type "1" with the switch checked. For example, type "2" with the switch
        // left checked while hidden still sends 0.
        int prepaidCard = Objects.equals(selectedCardType, "1") && prepaidCardSwitch.isChecked() ? 1 : 0;

        CardViewModel.createOrUpdateCard(getContext(), selectedCardType, tagRFID, selectedEventId, currentTerminalId, prepaidCard, new CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation>() {
            @Override
            public void onGetResponse(Boolean status, CompleteCardInformation completeCardInformation) {
                if (status) {
                    CardInformation cardInformation = completeCardInformation.getCardInformation();


                    // Reached when the tag had no usable data or the server created the card. The
                    // tag is then overwritten with the server's CardInformation and no previous
                    // content is kept.
                    if (isEmptyTag || completeCardInformation.getIsNewCard()) {
                        String cardJsonToWrite = CardInformation.translateDataToJson(cardInformation);
                        // Serialization can return null or an empty string. Both end in the same
                        // error, and nothing is written to the tag.
                        if (cardJsonToWrite != null && !cardJsonToWrite.isEmpty()) {
                            if (NFCUtils.writeCardInformation(nfcTag, cardJsonToWrite)) {
                                loadingDialog.closeLoadingDialog();
                                dialogFactory.createSuccessAlert("Éxito", "Tarjeta creada correctamente.", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogFactory.alertDialog.dismiss();
                                    }
                                });
                            } else {
                                loadingDialog.closeLoadingDialog();
                                dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
                            }
                        } else {
                            loadingDialog.closeLoadingDialog();
                            dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
                        }
                    } else {
                        // Reached only when the tag had data and the server did not flag a new
                        // card. A response with no event gives an error and leaves the tag as it
                        // was.
                        if (completeCardInformation.getIsNewCard() || completeCardInformation.getEvent() == null) {
                            loadingDialog.closeLoadingDialog();
                            dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
                        } else {
                            // A points card is recognised either by code "1" or by its label,
                            // compared without regard to case.
                            if (cardInformation.getCardType().equalsIgnoreCase("1") || cardInformation.getCardType().equalsIgnoreCase("TARJETA DE PUNTOS")) {

                                // Compares the balance stored on the tag with the server's balance
                                // using exact double inequality. Example: tag 50.0, server 75.0
                                // gives true, so pending online transactions are fetched.
                                boolean getOnlineInformation = currentCardInformation.getAccount().getAccountCurrentPointsBalance() != cardInformation.getAccount().getAccountCurrentPointsBalance();
                                double newPointBalance = cardInformation.getAccount().getAccountCurrentPointsBalance();
                                // Only the event id of the tag's own data is replaced. All other
                                // fields, balance included unless changed below, come from what
                                // was read off the tag.
                                currentCardInformation.setIdEvent(cardInformation.getIdEvent());

                                if (getOnlineInformation) {
                                    // The lookup uses the terminal id and the tag's account id.
                                    // Whatever it returns, the tag is written from
                                    // currentCardInformation.
                                    cardViewModel.accountOnlineTransactionNotUpdated(getContext(), currentTerminalId, currentCardInformation.getAccount().getIdAccount(), new CallbackFactory.CallbackResponseObjectOrError<List<Transaction>>() {
                                        @Override
                                        public void onGetResponse(Boolean status, List<Transaction> transactions) {
                                            // The server balance is adopted only when the call
                                            // succeeds and returns at least one transaction.
                                            // Example: tag 50.0, server 75.0, one transaction
                                            // gives 75.0 on the tag; an empty list keeps 50.0.
                                            if (status && !transactions.isEmpty()) {
                                                currentCardInformation.getAccount().setAccountCurrentPointsBalance(newPointBalance);
                                            }

                                            String cardJsonToWrite = CardInformation.translateDataToJson(currentCardInformation);
                                            if (cardJsonToWrite != null && !cardJsonToWrite.isEmpty()) {
                                                if (NFCUtils.writeCardInformation(nfcTag, cardJsonToWrite)) {
                                                    loadingDialog.closeLoadingDialog();
                                                    dialogFactory.createSuccessAlert("Éxito", "Tarjeta creada correctamente.", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialogFactory.alertDialog.dismiss();
                                                        }
                                                    });
                                                } else {
                                                    loadingDialog.closeLoadingDialog();
                                                    dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
                                                }
                                            } else {
                                                loadingDialog.closeLoadingDialog();
                                                dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
                                            }
                                        }

                                        @Override
                                        public void onError(String message) {
                                            String cardJsonToWrite = CardInformation.translateDataToJson(currentCardInformation);
                                            if (cardJsonToWrite != null && !cardJsonToWrite.isEmpty()) {
                                                if (NFCUtils.writeCardInformation(nfcTag, cardJsonToWrite)) {
                                                    loadingDialog.closeLoadingDialog();
                                                    dialogFactory.createSuccessAlert("Éxito", "Tarjeta creada correctamente.", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialogFactory.alertDialog.dismiss();
                                                        }
                                                    });
                                                } else {
                                                    loadingDialog.closeLoadingDialog();
                                                    dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
                                                }
                                            } else {
                                                loadingDialog.closeLoadingDialog();
                                                dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
                                            }
                                        }
                                    });
                                } else {
                                    // Balances match, so the tag data with the updated event id is
                                    // written directly and no transaction lookup is made.
                                    String cardJsonToWrite = CardInformation.translateDataToJson(currentCardInformation);
                                    if (cardJsonToWrite != null && !cardJsonToWrite.isEmpty()) {
                                        if (NFCUtils.writeCardInformation(nfcTag, cardJsonToWrite)) {
                                            loadingDialog.closeLoadingDialog();
                                            dialogFactory.createSuccessAlert("Éxito", "Tarjeta creada correctamente.", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogFactory.alertDialog.dismiss();
                                                }
                                            });
                                        } else {
                                            loadingDialog.closeLoadingDialog();
                                            dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
                                        }
                                    } else {
                                        loadingDialog.closeLoadingDialog();
                                        dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
                                    }
                                }
                            } else {
                                // For cards that are not points cards, the only change written
                                // back is the event id; the rest of the tag content is kept.
                                currentCardInformation.setIdEvent(cardInformation.getIdEvent());
                                String cardJsonToWrite = CardInformation.translateDataToJson(currentCardInformation);
                                if (cardJsonToWrite != null && !cardJsonToWrite.isEmpty()) {
                                    if (NFCUtils.writeCardInformation(nfcTag, cardJsonToWrite)) {
                                        loadingDialog.closeLoadingDialog();
                                        dialogFactory.createSuccessAlert("Éxito", "Tarjeta creada correctamente.", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogFactory.alertDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        loadingDialog.closeLoadingDialog();
                                        dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
                                    }
                                } else {
                                    loadingDialog.closeLoadingDialog();
                                    dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
                                }
                            }
                        }
                    }
                } else {
                    loadingDialog.closeLoadingDialog();
                    dialogFactory.createErrorAlert("Error", isEmptyTag ? "No se pudo crear la tarjeta" : "No se pudo actualizar la tarjeta");
                }
            }

            @Override
            public void onError(String message) {
                loadingDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", message);
            }
        });
    }

    /**
     * A null or missing role gives false. Otherwise the stored role is compared with one fixed
     * label, without regard to case.
     */
    private boolean isSuperAdmin() {
        String SAO = sharedPreferences.getString("userRole", null);
        return SAO != null && SAO.equalsIgnoreCase("Administrador del Sistema");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so that the fragment holds no reference to a view that has been
        // destroyed.
        binding = null;
    }
}
