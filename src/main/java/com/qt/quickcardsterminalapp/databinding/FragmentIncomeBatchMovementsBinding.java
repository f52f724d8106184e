/*
 * Binds the views of the fragment_income_batch_movements layout: a FrameLayout root holding a
 * TextView and a ListView. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the two children by ID and builds the binding, or throws if either is absent. An
 * instance holds only these view references.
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

// ViewBinding per fragment_income_batch_movements.xml
public final class FragmentIncomeBatchMovementsBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  private final FrameLayout rootView;

  public final TextView emptyIncomeView;

  public final ListView incomeBatchMovementsListView;

  private FragmentIncomeBatchMovementsBinding(
      FrameLayout rootView,
      TextView emptyIncomeView,
      ListView incomeBatchMovementsListView) {
    this.rootView = rootView;
    this.emptyIncomeView = emptyIncomeView;
    this.incomeBatchMovementsListView = incomeBatchMovementsListView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentIncomeBatchMovementsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIncomeBatchMovementsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_income_batch_movements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIncomeBatchMovementsBinding bind(View rootView) {
    // Cerca ogni vista richiesta; alla prima mancante segnala il suo ID.
    int id;
    missingId:
    {
      id = R.id.empty_income_view;
      TextView emptyIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (emptyIncomeView == null) break missingId;

      id = R.id.income_batch_movements_list_view;
      ListView incomeBatchMovementsListView = ViewBindings.findChildViewById(rootView, id);
      if (incomeBatchMovementsListView == null) break missingId;

      return new FragmentIncomeBatchMovementsBinding(
          (FrameLayout) rootView,
          emptyIncomeView,
          incomeBatchMovementsListView);
    }
    // Reached only through a break; id holds the ID that failed, and getResourceName turns it into
    // the full resource name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
