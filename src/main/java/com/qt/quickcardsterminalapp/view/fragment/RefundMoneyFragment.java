/*
 * Validates a card's account before a refund and, when every check passes, opens the refund
 * process screen with the card data. The dialog helpers are built in onCreateView, so the redirect
 * method can only run after the view has been created.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.qt.quickcardsterminalapp.databinding.FragmentRefundMoneyBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.activity.RefundMoneyProcessActivity;

public class RefundMoneyFragment extends Fragment {

    private FragmentRefundMoneyBinding binding;
    LoadingDialog loadingDialog;
    DialogFactory dialogFactory;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRefundMoneyBinding.inflate(inflater, container, false);
        constructCurrentComponents();
        return binding.getRoot();
    }

    private void constructCurrentComponents(){
        loadingDialog = new LoadingDialog(getContext());
        dialogFactory = new DialogFactory(getActivity());
    }

    /**
     * The checks run in order and stop at the first failure, and each failure shows its own error
     * alert: missing card, missing account, a balance of zero or less, then a balance below the
     * real points. For example, a balance of 50 with 80 real points is rejected, while 80 with 50
     * passes.
     */
    public void redirectToRefundMoneyProcess(CardInformation cardInformation){
        if(cardInformation == null){
            dialogFactory.createErrorAlert("Error",
                    "No se pudo leer la información de la tarjeta, vuelve a intentarlo");
            return;
        }
        if (cardInformation.getAccount() == null){
            dialogFactory.createErrorAlert("Error",
                    "No se ha podido obtener la información de la cuenta de la tarjeta");
            return;
        }
        if(cardInformation.getAccount().getAccountCurrentPointsBalance() <= 0.0){
            dialogFactory.createErrorAlert("Error",
                    "El saldo actual de la cuenta es cero, no puedes realizar esta acción.");
            return;
        }

        if(cardInformation.getAccount().getAccountCurrentPointsBalance() < cardInformation.getAccount().getAccountRealPoints()){
            dialogFactory.createErrorAlert("Error",
                    "El saldo actual de la cuenta es menor al saldo real de puntos, no puedes realizar esta acción.");
            return;
        }

        // The card is passed as a JSON string extra under the key cardInformation. The loading
        // dialog closes again before the activity starts, so it only covers the serialization.
        loadingDialog.openLoadingDialog("Verificando tarjeta");
        String cardInformationJson = new Gson().toJson(cardInformation);
        Intent intent = new Intent(getContext(), RefundMoneyProcessActivity.class);
        intent.putExtra("cardInformation", cardInformationJson);
        loadingDialog.closeLoadingDialog();
        startActivity(intent);


    }
}
