/*
 * Binds the password sign-in screen's layout to typed view references. inflate builds the tree
 * from activity_login_password and hands its root to bind. bind resolves every required child by
 * id, wraps the included toolbar in its own binding, and passes everything to the private
 * constructor. Construction goes only through bind, so a returned binding never has a null field.
 * A layout missing any listed id throws a NullPointerException that names the first id not found.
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
import com.google.android.material.textfield.TextInputLayout;
import com.qt.quickcardsterminalapp.R;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutInternetBinding include;

  @NonNull
  public final ImageView logoQuickCardsImageView;

  @NonNull
  public final LinearLayout logoQuickCardsLinearLayout;

  @NonNull
  public final LinearLayout signInContentLinearLayout;

  @NonNull
  public final LinearLayout signInFooterLinearLayout;

  @NonNull
  public final TextView signInFooterPoliticsLinkTextView;

  @NonNull
  public final TextView signInFooterTermsLinkTextView;

  @NonNull
  public final Button signInLoginButton;

  @NonNull
  public final TextInputEditText signInPasswordEditText;

  @NonNull
  public final TextInputLayout signInPasswordTextInputLayout;

  @NonNull
  public final TextView signInRecoveryPasswordLink;

  @NonNull
  public final TextView signInTitleTextView;

  /**
   * Private so that bind, after checking each view, is the only caller; the argument order there
   * must line up with these parameters.
   */
  private ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutInternetBinding include, @NonNull ImageView logoQuickCardsImageView,
      @NonNull LinearLayout logoQuickCardsLinearLayout,
      @NonNull LinearLayout signInContentLinearLayout,
      @NonNull LinearLayout signInFooterLinearLayout,
      @NonNull TextView signInFooterPoliticsLinkTextView,
      @NonNull TextView signInFooterTermsLinkTextView, @NonNull Button signInLoginButton,
      @NonNull TextInputEditText signInPasswordEditText,
      @NonNull TextInputLayout signInPasswordTextInputLayout,
      @NonNull TextView signInRecoveryPasswordLink, @NonNull TextView signInTitleTextView) {
    this.rootView = rootView;
    this.include = include;
    this.logoQuickCardsImageView = logoQuickCardsImageView;
    this.logoQuickCardsLinearLayout = logoQuickCardsLinearLayout;
    this.signInContentLinearLayout = signInContentLinearLayout;
    this.signInFooterLinearLayout = signInFooterLinearLayout;
    this.signInFooterPoliticsLinkTextView = signInFooterPoliticsLinkTextView;
    this.signInFooterTermsLinkTextView = signInFooterTermsLinkTextView;
    this.signInLoginButton = signInLoginButton;
    this.signInPasswordEditText = signInPasswordEditText;
    this.signInPasswordTextInputLayout = signInPasswordTextInputLayout;
    this.signInRecoveryPasswordLink = signInRecoveryPasswordLink;
    this.signInTitleTextView = signInTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's declared layout parameters are dropped and the view
    // is left unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root, not parent;
    // parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the failed one. Example: with
    // sign_in_login_button absent, the seven lookups before it succeed, id stays
    // R.id.sign_in_login_button, and the message ends with its resource name.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any failure inside the toolbar binding's own lookups propagates unchanged from here.
      ToolbarLayoutInternetBinding binding_include = ToolbarLayoutInternetBinding.bind(include);

      id = R.id.logo_quick_cards_image_view;
      ImageView logoQuickCardsImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoQuickCardsImageView == null) {
        break missingId;
      }

      id = R.id.logo_quick_cards_linear_layout;
      LinearLayout logoQuickCardsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoQuickCardsLinearLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_content_linear_layout;
      LinearLayout signInContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_footer_linear_layout;
      LinearLayout signInFooterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInFooterLinearLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_footer_politics_link_text_view;
      TextView signInFooterPoliticsLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInFooterPoliticsLinkTextView == null) {
        break missingId;
      }

      id = R.id.sign_in_footer_terms_link_text_view;
      TextView signInFooterTermsLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInFooterTermsLinkTextView == null) {
        break missingId;
      }

      id = R.id.sign_in_login_button;
      Button signInLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (signInLoginButton == null) {
        break missingId;
      }

      id = R.id.sign_in_password_edit_text;
      // The variable's type drives the generic return, so a view with this id that is not a
      // TextInputEditText throws ClassCastException here, not the missing-view exception.
      TextInputEditText signInPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordEditText == null) {
        break missingId;
      }

      id = R.id.sign_in_password_text_input_layout;
      TextInputLayout signInPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_recovery_password_link;
      TextView signInRecoveryPasswordLink = ViewBindings.findChildViewById(rootView, id);
      if (signInRecoveryPasswordLink == null) {
        break missingId;
      }

      id = R.id.sign_in_title_text_view;
      TextView signInTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTitleTextView == null) {
        break missingId;
      }

      // Only reached once all twelve child lookups succeeded; casting the root to ConstraintLayout
      // is the single check made on the root itself.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, binding_include,
          logoQuickCardsImageView, logoQuickCardsLinearLayout, signInContentLinearLayout,
          signInFooterLinearLayout, signInFooterPoliticsLinkTextView,
          signInFooterTermsLinkTextView, signInLoginButton, signInPasswordEditText,
          signInPasswordTextInputLayout, signInRecoveryPasswordLink, signInTitleTextView);
    }
    // The id is turned into its full package:type/entry name so the message points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
