/*
 * Binds the header row of the recharges-by-payment-method current balance table, with four
 * column-title TextViews as fields. inflate produces the row from its layout resource and, when
 * asked, adds it to a parent, then calls bind. bind must find raised, refund, total and type views
 * in that order before building the binding. Otherwise it throws with the first missing id's
 * resource name.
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
 * Holds the LinearLayout root and the four payment column headers. The private constructor means
 * bind is the only way to obtain one, and every field is non-null.
 */
public final class RechargesByPaymentMethodCurrentBalanceTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerPaymentRaised;

  @NonNull
  public final TextView headerPaymentRefund;

  @NonNull
  public final TextView headerPaymentTotal;

  @NonNull
  public final TextView headerPaymentType;

  private RechargesByPaymentMethodCurrentBalanceTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerPaymentRaised, @NonNull TextView headerPaymentRefund,
      @NonNull TextView headerPaymentTotal, @NonNull TextView headerPaymentType) {
    this.rootView = rootView;
    this.headerPaymentRaised = headerPaymentRaised;
    this.headerPaymentRefund = headerPaymentRefund;
    this.headerPaymentTotal = headerPaymentTotal;
    this.headerPaymentType = headerPaymentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargesByPaymentMethodCurrentBalanceTableHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargesByPaymentMethodCurrentBalanceTableHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, since attach is false. The explicit addView
    // afterwards is the single attachment point, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recharges_by_payment_method_current_balance_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargesByPaymentMethodCurrentBalanceTableHeaderBinding bind(
      @NonNull View rootView) {
    int id;
    // Assigning id before every lookup lets the break leave behind exactly the id that failed. The
    // search order decides which name is reported when several are absent.
    missingId: {
      id = R.id.header_payment_raised;
      TextView headerPaymentRaised = ViewBindings.findChildViewById(rootView, id);
      if (headerPaymentRaised == null) {
        break missingId;
      }

      id = R.id.header_payment_refund;
      TextView headerPaymentRefund = ViewBindings.findChildViewById(rootView, id);
      if (headerPaymentRefund == null) {
        break missingId;
      }

      id = R.id.header_payment_total;
      TextView headerPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (headerPaymentTotal == null) {
        break missingId;
      }

      // Searched last, so the payment type view is reported only when the three views before it
      // were all found.
      id = R.id.header_payment_type;
      TextView headerPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (headerPaymentType == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout; a different root class throws ClassCastException.
      return new RechargesByPaymentMethodCurrentBalanceTableHeaderBinding((LinearLayout) rootView,
          headerPaymentRaised, headerPaymentRefund, headerPaymentTotal, headerPaymentType);
    }
    // Example: if both refund and type views are absent, the refund check breaks first, so the
    // message names header_payment_refund and never reaches type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
