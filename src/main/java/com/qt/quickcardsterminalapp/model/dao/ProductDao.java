/*
 * Declares Room access to TblProdutos rows as ProductEntity: lookups by event, id, barcode and
 * produto_id_order_off, status changes for one product or a whole event, and single-entity insert,
 * update and delete.
 */
package com.qt.quickcardsterminalapp.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.qt.quickcardsterminalapp.model.local.ProductEntity;

import java.util.List;

@Dao
public interface ProductDao {
    @Query("SELECT * FROM TblProdutos WHERE fk_event_produto = :idEvent")
    List<ProductEntity> getProductsByEvent(int idEvent);

    @Query("SELECT * FROM TblProdutos WHERE id_produto = :idProduct LIMIT 1")
    ProductEntity getProductById(int idProduct);

    /**
     * When several products share a barcode, the first by produto_nome ascending is returned; null
     * when none match.
     */
    @Query("SELECT * FROM TblProdutos WHERE produto_barcode = :productBarcode ORDER BY produto_nome ASC LIMIT 1")
    ProductEntity getProductByBarcode(String productBarcode);

    @Query("SELECT * FROM TblProdutos WHERE produto_id_order_off = :idOrderOff")
    List<ProductEntity> getProductsByIdOrderOff(String idOrderOff);

    @Query("UPDATE TblProdutos SET produto_status = 0 WHERE id_produto = :idProduct")
    void inactivateProductById(int idProduct);

    /**
     * Sets produto_status to whatever isActive holds, stored as 1 or 0, so passing false marks the
     * product inactive.
     */
    @Query("UPDATE TblProdutos SET produto_status = :isActive WHERE id_produto = :idProduct")
    void activateProductById(int idProduct, boolean isActive);

    /**
     * Inactivates every product of the event in one statement.
     */
    @Query("UPDATE TblProdutos SET produto_status = 0 WHERE fk_event_produto = :idEvent")
    void inactivateProductsByEvent(int idEvent);

    /**
     * REPLACE deletes an existing row with the same key and writes the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProduct(ProductEntity productEntity);

    @Update
    void updateProduct(ProductEntity productEntity);

    @Delete
    void deleteProduct(ProductEntity productEntity);
}
