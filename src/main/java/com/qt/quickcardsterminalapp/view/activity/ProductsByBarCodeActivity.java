/*
 * Lets a barcode scanner add products from the current event to the shared cart. As in the product
 * list screen, the event comes from shared preferences and its products are loaded through
 * ProductViewModel into a ProductItemRowAdapter. A text field with input type 0 receives the
 * scanner's keys, and onKey acts when Enter goes down. It looks the code up with ProductViewModel,
 * finds that product's row in productEntityList by id, and has the adapter raise its quantity,
 * reorder the rows and refresh the cart summary. One fixed code clears the cart instead, and only
 * the bar manager role sees a button back to the full product list.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.adapter.ProductItemRowAdapter;
import com.qt.quickcardsterminalapp.databinding.ActivityProductsByBarCodeBinding;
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

public class ProductsByBarCodeActivity extends AppCompatActivity implements ShoppingCartEvents, View.OnKeyListener {

    private ActivityProductsByBarCodeBinding binding;
    private ProductViewModel productViewModel;
    private LoadingDialog loaderDialog;
    private DialogFactory dialogFactory;
    private List<ProductEntity> productEntityList;
    private SharedPreferences sharedPreferences;
    private ListView productsListView;
    private Event currentEvent;
    private TextView noProducts;
    private TextView summaryCartValue;
    private EditText productBarCodeEditText;
    /**
     * Null until the first successful product load; onKey reads it after every scan.
     */
    private ProductItemRowAdapter productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_by_bar_code);
        binding = ActivityProductsByBarCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        constructCurrentComponents();
    }

    private void constructCurrentComponents() {
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        noProducts = binding.productsByBarCodeNoProductsTextView;

        productBarCodeEditText = binding.productsByBarCodeBarCodeContentEditText;
        // Input type 0 (TYPE_NULL) keeps the soft keyboard closed while key events still reach the
        // listener below, and the field gets focus so scans land in it at once.
        productBarCodeEditText.setInputType(0);
        productBarCodeEditText.requestFocus();
        productBarCodeEditText.setOnKeyListener(this);

        var goToShoppingCartButton = binding.productsByBarCodeSummaryShoppingCartButton;
        goToShoppingCartButton.setOnClickListener(view -> {
            startActivity(new Intent(this, ShoppingCartActivity.class));
        });

        var productsByBarCodeSummaryGoBackButton = binding.productsByBarCodeSummaryGoBackButton;
        productsByBarCodeSummaryGoBackButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, ProductListActivity.class);
            // CLEAR_TOP removes any activities above an existing ProductListActivity in the task,
            // and finish() closes this screen in any case.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });

        loaderDialog = new LoadingDialog(this);
        dialogFactory = new DialogFactory(this);
        productEntityList = new ArrayList<>();
        productsListView = binding.productsByBarCodeListView;
        sharedPreferences = getSharedPreferences(Globals.getPrefs(), 0);
        summaryCartValue = binding.productsByBarCodeSummaryValueTextView;
        // Must precede getProductList and updateShoppingCartSummary, both of which need
        // currentEvent.
        getEvent();
        getProductList();

        // Only the manager role sees the back button; waiters, who can open this screen from the
        // product list, get no back button here.
        if (isEstablishmentManager()) {
            productsByBarCodeSummaryGoBackButton.setVisibility(View.VISIBLE);
        } else {
            productsByBarCodeSummaryGoBackButton.setVisibility(View.GONE);
        }
        updateShoppingCartSummary();
    }

    private void getProductList() {
        // As in the list screen, the dialog is opened before the event check, so each exit path
        // closes it.
        loaderDialog.openLoadingDialog("Cargando productos");
        if (currentEvent == null) {
            dialogFactory.createErrorAlert("Error", "No se encontró el evento actual, por favor lee el código QR del establecimiento nuevamente.");
            loaderDialog.closeLoadingDialog();
            return;
        }
        productViewModel.getProductList(currentEvent.getIdEvent(), new CallbackFactory.CallbackResponseObjectOrError<List<ProductEntity>>() {
            @Override
            public void onGetResponse(Boolean status, List<ProductEntity> newProductEntityList) {
                if (status) {
                    productEntityList.clear();
                    productEntityList.addAll(newProductEntityList);

                    if (newProductEntityList.isEmpty()) {
                        noProducts.setVisibility(View.VISIBLE);
                        productsListView.setVisibility(View.GONE);
                    } else {
                        noProducts.setVisibility(View.GONE);
                        productsListView.setVisibility(View.VISIBLE);
                    }

                    // The adapter is kept in a field because onKey later adds quantities and
                    // reorders rows through it.
                    productAdapter = new ProductItemRowAdapter(ProductsByBarCodeActivity.this, productEntityList, ProductsByBarCodeActivity.this, true);
                    productsListView.setAdapter(productAdapter);
                    // Rows are reordered by quantity before the refresh, so the first draw already
                    // shows the sorted order.
                    productAdapter.reorganizeProductsByQuantity();
                    productAdapter.notifyDataSetChanged();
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
     * Returns true only when a non-null event was parsed; in that case a missing currency config
     * is replaced with the default.
     */
    private boolean getEvent() {
        var newCurrentEventAsString = sharedPreferences.getString("currentEvent", null);
        var gson = new Gson();
        if (newCurrentEventAsString != null) {
            currentEvent = gson.fromJson(newCurrentEventAsString, new TypeToken<Event>() {
            }.getType());
            if (currentEvent != null) {
                if (currentEvent.getEventCurrencyConfig() == null) {
                    currentEvent.setEventCurrencyConfigByDefault();
                }
                return true;
            }
        }
        return false;
    }

    private boolean isEstablishmentManager() {
        var userRole = sharedPreferences.getString("userRole", null);
        return userRole != null && userRole.equalsIgnoreCase("Administrador de Bar");
    }

    /**
     * Only the regular total is shown here; this screen has no promotional total view.
     */
    private void updateShoppingCartTextViewSummary() {
        // Without a stored event there is no currency config to format with
        if (currentEvent == null) {
            return;
        }
        var value = new BigDecimal(Globals.getShoppingCart().getTotalPoints(null));
        summaryCartValue.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(value, currentEvent.getEventCurrencyConfig(), true));
    }

    @Override
    public void updateShoppingCartSummary() {
        updateShoppingCartTextViewSummary();
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only Enter on key-down starts a lookup and consumes the key; every other key returns
        // false so it is typed into the field as usual.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            loaderDialog.openLoadingDialog("Leyendo código de barras");
            try {
                var barCode = productBarCodeEditText.getText().toString();

                // An empty field, such as a bare Enter, gets an error and no lookup.
                if (barCode.isEmpty()) {
                    loaderDialog.closeLoadingDialog();
                    dialogFactory.createErrorAlert("Error", "El código de barras no puede estar vacío");
                    return true;
                }

                // This fixed code clears the whole cart instead of looking up a product. The
                // summary refresh goes through the adapter's ShoppingCartEvents, which is this
                // activity.
                if (barCode.equalsIgnoreCase("1001010101")) {
                    productAdapter.handleClearShoppingCart();
                    productAdapter.shoppingCartEvents.updateShoppingCartSummary();
                    productAdapter.notifyDataSetChanged();
                    productBarCodeEditText.setText("");
                    // Focus is asked for 100 ms later through a Handler, so the field is ready
                    // again for the next scan.
                    new Handler().postDelayed(() -> productBarCodeEditText.requestFocus(), 100);
                    loaderDialog.closeLoadingDialog();
                    dialogFactory.createSuccessAlert("Carrito de compras limpiado", "Se eliminaron todos los productos del carrito de compras", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogFactory.alertDialog.hide();
                        }
                    });
                    return true;
                }

                // The field text is read again here; it is the same text as barCode, since nothing
                // has cleared it yet.
                productViewModel.getProductByBarcode(productBarCodeEditText.getText().toString(), new CallbackFactory.CallbackResponseObjectOrError<ProductEntity>() {
                    @Override
                    public void onGetResponse(Boolean status, ProductEntity productEntity) {
                        loaderDialog.closeLoadingDialog();
                        if (status && productAdapter != null) {

                            // Linear search by product id; it stays -1 when the scanned product is
                            // not in the loaded list. Example: loaded ids 7, 12, 30 and a scanned
                            // id 12 give position 1.
                            var getProductPosition = -1;
                            for (int i = 0; i < productEntityList.size(); i++) {
                                if (productEntityList.get(i).getIdProduct().equals(productEntity.getIdProduct())) {
                                    getProductPosition = i;
                                    break;
                                }
                            }

                            productAdapter.handleAddProductQuantity(getProductPosition);
                            // The adapter reorders first and the view refreshes last, so the
                            // changed row and the new total show in one pass.
                            productAdapter.reorganizeProductsByQuantity();
                            productAdapter.shoppingCartEvents.updateShoppingCartSummary();
                            productAdapter.notifyDataSetChanged();
                        } else if (!status) {
                            dialogFactory.createErrorAlert("Error", "No se encontró el producto con el código de barras ingresado");
                        }
                        productBarCodeEditText.setText("");
                        new Handler().postDelayed(() -> productBarCodeEditText.requestFocus(), 100);
                    }

                    @Override
                    public void onError(String error) {
                        loaderDialog.closeLoadingDialog();
                        productBarCodeEditText.setText("");
                        new Handler().postDelayed(() -> {
                            // On error the focus is dropped and then taken again after the delay.
                            productBarCodeEditText.clearFocus();
                            productBarCodeEditText.requestFocus();
                        }, 100);
                        dialogFactory.createErrorAlert("Error", error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                loaderDialog.closeLoadingDialog();
            }
            return true;
        }
        return false;
    }
}
