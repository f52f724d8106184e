/*
 * Shows one row per payment method with its name and three amounts: money raised, money refunded
 * and the difference. Each amount is wrapped in a BigDecimal. It is formatted with the current
 * event's currency config when the constructor found a stored event, and shown as a plain decimal
 * string otherwise. The event is read once from shared preferences at construction.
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
import com.qt.quickcardsterminalapp.model.general.report_objects.PaymentMethodCurrentBalanceReportObject;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

public class PaymentMethodCurrentBalanceReportItemRowAdapter extends BaseAdapter {
    private Activity activity;
    private List<PaymentMethodCurrentBalanceReportObject> paymentMethods;
    private Event currentEvent;
    /**
     * Read here only by getEvent, which fills currentEvent from the "currentEvent" key.
     */
    private SharedPreferences sharedPreferences;

    public PaymentMethodCurrentBalanceReportItemRowAdapter(Activity activity, List<PaymentMethodCurrentBalanceReportObject> paymentMethods){
        this.paymentMethods = paymentMethods;
        this.activity = activity;
        sharedPreferences =  activity.getSharedPreferences(Globals.getPrefs(), MODE_PRIVATE);
        // currentEvent may stay null here; getView then shows the amounts without currency
        // formatting.
        this.getEvent();
    }
    @Override
    public int getCount() {
        return paymentMethods.size();
    }

    @Override
    public Object getItem(int position) {
        return paymentMethods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id; the report objects supply none here.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater)activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        // Recycled views are reused as is; all four texts are overwritten below, so no stale
        // values remain.
        if(convertView == null)
            convertView = layoutInflater.inflate(R.layout.adapter_payment_method_current_balance_report_item_row,null);

        //View
        TextView paymentMethodNameTextView = convertView.findViewById(R.id.payment_method_name_text_view);
        TextView paymentRaisedTextView = convertView.findViewById(R.id.payment_raised_amount_text_view);
        TextView paymentRefundTextView = convertView.findViewById(R.id.payment_refund_amount_text_view);
        TextView paymentBalanceTextView = convertView.findViewById(R.id.payment_total_amount_text_view);

        PaymentMethodCurrentBalanceReportObject paymentMethod = paymentMethods.get(position);

        //Extract
        paymentMethodNameTextView.setText(paymentMethod.getNamePayment());
        // toPlainString avoids exponent notation in the fallback; for example, a BigDecimal equal
        // to 1E+3 shows as "1000".
        paymentRaisedTextView.setText(currentEvent != null ? GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(paymentMethod.getPaymentTotalMoneyRaised()),currentEvent.getEventCurrencyConfig()) : new BigDecimal(paymentMethod.getPaymentTotalMoneyRaised()).toPlainString());
        paymentRefundTextView.setText(currentEvent != null ? GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(paymentMethod.getPaymentTotalMoneyRefund()),currentEvent.getEventCurrencyConfig()) : new BigDecimal(paymentMethod.getPaymentTotalMoneyRefund()).toPlainString());
        // The balance comes from the report object's difference value; it is not computed here
        // from the raised and refunded amounts.
        paymentBalanceTextView.setText(currentEvent != null ? GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(paymentMethod.getPaymentTotalMoneyDifference()),currentEvent.getEventCurrencyConfig()) : new BigDecimal(paymentMethod.getPaymentTotalMoneyDifference()).toPlainString());

        return convertView;
    }


    // get Events
    private boolean getEvent() {
        // Returns true only when stored JSON deserializes to a non-null Event, and defaults that
        // event's currency config when it has none.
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
