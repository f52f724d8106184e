/*
 * Caches typed references to the nine required child views of one row layout, including an
 * ImageButton and a CardView, beneath a LinearLayout root. inflate builds the tree from
 * R.layout.adapter_customer_account_row and passes it to bind. bind finds each child by id and
 * calls the private constructor only after all nine are found; the first absent id aborts with a
 * NullPointerException that names it.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Carries no behavior beyond the lookups: once bind returns, callers read the final public fields
 * directly to populate the row.
 */
public final class AdapterCustomerAccountRowBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the very view handed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customerAccountAccountBalanceLinearLayout;

  @NonNull
  public final TextView customerAccountAccountBalanceTextView;

  @NonNull
  public final TextView customerAccountAccountBalanceTitleTextView;

  @NonNull
  public final LinearLayout customerAccountAccountNumberLinearLayout;

  @NonNull
  public final TextView customerAccountAccountNumberTextView;

  @NonNull
  public final TextView customerAccountAccountNumberTitleTextView;

  @NonNull
  public final ImageButton customerAccountAssociateCardImageButton;

  @NonNull
  public final CardView customerAccountCardView;

  @NonNull
  public final LinearLayout customerAccountContentLinearLayout;

  /**
   * Reachable only from bind, which has already confirmed each argument is non-null.
   */
  private AdapterCustomerAccountRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerAccountAccountBalanceLinearLayout,
      @NonNull TextView customerAccountAccountBalanceTextView,
      @NonNull TextView customerAccountAccountBalanceTitleTextView,
      @NonNull LinearLayout customerAccountAccountNumberLinearLayout,
      @NonNull TextView customerAccountAccountNumberTextView,
      @NonNull TextView customerAccountAccountNumberTitleTextView,
      @NonNull ImageButton customerAccountAssociateCardImageButton, @NonNull CardView customerAccountCardView,
      @NonNull LinearLayout customerAccountContentLinearLayout) {
    this.rootView = rootView;
    this.customerAccountAccountBalanceLinearLayout = customerAccountAccountBalanceLinearLayout;
    this.customerAccountAccountBalanceTextView = customerAccountAccountBalanceTextView;
    this.customerAccountAccountBalanceTitleTextView = customerAccountAccountBalanceTitleTextView;
    this.customerAccountAccountNumberLinearLayout = customerAccountAccountNumberLinearLayout;
    this.customerAccountAccountNumberTextView = customerAccountAccountNumberTextView;
    this.customerAccountAccountNumberTitleTextView = customerAccountAccountNumberTitleTextView;
    this.customerAccountAssociateCardImageButton = customerAccountAssociateCardImageButton;
    this.customerAccountCardView = customerAccountCardView;
    this.customerAccountContentLinearLayout = customerAccountContentLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, leaving the root unattached and without
   * parent-derived layout params.
   */
  @NonNull
  public static AdapterCustomerAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomerAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent, possibly null, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.adapter_customer_account_row, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, which requires a non-null parent whenever attachToParent
      // is true.
      parent.addView(root);
    }
    // Binding happens after attaching, so a layout missing an id throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static AdapterCustomerAccountRowBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after a break can still read which id was
    // being searched.
    int id;
    // Every lookup assigns id first and breaks on null, which routes control past the constructor
    // to the error lines with the failing id.
    missingId: {
      id = R.id.customer_account_account_balance_linear_layout;
      LinearLayout customerAccountAccountBalanceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountAccountBalanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.customer_account_account_balance_text_view;
      TextView customerAccountAccountBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountAccountBalanceTextView == null) {
        break missingId;
      }

      id = R.id.customer_account_account_balance_title_text_view;
      TextView customerAccountAccountBalanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountAccountBalanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.customer_account_account_number_linear_layout;
      LinearLayout customerAccountAccountNumberLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountAccountNumberLinearLayout == null) {
        break missingId;
      }

      id = R.id.customer_account_account_number_text_view;
      TextView customerAccountAccountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountAccountNumberTextView == null) {
        break missingId;
      }

      id = R.id.customer_account_account_number_title_text_view;
      TextView customerAccountAccountNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountAccountNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.customer_account_associate_card_image_button;
      // findChildViewById returns through an unchecked generic cast, so a different widget type at
      // this id fails with ClassCastException on this assignment rather than a null.
      ImageButton customerAccountAssociateCardImageButton = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountAssociateCardImageButton == null) {
        break missingId;
      }

      id = R.id.customer_account_card_view;
      CardView customerAccountCardView = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountCardView == null) {
        break missingId;
      }

      id = R.id.customer_account_content_linear_layout;
      LinearLayout customerAccountContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountContentLinearLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; casting the root to LinearLayout throws
      // ClassCastException if the layout's top element is of another type.
      return new AdapterCustomerAccountRowBinding((LinearLayout) rootView, customerAccountAccountBalanceLinearLayout,
          customerAccountAccountBalanceTextView, customerAccountAccountBalanceTitleTextView,
          customerAccountAccountNumberLinearLayout, customerAccountAccountNumberTextView,
          customerAccountAccountNumberTitleTextView, customerAccountAssociateCardImageButton, customerAccountCardView,
          customerAccountContentLinearLayout);
    }
    // The string local reuses the label's name legally because labels live in their own namespace;
    // getResourceName yields the package:type/entry form or throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking the associate card button produces a message ending in
    // id/customer_account_associate_card_image_button, and lookups after it are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
