/*
 * Binds the fragment_refund_money layout: three child views are found by id, and the root
 * ConstraintLayout is also exposed a second time as validateCard. Both inflate overloads hand
 * their tree to bind. bind throws on the first missing child, so a returned instance always has
 * all four fields set.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class FragmentRefundMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout refundMoneyContentLinearLayout;

  @NonNull
  public final ImageView refundMoneyRfidImageView;

  @NonNull
  public final TextView refundMoneyTitleTextView;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout validateCard;

  private FragmentRefundMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout refundMoneyContentLinearLayout,
      @NonNull ImageView refundMoneyRfidImageView, @NonNull TextView refundMoneyTitleTextView,
      @NonNull ConstraintLayout validateCard) {
    this.rootView = rootView;
    this.refundMoneyContentLinearLayout = refundMoneyContentLinearLayout;
    this.refundMoneyRfidImageView = refundMoneyRfidImageView;
    this.refundMoneyTitleTextView = refundMoneyTitleTextView;
    this.validateCard = validateCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the view is attached by addView after
   * inflation, never by the inflater.
   */
  @NonNull
  public static FragmentRefundMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refund_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the three children in order and reports the first one missing; validateCard needs no
   * lookup and so can never be the reported id.
   */
  @NonNull
  public static FragmentRefundMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.refund_money_content_linear_layout;
      LinearLayout refundMoneyContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.refund_money_rfid_image_view;
      ImageView refundMoneyRfidImageView = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyRfidImageView == null) {
        break missingId;
      }

      id = R.id.refund_money_title_text_view;
      TextView refundMoneyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyTitleTextView == null) {
        break missingId;
      }

      // Taken from the root itself instead of being searched for among the children, so it cannot
      // cause the missing-view error, only a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout validateCard = (ConstraintLayout) rootView;

      return new FragmentRefundMoneyBinding((ConstraintLayout) rootView,
          refundMoneyContentLinearLayout, refundMoneyRfidImageView, refundMoneyTitleTextView,
          validateCard);
    }
    // Resolves the failing child's id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
