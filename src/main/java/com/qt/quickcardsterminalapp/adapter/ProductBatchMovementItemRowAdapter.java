/*
 * Shows one row per warehouse movement: the product name, the movement quantity and the product's
 * image. The image comes from a local file path found by looking up the product by id through the
 * product DAO, with the app logo used when no path is available. Each getView call performs that
 * lookup for its row. Movements without a product warehouse or product leave the row untouched.
 */
package com.qt.quickcardsterminalapp.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.model.general.print_objects.WarehouseMovement;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.util.Globals;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

/**
 * Item Row Adapter
 */
public class ProductBatchMovementItemRowAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Owned by the caller; getCount and getView read it directly, so position n is the n-th
     * movement.
     */
    private List<WarehouseMovement> warehouseMovements;
    private SharedPreferences sharedPreferences;

    public ProductBatchMovementItemRowAdapter(Activity activity, List<WarehouseMovement> warehouseMovements) {
        this.warehouseMovements = warehouseMovements;
        this.activity = activity;
        sharedPreferences =  activity.getSharedPreferences(Globals.getPrefs(), MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return warehouseMovements.size();
    }

    @Override
    public Object getItem(int position) {
        return warehouseMovements.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater)activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        if(convertView == null)
            convertView = layoutInflater.inflate(R.layout.adapter_product_batch_movement_row,null);

        //View
        TextView orderItemNameTextView = convertView.findViewById(R.id.product_batch_movement_name_text_view);
        TextView orderItemTotalTextView = convertView.findViewById(R.id.product_batch_movement_total_text_view);
        ImageView orderItemImageView = convertView.findViewById(R.id.product_batch_movement_image);

        WarehouseMovement orderItemMovement = warehouseMovements.get(position);

        // If either link is missing, nothing is set, so a recycled view keeps the previous row's
        // name, quantity and image.
        if(orderItemMovement.getProductWarehouse() != null && orderItemMovement.getProductWarehouse().getProduct() != null) {
            //Extract
            orderItemNameTextView.setText(orderItemMovement.getProductWarehouse().getProduct().getProductName());
            // String.valueOf turns the quantity into text, so setText does not treat it as a
            // resource id.
            orderItemTotalTextView.setText(String.valueOf(orderItemMovement.getWarehouseMovementQuantity()));
            // Any exception from the lookup or the image load is only logged. The name and
            // quantity set above stay, but the image may still be the one from a recycled row.
            try {
                ProductEntity orderProductEntity = findProductOrderEntityByIdProduct(orderItemMovement.getProductWarehouse().getProduct().getIdProduct());
                //Imagen
                if (orderProductEntity != null && orderProductEntity.getProductUrlLocalImage() != null && !orderProductEntity.getProductUrlLocalImage().isEmpty()) {
                    // The local path is turned into a file Uri so that Picasso can load it into
                    // the row's ImageView.
                    Uri myUri = Uri.fromFile(new File(orderProductEntity.getProductUrlLocalImage()));
                    Picasso.get().load(myUri).into(orderItemImageView);
                } else {
                    orderItemImageView.setImageResource(R.drawable.quick_cards_logo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return convertView;
    }

    /**
     * Returns null both when no product has this id and when the DAO call throws, so callers
     * cannot tell the two cases apart; the exception is only printed.
     */
    private ProductEntity findProductOrderEntityByIdProduct(int idProduct) {
        ProductEntity productEntity = null;
        try {
            productEntity = Globals.getProductDao().getProductById(idProduct);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (productEntity != null) {
           return productEntity;
        } else {
            return null;
        }
    }



}
