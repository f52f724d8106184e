/*
 * Gives typed, direct access to the views of the activity_associate_customer_card layout, so
 * calling code never looks them up itself. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds fifteen required children by id in a fixed order
 * and returns a binding with every field filled, or throws an exception naming the first id it
 * could not find. The layout's root must be a ConstraintLayout, and it is stored twice: as
 * rootView and as validateCard. Once built, the binding does no further lookups and none of its
 * fields change.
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
 * Every field is final and set only by the private constructor, so an instance can only come from
 * bind or one of the inflate overloads.
 */
public final class ActivityAssociateCustomerCardBinding implements ViewBinding {
  /**
   * Top of the bound tree, handed out by getRoot; bind passes in the same object it assigns to
   * validateCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView associateCustomerCardCustomerAccountsListView;

  @NonNull
  public final TextView associateCustomerCardCustomerAccountsTitleTextView;

  /**
   * The only editable field in this binding; every other child is a display view, a button, a list
   * or a container.
   */
  @NonNull
  public final EditText associateCustomerCardCustomerDocumentEditText;

  @NonNull
  public final TextView associateCustomerCardCustomerNameTextView;

  @NonNull
  public final TextView associateCustomerCardCustomerNameTitleTextView;

  @NonNull
  public final TextView associateCustomerCardEventTextView;

  @NonNull
  public final TextView associateCustomerCardEventTitleTextView;

  @NonNull
  public final LinearLayout associateCustomerCardFilterCustomerDataLinearLayout;

  @NonNull
  public final LinearLayout associateCustomerCardFilterEventDataLinearLayout;

  @NonNull
  public final LinearLayout associateCustomerCardFiltersLinearLayout;

  @NonNull
  public final LinearLayout associateCustomerCardLinearLayout;

  @NonNull
  public final TextView associateCustomerCardNoDataTextView;

  /**
   * Along with the select-event button below, one of the two image buttons bind requires; calling
   * code attaches its own click handling.
   */
  @NonNull
  public final ImageButton associateCustomerCardSearchClientInformationButton;

  @NonNull
  public final ImageButton associateCustomerCardSelectEventButton;

  @NonNull
  public final TextView associateCustomerCardTitleTextView;

  /**
   * Not found by id like the others: bind casts the root view itself into this field, so it always
   * refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout validateCard;

  private ActivityAssociateCustomerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView associateCustomerCardCustomerAccountsListView,
      @NonNull TextView associateCustomerCardCustomerAccountsTitleTextView,
      @NonNull EditText associateCustomerCardCustomerDocumentEditText,
      @NonNull TextView associateCustomerCardCustomerNameTextView,
      @NonNull TextView associateCustomerCardCustomerNameTitleTextView,
      @NonNull TextView associateCustomerCardEventTextView,
      @NonNull TextView associateCustomerCardEventTitleTextView,
      @NonNull LinearLayout associateCustomerCardFilterCustomerDataLinearLayout,
      @NonNull LinearLayout associateCustomerCardFilterEventDataLinearLayout,
      @NonNull LinearLayout associateCustomerCardFiltersLinearLayout,
      @NonNull LinearLayout associateCustomerCardLinearLayout,
      @NonNull TextView associateCustomerCardNoDataTextView,
      @NonNull ImageButton associateCustomerCardSearchClientInformationButton,
      @NonNull ImageButton associateCustomerCardSelectEventButton,
      @NonNull TextView associateCustomerCardTitleTextView,
      @NonNull ConstraintLayout validateCard) {
    this.rootView = rootView;
    this.associateCustomerCardCustomerAccountsListView = associateCustomerCardCustomerAccountsListView;
    this.associateCustomerCardCustomerAccountsTitleTextView = associateCustomerCardCustomerAccountsTitleTextView;
    this.associateCustomerCardCustomerDocumentEditText = associateCustomerCardCustomerDocumentEditText;
    this.associateCustomerCardCustomerNameTextView = associateCustomerCardCustomerNameTextView;
    this.associateCustomerCardCustomerNameTitleTextView = associateCustomerCardCustomerNameTitleTextView;
    this.associateCustomerCardEventTextView = associateCustomerCardEventTextView;
    this.associateCustomerCardEventTitleTextView = associateCustomerCardEventTitleTextView;
    this.associateCustomerCardFilterCustomerDataLinearLayout = associateCustomerCardFilterCustomerDataLinearLayout;
    this.associateCustomerCardFilterEventDataLinearLayout = associateCustomerCardFilterEventDataLinearLayout;
    this.associateCustomerCardFiltersLinearLayout = associateCustomerCardFiltersLinearLayout;
    this.associateCustomerCardLinearLayout = associateCustomerCardLinearLayout;
    this.associateCustomerCardNoDataTextView = associateCustomerCardNoDataTextView;
    this.associateCustomerCardSearchClientInformationButton = associateCustomerCardSearchClientInformationButton;
    this.associateCustomerCardSelectEventButton = associateCustomerCardSelectEventButton;
    this.associateCustomerCardTitleTextView = associateCustomerCardTitleTextView;
    this.validateCard = validateCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociateCustomerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociateCustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_associate_customer_card, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. Because the root is added before bind runs, it stays in parent even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociateCustomerCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed. For example, if the accounts list view is
    // found but the accounts title view is not, id equals
    // R.id.associate_customer_card_customer_accounts_title_text_view when the break fires, and
    // that resource's name appears in the message.
    missingId: {
      id = R.id.associate_customer_card_customer_accounts_list_view;
      // ViewBindings.findChildViewById searches the children of rootView, so an id placed on the
      // root itself would not match here.
      ListView associateCustomerCardCustomerAccountsListView = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardCustomerAccountsListView == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_customer_accounts_title_text_view;
      TextView associateCustomerCardCustomerAccountsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardCustomerAccountsTitleTextView == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_customer_document_edit_text;
      EditText associateCustomerCardCustomerDocumentEditText = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardCustomerDocumentEditText == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_customer_name_text_view;
      TextView associateCustomerCardCustomerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardCustomerNameTextView == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_customer_name_title_text_view;
      TextView associateCustomerCardCustomerNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardCustomerNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_event_text_view;
      TextView associateCustomerCardEventTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardEventTextView == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_event_title_text_view;
      TextView associateCustomerCardEventTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardEventTitleTextView == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_filter_customer_data_linear_layout;
      LinearLayout associateCustomerCardFilterCustomerDataLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardFilterCustomerDataLinearLayout == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_filter_event_data_linear_layout;
      LinearLayout associateCustomerCardFilterEventDataLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardFilterEventDataLinearLayout == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_filters_linear_layout;
      LinearLayout associateCustomerCardFiltersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardFiltersLinearLayout == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_linear_layout;
      LinearLayout associateCustomerCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_no_data_text_view;
      TextView associateCustomerCardNoDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardNoDataTextView == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_search_client_information_button;
      ImageButton associateCustomerCardSearchClientInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardSearchClientInformationButton == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_select_event_button;
      ImageButton associateCustomerCardSelectEventButton = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardSelectEventButton == null) {
        break missingId;
      }

      id = R.id.associate_customer_card_title_text_view;
      TextView associateCustomerCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (associateCustomerCardTitleTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after all fifteen lookups have passed, so
      // a missing child is always reported before a wrong root type is.
      ConstraintLayout validateCard = (ConstraintLayout) rootView;

      // Arguments must follow the constructor's parameter order exactly. Many of them share the
      // type TextView or LinearLayout, so a swap would still compile but leave fields pointing at
      // the wrong views.
      return new ActivityAssociateCustomerCardBinding((ConstraintLayout) rootView,
          associateCustomerCardCustomerAccountsListView, associateCustomerCardCustomerAccountsTitleTextView,
          associateCustomerCardCustomerDocumentEditText, associateCustomerCardCustomerNameTextView,
          associateCustomerCardCustomerNameTitleTextView, associateCustomerCardEventTextView,
          associateCustomerCardEventTitleTextView, associateCustomerCardFilterCustomerDataLinearLayout,
          associateCustomerCardFilterEventDataLinearLayout, associateCustomerCardFiltersLinearLayout,
          associateCustomerCardLinearLayout, associateCustomerCardNoDataTextView,
          associateCustomerCardSearchClientInformationButton, associateCustomerCardSelectEventButton,
          associateCustomerCardTitleTextView, validateCard);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
