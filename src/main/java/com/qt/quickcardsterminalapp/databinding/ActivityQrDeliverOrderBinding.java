/*
 * Binds the order delivery screen's views into one object: an image view, a tag entry field inside
 * a container layout, a tag text and a title. inflate creates the tree from
 * activity_qr_deliver_order and hands its root to bind. bind resolves five required children
 * before building the instance. Unlike the other screens, this root is a FrameLayout, and getRoot
 * and the cast in bind both depend on that.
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

public final class ActivityQrDeliverOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qrDeliverOrderQrWithUserImageView;

  @NonNull
  public final LinearLayout qrDeliverOrderTagContentContainerLinearLayout;

  @NonNull
  public final EditText qrDeliverOrderTagContentEditText;

  @NonNull
  public final TextView qrDeliverOrderTagContentTextView;

  @NonNull
  public final TextView qrDeliverOrderTitleTextView;

  /**
   * Only bind calls this constructor, after all five lookups returned non-null views.
   */
  private ActivityQrDeliverOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView qrDeliverOrderQrWithUserImageView,
      @NonNull LinearLayout qrDeliverOrderTagContentContainerLinearLayout,
      @NonNull EditText qrDeliverOrderTagContentEditText,
      @NonNull TextView qrDeliverOrderTagContentTextView,
      @NonNull TextView qrDeliverOrderTitleTextView) {
    this.rootView = rootView;
    this.qrDeliverOrderQrWithUserImageView = qrDeliverOrderQrWithUserImageView;
    this.qrDeliverOrderTagContentContainerLinearLayout = qrDeliverOrderTagContentContainerLinearLayout;
    this.qrDeliverOrderTagContentEditText = qrDeliverOrderTagContentEditText;
    this.qrDeliverOrderTagContentTextView = qrDeliverOrderTagContentTextView;
    this.qrDeliverOrderTitleTextView = qrDeliverOrderTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrDeliverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is standalone until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrDeliverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose so that the result is the layout root even when a parent is
    // given; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_qr_deliver_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrDeliverOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // If the image view and the title are both missing, this first check fails and its id is the
      // one reported.
      id = R.id.qr_deliver_order_qr_with_user_image_view;
      ImageView qrDeliverOrderQrWithUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrDeliverOrderQrWithUserImageView == null) {
        break missingId;
      }

      id = R.id.qr_deliver_order_tag_content_container_linear_layout;
      LinearLayout qrDeliverOrderTagContentContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrDeliverOrderTagContentContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.qr_deliver_order_tag_content_edit_text;
      EditText qrDeliverOrderTagContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (qrDeliverOrderTagContentEditText == null) {
        break missingId;
      }

      id = R.id.qr_deliver_order_tag_content_text_view;
      TextView qrDeliverOrderTagContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrDeliverOrderTagContentTextView == null) {
        break missingId;
      }

      id = R.id.qr_deliver_order_title_text_view;
      TextView qrDeliverOrderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrDeliverOrderTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new ActivityQrDeliverOrderBinding((FrameLayout) rootView,
          qrDeliverOrderQrWithUserImageView, qrDeliverOrderTagContentContainerLinearLayout,
          qrDeliverOrderTagContentEditText, qrDeliverOrderTagContentTextView,
          qrDeliverOrderTitleTextView);
    }
    // id holds the failed lookup, and getResourceName makes the message readable, for example
    // ending in id/qr_deliver_order_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
