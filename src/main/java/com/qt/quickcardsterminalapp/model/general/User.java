/*
 * Holds a user as Gson reads it from or writes it to JSON, each field under its @SerializedName
 * key. Setters cover id, name, username, phone, role, password and password confirmation. Email,
 * status, waiter number, role names and card have getters only, so their values come from
 * deserialization.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * User model for Gson, as the server sends it and as the register form fills it.
 */
public class User {
    /**
     * A primitive int, so a missing id_user key leaves it at 0.
     */
    @SerializedName("id_user")
    private int idUser;
    @SerializedName("name")
    private String name;
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("status")
    private String status;
    @SerializedName("user_role")
    private String userRole;
    @SerializedName("user_waiter_number")
    private String userWaiterNumber;
    /**
     * role_name is a JSON array of strings, unlike user_role, which holds a single string.
     */
    @SerializedName("role_name")
    private List<String> roleName;
    /**
     * RFID of the user's session card; null when the user has no card.
     */
    @SerializedName("fk_card_user")
    private String fkCardUser;
    @SerializedName("password")
    private String password;
    /**
     * Sent alongside password. Nothing in this class compares the two values.
     */
    @SerializedName("password_confirmation")
    private String passwordConfirmation;

    public User() {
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

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUserWaiterNumber() {
        return userWaiterNumber;
    }

    /**
     * Returns null when the JSON had no role_name key, so check for null before iterating.
     */
    public List<String> getRoleName() {
        return roleName;
    }

    public String getFkCardUser() {
        return fkCardUser;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }
}
