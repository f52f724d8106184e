/*
 * Wraps the select-recharge-information layout, whose root is a ConstraintLayout, in one object
 * that holds fifteen typed view references and a nested ToolbarLayoutInternetBinding for the view
 * with id include. inflate builds the layout and always passes its root to bind, and bind can also
 * be called on an existing tree. bind finds the include first and wraps it through
 * ToolbarLayoutInternetBinding.bind, then looks up the other views in a fixed order. It stops at
 * the first missing view and throws with that view's resource name. Only after every lookup
 * succeeds is the root cast and the private constructor called.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class ActivitySelectRechargeInformationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding made from the view with id include, not that view itself. No field
   * here keeps the raw include view.
   */
  @NonNull
  public final ToolbarLayoutInternetBinding include;

  /**
   * Like every public view field here, this is set once in the constructor and is never null,
   * because bind checks each view before construction.
   */
  @NonNull
  public final TextView selectRechargeInformationAmountToRechargeTextView;

  @NonNull
  public final LinearLayout selectRechargeInformationButtonsLinearLayout;

  @NonNull
  public final Button selectRechargeInformationCancelRechargeButton;

  @NonNull
  public final Button selectRechargeInformationConfirmRechargeButton;

  @NonNull
  public final LinearLayout selectRechargeInformationContentLinearLayout;

  /**
   * The views inside this scroll view are still found directly from the root, because the lookups
   * in bind search the whole tree below it.
   */
  @NonNull
  public final ScrollView selectRechargeInformationContentScrollView;

  @NonNull
  public final EditText selectRechargeInformationDescriptionEditText;

  @NonNull
  public final TextView selectRechargeInformationDescriptionTitleTextView;

  @NonNull
  public final ImageView selectRechargeInformationImageView;

  @NonNull
  public final LinearLayout selectRechargeInformationInformationContentLinearLayout;

  @NonNull
  public final LinearLayout selectRechargeInformationPaymentMethodTypeLinearLayout;

  @NonNull
  public final Spinner selectRechargeInformationPaymentMethodTypeSpinner;

  @NonNull
  public final TextView selectRechargeInformationSelectPaymentMethodTitleTextView;

  @NonNull
  public final TextView selectRechargeInformationTitleTextView;

  @NonNull
  public final LinearLayout selectRechargeInformationValueLinearLayout;

  /**
   * Private, so instances come only from bind, after each view has been found and the include has
   * been wrapped.
   */
  private ActivitySelectRechargeInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutInternetBinding include,
      @NonNull TextView selectRechargeInformationAmountToRechargeTextView,
      @NonNull LinearLayout selectRechargeInformationButtonsLinearLayout,
      @NonNull Button selectRechargeInformationCancelRechargeButton,
      @NonNull Button selectRechargeInformationConfirmRechargeButton,
      @NonNull LinearLayout selectRechargeInformationContentLinearLayout,
      @NonNull ScrollView selectRechargeInformationContentScrollView,
      @NonNull EditText selectRechargeInformationDescriptionEditText,
      @NonNull TextView selectRechargeInformationDescriptionTitleTextView,
      @NonNull ImageView selectRechargeInformationImageView,
      @NonNull LinearLayout selectRechargeInformationInformationContentLinearLayout,
      @NonNull LinearLayout selectRechargeInformationPaymentMethodTypeLinearLayout,
      @NonNull Spinner selectRechargeInformationPaymentMethodTypeSpinner,
      @NonNull TextView selectRechargeInformationSelectPaymentMethodTitleTextView,
      @NonNull TextView selectRechargeInformationTitleTextView,
      @NonNull LinearLayout selectRechargeInformationValueLinearLayout) {
    this.rootView = rootView;
    this.include = include;
    this.selectRechargeInformationAmountToRechargeTextView = selectRechargeInformationAmountToRechargeTextView;
    this.selectRechargeInformationButtonsLinearLayout = selectRechargeInformationButtonsLinearLayout;
    this.selectRechargeInformationCancelRechargeButton = selectRechargeInformationCancelRechargeButton;
    this.selectRechargeInformationConfirmRechargeButton = selectRechargeInformationConfirmRechargeButton;
    this.selectRechargeInformationContentLinearLayout = selectRechargeInformationContentLinearLayout;
    this.selectRechargeInformationContentScrollView = selectRechargeInformationContentScrollView;
    this.selectRechargeInformationDescriptionEditText = selectRechargeInformationDescriptionEditText;
    this.selectRechargeInformationDescriptionTitleTextView = selectRechargeInformationDescriptionTitleTextView;
    this.selectRechargeInformationImageView = selectRechargeInformationImageView;
    this.selectRechargeInformationInformationContentLinearLayout = selectRechargeInformationInformationContentLinearLayout;
    this.selectRechargeInformationPaymentMethodTypeLinearLayout = selectRechargeInformationPaymentMethodTypeLinearLayout;
    this.selectRechargeInformationPaymentMethodTypeSpinner = selectRechargeInformationPaymentMethodTypeSpinner;
    this.selectRechargeInformationSelectPaymentMethodTitleTextView = selectRechargeInformationSelectPaymentMethodTitleTextView;
    this.selectRechargeInformationTitleTextView = selectRechargeInformationTitleTextView;
    this.selectRechargeInformationValueLinearLayout = selectRechargeInformationValueLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast, which is the view to attach or show for
    // this layout.
    return rootView;
  }

  @NonNull
  public static ActivitySelectRechargeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRechargeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. With true, the inflater would return the parent rather
    // than the inflated root that bind needs. The parent is still passed so that its layout params
    // are applied.
    View root = inflater.inflate(R.layout.activity_select_recharge_information, parent, false);
    // Attaching is done by hand. attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRechargeInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before each lookup, so a break carries the id of the first view not found.
    // Views later in the order are never checked once one is missing.
    missingId: {
      id = R.id.include;
      // Looked up as a plain View, because only its presence is checked here. Typed access comes
      // from the nested binding built next.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapped right after the presence check. If ToolbarLayoutInternetBinding.bind throws, that
      // exception leaves this method directly and does not go through the missingId path below.
      ToolbarLayoutInternetBinding binding_include = ToolbarLayoutInternetBinding.bind(include);

      id = R.id.select_recharge_information_amount_to_recharge_text_view;
      // From here on each view is found by its own id in the root's tree, whether or not it sits
      // inside the scroll view or the linear layouts.
      TextView selectRechargeInformationAmountToRechargeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationAmountToRechargeTextView == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_buttons_linear_layout;
      LinearLayout selectRechargeInformationButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_cancel_recharge_button;
      Button selectRechargeInformationCancelRechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationCancelRechargeButton == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_confirm_recharge_button;
      Button selectRechargeInformationConfirmRechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationConfirmRechargeButton == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_content_linear_layout;
      LinearLayout selectRechargeInformationContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_content_scroll_view;
      ScrollView selectRechargeInformationContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationContentScrollView == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_description_edit_text;
      // Example: if the description edit text is missing, the include and the six views before it
      // are found. id then holds R.id.select_recharge_information_description_edit_text, and the
      // message ends with package:id/select_recharge_information_description_edit_text.
      EditText selectRechargeInformationDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_description_title_text_view;
      TextView selectRechargeInformationDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationDescriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_image_view;
      ImageView selectRechargeInformationImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationImageView == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_information_content_linear_layout;
      LinearLayout selectRechargeInformationInformationContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationInformationContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_payment_method_type_linear_layout;
      LinearLayout selectRechargeInformationPaymentMethodTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationPaymentMethodTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_payment_method_type_spinner;
      // A Spinner lookup that finds a view of another type under this id would fail with
      // ClassCastException rather than the missing-view message.
      Spinner selectRechargeInformationPaymentMethodTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationPaymentMethodTypeSpinner == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_select_payment_method_title_text_view;
      TextView selectRechargeInformationSelectPaymentMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationSelectPaymentMethodTitleTextView == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_title_text_view;
      TextView selectRechargeInformationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationTitleTextView == null) {
        break missingId;
      }

      id = R.id.select_recharge_information_value_linear_layout;
      LinearLayout selectRechargeInformationValueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeInformationValueLinearLayout == null) {
        break missingId;
      }

      // Reached only when the include and all fifteen views are found. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySelectRechargeInformationBinding((ConstraintLayout) rootView,
          binding_include, selectRechargeInformationAmountToRechargeTextView,
          selectRechargeInformationButtonsLinearLayout,
          selectRechargeInformationCancelRechargeButton,
          selectRechargeInformationConfirmRechargeButton,
          selectRechargeInformationContentLinearLayout,
          selectRechargeInformationContentScrollView,
          selectRechargeInformationDescriptionEditText,
          selectRechargeInformationDescriptionTitleTextView,
          selectRechargeInformationImageView,
          selectRechargeInformationInformationContentLinearLayout,
          selectRechargeInformationPaymentMethodTypeLinearLayout,
          selectRechargeInformationPaymentMethodTypeSpinner,
          selectRechargeInformationSelectPaymentMethodTitleTextView,
          selectRechargeInformationTitleTextView,
          selectRechargeInformationValueLinearLayout);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Callers of either inflate method see
    // it too, because both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
