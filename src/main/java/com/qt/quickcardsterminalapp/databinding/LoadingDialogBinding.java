/*
 * Binds the loading dialog layout to its card, progress bar and message text view. inflate builds
 * the tree from R.layout.loading_dialog and hands the root to bind, which requires all three
 * children by id. The ConstraintLayout root is exposed only through getRoot.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView loadingDialogCardView;

  @NonNull
  public final ProgressBar loadingDialogProgressBar;

  @NonNull
  public final TextView loadingDialogTextView;

  private LoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView loadingDialogCardView, @NonNull ProgressBar loadingDialogProgressBar,
      @NonNull TextView loadingDialogTextView) {
    this.rootView = rootView;
    this.loadingDialogCardView = loadingDialogCardView;
    this.loadingDialogProgressBar = loadingDialogProgressBar;
    this.loadingDialogTextView = loadingDialogTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches when asked and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A null from any lookup breaks out with id set to that view, and the later lookups are
      // skipped.
      id = R.id.loading_dialog_card_view;
      CardView loadingDialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogCardView == null) {
        break missingId;
      }

      id = R.id.loading_dialog_progress_bar;
      ProgressBar loadingDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_dialog_text_view;
      TextView loadingDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogTextView == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once all three children are found.
      return new LoadingDialogBinding((ConstraintLayout) rootView, loadingDialogCardView,
          loadingDialogProgressBar, loadingDialogTextView);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
