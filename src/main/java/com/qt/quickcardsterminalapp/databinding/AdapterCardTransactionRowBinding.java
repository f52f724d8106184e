/*
 * Wraps one inflated transaction-row layout (R.layout.adapter_card_transaction_row) as a set of
 * typed, final view references, so callers can fill the row without repeated ID lookups. Either
 * inflate overload turns the layout resource into a view tree and passes its root to bind. bind
 * resolves 40 child views by ID in a fixed order and hands them, with the root, to the private
 * constructor. The first ID that cannot be found stops bind with a NullPointerException naming
 * that resource, so a binding that is returned holds only non-null references. The object keeps no
 * other state, and each instance belongs to the one view tree it was bound from.
 */
package com.qt.quickcardsterminalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qt.quickcardsterminalapp.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the row through
 * getRoot. Instances come only from bind, directly or through inflate, because the constructor is
 * private.
 */
public final class AdapterCardTransactionRowBinding implements ViewBinding {
    /**
     * Root of the inflated row. bind casts the View it receives to LinearLayout, so a layout whose
     * top element is another class fails at that cast. Unlike the child references below, it is
     * kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, under R.id.card_transaction_row_content_constraint_layout. The
     * generic lookup is cast to ConstraintLayout at the assignment in bind. A view of another
     * class under that ID therefore raises ClassCastException rather than the missing-ID
     * NullPointerException.
     */
    @NonNull
    public final ConstraintLayout cardTransactionRowContentConstraintLayout;

    /**
     * Most fields come in threes per item: a LinearLayout, a TextView whose name ends in Title,
     * and a plain TextView. This date triple is resolved second to fourth in bind, following the
     * declaration order.
     */
    @NonNull
    public final LinearLayout cardTransactionRowDescriptionDateLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionDateTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionDateTitleTextView;

    /**
     * Description triple, checked fifth to seventh. The container named
     * cardTransactionRowDescriptionLinearLayout below is a separate view with its own ID and is
     * not part of this triple.
     */
    @NonNull
    public final LinearLayout cardTransactionRowDescriptionDescriptionLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionDescriptionTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionDescriptionTitleTextView;

    /**
     * Resolved from R.id.card_transaction_row_description_linear_layout as the eighth lookup,
     * between the description and points triples. bind requires it like every other field, so a
     * layout without it cannot be bound.
     */
    @NonNull
    public final LinearLayout cardTransactionRowDescriptionLinearLayout;

    /**
     * Points triple, lookups nine to eleven. These fields are typed TextView, so the cast in bind
     * accepts any TextView subclass the layout places under these IDs.
     */
    @NonNull
    public final LinearLayout cardTransactionRowDescriptionPointsLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionPointsTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionPointsTitleTextView;

    /**
     * The event, ID, order-description and order-ID triples that follow share the
     * card_transaction_row_description_transaction_ prefix in their resource IDs. bind checks them
     * as lookups twelve to twenty-three, in this declaration order.
     */
    @NonNull
    public final LinearLayout cardTransactionRowDescriptionTransactionEventLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionEventTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionEventTitleTextView;

    @NonNull
    public final LinearLayout cardTransactionRowDescriptionTransactionIdLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionIdTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionIdTitleTextView;

    @NonNull
    public final LinearLayout cardTransactionRowDescriptionTransactionOrderDescriptionLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionOrderDescriptionTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionOrderDescriptionTitleTextView;

    @NonNull
    public final LinearLayout cardTransactionRowDescriptionTransactionOrderIdLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionOrderIdTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionOrderIdTitleTextView;

    /**
     * Payment-method, status, type and user-name triples fill lookups twenty-four to thirty-five.
     * Each pairs a Title TextView with a plain TextView under its own LinearLayout reference.
     */
    @NonNull
    public final LinearLayout cardTransactionRowDescriptionTransactionPaymentMethodLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionPaymentMethodTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionPaymentMethodTitleTextView;

    @NonNull
    public final LinearLayout cardTransactionRowDescriptionTransactionStatusLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionStatusTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionStatusTitleTextView;

    @NonNull
    public final LinearLayout cardTransactionRowDescriptionTransactionTypeLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionTypeTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionTypeTitleTextView;

    @NonNull
    public final LinearLayout cardTransactionRowDescriptionTransactionUserNameLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionUserNameTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionTransactionUserNameTitleTextView;

    /**
     * Value triple, lookups thirty-six to thirty-eight. These are the last of the twelve item
     * triples before the title pair.
     */
    @NonNull
    public final LinearLayout cardTransactionRowDescriptionValueLinearLayout;

    @NonNull
    public final TextView cardTransactionRowDescriptionValueTextView;

    @NonNull
    public final TextView cardTransactionRowDescriptionValueTitleTextView;

    /**
     * The title LinearLayout and the title TextView after it are the last two lookups in bind.
     * Their absence is reported only when every earlier ID was found.
     */
    @NonNull
    public final LinearLayout cardTransactionRowTitleLinearLayout;

    @NonNull
    public final TextView cardTransactionRowTitleTextView;

    /**
     * Private, so the only way to obtain an instance is through bind. bind calls this constructor
     * only after all 40 lookups returned non-null. Parameter order must match the argument list in
     * bind exactly, because neighbouring parameters of the same type would swap silently if
     * reordered.
     */
    private AdapterCardTransactionRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cardTransactionRowContentConstraintLayout,
            @NonNull LinearLayout cardTransactionRowDescriptionDateLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionDateTextView,
            @NonNull TextView cardTransactionRowDescriptionDateTitleTextView,
            @NonNull LinearLayout cardTransactionRowDescriptionDescriptionLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionDescriptionTextView,
            @NonNull TextView cardTransactionRowDescriptionDescriptionTitleTextView,
            @NonNull LinearLayout cardTransactionRowDescriptionLinearLayout,
            @NonNull LinearLayout cardTransactionRowDescriptionPointsLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionPointsTextView,
            @NonNull TextView cardTransactionRowDescriptionPointsTitleTextView,
            @NonNull LinearLayout cardTransactionRowDescriptionTransactionEventLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionTransactionEventTextView,
            @NonNull TextView cardTransactionRowDescriptionTransactionEventTitleTextView,
            @NonNull LinearLayout cardTransactionRowDescriptionTransactionIdLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionTransactionIdTextView,
            @NonNull TextView cardTransactionRowDescriptionTransactionIdTitleTextView,
            @NonNull LinearLayout cardTransactionRowDescriptionTransactionOrderDescriptionLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionTransactionOrderDescriptionTextView,
            @NonNull TextView cardTransactionRowDescriptionTransactionOrderDescriptionTitleTextView,
            @NonNull LinearLayout cardTransactionRowDescriptionTransactionOrderIdLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionTransactionOrderIdTextView,
            @NonNull TextView cardTransactionRowDescriptionTransactionOrderIdTitleTextView,
            @NonNull LinearLayout cardTransactionRowDescriptionTransactionPaymentMethodLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionTransactionPaymentMethodTextView,
            @NonNull TextView cardTransactionRowDescriptionTransactionPaymentMethodTitleTextView,
            @NonNull LinearLayout cardTransactionRowDescriptionTransactionStatusLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionTransactionStatusTextView,
            @NonNull TextView cardTransactionRowDescriptionTransactionStatusTitleTextView,
            @NonNull LinearLayout cardTransactionRowDescriptionTransactionTypeLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionTransactionTypeTextView,
            @NonNull TextView cardTransactionRowDescriptionTransactionTypeTitleTextView,
            @NonNull LinearLayout cardTransactionRowDescriptionTransactionUserNameLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionTransactionUserNameTextView,
            @NonNull TextView cardTransactionRowDescriptionTransactionUserNameTitleTextView,
            @NonNull LinearLayout cardTransactionRowDescriptionValueLinearLayout,
            @NonNull TextView cardTransactionRowDescriptionValueTextView,
            @NonNull TextView cardTransactionRowDescriptionValueTitleTextView,
            @NonNull LinearLayout cardTransactionRowTitleLinearLayout,
            @NonNull TextView cardTransactionRowTitleTextView) {
        // Plain reference storage with no copying or checking. The non-null guarantee comes from
        // bind's checks before this point, and the final modifiers keep every reference fixed for
        // the binding's lifetime.
        this.rootView = rootView;
        this.cardTransactionRowContentConstraintLayout = cardTransactionRowContentConstraintLayout;
        this.cardTransactionRowDescriptionDateLinearLayout = cardTransactionRowDescriptionDateLinearLayout;
        this.cardTransactionRowDescriptionDateTextView = cardTransactionRowDescriptionDateTextView;
        this.cardTransactionRowDescriptionDateTitleTextView = cardTransactionRowDescriptionDateTitleTextView;
        this.cardTransactionRowDescriptionDescriptionLinearLayout = cardTransactionRowDescriptionDescriptionLinearLayout;
        this.cardTransactionRowDescriptionDescriptionTextView = cardTransactionRowDescriptionDescriptionTextView;
        this.cardTransactionRowDescriptionDescriptionTitleTextView = cardTransactionRowDescriptionDescriptionTitleTextView;
        this.cardTransactionRowDescriptionLinearLayout = cardTransactionRowDescriptionLinearLayout;
        this.cardTransactionRowDescriptionPointsLinearLayout = cardTransactionRowDescriptionPointsLinearLayout;
        this.cardTransactionRowDescriptionPointsTextView = cardTransactionRowDescriptionPointsTextView;
        this.cardTransactionRowDescriptionPointsTitleTextView = cardTransactionRowDescriptionPointsTitleTextView;
        this.cardTransactionRowDescriptionTransactionEventLinearLayout = cardTransactionRowDescriptionTransactionEventLinearLayout;
        this.cardTransactionRowDescriptionTransactionEventTextView = cardTransactionRowDescriptionTransactionEventTextView;
        this.cardTransactionRowDescriptionTransactionEventTitleTextView = cardTransactionRowDescriptionTransactionEventTitleTextView;
        this.cardTransactionRowDescriptionTransactionIdLinearLayout = cardTransactionRowDescriptionTransactionIdLinearLayout;
        this.cardTransactionRowDescriptionTransactionIdTextView = cardTransactionRowDescriptionTransactionIdTextView;
        this.cardTransactionRowDescriptionTransactionIdTitleTextView = cardTransactionRowDescriptionTransactionIdTitleTextView;
        this.cardTransactionRowDescriptionTransactionOrderDescriptionLinearLayout = cardTransactionRowDescriptionTransactionOrderDescriptionLinearLayout;
        this.cardTransactionRowDescriptionTransactionOrderDescriptionTextView = cardTransactionRowDescriptionTransactionOrderDescriptionTextView;
        this.cardTransactionRowDescriptionTransactionOrderDescriptionTitleTextView = cardTransactionRowDescriptionTransactionOrderDescriptionTitleTextView;
        this.cardTransactionRowDescriptionTransactionOrderIdLinearLayout = cardTransactionRowDescriptionTransactionOrderIdLinearLayout;
        this.cardTransactionRowDescriptionTransactionOrderIdTextView = cardTransactionRowDescriptionTransactionOrderIdTextView;
        this.cardTransactionRowDescriptionTransactionOrderIdTitleTextView = cardTransactionRowDescriptionTransactionOrderIdTitleTextView;
        this.cardTransactionRowDescriptionTransactionPaymentMethodLinearLayout = cardTransactionRowDescriptionTransactionPaymentMethodLinearLayout;
        this.cardTransactionRowDescriptionTransactionPaymentMethodTextView = cardTransactionRowDescriptionTransactionPaymentMethodTextView;
        this.cardTransactionRowDescriptionTransactionPaymentMethodTitleTextView = cardTransactionRowDescriptionTransactionPaymentMethodTitleTextView;
        this.cardTransactionRowDescriptionTransactionStatusLinearLayout = cardTransactionRowDescriptionTransactionStatusLinearLayout;
        this.cardTransactionRowDescriptionTransactionStatusTextView = cardTransactionRowDescriptionTransactionStatusTextView;
        this.cardTransactionRowDescriptionTransactionStatusTitleTextView = cardTransactionRowDescriptionTransactionStatusTitleTextView;
        this.cardTransactionRowDescriptionTransactionTypeLinearLayout = cardTransactionRowDescriptionTransactionTypeLinearLayout;
        this.cardTransactionRowDescriptionTransactionTypeTextView = cardTransactionRowDescriptionTransactionTypeTextView;
        this.cardTransactionRowDescriptionTransactionTypeTitleTextView = cardTransactionRowDescriptionTransactionTypeTitleTextView;
        this.cardTransactionRowDescriptionTransactionUserNameLinearLayout = cardTransactionRowDescriptionTransactionUserNameLinearLayout;
        this.cardTransactionRowDescriptionTransactionUserNameTextView = cardTransactionRowDescriptionTransactionUserNameTextView;
        this.cardTransactionRowDescriptionTransactionUserNameTitleTextView = cardTransactionRowDescriptionTransactionUserNameTitleTextView;
        this.cardTransactionRowDescriptionValueLinearLayout = cardTransactionRowDescriptionValueLinearLayout;
        this.cardTransactionRowDescriptionValueTextView = cardTransactionRowDescriptionValueTextView;
        this.cardTransactionRowDescriptionValueTitleTextView = cardTransactionRowDescriptionValueTitleTextView;
        this.cardTransactionRowTitleLinearLayout = cardTransactionRowTitleLinearLayout;
        this.cardTransactionRowTitleTextView = cardTransactionRowTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, so adding, removing or measuring it
        // acts on the real row.
        return rootView;
    }

    /**
     * Convenience form for when no parent is known yet. It delegates with a null parent and no
     * attaching.
     */
    @NonNull
    public static AdapterCardTransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build LayoutParams from the root
        // element's layout_ attributes. The caller or the container that later adds the row has to
        // supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCardTransactionRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the row itself rather than
        // parent. A non-null parent still supplies LayoutParams for the root's layout_ attributes.
        View root = inflater.inflate(R.layout.adapter_card_transaction_row, parent, false);
        // Attaching by hand after inflation keeps root pointing at the row. For example, with
        // attachToParent true the row becomes the last child of parent, and bind still receives
        // the row, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup and validation are shared with callers that already hold an inflated row and call
        // bind directly.
        return bind(root);
    }

    /**
     * Resolves every child reference of an already inflated row. ViewBindings.findChildViewById
     * searches only the children of rootView and their descendants, so an ID set on rootView
     * itself is not matched. If rootView is not a ViewGroup, every lookup returns null and the
     * first one fails.
     */
    @NonNull
    public static AdapterCardTransactionRowBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still names the view that came
        // back null, and the code after the block turns that ID into the error message.
        int id;
        // Labelled block used as a single failure exit. The first null lookup breaks out and skips
        // all later lookups and the constructor, so one call reports only one missing ID even when
        // several are absent.
        missingId:
        {
            // Each step repeats one pattern: assign id, look up, break on null. Assigning id
            // before the lookup is what makes the error message name the view that actually
            // failed.
            id = R.id.card_transaction_row_content_constraint_layout;
            // The result is cast to ConstraintLayout here. A wrong view class throws at this line
            // instead of reaching the null check.
            ConstraintLayout cardTransactionRowContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowContentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_date_linear_layout;
            LinearLayout cardTransactionRowDescriptionDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionDateLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_date_text_view;
            TextView cardTransactionRowDescriptionDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionDateTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_date_title_text_view;
            TextView cardTransactionRowDescriptionDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionDateTitleTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_description_linear_layout;
            LinearLayout cardTransactionRowDescriptionDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionDescriptionLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_description_text_view;
            TextView cardTransactionRowDescriptionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_description_title_text_view;
            TextView cardTransactionRowDescriptionDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionDescriptionTitleTextView == null) {
                break missingId;
            }

            // Eighth lookup, the description container that sits between the description and
            // points triples in the field order.
            id = R.id.card_transaction_row_description_linear_layout;
            LinearLayout cardTransactionRowDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_points_linear_layout;
            LinearLayout cardTransactionRowDescriptionPointsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionPointsLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_points_text_view;
            TextView cardTransactionRowDescriptionPointsTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionPointsTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_points_title_text_view;
            TextView cardTransactionRowDescriptionPointsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionPointsTitleTextView == null) {
                break missingId;
            }

            // The event triple starts here, lookups twelve to fourteen. If any of the first eleven
            // failed, execution never reaches this point.
            id = R.id.card_transaction_row_description_transaction_event_linear_layout;
            LinearLayout cardTransactionRowDescriptionTransactionEventLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionEventLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_event_text_view;
            TextView cardTransactionRowDescriptionTransactionEventTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionEventTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_event_title_text_view;
            TextView cardTransactionRowDescriptionTransactionEventTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionEventTitleTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_id_linear_layout;
            LinearLayout cardTransactionRowDescriptionTransactionIdLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionIdLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_id_text_view;
            TextView cardTransactionRowDescriptionTransactionIdTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionIdTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_id_title_text_view;
            TextView cardTransactionRowDescriptionTransactionIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionIdTitleTextView == null) {
                break missingId;
            }

            // Order-description triple, lookups eighteen to twenty.
            id = R.id.card_transaction_row_description_transaction_order_description_linear_layout;
            LinearLayout cardTransactionRowDescriptionTransactionOrderDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionOrderDescriptionLinearLayout == null) {
                break missingId;
            }

            // Worked case: if only this view were absent, the 18 earlier lookups succeed. This one
            // then breaks with id still equal to
            // R.id.card_transaction_row_description_transaction_order_description_text_view, and
            // the 21 later lookups never run.
            id = R.id.card_transaction_row_description_transaction_order_description_text_view;
            TextView cardTransactionRowDescriptionTransactionOrderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionOrderDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_order_description_title_text_view;
            TextView cardTransactionRowDescriptionTransactionOrderDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionOrderDescriptionTitleTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_order_id_linear_layout;
            LinearLayout cardTransactionRowDescriptionTransactionOrderIdLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionOrderIdLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_order_id_text_view;
            TextView cardTransactionRowDescriptionTransactionOrderIdTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionOrderIdTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_order_id_title_text_view;
            TextView cardTransactionRowDescriptionTransactionOrderIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionOrderIdTitleTextView == null) {
                break missingId;
            }

            // Payment-method triple, lookups twenty-four to twenty-six, with the same
            // break-on-null rule.
            id = R.id.card_transaction_row_description_transaction_payment_method_linear_layout;
            LinearLayout cardTransactionRowDescriptionTransactionPaymentMethodLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionPaymentMethodLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_payment_method_text_view;
            TextView cardTransactionRowDescriptionTransactionPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionPaymentMethodTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_payment_method_title_text_view;
            TextView cardTransactionRowDescriptionTransactionPaymentMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionPaymentMethodTitleTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_status_linear_layout;
            LinearLayout cardTransactionRowDescriptionTransactionStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionStatusLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_status_text_view;
            TextView cardTransactionRowDescriptionTransactionStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionStatusTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_status_title_text_view;
            TextView cardTransactionRowDescriptionTransactionStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionStatusTitleTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_type_linear_layout;
            LinearLayout cardTransactionRowDescriptionTransactionTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionTypeLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_type_text_view;
            TextView cardTransactionRowDescriptionTransactionTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionTypeTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_type_title_text_view;
            TextView cardTransactionRowDescriptionTransactionTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionTypeTitleTextView == null) {
                break missingId;
            }

            // User-name triple, lookups thirty-three to thirty-five.
            id = R.id.card_transaction_row_description_transaction_user_name_linear_layout;
            LinearLayout cardTransactionRowDescriptionTransactionUserNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionUserNameLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_user_name_text_view;
            TextView cardTransactionRowDescriptionTransactionUserNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionUserNameTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_transaction_user_name_title_text_view;
            TextView cardTransactionRowDescriptionTransactionUserNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionTransactionUserNameTitleTextView == null) {
                break missingId;
            }

            // Value triple, lookups thirty-six to thirty-eight.
            id = R.id.card_transaction_row_description_value_linear_layout;
            LinearLayout cardTransactionRowDescriptionValueLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionValueLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_value_text_view;
            TextView cardTransactionRowDescriptionValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionValueTextView == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_description_value_title_text_view;
            TextView cardTransactionRowDescriptionValueTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowDescriptionValueTitleTextView == null) {
                break missingId;
            }

            // The last two lookups. Reaching the constructor requires all 40 checks to pass.
            id = R.id.card_transaction_row_title_linear_layout;
            LinearLayout cardTransactionRowTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowTitleLinearLayout == null) {
                break missingId;
            }

            id = R.id.card_transaction_row_title_text_view;
            TextView cardTransactionRowTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardTransactionRowTitleTextView == null) {
                break missingId;
            }

            // Every local here is known non-null. rootView is cast to LinearLayout only at this
            // point. A root of another class that still contains all 40 IDs therefore fails here
            // with ClassCastException, not with the missing-ID error.
            return new AdapterCardTransactionRowBinding((LinearLayout) rootView, cardTransactionRowContentConstraintLayout,
                    cardTransactionRowDescriptionDateLinearLayout, cardTransactionRowDescriptionDateTextView,
                    cardTransactionRowDescriptionDateTitleTextView, cardTransactionRowDescriptionDescriptionLinearLayout,
                    cardTransactionRowDescriptionDescriptionTextView, cardTransactionRowDescriptionDescriptionTitleTextView,
                    cardTransactionRowDescriptionLinearLayout, cardTransactionRowDescriptionPointsLinearLayout,
                    cardTransactionRowDescriptionPointsTextView, cardTransactionRowDescriptionPointsTitleTextView,
                    cardTransactionRowDescriptionTransactionEventLinearLayout, cardTransactionRowDescriptionTransactionEventTextView,
                    cardTransactionRowDescriptionTransactionEventTitleTextView, cardTransactionRowDescriptionTransactionIdLinearLayout,
                    cardTransactionRowDescriptionTransactionIdTextView, cardTransactionRowDescriptionTransactionIdTitleTextView,
                    cardTransactionRowDescriptionTransactionOrderDescriptionLinearLayout, cardTransactionRowDescriptionTransactionOrderDescriptionTextView,
                    cardTransactionRowDescriptionTransactionOrderDescriptionTitleTextView, cardTransactionRowDescriptionTransactionOrderIdLinearLayout,
                    cardTransactionRowDescriptionTransactionOrderIdTextView, cardTransactionRowDescriptionTransactionOrderIdTitleTextView,
                    cardTransactionRowDescriptionTransactionPaymentMethodLinearLayout, cardTransactionRowDescriptionTransactionPaymentMethodTextView,
                    cardTransactionRowDescriptionTransactionPaymentMethodTitleTextView, cardTransactionRowDescriptionTransactionStatusLinearLayout,
                    cardTransactionRowDescriptionTransactionStatusTextView, cardTransactionRowDescriptionTransactionStatusTitleTextView,
                    cardTransactionRowDescriptionTransactionTypeLinearLayout, cardTransactionRowDescriptionTransactionTypeTextView,
                    cardTransactionRowDescriptionTransactionTypeTitleTextView, cardTransactionRowDescriptionTransactionUserNameLinearLayout,
                    cardTransactionRowDescriptionTransactionUserNameTextView, cardTransactionRowDescriptionTransactionUserNameTitleTextView,
                    cardTransactionRowDescriptionValueLinearLayout, cardTransactionRowDescriptionValueTextView,
                    cardTransactionRowDescriptionValueTitleTextView, cardTransactionRowTitleLinearLayout,
                    cardTransactionRowTitleTextView);
        }
        // Reached only through a break. getResourceName turns the integer ID into its full
        // resource name; for example, when the final lookup fails it returns
        // com.qt.quickcardsterminalapp:id/card_transaction_row_title_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException carrying that name, so callers never
        // receive a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
