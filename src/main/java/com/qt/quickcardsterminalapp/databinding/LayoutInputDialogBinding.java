/*
 * Binds the layout_input_dialog layout to typed fields: the root ConstraintLayout, an inner
 * layout, a header image and text, a description text, an EditText, and cancel and OK buttons.
 * Either inflate overload builds the tree and passes it on to bind; bind also accepts a tree
 * inflated some other way. bind fetches each required child by id in a set order, and the private
 * constructor is reached only when every lookup succeeded. A missing child ends binding with a
 * NullPointerException that carries the first missing id's resource name. The fields are public
 * and final and keep their views for the binding's lifetime.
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

public final class LayoutInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, under a layout name; bind casts the root once and passes it
   * for both this and rootView.
   */
  @NonNull
  public final ConstraintLayout alertContentConstraintLayout;

  @NonNull
  public final Button alertInputCancelButton;

  @NonNull
  public final ConstraintLayout alertInputConstraintLayout;

  @NonNull
  public final TextView alertInputContentDescriptionTextView;

  @NonNull
  public final EditText alertInputEditText;

  @NonNull
  public final ImageView alertInputHeaderImageView;

  @NonNull
  public final TextView alertInputHeaderTextView;

  @NonNull
  public final Button alertInputOkButton;

  private LayoutInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContentConstraintLayout,
      @NonNull Button alertInputCancelButton,
      @NonNull ConstraintLayout alertInputConstraintLayout,
      @NonNull TextView alertInputContentDescriptionTextView,
      @NonNull EditText alertInputEditText, @NonNull ImageView alertInputHeaderImageView,
      @NonNull TextView alertInputHeaderTextView, @NonNull Button alertInputOkButton) {
    this.rootView = rootView;
    this.alertContentConstraintLayout = alertContentConstraintLayout;
    this.alertInputCancelButton = alertInputCancelButton;
    this.alertInputConstraintLayout = alertInputConstraintLayout;
    this.alertInputContentDescriptionTextView = alertInputContentDescriptionTextView;
    this.alertInputEditText = alertInputEditText;
    this.alertInputHeaderImageView = alertInputHeaderImageView;
    this.alertInputHeaderTextView = alertInputHeaderTextView;
    this.alertInputOkButton = alertInputOkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root. When attachToParent is true, parent has to be non-null since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.layout_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, leaving id at the view that was not
    // found. The cancel button is checked first, so if both it and the EditText are absent, the
    // error names alert_input_cancel_button rather than alert_input_edit_text.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout alertContentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.alert_input_cancel_button;
      // Null means no view below the root has this id; the root itself is not matched, and a view
      // of another class fails the cast to the declared type.
      Button alertInputCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (alertInputCancelButton == null) {
        break missingId;
      }

      id = R.id.alert_input_constraint_layout;
      ConstraintLayout alertInputConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertInputConstraintLayout == null) {
        break missingId;
      }

      id = R.id.alert_input_content_description_text_view;
      TextView alertInputContentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertInputContentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alert_input_edit_text;
      // The EditText is required like the others, so a layout variant without the input field
      // cannot be bound.
      EditText alertInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (alertInputEditText == null) {
        break missingId;
      }

      id = R.id.alert_input_header_image_view;
      ImageView alertInputHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertInputHeaderImageView == null) {
        break missingId;
      }

      id = R.id.alert_input_header_text_view;
      TextView alertInputHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertInputHeaderTextView == null) {
        break missingId;
      }

      id = R.id.alert_input_ok_button;
      Button alertInputOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertInputOkButton == null) {
        break missingId;
      }

      return new LayoutInputDialogBinding((ConstraintLayout) rootView, alertContentConstraintLayout,
          alertInputCancelButton, alertInputConstraintLayout, alertInputContentDescriptionTextView,
          alertInputEditText, alertInputHeaderImageView, alertInputHeaderTextView,
          alertInputOkButton);
    }
    // Only reachable by a break; getResourceName turns id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
