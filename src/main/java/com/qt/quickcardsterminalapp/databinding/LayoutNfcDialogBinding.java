/*
 * Holds typed references to the views of the NFC dialog layout so callers can use them without
 * their own id lookups. Either inflate overload builds layout_nfc_dialog and hands its root to
 * bind. bind finds each required child by id and, only when all are present, builds the holder
 * through the private constructor. The first child not found stops bind with a
 * NullPointerException naming that id, so a returned binding never carries a null view field.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class LayoutNfcDialogBinding implements ViewBinding {

   /**
    * Top-level view of the inflated layout. bind passes the same cast root for
    * alertContentConstraintLayout, so both fields point at one object.
    */
   private final ConstraintLayout rootView;

   /**
    * Not found by id: it is the root view itself, so changes made through it apply to the whole
    * layout.
    */
   public final ConstraintLayout alertContentConstraintLayout;

   public final TextView alertNfcAlertTextView;

   public final Button alertNfcCancelButton;

   public final CardView alertNfcCardView;

   public final ConstraintLayout alertNfcConstraintLayout;

   public final ImageView alertNfcHeaderNfcImageView;

   public final LinearLayout alertNfcHeaderPointsToRechargeContainerLinearLayout;

   public final TextView alertNfcHeaderPointsToRechargePointsTextView;

   public final TextView alertNfcHeaderPointsToRechargeTextView;

   public final TextView alertNfcHeaderPointsToRechargeTitleTextView;

   public final TextView alertNfcHeaderTextView;

   public final ProgressBar alertNfcLoaderProgressBar;

   public final TextView alertNfcLoaderTextView;

   /**
    * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Most
    * parameters are TextViews, so a reordered call would still compile but would wire views to the
    * wrong fields.
    */
   private LayoutNfcDialogBinding(ConstraintLayout rootView,
       ConstraintLayout alertContentConstraintLayout, TextView alertNfcAlertTextView,
       Button alertNfcCancelButton, CardView alertNfcCardView,
       ConstraintLayout alertNfcConstraintLayout, ImageView alertNfcHeaderNfcImageView,
       LinearLayout alertNfcHeaderPointsToRechargeContainerLinearLayout,
       TextView alertNfcHeaderPointsToRechargePointsTextView,
       TextView alertNfcHeaderPointsToRechargeTextView,
       TextView alertNfcHeaderPointsToRechargeTitleTextView, TextView alertNfcHeaderTextView,
       ProgressBar alertNfcLoaderProgressBar, TextView alertNfcLoaderTextView) {
     this.rootView = rootView;
     this.alertContentConstraintLayout = alertContentConstraintLayout;
     this.alertNfcAlertTextView = alertNfcAlertTextView;
     this.alertNfcCancelButton = alertNfcCancelButton;
     this.alertNfcCardView = alertNfcCardView;
     this.alertNfcConstraintLayout = alertNfcConstraintLayout;
     this.alertNfcHeaderNfcImageView = alertNfcHeaderNfcImageView;
     this.alertNfcHeaderPointsToRechargeContainerLinearLayout = alertNfcHeaderPointsToRechargeContainerLinearLayout;
     this.alertNfcHeaderPointsToRechargePointsTextView = alertNfcHeaderPointsToRechargePointsTextView;
     this.alertNfcHeaderPointsToRechargeTextView = alertNfcHeaderPointsToRechargeTextView;
     this.alertNfcHeaderPointsToRechargeTitleTextView = alertNfcHeaderPointsToRechargeTitleTextView;
     this.alertNfcHeaderTextView = alertNfcHeaderTextView;
     this.alertNfcLoaderProgressBar = alertNfcLoaderProgressBar;
     this.alertNfcLoaderTextView = alertNfcLoaderTextView;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static LayoutNfcDialogBinding inflate(LayoutInflater inflater) {
     // Inflates with no parent and no attach, so the caller must add getRoot() to a container or
     // dialog itself.
     return inflate(inflater, null, false);
   }

   public static LayoutNfcDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // parent is passed only so the root's layout parameters can be built from it. attach stays
     // false so inflate returns the layout's own root rather than parent, which is what bind
     // needs.
     View root = inflater.inflate(R.layout.layout_nfc_dialog, parent, false);
     if (attachToParent) {
       // Attaching happens here instead, so attachToParent true with a null parent throws on
       // addView.
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * rootView must be the ConstraintLayout root of layout_nfc_dialog, or the cast below throws
    * ClassCastException before any lookup.
    */
   public static LayoutNfcDialogBinding bind(View rootView) {
     // Each lookup records its id first so a missing view can be reported by name.
     int id;
     // Any break leaves this block, skipping the return and reaching the throw below with id still
     // set to the lookup that failed.
     missingId: {
       ConstraintLayout root = (ConstraintLayout) rootView;

       // Lookups run in this fixed order, so only the first missing view is reported: with both
       // the cancel button and the loader text missing, the message names alert_nfc_cancel_button.
       id = R.id.alert_nfc_alert_text_view;
       TextView alertNfcAlertTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcAlertTextView == null) {
         break missingId;
       }

       id = R.id.alert_nfc_cancel_button;
       Button alertNfcCancelButton = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcCancelButton == null) {
         break missingId;
       }

       id = R.id.alert_nfc_card_view;
       CardView alertNfcCardView = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcCardView == null) {
         break missingId;
       }

       id = R.id.alert_nfc_constraint_layout;
       ConstraintLayout alertNfcConstraintLayout = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcConstraintLayout == null) {
         break missingId;
       }

       id = R.id.alert_nfc_header_nfc_image_view;
       ImageView alertNfcHeaderNfcImageView = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcHeaderNfcImageView == null) {
         break missingId;
       }

       id = R.id.alert_nfc_header_points_to_recharge_container_linear_layout;
       LinearLayout alertNfcHeaderPointsToRechargeContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcHeaderPointsToRechargeContainerLinearLayout == null) {
         break missingId;
       }

       id = R.id.alert_nfc_header_points_to_recharge_points_text_view;
       TextView alertNfcHeaderPointsToRechargePointsTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcHeaderPointsToRechargePointsTextView == null) {
         break missingId;
       }

       id = R.id.alert_nfc_header_points_to_recharge_text_view;
       TextView alertNfcHeaderPointsToRechargeTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcHeaderPointsToRechargeTextView == null) {
         break missingId;
       }

       id = R.id.alert_nfc_header_points_to_recharge_title_text_view;
       TextView alertNfcHeaderPointsToRechargeTitleTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcHeaderPointsToRechargeTitleTextView == null) {
         break missingId;
       }

       id = R.id.alert_nfc_header_text_view;
       TextView alertNfcHeaderTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcHeaderTextView == null) {
         break missingId;
       }

       id = R.id.alert_nfc_loader_progress_bar;
       ProgressBar alertNfcLoaderProgressBar = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcLoaderProgressBar == null) {
         break missingId;
       }

       id = R.id.alert_nfc_loader_text_view;
       TextView alertNfcLoaderTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertNfcLoaderTextView == null) {
         break missingId;
       }

       // rootView goes in twice, once as the private root and once, through root, as
       // alertContentConstraintLayout.
       return new LayoutNfcDialogBinding((ConstraintLayout) rootView, root, alertNfcAlertTextView,
           alertNfcCancelButton, alertNfcCardView, alertNfcConstraintLayout,
           alertNfcHeaderNfcImageView, alertNfcHeaderPointsToRechargeContainerLinearLayout,
           alertNfcHeaderPointsToRechargePointsTextView, alertNfcHeaderPointsToRechargeTextView,
           alertNfcHeaderPointsToRechargeTitleTextView, alertNfcHeaderTextView,
           alertNfcLoaderProgressBar, alertNfcLoaderTextView);
     }
     // Reached only through a break. getResourceName turns the numeric id into its
     // package:type/name form, so the message shows a readable id such as
     // ...:id/alert_nfc_loader_text_view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
