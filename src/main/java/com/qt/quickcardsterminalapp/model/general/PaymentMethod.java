/*
 * Describes one payment option as a Gson-mapped data object with an id, a display name, a
 * description, and flags for whether it is active, asks for observations, collects an amount that
 * may differ from the purchase total, and is promotional. The no-arg constructor serves Gson and
 * setter-based filling, the seven-argument constructor sets every field at once, and no method
 * validates or combines the values.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;

public class PaymentMethod {

	/**
	 * Nullable Integer, so a method built with the no-arg constructor or parsed without this key
	 * has a null id until a setter or JSON supplies one.
	 */
	@SerializedName("id_payment_method")
	private Integer idPaymentMethod;

	/**
	 * The name is stored as given; nothing trims it or checks it against the id.
	 */
	@SerializedName("payment_method_name")
	private String paymentMethodName;

	// Whether the payment method is active or not
	@SerializedName("payment_method_status")
	private boolean paymentMethodStatus;

	// Whether the payment method requires an option for entering observations
	@SerializedName("payment_method_required_observations")
	private boolean paymentMethodRequiredObservations;

	// Description of the payment method
	@SerializedName("payment_method_observations")
	private String paymentMethodObservations;

	// When true, the total paid may differ from the purchase total:
	// paid total - change = purchase total
	// Otherwise: paid total = purchase total
	@SerializedName("payment_method_is_actual_value_collected")
	private boolean paymentMethodIsActualValueCollected;

	// Tells if the selected payment method is promotional
	@SerializedName("payment_method_is_promotional")
	private boolean paymentMethodIsPromotional;

	/**
	 * Leaves the id, name and description null and all four flags false, which is also what Gson
	 * keeps for any key missing from the JSON.
	 */
	public PaymentMethod() {}

	/**
	 * Copies each of the seven arguments straight into its field with no checks, so a null name or
	 * id is accepted.
	 */
	public PaymentMethod(
		Integer idPaymentMethod,
		String paymentMethodName,
		boolean paymentMethodStatus,
		boolean paymentMethodRequiredObservations,
		String paymentMethodObservations,
		boolean paymentMethodIsActualValueCollected,
		boolean paymentMethodIsPromotional
	) {
		this.idPaymentMethod = idPaymentMethod;
		this.paymentMethodName = paymentMethodName;
		this.paymentMethodStatus = paymentMethodStatus;
		this.paymentMethodRequiredObservations = paymentMethodRequiredObservations;
		this.paymentMethodObservations = paymentMethodObservations;
		this.paymentMethodIsActualValueCollected = paymentMethodIsActualValueCollected;
		this.paymentMethodIsPromotional = paymentMethodIsPromotional;
	}

	public Integer getIdPaymentMethod() {
		return idPaymentMethod;
	}

	public void setIdPaymentMethod(Integer idPaymentMethod) {
		this.idPaymentMethod = idPaymentMethod;
	}

	public String getPaymentMethodName() {
		return paymentMethodName;
	}

	public void setPaymentMethodName(String paymentMethodName) {
		this.paymentMethodName = paymentMethodName;
	}

	public boolean isPaymentMethodStatus() {
		return paymentMethodStatus;
	}

	public void setPaymentMethodStatus(boolean paymentMethodStatus) {
		this.paymentMethodStatus = paymentMethodStatus;
	}

	public boolean isPaymentMethodRequiredObservations() {
		return paymentMethodRequiredObservations;
	}

	public void setPaymentMethodRequiredObservations(boolean paymentMethodRequiredObservations) {
		this.paymentMethodRequiredObservations = paymentMethodRequiredObservations;
	}

	public String getPaymentMethodObservations() {
		return paymentMethodObservations;
	}

	public void setPaymentMethodObservations(String paymentMethodObservations) {
		this.paymentMethodObservations = paymentMethodObservations;
	}

	/**
	 * For example, with this flag true a purchase of 100 paid with 120 leaves 20 in change, since
	 * 120 - 20 = 100; with it false the amount paid is 100. This class only carries the flag and
	 * computes neither figure.
	 */
	public boolean isPaymentMethodIsActualValueCollected() {
		return paymentMethodIsActualValueCollected;
	}

	public void setPaymentMethodIsActualValueCollected(boolean paymentMethodIsActualValueCollected) {
		this.paymentMethodIsActualValueCollected = paymentMethodIsActualValueCollected;
	}

	/**
	 * Only reports the flag as received; linking it to an order's promotional state is left to
	 * callers.
	 */
	public boolean isPaymentMethodIsPromotional() {
		return paymentMethodIsPromotional;
	}

	public void setPaymentMethodIsPromotional(boolean paymentMethodIsPromotional) {
		this.paymentMethodIsPromotional = paymentMethodIsPromotional;
	}

	/**
	 * Prints all seven fields for logging, with string fields unquoted and null ones shown as the
	 * text null.
	 */
	@Override
	public String toString() {
		return "PaymentMethod{" +
				"idPaymentMethod=" + idPaymentMethod +
				", paymentMethodName=" + paymentMethodName +
				", paymentMethodStatus=" + paymentMethodStatus +
				", paymentMethodRequiredObservations=" + paymentMethodRequiredObservations +
				", paymentMethodObservations=" + paymentMethodObservations +
				", paymentMethodIsActualValueCollected=" + paymentMethodIsActualValueCollected +
				", paymentMethodIsPromotional=" + paymentMethodIsPromotional +
				'}';
	}

}
