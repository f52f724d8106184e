/*
 * Gives typed access to a shop batch-movement row under a LinearLayout root: an image, a name text
 * view, an editable quantity field, and add and subtract image buttons. The inflate overloads
 * inflate R.layout.adapter_product_shop_batch_movement_row and hand the result to bind. bind
 * resolves all five children by ID before calling the private constructor, so each public field is
 * final and non-null once the object exists.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class AdapterProductShopBatchMovementRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productShopBatchMovementImage;

  @NonNull
  public final TextView productShopBatchMovementName;

  /**
   * An EditText, so the quantity in this row can be typed into, not only displayed as in the other
   * row bindings.
   */
  @NonNull
  public final EditText productShopBatchMovementQuantityEditText;

  @NonNull
  public final ImageButton productShopBatchMovementRowAddButton;

  @NonNull
  public final ImageButton productShopBatchMovementRowSubtractButton;

  private AdapterProductShopBatchMovementRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productShopBatchMovementImage,
      @NonNull TextView productShopBatchMovementName,
      @NonNull EditText productShopBatchMovementQuantityEditText,
      @NonNull ImageButton productShopBatchMovementRowAddButton,
      @NonNull ImageButton productShopBatchMovementRowSubtractButton) {
    this.rootView = rootView;
    this.productShopBatchMovementImage = productShopBatchMovementImage;
    this.productShopBatchMovementName = productShopBatchMovementName;
    this.productShopBatchMovementQuantityEditText = productShopBatchMovementQuantityEditText;
    this.productShopBatchMovementRowAddButton = productShopBatchMovementRowAddButton;
    this.productShopBatchMovementRowSubtractButton = productShopBatchMovementRowSubtractButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductShopBatchMovementRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductShopBatchMovementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is only used for the root's layout params, and
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.adapter_product_shop_batch_movement_row, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductShopBatchMovementRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id tracks the lookup in progress. If the EditText is missing, the image and name lookups
    // have already passed, id is R.id.product_shop_batch_movement_quantity_edit_text, and the two
    // button lookups are skipped.
    missingId: {
      id = R.id.product_shop_batch_movement_image;
      ImageView productShopBatchMovementImage = ViewBindings.findChildViewById(rootView, id);
      if (productShopBatchMovementImage == null) {
        break missingId;
      }

      id = R.id.product_shop_batch_movement_name;
      TextView productShopBatchMovementName = ViewBindings.findChildViewById(rootView, id);
      if (productShopBatchMovementName == null) {
        break missingId;
      }

      id = R.id.product_shop_batch_movement_quantity_edit_text;
      EditText productShopBatchMovementQuantityEditText = ViewBindings.findChildViewById(rootView, id);
      if (productShopBatchMovementQuantityEditText == null) {
        break missingId;
      }

      id = R.id.product_shop_batch_movement_row_add_button;
      ImageButton productShopBatchMovementRowAddButton = ViewBindings.findChildViewById(rootView, id);
      if (productShopBatchMovementRowAddButton == null) {
        break missingId;
      }

      id = R.id.product_shop_batch_movement_row_subtract_button;
      ImageButton productShopBatchMovementRowSubtractButton = ViewBindings.findChildViewById(rootView, id);
      if (productShopBatchMovementRowSubtractButton == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new AdapterProductShopBatchMovementRowBinding((LinearLayout) rootView,
          productShopBatchMovementImage, productShopBatchMovementName,
          productShopBatchMovementQuantityEditText, productShopBatchMovementRowAddButton,
          productShopBatchMovementRowSubtractButton);
    }
    // getResourceName gives the package:id/entry form of the failed ID, and that name is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
