/*
 * Shows one row per payment method with its name and the total money raised through it. The
 * constructor reads the current event from shared preferences once. When the event is present,
 * getView formats the total with the event's currency config; otherwise it shows the plain decimal
 * string. Recycled rows are fully overwritten, since both texts are set on every call.
 */
package com.qt.quickcardsterminalapp.adapter;

import android.app.Activity;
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
import com.qt.quickcardsterminalapp.model.general.report_objects.PaymentMethodReportObject;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

public class PaymentMethodReportItemRowAdapter extends BaseAdapter {
    private Activity activity;
    private List<PaymentMethodReportObject> paymentMethods;
    private Event currentEvent;
    private SharedPreferences sharedPreferences;

    public PaymentMethodReportItemRowAdapter(Activity activity,List<PaymentMethodReportObject> paymentMethods){
        this.paymentMethods = paymentMethods;
        this.activity = activity;
        sharedPreferences =  activity.getSharedPreferences(Globals.getPrefs(), MODE_PRIVATE);
        // When no event is stored, getView shows the amount without currency formatting.
        this.getEvent();
    }

    @Override
    public int getCount() {
        // Rows map one-to-one onto the list passed to the constructor; the adapter keeps that list
        // object, not a copy made here.
        return paymentMethods.size();
    }

    @Override
    public Object getItem(int position) {
        return paymentMethods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater)activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        if(convertView == null)
            convertView = layoutInflater.inflate(R.layout.adapter_payment_method_report_item_row,null);

        //View
        TextView paymentMethodNameTextView = convertView.findViewById(R.id.payment_method_name_text_view);
        TextView totalAmountPriceCurrencyTextView = convertView.findViewById(R.id.payment_total_amount_text_view);

        PaymentMethodReportObject paymentMethod = paymentMethods.get(position);

        //Extract
        paymentMethodNameTextView.setText(paymentMethod.getNamePayment());

        // Built once and used by both branches, so the formatted and plain outputs show the same
        // value.
        BigDecimal totalMoneyRaised = new BigDecimal(paymentMethod.getPaymentTotalMoneyRaised());
        if (currentEvent != null) {
            totalAmountPriceCurrencyTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(totalMoneyRaised,currentEvent.getEventCurrencyConfig()));
        } else {
            // toPlainString keeps large or small values out of exponent notation, for example
            // "1000" rather than "1E+3".
            totalAmountPriceCurrencyTextView.setText(totalMoneyRaised.toPlainString());
        }

        return convertView;
    }

    // get Events
    private boolean getEvent() {
        // Returns true only when a non-null Event is parsed from the "currentEvent" JSON; its
        // missing currency config is replaced by the default. The result is unused.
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
