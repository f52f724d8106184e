/*
 * Inflates or binds the layout_error_dialog layout and holds typed references to its root
 * ConstraintLayout and the five widgets found beneath it. Both inflate overloads finish in bind,
 * and bind is the only caller of the private constructor, so every instance comes out of one
 * lookup pass in which each required view was found. That pass stops at the first missing id and
 * reports it by resource name in a NullPointerException. Callers read the public final fields
 * directly, and none of them change after construction.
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

public final class LayoutErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout alertContentConstraintLayout;

  @NonNull
  public final ConstraintLayout alertErrorConstraintLayout;

  @NonNull
  public final TextView alertErrorContentDescriptionTextView;

  @NonNull
  public final ImageView alertErrorHeaderImageView;

  @NonNull
  public final TextView alertErrorHeaderTextView;

  @NonNull
  public final Button alertErrorOkButton;

  private LayoutErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContentConstraintLayout,
      @NonNull ConstraintLayout alertErrorConstraintLayout,
      @NonNull TextView alertErrorContentDescriptionTextView,
      @NonNull ImageView alertErrorHeaderImageView, @NonNull TextView alertErrorHeaderTextView,
      @NonNull Button alertErrorOkButton) {
    this.rootView = rootView;
    this.alertContentConstraintLayout = alertContentConstraintLayout;
    this.alertErrorConstraintLayout = alertErrorConstraintLayout;
    this.alertErrorContentDescriptionTextView = alertErrorContentDescriptionTextView;
    this.alertErrorHeaderImageView = alertErrorHeaderImageView;
    this.alertErrorHeaderTextView = alertErrorHeaderTextView;
    this.alertErrorOkButton = alertErrorOkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the root's layout params;
    // attaching happens through addView below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view it was
    // seeking. Lookups run in this order, so if both the header image and the OK button are
    // absent, the error names alert_error_header_image_view.
    missingId: {
      // The root is the content layout itself; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout alertContentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.alert_error_constraint_layout;
      // Searches below the root, not the root itself, and yields null when no view has this id; a
      // view with the id but another class fails the cast to the declared type.
      ConstraintLayout alertErrorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertErrorConstraintLayout == null) {
        break missingId;
      }

      id = R.id.alert_error_content_description_text_view;
      TextView alertErrorContentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertErrorContentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alert_error_header_image_view;
      ImageView alertErrorHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertErrorHeaderImageView == null) {
        break missingId;
      }

      id = R.id.alert_error_header_text_view;
      TextView alertErrorHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertErrorHeaderTextView == null) {
        break missingId;
      }

      id = R.id.alert_error_ok_button;
      Button alertErrorOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertErrorOkButton == null) {
        break missingId;
      }

      return new LayoutErrorDialogBinding((ConstraintLayout) rootView, alertContentConstraintLayout,
          alertErrorConstraintLayout, alertErrorContentDescriptionTextView, alertErrorHeaderImageView,
          alertErrorHeaderTextView, alertErrorOkButton);
    }
    // Reached only through a break; getResourceName returns the package:type/entry form, such as
    // one ending in id/alert_error_ok_button, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
