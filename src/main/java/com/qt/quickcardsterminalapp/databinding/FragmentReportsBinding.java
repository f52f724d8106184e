/*
 * Holds typed references to the views of the reports screen: a FrameLayout root, four report
 * ListViews, four HorizontalScrollViews, header and label text views, a separator and a
 * report-type Spinner. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind looks up every required view by id and throws NullPointerException
 * naming the first id it cannot find. A returned binding therefore never holds a null field, and
 * its fields never change after construction.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * A view binding class representing "fragment_reports.xml".
 */
public final class FragmentReportsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind obtains it by casting the view it is given, so
   * the view passed to bind must itself be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four ListViews and four HorizontalScrollViews are each resolved by their own id. Renaming
   * or removing any one of them in the layout makes bind fail.
   */
  @NonNull
  public final HorizontalScrollView orderSummaryReportHorizontalScrollView;

  @NonNull
  public final ListView orderSummaryReportListView;

  @NonNull
  public final HorizontalScrollView productReportHorizontalScrollView;

  @NonNull
  public final ListView productReportListView;

  @NonNull
  public final HorizontalScrollView rechargesCurrentBalanceReportHorizontalScrollView;

  @NonNull
  public final ListView rechargesCurrentBalanceReportListView;

  @NonNull
  public final HorizontalScrollView rechargesReportHorizontalScrollView;

  @NonNull
  public final ListView rechargesReportListView;

  @NonNull
  public final LinearLayout reportsContainerLinearLayout;

  @NonNull
  public final LinearLayout reportsCurrentEventContainerLinearLayout;

  @NonNull
  public final TextView reportsCurrentEventTextView;

  @NonNull
  public final TextView reportsCurrentEventTitleLabelTextView;

  @NonNull
  public final View reportsHeaderSeparatorView;

  @NonNull
  public final LinearLayout reportsSelectReportTypeContainerLinearLayout;

  /**
   * The binding sets no adapter, selection or listener on this Spinner. It only exposes the
   * reference.
   */
  @NonNull
  public final Spinner reportsSelectReportTypeSpinner;

  @NonNull
  public final LinearLayout reportsSelectReportTypeSpinnerLinearLayout;

  @NonNull
  public final TextView reportsSelectReportTypeTitleLabelTextView;

  @NonNull
  public final TextView reportsTitleTextView;

  /**
   * Private, so every instance comes from bind. Arguments follow field order and are stored
   * without checks, because bind has already rejected each null.
   */
  private FragmentReportsBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView orderSummaryReportHorizontalScrollView,
      @NonNull ListView orderSummaryReportListView,
      @NonNull HorizontalScrollView productReportHorizontalScrollView,
      @NonNull ListView productReportListView,
      @NonNull HorizontalScrollView rechargesCurrentBalanceReportHorizontalScrollView,
      @NonNull ListView rechargesCurrentBalanceReportListView,
      @NonNull HorizontalScrollView rechargesReportHorizontalScrollView,
      @NonNull ListView rechargesReportListView,
      @NonNull LinearLayout reportsContainerLinearLayout,
      @NonNull LinearLayout reportsCurrentEventContainerLinearLayout,
      @NonNull TextView reportsCurrentEventTextView,
      @NonNull TextView reportsCurrentEventTitleLabelTextView,
      @NonNull View reportsHeaderSeparatorView,
      @NonNull LinearLayout reportsSelectReportTypeContainerLinearLayout,
      @NonNull Spinner reportsSelectReportTypeSpinner,
      @NonNull LinearLayout reportsSelectReportTypeSpinnerLinearLayout,
      @NonNull TextView reportsSelectReportTypeTitleLabelTextView,
      @NonNull TextView reportsTitleTextView) {
    this.rootView = rootView;
    this.orderSummaryReportHorizontalScrollView = orderSummaryReportHorizontalScrollView;
    this.orderSummaryReportListView = orderSummaryReportListView;
    this.productReportHorizontalScrollView = productReportHorizontalScrollView;
    this.productReportListView = productReportListView;
    this.rechargesCurrentBalanceReportHorizontalScrollView = rechargesCurrentBalanceReportHorizontalScrollView;
    this.rechargesCurrentBalanceReportListView = rechargesCurrentBalanceReportListView;
    this.rechargesReportHorizontalScrollView = rechargesReportHorizontalScrollView;
    this.rechargesReportListView = rechargesReportListView;
    this.reportsContainerLinearLayout = reportsContainerLinearLayout;
    this.reportsCurrentEventContainerLinearLayout = reportsCurrentEventContainerLinearLayout;
    this.reportsCurrentEventTextView = reportsCurrentEventTextView;
    this.reportsCurrentEventTitleLabelTextView = reportsCurrentEventTitleLabelTextView;
    this.reportsHeaderSeparatorView = reportsHeaderSeparatorView;
    this.reportsSelectReportTypeContainerLinearLayout = reportsSelectReportTypeContainerLinearLayout;
    this.reportsSelectReportTypeSpinner = reportsSelectReportTypeSpinner;
    this.reportsSelectReportTypeSpinnerLinearLayout = reportsSelectReportTypeSpinnerLinearLayout;
    this.reportsSelectReportTypeTitleLabelTextView = reportsSelectReportTypeTitleLabelTextView;
    this.reportsTitleTextView = reportsTitleTextView;
  }

  /**
   * Returns the same FrameLayout object that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater does not build layout
   * params for the root, so the root's layout width and height attributes take effect only once a
   * container adds it.
   */
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params for the root that suit that
   * container, even when the root is not attached.
   */
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. The inflater then returns the layout's own root
    // rather than the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    // Attaching is done here by hand instead. addView dereferences parent, so attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the single error
    // path below. This avoids nesting eighteen null checks.
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one. For example, if both the spinner and the title text view are absent, id still holds
      // the spinner's id when the block exits.
      id = R.id.order_summary_report_horizontal_scroll_view;
      HorizontalScrollView orderSummaryReportHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryReportHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.order_summary_report_list_view;
      ListView orderSummaryReportListView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryReportListView == null) {
        break missingId;
      }

      id = R.id.product_report_horizontal_scroll_view;
      HorizontalScrollView productReportHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productReportHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.product_report_list_view;
      ListView productReportListView = ViewBindings.findChildViewById(rootView, id);
      if (productReportListView == null) {
        break missingId;
      }

      id = R.id.recharges_current_balance_report_horizontal_scroll_view;
      HorizontalScrollView rechargesCurrentBalanceReportHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rechargesCurrentBalanceReportHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.recharges_current_balance_report_list_view;
      ListView rechargesCurrentBalanceReportListView = ViewBindings.findChildViewById(rootView, id);
      if (rechargesCurrentBalanceReportListView == null) {
        break missingId;
      }

      id = R.id.recharges_report_horizontal_scroll_view;
      HorizontalScrollView rechargesReportHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rechargesReportHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.recharges_report_list_view;
      ListView rechargesReportListView = ViewBindings.findChildViewById(rootView, id);
      if (rechargesReportListView == null) {
        break missingId;
      }

      id = R.id.reports_container_linear_layout;
      LinearLayout reportsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.reports_current_event_container_linear_layout;
      LinearLayout reportsCurrentEventContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportsCurrentEventContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.reports_current_event_text_view;
      TextView reportsCurrentEventTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportsCurrentEventTextView == null) {
        break missingId;
      }

      id = R.id.reports_current_event_title_label_text_view;
      TextView reportsCurrentEventTitleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportsCurrentEventTitleLabelTextView == null) {
        break missingId;
      }

      id = R.id.reports_header_separator_view;
      // This lookup is typed as a plain View, so a view of any class with this id passes. The
      // other lookups assign to a declared subclass. A view of another class under one of those
      // ids throws ClassCastException at the assignment, not the missing-view error.
      View reportsHeaderSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (reportsHeaderSeparatorView == null) {
        break missingId;
      }

      id = R.id.reports_select_report_type_container_linear_layout;
      LinearLayout reportsSelectReportTypeContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportsSelectReportTypeContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.reports_select_report_type_spinner;
      Spinner reportsSelectReportTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reportsSelectReportTypeSpinner == null) {
        break missingId;
      }

      id = R.id.reports_select_report_type_spinner_linear_layout;
      LinearLayout reportsSelectReportTypeSpinnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportsSelectReportTypeSpinnerLinearLayout == null) {
        break missingId;
      }

      id = R.id.reports_select_report_type_title_label_text_view;
      TextView reportsSelectReportTypeTitleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportsSelectReportTypeTitleLabelTextView == null) {
        break missingId;
      }

      id = R.id.reports_title_text_view;
      TextView reportsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportsTitleTextView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned non-null views. The cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new FragmentReportsBinding((FrameLayout) rootView, orderSummaryReportHorizontalScrollView,
          orderSummaryReportListView, productReportHorizontalScrollView, productReportListView,
          rechargesCurrentBalanceReportHorizontalScrollView, rechargesCurrentBalanceReportListView,
          rechargesReportHorizontalScrollView, rechargesReportListView, reportsContainerLinearLayout,
          reportsCurrentEventContainerLinearLayout, reportsCurrentEventTextView,
          reportsCurrentEventTitleLabelTextView, reportsHeaderSeparatorView,
          reportsSelectReportTypeContainerLinearLayout, reportsSelectReportTypeSpinner,
          reportsSelectReportTypeSpinnerLinearLayout, reportsSelectReportTypeTitleLabelTextView,
          reportsTitleTextView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. The message
    // then names the view as it appears in the layout, not as an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view surfaces as this one exception type. Only the message changes, depending
    // on which id was reached first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
