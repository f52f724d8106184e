/*
 * Connects the views of the activity_user_register layout to typed fields. Callers reach the
 * registration inputs, labels, role spinner, save button and nested toolbar without doing their
 * own id lookups. Instances come only from the static inflate or bind methods. inflate builds the
 * view tree from the layout resource and passes its root to bind, which looks up each required
 * child by id and hands them all to the private constructor. If the layout lacks any of these ids,
 * bind throws instead of returning a partial binding, so every field is non-null once an instance
 * exists.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qt.quickcardsterminalapp.R;

/**
 * Every field is final and set once by the private constructor, and no view is looked up again
 * afterwards. A binding therefore stays tied to the one view tree it was built from.
 */
public final class ActivityUserRegisterBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind passes this same object as
   * userRegisterConstraintLayout too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included toolbar as its own binding rather than a raw view, built from the view
   * found under R.id.include.
   */
  @NonNull
  public final ToolbarLayoutInternetBinding include;

  @NonNull
  public final ConstraintLayout userRegisterConstraintLayout;

  @NonNull
  public final LinearLayout userRegisterContentLinearLayout;

  @NonNull
  public final ScrollView userRegisterContentScrollView;

  @NonNull
  public final TextInputEditText userRegisterFullNameEditText;

  @NonNull
  public final TextView userRegisterFullNameLabelTextView;

  @NonNull
  public final TextInputLayout userRegisterFullNameTextInputLayout;

  @NonNull
  public final TextInputEditText userRegisterPasswordConfirmationEditText;

  @NonNull
  public final TextView userRegisterPasswordConfirmationLabelTextView;

  @NonNull
  public final TextInputLayout userRegisterPasswordConfirmationTextInputLayout;

  @NonNull
  public final TextInputEditText userRegisterPasswordEditText;

  @NonNull
  public final TextView userRegisterPasswordLabelTextView;

  @NonNull
  public final TextInputLayout userRegisterPasswordTextInputLayout;

  @NonNull
  public final Button userRegisterSaveBtn;

  @NonNull
  public final TextView userRegisterSelectRoleLabelTextView;

  @NonNull
  public final LinearLayout userRegisterSelectRoleLinearLayout;

  @NonNull
  public final Spinner userRegisterSelectRoleSpinner;

  @NonNull
  public final LinearLayout userRegisterTitleLinearLayout;

  @NonNull
  public final TextView userRegisterTitleTextView;

  @NonNull
  public final TextInputEditText userRegisterUserIdentificationEditText;

  @NonNull
  public final TextView userRegisterUserIdentificationHintTextView;

  @NonNull
  public final TextView userRegisterUserIdentificationLabelTextView;

  @NonNull
  public final TextInputLayout userRegisterUserIdentificationTextInputLayout;

  @NonNull
  public final TextInputEditText userRegisterUserPhoneEditText;

  @NonNull
  public final TextView userRegisterUserPhoneLabelTextView;

  @NonNull
  public final TextInputLayout userRegisterUserPhoneTextInputLayout;

  /**
   * Private, so bind is the only way to create an instance; it copies each argument into its field
   * and does no checks of its own, relying on bind to have rejected missing views.
   */
  private ActivityUserRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutInternetBinding include,
      @NonNull ConstraintLayout userRegisterConstraintLayout,
      @NonNull LinearLayout userRegisterContentLinearLayout,
      @NonNull ScrollView userRegisterContentScrollView,
      @NonNull TextInputEditText userRegisterFullNameEditText,
      @NonNull TextView userRegisterFullNameLabelTextView,
      @NonNull TextInputLayout userRegisterFullNameTextInputLayout,
      @NonNull TextInputEditText userRegisterPasswordConfirmationEditText,
      @NonNull TextView userRegisterPasswordConfirmationLabelTextView,
      @NonNull TextInputLayout userRegisterPasswordConfirmationTextInputLayout,
      @NonNull TextInputEditText userRegisterPasswordEditText,
      @NonNull TextView userRegisterPasswordLabelTextView,
      @NonNull TextInputLayout userRegisterPasswordTextInputLayout, @NonNull Button userRegisterSaveBtn,
      @NonNull TextView userRegisterSelectRoleLabelTextView,
      @NonNull LinearLayout userRegisterSelectRoleLinearLayout,
      @NonNull Spinner userRegisterSelectRoleSpinner,
      @NonNull LinearLayout userRegisterTitleLinearLayout,
      @NonNull TextView userRegisterTitleTextView,
      @NonNull TextInputEditText userRegisterUserIdentificationEditText,
      @NonNull TextView userRegisterUserIdentificationHintTextView,
      @NonNull TextView userRegisterUserIdentificationLabelTextView,
      @NonNull TextInputLayout userRegisterUserIdentificationTextInputLayout,
      @NonNull TextInputEditText userRegisterUserPhoneEditText,
      @NonNull TextView userRegisterUserPhoneLabelTextView,
      @NonNull TextInputLayout userRegisterUserPhoneTextInputLayout) {
    this.rootView = rootView;
    this.include = include;
    this.userRegisterConstraintLayout = userRegisterConstraintLayout;
    this.userRegisterContentLinearLayout = userRegisterContentLinearLayout;
    this.userRegisterContentScrollView = userRegisterContentScrollView;
    this.userRegisterFullNameEditText = userRegisterFullNameEditText;
    this.userRegisterFullNameLabelTextView = userRegisterFullNameLabelTextView;
    this.userRegisterFullNameTextInputLayout = userRegisterFullNameTextInputLayout;
    this.userRegisterPasswordConfirmationEditText = userRegisterPasswordConfirmationEditText;
    this.userRegisterPasswordConfirmationLabelTextView = userRegisterPasswordConfirmationLabelTextView;
    this.userRegisterPasswordConfirmationTextInputLayout = userRegisterPasswordConfirmationTextInputLayout;
    this.userRegisterPasswordEditText = userRegisterPasswordEditText;
    this.userRegisterPasswordLabelTextView = userRegisterPasswordLabelTextView;
    this.userRegisterPasswordTextInputLayout = userRegisterPasswordTextInputLayout;
    this.userRegisterSaveBtn = userRegisterSaveBtn;
    this.userRegisterSelectRoleLabelTextView = userRegisterSelectRoleLabelTextView;
    this.userRegisterSelectRoleLinearLayout = userRegisterSelectRoleLinearLayout;
    this.userRegisterSelectRoleSpinner = userRegisterSelectRoleSpinner;
    this.userRegisterTitleLinearLayout = userRegisterTitleLinearLayout;
    this.userRegisterTitleTextView = userRegisterTitleTextView;
    this.userRegisterUserIdentificationEditText = userRegisterUserIdentificationEditText;
    this.userRegisterUserIdentificationHintTextView = userRegisterUserIdentificationHintTextView;
    this.userRegisterUserIdentificationLabelTextView = userRegisterUserIdentificationLabelTextView;
    this.userRegisterUserIdentificationTextInputLayout = userRegisterUserIdentificationTextInputLayout;
    this.userRegisterUserPhoneEditText = userRegisterUserPhoneEditText;
    this.userRegisterUserPhoneLabelTextView = userRegisterUserPhoneLabelTextView;
    this.userRegisterUserPhoneTextInputLayout = userRegisterUserPhoneTextInputLayout;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root ConstraintLayout, the same object
   * on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflater then has no container to resolve the root's XML layout
   * parameters against, and the tree comes back unattached.
   */
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters suited to that container, while the
   * false flag stops it attaching. Attaching by hand afterwards means bind always receives the
   * layout's own root rather than the parent. When attachToParent is true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. Views are fetched in a fixed order and the
   * first absent one ends the search, so only that id is reported even when several are missing.
   * rootView must itself be a ConstraintLayout, because it is cast rather than looked up.
   */
  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each break skips the return and falls through to the error code below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested toolbar binding is built before the remaining lookups, so anything
      // ToolbarLayoutInternetBinding.bind throws propagates from here before the rest of this
      // layout is checked.
      ToolbarLayoutInternetBinding binding_include = ToolbarLayoutInternetBinding.bind(include);

      // No lookup: the root itself serves as this field, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout userRegisterConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.user_register_content_linear_layout;
      // findChildViewById is generic, so this assignment casts; a view carrying this id but of
      // another class throws ClassCastException rather than returning null.
      LinearLayout userRegisterContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.user_register_content_scroll_view;
      ScrollView userRegisterContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterContentScrollView == null) {
        break missingId;
      }

      id = R.id.user_register_full_name_edit_text;
      TextInputEditText userRegisterFullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterFullNameEditText == null) {
        break missingId;
      }

      id = R.id.user_register_full_name_label_text_view;
      TextView userRegisterFullNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterFullNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.user_register_full_name_text_input_layout;
      TextInputLayout userRegisterFullNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterFullNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_register_password_confirmation_edit_text;
      TextInputEditText userRegisterPasswordConfirmationEditText = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterPasswordConfirmationEditText == null) {
        break missingId;
      }

      id = R.id.user_register_password_confirmation_label_text_view;
      TextView userRegisterPasswordConfirmationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterPasswordConfirmationLabelTextView == null) {
        break missingId;
      }

      id = R.id.user_register_password_confirmation_text_input_layout;
      TextInputLayout userRegisterPasswordConfirmationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterPasswordConfirmationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_register_password_edit_text;
      TextInputEditText userRegisterPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterPasswordEditText == null) {
        break missingId;
      }

      id = R.id.user_register_password_label_text_view;
      TextView userRegisterPasswordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterPasswordLabelTextView == null) {
        break missingId;
      }

      id = R.id.user_register_password_text_input_layout;
      TextInputLayout userRegisterPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterPasswordTextInputLayout == null) {
        break missingId;
      }

      // Example: if the layout has no view with id user_register_save_btn, every earlier lookup
      // succeeds, id is left as R.id.user_register_save_btn, and the thrown message ends with that
      // name in package:id/user_register_save_btn form.
      id = R.id.user_register_save_btn;
      Button userRegisterSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterSaveBtn == null) {
        break missingId;
      }

      id = R.id.user_register_select_role_label_text_view;
      TextView userRegisterSelectRoleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterSelectRoleLabelTextView == null) {
        break missingId;
      }

      id = R.id.user_register_select_role_linear_layout;
      LinearLayout userRegisterSelectRoleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterSelectRoleLinearLayout == null) {
        break missingId;
      }

      id = R.id.user_register_select_role_spinner;
      Spinner userRegisterSelectRoleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterSelectRoleSpinner == null) {
        break missingId;
      }

      id = R.id.user_register_title_linear_layout;
      LinearLayout userRegisterTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.user_register_title_text_view;
      TextView userRegisterTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterTitleTextView == null) {
        break missingId;
      }

      id = R.id.user_register_user_identification_edit_text;
      TextInputEditText userRegisterUserIdentificationEditText = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterUserIdentificationEditText == null) {
        break missingId;
      }

      id = R.id.user_register_user_identification_hint_text_view;
      TextView userRegisterUserIdentificationHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterUserIdentificationHintTextView == null) {
        break missingId;
      }

      id = R.id.user_register_user_identification_label_text_view;
      TextView userRegisterUserIdentificationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterUserIdentificationLabelTextView == null) {
        break missingId;
      }

      id = R.id.user_register_user_identification_text_input_layout;
      TextInputLayout userRegisterUserIdentificationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterUserIdentificationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_register_user_phone_edit_text;
      TextInputEditText userRegisterUserPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterUserPhoneEditText == null) {
        break missingId;
      }

      id = R.id.user_register_user_phone_label_text_view;
      TextView userRegisterUserPhoneLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterUserPhoneLabelTextView == null) {
        break missingId;
      }

      id = R.id.user_register_user_phone_text_input_layout;
      TextInputLayout userRegisterUserPhoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterUserPhoneTextInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the repeated cast cannot fail because the same
      // cast already passed above. Arguments must follow the constructor's parameter order
      // exactly, since many neighbours share a type and a swap would still compile.
      return new ActivityUserRegisterBinding((ConstraintLayout) rootView, binding_include,
          userRegisterConstraintLayout, userRegisterContentLinearLayout,
          userRegisterContentScrollView, userRegisterFullNameEditText,
          userRegisterFullNameLabelTextView, userRegisterFullNameTextInputLayout,
          userRegisterPasswordConfirmationEditText, userRegisterPasswordConfirmationLabelTextView,
          userRegisterPasswordConfirmationTextInputLayout, userRegisterPasswordEditText,
          userRegisterPasswordLabelTextView, userRegisterPasswordTextInputLayout,
          userRegisterSaveBtn, userRegisterSelectRoleLabelTextView,
          userRegisterSelectRoleLinearLayout, userRegisterSelectRoleSpinner,
          userRegisterTitleLinearLayout, userRegisterTitleTextView,
          userRegisterUserIdentificationEditText, userRegisterUserIdentificationHintTextView,
          userRegisterUserIdentificationLabelTextView,
          userRegisterUserIdentificationTextInputLayout, userRegisterUserPhoneEditText,
          userRegisterUserPhoneLabelTextView, userRegisterUserPhoneTextInputLayout);
    }
    // Turns the failing integer id into its full resource name for the message; the local reuses
    // the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends bind here, so no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
