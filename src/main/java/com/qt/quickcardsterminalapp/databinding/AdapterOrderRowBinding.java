/*
 * Holds typed references to the views of one order row so callers can fill them without repeated
 * lookups. An instance comes from inflate, which builds the view tree from the adapter_order_row
 * layout and hands its root to bind, or from calling bind directly on a tree that already exists.
 * bind finds every expected child by id in a fixed order, stops at the first one that is absent
 * and throws with its name; otherwise it passes all of them to the private constructor. Every
 * reference is a final field set once, and the root is reached only through getRoot.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the row's top view
 * through getRoot; the constructor is private, so the static inflate and bind methods are the only
 * ways to get an instance.
 */
public final class AdapterOrderRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field can be treated as non-null because bind refuses to build an instance when
   * any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout orderRowContentConstraintLayout;

  @NonNull
  public final LinearLayout orderRowDescriptionDateLinearLayout;

  @NonNull
  public final TextView orderRowDescriptionDateTextView;

  @NonNull
  public final TextView orderRowDescriptionDateTitleTextView;

  @NonNull
  public final LinearLayout orderRowDescriptionLinearLayout;

  @NonNull
  public final LinearLayout orderRowDescriptionObservationLinearLayout;

  @NonNull
  public final TextView orderRowDescriptionObservationTextView;

  @NonNull
  public final TextView orderRowDescriptionObservationTitleTextView;

  @NonNull
  public final LinearLayout orderRowDescriptionOrderIdLinearLayout;

  @NonNull
  public final TextView orderRowDescriptionOrderIdTextView;

  @NonNull
  public final TextView orderRowDescriptionOrderIdTitleTextView;

  @NonNull
  public final LinearLayout orderRowDescriptionOrderStatusLinearLayout;

  @NonNull
  public final TextView orderRowDescriptionOrderStatusTextView;

  @NonNull
  public final TextView orderRowDescriptionOrderStatusTitleTextView;

  @NonNull
  public final LinearLayout orderRowDescriptionPointsLinearLayout;

  @NonNull
  public final TextView orderRowDescriptionPointsTextView;

  @NonNull
  public final TextView orderRowDescriptionPointsTitleTextView;

  /**
   * Typed as plain View, so a caller must cast before using anything beyond View methods on it.
   */
  @NonNull
  public final View orderRowPrintedStatusFab;

  @NonNull
  public final View orderRowSyncStatusFab;

  @NonNull
  public final LinearLayout orderRowTitleLinearLayout;

  @NonNull
  public final TextView orderRowTitleTextView;

  /**
   * Only stores its arguments and performs no checks, relying on bind having already rejected any
   * null view. Many neighbouring parameters share a type, so the parameter order must match the
   * argument order in bind's call exactly; swapping two TextView arguments would still compile but
   * bind the wrong views.
   */
  private AdapterOrderRowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderRowContentConstraintLayout,
      @NonNull LinearLayout orderRowDescriptionDateLinearLayout,
      @NonNull TextView orderRowDescriptionDateTextView,
      @NonNull TextView orderRowDescriptionDateTitleTextView,
      @NonNull LinearLayout orderRowDescriptionLinearLayout,
      @NonNull LinearLayout orderRowDescriptionObservationLinearLayout,
      @NonNull TextView orderRowDescriptionObservationTextView,
      @NonNull TextView orderRowDescriptionObservationTitleTextView,
      @NonNull LinearLayout orderRowDescriptionOrderIdLinearLayout,
      @NonNull TextView orderRowDescriptionOrderIdTextView,
      @NonNull TextView orderRowDescriptionOrderIdTitleTextView,
      @NonNull LinearLayout orderRowDescriptionOrderStatusLinearLayout,
      @NonNull TextView orderRowDescriptionOrderStatusTextView,
      @NonNull TextView orderRowDescriptionOrderStatusTitleTextView,
      @NonNull LinearLayout orderRowDescriptionPointsLinearLayout,
      @NonNull TextView orderRowDescriptionPointsTextView,
      @NonNull TextView orderRowDescriptionPointsTitleTextView,
      @NonNull View orderRowPrintedStatusFab, @NonNull View orderRowSyncStatusFab,
      @NonNull LinearLayout orderRowTitleLinearLayout, @NonNull TextView orderRowTitleTextView) {
    this.rootView = rootView;
    this.orderRowContentConstraintLayout = orderRowContentConstraintLayout;
    this.orderRowDescriptionDateLinearLayout = orderRowDescriptionDateLinearLayout;
    this.orderRowDescriptionDateTextView = orderRowDescriptionDateTextView;
    this.orderRowDescriptionDateTitleTextView = orderRowDescriptionDateTitleTextView;
    this.orderRowDescriptionLinearLayout = orderRowDescriptionLinearLayout;
    this.orderRowDescriptionObservationLinearLayout = orderRowDescriptionObservationLinearLayout;
    this.orderRowDescriptionObservationTextView = orderRowDescriptionObservationTextView;
    this.orderRowDescriptionObservationTitleTextView = orderRowDescriptionObservationTitleTextView;
    this.orderRowDescriptionOrderIdLinearLayout = orderRowDescriptionOrderIdLinearLayout;
    this.orderRowDescriptionOrderIdTextView = orderRowDescriptionOrderIdTextView;
    this.orderRowDescriptionOrderIdTitleTextView = orderRowDescriptionOrderIdTitleTextView;
    this.orderRowDescriptionOrderStatusLinearLayout = orderRowDescriptionOrderStatusLinearLayout;
    this.orderRowDescriptionOrderStatusTextView = orderRowDescriptionOrderStatusTextView;
    this.orderRowDescriptionOrderStatusTitleTextView = orderRowDescriptionOrderStatusTitleTextView;
    this.orderRowDescriptionPointsLinearLayout = orderRowDescriptionPointsLinearLayout;
    this.orderRowDescriptionPointsTextView = orderRowDescriptionPointsTextView;
    this.orderRowDescriptionPointsTitleTextView = orderRowDescriptionPointsTitleTextView;
    this.orderRowPrintedStatusFab = orderRowPrintedStatusFab;
    this.orderRowSyncStatusFab = orderRowSyncStatusFab;
    this.orderRowTitleLinearLayout = orderRowTitleLinearLayout;
    this.orderRowTitleTextView = orderRowTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that bind received, so adding it to a parent or changing its
    // children affects the live row.
    return rootView;
  }

  @NonNull
  public static AdapterOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; with no parent the inflater has no container to generate layout
    // parameters for the root, so the root's layout attributes are not applied until something
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent is still passed so the root receives
    // layout parameters generated by that parent; attaching is then done separately below.
    View root = inflater.inflate(R.layout.adapter_order_row, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent is dereferenced here, so that combination requires a
      // non-null parent. The view is added before bind runs, so it stays in the parent even if
      // bind then throws.
      parent.addView(root);
    }
    // bind searches under the new root rather than under the parent, so its lookups only see views
    // from this row.
    return bind(root);
  }

  @NonNull
  public static AdapterOrderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block used as a forward jump: break missingId skips the constructor call and lands
    // on the error path, while reaching the return leaves the method normally. The label shares
    // its name with the String declared after the block, which is legal because labels and
    // variables live in separate namespaces.
    missingId: {
      // Lookups run in a fixed order and only the first missing view is reported; for example, if
      // both the date text view and the title text view are absent, the error names
      // order_row_description_date_text_view because it is checked third and the title text view
      // last.
      id = R.id.order_row_content_constraint_layout;
      // findChildViewById returns null instead of throwing when no descendant has the id, so these
      // null checks are the only place a missing view is detected.
      ConstraintLayout orderRowContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRowContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.order_row_description_date_linear_layout;
      // A view that has the right id but another class causes a ClassCastException at this
      // assignment rather than the missing-view error.
      LinearLayout orderRowDescriptionDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_row_description_date_text_view;
      TextView orderRowDescriptionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionDateTextView == null) {
        break missingId;
      }

      id = R.id.order_row_description_date_title_text_view;
      TextView orderRowDescriptionDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_row_description_linear_layout;
      LinearLayout orderRowDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_row_description_observation_linear_layout;
      LinearLayout orderRowDescriptionObservationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionObservationLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_row_description_observation_text_view;
      TextView orderRowDescriptionObservationTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionObservationTextView == null) {
        break missingId;
      }

      id = R.id.order_row_description_observation_title_text_view;
      TextView orderRowDescriptionObservationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionObservationTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_row_description_order_id_linear_layout;
      LinearLayout orderRowDescriptionOrderIdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionOrderIdLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_row_description_order_id_text_view;
      TextView orderRowDescriptionOrderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionOrderIdTextView == null) {
        break missingId;
      }

      id = R.id.order_row_description_order_id_title_text_view;
      TextView orderRowDescriptionOrderIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionOrderIdTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_row_description_order_status_linear_layout;
      LinearLayout orderRowDescriptionOrderStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionOrderStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_row_description_order_status_text_view;
      TextView orderRowDescriptionOrderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionOrderStatusTextView == null) {
        break missingId;
      }

      id = R.id.order_row_description_order_status_title_text_view;
      TextView orderRowDescriptionOrderStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionOrderStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_row_description_points_linear_layout;
      LinearLayout orderRowDescriptionPointsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionPointsLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_row_description_points_text_view;
      TextView orderRowDescriptionPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionPointsTextView == null) {
        break missingId;
      }

      id = R.id.order_row_description_points_title_text_view;
      TextView orderRowDescriptionPointsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowDescriptionPointsTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_row_printed_status_fab;
      // Fetched as plain View, so a widget of any class with this id satisfies the lookup.
      View orderRowPrintedStatusFab = ViewBindings.findChildViewById(rootView, id);
      if (orderRowPrintedStatusFab == null) {
        break missingId;
      }

      id = R.id.order_row_sync_status_fab;
      View orderRowSyncStatusFab = ViewBindings.findChildViewById(rootView, id);
      if (orderRowSyncStatusFab == null) {
        break missingId;
      }

      id = R.id.order_row_title_linear_layout;
      LinearLayout orderRowTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRowTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_row_title_text_view;
      TextView orderRowTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // root is not a LinearLayout, even though all children were found.
      return new AdapterOrderRowBinding((LinearLayout) rootView, orderRowContentConstraintLayout,
          orderRowDescriptionDateLinearLayout, orderRowDescriptionDateTextView,
          orderRowDescriptionDateTitleTextView, orderRowDescriptionLinearLayout,
          orderRowDescriptionObservationLinearLayout, orderRowDescriptionObservationTextView,
          orderRowDescriptionObservationTitleTextView, orderRowDescriptionOrderIdLinearLayout,
          orderRowDescriptionOrderIdTextView, orderRowDescriptionOrderIdTitleTextView,
          orderRowDescriptionOrderStatusLinearLayout, orderRowDescriptionOrderStatusTextView,
          orderRowDescriptionOrderStatusTitleTextView, orderRowDescriptionPointsLinearLayout,
          orderRowDescriptionPointsTextView, orderRowDescriptionPointsTitleTextView,
          orderRowPrintedStatusFab, orderRowSyncStatusFab, orderRowTitleLinearLayout,
          orderRowTitleTextView);
    }
    // Turns the id left by the last assignment into its resource name, of the form
    // package:type/entry, so the message is readable; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing order_row_title_text_view gives a message ending in
    // id/order_row_title_text_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
