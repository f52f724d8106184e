/*
 * Binds the views of the fragment_qr_payment_method_association layout: a FrameLayout root with
 * thirteen required descendants, namely five LinearLayouts, six TextViews, one ImageView and one
 * EditText. Inflation goes through inflate, which hands the root to bind. bind looks up the
 * thirteen IDs in a fixed sequence and builds the binding only when every lookup succeeds;
 * otherwise it throws naming the first missing ID. Each instance then exposes every view as a
 * final public field and the root through getRoot.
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

public final class FragmentQrPaymentMethodAssociationBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; bind casts it, so the layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of five LinearLayout fields; containers are bound alongside their text views, so whole
   * groups can be reached as views.
   */
  @NonNull
  public final LinearLayout qrPaymentMethodAssociationProcessDetailContainerLinearLayout;

  @NonNull
  public final LinearLayout qrPaymentMethodAssociationProcessDetailEventContainerLinearLayout;

  /**
   * The event content and title, like the payment method pair below, are separate TextViews, so
   * each must be set on its own.
   */
  @NonNull
  public final TextView qrPaymentMethodAssociationProcessDetailEventContentTextView;

  @NonNull
  public final TextView qrPaymentMethodAssociationProcessDetailEventTitleTextView;

  @NonNull
  public final LinearLayout qrPaymentMethodAssociationProcessDetailPaymentMethodContainerLinearLayout;

  @NonNull
  public final TextView qrPaymentMethodAssociationProcessDetailPaymentMethodContentTextView;

  @NonNull
  public final TextView qrPaymentMethodAssociationProcessDetailPaymentMethodTitleTextView;

  @NonNull
  public final TextView qrPaymentMethodAssociationProcessDetailTextView;

  @NonNull
  public final LinearLayout qrPaymentMethodAssociationProcessDetailTitleContainerLinearLayout;

  /**
   * The only ImageView in the binding.
   */
  @NonNull
  public final ImageView qrPaymentMethodAssociationQrWithUserImageView;

  @NonNull
  public final LinearLayout qrPaymentMethodAssociationTagContentContainerLinearLayout;

  /**
   * The only EditText among the bound views, so this is the field that exposes editable input.
   */
  @NonNull
  public final EditText qrPaymentMethodAssociationTagContentEditText;

  @NonNull
  public final TextView qrPaymentMethodAssociationTitleTextView;

  /**
   * Only bind calls this private constructor, after all thirteen lookups returned views. Several
   * parameters share a type, so the argument order in bind must match this parameter order
   * exactly. A swapped pair of TextViews would still compile but would bind the wrong views.
   */
  private FragmentQrPaymentMethodAssociationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout qrPaymentMethodAssociationProcessDetailContainerLinearLayout,
      @NonNull LinearLayout qrPaymentMethodAssociationProcessDetailEventContainerLinearLayout,
      @NonNull TextView qrPaymentMethodAssociationProcessDetailEventContentTextView,
      @NonNull TextView qrPaymentMethodAssociationProcessDetailEventTitleTextView,
      @NonNull LinearLayout qrPaymentMethodAssociationProcessDetailPaymentMethodContainerLinearLayout,
      @NonNull TextView qrPaymentMethodAssociationProcessDetailPaymentMethodContentTextView,
      @NonNull TextView qrPaymentMethodAssociationProcessDetailPaymentMethodTitleTextView,
      @NonNull TextView qrPaymentMethodAssociationProcessDetailTextView,
      @NonNull LinearLayout qrPaymentMethodAssociationProcessDetailTitleContainerLinearLayout,
      @NonNull ImageView qrPaymentMethodAssociationQrWithUserImageView,
      @NonNull LinearLayout qrPaymentMethodAssociationTagContentContainerLinearLayout,
      @NonNull EditText qrPaymentMethodAssociationTagContentEditText,
      @NonNull TextView qrPaymentMethodAssociationTitleTextView) {
    this.rootView = rootView;
    this.qrPaymentMethodAssociationProcessDetailContainerLinearLayout = qrPaymentMethodAssociationProcessDetailContainerLinearLayout;
    this.qrPaymentMethodAssociationProcessDetailEventContainerLinearLayout = qrPaymentMethodAssociationProcessDetailEventContainerLinearLayout;
    this.qrPaymentMethodAssociationProcessDetailEventContentTextView = qrPaymentMethodAssociationProcessDetailEventContentTextView;
    this.qrPaymentMethodAssociationProcessDetailEventTitleTextView = qrPaymentMethodAssociationProcessDetailEventTitleTextView;
    this.qrPaymentMethodAssociationProcessDetailPaymentMethodContainerLinearLayout = qrPaymentMethodAssociationProcessDetailPaymentMethodContainerLinearLayout;
    this.qrPaymentMethodAssociationProcessDetailPaymentMethodContentTextView = qrPaymentMethodAssociationProcessDetailPaymentMethodContentTextView;
    this.qrPaymentMethodAssociationProcessDetailPaymentMethodTitleTextView = qrPaymentMethodAssociationProcessDetailPaymentMethodTitleTextView;
    this.qrPaymentMethodAssociationProcessDetailTextView = qrPaymentMethodAssociationProcessDetailTextView;
    this.qrPaymentMethodAssociationProcessDetailTitleContainerLinearLayout = qrPaymentMethodAssociationProcessDetailTitleContainerLinearLayout;
    this.qrPaymentMethodAssociationQrWithUserImageView = qrPaymentMethodAssociationQrWithUserImageView;
    this.qrPaymentMethodAssociationTagContentContainerLinearLayout = qrPaymentMethodAssociationTagContentContainerLinearLayout;
    this.qrPaymentMethodAssociationTagContentEditText = qrPaymentMethodAssociationTagContentEditText;
    this.qrPaymentMethodAssociationTitleTextView = qrPaymentMethodAssociationTitleTextView;
  }

  /**
   * Returns the same FrameLayout that bind received, typed as FrameLayout rather than plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrPaymentMethodAssociationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrPaymentMethodAssociationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params for the root while attachToParent
    // false keeps it detached. The addView below attaches it only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_payment_method_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrPaymentMethodAssociationBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, report its ID.
    int id;
    // Each lookup first assigns its ID to id, so breaking out leaves id naming the view that
    // failed. The thirteen IDs are checked in alphabetical order of their names, so that order
    // picks the reported ID when several are missing.
    missingId: {
      id = R.id.qr_payment_method_association_process_detail_container_linear_layout;
      LinearLayout qrPaymentMethodAssociationProcessDetailContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationProcessDetailContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_association_process_detail_event_container_linear_layout;
      LinearLayout qrPaymentMethodAssociationProcessDetailEventContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationProcessDetailEventContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_association_process_detail_event_content_text_view;
      TextView qrPaymentMethodAssociationProcessDetailEventContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationProcessDetailEventContentTextView == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_association_process_detail_event_title_text_view;
      TextView qrPaymentMethodAssociationProcessDetailEventTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationProcessDetailEventTitleTextView == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_association_process_detail_payment_method_container_linear_layout;
      LinearLayout qrPaymentMethodAssociationProcessDetailPaymentMethodContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationProcessDetailPaymentMethodContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_association_process_detail_payment_method_content_text_view;
      TextView qrPaymentMethodAssociationProcessDetailPaymentMethodContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationProcessDetailPaymentMethodContentTextView == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_association_process_detail_payment_method_title_text_view;
      TextView qrPaymentMethodAssociationProcessDetailPaymentMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationProcessDetailPaymentMethodTitleTextView == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_association_process_detail_text_view;
      TextView qrPaymentMethodAssociationProcessDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationProcessDetailTextView == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_association_process_detail_title_container_linear_layout;
      LinearLayout qrPaymentMethodAssociationProcessDetailTitleContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationProcessDetailTitleContainerLinearLayout == null) {
        break missingId;
      }

      // If both this ImageView and the tag content EditText are missing, this ID is the one
      // reported, because it is checked first.
      id = R.id.qr_payment_method_association_qr_with_user_image_view;
      ImageView qrPaymentMethodAssociationQrWithUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationQrWithUserImageView == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_association_tag_content_container_linear_layout;
      LinearLayout qrPaymentMethodAssociationTagContentContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationTagContentContainerLinearLayout == null) {
        break missingId;
      }

      // The EditText is checked before the title text view. If both are missing, the tag content
      // ID is named and the title is never searched.
      id = R.id.qr_payment_method_association_tag_content_edit_text;
      EditText qrPaymentMethodAssociationTagContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationTagContentEditText == null) {
        break missingId;
      }

      id = R.id.qr_payment_method_association_title_text_view;
      TextView qrPaymentMethodAssociationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentMethodAssociationTitleTextView == null) {
        break missingId;
      }

      // Reached only after all thirteen checks found a view. The arguments follow the
      // constructor's parameter order, and the FrameLayout cast throws ClassCastException for any
      // other root type.
      return new FragmentQrPaymentMethodAssociationBinding((FrameLayout) rootView,
          qrPaymentMethodAssociationProcessDetailContainerLinearLayout,
          qrPaymentMethodAssociationProcessDetailEventContainerLinearLayout,
          qrPaymentMethodAssociationProcessDetailEventContentTextView,
          qrPaymentMethodAssociationProcessDetailEventTitleTextView,
          qrPaymentMethodAssociationProcessDetailPaymentMethodContainerLinearLayout,
          qrPaymentMethodAssociationProcessDetailPaymentMethodContentTextView,
          qrPaymentMethodAssociationProcessDetailPaymentMethodTitleTextView,
          qrPaymentMethodAssociationProcessDetailTextView,
          qrPaymentMethodAssociationProcessDetailTitleContainerLinearLayout,
          qrPaymentMethodAssociationQrWithUserImageView,
          qrPaymentMethodAssociationTagContentContainerLinearLayout,
          qrPaymentMethodAssociationTagContentEditText, qrPaymentMethodAssociationTitleTextView);
    }
    // id still holds the ID assigned just before the failed lookup. getResourceName resolves it to
    // the full package:id/name string, so a missing EditText gives a message ending in
    // id/qr_payment_method_association_tag_content_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
