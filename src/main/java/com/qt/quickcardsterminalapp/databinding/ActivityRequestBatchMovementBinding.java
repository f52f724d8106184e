/*
 * Wraps the request-batch-movement layout, whose root is a FrameLayout, in one object that holds
 * typed references to fourteen of its views. A caller either inflates the layout with inflate,
 * which always passes the inflated root to bind, or hands an existing view tree straight to bind.
 * bind looks up each view by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Only when every lookup succeeds does it cast the root and
 * call the private constructor, so a returned object never holds a null view.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class ActivityRequestBatchMovementBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as FrameLayout because bind casts the
   * root to that type before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor and is never null,
   * because bind builds an instance only after finding each view.
   */
  @NonNull
  public final TextView noProductsTextView;

  @NonNull
  public final LinearLayout requestBatchMovementButtonsContainerLinearLayout;

  @NonNull
  public final ImageButton requestBatchMovementGoBackButton;

  @NonNull
  public final ListView requestBatchMovementProductListView;

  @NonNull
  public final Button requestBatchMovementRequestButton;

  @NonNull
  public final Button requestBatchMovementSendButton;

  @NonNull
  public final LinearLayout requestBatchMovementShopContainerLinearLayout;

  @NonNull
  public final TextView requestBatchMovementTitleTextView;

  @NonNull
  public final LinearLayout selectRequestBatchMovementShopFromLinearLayout;

  @NonNull
  public final Spinner selectRequestBatchMovementShopFromSpinner;

  @NonNull
  public final TextView selectRequestBatchMovementShopFromTitleTextView;

  @NonNull
  public final LinearLayout selectRequestBatchMovementShopToLinearLayout;

  @NonNull
  public final Spinner selectRequestBatchMovementShopToSpinner;

  @NonNull
  public final TextView selectRequestBatchMovementShopToTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRequestBatchMovementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noProductsTextView,
      @NonNull LinearLayout requestBatchMovementButtonsContainerLinearLayout,
      @NonNull ImageButton requestBatchMovementGoBackButton,
      @NonNull ListView requestBatchMovementProductListView,
      @NonNull Button requestBatchMovementRequestButton, @NonNull Button requestBatchMovementSendButton,
      @NonNull LinearLayout requestBatchMovementShopContainerLinearLayout,
      @NonNull TextView requestBatchMovementTitleTextView,
      @NonNull LinearLayout selectRequestBatchMovementShopFromLinearLayout,
      @NonNull Spinner selectRequestBatchMovementShopFromSpinner,
      @NonNull TextView selectRequestBatchMovementShopFromTitleTextView,
      @NonNull LinearLayout selectRequestBatchMovementShopToLinearLayout,
      @NonNull Spinner selectRequestBatchMovementShopToSpinner,
      @NonNull TextView selectRequestBatchMovementShopToTitleTextView) {
    this.rootView = rootView;
    this.noProductsTextView = noProductsTextView;
    this.requestBatchMovementButtonsContainerLinearLayout = requestBatchMovementButtonsContainerLinearLayout;
    this.requestBatchMovementGoBackButton = requestBatchMovementGoBackButton;
    this.requestBatchMovementProductListView = requestBatchMovementProductListView;
    this.requestBatchMovementRequestButton = requestBatchMovementRequestButton;
    this.requestBatchMovementSendButton = requestBatchMovementSendButton;
    this.requestBatchMovementShopContainerLinearLayout = requestBatchMovementShopContainerLinearLayout;
    this.requestBatchMovementTitleTextView = requestBatchMovementTitleTextView;
    this.selectRequestBatchMovementShopFromLinearLayout = selectRequestBatchMovementShopFromLinearLayout;
    this.selectRequestBatchMovementShopFromSpinner = selectRequestBatchMovementShopFromSpinner;
    this.selectRequestBatchMovementShopFromTitleTextView = selectRequestBatchMovementShopFromTitleTextView;
    this.selectRequestBatchMovementShopToLinearLayout = selectRequestBatchMovementShopToLinearLayout;
    this.selectRequestBatchMovementShopToSpinner = selectRequestBatchMovementShopToSpinner;
    this.selectRequestBatchMovementShopToTitleTextView = selectRequestBatchMovementShopToTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestBatchMovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not yet
    // inside any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestBatchMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when a parent is given. With true, LayoutInflater
    // would return the parent instead of the inflated layout, and bind needs the layout's own
    // root. The parent is still passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_request_batch_movement, parent, false);
    // Attaching is done by hand after inflation. Calling this with attachToParent true and a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root is already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRequestBatchMovementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break the variable names the view that
    // failed. If several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.no_products_text_view;
      // findChildViewById searches below rootView for a view with this id and returns null when
      // nothing matches, which leads to the break.
      TextView noProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noProductsTextView == null) {
        break missingId;
      }

      id = R.id.request_batch_movement_buttons_container_linear_layout;
      LinearLayout requestBatchMovementButtonsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestBatchMovementButtonsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.request_batch_movement_go_back_button;
      // Example: if this button is absent, id stays R.id.request_batch_movement_go_back_button and
      // the block is left here. The message then ends with that id's resource name,
      // package:id/request_batch_movement_go_back_button.
      ImageButton requestBatchMovementGoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (requestBatchMovementGoBackButton == null) {
        break missingId;
      }

      id = R.id.request_batch_movement_product_list_view;
      ListView requestBatchMovementProductListView = ViewBindings.findChildViewById(rootView, id);
      if (requestBatchMovementProductListView == null) {
        break missingId;
      }

      id = R.id.request_batch_movement_request_button;
      Button requestBatchMovementRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestBatchMovementRequestButton == null) {
        break missingId;
      }

      id = R.id.request_batch_movement_send_button;
      Button requestBatchMovementSendButton = ViewBindings.findChildViewById(rootView, id);
      if (requestBatchMovementSendButton == null) {
        break missingId;
      }

      id = R.id.request_batch_movement_shop_container_linear_layout;
      LinearLayout requestBatchMovementShopContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestBatchMovementShopContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.request_batch_movement_title_text_view;
      TextView requestBatchMovementTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestBatchMovementTitleTextView == null) {
        break missingId;
      }

      id = R.id.select_request_batch_movement_shop_from_linear_layout;
      LinearLayout selectRequestBatchMovementShopFromLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRequestBatchMovementShopFromLinearLayout == null) {
        break missingId;
      }

      id = R.id.select_request_batch_movement_shop_from_spinner;
      Spinner selectRequestBatchMovementShopFromSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectRequestBatchMovementShopFromSpinner == null) {
        break missingId;
      }

      id = R.id.select_request_batch_movement_shop_from_title_text_view;
      TextView selectRequestBatchMovementShopFromTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectRequestBatchMovementShopFromTitleTextView == null) {
        break missingId;
      }

      id = R.id.select_request_batch_movement_shop_to_linear_layout;
      LinearLayout selectRequestBatchMovementShopToLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRequestBatchMovementShopToLinearLayout == null) {
        break missingId;
      }

      id = R.id.select_request_batch_movement_shop_to_spinner;
      Spinner selectRequestBatchMovementShopToSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectRequestBatchMovementShopToSpinner == null) {
        break missingId;
      }

      id = R.id.select_request_batch_movement_shop_to_title_text_view;
      TextView selectRequestBatchMovementShopToTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectRequestBatchMovementShopToTitleTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActivityRequestBatchMovementBinding((FrameLayout) rootView, noProductsTextView,
          requestBatchMovementButtonsContainerLinearLayout, requestBatchMovementGoBackButton,
          requestBatchMovementProductListView, requestBatchMovementRequestButton,
          requestBatchMovementSendButton, requestBatchMovementShopContainerLinearLayout,
          requestBatchMovementTitleTextView, selectRequestBatchMovementShopFromLinearLayout,
          selectRequestBatchMovementShopFromSpinner, selectRequestBatchMovementShopFromTitleTextView,
          selectRequestBatchMovementShopToLinearLayout, selectRequestBatchMovementShopToSpinner,
          selectRequestBatchMovementShopToTitleTextView);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, thrown from bind and so also from both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
