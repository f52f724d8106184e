/*
 * Gives typed access to the child views of a batch-movement row: an image, plus title and value
 * text views for a name and a total, all under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up every child by ID and only then calls the private constructor, so an
 * instance never exists with a view missing. Callers read the public final fields directly and use
 * getRoot when they need the row container itself.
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

public final class AdapterProductBatchMovementRowBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, and getRoot hands it out with that narrower type
   * instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productBatchMovementImage;

  @NonNull
  public final TextView productBatchMovementNameTextView;

  @NonNull
  public final TextView productBatchMovementNameTitleTextView;

  @NonNull
  public final TextView productBatchMovementTotalTextView;

  @NonNull
  public final TextView productBatchMovementTotalTitleTextView;

  private AdapterProductBatchMovementRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productBatchMovementImage,
      @NonNull TextView productBatchMovementNameTextView,
      @NonNull TextView productBatchMovementNameTitleTextView,
      @NonNull TextView productBatchMovementTotalTextView,
      @NonNull TextView productBatchMovementTotalTitleTextView) {
    this.rootView = rootView;
    this.productBatchMovementImage = productBatchMovementImage;
    this.productBatchMovementNameTextView = productBatchMovementNameTextView;
    this.productBatchMovementNameTitleTextView = productBatchMovementNameTitleTextView;
    this.productBatchMovementTotalTextView = productBatchMovementTotalTextView;
    this.productBatchMovementTotalTitleTextView = productBatchMovementTotalTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductBatchMovementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductBatchMovementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params for
    // the root, and attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.adapter_product_batch_movement_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductBatchMovementRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each search, so breaking out leaves it holding the ID that failed. If the
    // image is found but the name text view is absent, id ends as
    // R.id.product_batch_movement_name_text_view and no later lookups run.
    missingId: {
      id = R.id.product_batch_movement_image;
      ImageView productBatchMovementImage = ViewBindings.findChildViewById(rootView, id);
      if (productBatchMovementImage == null) {
        break missingId;
      }

      id = R.id.product_batch_movement_name_text_view;
      TextView productBatchMovementNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBatchMovementNameTextView == null) {
        break missingId;
      }

      id = R.id.product_batch_movement_name_title_text_view;
      TextView productBatchMovementNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBatchMovementNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.product_batch_movement_total_text_view;
      TextView productBatchMovementTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBatchMovementTotalTextView == null) {
        break missingId;
      }

      id = R.id.product_batch_movement_total_title_text_view;
      TextView productBatchMovementTotalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBatchMovementTotalTitleTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException if it is not.
      return new AdapterProductBatchMovementRowBinding((LinearLayout) rootView,
          productBatchMovementImage, productBatchMovementNameTextView,
          productBatchMovementNameTitleTextView, productBatchMovementTotalTextView,
          productBatchMovementTotalTitleTextView);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, so the message names
    // the missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
