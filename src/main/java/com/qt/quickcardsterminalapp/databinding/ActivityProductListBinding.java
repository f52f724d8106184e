/*
 * Binds the product list screen's views into one object. inflate builds the tree from the
 * activity_product_list layout and passes its root to bind. bind finds ten required children by id
 * and hands them to the private constructor; callers can also call bind directly on a tree that
 * already exists. Lookups happen once, and later code reads the final fields instead of searching
 * by id. bind throws if the root is not a ConstraintLayout or if any required child is absent, so
 * a finished binding holds no null view.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor to the child that bind found under the
   * matching id, and is never reassigned afterwards.
   */
  @NonNull
  public final ListView productListListView;

  @NonNull
  public final TextView productListNoProductsTextView;

  @NonNull
  public final ImageButton productListSummaryBarCodeButton;

  @NonNull
  public final CardView productListSummaryContentCardView;

  @NonNull
  public final TextView productListSummaryPromotionalTitleTextView;

  @NonNull
  public final TextView productListSummaryPromotionalValueTextView;

  @NonNull
  public final ImageButton productListSummaryShoppingCartButton;

  @NonNull
  public final TextView productListSummaryTitleTextView;

  @NonNull
  public final TextView productListSummaryValueTextView;

  @NonNull
  public final TextView productListTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView productListListView, @NonNull TextView productListNoProductsTextView,
      @NonNull ImageButton productListSummaryBarCodeButton,
      @NonNull CardView productListSummaryContentCardView,
      @NonNull TextView productListSummaryPromotionalTitleTextView,
      @NonNull TextView productListSummaryPromotionalValueTextView,
      @NonNull ImageButton productListSummaryShoppingCartButton,
      @NonNull TextView productListSummaryTitleTextView,
      @NonNull TextView productListSummaryValueTextView,
      @NonNull TextView productListTitleTextView) {
    this.rootView = rootView;
    this.productListListView = productListListView;
    this.productListNoProductsTextView = productListNoProductsTextView;
    this.productListSummaryBarCodeButton = productListSummaryBarCodeButton;
    this.productListSummaryContentCardView = productListSummaryContentCardView;
    this.productListSummaryPromotionalTitleTextView = productListSummaryPromotionalTitleTextView;
    this.productListSummaryPromotionalValueTextView = productListSummaryPromotionalValueTextView;
    this.productListSummaryShoppingCartButton = productListSummaryShoppingCartButton;
    this.productListSummaryTitleTextView = productListSummaryTitleTextView;
    this.productListSummaryValueTextView = productListSummaryValueTextView;
    this.productListTitleTextView = productListTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached; the
    // caller must attach getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false, even when attachToParent is true. The parent is
    // still passed so that the root's layout params are built for it. Attaching is a separate step
    // below, so bind gets the layout's own root and not the parent that LayoutInflater would
    // return when attaching.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException,
      // before any child lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The order of these checks decides which id gets reported. If the list view and the title
      // text view are both missing, only the list view's id appears in the exception.
      id = R.id.product_list_list_view;
      ListView productListListView = ViewBindings.findChildViewById(rootView, id);
      if (productListListView == null) {
        break missingId;
      }

      id = R.id.product_list_no_products_text_view;
      TextView productListNoProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (productListNoProductsTextView == null) {
        break missingId;
      }

      id = R.id.product_list_summary_bar_code_button;
      ImageButton productListSummaryBarCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (productListSummaryBarCodeButton == null) {
        break missingId;
      }

      id = R.id.product_list_summary_content_card_view;
      CardView productListSummaryContentCardView = ViewBindings.findChildViewById(rootView, id);
      if (productListSummaryContentCardView == null) {
        break missingId;
      }

      id = R.id.product_list_summary_promotional_title_text_view;
      TextView productListSummaryPromotionalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productListSummaryPromotionalTitleTextView == null) {
        break missingId;
      }

      id = R.id.product_list_summary_promotional_value_text_view;
      TextView productListSummaryPromotionalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (productListSummaryPromotionalValueTextView == null) {
        break missingId;
      }

      id = R.id.product_list_summary_shopping_cart_button;
      ImageButton productListSummaryShoppingCartButton = ViewBindings.findChildViewById(rootView, id);
      if (productListSummaryShoppingCartButton == null) {
        break missingId;
      }

      id = R.id.product_list_summary_title_text_view;
      TextView productListSummaryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productListSummaryTitleTextView == null) {
        break missingId;
      }

      id = R.id.product_list_summary_value_text_view;
      TextView productListSummaryValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (productListSummaryValueTextView == null) {
        break missingId;
      }

      id = R.id.product_list_title_text_view;
      TextView productListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productListTitleTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast needs the layout's root element to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityProductListBinding((ConstraintLayout) rootView, productListListView,
          productListNoProductsTextView, productListSummaryBarCodeButton,
          productListSummaryContentCardView, productListSummaryPromotionalTitleTextView,
          productListSummaryPromotionalValueTextView, productListSummaryShoppingCartButton,
          productListSummaryTitleTextView, productListSummaryValueTextView, productListTitleTextView);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/name
    // form, for example ending in id/product_list_title_text_view, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
