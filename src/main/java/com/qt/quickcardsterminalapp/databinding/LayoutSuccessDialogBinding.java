/*
 * Binds the success dialog layout to typed fields for its header image, header text, description
 * text and OK button. inflate builds the tree from R.layout.layout_success_dialog and passes the
 * root to bind. bind checks each required child by id in a fixed order and builds the binding only
 * when every one is present. The root itself fills alertContentConstraintLayout, so that field and
 * getRoot return the same object. A missing child stops the lookups and throws a
 * NullPointerException naming that resource.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class LayoutSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout alertContentConstraintLayout;

  @NonNull
  public final ConstraintLayout alertSuccessConstraintLayout;

  @NonNull
  public final TextView alertSuccessContentDescriptionTextView;

  @NonNull
  public final ImageView alertSuccessHeaderImageView;

  @NonNull
  public final TextView alertSuccessHeaderTextView;

  @NonNull
  public final Button alertSuccessOkButton;

  private LayoutSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContentConstraintLayout,
      @NonNull ConstraintLayout alertSuccessConstraintLayout,
      @NonNull TextView alertSuccessContentDescriptionTextView,
      @NonNull ImageView alertSuccessHeaderImageView, @NonNull TextView alertSuccessHeaderTextView,
      @NonNull Button alertSuccessOkButton) {
    this.rootView = rootView;
    this.alertContentConstraintLayout = alertContentConstraintLayout;
    this.alertSuccessConstraintLayout = alertSuccessConstraintLayout;
    this.alertSuccessContentDescriptionTextView = alertSuccessContentDescriptionTextView;
    this.alertSuccessHeaderImageView = alertSuccessHeaderImageView;
    this.alertSuccessHeaderTextView = alertSuccessHeaderTextView;
    this.alertSuccessOkButton = alertSuccessOkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; addView below
    // does the attaching and throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.layout_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException when the view given to bind is not a ConstraintLayout; this
      // field needs no id lookup.
      ConstraintLayout alertContentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.alert_success_constraint_layout;
      // findChildViewById yields null when no descendant has the id, and the break then leaves the
      // block with id still holding this lookup's value.
      ConstraintLayout alertSuccessConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertSuccessConstraintLayout == null) {
        break missingId;
      }

      id = R.id.alert_success_content_description_text_view;
      TextView alertSuccessContentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertSuccessContentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alert_success_header_image_view;
      ImageView alertSuccessHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertSuccessHeaderImageView == null) {
        break missingId;
      }

      id = R.id.alert_success_header_text_view;
      TextView alertSuccessHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertSuccessHeaderTextView == null) {
        break missingId;
      }

      id = R.id.alert_success_ok_button;
      Button alertSuccessOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertSuccessOkButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new LayoutSuccessDialogBinding((ConstraintLayout) rootView,
          alertContentConstraintLayout, alertSuccessConstraintLayout,
          alertSuccessContentDescriptionTextView, alertSuccessHeaderImageView,
          alertSuccessHeaderTextView, alertSuccessOkButton);
    }
    // Runs only after a break; if several views are missing, the one named is the first in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
