/*
 * Holds typed references to the root and thirteen required children of the
 * activity_associate_user_card layout. inflate creates the tree and hands its root to bind, the
 * only method that checks the tree's shape. bind resolves each child by id in order and stops at
 * the first absent one, reporting its resource name. The root is checked last by casting it to
 * ConstraintLayout, and that one object fills both rootView and validateCard. Compared with the
 * customer-card binding, this layout adds a clear-information button and has no customer-name
 * views.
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

/**
 * All fields are final and the constructor is private, so a fully populated instance comes only
 * from bind, directly or through inflate.
 */
public final class ActivityAssociateUserCardBinding implements ViewBinding {
  /**
   * Same object as validateCard; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three ImageButtons that bind requires, alongside the search and select-event buttons.
   */
  @NonNull
  public final ImageButton associateUserCardClearClientInformationButton;

  @NonNull
  public final TextView associateUserCardEventTextView;

  @NonNull
  public final TextView associateUserCardEventTitleTextView;

  @NonNull
  public final LinearLayout associateUserCardFilterEventDataLinearLayout;

  @NonNull
  public final LinearLayout associateUserCardFiltersLinearLayout;

  @NonNull
  public final LinearLayout associateUserCardLinearLayout;

  @NonNull
  public final TextView associateUserCardNoDataTextView;

  @NonNull
  public final ImageButton associateUserCardSearchClientInformationButton;

  @NonNull
  public final ImageButton associateUserCardSelectEventButton;

  @NonNull
  public final TextView associateUserCardTitleTextView;

  @NonNull
  public final ListView associateUserCardUserAccountsListView;

  @NonNull
  public final TextView associateUserCardUserAccountsTitleTextView;

  @NonNull
  public final EditText associateUserCardUserDocumentEditText;

  /**
   * bind fills this from the root view itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout validateCard;

  /**
   * Reached only from bind once all thirteen lookups have succeeded and the root cast has passed.
   */
  private ActivityAssociateUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton associateUserCardClearClientInformationButton,
      @NonNull TextView associateUserCardEventTextView,
      @NonNull TextView associateUserCardEventTitleTextView,
      @NonNull LinearLayout associateUserCardFilterEventDataLinearLayout,
      @NonNull LinearLayout associateUserCardFiltersLinearLayout,
      @NonNull LinearLayout associateUserCardLinearLayout,
      @NonNull TextView associateUserCardNoDataTextView,
      @NonNull ImageButton associateUserCardSearchClientInformationButton,
      @NonNull ImageButton associateUserCardSelectEventButton,
      @NonNull TextView associateUserCardTitleTextView,
      @NonNull ListView associateUserCardUserAccountsListView,
      @NonNull TextView associateUserCardUserAccountsTitleTextView,
      @NonNull EditText associateUserCardUserDocumentEditText,
      @NonNull ConstraintLayout validateCard) {
    this.rootView = rootView;
    this.associateUserCardClearClientInformationButton = associateUserCardClearClientInformationButton;
    this.associateUserCardEventTextView = associateUserCardEventTextView;
    this.associateUserCardEventTitleTextView = associateUserCardEventTitleTextView;
    this.associateUserCardFilterEventDataLinearLayout = associateUserCardFilterEventDataLinearLayout;
    this.associateUserCardFiltersLinearLayout = associateUserCardFiltersLinearLayout;
    this.associateUserCardLinearLayout = associateUserCardLinearLayout;
    this.associateUserCardNoDataTextView = associateUserCardNoDataTextView;
    this.associateUserCardSearchClientInformationButton = associateUserCardSearchClientInformationButton;
    this.associateUserCardSelectEventButton = associateUserCardSelectEventButton;
    this.associateUserCardTitleTextView = associateUserCardTitleTextView;
    this.associateUserCardUserAccountsListView = associateUserCardUserAccountsListView;
    this.associateUserCardUserAccountsTitleTextView = associateUserCardUserAccountsTitleTextView;
    this.associateUserCardUserDocumentEditText = associateUserCardUserDocumentEditText;
    this.validateCard = validateCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociateUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociateUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_associate_user_card, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null. The view is
      // already attached if bind fails afterwards.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociateUserCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each null check breaks out of this block, so control reaches the error lines with id set to
    // the failing lookup. If only the document edit text were missing, all twelve earlier lookups
    // would pass and the message would name associate_user_card_user_document_edit_text.
    missingId: {
      id = R.id.associate_user_card_clear_client_information_button;
      ImageButton associateUserCardClearClientInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardClearClientInformationButton == null) {
        break missingId;
      }

      id = R.id.associate_user_card_event_text_view;
      TextView associateUserCardEventTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardEventTextView == null) {
        break missingId;
      }

      id = R.id.associate_user_card_event_title_text_view;
      TextView associateUserCardEventTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardEventTitleTextView == null) {
        break missingId;
      }

      id = R.id.associate_user_card_filter_event_data_linear_layout;
      LinearLayout associateUserCardFilterEventDataLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardFilterEventDataLinearLayout == null) {
        break missingId;
      }

      id = R.id.associate_user_card_filters_linear_layout;
      LinearLayout associateUserCardFiltersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardFiltersLinearLayout == null) {
        break missingId;
      }

      id = R.id.associate_user_card_linear_layout;
      LinearLayout associateUserCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.associate_user_card_no_data_text_view;
      TextView associateUserCardNoDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardNoDataTextView == null) {
        break missingId;
      }

      id = R.id.associate_user_card_search_client_information_button;
      ImageButton associateUserCardSearchClientInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardSearchClientInformationButton == null) {
        break missingId;
      }

      id = R.id.associate_user_card_select_event_button;
      ImageButton associateUserCardSelectEventButton = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardSelectEventButton == null) {
        break missingId;
      }

      id = R.id.associate_user_card_title_text_view;
      TextView associateUserCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.associate_user_card_user_accounts_list_view;
      ListView associateUserCardUserAccountsListView = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardUserAccountsListView == null) {
        break missingId;
      }

      id = R.id.associate_user_card_user_accounts_title_text_view;
      TextView associateUserCardUserAccountsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardUserAccountsTitleTextView == null) {
        break missingId;
      }

      id = R.id.associate_user_card_user_document_edit_text;
      EditText associateUserCardUserDocumentEditText = ViewBindings.findChildViewById(rootView, id);
      if (associateUserCardUserDocumentEditText == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups, so a missing child is always reported ahead of a
      // wrong root type.
      ConstraintLayout validateCard = (ConstraintLayout) rootView;

      // The order here must match the constructor's. Several arguments share the types TextView,
      // ImageButton and LinearLayout, so a misordering would compile and silently bind the wrong
      // views.
      return new ActivityAssociateUserCardBinding((ConstraintLayout) rootView,
          associateUserCardClearClientInformationButton, associateUserCardEventTextView,
          associateUserCardEventTitleTextView, associateUserCardFilterEventDataLinearLayout,
          associateUserCardFiltersLinearLayout, associateUserCardLinearLayout,
          associateUserCardNoDataTextView, associateUserCardSearchClientInformationButton,
          associateUserCardSelectEventButton, associateUserCardTitleTextView,
          associateUserCardUserAccountsListView, associateUserCardUserAccountsTitleTextView,
          associateUserCardUserDocumentEditText, validateCard);
    }
    // Converts the failing numeric id back to its resource name for the message. This call itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
