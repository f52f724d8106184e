/*
 * Gives typed access to the views of the activity_card_current_balance_information layout, so
 * callers reach each button, text field and container through a field instead of an ID lookup. The
 * two inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * resolves every required child by ID and hands them to the private constructor in one fixed
 * order. Every reference lands in a final field set once, so a binding describes one view tree for
 * its whole life. If any child is absent, bind throws a NullPointerException naming the first
 * absent ID.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.qt.quickcardsterminalapp.R;

/**
 * Instances are created only through bind, directly or via inflate, because the constructor is
 * private. Each public field is therefore non-null, since bind returns a binding only after every
 * lookup has succeeded.
 */
public final class ActivityCardCurrentBalanceInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout there, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.card_current_balance_information_buttons_linear_layout. The
   * declared type must match the class of that view in the layout. The lookup result is cast to
   * this type on assignment in bind, so a mismatch throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout cardCurrentBalanceInformationButtonsLinearLayout;

  /**
   * One of the Button views. Wiring click listeners on this reference reaches the same instance
   * shown on screen, because bind stores the view object itself.
   */
  @NonNull
  public final Button cardCurrentBalanceInformationChangeInvoiceClientButton;

  @NonNull
  public final LinearLayout cardCurrentBalanceInformationContentLinearLayout;

  /**
   * The balance text views come in pairs: a value view and a separate view whose ID contains
   * "title". Each pair is two independent fields, so updating one does not touch its partner.
   */
  @NonNull
  public final TextView cardCurrentBalanceInformationCourtesyBalanceTextView;

  @NonNull
  public final TextView cardCurrentBalanceInformationCourtesyBalanceTitleTextView;

  @NonNull
  public final TextView cardCurrentBalanceInformationCurrentBalanceTextView;

  @NonNull
  public final TextView cardCurrentBalanceInformationCurrentBalanceTitleTextView;

  @NonNull
  public final TextView cardCurrentBalanceInformationEventTextView;

  @NonNull
  public final TextView cardCurrentBalanceInformationEventTitleTextView;

  @NonNull
  public final Button cardCurrentBalanceInformationExitButton;

  @NonNull
  public final TextView cardCurrentBalanceInformationInvoiceClientTextView;

  @NonNull
  public final TextView cardCurrentBalanceInformationInvoiceClientTitleTextView;

  @NonNull
  public final LinearLayout cardCurrentBalanceInformationPasswordAssignButtonsLinearLayout;

  /**
   * A TextInputEditText from the Material components library. Reading its text gives what was
   * typed into the field under
   * R.id.card_current_balance_information_password_assign_confirmation_edit_text.
   */
  @NonNull
  public final TextInputEditText cardCurrentBalanceInformationPasswordAssignConfirmationEditText;

  @NonNull
  public final TextView cardCurrentBalanceInformationPasswordAssignConfirmationLabelTextView;

  @NonNull
  public final TextInputEditText cardCurrentBalanceInformationPasswordAssignEditText;

  @NonNull
  public final TextView cardCurrentBalanceInformationPasswordAssignLabelTextView;

  @NonNull
  public final LinearLayout cardCurrentBalanceInformationPasswordAssignLinearLayout;

  @NonNull
  public final TextView cardCurrentBalanceInformationPasswordAssignTitleTextView;

  @NonNull
  public final Button cardCurrentBalanceInformationPasswordAssignVerifyButton;

  @NonNull
  public final LinearLayout cardCurrentBalanceInformationPasswordButtonsLinearLayout;

  /**
   * Also a TextInputEditText, under R.id.card_current_balance_information_password_edit_text. It
   * is a separate field from the two password-assign inputs, and each has its own ID lookup.
   */
  @NonNull
  public final TextInputEditText cardCurrentBalanceInformationPasswordEditText;

  @NonNull
  public final TextView cardCurrentBalanceInformationPasswordLabelTextView;

  @NonNull
  public final LinearLayout cardCurrentBalanceInformationPasswordRequestLinearLayout;

  @NonNull
  public final TextView cardCurrentBalanceInformationPasswordRequestTitleTextView;

  @NonNull
  public final Button cardCurrentBalanceInformationPasswordVerifyButton;

  @NonNull
  public final TextView cardCurrentBalanceInformationPromotionalBalanceTextView;

  @NonNull
  public final TextView cardCurrentBalanceInformationPromotionalBalanceTitleTextView;

  @NonNull
  public final TextView cardCurrentBalanceInformationRealBalanceTextView;

  @NonNull
  public final TextView cardCurrentBalanceInformationRealBalanceTitleTextView;

  /**
   * The only ImageView in the binding, found under
   * R.id.card_current_balance_information_rfid_image_view.
   */
  @NonNull
  public final ImageView cardCurrentBalanceInformationRfidImageView;

  @NonNull
  public final TextView cardCurrentBalanceInformationRfidTextView;

  @NonNull
  public final TextView cardCurrentBalanceInformationRfidTitleTextView;

  /**
   * The ScrollView found under R.id.card_current_balance_information_scroll_view. Like every other
   * child it is looked up among the root's descendants, not taken to be the root itself.
   */
  @NonNull
  public final ScrollView cardCurrentBalanceInformationScrollView;

  @NonNull
  public final TextView cardCurrentBalanceInformationTitleTextView;

  /**
   * Only bind calls this constructor. Many parameters share the type TextView, so the compiler
   * cannot catch two of them swapped. Each argument in bind's return statement must stay in the
   * same position as its parameter here, or fields end up pointing at the wrong views.
   */
  private ActivityCardCurrentBalanceInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardCurrentBalanceInformationButtonsLinearLayout,
      @NonNull Button cardCurrentBalanceInformationChangeInvoiceClientButton,
      @NonNull LinearLayout cardCurrentBalanceInformationContentLinearLayout,
      @NonNull TextView cardCurrentBalanceInformationCourtesyBalanceTextView,
      @NonNull TextView cardCurrentBalanceInformationCourtesyBalanceTitleTextView,
      @NonNull TextView cardCurrentBalanceInformationCurrentBalanceTextView,
      @NonNull TextView cardCurrentBalanceInformationCurrentBalanceTitleTextView,
      @NonNull TextView cardCurrentBalanceInformationEventTextView,
      @NonNull TextView cardCurrentBalanceInformationEventTitleTextView,
      @NonNull Button cardCurrentBalanceInformationExitButton,
      @NonNull TextView cardCurrentBalanceInformationInvoiceClientTextView,
      @NonNull TextView cardCurrentBalanceInformationInvoiceClientTitleTextView,
      @NonNull LinearLayout cardCurrentBalanceInformationPasswordAssignButtonsLinearLayout,
      @NonNull TextInputEditText cardCurrentBalanceInformationPasswordAssignConfirmationEditText,
      @NonNull TextView cardCurrentBalanceInformationPasswordAssignConfirmationLabelTextView,
      @NonNull TextInputEditText cardCurrentBalanceInformationPasswordAssignEditText,
      @NonNull TextView cardCurrentBalanceInformationPasswordAssignLabelTextView,
      @NonNull LinearLayout cardCurrentBalanceInformationPasswordAssignLinearLayout,
      @NonNull TextView cardCurrentBalanceInformationPasswordAssignTitleTextView,
      @NonNull Button cardCurrentBalanceInformationPasswordAssignVerifyButton,
      @NonNull LinearLayout cardCurrentBalanceInformationPasswordButtonsLinearLayout,
      @NonNull TextInputEditText cardCurrentBalanceInformationPasswordEditText,
      @NonNull TextView cardCurrentBalanceInformationPasswordLabelTextView,
      @NonNull LinearLayout cardCurrentBalanceInformationPasswordRequestLinearLayout,
      @NonNull TextView cardCurrentBalanceInformationPasswordRequestTitleTextView,
      @NonNull Button cardCurrentBalanceInformationPasswordVerifyButton,
      @NonNull TextView cardCurrentBalanceInformationPromotionalBalanceTextView,
      @NonNull TextView cardCurrentBalanceInformationPromotionalBalanceTitleTextView,
      @NonNull TextView cardCurrentBalanceInformationRealBalanceTextView,
      @NonNull TextView cardCurrentBalanceInformationRealBalanceTitleTextView,
      @NonNull ImageView cardCurrentBalanceInformationRfidImageView,
      @NonNull TextView cardCurrentBalanceInformationRfidTextView,
      @NonNull TextView cardCurrentBalanceInformationRfidTitleTextView,
      @NonNull ScrollView cardCurrentBalanceInformationScrollView,
      @NonNull TextView cardCurrentBalanceInformationTitleTextView) {
    // Every assignment copies one parameter into the field of the same name, with nothing checked
    // or transformed. Non-null guarantees come entirely from the lookups done in bind before this
    // runs.
    this.rootView = rootView;
    this.cardCurrentBalanceInformationButtonsLinearLayout = cardCurrentBalanceInformationButtonsLinearLayout;
    this.cardCurrentBalanceInformationChangeInvoiceClientButton = cardCurrentBalanceInformationChangeInvoiceClientButton;
    this.cardCurrentBalanceInformationContentLinearLayout = cardCurrentBalanceInformationContentLinearLayout;
    this.cardCurrentBalanceInformationCourtesyBalanceTextView = cardCurrentBalanceInformationCourtesyBalanceTextView;
    this.cardCurrentBalanceInformationCourtesyBalanceTitleTextView = cardCurrentBalanceInformationCourtesyBalanceTitleTextView;
    this.cardCurrentBalanceInformationCurrentBalanceTextView = cardCurrentBalanceInformationCurrentBalanceTextView;
    this.cardCurrentBalanceInformationCurrentBalanceTitleTextView = cardCurrentBalanceInformationCurrentBalanceTitleTextView;
    this.cardCurrentBalanceInformationEventTextView = cardCurrentBalanceInformationEventTextView;
    this.cardCurrentBalanceInformationEventTitleTextView = cardCurrentBalanceInformationEventTitleTextView;
    this.cardCurrentBalanceInformationExitButton = cardCurrentBalanceInformationExitButton;
    this.cardCurrentBalanceInformationInvoiceClientTextView = cardCurrentBalanceInformationInvoiceClientTextView;
    this.cardCurrentBalanceInformationInvoiceClientTitleTextView = cardCurrentBalanceInformationInvoiceClientTitleTextView;
    this.cardCurrentBalanceInformationPasswordAssignButtonsLinearLayout = cardCurrentBalanceInformationPasswordAssignButtonsLinearLayout;
    this.cardCurrentBalanceInformationPasswordAssignConfirmationEditText = cardCurrentBalanceInformationPasswordAssignConfirmationEditText;
    this.cardCurrentBalanceInformationPasswordAssignConfirmationLabelTextView = cardCurrentBalanceInformationPasswordAssignConfirmationLabelTextView;
    this.cardCurrentBalanceInformationPasswordAssignEditText = cardCurrentBalanceInformationPasswordAssignEditText;
    this.cardCurrentBalanceInformationPasswordAssignLabelTextView = cardCurrentBalanceInformationPasswordAssignLabelTextView;
    this.cardCurrentBalanceInformationPasswordAssignLinearLayout = cardCurrentBalanceInformationPasswordAssignLinearLayout;
    this.cardCurrentBalanceInformationPasswordAssignTitleTextView = cardCurrentBalanceInformationPasswordAssignTitleTextView;
    this.cardCurrentBalanceInformationPasswordAssignVerifyButton = cardCurrentBalanceInformationPasswordAssignVerifyButton;
    this.cardCurrentBalanceInformationPasswordButtonsLinearLayout = cardCurrentBalanceInformationPasswordButtonsLinearLayout;
    this.cardCurrentBalanceInformationPasswordEditText = cardCurrentBalanceInformationPasswordEditText;
    this.cardCurrentBalanceInformationPasswordLabelTextView = cardCurrentBalanceInformationPasswordLabelTextView;
    this.cardCurrentBalanceInformationPasswordRequestLinearLayout = cardCurrentBalanceInformationPasswordRequestLinearLayout;
    this.cardCurrentBalanceInformationPasswordRequestTitleTextView = cardCurrentBalanceInformationPasswordRequestTitleTextView;
    this.cardCurrentBalanceInformationPasswordVerifyButton = cardCurrentBalanceInformationPasswordVerifyButton;
    this.cardCurrentBalanceInformationPromotionalBalanceTextView = cardCurrentBalanceInformationPromotionalBalanceTextView;
    this.cardCurrentBalanceInformationPromotionalBalanceTitleTextView = cardCurrentBalanceInformationPromotionalBalanceTitleTextView;
    this.cardCurrentBalanceInformationRealBalanceTextView = cardCurrentBalanceInformationRealBalanceTextView;
    this.cardCurrentBalanceInformationRealBalanceTitleTextView = cardCurrentBalanceInformationRealBalanceTitleTextView;
    this.cardCurrentBalanceInformationRfidImageView = cardCurrentBalanceInformationRfidImageView;
    this.cardCurrentBalanceInformationRfidTextView = cardCurrentBalanceInformationRfidTextView;
    this.cardCurrentBalanceInformationRfidTitleTextView = cardCurrentBalanceInformationRfidTitleTextView;
    this.cardCurrentBalanceInformationScrollView = cardCurrentBalanceInformationScrollView;
    this.cardCurrentBalanceInformationTitleTextView = cardCurrentBalanceInformationTitleTextView;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get layout-specific
   * methods without a cast. The same instance is returned on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The caller must place the returned root into
   * the UI itself, for example by passing getRoot() to setContentView. With no parent, the
   * inflater has no parent to build layout parameters from for the root.
   */
  @NonNull
  public static ActivityCardCurrentBalanceInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Three-argument form for inflating into an existing container. The parent, when given, lets the
   * inflater build layout parameters suited to that container for the layout's root.
   */
  @NonNull
  public static ActivityCardCurrentBalanceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent. With false, LayoutInflater returns the layout's
    // own root rather than the parent, and bind needs that root to find the children. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_card_current_balance_information, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is attached before bind runs, so a bind failure leaves the
    // inflated tree already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup and validation path with callers that already have an inflated view, so
    // both entry points enforce the same rules.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view tree for this layout, for example one inflated elsewhere.
   * The argument must be the layout's root ConstraintLayout and contain every required child.
   * Otherwise the result is a NullPointerException naming the first absent ID, or a
   * ClassCastException on a wrong view class.
   */
  @NonNull
  public static ActivityCardCurrentBalanceInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is exited early only by break. Finishing all lookups returns from inside
    // the block, so control reaches the code after the block only when a lookup came back null.
    // The label and the later local variable missingId share a name but live in separate Java
    // namespaces.
    missingId: {
      // id is updated before each lookup, so when a break happens it still holds the ID that
      // failed. For example, if the first two views are found and the content layout is absent, id
      // equals R.id.card_current_balance_information_content_linear_layout at the break.
      id = R.id.card_current_balance_information_buttons_linear_layout;
      // ViewBindings.findChildViewById returns null when no descendant of rootView has this ID.
      // That null is what triggers the break.
      LinearLayout cardCurrentBalanceInformationButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_change_invoice_client_button;
      // Lookups run in a fixed order, and bind stops at the first failure. If several views are
      // absent, only the earliest in this sequence is reported.
      Button cardCurrentBalanceInformationChangeInvoiceClientButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationChangeInvoiceClientButton == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_content_linear_layout;
      LinearLayout cardCurrentBalanceInformationContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_courtesy_balance_text_view;
      TextView cardCurrentBalanceInformationCourtesyBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationCourtesyBalanceTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_courtesy_balance_title_text_view;
      TextView cardCurrentBalanceInformationCourtesyBalanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationCourtesyBalanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_current_balance_text_view;
      TextView cardCurrentBalanceInformationCurrentBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationCurrentBalanceTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_current_balance_title_text_view;
      TextView cardCurrentBalanceInformationCurrentBalanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationCurrentBalanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_event_text_view;
      TextView cardCurrentBalanceInformationEventTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationEventTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_event_title_text_view;
      TextView cardCurrentBalanceInformationEventTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationEventTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_exit_button;
      Button cardCurrentBalanceInformationExitButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationExitButton == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_invoice_client_text_view;
      TextView cardCurrentBalanceInformationInvoiceClientTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationInvoiceClientTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_invoice_client_title_text_view;
      TextView cardCurrentBalanceInformationInvoiceClientTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationInvoiceClientTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_assign_buttons_linear_layout;
      LinearLayout cardCurrentBalanceInformationPasswordAssignButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordAssignButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_assign_confirmation_edit_text;
      // The generic return type is inferred from the variable, so the cast to TextInputEditText
      // happens here. A view of another class under this ID fails with ClassCastException at this
      // line.
      TextInputEditText cardCurrentBalanceInformationPasswordAssignConfirmationEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordAssignConfirmationEditText == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_assign_confirmation_label_text_view;
      TextView cardCurrentBalanceInformationPasswordAssignConfirmationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordAssignConfirmationLabelTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_assign_edit_text;
      TextInputEditText cardCurrentBalanceInformationPasswordAssignEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordAssignEditText == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_assign_label_text_view;
      TextView cardCurrentBalanceInformationPasswordAssignLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordAssignLabelTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_assign_linear_layout;
      LinearLayout cardCurrentBalanceInformationPasswordAssignLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordAssignLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_assign_title_text_view;
      TextView cardCurrentBalanceInformationPasswordAssignTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordAssignTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_assign_verify_button;
      Button cardCurrentBalanceInformationPasswordAssignVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordAssignVerifyButton == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_buttons_linear_layout;
      LinearLayout cardCurrentBalanceInformationPasswordButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_edit_text;
      TextInputEditText cardCurrentBalanceInformationPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordEditText == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_label_text_view;
      TextView cardCurrentBalanceInformationPasswordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordLabelTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_request_linear_layout;
      LinearLayout cardCurrentBalanceInformationPasswordRequestLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordRequestLinearLayout == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_request_title_text_view;
      TextView cardCurrentBalanceInformationPasswordRequestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordRequestTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_password_verify_button;
      Button cardCurrentBalanceInformationPasswordVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPasswordVerifyButton == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_promotional_balance_text_view;
      TextView cardCurrentBalanceInformationPromotionalBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPromotionalBalanceTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_promotional_balance_title_text_view;
      TextView cardCurrentBalanceInformationPromotionalBalanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationPromotionalBalanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_real_balance_text_view;
      TextView cardCurrentBalanceInformationRealBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationRealBalanceTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_real_balance_title_text_view;
      TextView cardCurrentBalanceInformationRealBalanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationRealBalanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_rfid_image_view;
      // Same pattern for the ImageView. Because of the early break, a wrong class here is only
      // detected if every earlier lookup succeeded.
      ImageView cardCurrentBalanceInformationRfidImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationRfidImageView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_rfid_text_view;
      TextView cardCurrentBalanceInformationRfidTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationRfidTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_rfid_title_text_view;
      TextView cardCurrentBalanceInformationRfidTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationRfidTitleTextView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_scroll_view;
      // A ScrollView can hold only one direct child. This lookup only checks that a view with the
      // ID exists somewhere below the root, not how it is nested.
      ScrollView cardCurrentBalanceInformationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationScrollView == null) {
        break missingId;
      }

      id = R.id.card_current_balance_information_title_text_view;
      // Last required lookup. Passing this check means every field can be filled with a non-null
      // reference.
      TextView cardCurrentBalanceInformationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalanceInformationTitleTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all children are found. A root of another
      // type therefore fails with ClassCastException here, not with the missing-view error.
      // Argument order must mirror the constructor's parameter list exactly.
      return new ActivityCardCurrentBalanceInformationBinding((ConstraintLayout) rootView,
          cardCurrentBalanceInformationButtonsLinearLayout,
          cardCurrentBalanceInformationChangeInvoiceClientButton,
          cardCurrentBalanceInformationContentLinearLayout,
          cardCurrentBalanceInformationCourtesyBalanceTextView,
          cardCurrentBalanceInformationCourtesyBalanceTitleTextView,
          cardCurrentBalanceInformationCurrentBalanceTextView,
          cardCurrentBalanceInformationCurrentBalanceTitleTextView,
          cardCurrentBalanceInformationEventTextView,
          cardCurrentBalanceInformationEventTitleTextView,
          cardCurrentBalanceInformationExitButton,
          cardCurrentBalanceInformationInvoiceClientTextView,
          cardCurrentBalanceInformationInvoiceClientTitleTextView,
          cardCurrentBalanceInformationPasswordAssignButtonsLinearLayout,
          cardCurrentBalanceInformationPasswordAssignConfirmationEditText,
          cardCurrentBalanceInformationPasswordAssignConfirmationLabelTextView,
          cardCurrentBalanceInformationPasswordAssignEditText,
          cardCurrentBalanceInformationPasswordAssignLabelTextView,
          cardCurrentBalanceInformationPasswordAssignLinearLayout,
          cardCurrentBalanceInformationPasswordAssignTitleTextView,
          cardCurrentBalanceInformationPasswordAssignVerifyButton,
          cardCurrentBalanceInformationPasswordButtonsLinearLayout,
          cardCurrentBalanceInformationPasswordEditText,
          cardCurrentBalanceInformationPasswordLabelTextView,
          cardCurrentBalanceInformationPasswordRequestLinearLayout,
          cardCurrentBalanceInformationPasswordRequestTitleTextView,
          cardCurrentBalanceInformationPasswordVerifyButton,
          cardCurrentBalanceInformationPromotionalBalanceTextView,
          cardCurrentBalanceInformationPromotionalBalanceTitleTextView,
          cardCurrentBalanceInformationRealBalanceTextView,
          cardCurrentBalanceInformationRealBalanceTitleTextView,
          cardCurrentBalanceInformationRfidImageView,
          cardCurrentBalanceInformationRfidTextView,
          cardCurrentBalanceInformationRfidTitleTextView,
          cardCurrentBalanceInformationScrollView,
          cardCurrentBalanceInformationTitleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/entry form, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires. The message joins the fixed prefix
    // with the resource name, such as a name ending in
    // id/card_current_balance_information_exit_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
