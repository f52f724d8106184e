/*
 * Binds the fragment_card_transactions layout into 27 public final view fields plus a private
 * FrameLayout root. The inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and hand the root to bind. bind looks up the 27 ids in a fixed order, the same
 * order as the fields and the constructor parameters. It builds an instance only if every one is
 * present. The first missing id stops the walk and becomes the message of a NullPointerException,
 * so no partly filled binding is returned.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.qt.quickcardsterminalapp.R;

/**
 * All fields are final and set once in the private constructor. bind is its only caller, so each
 * field is non-null for the binding's whole life.
 */
public final class FragmentCardTransactionsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to FrameLayout, so the layout's top view must be
   * a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three container fields are held here just like the other views. The binding itself never
   * changes their visibility or contents.
   */
  @NonNull
  public final ConstraintLayout cardTransactionContentContainer;

  @NonNull
  public final ConstraintLayout cardTransactionPasswordContainer;

  @NonNull
  public final ConstraintLayout cardTransactionStartContainer;

  /**
   * The declared type is ImageView, so the view with this id must be an ImageView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView cardTransactionsBringCardTextView;

  @NonNull
  public final LinearLayout cardTransactionsDataCardPointsLinearLayout;

  @NonNull
  public final TextView cardTransactionsDataCardPointsTextView;

  @NonNull
  public final TextView cardTransactionsDataCardPointsTitleTextView;

  @NonNull
  public final LinearLayout cardTransactionsDataClientNameLinearLayout;

  @NonNull
  public final TextView cardTransactionsDataClientNameTextView;

  @NonNull
  public final TextView cardTransactionsDataClientNameTitleTextView;

  @NonNull
  public final ConstraintLayout cardTransactionsDataContainerConstraintLayout;

  /**
   * Declared as ConstraintLayout, so the view with card_transactions_data_container_scroll_view
   * must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout cardTransactionsDataContainerScrollView;

  @NonNull
  public final LinearLayout cardTransactionsDataPasswordButtonsLinearLayout;

  /**
   * Typed as the Material TextInputEditText, so a plain EditText with this id would fail the cast
   * in bind.
   */
  @NonNull
  public final TextInputEditText cardTransactionsDataPasswordEditText;

  @NonNull
  public final TextView cardTransactionsDataPasswordLabelTextView;

  @NonNull
  public final LinearLayout cardTransactionsDataPasswordRequestLinearLayout;

  /**
   * Any Button subclass with this id satisfies the assignment in bind, since only assignability to
   * Button is checked.
   */
  @NonNull
  public final Button cardTransactionsDataPasswordVerifyButton;

  @NonNull
  public final LinearLayout cardTransactionsDataRfidLinearLayout;

  @NonNull
  public final TextView cardTransactionsDataRfidTextView;

  @NonNull
  public final TextView cardTransactionsDataRfidTitleTextView;

  @NonNull
  public final TextView cardTransactionsDataTitleTextView;

  /**
   * Only the ListView reference is held here; this class sets no adapter or items.
   */
  @NonNull
  public final ListView cardTransactionsListView;

  @NonNull
  public final TextView cardTransactionsRequestTitleTextView;

  @NonNull
  public final TextView cardTransactionsStartTitleTextView;

  @NonNull
  public final TextView cardTransactionsSubtitleTextView;

  @NonNull
  public final TextView cardTransactionsTitleTextView;

  /**
   * The id constant used in bind carries the same double c spelling. Renaming the id in the layout
   * changes the R.id name and requires the matching change at that lookup.
   */
  @NonNull
  public final TextView ccardTransactionsDataPasswordRequestTitleTextView;

  /**
   * Parameters are positional and many share the TextView, LinearLayout or ConstraintLayout types.
   * Swapping two arguments in bind would still compile but bind the wrong views to fields.
   */
  private FragmentCardTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cardTransactionContentContainer,
      @NonNull ConstraintLayout cardTransactionPasswordContainer,
      @NonNull ConstraintLayout cardTransactionStartContainer,
      @NonNull ImageView cardTransactionsBringCardTextView,
      @NonNull LinearLayout cardTransactionsDataCardPointsLinearLayout,
      @NonNull TextView cardTransactionsDataCardPointsTextView,
      @NonNull TextView cardTransactionsDataCardPointsTitleTextView,
      @NonNull LinearLayout cardTransactionsDataClientNameLinearLayout,
      @NonNull TextView cardTransactionsDataClientNameTextView,
      @NonNull TextView cardTransactionsDataClientNameTitleTextView,
      @NonNull ConstraintLayout cardTransactionsDataContainerConstraintLayout,
      @NonNull ConstraintLayout cardTransactionsDataContainerScrollView,
      @NonNull LinearLayout cardTransactionsDataPasswordButtonsLinearLayout,
      @NonNull TextInputEditText cardTransactionsDataPasswordEditText,
      @NonNull TextView cardTransactionsDataPasswordLabelTextView,
      @NonNull LinearLayout cardTransactionsDataPasswordRequestLinearLayout,
      @NonNull Button cardTransactionsDataPasswordVerifyButton,
      @NonNull LinearLayout cardTransactionsDataRfidLinearLayout,
      @NonNull TextView cardTransactionsDataRfidTextView,
      @NonNull TextView cardTransactionsDataRfidTitleTextView,
      @NonNull TextView cardTransactionsDataTitleTextView,
      @NonNull ListView cardTransactionsListView,
      @NonNull TextView cardTransactionsRequestTitleTextView,
      @NonNull TextView cardTransactionsStartTitleTextView,
      @NonNull TextView cardTransactionsSubtitleTextView,
      @NonNull TextView cardTransactionsTitleTextView,
      @NonNull TextView ccardTransactionsDataPasswordRequestTitleTextView) {
    // Assigned without null checks because bind guarantees every argument is non-null before
    // calling.
    this.rootView = rootView;
    this.cardTransactionContentContainer = cardTransactionContentContainer;
    this.cardTransactionPasswordContainer = cardTransactionPasswordContainer;
    this.cardTransactionStartContainer = cardTransactionStartContainer;
    this.cardTransactionsBringCardTextView = cardTransactionsBringCardTextView;
    this.cardTransactionsDataCardPointsLinearLayout = cardTransactionsDataCardPointsLinearLayout;
    this.cardTransactionsDataCardPointsTextView = cardTransactionsDataCardPointsTextView;
    this.cardTransactionsDataCardPointsTitleTextView = cardTransactionsDataCardPointsTitleTextView;
    this.cardTransactionsDataClientNameLinearLayout = cardTransactionsDataClientNameLinearLayout;
    this.cardTransactionsDataClientNameTextView = cardTransactionsDataClientNameTextView;
    this.cardTransactionsDataClientNameTitleTextView = cardTransactionsDataClientNameTitleTextView;
    this.cardTransactionsDataContainerConstraintLayout = cardTransactionsDataContainerConstraintLayout;
    this.cardTransactionsDataContainerScrollView = cardTransactionsDataContainerScrollView;
    this.cardTransactionsDataPasswordButtonsLinearLayout = cardTransactionsDataPasswordButtonsLinearLayout;
    this.cardTransactionsDataPasswordEditText = cardTransactionsDataPasswordEditText;
    this.cardTransactionsDataPasswordLabelTextView = cardTransactionsDataPasswordLabelTextView;
    this.cardTransactionsDataPasswordRequestLinearLayout = cardTransactionsDataPasswordRequestLinearLayout;
    this.cardTransactionsDataPasswordVerifyButton = cardTransactionsDataPasswordVerifyButton;
    this.cardTransactionsDataRfidLinearLayout = cardTransactionsDataRfidLinearLayout;
    this.cardTransactionsDataRfidTextView = cardTransactionsDataRfidTextView;
    this.cardTransactionsDataRfidTitleTextView = cardTransactionsDataRfidTitleTextView;
    this.cardTransactionsDataTitleTextView = cardTransactionsDataTitleTextView;
    this.cardTransactionsListView = cardTransactionsListView;
    this.cardTransactionsRequestTitleTextView = cardTransactionsRequestTitleTextView;
    this.cardTransactionsStartTitleTextView = cardTransactionsStartTitleTextView;
    this.cardTransactionsSubtitleTextView = cardTransactionsSubtitleTextView;
    this.cardTransactionsTitleTextView = cardTransactionsTitleTextView;
    this.ccardTransactionsDataPasswordRequestTitleTextView = ccardTransactionsDataPasswordRequestTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view comes back detached, and its root layout_*
    // attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that root is the layout's top view rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_card_transactions, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTransactionsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // A break anywhere in this block jumps to the error path after it. Reaching the return inside
    // therefore means all 27 lookups found a view.
    missingId: {
      id = R.id.card_transaction_content_container;
      // findChildViewById is generic and casts to the declared type. It yields null when nothing
      // beneath rootView has this id, and that triggers the break.
      ConstraintLayout cardTransactionContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionContentContainer == null) {
        break missingId;
      }

      id = R.id.card_transaction_password_container;
      ConstraintLayout cardTransactionPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionPasswordContainer == null) {
        break missingId;
      }

      id = R.id.card_transaction_start_container;
      ConstraintLayout cardTransactionStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionStartContainer == null) {
        break missingId;
      }

      id = R.id.card_transactions_bring_card_text_view;
      ImageView cardTransactionsBringCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsBringCardTextView == null) {
        break missingId;
      }

      // The three card points views are each required individually; a layout with the container
      // but without one of its text views still fails.
      id = R.id.card_transactions_data_card_points_linear_layout;
      LinearLayout cardTransactionsDataCardPointsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataCardPointsLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_card_points_text_view;
      TextView cardTransactionsDataCardPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataCardPointsTextView == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_card_points_title_text_view;
      TextView cardTransactionsDataCardPointsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataCardPointsTitleTextView == null) {
        break missingId;
      }

      // The three client name lookups follow the same rule: a missing child fails the whole bind,
      // even when its parent layout is present.
      id = R.id.card_transactions_data_client_name_linear_layout;
      LinearLayout cardTransactionsDataClientNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataClientNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_client_name_text_view;
      TextView cardTransactionsDataClientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataClientNameTextView == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_client_name_title_text_view;
      TextView cardTransactionsDataClientNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataClientNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_container_constraint_layout;
      ConstraintLayout cardTransactionsDataContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataContainerConstraintLayout == null) {
        break missingId;
      }

      // The result is assigned to a ConstraintLayout, matching the field's declared type. A view
      // of another class with this id throws ClassCastException rather than breaking to the error
      // path.
      id = R.id.card_transactions_data_container_scroll_view;
      ConstraintLayout cardTransactionsDataContainerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataContainerScrollView == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_password_buttons_linear_layout;
      LinearLayout cardTransactionsDataPasswordButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataPasswordButtonsLinearLayout == null) {
        break missingId;
      }

      // The edit text is the 14th lookup. If it is missing, the 13 before it have already
      // succeeded and the 13 after it are never checked.
      id = R.id.card_transactions_data_password_edit_text;
      TextInputEditText cardTransactionsDataPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataPasswordEditText == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_password_label_text_view;
      TextView cardTransactionsDataPasswordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataPasswordLabelTextView == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_password_request_linear_layout;
      LinearLayout cardTransactionsDataPasswordRequestLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataPasswordRequestLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_password_verify_button;
      Button cardTransactionsDataPasswordVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataPasswordVerifyButton == null) {
        break missingId;
      }

      // The rfid views are looked up separately from the card points and client name groups, but
      // under the same required-view rule.
      id = R.id.card_transactions_data_rfid_linear_layout;
      LinearLayout cardTransactionsDataRfidLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataRfidLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_rfid_text_view;
      TextView cardTransactionsDataRfidTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataRfidTextView == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_rfid_title_text_view;
      TextView cardTransactionsDataRfidTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataRfidTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_transactions_data_title_text_view;
      TextView cardTransactionsDataTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsDataTitleTextView == null) {
        break missingId;
      }

      // Only presence and type are checked for the list view; its contents are left untouched.
      id = R.id.card_transactions_list_view;
      ListView cardTransactionsListView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsListView == null) {
        break missingId;
      }

      id = R.id.card_transactions_request_title_text_view;
      TextView cardTransactionsRequestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsRequestTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_transactions_start_title_text_view;
      TextView cardTransactionsStartTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsStartTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_transactions_subtitle_text_view;
      TextView cardTransactionsSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.card_transactions_title_text_view;
      TextView cardTransactionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionsTitleTextView == null) {
        break missingId;
      }

      // This is the last of the 27 lookups. If it fails, every earlier view was found, and the
      // error names only this id.
      id = R.id.ccard_transactions_data_password_request_title_text_view;
      TextView ccardTransactionsDataPasswordRequestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ccardTransactionsDataPasswordRequestTitleTextView == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a non-FrameLayout root is
      // reported as ClassCastException, and only when all ids exist. The arguments follow the
      // lookup order exactly.
      return new FragmentCardTransactionsBinding((FrameLayout) rootView,
          cardTransactionContentContainer, cardTransactionPasswordContainer,
          cardTransactionStartContainer, cardTransactionsBringCardTextView,
          cardTransactionsDataCardPointsLinearLayout, cardTransactionsDataCardPointsTextView,
          cardTransactionsDataCardPointsTitleTextView, cardTransactionsDataClientNameLinearLayout,
          cardTransactionsDataClientNameTextView, cardTransactionsDataClientNameTitleTextView,
          cardTransactionsDataContainerConstraintLayout, cardTransactionsDataContainerScrollView,
          cardTransactionsDataPasswordButtonsLinearLayout, cardTransactionsDataPasswordEditText,
          cardTransactionsDataPasswordLabelTextView, cardTransactionsDataPasswordRequestLinearLayout,
          cardTransactionsDataPasswordVerifyButton, cardTransactionsDataRfidLinearLayout,
          cardTransactionsDataRfidTextView, cardTransactionsDataRfidTitleTextView,
          cardTransactionsDataTitleTextView, cardTransactionsListView,
          cardTransactionsRequestTitleTextView, cardTransactionsStartTitleTextView,
          cardTransactionsSubtitleTextView, cardTransactionsTitleTextView,
          ccardTransactionsDataPasswordRequestTitleTextView);
    }
    // Example: if only the password edit text is absent, id holds
    // R.id.card_transactions_data_password_edit_text. Its full package:id/name resource name is
    // appended to "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
