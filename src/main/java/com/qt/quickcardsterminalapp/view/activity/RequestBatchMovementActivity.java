/*
 * Builds and submits an inventory transfer between the current shop and one shop the user picks,
 * in a direction chosen by the launching intent. On creation it loads the eligible shops into a
 * spinner through BatchMovementsViewModel. Each shop selection then loads a product list whose row
 * adapter is handed the TransferRequestBody held here. For an income movement the picked shop is
 * the origin and the current shop the destination, submitted by requestBatchMovement; for an
 * outcome movement the roles swap and sendBatchMovement submits. Every remote call opens the
 * loading dialog first and closes it in both callback paths.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.adapter.ProductShopBatchMovementItemRowAdapter;
import com.qt.quickcardsterminalapp.databinding.ActivityRequestBatchMovementBinding;
import com.qt.quickcardsterminalapp.model.general.print_objects.ProductToSendRequestMovement;
import com.qt.quickcardsterminalapp.model.general.print_objects.ShopToDoBatchMovement;
import com.qt.quickcardsterminalapp.model.general.print_objects.TransferRequest;
import com.qt.quickcardsterminalapp.model.general.print_objects.TransferRequestBody;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.InternetReceiver;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.BatchMovementsViewModel;

import java.util.List;

public class RequestBatchMovementActivity extends AppCompatActivity implements View.OnClickListener{

    private ActivityRequestBatchMovementBinding binding;
    private BatchMovementsViewModel batchMovementsViewModel;

    private Button requestBatchMovementButton, sendBatchMovementButton;
    private ImageButton goBackButton;
    private TextView shopFromTitleTextView, shopToTitleTextView;
    private LinearLayout shopFromLinearLayout, shopToLinearLayout;
    private ListView productListView;

    private LoadingDialog loadingDialog;
    private DialogFactory dialogFactory;

    private Spinner shopFromSpinner, shopToSpinner;

    /**
     * Ids of the shops picked in the spinners; 0 means nothing is picked, and the submit methods
     * refuse to proceed while the id their direction needs is still 0.
     */
    private int selectedShopFromId = 0;
    private int selectedShopToId = 0;
    /**
     * Authority strings copied from the picked spinner entry; the income path passes the origin
     * one to the view model, and an empty or null value blocks requestBatchMovement.
     */
    private String selectedShopFromAuthority = "";
    private String selectedShopToAuthority = "";

    private SharedPreferences sharedPreferences;
    private TextView batchMovementTitleTextView;

    private InternetReceiver internetReceiver;

    /**
     * Payload sent on submit, also given to each product row adapter. It is recreated when the
     * shop list loads, and again on every origin selection in the income path.
     */
    private TransferRequestBody transferRequestBody;

    private TextView noProductsTextView;

    /**
     * Shops in the same order as the spinner entries, so a spinner position i indexes straight
     * into this list.
     */
    private List<ShopToDoBatchMovement> shopToDoBatchMovements;

    /**
     * Read from the intent extra, defaulting to true when absent. It picks which spinner, title,
     * button and submit method are used.
     */
    private boolean isIncomeMovement = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_batch_movement);
        binding = ActivityRequestBatchMovementBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        // Views are taken from the binding whose root was set as the content view, so they must be
        // fetched after setContentView(root).
        constructCurrentComponents();
    }

    private void constructCurrentComponents() {
        internetReceiver = new InternetReceiver();
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        InternetReceiver.registerNewConnectivityReceiver(this, internetReceiver);
        dialogFactory = new DialogFactory(RequestBatchMovementActivity.this);
        loadingDialog = new LoadingDialog(RequestBatchMovementActivity.this);
        batchMovementsViewModel = new ViewModelProvider(this).get(BatchMovementsViewModel.class);

        requestBatchMovementButton = binding.requestBatchMovementRequestButton;
        sendBatchMovementButton = binding.requestBatchMovementSendButton;
        goBackButton = binding.requestBatchMovementGoBackButton;
        requestBatchMovementButton.setOnClickListener(this);
        sendBatchMovementButton.setOnClickListener(this);
        goBackButton.setOnClickListener(this);

        shopFromTitleTextView = binding.selectRequestBatchMovementShopFromTitleTextView;
        shopFromLinearLayout = binding.selectRequestBatchMovementShopFromLinearLayout;
        shopToTitleTextView = binding.selectRequestBatchMovementShopToTitleTextView;
        shopToLinearLayout = binding.selectRequestBatchMovementShopToLinearLayout;

        productListView = binding.requestBatchMovementProductListView;
        shopFromSpinner = binding.selectRequestBatchMovementShopFromSpinner;
        shopToSpinner = binding.selectRequestBatchMovementShopToSpinner;

        batchMovementTitleTextView = binding.requestBatchMovementTitleTextView;


        // Supplies the current event, shop and user ids read at submit time, and is passed whole
        // to several view model calls.
        sharedPreferences = getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);

        transferRequestBody = new TransferRequestBody();

        noProductsTextView = binding.noProductsTextView;
        // Both the list and the empty-state label start hidden; the first product load decides
        // which one to show.
        productListView.setVisibility(View.GONE);
        noProductsTextView.setVisibility(View.GONE);

        isIncomeMovement = getIntent().getBooleanExtra("isIncomeMovement", true);

        // Starts the shop load as the last step, after every view and the payload exist, because
        // its callbacks touch them.
        getShopsToDoBatchMovements();
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by id; any other id is ignored.
        int id = view.getId();
        if (id == goBackButton.getId()){
            finish();
        }
        else if (id == requestBatchMovementButton.getId()){
            requestBatchMovement();
        }
        else if (id == sendBatchMovementButton.getId()){
            sendBatchMovement();
        }
    }

    /**
     * Submits an income request. Checks run in order: origin picked, origin authority present, at
     * least one product in the body, then the stored ids. The first failing check shows its own
     * error and stops.
     */
    private void requestBatchMovement(){

        if (selectedShopFromId == 0) {
            dialogFactory.createErrorAlert("Error", "Por favor seleccione una tienda de origen");
            return;
        }
        else if (selectedShopFromAuthority == null || selectedShopFromAuthority.isEmpty()){
            dialogFactory.createErrorAlert("Error", "No se ha podido obtener la autoridad de impresión de la tienda de origen");
            return;
        }
        else if (transferRequestBody.getProducts() == null || transferRequestBody.getProducts().isEmpty()) {
            dialogFactory.createErrorAlert("Error", "Por favor selecciona al menos un producto");
            return;
        }

        // Missing preference keys read as 0, which the next check treats as missing data.
        int idEvent = sharedPreferences.getInt("currentEventId", 0);
        int idShop = sharedPreferences.getInt("currentShopId", 0);
        int idUser = sharedPreferences.getInt("userId", 0);

        if (idEvent == 0 || idShop == 0 || idUser == 0){
            dialogFactory.createErrorAlert("Error", "No se ha podido obtener la información de la tienda o evento actual para realizar la solicitud");
            return;
        }
        loadingDialog.openLoadingDialog("Enviando solicitud...");
        // Direction for income: the current shop is the destination and the picked shop the
        // origin. For example, current shop 7 and picked shop 3 give a transfer from 3 to 7.
        transferRequestBody.setIdEvent(idEvent);
        transferRequestBody.setFkShopToTransferRequest(idShop);
        transferRequestBody.setFkShopFromTransferRequest(selectedShopFromId);
        transferRequestBody.setIdUser(idUser);
        transferRequestBody.setIdShop(idShop);
        // The origin's authority string goes with the body so the request is tied to the picked
        // shop, unlike sendBatchMovement, which passes the preferences instead.
        batchMovementsViewModel.requestBatchMovement(selectedShopFromAuthority, transferRequestBody, new CallbackFactory.CallbackResponseObjectAndMessageOrError<TransferRequest>() {
            @Override
            public void onGetResponse(Boolean status, TransferRequest objectResponse, String message) {
                // The loading dialog is closed before any result dialog so the two never stack.
                loadingDialog.closeLoadingDialog();
                if (status){
                    // Only the success dialog's button closes the screen. On failure the screen
                    // stays open with the same picks and products, so the user can retry.
                    dialogFactory.createSuccessAlert("Solitud enviada", "La solicitud de movimiento de lote ha sido enviada correctamente.", new View.OnClickListener(){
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

            @Override
            public void onError(String error) {
                loadingDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", error);
            }
        });

    }

    /**
     * Submits an outgoing movement. Unlike the income path it does not check an authority string,
     * only the destination id, products and stored ids.
     */
    private void sendBatchMovement(){

        if (selectedShopToId == 0) {
            dialogFactory.createErrorAlert("Error", "Por favor seleccione una tienda de destino");
            return;
        }
        else if (transferRequestBody.getProducts() == null || transferRequestBody.getProducts().isEmpty()){
            dialogFactory.createErrorAlert("Error", "Por favor selecciona al menos un producto");
            return;
        }

        int idEvent = sharedPreferences.getInt("currentEventId", 0);
        int idShop = sharedPreferences.getInt("currentShopId", 0);
        int idUser = sharedPreferences.getInt("userId", 0);

        if (idEvent == 0 || idShop == 0 || idUser == 0){
            dialogFactory.createErrorAlert("Error", "No se ha podido obtener la información de la tienda o evento actual para realizar la solicitud");
            return;
        }
        loadingDialog.openLoadingDialog("Enviando movimiento...");
        transferRequestBody.setIdEvent(idEvent);
        // Direction for outcome: the current shop is the origin and the picked shop the
        // destination. For example, current shop 7 and picked shop 3 give a transfer from 7 to 3.
        transferRequestBody.setFkShopToTransferRequest(selectedShopToId);
        transferRequestBody.setFkShopFromTransferRequest(idShop);
        transferRequestBody.setIdUser(idUser);
        transferRequestBody.setIdShop(idShop);
        batchMovementsViewModel.sendBatchMovement(sharedPreferences, transferRequestBody, new CallbackFactory.CallbackResponseObjectAndMessageOrError<TransferRequest>() {
            @Override
            public void onGetResponse(Boolean status, TransferRequest objectResponse, String message) {
                loadingDialog.closeLoadingDialog();
                if (status){
                    dialogFactory.createSuccessAlert("Envío correcto", "El envío de movimiento de lote ha sido realizado correctamente.", new View.OnClickListener(){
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

            @Override
            public void onError(String error) {
                loadingDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", error);
            }
        });
    }

    /**
     * Loading and layout follow the direction flag. The layout switch runs right after the load
     * starts, so it is applied while the loading dialog is open.
     */
    private void getShopsToDoBatchMovements(){
        if (isIncomeMovement){
            getShopsToDoIncomeMovements();
            changeVisibilityForIncomeMovement();
        }
        else {
            getShopsToDoOutcomeMovements();
            changeVisibilityForOutcomeMovement();
        }

    }

    /**
     * Shows only the origin picker and the request button, and retitles the screen for an income
     * request.
     */
    private void changeVisibilityForIncomeMovement(){
        shopFromLinearLayout.setVisibility(View.VISIBLE);
        shopToLinearLayout.setVisibility(View.GONE);
        shopFromTitleTextView.setVisibility(View.VISIBLE);
        shopToTitleTextView.setVisibility(View.GONE);
        requestBatchMovementButton.setVisibility(View.VISIBLE);
        sendBatchMovementButton.setVisibility(View.GONE);
        batchMovementTitleTextView.setText("Nueva solicitud de ingreso de inventario");
        // The back button and the visible action button are linked to each other in the constraint
        // layout, since the other action button is GONE and cannot anchor them.
        ConstraintLayout.LayoutParams paramsRequest = (ConstraintLayout.LayoutParams) requestBatchMovementButton.getLayoutParams();
        ConstraintLayout.LayoutParams paramsGoBack = (ConstraintLayout.LayoutParams) goBackButton.getLayoutParams();
        paramsRequest.startToEnd = goBackButton.getId();
        paramsGoBack.endToStart = requestBatchMovementButton.getId();
    }

    /**
     * Mirror of the income layout: shows only the destination picker and the send button.
     */
    private void changeVisibilityForOutcomeMovement(){
        shopFromLinearLayout.setVisibility(View.GONE);
        shopToLinearLayout.setVisibility(View.VISIBLE);
        shopFromTitleTextView.setVisibility(View.GONE);
        shopToTitleTextView.setVisibility(View.VISIBLE);
        requestBatchMovementButton.setVisibility(View.GONE);
        sendBatchMovementButton.setVisibility(View.VISIBLE);
        batchMovementTitleTextView.setText("Nueva solicitud de salida de inventario");
        ConstraintLayout.LayoutParams paramsSend = (ConstraintLayout.LayoutParams) sendBatchMovementButton.getLayoutParams();
        ConstraintLayout.LayoutParams paramsGoBack = (ConstraintLayout.LayoutParams) goBackButton.getLayoutParams();
        paramsSend.startToEnd = goBackButton.getId();
        paramsGoBack.endToStart = sendBatchMovementButton.getId();
    }


    /**
     * Loads the shops that can receive an outgoing movement into the destination spinner. A
     * failure closes the screen once the error is dismissed.
     */
    private void getShopsToDoOutcomeMovements(){

        loadingDialog.openLoadingDialog("Cargando bodegas...");
        batchMovementsViewModel.getShopsToDoOutcomeMovement(sharedPreferences, new CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ShopToDoBatchMovement>>() {
            @Override
            public void onGetResponse(Boolean status, List<ShopToDoBatchMovement> objectResponse, String message) {
                loadingDialog.closeLoadingDialog();
                if (status){
                    shopToDoBatchMovements = objectResponse;
                    // The body is replaced once per shop load. Picking another destination later
                    // reuses this same object, whatever it already holds.
                    transferRequestBody = new TransferRequestBody();
                    // Spinner entries are shop names added in list order, which keeps position i
                    // matched to shopToDoBatchMovements.get(i).
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(RequestBatchMovementActivity.this, R.layout.spinner_item);
                    for (ShopToDoBatchMovement shopToDoBatchMovement : shopToDoBatchMovements){
                        adapter.add(shopToDoBatchMovement.getShopName());
                    }
                    shopToSpinner.setAdapter(adapter);
                    // Spinners normally report their first entry as selected once an adapter is
                    // set, so the first shop's id is stored and products load without a tap.
                    shopToSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            selectedShopToId = shopToDoBatchMovements.get(i).getIdShop();
                            selectedShopToAuthority = shopToDoBatchMovements.get(i).getShopPrinterAuthority();
                            // False makes the product load use the current shop's products via
                            // preferences, not the picked destination's authority.
                            getProductsFromShop(false);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            // Clears the pick so sendBatchMovement rejects the submit until a
                            // destination is chosen again.
                            selectedShopToId = 0;
                            selectedShopToAuthority = "";
                        }
                    });
                }else{
                    dialogFactory.createErrorAlert("Error", message);
                    // The dialog button is rebound so dismissing it also finishes the activity,
                    // since without a shop list there is nothing to pick.
                    dialogFactory.errorbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogFactory.alertDialog.dismiss();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {
                loadingDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", error);
                // Same rebinding on a transport error: the message is shown, then the screen
                // closes on dismissal.
                dialogFactory.errorbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogFactory.alertDialog.dismiss();
                        finish();
                    }
                });
            }
        });

    }

    /**
     * Loads the shops that can supply an income request into the origin spinner, with the same
     * failure handling as the outcome load.
     */
    private void getShopsToDoIncomeMovements(){
        loadingDialog.openLoadingDialog("Cargando bodegas...");
        batchMovementsViewModel.getShopsToDoIncomeMovement(sharedPreferences, new CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ShopToDoBatchMovement>>() {
            @Override
            public void onGetResponse(Boolean status, List<ShopToDoBatchMovement> objectResponse, String message) {
                loadingDialog.closeLoadingDialog();
                if (status){
                    shopToDoBatchMovements = objectResponse;
                    transferRequestBody = new TransferRequestBody();
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(RequestBatchMovementActivity.this, R.layout.spinner_item);
                    for (ShopToDoBatchMovement shopToDoBatchMovement : shopToDoBatchMovements){
                        adapter.add(shopToDoBatchMovement.getShopName());
                    }
                    shopFromSpinner.setAdapter(adapter);
                    shopFromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            selectedShopFromId = shopToDoBatchMovements.get(i).getIdShop();
                            selectedShopFromAuthority = shopToDoBatchMovements.get(i).getShopPrinterAuthority();
                            // A fresh body per origin means no product selections from a
                            // previously picked origin reach the request. It is created before the
                            // product load so the new adapter gets this body.
                            transferRequestBody = new TransferRequestBody();
                            // True loads the products offered by the picked origin, using its
                            // authority string.
                            getProductsFromShop(true);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            // Clears both id and authority, so requestBatchMovement fails its
                            // first check until a new origin is chosen.
                            selectedShopFromId = 0;
                            selectedShopFromAuthority = "";
                        }
                    });
                }else{
                    dialogFactory.createErrorAlert("Error", message);
                    dialogFactory.errorbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogFactory.alertDialog.dismiss();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {
                loadingDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", error);
                dialogFactory.errorbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogFactory.alertDialog.dismiss();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Fills the product list for the current direction. For income it queries the picked origin by
     * authority; for outcome it queries the current shop through preferences.
     */
    private void getProductsFromShop(boolean incomeMovement){
        loadingDialog.openLoadingDialog("Cargando productos...");
        if (incomeMovement){
            batchMovementsViewModel.getProductsFromShop(selectedShopFromAuthority, new CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ProductToSendRequestMovement>>() {
                @Override
                public void onGetResponse(Boolean status, List<ProductToSendRequestMovement> objectResponse, String message) {
                    loadingDialog.closeLoadingDialog();
                    if (status){
                        // A null or empty response is treated as no products: the list is hidden
                        // and the empty label shown, without an error dialog.
                        if (objectResponse != null && !objectResponse.isEmpty()) {
                            // The adapter gets the body field as it is at response time, so it
                            // must already be the body meant for this shop.
                            ProductShopBatchMovementItemRowAdapter adapter = new ProductShopBatchMovementItemRowAdapter(RequestBatchMovementActivity.this, objectResponse, transferRequestBody);
                            productListView.setAdapter(adapter);
                            productListView.setVisibility(View.VISIBLE);
                            noProductsTextView.setVisibility(View.GONE);
                        }
                        else {
                            productListView.setVisibility(View.GONE);
                            noProductsTextView.setVisibility(View.VISIBLE);
                        }
                    }else{
                        productListView.setVisibility(View.GONE);
                        noProductsTextView.setVisibility(View.VISIBLE);
                        dialogFactory.createErrorAlert("Error", message);
                    }
                }

                @Override
                public void onError(String error) {
                    loadingDialog.closeLoadingDialog();
                    productListView.setVisibility(View.GONE);
                    noProductsTextView.setVisibility(View.VISIBLE);
                    dialogFactory.createErrorAlert("Error", error);
                }
            });
        }
        else {
            // The outcome branch ignores the picked destination, so changing destinations repeats
            // this same query.
            batchMovementsViewModel.getProductsToShop(sharedPreferences, new CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ProductToSendRequestMovement>>() {
                @Override
                public void onGetResponse(Boolean status, List<ProductToSendRequestMovement> objectResponse, String message) {
                    loadingDialog.closeLoadingDialog();
                    if (status){
                        // Same display rules as the income branch: products shown only for a
                        // non-empty list.
                        if (objectResponse != null && !objectResponse.isEmpty()) {
                            ProductShopBatchMovementItemRowAdapter adapter = new ProductShopBatchMovementItemRowAdapter(RequestBatchMovementActivity.this, objectResponse, transferRequestBody);
                            productListView.setAdapter(adapter);
                            productListView.setVisibility(View.VISIBLE);
                            noProductsTextView.setVisibility(View.GONE);
                        }
                        else {
                            productListView.setVisibility(View.GONE);
                            noProductsTextView.setVisibility(View.VISIBLE);
                        }
                    }else{
                        productListView.setVisibility(View.GONE);
                        noProductsTextView.setVisibility(View.VISIBLE);
                        dialogFactory.createErrorAlert("Error", message);
                    }
                }

                @Override
                public void onError(String error) {
                    loadingDialog.closeLoadingDialog();
                    productListView.setVisibility(View.GONE);
                    noProductsTextView.setVisibility(View.VISIBLE);
                    dialogFactory.createErrorAlert("Error", error);
                }
            });
        }
    }

    /**
     * Undoes the receiver registration made in constructCurrentComponents and stops its timer when
     * the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        InternetReceiver.unregisterCurrentConnectivityReceiver(this, internetReceiver);
        if (internetReceiver != null)
            internetReceiver.stopTimer();
    }
}
