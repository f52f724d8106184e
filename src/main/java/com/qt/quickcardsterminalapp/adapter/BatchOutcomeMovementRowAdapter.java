/*
 * Fills list rows with outgoing batch transfers, working like the incoming adapter but showing the
 * destination shop instead of the origin. The adapter view reads count, items and ids by position
 * over the caller's list, which is kept by reference. getView reuses a recycled row when one is
 * given and inflates the layout otherwise. It then writes the batch id, date, status and
 * destination shop from the movement's transfer request.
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

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.model.general.BatchMovement;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.util.Constants;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.TranslateVariablesToUserInterfaceUtils;

import java.util.List;

public class BatchOutcomeMovementRowAdapter extends BaseAdapter {
    //---------------------------------------------------
    //Variables
    //---------------------------------------------------
    private List<BatchMovement> batchMovements;
    private Activity activity;
    /**
     * Opened once in the constructor from the private preferences file named by
     * Globals.getPrefs(), so the activity passed in must be non-null.
     */
    private SharedPreferences sharedPreferences;
    private Event currentEvent;

    //---------------------------------------------------
    //Constructors
    //---------------------------------------------------
    public BatchOutcomeMovementRowAdapter(Activity activity, List<BatchMovement> batchMovements){
        super();
        this.batchMovements = batchMovements;
        this.activity = activity;
        sharedPreferences = activity.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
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
        // Row ids are plain positions, so they do not stay with an item across insertions or
        // removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation runs only when no recycled row is passed in; a reused row keeps the previous
        // movement's texts until they are overwritten below.
        if(convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the returned row is attached by the adapter view
            // rather than here.
            convertView = mInflater.inflate(R.layout.adapter_batch_outcome_movement_row, null);
        }
        TextView batchIdTextView = convertView.findViewById(R.id.batch_outcome_movement_row_description_batch_id_text_view);
        TextView dateTextView = convertView.findViewById(R.id.batch_outcome_movement_row_description_date_text_view);
        TextView statusTextView = convertView.findViewById(R.id.batch_outcome_movement_row_description_status_text_view);
        TextView toTextView =  convertView.findViewById(R.id.batch_outcome_movement_row_description_to_text_view);

        BatchMovement batchMovement = batchMovements.get(position);
        // A movement without a transfer request clears the recycled row's old texts.
        if(batchMovement.getTransferRequest() != null){
            // An id "12345678" becomes "123456..."; an id of exactly six characters also gets the
            // ellipsis, and shorter ids are shown whole.
            batchIdTextView.setText((batchMovement.getTransferRequest().getIdTransferRequest().length() >= 6) ? batchMovement.getTransferRequest().getIdTransferRequest().substring(0, 6) + "..." : batchMovement.getTransferRequest().getIdTransferRequest());
            statusTextView.setText(TranslateVariablesToUserInterfaceUtils.translateBatchMovementStatus(batchMovement.getTransferRequest().getTransferRequestStatus()));
            // Only pending, approved and rejected statuses set a color; any other status keeps
            // whatever color the row had before.
            if(batchMovement.getTransferRequest().getTransferRequestStatus() == Constants.BATCH_MOVEMENT_STATUS_PENDING){
                statusTextView.setTextColor(activity.getResources().getColor(R.color.carr));
            }else if(batchMovement.getTransferRequest().getTransferRequestStatus() == Constants.BATCH_MOVEMENT_STATUS_APPROVED){
                statusTextView.setTextColor(activity.getResources().getColor(R.color.color_success));
            }else if(batchMovement.getTransferRequest().getTransferRequestStatus() == Constants.BATCH_MOVEMENT_STATUS_REJECTED){
                statusTextView.setTextColor(activity.getResources().getColor(R.color.red));
            }
            dateTextView.setText(batchMovement.getTransferRequest().getUpdatedAt());
            // When there is no destination shop the text is not touched, so a recycled row still
            // shows the earlier movement's shop.
            if(batchMovement.getTransferRequest().getShopTo() != null){
                toTextView.setText(batchMovement.getTransferRequest().getShopTo().getShopName());
            }
        }else{
            batchIdTextView.setText("");
            statusTextView.setText("");
            dateTextView.setText("");
            toTextView.setText("");
        }


        return convertView;
    }
}
