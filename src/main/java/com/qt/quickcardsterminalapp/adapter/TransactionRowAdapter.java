/*
 * Turns each TransactionEntity of a caller-supplied list into one row of the
 * adapter_transaction_row layout. Each row shows description, date, amounts, a shortened offline
 * ID, the tail of the card RFID, translated type and status, a status colour and a green or red
 * sync dot. The constructor opens the app's private shared preferences and reads the current event
 * once through getEvent. When that event exists, getView formats points and value with its
 * currency configuration; otherwise it prints the raw numbers. getCount, getItem and getView all
 * read the same list, and the row position doubles as the item ID.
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
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.TranslateVariablesToUserInterfaceUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Adaptador encargado de controlar los elementos en las filas del listado de transacciones.
 */
public class TransactionRowAdapter extends BaseAdapter {
    /**
     * Held by reference and read at call time by getCount, getItem and getView, so the list must
     * not be null and later changes to it show up on the next redraw.
     */
    private List<TransactionEntity> transactions;
    private Activity activity;
    private SharedPreferences sharedPreferences;
    /**
     * Loaded only once, in the constructor. It stays null when no event JSON is stored or the JSON
     * parses to null, and that null makes getView fall back to unformatted numbers.
     */
    private Event currentEvent;

    /**
     * Constructor de la clase.
     * @param activity actividad que invoca al adaptador.
     * @param transactions listado de transacciones que se mostrarán en la tabla
     */
    public TransactionRowAdapter(Activity activity, List<TransactionEntity> transactions) {
        this.transactions = transactions;
        this.activity = activity;
        this.sharedPreferences = activity.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        // Must run after sharedPreferences is assigned, since getEvent reads from it; its boolean
        // result is ignored here and only the currentEvent it sets matters.
        getEvent();
    }

    @Override
    public int getCount() {
        return this.transactions.size();
    }

    @Override
    public Object getItem(int position) {
        return this.transactions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list position serves as the ID, so IDs shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView passes back an earlier row as convertView when it can be reused, and only a
        // null means a fresh inflation is needed. Every text, colour and background below is set
        // on every branch, so nothing from the row's previous transaction survives.
        View view = convertView;
        TextView descriptionTextView;
        TextView valueTextView;
        TextView statusTextView;
        TextView dateTextView;
        TextView pointsTextView;
        TextView typeTextView;
        TextView idTextView;
        TextView rfidTextView;
        View syncStatusFloatingActionButton;

        if(view == null){
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the inflater does not apply the row root's XML
            // layout params against the list.
            view = layoutInflater.inflate(R.layout.adapter_transaction_row, null);
        }

        descriptionTextView = view.findViewById(R.id.transaction_row_description_description_text_view);
        valueTextView = view.findViewById(R.id.transaction_row_description_value_text_view);
        statusTextView = view.findViewById(R.id.transaction_row_description_transaction_status_text_view);
        dateTextView = view.findViewById(R.id.transaction_row_description_date_text_view);
        pointsTextView = view.findViewById(R.id.transaction_row_description_points_text_view);
        typeTextView = view.findViewById(R.id.transaction_row_description_transaction_type_text_view);
        idTextView = view.findViewById(R.id.transaction_row_description_transaction_id_text_view);
        rfidTextView = view.findViewById(R.id.transaction_row_description_transaction_card_rfid_text_view);
        syncStatusFloatingActionButton = view.findViewById(R.id.transaction_row_sync_status_fab);

        TransactionEntity transaction = this.transactions.get(position);

        descriptionTextView.setText(transaction.getTransactionDescription());
        dateTextView.setText(transaction.getTransactionDate());

        if(this.currentEvent != null){
            String valueFormat;
            String pointsFormat;
            // valueExact is built from the points and pointsExact from the value, and each is
            // handed to the matching formatter below. As a result pointsTextView shows the points
            // and valueTextView the value.
            BigDecimal valueExact = new BigDecimal(transaction.getTransactionPoints());
            BigDecimal pointsExact = new BigDecimal(transaction.getTransactionValue());

            // Points are formatted with the extra true flag, while the value uses the two-argument
            // overload. Both use the event's currency configuration, which getEvent has already
            // replaced with the default if it was missing.
            pointsFormat = GeneralUtils.formatCurrencyFromCurrentCurrency(valueExact, this.currentEvent.getEventCurrencyConfig(), true);
            valueFormat = GeneralUtils.formatCurrencyFromCurrentCurrency(pointsExact, this.currentEvent.getEventCurrencyConfig());

            pointsTextView.setText(pointsFormat);
            valueTextView.setText(valueFormat);
        }
        else{
            // Without an event, each number is shown in its plain string form by concatenating it
            // with an empty string.
            pointsTextView.setText(transaction.getTransactionPoints() + "");
            valueTextView.setText(transaction.getTransactionValue() + "");
        }

        // An ID such as "A1B2C3D4" becomes "A1B2C3...". An ID of exactly six characters, such as
        // "A1B2C3", also gains the ellipsis even though nothing was cut.
        if(transaction.getIdTransactionOff().length() >= 6){
            // Mostrar solo los primeros 6 caracteres si la longitud es mayor o igual a 6
            idTextView.setText(transaction.getIdTransactionOff().substring(0,6) + "...");
        }
        else{
            //De lo contrario, mostrar todo identifier tal cual como este
            idTextView.setText(transaction.getIdTransactionOff());
        }

        // A green dot when the entity reports it is already synced, red in every other case.
        if(transaction.getAlreadySynced()){
            syncStatusFloatingActionButton.setBackgroundResource(R.drawable.circle_green);
        } else {
            syncStatusFloatingActionButton.setBackgroundResource(R.drawable.circle_red);
        }

        typeTextView.setText(TranslateVariablesToUserInterfaceUtils.translateTransactionType(transaction.getTransactionType()));
        statusTextView.setText(TranslateVariablesToUserInterfaceUtils.translateTransactionStatus(transaction.getTransactionStatus()));

        // A null or empty RFID clears the text so a recycled row does not keep the previous card.
        // Five or more characters keep only the last five, for example "0412ABCD99" shows as
        // "...BCD99"; shorter values show whole.
        if ((transaction.getTransactionCardRfid() != null) && (!transaction.getTransactionCardRfid().isEmpty())){
            String rfid = transaction.getTransactionCardRfid();
            if (rfid.length() >= 5){
                String lastFiveRfidCharacters = rfid.substring(rfid.length() - 5);
                rfidTextView.setText("..."+lastFiveRfidCharacters);
            }
            else{
                rfidTextView.setText(rfid);
            }
        }
        else{
            rfidTextView.setText("");
        }

        // Matching ignores case, so "finalizada" and "FINALIZADA" both get the success colour. Any
        // status other than these three values, including an empty one, gets the neutral colour.
        if(transaction.getTransactionStatus().equalsIgnoreCase("FINALIZADA")){
            statusTextView.setTextColor(view.getResources().getColor(R.color.color_success));
        }
        else if(transaction.getTransactionStatus().equalsIgnoreCase("CANCELADA")){
            statusTextView.setTextColor(view.getResources().getColor(R.color.color_danger));
        }
        else if(transaction.getTransactionStatus().equalsIgnoreCase("REVERSADA")){
            statusTextView.setTextColor(view.getResources().getColor(R.color.carr));
        }
        else{
            statusTextView.setTextColor(view.getResources().getColor(R.color.color_neutral));
        }

        return view;
    }

    /**
     * Reads the JSON stored under "currentEvent" and deserializes it with Gson into currentEvent.
     * A parsed event with no currency configuration gets the default one, so getView never formats
     * with a null configuration. Returns true only when an event was parsed.
     */
    private boolean getEvent(){
        String eventJson = this.sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();

        if(eventJson != null) {
            this.currentEvent = gson.fromJson(eventJson, new TypeToken<Event>(){}.getType());
            if(this.currentEvent != null){
                if(this.currentEvent.getEventCurrencyConfig() == null){
                    this.currentEvent.setEventCurrencyConfigByDefault();
                }
                return true;
            }
            else{
                return false;
            }
        }
        else {
            return false;
        }
    }
}
