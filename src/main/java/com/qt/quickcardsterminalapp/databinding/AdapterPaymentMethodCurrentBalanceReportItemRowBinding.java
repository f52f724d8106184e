/*
 * Holds the four text views of one payment-method balance card, each found by id under a CardView
 * root. inflate creates the card from the adapter_payment_method_current_balance_report_item_row
 * layout and hands it to bind. bind finds each view in a fixed order and throws with the name of
 * the first one that is absent. Otherwise it returns an instance whose references never change.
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
 * Its first and last ids are the same two ids that the payment-method report row binds, so that
 * class's bind would also accept this card's tree.
 */
public final class AdapterPaymentMethodCurrentBalanceReportItemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView paymentMethodNameTextView;

  @NonNull
  public final TextView paymentRaisedAmountTextView;

  @NonNull
  public final TextView paymentRefundAmountTextView;

  @NonNull
  public final TextView paymentTotalAmountTextView;

  /**
   * Every view parameter is a TextView, so this order must match the argument order in bind; a
   * swapped pair would compile and silently bind the wrong views.
   */
  private AdapterPaymentMethodCurrentBalanceReportItemRowBinding(@NonNull CardView rootView,
      @NonNull TextView paymentMethodNameTextView, @NonNull TextView paymentRaisedAmountTextView,
      @NonNull TextView paymentRefundAmountTextView, @NonNull TextView paymentTotalAmountTextView) {
    this.rootView = rootView;
    this.paymentMethodNameTextView = paymentMethodNameTextView;
    this.paymentRaisedAmountTextView = paymentRaisedAmountTextView;
    this.paymentRefundAmountTextView = paymentRefundAmountTextView;
    this.paymentTotalAmountTextView = paymentTotalAmountTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrows ViewBinding's View return type to the CardView root.
    return rootView;
  }

  @NonNull
  public static AdapterPaymentMethodCurrentBalanceReportItemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentMethodCurrentBalanceReportItemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. If attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_payment_method_current_balance_report_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentMethodCurrentBalanceReportItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // If several views are missing, only the first in this order is reported, so an absent refund
    // text view is named even when the total text view is missing too.
    missingId: {
      id = R.id.payment_method_name_text_view;
      // A view with this id but a class other than TextView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      TextView paymentMethodNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNameTextView == null) {
        break missingId;
      }

      id = R.id.payment_raised_amount_text_view;
      TextView paymentRaisedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentRaisedAmountTextView == null) {
        break missingId;
      }

      id = R.id.payment_refund_amount_text_view;
      TextView paymentRefundAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentRefundAmountTextView == null) {
        break missingId;
      }

      id = R.id.payment_total_amount_text_view;
      TextView paymentTotalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalAmountTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast still throws ClassCastException if
      // the root is not a CardView.
      return new AdapterPaymentMethodCurrentBalanceReportItemRowBinding((CardView) rootView,
          paymentMethodNameTextView, paymentRaisedAmountTextView, paymentRefundAmountTextView,
          paymentTotalAmountTextView);
    }
    // Converts the id of the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
