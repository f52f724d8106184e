/*
 * Binds the cancel-order dialog layout, whose root is a ConstraintLayout, to one final field per
 * required view: two buttons, the header image and text, the description text, the observations
 * field and an inner ConstraintLayout. The inflate overloads build the tree and pass its root to
 * bind, which resolves each id in a fixed order and stops at the first one not found. A holder is
 * built only once all seven lookups succeed, so callers can use every field without null checks.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class LayoutCancelOrderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alertCancelOrderCancelButton;

  @NonNull
  public final ConstraintLayout alertCancelOrderConstraintLayout;

  @NonNull
  public final TextView alertCancelOrderContentDescriptionTextView;

  @NonNull
  public final ImageView alertCancelOrderHeaderImageView;

  @NonNull
  public final TextView alertCancelOrderHeaderTextView;

  @NonNull
  public final EditText alertCancelOrderObservationsEditText;

  @NonNull
  public final Button alertCancelOrderOkButton;

  @NonNull
  public final ConstraintLayout alertContentConstraintLayout;

  /**
   * Private, so every instance comes from bind, which has already checked each looked-up view.
   * rootView and alertContentConstraintLayout receive the same object.
   */
  private LayoutCancelOrderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alertCancelOrderCancelButton,
      @NonNull ConstraintLayout alertCancelOrderConstraintLayout,
      @NonNull TextView alertCancelOrderContentDescriptionTextView,
      @NonNull ImageView alertCancelOrderHeaderImageView,
      @NonNull TextView alertCancelOrderHeaderTextView,
      @NonNull EditText alertCancelOrderObservationsEditText,
      @NonNull Button alertCancelOrderOkButton,
      @NonNull ConstraintLayout alertContentConstraintLayout) {
    this.rootView = rootView;
    this.alertCancelOrderCancelButton = alertCancelOrderCancelButton;
    this.alertCancelOrderConstraintLayout = alertCancelOrderConstraintLayout;
    this.alertCancelOrderContentDescriptionTextView = alertCancelOrderContentDescriptionTextView;
    this.alertCancelOrderHeaderImageView = alertCancelOrderHeaderImageView;
    this.alertCancelOrderHeaderTextView = alertCancelOrderHeaderTextView;
    this.alertCancelOrderObservationsEditText = alertCancelOrderObservationsEditText;
    this.alertCancelOrderOkButton = alertCancelOrderOkButton;
    this.alertContentConstraintLayout = alertContentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so its layout_width and
    // layout_height attributes are not applied until some container sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned View is the layout root itself, not the
    // parent. When attachToParent is true the root is added by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_cancel_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelOrderDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step stores the id before its lookup, so after a break id holds the one that failed.
    // For example, if the observations field is missing, the buttons, inner layout, description
    // and header views have already been found, and the error names
    // alert_cancel_order_observations_edit_text.
    missingId: {
      id = R.id.alert_cancel_order_cancel_button;
      Button alertCancelOrderCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelOrderCancelButton == null) {
        break missingId;
      }

      id = R.id.alert_cancel_order_constraint_layout;
      ConstraintLayout alertCancelOrderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelOrderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.alert_cancel_order_content_description_text_view;
      TextView alertCancelOrderContentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelOrderContentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alert_cancel_order_header_image_view;
      ImageView alertCancelOrderHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelOrderHeaderImageView == null) {
        break missingId;
      }

      id = R.id.alert_cancel_order_header_text_view;
      TextView alertCancelOrderHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelOrderHeaderTextView == null) {
        break missingId;
      }

      id = R.id.alert_cancel_order_observations_edit_text;
      EditText alertCancelOrderObservationsEditText = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelOrderObservationsEditText == null) {
        break missingId;
      }

      id = R.id.alert_cancel_order_ok_button;
      Button alertCancelOrderOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelOrderOkButton == null) {
        break missingId;
      }

      // No lookup is needed for this field because it is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout alertContentConstraintLayout = (ConstraintLayout) rootView;

      return new LayoutCancelOrderDialogBinding((ConstraintLayout) rootView,
          alertCancelOrderCancelButton, alertCancelOrderConstraintLayout,
          alertCancelOrderContentDescriptionTextView, alertCancelOrderHeaderImageView,
          alertCancelOrderHeaderTextView, alertCancelOrderObservationsEditText,
          alertCancelOrderOkButton, alertContentConstraintLayout);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/alert_cancel_order_ok_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
