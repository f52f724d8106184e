/*
 * Room entity holding one row per user, keyed by the server's user id, with each field stored in
 * the column named in its annotation. Room loads rows through the no-argument constructor and the
 * setters and reads them through the getters, so each stored field needs both.
 */
package com.qt.quickcardsterminalapp.model.local;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Local copy of a signed-in user, so that a later sign-in works offline. idUser is the server id.
 */
@Entity
public class UserEntity {
    @PrimaryKey
    @ColumnInfo(name = "id_user")
    private int idUser;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "username")
    private String username;

    @ColumnInfo(name = "phone")
    private String phone;

    @ColumnInfo(name = "email")
    private String email;

    @ColumnInfo(name = "status")
    private String status;

    /**
     * NFCUtils builds card RFIDs as uppercase hexadecimal with no separators, so a value kept here
     * only matches a scanned card in that same form.
     */
    @ColumnInfo(name = "sign_in_card_rfid")
    private String signInCardRFID;

    /**
     * HMAC hash of the password, never the plain text.
     */
    @ColumnInfo(name = "password")
    private String password;

    /**
     * Raw token, without the "Bearer " prefix.
     */
    @ColumnInfo(name = "user_token")
    private String userToken;

    /**
     * A single string, while the sign-in answer carries roles as a String array, so that array has
     * to be turned into text before it is stored here.
     */
    @ColumnInfo(name = "user_role")
    private String userRole;

    /**
     * Same text form as the sign-in answer's menu options, a JSON array kept as a string.
     */
    @ColumnInfo(name = "user_menu_options")
    private String userMenuOptions;

    /**
     * JSON object with the event, shop and payment methods the user had chosen at logout.
     */
    @ColumnInfo(name = "current_user_configuration_json")
    private String currentUserConfigurationJson;

    @ColumnInfo(name = "user_waiter_number")
    private String userWaiterNumber;

    /**
     * Room creates each loaded row through this constructor and then fills it with the setters, so
     * removing it or any setter stops rows from loading.
     */
    public UserEntity() {
    }

    public int getIdUser() {
        return idUser;
    }

    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSignInCardRFID() {
        return signInCardRFID;
    }

    public void setSignInCardRFID(String signInCardRFID) {
        this.signInCardRFID = signInCardRFID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUserMenuOptions() {
        return userMenuOptions;
    }

    public void setUserMenuOptions(String userMenuOptions) {
        this.userMenuOptions = userMenuOptions;
    }

    public String getCurrentUserConfigurationJson() {
        return currentUserConfigurationJson;
    }

    public void setCurrentUserConfigurationJson(String currentUserConfigurationJson) {
        this.currentUserConfigurationJson = currentUserConfigurationJson;
    }

    public String getUserWaiterNumber() {
        return userWaiterNumber;
    }

    public void setUserWaiterNumber(String userWaiterNumber) {
        this.userWaiterNumber = userWaiterNumber;
    }
}
