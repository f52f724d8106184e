/*
 * Lets the operator choose a recharge amount with a seek bar or by typing digits, then passes it
 * to SelectRechargeInformationActivity. Setup reads the current event from shared preferences
 * once. If there is no event, the next button is disabled and an info alert is shown. Otherwise,
 * the event's currency config sets the bar's range and step. The seek bar and the text field
 * update each other and both update the formatted amount and points labels. isSeekbarUpdate stops
 * the text that the bar writes from being handled a second time. currentAmount holds the last
 * chosen value, and it is what the button sends.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.databinding.FragmentRechagesBinding;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.activity.SelectRechargeInformationActivity;

import java.math.BigDecimal;

public class RechargesFragment extends Fragment {

  FragmentRechagesBinding binding;
  private TextView amountValueTextView;
  private SeekBar amountValueSeekBar;
  private EditText amountValueEditText;
  private TextView conversionCurrencyToPointsTextView;
  private Button nextStepButton;
  /**
   * This flag is true only while the seek-bar listener writes the text field, so the TextWatcher
   * skips that change instead of rounding it again.
   */
  boolean isSeekbarUpdate = false;
  /**
   * The value stays null until the user moves the bar or types. Both listeners set it, and the
   * button reads it.
   */
  BigDecimal currentAmount;
  DialogFactory dialogFactory;

  SharedPreferences sharedPreferences;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentRechagesBinding.inflate(inflater, container, false);
    constructCurrentComponents();
    return binding.getRoot();
  }

  private void constructCurrentComponents() {
    amountValueTextView = binding.rechargesAmountToRechargeTextView;
    amountValueSeekBar = binding.rechargesAmountSeekBar;
    amountValueEditText = binding.rechargesAmountInTextEditText;
    conversionCurrencyToPointsTextView = binding.rechargesAmountConversionCurrencyToPointsTextView;
    nextStepButton = binding.rechargesNextStepBtn;

    // The event is read only here, so a later change to the stored event takes effect only when
    // this view is created again.
    sharedPreferences = getContext().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
    dialogFactory = new DialogFactory(getActivity());

    // hide keyboard
    binding.rechargesAmountContainerConstraintLayout.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return false;
      }
    });

    // Leer toda la información del evento del SharedPreferences
    String savedEventString = sharedPreferences.getString("currentEvent", null);
    Gson gson = new Gson();
    if (savedEventString != null) {
      // The event is parsed once, and the listeners below capture this instance along with its
      // currency config.
      Event event = gson.fromJson(savedEventString, new TypeToken<Event>(){}.getType());
      if (event != null) {
        // Agregar el onclick event del button
        nextStepButton.setOnClickListener(view -> {
          // The doubleValue() check also rejects a typed "0.00", which BigDecimal.equals would not
          // treat as equal to zero.
          if (currentAmount == null || currentAmount.doubleValue() == 0) {
            dialogFactory.createInfoAlert("Advertencia", "Por favor, seleccione un monto a recargar");
          } else {
            Intent intent = new Intent(getContext(), SelectRechargeInformationActivity.class);
            // CLEAR_TOP closes any activities above an existing instance of the target activity in
            // the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // put current amount
            intent.putExtra("currentAmount", currentAmount.doubleValue());
            startActivity(intent);
          }
        });


        // A default config is filled in here because the code below calls getEventCurrencyConfig()
        // without a null check.
        if (event.getEventCurrencyConfig() == null) {
          event.setEventCurrencyConfigByDefault();
        }
      int dynamicMin = event.getEventCurrencyConfig().getMinRechargeAmount();
      int dynamicMax = event.getEventCurrencyConfig().getMaxRechargeAmount();
      // SeekBar.setMin requires API level 26 or later.
      amountValueSeekBar.setMin(dynamicMin);
      amountValueSeekBar.setMax(dynamicMax);
      // step from the event config (default 10), initial = minimum
        int step= 0;
      // A step of 0 falls back to 10, so the rounding below never divides by zero.
      if (event.getEventCurrencyConfig().getStep() != 0) {
        step = event.getEventCurrencyConfig().getStep();;
      } else {
        step = 10;
      }
      // The bar starts at the minimum, but currentAmount stays null and the labels stay unchanged
      // until the user acts.
      amountValueSeekBar.setProgress(dynamicMin);

      // stepSize is a final copy so the anonymous listeners can capture it.
      final int stepSize = step;

      amountValueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
          // The setProgress calls made by code, here and in the TextWatcher, arrive with fromUser
          // false and are ignored, which stops the two widgets from updating each other in a loop.
          if (fromUser) {
            // Redondear al múltiplo más cercano del stepSize
            int roundedProgress = (Math.round((float) progress / stepSize) * stepSize);
            if (roundedProgress < dynamicMin) {
              roundedProgress = dynamicMin;
            } else if (roundedProgress > dynamicMax) {
              roundedProgress = dynamicMax;
            }
            seekBar.setProgress(roundedProgress);
            // The flag is raised just before the text field is written, so the TextWatcher ignores
            // the echo of this change.
            isSeekbarUpdate = true;
            BigDecimal bigDecimalValue = BigDecimal.valueOf(roundedProgress);
            amountValueTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(bigDecimalValue, event.getEventCurrencyConfig()));
            amountValueEditText.setText(String.valueOf(roundedProgress));
            // The same value is formatted through the overload that takes the extra true argument,
            // for the points label.
            conversionCurrencyToPointsTextView.setText("Equivale a " + GeneralUtils.formatCurrencyFromCurrentCurrency(bigDecimalValue, event.getEventCurrencyConfig(), true) + " puntos"); // Actualizar TextView

            currentAmount = bigDecimalValue;
            isSeekbarUpdate = false;
          }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
          // Opcional: Código para cuando el usuario empieza a interactuar con el SeekBar
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
          // Opcional: Código para cuando el usuario deja de interactuar con el SeekBar
        }
      });

      amountValueEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          // Aquí no se hace nada antes del cambio
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Empty text is skipped, so clearing the field leaves currentAmount and the labels at
          // their last values.
          if (!isSeekbarUpdate && s.length() > 0) {
            try {
              // Text such as "-" or "." throws NumberFormatException. The exception is caught
              // below and that keystroke is ignored.
              BigDecimal enteredValue = new BigDecimal(s.toString());
              // Only the bar position uses the rounded integer; the label and currentAmount keep
              // the typed value, limited to the maximum, so they may differ, e.g. typed 47 shows 47
              // while the bar sits at 50.
              int value = enteredValue.intValue();
              // Redondear al múltiplo más cercano del stepSize
              int roundedValue = (Math.round((float) value / stepSize) * stepSize);
              // The bar position is clamped to both bounds, but the typed value is only capped at
              // the maximum in the next check.
              if (roundedValue < dynamicMin) {
                roundedValue = dynamicMin;
              } else if (roundedValue > dynamicMax) {
                roundedValue = dynamicMax;
              }
              // For example, with a maximum of 500, typing 800 shows and stores 500.
              if (enteredValue.compareTo(BigDecimal.valueOf(dynamicMax)) > 0) {
                enteredValue = BigDecimal.valueOf(dynamicMax);
              }
              // Establecer el valor redondeado en el SeekBar
              amountValueSeekBar.setProgress(roundedValue);
              amountValueTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(enteredValue, event.getEventCurrencyConfig()));
              conversionCurrencyToPointsTextView.setText("Equivale a " + GeneralUtils.formatCurrencyFromCurrentCurrency(enteredValue, event.getEventCurrencyConfig(), true) + " puntos"); // Actualizar TextView

              currentAmount = enteredValue;
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          // Aquí no se hace nada después del cambio
        }
      });
      } else {
        // This branch runs when the stored JSON parses to null.
        dialogFactory.createInfoAlert("Advertencia", "Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente.");
        nextStepButton.setEnabled(false);
      }
    } else {
      // This branch runs when no event is stored at all; the button stays disabled until the view
      // is created again.
      dialogFactory.createInfoAlert("Advertencia", "Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente.");
      nextStepButton.setEnabled(false);
    }
  }
}
