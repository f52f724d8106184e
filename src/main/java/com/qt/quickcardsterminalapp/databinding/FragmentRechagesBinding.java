/*
 * Gives typed access to nine child views of the fragment_rechages layout, among them a scroll
 * view, an amount edit text, a seek bar and a next-step button, plus its FrameLayout root. The
 * inflate overloads create the tree and delegate to bind. bind resolves each view by id and only
 * then calls the private constructor, so a returned instance has every field filled. bind throws
 * on the first id it cannot find, which makes a layout edit that drops or renames one of these
 * views fail at binding time rather than at first use.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the views themselves
 * are read through the public final fields.
 */
public final class FragmentRechagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rechargesAmountContainerConstraintLayout;

  @NonNull
  public final ScrollView rechargesAmountContentScrollView;

  @NonNull
  public final TextView rechargesAmountConversionCurrencyToPointsTextView;

  @NonNull
  public final LinearLayout rechargesAmountInTextContainerLinearLayout;

  @NonNull
  public final EditText rechargesAmountInTextEditText;

  /**
   * Exposed as is; this class sets no listener, range or progress on it, so any behaviour tying it
   * to the amount text must be wired by the caller.
   */
  @NonNull
  public final SeekBar rechargesAmountSeekBar;

  @NonNull
  public final LinearLayout rechargesAmountToRechargeContainerLinearLayout;

  @NonNull
  public final TextView rechargesAmountToRechargeTextView;

  @NonNull
  public final Button rechargesNextStepBtn;

  /**
   * Private, so every instance passes through bind's null checks first and each field below is
   * guaranteed non-null.
   */
  private FragmentRechagesBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout rechargesAmountContainerConstraintLayout,
      @NonNull ScrollView rechargesAmountContentScrollView,
      @NonNull TextView rechargesAmountConversionCurrencyToPointsTextView,
      @NonNull LinearLayout rechargesAmountInTextContainerLinearLayout,
      @NonNull EditText rechargesAmountInTextEditText, @NonNull SeekBar rechargesAmountSeekBar,
      @NonNull LinearLayout rechargesAmountToRechargeContainerLinearLayout,
      @NonNull TextView rechargesAmountToRechargeTextView, @NonNull Button rechargesNextStepBtn) {
    this.rootView = rootView;
    this.rechargesAmountContainerConstraintLayout = rechargesAmountContainerConstraintLayout;
    this.rechargesAmountContentScrollView = rechargesAmountContentScrollView;
    this.rechargesAmountConversionCurrencyToPointsTextView = rechargesAmountConversionCurrencyToPointsTextView;
    this.rechargesAmountInTextContainerLinearLayout = rechargesAmountInTextContainerLinearLayout;
    this.rechargesAmountInTextEditText = rechargesAmountInTextEditText;
    this.rechargesAmountSeekBar = rechargesAmountSeekBar;
    this.rechargesAmountToRechargeContainerLinearLayout = rechargesAmountToRechargeContainerLinearLayout;
    this.rechargesAmountToRechargeTextView = rechargesAmountToRechargeTextView;
    this.rechargesNextStepBtn = rechargesNextStepBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no parent-derived layout
   * params and the caller must place getRoot in a container.
   */
  @NonNull
  public static FragmentRechagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attachToRoot is
    // always false here so attaching happens in the step below and not twice.
    View root = inflater.inflate(R.layout.fragment_rechages, parent, false);
    // When this is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the nine children in a fixed order and reports only the first one missing; for
   * example, if both the seek bar and the next-step button are absent, the error names the seek
   * bar id, since it is checked before the button.
   */
  @NonNull
  public static FragmentRechagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Every lookup first stores its id in id, so a break leaves the failing id available to the
    // code after the block.
    missingId: {
      id = R.id.recharges_amount_container_constraint_layout;
      ConstraintLayout rechargesAmountContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargesAmountContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.recharges_amount_content_scroll_view;
      ScrollView rechargesAmountContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rechargesAmountContentScrollView == null) {
        break missingId;
      }

      id = R.id.recharges_amount_conversion_currency_to_points_text_view;
      TextView rechargesAmountConversionCurrencyToPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (rechargesAmountConversionCurrencyToPointsTextView == null) {
        break missingId;
      }

      id = R.id.recharges_amount_in_text_container_linear_layout;
      LinearLayout rechargesAmountInTextContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargesAmountInTextContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.recharges_amount_in_text_edit_text;
      EditText rechargesAmountInTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (rechargesAmountInTextEditText == null) {
        break missingId;
      }

      id = R.id.recharges_amount_seek_bar;
      SeekBar rechargesAmountSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rechargesAmountSeekBar == null) {
        break missingId;
      }

      id = R.id.recharges_amount_to_recharge_container_linear_layout;
      LinearLayout rechargesAmountToRechargeContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargesAmountToRechargeContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.recharges_amount_to_recharge_text_view;
      TextView rechargesAmountToRechargeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rechargesAmountToRechargeTextView == null) {
        break missingId;
      }

      id = R.id.recharges_next_step_btn;
      Button rechargesNextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargesNextStepBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the root of the bound
      // tree to be a FrameLayout.
      return new FragmentRechagesBinding((FrameLayout) rootView,
          rechargesAmountContainerConstraintLayout, rechargesAmountContentScrollView,
          rechargesAmountConversionCurrencyToPointsTextView,
          rechargesAmountInTextContainerLinearLayout, rechargesAmountInTextEditText,
          rechargesAmountSeekBar, rechargesAmountToRechargeContainerLinearLayout,
          rechargesAmountToRechargeTextView, rechargesNextStepBtn);
    }
    // Converts the numeric id into its resource name for the message; an id unknown to these
    // resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so callers never hold a binding whose fields could
    // be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
