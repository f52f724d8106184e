/*
 * Gives typed access to a product report row whose root is a CardView holding five text views:
 * product name, quantity, responsible raised total, total raised and waiter commission total. As
 * in the other row bindings, both inflate overloads finish in bind, which requires every child
 * before constructing the object. The difference is that the root is typed and cast as CardView.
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

public final class AdapterProdutReportItemRowBinding implements ViewBinding {
  /**
   * Typed CardView, so getRoot returns CardView and bind's final cast requires that root type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productQuantityTextView;

  @NonNull
  public final TextView productResponsibleRaisedTotalTextView;

  @NonNull
  public final TextView productTotalRaisedTextView;

  @NonNull
  public final TextView productWaiterCommissionTotalTextView;

  private AdapterProdutReportItemRowBinding(@NonNull CardView rootView,
      @NonNull TextView productNameTextView, @NonNull TextView productQuantityTextView,
      @NonNull TextView productResponsibleRaisedTotalTextView,
      @NonNull TextView productTotalRaisedTextView,
      @NonNull TextView productWaiterCommissionTotalTextView) {
    this.rootView = rootView;
    this.productNameTextView = productNameTextView;
    this.productQuantityTextView = productQuantityTextView;
    this.productResponsibleRaisedTotalTextView = productResponsibleRaisedTotalTextView;
    this.productTotalRaisedTextView = productTotalRaisedTextView;
    this.productWaiterCommissionTotalTextView = productWaiterCommissionTotalTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProdutReportItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProdutReportItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. Attaching happens through addView below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_produt_report_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProdutReportItemRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Reports only the first missing view, in the order name, quantity, responsible raised total,
    // total raised, waiter commission total. For a row lacking the last two, id stops at
    // R.id.product_total_raised_text_view.
    missingId: {
      id = R.id.product_name_text_view;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      // R.id.product_quantity_text_view is also looked up by the product row binding; because the
      // search is limited to this rootView, each binding finds the view in its own row.
      id = R.id.product_quantity_text_view;
      TextView productQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityTextView == null) {
        break missingId;
      }

      id = R.id.product_responsible_raised_total_text_view;
      TextView productResponsibleRaisedTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (productResponsibleRaisedTotalTextView == null) {
        break missingId;
      }

      id = R.id.product_total_raised_text_view;
      TextView productTotalRaisedTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTotalRaisedTextView == null) {
        break missingId;
      }

      id = R.id.product_waiter_commission_total_text_view;
      TextView productWaiterCommissionTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (productWaiterCommissionTotalTextView == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new AdapterProdutReportItemRowBinding((CardView) rootView, productNameTextView,
          productQuantityTextView, productResponsibleRaisedTotalTextView,
          productTotalRaisedTextView, productWaiterCommissionTotalTextView);
    }
    // The name from getResourceName, such as one ending in id/product_total_raised_text_view, goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
