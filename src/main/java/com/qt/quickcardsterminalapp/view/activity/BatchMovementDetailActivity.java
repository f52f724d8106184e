/*
 * Reads a batch movement id from the launching intent, loads that movement, fills its summary
 * fields and product list, and sends approve or reject requests for it. getBatchMovementDetail
 * stores the result in currentBatchMovement, and only then does showBatchMovementInformation make
 * the action buttons visible. The approve and reject calls therefore always run on a loaded
 * movement. Every server call opens the loading dialog and closes it first in its callback. A
 * failed load leaves through showErrorAndFinish, while a failed approve or reject keeps the screen
 * open with an error dialog. The same SharedPreferences instance is passed to every view model
 * call.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.adapter.ProductBatchMovementItemRowAdapter;
import com.qt.quickcardsterminalapp.databinding.ActivityBatchMovementDetailBinding;
import com.qt.quickcardsterminalapp.model.general.BatchMovement;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.TranslateVariablesToUserInterfaceUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.BatchMovementsViewModel;

/**
 * Shows one batch movement, loaded by the id in the "currentBatchMovement" extra from the current
 * shop's printer service, with its products. A pending movement (status 0) can be approved or
 * rejected here; the screen closes once the server accepts either action.
 */
public class BatchMovementDetailActivity extends AppCompatActivity implements View.OnClickListener{

    private ActivityBatchMovementDetailBinding binding;
    private BatchMovementsViewModel batchMovementsViewModel;

    private TextView idTextView, statusTextView, dateTextView, shopFromTextView, shopToTextView;
    private ListView productListView;
    private Button approveButton, rejectButton;
    private ImageButton goBackButton;

    private LoadingDialog loadingDialog;
    private DialogFactory dialogFactory;

    private SharedPreferences sharedPreferences;

    /**
     * Set once the detail loads. Approve and reject send its transfer request id, which is a
     * String, not the batch id received in the extra.
     */
    private BatchMovement currentBatchMovement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBatchMovementDetailBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        constructCurrentComponents();
    }

    private void constructCurrentComponents() {
        dialogFactory = new DialogFactory(BatchMovementDetailActivity.this);
        loadingDialog = new LoadingDialog(BatchMovementDetailActivity.this);
        batchMovementsViewModel = new ViewModelProvider(this).get(BatchMovementsViewModel.class);
        // Opened by the name from Globals.getPrefs and handed to the view model on each request.
        sharedPreferences = getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);

        idTextView = binding.batchMovementDetailIdTextView;
        statusTextView = binding.batchMovementDetailStatusTextView;
        dateTextView = binding.batchMovementDetailDateTextView;
        shopFromTextView = binding.batchMovementDetailShopFromTextView;
        shopToTextView = binding.batchMovementDetailShopToTextView;
        productListView = binding.batchMovementDetailProductListView;

        approveButton = binding.batchMovementDetailApproveButton;
        rejectButton = binding.batchMovementDetailRejectButton;
        goBackButton = binding.batchMovementDetailGoBackButton;
        approveButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        goBackButton.setOnClickListener(this);

        // Hidden until a pending movement is loaded, so nothing can be approved or rejected before
        // the detail arrives.
        approveButton.setVisibility(View.GONE);
        rejectButton.setVisibility(View.GONE);

        // Get batch movement information
        int batchMovementId = getIntent().getIntExtra("currentBatchMovement", 0);
        getBatchMovementDetail(batchMovementId);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == goBackButton.getId()){
            finish();
        }
        else if (id == approveButton.getId()){
            approveBatchMovement();
        }
        else if (id == rejectButton.getId()){
            rejectBatchMovement();
        }
    }

    private void getBatchMovementDetail(int batchMovementId){
        loadingDialog.openLoadingDialog("Cargando detalle del movimiento...");
        // The callback carries a status, the movement and a message, and all three decide between
        // showing the detail and closing.
        batchMovementsViewModel.getBatchMovementDetail(batchMovementId, sharedPreferences, new CallbackFactory.CallbackResponseObjectAndMessageOrError<BatchMovement>() {
            @Override
            public void onGetResponse(Boolean status, BatchMovement objectResponse, String message) {
                loadingDialog.closeLoadingDialog();
                // The view model forwards a true status even when the movement is null, so a null
                // movement is treated as a failed load.
                if (status && objectResponse != null){
                    currentBatchMovement = objectResponse;
                    showBatchMovementInformation();
                }
                else {
                    // For example, status true with a null movement shows the fixed text, and
                    // status false shows the message from the reply.
                    showErrorAndFinish(status ? "No se pudo obtener el detalle del movimiento de lote" : message);
                }
            }

            @Override
            public void onError(String error) {
                loadingDialog.closeLoadingDialog();
                showErrorAndFinish(error);
            }
        });
    }

    /**
     * Fills the card the same way the income and outcome row adapters fill a row, but with the
     * full transfer request id. The action buttons appear only for a pending movement.
     */
    private void showBatchMovementInformation(){
        if (currentBatchMovement.getTransferRequest() != null){
            // Status 0 is shown in the carr colour, 1 in the success colour and 2 in red. Any
            // other value keeps the layout's default colour.
            int transferRequestStatus = currentBatchMovement.getTransferRequest().getTransferRequestStatus();
            // The full transfer request id is shown here. Fields whose shop is null keep their
            // layout text.
            idTextView.setText(currentBatchMovement.getTransferRequest().getIdTransferRequest());
            statusTextView.setText(TranslateVariablesToUserInterfaceUtils.translateBatchMovementStatus(transferRequestStatus));
            if (transferRequestStatus == 0){
                statusTextView.setTextColor(getResources().getColor(R.color.carr));
            }else if (transferRequestStatus == 1){
                statusTextView.setTextColor(getResources().getColor(R.color.color_success));
            }else if (transferRequestStatus == 2){
                statusTextView.setTextColor(getResources().getColor(R.color.red));
            }
            dateTextView.setText(currentBatchMovement.getTransferRequest().getUpdatedAt());
            if (currentBatchMovement.getTransferRequest().getShopFrom() != null){
                shopFromTextView.setText(currentBatchMovement.getTransferRequest().getShopFrom().getShopName());
            }
            if (currentBatchMovement.getTransferRequest().getShopTo() != null){
                shopToTextView.setText(currentBatchMovement.getTransferRequest().getShopTo().getShopName());
            }
            // For example, status 1 or 2 hides both buttons, so a movement that is already decided
            // cannot be acted on again.
            approveButton.setVisibility(transferRequestStatus == 0 ? View.VISIBLE : View.GONE);
            rejectButton.setVisibility(transferRequestStatus == 0 ? View.VISIBLE : View.GONE);
        }
        // The movement list is null, not empty, when the payload lacks it.
        if (currentBatchMovement.getWarehouseMovements() != null){
            // Nothing is set when the list is null, so the list view stays empty.
            ProductBatchMovementItemRowAdapter adapter = new ProductBatchMovementItemRowAdapter(this, currentBatchMovement.getWarehouseMovements());
            productListView.setAdapter(adapter);
        }
    }

    private void approveBatchMovement(){
        loadingDialog.openLoadingDialog("Aprobando movimiento...");
        // Needs currentBatchMovement and its transfer request to be non-null. The button is only
        // visible after a load that had a transfer request.
        batchMovementsViewModel.approveBatchMovement(currentBatchMovement.getTransferRequest().getIdTransferRequest(), sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
            @Override
            public void onGetResponse(Boolean status, String message) {
                loadingDialog.closeLoadingDialog();
                // On success the screen closes only when the success dialog's button is tapped. On
                // failure it stays open, so the action can be tried again.
                if (status){
                    dialogFactory.createSuccessAlert("Movimiento aprobado", "El movimiento de lote ha sido aprobado correctamente.", new View.OnClickListener(){
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }
                    );
                }
                else {
                    dialogFactory.createErrorAlert("Error", message);
                }
            }
        });
    }

    private void rejectBatchMovement(){
        loadingDialog.openLoadingDialog("Rechazando movimiento...");
        // Mirrors approveBatchMovement with the reject endpoint: the same id, the same dialog
        // handling and the same close-on-acknowledge.
        batchMovementsViewModel.rejectBatchMovement(currentBatchMovement.getTransferRequest().getIdTransferRequest(), sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
            @Override
            public void onGetResponse(Boolean status, String message) {
                loadingDialog.closeLoadingDialog();
                if (status){
                    dialogFactory.createSuccessAlert("Movimiento rechazado", "El movimiento de lote ha sido rechazado correctamente.", new View.OnClickListener(){
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }
                    );
                }
                else {
                    dialogFactory.createErrorAlert("Error", message);
                }
            }
        });
    }

    /**
     * Without a movement there is nothing to show, so the screen closes once the error is
     * acknowledged. The handler must be set after createErrorAlert, which creates errorbtn.
     */
    private void showErrorAndFinish(String message){
        dialogFactory.createErrorAlert("Error", message);
        // The button's handler is replaced so that dismissing the error also finishes the
        // activity.
        dialogFactory.errorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogFactory.alertDialog.dismiss();
                finish();
            }
        });
    }
}
