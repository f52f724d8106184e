/*
 * Describes one event as exchanged in JSON: its identity, name, date and status strings, and flags
 * for current operation, for whether transactions need a password, and for whether electronic
 * invoices exist or can be requested. It also holds a payment percentage and a nested currency
 * configuration. Gson fills instances through the no-argument constructor, so field initializers
 * such as the 100 for the percentage survive when that key is missing from the JSON. The nested
 * EventCurrencyConfig holds formatting and recharge limits, and when none is known,
 * setEventCurrencyConfigByDefault installs a fixed one. Nothing here validates values or ties the
 * currency string to the config.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

public class Event {
	@SerializedName("id_event")
	private int idEvent;
	@SerializedName("event_name")
	private String eventName;
	@SerializedName("event_date")
	private String eventDate;
	@SerializedName("event_status")
	private String eventStatus;
	@SerializedName("event_is_in_current_operation")
	private boolean eventIsInCurrentOperation;
	@SerializedName("event_currency")
	private String eventCurrency;
	@SerializedName("event_is_mandatory_password_in_transactions")
	private boolean eventIsMandatoryPasswordInTransactions;
	@SerializedName("event_currency_config")
	private EventCurrencyConfig eventCurrencyConfig;
	@SerializedName("event_has_electronic_invoice")
	private boolean eventHasElectronicInvoice;
	@SerializedName("event_can_ask_for_electronic_invoice")
	private boolean eventCanAskForElectronicInvoice;
	/**
	 * Starts at 100 under the no-argument constructor, whether Gson or a caller uses it, and JSON
	 * lacking the key keeps that value. The all-argument constructor always overwrites it, so
	 * passing 0 there really stores 0. No range is enforced, so values above 100 or below 0 are
	 * kept as given.
	 */
	@SerializedName("event_payment_real_balance_percentage")
	private int eventPaymentRealBalancePercentage = 100;

	/**
	 * Leaves every field at 0, null or false except the percentage, which stays 100.
	 * eventCurrencyConfig is null until set, so code reading its members must set or default it
	 * first.
	 */
	public Event() {
	}

	/**
	 * Copies every argument as given, including the percentage, so this path bypasses the default
	 * of 100.
	 */
	public Event(int idEvent, String eventName, String eventDate, String eventStatus, boolean eventIsInCurrentOperation, String eventCurrency, boolean eventIsMandatoryPasswordInTransactions, EventCurrencyConfig eventCurrencyConfig, boolean eventHasElectronicInvoice, boolean eventCanAskForElectronicInvoice, int eventPaymentRealBalancePercentage) {
		this.idEvent = idEvent;
		this.eventName = eventName;
		this.eventDate = eventDate;
		this.eventStatus = eventStatus;
		this.eventIsInCurrentOperation = eventIsInCurrentOperation;
		this.eventCurrency = eventCurrency;
		this.eventIsMandatoryPasswordInTransactions = eventIsMandatoryPasswordInTransactions;
		this.eventCurrencyConfig = eventCurrencyConfig;
		this.eventHasElectronicInvoice = eventHasElectronicInvoice;
		this.eventCanAskForElectronicInvoice = eventCanAskForElectronicInvoice;
		this.eventPaymentRealBalancePercentage = eventPaymentRealBalancePercentage;
	}

	public int getIdEvent() {
		return idEvent;
	}
	
	
	public void setIdEvent(int idEvent) {
		this.idEvent = idEvent;
	}
	
	
	public String getEventName() {
		return eventName;
	}
	
	
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
	
	
	public String getEventDate() {
		return eventDate;
	}
	
	
	public void setEventDate(String eventDate) {
		this.eventDate = eventDate;
	}
	
	
	public String getEventStatus() {
		return eventStatus;
	}
	
	
	public void setEventStatus(String eventStatus) {
		this.eventStatus = eventStatus;
	}
	
	
	public boolean isEventIsInCurrentOperation() {
		return eventIsInCurrentOperation;
	}
	
	
	public void setEventIsInCurrentOperation(boolean eventIsInCurrentOperation) {
		this.eventIsInCurrentOperation = eventIsInCurrentOperation;
	}
	
	
	public String getEventCurrency() {
		return eventCurrency;
	}
	
	
	public void setEventCurrency(String eventCurrency) {
		this.eventCurrency = eventCurrency;
	}
	
	
	/**
	 * Returns null for an event built with the no-argument constructor whose config was never set
	 * or defaulted.
	 */
	public EventCurrencyConfig getEventCurrencyConfig() {
		return eventCurrencyConfig;
	}
	
	
	public void setEventCurrencyConfig(EventCurrencyConfig eventCurrencyConfig) {
		this.eventCurrencyConfig = eventCurrencyConfig;
	}
	
	
	public boolean isEventIsMandatoryPasswordInTransactions() {
		return eventIsMandatoryPasswordInTransactions;
	}
	
	
	public void setEventIsMandatoryPasswordInTransactions(boolean eventIsMandatoryPasswordInTransactions) {
		this.eventIsMandatoryPasswordInTransactions = eventIsMandatoryPasswordInTransactions;
	}

    public boolean isEventHasElectronicInvoice() {
        return eventHasElectronicInvoice;
    }

    public void setEventHasElectronicInvoice(boolean eventHasElectronicInvoice) {
        this.eventHasElectronicInvoice = eventHasElectronicInvoice;
    }

    public boolean isEventCanAskForElectronicInvoice() {
        return eventCanAskForElectronicInvoice;
    }

    public void setEventCanAskForElectronicInvoice(boolean eventCanAskForElectronicInvoice) {
        this.eventCanAskForElectronicInvoice = eventCanAskForElectronicInvoice;
    }

    public int getEventPaymentRealBalancePercentage() {
        return eventPaymentRealBalancePercentage;
    }

    public void setEventPaymentRealBalancePercentage(int eventPaymentRealBalancePercentage) {
        this.eventPaymentRealBalancePercentage = eventPaymentRealBalancePercentage;
    }

	/**
	 * Replaces any existing config, including one read from JSON, with a fixed one: symbol "$",
	 * two decimals, "," as thousands separator, "." as decimal point, recharge minimum 25, maximum
	 * 1000, step 10 and locale tag "en-US". The constructor takes the thousands separator before
	 * the decimal point, so swapping those two adjacent string arguments would silently swap the
	 * separators.
	 */
	public void setEventCurrencyConfigByDefault(){
		this.eventCurrencyConfig = new EventCurrencyConfig(
				"$", "Dólar estadounidense",
				2, ",",
				".", 25, 1000,
				10, "en-US"
		);
	}

	@Override
	public String toString() {
		return "Event{" +
				"idEvent=" + idEvent +
				", eventName='" + eventName + '\'' +
				", eventDate='" + eventDate + '\'' +
				", eventStatus='" + eventStatus + '\'' +
				", eventIsInCurrentOperation=" + eventIsInCurrentOperation +
				", eventCurrency='" + eventCurrency + '\'' +
				", eventIsMandatoryPasswordInTransactions=" + eventIsMandatoryPasswordInTransactions +
				", eventIsInCurrentOperation=" + eventIsInCurrentOperation +
				", eventCurrencyConfig=" + eventCurrencyConfig +
                ", eventHasElectronicInvoice=" + eventHasElectronicInvoice +
                ", eventCanAskForElectronicInvoice=" + eventCanAskForElectronicInvoice +
				", eventPaymentRealBalancePercentage=" + eventPaymentRealBalancePercentage +
				'}';
	}

	/**
	 * Currency display and recharge settings: symbol and name, the number of decimal places,
	 * thousands and decimal separators as strings, an integer minimum, maximum and step for
	 * recharges, and a locale tag. No relation between minimum, maximum and step is checked, so a
	 * minimum above the maximum is stored as given.
	 */
	public static class EventCurrencyConfig {

		@SerializedName("symbol")
		private String symbol;
		@SerializedName("name")
		private String name;
		@SerializedName("decimal_quantity")
		private int decimalQuantity;
		@SerializedName("thousand")
		private String thousand;
		@SerializedName("decimal_point")
		private String decimalPoint;
		@SerializedName("min_recharge_amount")
		private int minRechargeAmount;
		@SerializedName("max_recharge_amount")
		private int maxRechargeAmount;
		@SerializedName("step")
		private int step;
		@SerializedName("locale")
		private String locale;

		/**
		 * Lets Gson create the object before filling fields; every int stays 0 and every string
		 * null for keys absent from the JSON.
		 */
		public EventCurrencyConfig() {
		}
		
		public EventCurrencyConfig(String symbol, String name, int decimalQuantity, String thousand,
								   String decimalPoint, int minRechargeAmount, int maxRechargeAmount, int step, String locale) {
			this.symbol = symbol;
			this.name = name;
			this.decimalQuantity = decimalQuantity;
			this.thousand = thousand;
			this.decimalPoint = decimalPoint;
			this.minRechargeAmount = minRechargeAmount;
			this.maxRechargeAmount = maxRechargeAmount;
			this.step = step;
			this.locale = locale;
		}
		
		
		public String getSymbol() {
			return symbol;
		}
		
		
		public void setSymbol(String symbol) {
			this.symbol = symbol;
		}
		
		
		public String getName() {
			return name;
		}
		
		
		public void setName(String name) {
			this.name = name;
		}
		
		
		public int getDecimalQuantity() {
			return decimalQuantity;
		}
		
		
		public void setDecimalQuantity(int decimalQuantity) {
			this.decimalQuantity = decimalQuantity;
		}
		
		
		public String getThousand() {
			return thousand;
		}
		
		
		public void setThousand(String thousand) {
			this.thousand = thousand;
		}
		
		
		public String getDecimalPoint() {
			return decimalPoint;
		}
		
		
		public void setDecimalPoint(String decimalPoint) {
			this.decimalPoint = decimalPoint;
		}
		
		
		public int getMinRechargeAmount() {
			return minRechargeAmount;
		}
		
		
		public void setMinRechargeAmount(int minRechargeAmount) {
			this.minRechargeAmount = minRechargeAmount;
		}
		
		
		public int getMaxRechargeAmount() {
			return maxRechargeAmount;
		}
		
		
		public void setMaxRechargeAmount(int maxRechargeAmount) {
			this.maxRechargeAmount = maxRechargeAmount;
		}
		
		
		public int getStep() {
			return step;
		}
		
		
		public void setStep(int step) {
			this.step = step;
		}
		
		
		public String getLocale() {
			return locale;
		}
		
		
		public void setLocale(String locale) {
			this.locale = locale;
		}

		@Override
		public String toString() {
			return "EventCurrencyConfig{" +
					"symbol='" + symbol + '\'' +
					", name='" + name + '\'' +
					", decimalQuantity=" + decimalQuantity +
					", thousand='" + thousand + '\'' +
					", decimalPoint='" + decimalPoint + '\'' +
					", minRechargeAmount=" + minRechargeAmount +
					", maxRechargeAmount=" + maxRechargeAmount +
					", step=" + step +
					", locale='" + locale + '\'' +
					'}';
		}
	}
	
	
}
