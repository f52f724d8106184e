/*
 * Binds the toolbar layout whose root is an AppBarLayout and exposes its internet status TextView.
 * inflate builds the layout, optionally adds it to a parent, and calls bind. bind requires the
 * status view and throws a NullPointerException with its resource name if it is missing.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.qt.quickcardsterminalapp.R;

/**
 * Holds the AppBarLayout root and the internet status view, both final and set only through bind.
 */
public final class ToolbarLayoutInternetBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView internetStatus;

  private ToolbarLayoutInternetBinding(@NonNull AppBarLayout rootView,
      @NonNull TextView internetStatus) {
    this.rootView = rootView;
    this.internetStatus = internetStatus;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned AppBarLayout to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses parent for layout params. The addView below
    // attaches the toolbar when requested, requiring a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutInternetBinding bind(@NonNull View rootView) {
    // Only one view is required, so a null result throws immediately with the name of
    // internet_status.
    int id = R.id.internet_status;
    TextView internetStatus = ViewBindings.findChildViewById(rootView, id);
    if (internetStatus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unlike the table bindings, the root is cast to AppBarLayout; a layout with a different root
    // type throws ClassCastException.
    return new ToolbarLayoutInternetBinding((AppBarLayout) rootView, internetStatus);
  }
}
