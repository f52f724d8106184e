/*
 * Holds an account record exchanged as JSON. Gson maps the annotated keys onto the fields when
 * reading, while toJson writes a JSON string by hand with org.json. Besides ids, it carries a
 * point balance, its real, complimentary and promotional parts, a point unit value, status,
 * currency, links to a client, an account type and a responsible account, and nested card and
 * client objects. The constructor fills seven of these fields; the rest keep their default zero or
 * null until a setter or Gson sets them.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.sync_objects.ClientSyncObject;

import org.json.JSONException;
import org.json.JSONObject;

public class Account {
    @SerializedName("id_account")
    private int idAccount;
    @SerializedName("account_current_points_balance")
    private double accountCurrentPointsBalance;
    @SerializedName("account_status")
    private String accountStatus;
    @SerializedName("fk_client_account")
    private int fkClientAccount;
    @SerializedName("account_password")
    private String accountPassword;
    @SerializedName("point_unit_value")
    private double pointUnitValue;
    @SerializedName("fk_account_type_account")
    private int fkAccountTypeAccount;
    @SerializedName("account_currency")
    private String accountCurrency;

    @SerializedName("card")
    private Card card;

    @SerializedName("fk_responsible_account")
    private int fkResponsibleAccount;
    @SerializedName("client")
    private ClientSyncObject client;

    /**
     * Short keys arp, acp and app carry the real, complimentary and promotional point amounts, and
     * toJson writes the same short keys back.
     */
    @SerializedName("arp")
    private double accountRealPoints;
    @SerializedName("acp")
    private double accountComplimentaryPoints;
    @SerializedName("app")
    private double accountPromotionalPoints;

    /**
     * Leaves currency, card, responsible account, client and the three point parts unset, so an
     * account built here and sent through toJson reports 0 for those numbers and omits the null
     * currency.
     */
    public Account(int idAccount, double accountCurrentPointsBalance, String accountStatus, int fkClientAccount, String accountPassword, double pointUnitValue, int fkAccountTypeAccount) {
        this.idAccount = idAccount;
        this.accountCurrentPointsBalance = accountCurrentPointsBalance;
        this.accountStatus = accountStatus;
        this.fkClientAccount = fkClientAccount;
        this.accountPassword = accountPassword;
        this.pointUnitValue = pointUnitValue;
        this.fkAccountTypeAccount = fkAccountTypeAccount;
    }

    public int getIdAccount() {
        return idAccount;
    }

    public void setIdAccount(int idAccount) {
        this.idAccount = idAccount;
    }

    public double getAccountCurrentPointsBalance() {
        return accountCurrentPointsBalance;
    }

    public void setAccountCurrentPointsBalance(double accountCurrentPointsBalance) {
        this.accountCurrentPointsBalance = accountCurrentPointsBalance;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public int getFkClientAccount() {
        return fkClientAccount;
    }

    public void setFkClientAccount(int fkClientAccount) {
        this.fkClientAccount = fkClientAccount;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }

    public double getPointUnitValue() {
        return pointUnitValue;
    }

    /**
     * The int argument widens into the double field, so passing 2 stores 2.0.
     */
    public void setPointUnitValue(int pointUnitValue) {
        this.pointUnitValue = pointUnitValue;
    }

    public int getFkAccountTypeAccount() {
        return fkAccountTypeAccount;
    }

    public void setFkAccountTypeAccount(int fkAccountTypeAccount) {
        this.fkAccountTypeAccount = fkAccountTypeAccount;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public int getFkResponsibleAccount() {
        return fkResponsibleAccount;
    }

    public void setFkResponsibleAccount(int fkResponsibleAccount) {
        this.fkResponsibleAccount = fkResponsibleAccount;
    }

    public double getAccountRealPoints() {
        return accountRealPoints;
    }

    public void setAccountRealPoints(double accountRealPoints) {
        this.accountRealPoints = accountRealPoints;
    }

    public double getAccountComplimentaryPoints() {
        return accountComplimentaryPoints;
    }

    public void setAccountComplimentaryPoints(double accountComplimentaryPoints) {
        this.accountComplimentaryPoints = accountComplimentaryPoints;
    }

    public ClientSyncObject getClient() {
        return client;
    }

    public void setClient(ClientSyncObject client) {
        this.client = client;
    }

    public double getAccountPromotionalPoints() {
        return accountPromotionalPoints;
    }

    public void setAccountPromotionalPoints(double accountPromotionalPoints) {
        this.accountPromotionalPoints = accountPromotionalPoints;
    }

    /**
     * Writes the same keys Gson reads but leaves out card and client; a null string field such as
     * accountStatus leaves its key out of the result.
     */
    public String toJson() {
        JSONObject accountJsonObject = new JSONObject();
        // put throws JSONException only for a non-finite double such as NaN. The catch then prints
        // the trace and only the keys already written are returned, so a NaN balance yields just
        // id_account.
        try {
            accountJsonObject.put("id_account", this.idAccount);
            accountJsonObject.put("account_current_points_balance", this.accountCurrentPointsBalance);
            accountJsonObject.put("account_status", this.accountStatus);
            accountJsonObject.put("fk_client_account", this.fkClientAccount);
            accountJsonObject.put("account_password", this.accountPassword);
            accountJsonObject.put("point_unit_value", this.pointUnitValue);
            accountJsonObject.put("fk_account_type_account", this.fkAccountTypeAccount);
            accountJsonObject.put("account_currency", this.accountCurrency);
            accountJsonObject.put("fk_responsible_account", this.fkResponsibleAccount);
            accountJsonObject.put("arp", this.accountRealPoints);
            accountJsonObject.put("acp", this.accountComplimentaryPoints);
            accountJsonObject.put("app", this.accountPromotionalPoints);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return accountJsonObject.toString();
    }

    /**
     * Unlike toJson, this includes the nested card and client through their own toString.
     */
    @Override
    public String toString() {
        return "Account{" +
                "idAccount=" + idAccount +
                ", accountCurrentPointsBalance=" + accountCurrentPointsBalance +
                ", accountStatus='" + accountStatus + '\'' +
                ", fkClientAccount=" + fkClientAccount +
                ", accountPassword='" + accountPassword + '\'' +
                ", pointUnitValue=" + pointUnitValue +
                ", fkAccountTypeAccount=" + fkAccountTypeAccount +
                ", accountCurrency='" + accountCurrency + '\'' +
                ", card=" + card +
                ", fkResponsibleAccount=" + fkResponsibleAccount +
                ", client=" + client +
                ", accountRealPoints=" + accountRealPoints +
                ", accountComplimentaryPoints=" + accountComplimentaryPoints +
                ", accountPromotionalPoints=" + accountPromotionalPoints +
                '}';
    }
}
