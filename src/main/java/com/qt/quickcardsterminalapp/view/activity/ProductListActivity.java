/*
 * Shows the products of the event stored in shared preferences, together with a running cart
 * total. On creation it parses the stored event JSON, asks ProductViewModel for that event's
 * products and fills a ListView through ProductItemRowAdapter. This activity is passed to the
 * adapter as its ShoppingCartEvents, so the adapter can call updateShoppingCartSummary. The
 * summary reads totals from the cart held in Globals and formats them with the event's currency
 * config, so getEvent has to run before the product load and the first summary update. One button
 * opens the cart screen; a second opens barcode scanning only for the bar manager and waiter
 * roles.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.adapter.ProductItemRowAdapter;
import com.qt.quickcardsterminalapp.databinding.ActivityProductListBinding;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.events.ShoppingCartEvents;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.ProductViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends AppCompatActivity implements ShoppingCartEvents {

    private ActivityProductListBinding binding;
    private ProductViewModel productViewModel;
    private LoadingDialog loaderDialog;
    private DialogFactory dialogFactory;
    /**
     * Created once; each successful load clears it and refills it in place rather than replacing
     * it.
     */
    private List<ProductEntity> productEntityList;
    private SharedPreferences sharedPreferences;
    private ListView productsListView;
    /**
     * Stays null when no event JSON is stored or it parses to null; product loading and the
     * summary both stop early then.
     */
    private Event currentEvent;
    private TextView noProducts;
    private TextView summaryCartValue;
    private TextView summaryCartPromotionalValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        binding = ActivityProductListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        constructCurrentComponents();
    }

    private void constructCurrentComponents() {
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        noProducts = binding.productListNoProductsTextView;
        var goToShoppingCartButton = binding.productListSummaryShoppingCartButton;
        goToShoppingCartButton.setOnClickListener(view -> {
            startActivity(new Intent(this, ShoppingCartActivity.class));
        });

        var goToScanByBarCodesButton = binding.productListSummaryBarCodeButton;
        goToScanByBarCodesButton.setOnClickListener(view -> {
            startActivity(new Intent(this, ProductsByBarCodeActivity.class));
        });

        loaderDialog = new LoadingDialog(this);
        dialogFactory = new DialogFactory(this);
        productEntityList = new ArrayList<>();
        productsListView = binding.productListListView;
        sharedPreferences = getSharedPreferences(Globals.getPrefs(), 0);
        summaryCartValue = binding.productListSummaryValueTextView;
        summaryCartPromotionalValue = binding.productListSummaryPromotionalValueTextView;
        // Must precede getProductList and updateShoppingCartSummary, since both read currentEvent.
        getEvent();
        getProductList();

        // Roles come from the "userRole" preference; a missing role falls into the hidden branch.
        if (isEstablishmentManager() || isWaiter()) {
            goToScanByBarCodesButton.setVisibility(View.VISIBLE);
        } else {
            goToScanByBarCodesButton.setVisibility(View.GONE);
        }

        updateShoppingCartSummary();
    }

    private void getProductList() {
        // The dialog is opened before the event check, so each exit below (missing event,
        // response, error) closes it itself.
        loaderDialog.openLoadingDialog("Cargando productos");
        if (currentEvent == null) {
            dialogFactory.createErrorAlert("Error", "No se encontró el evento actual, por favor lee el código QR del establecimiento nuevamente.");
            loaderDialog.closeLoadingDialog();
            return;
        }
        productViewModel.getProductList(currentEvent.getIdEvent(), new CallbackFactory.CallbackResponseObjectOrError<List<ProductEntity>>() {
            @Override
            public void onGetResponse(Boolean status, List<ProductEntity> newProductEntityList) {
                // With status false the list and both views keep their previous state; only the
                // loading dialog closes.
                if (status) {
                    productEntityList.clear();
                    productEntityList.addAll(newProductEntityList);

                    // An empty result swaps the list for the no-products text; any other result
                    // does the reverse.
                    if (newProductEntityList.isEmpty()) {
                        noProducts.setVisibility(View.VISIBLE);
                        productsListView.setVisibility(View.GONE);
                    } else {
                        noProducts.setVisibility(View.GONE);
                        productsListView.setVisibility(View.VISIBLE);
                    }

                    // A new adapter is built on each load with false as the last argument, where
                    // the barcode screen passes true.
                    var adapter = new ProductItemRowAdapter(ProductListActivity.this, productEntityList, ProductListActivity.this, false);
                    productsListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                loaderDialog.closeLoadingDialog();
            }

            @Override
            public void onError(String error) {
                loaderDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", error);
            }
        });
    }

    /**
     * Leaves currentEvent untouched when nothing is stored. Events stored without a currency
     * config get the default one, so later formatting has a config to use.
     */
    private void getEvent() {
        var newCurrentEventAsString = sharedPreferences.getString("currentEvent", null);
        var gson = new Gson();
        if (newCurrentEventAsString != null) {
            currentEvent = gson.fromJson(newCurrentEventAsString, new TypeToken<Event>() {
            }.getType());
            if (currentEvent != null) {
                if (currentEvent.getEventCurrencyConfig() == null) {
                    currentEvent.setEventCurrencyConfigByDefault();
                }
            }
        }
    }

    private boolean isEstablishmentManager() {
        var userRole = sharedPreferences.getString("userRole", null);
        // Exact role text, compared case-insensitively; for example "administrador de bar" also
        // matches.
        return userRole != null && userRole.equalsIgnoreCase("Administrador de Bar");
    }

    private boolean isWaiter() {
        var userRole = sharedPreferences.getString("userRole", null);
        return userRole != null && userRole.equalsIgnoreCase("Mesero");
    }

    private void updateShoppingCartTextViewSummary() {
        // Without a stored event there is no currency config to format with
        if (currentEvent == null) {
            return;
        }
        // Both totals come from the cart held in Globals, which other screens also change; the
        // promotional total gets its own view.
        var value = new BigDecimal(Globals.getShoppingCart().getTotalPoints(null));
        var pacValue = new BigDecimal(Globals.getShoppingCart().getTotalPromotionalPoints(null));
        summaryCartValue.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(value, currentEvent.getEventCurrencyConfig(), true));
        summaryCartPromotionalValue.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(pacValue, currentEvent.getEventCurrencyConfig(), true));
    }

    /**
     * Runs once from constructCurrentComponents and can also be reached through the adapter, which
     * holds this activity as its ShoppingCartEvents.
     */
    @Override
    public void updateShoppingCartSummary() {
        updateShoppingCartTextViewSummary();
    }
}
