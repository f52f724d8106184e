/*
 * Shows the global shopping cart as a product list with totals, and lets the user go back, cancel
 * the order or confirm it. onCreate wires the views and loads the current event from shared
 * preferences, because the totals are formatted with that event's currency config; without an
 * event the screen closes at once. onResume refills the list from the global cart each time the
 * screen is shown, and the row adapter calls back through updateShoppingCartSummary when the cart
 * changes. Confirming creates the order, then checks stock for it. Both outcomes of the stock
 * check clear the cart and open the order detail screen, while a failed order creation leads back
 * to the product list.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.adapter.ProductItemRowAdapter;
import com.qt.quickcardsterminalapp.databinding.ActivityShoppingCartBinding;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.ShoppingCart;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.events.ShoppingCartEvents;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.OrderViewModel;
import com.qt.quickcardsterminalapp.viewmodel.ProductViewModel;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ShoppingCartEvents so the row adapter can ask it to redraw the totals.
 */
public class ShoppingCartActivity extends AppCompatActivity implements ShoppingCartEvents, View.OnClickListener {
    private ActivityShoppingCartBinding binding;
    private ProductViewModel productViewModel;
    /**
     * Filled only by getEvent; the summary reads its currency config, so it must be set before any
     * total is drawn.
     */
    private Event currentEvent;
    private SharedPreferences sharedPreferences;
    /**
     * The same list object is given to each new adapter, and onResume refills it in place.
     */
    private List<ProductEntity> productEntityList;
    private ListView shoppingCartListView;
    private TextView summaryCartValue;
    private TextView summaryCartQuantity;
    private TextView summaryCartPromotionalValue;
    private DialogFactory dialogFactory;
    private OrderViewModel orderViewModel;
    private Button summaryCartCancelButton;
    private Button summaryCartConfirmButton;
    private ImageButton summaryCartGoBackButton;
    private LoadingDialog loaderDialog;
    private EditText shoppingCartObservationEditText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        binding = ActivityShoppingCartBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        constructCurrentComponents();
    }

    private void constructCurrentComponents() {

        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        loaderDialog = new LoadingDialog(this);
        dialogFactory = new DialogFactory(this);

        summaryCartValue = binding.shoppingCartSummaryTotalTextView;
        summaryCartPromotionalValue = binding.shoppingCartSummaryPromotionalTotalTextView;
        summaryCartQuantity = binding.shoppingCartSummaryQuantityTextView;
        summaryCartCancelButton = binding.shoppingCartCancelOrderBtn;
        summaryCartConfirmButton = binding.shoppingCartConfirmOrderBtn;
        summaryCartGoBackButton = binding.shoppingCartGoBackBtn;
        shoppingCartObservationEditText = binding.shoppingCartObservationEditText;

        productEntityList = new ArrayList<>();
        shoppingCartListView = binding.shoppingCartListView;
        // Preferences must be opened before getEvent and createOrder, which both read from them.
        sharedPreferences =  this.getSharedPreferences(Globals.getPrefs(), MODE_PRIVATE);

        // The event is checked before the summary is drawn, since formatting the totals needs its
        // currency config.
        if (!getEvent()) {
            navigateBackToProductListActivity();
            return;
        }
        // This can still leave the screen when the cart holds zero products.
        updateShoppingCartTextViewSummary();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing and then adding keeps productEntityList the same object while its contents
        // match the cart's current selection, so returning from another screen shows the latest
        // cart.
        List<ProductEntity>productEntityListAux = Globals.getShoppingCart().getSelectedProducts();
        productEntityList.clear();
        productEntityList.addAll(productEntityListAux);
        ProductItemRowAdapter listProductItemAdapter = new ProductItemRowAdapter(this, productEntityList, this,false);
        shoppingCartListView.setAdapter(listProductItemAdapter);
        listProductItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The three buttons are told apart by view id; any other view is ignored.
        if (v.getId() == summaryCartGoBackButton.getId()) {
            navigateBackToProductListActivity();
        } else if (v.getId() == summaryCartCancelButton.getId()) {
           handleCancelOrder();
        }else if (v.getId() == summaryCartConfirmButton.getId()) {
            handleConfirmOrder();
        }
    }

    private void handleCancelOrder() {
        String messageAlert = "¿Desea cancelar el pedido?";
        // The first callback only closes the dialog; the second one cancels the order.
        dialogFactory.createWarningAlert("Pedido", messageAlert, false, false, null,
                (v2) -> dialogFactory.alertDialog.dismiss(),
                (v3) -> {
                    dialogFactory.alertDialog.dismiss();
                    Toast.makeText(this, "Orden cancelada", Toast.LENGTH_SHORT).show();
                    // The global cart is emptied before navigating, so the product list starts
                    // with no selection.
                    Globals.getShoppingCart().clearShoppingCart();
                    navigateBackToProductListActivity();
                }, null);
    }
    private void handleConfirmOrder() {
        String messageAlert = "¿Desea confirmar el pedido?";
        dialogFactory.createWarningAlert("Pedido", messageAlert, false, false, null,
                (v2) -> dialogFactory.alertDialog.dismiss(),
                (v3) -> {
                    dialogFactory.alertDialog.dismiss();
                    // The loader opened here is closed in every branch of createOrder's callbacks.
                    loaderDialog.openLoadingDialog("Generando pedido");
                    // The observation text is passed as typed and may be empty.
                    createOrder(shoppingCartObservationEditText.getText().toString());

                }, null);
    }

    private void createOrder(String observation) {
        // The order is saved first; the stock check below runs only on the saved order.
        orderViewModel.createNewOrder(sharedPreferences,observation, new CallbackFactory.CallbackResponseObjectOrError<OrderEntity>() {
            @Override
            public void onGetResponse(Boolean response, OrderEntity orderEntity) {
                if (response){
                    // The order already exists at this point, so a stock shortage does not undo
                    // it.
                    productViewModel.verifyExistenceOfProducts(sharedPreferences, orderEntity, (aBoolean, message) -> {
                        loaderDialog.closeLoadingDialog();
                        if (aBoolean) {
                            // A fresh cart replaces the old one, so the next order starts empty.
                            Globals.setShoppingCart(new ShoppingCart());
                            Intent intent = new Intent(ShoppingCartActivity.this, OrderDetailActivity.class);
                            // With CLEAR_TOP, any activities above an existing instance of the
                            // target are closed.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // The detail screen gets the order through the "currentOrder" extra,
                            // using getIdOrderOff.
                            intent.putExtra("currentOrder", orderEntity.getIdOrderOff());
                            startActivity(intent);
                            ShoppingCartActivity.this.finish();
                        }else{
                            // On a shortage the order is flagged and an error is shown. The cart
                            // reset and the navigation wait until the user taps the error button,
                            // and then they repeat the success path.
                            orderViewModel.markOrderWithOutStock(orderEntity);
                            dialogFactory.createErrorAlert("Order creada correctamente. Falta stock. ", message );
                            dialogFactory.errorbtn.setOnClickListener(view -> {
                                        dialogFactory.alertDialog.dismiss();
                                Globals.setShoppingCart(new ShoppingCart());
                                Intent intent = new Intent(ShoppingCartActivity.this, OrderDetailActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("currentOrder", orderEntity.getIdOrderOff());
                                startActivity(intent);
                                ShoppingCartActivity.this.finish();
                            });
                        }
                    });

                }else{
                    // On a failed creation the cart is not reset, so the product list keeps the
                    // current selection.
                    loaderDialog.closeLoadingDialog();
                    dialogFactory.createErrorAlert("Error", "La orden no pudo se creada");
                    dialogFactory.errorbtn.setOnClickListener(view -> {
                        dialogFactory.alertDialog.dismiss();
                        Intent intent = new Intent(ShoppingCartActivity.this, ProductListActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        ShoppingCartActivity.this.finish();
                    });
                }
            }

            @Override
            public void onError(String error) {
                // A callback error follows the same route as a failed creation: close the loader,
                // show the message, and return to the product list after the button tap.
                loaderDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", error);
                dialogFactory.errorbtn.setOnClickListener(view -> {
                    dialogFactory.alertDialog.dismiss();
                    Intent intent = new Intent(ShoppingCartActivity.this, ProductListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    ShoppingCartActivity.this.finish();
                });
            }
        });
    }






    /**
     * Returns true only when a stored "currentEvent" JSON parses to a non-null Event. A missing
     * currency config is filled with the default so that formatting never sees null. When this
     * returns false, the caller leaves the screen instead of drawing the summary.
     */
    private boolean getEvent() {

        boolean result = false;

        String currentEventString = sharedPreferences.getString("currentEvent", null);

        Gson gsonHelper = new Gson();

        if (currentEventString != null) {

            // An anonymous TypeToken subclass gives Gson the Event type to parse into.
            Type type = new TypeToken<Event>() {
            }.getType();
            currentEvent = gsonHelper.fromJson(currentEventString, type);
            if (currentEvent != null) {
                if (currentEvent.getEventCurrencyConfig() == null) {
                    currentEvent.setEventCurrencyConfigByDefault();
                }
                result = true;
            }
        }

        return result;
    }

    private void updateShoppingCartTextViewSummary(){
        if (Globals.getShoppingCart().getProductQuantity() == 0){
            // Empty cart: go back to the product list.
            navigateBackToProductListActivity();
            return;
        }
        // The total and the promotional total are both formatted with the event's currency config.
        // The quantity is shown as a plain number.
        BigDecimal currentShoppingCartValue = new BigDecimal(Globals.getShoppingCart().getTotalPoints(null));
        String textViewValue = GeneralUtils.formatCurrencyFromCurrentCurrency(currentShoppingCartValue, currentEvent.getEventCurrencyConfig(), true);
        summaryCartValue.setText(textViewValue);

        BigDecimal currentShoppingCartQuantity = new BigDecimal(Globals.getShoppingCart().getProductQuantity());
        summaryCartQuantity.setText(currentShoppingCartQuantity.toString());

        BigDecimal currentShoppingCartPromotionalValue = new BigDecimal(Globals.getShoppingCart().getTotalPromotionalPoints(null));
        String textViewPromotionalValue = GeneralUtils.formatCurrencyFromCurrentCurrency(currentShoppingCartPromotionalValue, currentEvent.getEventCurrencyConfig(), true);
        summaryCartPromotionalValue.setText(textViewPromotionalValue);
    }

    /**
     * Called by the adapter after a row changes the cart. If the last product is removed, the
     * quantity check sends the user back to the product list.
     */
    @Override
    public void updateShoppingCartSummary() {
        updateShoppingCartTextViewSummary();
    }

    /**
     * Shared by the back button, cancel, an empty cart and a missing event. finish() removes this
     * screen so that back does not return to it.
     */
    private void navigateBackToProductListActivity() {
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ShoppingCartActivity.this.finish();
    }


}
