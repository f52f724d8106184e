/*
 * Holds one typed reference to each view that the activity_transaction_detail layout must contain,
 * so callers can reach every view without looking it up by id again. Either inflate method builds
 * the view tree from that layout and passes its root to bind. bind looks up each required id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. Otherwise it passes every view to the private constructor, which sets the final fields
 * once. Because bind is the only caller of the constructor, every instance holds only non-null
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

public final class ActivityTransactionDetailBinding implements ViewBinding {
    /**
     * The view tree's top-level view, cast to FrameLayout in bind; it stays private and is reached
     * through getRoot, while the child views below are public fields.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every public field below, this is assigned exactly once in the constructor and never
     * reassigned, so a reference read from a binding stays tied to that one inflated tree.
     */
    @NonNull
    public final LinearLayout transactionDetailButtonsLinearLayout;

    @NonNull
    public final ImageButton transactionDetailCancelButton;

    @NonNull
    public final LinearLayout transactionDetailContentLinearLayout;

    /**
     * Most fields come in pairs, a value view and a matching "Title" view, and bind checks each
     * one on its own, so removing either half of a pair from the layout makes bind throw.
     */
    @NonNull
    public final TextView transactionDetailDateTextView;

    @NonNull
    public final TextView transactionDetailDateTitleTextView;

    @NonNull
    public final TextView transactionDetailDescriptionTextView;

    @NonNull
    public final TextView transactionDetailDescriptionTitleTextView;

    /**
     * Both go-back and cancel are ImageButton, which descends from ImageView and not from Button,
     * so the layout must declare these ids with an image button type for bind's assignment to
     * succeed.
     */
    @NonNull
    public final ImageButton transactionDetailGoBackBtn;

    /**
     * The only list-type view here; bind checks just that it is present, and nothing in this class
     * gives it an adapter or items.
     */
    @NonNull
    public final ListView transactionDetailHistoryContentListView;

    @NonNull
    public final TextView transactionDetailHistoryDateTitleTextView;

    @NonNull
    public final LinearLayout transactionDetailHistoryHeaderLinearLayout;

    @NonNull
    public final LinearLayout transactionDetailHistoryLinearLayout;

    @NonNull
    public final TextView transactionDetailHistoryStatusTitleTextView;

    @NonNull
    public final TextView transactionDetailHistoryTitleTextView;

    @NonNull
    public final TextView transactionDetailIdTextView;

    @NonNull
    public final TextView transactionDetailIdTitleTextView;

    @NonNull
    public final TextView transactionDetailObservationTextView;

    @NonNull
    public final TextView transactionDetailObservationTitleTextView;

    /**
     * Declared as Button, unlike the two ImageButton fields, so the layout view with this id must
     * be a Button or a subclass of it.
     */
    @NonNull
    public final Button transactionDetailOrderDetailBtn;

    @NonNull
    public final TextView transactionDetailPaymentMethodTextView;

    @NonNull
    public final TextView transactionDetailPaymentMethodTitleTextView;

    @NonNull
    public final TextView transactionDetailTerminalTextView;

    @NonNull
    public final TextView transactionDetailTerminalTitleTextView;

    @NonNull
    public final TextView transactionDetailTipPointsTextView;

    @NonNull
    public final TextView transactionDetailTipPointsTitleTextView;

    /**
     * Unlike the paired fields, this title view has no matching value view among the bound fields.
     */
    @NonNull
    public final TextView transactionDetailTitleTextView;

    @NonNull
    public final TextView transactionDetailTotalPointsTextView;

    @NonNull
    public final TextView transactionDetailTotalPointsTitleTextView;

    @NonNull
    public final TextView transactionDetailTransactionCardRfidTextView;

    @NonNull
    public final TextView transactionDetailTransactionCardRfidTitleTextView;

    @NonNull
    public final TextView transactionDetailTransactionStatusTextView;

    @NonNull
    public final TextView transactionDetailTransactionStatusTitleTextView;

    @NonNull
    public final TextView transactionDetailTransactionTypeTextView;

    @NonNull
    public final TextView transactionDetailTransactionTypeTitleTextView;

    @NonNull
    public final TextView transactionDetailUserTextView;

    @NonNull
    public final TextView transactionDetailUserTitleTextView;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after checking
     * every argument for null. Most parameters share the TextView type, so two swapped arguments
     * in bind's call would still compile but would quietly wire a field to the wrong view; the
     * argument order there must match this parameter list exactly.
     */
    private ActivityTransactionDetailBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout transactionDetailButtonsLinearLayout,
            @NonNull ImageButton transactionDetailCancelButton,
            @NonNull LinearLayout transactionDetailContentLinearLayout,
            @NonNull TextView transactionDetailDateTextView,
            @NonNull TextView transactionDetailDateTitleTextView,
            @NonNull TextView transactionDetailDescriptionTextView,
            @NonNull TextView transactionDetailDescriptionTitleTextView,
            @NonNull ImageButton transactionDetailGoBackBtn,
            @NonNull ListView transactionDetailHistoryContentListView,
            @NonNull TextView transactionDetailHistoryDateTitleTextView,
            @NonNull LinearLayout transactionDetailHistoryHeaderLinearLayout,
            @NonNull LinearLayout transactionDetailHistoryLinearLayout,
            @NonNull TextView transactionDetailHistoryStatusTitleTextView,
            @NonNull TextView transactionDetailHistoryTitleTextView,
            @NonNull TextView transactionDetailIdTextView,
            @NonNull TextView transactionDetailIdTitleTextView,
            @NonNull TextView transactionDetailObservationTextView,
            @NonNull TextView transactionDetailObservationTitleTextView,
            @NonNull Button transactionDetailOrderDetailBtn,
            @NonNull TextView transactionDetailPaymentMethodTextView,
            @NonNull TextView transactionDetailPaymentMethodTitleTextView,
            @NonNull TextView transactionDetailTerminalTextView,
            @NonNull TextView transactionDetailTerminalTitleTextView,
            @NonNull TextView transactionDetailTipPointsTextView,
            @NonNull TextView transactionDetailTipPointsTitleTextView,
            @NonNull TextView transactionDetailTitleTextView,
            @NonNull TextView transactionDetailTotalPointsTextView,
            @NonNull TextView transactionDetailTotalPointsTitleTextView,
            @NonNull TextView transactionDetailTransactionCardRfidTextView,
            @NonNull TextView transactionDetailTransactionCardRfidTitleTextView,
            @NonNull TextView transactionDetailTransactionStatusTextView,
            @NonNull TextView transactionDetailTransactionStatusTitleTextView,
            @NonNull TextView transactionDetailTransactionTypeTextView,
            @NonNull TextView transactionDetailTransactionTypeTitleTextView,
            @NonNull TextView transactionDetailUserTextView,
            @NonNull TextView transactionDetailUserTitleTextView) {
        // Kept separately from the child views because it is the object getRoot returns.
        this.rootView = rootView;
        // The assignments follow the parameter order one to one, with no checks, since bind has
        // already rejected any null.
        this.transactionDetailButtonsLinearLayout = transactionDetailButtonsLinearLayout;
        this.transactionDetailCancelButton = transactionDetailCancelButton;
        this.transactionDetailContentLinearLayout = transactionDetailContentLinearLayout;
        this.transactionDetailDateTextView = transactionDetailDateTextView;
        this.transactionDetailDateTitleTextView = transactionDetailDateTitleTextView;
        this.transactionDetailDescriptionTextView = transactionDetailDescriptionTextView;
        this.transactionDetailDescriptionTitleTextView = transactionDetailDescriptionTitleTextView;
        this.transactionDetailGoBackBtn = transactionDetailGoBackBtn;
        this.transactionDetailHistoryContentListView = transactionDetailHistoryContentListView;
        this.transactionDetailHistoryDateTitleTextView = transactionDetailHistoryDateTitleTextView;
        this.transactionDetailHistoryHeaderLinearLayout = transactionDetailHistoryHeaderLinearLayout;
        this.transactionDetailHistoryLinearLayout = transactionDetailHistoryLinearLayout;
        this.transactionDetailHistoryStatusTitleTextView = transactionDetailHistoryStatusTitleTextView;
        this.transactionDetailHistoryTitleTextView = transactionDetailHistoryTitleTextView;
        this.transactionDetailIdTextView = transactionDetailIdTextView;
        this.transactionDetailIdTitleTextView = transactionDetailIdTitleTextView;
        this.transactionDetailObservationTextView = transactionDetailObservationTextView;
        this.transactionDetailObservationTitleTextView = transactionDetailObservationTitleTextView;
        this.transactionDetailOrderDetailBtn = transactionDetailOrderDetailBtn;
        this.transactionDetailPaymentMethodTextView = transactionDetailPaymentMethodTextView;
        this.transactionDetailPaymentMethodTitleTextView = transactionDetailPaymentMethodTitleTextView;
        this.transactionDetailTerminalTextView = transactionDetailTerminalTextView;
        this.transactionDetailTerminalTitleTextView = transactionDetailTerminalTitleTextView;
        this.transactionDetailTipPointsTextView = transactionDetailTipPointsTextView;
        this.transactionDetailTipPointsTitleTextView = transactionDetailTipPointsTitleTextView;
        this.transactionDetailTitleTextView = transactionDetailTitleTextView;
        this.transactionDetailTotalPointsTextView = transactionDetailTotalPointsTextView;
        this.transactionDetailTotalPointsTitleTextView = transactionDetailTotalPointsTitleTextView;
        this.transactionDetailTransactionCardRfidTextView = transactionDetailTransactionCardRfidTextView;
        this.transactionDetailTransactionCardRfidTitleTextView = transactionDetailTransactionCardRfidTitleTextView;
        this.transactionDetailTransactionStatusTextView = transactionDetailTransactionStatusTextView;
        this.transactionDetailTransactionStatusTitleTextView = transactionDetailTransactionStatusTitleTextView;
        this.transactionDetailTransactionTypeTextView = transactionDetailTransactionTypeTextView;
        this.transactionDetailTransactionTypeTitleTextView = transactionDetailTransactionTypeTitleTextView;
        this.transactionDetailUserTextView = transactionDetailUserTextView;
        this.transactionDetailUserTitleTextView = transactionDetailUserTitleTextView;
    }

    /**
     * Narrows the View return type declared by ViewBinding to FrameLayout, so callers holding this
     * class get the root's real type without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same instance every time; it is the view bind received, not a copy.
        return rootView;
    }

    /**
     * With a null parent and no attaching, LayoutInflater does not build layout parameters for the
     * layout's root, so the returned root has none until some container adds it.
     */
    @NonNull
    public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form, so both entry points share one path and end in
        // bind.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the method calls parent.addView
     * directly. With a non-null parent and false, the parent only supplies layout parameters for
     * the inflated root and gains no child.
     */
    @NonNull
    public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the last inflate argument, even when attaching. With true,
        // LayoutInflater would return the parent rather than the layout's own root, and bind would
        // then be handed the wrong view to search and cast.
        View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
        // Attaching is done here, after inflation, so that root stays the layout's own top view
        // whichever way the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the layout lacks any required id, the exception from bind reaches the caller of
        // inflate; when attachToParent was true, the root has already been added to parent by
        // then.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one built by inflate; the tree must contain every id below,
     * and rootView must be a FrameLayout or the cast before the constructor call fails.
     */
    @NonNull
    public static ActivityTransactionDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // A labeled block rather than a loop: each break missingId jumps past the return to the
        // code after the block. The return is the only way to leave the block normally, so the
        // lines after it run only when a lookup came back null.
        missingId: {
            // The lookups run in alphabetical order of their resource names. When several views
            // are absent, only the first in this sequence is reported; for example, if both the
            // cancel button and the user title view were missing, the message would name only the
            // cancel button.
            id = R.id.transaction_detail_buttons_linear_layout;
            // The result is assigned straight to the declared type, so a view with this id but a
            // different class fails with ClassCastException here instead of reaching the null
            // check.
            LinearLayout transactionDetailButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailButtonsLinearLayout == null) {
                break missingId;
            }

            id = R.id.transaction_detail_cancel_button;
            ImageButton transactionDetailCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailCancelButton == null) {
                break missingId;
            }

            id = R.id.transaction_detail_content_linear_layout;
            LinearLayout transactionDetailContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailContentLinearLayout == null) {
                break missingId;
            }

            id = R.id.transaction_detail_date_text_view;
            TextView transactionDetailDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailDateTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_date_title_text_view;
            TextView transactionDetailDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailDateTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_description_text_view;
            TextView transactionDetailDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_description_title_text_view;
            TextView transactionDetailDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailDescriptionTitleTextView == null) {
                break missingId;
            }

            // Example: if this lookup returns null, the seven before it have succeeded, id still
            // holds the go-back button's id, and the break lands on the code after the block with
            // that value.
            id = R.id.transaction_detail_go_back_btn;
            ImageButton transactionDetailGoBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailGoBackBtn == null) {
                break missingId;
            }

            // The ListView is looked up only for presence; its contents play no part in whether
            // binding succeeds.
            id = R.id.transaction_detail_history_content_list_view;
            ListView transactionDetailHistoryContentListView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailHistoryContentListView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_history_date_title_text_view;
            TextView transactionDetailHistoryDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailHistoryDateTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_history_header_linear_layout;
            LinearLayout transactionDetailHistoryHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailHistoryHeaderLinearLayout == null) {
                break missingId;
            }

            id = R.id.transaction_detail_history_linear_layout;
            LinearLayout transactionDetailHistoryLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailHistoryLinearLayout == null) {
                break missingId;
            }

            id = R.id.transaction_detail_history_status_title_text_view;
            TextView transactionDetailHistoryStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailHistoryStatusTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_history_title_text_view;
            TextView transactionDetailHistoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailHistoryTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_id_text_view;
            TextView transactionDetailIdTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailIdTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_id_title_text_view;
            TextView transactionDetailIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailIdTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_observation_text_view;
            TextView transactionDetailObservationTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailObservationTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_observation_title_text_view;
            TextView transactionDetailObservationTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailObservationTitleTextView == null) {
                break missingId;
            }

            // This assignment is checked against Button, so a view with this id that is not a
            // Button fails with ClassCastException before the null check, not with the
            // missing-view message.
            id = R.id.transaction_detail_order_detail_btn;
            Button transactionDetailOrderDetailBtn = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailOrderDetailBtn == null) {
                break missingId;
            }

            id = R.id.transaction_detail_payment_method_text_view;
            TextView transactionDetailPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailPaymentMethodTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_payment_method_title_text_view;
            TextView transactionDetailPaymentMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailPaymentMethodTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_terminal_text_view;
            TextView transactionDetailTerminalTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTerminalTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_terminal_title_text_view;
            TextView transactionDetailTerminalTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTerminalTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_tip_points_text_view;
            TextView transactionDetailTipPointsTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTipPointsTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_tip_points_title_text_view;
            TextView transactionDetailTipPointsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTipPointsTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_title_text_view;
            TextView transactionDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_total_points_text_view;
            TextView transactionDetailTotalPointsTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTotalPointsTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_total_points_title_text_view;
            TextView transactionDetailTotalPointsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTotalPointsTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_transaction_card_rfid_text_view;
            TextView transactionDetailTransactionCardRfidTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTransactionCardRfidTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_transaction_card_rfid_title_text_view;
            TextView transactionDetailTransactionCardRfidTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTransactionCardRfidTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_transaction_status_text_view;
            TextView transactionDetailTransactionStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTransactionStatusTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_transaction_status_title_text_view;
            TextView transactionDetailTransactionStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTransactionStatusTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_transaction_type_text_view;
            TextView transactionDetailTransactionTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTransactionTypeTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_transaction_type_title_text_view;
            TextView transactionDetailTransactionTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailTransactionTypeTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_detail_user_text_view;
            TextView transactionDetailUserTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailUserTextView == null) {
                break missingId;
            }

            // The last lookup; once it passes, every local variable in this block is known to be
            // non-null.
            id = R.id.transaction_detail_user_title_text_view;
            TextView transactionDetailUserTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailUserTitleTextView == null) {
                break missingId;
            }

            // The FrameLayout cast is the only type check on the root itself. A root of another
            // type throws ClassCastException at this point, after all the child lookups have
            // already succeeded.
            return new ActivityTransactionDetailBinding((FrameLayout) rootView,
                    transactionDetailButtonsLinearLayout, transactionDetailCancelButton,
                    transactionDetailContentLinearLayout, transactionDetailDateTextView,
                    transactionDetailDateTitleTextView, transactionDetailDescriptionTextView,
                    transactionDetailDescriptionTitleTextView, transactionDetailGoBackBtn,
                    transactionDetailHistoryContentListView, transactionDetailHistoryDateTitleTextView,
                    transactionDetailHistoryHeaderLinearLayout, transactionDetailHistoryLinearLayout,
                    transactionDetailHistoryStatusTitleTextView, transactionDetailHistoryTitleTextView,
                    transactionDetailIdTextView, transactionDetailIdTitleTextView,
                    transactionDetailObservationTextView, transactionDetailObservationTitleTextView,
                    transactionDetailOrderDetailBtn, transactionDetailPaymentMethodTextView,
                    transactionDetailPaymentMethodTitleTextView, transactionDetailTerminalTextView,
                    transactionDetailTerminalTitleTextView, transactionDetailTipPointsTextView,
                    transactionDetailTipPointsTitleTextView, transactionDetailTitleTextView,
                    transactionDetailTotalPointsTextView, transactionDetailTotalPointsTitleTextView,
                    transactionDetailTransactionCardRfidTextView, transactionDetailTransactionCardRfidTitleTextView,
                    transactionDetailTransactionStatusTextView, transactionDetailTransactionStatusTitleTextView,
                    transactionDetailTransactionTypeTextView, transactionDetailTransactionTypeTitleTextView,
                    transactionDetailUserTextView, transactionDetailUserTitleTextView);
        }
        // Turns the integer id left from the failed lookup into its full resource name, so the
        // message shows a readable name instead of a bare number. The label and this String share
        // the name missingId, which Java allows because labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException naming the view, so any missing id fails at bind time
        // rather than later, when a caller first touches a field that would otherwise be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
