/*
 * Binds the bar-code product screen's views into one object: a bar-code entry field with its
 * container, a product list with an empty-state text, and a summary card with back and cart
 * buttons. inflate creates the tree from activity_products_by_bar_code and forwards its root to
 * bind. bind resolves ten required children by id before calling the private constructor. Because
 * the constructor is reachable only through bind, every public field refers to a view that existed
 * in the tree at bind time. A missing child, or a root that is not a ConstraintLayout, makes bind
 * throw instead of returning a partial binding.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class ActivityProductsByBarCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final view fields are filled once from bind's lookups. Callers use them directly, for
   * example reading the bar-code text from the EditText, without calling findViewById again.
   */
  @NonNull
  public final LinearLayout productsByBarCodeBarCodeContentContainerLinearLayout;

  @NonNull
  public final EditText productsByBarCodeBarCodeContentEditText;

  @NonNull
  public final ListView productsByBarCodeListView;

  @NonNull
  public final TextView productsByBarCodeNoProductsTextView;

  @NonNull
  public final CardView productsByBarCodeSummaryContentCardView;

  @NonNull
  public final ImageButton productsByBarCodeSummaryGoBackButton;

  @NonNull
  public final ImageButton productsByBarCodeSummaryShoppingCartButton;

  @NonNull
  public final TextView productsByBarCodeSummaryTitleTextView;

  @NonNull
  public final TextView productsByBarCodeSummaryValueTextView;

  @NonNull
  public final TextView productsByBarCodeTitleTextView;

  /**
   * The parameter order must match the argument order in bind. Several parameters share a type
   * (six TextView or ImageButton slots), so a swap would compile and silently bind the wrong
   * views.
   */
  private ActivityProductsByBarCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout productsByBarCodeBarCodeContentContainerLinearLayout,
      @NonNull EditText productsByBarCodeBarCodeContentEditText,
      @NonNull ListView productsByBarCodeListView,
      @NonNull TextView productsByBarCodeNoProductsTextView,
      @NonNull CardView productsByBarCodeSummaryContentCardView,
      @NonNull ImageButton productsByBarCodeSummaryGoBackButton,
      @NonNull ImageButton productsByBarCodeSummaryShoppingCartButton,
      @NonNull TextView productsByBarCodeSummaryTitleTextView,
      @NonNull TextView productsByBarCodeSummaryValueTextView,
      @NonNull TextView productsByBarCodeTitleTextView) {
    this.rootView = rootView;
    this.productsByBarCodeBarCodeContentContainerLinearLayout = productsByBarCodeBarCodeContentContainerLinearLayout;
    this.productsByBarCodeBarCodeContentEditText = productsByBarCodeBarCodeContentEditText;
    this.productsByBarCodeListView = productsByBarCodeListView;
    this.productsByBarCodeNoProductsTextView = productsByBarCodeNoProductsTextView;
    this.productsByBarCodeSummaryContentCardView = productsByBarCodeSummaryContentCardView;
    this.productsByBarCodeSummaryGoBackButton = productsByBarCodeSummaryGoBackButton;
    this.productsByBarCodeSummaryShoppingCartButton = productsByBarCodeSummaryShoppingCartButton;
    this.productsByBarCodeSummaryTitleTextView = productsByBarCodeSummaryTitleTextView;
    this.productsByBarCodeSummaryValueTextView = productsByBarCodeSummaryValueTextView;
    this.productsByBarCodeTitleTextView = productsByBarCodeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsByBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent: the root is unattached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsByBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root get layout params sized for that parent, while
    // the return value stays the layout root that bind needs. Passing true here would make
    // LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_products_by_bar_code, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation succeeded. attachToParent true with a null parent
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsByBarCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. With several views absent, the
      // exception names only the earliest one, for example the container layout before the edit
      // text.
      id = R.id.products_by_bar_code_bar_code_content_container_linear_layout;
      LinearLayout productsByBarCodeBarCodeContentContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsByBarCodeBarCodeContentContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.products_by_bar_code_bar_code_content_edit_text;
      EditText productsByBarCodeBarCodeContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (productsByBarCodeBarCodeContentEditText == null) {
        break missingId;
      }

      id = R.id.products_by_bar_code_list_view;
      ListView productsByBarCodeListView = ViewBindings.findChildViewById(rootView, id);
      if (productsByBarCodeListView == null) {
        break missingId;
      }

      id = R.id.products_by_bar_code_no_products_text_view;
      TextView productsByBarCodeNoProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsByBarCodeNoProductsTextView == null) {
        break missingId;
      }

      id = R.id.products_by_bar_code_summary_content_card_view;
      CardView productsByBarCodeSummaryContentCardView = ViewBindings.findChildViewById(rootView, id);
      if (productsByBarCodeSummaryContentCardView == null) {
        break missingId;
      }

      id = R.id.products_by_bar_code_summary_go_back_button;
      ImageButton productsByBarCodeSummaryGoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (productsByBarCodeSummaryGoBackButton == null) {
        break missingId;
      }

      id = R.id.products_by_bar_code_summary_shopping_cart_button;
      ImageButton productsByBarCodeSummaryShoppingCartButton = ViewBindings.findChildViewById(rootView, id);
      if (productsByBarCodeSummaryShoppingCartButton == null) {
        break missingId;
      }

      id = R.id.products_by_bar_code_summary_title_text_view;
      TextView productsByBarCodeSummaryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsByBarCodeSummaryTitleTextView == null) {
        break missingId;
      }

      id = R.id.products_by_bar_code_summary_value_text_view;
      TextView productsByBarCodeSummaryValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsByBarCodeSummaryValueTextView == null) {
        break missingId;
      }

      id = R.id.products_by_bar_code_title_text_view;
      TextView productsByBarCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsByBarCodeTitleTextView == null) {
        break missingId;
      }

      // All ten children were found. The cast succeeds only if the layout's top element is a
      // ConstraintLayout; otherwise a ClassCastException is thrown, not the missing-view
      // exception.
      return new ActivityProductsByBarCodeBinding((ConstraintLayout) rootView,
          productsByBarCodeBarCodeContentContainerLinearLayout,
          productsByBarCodeBarCodeContentEditText, productsByBarCodeListView,
          productsByBarCodeNoProductsTextView, productsByBarCodeSummaryContentCardView,
          productsByBarCodeSummaryGoBackButton, productsByBarCodeSummaryShoppingCartButton,
          productsByBarCodeSummaryTitleTextView, productsByBarCodeSummaryValueTextView,
          productsByBarCodeTitleTextView);
    }
    // Reached only through a break, when id is the resource id whose lookup returned null. Its
    // full resource name, such as one ending in id/products_by_bar_code_list_view, is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
