/*
 * Lists the products of one order, with each row showing the name, description, image, ordered
 * quantity and line total. Quantities come from the ProductOrderEntity list, matched to each
 * product by its product foreign key. The total uses the promotional unit price only when the
 * order was paid with the promotion and the product is promotional. The constructor loads the
 * saved current event from SharedPreferences so that totals can be formatted with its currency
 * config.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.local.IntermediateTable.ProductOrderEntity;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

public class ProductOrderItemRowAdapter extends BaseAdapter {

    private List<ProductEntity> products;

    private List<ProductOrderEntity> productOrderEntities;

    private Activity activity;

    private SharedPreferences sharedPreferences;

    private Event currentEvent;

    /**
     * Set by the caller for the whole order; combined with each product's promotional flag, it
     * selects which unit price gets multiplied.
     */
    private boolean orderWasPayedWithPromotion;

    public ProductOrderItemRowAdapter(Activity activity, boolean orderWasPayedWithPromotion, List<ProductEntity> products, List<ProductOrderEntity> productOrderEntities){
        this.orderWasPayedWithPromotion = orderWasPayedWithPromotion;
        this.products = products;
        this.productOrderEntities = productOrderEntities;
        this.activity = activity;
        this.sharedPreferences = activity.getSharedPreferences(Globals.getPrefs(), 0);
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

        if(view == null){
            LayoutInflater layoutInflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.adapter_product_order_row, null);
        }

        TextView productOrderName = view.findViewById(R.id.product_order_name_text_view);
        TextView productOrderDescription = view.findViewById(R.id.product_order_description_text_view);
        TextView productOrderTotal = view.findViewById(R.id.product_order_total_text_view);
        ImageView productOrderImage = view.findViewById(R.id.product_order_image);
        TextView productOrderUnitCant = view.findViewById(R.id.product_order_unit_cant_text_view);

        ProductEntity product = this.products.get( position );

        productOrderDescription.setText(product.getProductDescription());
        productOrderName.setText(product.getProductName());

        // A linear search is done for each bound row; when no entry matches, the quantity label is
        // left untouched.
        ProductOrderEntity productOrderEntity = findProductOrderEntityByIdProduct(product.getIdProduct());

        if(productOrderEntity != null) {

            productOrderUnitCant.setText("" + productOrderEntity.getProductOrderQuantity());

            if(this.currentEvent != null) {

                // Despite its name, this holds the line total, which is the unit price times the
                // ordered quantity; for example, 2.5 points times 3 units gives 7.5.
                double priceByUnit;

                if (this.orderWasPayedWithPromotion && product.isProductIsPromotional()) {
                    priceByUnit = product.getProductUnitPromotionalPointsValue() * productOrderEntity.getProductOrderQuantity();
                } else {
                    priceByUnit = product.getProductUnitPointsValue() * productOrderEntity.getProductOrderQuantity();
                }

                productOrderTotal.setText(
                        GeneralUtils.formatCurrencyFromCurrentCurrency(
                                new BigDecimal(priceByUnit),
                                this.currentEvent.getEventCurrencyConfig(),
                                true
                        )
                );

            }

        } else {
            // With no matching order entry there is no quantity, so the label shows the chosen
            // unit price itself, unformatted.
            if(this.orderWasPayedWithPromotion && product.isProductIsPromotional()){
                productOrderTotal.setText( "" + product.getProductUnitPromotionalPointsValue()  );
            } else {
                productOrderTotal.setText( "" + product.getProductUnitPointsValue()  );
            }
        }

        if(product.getProductUrlLocalImage() != null && !product.getProductUrlLocalImage().isEmpty()) {
            File file = new File(product.getProductUrlLocalImage());

            Uri uri = Uri.fromFile(file);
            Picasso.get().load(uri).into(productOrderImage);
        } else {
            productOrderImage.setImageResource(R.drawable.quick_cards_logo);
        }

        return view;
    }

    /**
     * Returns the first order entry whose product foreign key equals idProduct, or null when none
     * matches or the list is empty.
     */
    private ProductOrderEntity findProductOrderEntityByIdProduct(int idProduct) {
        for (ProductOrderEntity productOrderEntity: this.productOrderEntities ) {
            if(productOrderEntity.getFkProductProductOrder() == idProduct){
                return productOrderEntity;
            }
        }
        return null;
    }


    /**
     * Reads the "currentEvent" JSON from SharedPreferences, parses it with Gson and fills in a
     * default currency config when it is missing; the boolean result is not used by the
     * constructor.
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
