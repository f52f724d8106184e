/*
 * Fills list rows with card transactions, formatting amounts and choosing which fields show by
 * transaction type. The constructor opens the app's private preferences and calls getEvent.
 * getEvent parses the stored current event from JSON and gives it a default currency config when
 * it has none. getView binds one Transaction per row, formatting points and value with the
 * transaction's own event currency config, else the stored event's, else as raw numbers. Type
 * codes decide which payment-method and order fields are visible, and status words decide the
 * status text color.
 */
package com.qt.quickcardsterminalapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.Transaction;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.TranslateVariablesToUserInterfaceUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.List;

public class CardTransactionRowAdapter extends BaseAdapter {
    //---------------------------------------------------
    //Variables
    //---------------------------------------------------
    private List<Transaction> transactions;
    private Activity activity;
    private SharedPreferences sharedPreferences;
    /**
     * Set only by getEvent and null when nothing is stored under "currentEvent"; when set it
     * always has a currency config, because getEvent fills in the default one.
     */
    private Event currentEvent;

    //---------------------------------------------------
    //Constructors
    //---------------------------------------------------
    public CardTransactionRowAdapter(Activity activity, List<Transaction> transactions){
        super();
        this.transactions = transactions;
        this.activity = activity;
        sharedPreferences = activity.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        // Must run after sharedPreferences is assigned on the line above, since getEvent reads
        // from it.
        getEvent();
    }

    //---------------------------------------------------
    //Overridden functions
    //---------------------------------------------------
    @Override
    public int getCount() {
        return transactions.size();
    }

    @Override
    public Object getItem(int position) {
        return transactions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each text, visibility and color below is set on every call, so a recycled row does not
        // keep the earlier transaction's content on screen.
        View rowView = convertView;
        if(rowView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = mInflater.inflate(R.layout.adapter_card_transaction_row, null);
        }

        TextView descriptionTextView = rowView.findViewById(R.id.card_transaction_row_description_description_text_view);
        TextView valueTextView = rowView.findViewById(R.id.card_transaction_row_description_value_text_view);
        TextView transactionStatusTextView = rowView.findViewById(R.id.card_transaction_row_description_transaction_status_text_view);
        TextView dateTextView = rowView.findViewById(R.id.card_transaction_row_description_date_text_view);
        TextView pointsTextView = rowView.findViewById(R.id.card_transaction_row_description_points_text_view);
        TextView transactionTypeTextView = rowView.findViewById(R.id.card_transaction_row_description_transaction_type_text_view);
        TextView transactionIdTextView =  rowView.findViewById(R.id.card_transaction_row_description_transaction_id_text_view);
        TextView transactionUserNameTextView = rowView.findViewById(R.id.card_transaction_row_description_transaction_user_name_text_view);
        TextView transactionPaymentMethodTextView = rowView.findViewById(R.id.card_transaction_row_description_transaction_payment_method_text_view);
        TextView transactionOrderIdTextView = rowView.findViewById(R.id.card_transaction_row_description_transaction_order_id_text_view);
        TextView transactionOrderDescriptionTextView = rowView.findViewById(R.id.card_transaction_row_description_transaction_order_description_text_view);
        TextView transactionEventTextView = rowView.findViewById(R.id.card_transaction_row_description_transaction_event_text_view);
        TextView transactionOrderDescriptionTitleTextView = rowView.findViewById(R.id.card_transaction_row_description_transaction_order_description_title_text_view);
        TextView transactionOrderIdTitleTextView = rowView.findViewById(R.id.card_transaction_row_description_transaction_order_id_title_text_view);
        TextView transactionPaymentMethodTitleTextView = rowView.findViewById(R.id.card_transaction_row_description_transaction_payment_method_title_text_view);

        Transaction transaction = transactions.get(position);
        descriptionTextView.setText(transaction.getTransactionDescription());
        dateTextView.setText(transaction.getTransactionDate());

        // The transaction's own event config comes first; a transaction with no event falls back
        // to currentEvent's config, and if currentEvent is null too, the config stays null and raw
        // numbers are shown.
        Event.EventCurrencyConfig currencyConfig = null;
        if(transaction.getEvent() != null && transaction.getEvent().getEventCurrencyConfig() != null){
            currencyConfig = transaction.getEvent().getEventCurrencyConfig();
        }else if(currentEvent != null && currentEvent.getEventCurrencyConfig() != null){
            currencyConfig = currentEvent.getEventCurrencyConfig();
        }
        if(currencyConfig != null){
            // Points and value are wrapped in BigDecimal for the formatter; points pass an extra
            // true argument that value does not.
            BigDecimal points = new BigDecimal(transaction.getTransactionPoints());
            BigDecimal value = new BigDecimal(transaction.getTransactionValue());
            pointsTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(points, currencyConfig, true));
            valueTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(value, currencyConfig));
        }else{
            // Without a currency config the numbers are shown by plain string conversion, with no
            // currency formatting.
            pointsTextView.setText(transaction.getTransactionPoints() + "");
            valueTextView.setText(transaction.getTransactionValue() + "");
        }
        transactionIdTextView.setText(transaction.getIdTransaction());
        transactionTypeTextView.setText(TranslateVariablesToUserInterfaceUtils.translateTransactionType(transaction.getTransactionType()));
        transactionStatusTextView.setText(TranslateVariablesToUserInterfaceUtils.translateTransactionStatus(transaction.getTransactionStatus()));
        // User name and event name are cleared when missing, so a recycled row does not show the
        // previous transaction's values.
        if(transaction.getUser() != null && transaction.getUser().getName() != null){
            transactionUserNameTextView.setText(transaction.getUser().getName());
        }else{
            transactionUserNameTextView.setText("");
        }
        if(transaction.getEvent() != null && transaction.getEvent().getEventName() != null){
            transactionEventTextView.setText(transaction.getEvent().getEventName());
        }else{
            transactionEventTextView.setText("");
        }

        // Type codes "1" and "5" show the payment method, and "2" and "3" show the order
        // description and id; any other code hides all six of these views, and each branch sets
        // the label and value visibility together.
        if(transaction.getTransactionType().equalsIgnoreCase("1") || transaction.getTransactionType().equalsIgnoreCase("5")) {
            transactionPaymentMethodTextView.setVisibility(View.VISIBLE);
            transactionOrderDescriptionTextView.setVisibility(View.GONE);
            transactionOrderIdTextView.setVisibility(View.GONE);
            transactionPaymentMethodTitleTextView.setVisibility(View.VISIBLE);
            transactionOrderDescriptionTitleTextView.setVisibility(View.GONE);
            transactionOrderIdTitleTextView.setVisibility(View.GONE);
            // Only the first payment method's name is shown; a null or empty list gives an empty
            // text.
            transactionPaymentMethodTextView.setText((transaction.getPaymentMethods() != null && !transaction.getPaymentMethods().isEmpty()) ? transaction.getPaymentMethods().get(0).getPaymentMethodName() : "");
        }else if(transaction.getTransactionType().equalsIgnoreCase("2") || transaction.getTransactionType().equalsIgnoreCase("3")){
            transactionPaymentMethodTextView.setVisibility(View.GONE);
            transactionOrderDescriptionTextView.setVisibility(View.VISIBLE);
            transactionOrderIdTextView.setVisibility(View.VISIBLE);
            transactionPaymentMethodTitleTextView.setVisibility(View.GONE);
            transactionOrderDescriptionTitleTextView.setVisibility(View.VISIBLE);
            transactionOrderIdTitleTextView.setVisibility(View.VISIBLE);
            // A missing order leaves both the order description and the order id empty.
            transactionOrderDescriptionTextView.setText(transaction.getOrder() != null ? transaction.getOrder().getOrderDescription() : "");
            transactionOrderIdTextView.setText(transaction.getOrder() != null ? transaction.getOrder().getIdOrder() : "");
        }else{
            transactionPaymentMethodTextView.setVisibility(View.GONE);
            transactionOrderDescriptionTextView.setVisibility(View.GONE);
            transactionOrderIdTextView.setVisibility(View.GONE);
            transactionPaymentMethodTitleTextView.setVisibility(View.GONE);
            transactionOrderDescriptionTitleTextView.setVisibility(View.GONE);
            transactionOrderIdTitleTextView.setVisibility(View.GONE);
        }

        // Status words are matched ignoring case, so "finalizada" also gets the success color; any
        // other status gets the neutral color.
        if(transaction.getTransactionStatus().equalsIgnoreCase("FINALIZADA")){
            transactionStatusTextView.setTextColor(rowView.getResources().getColor(R.color.color_success));
        }else if(transaction.getTransactionStatus().equalsIgnoreCase("CANCELADA")) {
            transactionStatusTextView.setTextColor(rowView.getResources().getColor(R.color.color_danger));
        }else if(transaction.getTransactionStatus().equalsIgnoreCase("REVERSADA")) {
            transactionStatusTextView.setTextColor(rowView.getResources().getColor(R.color.carr));
        }else{
            transactionStatusTextView.setTextColor(rowView.getResources().getColor(R.color.color_neutral));
        }

        return rowView;
    }

    //---------------------------------------------------
    //Private Functions
    //---------------------------------------------------
    private boolean getEvent(){
        // Returns true only when a stored JSON string exists and parses to a non-null Event, and
        // sets currentEvent as a side effect.
        boolean hasEvent = false;
        // A missing key yields null, which skips parsing and leaves currentEvent null.
        String eventPreference = sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();
        if(eventPreference != null){
            // The anonymous TypeToken subclass captures Event as the target type for Gson.
            Type collectionType = new TypeToken<Event>(){}.getType();
            currentEvent = gson.fromJson(eventPreference, collectionType);
            if(currentEvent != null){
                // Filling in a default here lets getView fall back to this event's config whenever
                // a transaction lacks one.
                if(currentEvent.getEventCurrencyConfig() == null){
                    currentEvent.setEventCurrencyConfigByDefault();
                }
                hasEvent = true;
            }
        }
        return  hasEvent;
    }
}
