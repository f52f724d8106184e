/*
 * Carries the result of a terminal association: the event, shop, terminal, payment methods and a
 * sync flag, bound to JSON keys with SerializedName. Shop and terminal each have an extra Object
 * setter that accepts either the object or the integer 0, which clears the field.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

public class ModelAssociationTerminalQr {

	@SerializedName("event")
	private Event event;
	@SerializedName("shop")
	private Shop shop;
	@SerializedName("terminal")
	private Terminal terminal;
	@SerializedName("payment_methods")
	private PaymentMethod[] paymentMethods;
	@SerializedName("sync")
	private boolean sync;
	
	
	public ModelAssociationTerminalQr(Event event, Shop shop, Terminal terminal, PaymentMethod[] paymentMethods, boolean sync) {
		this.event = event;
		this.shop = shop;
		this.terminal = terminal;
		this.paymentMethods = paymentMethods;
		this.sync = sync;
	}

	public ModelAssociationTerminalQr() {
	}


	public Event getEvent() {
		return event;
	}
	
	
	public void setEvent(Event event) {
		this.event = event;
	}
	
	
	public Shop getShop() {
		return shop;
	}
	
	
	public void setShop(Shop shop) {
		this.shop = shop;
	}
	
	
	public Terminal getTerminal() {
		return terminal;
	}


	/**
	 * Assigns when given a Shop and clears to null on Integer 0. Any other Integer, another type
	 * or null leaves the current shop untouched, so setShop(5) keeps the old value. An int literal
	 * boxes to Integer and reaches this overload, while a Shop-typed argument picks setShop(Shop).
	 */
	public void setShop(Object shop) {

		if (shop instanceof Shop)
			this.shop = (Shop) shop;
		else if (shop instanceof Integer) {
			if ((int) shop == 0)
				this.shop = null;
		}

	}

	/**
	 * Follows the same rules as the Object overload of setShop: a Terminal assigns, Integer 0
	 * clears, and anything else, including null, changes nothing.
	 */
	public void setTerminal(Object terminal) {
		if (terminal instanceof Terminal)
			this.terminal = (Terminal) terminal;
		else if (terminal instanceof Integer) {
			if ((int) terminal == 0)
				this.terminal = null;
		}
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}

	public PaymentMethod[] getPaymentMethods() {
		return paymentMethods;
	}
	
	
	public void setPaymentMethods(PaymentMethod[] paymentMethods) {
		this.paymentMethods = paymentMethods;
	}
	
	
	public boolean isSync() {
		return sync;
	}
	
	
	public void setSync(boolean sync) {
		this.sync = sync;
	}


	@Override
	public String toString() {
		return "PaymentMethodAssociationQr{" +
				"event=" + event +
				", shop=" + shop +
				", terminal=" + terminal +
				", paymentMethods=" + paymentMethods +
				", sync=" + sync +
				'}';
	}
}
