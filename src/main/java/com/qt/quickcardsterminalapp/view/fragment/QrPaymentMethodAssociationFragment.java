/*
 * Configures the terminal from a scanned QR payload and then shows the resulting event and payment
 * methods. The QR text reaches a keyboard-less input field as key events. Pressing Enter parses
 * the text with a custom Gson deserializer and calls TerminalViewModel.configureUserToShop with
 * the flag false. On success, the callback reads the event and the payment-method list stored in
 * shared preferences, fills the two detail labels, and shows a success alert. If configuration
 * fails, or anything throws while parsing or starting the call, the loading dialog closes and the
 * field is cleared for a new scan.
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
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.databinding.FragmentQrPaymentMethodAssociationBinding;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.ModelAssociationTerminalQr;
import com.qt.quickcardsterminalapp.model.general.PaymentMethod;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.deserializers.ModelAssociationTerminalQrDeserializer;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.TerminalViewModel;

import java.util.List;

/**
 * The fragment is its own key listener, so an Enter key on the QR field starts the association.
 */
public class QrPaymentMethodAssociationFragment extends Fragment implements View.OnKeyListener {
  private FragmentQrPaymentMethodAssociationBinding binding;
  private EditText qrTagContentEditText;
  private LoadingDialog loadingDialog;
  private DialogFactory dialogFactory;
  private TerminalViewModel terminalViewModel;

  private TextView qrDetailEventContentTextView;
  private TextView qrDetailPaymentMethodContentTextView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is inflated without attaching it to the container, because the fragment manager
    // attaches the returned root.
    binding = FragmentQrPaymentMethodAssociationBinding.inflate(inflater, container, false);
    // This must run after inflation, because every view lookup in it reads fields of binding.
    constructCurrentComponents();
    return binding.getRoot();
  }

  private void constructCurrentComponents() {
    qrTagContentEditText = binding.qrPaymentMethodAssociationTagContentEditText;
    // TYPE_NULL keeps the soft keyboard from opening, so text arrives only from hardware key
    // events.
    qrTagContentEditText.setInputType(InputType.TYPE_NULL);
    // Focus is taken at once, so the first scan lands in this field without a tap.
    qrTagContentEditText.requestFocus();
    qrTagContentEditText.setOnKeyListener(this::onKey);


    loadingDialog = new LoadingDialog(getContext());
    dialogFactory = new DialogFactory(getActivity());

    // The provider is scoped to this fragment, so the view model lives with the fragment and is
    // not shared with the activity.
    terminalViewModel = new ViewModelProvider(this).get(TerminalViewModel.class);

    qrDetailEventContentTextView = binding.qrPaymentMethodAssociationProcessDetailEventContentTextView;
    qrDetailPaymentMethodContentTextView = binding.qrPaymentMethodAssociationProcessDetailPaymentMethodContentTextView;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Only the key-down of Enter triggers work. The key-up and every other key return false, so
    // characters keep flowing into the field normally.
    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
      // The dialog opens before the try, so each of the three exit paths below has to close it.
      loadingDialog.openLoadingDialog("Asociando métodos de pago a la terminal");

      try {

        // A new Gson is built per scan. The registered deserializer handles only
        // ModelAssociationTerminalQr. The same instance is reused in the callback for Event and
        // PaymentMethod, which use Gson's default reflection.
        Gson gson = new GsonBuilder().registerTypeAdapter(ModelAssociationTerminalQr.class, new ModelAssociationTerminalQrDeserializer()).create();
        // Malformed JSON throws here and goes to the catch below, before any configuration request
        // starts.
        ModelAssociationTerminalQr modelAssociationTerminalQr = gson.fromJson(qrTagContentEditText.getText().toString(), ModelAssociationTerminalQr.class);

        // configure user to shop
        terminalViewModel.configureUserToShop(modelAssociationTerminalQr, false, getContext(), (successTerminalConfiguration, messageTerminalConfiguration) -> {
          // The view model's message is shown in both the success alert and the error alert.
          if (successTerminalConfiguration){

            // get shared preferences
            SharedPreferences sharedPreferences = getContext().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
            // update text view event
            String savedEventString = sharedPreferences.getString("currentEvent", null);
            // If the key is missing, the label keeps its previous text instead of being cleared.
            if (savedEventString != null) {
              Event event1 = gson.fromJson(savedEventString, Event.class);
              qrDetailEventContentTextView.setText(event1.getEventName());
            }

            // update text view payment methods
            String paymentMethodListString = sharedPreferences.getString("currentPaymentMethods", null);
            if (paymentMethodListString != null) {
              // A TypeToken is needed because a plain List class would lose its PaymentMethod
              // element type.
              List<PaymentMethod> paymentMethodList = gson.fromJson(paymentMethodListString, new TypeToken<List<PaymentMethod>>(){}.getType());
              StringBuilder paymentMethodNames = new StringBuilder();
              // The names are joined with ", " but not after the last one. For example, two
              // methods A and B give "A, B", one method gives just its name, and an empty list
              // gives "".
              for (int i = 0; i < paymentMethodList.size(); i++) {
                paymentMethodNames.append(paymentMethodList.get(i).getPaymentMethodName());
                if (i < paymentMethodList.size() - 1) {
                  paymentMethodNames.append(", ");
                }
              }
              qrDetailPaymentMethodContentTextView.setText(paymentMethodNames.toString());
            }

            // close loading dialog and show success message
            loadingDialog.closeLoadingDialog();
            // The alert's button clears and refocuses the field, so the terminal is ready for the
            // next scan.
            dialogFactory.createSuccessAlert("Terminal configurada correctamente", messageTerminalConfiguration, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                qrTagContentEditText.setText("");
                qrTagContentEditText.requestFocus();
                // This hides the alert held in the factory's alertDialog field.
                dialogFactory.alertDialog.hide();
              }
            });
          } else {
            // On failure the field is reset before the error alert appears, so a new scan can
            // follow once the alert is closed.
            loadingDialog.closeLoadingDialog();
            qrTagContentEditText.setText("");
            qrTagContentEditText.requestFocus();
            dialogFactory.createErrorAlert("Error al configurar la terminal", messageTerminalConfiguration);
          }
        });
      } catch (Exception e) {
        // Parse errors and call-start errors only reset the input here; no alert is shown on this
        // path.
        loadingDialog.closeLoadingDialog();
        qrTagContentEditText.setText("");
        qrTagContentEditText.requestFocus();
      }


      // Returning true consumes the Enter key-down, so the field does not also handle it.
      return true;
    }

    return false;
  }


}
