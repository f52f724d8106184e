/*
 * Binds the change-shop dialog layout, rooted at a ConstraintLayout, to typed fields for its two
 * buttons, its header and description texts, a Spinner with the LinearLayout around it, and an
 * inner ConstraintLayout. Callers inflate through either overload, which hands the new root to
 * bind; bind can also be called directly on a tree inflated elsewhere. Lookups run in a fixed
 * order, and the first id not found aborts construction with a NullPointerException naming it.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class LayoutChangeShopDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alertChangeShopCancelButton;

  @NonNull
  public final ConstraintLayout alertChangeShopConstraintLayout;

  @NonNull
  public final TextView alertChangeShopContentDescriptionTextView;

  @NonNull
  public final TextView alertChangeShopHeaderTextView;

  @NonNull
  public final Button alertChangeShopOkButton;

  @NonNull
  public final Spinner alertChangeShopSpinner;

  @NonNull
  public final LinearLayout alertChangeShopSpinnerLinearLayout;

  @NonNull
  public final ConstraintLayout alertContentConstraintLayout;

  /**
   * Only bind reaches this constructor, after it has checked each looked-up view. The root is
   * passed twice, as rootView and as alertContentConstraintLayout.
   */
  private LayoutChangeShopDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alertChangeShopCancelButton,
      @NonNull ConstraintLayout alertChangeShopConstraintLayout,
      @NonNull TextView alertChangeShopContentDescriptionTextView,
      @NonNull TextView alertChangeShopHeaderTextView, @NonNull Button alertChangeShopOkButton,
      @NonNull Spinner alertChangeShopSpinner,
      @NonNull LinearLayout alertChangeShopSpinnerLinearLayout,
      @NonNull ConstraintLayout alertContentConstraintLayout) {
    this.rootView = rootView;
    this.alertChangeShopCancelButton = alertChangeShopCancelButton;
    this.alertChangeShopConstraintLayout = alertChangeShopConstraintLayout;
    this.alertChangeShopContentDescriptionTextView = alertChangeShopContentDescriptionTextView;
    this.alertChangeShopHeaderTextView = alertChangeShopHeaderTextView;
    this.alertChangeShopOkButton = alertChangeShopOkButton;
    this.alertChangeShopSpinner = alertChangeShopSpinner;
    this.alertChangeShopSpinnerLinearLayout = alertChangeShopSpinnerLinearLayout;
    this.alertContentConstraintLayout = alertContentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeShopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so placing the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the parent's LayoutParams type be used
    // for the root without adding it yet. The explicit addView below attaches it when asked, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_change_shop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeShopDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // A labeled block stands in for nested ifs: every null check breaks to the same error path. id
    // is reassigned before each lookup, so it names the missing view when control leaves the
    // block.
    missingId: {
      id = R.id.alert_change_shop_cancel_button;
      Button alertChangeShopCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (alertChangeShopCancelButton == null) {
        break missingId;
      }

      id = R.id.alert_change_shop_constraint_layout;
      ConstraintLayout alertChangeShopConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertChangeShopConstraintLayout == null) {
        break missingId;
      }

      id = R.id.alert_change_shop_content_description_text_view;
      TextView alertChangeShopContentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertChangeShopContentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alert_change_shop_header_text_view;
      TextView alertChangeShopHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertChangeShopHeaderTextView == null) {
        break missingId;
      }

      id = R.id.alert_change_shop_ok_button;
      Button alertChangeShopOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertChangeShopOkButton == null) {
        break missingId;
      }

      // The Spinner and its LinearLayout are looked up separately, so a layout that keeps the
      // spinner but drops its wrapper still fails at the wrapper's id.
      id = R.id.alert_change_shop_spinner;
      Spinner alertChangeShopSpinner = ViewBindings.findChildViewById(rootView, id);
      if (alertChangeShopSpinner == null) {
        break missingId;
      }

      id = R.id.alert_change_shop_spinner_linear_layout;
      LinearLayout alertChangeShopSpinnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertChangeShopSpinnerLinearLayout == null) {
        break missingId;
      }

      // The root is reused as this field rather than searched for. A root of any other class
      // throws ClassCastException here, before the constructor runs.
      ConstraintLayout alertContentConstraintLayout = (ConstraintLayout) rootView;

      return new LayoutChangeShopDialogBinding((ConstraintLayout) rootView,
          alertChangeShopCancelButton, alertChangeShopConstraintLayout,
          alertChangeShopContentDescriptionTextView, alertChangeShopHeaderTextView,
          alertChangeShopOkButton, alertChangeShopSpinner, alertChangeShopSpinnerLinearLayout,
          alertContentConstraintLayout);
    }
    // This is reached only through a break. For example, if alert_change_shop_spinner is absent,
    // id holds that value and the message ends with :id/alert_change_shop_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
