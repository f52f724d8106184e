/*
 * Wraps the six text views of an order summary card so callers can set them directly. inflate
 * builds the adapter_order_summary_item_row layout and passes its root to bind. bind, which can
 * also be called on an existing tree, looks up each text view by id in a fixed order, throws with
 * the name of the first one it cannot find, and otherwise builds the instance. The root of the
 * tree must be a CardView.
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
 * Instances come only from inflate or bind; every field is final and set once by the private
 * constructor.
 */
public final class AdapterOrderSummaryItemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView orderQuantityTextView;

  @NonNull
  public final TextView orderResponsibleTotalTextView;

  @NonNull
  public final TextView orderTipTextView;

  @NonNull
  public final TextView orderTotalRaisedTextView;

  @NonNull
  public final TextView orderWaiterCommissionTextView;

  @NonNull
  public final TextView totalWaiterRaisedTextView;

  /**
   * All six view parameters share the TextView type, so this order must match the argument order
   * in bind; a swap would still compile but bind the wrong views.
   */
  private AdapterOrderSummaryItemRowBinding(@NonNull CardView rootView,
      @NonNull TextView orderQuantityTextView, @NonNull TextView orderResponsibleTotalTextView,
      @NonNull TextView orderTipTextView, @NonNull TextView orderTotalRaisedTextView,
      @NonNull TextView orderWaiterCommissionTextView, @NonNull TextView totalWaiterRaisedTextView) {
    this.rootView = rootView;
    this.orderQuantityTextView = orderQuantityTextView;
    this.orderResponsibleTotalTextView = orderResponsibleTotalTextView;
    this.orderTipTextView = orderTipTextView;
    this.orderTotalRaisedTextView = orderTotalRaisedTextView;
    this.orderWaiterCommissionTextView = orderWaiterCommissionTextView;
    this.totalWaiterRaisedTextView = totalWaiterRaisedTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root itself, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static AdapterOrderSummaryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderSummaryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the root gets layout parameters; attaching is handled
    // separately so it can be skipped. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_order_summary_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderSummaryItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // When a view is missing, control breaks to the lines after this block with id holding the
    // failing lookup; if several are missing, the first in this order is named, for example the
    // tip text view before the commission text view.
    missingId: {
      id = R.id.order_quantity_text_view;
      // A view with this id but a class other than TextView fails with ClassCastException here
      // rather than with the missing-view error.
      TextView orderQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantityTextView == null) {
        break missingId;
      }

      id = R.id.order_responsible_total_text_view;
      TextView orderResponsibleTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderResponsibleTotalTextView == null) {
        break missingId;
      }

      id = R.id.order_tip_text_view;
      TextView orderTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTipTextView == null) {
        break missingId;
      }

      id = R.id.order_total_raised_text_view;
      TextView orderTotalRaisedTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalRaisedTextView == null) {
        break missingId;
      }

      id = R.id.order_waiter_commission_text_view;
      TextView orderWaiterCommissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderWaiterCommissionTextView == null) {
        break missingId;
      }

      id = R.id.total_waiter_raised_text_view;
      TextView totalWaiterRaisedTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalWaiterRaisedTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root class throws
      // ClassCastException even after all children were found.
      return new AdapterOrderSummaryItemRowBinding((CardView) rootView, orderQuantityTextView,
          orderResponsibleTotalTextView, orderTipTextView, orderTotalRaisedTextView,
          orderWaiterCommissionTextView, totalWaiterRaisedTextView);
    }
    // Resolves the numeric id to its package:type/entry name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
