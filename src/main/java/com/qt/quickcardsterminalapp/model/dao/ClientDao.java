/*
 * Room data-access interface for ClientEntity rows: single-client insert, update and delete,
 * lookups by id_client, id_off or number_of_document, filters on the synced flag, and a full
 * clear.
 */
package com.qt.quickcardsterminalapp.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.qt.quickcardsterminalapp.model.local.ClientEntity;

import java.util.List;

@Dao
public interface ClientDao {
    /**
     * With ABORT, an insert that breaks a constraint fails and leaves the table unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertClient(ClientEntity clientEntity);

    @Delete
    void deleteClient(ClientEntity clientEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateClient(ClientEntity clientEntity);

    @Query("SELECT * FROM ClientEntity WHERE is_already_synced = 0")
    List<ClientEntity> getClientsWithOutSynchronization();

    @Query("SELECT * FROM ClientEntity WHERE is_already_synced = 1")
    List<ClientEntity> getSynchronizedClients();

    /**
     * Returns null when no client has that id_off.
     */
    @Query("select * from cliententity where id_off = :idOff")
    ClientEntity getClientByIdOff(String idOff);

    @Query("select * from cliententity where id_client = :idClient")
    ClientEntity getClientById(int idClient);

    /**
     * With limit 1 and no order by, which unsynced client is returned is not fixed; the result is
     * null when there is none.
     */
    @Query("select * from cliententity where is_already_synced = 0 limit 1")
    ClientEntity getClientToSync();

    /**
     * Unlike the order and card retry queries, this has no attempts-remaining guard.
     */
    @Query("select * from cliententity where is_already_synced = 0")
    List<ClientEntity> getClientsToSync();

    /**
     * Returns a single entity, so if several rows share a document number, only one of them comes
     * back.
     */
    @Query("select * from cliententity where number_of_document = :document")
    ClientEntity getClientByDocument(String document);

    @Query("delete from cliententity")
    void deleteAllClients();

    @Query("select * from cliententity")
    List<ClientEntity> getAllClients();


}
