/*
 * Declares Room access to a link table that ties products to orders through two pairs of foreign
 * keys. One pair is int-keyed regular order and product ids. The other pair ends in _off and uses
 * a String order id. Besides single-row writes and a full wipe, it offers lookups by each key and
 * a per-event product quantity report.
 */
package com.qt.quickcardsterminalapp.model.dao.IntermediateTable;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.qt.quickcardsterminalapp.model.general.report_objects.ProductReportObject;
import com.qt.quickcardsterminalapp.model.local.IntermediateTable.ProductOrderEntity;

import java.util.List;

@Dao
public interface ProductOrderDao {

    @Insert
    void insertProductOrder(ProductOrderEntity productOrder);

    @Delete
    void deleteProductOrder(ProductOrderEntity productOrder);

    @Update
    void updateProductOrder(ProductOrderEntity productOrder);

    /**
     * The return type is a single entity, so if several rows share the product only one comes
     * back, and no match yields null.
     */
    @Query("SELECT * FROM ProductOrderEntity WHERE fk_product_product_order = :idProduct")
    ProductOrderEntity getProductOrderByIdProduct(int idProduct);

    @Query("SELECT * FROM ProductOrderEntity WHERE fk_order_product_order = :idOrder")
    ProductOrderEntity getProductOrderByIdOrder(int idOrder);

    @Query("SELECT * FROM ProductOrderEntity WHERE fk_product_product_order = :idProduct AND fk_order_product_order = :idOrder")
    ProductOrderEntity getProductOrderByIdOrderAndIdProduct(int idOrder, int idProduct);

    /**
     * Same query as getProductOrderByOnlyIdOrderOff; it returns every matching row, and an
     * unmatched id yields an empty list.
     */
    @Query("SELECT * FROM ProductOrderEntity WHERE fk_order_product_order_off = :idOrderOff")
    List<ProductOrderEntity> getProductOrderByIdOrderOff(String idOrderOff);

    @Query("SELECT * FROM ProductOrderEntity WHERE fk_order_product_order_off = :idOrderOff AND fk_product_product_order_off = :idProduct")
    ProductOrderEntity getProductOrderByIdOrderOffAndIdProduct(String idOrderOff, int idProduct);

    @Query("SELECT * FROM ProductOrderEntity WHERE fk_order_product_order_off = :idOrderOff")
    List<ProductOrderEntity> getProductOrderByOnlyIdOrderOff(String idOrderOff);

    @Query("DELETE FROM ProductOrderEntity")
    void deleteAllProductOrders();

    /**
     * Sums quantities per product over the event's orders whose status is neither FINALIZADO nor
     * CANCELADO. Each order first joins its regular rows, and only when it has none does it join
     * rows whose _off order key equals its id. The CASE takes the regular quantity when present
     * and the _off one otherwise. Rows reached through the _off path have no matching pe row, so
     * they all group under a null product.
     */
    @Query("SELECT pe.id_product AS idProduct, pe.product_name AS productName, pe.id_product_off AS idProductOff, pe.product_name_off AS productNameOff, " +
            "SUM(CASE WHEN ppe.product_order_quantity IS NOT NULL THEN ppe.product_order_quantity ELSE ppoe.product_order_quantity END) AS totalQuantity " +
            "FROM OrderEntity oe " +
            "LEFT JOIN ProductOrderEntity ppe ON ppe.fk_order_product_order = oe.id_order " +
            "LEFT JOIN ProductOrderEntity ppoe ON ppoe.fk_order_product_order_off = oe.id_order AND ppe.fk_order_product_order IS NULL " +
            "LEFT JOIN ProductEntity pe ON pe.id_product = ppe.fk_product_product_order " +
            "LEFT JOIN ProductOffEntity poff ON poff.id_product_off = ppoe.fk_product_product_order_off " +
            "WHERE oe.fk_event_order = :idEvent " +
            "AND oe.order_status != 'FINALIZADO' AND oe.order_status != 'CANCELADO' " +
            "GROUP BY pe.id_product, pe.product_name, pe.id_product_off, pe.product_name_off")
    List<ProductReportObject> getProductReport(int idEvent);

}
