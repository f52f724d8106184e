/*
 * Gives typed access to the views of the layout_info_dialog layout: a root ConstraintLayout, an
 * inner layout, a header image and text, a description text and an OK button. The inflate
 * overloads create the view tree and hand it to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up each child by id in a fixed sequence and builds the binding only once
 * all of them are found. If any is missing, it throws a NullPointerException naming the first
 * absent id.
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

public final class LayoutInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root again under a layout name; bind passes the same cast root for this and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout alertContentConstraintLayout;

  @NonNull
  public final ConstraintLayout alertInfoConstraintLayout;

  @NonNull
  public final TextView alertInfoContentDescriptionTextView;

  @NonNull
  public final ImageView alertInfoHeaderImageView;

  @NonNull
  public final TextView alertInfoHeaderTextView;

  @NonNull
  public final Button alertInfoOkButton;

  private LayoutInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContentConstraintLayout,
      @NonNull ConstraintLayout alertInfoConstraintLayout,
      @NonNull TextView alertInfoContentDescriptionTextView,
      @NonNull ImageView alertInfoHeaderImageView, @NonNull TextView alertInfoHeaderTextView,
      @NonNull Button alertInfoOkButton) {
    this.rootView = rootView;
    this.alertContentConstraintLayout = alertContentConstraintLayout;
    this.alertInfoConstraintLayout = alertInfoConstraintLayout;
    this.alertInfoContentDescriptionTextView = alertInfoContentDescriptionTextView;
    this.alertInfoHeaderImageView = alertInfoHeaderImageView;
    this.alertInfoHeaderTextView = alertInfoHeaderTextView;
    this.alertInfoOkButton = alertInfoOkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent container, so no parent-derived layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent shape
    // the root's layout params. Attachment is done manually below, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any lookup jump past the constructor call to the error path with id set to
    // the view that was not found. With only the OK button missing, all four earlier checks pass
    // and the message names alert_info_ok_button.
    missingId: {
      // Casting throws ClassCastException when the given root is not a ConstraintLayout.
      ConstraintLayout alertContentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.alert_info_constraint_layout;
      // Returns null when no view below the root carries this id; a match of another class fails
      // the cast to the declared type.
      ConstraintLayout alertInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.alert_info_content_description_text_view;
      TextView alertInfoContentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertInfoContentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alert_info_header_image_view;
      ImageView alertInfoHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertInfoHeaderImageView == null) {
        break missingId;
      }

      id = R.id.alert_info_header_text_view;
      TextView alertInfoHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertInfoHeaderTextView == null) {
        break missingId;
      }

      id = R.id.alert_info_ok_button;
      Button alertInfoOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertInfoOkButton == null) {
        break missingId;
      }

      return new LayoutInfoDialogBinding((ConstraintLayout) rootView, alertContentConstraintLayout,
          alertInfoConstraintLayout, alertInfoContentDescriptionTextView, alertInfoHeaderImageView,
          alertInfoHeaderTextView, alertInfoOkButton);
    }
    // Only a break reaches this; the full resource name, in package:type/entry form, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
