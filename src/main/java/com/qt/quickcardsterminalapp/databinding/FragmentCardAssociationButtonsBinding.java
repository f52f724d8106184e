/*
 * Binds the views of the card association buttons layout: inflate builds
 * R.layout.fragment_card_association_buttons and passes it to bind. bind finds six required
 * children by id, casts the root to ConstraintLayout and stores all of them in final fields. The
 * root is stored twice, once as the private root returned by getRoot and once as the public
 * validateCard field. A missing child stops bind with a NullPointerException naming its id.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class FragmentCardAssociationButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button associationButtonsAdminCardButton;

  @NonNull
  public final Button associationButtonsCustomerCardButton;

  @NonNull
  public final TextView associationButtonsTitleTextView;

  @NonNull
  public final Button associationButtonsUserCardButton;

  @NonNull
  public final LinearLayout asssociationButtonsButtonsLinearLayout;

  @NonNull
  public final LinearLayout cardAssociationButtonsLinearLayout;

  /**
   * Holds the same object as rootView and getRoot; bind fills it by casting the root rather than
   * by a child lookup.
   */
  @NonNull
  public final ConstraintLayout validateCard;

  /**
   * Private, so instances come only from bind; three arguments are Buttons and two are
   * LinearLayouts, so the order must match the call in bind or fields would be mixed up with no
   * compile error.
   */
  private FragmentCardAssociationButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button associationButtonsAdminCardButton,
      @NonNull Button associationButtonsCustomerCardButton,
      @NonNull TextView associationButtonsTitleTextView,
      @NonNull Button associationButtonsUserCardButton,
      @NonNull LinearLayout asssociationButtonsButtonsLinearLayout,
      @NonNull LinearLayout cardAssociationButtonsLinearLayout,
      @NonNull ConstraintLayout validateCard) {
    this.rootView = rootView;
    this.associationButtonsAdminCardButton = associationButtonsAdminCardButton;
    this.associationButtonsCustomerCardButton = associationButtonsCustomerCardButton;
    this.associationButtonsTitleTextView = associationButtonsTitleTextView;
    this.associationButtonsUserCardButton = associationButtonsUserCardButton;
    this.asssociationButtonsButtonsLinearLayout = asssociationButtonsButtonsLinearLayout;
    this.cardAssociationButtonsLinearLayout = cardAssociationButtonsLinearLayout;
    this.validateCard = validateCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardAssociationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardAssociationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root layout itself is returned for bind; if attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_card_association_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardAssociationButtonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Example: if association_buttons_customer_card_button is missing, the admin button lookup
      // succeeds and id stays at the customer button id; the four later lookups are skipped and
      // the exception names the customer button.
      id = R.id.association_buttons_admin_card_button;
      Button associationButtonsAdminCardButton = ViewBindings.findChildViewById(rootView, id);
      if (associationButtonsAdminCardButton == null) {
        break missingId;
      }

      id = R.id.association_buttons_customer_card_button;
      Button associationButtonsCustomerCardButton = ViewBindings.findChildViewById(rootView, id);
      if (associationButtonsCustomerCardButton == null) {
        break missingId;
      }

      id = R.id.association_buttons_title_text_view;
      TextView associationButtonsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (associationButtonsTitleTextView == null) {
        break missingId;
      }

      id = R.id.association_buttons_user_card_button;
      Button associationButtonsUserCardButton = ViewBindings.findChildViewById(rootView, id);
      if (associationButtonsUserCardButton == null) {
        break missingId;
      }

      id = R.id.asssociation_buttons_buttons_linear_layout;
      LinearLayout asssociationButtonsButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (asssociationButtonsButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_association_buttons_linear_layout;
      LinearLayout cardAssociationButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardAssociationButtonsLinearLayout == null) {
        break missingId;
      }

      // validateCard is the root view, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout validateCard = (ConstraintLayout) rootView;

      return new FragmentCardAssociationButtonsBinding((ConstraintLayout) rootView,
          associationButtonsAdminCardButton, associationButtonsCustomerCardButton,
          associationButtonsTitleTextView, associationButtonsUserCardButton,
          asssociationButtonsButtonsLinearLayout, cardAssociationButtonsLinearLayout,
          validateCard);
    }
    // Only reached through a break, so id is the first child that could not be found;
    // getResourceName throws Resources.NotFoundException if id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
