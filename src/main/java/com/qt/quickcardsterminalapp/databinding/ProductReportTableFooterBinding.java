/*
 * Binds the product report table footer layout to typed fields. Either inflate method builds the
 * layout, may attach it to a parent, and passes the root to bind. bind looks up the four footer
 * TextViews by id and constructs the instance. Callers can instead call bind directly on a view
 * they already inflated. On every path a missing view raises an exception, so a returned binding
 * never holds a null field.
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
 * Holds the LinearLayout root and the four footer TextViews. Every field is final and set once by
 * the private constructor, so instances come only from bind.
 */
public final class ProductReportTableFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalProductQuantityTextView;

  @NonNull
  public final TextView totalProductRaisedTextView;

  @NonNull
  public final TextView totalProductResponsibleTextView;

  @NonNull
  public final TextView totalProductWaiterCommissionTextView;

  private ProductReportTableFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalProductQuantityTextView,
      @NonNull TextView totalProductRaisedTextView,
      @NonNull TextView totalProductResponsibleTextView,
      @NonNull TextView totalProductWaiterCommissionTextView) {
    this.rootView = rootView;
    this.totalProductQuantityTextView = totalProductQuantityTextView;
    this.totalProductRaisedTextView = totalProductRaisedTextView;
    this.totalProductResponsibleTextView = totalProductResponsibleTextView;
    this.totalProductWaiterCommissionTextView = totalProductWaiterCommissionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReportTableFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container, and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReportTableFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach is forced false, so it can take layout params from
    // parent without adding the view. Attachment then happens at most once, below, under the
    // caller's flag, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_report_table_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReportTableFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. A break out of this labelled block therefore leaves
    // id naming the first required view that was not found, with checks running in field order.
    missingId: {
      id = R.id.total_product_quantity_text_view;
      TextView totalProductQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalProductQuantityTextView == null) {
        break missingId;
      }

      id = R.id.total_product_raised_text_view;
      TextView totalProductRaisedTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalProductRaisedTextView == null) {
        break missingId;
      }

      id = R.id.total_product_responsible_text_view;
      TextView totalProductResponsibleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalProductResponsibleTextView == null) {
        break missingId;
      }

      id = R.id.total_product_waiter_commission_text_view;
      TextView totalProductWaiterCommissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalProductWaiterCommissionTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ProductReportTableFooterBinding((LinearLayout) rootView,
          totalProductQuantityTextView, totalProductRaisedTextView,
          totalProductResponsibleTextView, totalProductWaiterCommissionTextView);
    }
    // Example: if only the raised text view is absent, the first lookup succeeds, id is then set
    // to R.id.total_product_raised_text_view and the break leaves it there. getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
