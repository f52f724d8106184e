/*
 * Checks the card data read from a tag and, for a points card that has an account, opens
 * CardCurrentBalanceInformationActivity with the card passed as a JSON string. The host calls
 * redirectToCardBalanceInformation only after onCreateView, because that is where the dialogs it
 * uses are built.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.qt.quickcardsterminalapp.databinding.FragmentCardCurrentBlanceBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.activity.CardCurrentBalanceInformationActivity;

public class CardCurrentBalanceFragment extends Fragment {

    private FragmentCardCurrentBlanceBinding binding;
    DialogFactory dialogFactory;
    LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCardCurrentBlanceBinding.inflate(inflater, container, false);
        constructCurrentComponents();

        return binding.getRoot();

    }

    private void constructCurrentComponents() {
        loadingDialog = new LoadingDialog(getContext());
        dialogFactory = new DialogFactory(getActivity());
    }

    /**
     * Checks for null, then the card type, then the account. The first check that fails shows its
     * alert and returns without starting the activity.
     */
    public void redirectToCardBalanceInformation(CardInformation cardInformation){
        if(cardInformation == null){
            dialogFactory.createErrorAlert("Error", "No se pudo leer la información de la tarjeta, vuelve a intentarlo");
            return;
        }
        // A null card type is treated as a card that is not of the points type.
        if(!"TARJETA DE PUNTOS".equals(cardInformation.getCardType()) && !"1".equals(cardInformation.getCardType())){
            dialogFactory.createErrorAlert("Error", "La tarjeta que estás intentando usar no es de tipo puntos, por favor intenta con una tarjeta de tipo puntos.");
            return;
        }
        if(cardInformation.getAccount() == null){
            dialogFactory.createErrorAlert("Error", "No se ha podido obtener la información de la cuenta de la tarjeta");
            return;
        }
        // The loading dialog is opened and closed in the same call, around serialization and
        // building the intent.
        loadingDialog.openLoadingDialog("Verificando tarjeta");


        // The card goes into the intent as a Gson JSON string under the key "cardInformation", not
        // as the object itself.
        String cardInformationJson = new Gson().toJson(cardInformation);

        Intent intent = new Intent(getContext(), CardCurrentBalanceInformationActivity.class);
        intent.putExtra("cardInformation", cardInformationJson);
        loadingDialog.closeLoadingDialog();
        startActivity(intent);
    }

}
