/*
 * Shows rows of an order summary report: the order count plus five money totals (responsible
 * raised, tips, waiter commission, total raised and waiter raised). The money totals are formatted
 * with the currency config of the event stored in shared preferences. The constructor loads that
 * event once, and getView fills a row only when both the report item and the event are non-null.
 * In any other case the row keeps whatever text the layout or a recycled view already holds.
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
import com.qt.quickcardsterminalapp.model.general.report_objects.OrderSummaryReportObject;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

public class OrderSummaryReportRowAdapter extends BaseAdapter{
    private Activity activity;
    private List<OrderSummaryReportObject> orders;
    /**
     * Loaded once in the constructor and never reloaded, so a later change to the stored event is
     * not picked up by this adapter.
     */
    private Event currentEvent;
    private SharedPreferences sharedPreferences;

    public OrderSummaryReportRowAdapter(Activity activity, List<OrderSummaryReportObject> orders){
        this.orders = orders;
        this.activity = activity;
        sharedPreferences =  activity.getSharedPreferences(Globals.getPrefs(), MODE_PRIVATE);
        this.getEvent();
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater)activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        // Because rows may be skipped below, a recycled view can keep values from the row it
        // showed before.
        if(convertView == null)
            convertView = layoutInflater.inflate(R.layout.adapter_order_summary_item_row,null);

        //View
        TextView quantityTextView = convertView.findViewById(R.id.order_quantity_text_view);
        TextView responsibleTotalRaisedTextView = convertView.findViewById(R.id.order_responsible_total_text_view);
        TextView tipMoneyTextView = convertView.findViewById(R.id.order_tip_text_view);
        TextView waiterMoneyTextView = convertView.findViewById(R.id.order_waiter_commission_text_view);
        TextView totalRaisedMoneyTextView = convertView.findViewById(R.id.order_total_raised_text_view);
        TextView totalWaiterRaisedMoneyTextView = convertView.findViewById(R.id.total_waiter_raised_text_view);



        OrderSummaryReportObject order = orders.get(position);
        //Extract
        if(order != null){
            if(currentEvent != null) {
                // String.valueOf is needed because setText with an int would look up a string
                // resource.
                quantityTextView.setText(String.valueOf(order.getOrderQuantity()));
                // A null total counts as 0. The value passes through a double, and new
                // BigDecimal(double) holds that double's exact binary value (for example, 0.1
                // becomes 0.1000000000000000055511151231257827...). The formatter decides how many
                // digits are shown. The same path applies to the four lines below.
                responsibleTotalRaisedTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(Double.valueOf(order.getTotalResponsibleRaisedMoney() !=  null ? order.getTotalResponsibleRaisedMoney() : 0)), currentEvent.getEventCurrencyConfig()));
                tipMoneyTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(Double.valueOf(order.getTotalTipMoney() != null ? order.getTotalTipMoney() : 0)), currentEvent.getEventCurrencyConfig()));
                waiterMoneyTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(Double.valueOf(order.getTotalWaiterCommission() != null ? order.getTotalWaiterCommission() : 0)),currentEvent.getEventCurrencyConfig()));
                totalRaisedMoneyTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(Double.valueOf(order.getTotalRaisedMoney() != null ? order.getTotalRaisedMoney() : 0)), currentEvent.getEventCurrencyConfig()));
                totalWaiterRaisedMoneyTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(Double.valueOf(order.getTotalWaiterRaised() != null ? order.getTotalWaiterRaised() : 0)), currentEvent.getEventCurrencyConfig()));
            }
        }


        return convertView;
    }

    // get Events
    private boolean getEvent() {
        // Returns true only when stored JSON yields a non-null Event, and ensures that event has a
        // currency config; the constructor ignores the result.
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
