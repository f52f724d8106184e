/*
 * Holds typed references to the child views of one row layout so callers can fill them without
 * repeated lookups. inflate builds the view tree from R.layout.adapter_batch_outcome_movement_row
 * and hands it to bind. bind looks up each of eleven required child views by id and calls the
 * private constructor only after every lookup succeeds, so any instance that exists has all fields
 * set. A layout missing one of those ids, or whose root is not a LinearLayout, fails inside bind
 * instead of producing a partial binding.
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
 * Instances never change: every field is final and set once by the constructor, so a different row
 * view needs its own call to bind.
 */
public final class AdapterBatchOutcomeMovementRowBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, rather than a child found by id like
   * the other fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The NonNull annotations on these child fields hold because bind refuses to construct the
   * object when any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout batchOutcomeMovementRowContentConstraintLayout;

  @NonNull
  public final LinearLayout batchOutcomeMovementRowDescriptionBatchIdLinearLayout;

  @NonNull
  public final TextView batchOutcomeMovementRowDescriptionBatchIdTextView;

  @NonNull
  public final TextView batchOutcomeMovementRowDescriptionBatchIdTitleTextView;

  @NonNull
  public final LinearLayout batchOutcomeMovementRowDescriptionDateLinearLayout;

  @NonNull
  public final TextView batchOutcomeMovementRowDescriptionDateTextView;

  @NonNull
  public final LinearLayout batchOutcomeMovementRowDescriptionFromLinearLayout;

  @NonNull
  public final LinearLayout batchOutcomeMovementRowDescriptionLinearLayout;

  @NonNull
  public final TextView batchOutcomeMovementRowDescriptionStatusTextView;

  @NonNull
  public final TextView batchOutcomeMovementRowDescriptionToTextView;

  @NonNull
  public final TextView batchOutcomeMovementRowDescriptionToTitleTextView;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument for null
   * before calling here.
   */
  private AdapterBatchOutcomeMovementRowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout batchOutcomeMovementRowContentConstraintLayout,
      @NonNull LinearLayout batchOutcomeMovementRowDescriptionBatchIdLinearLayout,
      @NonNull TextView batchOutcomeMovementRowDescriptionBatchIdTextView,
      @NonNull TextView batchOutcomeMovementRowDescriptionBatchIdTitleTextView,
      @NonNull LinearLayout batchOutcomeMovementRowDescriptionDateLinearLayout,
      @NonNull TextView batchOutcomeMovementRowDescriptionDateTextView,
      @NonNull LinearLayout batchOutcomeMovementRowDescriptionFromLinearLayout,
      @NonNull LinearLayout batchOutcomeMovementRowDescriptionLinearLayout,
      @NonNull TextView batchOutcomeMovementRowDescriptionStatusTextView,
      @NonNull TextView batchOutcomeMovementRowDescriptionToTextView,
      @NonNull TextView batchOutcomeMovementRowDescriptionToTitleTextView) {
    this.rootView = rootView;
    this.batchOutcomeMovementRowContentConstraintLayout = batchOutcomeMovementRowContentConstraintLayout;
    this.batchOutcomeMovementRowDescriptionBatchIdLinearLayout = batchOutcomeMovementRowDescriptionBatchIdLinearLayout;
    this.batchOutcomeMovementRowDescriptionBatchIdTextView = batchOutcomeMovementRowDescriptionBatchIdTextView;
    this.batchOutcomeMovementRowDescriptionBatchIdTitleTextView = batchOutcomeMovementRowDescriptionBatchIdTitleTextView;
    this.batchOutcomeMovementRowDescriptionDateLinearLayout = batchOutcomeMovementRowDescriptionDateLinearLayout;
    this.batchOutcomeMovementRowDescriptionDateTextView = batchOutcomeMovementRowDescriptionDateTextView;
    this.batchOutcomeMovementRowDescriptionFromLinearLayout = batchOutcomeMovementRowDescriptionFromLinearLayout;
    this.batchOutcomeMovementRowDescriptionLinearLayout = batchOutcomeMovementRowDescriptionLinearLayout;
    this.batchOutcomeMovementRowDescriptionStatusTextView = batchOutcomeMovementRowDescriptionStatusTextView;
    this.batchOutcomeMovementRowDescriptionToTextView = batchOutcomeMovementRowDescriptionToTextView;
    this.batchOutcomeMovementRowDescriptionToTitleTextView = batchOutcomeMovementRowDescriptionToTitleTextView;
  }

  /**
   * Returns the exact view passed to bind, which is also the view inflate created when that path
   * was used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static AdapterBatchOutcomeMovementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBatchOutcomeMovementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // only lets it build layout params for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.adapter_batch_outcome_movement_row, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing-id failure can leave the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterBatchOutcomeMovementRowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step below sets id before looking the view up; a null result breaks out of the block,
    // skipping the constructor and landing on the error path with that id.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both the date text view
      // and the status text view were absent, only the date one would be reported.
      id = R.id.batch_outcome_movement_row_content_constraint_layout;
      ConstraintLayout batchOutcomeMovementRowContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchOutcomeMovementRowContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.batch_outcome_movement_row_description_batch_id_linear_layout;
      LinearLayout batchOutcomeMovementRowDescriptionBatchIdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchOutcomeMovementRowDescriptionBatchIdLinearLayout == null) {
        break missingId;
      }

      id = R.id.batch_outcome_movement_row_description_batch_id_text_view;
      TextView batchOutcomeMovementRowDescriptionBatchIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchOutcomeMovementRowDescriptionBatchIdTextView == null) {
        break missingId;
      }

      id = R.id.batch_outcome_movement_row_description_batch_id_title_text_view;
      TextView batchOutcomeMovementRowDescriptionBatchIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchOutcomeMovementRowDescriptionBatchIdTitleTextView == null) {
        break missingId;
      }

      id = R.id.batch_outcome_movement_row_description_date_linear_layout;
      LinearLayout batchOutcomeMovementRowDescriptionDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchOutcomeMovementRowDescriptionDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.batch_outcome_movement_row_description_date_text_view;
      TextView batchOutcomeMovementRowDescriptionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchOutcomeMovementRowDescriptionDateTextView == null) {
        break missingId;
      }

      id = R.id.batch_outcome_movement_row_description_from_linear_layout;
      LinearLayout batchOutcomeMovementRowDescriptionFromLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchOutcomeMovementRowDescriptionFromLinearLayout == null) {
        break missingId;
      }

      id = R.id.batch_outcome_movement_row_description_linear_layout;
      LinearLayout batchOutcomeMovementRowDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchOutcomeMovementRowDescriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.batch_outcome_movement_row_description_status_text_view;
      TextView batchOutcomeMovementRowDescriptionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchOutcomeMovementRowDescriptionStatusTextView == null) {
        break missingId;
      }

      id = R.id.batch_outcome_movement_row_description_to_text_view;
      TextView batchOutcomeMovementRowDescriptionToTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchOutcomeMovementRowDescriptionToTextView == null) {
        break missingId;
      }

      id = R.id.batch_outcome_movement_row_description_to_title_text_view;
      TextView batchOutcomeMovementRowDescriptionToTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchOutcomeMovementRowDescriptionToTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout, a case the id checks do not cover.
      return new AdapterBatchOutcomeMovementRowBinding((LinearLayout) rootView,
          batchOutcomeMovementRowContentConstraintLayout, batchOutcomeMovementRowDescriptionBatchIdLinearLayout,
          batchOutcomeMovementRowDescriptionBatchIdTextView, batchOutcomeMovementRowDescriptionBatchIdTitleTextView,
          batchOutcomeMovementRowDescriptionDateLinearLayout, batchOutcomeMovementRowDescriptionDateTextView,
          batchOutcomeMovementRowDescriptionFromLinearLayout, batchOutcomeMovementRowDescriptionLinearLayout,
          batchOutcomeMovementRowDescriptionStatusTextView, batchOutcomeMovementRowDescriptionToTextView,
          batchOutcomeMovementRowDescriptionToTitleTextView);
    }
    // The label missingId and this local share a name without clashing, since Java keeps labels in
    // a separate namespace. getResourceName turns the numeric id into its package:type/entry form;
    // it throws Resources.NotFoundException instead if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as a NullPointerException carrying the resource name, so a layout
    // without the status text view yields a message ending in
    // id/batch_outcome_movement_row_description_status_text_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
