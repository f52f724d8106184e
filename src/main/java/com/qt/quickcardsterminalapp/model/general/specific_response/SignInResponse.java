package com.qt.quickcardsterminalapp.model.general.specific_response;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.Card;
import com.qt.quickcardsterminalapp.model.general.User;

/**
 * Answer of the password and card sign-in.
 */
public class SignInResponse {
    @SerializedName("user")
    private User user;
    @SerializedName("token")
    private String token;
    /**
     * JSON array of menu options, sent by the server as a string.
     */
    @SerializedName("menu_options")
    private String menuOptions;
    /**
     * Gson leaves this null when the field is absent, so check it before reading roles.
     */
    @SerializedName("role")
    private String[] role;
    /**
     * The user's session card; null when the user has none.
     */
    @SerializedName("card")
    private Card card;

    public User getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returned as the raw string, so callers must parse the array themselves.
     */
    public String getMenuOptions() {
        return menuOptions;
    }

    public String[] getRole() {
        return role;
    }

    public Card getCard() {
        return card;
    }
}
