/*
 * Shows one report row per product, with its name, quantity and three money totals: the
 * responsible's raised money, the waiter commission and the total raised. Each total is formatted
 * through GeneralUtils with the currency config of the current event, which the constructor loads
 * once from the JSON saved in SharedPreferences.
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
import com.qt.quickcardsterminalapp.model.general.report_objects.ProductReportObject;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;

import java.math.BigDecimal;
import java.util.List;

public class ProductReportItemRowAdapter extends BaseAdapter {

    private List<ProductReportObject> products;

    private Activity activity;

    private Event currentEvent;

    private SharedPreferences sharedPreferences;

    /**
     * getEvent runs here, once, so that getView can use currentEvent for every row without reading
     * preferences again.
     */
    public ProductReportItemRowAdapter(Activity activity, List<ProductReportObject> products){
        this.products = products;
        this.activity = activity;
        this.sharedPreferences = activity.getSharedPreferences(Globals.getPrefs(), 0);
        this.getEvent();
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled row is reused as is; all five text fields are rewritten on each bind, so no
        // values carry over.
        if(view == null){
            LayoutInflater layoutInflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.adapter_produt_report_item_row, null);
        }

        TextView productOrderName = view.findViewById(R.id.product_name_text_view);
        TextView productQuantity = view.findViewById(R.id.product_quantity_text_view);
        TextView productResponsibleRaisedMoney = view.findViewById(R.id.product_responsible_raised_total_text_view);
        TextView productWaiterCommission = view.findViewById(R.id.product_waiter_commission_total_text_view);
        TextView productRaisedMoney = view.findViewById(R.id.product_total_raised_text_view);

        ProductReportObject product = this.products.get( position );

        productOrderName.setText(product.getProductName());
        productQuantity.setText(String.valueOf(product.getProductQuantity()));

        // Each total is turned into a double and wrapped in a BigDecimal before being passed to
        // the two-argument overload of the formatter, together with the event's currency config.
        productResponsibleRaisedMoney.setText(
            GeneralUtils.formatCurrencyFromCurrentCurrency(
                    new BigDecimal(product.getTotalProductResponsibleRaisedMoney().doubleValue()),
                    this.currentEvent.getEventCurrencyConfig()
            )
        );

        productWaiterCommission.setText(
            GeneralUtils.formatCurrencyFromCurrentCurrency(
                    new BigDecimal(product.getTotalProductWaiterCommission().doubleValue() ),
                    this.currentEvent.getEventCurrencyConfig()
            )
        );

        productRaisedMoney.setText(
            GeneralUtils.formatCurrencyFromCurrentCurrency(
                    new BigDecimal(product.getTotalProductRaisedMoney().doubleValue()),
                    this.currentEvent.getEventCurrencyConfig()
            )
        );

        return view;
    }


    /**
     * Parses the event JSON saved under "currentEvent" with Gson and gives it a default currency
     * config when none is stored; the constructor ignores the returned flag.
     */
    private boolean getEvent() {

        String savedEventString = this.sharedPreferences.getString("currentEvent", null);

        Gson gson = new Gson();

        if(savedEventString != null) {

            this.currentEvent = gson.fromJson(savedEventString, new TypeToken<Event>(){}.getType());

            if(this.currentEvent != null){

                if(this.currentEvent.getEventCurrencyConfig() == null) {
                    this.currentEvent.setEventCurrencyConfigByDefault();
                }

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
