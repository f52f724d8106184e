/*
 * Binds the single-row footer of the recharges-by-payment-method table, exposing one total amount
 * TextView. inflate builds the layout, optionally attaches it, and calls bind. With only one view
 * to find, bind checks it directly and throws a NullPointerException with its resource name when
 * absent.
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
 * Holds the LinearLayout root and the total amount view, both final and set only by bind.
 */
public final class RechargesByPaymentMethodTableFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalAmountTextView;

  private RechargesByPaymentMethodTableFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalAmountTextView) {
    this.rootView = rootView;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargesByPaymentMethodTableFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargesByPaymentMethodTableFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater does not add the view; the following addView attaches it
    // only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.recharges_by_payment_method_table_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargesByPaymentMethodTableFooterBinding bind(@NonNull View rootView) {
    // A single required view needs no labelled block: a null lookup result throws right here,
    // naming total_amount_text_view.
    int id = R.id.total_amount_text_view;
    TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
    if (totalAmountTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting requires the layout root to be a LinearLayout, or ClassCastException is thrown.
    return new RechargesByPaymentMethodTableFooterBinding((LinearLayout) rootView,
        totalAmountTextView);
  }
}
