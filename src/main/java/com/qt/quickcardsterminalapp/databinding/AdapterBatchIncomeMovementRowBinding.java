/*
 * Links the views of one adapter_batch_income_movement_row layout to typed fields, giving each row
 * its batch id, date, from and status text views and their containers. The static inflate methods
 * build the row from its layout resource and pass the root to bind. bind finds every required view
 * by id and passes them to the private constructor, or throws if one is absent. The content
 * ConstraintLayout here is a child found by id, and the root is a LinearLayout.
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

/**
 * Every field is final and set once, so a binding describes one row's view tree for its whole
 * life.
 */
public final class AdapterBatchIncomeMovementRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout when it builds the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout batchIncomeMovementRowContentConstraintLayout;

  @NonNull
  public final LinearLayout batchIncomeMovementRowDescriptionBatchIdLinearLayout;

  @NonNull
  public final TextView batchIncomeMovementRowDescriptionBatchIdTextView;

  @NonNull
  public final TextView batchIncomeMovementRowDescriptionBatchIdTitleTextView;

  @NonNull
  public final LinearLayout batchIncomeMovementRowDescriptionDateLinearLayout;

  @NonNull
  public final TextView batchIncomeMovementRowDescriptionDateTextView;

  @NonNull
  public final LinearLayout batchIncomeMovementRowDescriptionFromLinearLayout;

  @NonNull
  public final TextView batchIncomeMovementRowDescriptionFromTextView;

  @NonNull
  public final TextView batchIncomeMovementRowDescriptionFromTitleTextView;

  @NonNull
  public final LinearLayout batchIncomeMovementRowDescriptionLinearLayout;

  @NonNull
  public final TextView batchIncomeMovementRowDescriptionStatusTextView;

  /**
   * Only bind calls this; it copies the arguments into their fields without checking them.
   */
  private AdapterBatchIncomeMovementRowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout batchIncomeMovementRowContentConstraintLayout,
      @NonNull LinearLayout batchIncomeMovementRowDescriptionBatchIdLinearLayout,
      @NonNull TextView batchIncomeMovementRowDescriptionBatchIdTextView,
      @NonNull TextView batchIncomeMovementRowDescriptionBatchIdTitleTextView,
      @NonNull LinearLayout batchIncomeMovementRowDescriptionDateLinearLayout,
      @NonNull TextView batchIncomeMovementRowDescriptionDateTextView,
      @NonNull LinearLayout batchIncomeMovementRowDescriptionFromLinearLayout,
      @NonNull TextView batchIncomeMovementRowDescriptionFromTextView,
      @NonNull TextView batchIncomeMovementRowDescriptionFromTitleTextView,
      @NonNull LinearLayout batchIncomeMovementRowDescriptionLinearLayout,
      @NonNull TextView batchIncomeMovementRowDescriptionStatusTextView) {
    this.rootView = rootView;
    this.batchIncomeMovementRowContentConstraintLayout = batchIncomeMovementRowContentConstraintLayout;
    this.batchIncomeMovementRowDescriptionBatchIdLinearLayout = batchIncomeMovementRowDescriptionBatchIdLinearLayout;
    this.batchIncomeMovementRowDescriptionBatchIdTextView = batchIncomeMovementRowDescriptionBatchIdTextView;
    this.batchIncomeMovementRowDescriptionBatchIdTitleTextView = batchIncomeMovementRowDescriptionBatchIdTitleTextView;
    this.batchIncomeMovementRowDescriptionDateLinearLayout = batchIncomeMovementRowDescriptionDateLinearLayout;
    this.batchIncomeMovementRowDescriptionDateTextView = batchIncomeMovementRowDescriptionDateTextView;
    this.batchIncomeMovementRowDescriptionFromLinearLayout = batchIncomeMovementRowDescriptionFromLinearLayout;
    this.batchIncomeMovementRowDescriptionFromTextView = batchIncomeMovementRowDescriptionFromTextView;
    this.batchIncomeMovementRowDescriptionFromTitleTextView = batchIncomeMovementRowDescriptionFromTitleTextView;
    this.batchIncomeMovementRowDescriptionLinearLayout = batchIncomeMovementRowDescriptionLinearLayout;
    this.batchIncomeMovementRowDescriptionStatusTextView = batchIncomeMovementRowDescriptionStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's XML layout parameters, and the row comes back
   * unattached.
   */
  @NonNull
  public static AdapterBatchIncomeMovementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can produce fitting layout parameters. Attaching by
   * hand afterwards means bind gets the row root, not the parent. If attachToParent is true and
   * parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static AdapterBatchIncomeMovementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_batch_income_movement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven required views in a fixed order and stops at the first missing one, so
   * only that id is reported. The cast of rootView to LinearLayout happens only after every lookup
   * succeeds. A root of the wrong type that still holds all the ids therefore fails with
   * ClassCastException at construction.
   */
  @NonNull
  public static AdapterBatchIncomeMovementRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still set to the lookup that returned null.
    missingId: {
      id = R.id.batch_income_movement_row_content_constraint_layout;
      // The generic return is cast on assignment, so a view carrying this id but of another class
      // throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout batchIncomeMovementRowContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchIncomeMovementRowContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.batch_income_movement_row_description_batch_id_linear_layout;
      LinearLayout batchIncomeMovementRowDescriptionBatchIdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchIncomeMovementRowDescriptionBatchIdLinearLayout == null) {
        break missingId;
      }

      id = R.id.batch_income_movement_row_description_batch_id_text_view;
      TextView batchIncomeMovementRowDescriptionBatchIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchIncomeMovementRowDescriptionBatchIdTextView == null) {
        break missingId;
      }

      id = R.id.batch_income_movement_row_description_batch_id_title_text_view;
      TextView batchIncomeMovementRowDescriptionBatchIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchIncomeMovementRowDescriptionBatchIdTitleTextView == null) {
        break missingId;
      }

      id = R.id.batch_income_movement_row_description_date_linear_layout;
      LinearLayout batchIncomeMovementRowDescriptionDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchIncomeMovementRowDescriptionDateLinearLayout == null) {
        break missingId;
      }

      // Example: a row layout with no date text view passes the five lookups above, leaves id at
      // R.id.batch_income_movement_row_description_date_text_view, and throws with that name in
      // the message.
      id = R.id.batch_income_movement_row_description_date_text_view;
      TextView batchIncomeMovementRowDescriptionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchIncomeMovementRowDescriptionDateTextView == null) {
        break missingId;
      }

      id = R.id.batch_income_movement_row_description_from_linear_layout;
      LinearLayout batchIncomeMovementRowDescriptionFromLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchIncomeMovementRowDescriptionFromLinearLayout == null) {
        break missingId;
      }

      id = R.id.batch_income_movement_row_description_from_text_view;
      TextView batchIncomeMovementRowDescriptionFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchIncomeMovementRowDescriptionFromTextView == null) {
        break missingId;
      }

      id = R.id.batch_income_movement_row_description_from_title_text_view;
      TextView batchIncomeMovementRowDescriptionFromTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchIncomeMovementRowDescriptionFromTitleTextView == null) {
        break missingId;
      }

      id = R.id.batch_income_movement_row_description_linear_layout;
      LinearLayout batchIncomeMovementRowDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchIncomeMovementRowDescriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.batch_income_movement_row_description_status_text_view;
      TextView batchIncomeMovementRowDescriptionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchIncomeMovementRowDescriptionStatusTextView == null) {
        break missingId;
      }

      // Arguments must stay in declaration order: most neighbours share the TextView or
      // LinearLayout type, so a swap would compile and bind the wrong view.
      return new AdapterBatchIncomeMovementRowBinding((LinearLayout) rootView,
          batchIncomeMovementRowContentConstraintLayout,
          batchIncomeMovementRowDescriptionBatchIdLinearLayout,
          batchIncomeMovementRowDescriptionBatchIdTextView,
          batchIncomeMovementRowDescriptionBatchIdTitleTextView,
          batchIncomeMovementRowDescriptionDateLinearLayout,
          batchIncomeMovementRowDescriptionDateTextView,
          batchIncomeMovementRowDescriptionFromLinearLayout,
          batchIncomeMovementRowDescriptionFromTextView,
          batchIncomeMovementRowDescriptionFromTitleTextView,
          batchIncomeMovementRowDescriptionLinearLayout,
          batchIncomeMovementRowDescriptionStatusTextView);
    }
    // getResourceName turns the int id into its full package:id/name form; the local reuses the
    // label's name, which Java permits because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Once any view is missing, the caller gets this exception instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
