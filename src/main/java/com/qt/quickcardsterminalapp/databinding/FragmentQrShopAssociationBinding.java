/*
 * Holds typed references to the views of the fragment_qr_shop_association layout, so callers reach
 * them as fields instead of repeating lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * finds thirteen child views by id and hands them, with the root, to the private constructor.
 * Every field is final and set once, so an instance always reflects the tree it was bound to, and
 * if any required view is absent bind throws instead of returning a partly filled object.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Implements ViewBinding so that code working with any binding can get the root through getRoot
 * without knowing this concrete type.
 */
public final class FragmentQrShopAssociationBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to FrameLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout qrShopAssociationProcessDetailContainerLinearLayout;

  @NonNull
  public final LinearLayout qrShopAssociationProcessDetailEventContainerLinearLayout;

  @NonNull
  public final TextView qrShopAssociationProcessDetailEventContentTextView;

  @NonNull
  public final TextView qrShopAssociationProcessDetailEventTitleTextView;

  @NonNull
  public final LinearLayout qrShopAssociationProcessDetailPaymentMethodContainerLinearLayout;

  @NonNull
  public final TextView qrShopAssociationProcessDetailPaymentMethodTitleTextView;

  @NonNull
  public final TextView qrShopAssociationProcessDetailShopContentTextView;

  @NonNull
  public final TextView qrShopAssociationProcessDetailTextView;

  @NonNull
  public final LinearLayout qrShopAssociationProcessDetailTitleContainerLinearLayout;

  @NonNull
  public final ImageView qrShopAssociationQrWithUserImageView;

  @NonNull
  public final LinearLayout qrShopAssociationTagContentContainerLinearLayout;

  /**
   * The only editable view in this binding; the reference is final and cannot be replaced, but the
   * text can still be read and changed through it.
   */
  @NonNull
  public final EditText qrShopAssociationTagContentEditText;

  @NonNull
  public final TextView qrShopAssociationTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree before this runs.
   */
  private FragmentQrShopAssociationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout qrShopAssociationProcessDetailContainerLinearLayout,
      @NonNull LinearLayout qrShopAssociationProcessDetailEventContainerLinearLayout,
      @NonNull TextView qrShopAssociationProcessDetailEventContentTextView,
      @NonNull TextView qrShopAssociationProcessDetailEventTitleTextView,
      @NonNull LinearLayout qrShopAssociationProcessDetailPaymentMethodContainerLinearLayout,
      @NonNull TextView qrShopAssociationProcessDetailPaymentMethodTitleTextView,
      @NonNull TextView qrShopAssociationProcessDetailShopContentTextView,
      @NonNull TextView qrShopAssociationProcessDetailTextView,
      @NonNull LinearLayout qrShopAssociationProcessDetailTitleContainerLinearLayout,
      @NonNull ImageView qrShopAssociationQrWithUserImageView,
      @NonNull LinearLayout qrShopAssociationTagContentContainerLinearLayout,
      @NonNull EditText qrShopAssociationTagContentEditText,
      @NonNull TextView qrShopAssociationTitleTextView) {
    this.rootView = rootView;
    this.qrShopAssociationProcessDetailContainerLinearLayout = qrShopAssociationProcessDetailContainerLinearLayout;
    this.qrShopAssociationProcessDetailEventContainerLinearLayout = qrShopAssociationProcessDetailEventContainerLinearLayout;
    this.qrShopAssociationProcessDetailEventContentTextView = qrShopAssociationProcessDetailEventContentTextView;
    this.qrShopAssociationProcessDetailEventTitleTextView = qrShopAssociationProcessDetailEventTitleTextView;
    this.qrShopAssociationProcessDetailPaymentMethodContainerLinearLayout = qrShopAssociationProcessDetailPaymentMethodContainerLinearLayout;
    this.qrShopAssociationProcessDetailPaymentMethodTitleTextView = qrShopAssociationProcessDetailPaymentMethodTitleTextView;
    this.qrShopAssociationProcessDetailShopContentTextView = qrShopAssociationProcessDetailShopContentTextView;
    this.qrShopAssociationProcessDetailTextView = qrShopAssociationProcessDetailTextView;
    this.qrShopAssociationProcessDetailTitleContainerLinearLayout = qrShopAssociationProcessDetailTitleContainerLinearLayout;
    this.qrShopAssociationQrWithUserImageView = qrShopAssociationQrWithUserImageView;
    this.qrShopAssociationTagContentContainerLinearLayout = qrShopAssociationTagContentContainerLinearLayout;
    this.qrShopAssociationTagContentEditText = qrShopAssociationTagContentEditText;
    this.qrShopAssociationTitleTextView = qrShopAssociationTitleTextView;
  }

  /**
   * Returns the same FrameLayout object stored by the constructor, so changes made through it
   * affect the tree being shown.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree is inflated without parent layout params and left
   * detached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentQrShopAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below uses
   * parent directly.
   */
  @NonNull
  public static FragmentQrShopAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always forcing attachToRoot to false lets the inflater build layout
    // params from the parent's type without adding the view yet, which keeps attaching under this
    // method's control.
    View root = inflater.inflate(R.layout.fragment_qr_shop_association, parent, false);
    // Adding the view here, after inflation and before bind, means that when attachToParent is
    // true the returned binding's root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reusing bind keeps the lookups and missing-view checks in one place for both the inflating
    // path and the already-inflated path.
    return bind(root);
  }

  /**
   * Looks up each child by id under rootView in the order written and stops at the first one that
   * is absent, so only that id is reported even if later ones are missing too; for example, if
   * both the event title text view and the tag edit text are gone, the message names the event
   * title id because it is checked earlier.
   */
  @NonNull
  public static FragmentQrShopAssociationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, when a lookup fails and the block is left,
      // it still holds the id that failed.
      id = R.id.qr_shop_association_process_detail_container_linear_layout;
      LinearLayout qrShopAssociationProcessDetailContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationProcessDetailContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_process_detail_event_container_linear_layout;
      LinearLayout qrShopAssociationProcessDetailEventContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationProcessDetailEventContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_process_detail_event_content_text_view;
      TextView qrShopAssociationProcessDetailEventContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationProcessDetailEventContentTextView == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_process_detail_event_title_text_view;
      TextView qrShopAssociationProcessDetailEventTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationProcessDetailEventTitleTextView == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_process_detail_payment_method_container_linear_layout;
      LinearLayout qrShopAssociationProcessDetailPaymentMethodContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationProcessDetailPaymentMethodContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_process_detail_payment_method_title_text_view;
      TextView qrShopAssociationProcessDetailPaymentMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationProcessDetailPaymentMethodTitleTextView == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_process_detail_shop_content_text_view;
      TextView qrShopAssociationProcessDetailShopContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationProcessDetailShopContentTextView == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_process_detail_text_view;
      TextView qrShopAssociationProcessDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationProcessDetailTextView == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_process_detail_title_container_linear_layout;
      LinearLayout qrShopAssociationProcessDetailTitleContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationProcessDetailTitleContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_qr_with_user_image_view;
      ImageView qrShopAssociationQrWithUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationQrWithUserImageView == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_tag_content_container_linear_layout;
      LinearLayout qrShopAssociationTagContentContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationTagContentContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_tag_content_edit_text;
      EditText qrShopAssociationTagContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationTagContentEditText == null) {
        break missingId;
      }

      id = R.id.qr_shop_association_title_text_view;
      TextView qrShopAssociationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrShopAssociationTitleTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast rather than
      // looked up because it is the view that was passed in.
      return new FragmentQrShopAssociationBinding((FrameLayout) rootView,
          qrShopAssociationProcessDetailContainerLinearLayout,
          qrShopAssociationProcessDetailEventContainerLinearLayout,
          qrShopAssociationProcessDetailEventContentTextView,
          qrShopAssociationProcessDetailEventTitleTextView,
          qrShopAssociationProcessDetailPaymentMethodContainerLinearLayout,
          qrShopAssociationProcessDetailPaymentMethodTitleTextView,
          qrShopAssociationProcessDetailShopContentTextView,
          qrShopAssociationProcessDetailTextView,
          qrShopAssociationProcessDetailTitleContainerLinearLayout,
          qrShopAssociationQrWithUserImageView,
          qrShopAssociationTagContentContainerLinearLayout,
          qrShopAssociationTagContentEditText, qrShopAssociationTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an absent view,
    // and the cause names the exact id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
