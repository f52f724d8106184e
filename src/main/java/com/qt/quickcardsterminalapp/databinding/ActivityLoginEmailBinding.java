/*
 * Binds the email sign-in screen's layout to typed view references. inflate builds the view tree
 * from activity_login_email and passes its root to bind. bind finds each required child by id,
 * wraps the included toolbar in its own binding, and hands all of them to the private constructor.
 * A caller either inflates and then shows getRoot(), or calls bind on a tree that already exists.
 * Since bind is the only way to construct a binding, every returned binding has all fields set,
 * and a tree missing a required id throws instead of giving a partial binding.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class ActivityLoginEmailBinding implements ViewBinding {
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
  public final EditText signInEmailEditText;

  @NonNull
  public final LinearLayout signInFooterLinearLayout;

  @NonNull
  public final TextView signInFooterPoliticsLinkTextView;

  @NonNull
  public final TextView signInFooterTermsLinkTextView;

  @NonNull
  public final Button signInNextButton;

  @NonNull
  public final TextView signInOTextView;

  @NonNull
  public final Button signInRegisterButton;

  @NonNull
  public final LinearLayout signInRegisterContentLinearLayout;

  @NonNull
  public final TextView signInTitleTextView;

  @NonNull
  public final ImageView signInWifiIconImageView;

  @NonNull
  public final TextView signInWifiIconTextView;

  /**
   * Private, so bind is the only way in, and it rejects every null first; the parameter order must
   * match the call at the end of bind.
   */
  private ActivityLoginEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutInternetBinding include, @NonNull ImageView logoQuickCardsImageView,
      @NonNull LinearLayout logoQuickCardsLinearLayout,
      @NonNull LinearLayout signInContentLinearLayout, @NonNull EditText signInEmailEditText,
      @NonNull LinearLayout signInFooterLinearLayout,
      @NonNull TextView signInFooterPoliticsLinkTextView,
      @NonNull TextView signInFooterTermsLinkTextView, @NonNull Button signInNextButton,
      @NonNull TextView signInOTextView, @NonNull Button signInRegisterButton,
      @NonNull LinearLayout signInRegisterContentLinearLayout,
      @NonNull TextView signInTitleTextView, @NonNull ImageView signInWifiIconImageView,
      @NonNull TextView signInWifiIconTextView) {
    this.rootView = rootView;
    this.include = include;
    this.logoQuickCardsImageView = logoQuickCardsImageView;
    this.logoQuickCardsLinearLayout = logoQuickCardsLinearLayout;
    this.signInContentLinearLayout = signInContentLinearLayout;
    this.signInEmailEditText = signInEmailEditText;
    this.signInFooterLinearLayout = signInFooterLinearLayout;
    this.signInFooterPoliticsLinkTextView = signInFooterPoliticsLinkTextView;
    this.signInFooterTermsLinkTextView = signInFooterTermsLinkTextView;
    this.signInNextButton = signInNextButton;
    this.signInOTextView = signInOTextView;
    this.signInRegisterButton = signInRegisterButton;
    this.signInRegisterContentLinearLayout = signInRegisterContentLinearLayout;
    this.signInTitleTextView = signInTitleTextView;
    this.signInWifiIconImageView = signInWifiIconImageView;
    this.signInWifiIconTextView = signInWifiIconTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters; attaching
    // separately below keeps root as the layout's own root rather than the parent, which inflate
    // would return if it attached.
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed. Example:
    // if sign_in_email_edit_text is absent, the first four lookups succeed and id is left at
    // R.id.sign_in_email_edit_text, so the message names that entry.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar's own child lookups are done by ToolbarLayoutInternetBinding; anything that
      // call throws passes straight out of this method.
      ToolbarLayoutInternetBinding binding_include = ToolbarLayoutInternetBinding.bind(include);

      id = R.id.logo_quick_cards_image_view;
      // findChildViewById returns the type the variable asks for, so a view with this id but
      // another class fails here with ClassCastException, not with the missing-view message.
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

      id = R.id.sign_in_email_edit_text;
      EditText signInEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (signInEmailEditText == null) {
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

      id = R.id.sign_in_next_button;
      Button signInNextButton = ViewBindings.findChildViewById(rootView, id);
      if (signInNextButton == null) {
        break missingId;
      }

      id = R.id.sign_in_o_text_view;
      TextView signInOTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInOTextView == null) {
        break missingId;
      }

      id = R.id.sign_in_register_button;
      Button signInRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (signInRegisterButton == null) {
        break missingId;
      }

      id = R.id.sign_in_register_content_linear_layout;
      LinearLayout signInRegisterContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInRegisterContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_title_text_view;
      TextView signInTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTitleTextView == null) {
        break missingId;
      }

      id = R.id.sign_in_wifi_icon_image_view;
      ImageView signInWifiIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (signInWifiIconImageView == null) {
        break missingId;
      }

      id = R.id.sign_in_wifi_icon_text_view;
      TextView signInWifiIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInWifiIconTextView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a ConstraintLayout fails at
      // this cast with ClassCastException.
      return new ActivityLoginEmailBinding((ConstraintLayout) rootView, binding_include,
          logoQuickCardsImageView, logoQuickCardsLinearLayout, signInContentLinearLayout,
          signInEmailEditText, signInFooterLinearLayout, signInFooterPoliticsLinkTextView,
          signInFooterTermsLinkTextView, signInNextButton, signInOTextView, signInRegisterButton,
          signInRegisterContentLinearLayout, signInTitleTextView, signInWifiIconImageView,
          signInWifiIconTextView);
    }
    // getResourceName gives the package:type/entry form of the id, for example
    // com.qt.quickcardsterminalapp:id/sign_in_email_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
