/*
 * Wraps the event selection dialog layout so callers get its header and description texts, spinner
 * and OK button as typed fields. inflate builds layout_select_event_dialog and hands the root to
 * bind. bind looks up each child by id in order and constructs the binding only if all exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class LayoutSelectEventDialogBinding implements ViewBinding {

   /**
    * Returned by getRoot; alertContentConstraintLayout refers to the same object.
    */
   private final ConstraintLayout rootView;

   public final ConstraintLayout alertContentConstraintLayout;

   public final ConstraintLayout alertSelectEventConstraintLayout;

   public final TextView alertSelectEventContentDescriptionTextView;

   public final TextView alertSelectEventHeaderTextView;

   public final Button alertSelectEventOkButton;

   public final Spinner alertSelectEventSpinner;

   public final LinearLayout alertSelectEventSpinnerLinearLayout;

   /**
    * Called only from bind with non-null views. The argument order must match exactly, since a
    * swap among the ConstraintLayout or TextView parameters would still compile.
    */
   private LayoutSelectEventDialogBinding(ConstraintLayout rootView,
       ConstraintLayout alertContentConstraintLayout,
       ConstraintLayout alertSelectEventConstraintLayout,
       TextView alertSelectEventContentDescriptionTextView, TextView alertSelectEventHeaderTextView,
       Button alertSelectEventOkButton, Spinner alertSelectEventSpinner,
       LinearLayout alertSelectEventSpinnerLinearLayout) {
     this.rootView = rootView;
     this.alertContentConstraintLayout = alertContentConstraintLayout;
     this.alertSelectEventConstraintLayout = alertSelectEventConstraintLayout;
     this.alertSelectEventContentDescriptionTextView = alertSelectEventContentDescriptionTextView;
     this.alertSelectEventHeaderTextView = alertSelectEventHeaderTextView;
     this.alertSelectEventOkButton = alertSelectEventOkButton;
     this.alertSelectEventSpinner = alertSelectEventSpinner;
     this.alertSelectEventSpinnerLinearLayout = alertSelectEventSpinnerLinearLayout;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static LayoutSelectEventDialogBinding inflate(LayoutInflater inflater) {
     // Inflates without a parent, leaving placement of getRoot() to the caller.
     return inflate(inflater, null, false);
   }

   public static LayoutSelectEventDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // attach is false so the returned view is the layout root bind expects. parent only provides
     // layout parameters, and a true attachToParent with a null parent fails at addView.
     View root = inflater.inflate(R.layout.layout_select_event_dialog, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * rootView must be this layout's ConstraintLayout root; the cast throws ClassCastException
    * otherwise.
    */
   public static LayoutSelectEventDialogBinding bind(View rootView) {
     // Each lookup records its id first so a missing view can be reported by name.
     int id;
     // Each failed lookup breaks here to the throw below; only the first missing id in the order
     // listed is reported.
     missingId: {
       ConstraintLayout root = (ConstraintLayout) rootView;

       id = R.id.alert_select_event_constraint_layout;
       ConstraintLayout alertSelectEventConstraintLayout = ViewBindings.findChildViewById(rootView, id);
       if (alertSelectEventConstraintLayout == null) {
         break missingId;
       }

       id = R.id.alert_select_event_content_description_text_view;
       TextView alertSelectEventContentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertSelectEventContentDescriptionTextView == null) {
         break missingId;
       }

       id = R.id.alert_select_event_header_text_view;
       TextView alertSelectEventHeaderTextView = ViewBindings.findChildViewById(rootView, id);
       if (alertSelectEventHeaderTextView == null) {
         break missingId;
       }

       id = R.id.alert_select_event_ok_button;
       Button alertSelectEventOkButton = ViewBindings.findChildViewById(rootView, id);
       if (alertSelectEventOkButton == null) {
         break missingId;
       }

       id = R.id.alert_select_event_spinner;
       Spinner alertSelectEventSpinner = ViewBindings.findChildViewById(rootView, id);
       if (alertSelectEventSpinner == null) {
         break missingId;
       }

       id = R.id.alert_select_event_spinner_linear_layout;
       LinearLayout alertSelectEventSpinnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
       if (alertSelectEventSpinnerLinearLayout == null) {
         break missingId;
       }

       // root, the cast rootView, also fills alertContentConstraintLayout.
       return new LayoutSelectEventDialogBinding((ConstraintLayout) rootView, root,
           alertSelectEventConstraintLayout, alertSelectEventContentDescriptionTextView,
           alertSelectEventHeaderTextView, alertSelectEventOkButton, alertSelectEventSpinner,
           alertSelectEventSpinnerLinearLayout);
     }
     // Turns the failing numeric id into its package:type/name string so the exception message is
     // readable.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
