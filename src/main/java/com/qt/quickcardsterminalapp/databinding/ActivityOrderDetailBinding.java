/*
 * Binds the inflated order-detail screen layout to typed fields, so callers reach each widget
 * without finding it by id themselves. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order. Only when all are found does it hand
 * them to the private constructor, which stores them in final fields; getRoot then returns the
 * root they were found under. The first lookup that finds nothing stops the process with an
 * exception naming that id, so a partly filled binding is never returned.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Holds one reference per widget of the screen plus the root. Every field is final and set only by
 * the constructor, so a binding never changes after bind returns and a caller may keep it for as
 * long as the view tree lives.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as a FrameLayout. bind casts the given view to
   * FrameLayout, so passing a root of any other type ends in a ClassCastException rather than a
   * binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Although the annotation only declares intent, bind reaches the constructor only after this
   * lookup and every other one has returned non-null, so callers need no null checks on any public
   * field.
   */
  @NonNull
  public final LinearLayout orderDetailButtonsContainerLinearLayout;

  @NonNull
  public final ImageButton orderDetailCancelButton;

  @NonNull
  public final TextView orderDetailDateTextView;

  @NonNull
  public final TextView orderDetailDateTitleTextView;

  @NonNull
  public final CardView orderDetailDetailCardView;

  @NonNull
  public final ImageButton orderDetailGoBackButton;

  @NonNull
  public final TextView orderDetailObservationsTextView;

  @NonNull
  public final TextView orderDetailObservationsTitleTextView;

  @NonNull
  public final TextView orderDetailOrderStatusTextView;

  @NonNull
  public final TextView orderDetailOrderStatusTitleTextView;

  @NonNull
  public final Button orderDetailPayButton;

  /**
   * The binding only finds this list by id and sets no adapter on it, so it shows no rows until a
   * caller supplies one.
   */
  @NonNull
  public final ListView orderDetailProductListView;

  @NonNull
  public final ImageButton orderDetailRePrintOrderButton;

  @NonNull
  public final Button orderDetailSendToShopButton;

  /**
   * The row container is held apart from its title and value text views, so a caller can act on
   * the container as one view or on each text view alone.
   */
  @NonNull
  public final LinearLayout orderDetailSubtotalLinearLayout;

  @NonNull
  public final TextView orderDetailSubtotalTextView;

  @NonNull
  public final TextView orderDetailSubtotalTitleTextView;

  @NonNull
  public final LinearLayout orderDetailTipLinearLayout;

  @NonNull
  public final TextView orderDetailTipTextView;

  @NonNull
  public final TextView orderDetailTipTitleTextView;

  @NonNull
  public final TextView orderDetailTitleTextView;

  @NonNull
  public final TextView orderDetailTotalTextView;

  @NonNull
  public final TextView orderDetailTotalTitleTextView;

  @NonNull
  public final TextView orderDetailUserTextView;

  @NonNull
  public final TextView orderDetailUserTitleTextView;

  @NonNull
  public final LinearLayout orderDetailWaiterCommissionLinearLayout;

  @NonNull
  public final TextView orderDetailWaiterCommissionTextView;

  @NonNull
  public final TextView orderDetailWaiterCommissionTitleTextView;

  /**
   * Like every other field here, this one is looked up by its own id. Renaming the id in the
   * layout without updating bind makes bind fail at this lookup with the new name missing.
   */
  @NonNull
  public final TextView orderDetailWasPayedWithPromotionTextView;

  @NonNull
  public final TextView orderDetailWasPayedWithPromotionTitleTextView;

  /**
   * Private, so bind is the only way to get an instance. The parameters follow the same order as
   * the arguments in bind. Most of them share the type TextView, so swapping two of them still
   * compiles but silently points each field at the other widget.
   */
  private ActivityOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout orderDetailButtonsContainerLinearLayout,
      @NonNull ImageButton orderDetailCancelButton, @NonNull TextView orderDetailDateTextView,
      @NonNull TextView orderDetailDateTitleTextView, @NonNull CardView orderDetailDetailCardView,
      @NonNull ImageButton orderDetailGoBackButton,
      @NonNull TextView orderDetailObservationsTextView,
      @NonNull TextView orderDetailObservationsTitleTextView,
      @NonNull TextView orderDetailOrderStatusTextView,
      @NonNull TextView orderDetailOrderStatusTitleTextView, @NonNull Button orderDetailPayButton,
      @NonNull ListView orderDetailProductListView,
      @NonNull ImageButton orderDetailRePrintOrderButton,
      @NonNull Button orderDetailSendToShopButton,
      @NonNull LinearLayout orderDetailSubtotalLinearLayout,
      @NonNull TextView orderDetailSubtotalTextView,
      @NonNull TextView orderDetailSubtotalTitleTextView,
      @NonNull LinearLayout orderDetailTipLinearLayout, @NonNull TextView orderDetailTipTextView,
      @NonNull TextView orderDetailTipTitleTextView, @NonNull TextView orderDetailTitleTextView,
      @NonNull TextView orderDetailTotalTextView, @NonNull TextView orderDetailTotalTitleTextView,
      @NonNull TextView orderDetailUserTextView, @NonNull TextView orderDetailUserTitleTextView,
      @NonNull LinearLayout orderDetailWaiterCommissionLinearLayout,
      @NonNull TextView orderDetailWaiterCommissionTextView,
      @NonNull TextView orderDetailWaiterCommissionTitleTextView,
      @NonNull TextView orderDetailWasPayedWithPromotionTextView,
      @NonNull TextView orderDetailWasPayedWithPromotionTitleTextView) {
    this.rootView = rootView;
    this.orderDetailButtonsContainerLinearLayout = orderDetailButtonsContainerLinearLayout;
    this.orderDetailCancelButton = orderDetailCancelButton;
    this.orderDetailDateTextView = orderDetailDateTextView;
    this.orderDetailDateTitleTextView = orderDetailDateTitleTextView;
    this.orderDetailDetailCardView = orderDetailDetailCardView;
    this.orderDetailGoBackButton = orderDetailGoBackButton;
    this.orderDetailObservationsTextView = orderDetailObservationsTextView;
    this.orderDetailObservationsTitleTextView = orderDetailObservationsTitleTextView;
    this.orderDetailOrderStatusTextView = orderDetailOrderStatusTextView;
    this.orderDetailOrderStatusTitleTextView = orderDetailOrderStatusTitleTextView;
    this.orderDetailPayButton = orderDetailPayButton;
    this.orderDetailProductListView = orderDetailProductListView;
    this.orderDetailRePrintOrderButton = orderDetailRePrintOrderButton;
    this.orderDetailSendToShopButton = orderDetailSendToShopButton;
    this.orderDetailSubtotalLinearLayout = orderDetailSubtotalLinearLayout;
    this.orderDetailSubtotalTextView = orderDetailSubtotalTextView;
    this.orderDetailSubtotalTitleTextView = orderDetailSubtotalTitleTextView;
    this.orderDetailTipLinearLayout = orderDetailTipLinearLayout;
    this.orderDetailTipTextView = orderDetailTipTextView;
    this.orderDetailTipTitleTextView = orderDetailTipTitleTextView;
    this.orderDetailTitleTextView = orderDetailTitleTextView;
    this.orderDetailTotalTextView = orderDetailTotalTextView;
    this.orderDetailTotalTitleTextView = orderDetailTotalTitleTextView;
    this.orderDetailUserTextView = orderDetailUserTextView;
    this.orderDetailUserTitleTextView = orderDetailUserTitleTextView;
    this.orderDetailWaiterCommissionLinearLayout = orderDetailWaiterCommissionLinearLayout;
    this.orderDetailWaiterCommissionTextView = orderDetailWaiterCommissionTextView;
    this.orderDetailWaiterCommissionTitleTextView = orderDetailWaiterCommissionTitleTextView;
    this.orderDetailWasPayedWithPromotionTextView = orderDetailWasPayedWithPromotionTextView;
    this.orderDetailWasPayedWithPromotionTitleTextView = orderDetailWasPayedWithPromotionTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach flag. Without a parent, LayoutInflater does not turn the root
   * element's layout_ attributes into layout params, and the root is not yet in any view tree. The
   * caller must place it there itself, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // true LayoutInflater returns the parent rather than the new root, and bind would then cast
    // and search the parent. The parent is still passed so the root's layout params are built for
    // that parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching is done here by hand after inflation. When attachToParent is true, parent must not
    // be null, or addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of the activity_order_detail layout or a tree holding the same ids.
   * Lookups run in a fixed order and stop at the first miss. For example, if both the cancel
   * button and the pay button are absent, the exception names only the cancel button's id, because
   * it is checked earlier.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message below.
    int id;
    // The successful return sits inside this labeled block, so control reaches the code after the
    // block only by one of the breaks. At that point id still holds the id that was just assigned
    // before the lookup that failed.
    missingId: {
      // id is set before each lookup rather than after it, so that on a miss it names the view
      // that could not be found and not the last one that was.
      id = R.id.order_detail_buttons_container_linear_layout;
      // findChildViewById searches the descendants of rootView. The generic return is assigned
      // straight to the declared type, so a view with this id but of a different class would fail
      // with a ClassCastException here instead of a missing-view error.
      LinearLayout orderDetailButtonsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailButtonsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_cancel_button;
      ImageButton orderDetailCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCancelButton == null) {
        break missingId;
      }

      id = R.id.order_detail_date_text_view;
      TextView orderDetailDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDateTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_date_title_text_view;
      TextView orderDetailDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_detail_card_view;
      CardView orderDetailDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDetailCardView == null) {
        break missingId;
      }

      id = R.id.order_detail_go_back_button;
      ImageButton orderDetailGoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailGoBackButton == null) {
        break missingId;
      }

      id = R.id.order_detail_observations_text_view;
      TextView orderDetailObservationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailObservationsTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_observations_title_text_view;
      TextView orderDetailObservationsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailObservationsTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_order_status_text_view;
      TextView orderDetailOrderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderStatusTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_order_status_title_text_view;
      TextView orderDetailOrderStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_pay_button;
      Button orderDetailPayButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPayButton == null) {
        break missingId;
      }

      id = R.id.order_detail_product_list_view;
      ListView orderDetailProductListView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailProductListView == null) {
        break missingId;
      }

      id = R.id.order_detail_re_print_order_button;
      ImageButton orderDetailRePrintOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRePrintOrderButton == null) {
        break missingId;
      }

      id = R.id.order_detail_send_to_shop_button;
      Button orderDetailSendToShopButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSendToShopButton == null) {
        break missingId;
      }

      id = R.id.order_detail_subtotal_linear_layout;
      LinearLayout orderDetailSubtotalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSubtotalLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_subtotal_text_view;
      TextView orderDetailSubtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSubtotalTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_subtotal_title_text_view;
      TextView orderDetailSubtotalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSubtotalTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_tip_linear_layout;
      LinearLayout orderDetailTipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTipLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_tip_text_view;
      TextView orderDetailTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTipTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_tip_title_text_view;
      TextView orderDetailTipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTipTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_title_text_view;
      TextView orderDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_total_text_view;
      TextView orderDetailTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotalTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_total_title_text_view;
      TextView orderDetailTotalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotalTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_user_text_view;
      TextView orderDetailUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailUserTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_user_title_text_view;
      TextView orderDetailUserTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailUserTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_waiter_commission_linear_layout;
      LinearLayout orderDetailWaiterCommissionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailWaiterCommissionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_waiter_commission_text_view;
      TextView orderDetailWaiterCommissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailWaiterCommissionTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_waiter_commission_title_text_view;
      TextView orderDetailWaiterCommissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailWaiterCommissionTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_was_payed_with_promotion_text_view;
      TextView orderDetailWasPayedWithPromotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailWasPayedWithPromotionTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_was_payed_with_promotion_title_text_view;
      TextView orderDetailWasPayedWithPromotionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailWasPayedWithPromotionTitleTextView == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups have succeeded. The root cast is the last check
      // and throws ClassCastException if the root is not a FrameLayout.
      return new ActivityOrderDetailBinding((FrameLayout) rootView,
          orderDetailButtonsContainerLinearLayout, orderDetailCancelButton, orderDetailDateTextView,
          orderDetailDateTitleTextView, orderDetailDetailCardView, orderDetailGoBackButton,
          orderDetailObservationsTextView, orderDetailObservationsTitleTextView,
          orderDetailOrderStatusTextView, orderDetailOrderStatusTitleTextView,
          orderDetailPayButton, orderDetailProductListView, orderDetailRePrintOrderButton,
          orderDetailSendToShopButton, orderDetailSubtotalLinearLayout, orderDetailSubtotalTextView,
          orderDetailSubtotalTitleTextView, orderDetailTipLinearLayout, orderDetailTipTextView,
          orderDetailTipTitleTextView, orderDetailTitleTextView, orderDetailTotalTextView,
          orderDetailTotalTitleTextView, orderDetailUserTextView, orderDetailUserTitleTextView,
          orderDetailWaiterCommissionLinearLayout, orderDetailWaiterCommissionTextView,
          orderDetailWaiterCommissionTitleTextView, orderDetailWasPayedWithPromotionTextView,
          orderDetailWasPayedWithPromotionTitleTextView);
    }
    // Turns the numeric id back into its full resource name, of the form package:id/entry, so the
    // message shows a readable name such as the entry order_detail_pay_button instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it. The
    // failure shows up at screen setup, where the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
