/*
 * Binds the two-column header of the recharges-by-payment-method table, with payment type and
 * payment value TextViews as fields. inflate creates and optionally attaches the header, then
 * hands the root to bind. bind resolves both ids in order and either returns a full binding or
 * throws a NullPointerException naming the first view it could not find.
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
 * Holds the LinearLayout root and the two column headers; all are final and assigned through bind
 * only.
 */
public final class RechargesByPaymentMethodTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerPaymentType;

  @NonNull
  public final TextView headerPaymentValue;

  private RechargesByPaymentMethodTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerPaymentType, @NonNull TextView headerPaymentValue) {
    this.rootView = rootView;
    this.headerPaymentType = headerPaymentType;
    this.headerPaymentValue = headerPaymentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargesByPaymentMethodTableHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to place the header in a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargesByPaymentMethodTableHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attach is false. The explicit addView is the one
    // attachment, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recharges_by_payment_method_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargesByPaymentMethodTableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the two lookups, so a break keeps the id that returned null. If the
    // type view is missing, the value view is not searched.
    missingId: {
      id = R.id.header_payment_type;
      TextView headerPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (headerPaymentType == null) {
        break missingId;
      }

      id = R.id.header_payment_value;
      TextView headerPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (headerPaymentValue == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new RechargesByPaymentMethodTableHeaderBinding((LinearLayout) rootView,
          headerPaymentType, headerPaymentValue);
    }
    // Example: a layout with header_payment_type but no header_payment_value leaves id at
    // R.id.header_payment_value, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
