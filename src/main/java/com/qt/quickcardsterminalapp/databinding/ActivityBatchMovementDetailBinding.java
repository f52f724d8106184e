/*
 * Connects each view of the batch movement detail layout to a typed, final field, so callers can
 * use the views without looking them up again. Callers get an instance in one of two ways: inflate
 * creates the layout resource and passes its root to bind, or bind is called on a root that is
 * already inflated. bind looks up sixteen child views by id in a fixed order and stops at the
 * first one that is missing, throwing an error that names that id. Only when every lookup succeeds
 * is the private constructor called. getRoot then returns the top-level FrameLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Keeps one reference per required view, taken once at bind time; the fields are final, so views
 * added to or swapped into the hierarchy later are not reflected here.
 */
public final class ActivityBatchMovementDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button batchMovementDetailApproveButton;

  @NonNull
  public final LinearLayout batchMovementDetailButtonsContainerLinearLayout;

  @NonNull
  public final TextView batchMovementDetailDateTextView;

  @NonNull
  public final TextView batchMovementDetailDateTitleTextView;

  @NonNull
  public final CardView batchMovementDetailDetailCardView;

  @NonNull
  public final ImageButton batchMovementDetailGoBackButton;

  @NonNull
  public final TextView batchMovementDetailIdTextView;

  @NonNull
  public final ListView batchMovementDetailProductListView;

  @NonNull
  public final Button batchMovementDetailRejectButton;

  @NonNull
  public final TextView batchMovementDetailShopFromTextView;

  @NonNull
  public final TextView batchMovementDetailShopFromTitleTextView;

  @NonNull
  public final TextView batchMovementDetailShopToTextView;

  @NonNull
  public final TextView batchMovementDetailShopToTitleTextView;

  @NonNull
  public final TextView batchMovementDetailStatusTextView;

  @NonNull
  public final TextView batchMovementDetailStatusTitleTextView;

  @NonNull
  public final TextView batchMovementDetailTitleTextView;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it calls the
   * constructor only after every lookup has returned a non-null view.
   */
  private ActivityBatchMovementDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button batchMovementDetailApproveButton,
      @NonNull LinearLayout batchMovementDetailButtonsContainerLinearLayout,
      @NonNull TextView batchMovementDetailDateTextView,
      @NonNull TextView batchMovementDetailDateTitleTextView,
      @NonNull CardView batchMovementDetailDetailCardView,
      @NonNull ImageButton batchMovementDetailGoBackButton,
      @NonNull TextView batchMovementDetailIdTextView,
      @NonNull ListView batchMovementDetailProductListView,
      @NonNull Button batchMovementDetailRejectButton,
      @NonNull TextView batchMovementDetailShopFromTextView,
      @NonNull TextView batchMovementDetailShopFromTitleTextView,
      @NonNull TextView batchMovementDetailShopToTextView,
      @NonNull TextView batchMovementDetailShopToTitleTextView,
      @NonNull TextView batchMovementDetailStatusTextView,
      @NonNull TextView batchMovementDetailStatusTitleTextView,
      @NonNull TextView batchMovementDetailTitleTextView) {
    // The constructor only stores references and does no further checking or setup on the views.
    this.rootView = rootView;
    this.batchMovementDetailApproveButton = batchMovementDetailApproveButton;
    this.batchMovementDetailButtonsContainerLinearLayout = batchMovementDetailButtonsContainerLinearLayout;
    this.batchMovementDetailDateTextView = batchMovementDetailDateTextView;
    this.batchMovementDetailDateTitleTextView = batchMovementDetailDateTitleTextView;
    this.batchMovementDetailDetailCardView = batchMovementDetailDetailCardView;
    this.batchMovementDetailGoBackButton = batchMovementDetailGoBackButton;
    this.batchMovementDetailIdTextView = batchMovementDetailIdTextView;
    this.batchMovementDetailProductListView = batchMovementDetailProductListView;
    this.batchMovementDetailRejectButton = batchMovementDetailRejectButton;
    this.batchMovementDetailShopFromTextView = batchMovementDetailShopFromTextView;
    this.batchMovementDetailShopFromTitleTextView = batchMovementDetailShopFromTitleTextView;
    this.batchMovementDetailShopToTextView = batchMovementDetailShopToTextView;
    this.batchMovementDetailShopToTitleTextView = batchMovementDetailShopToTitleTextView;
    this.batchMovementDetailStatusTextView = batchMovementDetailStatusTextView;
    this.batchMovementDetailStatusTitleTextView = batchMovementDetailStatusTitleTextView;
    this.batchMovementDetailTitleTextView = batchMovementDetailTitleTextView;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload suits callers that have no parent container, for example an activity that passes
   * the root to setContentView.
   */
  @NonNull
  public static ActivityBatchMovementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater does not build layout params for the root from a
    // parent, so the root element's layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchMovementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // lets the inflater build matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_batch_movement_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root in the same way whether or not it was attached to the
    // parent.
    return bind(root);
  }

  /**
   * bind either returns a fully populated binding or throws; it never returns a binding with
   * missing views. It can be called on any view hierarchy built from this layout.
   */
  @NonNull
  public static ActivityBatchMovementDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Every break in this labeled block skips past the return and lands on the error code below.
    // The block ends in a return, so the error code runs only after a failed lookup.
    missingId: {
      id = R.id.batch_movement_detail_approve_button;
      // findChildViewById searches the descendants of rootView for the id and returns null when no
      // view has it, which triggers the break below.
      Button batchMovementDetailApproveButton = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailApproveButton == null) {
        break missingId;
      }

      // Each following step repeats the same pattern: store the id, look it up, and break on null.
      // The order matters only in deciding which missing view is reported first.
      id = R.id.batch_movement_detail_buttons_container_linear_layout;
      LinearLayout batchMovementDetailButtonsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailButtonsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_date_text_view;
      TextView batchMovementDetailDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailDateTextView == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_date_title_text_view;
      TextView batchMovementDetailDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_detail_card_view;
      CardView batchMovementDetailDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailDetailCardView == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_go_back_button;
      ImageButton batchMovementDetailGoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailGoBackButton == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_id_text_view;
      TextView batchMovementDetailIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailIdTextView == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_product_list_view;
      ListView batchMovementDetailProductListView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailProductListView == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_reject_button;
      Button batchMovementDetailRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailRejectButton == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_shop_from_text_view;
      TextView batchMovementDetailShopFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailShopFromTextView == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_shop_from_title_text_view;
      TextView batchMovementDetailShopFromTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailShopFromTitleTextView == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_shop_to_text_view;
      TextView batchMovementDetailShopToTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailShopToTextView == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_shop_to_title_text_view;
      TextView batchMovementDetailShopToTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailShopToTitleTextView == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_status_text_view;
      TextView batchMovementDetailStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailStatusTextView == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_status_title_text_view;
      TextView batchMovementDetailStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.batch_movement_detail_title_text_view;
      TextView batchMovementDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementDetailTitleTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. If bind is given a root of another type, a
      // ClassCastException is thrown here, after all sixteen lookups have already succeeded.
      return new ActivityBatchMovementDetailBinding((FrameLayout) rootView,
          batchMovementDetailApproveButton, batchMovementDetailButtonsContainerLinearLayout,
          batchMovementDetailDateTextView, batchMovementDetailDateTitleTextView,
          batchMovementDetailDetailCardView, batchMovementDetailGoBackButton,
          batchMovementDetailIdTextView, batchMovementDetailProductListView,
          batchMovementDetailRejectButton, batchMovementDetailShopFromTextView,
          batchMovementDetailShopFromTitleTextView, batchMovementDetailShopToTextView,
          batchMovementDetailShopToTitleTextView, batchMovementDetailStatusTextView,
          batchMovementDetailStatusTitleTextView, batchMovementDetailTitleTextView);
    }
    // id still holds the value from the lookup that failed. For example, if the approve button is
    // found but the buttons container is not, id equals the container's id and the message names
    // the container. getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate do not need to declare or
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
