/*
 * Binds the product report table header layout, exposing its five column-title TextViews as public
 * final fields. inflate creates the view from the layout resource, optionally adds it to a parent,
 * and always finishes in bind. bind resolves every header view by id before the constructor runs.
 * The result is either a complete binding or a NullPointerException naming the first absent view.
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
 * Immutable holder for the header row: the LinearLayout root plus one TextView per column, all
 * filled by bind through the private constructor.
 */
public final class ProductReportTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerProductName;

  @NonNull
  public final TextView headerProductQuantity;

  @NonNull
  public final TextView headerTotalProductRaised;

  @NonNull
  public final TextView headerTotalProductResponsible;

  @NonNull
  public final TextView headerTotalProductWaiterCommission;

  private ProductReportTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerProductName, @NonNull TextView headerProductQuantity,
      @NonNull TextView headerTotalProductRaised,
      @NonNull TextView headerTotalProductResponsible,
      @NonNull TextView headerTotalProductWaiterCommission) {
    this.rootView = rootView;
    this.headerProductName = headerProductName;
    this.headerProductQuantity = headerProductQuantity;
    this.headerTotalProductRaised = headerTotalProductRaised;
    this.headerTotalProductResponsible = headerTotalProductResponsible;
    this.headerTotalProductWaiterCommission = headerTotalProductWaiterCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReportTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent supplies layout params, and the returned root is
    // not in any view tree yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReportTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater never adds the view itself. The parent, when
    // given, only shapes layout params, and the single addView below depends on attachToParent,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.product_report_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReportTableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated just before each findChildViewById call, so when a lookup returns null and the
    // block is left, id still identifies that missing view. Views after it are never searched.
    missingId: {
      id = R.id.header_product_name;
      TextView headerProductName = ViewBindings.findChildViewById(rootView, id);
      if (headerProductName == null) {
        break missingId;
      }

      // Reached only when the product name view was found, so a break from here on reports a later
      // id.
      id = R.id.header_product_quantity;
      TextView headerProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (headerProductQuantity == null) {
        break missingId;
      }

      id = R.id.header_total_product_raised;
      TextView headerTotalProductRaised = ViewBindings.findChildViewById(rootView, id);
      if (headerTotalProductRaised == null) {
        break missingId;
      }

      id = R.id.header_total_product_responsible;
      TextView headerTotalProductResponsible = ViewBindings.findChildViewById(rootView, id);
      if (headerTotalProductResponsible == null) {
        break missingId;
      }

      id = R.id.header_total_product_waiter_commission;
      TextView headerTotalProductWaiterCommission = ViewBindings.findChildViewById(rootView, id);
      if (headerTotalProductWaiterCommission == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ProductReportTableHeaderBinding((LinearLayout) rootView, headerProductName,
          headerProductQuantity, headerTotalProductRaised, headerTotalProductResponsible,
          headerTotalProductWaiterCommission);
    }
    // Turns the numeric id left by the break into its resource name. For example, a layout lacking
    // header_total_product_responsible yields a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
