/*
 * Gives typed access to the views of the refund money dialog layout: confirm and cancel buttons, a
 * spinner, an observations input, and the points and value rows. Both inflate overloads inflate
 * layout_refund_money_dialog and pass its root to bind. bind resolves each required child by id in
 * a fixed order, then calls the private constructor. A missing child ends bind with a
 * NullPointerException naming its resource, so every field of a returned binding is set. The root
 * ConstraintLayout is stored twice, as rootView for getRoot and as alertContentConstraintLayout.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class LayoutRefundMoneyDialogBinding implements ViewBinding {

   /**
    * Kept private and returned by getRoot. Callers reach the same object through
    * alertContentConstraintLayout.
    */
   private final ConstraintLayout rootView;

   /**
    * Taken from the root itself rather than from a lookup, so it is the one field bind can never
    * fail on.
    */
   public final ConstraintLayout alertContentConstraintLayout;

   public final LinearLayout alertRefundMoneyButtonsLinearLayout;

   public final Button alertRefundMoneyCancelButton;

   public final Button alertRefundMoneyConfirmButton;

   public final ConstraintLayout alertRefundMoneyConstraintLayout;

   public final TextView alertRefundMoneyHeaderTextView;

   /**
    * Only held here. Reading, clearing or checking its text is up to the code that shows the
    * dialog.
    */
   public final EditText alertRefundMoneyObservationsEditText;

   public final TextView alertRefundMoneyObservationsTextView;

   public final TextView alertRefundMoneyPaymentMethodTextView;

   public final LinearLayout alertRefundMoneyPointsToRefundLinearLayout;

   public final TextView alertRefundMoneyPointsToRefundTextView;

   /**
    * This class sets no adapter on the spinner, so it has no items until the code using the
    * binding supplies one.
    */
   public final Spinner alertRefundMoneySpinner;

   public final LinearLayout alertRefundMoneySpinnerLinearLayout;

   public final LinearLayout alertRefundMoneyValueToRefundLinearLayout;

   public final TextView alertRefundMoneyValueToRefundTextView;

   /**
    * Parameters follow the field order. With four LinearLayouts and several TextViews of one type,
    * a reordered call in bind would compile yet bind views to the wrong fields.
    */
   private LayoutRefundMoneyDialogBinding(ConstraintLayout rootView,
       ConstraintLayout alertContentConstraintLayout,
       LinearLayout alertRefundMoneyButtonsLinearLayout, Button alertRefundMoneyCancelButton,
       Button alertRefundMoneyConfirmButton, ConstraintLayout alertRefundMoneyConstraintLayout,
       TextView alertRefundMoneyHeaderTextView,
       EditText alertRefundMoneyObservationsEditText,
       TextView alertRefundMoneyObservationsTextView,
       TextView alertRefundMoneyPaymentMethodTextView,
       LinearLayout alertRefundMoneyPointsToRefundLinearLayout,
       TextView alertRefundMoneyPointsToRefundTextView, Spinner alertRefundMoneySpinner,
       LinearLayout alertRefundMoneySpinnerLinearLayout,
       LinearLayout alertRefundMoneyValueToRefundLinearLayout,
       TextView alertRefundMoneyValueToRefundTextView) {
     this.rootView = rootView;
     this.alertContentConstraintLayout = alertContentConstraintLayout;
     this.alertRefundMoneyButtonsLinearLayout = alertRefundMoneyButtonsLinearLayout;
     this.alertRefundMoneyCancelButton = alertRefundMoneyCancelButton;
     this.alertRefundMoneyConfirmButton = alertRefundMoneyConfirmButton;
     this.alertRefundMoneyConstraintLayout = alertRefundMoneyConstraintLayout;
     this.alertRefundMoneyHeaderTextView = alertRefundMoneyHeaderTextView;
     this.alertRefundMoneyObservationsEditText = alertRefundMoneyObservationsEditText;
     this.alertRefundMoneyObservationsTextView = alertRefundMoneyObservationsTextView;
     this.alertRefundMoneyPaymentMethodTextView = alertRefundMoneyPaymentMethodTextView;
     this.alertRefundMoneyPointsToRefundLinearLayout = alertRefundMoneyPointsToRefundLinearLayout;
     this.alertRefundMoneyPointsToRefundTextView = alertRefundMoneyPointsToRefundTextView;
     this.alertRefundMoneySpinner = alertRefundMoneySpinner;
     this.alertRefundMoneySpinnerLinearLayout = alertRefundMoneySpinnerLinearLayout;
     this.alertRefundMoneyValueToRefundLinearLayout = alertRefundMoneyValueToRefundLinearLayout;
     this.alertRefundMoneyValueToRefundTextView = alertRefundMoneyValueToRefundTextView;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static LayoutRefundMoneyDialogBinding inflate(LayoutInflater inflater) {
     // Detached inflate: no parent is used, so the caller must place getRoot() into a dialog or
     // container.
     return inflate(inflater, null, false);
   }

   public static LayoutRefundMoneyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // parent only supplies layout parameters for the root. attach stays false so inflate returns
     // the layout root, not parent, which bind requires.
     View root = inflater.inflate(R.layout.layout_refund_money_dialog, parent, false);
     if (attachToParent) {
       // Attaching manually here means parent must be non-null whenever attachToParent is true, or
       // addView throws.
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Expects the root of layout_refund_money_dialog; any other view type fails at the cast with
    * ClassCastException before the id checks.
    */
   public static LayoutRefundMoneyDialogBinding bind(View rootView) {
     // Each lookup records its id first so a missing view can be reported by name.
     int id;
     // A break jumps out of this labeled block to the throw after it, with id holding the failed
     // lookup's resource id.
     missingId: {
       ConstraintLayout root = (ConstraintLayout) rootView;

       // Checks run top to bottom, so if the spinner and the value text view are both absent, only
       // alert_refund_money_spinner is reported.
       id = R.id.alert_refund_money_buttons_linear_layout;
       LinearLayout alertRefundMoneyButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyButtonsLinearLayout == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_cancel_button;
       Button alertRefundMoneyCancelButton = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyCancelButton == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_confirm_button;
       Button alertRefundMoneyConfirmButton = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyConfirmButton == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_constraint_layout;
       ConstraintLayout alertRefundMoneyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyConstraintLayout == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_header_text_view;
       TextView alertRefundMoneyHeaderTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyHeaderTextView == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_observations_edit_text;
       EditText alertRefundMoneyObservationsEditText = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyObservationsEditText == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_observations_text_view;
       TextView alertRefundMoneyObservationsTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyObservationsTextView == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_payment_method_text_view;
       TextView alertRefundMoneyPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyPaymentMethodTextView == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_points_to_refund_linear_layout;
       LinearLayout alertRefundMoneyPointsToRefundLinearLayout = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyPointsToRefundLinearLayout == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_points_to_refund_text_view;
       TextView alertRefundMoneyPointsToRefundTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyPointsToRefundTextView == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_spinner;
       Spinner alertRefundMoneySpinner = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneySpinner == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_spinner_linear_layout;
       LinearLayout alertRefundMoneySpinnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneySpinnerLinearLayout == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_value_to_refund_linear_layout;
       LinearLayout alertRefundMoneyValueToRefundLinearLayout = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyValueToRefundLinearLayout == null) {
         break missingId;
       }

       id = R.id.alert_refund_money_value_to_refund_text_view;
       TextView alertRefundMoneyValueToRefundTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertRefundMoneyValueToRefundTextView == null) {
         break missingId;
       }

       // Reached only when all lookups have returned non-null. The root appears twice: as rootView
       // and, via root, as alertContentConstraintLayout.
       return new LayoutRefundMoneyDialogBinding((ConstraintLayout) rootView, root,
           alertRefundMoneyButtonsLinearLayout, alertRefundMoneyCancelButton,
           alertRefundMoneyConfirmButton, alertRefundMoneyConstraintLayout,
           alertRefundMoneyHeaderTextView, alertRefundMoneyObservationsEditText,
           alertRefundMoneyObservationsTextView, alertRefundMoneyPaymentMethodTextView,
           alertRefundMoneyPointsToRefundLinearLayout, alertRefundMoneyPointsToRefundTextView,
           alertRefundMoneySpinner, alertRefundMoneySpinnerLinearLayout,
           alertRefundMoneyValueToRefundLinearLayout, alertRefundMoneyValueToRefundTextView);
     }
     // getResourceName converts the int id to its package:type/name string for a readable message.
     String missingId = rootView.getResources().getResourceName(id);
     // Failing here keeps a binding from existing with any null view field.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
