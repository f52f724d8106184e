/*
 * Wraps the transactions fragment layout, a FrameLayout root holding one ListView, in a typed
 * holder so callers reach the list through a field instead of repeated id lookups. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up the list and throws if
 * it is absent; otherwise it returns a holder whose fields stay fixed for its lifetime.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView transactionsListView;

  private FragmentTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView transactionsListView) {
    this.rootView = rootView;
    this.transactionsListView = transactionsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply LayoutParams for the root.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.transactions_list_view;
      ListView transactionsListView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListView == null) {
        break missingId;
      }

      return new FragmentTransactionsBinding((FrameLayout) rootView, transactionsListView);
    }
    // The name comes back in package:type/entry form, so the message ends with
    // :id/transactions_list_view when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
