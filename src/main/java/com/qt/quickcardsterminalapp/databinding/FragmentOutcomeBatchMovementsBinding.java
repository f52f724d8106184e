/*
 * Binds the views of the fragment_outcome_batch_movements layout: a FrameLayout root with an
 * empty-state TextView and a ListView. Either inflate overload inflates the layout and delegates
 * to bind. bind resolves both children by ID and returns a binding holding them, or throws naming
 * the first missing ID.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

// ViewBinding per fragment_outcome_batch_movements.xml
public final class FragmentOutcomeBatchMovementsBinding implements ViewBinding {

  /**
   * Root view returned by getRoot, stored as a FrameLayout because bind casts the root to that
   * type.
   */
  private final FrameLayout rootView;

  public final TextView emptyOutcomeView;

  public final ListView outcomeBatchMovementsListView;

  private FragmentOutcomeBatchMovementsBinding(
      FrameLayout rootView,
      TextView emptyOutcomeView,
      ListView outcomeBatchMovementsListView) {
    this.rootView = rootView;
    this.emptyOutcomeView = emptyOutcomeView;
    this.outcomeBatchMovementsListView = outcomeBatchMovementsListView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so no parent layout params are applied to the root.
   */
  public static FragmentOutcomeBatchMovementsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOutcomeBatchMovementsBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation. The explicit addView below
    // performs the attach and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_outcome_batch_movements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOutcomeBatchMovementsBinding bind(View rootView) {
    // Cerca ogni vista richiesta; alla prima mancante segnala il suo ID.
    int id;
    missingId:
    {
      id = R.id.empty_outcome_view;
      TextView emptyOutcomeView = ViewBindings.findChildViewById(rootView, id);
      if (emptyOutcomeView == null) break missingId;

      id = R.id.outcome_batch_movements_list_view;
      ListView outcomeBatchMovementsListView = ViewBindings.findChildViewById(rootView, id);
      if (outcomeBatchMovementsListView == null) break missingId;

      return new FragmentOutcomeBatchMovementsBinding(
          (FrameLayout) rootView,
          emptyOutcomeView,
          outcomeBatchMovementsListView);
    }
    // Only reached by a break: id still holds the ID looked up last, and the message carries its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
