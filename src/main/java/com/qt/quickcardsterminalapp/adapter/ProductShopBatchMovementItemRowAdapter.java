/*
 * Edits the quantities of a product transfer: each row shows a product name, its local image found
 * through the product DAO, and a quantity that can be typed or stepped with add and subtract
 * buttons. All quantities live in the products map of transferRequestBody, keyed by the product id
 * as a string. The caller owns that body and reads it when sending the request. Typed values reach
 * the map through a per-row TextWatcher. Button presses change the map through the handlers, write
 * the new value back into the field and rebind the list. Button additions stop at the product's
 * warehouse quantity.
 */
package com.qt.quickcardsterminalapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.model.general.print_objects.ProductToSendRequestMovement;
import com.qt.quickcardsterminalapp.model.general.print_objects.TransferRequestBody;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.util.Globals;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductShopBatchMovementItemRowAdapter extends BaseAdapter {

    private List<ProductToSendRequestMovement> products;

    private Activity activity;

    private TextView productQuantity;

    private SharedPreferences sharedPreferences;

    /**
     * Shared with the caller; its products map may be null until the first add button press
     * creates it.
     */
    public TransferRequestBody transferRequestBody;


    public ProductShopBatchMovementItemRowAdapter(Activity activity, List<ProductToSendRequestMovement> products, TransferRequestBody transferRequestBody){
        this.products = products;
        this.activity = activity;
        this.transferRequestBody = transferRequestBody;
        this.sharedPreferences = activity.getSharedPreferences(Globals.getPrefs(), 0);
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
    public View getView(final int currentPosition, View convertView, ViewGroup parent) {
        View view = convertView;

        if(view == null){
            LayoutInflater layoutInflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.adapter_product_shop_batch_movement_row, null);
        }

        EditText productQuantityEditText = view.findViewById(R.id.product_shop_batch_movement_quantity_edit_text);
        TextView productName = view.findViewById(R.id.product_shop_batch_movement_name);
        ImageView productImage = view.findViewById(R.id.product_shop_batch_movement_image);
        ImageButton subtractButton = view.findViewById(R.id.product_shop_batch_movement_row_subtract_button);
        ImageButton addButton = view.findViewById(R.id.product_shop_batch_movement_row_add_button);

        ProductToSendRequestMovement product = this.products.get(currentPosition);

        // The watcher from the row's previous binding is kept as a view tag keyed by the EditText
        // id. Removing it before setText stops it from storing this product's quantity under the
        // previous product's id.
        final TextWatcher oldTextWatcher = (TextWatcher) productQuantityEditText.getTag(R.id.product_shop_batch_movement_quantity_edit_text);

        if (oldTextWatcher != null) {
            productQuantityEditText.removeTextChangedListener(oldTextWatcher);
        }

        if(product != null) {

            productName.setText(product.getProductName());

            // The image lookup goes through the database; any exception is printed and the image
            // view is left unchanged.
            try {
                ProductEntity productEntity = findProductOrderEntityByIdProduct(product.getIdProduct());

                if (productEntity != null && productEntity.getProductUrlLocalImage() != null && !productEntity.getProductUrlLocalImage().isEmpty()) {
                    File file = new File(productEntity.getProductUrlLocalImage());
                    Uri uri = Uri.fromFile(file);
                    Picasso.get().load(uri).into(productImage);
                } else {
                    productImage.setImageResource(R.drawable.quick_cards_logo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The field starts from the map value, and shows 0 when the map or the entry is
            // missing.
            Integer integerP  = (this.transferRequestBody.getProducts() != null) ? this.transferRequestBody.getProducts().get(String.valueOf(product.getIdProduct())) : null;

            int initialQuantity = (integerP != null) ? integerP : 0;

            productQuantityEditText.setText(String.valueOf(initialQuantity));
            // Moves the cursor to the end so typing continues after the current digits.
            productQuantityEditText.setSelection(productQuantityEditText.getText().length());

            TextWatcher textWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // No se necesita implementar en este caso
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // No se necesita implementar en este caso
                }


                // Runs after every edit, including the setText calls made by the buttons. Text
                // that does not parse, such as an empty field, is stored as 0. Typed values are
                // not checked against warehouse stock. Nothing is stored while the map is still
                // null.
                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    int intValue = 0;

                    try {
                        intValue = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        // Si el valor no es un número válido se guarda 0
                    }

                    ProductToSendRequestMovement productI = products.get(currentPosition);

                    if (transferRequestBody.getProducts() != null) {
                        transferRequestBody.getProducts().put(String.valueOf(productI.getIdProduct()), intValue);
                    }
                }
            };

            productQuantityEditText.addTextChangedListener(textWatcher);
            // Stored so that the next bind of this recycled view can find and remove this watcher.
            productQuantityEditText.setTag(R.id.product_shop_batch_movement_quantity_edit_text, textWatcher);

            // After the handler runs, the map value is read back into the field; that setText
            // fires the watcher, which stores the same value again. notifyDataSetChanged then
            // rebinds the rows.
            subtractButton.setOnClickListener(view1 -> {
                handleSubtractProductQuantity(currentPosition);
                Integer updatedQuantity =  (this.transferRequestBody.getProducts() != null) ? this.transferRequestBody.getProducts().get(String.valueOf(product.getIdProduct())) : null;
                int updatedQuantityInt = (updatedQuantity != null) ? updatedQuantity : 0;
                productQuantityEditText.setText(String.valueOf(updatedQuantityInt));
                notifyDataSetChanged();

            });

            addButton.setOnClickListener(view1 -> {
                handleAddProductQuantity(currentPosition );

                Integer updatedQuantity =  (this.transferRequestBody.getProducts() != null) ? this.transferRequestBody.getProducts().get(String.valueOf(product.getIdProduct())) : null;
                int updatedQuantityInt = (updatedQuantity != null) ? updatedQuantity : 0;
                productQuantityEditText.setText(String.valueOf(updatedQuantityInt));
                notifyDataSetChanged();
            }
            );
        }

        return view;
    }

    /**
     * Decrements by one only when an entry exists and is above 0, so quantities never go negative;
     * an entry of 1 becomes 0 and its key stays in the map.
     */
    public void handleSubtractProductQuantity(int position ){
        ProductToSendRequestMovement product = this.products.get( position );
        if(product != null){
            if (this.transferRequestBody.getProducts() != null) {

                Integer productMovementQuantity = this.transferRequestBody.getProducts().get(String.valueOf(product.getIdProduct()));

                if (productMovementQuantity != null &&  productMovementQuantity > 0) {
                    int newQuantity = productMovementQuantity - 1;
                    this.transferRequestBody.getProducts().put(String.valueOf(product.getIdProduct()), newQuantity);
                }
            }
        }
    }

    /**
     * Warehouse stock counts as 0 without warehouse data. With stock 5, an entry of 4 becomes 5,
     * while an entry of 5 triggers the limit toast. A missing entry is set to 1 without checking
     * stock, and a null map is replaced by a new map holding only this product at 1.
     */
    public void handleAddProductQuantity(int position ){
        ProductToSendRequestMovement product = this.products.get(position);
        if(product != null){

            int quantityOnTheWarehouse = 0;

            if(product.getProductWarehouse() != null ){
                quantityOnTheWarehouse = product.getProductWarehouse().getProductWarehouseProductQuantity();
            }

            if (this.transferRequestBody.getProducts() != null) {

                Integer productMovementQuantity = this.transferRequestBody.getProducts().get(String.valueOf(product.getIdProduct()));

                if (productMovementQuantity != null && productMovementQuantity < quantityOnTheWarehouse) {
                    //Obtengo la cantidad del movimiento existente sumo 1
                    int newQuantity = productMovementQuantity + 1;
                    this.transferRequestBody.getProducts().put(String.valueOf(product.getIdProduct()), newQuantity);

                } else if(productMovementQuantity == null) {
                    this.transferRequestBody.getProducts().put(String.valueOf(product.getIdProduct()), 1);

                } else {
                    Toast.makeText(this.activity, "No puedes a\u00f1adir m\u00e1s productos debido a que llegaste al l\u00edmite de stock de este producto en la bodega ", Toast.LENGTH_LONG).show();
                }

            } else {
                // Mapa modificable: luego se le agregan más productos
                this.transferRequestBody.setProducts(new HashMap<>(Map.of(String.valueOf(product.getIdProduct()), 1)));
            }
        }
    }

    /**
     * Looks the product up through the DAO held by Globals; returns null when it is absent or the
     * lookup throws.
     */
    private ProductEntity findProductOrderEntityByIdProduct(int idProduct) {

        try{

            ProductEntity productEntity = Globals.getProductDao().getProductById(idProduct);
            if(productEntity != null){
                return productEntity;
            } else {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
