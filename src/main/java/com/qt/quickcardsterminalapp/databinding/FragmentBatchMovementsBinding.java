/*
 * Binds the views of the batch movements screen layout: inflate builds
 * R.layout.fragment_batch_movements and passes it to bind. bind finds five required children by id
 * and stores them, with the root cast to FrameLayout, in final fields. bind can also be called
 * directly on a tree that is already inflated. A missing child ends bind with a
 * NullPointerException naming that id; otherwise getRoot returns the stored root.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.qt.quickcardsterminalapp.R;

public final class FragmentBatchMovementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addBatchMovementsFab;

  @NonNull
  public final TabLayout batchMovementsTabLayout;

  @NonNull
  public final ViewPager2 batchMovementsViewPager;

  @NonNull
  public final FloatingActionButton reloadBatchMovementsFab;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so the only way in is bind; the two FloatingActionButton arguments share a type, so
   * their order here and in bind must match or those fields would be swapped with no compile
   * error.
   */
  private FragmentBatchMovementsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addBatchMovementsFab,
      @NonNull TabLayout batchMovementsTabLayout, @NonNull ViewPager2 batchMovementsViewPager,
      @NonNull FloatingActionButton reloadBatchMovementsFab, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addBatchMovementsFab = addBatchMovementsFab;
    this.batchMovementsTabLayout = batchMovementsTabLayout;
    this.batchMovementsViewPager = batchMovementsViewPager;
    this.reloadBatchMovementsFab = reloadBatchMovementsFab;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchMovementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, is returned to bind; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_batch_movements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchMovementsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Example: if batch_movements_view_pager is missing, the first two lookups succeed and id
      // stays at the view pager id; the reload button and title lookups are skipped, and the
      // exception names the view pager.
      id = R.id.add_batch_movements_fab;
      FloatingActionButton addBatchMovementsFab = ViewBindings.findChildViewById(rootView, id);
      if (addBatchMovementsFab == null) {
        break missingId;
      }

      id = R.id.batch_movements_tab_layout;
      TabLayout batchMovementsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementsTabLayout == null) {
        break missingId;
      }

      id = R.id.batch_movements_view_pager;
      ViewPager2 batchMovementsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (batchMovementsViewPager == null) {
        break missingId;
      }

      id = R.id.reload_batch_movements_fab;
      FloatingActionButton reloadBatchMovementsFab = ViewBindings.findChildViewById(rootView, id);
      if (reloadBatchMovementsFab == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; a root that is not a FrameLayout fails
      // this cast with ClassCastException.
      return new FragmentBatchMovementsBinding((FrameLayout) rootView, addBatchMovementsFab,
          batchMovementsTabLayout, batchMovementsViewPager, reloadBatchMovementsFab, titleTextView);
    }
    // Only a break reaches here, so id holds the first child that could not be found, turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
