/*
 * Holds one order as a plain data object that Gson maps to and from JSON through the
 * @SerializedName key on each field, so Java field names can change freely but the key strings
 * cannot without breaking the JSON exchange. Point amounts are doubles, and the terminal, user,
 * event and shop links are nullable Integers. The order holds its product list, transaction list
 * and sync result object by reference. Callers fill it through the long constructor or through
 * setters. No method checks or derives a value, so totals, tips and commissions stay exactly as
 * set or parsed.
 */
package com.qt.quickcardsterminalapp.model.general;

import com.google.gson.annotations.SerializedName;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncTransactionResponse;

import java.util.List;

/**
 * Gson fills instances through the no-arg constructor, so every field initializer below runs first
 * and any JSON key that is absent leaves that initial value in place.
 */
public class Order {

	/**
	 * Neither constructor assigns this identifier, so it is filled only by its setter or by JSON,
	 * and stays null otherwise.
	 */
	@SerializedName("order_id_order_terminal")
	private String orderIdOrderTerminal;

	// ID given by the terminal to track the order
	@SerializedName("id_order_off")
	private String idOrderOff;

	@SerializedName("id_order")
	private String idOrder;

	/**
	 * Total, subtotal, tip and the two commission amounts are stored independently; nothing here
	 * checks that they add up, so a caller changing one must update the others itself.
	 */
	@SerializedName("order_total_points")
	private double orderTotalPoints;

	@SerializedName("order_subtotal_points")
	private double orderSubtotalPoints;

	@SerializedName("order_status")
	private String orderStatus;

	/**
	 * Kept separate from orderStatus; setting the status does not append to this history string.
	 */
	@SerializedName("order_status_history")
	private String orderStatusHistory;

	// Date of order creation
	@SerializedName("order_date")
	private String orderDate;

	// Register here the observations by user if there are some
	@SerializedName("observations")
	private String orderObservations;

	/**
	 * Boxed Integer, so a missing or null JSON value stays null rather than 0; unboxing it into an
	 * int without a null check throws NullPointerException.
	 */
	@SerializedName("fk_terminal_order")
	private Integer fkTerminalOrder;

	@SerializedName("fk_user_order")
	private Integer fkUserOrder;

	@SerializedName("order_description")
	private String orderDescription;

	@SerializedName("fk_event_order")
	private Integer fkEventOrder;

	@SerializedName("fk_shop_order")
	private Integer fkShopOrder;

	@SerializedName("order_tip_points")
	private double orderTipPoints;

	@SerializedName("order_system_commission_points")
	private double orderSystemCommissionPoints;

	@SerializedName("order_waiter_commission_points")
	private double orderWaiterCommissionPoints;

	/**
	 * Starts null, not empty; an order parsed without this key or built without products keeps
	 * null, so callers must null-check before iterating.
	 */
	@SerializedName("order_products")
	private List<Product> orderProducts = null;

	@SerializedName("order_cancellation_information")
	private String orderCancellationInformation;

	@SerializedName("transactions")
	private List<Transaction> orderTransactions = null;

	/**
	 * Only set through its setter or JSON; neither constructor touches it.
	 */
	@SerializedName("transactions_sync_result")
	private SyncTransactionResponse orderTransactionsSyncResult = null;

	@SerializedName("order_client_document")
	private String orderClientDocument;

	/**
	 * Primitive boolean, so an absent JSON key leaves it false.
	 */
	@SerializedName("order_has_electronic_invoice")
	private boolean orderHasElectronicInvoice;

	// Whether the order was paid with promotional points.
	@SerializedName("order_is_promotional")
	private boolean orderWasPaidWithPromotionalPoints;


	/**
	 * Stored as a String with no format check.
	 */
	@SerializedName("order_waiter_number")
	private String orderWaiterNumber;

	/**
	 * Public and defaulting to the string "1"; because this initializer runs before Gson reads
	 * JSON, an order parsed without is_notifiable still carries and serializes "1".
	 */
	@SerializedName("is_notifiable")
	public String isNotifiable = "1";

	/**
	 * The explicit false matches the primitive default and keeps the promotional flag unset until
	 * a setter or JSON changes it.
	 */
	public Order() {
		this.orderWasPaidWithPromotionalPoints = false;
	}

	/**
	 * Assigns 17 values in the listed order. orderIdOrderTerminal, the transactions, the sync
	 * result, cancellation information, client document, waiter number and electronic invoice flag
	 * stay null or false until their setters run; isNotifiable keeps its "1".
	 */
	public Order(
			String idOrderOff, String idOrder,
			double orderTotalPoints, double orderSubtotalPoints,
			String orderStatus, String orderStatusHistory, String orderDate,
			String orderObservations, Integer fkTerminalOrder,
			Integer fkUserOrder, String orderDescription,
			Integer fkEventOrder, Integer fkShopOrder, double orderTipPoints,
			double orderSystemCommissionPoints, double orderWaiterCommissionPoints,
			List<Product> orderProducts ) {

		this.orderWasPaidWithPromotionalPoints = false;

		this.idOrderOff = idOrderOff;
		this.idOrder = idOrder;
		this.orderTotalPoints = orderTotalPoints;
		this.orderSubtotalPoints = orderSubtotalPoints;
		this.orderStatus = orderStatus;
		this.orderStatusHistory = orderStatusHistory;
		this.orderDate = orderDate;
		this.orderObservations = orderObservations;
		this.fkTerminalOrder = fkTerminalOrder;
		this.fkUserOrder = fkUserOrder;
		this.orderDescription = orderDescription;
		this.fkEventOrder = fkEventOrder;
		this.fkShopOrder = fkShopOrder;
		this.orderTipPoints = orderTipPoints;
		this.orderSystemCommissionPoints = orderSystemCommissionPoints;
		this.orderWaiterCommissionPoints = orderWaiterCommissionPoints;
		// Stores the caller's list reference, so later changes the caller makes to that list show
		// up in this order.
		this.orderProducts = orderProducts;
	}

	public String getIdOrderOff() {
		return idOrderOff;
	}

	public void setIdOrderOff(String idOrderOff) {
		this.idOrderOff = idOrderOff;
	}

	public String getIdOrder() {
		return idOrder;
	}

	public void setIdOrder(String idOrder) {
		this.idOrder = idOrder;
	}

	public double getOrderTotalPoints() {
		return orderTotalPoints;
	}

	public void setOrderTotalPoints(double orderTotalPoints) {
		this.orderTotalPoints = orderTotalPoints;
	}

	public double getOrderSubtotalPoints() { return orderSubtotalPoints; }

	public void setOrderSubtotalPoints(double orderSubtotalPoints) {
		this.orderSubtotalPoints = orderSubtotalPoints;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderStatusHistory() {
		return orderStatusHistory;
	}

	public void setOrderStatusHistory(String orderStatusHistory) {
		this.orderStatusHistory = orderStatusHistory;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderObservations() {
		return orderObservations;
	}

	public void setOrderObservations(String orderObservations) {
		this.orderObservations = orderObservations;
	}

	public Integer getFkTerminalOrder() {
		return fkTerminalOrder;
	}

	public void setFkTerminalOrder(Integer fkTerminalOrder) {
		this.fkTerminalOrder = fkTerminalOrder;
	}

	public Integer getFkUserOrder() {
		return fkUserOrder;
	}

	public void setFkUserOrder(Integer fkUserOrder) {
		this.fkUserOrder = fkUserOrder;
	}

	public String getOrderDescription() {
		return orderDescription;
	}

	public void setOrderDescription(String orderDescription) {
		this.orderDescription = orderDescription;
	}

	public Integer getFkEventOrder() {
		return fkEventOrder;
	}

	public void setFkEventOrder(Integer fkEventOrder) {
		this.fkEventOrder = fkEventOrder;
	}

	public Integer getFkShopOrder() {
		return fkShopOrder;
	}

	public void setFkShopOrder(Integer fkShopOrder) {
		this.fkShopOrder = fkShopOrder;
	}

	public double getOrderTipPoints() {
		return orderTipPoints;
	}

	public void setOrderTipPoints(double orderTipPoints) {
		this.orderTipPoints = orderTipPoints;
	}

	public double getOrderSystemCommissionPoints() {
		return orderSystemCommissionPoints;
	}

	public void setOrderSystemCommissionPoints(double orderSystemCommissionPoints) {
		this.orderSystemCommissionPoints = orderSystemCommissionPoints;
	}

	public double getOrderWaiterCommissionPoints() {
		return orderWaiterCommissionPoints;
	}

	public void setOrderWaiterCommissionPoints(double orderWaiterCommissionPoints) {
		this.orderWaiterCommissionPoints = orderWaiterCommissionPoints;
	}

	/**
	 * Returns the held list itself, not a copy; adding or removing items through it changes this
	 * order's products.
	 */
	public List<Product> getOrderProducts() {
		return orderProducts;
	}

	public void setOrderProducts(List<Product> orderProducts) {
		this.orderProducts = orderProducts;
	}

	/**
	 * Returns the held reference, which is null unless a setter or JSON supplied a list.
	 */
	public List<Transaction> getOrderTransactions() { return orderTransactions; }

	public void setOrderTransactions(List<Transaction> orderTransactions) {
		this.orderTransactions = orderTransactions;
	}

	public String getIsNotifiable() {
		return isNotifiable;
	}

	public void setIsNotifiable(String isNotifiable) {
		this.isNotifiable = isNotifiable;
	}

	public SyncTransactionResponse getOrderTransactionsSyncResult() {
		return orderTransactionsSyncResult;
	}

	public void setOrderTransactionsSyncResult(SyncTransactionResponse orderTransactionsSyncResult) {
		this.orderTransactionsSyncResult = orderTransactionsSyncResult;
	}

	public String getOrderIdOrderTerminal() {
		return orderIdOrderTerminal;
	}

	public void setOrderIdOrderTerminal(String orderIdOrderTerminal) {
		this.orderIdOrderTerminal = orderIdOrderTerminal;
	}

	public String getOrderWaiterNumber() {
		return orderWaiterNumber;
	}

	public void setOrderWaiterNumber(String orderWaiterNumber) {
		this.orderWaiterNumber = orderWaiterNumber;
	}

	public String getOrderCancellationInformation() {
		return orderCancellationInformation;
	}

	public void setOrderCancellationInformation(String orderCancellationInformation) {
		this.orderCancellationInformation = orderCancellationInformation;
	}

	public String getOrderClientDocument() {
		return orderClientDocument;
	}

	public void setOrderClientDocument(String orderClientDocument) {
		this.orderClientDocument = orderClientDocument;
	}

	public boolean isOrderHasElectronicInvoice() {
		return orderHasElectronicInvoice;
	}

	public void setOrderHasElectronicInvoice(boolean orderHasElectronicInvoice) {
		this.orderHasElectronicInvoice = orderHasElectronicInvoice;
	}

	/**
	 * Reads the field serialized under the order_is_promotional key; the getter name does not
	 * follow that key.
	 */
	public boolean wasOrderPaidWithPromotionalPoints() {
		return orderWasPaidWithPromotionalPoints;
	}

	public void setOrderWasPaidWithPromotionalPoints(boolean orderWasPaidWithPromotionalPoints) {
		this.orderWasPaidWithPromotionalPoints = orderWasPaidWithPromotionalPoints;
	}

	/**
	 * Lists every field, rendering nested lists and the sync result through their own toString and
	 * null fields as the text null; this is not the JSON form, which Gson builds from the
	 * serialized names.
	 */
	@Override
	public String toString() {
		return "Order{" +
				"idOrderOff='" + idOrderOff + '\'' +
				", idOrder='" + idOrder + '\'' +
				", orderTotalPoints=" + orderTotalPoints +
				", orderSubtotalPoints=" + orderSubtotalPoints +
				", orderStatus='" + orderStatus + '\'' +
				", orderStatusHistory='" + orderStatusHistory + '\'' +
				", orderDate='" + orderDate + '\'' +
				", orderObservations='" + orderObservations + '\'' +
				", fkTerminalOrder=" + fkTerminalOrder +
				", fkUserOrder=" + fkUserOrder +
				", orderDescription='" + orderDescription + '\'' +
				", fkEventOrder=" + fkEventOrder +
				", fkShopOrder=" + fkShopOrder +
				", orderTipPoints=" + orderTipPoints +
				", orderSystemCommissionPoints=" + orderSystemCommissionPoints +
				", orderWaiterCommissionPoints=" + orderWaiterCommissionPoints +
				", orderProducts=" + orderProducts +
				", orderTransactions=" + orderTransactions +
				", isNotifiable='" + isNotifiable + '\'' +
				", orderTransactionsSyncResult=" + orderTransactionsSyncResult +
				", orderIdOrderTerminal='" + orderIdOrderTerminal + '\'' +
				", orderWaiterNumber=" + orderWaiterNumber +
				", orderCancellationInformation=" + orderCancellationInformation +
				", orderClientDocument=" + orderClientDocument +
				", orderHasElectronicInvoice=" + orderHasElectronicInvoice +
				", orderWasPaidWithPromotionalPoints=" + orderWasPaidWithPromotionalPoints +
				'}';
	}

}
