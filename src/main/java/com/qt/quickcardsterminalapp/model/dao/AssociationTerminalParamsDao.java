/*
 * Declares the Room statements that add, change, remove and read terminal associations. The sync
 * reads split rows by the is_already_synced flag (0 or 1) and by
 * number_of_synchronization_attempts_remaining. An unsynced row leaves
 * getAssociationTerminalParamsToSync once its remaining attempts reach 0, but
 * getAssociationsWithOutSynchronization still returns it.
 */
package com.qt.quickcardsterminalapp.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;
import androidx.room.Update;

import com.qt.quickcardsterminalapp.model.local.AssociationTerminalParamsEntity;
import com.qt.quickcardsterminalapp.util.DatabaseConverts;

import java.util.List;

/**
 * Room DAO for the terminal associations waiting to be synced; payment_methods is stored through
 * DatabaseConverts.
 */
@Dao
@TypeConverters(DatabaseConverts.class)
public interface AssociationTerminalParamsDao {
    /**
     * ABORT makes an insert that breaks a constraint throw, and no row is written. The stored row
     * is never replaced.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAssociationTerminalParams(AssociationTerminalParamsEntity associationTerminalParams);

    /**
     * Room matches the row to delete by the entity's primary key. Its other field values play no
     * part.
     */
    @Delete
    void deleteAssociationTerminalParams(AssociationTerminalParamsEntity associationTerminalParams);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateAssociationTerminalParams(AssociationTerminalParamsEntity associationTerminalParams);

    @Query("DELETE FROM AssociationTerminalParamsEntity")
    void deleteAllAssociations();

    /**
     * Both conditions must hold. An unsynced row whose attempt count is 0 or negative is left out
     * of this list.
     */
    @Query("SELECT * FROM AssociationTerminalParamsEntity WHERE is_already_synced = 0 AND number_of_synchronization_attempts_remaining > 0 ")
    List<AssociationTerminalParamsEntity> getAssociationTerminalParamsToSync();

    @Query("SELECT * FROM AssociationTerminalParamsEntity WHERE is_already_synced = 0")
    List<AssociationTerminalParamsEntity> getAssociationsWithOutSynchronization();

    @Query("SELECT * FROM AssociationTerminalParamsEntity WHERE is_already_synced = 1")
    List<AssociationTerminalParamsEntity> getSynchronizedAssociations();

    /**
     * Returns synced and unsynced rows alike, with no filter.
     */
    @Query("SELECT * FROM AssociationTerminalParamsEntity")
    List<AssociationTerminalParamsEntity> getAllAssociations();
}
