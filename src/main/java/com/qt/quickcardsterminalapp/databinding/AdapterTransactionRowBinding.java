/*
 * Binds the adapter_transaction_row layout to typed references for its root LinearLayout and 29
 * named child views. inflate builds the view tree and passes its root to bind. bind resolves every
 * child once, in a fixed order, and hands them all to the private constructor, so a caller filling
 * a transaction row reads public final fields instead of searching the tree. Eight detail entries
 * each have a container, a value text and a title text, and each of those views is required. If
 * any one of the 29 views is absent, bind throws instead of returning a partial binding.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class AdapterTransactionRowBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view given to bind, cast to LinearLayout
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first of all the children, so if it is absent, no later lookup is attempted and it
   * alone is named in the error.
   */
  @NonNull
  public final ConstraintLayout transactionRowContentConstraintLayout;

  /**
   * The date entry is one of eight that each use three fields: a LinearLayout, a value TextView
   * and a title TextView. All three are looked up on their own, so a layout that drops only the
   * title view still makes bind fail for the whole row.
   */
  @NonNull
  public final LinearLayout transactionRowDescriptionDateLinearLayout;

  @NonNull
  public final TextView transactionRowDescriptionDateTextView;

  @NonNull
  public final TextView transactionRowDescriptionDateTitleTextView;

  /**
   * The description entry follows the same three-view pattern as date; its title view is required
   * even if a caller never sets its text.
   */
  @NonNull
  public final LinearLayout transactionRowDescriptionDescriptionLinearLayout;

  @NonNull
  public final TextView transactionRowDescriptionDescriptionTextView;

  @NonNull
  public final TextView transactionRowDescriptionDescriptionTitleTextView;

  /**
   * A separate container from the eight entry containers. Its ID sorts between
   * description_description and description_points, so it is looked up in the middle of the entry
   * lookups rather than first.
   */
  @NonNull
  public final LinearLayout transactionRowDescriptionLinearLayout;

  /**
   * The points entry uses the same container, value and title set, and each view is checked
   * individually in bind.
   */
  @NonNull
  public final LinearLayout transactionRowDescriptionPointsLinearLayout;

  @NonNull
  public final TextView transactionRowDescriptionPointsTextView;

  @NonNull
  public final TextView transactionRowDescriptionPointsTitleTextView;

  /**
   * The card RFID, transaction ID, status and type entries below each add three fields, and all
   * twelve of those views must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout transactionRowDescriptionTransactionCardRfidLinearLayout;

  @NonNull
  public final TextView transactionRowDescriptionTransactionCardRfidTextView;

  @NonNull
  public final TextView transactionRowDescriptionTransactionCardRfidTitleTextView;

  @NonNull
  public final LinearLayout transactionRowDescriptionTransactionIdLinearLayout;

  @NonNull
  public final TextView transactionRowDescriptionTransactionIdTextView;

  @NonNull
  public final TextView transactionRowDescriptionTransactionIdTitleTextView;

  @NonNull
  public final LinearLayout transactionRowDescriptionTransactionStatusLinearLayout;

  @NonNull
  public final TextView transactionRowDescriptionTransactionStatusTextView;

  @NonNull
  public final TextView transactionRowDescriptionTransactionStatusTitleTextView;

  @NonNull
  public final LinearLayout transactionRowDescriptionTransactionTypeLinearLayout;

  @NonNull
  public final TextView transactionRowDescriptionTransactionTypeTextView;

  @NonNull
  public final TextView transactionRowDescriptionTransactionTypeTitleTextView;

  /**
   * The value entry is the last of the eight detail entries checked in bind.
   */
  @NonNull
  public final LinearLayout transactionRowDescriptionValueLinearLayout;

  @NonNull
  public final TextView transactionRowDescriptionValueTextView;

  @NonNull
  public final TextView transactionRowDescriptionValueTitleTextView;

  /**
   * Declared as a plain View, so the lookup accepts any view type under this ID and never fails on
   * type; a caller needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final View transactionRowSyncStatusFab;

  /**
   * The title container and its text are the last two lookups, so they are reported missing only
   * when all 27 earlier views were found.
   */
  @NonNull
  public final LinearLayout transactionRowTitleLinearLayout;

  @NonNull
  public final TextView transactionRowTitleTextView;

  /**
   * Reached only from bind once all 30 references are known to be non-null; every field is final,
   * so the binding always points at the same views.
   */
  private AdapterTransactionRowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout transactionRowContentConstraintLayout,
      @NonNull LinearLayout transactionRowDescriptionDateLinearLayout,
      @NonNull TextView transactionRowDescriptionDateTextView,
      @NonNull TextView transactionRowDescriptionDateTitleTextView,
      @NonNull LinearLayout transactionRowDescriptionDescriptionLinearLayout,
      @NonNull TextView transactionRowDescriptionDescriptionTextView,
      @NonNull TextView transactionRowDescriptionDescriptionTitleTextView,
      @NonNull LinearLayout transactionRowDescriptionLinearLayout,
      @NonNull LinearLayout transactionRowDescriptionPointsLinearLayout,
      @NonNull TextView transactionRowDescriptionPointsTextView,
      @NonNull TextView transactionRowDescriptionPointsTitleTextView,
      @NonNull LinearLayout transactionRowDescriptionTransactionCardRfidLinearLayout,
      @NonNull TextView transactionRowDescriptionTransactionCardRfidTextView,
      @NonNull TextView transactionRowDescriptionTransactionCardRfidTitleTextView,
      @NonNull LinearLayout transactionRowDescriptionTransactionIdLinearLayout,
      @NonNull TextView transactionRowDescriptionTransactionIdTextView,
      @NonNull TextView transactionRowDescriptionTransactionIdTitleTextView,
      @NonNull LinearLayout transactionRowDescriptionTransactionStatusLinearLayout,
      @NonNull TextView transactionRowDescriptionTransactionStatusTextView,
      @NonNull TextView transactionRowDescriptionTransactionStatusTitleTextView,
      @NonNull LinearLayout transactionRowDescriptionTransactionTypeLinearLayout,
      @NonNull TextView transactionRowDescriptionTransactionTypeTextView,
      @NonNull TextView transactionRowDescriptionTransactionTypeTitleTextView,
      @NonNull LinearLayout transactionRowDescriptionValueLinearLayout,
      @NonNull TextView transactionRowDescriptionValueTextView,
      @NonNull TextView transactionRowDescriptionValueTitleTextView,
      @NonNull View transactionRowSyncStatusFab,
      @NonNull LinearLayout transactionRowTitleLinearLayout,
      @NonNull TextView transactionRowTitleTextView) {
    // The assignments follow the parameter order exactly; since most parameters share a type,
    // swapping two arguments at the call site would compile and wire the wrong view to a field.
    this.rootView = rootView;
    this.transactionRowContentConstraintLayout = transactionRowContentConstraintLayout;
    this.transactionRowDescriptionDateLinearLayout = transactionRowDescriptionDateLinearLayout;
    this.transactionRowDescriptionDateTextView = transactionRowDescriptionDateTextView;
    this.transactionRowDescriptionDateTitleTextView = transactionRowDescriptionDateTitleTextView;
    this.transactionRowDescriptionDescriptionLinearLayout = transactionRowDescriptionDescriptionLinearLayout;
    this.transactionRowDescriptionDescriptionTextView = transactionRowDescriptionDescriptionTextView;
    this.transactionRowDescriptionDescriptionTitleTextView = transactionRowDescriptionDescriptionTitleTextView;
    this.transactionRowDescriptionLinearLayout = transactionRowDescriptionLinearLayout;
    this.transactionRowDescriptionPointsLinearLayout = transactionRowDescriptionPointsLinearLayout;
    this.transactionRowDescriptionPointsTextView = transactionRowDescriptionPointsTextView;
    this.transactionRowDescriptionPointsTitleTextView = transactionRowDescriptionPointsTitleTextView;
    this.transactionRowDescriptionTransactionCardRfidLinearLayout = transactionRowDescriptionTransactionCardRfidLinearLayout;
    this.transactionRowDescriptionTransactionCardRfidTextView = transactionRowDescriptionTransactionCardRfidTextView;
    this.transactionRowDescriptionTransactionCardRfidTitleTextView = transactionRowDescriptionTransactionCardRfidTitleTextView;
    this.transactionRowDescriptionTransactionIdLinearLayout = transactionRowDescriptionTransactionIdLinearLayout;
    this.transactionRowDescriptionTransactionIdTextView = transactionRowDescriptionTransactionIdTextView;
    this.transactionRowDescriptionTransactionIdTitleTextView = transactionRowDescriptionTransactionIdTitleTextView;
    this.transactionRowDescriptionTransactionStatusLinearLayout = transactionRowDescriptionTransactionStatusLinearLayout;
    this.transactionRowDescriptionTransactionStatusTextView = transactionRowDescriptionTransactionStatusTextView;
    this.transactionRowDescriptionTransactionStatusTitleTextView = transactionRowDescriptionTransactionStatusTitleTextView;
    this.transactionRowDescriptionTransactionTypeLinearLayout = transactionRowDescriptionTransactionTypeLinearLayout;
    this.transactionRowDescriptionTransactionTypeTextView = transactionRowDescriptionTransactionTypeTextView;
    this.transactionRowDescriptionTransactionTypeTitleTextView = transactionRowDescriptionTransactionTypeTitleTextView;
    this.transactionRowDescriptionValueLinearLayout = transactionRowDescriptionValueLinearLayout;
    this.transactionRowDescriptionValueTextView = transactionRowDescriptionValueTextView;
    this.transactionRowDescriptionValueTitleTextView = transactionRowDescriptionValueTitleTextView;
    this.transactionRowSyncStatusFab = transactionRowSyncStatusFab;
    this.transactionRowTitleLinearLayout = transactionRowTitleLinearLayout;
    this.transactionRowTitleTextView = transactionRowTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, and it is the root that contains all the public
    // child views.
    return rootView;
  }

  @NonNull
  public static AdapterTransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater cannot create layout params for the root, so its
    // layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to LayoutInflater as false so that parent only supplies layout
    // params and the returned view is the row root itself, which bind needs; any attaching happens
    // on the next line.
    View root = inflater.inflate(R.layout.adapter_transaction_row, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Called after the optional attach; the lookups search only inside root, so attaching does not
    // change what bind finds.
    return bind(root);
  }

  @NonNull
  public static AdapterTransactionRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID it was
    // looking for; the error code after the block reads that value. The String missingId declared
    // later does not clash with the label, because Java keeps label names and variable names
    // apart.
    missingId: {
      // IDs are checked in alphabetical order, not by position in the layout. If both
      // transaction_row_content_constraint_layout and transaction_row_title_text_view are missing,
      // only the first is reported.
      id = R.id.transaction_row_content_constraint_layout;
      ConstraintLayout transactionRowContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowContentConstraintLayout == null) {
        break missingId;
      }

      // findChildViewById looks only among rootView's descendants. If the view under this ID is
      // not a LinearLayout, the assignment throws a ClassCastException rather than taking the
      // missing-view path.
      id = R.id.transaction_row_description_date_linear_layout;
      LinearLayout transactionRowDescriptionDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_date_text_view;
      TextView transactionRowDescriptionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionDateTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_date_title_text_view;
      TextView transactionRowDescriptionDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_description_linear_layout;
      LinearLayout transactionRowDescriptionDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionDescriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_description_text_view;
      TextView transactionRowDescriptionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_description_title_text_view;
      TextView transactionRowDescriptionDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionDescriptionTitleTextView == null) {
        break missingId;
      }

      // This container's ID sorts after the description-entry IDs and before the points IDs, which
      // sets where it falls in this chain.
      id = R.id.transaction_row_description_linear_layout;
      LinearLayout transactionRowDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_points_linear_layout;
      LinearLayout transactionRowDescriptionPointsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionPointsLinearLayout == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_points_text_view;
      TextView transactionRowDescriptionPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionPointsTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_points_title_text_view;
      TextView transactionRowDescriptionPointsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionPointsTitleTextView == null) {
        break missingId;
      }

      // The card RFID, transaction ID, status and type entries follow, each checked as container,
      // value and then title.
      id = R.id.transaction_row_description_transaction_card_rfid_linear_layout;
      LinearLayout transactionRowDescriptionTransactionCardRfidLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionCardRfidLinearLayout == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_transaction_card_rfid_text_view;
      TextView transactionRowDescriptionTransactionCardRfidTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionCardRfidTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_transaction_card_rfid_title_text_view;
      TextView transactionRowDescriptionTransactionCardRfidTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionCardRfidTitleTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_transaction_id_linear_layout;
      LinearLayout transactionRowDescriptionTransactionIdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionIdLinearLayout == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_transaction_id_text_view;
      TextView transactionRowDescriptionTransactionIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionIdTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_transaction_id_title_text_view;
      TextView transactionRowDescriptionTransactionIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionIdTitleTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_transaction_status_linear_layout;
      LinearLayout transactionRowDescriptionTransactionStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_transaction_status_text_view;
      TextView transactionRowDescriptionTransactionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionStatusTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_transaction_status_title_text_view;
      TextView transactionRowDescriptionTransactionStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_transaction_type_linear_layout;
      LinearLayout transactionRowDescriptionTransactionTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_transaction_type_text_view;
      TextView transactionRowDescriptionTransactionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionTypeTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_transaction_type_title_text_view;
      TextView transactionRowDescriptionTransactionTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionTransactionTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_value_linear_layout;
      LinearLayout transactionRowDescriptionValueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionValueLinearLayout == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_value_text_view;
      TextView transactionRowDescriptionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionValueTextView == null) {
        break missingId;
      }

      id = R.id.transaction_row_description_value_title_text_view;
      TextView transactionRowDescriptionValueTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowDescriptionValueTitleTextView == null) {
        break missingId;
      }

      // Any View type is accepted here, so this lookup can fail only when no view carries the ID.
      id = R.id.transaction_row_sync_status_fab;
      View transactionRowSyncStatusFab = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowSyncStatusFab == null) {
        break missingId;
      }

      id = R.id.transaction_row_title_linear_layout;
      LinearLayout transactionRowTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowTitleLinearLayout == null) {
        break missingId;
      }

      // This is the last lookup. Reaching it means all 28 earlier views were found, and returning
      // from it means the layout passed every check.
      id = R.id.transaction_row_title_text_view;
      TextView transactionRowTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRowTitleTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, after every child was already found.
      return new AdapterTransactionRowBinding((LinearLayout) rootView,
          transactionRowContentConstraintLayout, transactionRowDescriptionDateLinearLayout,
          transactionRowDescriptionDateTextView, transactionRowDescriptionDateTitleTextView,
          transactionRowDescriptionDescriptionLinearLayout,
          transactionRowDescriptionDescriptionTextView,
          transactionRowDescriptionDescriptionTitleTextView, transactionRowDescriptionLinearLayout,
          transactionRowDescriptionPointsLinearLayout, transactionRowDescriptionPointsTextView,
          transactionRowDescriptionPointsTitleTextView,
          transactionRowDescriptionTransactionCardRfidLinearLayout,
          transactionRowDescriptionTransactionCardRfidTextView,
          transactionRowDescriptionTransactionCardRfidTitleTextView,
          transactionRowDescriptionTransactionIdLinearLayout,
          transactionRowDescriptionTransactionIdTextView,
          transactionRowDescriptionTransactionIdTitleTextView,
          transactionRowDescriptionTransactionStatusLinearLayout,
          transactionRowDescriptionTransactionStatusTextView,
          transactionRowDescriptionTransactionStatusTitleTextView,
          transactionRowDescriptionTransactionTypeLinearLayout,
          transactionRowDescriptionTransactionTypeTextView,
          transactionRowDescriptionTransactionTypeTitleTextView,
          transactionRowDescriptionValueLinearLayout, transactionRowDescriptionValueTextView,
          transactionRowDescriptionValueTitleTextView, transactionRowSyncStatusFab,
          transactionRowTitleLinearLayout, transactionRowTitleTextView);
    }
    // getResourceName turns the failing integer ID into its full package:type/entry name, so the
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown instead of returning null, so a caller of bind or inflate
    // never gets a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
