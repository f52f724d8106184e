/*
 * Binds the client form dialog layout, whose root is a ScrollView, to typed fields for its header
 * text, first name, last name, email and document inputs, a document type Spinner, an electronic
 * invoice SwitchCompat, a save button and the LinearLayouts that group them. Inflation passes the
 * fresh root to bind, which checks eleven ids in the order listed and throws on the first one not
 * found. The constructor is private and runs only after every lookup succeeds, so each public
 * field of a returned holder refers to a view in the bound tree.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class LayoutClientFormDialogBinding implements ViewBinding {
  /**
   * This is the ScrollView root. It is also exposed as alertScrollView, because bind passes the
   * same object for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout alertClientFormContentLinearLayout;

  @NonNull
  public final EditText alertClientFormDocumentEditText;

  @NonNull
  public final Spinner alertClientFormDocumentTypeSpinner;

  @NonNull
  public final SwitchCompat alertClientFormElectronicInvoiceSwitch;

  @NonNull
  public final LinearLayout alertClientFormElectronicInvoiceSwitchContainerLinearLayout;

  @NonNull
  public final EditText alertClientFormEmailEditText;

  @NonNull
  public final EditText alertClientFormFirstNameEditText;

  @NonNull
  public final TextView alertClientFormHeaderTextView;

  @NonNull
  public final EditText alertClientFormLastNameEditText;

  @NonNull
  public final Button alertClientFormSaveButton;

  @NonNull
  public final LinearLayout alertClientFormSpinnerLinearLayout;

  @NonNull
  public final ScrollView alertScrollView;

  /**
   * Stores references only and does no checks of its own, so it must stay reachable only through
   * bind.
   */
  private LayoutClientFormDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout alertClientFormContentLinearLayout,
      @NonNull EditText alertClientFormDocumentEditText,
      @NonNull Spinner alertClientFormDocumentTypeSpinner,
      @NonNull SwitchCompat alertClientFormElectronicInvoiceSwitch,
      @NonNull LinearLayout alertClientFormElectronicInvoiceSwitchContainerLinearLayout,
      @NonNull EditText alertClientFormEmailEditText,
      @NonNull EditText alertClientFormFirstNameEditText,
      @NonNull TextView alertClientFormHeaderTextView,
      @NonNull EditText alertClientFormLastNameEditText, @NonNull Button alertClientFormSaveButton,
      @NonNull LinearLayout alertClientFormSpinnerLinearLayout,
      @NonNull ScrollView alertScrollView) {
    this.rootView = rootView;
    this.alertClientFormContentLinearLayout = alertClientFormContentLinearLayout;
    this.alertClientFormDocumentEditText = alertClientFormDocumentEditText;
    this.alertClientFormDocumentTypeSpinner = alertClientFormDocumentTypeSpinner;
    this.alertClientFormElectronicInvoiceSwitch = alertClientFormElectronicInvoiceSwitch;
    this.alertClientFormElectronicInvoiceSwitchContainerLinearLayout = alertClientFormElectronicInvoiceSwitchContainerLinearLayout;
    this.alertClientFormEmailEditText = alertClientFormEmailEditText;
    this.alertClientFormFirstNameEditText = alertClientFormFirstNameEditText;
    this.alertClientFormHeaderTextView = alertClientFormHeaderTextView;
    this.alertClientFormLastNameEditText = alertClientFormLastNameEditText;
    this.alertClientFormSaveButton = alertClientFormSaveButton;
    this.alertClientFormSpinnerLinearLayout = alertClientFormSpinnerLinearLayout;
    this.alertScrollView = alertScrollView;
  }

  /**
   * Returns ScrollView rather than View, narrowing the ViewBinding return type for callers.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClientFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and the root gets no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClientFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the ScrollView root rather than the
    // parent. attachToParent true then adds the root by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_client_form_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClientFormDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The label shares a name with the String below, but labels and variables live in separate
    // namespaces, so they do not clash.
    missingId: {
      id = R.id.alert_client_form_content_linear_layout;
      LinearLayout alertClientFormContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFormContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.alert_client_form_document_edit_text;
      EditText alertClientFormDocumentEditText = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFormDocumentEditText == null) {
        break missingId;
      }

      id = R.id.alert_client_form_document_type_spinner;
      Spinner alertClientFormDocumentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFormDocumentTypeSpinner == null) {
        break missingId;
      }

      // The result is assigned to a SwitchCompat, so the lookup's generic return is cast to that
      // class. A plain Switch under this id would throw ClassCastException instead of being
      // reported as missing.
      id = R.id.alert_client_form_electronic_invoice_switch;
      SwitchCompat alertClientFormElectronicInvoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFormElectronicInvoiceSwitch == null) {
        break missingId;
      }

      // The container around the switch is checked after the switch itself, so when both ids are
      // absent the error names the switch.
      id = R.id.alert_client_form_electronic_invoice_switch_container_linear_layout;
      LinearLayout alertClientFormElectronicInvoiceSwitchContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFormElectronicInvoiceSwitchContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.alert_client_form_email_edit_text;
      EditText alertClientFormEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFormEmailEditText == null) {
        break missingId;
      }

      id = R.id.alert_client_form_first_name_edit_text;
      EditText alertClientFormFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFormFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.alert_client_form_header_text_view;
      TextView alertClientFormHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFormHeaderTextView == null) {
        break missingId;
      }

      id = R.id.alert_client_form_last_name_edit_text;
      EditText alertClientFormLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFormLastNameEditText == null) {
        break missingId;
      }

      id = R.id.alert_client_form_save_button;
      Button alertClientFormSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFormSaveButton == null) {
        break missingId;
      }

      id = R.id.alert_client_form_spinner_linear_layout;
      LinearLayout alertClientFormSpinnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertClientFormSpinnerLinearLayout == null) {
        break missingId;
      }

      // This field is cast rather than looked up because it is the root. A root that is not a
      // ScrollView throws ClassCastException.
      ScrollView alertScrollView = (ScrollView) rootView;

      return new LayoutClientFormDialogBinding((ScrollView) rootView,
          alertClientFormContentLinearLayout, alertClientFormDocumentEditText,
          alertClientFormDocumentTypeSpinner, alertClientFormElectronicInvoiceSwitch,
          alertClientFormElectronicInvoiceSwitchContainerLinearLayout, alertClientFormEmailEditText,
          alertClientFormFirstNameEditText, alertClientFormHeaderTextView,
          alertClientFormLastNameEditText, alertClientFormSaveButton,
          alertClientFormSpinnerLinearLayout, alertScrollView);
    }
    // id still holds the last value assigned before the break. For example, it is
    // alert_client_form_save_button when only the save button is absent, and the name comes back
    // as <package>:id/alert_client_form_save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
