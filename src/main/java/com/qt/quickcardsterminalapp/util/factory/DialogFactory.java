/*
 * Builds and shows the terminal app's modal dialogs: success, error, info, warning, confirm,
 * input, NFC scan, spinner pickers, refund and client invoice forms. Each create method inflates a
 * layout, fills its texts and icon, attaches the caller's listeners, makes the window background
 * transparent and shows it. Every create method overwrites the shared alertDialog field, and the
 * loader toggles and dismiss lambdas act on whatever dialog that field holds when they run.
 * Buttons and text fields that callers need later are kept in public fields, which each new dialog
 * overwrites.
 */
package com.qt.quickcardsterminalapp.util.factory;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.model.local.ClientEntity;
import com.qt.quickcardsterminalapp.util.Constants;

import java.util.List;

public class DialogFactory {
    /**
     * Owning activity, used as the dialog context, the inflater source and the place where the
     * inflate root view is looked up.
     */
    Activity activity;
    /**
     * Holds the dialog most recently built by any create method; an earlier dialog stays on screen
     * but is no longer reachable through this field.
     */
    public AlertDialog alertDialog;
    /**
     * Set only by createErrorAlert, which also gives it a listener that dismisses the current
     * alertDialog.
     */
    public Button errorbtn;
    public TextView titleObservations;
    /**
     * Confirm button of the refund dialog; its listener comes from the caller.
     */
    public Button refundMoneyButton;
    /**
     * Shared by both NFC dialogs and the refund dialog; the NFC loader toggles enable and disable
     * whichever button was stored here last.
     */
    public Button nfcCancelButton;
    /**
     * Reassigned by the success, cancel-order, event and input dialogs; a later call replaces the
     * reference to the earlier button.
     */
    public Button successBtn;
    /**
     * Observation field of the cancel-order dialog, kept so code outside the builder can read the
     * typed text after a button press.
     */
    public EditText cancelObservations;
    public EditText refundMoneyObservations;
    /**
     * Text field of the input dialog, pre-filled with the caller's current value and readable
     * after the confirm press.
     */
    public EditText inputText;
    public View Okbtn;
    public View Nobtn;

    /**
     * Stores the activity only; nothing is inflated or shown until a create method is called.
     */
    public DialogFactory(@NonNull final Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a one-button success dialog; the button runs only the caller's listener, so closing
     * the dialog is up to that listener, for example by calling alertDialog.dismiss().
     */
    public void createSuccessAlert(@NonNull final String title, @NonNull final String content, @NonNull final View.OnClickListener onClickListenerSuccessBtnOk) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        // The root passed to inflate is looked up in the activity's current content; when that
        // lookup yields null the layout is inflated unattached and returned as is, ready for
        // setView.
        final View alertLayout = LayoutInflater.from(activity).inflate(R.layout.layout_success_dialog, activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        final TextView textViewHeader = alertLayout.findViewById(R.id.alert_success_header_text_view);
        final TextView textViewInfo = alertLayout.findViewById(R.id.alert_success_content_description_text_view);
        successBtn = alertLayout.findViewById(R.id.alert_success_ok_button);
        final ImageView imageView = alertLayout.findViewById(R.id.alert_success_header_image_view);

        textViewHeader.setText(title);
        textViewInfo.setText(content);
        // The button label is fixed here and overrides whatever the layout declares.
        successBtn.setText("Listo");
        imageView.setImageResource(R.drawable.ic_check);

        successBtn.setOnClickListener(onClickListenerSuccessBtnOk);

        alertDialog = dialogBuilder.create();
        // getWindow can be null, hence the check; a transparent window background leaves only the
        // inflated layout's own drawing visible.
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not close the dialog; the back key is not blocked by this call.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
    /**
     * Shows an error dialog whose single button closes it without calling back to the caller.
     */
    public void createErrorAlert(@NonNull final String title, @NonNull final String content) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity).inflate(R.layout.layout_error_dialog, activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        final TextView textViewHeader = alertLayout.findViewById(R.id.alert_error_header_text_view);
        final TextView textViewInfo = alertLayout.findViewById(R.id.alert_error_content_description_text_view);
        errorbtn     = alertLayout.findViewById(R.id.alert_error_ok_button);
        final ImageView imageView     = alertLayout.findViewById(R.id.alert_error_header_image_view);

        // The lambda reads the alertDialog field when clicked, not when built, so if another
        // dialog was created meanwhile the button dismisses that newer one.
        errorbtn.setOnClickListener((view) -> {
            alertDialog.dismiss();
        });

        textViewHeader.setText(title);
        textViewInfo.setText(content);
        this.errorbtn.setText("Listo");
        imageView.setImageResource(R.drawable.ic_error_alert);

        // The field is assigned before show, so by the time the button can be clicked the lambda
        // finds this dialog in it.
        alertDialog = dialogBuilder.create();

        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
    /**
     * Same flow as the error dialog but with the info layout; its button is a local, not a field,
     * and only dismisses the current alertDialog.
     */
    public void createInfoAlert(@NonNull final String title, @NonNull final String content) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity).inflate(R.layout.layout_info_dialog, activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        final TextView textViewHeader = alertLayout.findViewById(R.id.alert_info_header_text_view);
        final TextView textViewInfo = alertLayout.findViewById(R.id.alert_info_content_description_text_view);
        final Button btn     = alertLayout.findViewById(R.id.alert_info_ok_button);
        final ImageView imageView     = alertLayout.findViewById(R.id.alert_info_header_image_view);

        btn.setOnClickListener((view) -> {
            alertDialog.dismiss();
        });

        textViewHeader.setText(title);
        textViewInfo.setText(content);
        btn.setText("Listo");
        imageView.setImageResource(R.drawable.ic_error_alert);

        alertDialog = dialogBuilder.create();

        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Crea una alerta con un cuadro de carga y da instrucciones para escanear una tarjeta por NFC
     *
     * @param onClickListenerCancelBtn Es el listener del botón cancelar
     * @param pointsToShowTitle        Es el título de los puntos a mostrar
     * @param pointsToShow             Son los puntos a mostrar, puede ser nulo
     */
    public void createNFCAlert(@NonNull final View.OnClickListener onClickListenerCancelBtn, String pointsToShowTitle, String pointsToShow) {
        // Builds the NFC scan prompt in its idle state: loader hidden, NFC image shown, cancel
        // button wired to the caller and stored in nfcCancelButton for setNFCAlertLoader.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity).inflate(R.layout.layout_nfc_dialog, activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        final ProgressBar progressBarLoader = alertLayout.findViewById(R.id.alert_nfc_loader_progress_bar);
        final ImageView imageViewNFC = alertLayout.findViewById(R.id.alert_nfc_header_nfc_image_view);
        final TextView textViewPntsDescription = alertLayout.findViewById(R.id.alert_nfc_header_points_to_recharge_title_text_view);
        final TextView textViewPnts = alertLayout.findViewById(R.id.alert_nfc_header_points_to_recharge_text_view);
        final TextView textViewPntsNumber = alertLayout.findViewById(R.id.alert_nfc_header_points_to_recharge_points_text_view);
        // A null pointsToShow hides both the points and number views; the title view is still set
        // and stays visible.
        if (pointsToShow == null) {
            textViewPntsNumber.setVisibility(View.GONE);
            textViewPnts.setVisibility(View.GONE);
        }
        textViewPntsDescription.setText(pointsToShowTitle);
        textViewPnts.setText(pointsToShow);

        // Stored in the field so setNFCAlertLoader can later disable it while a read is in
        // progress.
        this.nfcCancelButton = alertLayout.findViewById(R.id.alert_nfc_cancel_button);

        // Both views are checked before use so a layout lacking either still shows; only when both
        // exist is the idle state forced.
        if (progressBarLoader != null && imageViewNFC != null) {
            progressBarLoader.setVisibility(View.GONE);
            imageViewNFC.setVisibility(View.VISIBLE);
        }

        this.nfcCancelButton.setOnClickListener(onClickListenerCancelBtn);

        alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Crea una alerta con un cuadro de carga y da instrucciones para escanear una tarjeta de administrador por NFC
     */
    public void createNFCAdminRecognitionDialog(@NonNull final View.OnClickListener onClickListenerCancelBtn) {
        // Same as createNFCAlert with the admin layout and no points section; pair it with
        // setNFCAlertAdminRecognitionLoader, which looks up this layout's ids.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity).inflate(R.layout.layout_nfc_admin_recognition_dialog, activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        final ProgressBar progressBarLoader = alertLayout.findViewById(R.id.alert_nfc_admin_recognition_loader_progress_bar);
        final ImageView imageViewNFC = alertLayout.findViewById(R.id.alert_nfc_admin_recognition_header_nfc_image_view);

        this.nfcCancelButton = alertLayout.findViewById(R.id.alert_nfc_admin_recognition_cancel_button);

        if (progressBarLoader != null && imageViewNFC != null) {
            progressBarLoader.setVisibility(View.GONE);
            imageViewNFC.setVisibility(View.VISIBLE);
        }

        this.nfcCancelButton.setOnClickListener(onClickListenerCancelBtn);

        alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Habilita un loader en el centro del cuadro de alerta y deshabilita el botón de cancelar
     *
     * @param setLoader es un boolean que le indica al metodo si habilita o desabilita el loader
     */
    public void setNFCAlertLoader(boolean setLoader) {
        // Acts only on the dialog currently in alertDialog and only while it is showing; otherwise
        // the call does nothing.
        if (alertDialog != null && alertDialog.isShowing()) {
            // Looks up the NFC layout's ids, so if the current dialog uses another layout both
            // lookups return null and nothing changes.
            ProgressBar progressBarLoader = alertDialog.findViewById(R.id.alert_nfc_loader_progress_bar);
            ImageView imageViewNFC = alertDialog.findViewById(R.id.alert_nfc_header_nfc_image_view);

            if (progressBarLoader != null && imageViewNFC != null) {
                // true shows the spinner and disables cancel so the scan cannot be aborted
                // mid-read; false restores the idle image and re-enables cancel.
                if (setLoader) {
                    progressBarLoader.setVisibility(View.VISIBLE);
                    imageViewNFC.setVisibility(View.GONE);
                    // Relies on nfcCancelButton having been set by a create method; it may belong
                    // to a different dialog if another builder ran since.
                    this.nfcCancelButton.setEnabled(false);
                } else {
                    progressBarLoader.setVisibility(View.GONE);
                    imageViewNFC.setVisibility(View.VISIBLE);
                    this.nfcCancelButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Habilita un loader en el centro del cuadro de alerta y deshabilita el botón de cancelar
     *
     * @param setLoader es un boolean que le indica al metodo si habilita o desabilita el loader
     */
    public void setNFCAlertAdminRecognitionLoader(boolean setLoader) {
        // Admin counterpart of setNFCAlertLoader; it finds views only in dialogs built by
        // createNFCAdminRecognitionDialog.
        if (alertDialog != null && alertDialog.isShowing()) {
            ProgressBar progressBarLoader = alertDialog.findViewById(R.id.alert_nfc_admin_recognition_loader_progress_bar);
            ImageView imageViewNFC = alertDialog.findViewById(R.id.alert_nfc_admin_recognition_header_nfc_image_view);

            if (progressBarLoader != null && imageViewNFC != null) {
                if (setLoader) {
                    progressBarLoader.setVisibility(View.VISIBLE);
                    imageViewNFC.setVisibility(View.GONE);
                    this.nfcCancelButton.setEnabled(false);
                } else {
                    progressBarLoader.setVisibility(View.GONE);
                    imageViewNFC.setVisibility(View.VISIBLE);
                    this.nfcCancelButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Crea una alerta con dos botones, uno para confirmar y otro para cancelar
     *
     * @param onClickListenerCancelBtn   Es el listener del botón cancelar
     * @param onClickListenerSuccessBtnOk Es el listener del botón confirmar
     */
    public void createWarningAlert(@NonNull final String title, @NonNull final String content, Boolean disableCancelBtn, Boolean hasThirdButton,
                                   String textThirdButton, @NonNull View.OnClickListener onClickListenerCancelBtn,
                                   @NonNull View.OnClickListener onClickListenerSuccessBtnOk,  @NonNull View.OnClickListener onClickListenerThirdButton) {
        // Shows a Sí/No dialog with an optional third button; none of the three listeners dismiss
        // the dialog here, so each caller listener must do so.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity).inflate(R.layout.layout_warning_dialog, activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        final TextView textViewHeader = alertLayout.findViewById(R.id.alert_warning_header_text_view);
        final TextView textViewInfo = alertLayout.findViewById(R.id.alert_warning_content_description_text_view);
        final Button okbtn = alertLayout.findViewById(R.id.alert_warning_ok_button);
        final Button nobtn = alertLayout.findViewById(R.id.alert_warning_cancel_button);
        final ImageView imageView = alertLayout.findViewById(R.id.alert_warning_header_image_view);

        // The third button is looked up even when unused, so the layout must contain it or
        // setVisibility below will fail.
        final Button thirdbtn = alertLayout.findViewById(R.id.alert_warning_third_button);
        // hasThirdButton is unboxed here, so passing null throws NullPointerException; when false
        // the text and listener arguments are ignored.
        if (hasThirdButton) {
            thirdbtn.setVisibility(View.VISIBLE);
            thirdbtn.setText(textThirdButton);
            thirdbtn.setOnClickListener(onClickListenerThirdButton);
        } else
            thirdbtn.setVisibility(View.GONE);

        textViewHeader.setText(title);
        textViewInfo.setText(content);
        okbtn.setText("Sí");
        nobtn.setText("No");
        imageView.setImageResource(R.drawable.ic_warning_alert);

        okbtn.setOnClickListener(onClickListenerSuccessBtnOk);
        nobtn.setOnClickListener(onClickListenerCancelBtn);

        // Also unboxed; true hides the No button entirely, leaving the user only Sí or the
        // optional third button.
        nobtn.setVisibility(disableCancelBtn ? View.GONE : View.VISIBLE);

        alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * Sí/No dialog with an observations field; the caller's confirm listener can read
     * cancelObservations and successBtn, which this call overwrites.
     */
    public void createCancelOrderAlert(@NonNull final String title, @NonNull final String content, @NonNull View.OnClickListener onClickListenerCancelBtn,
                                       @NonNull View.OnClickListener onClickListenerSuccessBtnOk) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity).inflate(R.layout.layout_cancel_order_dialog, activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        final TextView textViewHeader = alertLayout.findViewById(R.id.alert_cancel_order_header_text_view);
        final TextView textViewInfo = alertLayout.findViewById(R.id.alert_cancel_order_content_description_text_view);
        this.successBtn = alertLayout.findViewById(R.id.alert_cancel_order_ok_button);
        final Button nobtn = alertLayout.findViewById(R.id.alert_cancel_order_cancel_button);
        final ImageView imageView = alertLayout.findViewById(R.id.alert_cancel_order_header_image_view);
        // Replaces any earlier reference, so only the latest cancel-order dialog's text can be
        // read through this field.
        this.cancelObservations = alertLayout.findViewById(R.id.alert_cancel_order_observations_edit_text);

        textViewHeader.setText(title);
        textViewInfo.setText(content);
        successBtn.setText("Sí");
        nobtn.setText("No");
        imageView.setImageResource(R.drawable.ic_warning_alert);

        successBtn.setOnClickListener(onClickListenerSuccessBtnOk);
        nobtn.setOnClickListener(onClickListenerCancelBtn);

        alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Shows a title, a spinner of the given strings and an Aceptar button; selection changes go to
     * the caller's listener and the button does not dismiss by itself.
     */
    public void createEventDialogAlert(@NonNull final String title, @NonNull List<String> shopList, int currentItemSelectedSpinner,
                                       @NonNull AdapterView.OnItemSelectedListener onItemSelectedListener,
                                       @NonNull final View.OnClickListener onClickListenerSaveBtn) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity,
                R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity)
                .inflate(R.layout.layout_select_event_dialog,
                        activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        Spinner spinner = alertLayout.findViewById(R.id.alert_select_event_spinner);
        // The list is handed to the adapter, which reads from it, so changing the caller's list
        // later can change what the spinner shows.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(activity, R.layout.spinner_item, shopList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The selection is applied before the listener is attached; the index must fit the list.
        spinner.setSelection(currentItemSelectedSpinner);
        spinner.setOnItemSelectedListener(onItemSelectedListener);
        this.successBtn = alertLayout.findViewById(R.id.alert_select_event_ok_button);
        successBtn.setText("Aceptar");
        successBtn.setOnClickListener(onClickListenerSaveBtn);
        ((TextView) alertLayout.findViewById(R.id.alert_select_event_header_text_view))
                .setText(title);

        alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null)
            alertDialog
                    .getWindow()
                    .setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Crea una alerta para imputar texto
     *
     * @param title                     Es el título del cuadro de alerta
     * @param content                   Es el contenido del cuadro de alerta
     * @param currentInputString        Es el texto actual que puede tener el EditText,
     *                                  puede ser nulo.
     * @param onClickListenerCancelBtn  Es el listener del botón cancelar
     * @param onClickListenerSuccessBtnOk Es el listener del botón confirmar
     */
    public void createInputDialog(@NonNull final String title, @NonNull final String content,
                                  @Nullable final String currentInputString,
                                  @NonNull final View.OnClickListener onClickListenerCancelBtn,
                                  @NonNull final View.OnClickListener onClickListenerSuccessBtnOk) {
        // Input dialog with Modificar and Cancelar buttons; neither dismisses on its own, and the
        // caller reads the new value from inputText.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity,
                R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity)
                .inflate(R.layout.layout_input_dialog,
                        activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        final TextView textViewHeaderInput =
                alertLayout.findViewById(R.id.alert_input_header_text_view);
        final TextView textViewInfoInput =
                alertLayout.findViewById(R.id.alert_input_content_description_text_view);
        this.successBtn = alertLayout.findViewById(R.id.alert_input_ok_button);
        final Button nobtn = alertLayout.findViewById(R.id.alert_input_cancel_button);
        this.inputText =  alertLayout.findViewById(R.id.alert_input_edit_text);
        // currentInputString may be null, per the annotation; it is passed straight to setText.
        inputText.setText(currentInputString);
        final ImageView imageViewInputDialog =
                alertLayout.findViewById(R.id.alert_input_header_image_view);

        textViewHeaderInput.setText(title);
        textViewInfoInput.setText(content);
        successBtn.setText("Modificar");
        nobtn.setText("Cancelar");
        imageViewInputDialog.setImageResource(R.drawable.ic_warning_alert);

        nobtn.setOnClickListener(onClickListenerCancelBtn);
        successBtn.setOnClickListener(onClickListenerSuccessBtnOk);

        alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Crea una alerta para devolver dinero
     *
     * @param valueMoney                   Es el valor del dinero
     * @param pntsToRefund                 Son los puntos a reembolsar
     * @param reasonsToRefundMoneyString   Es la lista  de razones por las cuales se devuelve el dinero
     * @param onItemSelectedListener       Es el listener del item seleccionado
     * @param onClickListenerSuccessBtnOk    Es el listener del botón confirmar
     * @param onClickListenerCancelBtn     Es el listener del botón cancelar
     */
    public void createRefundMoneyDialog(
            @NonNull final String valueMoney, @NonNull final String pntsToRefund,
            @NonNull final List<String> reasonsToRefundMoneyString,
            @NonNull final AdapterView.OnItemSelectedListener onItemSelectedListener,
            @NonNull final View.OnClickListener onClickListenerSuccessBtnOk,
            @NonNull final View.OnClickListener onClickListenerCancelBtn) {
        // Refund dialog showing money and points as given, a reasons spinner, observations views
        // and confirm and cancel buttons, all driven by caller listeners.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity,
                R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity)
                .inflate(R.layout.layout_refund_money_dialog,
                        activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        Spinner spinner = alertLayout.findViewById(R.id.alert_refund_money_spinner);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(activity, R.layout.spinner_item, reasonsToRefundMoneyString);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // No initial selection is set, so the spinner starts at the adapter's first reason.
        spinner.setOnItemSelectedListener(onItemSelectedListener);

        this.refundMoneyButton = alertLayout.findViewById(R.id.alert_refund_money_confirm_button);
        // The cancel button is stored in nfcCancelButton, so a later NFC loader toggle will affect
        // it until another NFC dialog replaces it.
        this.nfcCancelButton = alertLayout.findViewById(R.id.alert_refund_money_cancel_button);
        TextView pntsToRefundTextView =
                alertLayout.findViewById(R.id.alert_refund_money_points_to_refund_text_view);
        TextView moneyToRefundTextView =
                alertLayout.findViewById(R.id.alert_refund_money_value_to_refund_text_view);
        // Observation label and text field are exposed so the caller can show, hide or read them,
        // for example depending on the reason chosen.
        this.titleObservations =
                alertLayout.findViewById(R.id.alert_refund_money_observations_text_view);
        this.refundMoneyObservations =
                alertLayout.findViewById(R.id.alert_refund_money_observations_edit_text);

        moneyToRefundTextView.setText(valueMoney);
        pntsToRefundTextView.setText(pntsToRefund);

        this.refundMoneyButton.setOnClickListener(onClickListenerSuccessBtnOk);
        this.nfcCancelButton.setOnClickListener(onClickListenerCancelBtn);

        alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Crea una alerta para confirmar la recuperación de una tarjeta
     */
    public void createConfirmRecoveryCardDialog(@NonNull final View.OnClickListener onClickListenerCancelBtn,
                                              @NonNull final View.OnClickListener onClickListenerSuccessBtnOk )
    {
        // Confirmation dialog whose texts all come from string resources; both buttons only run
        // the caller's listeners.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity,
                R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity)
                .inflate(R.layout.layout_confirm_recovery_card_dialog,
                        activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        final TextView textViewHeader =
                alertLayout.findViewById(R.id.alert_confirm_recovery_card_header_text_view);
        final TextView textViewInfo =
                alertLayout.findViewById(R.id.alert_confirm_recovery_card_content_description_text_view);
        // Local buttons here shadow the successBtn field, so this dialog leaves the field pointing
        // to an earlier button.
        final Button successBtn = alertLayout.findViewById(R.id.alert_confirm_recovery_card_ok_button);
        final Button cancelBtn = alertLayout.findViewById(R.id.alert_confirm_recovery_card_cancel_button);

        textViewHeader.setText(R.string.alert_confirm_recovery_card_title);
        textViewInfo.setText(R.string.alert_confirm_recovery_card_content);
        successBtn.setText(R.string.alert_confirm_recovery_card_success_button);
        cancelBtn.setText(R.string.alert_confirm_recovery_card_cancel_button);

        successBtn.setOnClickListener(onClickListenerSuccessBtnOk);
        cancelBtn.setOnClickListener(onClickListenerCancelBtn);

        // Forced visible, so the cancel button shows whatever visibility the layout declares.
        cancelBtn.setVisibility(View.VISIBLE);

        alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Shop picker like createEventDialogAlert but with resource texts and a cancel button that
     * closes the dialog itself.
     */
    public void createChangeShopDialogAlert(@NonNull List<String> shopList, int currentItemSelectedSpinner,
                                       @NonNull AdapterView.OnItemSelectedListener onItemSelectedListener,
                                       @NonNull final View.OnClickListener onClickListenerSaveBtn) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity,
                R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity)
                .inflate(R.layout.layout_change_shop_dialog,
                        activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        final TextView textViewHeader = alertLayout.findViewById(R.id.alert_change_shop_header_text_view);
        final TextView textViewInfo = alertLayout.findViewById(R.id.alert_change_shop_content_description_text_view);

        Spinner spinner = alertLayout.findViewById(R.id.alert_change_shop_spinner);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(activity, R.layout.spinner_item, shopList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(currentItemSelectedSpinner);
        spinner.setOnItemSelectedListener(onItemSelectedListener);

        final Button successBtn = alertLayout.findViewById(R.id.alert_change_shop_ok_button);
        final Button cancelBtn = alertLayout.findViewById(R.id.alert_change_shop_cancel_button);

        successBtn.setText(R.string.alert_change_shop_success_button);
        successBtn.setOnClickListener(onClickListenerSaveBtn);
        textViewInfo.setText(R.string.alert_change_shop_description);
        textViewHeader.setText(R.string.alert_change_shop_title);
        cancelBtn.setText(R.string.alert_change_shop_cancel_button);
        // Reads alertDialog when clicked, so it closes whichever dialog was created last.
        cancelBtn.setOnClickListener(view -> {
            alertDialog.dismiss();
        });


        alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null)
            alertDialog
                    .getWindow()
                    .setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Crea una alerta con un formulario para ingresar la información del cliente
     *
     * @param context                   Es el contexto de la actividad donde se está llamando el método
     * @param currentItemSelectedSpinner Es el índice del ítem previamente seleccionado del Spinner
     * @param onItemSelectedListener    Es el listener del item seleccionado
     * @param onClickListenerSaveBtn    Es el listener del botón guardar
     */
    public void createClientInvoiceDialog(@NonNull final Context context, int currentItemSelectedSpinner,
                                          @NonNull AdapterView.OnItemSelectedListener onItemSelectedListener,
                                          @NonNull CallbackFactory.CallbackResponseObjectOrError<ClientEntity> onClickListenerSaveBtn) {
        // Builds the client form: with the invoice switch on, all four fields are required; turned
        // off, fixed values are filled and locked, and the save result goes to the caller's
        // callback.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        final View alertLayout = LayoutInflater.from(activity).inflate(R.layout.layout_client_form_dialog, activity.findViewById(R.id.alert_content_constraint_layout));
        dialogBuilder.setView(alertLayout);

        final EditText clientDocument = alertLayout.findViewById(R.id.alert_client_form_document_edit_text);
        final EditText clientFirstName = alertLayout.findViewById(R.id.alert_client_form_first_name_edit_text);
        final EditText clientLastName = alertLayout.findViewById(R.id.alert_client_form_last_name_edit_text);
        final EditText clientEmail = alertLayout.findViewById(R.id.alert_client_form_email_edit_text);
        final Spinner clientDocumentTypeSpinner = alertLayout.findViewById(R.id.alert_client_form_document_type_spinner);
        // The switch decides both the field state through enableFormFields and the branch the save
        // button takes.
        final SwitchCompat clientNeedInvoiceSwitch = alertLayout.findViewById(R.id.alert_client_form_electronic_invoice_switch);

        // Checked before the listener is attached, so this first state change does not trigger
        // enableFormFields and the fields keep their layout defaults.
        clientNeedInvoiceSwitch.setChecked(true);
        // On each toggle the fields are reset or filled, then the save listener is rebuilt; the
        // rebuilt listener reads the switch at click time either way.
        clientNeedInvoiceSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            enableFormFields(clientDocument, clientFirstName, clientLastName, clientEmail, clientDocumentTypeSpinner, isChecked);
            rebuildSaveButtonListener(alertLayout, clientDocument, clientFirstName, clientLastName, clientEmail, clientDocumentTypeSpinner, clientNeedInvoiceSwitch, onClickListenerSaveBtn);
        });

        // The adapter uses the passed context and the document type array, so the caller's index
        // refers to that array's order.
        clientDocumentTypeSpinner.setAdapter(ArrayAdapter.createFromResource(context, R.array.document_type_spinner_options, R.layout.spinner_item));
        clientDocumentTypeSpinner.setSelection(currentItemSelectedSpinner);
        clientDocumentTypeSpinner.setOnItemSelectedListener(onItemSelectedListener);

        // Gives the save button its first listener; without this the button does nothing until the
        // switch is toggled.
        rebuildSaveButtonListener(alertLayout, clientDocument, clientFirstName, clientLastName, clientEmail, clientDocumentTypeSpinner, clientNeedInvoiceSwitch, onClickListenerSaveBtn);

        alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Reconstruye el listener del botón guardar según el estado del switch
     */
    private void rebuildSaveButtonListener(final View v,
                                           final EditText clientDocument,
                                           final EditText clientFirstName,
                                           final EditText clientLastName,
                                           final EditText clientEmail,
                                           final Spinner clientDocumentTypeSpinner,
                                           final SwitchCompat clientNeedInvoiceSwitch,
                                           CallbackFactory.CallbackResponseObjectOrError<ClientEntity> onClickListenerSaveBtn) {
        // Attaches to the save button a listener that validates or fills a ClientEntity and
        // reports through the callback's flag and entity.
        final Button successBtn = v.findViewById(R.id.alert_client_form_save_button);
        successBtn.setOnClickListener((view) -> {
            try {
                // A new entity per click, so a failed attempt leaves nothing behind for the next
                // one.
                final ClientEntity entity = new ClientEntity();
                // On: validate and send the typed data with true. Off: send only the fixed
                // document number with false.
                if (clientNeedInvoiceSwitch.isChecked()) {
                    boolean isFormValid = true;

                    // Every field is checked, not just the first empty one, so all empty fields
                    // show errors at once; spaces alone count as filled.
                    if (clientDocument.getText().toString().isEmpty()) {
                        isFormValid = false;
                        clientDocument.setError("Campo requerido");
                    }
                    if (clientFirstName.getText().toString().isEmpty()) {
                        isFormValid = false;
                        clientFirstName.setError("Campo requerido");
                    }
                    if (clientLastName.getText().toString().isEmpty()) {
                        isFormValid = false;
                        clientLastName.setError("Campo requerido");
                    }
                    if (clientEmail.getText().toString().isEmpty()) {
                        isFormValid = false;
                        clientEmail.setError("Campo requerido");
                    }

                    // Example: empty email with the other three filled sets an error on the email
                    // only and the callback is not called, so the dialog stays open.
                    if (isFormValid) {
                        entity.setClientDocument(clientDocument.getText().toString());
                        entity.setClientFirstName(clientFirstName.getText().toString());
                        entity.setClientLastName(clientLastName.getText().toString());
                        entity.setClientEmail(clientEmail.getText().toString());
                        // getSelectedItem returns null on an empty spinner, which would throw here
                        // and end in the catch branch.
                        entity.setClientDocumentType(clientDocumentTypeSpinner.getSelectedItem().toString());

                        onClickListenerSaveBtn.onGetResponse(true, entity);
                    }
                } else {
                    // With the switch off only the document is set on the entity; names, email and
                    // type stay unset even though the fields show fixed values.
                    entity.setClientDocument(Constants.QUICK_TICKET_INVOICE_DOCUMENT_NUMBER);
                    onClickListenerSaveBtn.onGetResponse(false, entity);
                }
            } catch (Exception e) {
                onClickListenerSaveBtn.onGetResponse(false, null);
            }
        });
    }

    /**
     * Habilita o deshabilita los campos del formulario
     */
    private void enableFormFields(final EditText clientDocument,
                                  final EditText clientFirstName,
                                  final EditText clientLastName,
                                  final EditText clientEmail,
                                  final Spinner clientDocumentTypeSpinner,
                                  boolean showFields) {
        // true enables and clears all fields and resets the type to index 0; false fills fixed
        // values, resets the type to index 0 and locks everything.
        if (showFields) {
            clientDocument.setEnabled(true);
            clientFirstName.setEnabled(true);
            clientLastName.setEnabled(true);
            clientEmail.setEnabled(true);
            clientDocumentTypeSpinner.setEnabled(true);

            // Clearing on enable discards the fixed values left by the disabled state, so the user
            // starts from empty fields.
            clientDocument.setText("");
            clientFirstName.setText("");
            clientLastName.setText("");
            clientEmail.setText("");
            clientDocumentTypeSpinner.setSelection(0);
        } else {
            // The document number comes from Constants, matching what the save listener sends when
            // the switch is off.
            clientDocument.setText(Constants.QUICK_TICKET_INVOICE_DOCUMENT_NUMBER);
            clientDocument.setEnabled(false);
            clientFirstName.setText("CONSUMIDOR");
            clientFirstName.setEnabled(false);
            clientLastName.setText("FINAL");
            clientLastName.setEnabled(false);
            clientEmail.setText("contacto@terminal.example");
            clientEmail.setEnabled(false);
            clientDocumentTypeSpinner.setSelection(0);
            clientDocumentTypeSpinner.setEnabled(false);
        }
    }
}
