/*
 * Inflates the fragment_card_current_blance layout and keeps typed references to its views in
 * fields. Both inflate overloads end in bind. bind checks three required child ids in a fixed
 * order and then calls the private constructor. A missing child ends in a NullPointerException
 * naming the first absent id. The root ConstraintLayout is stored twice, as rootView and as
 * validateCard.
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

public final class FragmentCardCurrentBlanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardCurrentBalanceContentLinearLayout;

  @NonNull
  public final ImageView cardCurrentBalanceRfidImageView;

  @NonNull
  public final TextView cardCurrentBalanceTitleTextView;

  @NonNull
  public final ConstraintLayout validateCard;

  private FragmentCardCurrentBlanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardCurrentBalanceContentLinearLayout,
      @NonNull ImageView cardCurrentBalanceRfidImageView,
      @NonNull TextView cardCurrentBalanceTitleTextView,
      @NonNull ConstraintLayout validateCard) {
    this.rootView = rootView;
    this.cardCurrentBalanceContentLinearLayout = cardCurrentBalanceContentLinearLayout;
    this.cardCurrentBalanceRfidImageView = cardCurrentBalanceRfidImageView;
    this.cardCurrentBalanceTitleTextView = cardCurrentBalanceTitleTextView;
    this.validateCard = validateCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCurrentBlanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams here,
    // because no container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCurrentBlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own top view, which
    // is what bind needs; with attach true, LayoutInflater would return the parent instead. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_card_current_blance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCurrentBlanceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.card_current_balance_content_linear_layout;
      LinearLayout cardCurrentBalanceContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_current_balance_rfid_image_view;
      ImageView cardCurrentBalanceRfidImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceRfidImageView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_title_text_view;
      TextView cardCurrentBalanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceTitleTextView == null) {
        break missingId;
      }

      // The child lookup searches beneath rootView and never matches rootView itself, so the root
      // is taken by a cast. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout validateCard = (ConstraintLayout) rootView;

      return new FragmentCardCurrentBlanceBinding((ConstraintLayout) rootView,
          cardCurrentBalanceContentLinearLayout, cardCurrentBalanceRfidImageView,
          cardCurrentBalanceTitleTextView, validateCard);
    }
    // Example: if only the title text view is absent, the first two lookups pass and id still
    // holds R.id.card_current_balance_title_text_view, so the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
