/*
 * Binds the fragment_recover_card layout, whose root is a ConstraintLayout, to seven typed view
 * fields. Callers either use an inflate overload, which hands the new tree to bind, or call bind
 * on a tree they already have. Both routes end in the same id checks. An instance exists only when
 * all seven views were found, and its fields never change afterwards.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Implements ViewBinding; unlike the FrameLayout-rooted bindings, getRoot here is typed as
 * ConstraintLayout, matching this layout's root.
 */
public final class FragmentRecoverCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardCreationContentLinearLayout;

  @NonNull
  public final ImageView recoveryCardBringCardImageView;

  @NonNull
  public final LinearLayout recoveryCardBringCardLinearLayout;

  @NonNull
  public final TextView recoveryCardBringCardTextView;

  @NonNull
  public final TextView recoveryCardInformationMessage;

  @NonNull
  public final ImageView recoveryCardRfidHandLectorImageView;

  @NonNull
  public final TextView recoveryCardTerminalNameLabelTextView;

  /**
   * Private, so the seven views can only arrive here after bind has confirmed each one exists.
   */
  private FragmentRecoverCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardCreationContentLinearLayout,
      @NonNull ImageView recoveryCardBringCardImageView,
      @NonNull LinearLayout recoveryCardBringCardLinearLayout,
      @NonNull TextView recoveryCardBringCardTextView,
      @NonNull TextView recoveryCardInformationMessage,
      @NonNull ImageView recoveryCardRfidHandLectorImageView,
      @NonNull TextView recoveryCardTerminalNameLabelTextView) {
    this.rootView = rootView;
    this.cardCreationContentLinearLayout = cardCreationContentLinearLayout;
    this.recoveryCardBringCardImageView = recoveryCardBringCardImageView;
    this.recoveryCardBringCardLinearLayout = recoveryCardBringCardLinearLayout;
    this.recoveryCardBringCardTextView = recoveryCardBringCardTextView;
    this.recoveryCardInformationMessage = recoveryCardInformationMessage;
    this.recoveryCardRfidHandLectorImageView = recoveryCardRfidHandLectorImageView;
    this.recoveryCardTerminalNameLabelTextView = recoveryCardTerminalNameLabelTextView;
  }

  /**
   * Returns the stored root object itself, so callers can attach or modify it and see those
   * changes in the bound views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving placement of getRoot to the caller.
   */
  @NonNull
  public static FragmentRecoverCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentRecoverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the view is not added during inflation; the explicit addView
    // below is the only attaching step.
    View root = inflater.inflate(R.layout.fragment_recover_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids in the written order, starting with card_creation_content_linear_layout,
   * and stops at the first absent view so its id alone is reported.
   */
  @NonNull
  public static FragmentRecoverCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.card_creation_content_linear_layout;
      LinearLayout cardCreationContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.recovery_card_bring_card_image_view;
      ImageView recoveryCardBringCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCardBringCardImageView == null) {
        break missingId;
      }

      id = R.id.recovery_card_bring_card_linear_layout;
      LinearLayout recoveryCardBringCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCardBringCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.recovery_card_bring_card_text_view;
      TextView recoveryCardBringCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCardBringCardTextView == null) {
        break missingId;
      }

      id = R.id.recovery_card_information_message;
      TextView recoveryCardInformationMessage = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCardInformationMessage == null) {
        break missingId;
      }

      id = R.id.recovery_card_rfid_hand_lector_image_view;
      ImageView recoveryCardRfidHandLectorImageView = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCardRfidHandLectorImageView == null) {
        break missingId;
      }

      id = R.id.recovery_card_terminal_name_label_text_view;
      TextView recoveryCardTerminalNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCardTerminalNameLabelTextView == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the cast expects the tree's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentRecoverCardBinding((ConstraintLayout) rootView,
          cardCreationContentLinearLayout, recoveryCardBringCardImageView,
          recoveryCardBringCardLinearLayout, recoveryCardBringCardTextView,
          recoveryCardInformationMessage, recoveryCardRfidHandLectorImageView,
          recoveryCardTerminalNameLabelTextView);
    }
    // Turns the failing id into its resource name for the error text; an id these resources do not
    // know makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
