/*
 * Runs the same scan-to-configure flow as the payment-method screen, but calls configureUserToShop
 * with the flag true and then loads products. Pressing Enter on the keyboard-less field parses the
 * QR JSON with the custom deserializer. When configuration succeeds, the callback fills the event
 * and shop labels from shared preferences and then calls ProductViewModel.getProductsFromServer
 * with those same preferences. The loading dialog stays open through both asynchronous steps. It
 * closes in the product callback, or in the failure or exception path. Both product outcomes show
 * a success-style alert whose button clears and refocuses the field.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qt.quickcardsterminalapp.databinding.FragmentQrShopAssociationBinding;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.ModelAssociationTerminalQr;
import com.qt.quickcardsterminalapp.model.general.Shop;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.deserializers.ModelAssociationTerminalQrDeserializer;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.ProductViewModel;
import com.qt.quickcardsterminalapp.viewmodel.TerminalViewModel;

/**
 * The fragment listens to its own QR field's keys, so Enter starts the shop association.
 */
public class QrShopAssociationFragment extends Fragment implements View.OnKeyListener{
  private FragmentQrShopAssociationBinding binding;

  private EditText qrTagContentEditText;

  private LoadingDialog loadingDialog;
  private DialogFactory dialogFactory;

  private TerminalViewModel terminalViewModel;
  /**
   * This view model is used only after the terminal configuration reports success.
   */
  private ProductViewModel productViewModel;

  private TextView qrDetailEventContentTextView;
  private TextView qrDetailShopContentTextView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentQrShopAssociationBinding.inflate(inflater, container, false);
    constructCurrentComponents();
    return binding.getRoot();
  }

  private void constructCurrentComponents() {
    qrTagContentEditText = binding.qrShopAssociationTagContentEditText;
    // Suppressing the soft keyboard and taking focus at once lets a hardware scanner type straight
    // into this field.
    qrTagContentEditText.setInputType(InputType.TYPE_NULL);
    qrTagContentEditText.requestFocus();
    qrTagContentEditText.setOnKeyListener(this::onKey);

    loadingDialog = new LoadingDialog(getContext());
    dialogFactory = new DialogFactory(getActivity());

    terminalViewModel = new ViewModelProvider(this).get(TerminalViewModel.class);
    // Both view models come from providers scoped to this fragment, so they live and die with it.
    productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);

    qrDetailEventContentTextView = binding.qrShopAssociationProcessDetailEventContentTextView;
    qrDetailShopContentTextView = binding.qrShopAssociationProcessDetailShopContentTextView;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {

    // Only the key-down of Enter acts; other keys return false and are typed into the field as
    // usual.
    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
      // The dialog is opened once here and is closed later in the product callback, the failure
      // branch or the catch.
      loadingDialog.openLoadingDialog("Asociando bar a la terminal");

      try {

        // This Gson instance uses the custom deserializer for the QR model and plain reflection
        // for Event and Shop below.
        Gson gson = new GsonBuilder().registerTypeAdapter(ModelAssociationTerminalQr.class, new ModelAssociationTerminalQrDeserializer()).create();
        ModelAssociationTerminalQr modelAssociationTerminalQr = gson.fromJson(qrTagContentEditText.getText().toString(), ModelAssociationTerminalQr.class);

        // configure shop to terminal
        terminalViewModel.configureUserToShop(modelAssociationTerminalQr, true, getContext(),(successTerminalConfiguration, messageTerminalConfiguration) -> {
          if (successTerminalConfiguration){
            // get shared preferences
            SharedPreferences sharedPreferences = getContext().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);

            // update text view event
            String savedEventString = sharedPreferences.getString("currentEvent", null);
            // If a preference key is absent, the label keeps its previous text.
            if (savedEventString != null) {
              Event event1 = gson.fromJson(savedEventString, Event.class);
              qrDetailEventContentTextView.setText(event1.getEventName());
            }

            // update text view shop
            String savedShopString = sharedPreferences.getString("currentShop", null);
            if (savedShopString != null) {
              Shop shop = gson.fromJson(savedShopString, Shop.class);
              qrDetailShopContentTextView.setText(shop.getShopName());
            }


           // get products

            productViewModel.getProductsFromServer(getContext(), sharedPreferences, (successProducts, messageProducts) -> {
              loadingDialog.closeLoadingDialog();
              if (successProducts){
                // show success message
                dialogFactory.createSuccessAlert("Terminal configurada correctamente", messageProducts, new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    qrTagContentEditText.setText("");
                    qrTagContentEditText.requestFocus();
                    dialogFactory.alertDialog.hide();
                  }
                });
              } else {
                // A product failure still reports the terminal as configured. The title notes the
                // missing products, and the body shows the configuration message instead of
                // messageProducts.
                dialogFactory.createSuccessAlert("Terminal configurada correctamente - faltan productos", messageTerminalConfiguration, new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    qrTagContentEditText.setText("");
                    qrTagContentEditText.requestFocus();
                    dialogFactory.alertDialog.hide();
                  }
                });
              }
            });

          } else {
            loadingDialog.closeLoadingDialog();
            // The error alert is shown first, then the field is cleared and refocused for a retry.
            dialogFactory.createErrorAlert("Error al configurar la terminal", messageTerminalConfiguration);
            qrTagContentEditText.setText("");
            qrTagContentEditText.requestFocus();
          }
        });
      } catch (Exception e) {
        loadingDialog.closeLoadingDialog();
        // Unlike the payment-method screen, parse errors and call-start errors here show an alert
        // with the exception's message and also print the stack trace.
        dialogFactory.createErrorAlert("Error al procesar QR", "Error al procesar el código QR: " + e.getMessage());
        qrTagContentEditText.setText("");
        qrTagContentEditText.requestFocus();
        e.printStackTrace();
      }

      // Returning true consumes Enter, so the field does not process it further.
      return true;
    }

    return false;
  }
}
