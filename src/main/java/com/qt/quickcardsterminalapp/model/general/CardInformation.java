/*
 * Holds one card's data as exchanged in JSON, with each field bound to a snake_case key through
 * Gson's SerializedName, so renaming a Java field keeps the wire format while changing an
 * annotation changes it. The seven-argument constructor fills only the core card fields and leaves
 * last transaction data, admin id, admin name and invoice client at null or 0 until their setters
 * run. translateDataToJson turns an instance back into JSON. hasGoodData decides whether the core
 * fields are complete enough to use, with a rule that depends on the card type.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CardInformation {
	@SerializedName("id_card")
	private int idCard;
	@SerializedName("card_rfid")
	private String cardRfid;
	@SerializedName("account")
	private Account account;
	@SerializedName("card_type")
	private String cardType;
	@SerializedName("card_currency")
	private String cardCurrency;
	@SerializedName("fk_event_card")
	private int idEvent;
	@SerializedName("card_status")
	private String cardStatus;
	@SerializedName("last_transaction_or_order_data")
	private String lastTransactionOrOrderData;
	@SerializedName("fk_admin_user")
	private int idAdminUser;
	@SerializedName("admin_name")
	private String adminName;
	@SerializedName("invoice_client")
	private String invoiceClient;
	
	
	public CardInformation(int idCard, String cardRfid, Account account, String cardType, String cardCurrency, int idEvent,
						   String cardStatus) {
		this.idCard = idCard;
		this.cardRfid = cardRfid;
		this.account = account;
		this.cardType = cardType;
		this.cardCurrency = cardCurrency;
		this.idEvent = idEvent;
		this.cardStatus = cardStatus;
	}


	public int getIdCard() {
		return idCard;
	}


	public void setIdCard(int idCard) {
		this.idCard = idCard;
	}


	public String getCardRfid() {
		return cardRfid;
	}


	public void setCardRfid(String cardRfid) {
		this.cardRfid = cardRfid;
	}


	public Account getAccount() {
		return account;
	}


	public void setAccount(Account account) {
		this.account = account;
	}


	public String getCardType() {
		return cardType;
	}


	public void setCardType(String cardType) {
		this.cardType = cardType;
	}


	public String getCardCurrency() {
		return cardCurrency;
	}


	public void setCardCurrency(String cardCurrency) {
		this.cardCurrency = cardCurrency;
	}


	public int getIdEvent() {
		return idEvent;
	}


	public void setIdEvent(int idEvent) {
		this.idEvent = idEvent;
	}


	public String getCardStatus() {
		return cardStatus;
	}


	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}

	public String getLastTransactionOrOrderData() {
		return lastTransactionOrOrderData;
	}

	public void setLastTransactionOrOrderData(String lastTransactionOrOrderData) {
		this.lastTransactionOrOrderData = lastTransactionOrOrderData;
	}

	public int getIdAdminUser() {
		return idAdminUser;
	}

	public void setIdAdminUser(int idAdminUser) {
		this.idAdminUser = idAdminUser;
	}

	public String getAdminName() {
		return adminName;
	}

	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}

	public String getInvoiceClient() {
		return invoiceClient;
	}

	public void setInvoiceClient(String invoiceClient) {
		this.invoiceClient = invoiceClient;
	}

	@Override
	public String toString() {
		return "CardInformation{" +
				"idCard='" + idCard + '\'' +
				", cardRfid='" + cardRfid + '\'' +
				", account=" + account +
				", cardType='" + cardType + '\'' +
				", cardCurrency='" + cardCurrency + '\'' +
				", idEvent='" + idEvent + '\'' +
				", cardStatus='" + cardStatus + '\'' +
				", lastTransactionOrOrderData='" + lastTransactionOrOrderData + '\'' +
				", idAdminUser='" + idAdminUser + '\'' +
				", adminName='" + adminName + '\'' +
				", invoiceClient='" + invoiceClient + '\'' +
				'}';
	}

	/**
	 * Serializes with a fresh Gson instance; any exception is printed and turned into a null
	 * return, so callers must check the result for null rather than catch.
	 */
	public static String translateDataToJson(CardInformation cardInformation) {

		try {
			return new Gson().toJson(cardInformation);
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}
	}

	/**
	 * Returns false when idCard is 0 or when cardRfid or cardType is null. Otherwise the type must
	 * be one of three, given either as its text label or as the code "1", "2" or "3". A points
	 * card ("1") also needs a non-null account, while session ("2") and super administrator ("3")
	 * cards pass without one. For example, type "1" with no account gives false, type "2" with no
	 * account gives true, and type "4" gives false. Comparisons are exact, so a label that differs
	 * in case or accents fails.
	 */
	public boolean hasGoodData() {
		return !(
				idCard == 0
				|| cardRfid == null
				|| cardType == null
				|| !(
						(
								(Objects.equals(cardType, "TARJETA DE PUNTOS") || Objects.equals(cardType, "1"))
								&& account != null
						)
								|| Objects.equals(cardType, "TARJETA DE SESIÓN")
								|| Objects.equals(cardType, "2")
								|| Objects.equals(cardType, "TARJETA DE SÚPER ADMINISTRADOR")
								|| Objects.equals(cardType, "3")
				)
		);

	}
}
