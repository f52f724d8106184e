package com.qt.quickcardsterminalapp.util;

import android.content.Context;

import com.qt.quickcardsterminalapp.model.dao.AssociationTerminalParamsDao;
import com.qt.quickcardsterminalapp.model.dao.CardDao;
import com.qt.quickcardsterminalapp.model.dao.ClientDao;
import com.qt.quickcardsterminalapp.model.dao.DataBaseQuickCards;
import com.qt.quickcardsterminalapp.model.dao.IntermediateTable.PaymentMethodTerminalDao;
import com.qt.quickcardsterminalapp.model.dao.IntermediateTable.ProductOrderDao;
import com.qt.quickcardsterminalapp.model.dao.OrderDao;
import com.qt.quickcardsterminalapp.model.dao.PaymentMethodDao;
import com.qt.quickcardsterminalapp.model.dao.ProductDao;
import com.qt.quickcardsterminalapp.model.dao.TerminalDao;
import com.qt.quickcardsterminalapp.model.dao.TransactionDao;
import com.qt.quickcardsterminalapp.model.dao.UserDao;
import com.qt.quickcardsterminalapp.model.general.ShoppingCart;

/**
 * Process-wide state of the app: preferences file name, internet flag, session length, the local
 * database and its DAOs, the sync service and the shopping cart.
 */
public class Globals {

    //Nombre del archivo de preferencias compartidas
    private static final String PREFS = "quick_cards_terminal_prefs";

    /**
     * Minutes a signed-in session lasts. Splash signs the user out once the minutes since
     * "dateLog" reach this value.
     */
    private static final long MAX_SESSION_DURATION = 720;

    /**
     * Written by InternetReceiver on the main thread and its timer thread, read by the sync
     * service's timer thread, hence volatile.
     */
    private static volatile boolean hasInternet = false;

    /**
     * Null until initializeDataBase runs, so every DAO getter throws NullPointerException before
     * that.
     */
    private static DataBaseQuickCards dataBase;
    /**
     * Null until initializeBroadcastSyncService runs. stopBroadcastSyncService checks for null;
     * startBroadcastSyncService does not.
     */
    private static BroadcastSyncService broadcastSyncService;

    /**
     * Never null, so callers can use it without checking.
     */
    private static ShoppingCart shoppingCart = new ShoppingCart();

    /**
     * Changing this name makes previously saved preferences unreachable.
     */
    public static String getPrefs() {
        return PREFS;
    }

    public static boolean getHasInternet() {
        return hasInternet;
    }

    public static void setHasInternet(boolean hasInternet) {
        Globals.hasInternet = hasInternet;
    }

    /**
     * The value is in minutes, so 720 is 12 hours.
     */
    public static long getMaxSessionDuration() {
        return MAX_SESSION_DURATION;
    }

    // Base de datos local
    public static void initializeDataBase(Context context) {
        dataBase = DataBaseQuickCards.getInstance(context);
    }

    public static boolean isAlreadyInitializedDataBase() {
        return dataBase != null;
    }

    // DAOs de la base de datos
    public static UserDao getUserDao() {
        return dataBase.userDao();
    }

    public static CardDao getCardDao() {
        return dataBase.cardDao();
    }

    public static ClientDao getClientDao() {
        return dataBase.clientDao();
    }

    public static TerminalDao getTerminalDao() {
        return dataBase.terminalDao();
    }

    public static TransactionDao getTransactionDao() {
        return dataBase.transactionDao();
    }

    public static PaymentMethodDao getPaymentMethodDao() {
        return dataBase.paymentMethodDao();
    }

    public static AssociationTerminalParamsDao getAssociationTerminalParamsDao() {
        return dataBase.associationTerminalParamsDao();
    }

    public static ProductDao getProductDao() {
        return dataBase.productDao();
    }

    public static OrderDao getOrderDao() {
        return dataBase.orderDao();
    }

    public static PaymentMethodTerminalDao getPaymentMethodTerminalDao() {
        return dataBase.paymentMethodTerminalDao();
    }

    public static ProductOrderDao getProductOrderDao() {
        return dataBase.productOrderDao();
    }

    // Servicio de sincronización automática
    /**
     * The service keeps the application context, so the activity that starts it is not held.
     */
    public static void initializeBroadcastSyncService(Context context) {
        // Replaces any earlier service without stopping it, so call stopBroadcastSyncService first
        // if one is running.
        broadcastSyncService = new BroadcastSyncService(context.getApplicationContext());
    }

    public static boolean isAlreadyInitializedBroadcastSyncService() {
        return broadcastSyncService != null;
    }

    /**
     * Restarts the timer when it is already running.
     */
    public static void startBroadcastSyncService() {
        // Throws NullPointerException unless initializeBroadcastSyncService ran first.
        broadcastSyncService.startBroadcastSyncService();
    }

    public static void stopBroadcastSyncService() {
        if (broadcastSyncService != null) {
            broadcastSyncService.stopBroadcastSyncService();
        }
    }

    // Carrito de compras
    public static ShoppingCart getShoppingCart() {
        // Returns the one shared cart, so a change made on one screen is seen by all of them.
        return shoppingCart;
    }

    public static void setShoppingCart(ShoppingCart shoppingCart) {
        // To clear the cart, pass a new ShoppingCart rather than null, so getShoppingCart keeps
        // returning a cart.
        Globals.shoppingCart = shoppingCart;
    }
}
