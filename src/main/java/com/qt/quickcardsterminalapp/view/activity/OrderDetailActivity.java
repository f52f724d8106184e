/*
 * Shows one order, chosen by the id in the "currentOrder" intent extra, and lets the operator go
 * back, pay, reprint or cancel it, with the buttons shown depending on the order status. On
 * creation it reads the event and user from shared preferences and loads the order and its
 * products through OrderViewModel. Once the order arrives, it looks up the order's payment
 * transaction in the local transaction DAO. Cancelling fetches the order again, then either
 * cancels an APROBADO order at once or, for a paid status, waits for an NFC tap from the paying
 * card, adds the transaction's points back to it and rewrites the tag before asking the view model
 * to cancel. The flags isListeningNFC, isAdminRecognition and isRecoveryProcess are set by dialog
 * buttons and decide in onNewIntent which of three tag handlers runs. Tag reading and writing
 * happen on a single-thread executor, and the resulting dialog changes are posted back to the UI
 * thread.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.adapter.ProductOrderItemRowAdapter;
import com.qt.quickcardsterminalapp.databinding.ActivityOrderDetailBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.User;
import com.qt.quickcardsterminalapp.model.local.IntermediateTable.ProductOrderEntity;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.InternetReceiver;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.TranslateVariablesToUserInterfaceUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.viewmodel.OrderViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One listener serves the go-back, cancel, pay and reprint buttons; onClick tells them apart by
 * view id.
 */
public class OrderDetailActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Registered in constructCurrentComponents and unregistered, with its timer stopped, in
     * onDestroy.
     */
    private InternetReceiver internetReceiver;
    /**
     * Deserialized from the "currentEvent" preference. When that preference is missing it stays
     * null: amounts are then shown as raw numbers, and verifyIfIsTheSameEvent refuses every card
     * tap.
     */
    private Event currentEvent;
    /**
     * Built only when both the "userId" and "userName" preferences are present and the name is
     * non-empty; otherwise it stays null and is passed as null to cancelOrder.
     */
    private User currentUser;
    private DialogFactory dialogFactory;
    private OrderViewModel orderViewModel;
    private LoadingDialog loaderDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Payment record of currentOrder, loaded once after the order detail arrives. Whether it is
     * present must agree with the paid status for isOrderCancellationSafe to allow a cancel, and
     * its point split is what a refund adds back to the card.
     */
    private TransactionEntity orderTransaction;

    //nfc variables
    private NfcAdapter nfcAdapter;
    /**
     * Relaunches this same activity with SINGLE_TOP, so a tag discovered while this screen is on
     * top reaches onNewIntent instead of creating a new instance; it stays null when the device
     * has no NFC adapter.
     */
    private PendingIntent pendingIntent;
    /**
     * Gate checked by onNewIntent: a dialog sets it when it asks for a tap, and each handler
     * clears it as its first step, so a tap made while a card is still being processed is ignored.
     */
    private Boolean isListeningNFC = false;
    /**
     * While true together with isListeningNFC, the next tap rewrites cardInformationBackup to the
     * card instead of running a new refund, so points are not added a second time.
     */
    private Boolean isRecoveryProcess = false;
    /**
     * Card data that already holds the refunded balances, kept after a failed tag write so the
     * same card, matched by RFID, can be written again; cleared when recovery ends or is declined.
     */
    private CardInformation cardInformationBackup;

    //general variables
    private String currentOrderId;
    /**
     * Set by getOrderDetail and replaced by the fresh fetch in handleCancelOrder, so cancel
     * decisions use the latest status.
     */
    private OrderEntity currentOrder;
    /**
     * List instance handed to the row adapter; each product load clears and refills it.
     */
    private List<ProductEntity> productEntityList;

    //this values are used when an admin is canceling an order that is already delivered
    private boolean isAdminRecognition = false;
    /**
     * Kept in a field because the refund path runs later, on a different tap and callback, and
     * still has to pass the admin to cancelOrder; reset to null once cancelOrder answers.
     */
    private User admin = null;

    //this executor is used to run the NFC work off the main thread
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    //Xml components
    private TextView orderDetailDateTextView;
    private Button orderDetailPayButton;
    private ImageButton orderDetailCancelButton;
    private ImageButton orderDetailRePrintOrderButton;
    private ImageButton orderDetailGoBackButton;
    private ListView orderDetailProductListView;
    private TextView orderDetailWasPayedWithPromotionTextView;
    private TextView orderDetailTotalTextView;
    private TextView orderDetailObservationTextView;
    private TextView orderDetailStatusTextView;
    private TextView orderDetailUserTextView;
    private TextView orderDetailSubtotalTextView;
    private TextView orderDetailWaiterCommissionTextView;
    private TextView orderDetailTipTextView;
    private LinearLayout tipLinearLayout;
    private LinearLayout waiterCommissionLinearLayout;
    private LinearLayout subtotalLinearLayout;

    //binding
    private ActivityOrderDetailBinding binding;

    /**
     * All view fields are taken from the binding, and the binding root is set as the content view
     * last, so that layout is the one that stays on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        constructCurrentComponents();
    }

    /**
     * Foreground dispatch sends every tag tapped while this activity is visible to pendingIntent,
     * which lands in onNewIntent; nothing is registered when the device has no adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    /**
     * Wires up views and listeners and sets up NFC before any data loads, so the load callbacks
     * can fill the views and show or hide the buttons.
     */
    private void constructCurrentComponents() {
        this.internetReceiver = new InternetReceiver();
        InternetReceiver.registerNewConnectivityReceiver(this, internetReceiver);

        // Scoped to this activity, so the same OrderViewModel serves the initial load, the
        // re-fetch before a cancel and the cancel calls.
        this.orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        this.loaderDialog = new LoadingDialog(OrderDetailActivity.this);
        this.dialogFactory = new DialogFactory(OrderDetailActivity.this);
        this.productEntityList = new ArrayList<>();
        // Preferences file named by Globals.getPrefs(); both the event and the user are read from
        // it, and it is also passed to the view model's print and cancel calls.
        this.sharedPreferences = getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        //xml components
        this.orderDetailProductListView = binding.orderDetailProductListView;
        this.orderDetailDateTextView = binding.orderDetailDateTextView;
        this.orderDetailWasPayedWithPromotionTextView = binding.orderDetailWasPayedWithPromotionTextView;
        this.orderDetailTotalTextView = binding.orderDetailTotalTextView;
        this.orderDetailObservationTextView = binding.orderDetailObservationsTextView;
        this.orderDetailStatusTextView = binding.orderDetailOrderStatusTextView;
        this.orderDetailUserTextView = binding.orderDetailUserTextView;
        this.orderDetailCancelButton = binding.orderDetailCancelButton;
        this.orderDetailRePrintOrderButton = binding.orderDetailRePrintOrderButton;
        this.orderDetailPayButton = binding.orderDetailPayButton;
        this.orderDetailGoBackButton = binding.orderDetailGoBackButton;
        this.orderDetailSubtotalTextView = binding.orderDetailSubtotalTextView;
        this.orderDetailWaiterCommissionTextView = binding.orderDetailWaiterCommissionTextView;
        this.orderDetailTipTextView = binding.orderDetailTipTextView;
        this.tipLinearLayout = binding.orderDetailTipLinearLayout;
        this.waiterCommissionLinearLayout = binding.orderDetailWaiterCommissionLinearLayout;
        this.subtotalLinearLayout = binding.orderDetailSubtotalLinearLayout;

        //listeners
        this.orderDetailCancelButton.setOnClickListener(this);
        this.orderDetailPayButton.setOnClickListener(this);
        this.orderDetailGoBackButton.setOnClickListener(this);
        this.orderDetailRePrintOrderButton.setOnClickListener(this);

        //data
        this.currentOrderId = getIntent().getStringExtra("currentOrder");
        // Without an order id there is nothing to show, so the user is sent back to MainActivity.
        if(this.currentOrderId == null) navigateToMain();
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        if (nfcAdapter == null) {
            Toast.makeText(this, "Dispositivo no soporta NFC", Toast.LENGTH_SHORT).show();
        } else {
            // FLAG_MUTABLE lets the system add the tag extra to this intent when it fires, and
            // FLAG_UPDATE_CURRENT updates an already existing matching PendingIntent rather than
            // creating another one.
            pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, getClass())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        }
        // getEvent runs first and synchronously, so currentEvent is ready before the asynchronous
        // order callback formats the amounts; the detail and the products then load independently,
        // each opening its own loading dialog.
        getEvent();
        getCurrentUser();
        getOrderDetail();
        getOrderProducts();
    }

        /**
         * Fills the header from the fetched order, then sets section and button visibility and
         * loads the transaction. These follow-up steps need currentOrder, so they run only in the
         * success branch.
         */
        private void getOrderDetail() {
            loaderDialog.openLoadingDialog("Cargando detalle de la orden");
            orderViewModel.getOrderDetail(currentOrderId, new CallbackFactory.CallbackResponseObjectOrError<OrderEntity>() {
                @Override
                public void onGetResponse(Boolean status, OrderEntity orderEntity) {
                    // Closed first in both callbacks, so the loader goes away whether the load
                    // succeeds or fails.
                    loaderDialog.closeLoadingDialog();
                    if (!status) {
                        dialogFactory.createErrorAlert("Error", "No se pudo cargar el detalle de la orden");
                    } else {
                        currentOrder = orderEntity;
                        orderDetailDateTextView.setText(orderEntity.getOrderDate());
                        orderDetailWasPayedWithPromotionTextView.setText(orderEntity.isOrderWasPaidWithPromotionalPoints() ? "Sí" : "No");
                        orderDetailObservationTextView.setText(orderEntity.getOrderObservations());
                        // The label shows the translated status, while every decision in this
                        // class compares the raw status string.
                        orderDetailStatusTextView.setText(TranslateVariablesToUserInterfaceUtils.translateOrderStatus(orderEntity.getOrderStatus()));
                        orderDetailUserTextView.setText(orderEntity.getFkUserOrder() + "");
                        formatNumbersWithEventConfig(orderDetailTotalTextView, orderEntity.getOrderTotalPoints(), true);
                        // The shown subtotal leaves out the waiter commission, which has its own
                        // row; for example, a stored subtotal of 110 with a commission of 10 is
                        // shown as 100.
                        formatNumbersWithEventConfig(orderDetailSubtotalTextView, orderEntity.getOrderSubtotalPoints() - orderEntity.getOrderWaiterCommissionPoints(), true);
                        formatNumbersWithEventConfig(orderDetailWaiterCommissionTextView, orderEntity.getOrderWaiterCommissionPoints(), true);
                        formatNumbersWithEventConfig(orderDetailTipTextView, orderEntity.getOrderTipPoints(), true);

                        verifyLinearLayoutsVisibility(orderEntity.getOrderStatus());
                        verifyButtonsVisibility();
                        // Placed after currentOrder is set, because getOrderTransaction looks up
                        // the transaction by that order's offline id.
                        getOrderTransaction();
                    }
                }

                @Override
                public void onError(String message) {
                    loaderDialog.closeLoadingDialog();
                    dialogFactory.createErrorAlert("Error", message);
                }
            });
        }

    /**
     * While the order is still APROBADO, the tip, commission and subtotal rows are hidden; any
     * other status shows all three.
     */
    private void verifyLinearLayoutsVisibility(String orderStatus) {
        if(orderStatus.equalsIgnoreCase("APROBADO")){
            tipLinearLayout.setVisibility(View.GONE);
            waiterCommissionLinearLayout.setVisibility(View.GONE);
            subtotalLinearLayout.setVisibility(View.GONE);
        } else {
            tipLinearLayout.setVisibility(View.VISIBLE);
            waiterCommissionLinearLayout.setVisibility(View.VISIBLE);
            subtotalLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter gets the product list, the product-order rows and the promotional flag, and
     * pairs them for display; each successful load sets a new adapter on the list view.
     */
    private void getOrderProducts(){
        loaderDialog.openLoadingDialog("Cargando productos de la orden");
        orderViewModel.getOrderProducts(currentOrderId, new CallbackFactory.CallbackResponseProductsAndProductOrdersOrError() {
            @Override
            public void onGetResponse(Boolean status, boolean orderWasPayedWithPromotional, List<ProductEntity> productEntity, List<ProductOrderEntity> productOrderEntity) {
                loaderDialog.closeLoadingDialog();
                if (!status) {
                    dialogFactory.createErrorAlert("Error", "No se pudo cargar los productos de la orden");
                } else {
                    // Refilled in place, so the field keeps the same list instance across loads.
                    productEntityList.clear();
                    productEntityList.addAll(productEntity);
                    ProductOrderItemRowAdapter productOrderItemRowAdapter = new ProductOrderItemRowAdapter(
                            OrderDetailActivity.this,
                            orderWasPayedWithPromotional,
                            productEntityList,
                            productOrderEntity
                    );
                    orderDetailProductListView.setAdapter(productOrderItemRowAdapter);
                    productOrderItemRowAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                loaderDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", message);
            }
        });
    }

    /**
     * This method is used to load the payment transaction of the current order from the local database.
     *
     */
    private void getOrderTransaction() {
        // Runs synchronously in the order-detail callback. A missing transaction is only logged,
        // and any exception sets orderTransaction to null; either way a later cancel of a paid
        // order is blocked by isOrderCancellationSafe.
        try {
            // Primero verificamos si la orden es válida
            if (currentOrder != null) {
                // Usamos el método existente en el DAO que busca por ID de orden offline
                TransactionEntity transaction = Globals.getTransactionDao().getTransactionByOrderOff(currentOrder.getIdOrderOff());

                if (transaction != null) {
                    orderTransaction = transaction;
                } else {
                    Log.d("CONTROL", "No transaction found for order: " + currentOrder.getIdOrderOff());
                }
            } else {
                Log.w("CONTROL", "Cannot load transaction: currentOrder is null or has no ID");
            }
        } catch (Exception e) {
            Log.e("CONTROL", "Error loading transaction: " + e.getMessage(), e);
            orderTransaction = null;
        }
    }

    /**
     * With no event loaded, the raw double is shown, for example 12.5 as "12.5". Otherwise the
     * value goes through BigDecimal, which keeps the double's exact binary value, and is formatted
     * with the event's currency config, passing isFromPoints through.
     */
    private void formatNumbersWithEventConfig(TextView textViewField, Double pointsMessage, boolean isFromPoints) {
        if (currentEvent == null) {
            textViewField.setText(String.valueOf(pointsMessage));
            return;
        }
        textViewField.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(new BigDecimal(pointsMessage), currentEvent.getEventCurrencyConfig(), isFromPoints));
    }

    /**
     * Leaves currentEvent null when the preference is absent. A loaded event that has no currency
     * config gets the default one, so later formatting calls can read getEventCurrencyConfig.
     */
    private void getEvent() {
        String eventJson = sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();
        // Verificar si el valor existe antes de deserializarlo
        if (eventJson != null) {
            Event event = gson.fromJson(eventJson, new TypeToken<Event>() {
            }.getType());
            currentEvent = event;
            if (currentEvent != null && currentEvent.getEventCurrencyConfig() == null) {
                currentEvent.setEventCurrencyConfigByDefault();
            }
        }
    }

    /**
     * getInt returns the default 0 when "userId" is missing, so an id of 0 is treated as no user;
     * any exception is only logged and leaves currentUser null.
     */
    private void getCurrentUser() {
        try{
            int idUser = sharedPreferences.getInt("userId", 0);
            String nameUser = sharedPreferences.getString("userName", null);
            if(nameUser != null && idUser != 0 && !nameUser.isEmpty()) {
                currentUser = new User();
                currentUser.setIdUser(idUser);
                currentUser.setName(nameUser);
            }
        } catch (Exception e){
            Log.d("CONTROL", String.valueOf(e.getMessage()));
        }
    }

    /**
     * this method is used to set the visibility of the buttons of the activity
     * according to the status of the order (APROBADO, PAGADO, PAGADO_SIN_STOCK, ENTREGADO, CANCELADO) -> when the
     * reprint button is shown, it is painted in green if the order was already printed, else, in yellow
     *
     */
    private void verifyButtonsVisibility(){
        // The back button is shown for every status.
        orderDetailGoBackButton.setVisibility(View.VISIBLE);

        // Reads currentOrder, which is set just before this is called from the order-detail
        // success branch.
        if (currentOrder.getOrderStatus().equalsIgnoreCase("APROBADO")) {
            //USER CAN PAY OR CANCEL ORDER
            orderDetailPayButton.setVisibility(View.VISIBLE);
            orderDetailCancelButton.setVisibility(View.VISIBLE);
        } else if (currentOrder.getOrderStatus().equalsIgnoreCase("PAGADO") ||
                   currentOrder.getOrderStatus().equalsIgnoreCase("PAGADO_SIN_STOCK")) {
            //USER CAN ONLY CANCEL ORDER AND PRINT THE ORDER
            orderDetailPayButton.setVisibility(View.GONE);
            orderDetailCancelButton.setVisibility(View.VISIBLE);
            orderDetailRePrintOrderButton.setVisibility(View.VISIBLE);
            // A null printed flag counts as not printed and gets the yellow icon; only a true
            // value gets the green one.
            if(currentOrder.getAlreadyPrinted() != null && currentOrder.getAlreadyPrinted()) {
                orderDetailRePrintOrderButton.setImageResource(R.drawable.ic_printer_green);
            } else { orderDetailRePrintOrderButton.setImageResource(R.drawable.ic_printer_yellow); }
        } else if(currentOrder.getOrderStatus().equalsIgnoreCase("ENTREGADO")){
            //USER CAN ONLY CANCEL ORDER AND PRINT THE ORDER, BUT IF THE ORDER WAS CONFIGURED TO NOT BE PRINTED, PRINT THE ORDER IS NOT POSSIBLE
            orderDetailPayButton.setVisibility(View.GONE);
            // For ENTREGADO the cancel button is visible either way; only the reprint button
            // depends on whether the order was set up not to be printed.
            if(!(currentOrder.getWasConfiguredToNotBePrinted())){
                orderDetailCancelButton.setVisibility(View.VISIBLE);
                orderDetailRePrintOrderButton.setVisibility(View.VISIBLE);
                if(currentOrder.getAlreadyPrinted() != null && currentOrder.getAlreadyPrinted()) {
                    orderDetailRePrintOrderButton.setImageResource(R.drawable.ic_printer_green);
                } else { orderDetailRePrintOrderButton.setImageResource(R.drawable.ic_printer_yellow); }
            } else {
                orderDetailCancelButton.setVisibility(View.VISIBLE);
                orderDetailRePrintOrderButton.setVisibility(View.GONE);
            }
        } else if(currentOrder.getOrderStatus().equalsIgnoreCase("CANCELADO")) {
            //USER CAN ONLY PRINT THE ORDER
            orderDetailPayButton.setVisibility(View.GONE);
            orderDetailCancelButton.setVisibility(View.GONE);
            if(!(currentOrder.getWasConfiguredToNotBePrinted())){
                orderDetailRePrintOrderButton.setVisibility(View.VISIBLE);
                if(currentOrder.getAlreadyPrinted() != null && currentOrder.getAlreadyPrinted()) {
                    orderDetailRePrintOrderButton.setImageResource(R.drawable.ic_printer_green);
                } else { orderDetailRePrintOrderButton.setImageResource(R.drawable.ic_printer_yellow); }
            } else {
                orderDetailRePrintOrderButton.setVisibility(View.GONE);
            }
        }
        else {
            //USER CANNOT PAY OR CANCEL ORDER
            orderDetailPayButton.setVisibility(View.GONE);
            // An unknown status hides pay and cancel but leaves the reprint button's visibility as
            // it already was.
            orderDetailCancelButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // A view whose id matches none of the four buttons falls through every branch and does
        // nothing.
        if(view.getId() == orderDetailGoBackButton.getId()) navigateToMain();
        else if(view.getId() == orderDetailCancelButton.getId()) handleCancelOrder();
        else if(view.getId() == orderDetailPayButton.getId()) handlePayOrder();
        else if(view.getId() == orderDetailRePrintOrderButton.getId()) handlePrintOrder();
    }

    /**
     * this method is used to handle the print order button, it is used to reprint the order
     * the strategy to print the order is based on the status of the order: PAGADO and PAGADO_SIN_STOCK,
     * ENTREGADO or CANCELADO
     *
     */
    private void handlePrintOrder() {
        // The three branches differ only in the printer call. Paid orders are reprinted as
        // "PEDIDO", cancelled ones as "CANCELACION", and delivered ones go through the
        // delivered-order print process; any other status does nothing.
        if(currentOrder.getOrderStatus().equalsIgnoreCase("PAGADO") ||
           currentOrder.getOrderStatus().equalsIgnoreCase("PAGADO_SIN_STOCK")) {
            //REPRINT ORDER
            loaderDialog.openLoadingDialog("Reimprimiendo orden");
            OrderViewModel.sendOrderToPrinterProcess(currentOrder,"REIMPRESION", "PEDIDO", sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean status, String message) {
                    loaderDialog.closeLoadingDialog();
                    if(status){
                        dialogFactory.createSuccessAlert("Éxito", "Orden enviada a la impresora correctamente", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFactory.alertDialog.dismiss();
                                // Switching to the green icon after a successful send matches the
                                // already-printed look that verifyButtonsVisibility sets.
                                orderDetailRePrintOrderButton.setImageResource(R.drawable.ic_printer_green);
                            }
                        });
                    } else {
                        dialogFactory.createErrorAlert("Error", message);
                    }
                }
            });
        } else if(currentOrder.getOrderStatus().equalsIgnoreCase("ENTREGADO")) {
            //REPRINT DELIVERED ORDER
            loaderDialog.openLoadingDialog("Reimprimiendo orden");
            OrderViewModel.sendOrderToPrinterDeliveredProcess(currentOrder, "REIMPRESION", sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean status, String message) {
                    loaderDialog.closeLoadingDialog();
                    if(status){
                        dialogFactory.createSuccessAlert("Éxito", "Orden enviada a la impresora correctamente", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFactory.alertDialog.dismiss();
                                orderDetailRePrintOrderButton.setImageResource(R.drawable.ic_printer_green);
                            }
                        });
                    } else {
                        dialogFactory.createErrorAlert("Error", message);
                    }
                }
            });
        } else if(currentOrder.getOrderStatus().equalsIgnoreCase("CANCELADO")) {
            //REPRINT CANCELED ORDER
            loaderDialog.openLoadingDialog("Reimprimiendo orden");
            OrderViewModel.sendOrderToPrinterProcess(currentOrder,"REIMPRESION", "CANCELACION", sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean status, String message) {
                    loaderDialog.closeLoadingDialog();
                    if(status){
                        dialogFactory.createSuccessAlert("Éxito", "Orden enviada a la impresora correctamente", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFactory.alertDialog.dismiss();
                                orderDetailRePrintOrderButton.setImageResource(R.drawable.ic_printer_green);
                            }
                        });
                    } else {
                        dialogFactory.createErrorAlert("Error", message);
                    }
                }
            });
        }
    }

    /**
     * This method is used to handle the cancel order button - the order is fetched again to check its current
     * status before showing the cancel dialog.
     *
     */
    private void handleCancelOrder() {
        // Mostrar loading mientras verificamos el estado actual
        loaderDialog.openLoadingDialog("Verificando estado de la orden...");

        // Volver a consultar el estado de la orden
        orderViewModel.getOrderDetail(currentOrderId, new CallbackFactory.CallbackResponseObjectOrError<OrderEntity>() {
            @Override
            public void onGetResponse(Boolean status, OrderEntity freshOrder) {
                // The current order is fetched again before anything is decided, so a status that
                // changed since the screen was loaded still decides the cancel route.
                loaderDialog.closeLoadingDialog();

                // A null order counts as a failure even when the status is true. On success
                // currentOrder is replaced, but the header labels and orderTransaction are not
                // reloaded.
                if (status && freshOrder != null) {
                    // Actualizar la orden actual con los datos frescos
                    currentOrder = freshOrder;

                    // Ahora ejecutar la lógica de cancelación con el estado actualizado
                    showCancelOrderDialog();

                } else {
                    dialogFactory.createErrorAlert("Error", "No se pudo verificar el estado actual de la orden.");
                }
            }

            @Override
            public void onError(String message) {
                loaderDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", "Error al verificar el estado de la orden: " + message);
            }
        });
    }

    /**
     * Delivered orders that were set up to be printed need an admin card first. Every other
     * status, including delivered orders set not to be printed, goes straight to the confirm
     * dialog with its observations field.
     */
    private void showCancelOrderDialog(){
        if(currentOrder.getOrderStatus().equalsIgnoreCase("ENTREGADO") && !(currentOrder.getWasConfiguredToNotBePrinted())) {
            //THE ORDER IS DELIVERED, SO AN ADMIN MUST BE RECOGNIZED TO CANCEL THE ORDER
            dialogFactory.createWarningAlert("Información", "Este pedido ya fue entregado y no puede ser cancelado. Contacta a un administrador " +
                    "si necesitas hacer cambios. ¿Eres administrador?", false, false, null, new View.OnClickListener() { //CANCEL METHOD
                        @Override
                        public void onClick(View v) {
                            dialogFactory.alertDialog.dismiss();
                        }
                    }, new View.OnClickListener() { //ACCEPT METHOD
                        @Override
                        public void onClick(View v) {
                            dialogFactory.alertDialog.dismiss();
                            // With both flags set, the next tap is routed to
                            // processAdminRecognitionIntent rather than to a refund.
                            isListeningNFC = true;
                            isAdminRecognition = true;
                            dialogFactory.createNFCAdminRecognitionDialog(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogFactory.alertDialog.dismiss();
                                    // Closing the admin dialog clears both flags, so a later tap
                                    // is ignored.
                                    isListeningNFC = false;
                                    isAdminRecognition = false;
                                }
                            });
                        }
                    }, null); //INFORMATION METHOD

        } else {
            //SHOW CANCEL ORDER ALERT, NO ADMIN IS NEEDED TO CANCEL THE ORDER
            dialogFactory.createCancelOrderAlert("Cancelar orden", "¿Está seguro que desea cancelar la orden?", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogFactory.alertDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogFactory.alertDialog.dismiss();
                    // No admin is involved on this route; the text typed in the dialog's
                    // observations field becomes the cancel observation.
                    handleCancelOrderAction(null, dialogFactory.cancelObservations.getText().toString());
                }
            });
        }
    }

    /**
     * This method is used to handle the cancel order action.
     * @param newAdmin This parameter is the admin recognized by NFC when the order was delivered, otherwise it is null.
     * @param cancelObservations This parameter is used to set the cancel observations of the order.
     *
     */
    private void handleCancelOrderAction(User newAdmin, String cancelObservations){
        // Validación de integridad antes de cancelar
        if (!isOrderCancellationSafe(currentOrder)) {
            // El estado no es consistente - mostrar error y no permitir cancelación
            dialogFactory.createErrorAlert("Error", "Inconsistencia en el estado de la orden. Contacte a soporte.");
            // Stops before any view-model or NFC work when the status and the presence of a
            // transaction disagree.
            return;
        }
        // Stored so that cancelPayedOrder or processRecoveryNewIntent, which run after a later
        // tap, can pass the admin to cancelOrder.
        admin = newAdmin;
        // An APROBADO order has no payment to return, so it is cancelled without a card tap;
        // dismissing the success alert clears the admin and goes back to main.
        if(currentOrder.getOrderStatus().equalsIgnoreCase("APROBADO")){
            loaderDialog.openLoadingDialog("Cancelando orden...");
            orderViewModel.cancelOrder(currentOrder, cancelObservations, newAdmin, currentUser, sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessageAndPrintStatus() {
                @Override
                public void onGetResponse(Boolean status, String message, Boolean isPrintingStatus) {
                    loaderDialog.closeLoadingDialog();
                    if(status){
                        dialogFactory.createSuccessAlert("Éxito", "Orden cancelada correctamente", v -> {
                            dialogFactory.alertDialog.dismiss();
                            admin = null;
                            navigateToMain();
                        });
                    } else {
                        dialogFactory.createErrorAlert("Error",message);
                    }
                }
            });
        } else if(isPaidStatus(currentOrder.getOrderStatus())) {
            //THE ORDER WAS PAID, SO THE CARD THAT PAID IT MUST BE READ TO RETURN THE POINTS
            isListeningNFC = true;
            // The order total is shown in the NFC prompt. With isAdminRecognition and
            // isRecoveryProcess both false at this point, the next tap goes to processNewIntent.
            // Statuses that are neither APROBADO nor paid pass the check only without a
            // transaction, and then nothing happens.
            BigDecimal currentValue = new BigDecimal(currentOrder.getOrderTotalPoints());
            dialogFactory.createNFCAlert(v -> {
                dialogFactory.alertDialog.dismiss();
                isListeningNFC = false;
            }, "Cancelando un pedido de: ", GeneralUtils.formatCurrencyFromCurrentCurrency(currentValue, currentEvent.getEventCurrencyConfig()));
        }
    }


    /**
     * Verificación adicional para asegurar integridad
     */
    private boolean isOrderCancellationSafe(OrderEntity order) {
        // Paid statuses need a transaction and unpaid ones must have none. For example, PAGADO
        // with no transaction, or APROBADO with one, returns false and blocks the cancel.
        boolean isPaidStatus = isPaidStatus(order.getOrderStatus());
        boolean hasTransaction = orderTransaction != null;

        if (isPaidStatus && !hasTransaction) {
            Log.e("CANCEL_ORDER", "CRITICAL: Paid order without transaction - OrderID: " + order.getIdOrderOff());
            return false;
        }

        if (!isPaidStatus && hasTransaction) {
            Log.e("CANCEL_ORDER", "CRITICAL: Unpaid order with transaction - OrderID: " + order.getIdOrderOff());
            return false;
        }

        return true;
    }

    /**
     * ENTREGADO is grouped with the paid statuses, so a delivered order is refunded to its card
     * like a paid one.
     */
    private boolean isPaidStatus(String status) {
        return status.equalsIgnoreCase("PAGADO") ||
                status.equalsIgnoreCase("PAGADO_SIN_STOCK") ||
                status.equalsIgnoreCase("ENTREGADO");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Taps arrive here through foreground dispatch and are ignored unless a dialog has set
        // isListeningNFC. Admin recognition is checked before the two refund modes.
        super.onNewIntent(intent);
       if(isListeningNFC){
           //IF THE ACTIVITY IS LISTENING NFC, AND WE ARE IN ADMIN RECOGNITION PROCESS, WE MUST PROCESS THE INTENT
           //THIS IS AN EXTENSION OF THE ADMIN CANCEL ORDER PROCESS, BUT IN THIS CASE, THE ADMIN IS BEING RECOGNIZED
           if (isAdminRecognition) {
               processAdminRecognitionIntent(intent);
           } else {
               if(!isRecoveryProcess){
                   processNewIntent(intent);
               } else {
                   processRecoveryNewIntent(intent);
               }
           }
       }
    }

    /**
     * Clears the gate before any work, so a second tap during the read is ignored. The tag is read
     * on the executor: unreadable content, a payload that cannot be decoded, or a card type other
     * than "3" ends with an error alert. On success, the admin id and name from the card become a
     * User, and confirming the success alert calls handleCancelOrderAction with it; for a
     * delivered order that falls into the paid branch and waits for the paying card.
     */
    private void processAdminRecognitionIntent(Intent intent) {
        isListeningNFC = false;
        runOnUi(() -> dialogFactory.setNFCAlertLoader(true));

        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> cardInformation = NFCUtils.getCardInformationFromTag(tag);
            // The second element holds the tag content that gets decoded into CardInformation; the
            // first is what processRecoveryNewIntent compares with the backup's RFID.
            if (cardInformation.second == null) {
                runOnUi(() -> {
                    handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                });
                return;
            }

            try {
                CardInformation cInfo = cardInformation.second != null ? NFCUtils.decodeTagContentToCardInformation(cardInformation.second) : null;
                if (cInfo == null) {
                    runOnUi(() -> {
                        handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                    });
                    return;
                }

                // Verify that the card is of type ADMIN
                if (!cInfo.getCardType().equals("3")) {
                    runOnUi(() -> {
                        handleError("La tarjeta no es de un administrador, sólo un administrador puede cancelar una orden entregada.");
                    });
                    return;
                }

                // Success - configure the admin and proceed with cancellation
                CardInformation finalCInfo = cInfo;

                // runOnUiThread is called directly because this code always runs on the executor
                // thread.
                runOnUiThread(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    NFCUtils.vibrate(this ,300);
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createSuccessAlert("Validación exitosa", "Tarjeta de administrador validada correctamente", v -> {
                        dialogFactory.alertDialog.dismiss();
                        // Reset states
                        isListeningNFC = false;
                        // Both flags are cleared before handleCancelOrderAction, which sets
                        // isListeningNFC again, so the next tap is handled as the refund tap and
                        // not as another admin check.
                        isAdminRecognition = false;

                        // Now we have the admin, we can proceed with the cancellation and we create a new object with the admin reference
                        User newAdmin = new User();
                        newAdmin.setIdUser(finalCInfo.getIdAdminUser());
                        newAdmin.setName(finalCInfo.getAdminName());

                        // Execute the standard cancellation action with the recognized admin
                        // No cancel dialog (and no observations field) is shown on this path: the
                        // delivered order's observation is set when the paying card is read
                        handleCancelOrderAction(newAdmin, null);
                    });
                });

            } catch (Exception e) {
                // Exceptions thrown while decoding use the admin-recognition error handler, which
                // stops the admin dialog's loader instead of the NFC alert loader.
                Log.d("CONTROL", String.valueOf(e.getMessage()));
                runOnUi(() -> {
                    handleErrorNFCAdminRecognition("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                });
            }
        });
    }

    /**
     * Dispatch a {@link Runnable} to run on the UI thread. If already on the UI thread, then the {@link Runnable} will be
     * run immediately.
     * @param action the {@link Runnable} to run.
     */
    private void runOnUi(Runnable action) {
        // Comparing with the main looper's thread lets the same helper be called both from
        // executor work and from UI callbacks.
        if (Thread.currentThread() == getMainLooper().getThread()) {
            action.run();
        } else {
            runOnUiThread(action);
        }
    }

    /**
     * Clears the gate, then chooses the observation on the calling thread before the work moves to
     * the executor. PAGADO and PAGADO_SIN_STOCK take the text typed in the cancel dialog,
     * ENTREGADO gets a fixed approval text, and any other status leaves it null.
     */
    private void processNewIntent(Intent intent) {
        isListeningNFC = false;
        String observation = null;
        if(currentOrder.getOrderStatus().equalsIgnoreCase("PAGADO") ||
                currentOrder.getOrderStatus().equalsIgnoreCase("PAGADO_SIN_STOCK")){
            observation = dialogFactory.cancelObservations.getText().toString();
        } else if(currentOrder.getOrderStatus().equalsIgnoreCase("ENTREGADO")){
            // A delivered order is canceled with an admin's approval, so the observation is automatically set
            observation = "Cancelación de orden entregada, aprobada por un adminsitrador";
        }
        runOnUi(() -> dialogFactory.setNFCAlertLoader(true));
        // A final copy is needed because the executor lambda can only capture effectively final
        // locals.
        String observationCopy = observation;
        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> cardInformation = NFCUtils.getCardInformationFromTag(tag);
            if (cardInformation.second == null) {
                runOnUi(() -> {
                    handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                });return;
            }
            try {
                CardInformation cInfo = cardInformation.second != null ? NFCUtils.decodeTagContentToCardInformation(cardInformation.second) : null;
                if (cInfo == null) {
                    runOnUi(() -> {
                        handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                    });
                    return;
                }
                // Accepts only the type code "1" or the text "TARJETA DE PUNTOS"; any other type
                // is rejected.
                if (!cInfo.getCardType().equals("1") && !cInfo.getCardType().equals("TARJETA DE PUNTOS")){
                    runOnUi(() -> handleError("La tarjeta que estás intentando usar no es de tipo puntos, por favor intenta con una tarjeta de tipo puntos."));
                    return;
                }
                // Without the payment transaction there is no account to compare with and no
                // points to return.
                if(orderTransaction == null) {
                    runOnUi(() -> handleError("Esta orden no se puede cancelar, no se tiene información de la tarjeta que realizó el pago"));
                    return;
                }
                // The tapped card's account must be the one recorded on the payment transaction,
                // so the points go back to the card that paid.
                if (orderTransaction.getFkAccountTransaction() == null || orderTransaction.getFkAccountTransaction() != cInfo.getAccount().getIdAccount()) {
                    runOnUi(() -> handleError("La tarjeta que estás intentando usar no es la misma que la que se utilizó para pagar la orden."));
                    return;
                }
                // verifyIfIsTheSameEvent has already shown its own error, so this only stops.
                if(verifyIfIsTheSameEvent(cInfo) == false) return;
                // Still on the executor thread, so the tag write inside cancelPayedOrder runs off
                // the UI thread.
                cancelPayedOrder(tag, cInfo, observationCopy);
            } catch (Exception e) {
                Log.d("CONTROL", String.valueOf(e.getMessage()));
                runOnUi(() -> {
                    handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
                });
            }
        });
    }

    /**
     * Writes the backed-up card data that was kept after a failed write, without adding points
     * again, since the backup already holds the refunded balances. The tapped tag must have the
     * backup's RFID; the JSON is then written and, if that succeeds, the order is cancelled as in
     * cancelPayedOrder.
     */
    private void processRecoveryNewIntent(Intent intent) {
        isListeningNFC = false;
        // Recovery mode is cleared up front, so a later listening tap runs a normal refund unless
        // recovery is started again.
        isRecoveryProcess = false;
        String observation = null;
        if(currentOrder.getOrderStatus().equalsIgnoreCase("PAGADO") ||
                currentOrder.getOrderStatus().equalsIgnoreCase("PAGADO_SIN_STOCK")){
            observation = dialogFactory.cancelObservations.getText().toString();
        } else if(currentOrder.getOrderStatus().equalsIgnoreCase("ENTREGADO")){
            // A delivered order is canceled with an admin's approval, so the observation is automatically set
            observation = "Cancelación de orden entregada, aprobada por un adminsitrador";
        }
        String observationCopy = observation;
        runOnUi(() -> dialogFactory.setNFCAlertLoader(true));

        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> cardInformation = NFCUtils.getCardInformationFromTag(tag);
            // A card whose RFID differs from the backup is refused, so the saved balances are only
            // written back to the card they came from.
            if (!cardInformationBackup.getCardRfid().equals(cardInformation.first)) {
                runOnUi(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    NFCUtils.vibrate(OrderDetailActivity.this, 300);
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createErrorAlert("Error", "La tarjeta no coincide con la tarjeta de respaldo");
                });
                return;
            }

            String jsonCardInformation = CardInformation.translateDataToJson(cardInformationBackup);
            if (jsonCardInformation == null || jsonCardInformation.isEmpty()) {
                runOnUi(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    NFCUtils.vibrate(OrderDetailActivity.this, 300);
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                });
                return;
            }

            if (NFCUtils.writeCardInformation(tag, jsonCardInformation)) {
                runOnUiThread(() -> {
                    orderViewModel.cancelOrder(currentOrder, observationCopy, admin, currentUser, sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessageAndPrintStatus() {
                        @Override
                        public void onGetResponse(Boolean status, String message, Boolean isPrintingStatus) {
                            dialogFactory.setNFCAlertLoader(false);
                            dialogFactory.alertDialog.dismiss();
                            admin = null;
                            if (status) {
                                // The balance shown is the backup's, which already includes the
                                // returned points.
                                BigDecimal currentValue = new BigDecimal(cardInformationBackup.getAccount().getAccountCurrentPointsBalance());
                                if (isPrintingStatus) {
                                    dialogFactory.createSuccessAlert("Orden cancelada exitosamente", "Orden cancelada correctamente, tu nuevo saldo es: " + GeneralUtils.formatCurrencyFromCurrentCurrency(currentValue, currentEvent.getEventCurrencyConfig(), true) + " puntos", v -> {
                                        dialogFactory.alertDialog.dismiss();
                                        navigateToMain();
                                    });
                                } else {
                                    String finalAlertMessage = "Orden cancelada correctamente, tu nuevo saldo es: " + GeneralUtils.formatCurrencyFromCurrentCurrency(currentValue, currentEvent.getEventCurrencyConfig(), true) + " puntos , debes reimprimir la orden por: " + message;
                                    dialogFactory.createSuccessAlert("Orden cancelada exitosamente", finalAlertMessage, v -> {
                                        dialogFactory.alertDialog.dismiss();
                                        navigateToMain();
                                    });
                                }
                            } else {
                                cardInformationBackup = null;
                                dialogFactory.createErrorAlert("Error", "No se pudo cancelar la orden pero los puntos ya han sido retornados, contacte con un administrador.");
                            }
                            // The backup is dropped after any answer from cancelOrder, so the same
                            // recovery cannot be run twice.
                            cardInformationBackup = null;
                        }
                    });
                });
            } else {
                // A second failed write discards the backup and shows an error; no further
                // recovery is offered from this path.
                runOnUiThread(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    NFCUtils.vibrate(OrderDetailActivity.this, 300);
                    dialogFactory.alertDialog.dismiss();
                    cardInformationBackup = null;
                    dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                });
            }
        });
    }

    /**
     * Adds the transaction's points back into each balance of the card's account, writes the
     * updated data to the tag, and only after a successful write asks the view model to cancel the
     * order.
     */
    private void cancelPayedOrder(Tag tag, CardInformation cInfo, String observationCopy){
        if(cInfo == null || cInfo.getAccount() == null) {
            runOnUi(() -> {
                dialogFactory.setNFCAlertLoader(false);
                dialogFactory.alertDialog.dismiss();
                handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
            });
            return;
        }

        double transactionRealPoints = orderTransaction.getTransactionRealPoints();
        double transactionComplimentaryPoints = orderTransaction.getTransactionComplimentaryPoints();
        double transactionPromotionalPoints = orderTransaction.getTransactionPromotionalPoints();
        double transactionPoints = orderTransaction.getTransactionPoints();

        double realPoints = cInfo.getAccount().getAccountRealPoints();
        double complimentaryPoints = cInfo.getAccount().getAccountComplimentaryPoints();
        double promotionalPoints = cInfo.getAccount().getAccountPromotionalPoints();
        double currentPoints = cInfo.getAccount().getAccountCurrentPointsBalance();

        // Each balance gets its matching transaction part back. For example, a card with 50 real
        // points and a transaction of 30 real points ends with 80; the complimentary, promotional
        // and current balances are raised the same way.
        cInfo.getAccount().setAccountRealPoints(realPoints + transactionRealPoints);
        cInfo.getAccount().setAccountComplimentaryPoints(complimentaryPoints + transactionComplimentaryPoints);
        cInfo.getAccount().setAccountPromotionalPoints(promotionalPoints + transactionPromotionalPoints);
        cInfo.getAccount().setAccountCurrentPointsBalance(currentPoints + transactionPoints);

        String jsonCardInformation = CardInformation.translateDataToJson(cInfo);
        if (jsonCardInformation == null || jsonCardInformation.isEmpty()) {
            runOnUi(() -> {
                dialogFactory.setNFCAlertLoader(false);
                NFCUtils.vibrate(OrderDetailActivity.this ,300);
                dialogFactory.alertDialog.dismiss();
                dialogFactory.createErrorAlert("Error", "No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.");
            });
            return;
        }

        // The order is cancelled only if the tag write succeeded, so the card and the order record
        // change together in the normal case.
        if(NFCUtils.writeCardInformation(tag, jsonCardInformation)) {
            runOnUiThread(() -> {
                orderViewModel.cancelOrder(currentOrder, observationCopy, admin, currentUser, sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessageAndPrintStatus() {
                    @Override
                    public void onGetResponse(Boolean status, String message, Boolean isPrintingStatus) {
                        // The admin is cleared as soon as the view model answers, whether the
                        // cancel succeeded or failed.
                        admin = null;
                        dialogFactory.setNFCAlertLoader(false);
                        NFCUtils.vibrate(OrderDetailActivity.this ,300);
                        dialogFactory.alertDialog.dismiss();
                        if(status){
                            BigDecimal currentValue = new BigDecimal(cInfo.getAccount().getAccountCurrentPointsBalance());
                            // When the print status is false, the cancel went through but printing
                            // did not, so the message also asks for a reprint and appends the
                            // returned message.
                            if(isPrintingStatus) {
                                dialogFactory.createSuccessAlert("Orden cancelada exitosamente", "Orden cancelada correctamente, tu nuevo saldo es: " + GeneralUtils.formatCurrencyFromCurrentCurrency(currentValue, currentEvent.getEventCurrencyConfig(), true) + " puntos", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogFactory.alertDialog.dismiss();
                                        navigateToMain();
                                    }
                                });
                            } else {
                                String finalAlertMessage = "Orden cancelada correctamente, tu nuevo saldo es: " + GeneralUtils.formatCurrencyFromCurrentCurrency(currentValue, currentEvent.getEventCurrencyConfig(), true) + " puntos , debes reimprimir la orden por: " + message;
                                dialogFactory.createSuccessAlert("Orden cancelada exitosamente", finalAlertMessage, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogFactory.alertDialog.dismiss();
                                        navigateToMain();
                                    }
                                });
                            }
                        } else {
                            // Reached when the card already holds the returned points but the
                            // order was not cancelled; only an error alert is shown.
                            dialogFactory.createErrorAlert("Error", "No se pudo cancelar la orden pero los puntos ya han sido retornados, contacte con un administrador.");
                        }
                    }
                });
            });
        } else {
            // After a failed write, cInfo, whose balances are already raised, is kept as
            // cardInformationBackup. Following the cancel-then-accept listener order used in
            // showCancelOrderDialog, cancelling opens a confirmation dialog that can still discard
            // the backup or start recovery, and accepting starts recovery at once.
            runOnUiThread(() -> {
                dialogFactory.setNFCAlertLoader(false);
                NFCUtils.vibrate(OrderDetailActivity.this ,300);
                dialogFactory.alertDialog.dismiss();
                cardInformationBackup = cInfo;
                dialogFactory.createWarningAlert("Advertencia", "Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita." +
                        " Si no lo haces en este momento ya no lo podrás hacer." +
                        " ¿Estás listo para volver a escribir la información en la tarjeta?", false, false, null ,v ->{
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createConfirmRecoveryCardDialog(
                            (v2) -> {
                                dialogFactory.alertDialog.dismiss();
                                // Declining recovery discards the backup for good.
                                cardInformationBackup = null;
                            },
                            (v2) -> {
                                isListeningNFC = true;
                                // Both flags send the next tap to processRecoveryNewIntent.
                                isRecoveryProcess = true;
                                dialogFactory.alertDialog.dismiss();
                                dialogFactory.createNFCAlert((v3) -> {
                                    dialogFactory.alertDialog.dismiss();
                                    isListeningNFC = false;
                                }, "Estás reescribiendo la información", null);
                            }
                    );
                }, (v2) -> {
                    isListeningNFC = true;
                    isRecoveryProcess = true;
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createNFCAlert((v3) -> {
                        dialogFactory.alertDialog.dismiss();
                        isListeningNFC = false;
                    }, "Estás reescribiendo la información", null);
                }, null);
            });
        }
    }

    /**
     * Returns false and shows an error when the card's event id differs from the loaded event, or
     * when no event is loaded at all. It is called from the executor, so the errors are posted
     * through runOnUi.
     */
    private Boolean verifyIfIsTheSameEvent(CardInformation cInfo){
        if(currentEvent != null){
            if(currentEvent.getIdEvent() != cInfo.getIdEvent()){
                runOnUi(() -> {
                    handleError("La tarjeta no pertenece al evento actual.");
                });
                return false;
            }
            return true;
        } else {
            Log.e("CONTROL", "No se pudo obtener el evento actual.");
            runOnUi(() ->
                handleError("Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente.")
            );
            return false;
        }
    }

    /**
     * Expects dialogFactory.alertDialog to be the open NFC dialog: it stops that dialog's loader,
     * vibrates, dismisses it and then shows the error. It touches views, so callers on the
     * executor wrap it in runOnUi.
     */
    private void handleError(String errorMessage) {
        dialogFactory.setNFCAlertLoader(false);
        NFCUtils.vibrate(OrderDetailActivity.this ,300);
        dialogFactory.alertDialog.dismiss();
        dialogFactory.createErrorAlert("Error", errorMessage);
    }

    /**
     * Same steps as handleError, but stops the loader of the admin-recognition dialog.
     */
    private void handleErrorNFCAdminRecognition(String errorMessage) {
        dialogFactory.setNFCAlertAdminRecognitionLoader(false);
        NFCUtils.vibrate(OrderDetailActivity.this ,300);
        dialogFactory.alertDialog.dismiss();
        dialogFactory.createErrorAlert("Error", errorMessage);
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP goes back to an existing MainActivity and removes the
     * activities above it instead of stacking a new one; finish then closes this screen.
     */
    private void navigateToMain(){
        Intent intent = new Intent(OrderDetailActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Passes only the order id, under the same "currentOrder" key that this activity reads. This
     * screen stays on the stack and does not reload when it comes back, since data is loaded only
     * in onCreate.
     */
    private void handlePayOrder(){
        Intent intent = new Intent(OrderDetailActivity.this, OrderPaymentActivity.class);
        intent.putExtra("currentOrder", currentOrderId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in constructCurrentComponents; the receiver's timer is
        // stopped only when the receiver exists.
        InternetReceiver.unregisterCurrentConnectivityReceiver(this, internetReceiver);
        if (internetReceiver != null) {
            internetReceiver.stopTimer();
        }
        // shutdownNow stops the executor from taking new tasks and interrupts a tag read or write
        // that is still running.
        executor.shutdownNow();
    }
}
