/*
 * Fills list rows with incoming batch transfers from the caller's list of BatchMovement objects.
 * The adapter view reads count, items and ids by position over that list. It calls getView for
 * each visible row, which inflates the row layout only when no recycled view is passed in. getView
 * then writes the batch id, status, date and origin shop from the movement's transfer request.
 */
package com.qt.quickcardsterminalapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.model.general.BatchMovement;
import com.qt.quickcardsterminalapp.util.Constants;
import com.qt.quickcardsterminalapp.util.TranslateVariablesToUserInterfaceUtils;

import java.util.List;

public class BatchIncomeMovementRowAdapter extends BaseAdapter {
    //---------------------------------------------------
    //Variables
    //---------------------------------------------------
    private List<BatchMovement> batchMovements;
    /**
     * Supplies the inflater service and the resource colors used while binding rows.
     */
    private Activity activity;


    //---------------------------------------------------
    //Constructors
    //---------------------------------------------------
    public BatchIncomeMovementRowAdapter(Activity activity, List<BatchMovement> batchMovements){
        super();
        // The caller's list is kept by reference, so later changes to it are read by getCount and
        // getView on their next call.
        this.batchMovements = batchMovements;
        this.activity = activity;
    }

    //---------------------------------------------------
    //Overridden functions
    //---------------------------------------------------
    @Override
    public int getCount() {
        return batchMovements.size();
    }

    @Override
    public Object getItem(int position) {
        return batchMovements.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already has the row layout, so inflation runs only for new rows; the
        // texts below are then rewritten because the recycled view still shows the previous
        // movement.
        if(convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the view is not attached here; the adapter view adds the
            // returned row itself.
            convertView = mInflater.inflate(R.layout.adapter_batch_income_movement_row, null);
        }
        TextView batchIdTextView = convertView.findViewById(R.id.batch_income_movement_row_description_batch_id_text_view);
        TextView statusTextView = convertView.findViewById(R.id.batch_income_movement_row_description_status_text_view);
        TextView dateTextView = convertView.findViewById(R.id.batch_income_movement_row_description_date_text_view);
        TextView fromTextView =  convertView.findViewById(R.id.batch_income_movement_row_description_from_text_view);

        BatchMovement batchMovement = batchMovements.get(position);
        // A movement without a transfer request shows empty fields.
        if(batchMovement.getTransferRequest() != null){
            // Ids of six or more characters are cut to their first six plus an ellipsis:
            // "ABCDEFGH" shows "ABCDEF...", and "ABCDEF" also shows "ABCDEF...", while "ABC" stays
            // "ABC".
            batchIdTextView.setText((batchMovement.getTransferRequest().getIdTransferRequest().length() >= 6) ? batchMovement.getTransferRequest().getIdTransferRequest().substring(0, 6) + "..." : batchMovement.getTransferRequest().getIdTransferRequest());
            statusTextView.setText(TranslateVariablesToUserInterfaceUtils.translateBatchMovementStatus(batchMovement.getTransferRequest().getTransferRequestStatus()));
            // Pending, approved and rejected statuses each get their own color; any other status
            // leaves the color the view already had.
            if(batchMovement.getTransferRequest().getTransferRequestStatus() == Constants.BATCH_MOVEMENT_STATUS_PENDING){
                statusTextView.setTextColor(activity.getResources().getColor(R.color.carr));
            }else if(batchMovement.getTransferRequest().getTransferRequestStatus() == Constants.BATCH_MOVEMENT_STATUS_APPROVED){
                statusTextView.setTextColor(activity.getResources().getColor(R.color.color_success));
            }else if(batchMovement.getTransferRequest().getTransferRequestStatus() == Constants.BATCH_MOVEMENT_STATUS_REJECTED){
                statusTextView.setTextColor(activity.getResources().getColor(R.color.red));
            }
            dateTextView.setText(batchMovement.getTransferRequest().getUpdatedAt());
            // With no origin shop the text is left as it was, which on a recycled row is the
            // previous movement's shop.
            if(batchMovement.getTransferRequest().getShopFrom() != null){
                fromTextView.setText(batchMovement.getTransferRequest().getShopFrom().getShopName());
            }
        }else{
            batchIdTextView.setText("");
            statusTextView.setText("");
            dateTextView.setText("");
            fromTextView.setText("");
        }


        return convertView;
    }
}
