/*
 * Binds the views of the card creation layout: inflate builds R.layout.fragment_card_creation and
 * passes it to bind. bind looks up thirteen required children by id, casts the root to
 * ConstraintLayout and hands everything to a private constructor that keeps them in final public
 * fields. The children are two Spinners, a SwitchCompat, two ImageViews, four TextViews and four
 * LinearLayouts, all fixed once bind returns. bind can be used on its own for a tree inflated
 * elsewhere. If any child is missing, bind stops at the first one and throws a
 * NullPointerException naming its id.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class FragmentCardCreationBinding implements ViewBinding {
  /**
   * The root as cast in bind; getRoot returns it typed as ConstraintLayout, so callers need no
   * cast of their own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardCreationBringCardImageView;

  @NonNull
  public final LinearLayout cardCreationBringCardLinearLayout;

  @NonNull
  public final TextView cardCreationBringCardTextView;

  @NonNull
  public final TextView cardCreationCardTypeLabelTextView;

  @NonNull
  public final Spinner cardCreationCardTypeSpinner;

  @NonNull
  public final LinearLayout cardCreationCardTypeSpinnerLinearLayout;

  @NonNull
  public final LinearLayout cardCreationContentLinearLayout;

  @NonNull
  public final TextView cardCreationEventLabelTextView;

  @NonNull
  public final Spinner cardCreationEventSpinner;

  @NonNull
  public final LinearLayout cardCreationEventSpinnerLinearLayout;

  @NonNull
  public final SwitchCompat cardCreationPrepaidCardSwitch;

  @NonNull
  public final ImageView cardCreationRfidHandLectorImageView;

  @NonNull
  public final TextView cardCreationTerminalNameLabelTextView;

  /**
   * Private, so instances come only from bind; with four TextViews, four LinearLayouts, two
   * ImageViews and two Spinners in the list, a reordering here or in bind would still compile and
   * silently swap fields.
   */
  private FragmentCardCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardCreationBringCardImageView,
      @NonNull LinearLayout cardCreationBringCardLinearLayout,
      @NonNull TextView cardCreationBringCardTextView,
      @NonNull TextView cardCreationCardTypeLabelTextView,
      @NonNull Spinner cardCreationCardTypeSpinner,
      @NonNull LinearLayout cardCreationCardTypeSpinnerLinearLayout,
      @NonNull LinearLayout cardCreationContentLinearLayout,
      @NonNull TextView cardCreationEventLabelTextView, @NonNull Spinner cardCreationEventSpinner,
      @NonNull LinearLayout cardCreationEventSpinnerLinearLayout,
      @NonNull SwitchCompat cardCreationPrepaidCardSwitch,
      @NonNull ImageView cardCreationRfidHandLectorImageView,
      @NonNull TextView cardCreationTerminalNameLabelTextView) {
    this.rootView = rootView;
    this.cardCreationBringCardImageView = cardCreationBringCardImageView;
    this.cardCreationBringCardLinearLayout = cardCreationBringCardLinearLayout;
    this.cardCreationBringCardTextView = cardCreationBringCardTextView;
    this.cardCreationCardTypeLabelTextView = cardCreationCardTypeLabelTextView;
    this.cardCreationCardTypeSpinner = cardCreationCardTypeSpinner;
    this.cardCreationCardTypeSpinnerLinearLayout = cardCreationCardTypeSpinnerLinearLayout;
    this.cardCreationContentLinearLayout = cardCreationContentLinearLayout;
    this.cardCreationEventLabelTextView = cardCreationEventLabelTextView;
    this.cardCreationEventSpinner = cardCreationEventSpinner;
    this.cardCreationEventSpinnerLinearLayout = cardCreationEventSpinnerLinearLayout;
    this.cardCreationPrepaidCardSwitch = cardCreationPrepaidCardSwitch;
    this.cardCreationRfidHandLectorImageView = cardCreationRfidHandLectorImageView;
    this.cardCreationTerminalNameLabelTextView = cardCreationTerminalNameLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so nothing is attached and the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentCardCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent;
    // when attachToParent is true, parent must be non-null since addView is called on it, and bind
    // then runs after the view is already attached.
    View root = inflater.inflate(R.layout.fragment_card_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCreationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Example: if card_creation_event_spinner is missing, the eight earlier lookups succeed and
      // id stays at the event spinner id; the four later lookups are skipped, and the exception
      // names the event spinner.
      id = R.id.card_creation_bring_card_image_view;
      ImageView cardCreationBringCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationBringCardImageView == null) {
        break missingId;
      }

      id = R.id.card_creation_bring_card_linear_layout;
      LinearLayout cardCreationBringCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationBringCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_creation_bring_card_text_view;
      TextView cardCreationBringCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationBringCardTextView == null) {
        break missingId;
      }

      id = R.id.card_creation_card_type_label_text_view;
      TextView cardCreationCardTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationCardTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.card_creation_card_type_spinner;
      Spinner cardCreationCardTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationCardTypeSpinner == null) {
        break missingId;
      }

      id = R.id.card_creation_card_type_spinner_linear_layout;
      LinearLayout cardCreationCardTypeSpinnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationCardTypeSpinnerLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_creation_content_linear_layout;
      LinearLayout cardCreationContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_creation_event_label_text_view;
      TextView cardCreationEventLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationEventLabelTextView == null) {
        break missingId;
      }

      id = R.id.card_creation_event_spinner;
      Spinner cardCreationEventSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationEventSpinner == null) {
        break missingId;
      }

      id = R.id.card_creation_event_spinner_linear_layout;
      LinearLayout cardCreationEventSpinnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationEventSpinnerLinearLayout == null) {
        break missingId;
      }

      // The result is assigned to a SwitchCompat, so a view of another type with this id fails
      // here with ClassCastException rather than reaching the null check.
      id = R.id.card_creation_prepaid_card_switch;
      SwitchCompat cardCreationPrepaidCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationPrepaidCardSwitch == null) {
        break missingId;
      }

      id = R.id.card_creation_rfid_hand_lector_image_view;
      ImageView cardCreationRfidHandLectorImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationRfidHandLectorImageView == null) {
        break missingId;
      }

      id = R.id.card_creation_terminal_name_label_text_view;
      TextView cardCreationTerminalNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCreationTerminalNameLabelTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root is not looked up, only cast,
      // so a root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentCardCreationBinding((ConstraintLayout) rootView,
          cardCreationBringCardImageView, cardCreationBringCardLinearLayout,
          cardCreationBringCardTextView, cardCreationCardTypeLabelTextView,
          cardCreationCardTypeSpinner, cardCreationCardTypeSpinnerLinearLayout,
          cardCreationContentLinearLayout, cardCreationEventLabelTextView, cardCreationEventSpinner,
          cardCreationEventSpinnerLinearLayout, cardCreationPrepaidCardSwitch,
          cardCreationRfidHandLectorImageView, cardCreationTerminalNameLabelTextView);
    }
    // Only a break reaches here, so id still holds the first missing child; getResourceName gives
    // its package:type/entry name, or throws Resources.NotFoundException when the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
