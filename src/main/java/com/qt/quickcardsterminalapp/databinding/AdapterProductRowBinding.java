/*
 * Gives typed access to the twelve child views of a product row under a LinearLayout root. They
 * are an image; text views for name, description, stock, points and promotional points, with their
 * titles; a quantity layout and quantity text view; and add and subtract image buttons. Instances
 * come only from bind, which the inflate overloads call after inflating
 * R.layout.adapter_product_row. bind checks every child before building the object, and each
 * public field is a final, non-null view that callers read directly.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class AdapterProductRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productHasStock;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPoints;

  @NonNull
  public final TextView productPointsTitle;

  @NonNull
  public final TextView productPromotionalPoints;

  @NonNull
  public final TextView productPromotionalTitle;

  /**
   * A LinearLayout child distinct from the root; bind finds it by its own ID, so it is a view
   * inside the row, not the container returned by getRoot.
   */
  @NonNull
  public final LinearLayout productQuantityLayout;

  @NonNull
  public final TextView productQuantityTextView;

  @NonNull
  public final ImageButton productRowAddButton;

  @NonNull
  public final ImageButton productRowSubtractButton;

  private AdapterProductRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productDescription, @NonNull TextView productHasStock,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPoints, @NonNull TextView productPointsTitle,
      @NonNull TextView productPromotionalPoints, @NonNull TextView productPromotionalTitle,
      @NonNull LinearLayout productQuantityLayout, @NonNull TextView productQuantityTextView,
      @NonNull ImageButton productRowAddButton, @NonNull ImageButton productRowSubtractButton) {
    this.rootView = rootView;
    this.productDescription = productDescription;
    this.productHasStock = productHasStock;
    this.productImage = productImage;
    this.productName = productName;
    this.productPoints = productPoints;
    this.productPointsTitle = productPointsTitle;
    this.productPromotionalPoints = productPromotionalPoints;
    this.productPromotionalTitle = productPromotionalTitle;
    this.productQuantityLayout = productQuantityLayout;
    this.productQuantityTextView = productQuantityTextView;
    this.productRowAddButton = productRowAddButton;
    this.productRowSubtractButton = productRowSubtractButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent only supplies layout
    // params, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.adapter_product_row, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Twelve lookups run in declaration order, from product_description to
    // product_row_subtract_button. The first that returns null ends the block with id still set to
    // its ID, so a row missing only its subtract button fails after eleven successful lookups and
    // reports product_row_subtract_button.
    missingId: {
      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_has_stock;
      TextView productHasStock = ViewBindings.findChildViewById(rootView, id);
      if (productHasStock == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_points;
      TextView productPoints = ViewBindings.findChildViewById(rootView, id);
      if (productPoints == null) {
        break missingId;
      }

      id = R.id.product_points_title;
      TextView productPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productPointsTitle == null) {
        break missingId;
      }

      id = R.id.product_promotional_points;
      TextView productPromotionalPoints = ViewBindings.findChildViewById(rootView, id);
      if (productPromotionalPoints == null) {
        break missingId;
      }

      id = R.id.product_promotional_title;
      TextView productPromotionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (productPromotionalTitle == null) {
        break missingId;
      }

      // The quantity layout and the quantity text view are looked up by separate IDs, so a row
      // passes bind only if both exist.
      id = R.id.product_quantity_layout;
      LinearLayout productQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityLayout == null) {
        break missingId;
      }

      id = R.id.product_quantity_text_view;
      TextView productQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityTextView == null) {
        break missingId;
      }

      id = R.id.product_row_add_button;
      ImageButton productRowAddButton = ViewBindings.findChildViewById(rootView, id);
      if (productRowAddButton == null) {
        break missingId;
      }

      id = R.id.product_row_subtract_button;
      ImageButton productRowSubtractButton = ViewBindings.findChildViewById(rootView, id);
      if (productRowSubtractButton == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null; the cast assumes the inflated root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new AdapterProductRowBinding((LinearLayout) rootView, productDescription,
          productHasStock, productImage, productName, productPoints, productPointsTitle,
          productPromotionalPoints, productPromotionalTitle, productQuantityLayout,
          productQuantityTextView, productRowAddButton, productRowSubtractButton);
    }
    // Resolves the failing ID to its full resource name, for example one ending in
    // id/product_row_subtract_button, so the exception points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
