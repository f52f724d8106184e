/*
 * Binds the views of a user row layout: inflate builds R.layout.adapter_user_row and hands the
 * tree to bind, which looks up each of twelve required children by id. bind passes those children,
 * with the root cast to LinearLayout, to a private constructor that keeps them in final public
 * fields. A caller can also skip inflate and call bind on a tree it already has. If a required
 * child cannot be found, construction stops with a NullPointerException naming that id.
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

public final class AdapterUserRowBinding implements ViewBinding {
  /**
   * Root of the row as passed to bind; the cast to LinearLayout in bind makes a root of any other
   * view type fail there with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userAccountNumberLinearLayout;

  @NonNull
  public final ImageButton userAssociateCardImageButton;

  @NonNull
  public final CardView userCardView;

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
   * Private, so instances come only from bind, after every argument has been checked for null;
   * several arguments share a type, so the order here must match the call in bind, because a swap
   * would still compile and silently mix up fields.
   */
  private AdapterUserRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userAccountNumberLinearLayout,
      @NonNull ImageButton userAssociateCardImageButton, @NonNull CardView userCardView,
      @NonNull LinearLayout userContentLinearLayout, @NonNull TextView userUserNameTextView,
      @NonNull TextView userUserNameTitleTextView,
      @NonNull LinearLayout userUserRoleLinearLayout, @NonNull TextView userUserRoleTextView,
      @NonNull TextView userUserRoleTitleTextView,
      @NonNull LinearLayout userUserUsernameLinearLayout, @NonNull TextView userUserUsernameTextView,
      @NonNull TextView userUserUsernameTitleTextView) {
    this.rootView = rootView;
    this.userAccountNumberLinearLayout = userAccountNumberLinearLayout;
    this.userAssociateCardImageButton = userAssociateCardImageButton;
    this.userCardView = userCardView;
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
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: nothing is attached, and the inflater has no container
   * to build layout params for the row root.
   */
  @NonNull
  public static AdapterUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the row root itself rather than the
    // parent, which is what bind needs; attaching, when asked, is done by addView, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.adapter_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the row
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterUserRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Worked case: if user_card_view is absent, the first two lookups succeed and id is left at
    // R.id.user_card_view; the break then skips the nine later lookups and the constructor, and
    // the message names that one id, so only the first missing child is reported.
    missingId: {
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

      id = R.id.user_card_view;
      CardView userCardView = ViewBindings.findChildViewById(rootView, id);
      if (userCardView == null) {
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

      // Reached only when all twelve lookups found a view; rootView itself is not checked for null
      // here, only cast.
      return new AdapterUserRowBinding((LinearLayout) rootView, userAccountNumberLinearLayout,
          userAssociateCardImageButton, userCardView, userContentLinearLayout, userUserNameTextView,
          userUserNameTitleTextView, userUserRoleLinearLayout, userUserRoleTextView,
          userUserRoleTitleTextView, userUserUsernameLinearLayout, userUserUsernameTextView,
          userUserUsernameTitleTextView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; if the id
    // has no entry in the resources it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
