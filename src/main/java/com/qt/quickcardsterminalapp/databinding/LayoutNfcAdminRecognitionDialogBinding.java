/*
 * Binds the layout_nfc_admin_recognition_dialog layout, exposing its root ConstraintLayout and
 * eight views found beneath it: a card view, an inner layout, a header image and text, an alert
 * text, a progress bar with its own text, and a cancel button. Both inflate overloads create the
 * view tree and pass it to bind, which is also public for trees inflated elsewhere. bind resolves
 * the children by id in a fixed order and calls the private constructor only once all eight
 * lookups succeed, so every field holds a non-null view. The first missing child stops the pass
 * and is reported by resource name in a NullPointerException. The layout has a cancel button but
 * no OK button, so it is the only button a caller can wire up through this binding.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class LayoutNfcAdminRecognitionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView: bind casts the root once and supplies it for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout alertContentConstraintLayout;

  @NonNull
  public final TextView alertNfcAdminRecognitionAlertTextView;

  @NonNull
  public final Button alertNfcAdminRecognitionCancelButton;

  @NonNull
  public final CardView alertNfcAdminRecognitionCardView;

  @NonNull
  public final ConstraintLayout alertNfcAdminRecognitionConstraintLayout;

  @NonNull
  public final ImageView alertNfcAdminRecognitionHeaderNfcImageView;

  @NonNull
  public final TextView alertNfcAdminRecognitionHeaderTextView;

  @NonNull
  public final ProgressBar alertNfcAdminRecognitionLoaderProgressBar;

  @NonNull
  public final TextView alertNfcAdminRecognitionLoaderTextView;

  private LayoutNfcAdminRecognitionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContentConstraintLayout,
      @NonNull TextView alertNfcAdminRecognitionAlertTextView,
      @NonNull Button alertNfcAdminRecognitionCancelButton,
      @NonNull CardView alertNfcAdminRecognitionCardView,
      @NonNull ConstraintLayout alertNfcAdminRecognitionConstraintLayout,
      @NonNull ImageView alertNfcAdminRecognitionHeaderNfcImageView,
      @NonNull TextView alertNfcAdminRecognitionHeaderTextView,
      @NonNull ProgressBar alertNfcAdminRecognitionLoaderProgressBar,
      @NonNull TextView alertNfcAdminRecognitionLoaderTextView) {
    this.rootView = rootView;
    this.alertContentConstraintLayout = alertContentConstraintLayout;
    this.alertNfcAdminRecognitionAlertTextView = alertNfcAdminRecognitionAlertTextView;
    this.alertNfcAdminRecognitionCancelButton = alertNfcAdminRecognitionCancelButton;
    this.alertNfcAdminRecognitionCardView = alertNfcAdminRecognitionCardView;
    this.alertNfcAdminRecognitionConstraintLayout = alertNfcAdminRecognitionConstraintLayout;
    this.alertNfcAdminRecognitionHeaderNfcImageView = alertNfcAdminRecognitionHeaderNfcImageView;
    this.alertNfcAdminRecognitionHeaderTextView = alertNfcAdminRecognitionHeaderTextView;
    this.alertNfcAdminRecognitionLoaderProgressBar = alertNfcAdminRecognitionLoaderProgressBar;
    this.alertNfcAdminRecognitionLoaderTextView = alertNfcAdminRecognitionLoaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNfcAdminRecognitionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and gets no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNfcAdminRecognitionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; a non-null parent only produces the root's
    // layout params. Attachment happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nfc_admin_recognition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNfcAdminRecognitionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that finds nothing breaks out of this labelled block with id still set to the
    // view it was after, which is how the error path knows what to report. Checks run
    // alphabetically by field, so with both the progress bar and the cancel button absent, the
    // message names alert_nfc_admin_recognition_cancel_button because it is checked earlier.
    missingId: {
      // The root doubles as the content layout; a root of any other class throws
      // ClassCastException here.
      ConstraintLayout alertContentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.alert_nfc_admin_recognition_alert_text_view;
      // Returns null if no view below the root has this id; the root is not itself matched, and a
      // view with the id but another class fails the cast to the declared type.
      TextView alertNfcAdminRecognitionAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertNfcAdminRecognitionAlertTextView == null) {
        break missingId;
      }

      id = R.id.alert_nfc_admin_recognition_cancel_button;
      Button alertNfcAdminRecognitionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (alertNfcAdminRecognitionCancelButton == null) {
        break missingId;
      }

      id = R.id.alert_nfc_admin_recognition_card_view;
      // The CardView type comes from the androidx cardview library, so the layout has to use that
      // class, or a subclass, under this id for the cast to succeed.
      CardView alertNfcAdminRecognitionCardView = ViewBindings.findChildViewById(rootView, id);
      if (alertNfcAdminRecognitionCardView == null) {
        break missingId;
      }

      id = R.id.alert_nfc_admin_recognition_constraint_layout;
      ConstraintLayout alertNfcAdminRecognitionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertNfcAdminRecognitionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.alert_nfc_admin_recognition_header_nfc_image_view;
      ImageView alertNfcAdminRecognitionHeaderNfcImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertNfcAdminRecognitionHeaderNfcImageView == null) {
        break missingId;
      }

      id = R.id.alert_nfc_admin_recognition_header_text_view;
      TextView alertNfcAdminRecognitionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertNfcAdminRecognitionHeaderTextView == null) {
        break missingId;
      }

      id = R.id.alert_nfc_admin_recognition_loader_progress_bar;
      // The progress bar and its loader text are looked up independently; either one missing is
      // enough to abort binding.
      ProgressBar alertNfcAdminRecognitionLoaderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (alertNfcAdminRecognitionLoaderProgressBar == null) {
        break missingId;
      }

      id = R.id.alert_nfc_admin_recognition_loader_text_view;
      TextView alertNfcAdminRecognitionLoaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertNfcAdminRecognitionLoaderTextView == null) {
        break missingId;
      }

      // Reaching this call means all eight lookups returned non-null, so the constructor's
      // non-null annotations hold for every argument.
      return new LayoutNfcAdminRecognitionDialogBinding((ConstraintLayout) rootView,
          alertContentConstraintLayout, alertNfcAdminRecognitionAlertTextView,
          alertNfcAdminRecognitionCancelButton, alertNfcAdminRecognitionCardView,
          alertNfcAdminRecognitionConstraintLayout, alertNfcAdminRecognitionHeaderNfcImageView,
          alertNfcAdminRecognitionHeaderTextView, alertNfcAdminRecognitionLoaderProgressBar,
          alertNfcAdminRecognitionLoaderTextView);
    }
    // Only a break leads here; getResourceName yields the package:type/entry name appended to the
    // message, and the NullPointerException then leaves bind without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
