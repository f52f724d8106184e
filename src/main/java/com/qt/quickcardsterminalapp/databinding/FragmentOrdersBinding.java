/*
 * Binds the views of the fragment_orders layout: a FrameLayout root with a ListView, three
 * FloatingActionButtons and a TextView. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks up the five children in a fixed order and either constructs the binding or
 * throws, naming the first ID it could not find. After construction the fields are final
 * references into that view tree.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qt.quickcardsterminalapp.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView orderListView;

  @NonNull
  public final FloatingActionButton ordersAddOrderFab;

  @NonNull
  public final FloatingActionButton ordersChangeShopFab;

  @NonNull
  public final FloatingActionButton ordersReedOrderQrCodeFab;

  /**
   * Typed as a TextView rather than a FloatingActionButton, so callers get the TextView API
   * through this field.
   */
  @NonNull
  public final TextView ordersWaiterNumberFab;

  private FragmentOrdersBinding(@NonNull FrameLayout rootView, @NonNull ListView orderListView,
      @NonNull FloatingActionButton ordersAddOrderFab,
      @NonNull FloatingActionButton ordersChangeShopFab,
      @NonNull FloatingActionButton ordersReedOrderQrCodeFab,
      @NonNull TextView ordersWaiterNumberFab) {
    this.rootView = rootView;
    this.orderListView = orderListView;
    this.ordersAddOrderFab = ordersAddOrderFab;
    this.ordersChangeShopFab = ordersChangeShopFab;
    this.ordersReedOrderQrCodeFab = ordersReedOrderQrCodeFab;
    this.ordersWaiterNumberFab = ordersWaiterNumberFab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create the root's layout params without attaching it.
    // addView then attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, report its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the failed ID.
    // The order decides which ID is reported when several are missing: with both the add-order and
    // change-shop buttons absent, orders_add_order_fab is named because it is checked first.
    missingId: {
      id = R.id.order_list_view;
      ListView orderListView = ViewBindings.findChildViewById(rootView, id);
      if (orderListView == null) {
        break missingId;
      }

      id = R.id.orders_add_order_fab;
      FloatingActionButton ordersAddOrderFab = ViewBindings.findChildViewById(rootView, id);
      if (ordersAddOrderFab == null) {
        break missingId;
      }

      id = R.id.orders_change_shop_fab;
      FloatingActionButton ordersChangeShopFab = ViewBindings.findChildViewById(rootView, id);
      if (ordersChangeShopFab == null) {
        break missingId;
      }

      id = R.id.orders_reed_order_qr_code_fab;
      FloatingActionButton ordersReedOrderQrCodeFab = ViewBindings.findChildViewById(rootView, id);
      if (ordersReedOrderQrCodeFab == null) {
        break missingId;
      }

      id = R.id.orders_waiter_number_fab;
      TextView ordersWaiterNumberFab = ViewBindings.findChildViewById(rootView, id);
      if (ordersWaiterNumberFab == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The cast needs the layout root to be a
      // FrameLayout.
      return new FragmentOrdersBinding((FrameLayout) rootView, orderListView, ordersAddOrderFab,
          ordersChangeShopFab, ordersReedOrderQrCodeFab, ordersWaiterNumberFab);
    }
    // Converts the numeric ID into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
