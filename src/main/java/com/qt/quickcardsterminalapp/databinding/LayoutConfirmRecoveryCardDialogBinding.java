/*
 * Binds the confirm-recovery-card dialog layout, a ConstraintLayout root, to typed fields for
 * cancel and ok buttons, header image and text, a description text and an inner ConstraintLayout.
 * Either inflate overload builds the tree from that layout and passes the root to bind. bind walks
 * six ids in order and builds the holder only if all are found; otherwise it throws with the
 * resource name of the first absent one. The root is exposed twice, through getRoot and through
 * alertContentConstraintLayout.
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

public final class LayoutConfirmRecoveryCardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alertConfirmRecoveryCardCancelButton;

  @NonNull
  public final ConstraintLayout alertConfirmRecoveryCardConstraintLayout;

  @NonNull
  public final TextView alertConfirmRecoveryCardContentDescriptionTextView;

  @NonNull
  public final ImageView alertConfirmRecoveryCardHeaderImageView;

  @NonNull
  public final TextView alertConfirmRecoveryCardHeaderTextView;

  @NonNull
  public final Button alertConfirmRecoveryCardOkButton;

  @NonNull
  public final ConstraintLayout alertContentConstraintLayout;

  /**
   * Private, so no instance exists without the null checks in bind. The parameter order must match
   * the call at the end of bind, since several arguments share a type and a swap would still
   * compile.
   */
  private LayoutConfirmRecoveryCardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alertConfirmRecoveryCardCancelButton,
      @NonNull ConstraintLayout alertConfirmRecoveryCardConstraintLayout,
      @NonNull TextView alertConfirmRecoveryCardContentDescriptionTextView,
      @NonNull ImageView alertConfirmRecoveryCardHeaderImageView,
      @NonNull TextView alertConfirmRecoveryCardHeaderTextView,
      @NonNull Button alertConfirmRecoveryCardOkButton,
      @NonNull ConstraintLayout alertContentConstraintLayout) {
    this.rootView = rootView;
    this.alertConfirmRecoveryCardCancelButton = alertConfirmRecoveryCardCancelButton;
    this.alertConfirmRecoveryCardConstraintLayout = alertConfirmRecoveryCardConstraintLayout;
    this.alertConfirmRecoveryCardContentDescriptionTextView = alertConfirmRecoveryCardContentDescriptionTextView;
    this.alertConfirmRecoveryCardHeaderImageView = alertConfirmRecoveryCardHeaderImageView;
    this.alertConfirmRecoveryCardHeaderTextView = alertConfirmRecoveryCardHeaderTextView;
    this.alertConfirmRecoveryCardOkButton = alertConfirmRecoveryCardOkButton;
    this.alertContentConstraintLayout = alertContentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmRecoveryCardDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmRecoveryCardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the root itself. The parent, when
    // present, still shapes the root's LayoutParams, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_confirm_recovery_card_dialog, parent, false);
    if (attachToParent) {
      // This runs only when asked and assumes parent is non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmRecoveryCardDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups stop at the first null. If the header image and the ok button are both missing, the
    // image is reached first, so only its id appears in the error.
    missingId: {
      id = R.id.alert_confirm_recovery_card_cancel_button;
      Button alertConfirmRecoveryCardCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirmRecoveryCardCancelButton == null) {
        break missingId;
      }

      id = R.id.alert_confirm_recovery_card_constraint_layout;
      ConstraintLayout alertConfirmRecoveryCardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirmRecoveryCardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.alert_confirm_recovery_card_content_description_text_view;
      TextView alertConfirmRecoveryCardContentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirmRecoveryCardContentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alert_confirm_recovery_card_header_image_view;
      ImageView alertConfirmRecoveryCardHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirmRecoveryCardHeaderImageView == null) {
        break missingId;
      }

      id = R.id.alert_confirm_recovery_card_header_text_view;
      TextView alertConfirmRecoveryCardHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirmRecoveryCardHeaderTextView == null) {
        break missingId;
      }

      id = R.id.alert_confirm_recovery_card_ok_button;
      Button alertConfirmRecoveryCardOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirmRecoveryCardOkButton == null) {
        break missingId;
      }

      // Taken from the root without a lookup. A root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout alertContentConstraintLayout = (ConstraintLayout) rootView;

      return new LayoutConfirmRecoveryCardDialogBinding((ConstraintLayout) rootView,
          alertConfirmRecoveryCardCancelButton, alertConfirmRecoveryCardConstraintLayout,
          alertConfirmRecoveryCardContentDescriptionTextView,
          alertConfirmRecoveryCardHeaderImageView, alertConfirmRecoveryCardHeaderTextView,
          alertConfirmRecoveryCardOkButton, alertContentConstraintLayout);
    }
    // The message joins a fixed prefix with the full name, for example Missing required view with
    // ID: <package>:id/alert_confirm_recovery_card_ok_button when the ok button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
