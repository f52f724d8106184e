/*
 * Binds the order payment screen's layout to typed view references, so that callers reach its
 * buttons, text views and layouts through final fields instead of looking each one up by id. A
 * caller either inflates the layout through one of the two inflate methods or hands an already
 * inflated root to bind. Both inflate paths end in bind. bind resolves every child view by id in a
 * fixed order and passes them all to the private constructor, which stores them. If any required
 * view is absent, bind throws before an instance exists, so a binding never holds a null view.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Immutable holder for one inflated payment screen. Every field is final and is set once in the
 * constructor, which only bind calls, so the fields keep pointing at the same views for the
 * binding's whole life. Callers read the public fields directly and use getRoot for the view to
 * attach or set as content.
 */
public final class ActivityOrderPaymentBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy, returned by getRoot. It is kept private because the same
   * object is also exposed through orderPaymentConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button bound to the cancel id. The binding only holds the reference; any click handling has to
   * be attached by whoever owns this binding.
   */
  @NonNull
  public final Button orderPaymentCancelButton;

  /**
   * Text entry bound to the client password id. Reading or clearing its text is left to the
   * caller; the binding only locates the view.
   */
  @NonNull
  public final EditText orderPaymentClientPasswordEditText;

  @NonNull
  public final TextView orderPaymentClientPasswordTitleTextView;

  /**
   * The root view itself, not a separate child. bind assigns it by casting rootView, so this field
   * and getRoot() always return the same object.
   */
  @NonNull
  public final ConstraintLayout orderPaymentConstraintLayout;

  /**
   * A plain View rather than a widget subtype, so only View methods such as visibility and layout
   * are available on it without a cast.
   */
  @NonNull
  public final View orderPaymentHrLine;

  @NonNull
  public final LinearLayout orderPaymentLinearLayout;

  @NonNull
  public final ImageView orderPaymentPasswordImageView;

  /**
   * Button bound to the pay id, a sibling of the cancel button within the same layout.
   */
  @NonNull
  public final Button orderPaymentPayButton;

  /**
   * Start of the Discount/Ordinary pairs. Each points, tip percentage, tip points and total points
   * row exists twice, once with a Discount suffix and once with an Ordinary suffix, and each row
   * is a LinearLayout holding a title text view and a value text view.
   */
  @NonNull
  public final LinearLayout orderPaymentPointsLinearLayoutDiscount;

  @NonNull
  public final LinearLayout orderPaymentPointsLinearLayoutOrdinary;

  /**
   * Value text for the Discount points row; its title counterpart is
   * orderPaymentPointsTitleTextViewDiscount.
   */
  @NonNull
  public final TextView orderPaymentPointsTextViewDiscount;

  @NonNull
  public final TextView orderPaymentPointsTextViewOrdinary;

  @NonNull
  public final TextView orderPaymentPointsTitleTextViewDiscount;

  @NonNull
  public final TextView orderPaymentPointsTitleTextViewOrdinary;

  /**
   * Scroll container bound by its own id. It is looked up like any other child, so it must be a
   * descendant of the root, not the root.
   */
  @NonNull
  public final ScrollView orderPaymentScrollView;

  /**
   * The four tip buttons are separate fields, not a list. Code that treats them as a group must
   * name each of the four itself.
   */
  @NonNull
  public final Button orderPaymentTip0Button;

  @NonNull
  public final Button orderPaymentTip10Button;

  @NonNull
  public final Button orderPaymentTip15Button;

  @NonNull
  public final Button orderPaymentTip20Button;

  /**
   * Row that groups the four tip buttons, looked up after them in bind.
   */
  @NonNull
  public final LinearLayout orderPaymentTipButtonsLinearLayout;

  @NonNull
  public final LinearLayout orderPaymentTipPercentageLinearLayoutDiscount;

  @NonNull
  public final LinearLayout orderPaymentTipPercentageLinearLayoutOrdinary;

  @NonNull
  public final TextView orderPaymentTipPercentageTextViewDiscount;

  @NonNull
  public final TextView orderPaymentTipPercentageTextViewOrdinary;

  @NonNull
  public final TextView orderPaymentTipPercentageTitleTextViewDiscount;

  @NonNull
  public final TextView orderPaymentTipPercentageTitleTextViewOrdinary;

  @NonNull
  public final LinearLayout orderPaymentTipPointsLinearLayoutDiscount;

  @NonNull
  public final LinearLayout orderPaymentTipPointsLinearLayoutOrdinary;

  @NonNull
  public final TextView orderPaymentTipPointsTextViewDiscount;

  @NonNull
  public final TextView orderPaymentTipPointsTextViewOrdinary;

  @NonNull
  public final TextView orderPaymentTipPointsTitleTextViewDiscount;

  @NonNull
  public final TextView orderPaymentTipPointsTitleTextViewOrdinary;

  /**
   * Title above the tip buttons. It is distinct from orderPaymentTitleTextView, the screen-level
   * title bound next.
   */
  @NonNull
  public final TextView orderPaymentTipTitleTextView;

  @NonNull
  public final TextView orderPaymentTitleTextView;

  @NonNull
  public final LinearLayout orderPaymentTotalPointsLinearLayoutDiscount;

  @NonNull
  public final LinearLayout orderPaymentTotalPointsLinearLayoutOrdinary;

  @NonNull
  public final TextView orderPaymentTotalPointsTextViewDiscount;

  @NonNull
  public final TextView orderPaymentTotalPointsTextViewOrdinary;

  @NonNull
  public final TextView orderPaymentTotalPointsTitleTextViewDiscount;

  @NonNull
  public final TextView orderPaymentTotalPointsTitleTextViewOrdinary;

  /**
   * Container for the Discount side. It is a ConstraintLayout like the root, but it is found by id
   * as a child, not cast from rootView.
   */
  @NonNull
  public final ConstraintLayout paymentDiscountPointsLayout;

  @NonNull
  public final TextView paymentDiscountTitle;

  /**
   * Container for the Ordinary side, mirroring paymentDiscountPointsLayout. Together with its
   * title it is the last view bind resolves.
   */
  @NonNull
  public final ConstraintLayout paymentOrdinaryPointsLayout;

  @NonNull
  public final TextView paymentOrdinaryTitle;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument order in bind exactly. Many parameters share a type, so swapping two of them would
   * still compile but would bind the wrong views.
   */
  private ActivityOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button orderPaymentCancelButton, @NonNull EditText orderPaymentClientPasswordEditText,
      @NonNull TextView orderPaymentClientPasswordTitleTextView,
      @NonNull ConstraintLayout orderPaymentConstraintLayout, @NonNull View orderPaymentHrLine,
      @NonNull LinearLayout orderPaymentLinearLayout,
      @NonNull ImageView orderPaymentPasswordImageView, @NonNull Button orderPaymentPayButton,
      @NonNull LinearLayout orderPaymentPointsLinearLayoutDiscount,
      @NonNull LinearLayout orderPaymentPointsLinearLayoutOrdinary,
      @NonNull TextView orderPaymentPointsTextViewDiscount,
      @NonNull TextView orderPaymentPointsTextViewOrdinary,
      @NonNull TextView orderPaymentPointsTitleTextViewDiscount,
      @NonNull TextView orderPaymentPointsTitleTextViewOrdinary,
      @NonNull ScrollView orderPaymentScrollView, @NonNull Button orderPaymentTip0Button,
      @NonNull Button orderPaymentTip10Button, @NonNull Button orderPaymentTip15Button,
      @NonNull Button orderPaymentTip20Button,
      @NonNull LinearLayout orderPaymentTipButtonsLinearLayout,
      @NonNull LinearLayout orderPaymentTipPercentageLinearLayoutDiscount,
      @NonNull LinearLayout orderPaymentTipPercentageLinearLayoutOrdinary,
      @NonNull TextView orderPaymentTipPercentageTextViewDiscount,
      @NonNull TextView orderPaymentTipPercentageTextViewOrdinary,
      @NonNull TextView orderPaymentTipPercentageTitleTextViewDiscount,
      @NonNull TextView orderPaymentTipPercentageTitleTextViewOrdinary,
      @NonNull LinearLayout orderPaymentTipPointsLinearLayoutDiscount,
      @NonNull LinearLayout orderPaymentTipPointsLinearLayoutOrdinary,
      @NonNull TextView orderPaymentTipPointsTextViewDiscount,
      @NonNull TextView orderPaymentTipPointsTextViewOrdinary,
      @NonNull TextView orderPaymentTipPointsTitleTextViewDiscount,
      @NonNull TextView orderPaymentTipPointsTitleTextViewOrdinary,
      @NonNull TextView orderPaymentTipTitleTextView, @NonNull TextView orderPaymentTitleTextView,
      @NonNull LinearLayout orderPaymentTotalPointsLinearLayoutDiscount,
      @NonNull LinearLayout orderPaymentTotalPointsLinearLayoutOrdinary,
      @NonNull TextView orderPaymentTotalPointsTextViewDiscount,
      @NonNull TextView orderPaymentTotalPointsTextViewOrdinary,
      @NonNull TextView orderPaymentTotalPointsTitleTextViewDiscount,
      @NonNull TextView orderPaymentTotalPointsTitleTextViewOrdinary,
      @NonNull ConstraintLayout paymentDiscountPointsLayout,
      @NonNull TextView paymentDiscountTitle,
      @NonNull ConstraintLayout paymentOrdinaryPointsLayout,
      @NonNull TextView paymentOrdinaryTitle) {
    // Plain field assignments with no checks. The non-null guarantee comes from bind, which
    // returns early on any null and never reaches this constructor with one.
    this.rootView = rootView;
    this.orderPaymentCancelButton = orderPaymentCancelButton;
    this.orderPaymentClientPasswordEditText = orderPaymentClientPasswordEditText;
    this.orderPaymentClientPasswordTitleTextView = orderPaymentClientPasswordTitleTextView;
    this.orderPaymentConstraintLayout = orderPaymentConstraintLayout;
    this.orderPaymentHrLine = orderPaymentHrLine;
    this.orderPaymentLinearLayout = orderPaymentLinearLayout;
    this.orderPaymentPasswordImageView = orderPaymentPasswordImageView;
    this.orderPaymentPayButton = orderPaymentPayButton;
    this.orderPaymentPointsLinearLayoutDiscount = orderPaymentPointsLinearLayoutDiscount;
    this.orderPaymentPointsLinearLayoutOrdinary = orderPaymentPointsLinearLayoutOrdinary;
    this.orderPaymentPointsTextViewDiscount = orderPaymentPointsTextViewDiscount;
    this.orderPaymentPointsTextViewOrdinary = orderPaymentPointsTextViewOrdinary;
    this.orderPaymentPointsTitleTextViewDiscount = orderPaymentPointsTitleTextViewDiscount;
    this.orderPaymentPointsTitleTextViewOrdinary = orderPaymentPointsTitleTextViewOrdinary;
    this.orderPaymentScrollView = orderPaymentScrollView;
    this.orderPaymentTip0Button = orderPaymentTip0Button;
    this.orderPaymentTip10Button = orderPaymentTip10Button;
    this.orderPaymentTip15Button = orderPaymentTip15Button;
    this.orderPaymentTip20Button = orderPaymentTip20Button;
    this.orderPaymentTipButtonsLinearLayout = orderPaymentTipButtonsLinearLayout;
    this.orderPaymentTipPercentageLinearLayoutDiscount = orderPaymentTipPercentageLinearLayoutDiscount;
    this.orderPaymentTipPercentageLinearLayoutOrdinary = orderPaymentTipPercentageLinearLayoutOrdinary;
    this.orderPaymentTipPercentageTextViewDiscount = orderPaymentTipPercentageTextViewDiscount;
    this.orderPaymentTipPercentageTextViewOrdinary = orderPaymentTipPercentageTextViewOrdinary;
    this.orderPaymentTipPercentageTitleTextViewDiscount = orderPaymentTipPercentageTitleTextViewDiscount;
    this.orderPaymentTipPercentageTitleTextViewOrdinary = orderPaymentTipPercentageTitleTextViewOrdinary;
    this.orderPaymentTipPointsLinearLayoutDiscount = orderPaymentTipPointsLinearLayoutDiscount;
    this.orderPaymentTipPointsLinearLayoutOrdinary = orderPaymentTipPointsLinearLayoutOrdinary;
    this.orderPaymentTipPointsTextViewDiscount = orderPaymentTipPointsTextViewDiscount;
    this.orderPaymentTipPointsTextViewOrdinary = orderPaymentTipPointsTextViewOrdinary;
    this.orderPaymentTipPointsTitleTextViewDiscount = orderPaymentTipPointsTitleTextViewDiscount;
    this.orderPaymentTipPointsTitleTextViewOrdinary = orderPaymentTipPointsTitleTextViewOrdinary;
    this.orderPaymentTipTitleTextView = orderPaymentTipTitleTextView;
    this.orderPaymentTitleTextView = orderPaymentTitleTextView;
    this.orderPaymentTotalPointsLinearLayoutDiscount = orderPaymentTotalPointsLinearLayoutDiscount;
    this.orderPaymentTotalPointsLinearLayoutOrdinary = orderPaymentTotalPointsLinearLayoutOrdinary;
    this.orderPaymentTotalPointsTextViewDiscount = orderPaymentTotalPointsTextViewDiscount;
    this.orderPaymentTotalPointsTextViewOrdinary = orderPaymentTotalPointsTextViewOrdinary;
    this.orderPaymentTotalPointsTitleTextViewDiscount = orderPaymentTotalPointsTitleTextViewDiscount;
    this.orderPaymentTotalPointsTitleTextViewOrdinary = orderPaymentTotalPointsTitleTextViewOrdinary;
    this.paymentDiscountPointsLayout = paymentDiscountPointsLayout;
    this.paymentDiscountTitle = paymentDiscountTitle;
    this.paymentOrdinaryPointsLayout = paymentOrdinaryPointsLayout;
    this.paymentOrdinaryTitle = paymentOrdinaryTitle;
  }

  /**
   * Part of the ViewBinding contract. The return type is narrowed to ConstraintLayout, so callers
   * get the layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, whether it came from an inflate call or
    // from the caller.
    return rootView;
  }

  /**
   * Convenience form for when no parent exists yet, for example when the root will be set as an
   * activity's content. It delegates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot use a parent to produce layout parameters for the
    // root. The root's own layout attributes then take effect only once it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because parent is
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is wanted. LayoutInflater then
    // returns the layout's own root, not the parent, and that root is what bind needs. The parent
    // is still used to produce fitting layout parameters.
    View root = inflater.inflate(R.layout.activity_order_payment, parent, false);
    // Attachment is done by hand after inflation, so the returned root is the new view in both
    // cases, and the parent gains exactly one child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing-view failure in bind occurs once the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy came from this layout. The root must be a ConstraintLayout or
   * the cast below throws ClassCastException, and every listed id must be found beneath it,
   * otherwise this method throws NullPointerException.
   */
  @NonNull
  public static ActivityOrderPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Labeled block used as an early exit. Any break skips the constructor call and falls through
    // to the error path, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in a fixed order, and each one writes id before searching. Whichever null is
      // met first is the one reported, even if later views are also absent.
      id = R.id.order_payment_cancel_button;
      // The result is typed from the local variable, so a view found under this id but of another
      // class would fail with a ClassCastException here, not be reported as missing.
      Button orderPaymentCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentCancelButton == null) {
        break missingId;
      }

      id = R.id.order_payment_client_password_edit_text;
      EditText orderPaymentClientPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentClientPasswordEditText == null) {
        break missingId;
      }

      id = R.id.order_payment_client_password_title_text_view;
      TextView orderPaymentClientPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentClientPasswordTitleTextView == null) {
        break missingId;
      }

      // The root is not found by id: it is cast from rootView directly. id is not updated here, so
      // a failed cast surfaces as a ClassCastException rather than the missing-view message.
      ConstraintLayout orderPaymentConstraintLayout = (ConstraintLayout) rootView;

      // Held as a plain View, so any view class under this id is accepted and no cast can fail at
      // this step.
      id = R.id.order_payment_hr_line;
      View orderPaymentHrLine = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentHrLine == null) {
        break missingId;
      }

      id = R.id.order_payment_linear_layout;
      LinearLayout orderPaymentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_payment_password_image_view;
      ImageView orderPaymentPasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentPasswordImageView == null) {
        break missingId;
      }

      // Example trace: if the seven lookups before this succeed and this one returns null, id
      // stays R.id.order_payment_pay_button, the block is left, and the thrown message names the
      // pay button.
      id = R.id.order_payment_pay_button;
      Button orderPaymentPayButton = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentPayButton == null) {
        break missingId;
      }

      // From here the Discount and Ordinary variants alternate for each row kind. A layout that
      // drops one side fails here, at the first absent id.
      id = R.id.order_payment_points_linear_layout_discount;
      LinearLayout orderPaymentPointsLinearLayoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentPointsLinearLayoutDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_points_linear_layout_ordinary;
      LinearLayout orderPaymentPointsLinearLayoutOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentPointsLinearLayoutOrdinary == null) {
        break missingId;
      }

      id = R.id.order_payment_points_text_view_discount;
      TextView orderPaymentPointsTextViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentPointsTextViewDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_points_text_view_ordinary;
      TextView orderPaymentPointsTextViewOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentPointsTextViewOrdinary == null) {
        break missingId;
      }

      id = R.id.order_payment_points_title_text_view_discount;
      TextView orderPaymentPointsTitleTextViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentPointsTitleTextViewDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_points_title_text_view_ordinary;
      TextView orderPaymentPointsTitleTextViewOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentPointsTitleTextViewOrdinary == null) {
        break missingId;
      }

      // The scroll view is resolved as a child like the rest. A hierarchy whose root is the scroll
      // view instead of a ConstraintLayout would fail at the earlier cast, not here.
      id = R.id.order_payment_scroll_view;
      ScrollView orderPaymentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentScrollView == null) {
        break missingId;
      }

      // The four tip button lookups run in ascending order (0, 10, 15, 20), so when several are
      // absent, the lowest-numbered missing one is named.
      id = R.id.order_payment_tip_0_button;
      Button orderPaymentTip0Button = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTip0Button == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_10_button;
      Button orderPaymentTip10Button = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTip10Button == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_15_button;
      Button orderPaymentTip15Button = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTip15Button == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_20_button;
      Button orderPaymentTip20Button = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTip20Button == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_buttons_linear_layout;
      LinearLayout orderPaymentTipButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_percentage_linear_layout_discount;
      LinearLayout orderPaymentTipPercentageLinearLayoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPercentageLinearLayoutDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_percentage_linear_layout_ordinary;
      LinearLayout orderPaymentTipPercentageLinearLayoutOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPercentageLinearLayoutOrdinary == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_percentage_text_view_discount;
      TextView orderPaymentTipPercentageTextViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPercentageTextViewDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_percentage_text_view_ordinary;
      TextView orderPaymentTipPercentageTextViewOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPercentageTextViewOrdinary == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_percentage_title_text_view_discount;
      TextView orderPaymentTipPercentageTitleTextViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPercentageTitleTextViewDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_percentage_title_text_view_ordinary;
      TextView orderPaymentTipPercentageTitleTextViewOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPercentageTitleTextViewOrdinary == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_points_linear_layout_discount;
      LinearLayout orderPaymentTipPointsLinearLayoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPointsLinearLayoutDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_points_linear_layout_ordinary;
      LinearLayout orderPaymentTipPointsLinearLayoutOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPointsLinearLayoutOrdinary == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_points_text_view_discount;
      TextView orderPaymentTipPointsTextViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPointsTextViewDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_points_text_view_ordinary;
      TextView orderPaymentTipPointsTextViewOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPointsTextViewOrdinary == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_points_title_text_view_discount;
      TextView orderPaymentTipPointsTitleTextViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPointsTitleTextViewDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_tip_points_title_text_view_ordinary;
      TextView orderPaymentTipPointsTitleTextViewOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipPointsTitleTextViewOrdinary == null) {
        break missingId;
      }

      // Order here does not follow the field declarations exactly, but the constructor receives
      // arguments by position. What matters is the argument list at the return, not the lookup
      // sequence.
      id = R.id.order_payment_tip_title_text_view;
      TextView orderPaymentTipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTipTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_payment_title_text_view;
      TextView orderPaymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_payment_total_points_linear_layout_discount;
      LinearLayout orderPaymentTotalPointsLinearLayoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTotalPointsLinearLayoutDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_total_points_linear_layout_ordinary;
      LinearLayout orderPaymentTotalPointsLinearLayoutOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTotalPointsLinearLayoutOrdinary == null) {
        break missingId;
      }

      id = R.id.order_payment_total_points_text_view_discount;
      TextView orderPaymentTotalPointsTextViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTotalPointsTextViewDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_total_points_text_view_ordinary;
      TextView orderPaymentTotalPointsTextViewOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTotalPointsTextViewOrdinary == null) {
        break missingId;
      }

      id = R.id.order_payment_total_points_title_text_view_discount;
      TextView orderPaymentTotalPointsTitleTextViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTotalPointsTitleTextViewDiscount == null) {
        break missingId;
      }

      id = R.id.order_payment_total_points_title_text_view_ordinary;
      TextView orderPaymentTotalPointsTitleTextViewOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTotalPointsTitleTextViewOrdinary == null) {
        break missingId;
      }

      // A nested ConstraintLayout found by id. findChildViewById searches beneath rootView, so it
      // may sit at any depth inside the root.
      id = R.id.payment_discount_points_layout;
      ConstraintLayout paymentDiscountPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDiscountPointsLayout == null) {
        break missingId;
      }

      id = R.id.payment_discount_title;
      TextView paymentDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDiscountTitle == null) {
        break missingId;
      }

      id = R.id.payment_ordinary_points_layout;
      ConstraintLayout paymentOrdinaryPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrdinaryPointsLayout == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every id above resolved to a
      // non-null view.
      id = R.id.payment_ordinary_title;
      TextView paymentOrdinaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrdinaryTitle == null) {
        break missingId;
      }

      // The two ConstraintLayout arguments, the cast rootView and orderPaymentConstraintLayout,
      // are the same object. The first is stored privately for getRoot, and the second is the
      // public field.
      return new ActivityOrderPaymentBinding((ConstraintLayout) rootView, orderPaymentCancelButton,
          orderPaymentClientPasswordEditText, orderPaymentClientPasswordTitleTextView,
          orderPaymentConstraintLayout, orderPaymentHrLine, orderPaymentLinearLayout,
          orderPaymentPasswordImageView, orderPaymentPayButton,
          orderPaymentPointsLinearLayoutDiscount, orderPaymentPointsLinearLayoutOrdinary,
          orderPaymentPointsTextViewDiscount, orderPaymentPointsTextViewOrdinary,
          orderPaymentPointsTitleTextViewDiscount, orderPaymentPointsTitleTextViewOrdinary,
          orderPaymentScrollView, orderPaymentTip0Button, orderPaymentTip10Button,
          orderPaymentTip15Button, orderPaymentTip20Button, orderPaymentTipButtonsLinearLayout,
          orderPaymentTipPercentageLinearLayoutDiscount,
          orderPaymentTipPercentageLinearLayoutOrdinary,
          orderPaymentTipPercentageTextViewDiscount, orderPaymentTipPercentageTextViewOrdinary,
          orderPaymentTipPercentageTitleTextViewDiscount,
          orderPaymentTipPercentageTitleTextViewOrdinary,
          orderPaymentTipPointsLinearLayoutDiscount, orderPaymentTipPointsLinearLayoutOrdinary,
          orderPaymentTipPointsTextViewDiscount, orderPaymentTipPointsTextViewOrdinary,
          orderPaymentTipPointsTitleTextViewDiscount, orderPaymentTipPointsTitleTextViewOrdinary,
          orderPaymentTipTitleTextView, orderPaymentTitleTextView,
          orderPaymentTotalPointsLinearLayoutDiscount, orderPaymentTotalPointsLinearLayoutOrdinary,
          orderPaymentTotalPointsTextViewDiscount, orderPaymentTotalPointsTextViewOrdinary,
          orderPaymentTotalPointsTitleTextViewDiscount, orderPaymentTotalPointsTitleTextViewOrdinary,
          paymentDiscountPointsLayout, paymentDiscountTitle, paymentOrdinaryPointsLayout,
          paymentOrdinaryTitle);
    }
    // Only reached by a break, so id is the first lookup that came back null. getResourceName
    // turns the integer id into its package-qualified name, ending in id/ and the id's entry name,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind need no catch
    // clause, and a layout that lacks any of these ids fails at bind time, not at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
