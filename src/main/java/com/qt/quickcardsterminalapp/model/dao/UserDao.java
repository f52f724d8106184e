/*
 * Declares Room access to UserEntity: insert, delete, update, and single-row lookups by id,
 * sign-in card RFID, or username with password.
 */
package com.qt.quickcardsterminalapp.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.qt.quickcardsterminalapp.model.local.UserEntity;

@Dao
public interface UserDao {

    @Insert
    void insertUser(UserEntity user);

    @Delete
    void deleteUser(UserEntity user);

    @Update
    void updateUser(UserEntity user);

    @Query("SELECT * FROM UserEntity WHERE id_user = :id")
    UserEntity getUserById(int id);

    @Query("SELECT * FROM UserEntity WHERE signin_card_RFID = :rfid")
    UserEntity getUserBySignInCardRFID(String rfid);
    /**
     * Both values must match exactly, and no matching user returns null.
     */
    @Query("SELECT * FROM UserEntity WHERE username = :username AND password = :password")
    UserEntity getUserByUsernameAndPassword(String username, String password);


}
