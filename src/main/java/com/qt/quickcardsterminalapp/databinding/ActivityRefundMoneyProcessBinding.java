/*
 * Binds the refund process screen's views into one object: an image, a title, and a password
 * request section with its label, Material TextInputEditText and verify button. inflate creates
 * the tree from activity_refund_money_process and passes its root to bind. bind locates eight
 * required children by id and then calls the private constructor. The binding keeps these views in
 * final fields for callers to read, and bind fails fast with the missing id instead of returning a
 * binding with holes.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.qt.quickcardsterminalapp.R;

public final class ActivityRefundMoneyProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are assigned exactly once from bind's results. Callers reach the password field
   * and the verify button through them rather than through findViewById.
   */
  @NonNull
  public final LinearLayout refundMoneyProcessPasswordButtonsLinearLayout;

  @NonNull
  public final TextInputEditText refundMoneyProcessPasswordEditText;

  @NonNull
  public final TextView refundMoneyProcessPasswordLabelTextView;

  @NonNull
  public final LinearLayout refundMoneyProcessPasswordRequestLinearLayout;

  @NonNull
  public final TextView refundMoneyProcessPasswordRequestTitleTextView;

  @NonNull
  public final Button refundMoneyProcessPasswordVerifyButton;

  @NonNull
  public final ImageView refundMoneyProcessRfidImageView;

  @NonNull
  public final TextView refundMoneyProcessTitleTextView;

  /**
   * Arguments arrive in the same order bind passes them. Two LinearLayout and three TextView
   * parameters sit side by side, so reordering one list without the other would bind the wrong
   * views without a compile error.
   */
  private ActivityRefundMoneyProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout refundMoneyProcessPasswordButtonsLinearLayout,
      @NonNull TextInputEditText refundMoneyProcessPasswordEditText,
      @NonNull TextView refundMoneyProcessPasswordLabelTextView,
      @NonNull LinearLayout refundMoneyProcessPasswordRequestLinearLayout,
      @NonNull TextView refundMoneyProcessPasswordRequestTitleTextView,
      @NonNull Button refundMoneyProcessPasswordVerifyButton,
      @NonNull ImageView refundMoneyProcessRfidImageView,
      @NonNull TextView refundMoneyProcessTitleTextView) {
    this.rootView = rootView;
    this.refundMoneyProcessPasswordButtonsLinearLayout = refundMoneyProcessPasswordButtonsLinearLayout;
    this.refundMoneyProcessPasswordEditText = refundMoneyProcessPasswordEditText;
    this.refundMoneyProcessPasswordLabelTextView = refundMoneyProcessPasswordLabelTextView;
    this.refundMoneyProcessPasswordRequestLinearLayout = refundMoneyProcessPasswordRequestLinearLayout;
    this.refundMoneyProcessPasswordRequestTitleTextView = refundMoneyProcessPasswordRequestTitleTextView;
    this.refundMoneyProcessPasswordVerifyButton = refundMoneyProcessPasswordVerifyButton;
    this.refundMoneyProcessRfidImageView = refundMoneyProcessRfidImageView;
    this.refundMoneyProcessTitleTextView = refundMoneyProcessTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundMoneyProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root ends
    // up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundMoneyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. This keeps the returned view as the layout
    // root, which bind requires, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_refund_money_process, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundMoneyProcessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The checks run top to bottom and stop at the first null. If the buttons layout and the
      // verify button are both missing, only the buttons layout's id is reported.
      id = R.id.refund_money_process_password_buttons_linear_layout;
      LinearLayout refundMoneyProcessPasswordButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyProcessPasswordButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.refund_money_process_password_edit_text;
      // The generic lookup result is assigned as a TextInputEditText, so a view with this id but a
      // different class would fail with a ClassCastException rather than the missing-view message.
      TextInputEditText refundMoneyProcessPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyProcessPasswordEditText == null) {
        break missingId;
      }

      id = R.id.refund_money_process_password_label_text_view;
      TextView refundMoneyProcessPasswordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyProcessPasswordLabelTextView == null) {
        break missingId;
      }

      id = R.id.refund_money_process_password_request_linear_layout;
      LinearLayout refundMoneyProcessPasswordRequestLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyProcessPasswordRequestLinearLayout == null) {
        break missingId;
      }

      id = R.id.refund_money_process_password_request_title_text_view;
      TextView refundMoneyProcessPasswordRequestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyProcessPasswordRequestTitleTextView == null) {
        break missingId;
      }

      id = R.id.refund_money_process_password_verify_button;
      Button refundMoneyProcessPasswordVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyProcessPasswordVerifyButton == null) {
        break missingId;
      }

      id = R.id.refund_money_process_rfid_image_view;
      ImageView refundMoneyProcessRfidImageView = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyProcessRfidImageView == null) {
        break missingId;
      }

      id = R.id.refund_money_process_title_text_view;
      TextView refundMoneyProcessTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyProcessTitleTextView == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityRefundMoneyProcessBinding((ConstraintLayout) rootView,
          refundMoneyProcessPasswordButtonsLinearLayout, refundMoneyProcessPasswordEditText,
          refundMoneyProcessPasswordLabelTextView, refundMoneyProcessPasswordRequestLinearLayout,
          refundMoneyProcessPasswordRequestTitleTextView, refundMoneyProcessPasswordVerifyButton,
          refundMoneyProcessRfidImageView, refundMoneyProcessTitleTextView);
    }
    // Only a break reaches this line, leaving id on the failed lookup. Its resource name, such as
    // one ending in id/refund_money_process_password_edit_text, is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
