/*
 * Binds the views of the activity_assign_card_password layout to typed final fields, so an
 * activity can reach them without its own lookups. Either inflate overload creates the layout and
 * hands it to bind. bind finds every required child by ID and builds the binding only when all of
 * them are present. A missing child stops the lookup at the first absent ID and raises a
 * NullPointerException naming that resource, so a layout edit that removes or renames any of these
 * views fails on first inflation.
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

/**
 * VIEW BINDING para la vista correspondiente a la actividad que permite asignarle una clave específica
 * a una tarjeta cliente.
 */
public final class ActivityAssignCardPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * assignCardPasswordConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout assignCardPasswordConstraintLayout;

  @NonNull
  public final LinearLayout assignCardPasswordContentLinearLayout;

  @NonNull
  public final TextView assignCardPasswordInformationMessage;

  @NonNull
  public final ImageView assignCardPasswordPadlockImageView;

  @NonNull
  public final TextInputEditText assignCardPasswordPasswordConfirmationEditText;

  @NonNull
  public final TextView assignCardPasswordPasswordConfirmationLabelTextView;

  @NonNull
  public final TextInputEditText assignCardPasswordPasswordEditText;

  @NonNull
  public final TextView assignCardPasswordPasswordLabelTextView;

  @NonNull
  public final Button assignCardPasswordSavePasswordButton;

  @NonNull
  public final TextView assignCardPasswordTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAssignCardPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assignCardPasswordConstraintLayout,
      @NonNull LinearLayout assignCardPasswordContentLinearLayout,
      @NonNull TextView assignCardPasswordInformationMessage,
      @NonNull ImageView assignCardPasswordPadlockImageView,
      @NonNull TextInputEditText assignCardPasswordPasswordConfirmationEditText,
      @NonNull TextView assignCardPasswordPasswordConfirmationLabelTextView,
      @NonNull TextInputEditText assignCardPasswordPasswordEditText,
      @NonNull TextView assignCardPasswordPasswordLabelTextView,
      @NonNull Button assignCardPasswordSavePasswordButton,
      @NonNull TextView assignCardPasswordTitleTextView) {
    this.rootView = rootView;
    this.assignCardPasswordConstraintLayout = assignCardPasswordConstraintLayout;
    this.assignCardPasswordContentLinearLayout = assignCardPasswordContentLinearLayout;
    this.assignCardPasswordInformationMessage = assignCardPasswordInformationMessage;
    this.assignCardPasswordPadlockImageView = assignCardPasswordPadlockImageView;
    this.assignCardPasswordPasswordConfirmationEditText = assignCardPasswordPasswordConfirmationEditText;
    this.assignCardPasswordPasswordConfirmationLabelTextView = assignCardPasswordPasswordConfirmationLabelTextView;
    this.assignCardPasswordPasswordEditText = assignCardPasswordPasswordEditText;
    this.assignCardPasswordPasswordLabelTextView = assignCardPasswordPasswordLabelTextView;
    this.assignCardPasswordSavePasswordButton = assignCardPasswordSavePasswordButton;
    this.assignCardPasswordTitleTextView = assignCardPasswordTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignCardPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignCardPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false and attaching is done by hand below, so the
    // inflated root is what gets bound. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_assign_card_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignCardPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this labelled
    // block with id still holding the ID that failed, and the code after the block turns that ID
    // into a readable name.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout assignCardPasswordConstraintLayout = (ConstraintLayout) rootView;

      // Children are checked in this fixed order, so when several are missing only the first in
      // the sequence is reported.
      id = R.id.assign_card_password_content_linear_layout;
      LinearLayout assignCardPasswordContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignCardPasswordContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.assign_card_password_information_message;
      TextView assignCardPasswordInformationMessage = ViewBindings.findChildViewById(rootView, id);
      if (assignCardPasswordInformationMessage == null) {
        break missingId;
      }

      id = R.id.assign_card_password_padlock_image_view;
      ImageView assignCardPasswordPadlockImageView = ViewBindings.findChildViewById(rootView, id);
      if (assignCardPasswordPadlockImageView == null) {
        break missingId;
      }

      id = R.id.assign_card_password_password_confirmation_edit_text;
      TextInputEditText assignCardPasswordPasswordConfirmationEditText = ViewBindings.findChildViewById(rootView, id);
      if (assignCardPasswordPasswordConfirmationEditText == null) {
        break missingId;
      }

      id = R.id.assign_card_password_password_confirmation_label_text_view;
      TextView assignCardPasswordPasswordConfirmationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (assignCardPasswordPasswordConfirmationLabelTextView == null) {
        break missingId;
      }

      id = R.id.assign_card_password_password_edit_text;
      TextInputEditText assignCardPasswordPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (assignCardPasswordPasswordEditText == null) {
        break missingId;
      }

      id = R.id.assign_card_password_password_label_text_view;
      TextView assignCardPasswordPasswordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (assignCardPasswordPasswordLabelTextView == null) {
        break missingId;
      }

      id = R.id.assign_card_password_save_password_button;
      Button assignCardPasswordSavePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (assignCardPasswordSavePasswordButton == null) {
        break missingId;
      }

      id = R.id.assign_card_password_title_text_view;
      TextView assignCardPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (assignCardPasswordTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded. The root is passed twice: once as
      // rootView and once as the screen's constraint layout field.
      return new ActivityAssignCardPasswordBinding((ConstraintLayout) rootView,
          assignCardPasswordConstraintLayout, assignCardPasswordContentLinearLayout,
          assignCardPasswordInformationMessage, assignCardPasswordPadlockImageView,
          assignCardPasswordPasswordConfirmationEditText,
          assignCardPasswordPasswordConfirmationLabelTextView, assignCardPasswordPasswordEditText,
          assignCardPasswordPasswordLabelTextView, assignCardPasswordSavePasswordButton,
          assignCardPasswordTitleTextView);
    }
    // getResourceName yields the full name in the form package:id/entry. For example, an absent
    // title view reports its id/assign_card_password_title_text_view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
