/*
 * Binds the shopping-cart screen's layout to typed fields so callers reach its views without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or hands an already inflated tree straight to bind. bind resolves
 * sixteen child views by id in a fixed order and builds the holder only when every one is present.
 * Otherwise it throws, naming the first missing id. Once built, an instance never changes its
 * references, and getRoot returns the FrameLayout under which all the fields sit.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class ActivityShoppingCartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the constructor. The NonNull marks hold because
   * bind reaches the constructor only after every lookup returned a view.
   */
  @NonNull
  public final LinearLayout shoppingCartButtonsLinearLayout;

  @NonNull
  public final Button shoppingCartCancelOrderBtn;

  @NonNull
  public final Button shoppingCartConfirmOrderBtn;

  @NonNull
  public final LinearLayout shoppingCartContentLinearLayout;

  @NonNull
  public final ImageButton shoppingCartGoBackBtn;

  @NonNull
  public final ListView shoppingCartListView;

  @NonNull
  public final EditText shoppingCartObservationEditText;

  @NonNull
  public final TextView shoppingCartObservationTitleTextView;

  @NonNull
  public final CardView shoppingCartSummaryCardView;

  @NonNull
  public final TextView shoppingCartSummaryPromotionalTitleTextView;

  @NonNull
  public final TextView shoppingCartSummaryPromotionalTotalTextView;

  @NonNull
  public final TextView shoppingCartSummaryQuantityTextView;

  @NonNull
  public final TextView shoppingCartSummaryQuantityTitleTextView;

  @NonNull
  public final TextView shoppingCartSummaryTitleTextView;

  @NonNull
  public final TextView shoppingCartSummaryTotalTextView;

  @NonNull
  public final TextView shoppingCartTitleTextView;

  /**
   * Private, so instances come only from bind, which guarantees non-null arguments. The argument
   * order must match the call in bind exactly: eight parameters share the TextView type, and
   * swapping two would still compile but wire the wrong view to a field.
   */
  private ActivityShoppingCartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout shoppingCartButtonsLinearLayout,
      @NonNull Button shoppingCartCancelOrderBtn, @NonNull Button shoppingCartConfirmOrderBtn,
      @NonNull LinearLayout shoppingCartContentLinearLayout,
      @NonNull ImageButton shoppingCartGoBackBtn, @NonNull ListView shoppingCartListView,
      @NonNull EditText shoppingCartObservationEditText,
      @NonNull TextView shoppingCartObservationTitleTextView,
      @NonNull CardView shoppingCartSummaryCardView,
      @NonNull TextView shoppingCartSummaryPromotionalTitleTextView,
      @NonNull TextView shoppingCartSummaryPromotionalTotalTextView,
      @NonNull TextView shoppingCartSummaryQuantityTextView,
      @NonNull TextView shoppingCartSummaryQuantityTitleTextView,
      @NonNull TextView shoppingCartSummaryTitleTextView,
      @NonNull TextView shoppingCartSummaryTotalTextView,
      @NonNull TextView shoppingCartTitleTextView) {
    this.rootView = rootView;
    this.shoppingCartButtonsLinearLayout = shoppingCartButtonsLinearLayout;
    this.shoppingCartCancelOrderBtn = shoppingCartCancelOrderBtn;
    this.shoppingCartConfirmOrderBtn = shoppingCartConfirmOrderBtn;
    this.shoppingCartContentLinearLayout = shoppingCartContentLinearLayout;
    this.shoppingCartGoBackBtn = shoppingCartGoBackBtn;
    this.shoppingCartListView = shoppingCartListView;
    this.shoppingCartObservationEditText = shoppingCartObservationEditText;
    this.shoppingCartObservationTitleTextView = shoppingCartObservationTitleTextView;
    this.shoppingCartSummaryCardView = shoppingCartSummaryCardView;
    this.shoppingCartSummaryPromotionalTitleTextView = shoppingCartSummaryPromotionalTitleTextView;
    this.shoppingCartSummaryPromotionalTotalTextView = shoppingCartSummaryPromotionalTotalTextView;
    this.shoppingCartSummaryQuantityTextView = shoppingCartSummaryQuantityTextView;
    this.shoppingCartSummaryQuantityTitleTextView = shoppingCartSummaryQuantityTitleTextView;
    this.shoppingCartSummaryTitleTextView = shoppingCartSummaryTitleTextView;
    this.shoppingCartSummaryTotalTextView = shoppingCartSummaryTotalTextView;
    this.shoppingCartTitleTextView = shoppingCartTitleTextView;
  }

  /**
   * Returns the same FrameLayout that bind received, so showing it displays every view the fields
   * point at.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout attributes have no parent to build
   * LayoutParams from, and nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams that match the parent's
    // type while leaving attachment to the next lines. The returned View is therefore the layout
    // root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout; lookups search below rootView. The
   * final cast requires rootView itself to be a FrameLayout, otherwise a ClassCastException is
   * thrown instead of the missing-view message.
   */
  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every successful path returns from inside this block, so the statements after it run only
    // after a break, with id holding the failing lookup's resource id. For example, if the confirm
    // button is absent, the first two lookups succeed, id becomes shopping_cart_confirm_order_btn,
    // the null check breaks out, and the exception names that id.
    missingId: {
      id = R.id.shopping_cart_buttons_linear_layout;
      LinearLayout shoppingCartButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.shopping_cart_cancel_order_btn;
      Button shoppingCartCancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartCancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.shopping_cart_confirm_order_btn;
      Button shoppingCartConfirmOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartConfirmOrderBtn == null) {
        break missingId;
      }

      id = R.id.shopping_cart_content_linear_layout;
      LinearLayout shoppingCartContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.shopping_cart_go_back_btn;
      ImageButton shoppingCartGoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartGoBackBtn == null) {
        break missingId;
      }

      id = R.id.shopping_cart_list_view;
      ListView shoppingCartListView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartListView == null) {
        break missingId;
      }

      id = R.id.shopping_cart_observation_edit_text;
      EditText shoppingCartObservationEditText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartObservationEditText == null) {
        break missingId;
      }

      id = R.id.shopping_cart_observation_title_text_view;
      TextView shoppingCartObservationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartObservationTitleTextView == null) {
        break missingId;
      }

      id = R.id.shopping_cart_summary_card_view;
      CardView shoppingCartSummaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartSummaryCardView == null) {
        break missingId;
      }

      id = R.id.shopping_cart_summary_promotional_title_text_view;
      TextView shoppingCartSummaryPromotionalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartSummaryPromotionalTitleTextView == null) {
        break missingId;
      }

      id = R.id.shopping_cart_summary_promotional_total_text_view;
      TextView shoppingCartSummaryPromotionalTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartSummaryPromotionalTotalTextView == null) {
        break missingId;
      }

      id = R.id.shopping_cart_summary_quantity_text_view;
      TextView shoppingCartSummaryQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartSummaryQuantityTextView == null) {
        break missingId;
      }

      id = R.id.shopping_cart_summary_quantity_title_text_view;
      TextView shoppingCartSummaryQuantityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartSummaryQuantityTitleTextView == null) {
        break missingId;
      }

      id = R.id.shopping_cart_summary_title_text_view;
      TextView shoppingCartSummaryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartSummaryTitleTextView == null) {
        break missingId;
      }

      id = R.id.shopping_cart_summary_total_text_view;
      TextView shoppingCartSummaryTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartSummaryTotalTextView == null) {
        break missingId;
      }

      id = R.id.shopping_cart_title_text_view;
      TextView shoppingCartTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartTitleTextView == null) {
        break missingId;
      }

      // Reached only with all sixteen views non-null, in the same order as the constructor's
      // parameters.
      return new ActivityShoppingCartBinding((FrameLayout) rootView, shoppingCartButtonsLinearLayout,
          shoppingCartCancelOrderBtn, shoppingCartConfirmOrderBtn, shoppingCartContentLinearLayout,
          shoppingCartGoBackBtn, shoppingCartListView, shoppingCartObservationEditText,
          shoppingCartObservationTitleTextView, shoppingCartSummaryCardView,
          shoppingCartSummaryPromotionalTitleTextView, shoppingCartSummaryPromotionalTotalTextView,
          shoppingCartSummaryQuantityTextView, shoppingCartSummaryQuantityTitleTextView,
          shoppingCartSummaryTitleTextView, shoppingCartSummaryTotalTextView,
          shoppingCartTitleTextView);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable. The local reuses the label's name, which Java allows because labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time surfaces a layout that lacks a required view immediately, rather
    // than leaving a null field to fail later in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
