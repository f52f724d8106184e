/*
 * Gives typed access to the nine child views of a product order row under a LinearLayout root: an
 * image and four title/value text pairs for description, name, total and unit cant. Every instance
 * goes through bind, called either directly on an existing view or by one of the inflate overloads
 * after inflating. bind builds the object only once each lookup has returned a view. The fields
 * are final and set once, so they keep pointing at the same views for the life of the binding.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class AdapterProductOrderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productOrderDescriptionTextView;

  @NonNull
  public final TextView productOrderDescriptionTitleTextView;

  @NonNull
  public final ImageView productOrderImage;

  @NonNull
  public final TextView productOrderNameTextView;

  @NonNull
  public final TextView productOrderNameTitleTextView;

  @NonNull
  public final TextView productOrderTotalTextView;

  @NonNull
  public final TextView productOrderTotalTitleTextView;

  @NonNull
  public final TextView productOrderUnitCantTextView;

  @NonNull
  public final TextView productOrderUnitCantTitleTextView;

  /**
   * Private so that only bind can call it, and bind passes only views it has already checked for
   * null.
   */
  private AdapterProductOrderRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productOrderDescriptionTextView,
      @NonNull TextView productOrderDescriptionTitleTextView,
      @NonNull ImageView productOrderImage, @NonNull TextView productOrderNameTextView,
      @NonNull TextView productOrderNameTitleTextView,
      @NonNull TextView productOrderTotalTextView,
      @NonNull TextView productOrderTotalTitleTextView,
      @NonNull TextView productOrderUnitCantTextView,
      @NonNull TextView productOrderUnitCantTitleTextView) {
    this.rootView = rootView;
    this.productOrderDescriptionTextView = productOrderDescriptionTextView;
    this.productOrderDescriptionTitleTextView = productOrderDescriptionTitleTextView;
    this.productOrderImage = productOrderImage;
    this.productOrderNameTextView = productOrderNameTextView;
    this.productOrderNameTitleTextView = productOrderNameTitleTextView;
    this.productOrderTotalTextView = productOrderTotalTextView;
    this.productOrderTotalTitleTextView = productOrderTotalTitleTextView;
    this.productOrderUnitCantTextView = productOrderUnitCantTextView;
    this.productOrderUnitCantTitleTextView = productOrderUnitCantTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens only through addView
    // below, while a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_product_order_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductOrderRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so when several views are
    // missing only the earliest is reported. If both the image and the total text view are absent,
    // the message names product_order_image, because the image is searched third and the total
    // text view sixth.
    missingId: {
      id = R.id.product_order_description_text_view;
      TextView productOrderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOrderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.product_order_description_title_text_view;
      TextView productOrderDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOrderDescriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.product_order_image;
      ImageView productOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (productOrderImage == null) {
        break missingId;
      }

      id = R.id.product_order_name_text_view;
      TextView productOrderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOrderNameTextView == null) {
        break missingId;
      }

      id = R.id.product_order_name_title_text_view;
      TextView productOrderNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOrderNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.product_order_total_text_view;
      TextView productOrderTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOrderTotalTextView == null) {
        break missingId;
      }

      id = R.id.product_order_total_title_text_view;
      TextView productOrderTotalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOrderTotalTitleTextView == null) {
        break missingId;
      }

      // The last two lookups cover the unit cant pair. If only the title view is absent, eight
      // lookups succeed before the break leaves id as
      // R.id.product_order_unit_cant_title_text_view.
      id = R.id.product_order_unit_cant_text_view;
      TextView productOrderUnitCantTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOrderUnitCantTextView == null) {
        break missingId;
      }

      id = R.id.product_order_unit_cant_title_text_view;
      TextView productOrderUnitCantTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOrderUnitCantTitleTextView == null) {
        break missingId;
      }

      // Runs only when all nine views were found; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new AdapterProductOrderRowBinding((LinearLayout) rootView,
          productOrderDescriptionTextView, productOrderDescriptionTitleTextView, productOrderImage,
          productOrderNameTextView, productOrderNameTitleTextView, productOrderTotalTextView,
          productOrderTotalTitleTextView, productOrderUnitCantTextView,
          productOrderUnitCantTitleTextView);
    }
    // Code after the labelled block is reached only through a break, so id here is always the ID
    // of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
