/*
 * Restores a card's stored data onto a physical NFC tag. The public onRecoverCardIntent receives a
 * uid and a Tag. The uid goes to CardViewModel.recoverCardInformation. On success, the returned
 * card information is serialized to JSON and written to the tag through NFCUtils. Every outcome
 * closes the loading dialog and shows one alert: success, write failure, lookup failure, or the
 * view model's error text.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.nfc.Tag;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qt.quickcardsterminalapp.databinding.FragmentRecoverCardBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.specific_response.CompleteCardInformation;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;

public class RecoverCardFragment extends Fragment {
  FragmentRecoverCardBinding binding;
  private LoadingDialog loadingDialog;
  private DialogFactory dialogFactory;

  /**
   * The view model comes from a provider scoped to this fragment.
   */
  private CardViewModel cardViewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentRecoverCardBinding.inflate(inflater, container, false);
    constructCurrentComponents();
    return binding.getRoot();
  }

  private void constructCurrentComponents() {
    loadingDialog = new LoadingDialog(getContext());
    dialogFactory = new DialogFactory(getActivity());

    cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
  }

  /**
   * This is the public entry point for a card that has been read. It passes only the uid and the
   * tag to the recovery step.
   */
  public void onRecoverCardIntent(String uid, Tag tag, CardInformation cardInformation) {
    recoverCardInformation(uid, tag);
  }

  private void recoverCardInformation(String uid, Tag tag) {
    // Every branch of the callback below closes this dialog before it shows its alert.
    loadingDialog.openLoadingDialog("Recuperando tarjeta...");
    // Use the view model to recover the card information
    cardViewModel.recoverCardInformation(getContext(), uid, new CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation>() {
      @Override
      public void onGetResponse(Boolean status, CompleteCardInformation completeCardInformation) {
        if (status) {
          // If successful, write the recovered card information to the card
          String completeCardInformationJson = CardInformation.translateDataToJson(completeCardInformation.getCardInformation());
          if (completeCardInformationJson != null && !completeCardInformationJson.isEmpty()) {
            // The write uses the Tag captured when the card was read, and it runs after the server
            // reply arrives.
            boolean success = NFCUtils.writeCardInformation(tag, completeCardInformationJson);
            if (success) {
              loadingDialog.closeLoadingDialog();
              dialogFactory.createSuccessAlert("Éxito", "Tarjeta recuperada correctamente.", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  dialogFactory.alertDialog.dismiss();
                }
              });
            } else {
              loadingDialog.closeLoadingDialog();
              // A write failure keeps the server data untouched, so the user can present the card
              // again and retry.
              dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
            }
          } else {
            loadingDialog.closeLoadingDialog();
            dialogFactory.createErrorAlert("Error", "No se pudo escribir la información en la tarjeta, vuelve a intentarlo");
          }
        } else {
          loadingDialog.closeLoadingDialog();
          dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta");
        }
      }

      @Override
      public void onError(String error) {
        // The error text from the view model is shown without change.
        loadingDialog.closeLoadingDialog();
        dialogFactory.createErrorAlert("Error", error);
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The binding is released when the view is destroyed, because the fragment can outlive its
    // view.
    binding = null;
  }
}
