/*
 * Binds the splash screen's layout to typed fields. Both inflate methods end in bind, which looks
 * up seven child views by id in a fixed order. If a lookup fails, bind throws with the resource
 * name of the first missing id; otherwise it builds a holder whose references never change. The
 * root ConstraintLayout is held twice, as the private root behind getRoot and as the public field
 * main.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final LinearLayout linearLayout22;

  /**
   * Refers to the same object as rootView, not a separate child; bind assigns it from the root
   * cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout progressContainerLinearLayout;

  @NonNull
  public final ImageView quickCardsQImageView;

  @NonNull
  public final TextView quickCardsSloganTextView;

  @NonNull
  public final TextView quickCardsWithOutQTextView;

  @NonNull
  public final ProgressBar splashProgress;

  /**
   * Argument order must match bind's call. Both rootView and main receive the same
   * ConstraintLayout.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersionTextView, @NonNull LinearLayout linearLayout22,
      @NonNull ConstraintLayout main, @NonNull LinearLayout progressContainerLinearLayout,
      @NonNull ImageView quickCardsQImageView, @NonNull TextView quickCardsSloganTextView,
      @NonNull TextView quickCardsWithOutQTextView, @NonNull ProgressBar splashProgress) {
    this.rootView = rootView;
    this.appVersionTextView = appVersionTextView;
    this.linearLayout22 = linearLayout22;
    this.main = main;
    this.progressContainerLinearLayout = progressContainerLinearLayout;
    this.quickCardsQImageView = quickCardsQImageView;
    this.quickCardsSloganTextView = quickCardsSloganTextView;
    this.quickCardsWithOutQTextView = quickCardsWithOutQTextView;
    this.splashProgress = splashProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout attributes get no parent
    // LayoutParams; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams are built; attachment is decided just
    // below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, since both casts below depend on it.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_version_text_view;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout22 == null) {
        break missingId;
      }

      // No id lookup happens here: the root itself becomes main, so this step can never break out.
      // A root of another type fails with ClassCastException instead of the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_container_linear_layout;
      LinearLayout progressContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.quick_cards_q_image_view;
      ImageView quickCardsQImageView = ViewBindings.findChildViewById(rootView, id);
      if (quickCardsQImageView == null) {
        break missingId;
      }

      id = R.id.quick_cards_slogan_text_view;
      TextView quickCardsSloganTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickCardsSloganTextView == null) {
        break missingId;
      }

      id = R.id.quick_cards_with_out_q_text_view;
      TextView quickCardsWithOutQTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickCardsWithOutQTextView == null) {
        break missingId;
      }

      id = R.id.splash_progress;
      ProgressBar splashProgress = ViewBindings.findChildViewById(rootView, id);
      if (splashProgress == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; this cast repeats the one already done
      // for main on the same object.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appVersionTextView,
          linearLayout22, main, progressContainerLinearLayout, quickCardsQImageView,
          quickCardsSloganTextView, quickCardsWithOutQTextView, splashProgress);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, a
    // layout lacking splash_progress passes six checks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
