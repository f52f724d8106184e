/*
 * Shows one row per account of a single customer: the account id, its points balance formatted
 * with the current event's currency settings, and a button that hands the account id to the
 * hosting activity. The constructor loads the stored event from shared preferences through
 * getEvent before any row is drawn. getView then reuses that event, creating a default-configured
 * one the first time it finds none. The hosting activity must be an AssociateCustomerCardActivity,
 * because the click handler casts it to that type.
 */
package com.qt.quickcardsterminalapp.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.model.general.Account;
import com.qt.quickcardsterminalapp.model.general.Customer;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.view.activity.AssociateCustomerCardActivity;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import static android.content.Context.MODE_PRIVATE;

public class CustomerAccountRowAdapter extends BaseAdapter {
    private Activity activity;
    private Customer customer;
    /**
     * Null when no event JSON is stored or it parses to null. The first getView call replaces null
     * with a default Event, so it stays non-null after that.
     */
    private Event currentEvent;
    private SharedPreferences sharedPreferences;


    public CustomerAccountRowAdapter(Activity activity, Customer customer){
        this.activity = activity;
        this.customer = customer;
        // getEvent reads from this preferences file, so it must be assigned before the getEvent
        // call below.
        sharedPreferences =  activity.getSharedPreferences(Globals.getPrefs(), MODE_PRIVATE);
        this.getEvent();
    }

    @Override
    public int getCount() {
        // Rows map one-to-one onto customer.getAccounts(), so position n is the n-th account.
        return customer.getAccounts().size();
    }

    @Override
    public Object getItem(int position) {
        return customer.getAccounts().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, not the account id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater)activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        // A recycled view keeps the previous row's texts, icon and colour, so every widget is set
        // again below, including both branches of the card check.
        if(convertView == null)
            convertView = layoutInflater.inflate(R.layout.adapter_customer_account_row,null);

        //View
        TextView customerAccountNumberTextView = convertView.findViewById(R.id.customer_account_account_number_text_view);
        TextView customerAccountBalanceTextView = convertView.findViewById(R.id.customer_account_account_balance_text_view);
        ImageButton associateCardFAB = convertView.findViewById(R.id.customer_account_associate_card_image_button);
        Account account = customer.getAccounts().get(position);
        //Extract
        customerAccountNumberTextView.setText(account.getIdAccount() + "");

        if(currentEvent == null){
            currentEvent = new Event();
            currentEvent.setEventCurrencyConfigByDefault();
        }

        // The points balance is wrapped in a BigDecimal and formatted with the event's currency
        // config, which is never null here after the fallback above.
        customerAccountBalanceTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(account.getAccountCurrentPointsBalance()),currentEvent.getEventCurrencyConfig()));

        // A new listener is set on every bind and captures this row's account, so a recycled view
        // sends the id of the account it now shows.
        associateCardFAB.setOnClickListener(view -> {
            int idAccount = account.getIdAccount();
            ((AssociateCustomerCardActivity) activity).associateCardToAccount(idAccount);
        });

        CardView contentCardView = convertView.findViewById(R.id.customer_account_card_view);
        // An account with a card gets the card-information icon on a green card; an account
        // without one gets the plain card icon on a grey card.
        if(account.getCard() != null ){
            associateCardFAB.setImageResource(R.drawable.ic_card_information_nav);
            contentCardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.green));
        }else{
            associateCardFAB.setImageResource(R.drawable.ic_card);
            contentCardView.setCardBackgroundColor(Color.parseColor("#DCE4E8"));
        }
        return convertView;
    }

    /**
     * Returns true only when stored JSON deserializes to a non-null Event, and fills in a default
     * currency config when the event has none. The constructor ignores the result and relies only
     * on the field.
     */
    private boolean getEvent() {
        String json = this.sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();
        if (json != null) {
            Type type = new TypeToken<Event>(){}.getType();
            currentEvent = gson.fromJson(json, type);
            if (currentEvent != null) {
                if (currentEvent.getEventCurrencyConfig() == null) {
                    currentEvent.setEventCurrencyConfigByDefault();
                }
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

}
