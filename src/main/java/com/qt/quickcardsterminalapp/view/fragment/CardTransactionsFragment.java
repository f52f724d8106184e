/*
 * Shows the transactions of a card handed in by the host, behind a role or password check. Three
 * containers swap visibility: start by default, password for non-admin users, and content once
 * access is granted. getCardTransactions resets the screen and stores the card. Admins then load
 * straight away; other users load only after the verify button checks the hashed input against the
 * account password. getAllCardTransactions fetches through TransactionViewModel and fills the
 * header and list, and it returns to the start container on any failure.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qt.quickcardsterminalapp.adapter.CardTransactionRowAdapter;
import com.qt.quickcardsterminalapp.databinding.FragmentCardTransactionsBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.CardTransactions;
import com.qt.quickcardsterminalapp.model.general.Transaction;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.TransactionViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment itself is the verify button's listener; onClick dispatches by view id.
 */
public class CardTransactionsFragment extends Fragment implements View.OnClickListener {
    private FragmentCardTransactionsBinding binding;
    //Current components
    private TextView cardTransactionTitleTextView, cardInformationDataRfidTextView, cardInformationDataClientNameTextView, cardInformationDataCardPointsTextView;
    private ConstraintLayout cardInformationDataLayout, startContainer, passwordContainer, contentContainer;
    private LinearLayout cardPasswordLayout;
    private Button verifyPasswordButton;
    private ListView transactionsListView;
    //Dialogs
    private LoadingDialog loaderDialog;
    private DialogFactory dialogFactory;
    //ViewModels
    private TransactionViewModel transactionViewModel;
    //Persistent context data
    private SharedPreferences sharedPreferences;
    //Entity lists
    private List<Transaction> transactionEntityList;
    /**
     * Kept between getCardTransactions and the later password check and load, which both read it.
     */
    private CardInformation cardInformation;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentCardTransactionsBinding.inflate(inflater, container, false);
        constructCurrentComponents();
        return binding.getRoot();
    }

    /**
     * Method to initialize and link all components
     */
    private void constructCurrentComponents() {
        //Declare dialogs
        this.loaderDialog = new LoadingDialog(this.getContext());
        this.dialogFactory = new DialogFactory(this.getActivity());
        //Initilize view models
        this.transactionViewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        //Initialize persistent context data
        sharedPreferences = this.getContext().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        //Link every component
        this.transactionsListView                 = binding.cardTransactionsListView;
        this.cardInformationDataRfidTextView      = binding.cardTransactionsDataRfidTextView;
        this.cardInformationDataClientNameTextView= binding.cardTransactionsDataClientNameTextView;
        this.cardInformationDataCardPointsTextView= binding.cardTransactionsDataCardPointsTextView;
        this.cardInformationDataLayout            = binding.cardTransactionsDataContainerConstraintLayout;
        this.cardPasswordLayout                   = binding.cardTransactionsDataPasswordRequestLinearLayout;
        this.verifyPasswordButton                 = binding.cardTransactionsDataPasswordVerifyButton;
        //Link containers
        this.cardTransactionTitleTextView         = binding.cardTransactionsTitleTextView;
        this.startContainer                       = binding.cardTransactionStartContainer;
        this.passwordContainer                    = binding.cardTransactionPasswordContainer;
        this.contentContainer                     = binding.cardTransactionContentContainer;
        //Set default visibility
        this.startContainer.setVisibility(View.VISIBLE);
        // Before any card arrives, only the start container is visible.
        this.passwordContainer.setVisibility(View.GONE);
        this.contentContainer.setVisibility(View.GONE);
        //Init current setters
        this.verifyPasswordButton.setOnClickListener(this);
        //Init list objects
        this.transactionEntityList = new ArrayList<>();
    }

    /**
     * Method to get card transactions in found card
     */
    public void getCardTransactions(CardInformation newCardInformation) {
        //Clear old data
        this.clearOldData();
        // clearOldData has just nulled cardInformation, so a null argument does not reuse the
        // previous card and leads to the error below.
        if (newCardInformation != null) this.cardInformation = newCardInformation;
        //First verify if card information is null or not
        if (this.cardInformation == null) {
            // Returns with the start container still visible, because clearOldData restored it.
            this.dialogFactory.createErrorAlert("Error", "No se pudo obtener la información de la tarjeta.");
            return;
        }
        //Try get user role from preferences
        if (verifyIfIsAdmin()) {
            //If user is admin, then directly show all card transactions
            this.startContainer.setVisibility(View.GONE);
            // Admins skip the password step entirely.
            this.passwordContainer.setVisibility(View.GONE);
            this.contentContainer.setVisibility(View.VISIBLE);
            //Get complete card information
            this.getAllCardTransactions();
        } else {
            //If user is not admin, then show password layout
            this.startContainer.setVisibility(View.GONE);
            // Non-admins wait here until verifyPasswordButton triggers verifyCardPassword.
            this.passwordContainer.setVisibility(View.VISIBLE);
            this.contentContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Method to clear old data in list and texts
     */
    private void clearOldData() {
        //Clear cardInformation
        this.cardInformation = null;
        //Clear texts
        cardInformationDataClientNameTextView.setText("");
        cardInformationDataRfidTextView.setText("");
        cardInformationDataCardPointsTextView.setText("");

        // The list and adapter are emptied so rows from the previous card never show while the new
        // card loads.
        this.transactionEntityList.clear();
        this.transactionsListView.setAdapter(null);

        //Set default visibility
        this.startContainer.setVisibility(View.VISIBLE);
        this.passwordContainer.setVisibility(View.GONE);
        this.contentContainer.setVisibility(View.GONE);
    }

    /**
     * Method to get all card transactions
     */
    private void getAllCardTransactions() {
        // Both callbacks close this loader first, so it never outlives the request.
        this.loaderDialog.openLoadingDialog("Cargando transacciones");
        this.transactionViewModel.getCardTransactions(this.cardInformation, sharedPreferences, new CallbackFactory.CallbackResponseObjectOrError<CardTransactions>() {
            @Override
            public void onGetResponse(Boolean status, CardTransactions cardTransactions) {
                loaderDialog.closeLoadingDialog();
                // A true status with a null result is handled as "no transactions found".
                if (status && cardTransactions != null) {
                    String cardTransactionClientName = (cardTransactions.getClient() != null) ? cardTransactions.getClient().getClientName() : "Sin cliente",
                            cardRfid = (cardTransactions.getCardInformation() != null) ? cardTransactions.getCardInformation().getCardRfid() : "Sin RFID";
                    //Set client name
                    cardInformationDataClientNameTextView.setText(cardTransactionClientName);
                    //Set rfid
                    cardInformationDataRfidTextView.setText(cardRfid);
                    //Set points
                    double currentPointsBalance = (cardInformation != null && cardInformation.getAccount() != null) ? cardInformation.getAccount().getAccountCurrentPointsBalance() : 0;
                    // The points come from the stored cardInformation's account, not from the
                    // response, and fall back to 0 when there is no account.
                    BigDecimal currentBalancePoints = new BigDecimal(currentPointsBalance);
                    // With a currency, the value is formatted through GeneralUtils for that
                    // currency; otherwise the plain BigDecimal string is shown.
                    if (cardTransactions.getCurrency() != null) {
                        cardInformationDataCardPointsTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(currentBalancePoints, cardTransactions.getCurrency(), true));
                    } else {
                        cardInformationDataCardPointsTextView.setText(currentBalancePoints.toString());
                    }
                    //Set transactions
                    transactionEntityList.clear();
                    transactionEntityList.addAll(cardTransactions.getTransactions());
                    //Create adapter
                    CardTransactionRowAdapter adapter = new CardTransactionRowAdapter(getActivity(), transactionEntityList);
                    transactionsListView.setAdapter(adapter);
                    // The argument works out to -4 whatever the list size; for example, 10 - (10 +
                    // 4) = -4.
                    transactionsListView.setSelection(transactionEntityList.size() - (transactionEntityList.size() + 4));

                    transactionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, int position,
                                                long id) {
                            System.out.println("Position: " + position);
                        }
                    });

                    // The adapter was just created over transactionEntityList, which is already
                    // filled.
                    adapter.notifyDataSetChanged();

                } else {
                    // Failure leaves the header texts cleared by clearOldData and returns to the
                    // start container.
                    dialogFactory.createErrorAlert("Error", "No se encontraron transacciones para esta tarjeta.");
                    //Set back to the start container
                    startContainer.setVisibility(View.VISIBLE);
                    passwordContainer.setVisibility(View.GONE);
                    contentContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorResponse) {
                loaderDialog.closeLoadingDialog();
                // The view model's error text is shown directly as the alert message.
                dialogFactory.createErrorAlert("Error", errorResponse);
                //Set back to the start container
                startContainer.setVisibility(View.VISIBLE);
                passwordContainer.setVisibility(View.GONE);
                contentContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Method to verify if card hash password is equal to a entered password
     */
    private void verifyCardPassword() {
        this.loaderDialog.openLoadingDialog("Verificando contraseña");
        EditText cardTransactionsDataPasswordEditText = binding.cardTransactionsDataPasswordEditText;
        // The input is hashed with GeneralUtils' HMAC-SHA256 helper and compared as a string with
        // the stored account value. With no account, comparePassword is null, equals returns
        // false, and the attempt is rejected. The password container is shown only when
        // cardInformation is non-null, so that field can be dereferenced here.
        String inputPassword = GeneralUtils.generateHashWithHmac256(cardTransactionsDataPasswordEditText.getText().toString()),
                comparePassword = (this.cardInformation.getAccount() != null) ? this.cardInformation.getAccount().getAccountPassword() : null;
        //Compare password
        if (inputPassword.equals(comparePassword)) {
            this.loaderDialog.closeLoadingDialog();
            this.handleSeeCardTransactions();
        } else {
            this.loaderDialog.closeLoadingDialog();
            //Clear input and throw error
            cardTransactionsDataPasswordEditText.setText("");
            // A wrong password keeps the password container open, empties the field and shows the
            // error inline.
            cardTransactionsDataPasswordEditText.setError("Contraseña incorrecta");
        }
    }

    @Override
    public void onClick(View componentClicked) {
        // Only verifyPasswordButton registers this listener, so any other id is ignored.
        if (componentClicked.getId() == this.verifyPasswordButton.getId()) this.verifyCardPassword();
    }

    /**
     * Method to handle see card transactions
     */
    private void handleSeeCardTransactions() {
        //Show transaction layout
        this.startContainer.setVisibility(View.GONE);
        this.passwordContainer.setVisibility(View.GONE);
        this.contentContainer.setVisibility(View.VISIBLE);
        //Verify if card information is not null
        if (cardInformation == null) {
            this.dialogFactory.createErrorAlert("Error", "No se pudo obtener la información de la tarjeta.");
            return;
        }
        //Once the password is verified, get all card transactions
        this.getAllCardTransactions();
    }

    /**
     * Method to verify if user is admin
     * @return true when the stored user role is system administrator
     */
    private boolean verifyIfIsAdmin() {
        // A missing "userRole" key means not admin. Otherwise the stored role must equal the admin
        // role text, ignoring case.
        String userRole = this.sharedPreferences.getString("userRole", null);
        return (userRole != null && (userRole.equalsIgnoreCase("Administrador del Sistema"))) ? true : false;
    }
}
