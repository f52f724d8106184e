/*
 * Binds the activity_associate_admin_card layout to typed final fields. The layout holds an admin
 * accounts list and its title, a document field with search and clear buttons, a no-data message
 * and the screen title. inflate creates the layout and passes it to bind, which checks each
 * required child in turn and stops at the first missing one with a NullPointerException naming its
 * resource. The root ConstraintLayout is exposed both through getRoot and as validateCard.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class ActivityAssociateAdminCardBinding implements ViewBinding {
  /**
   * Same object as validateCard; this is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView associateAdminCardAdminAccountsListView;

  @NonNull
  public final TextView associateAdminCardAdminAccountsTitleTextView;

  @NonNull
  public final EditText associateAdminCardAdminDocumentEditText;

  @NonNull
  public final ImageButton associateAdminCardClearClientInformationButton;

  @NonNull
  public final LinearLayout associateAdminCardFiltersLinearLayout;

  @NonNull
  public final LinearLayout associateAdminCardLinearLayout;

  @NonNull
  public final TextView associateAdminCardNoDataTextView;

  @NonNull
  public final ImageButton associateAdminCardSearchClientInformationButton;

  @NonNull
  public final TextView associateAdminCardTitleTextView;

  /**
   * Not found by ID: bind fills it by casting the root, so it is the screen's outermost layout.
   */
  @NonNull
  public final ConstraintLayout validateCard;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityAssociateAdminCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView associateAdminCardAdminAccountsListView,
      @NonNull TextView associateAdminCardAdminAccountsTitleTextView,
      @NonNull EditText associateAdminCardAdminDocumentEditText,
      @NonNull ImageButton associateAdminCardClearClientInformationButton,
      @NonNull LinearLayout associateAdminCardFiltersLinearLayout,
      @NonNull LinearLayout associateAdminCardLinearLayout,
      @NonNull TextView associateAdminCardNoDataTextView,
      @NonNull ImageButton associateAdminCardSearchClientInformationButton,
      @NonNull TextView associateAdminCardTitleTextView,
      @NonNull ConstraintLayout validateCard) {
    this.rootView = rootView;
    this.associateAdminCardAdminAccountsListView = associateAdminCardAdminAccountsListView;
    this.associateAdminCardAdminAccountsTitleTextView = associateAdminCardAdminAccountsTitleTextView;
    this.associateAdminCardAdminDocumentEditText = associateAdminCardAdminDocumentEditText;
    this.associateAdminCardClearClientInformationButton = associateAdminCardClearClientInformationButton;
    this.associateAdminCardFiltersLinearLayout = associateAdminCardFiltersLinearLayout;
    this.associateAdminCardLinearLayout = associateAdminCardLinearLayout;
    this.associateAdminCardNoDataTextView = associateAdminCardNoDataTextView;
    this.associateAdminCardSearchClientInformationButton = associateAdminCardSearchClientInformationButton;
    this.associateAdminCardTitleTextView = associateAdminCardTitleTextView;
    this.validateCard = validateCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociateAdminCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent, so the root's XML layout params are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociateAdminCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand rather than by the inflater, so the inflated root is always what
    // reaches bind. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_associate_admin_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociateAdminCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup records its ID in id first, so a break out of this labelled block leaves id
    // naming the view that was not found.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.associate_admin_card_admin_accounts_list_view;
      ListView associateAdminCardAdminAccountsListView = ViewBindings.findChildViewById(rootView, id);
      if (associateAdminCardAdminAccountsListView == null) {
        break missingId;
      }

      id = R.id.associate_admin_card_admin_accounts_title_text_view;
      TextView associateAdminCardAdminAccountsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateAdminCardAdminAccountsTitleTextView == null) {
        break missingId;
      }

      id = R.id.associate_admin_card_admin_document_edit_text;
      EditText associateAdminCardAdminDocumentEditText = ViewBindings.findChildViewById(rootView, id);
      if (associateAdminCardAdminDocumentEditText == null) {
        break missingId;
      }

      id = R.id.associate_admin_card_clear_client_information_button;
      ImageButton associateAdminCardClearClientInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (associateAdminCardClearClientInformationButton == null) {
        break missingId;
      }

      id = R.id.associate_admin_card_filters_linear_layout;
      LinearLayout associateAdminCardFiltersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (associateAdminCardFiltersLinearLayout == null) {
        break missingId;
      }

      id = R.id.associate_admin_card_linear_layout;
      LinearLayout associateAdminCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (associateAdminCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.associate_admin_card_no_data_text_view;
      TextView associateAdminCardNoDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateAdminCardNoDataTextView == null) {
        break missingId;
      }

      id = R.id.associate_admin_card_search_client_information_button;
      ImageButton associateAdminCardSearchClientInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (associateAdminCardSearchClientInformationButton == null) {
        break missingId;
      }

      id = R.id.associate_admin_card_title_text_view;
      TextView associateAdminCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateAdminCardTitleTextView == null) {
        break missingId;
      }

      // Cast only after all nine children were found. A root that is not a ConstraintLayout but
      // lacks a child reports the missing ID first; with all children present, it throws
      // ClassCastException here instead.
      ConstraintLayout validateCard = (ConstraintLayout) rootView;

      // The root is passed twice, as rootView and as validateCard, so both fields refer to the
      // same view.
      return new ActivityAssociateAdminCardBinding((ConstraintLayout) rootView,
          associateAdminCardAdminAccountsListView, associateAdminCardAdminAccountsTitleTextView,
          associateAdminCardAdminDocumentEditText, associateAdminCardClearClientInformationButton,
          associateAdminCardFiltersLinearLayout, associateAdminCardLinearLayout,
          associateAdminCardNoDataTextView, associateAdminCardSearchClientInformationButton,
          associateAdminCardTitleTextView, validateCard);
    }
    // Turns the failing numeric ID into its package:id/entry resource name, so the exception
    // message tells which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
