/*
 * Binds each product in a list to a row showing its name, description, point price, promotional
 * price, stock label, image and the quantity already in the shared cart held by Globals. The
 * constructor reads the saved current event from SharedPreferences once through getEvent. When an
 * event is found, prices are formatted with its currency config; otherwise the plain numbers are
 * printed. The add and subtract buttons change the global cart through the two quantity handlers,
 * then ask the ShoppingCartEvents listener to refresh the summary and call notifyDataSetChanged so
 * visible rows reread their quantities from the cart. In barcode mode the buttons are hidden and
 * the rows are read-only.
 */
package com.qt.quickcardsterminalapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.events.ShoppingCartEvents;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

public class ProductItemRowAdapter extends BaseAdapter {

    private List<ProductEntity> products;

    private Activity activity;

    /**
     * Quantity label of the row that getView bound most recently; the quantity handlers write into
     * it, and the notifyDataSetChanged that follows each button press rebinds the visible rows
     * from the cart anyway.
     */
    private TextView productQuantity;

    private SharedPreferences sharedPreferences;

    private LinearLayout productQuantityLayout;

    private Event currentEvent;

    public ShoppingCartEvents shoppingCartEvents;

    /**
     * When true, every row hides both quantity buttons, so the cart can't be changed from this
     * list.
     */
    private Boolean isBarCodeActivity;

    public ProductItemRowAdapter(Activity activity, List<ProductEntity> products, ShoppingCartEvents shoppingCartEvents, Boolean isBarCodeActivity){
        this.products = products;
        this.activity = activity;
        this.shoppingCartEvents = shoppingCartEvents;
        this.sharedPreferences = activity.getSharedPreferences(Globals.getPrefs(), 0);
        this.isBarCodeActivity = isBarCodeActivity;
        // Must run after sharedPreferences is assigned, since getEvent reads from it; currentEvent
        // stays null when no valid event is saved.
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

        // Rows are recycled, so a convertView is reused as is and every widget below is rewritten
        // for the new position, leaving nothing from the previous product.
        if(view == null){
            LayoutInflater layoutInflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.adapter_product_row, null);
        }

        this.productQuantityLayout = view.findViewById(R.id.product_quantity_layout);

        TextView productName = view.findViewById(R.id.product_name);
        TextView productDescription = view.findViewById(R.id.product_description);
        TextView productPoints = view.findViewById(R.id.product_points);
        TextView productPromotionalPoints = view.findViewById(R.id.product_promotional_points);
        TextView productPromotionalTitle = view.findViewById(R.id.product_promotional_title);
        TextView productHasStock = view.findViewById(R.id.product_has_stock);
        ImageView productImage = view.findViewById(R.id.product_image);
        ImageButton subtractButton = view.findViewById(R.id.product_row_subtract_button);
        ImageButton addButton = view.findViewById(R.id.product_row_add_button);
        this.productQuantity = view.findViewById(R.id.product_quantity_text_view);

        ProductEntity product = this.products.get( position );

        productDescription.setText(product.getProductDescription());
        productName.setText(product.getProductName());

        // With a saved event, prices go through the event's currency formatter; without one, the
        // else branch prints the raw value with toString.
        if(this.currentEvent != null){

            // As in the fallback branch below, a null points value is treated as 0.
            productPoints.setText(
                    GeneralUtils.formatCurrencyFromCurrentCurrency(
                        new BigDecimal((product.getProductUnitPointsValue() != null) ? product.getProductUnitPointsValue().doubleValue() : 0d),
                        this.currentEvent.getEventCurrencyConfig(),
                        true
                    )
            );

            // The promotional price and its title are shown only for promotional products and
            // hidden explicitly otherwise, because a recycled row may still have them visible from
            // a promotional product.
            if(product.isProductIsPromotional()){
                productPromotionalPoints.setText(
                        GeneralUtils.formatCurrencyFromCurrentCurrency(
                            new BigDecimal((product.getProductUnitPromotionalPointsValue() != null) ? product.getProductUnitPromotionalPointsValue().doubleValue() : 0d),
                            this.currentEvent.getEventCurrencyConfig(),
                            true
                        )
                );
                productPromotionalPoints.setVisibility(View.VISIBLE);
                productPromotionalTitle.setVisibility(View.VISIBLE);

            } else {
                productPromotionalTitle.setVisibility(View.GONE);
                productPromotionalPoints.setVisibility(View.GONE);
            }

        } else {

            productPoints.setText((product.getProductUnitPointsValue() != null) ? product.getProductUnitPointsValue().toString() : "0");

            if(product.isProductIsPromotional()){
                productPromotionalPoints.setText((product.getProductUnitPromotionalPointsValue() != null) ? product.getProductUnitPromotionalPointsValue().toString() : "0");
                productPromotionalPoints.setVisibility(View.VISIBLE);
                productPromotionalTitle.setVisibility(View.VISIBLE);

            } else {
                productPromotionalTitle.setVisibility(View.GONE);
                productPromotionalPoints.setVisibility(View.GONE);
            }

        }

        // A non-empty local path is loaded from disk with Picasso; a null or empty path falls back
        // to the bundled logo drawable.
        if(product.getProductUrlLocalImage() != null && !product.getProductUrlLocalImage().isEmpty()) {
            File file = new File(product.getProductUrlLocalImage());

            Uri uri = Uri.fromFile(file);

            Picasso.get().load(uri).into(productImage);
        } else {
            productImage.setImageResource(R.drawable.quick_cards_logo);
        }


        // The quantity comes from the global cart rather than from the product list, so it
        // reflects changes made elsewhere; a product not in the cart shows 0.
        int currentQuantity =  ( Globals.getShoppingCart().getProductById(product.getIdProduct()) != null) ?
                Globals.getShoppingCart().getProductById(product.getIdProduct()).getQuantity() : 0;

        productQuantity.setText("" + currentQuantity );

        // The out-of-stock label is cleared for products with stock so that recycled rows lose it;
        // it does not stop the add button from working.
        if(!product.isHasStock()){
            productHasStock.setText("Sin Stock");
        } else {
            productHasStock.setText("");
        }

        if(this.isBarCodeActivity){
            subtractButton.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
        } else {

            // Order matters: the cart changes first, then the summary listener reads the updated
            // cart, then notifyDataSetChanged redraws the rows.
            subtractButton.setOnClickListener(view1 -> {
                handleSubtractProductQuantity(position);
                this.shoppingCartEvents.updateShoppingCartSummary();
                notifyDataSetChanged();
            });

            addButton.setOnClickListener(view1 -> {
                    handleAddProductQuantity(position );
                    this.shoppingCartEvents.updateShoppingCartSummary();
                    notifyDataSetChanged();
                }
            );
        }


        return view;
    }

    /**
     * Removes one unit of the product at position from the global cart only when it is already
     * there with a positive quantity, and does nothing otherwise; a null result from
     * subtractProduct is shown as 0.
     */
    public void handleSubtractProductQuantity(int position ){
        ProductEntity product = this.products.get( position );
        if(product != null){
            ProductEntity productOnCart = Globals.getShoppingCart().getProductById(product.getIdProduct());
            if(productOnCart != null && productOnCart.getQuantity() > 0){
                ProductEntity productOnCartUpdated = Globals.getShoppingCart().subtractProduct(productOnCart);
                if(productOnCartUpdated== null ){
                    this.productQuantity.setText("" + 0);
                } else {
                    this.productQuantity.setText("" + productOnCartUpdated.getQuantity());
                }
            }
        }
    }

    /**
     * Adds one unit. An existing cart entry is incremented through addProduct; otherwise
     * createNewProduct puts the product into the cart. In both cases the quantity of the returned
     * entry is written into the label.
     */
    public void handleAddProductQuantity(int position ){
        ProductEntity product = this.products.get(position);
        if(product != null){
            ProductEntity productOnCart = Globals.getShoppingCart().getProductById(product.getIdProduct());

            if(productOnCart!= null){
                ProductEntity productOnCartUpdated = Globals.getShoppingCart().addProduct(productOnCart);
                this.productQuantity.setText("" + productOnCartUpdated.getQuantity());
            } else {
                ProductEntity productOnCartUpdated = Globals.getShoppingCart().createNewProduct(product);
                this.productQuantity.setText("" + productOnCartUpdated.getQuantity());
            }
        }
    }

    /**
     * Sorts the backing list in place by cart quantity, highest first, with products not in the
     * cart counting as 0; for example, quantities 0, 3, 1 become 3, 1, 0. The caller must call
     * notifyDataSetChanged to redraw.
     */
    public void reorganizeProductsByQuantity(){

        this.products.sort((productA, productB) -> {
            ProductEntity productOnCartA = Globals.getShoppingCart().getProductById(productA.getIdProduct());
            ProductEntity productOnCartB = Globals.getShoppingCart().getProductById(productB.getIdProduct());

            int quantityA = (productOnCartA != null) ? productOnCartA.getQuantity(): 0;
            int quantityB = (productOnCartB != null) ? productOnCartB.getQuantity() : 0;

            // B is compared with A to get descending order; Integer.compare avoids the overflow
            // that subtracting the two quantities could cause.
            return Integer.compare(quantityB, quantityA);
        });
    }

    /**
     * Only empties the shared cart; the rows show the change on their next rebind.
     */
    public void handleClearShoppingCart(){
        Globals.getShoppingCart().clearShoppingCart();
    }

    /**
     * Restores the current event from the JSON saved under "currentEvent" using Gson, and fills in
     * a default currency config when the saved event has none, so the formatters always receive
     * one. It returns whether an event was loaded, but the constructor ignores the result.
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
