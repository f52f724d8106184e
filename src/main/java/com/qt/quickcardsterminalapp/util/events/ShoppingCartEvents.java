/*
 * Callback contract for asking a listener to refresh its shopping cart summary.
 */
package com.qt.quickcardsterminalapp.util.events;

public interface ShoppingCartEvents {
    void updateShoppingCartSummary();
}
