/*
 * Binds the warning dialog layout to typed fields for its header image, header text, description
 * text and three buttons: OK, cancel and a third one. inflate builds the tree from
 * R.layout.layout_warning_dialog and hands the root to bind, which looks up seven required
 * children by id. bind builds the binding only when all seven are found. As in the success dialog
 * binding, the root itself doubles as alertContentConstraintLayout. Any missing child aborts bind
 * with a NullPointerException carrying that child's resource name.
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

public final class LayoutWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout alertContentConstraintLayout;

  @NonNull
  public final Button alertWarningCancelButton;

  @NonNull
  public final ConstraintLayout alertWarningConstraintLayout;

  @NonNull
  public final TextView alertWarningContentDescriptionTextView;

  @NonNull
  public final ImageView alertWarningHeaderImageView;

  @NonNull
  public final TextView alertWarningHeaderTextView;

  @NonNull
  public final Button alertWarningOkButton;

  /**
   * Bound and required like the OK and cancel buttons, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Button alertWarningThirdButton;

  private LayoutWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContentConstraintLayout,
      @NonNull Button alertWarningCancelButton,
      @NonNull ConstraintLayout alertWarningConstraintLayout,
      @NonNull TextView alertWarningContentDescriptionTextView,
      @NonNull ImageView alertWarningHeaderImageView, @NonNull TextView alertWarningHeaderTextView,
      @NonNull Button alertWarningOkButton, @NonNull Button alertWarningThirdButton) {
    this.rootView = rootView;
    this.alertContentConstraintLayout = alertContentConstraintLayout;
    this.alertWarningCancelButton = alertWarningCancelButton;
    this.alertWarningConstraintLayout = alertWarningConstraintLayout;
    this.alertWarningContentDescriptionTextView = alertWarningContentDescriptionTextView;
    this.alertWarningHeaderImageView = alertWarningHeaderImageView;
    this.alertWarningHeaderTextView = alertWarningHeaderTextView;
    this.alertWarningOkButton = alertWarningOkButton;
    this.alertWarningThirdButton = alertWarningThirdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; a true flag with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast throws ClassCastException if bind gets a root that is not a ConstraintLayout.
      ConstraintLayout alertContentConstraintLayout = (ConstraintLayout) rootView;

      // Lookups run from the cancel button to the third button, and a break at any step skips the
      // rest, so only one missing id is reported per call.
      id = R.id.alert_warning_cancel_button;
      Button alertWarningCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (alertWarningCancelButton == null) {
        break missingId;
      }

      id = R.id.alert_warning_constraint_layout;
      ConstraintLayout alertWarningConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertWarningConstraintLayout == null) {
        break missingId;
      }

      id = R.id.alert_warning_content_description_text_view;
      TextView alertWarningContentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertWarningContentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alert_warning_header_image_view;
      ImageView alertWarningHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertWarningHeaderImageView == null) {
        break missingId;
      }

      id = R.id.alert_warning_header_text_view;
      TextView alertWarningHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertWarningHeaderTextView == null) {
        break missingId;
      }

      id = R.id.alert_warning_ok_button;
      Button alertWarningOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertWarningOkButton == null) {
        break missingId;
      }

      id = R.id.alert_warning_third_button;
      Button alertWarningThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (alertWarningThirdButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new LayoutWarningDialogBinding((ConstraintLayout) rootView,
          alertContentConstraintLayout, alertWarningCancelButton, alertWarningConstraintLayout,
          alertWarningContentDescriptionTextView, alertWarningHeaderImageView,
          alertWarningHeaderTextView, alertWarningOkButton, alertWarningThirdButton);
    }
    // id still holds the value from the failed lookup, so the message names that view; for
    // example, if only the OK button is absent, the OK button's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
