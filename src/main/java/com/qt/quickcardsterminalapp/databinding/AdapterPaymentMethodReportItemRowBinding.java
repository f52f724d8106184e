/*
 * Binds the two text views of a payment-method report card, each found by id under a CardView
 * root. inflate creates the card from the adapter_payment_method_report_item_row layout and calls
 * bind. bind either throws with the name of the first missing view or returns an instance whose
 * references never change.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Uses the same two ids as the first and last views of the current-balance row binding, so this
 * bind also accepts that card's tree and simply ignores its other two text views.
 */
public final class AdapterPaymentMethodReportItemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView paymentMethodNameTextView;

  @NonNull
  public final TextView paymentTotalAmountTextView;

  private AdapterPaymentMethodReportItemRowBinding(@NonNull CardView rootView,
      @NonNull TextView paymentMethodNameTextView, @NonNull TextView paymentTotalAmountTextView) {
    this.rootView = rootView;
    this.paymentMethodNameTextView = paymentMethodNameTextView;
    this.paymentTotalAmountTextView = paymentTotalAmountTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root itself, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static AdapterPaymentMethodReportItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentMethodReportItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attaching happens below and only when
    // requested, and that case needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_payment_method_report_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentMethodReportItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // If both views are missing, the error names payment_method_name_text_view, because it is
      // looked up first.
      id = R.id.payment_method_name_text_view;
      TextView paymentMethodNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNameTextView == null) {
        break missingId;
      }

      id = R.id.payment_total_amount_text_view;
      TextView paymentTotalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalAmountTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even when both children
      // were found.
      return new AdapterPaymentMethodReportItemRowBinding((CardView) rootView,
          paymentMethodNameTextView, paymentTotalAmountTextView);
    }
    // Converts the failing id into its package:type/entry name so the NullPointerException message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
