/*
 * Groups a card's transaction list with the client who owns it, the card's identifiers and the
 * event's currency settings, all mapped from JSON through SerializedName keys. The two nested
 * static classes are small client and card records carried in this payload, and the currency field
 * reuses Event.EventCurrencyConfig rather than a type of its own. Values pass through the
 * constructor and setters unchanged, with no checks.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardTransactions {
	@SerializedName("transactions")
	private List<Transaction> transactions;
	@SerializedName("client")
	private ClientTransaction client;
	/**
	 * The JSON key is "card" although the field is cardInformation; Gson matches on the key, not
	 * on the field name.
	 */
	@SerializedName("card")
	private CardInformationTransaction cardInformation;
	@SerializedName("currency")
	private Event.EventCurrencyConfig currency;


	public CardTransactions(List<Transaction> transactions, ClientTransaction client, CardInformationTransaction cardInformation, Event.EventCurrencyConfig currency) {
		this.transactions = transactions;
		this.client = client;
		this.cardInformation = cardInformation;
		this.currency = currency;
	}


	public List<Transaction> getTransactions() {
		return transactions;
	}

	public void setTransactions(List<Transaction> transactions) {
		this.transactions = transactions;
	}

	public ClientTransaction getClient() {
		return client;
	}

	public void setClient(ClientTransaction client) {
		this.client = client;
	}

	public CardInformationTransaction getCardInformation() {
		return cardInformation;
	}

	public void setCardInformation(CardInformationTransaction cardInformation) {
		this.cardInformation = cardInformation;
	}

    public Event.EventCurrencyConfig getCurrency() {
        return currency;
    }

    public void setCurrency(Event.EventCurrencyConfig currency) {
        this.currency = currency;
    }

    /**
     * Lists transactions, client and card only; the currency config does not appear in this text.
     */
    @Override
	public String toString() {
		return "CardTransactions{" +
				"transactions=" + transactions +
				", client=" + client +
				", cardInformation=" + cardInformation +
				'}';
	}




	/**
	 * Client reference inside the payload, with the numeric id under "id_client" and the name
	 * under "client_name"; both stay 0 or null when the key is absent from the JSON.
	 */
	public static class ClientTransaction {

		@SerializedName("id_client")
		private int idClient;
		@SerializedName("client_name")
		private String clientName;
		
		
		public ClientTransaction(int idClient, String clientName) {
			this.idClient = idClient;
			this.clientName = clientName;
		}
		
		
		public int getIdClient() {
			return idClient;
		}
		
		
		public void setIdClient(int idClient) {
			this.idClient = idClient;
		}
		
		
		public String getClientName() {
			return clientName;
		}
		
		
		public void setClientName(String clientName) {
			this.clientName = clientName;
		}

		@Override
		public String toString() {
			return "ClientTransaction{" +
					"idClient=" + idClient +
					", clientName='" + clientName + '\'' +
					'}';
		}
	}

	/**
	 * Card identifiers for the payload: the id plus the RFID in two string forms, the second under
	 * "card_hex_rfid"; neither string is converted or checked against the other here.
	 */
	public static class CardInformationTransaction {

		@SerializedName("id_card")
		private int idCard;
		@SerializedName("card_rfid")
		private String cardRfid;
		@SerializedName("card_hex_rfid")
		private String cardHexRfid;


		public CardInformationTransaction(int idCard, String cardRfid, String cardHexRfid) {
			this.idCard = idCard;
			this.cardRfid = cardRfid;
			this.cardHexRfid = cardHexRfid;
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


		public String getCardHexRfid() {
			return cardHexRfid;
		}


		public void setCardHexRfid(String cardHexRfid) {
			this.cardHexRfid = cardHexRfid;
		}

		@Override
		public String toString() {
			return "CardInformationTransaction{" +
					"idCard=" + idCard +
					", cardRfid='" + cardRfid + '\'' +
					", cardHexRfid='" + cardHexRfid + '\'' +
					'}';
		}
	}

}
