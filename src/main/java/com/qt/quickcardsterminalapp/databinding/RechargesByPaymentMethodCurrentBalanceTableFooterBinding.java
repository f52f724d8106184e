/*
 * Binds the footer of the recharges-by-payment-method current balance table, giving typed access
 * to three total TextViews. Both inflate overloads end in bind, which looks up each view by id in
 * a fixed order and constructs the binding only when all three exist. A missing view stops binding
 * with a NullPointerException carrying that view's resource name.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Keeps the LinearLayout root and the balance, raised and refund total views; fields are final and
 * assigned only through bind.
 */
public final class RechargesByPaymentMethodCurrentBalanceTableFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalBalanceAmountTextView;

  @NonNull
  public final TextView totalRaisedAmountTextView;

  @NonNull
  public final TextView totalRefundAmountTextView;

  private RechargesByPaymentMethodCurrentBalanceTableFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalBalanceAmountTextView, @NonNull TextView totalRaisedAmountTextView,
      @NonNull TextView totalRefundAmountTextView) {
    this.rootView = rootView;
    this.totalBalanceAmountTextView = totalBalanceAmountTextView;
    this.totalRaisedAmountTextView = totalRaisedAmountTextView;
    this.totalRefundAmountTextView = totalRefundAmountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargesByPaymentMethodCurrentBalanceTableFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargesByPaymentMethodCurrentBalanceTableFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the view out of parent here. The addView below attaches it
    // only when the caller asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.recharges_by_payment_method_current_balance_table_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargesByPaymentMethodCurrentBalanceTableFooterBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run balance, raised, refund. Each sets id first, so leaving the block early keeps
    // the id of the view that was not found.
    missingId: {
      id = R.id.total_balance_amount_text_view;
      TextView totalBalanceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceAmountTextView == null) {
        break missingId;
      }

      id = R.id.total_raised_amount_text_view;
      TextView totalRaisedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRaisedAmountTextView == null) {
        break missingId;
      }

      id = R.id.total_refund_amount_text_view;
      TextView totalRefundAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundAmountTextView == null) {
        break missingId;
      }

      // All three views exist at this point; a root that is not a LinearLayout throws
      // ClassCastException on the cast.
      return new RechargesByPaymentMethodCurrentBalanceTableFooterBinding((LinearLayout) rootView,
          totalBalanceAmountTextView, totalRaisedAmountTextView, totalRefundAmountTextView);
    }
    // Example: with balance and raised present but the refund view missing, id holds
    // R.id.total_refund_amount_text_view and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
