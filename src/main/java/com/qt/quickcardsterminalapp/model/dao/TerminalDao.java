/*
 * Declares Room access to TblTerminaisEventos rows as TerminalEntity: lookup by id_terminal or
 * android_id, insert that replaces on conflict, update and delete.
 */
package com.qt.quickcardsterminalapp.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.qt.quickcardsterminalapp.model.local.TerminalEntity;

@Dao
public interface TerminalDao {
    @Query("SELECT * FROM TblTerminaisEventos WHERE id_terminal = :idTerminal LIMIT 1")
    TerminalEntity getTerminalById(int idTerminal);

    /**
     * Returns null when no row has this android_id; otherwise only the first matching row.
     */
    @Query("SELECT * FROM TblTerminaisEventos WHERE android_id = :androidId  LIMIT 1")
    TerminalEntity getTerminalByAndroidId(String androidId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTerminal(TerminalEntity terminalEntity);

    @Update
    void updateTerminal(TerminalEntity terminalEntity);

    @Delete
    void deleteTerminal(TerminalEntity terminalEntity);
}
