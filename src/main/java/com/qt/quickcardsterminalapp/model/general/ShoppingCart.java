/*
 * Keeps the products a user has picked, one ProductEntity per product id carrying its own
 * quantity, together with a text summary of that list. addProduct, createNewProduct and
 * subtractProduct change quantities or list membership and then rebuild the summary, so the
 * summary matches the list only after one of those calls. The total methods sum a per-unit value
 * times quantity over every entry, some choosing promotional values per entry, and round to a
 * requested number of decimals.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.qt.quickcardsterminalapp.model.local.ProductEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShoppingCart {

    /**
     * Summary text rebuilt from scratch after each add or subtract; the setter can overwrite it
     * with any text until the next rebuild.
     */
    private String shoppingCartObservations = "";
    private List<ProductEntity> selectedProducts = new ArrayList<>();

    public ShoppingCart() {
        this.shoppingCartObservations = "";
    }

    /**
     * Concatenates quantity, name and a trailing separator for each entry in list order, so Water
     * x2 then Juice x1 give "2 - Water; 1 - Juice; ", and an empty list gives an empty string.
     */
    private void updateShoppingCartObservations() {

        shoppingCartObservations = "";
        int selectedProductsSize = selectedProducts.size();
        for (int counter = 0; counter < selectedProductsSize; counter++) {
            ProductEntity product = selectedProducts.get(counter);
            shoppingCartObservations += product.getQuantity() + " - " + product.getProductName() + "; ";
        }

    }

    /**
     * Returns the internal list itself, so changes made by a caller alter the cart without
     * refreshing the summary.
     */
    public List<ProductEntity> getSelectedProducts() {
        return selectedProducts;
    }

    public void setSelectedProducts(List<ProductEntity> selectedProducts) {
        this.selectedProducts = selectedProducts;
    }

    public String getShoppingCartObservations() {
        return shoppingCartObservations;
    }

    public void setShoppingCartObservations(String shoppingCartObservations) {
        this.shoppingCartObservations = shoppingCartObservations;
    }

    public void clearShoppingCart() {
        selectedProducts.clear();
    }

    /**
     * Linear search returning the first entry with that id, or null when none matches.
     */
    public ProductEntity getProductById(int productId) {

        for (ProductEntity product : selectedProducts) {
            if (product.getIdProduct() == productId) {
                return product;
            }
        }

        return null;
    }

    /**
     * Removes only the first match; leaving the loop right after remove keeps the for-each
     * iterator from advancing over a modified ArrayList, which would throw
     * ConcurrentModificationException.
     */
    public void removeProductById(int productId) {

        for (ProductEntity product : selectedProducts) {
            if (product.getIdProduct() == productId) {
                selectedProducts.remove(product);
                break;
            }
        }

    }

    /**
     * Merges by id: if the cart already holds that id, the stored entry gets one more unit and is
     * returned, and newProduct is not kept; otherwise newProduct itself becomes the entry, so
     * adding id 7 twice leaves one entry with quantity 2.
     */
    public ProductEntity addProduct(ProductEntity newProduct) {

        ProductEntity existingProduct = getProductById(newProduct.getIdProduct());

        if (existingProduct != null) {
            //We add one more.
            existingProduct.setQuantity(existingProduct.getQuantity() + 1);
            updateShoppingCartObservations();
            return existingProduct;
        } else {
            //Product does not exist, we create it.
            return createNewProduct(newProduct);
        }

    }

    /**
     * Forces quantity to 1 on the passed object and appends it without a duplicate check, so
     * calling this directly for an id already in the cart gives two entries for that id.
     */
    public ProductEntity createNewProduct(ProductEntity newProduct) {
        newProduct.setQuantity(1);
        selectedProducts.add(newProduct);
        updateShoppingCartObservations();
        return newProduct;
    }

    /**
     * Takes one unit off the entry whose id equals newProduct's, compared with Objects.equals so
     * null ids do not throw. Quantity 3 becomes 2 and that entry is returned; quantity 1 or less
     * removes the entry and returns null, as does an id not in the cart; the break after remove
     * stops the iterator from advancing over the modified list.
     */
    public ProductEntity subtractProduct(ProductEntity newProduct) {


        for (ProductEntity product : selectedProducts) {

            if (!Objects.equals(product.getIdProduct(), newProduct.getIdProduct())) {
                continue;
            }

            if (product.getQuantity() > 1) {
                //We subtract one unit
                product.setQuantity(product.getQuantity() - 1);
                updateShoppingCartObservations();
                return product;
            } else {
                //We remove it
                selectedProducts.remove(product);
                updateShoppingCartObservations();
                break;
            }

        }

        return null;
    }

    /**
     * Counts units, not entries: quantities 2 and 1 give 3, and an empty cart gives 0.
     */
    public int getProductQuantity() {

        int quantity = 0;

        for (ProductEntity product : selectedProducts) {
            quantity += product.getQuantity();
        }

        return quantity;
    }


    /**
     * Sums system commission times quantity; a positive decimalQuantity rounds half up at that
     * many decimals, so 1.23456 with 2 becomes Math.round(123.456) / 100 = 1.23, while null or 0
     * returns the unrounded sum.
     */
    public double getTotalSystemCommission(Integer decimalQuantity) {
        double amount = 0.0;

        for (ProductEntity product : selectedProducts) {
            amount += product.getProductSystemCommissionValue() * product.getQuantity();
        }

        //Adjustment to decimal quantity
        if (decimalQuantity != null && decimalQuantity > 0) {
            double exponent = Math.pow(10, decimalQuantity);
            amount = Math.round(amount * exponent) / exponent;
        }

        return amount;
    }

    /**
     * Same as the system total but with the regular waiter commission values, under the same
     * rounding rule.
     */
    public double getTotalWaiterCommission(Integer decimalQuantity) {
        double amount = 0.0;

        for (ProductEntity product : selectedProducts) {
            amount += product.getProductWaiterCommissionValue() * product.getQuantity();
        }

        //Adjustment to decimal quantity
        if (decimalQuantity != null && decimalQuantity > 0) {
            double exponent = Math.pow(10, decimalQuantity);
            amount = Math.round(amount * exponent) / exponent;
        }

        return amount;
    }


    /**
     * For each entry, uses the promotional waiter commission when its promotional flag is set and
     * the regular one otherwise, so a promotional entry at 0.5 x2 plus a regular one at 1.0 x1
     * gives 2.0.
     */
    public double getTotalPromotionalWaiterCommission(Integer decimalQuantity) {
        double amount = 0.0;

        for (ProductEntity product : selectedProducts) {
            amount += product.isProductIsPromotional() ? product.getProductWaiterPromotionalCommissionValue() * product.getQuantity() : product.getProductWaiterCommissionValue() * product.getQuantity();
        }

        //Adjustment to decimal quantity
        if (decimalQuantity != null && decimalQuantity > 0) {
            double exponent = Math.pow(10, decimalQuantity);
            amount = Math.round(amount * exponent) / exponent;
        }

        return amount;
    }

    /**
     * System-commission counterpart of the promotional waiter total, with the same per-entry
     * choice and rounding.
     */
    public double getTotalPromotionalSystemCommission(Integer decimalQuantity) {
        double amount = 0.0;

        for (ProductEntity product : selectedProducts) {
            amount += product.isProductIsPromotional() ? product.getProductSystemPromotionalCommissionValue() * product.getQuantity() : product.getProductSystemCommissionValue() * product.getQuantity();
        }

        //Adjustment to decimal quantity
        if (decimalQuantity != null && decimalQuantity > 0) {
            double exponent = Math.pow(10, decimalQuantity);
            amount = Math.round(amount * exponent) / exponent;
        }

        return amount;
    }

    /**
     * Regular unit points times quantity summed over all entries, then rounded like the commission
     * totals.
     */
    public double getTotalPoints(Integer decimalQuantity) {
        double points = 0.0;

        for (ProductEntity product : selectedProducts) {
            points += product.getProductUnitPointsValue() * product.getQuantity();
        }

        //Adjustment to decimal quantity
        if (decimalQuantity != null && decimalQuantity > 0) {
            double exponent = Math.pow(10, decimalQuantity);
            points = Math.round(points * exponent) / exponent;
        }

        return points;
    }

    /**
     * Like getTotalPoints, except that an entry flagged promotional contributes its promotional
     * unit points instead of its regular ones.
     */
    public double getTotalPromotionalPoints(Integer decimalQuantity) {
        double points = 0.0;

        for (ProductEntity product : selectedProducts) {
            points += product.isProductIsPromotional() ? product.getProductUnitPromotionalPointsValue() * product.getQuantity() : product.getProductUnitPointsValue() * product.getQuantity();
        }

        //Adjustment to decimal quantity
        if (decimalQuantity != null && decimalQuantity > 0) {
            double exponent = Math.pow(10, decimalQuantity);
            points = Math.round(points * exponent) / exponent;
        }

        return points;
    }
}
