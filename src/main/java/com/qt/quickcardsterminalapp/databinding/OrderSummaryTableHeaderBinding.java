/*
 * Binds the order summary table header layout to six header text views: quantity, responsible
 * total, tip, total raised, waiter commission and total waiter raised. inflate builds the tree
 * from R.layout.order_summary_table_header and hands the LinearLayout root to bind. bind requires
 * all six views by id and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing view.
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

public final class OrderSummaryTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerOrderQuantity;

  @NonNull
  public final TextView headerOrderResponsibleTotal;

  @NonNull
  public final TextView headerOrderTip;

  @NonNull
  public final TextView headerOrderTotalRaised;

  @NonNull
  public final TextView headerOrderWaiterCommission;

  @NonNull
  public final TextView headerTotalWaiterRaised;

  /**
   * Private, so bind is the only path that creates a binding, and bind passes only views already
   * checked for null.
   */
  private OrderSummaryTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerOrderQuantity, @NonNull TextView headerOrderResponsibleTotal,
      @NonNull TextView headerOrderTip, @NonNull TextView headerOrderTotalRaised,
      @NonNull TextView headerOrderWaiterCommission, @NonNull TextView headerTotalWaiterRaised) {
    this.rootView = rootView;
    this.headerOrderQuantity = headerOrderQuantity;
    this.headerOrderResponsibleTotal = headerOrderResponsibleTotal;
    this.headerOrderTip = headerOrderTip;
    this.headerOrderTotalRaised = headerOrderTotalRaised;
    this.headerOrderWaiterCommission = headerOrderWaiterCommission;
    this.headerTotalWaiterRaised = headerTotalWaiterRaised;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView attaches when asked and throws
    // NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.order_summary_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryTableHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The six lookups run in this order; for example, a break at the third means quantity and
      // responsible total were found and the tip view was not.
      id = R.id.header_order_quantity;
      TextView headerOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderQuantity == null) {
        break missingId;
      }

      id = R.id.header_order_responsible_total;
      TextView headerOrderResponsibleTotal = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderResponsibleTotal == null) {
        break missingId;
      }

      id = R.id.header_order_tip;
      TextView headerOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderTip == null) {
        break missingId;
      }

      id = R.id.header_order_total_raised;
      TextView headerOrderTotalRaised = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderTotalRaised == null) {
        break missingId;
      }

      id = R.id.header_order_waiter_commission;
      TextView headerOrderWaiterCommission = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderWaiterCommission == null) {
        break missingId;
      }

      id = R.id.header_total_waiter_raised;
      TextView headerTotalWaiterRaised = ViewBindings.findChildViewById(rootView, id);
      if (headerTotalWaiterRaised == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the LinearLayout cast here throws
      // ClassCastException for a root of another type.
      return new OrderSummaryTableHeaderBinding((LinearLayout) rootView, headerOrderQuantity,
          headerOrderResponsibleTotal, headerOrderTip, headerOrderTotalRaised,
          headerOrderWaiterCommission, headerTotalWaiterRaised);
    }
    // id holds the failed lookup's value, which is resolved to a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
