/*
 * Binds the adapter_recovery_card_row layout to typed references for its root LinearLayout and 12
 * named child views. inflate builds the view tree and hands its root to bind, which finds each
 * child once and passes them all to the private constructor. A caller can then reach every child
 * through a public final field without searching the tree again. bind throws as soon as one
 * required view is absent, so a binding exists only when every field could be filled.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class AdapterRecoveryCardRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it was given to
   * LinearLayout, so this is that same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView recoveryCardView;

  @NonNull
  public final LinearLayout userAccountNumberLinearLayout;

  @NonNull
  public final ImageButton userAssociateCardImageButton;

  @NonNull
  public final LinearLayout userContentLinearLayout;

  @NonNull
  public final TextView userUserNameTextView;

  @NonNull
  public final TextView userUserNameTitleTextView;

  @NonNull
  public final LinearLayout userUserRoleLinearLayout;

  @NonNull
  public final TextView userUserRoleTextView;

  @NonNull
  public final TextView userUserRoleTitleTextView;

  @NonNull
  public final LinearLayout userUserUsernameLinearLayout;

  @NonNull
  public final TextView userUserUsernameTextView;

  @NonNull
  public final TextView userUserUsernameTitleTextView;

  /**
   * Reached only from bind, after every lookup has returned non-null, so none of the fields below
   * is ever null and none changes for the life of the binding.
   */
  private AdapterRecoveryCardRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView recoveryCardView, @NonNull LinearLayout userAccountNumberLinearLayout,
      @NonNull ImageButton userAssociateCardImageButton,
      @NonNull LinearLayout userContentLinearLayout, @NonNull TextView userUserNameTextView,
      @NonNull TextView userUserNameTitleTextView,
      @NonNull LinearLayout userUserRoleLinearLayout, @NonNull TextView userUserRoleTextView,
      @NonNull TextView userUserRoleTitleTextView,
      @NonNull LinearLayout userUserUsernameLinearLayout,
      @NonNull TextView userUserUsernameTextView, @NonNull TextView userUserUsernameTitleTextView) {
    this.rootView = rootView;
    this.recoveryCardView = recoveryCardView;
    this.userAccountNumberLinearLayout = userAccountNumberLinearLayout;
    this.userAssociateCardImageButton = userAssociateCardImageButton;
    this.userContentLinearLayout = userContentLinearLayout;
    this.userUserNameTextView = userUserNameTextView;
    this.userUserNameTitleTextView = userUserNameTitleTextView;
    this.userUserRoleLinearLayout = userUserRoleLinearLayout;
    this.userUserRoleTextView = userUserRoleTextView;
    this.userUserRoleTitleTextView = userUserRoleTitleTextView;
    this.userUserUsernameLinearLayout = userUserUsernameLinearLayout;
    this.userUserUsernameTextView = userUserUsernameTextView;
    this.userUserUsernameTitleTextView = userUserUsernameTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view on every call, the one whose children fill the public fields.
    return rootView;
  }

  @NonNull
  public static AdapterRecoveryCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's own
    // layout_ attributes in the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecoveryCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that parent only supplies layout params; attaching is
    // done by hand below. This keeps the inflated root, not the parent, as the view passed to
    // bind.
    View root = inflater.inflate(R.layout.adapter_recovery_card_row, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecoveryCardRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the ID that was being looked up; the String named missingId later does not
    // clash with the label, as Java keeps labels and variables apart.
    missingId: {
      // Lookups run in alphabetical ID order. If both recovery_card_view and
      // user_content_linear_layout are missing, the error names only recovery_card_view.
      id = R.id.recovery_card_view;
      // findChildViewById searches only rootView's descendants; if the view found under this ID is
      // not a CardView, the assignment throws a ClassCastException instead of breaking to the
      // error.
      CardView recoveryCardView = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCardView == null) {
        break missingId;
      }

      id = R.id.user_account_number_linear_layout;
      LinearLayout userAccountNumberLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAccountNumberLinearLayout == null) {
        break missingId;
      }

      id = R.id.user_associate_card_image_button;
      ImageButton userAssociateCardImageButton = ViewBindings.findChildViewById(rootView, id);
      if (userAssociateCardImageButton == null) {
        break missingId;
      }

      id = R.id.user_content_linear_layout;
      LinearLayout userContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.user_user_name_text_view;
      TextView userUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userUserNameTextView == null) {
        break missingId;
      }

      id = R.id.user_user_name_title_text_view;
      TextView userUserNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userUserNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.user_user_role_linear_layout;
      LinearLayout userUserRoleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userUserRoleLinearLayout == null) {
        break missingId;
      }

      id = R.id.user_user_role_text_view;
      TextView userUserRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userUserRoleTextView == null) {
        break missingId;
      }

      id = R.id.user_user_role_title_text_view;
      TextView userUserRoleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userUserRoleTitleTextView == null) {
        break missingId;
      }

      id = R.id.user_user_username_linear_layout;
      LinearLayout userUserUsernameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userUserUsernameLinearLayout == null) {
        break missingId;
      }

      id = R.id.user_user_username_text_view;
      TextView userUserUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userUserUsernameTextView == null) {
        break missingId;
      }

      id = R.id.user_user_username_title_text_view;
      TextView userUserUsernameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userUserUsernameTitleTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException here, after all children were found.
      return new AdapterRecoveryCardRowBinding((LinearLayout) rootView, recoveryCardView,
          userAccountNumberLinearLayout, userAssociateCardImageButton, userContentLinearLayout,
          userUserNameTextView, userUserNameTitleTextView, userUserRoleLinearLayout,
          userUserRoleTextView, userUserRoleTitleTextView, userUserUsernameLinearLayout,
          userUserUsernameTextView, userUserUsernameTitleTextView);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // exact missing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
