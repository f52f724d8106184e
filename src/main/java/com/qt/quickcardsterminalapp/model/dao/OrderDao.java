/*
 * Room data-access interface for OrderEntity: single-order writes, lists split by sync state and
 * attempts left, lookups by event, user, terminal and state or by offline id, and a per-event
 * summary report. The synced flag follows three values: 0 for not yet synced, 1 for synced, and
 * NULL, which only getOrdersWithErrors and getAllOrders return. In the report, each per-product
 * branch first sums products_order quantities per order and product, so an order that lists a
 * product twice counts once in numberoforders. Orders with no products_order rows are missing from
 * the per-product rows but still counted in their group's Total row.
 */
package com.qt.quickcardsterminalapp.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.qt.quickcardsterminalapp.model.general.report_objects.OrderSummaryReportObject;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;

import java.util.List;

@Dao
public interface OrderDao {
    /**
     * With ABORT, an insert that breaks a constraint fails and leaves the table unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertOrder(OrderEntity orderEntity);

    /**
     * Room matches on the entity's primary key, so the entity's other fields do not affect which
     * row is removed.
     */
    @Delete
    void deleteOrder(OrderEntity orderEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateOrder(OrderEntity orderEntity);

    /**
     * Orders whose flag is NULL match neither this query nor getSynchronizedOrders.
     */
    @Query("SELECT * FROM OrderEntity where is_already_synced = 0")
    List<OrderEntity> getOrdersWithOutSynchronization();

    @Query("SELECT * FROM OrderEntity where is_already_synced = 1")
    List<OrderEntity> getSynchronizedOrders();

    /**
     * No WHERE clause, so every order is removed; products_order rows are not touched by this
     * statement.
     */
    @Query("DELETE FROM OrderEntity")
    void deleteAllOrders();

    @Query("SELECT * FROM OrderEntity")
    List<OrderEntity> getAllOrders();

    /**
     * limit 1 caps the list at zero or one order. With no order by, which pending order is
     * returned is not fixed.
     */
    @Query("SELECT * FROM OrderEntity where is_already_synced = 0 and number_of_synchronization_attempts_remaining > 0 limit 1")
    List<OrderEntity> getOrderToSync();

    /**
     * Same filter as getOrderToSync without the limit. An unsynced order with 0 attempts left
     * drops out of both, but still appears in getOrdersWithOutSynchronization.
     */
    @Query("SELECT * FROM OrderEntity where is_already_synced = 0 and number_of_synchronization_attempts_remaining > 0")
    List<OrderEntity> getOrdersWithAttemptsRemaining();

    /**
     * Uses is null rather than = null, because in SQL "= null" never matches any row.
     */
    @Query("SELECT * FROM OrderEntity where is_already_synced is null")
    List<OrderEntity> getOrdersWithErrors();

    /**
     * Room binds parameters by name, so the method listing idTerminal before estado while the SQL
     * uses the reverse order does no harm. All four values must match exactly.
     */
    @Query("select * from orderentity where event_id_events = :idEvente and user_id_user = :idUsuario and state = :estado and terminal_associated_id_terminal = :idTerminal")
    List<OrderEntity> getOrdersByEventAndUserAndTerminalAndStatus(int idEvente, int idUsuario, int idTerminal, String estado);

    /**
     * Unlike the query above, this covers every state and every terminal for the event and user.
     */
    @Query("select * from orderentity where event_id_events = :idEvente and user_id_user = :idUsuario")
    List<OrderEntity> getOrdersByEventAndUser(int idEvente, int idUsuario);

    /**
     * Returns null when no order has that order_id_off.
     */
    @Query("select * from orderentity where order_id_off = :order_id_off")
    OrderEntity getOrderByIdOff(String order_id_off);

    /**
     * Groups: S, N, C (any other state) and T (all). Each has per-product rows plus a 'Total' row.
     * The per-product sums repeat order amounts once per product: an order with two products and
     * total 10 adds 10 to each product row. UNION also removes duplicate rows, and the return type
     * takes only the first row of the result.
     */
    @Query("select\n" +
            "'S' type,\n" +
            "p.product_name name,\n" +
            "count(distinct o.order_id) numberoforders,\n" +
            "sum(po.quantity) quantity,\n" +
            "sum(o.subtotal) subtotal,\n" +
            "sum(o.serviceCharge) serviceCharge,\n" +
            "sum(o.iva) iva,\n" +
            "sum(o.salesTax) salesTax,\n" +
            "sum(o.discount) discount,\n" +
            "sum(o.total) total\n" +
            "from orderentity o inner join (select orderId, productId, sum(quantity) quantity from products_order group by orderId, productId) po on o.order_id = po.orderId\n" +
            "inner join productsentity p on po.productId = p.product_id\n" +
            "where o.state = 'S' and o.event_id_events = :idEvento\n" +
            "group by p.product_name\n" +
            "\n" +
            "union\n" +
            "\n" +
            "select \n" +
            "'S' type,\n" +
            "'Total' name,\n" +
            "count(1) numberoforders,\n" +
            "0 quantity,\n" +
            "sum(o.subtotal) subtotal,\n" +
            "sum(o.serviceCharge) serviceCharge,\n" +
            "sum(o.iva) iva,\n" +
            "sum(o.salesTax) salesTax,\n" +
            "sum(o.discount) discount,\n" +
            "sum(o.total) total\n" +
            "from orderentity o where o.state = 'S' and o.event_id_events = :idEvento\n" +
            "\n" +
            "union\n" +
            "\n" +
            "select\n" +
            "'N' type,\n" +
            "p.product_name name,\n" +
            "count(distinct o.order_id) numberoforders,\n" +
            "sum(po.quantity) quantity,\n" +
            "0 subtotal,\n" +
            "0 serviceCharge,\n" +
            "0 iva,\n" +
            "0 salesTax,\n" +
            "0 discount,\n" +
            "sum(o.total) total\n" +
            "from orderentity o inner join (select orderId, productId, sum(quantity) quantity from products_order group by orderId, productId) po on o.order_id = po.orderId\n" +
            "inner join productsentity p on po.productId = p.product_id\n" +
            "where o.state = 'N' and o.event_id_events = :idEvento\n" +
            "group by p.product_name\n" +
            "\n" +
            "union\n" +
            "\n" +
            "select \n" +
            "'N' type,\n" +
            "'Total' name,\n" +
            "count(1) numberoforders,\n" +
            "0 quantity,\n" +
            "0 subtotal,\n" +
            "0 serviceCharge,\n" +
            "0 iva,\n" +
            "0 salesTax,\n" +
            "0 discount,\n" +
            "sum(o.total) total\n" +
            "from orderentity o where o.state = 'N' and o.event_id_events = :idEvento\n" +
            "\n" +
            "union\n" +
            "\n" +
            "select\n" +
            "'C' type,\n" +
            "p.product_name name,\n" +
            "count(distinct o.order_id) numberoforders,\n" +
            "sum(po.quantity) quantity,\n" +
            "0 subtotal,\n" +
            "0 serviceCharge,\n" +
            "0 iva,\n" +
            "0 salesTax,\n" +
            "0 discount,\n" +
            "sum(o.total) total\n" +
            "from orderentity o inner join (select orderId, productId, sum(quantity) quantity from products_order group by orderId, productId) po on o.order_id = po.orderId\n" +
            "inner join productsentity p on po.productId = p.product_id\n" +
            "where o.state <> 'N' and o.state <> 'S' and o.event_id_events = :idEvento\n" +
            "group by p.product_name\n" +
            "\n" +
            "union\n" +
            "\n" +
            "select \n" +
            "'C' type,\n" +
            "'Total' name,\n" +
            "count(1) numberoforders,\n" +
            "0 quantity,\n" +
            "0 subtotal,\n" +
            "0 serviceCharge,\n" +
            "0 iva,\n" +
            "0 salesTax,\n" +
            "0 discount,\n" +
            "sum(o.total) total\n" +
            "from orderentity o where o.state <> 'N' and o.state <> 'S' and o.event_id_events = :idEvento\n" +
            "\n" +
            "union\n" +
            "\n" +
            "select\n" +
            "'T' type,\n" +
            "p.product_name name,\n" +
            "count(distinct o.order_id) numberoforders,\n" +
            "sum(po.quantity) quantity,\n" +
            "sum(o.subtotal) subtotal,\n" +
            "sum(o.serviceCharge) serviceCharge,\n" +
            "sum(o.iva) iva,\n" +
            "sum(o.salesTax) salesTax,\n" +
            "sum(o.discount) discount,\n" +
            "sum(o.total) total\n" +
            "from orderentity o inner join (select orderId, productId, sum(quantity) quantity from products_order group by orderId, productId) po on o.order_id = po.orderId\n" +
            "inner join productsentity p on po.productId = p.product_id\n" +
            "where o.event_id_events = :idEvento\n" +
            "group by p.product_name\n" +
            "\n" +
            "union\n" +
            "\n" +
            "select \n" +
            "'T' type,\n" +
            "'Total' name,\n" +
            "count(1) numberoforders,\n" +
            "0 quantity,\n" +
            "sum(o.subtotal) subtotal,\n" +
            "sum(o.serviceCharge) serviceCharge,\n" +
            "sum(o.iva) iva,\n" +
            "sum(o.salesTax) salesTax,\n" +
            "sum(o.discount) discount,\n" +
            "sum(o.total) total\n" +
            "from orderentity o where o.event_id_events = :idEvento")
    OrderSummaryReportObject getOrderSummaryReport(int idEvento);
}
