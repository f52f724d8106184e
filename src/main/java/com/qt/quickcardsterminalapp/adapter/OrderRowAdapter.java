/*
 * Shows one row per locally stored order: observations, date, total points, a shortened offline
 * id, a sync dot, a printer icon and the translated status coloured by the raw status. The
 * constructor loads the current event from shared preferences once. When an event is present,
 * totals are formatted with its currency config; otherwise the raw number is shown. Recycled row
 * views are rewritten field by field, so every visual state set in one branch is reset in the
 * others.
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
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.TranslateVariablesToUserInterfaceUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

public class OrderRowAdapter extends BaseAdapter {
    private Activity activity;
    private List<OrderEntity> orders;
    /**
     * May stay null when no event is stored; getView checks for this on every row.
     */
    private Event currentEvent;
    private SharedPreferences sharedPreferences;

    public OrderRowAdapter(Activity activity, List<OrderEntity> orders){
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
        if(convertView == null)
            convertView = layoutInflater.inflate(R.layout.adapter_order_row,null);

        //View
        TextView observationOrderTextView = convertView.findViewById(R.id.order_row_description_observation_text_view);
        TextView statusOrderTextView = convertView.findViewById(R.id.order_row_description_order_status_text_view);
        TextView dateOrderTextView = convertView.findViewById(R.id.order_row_description_date_text_view);
        TextView totalPointsTextView = convertView.findViewById(R.id.order_row_description_points_text_view);
        TextView idOffOrderTextView = convertView.findViewById(R.id.order_row_description_order_id_text_view);
        View statusFAB = convertView.findViewById(R.id.order_row_sync_status_fab);
        View printedStatusFAB = convertView.findViewById(R.id.order_row_printed_status_fab);

        OrderEntity order = orders.get(position);
        //Extract
        observationOrderTextView.setText(order.getOrderObservations());
        dateOrderTextView.setText(order.getOrderDate());
        if(currentEvent != null) {
            // Uses the event's currency config and passes true as the extra argument to
            // GeneralUtils.
            totalPointsTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(order.getOrderTotalPoints()), currentEvent.getEventCurrencyConfig(),true));
        }else{
            // With no event, the total is shown as the plain number text.
            totalPointsTextView.setText(order.getOrderTotalPoints()+"");
        }
        // Ids of six or more characters show their first six plus "...". For example, "a1b2c3d4"
        // becomes "a1b2c3...", and a six-character id such as "abcdef" still gets the ellipsis.
        // Shorter ids are shown whole. getIdOrderOff must not be null.
        idOffOrderTextView.setText(order.getIdOrderOff().length() >= 6 ? order.getIdOrderOff().substring(0,6) + "..." :order.getIdOrderOff());
        // Green dot for orders already synced, red for orders still waiting to sync.
        if(order.getAlreadySynced()){
            statusFAB.setBackgroundResource(R.drawable.circle_green);
        }else{
            statusFAB.setBackgroundResource(R.drawable.circle_red);
        }

        // Orders flagged not to be printed hide the printer icon entirely; GONE also removes the
        // space it takes.
        if(!order.getWasConfiguredToNotBePrinted()) {
            printedStatusFAB.setVisibility(View.VISIBLE);

            // Only paid, paid-without-stock and delivered orders show a printer state; for
            // other statuses the icon background is cleared.
            if (order.getOrderStatus().equalsIgnoreCase("PAGADO") || order.getOrderStatus().equalsIgnoreCase("PAGADO_SIN_STOCK") || order.getOrderStatus().equalsIgnoreCase("ENTREGADO")) {

                // A null printed flag counts as not printed and gives the yellow icon.
                if (order.getAlreadyPrinted() != null &&  order.getAlreadyPrinted() == true){
                    printedStatusFAB.setBackgroundResource(R.drawable.ic_printer_green);
                }else{
                    printedStatusFAB.setBackgroundResource(R.drawable.ic_printer_yellow);
                }

            }else{
                // Resource 0 clears the background, so a recycled view does not keep the previous
                // row's printer icon.
                printedStatusFAB.setBackgroundResource(0);
            }
        }else{
            printedStatusFAB.setVisibility(View.GONE);
        }

        // The displayed text goes through the translation helper, while the colour below is chosen
        // from the raw status value.
        statusOrderTextView.setText(TranslateVariablesToUserInterfaceUtils.translateOrderStatus(order.getOrderStatus()));

        // Statuses are compared ignoring case; any status not listed, including unknown ones, gets
        // the neutral colour.
        if(order.getOrderStatus().equalsIgnoreCase("APROBADO")){
            statusOrderTextView.setTextColor(convertView.getResources().getColor(R.color.carr));
        }else if(order.getOrderStatus().equalsIgnoreCase("PAGADO")){
            statusOrderTextView.setTextColor(convertView.getResources().getColor(R.color.color_success));
        }else if(order.getOrderStatus().equalsIgnoreCase("PAGADO_SIN_STOCK")){
            statusOrderTextView.setTextColor(convertView.getResources().getColor(R.color.blue_qt_transparent));
        }else if(order.getOrderStatus().equalsIgnoreCase("ENTREGADO")){
            statusOrderTextView.setTextColor(convertView.getResources().getColor(R.color.title_color));
        }else if(order.getOrderStatus().equalsIgnoreCase("CANCELADO")){
            statusOrderTextView.setTextColor(convertView.getResources().getColor(R.color.color_danger));
        }else{
            statusOrderTextView.setTextColor(convertView.getResources().getColor(R.color.color_neutral));
        }



        return convertView;
    }

    /**
     * Same loading as the other adapters: true only when an event was parsed, with the currency
     * config defaulted if it is missing. The return value is unused.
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
