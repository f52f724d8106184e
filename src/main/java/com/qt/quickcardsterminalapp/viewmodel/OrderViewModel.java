/*
 * Manages point-based orders on a terminal. It builds orders from the global shopping cart and
 * saves them, with their product rows, through the DAOs that Globals exposes. It moves orders
 * through the statuses APROBADO, PAGADO or PAGADO_SIN_STOCK, ENTREGADO and CANCELADO, and sends
 * tickets to the current shop's printer through the repository. Each local change to an order
 * clears its synced flag and restores a full attempt budget, so a later upload includes it. The
 * second half applies the server's sync reply, downloads server orders, and reports orders whose
 * attempts run out. Terminal, user, event and shop come from SharedPreferences, with event and
 * shop stored as JSON, and most printer requests go to one shared background thread.
 */
package com.qt.quickcardsterminalapp.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.model.general.ActiveProductsFromShop;
import com.qt.quickcardsterminalapp.model.general.CancellationInformationObject;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.HistoryObject;
import com.qt.quickcardsterminalapp.model.general.ModelDeliverOrderQr;
import com.qt.quickcardsterminalapp.model.general.Order;
import com.qt.quickcardsterminalapp.model.general.Product;
import com.qt.quickcardsterminalapp.model.general.Shop;
import com.qt.quickcardsterminalapp.model.general.Transaction;
import com.qt.quickcardsterminalapp.model.general.User;
import com.qt.quickcardsterminalapp.model.general.print_objects.PrintOrder;
import com.qt.quickcardsterminalapp.model.general.specific_response.OrderListResponse;
import com.qt.quickcardsterminalapp.model.general.specific_response.PrintPayloadObject;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncElementsWithError;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncOrderResponse;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncTransactionResponse;
import com.qt.quickcardsterminalapp.model.local.IntermediateTable.ProductOrderEntity;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.model.local.UserEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Constants;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every field is static, so all instances and all static helpers share one repository and one
 * worker thread. The class extends AndroidViewModel only to receive the Application in the
 * constructor; none of the methods below read it.
 */
public class OrderViewModel extends AndroidViewModel {

    /**
     * Only the constructor assigns this field, and each new instance replaces it with a fresh
     * repository. Static helpers that call the repository therefore need an OrderViewModel to
     * exist first; until then the field is null.
     */
    static QuickCardsRepository quickCardsRepository;
    /**
     * A single-thread executor runs submitted printer tasks one at a time, in the order they were
     * submitted, so two prints queued by this class never overlap. It is static and is never shut
     * down here, so it lasts for the whole process.
     */
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();



    public OrderViewModel(Application application) {
        super(application);
        quickCardsRepository= new QuickCardsRepository();
    }

    /************************************  Get orders local *******************************************/


    public static void getLocalOrders(int currentEventId, int currentUserId, CallbackFactory.CallbackResponseObjectOrError<List<OrderEntity>> callbackResponse){
        // Runs the DAO query on the calling thread and answers only through the callback. A null
        // list reports false with null, and an empty list still reports true. Any exception from
        // the DAO becomes onError instead of onGetResponse.
        try {

            List<OrderEntity> localOrders = Globals.getOrderDao().getOrdersByEventAndUser(currentEventId, currentUserId);
            if (localOrders != null) {
                callbackResponse.onGetResponse(true, localOrders);
            } else {
                callbackResponse.onGetResponse(false, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            callbackResponse.onError("No se pudieron obtener las ordenes locales.");
        }

    }


    public void getOrderDetail(String idOrderOff, CallbackFactory.CallbackResponseObjectOrError<OrderEntity> callbackResponse){

        try {

            // Looks the order up by its offline id, the same local key that product rows and
            // transactions use. A missing order reports success false with null rather than an
            // error.
            OrderEntity orderEntity = Globals.getOrderDao().getOrderByIdOff(idOrderOff);
            if (orderEntity != null) {
                callbackResponse.onGetResponse(true, orderEntity);
            } else {
                callbackResponse.onGetResponse(false, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            callbackResponse.onError("No se pudo obtener la orden.");
        }

    }


    /*************************************** Get order products local *******************************************/


    public void getOrderProducts(String idOrderOff, CallbackFactory.CallbackResponseProductsAndProductOrdersOrError callbackResponse){

        try {
            // This check runs before any query because all three lookups below are keyed on this
            // id. A null or empty id ends in onError, and onGetResponse is not called.
            if(idOrderOff == null || idOrderOff.isEmpty()){
                callbackResponse.onError("El ID de la orden no puede ser nulo o vacío.");
                return;
            }

            // The order is read only to pass its promotional-points flag to the callback. With
            // that flag, callers can tell whether promotional or regular prices apply to the rows
            // returned alongside it.
            OrderEntity actualOrder = Globals.getOrderDao().getOrderByIdOff(idOrderOff);
            List<ProductEntity> productEntities = Globals.getProductDao().getProductsByIdOrderOff(idOrderOff);
            List<ProductOrderEntity> productOrderEntities = Globals.getProductOrderDao().getProductOrderByIdOrderOff(idOrderOff);

            // Success needs both lists to be non-null; an empty list still counts as success. The
            // catch below turns any exception from the lookups, or from reading the order's flag,
            // into onError.
            if (productEntities != null && productOrderEntities != null) {
                callbackResponse.onGetResponse(true, actualOrder.isOrderWasPaidWithPromotionalPoints(), productEntities, productOrderEntities);
            } else {
                callbackResponse.onGetResponse(false, false, null, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            callbackResponse.onError("No se pudieron obtener los productos de la orden.");
        }

    }



    /*************************************** Create order *******************************************/



    public void createNewOrder(SharedPreferences sharedPref, String observations, CallbackFactory.CallbackResponseObjectOrError<OrderEntity> callbackResponse){


        // Each of the four ids defaults to 0 when missing, and the check below treats 0 as unset.
        // An order is built only when terminal, user, event and shop ids are all stored and the
        // event JSON parses to an event.
        int currentTerminalId = sharedPref.getInt("currentTerminalId", 0);
        int userId = sharedPref.getInt("userId", 0);
        int currentEventId = sharedPref.getInt("currentEventId", 0);
        int currentShopId = sharedPref.getInt("currentShopId", 0);
        Event currentEvent = getCurrentEvent(sharedPref);



        if (currentTerminalId != 0 && userId != 0 && currentEventId != 0 && currentShopId != 0 && currentEvent != null) {


            try {
                // Every total on the new order comes from the global shopping cart, so the cart
                // must already hold the selected products when this runs. Nothing in this method
                // clears the cart afterwards.
                OrderEntity orderEntity = new OrderEntity();

                orderEntity.setFkTerminalOrder(currentTerminalId);
                orderEntity.setFkUserOrder(userId);
                orderEntity.setFkEventOrder(currentEventId);
                orderEntity.setFkShopOrder(currentShopId);
                orderEntity.setOrderObservations(observations);
                // Tips start at zero when the order is created. The printed ticket later adds this
                // tip to the waiter commission to get the waiter total.
                orderEntity.setOrderTipPoints(0.0);
                orderEntity.setOrderPromotionalTipPoints(0.0);
                // New orders start as APROBADO, placed but not paid. payOrder and cancelOrder
                // branch on this exact value.
                orderEntity.setOrderStatus("APROBADO");

                // The cart rounds each total to the event's decimal count. That count is always
                // available because getCurrentEvent installs a default currency config when the
                // stored event has none.
                orderEntity.setOrderWaiterCommissionPoints(Globals.getShoppingCart().getTotalWaiterCommission(currentEvent.getEventCurrencyConfig().getDecimalQuantity()));
                orderEntity.setOrderSystemCommissionPoints(Globals.getShoppingCart().getTotalSystemCommission(currentEvent.getEventCurrencyConfig().getDecimalQuantity()));
                orderEntity.setOrderPromotionalWaiterCommissionPoints(Globals.getShoppingCart().getTotalPromotionalWaiterCommission(currentEvent.getEventCurrencyConfig().getDecimalQuantity()));
                orderEntity.setOrderPromotionalSystemCommissionPoints(Globals.getShoppingCart().getTotalPromotionalSystemCommission(currentEvent.getEventCurrencyConfig().getDecimalQuantity()));

                // The timestamp uses the device's default locale and time zone in yyyy-MM-dd
                // HH:mm:ss form, the same pattern the two history helpers write.
                orderEntity.setOrderDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime()));
                orderEntity.setOrderDescription(Globals.getShoppingCart().getShoppingCartObservations());
                orderEntity.setOrderObservations(observations);


                // A new order starts unsynced, with the full attempt budget, and is marked as
                // owned by this terminal. Orders downloaded by saveOrdersToLocalDatabase are
                // marked as not owned.
                orderEntity.setAlreadySynced(false);
                orderEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);
                orderEntity.setOrderOwner(true);

                // Subtotal and total both take the same cart value because nothing is added on top
                // at creation. The promotional pair below follows the same rule.
                orderEntity.setOrderSubtotalPoints(Globals.getShoppingCart().getTotalPoints(currentEvent.getEventCurrencyConfig().getDecimalQuantity()));
                orderEntity.setOrderTotalPoints(Globals.getShoppingCart().getTotalPoints(currentEvent.getEventCurrencyConfig().getDecimalQuantity()));

                //promotional points
                orderEntity.setOrderPromotionalSubtotalPoints(Globals.getShoppingCart().getTotalPromotionalPoints(currentEvent.getEventCurrencyConfig().getDecimalQuantity()));
                orderEntity.setOrderPromotionalTotalPoints(Globals.getShoppingCart().getTotalPromotionalPoints(currentEvent.getEventCurrencyConfig().getDecimalQuantity()));

                // The waiter number lookup has its own try. A failing or missing user only leaves
                // the waiter number unset and does not abort the order.
                try {
                    UserEntity userEntity = Globals.getUserDao().getUserById(userId);
                    if (userEntity != null) {
                        orderEntity.setWaiterNumber(userEntity.getUserWaiterNumber());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This runs before the insert so the first history entry, APROBADO with the
                // creation time, is stored together with the new row.
                modifyOrderHistory(orderEntity);

                // The order row is inserted before its product rows, which
                // createProductOrderObject links to it through the entity's offline id.
                Globals.getOrderDao().insertOrder(orderEntity);

                // When building the product rows fails, the order row is deleted and the caller
                // gets success false with no order. A successful response therefore always comes
                // with its product rows written.
                if(!createProductOrderObject(orderEntity, currentEvent.getEventCurrencyConfig().getDecimalQuantity())){
                    Globals.getOrderDao().deleteOrder(orderEntity);
                    callbackResponse.onGetResponse(false, null);
                    return;
                }

                callbackResponse.onGetResponse(true, orderEntity);

            } catch (Exception e) {
                e.printStackTrace();
                callbackResponse.onError("No se pudo crear la orden.");
            }

        }else{
            callbackResponse.onError("No se pudo obtener la información necesaria para crear la orden.");
        }

    }


    /**
     * Writes one product-order row per cart product, recording unit prices, commissions and
     * per-line totals as they are at order time. loadOrderProducts later prefers these stored
     * values over the catalog entity. It returns false as soon as any step throws, which
     * createNewOrder uses to remove the order row. An empty cart writes nothing and returns true.
     */
    private static boolean createProductOrderObject(OrderEntity orderEntity, int decimalQuantity) {

        try {

            List<ProductEntity> productEntityList = Globals.getShoppingCart().getSelectedProducts();

            for (ProductEntity product : productEntityList) {

                ProductOrderEntity productOrderEntity = new ProductOrderEntity();

                productOrderEntity.setFkOrderOffProductOrder(orderEntity.getIdOrderOff());
                productOrderEntity.setFkProductProductOrder(product.getIdProduct());

                productOrderEntity.setProductOrderQuantity(product.getQuantity());
                // Every row stores both the regular and the promotional unit value, whatever the
                // product's promotional flag, so either pricing can be rebuilt from the row.
                productOrderEntity.setOrderProductUnitPointsValue(product.getProductUnitPointsValue());

                //promotional points
                productOrderEntity.setOrderProductUnitPromotionalPointsValue(product.getProductUnitPromotionalPointsValue());

                // This is the effective unit price: the promotional price when the product is
                // promotional and has one, otherwise the regular price. Example: with regular 5.0
                // and promotional 3.0, the flag on gives 3.0; the flag off, or a null promotional
                // value, gives 5.0.
                double productPoints = (product.isProductIsPromotional() && product.getProductUnitPromotionalPointsValue() != null) ? product.getProductUnitPromotionalPointsValue() : product.getProductUnitPointsValue();

                // The regular line total always uses the regular price, reading null as 0, so
                // every row carries both a regular total and an effective total.
                double productTotalPoints = (product.getProductUnitPointsValue() != null) ? product.getProductUnitPointsValue() : 0;


                // When decimals are configured, each line total is rounded half up by scaling,
                // rounding and scaling back. Example with 2 decimals: unit 1.234 times quantity 2
                // is 2.468; times 100 that is 246.8, Math.round gives 247, and dividing by 100
                // stores 2.47. With 0 or fewer decimals the raw product is stored unrounded.
                if(decimalQuantity > 0){
                    double multiplier = Math.pow(10, decimalQuantity);
                    double productTotalPointsWithoutRound = productTotalPoints * product.getQuantity();
                    double productTotalPromotionalPointsWithoutRound = productPoints * product.getQuantity();

                    double totalValueRounded = (Math.round(productTotalPointsWithoutRound * multiplier) / multiplier);
                    double productTotalPromotionalPointsRounded = (Math.round(productTotalPromotionalPointsWithoutRound * multiplier) / multiplier);

                    productOrderEntity.setOrderProductTotalPointsValue(totalValueRounded);
                    productOrderEntity.setOrderProductTotalPromotionalPointsValue(productTotalPromotionalPointsRounded);

                }else {
                    productOrderEntity.setOrderProductTotalPointsValue(productTotalPoints * product.getQuantity());
                    productOrderEntity.setOrderProductTotalPromotionalPointsValue(productPoints * product.getQuantity());
                }


                productOrderEntity.setOrderProductWaiterCommissionValue(product.getProductWaiterCommissionValue());
                productOrderEntity.setOrderProductSystemCommissionValue(product.getProductSystemCommissionValue());

                //promotional commission
                productOrderEntity.setOrderProductWaiterPromotionalCommissionValue(product.getProductWaiterPromotionalCommissionValue());
                productOrderEntity.setOrderProductSystemPromotionalCommissionValue(product.getProductSystemPromotionalCommissionValue());

                // Regular commissions read null as 0. Promotional commissions fall back to these
                // regular amounts when the product is not promotional or has no promotional
                // commission, the same rule as the price choice above. Example: waiter commission
                // 0.5, promotional commission null and quantity 4 give 2.0 for both the regular
                // and the promotional waiter total.
                double waiterCommission = (product.getProductWaiterCommissionValue() != null) ? product.getProductWaiterCommissionValue() : 0;
                double systemCommission = (product.getProductSystemCommissionValue() != null) ? product.getProductSystemCommissionValue() : 0;

                double waiterPromotionalCommission = (product.isProductIsPromotional() && product.getProductWaiterPromotionalCommissionValue() != null) ? product.getProductWaiterPromotionalCommissionValue() : waiterCommission;
                double systemPromotionalCommission = (product.isProductIsPromotional() && product.getProductSystemPromotionalCommissionValue() != null) ? product.getProductSystemPromotionalCommissionValue() : systemCommission;

                // Commission totals follow the same rule as the point totals: they are rounded to
                // the event's decimal count when that count is positive, and stored raw otherwise.
                if(decimalQuantity > 0){

                    double multiplier = Math.pow(10, decimalQuantity);


                    double productTotalWaiterCommissionWithoutRound = waiterCommission * product.getQuantity();
                    double productTotalSystemCommissionWithoutRound = systemCommission * product.getQuantity();

                    double productTotalWaiterPromotionalCommissionWithoutRound = waiterPromotionalCommission * product.getQuantity();
                    double productTotalSystemPromotionalCommissionWithoutRound = systemPromotionalCommission * product.getQuantity();

                    double totalWaiterCommissionRounded = (Math.round(productTotalWaiterCommissionWithoutRound * multiplier) / multiplier);
                    double totalSystemCommissionRounded = (Math.round(productTotalSystemCommissionWithoutRound * multiplier) / multiplier);


                    double totalWaiterPromotionalCommissionRounded = (Math.round(productTotalWaiterPromotionalCommissionWithoutRound * multiplier) / multiplier);
                    double totalSystemPromotionalCommissionRounded = (Math.round(productTotalSystemPromotionalCommissionWithoutRound * multiplier) / multiplier);

                    productOrderEntity.setOrderProductTotalWaiterCommissionValue(totalWaiterCommissionRounded);
                    productOrderEntity.setOrderProductTotalSystemCommissionValue(totalSystemCommissionRounded);

                    productOrderEntity.setOrderProductTotalWaiterPromotionalCommissionValue(totalWaiterPromotionalCommissionRounded);
                    productOrderEntity.setOrderProductTotalSystemPromotionalCommissionValue(totalSystemPromotionalCommissionRounded);

                }else {
                    productOrderEntity.setOrderProductTotalWaiterCommissionValue(waiterCommission * product.getQuantity());
                    productOrderEntity.setOrderProductTotalSystemCommissionValue(systemCommission * product.getQuantity());

                    productOrderEntity.setOrderProductTotalWaiterPromotionalCommissionValue(waiterPromotionalCommission * product.getQuantity());
                    productOrderEntity.setOrderProductTotalSystemPromotionalCommissionValue(systemPromotionalCommission * product.getQuantity());
                }


                Globals.getProductOrderDao().insertProductOrder(productOrderEntity);

            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }




    /*************************************** Modify order without stock marcated *******************************************/



    public void markOrderWithOutStock(OrderEntity orderEntity){

        // Clears only the stock flag and saves the order; status and sync fields are left alone.
        // payOrder later reads this flag to choose PAGADO_SIN_STOCK over PAGADO.
        try {
            orderEntity.setOrderWasWithStock(false);
            Globals.getOrderDao().updateOrder(orderEntity);

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /*************************************** Modify order status history *******************************************/


    public static void modifyOrderHistory(OrderEntity orderEntity){


        // Appends one entry, the order's current status with the current time, to the JSON list
        // kept in orderStatusHistory, so callers must set the new status first. A null history
        // starts as an empty JSON array: for example, null becomes [] and then a one-entry list
        // holding APROBADO and its time. Only the entity in memory changes; the caller saves it.
        // On a parse failure the error is printed and the stored string gets no new entry.
        try {

            if(orderEntity.getOrderStatusHistory() == null){
                orderEntity.setOrderStatusHistory("[]");
            }

            Gson gson = new Gson();
            Type listType = new TypeToken<List<HistoryObject>>(){}.getType();
            List<HistoryObject> historyObjectList = gson.fromJson(orderEntity.getOrderStatusHistory(), listType);
            historyObjectList.add(new HistoryObject(orderEntity.getOrderStatus(),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime())));

            orderEntity.setOrderStatusHistory(gson.toJson(historyObjectList));


        }catch (Exception e){
            e.printStackTrace();
        }

    }





    /*************************************** Modify order cancellation history *******************************************/


    public static void modifyOrderCancellationHistory(OrderEntity orderEntity, String cancellationReason , User cancelUser, User allowCancellationUser){


        // Uses the same append pattern as the status history. Each entry records the authorizing
        // user, the cancelling user, the reason and the time, in that constructor order, with the
        // authorizing user first. A null field starts as an empty JSON array, and only the entity
        // in memory changes.
        try {

            if(orderEntity.getOrderCancellationInformation() == null){
                orderEntity.setOrderCancellationInformation("[]");
            }

            Gson gson = new Gson();
            Type listType = new TypeToken<List<CancellationInformationObject>>(){}.getType();
            List<CancellationInformationObject> cancellationObjectList = gson.fromJson(orderEntity.getOrderCancellationInformation(), listType);

            CancellationInformationObject cancellationObject = new CancellationInformationObject(allowCancellationUser, cancelUser, cancellationReason, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime()));


            cancellationObjectList.add(cancellationObject);


            orderEntity.setOrderCancellationInformation(gson.toJson(cancellationObjectList));


        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /*************************************** Cancel order *******************************************/


    /**
     * Cancela una orden y actualiza su historial.
     *
     * <p>
     * #### (1) Orden en estado "APROBADO" (pedida, aún no pagada)
     * No hay transacción que revertir. La orden pasa a estado "CANCELADO", se marca como no sincronizada,
     * se guarda en la base local y se avisa a la impresora mediante
     * {@link #notifyPrinterToCancelOrderApproved} para anular la orden.
     * <p>
     * #### (2) Orden en estado "PAGADO", "PAGADO_SIN_STOCK" o "ENTREGADO" (ya fue pagada)
     * <ol>
     *  <li>Obtiene la transacción con la que se pagó esta orden.</li>
     *  <li>Verifica que tenga cuenta asociada.</li>
     *  <li>Cancela la orden (estado -> "CANCELADO", se actualiza historial).</li>
     *  <li>Genera una transacción de reversión ({@code TransactionViewModel.createReversionTransactionCopy}).</li>
     *  <li>Guarda la transacción de reversión en la base local.</li>
     *  <li>Imprime la anulación en la impresora solo si la orden no estaba
     *      marcada en modo "no imprimir".</li>
     * </ol>
     *
     * @param orderEntity                                       Orden a cancelar.
     * @param cancellationReason                                Motivo de la cancelación.
     * @param cancelUser                                        Usuario que cancela.
     * @param authorizedUser                                    Usuario autorizado.
     * @param sharedPref                                        SharedPreferences con datos del terminal/evento.
     * @param callbackResponseStatusAndMessageAndPrintStatus    Callback con estado, mensaje y si fue impreso.
     */
    public void cancelOrder(OrderEntity orderEntity, String cancellationReason,User cancelUser, User authorizedUser,
                            SharedPreferences sharedPref, CallbackFactory.CallbackResponseStatusAndMessageAndPrintStatus callbackResponseStatusAndMessageAndPrintStatus){

        // ===================== (1) ORDEN APROBADA -> CANCELAR DIRECTAMENTE (sin reversión) =====================
        if(orderEntity.getOrderStatus().equalsIgnoreCase("APROBADO")){

            // An unpaid order has no payment to reverse, so only its status and sync state change.
            // Both history helpers run after the new status is set, so the appended status entry
            // reads CANCELADO.
            orderEntity.setOrderStatus("CANCELADO");
            orderEntity.setAlreadySynced(false);
            orderEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);

            modifyOrderHistory(orderEntity);
            modifyOrderCancellationHistory(orderEntity, cancellationReason, cancelUser, authorizedUser);

            Globals.getOrderDao().updateOrder(orderEntity);

            // The printer notification is queued on the worker thread and its result is only
            // logged. The caller hears at once that the order was cancelled with printed true,
            // before the printer answers.
            try {
                executorService.submit(()->{
                    notifyPrinterToCancelOrderApproved(orderEntity, sharedPref, new CallbackFactory.CallbackResponseStatusAndMessage() {
                        @Override
                        public void onGetResponse(Boolean success, String message) {
                            if(success){
                                System.out.println("Orden cancelada correctamente en la impresora.");
                            }else{
                                System.out.println("Error al cancelar la orden en la impresora: " + message);
                            }
                        }
                    });
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(true, "Orden cancelada correctamente.", true);
        }

        // ===================== (2) ORDEN PAGADA -> CANCELAR + REVERSIÓN DE PUNTOS =====================

        else if(orderEntity.getOrderStatus().equalsIgnoreCase("PAGADO") || orderEntity.getOrderStatus().equalsIgnoreCase("PAGADO_SIN_STOCK") || orderEntity.getOrderStatus().equalsIgnoreCase("ENTREGADO")){

            /*
             * paso 2.1: obtenemos la transacción original que se usó para pagar esta orden.
             * Se busca por idOrderOff de la orden.
             */
            TransactionEntity transactionToUse = Globals.getTransactionDao().getTransactionByOrderOff(orderEntity.getIdOrderOff());
            // The payment transaction is found by the order's offline id and must carry an account
            // id. If either check fails, the method returns before the order is changed.
            if(transactionToUse == null){
                callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(false, "No se pudo cancelar la orden debido a que no se pudo obtener la transacción.", false);
                return;
            }

            if(transactionToUse.getFkAccountTransaction() == null){
                callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(false, "No se pudo cancelar la orden debido a que no se pudo obtener la cuenta que se utilizó para pagar la orden.", false);
                return;
            }

            try {
                /*
                 * paso 2.2: cancelamos la orden localmente.
                 */
                orderEntity.setOrderStatus("CANCELADO");
                // From here the order is saved as cancelled before the reversal transaction is
                // created. An exception in the reversal steps reports failure while the cancelled
                // order row is already stored.
                orderEntity.setAlreadySynced(false);
                orderEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);

                modifyOrderHistory(orderEntity);
                modifyOrderCancellationHistory(orderEntity, cancellationReason, cancelUser, authorizedUser);

                Globals.getOrderDao().updateOrder(orderEntity);

                /*
                 * paso 2.3: generamos la transacción de reversión a partir de la transacción original.
                 */
                TransactionEntity transactionEntity = TransactionViewModel.createReversionTransactionCopy(transactionToUse);

                /*
                 * paso 2.4: guardamos la transacción de reversión en la base local.
                 */
                Globals.getTransactionDao().insertTransaction(transactionEntity);

                /*
                 * paso 2.5: imprimimos el ticket de anulación (si la orden no fue marcada para no imprimir).
                 */
                if(!orderEntity.getWasConfiguredToNotBePrinted()){
                    // The cancellation ticket is sent unless the order carries the not-to-print
                    // flag, which payOrder sets when delivery notifications are off. A print
                    // failure still reports the cancellation as successful, with the printer's
                    // message and printed false.
                    executorService.submit(()->{
                        sendOrderToPrinterProcess(orderEntity, "ORIGINAL", "CANCELACION", sharedPref, new CallbackFactory.CallbackResponseStatusAndMessage() {
                            @Override
                            public void onGetResponse(Boolean success, String message) {
                                if(success){
                                    callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(true, "Orden cancelada correctamente.", true);
                                }else{
                                    callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(true, message, false);
                                }
                            }
                        });
                    });
                }else{
                    callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(true, "Orden cancelada correctamente.", true);
                }

            } catch (Exception e) {
                e.printStackTrace();
                callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(false, "No se pudo cancelar la orden.", false);
            }
        }
    }


    /**
     * Asks the shop printer service to drop an unpaid order, identified by its offline id, with
     * the stored user id as the waiter. Each local failure reports false through the callback: a
     * null order, no stored shop, an empty printer authority, or an exception. Otherwise the
     * result comes from the repository's reply or error.
     */
    public static void notifyPrinterToCancelOrderApproved(OrderEntity orderEntity, SharedPreferences sharedPref, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse){
        try {
            if(orderEntity != null){

                Shop currentShop = getCurrentShop(sharedPref);

                ActiveProductsFromShop request = new ActiveProductsFromShop();
                request.setIdOrder(orderEntity.getIdOrderOff());
                request.setIdWaiter(sharedPref.getInt("userId", 0));

                if (currentShop != null) {
                    String printerAuthority = currentShop.getShopPrinterAuthority();
                    if(printerAuthority == null || printerAuthority.isEmpty()){
                        callbackResponse.onGetResponse(false, "No se pudo obtener los productos activos, verifica la configuración de la impresora.");
                        return;
                    }


                    // The base URL is set on the shared repository immediately before the request,
                    // so the request targets this shop's printer authority.
                    quickCardsRepository.changePrinterServiceBaseUrl(printerAuthority);
                    quickCardsRepository.cancelOrderExistence(request, new CallbackFactory.CallbackResponseObjectOrError<ActiveProductsFromShop>() {

                        @Override
                        public void onGetResponse(Boolean success, ActiveProductsFromShop activeProductsFromShop) {
                            if(success){
                                callbackResponse.onGetResponse(true, "Orden aprovada cancelada correctamente en la impresora.");
                            }else{
                                callbackResponse.onGetResponse(false, "Error al cancelar la orden aprobada en la impresora.");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            callbackResponse.onGetResponse(false, message);
                        }

                    });

                }else {
                    callbackResponse.onGetResponse(false, "No se pudo cancelar la orden aprobada en la impresora, verifica la configuración de la impresora.");
                }


            }else{
                callbackResponse.onGetResponse(false, "No se pudo cancelar la orden aprobada en la impresora, verifica la configuración de la impresora.");
            }
        }catch (Exception e){
            e.printStackTrace();
            callbackResponse.onGetResponse(false, "Error al cancelar la orden aprobada en la impresora.");
        }
    }



    /*************************************** Pay order *******************************************/



    public void payOrder(SharedPreferences sharedPref, OrderEntity orderEntity, CardInformation cardInformation, double transactionRealPoints, double transactionComplimentaryPoints, double transactionPromotionalPoints, CallbackFactory.CallbackResponseStatusAndMessageAndPrintStatus callbackResponseStatusAndMessageAndPrintStatus){

        // Only APROBADO orders can be paid; any other status fails without creating a transaction.
        // The payment transaction, built from separate real, complimentary and promotional
        // amounts, is created first. The order changes only inside its success callback, so a
        // failed payment leaves the order untouched.
        try {

            if(orderEntity.getOrderStatus().equalsIgnoreCase("APROBADO")){

                TransactionViewModel.createOrderPaymentTransaction(sharedPref, orderEntity ,cardInformation, transactionRealPoints, transactionComplimentaryPoints, transactionPromotionalPoints,  new CallbackFactory.CallbackResponseStatusAndMessage() {

                    @Override
                    public void onGetResponse(Boolean success, String message) {
                        if(success){

                            // The preference defaults to true when it was never set. When true,
                            // the order becomes PAGADO, or PAGADO_SIN_STOCK if its stock flag is
                            // false, and is printed. When false, it goes straight to ENTREGADO, is
                            // flagged not to print, and the caller gets printed false.
                            boolean notifyDeliveredOrders = sharedPref.getBoolean("notifyDeliveredOrders", true);

                            if(notifyDeliveredOrders){

                                if(orderEntity.isOrderWasWithStock()){
                                    orderEntity.setOrderStatus("PAGADO");
                                }else{
                                    orderEntity.setOrderStatus("PAGADO_SIN_STOCK");
                                }

                                orderEntity.setAlreadySynced(false);
                                orderEntity.setWasConfiguredToNotBePrinted(false);
                                orderEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);


                                modifyOrderHistory(orderEntity);
                                Globals.getOrderDao().updateOrder(orderEntity);

                                // Printing is queued on the worker thread after the order is
                                // saved. A print failure still reports the payment as successful,
                                // with the printer's message and printed false. The printer's
                                // reply can also move the order to PAGADO_SIN_STOCK.
                                executorService.submit(()->{
                                    sendOrderToPrinterProcess(orderEntity, "ORIGINAL", "PEDIDO", sharedPref, new CallbackFactory.CallbackResponseStatusAndMessage() {

                                        @Override
                                        public void onGetResponse(Boolean success, String message) {
                                            if(success){
                                                callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(true, "Orden pagada correctamente.", true);
                                            }else{
                                                callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(true, message, false);
                                            }
                                        }

                                    });
                                });

                            }else{

                                orderEntity.setOrderStatus("ENTREGADO");
                                orderEntity.setAlreadySynced(false);
                                orderEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);
                                orderEntity.setWasConfiguredToNotBePrinted(true);

                                modifyOrderHistory(orderEntity);
                                Globals.getOrderDao().updateOrder(orderEntity);

                                callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(true, "Orden pagada correctamente.", false);

                            }



                        }else{
                            callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(false, "No se pudo pagar la orden.", false);
                        }
                    }

                });

            }else {
                callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(false, "No se pudo pagar la orden.", false);
            }


        }catch (Exception e){
            e.printStackTrace();
            callbackResponseStatusAndMessageAndPrintStatus.onGetResponse(false, "No se pudo pagar la orden.", false);
        }

    }




    /*************************************** Print order *******************************************/


    public static void sendOrderToPrinterProcess(OrderEntity orderEntity, String printType, String orderProcessType, SharedPreferences sharedPref, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse){
        // Builds a PrintOrder from the stored order, the current event, user and shop, and the
        // order's products. It serializes the ticket with Gson, passes the JSON through
        // GeneralUtils.encryptAES256CBC and posts the wrapped result to the shop printer. A null
        // order does nothing and calls no callback. The printer's reply can move a paid order to
        // PAGADO_SIN_STOCK when it reports stock shortages.
        if(orderEntity != null){
            try {
                Event currentEvent = getCurrentEvent(sharedPref);
                UserEntity user = getCurrentUser(sharedPref);
                Shop currentShop = getCurrentShop(sharedPref);

                PrintOrder printOrder = new PrintOrder();
                // The ticket shows a short id: the first six characters plus an ellipsis. For
                // example, abcdef1234 prints as abcdef..., and an id of exactly six characters
                // also gets the ellipsis. The full id goes in idOrderComplete.
                if(orderEntity.getIdOrderOff().length() >= 6){
                    printOrder.setIdOrder(orderEntity.getIdOrderOff().substring(0, 6) + "...");
                }else{
                    printOrder.setIdOrder(orderEntity.getIdOrderOff());
                }
                printOrder.setIdOrderComplete(orderEntity.getIdOrderOff());
                printOrder.setDate(orderEntity.getOrderDate());
                printOrder.setOrderType(orderProcessType);

                if(currentEvent != null){
                    printOrder.setEventName(currentEvent.getEventName());
                    printOrder.setIdEvent(currentEvent.getIdEvent());
                    // Currency settings for the ticket come from the event; getCurrentEvent
                    // guarantees the currency config is present.
                    printOrder.setCurrencyConfig(new PrintOrder.PrintCurrencyConfig(currentEvent.getEventCurrency(), currentEvent.getEventCurrencyConfig().getLocale(), currentEvent.getEventCurrencyConfig().getDecimalQuantity()));
                }

                // Printing is limited to the shop the terminal is currently on. When a shop is
                // stored and its id differs from the order's shop, the method stops with an error
                // and sends nothing.
                if(currentShop != null && currentShop.getIdShop().intValue() != orderEntity.getFkShopOrder().intValue()){
                    callbackResponse.onGetResponse(false, "No te encuentras asociado al establecimiento donde intentas reimprimir la orden. Si deseas reimprimirla, debes leer el QR de ese establecimiento.");
                    return;
                }else {
                    if(currentShop != null){
                        printOrder.setShopName(currentShop.getShopName());
                    }

                }

                if(user != null){
                    printOrder.setIdWaiter(user.getIdUser());
                    printOrder.setWaiterName(user.getName());
                    printOrder.setWaiterNumber(user.getUserWaiterNumber());
                }



                printOrder.setType(printType);
                printOrder.setTipValue(orderEntity.getOrderTipPoints());
                printOrder.setWaiterCommission(orderEntity.getOrderWaiterCommissionPoints());
                // The waiter total is tip plus commission; for example, tip 0.0 and commission 1.5
                // print as 1.5.
                printOrder.setWaiterTotalValue(orderEntity.getOrderTipPoints() + orderEntity.getOrderWaiterCommissionPoints());


                List<PrintOrder.PrintProduct> printProductList = new ArrayList<>();

                // Products come from the local product table through the order's id, and each
                // line's quantity comes from its product-order row. A missing row leaves that
                // line's quantity unset.
                List<ProductEntity> productEntityList = Globals.getProductDao().getProductsByIdOrderOff(orderEntity.getIdOrderOff());

                if(productEntityList != null){
                    for(ProductEntity productEntity : productEntityList){

                        ProductOrderEntity productOrderEntity = Globals.getProductOrderDao().getProductOrderByIdOrderOffAndIdProduct(orderEntity.getIdOrderOff(), productEntity.getIdProduct());

                        PrintOrder.PrintProduct printProduct = new PrintOrder.PrintProduct();
                        printProduct.setIdProduct(productEntity.getIdProduct());
                        printProduct.setProductName(productEntity.getProductName());

                        if(productOrderEntity != null){
                            printProduct.setQuantity(productOrderEntity.getProductOrderQuantity());
                        }

                        //promotional points
                        if(orderEntity.isOrderWasPaidWithPromotionalPoints() && productEntity.isProductIsPromotional()){
                            printProduct.setValue(productEntity.getProductUnitPromotionalPointsValue());
                        }else{
                            printProduct.setValue(productEntity.getProductUnitPointsValue());
                        }

                        printProductList.add(printProduct);

                    }
                }

                printOrder.setProducts(printProductList);

                Gson gson = new Gson();
                String orderJson = gson.toJson(printOrder);
                String orderEncrypted = GeneralUtils.encryptAES256CBC(orderJson);
                PrintPayloadObject printPayloadObject = new PrintPayloadObject(orderEncrypted);

                // With no stored shop, this line throws and the outer catch reports the generic
                // failure. An empty authority reports its own message instead.
                String printerAuthority = currentShop.getShopPrinterAuthority();

                if(printerAuthority == null || printerAuthority.isEmpty()){
                    callbackResponse.onGetResponse(false, "No se pudo enviar la orden a la impresora, la autoridad de impresión no está configurada.");
                    return;
                }


                quickCardsRepository.changePrinterServiceBaseUrl(printerAuthority);
                quickCardsRepository.sendOrderToPrinterProcess(printPayloadObject, new CallbackFactory.CallbackResponseObjectAndMessageOrError<ActiveProductsFromShop>() {

                    @Override
                    public void onGetResponse(Boolean success, ActiveProductsFromShop activeProductsFromShop, String message) {

                        try {

                            // A non-null availability object means the printer answered with stock
                            // data. The order is then marked printed, moved to PAGADO_SIN_STOCK
                            // with its stock flag cleared, and the caller gets false with a
                            // message listing each product's remaining units. This check runs
                            // before the success flag is read.
                            if(activeProductsFromShop != null){

                                orderEntity.setAlreadyPrinted(true);
                                orderEntity.setOrderStatus("PAGADO_SIN_STOCK");
                                orderEntity.setOrderWasWithStock(false);
                                Globals.getOrderDao().updateOrder(orderEntity);

                                String errorMessage = generateAvailabilityErrorMessage(activeProductsFromShop, productEntityList);
                                callbackResponse.onGetResponse(false, errorMessage);
                                return;
                            }

                            // In every other case the printed flag follows the success flag, the
                            // order is saved, and the printer's own message is passed through.
                            if(success){
                                orderEntity.setAlreadyPrinted(true);
                            }else{
                                orderEntity.setAlreadyPrinted(false);
                            }

                            Globals.getOrderDao().updateOrder(orderEntity);

                            callbackResponse.onGetResponse(success, message);

                        }catch (Exception e){
                            e.printStackTrace();
                            callbackResponse.onGetResponse(false, "No se pudo enviar la orden a la impresora.");
                        }

                    }

                    @Override
                    public void onError(String message) {
                        callbackResponse.onGetResponse(false, message);
                    }

                });


            }catch (Exception e){
                e.printStackTrace();
                callbackResponse.onGetResponse(false, "No se pudo enviar la orden a la impresora.");
            }

        }
    }


    /**
     * Turns the printer's map of product id to available units into a user message with one line
     * per entry, and every entry counts as a problem. Example: a map of 12 to 0 and 15 to 2, with
     * product 12 named Soda, gives a line saying Soda is not available and a line saying product
     * 15 has only 2 units. An empty local list, an empty map or any exception gives the fallback
     * text saying availability could not be checked.
     */
    private static String generateAvailabilityErrorMessage(ActiveProductsFromShop activeProductsFromShop, List<ProductEntity> productEntityList){

        StringBuilder message = new StringBuilder("El pedido que acabas de pagar no se puede entregar porque: ");

        try {

            Map<String, Integer> availabilityData = activeProductsFromShop.getData();

            // Crear un mapa de productos por ID para buscar rápidamente
            Map<String, ProductEntity> productMap = new HashMap<>();
            if (productEntityList == null || productEntityList.isEmpty()) {
                return "El pedido se pudo hacer, pero no se pudo verificar la disponibilidad de los productos.";
            }

            for (ProductEntity product : productEntityList) {
                // Keys are built with String.valueOf so they match the string keys of the
                // printer's map.
                productMap.put(String.valueOf(product.getIdProduct()), product);
            }

            // Recorrer los productos del mapa de response
            boolean hasErrors = false;
            for (Map.Entry<String, Integer> entry : availabilityData.entrySet()) {
                String idProduct = entry.getKey();
                int availableStock = entry.getValue();

                // Buscar el nombre del producto en el mapa local
                ProductEntity product = productMap.get(idProduct);
                // A product missing from the local list is still reported, under the label ID
                // followed by its id.
                String productName = (product != null) ? product.getProductName() : "ID " + idProduct;

                hasErrors = true;

                // Zero means the product is not available at all. Any other count, including a
                // negative one, is reported as that many units left.
                if(availableStock == 0){
                    message.append("\n- El producto ").append(productName).append(" no está disponible.");
                }else{
                    message.append("\n- El producto ").append(productName).append(" tiene solo ").append(availableStock).append(" unidades disponibles ");
                }
            }

            if (!hasErrors) {
                return "El pedido se pudo hacer, pero no se pudo verificar la disponibilidad de los productos.";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "El pedido se pudo hacer, pero no se pudo verificar la disponibilidad de los productos.";
        }

        return message.toString();

    }

    /**
     * Sends a smaller ticket for the delivery step: ids, date, event, shop and waiter, but no
     * products, amounts, currency or order type. It also skips the shop-match check that the paid
     * ticket applies. The payload takes the same Gson and encryptAES256CBC path, and the printed
     * flag is set from the result. A null order does nothing.
     */
    public static void sendOrderToPrinterDeliveredProcess(OrderEntity orderEntity, String printType, SharedPreferences sharedPref, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse) {

        if (orderEntity != null) {
            try {
                Event currentEvent = getCurrentEvent(sharedPref);
                UserEntity user = getCurrentUser(sharedPref);
                Shop currentShop = getCurrentShop(sharedPref);

                PrintOrder printOrder = new PrintOrder();
                if (orderEntity.getIdOrderOff().length() >= 6) {
                    printOrder.setIdOrder(orderEntity.getIdOrderOff().substring(0, 6) + "...");
                } else {
                    printOrder.setIdOrder(orderEntity.getIdOrderOff());
                }
                printOrder.setIdOrderComplete(orderEntity.getIdOrderOff());
                printOrder.setDate(orderEntity.getOrderDate());


                if (currentEvent != null) {
                    printOrder.setEventName(currentEvent.getEventName());
                    printOrder.setIdEvent(currentEvent.getIdEvent());
                }

                if (currentShop != null) {
                    printOrder.setShopName(currentShop.getShopName());
                }

                if (user != null) {
                    printOrder.setIdWaiter(user.getIdUser());
                    printOrder.setWaiterName(user.getName());
                    printOrder.setWaiterNumber(user.getUserWaiterNumber());
                }


                printOrder.setType(printType);

                Gson gson = new Gson();
                String orderJson = gson.toJson(printOrder);
                String orderEncrypted = GeneralUtils.encryptAES256CBC(orderJson);
                PrintPayloadObject printPayloadObject = new PrintPayloadObject(orderEncrypted);

                // With no stored shop, this line throws and the outer catch reports a generic
                // failure.
                String printerAuthority = currentShop.getShopPrinterAuthority();

                if (printerAuthority == null || printerAuthority.isEmpty()) {
                    callbackResponse.onGetResponse(false, "No se pudo enviar la orden a la impresora, la autoridad de impresión no está configurada.");
                    return;
                }

                // The base URL is set on the calling thread, but the request is queued on the
                // worker thread, so this method returns before the printer answers.
                quickCardsRepository.changePrinterServiceBaseUrl(printerAuthority);
                executorService.submit(() -> quickCardsRepository.sendOrderToPrinterDeliveredProcess(printPayloadObject, new CallbackFactory.CallbackResponseStatusAndMessage() {

                    @Override
                    public void onGetResponse(Boolean success, String message) {
                        try {

                            if (success) {
                                orderEntity.setAlreadyPrinted(true);
                            } else {
                                orderEntity.setAlreadyPrinted(false);
                            }

                            Globals.getOrderDao().updateOrder(orderEntity);
                            callbackResponse.onGetResponse(success, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callbackResponse.onGetResponse(false, "No se pudo enviar la orden a la impresora.");
                        }
                    }

                }));


            } catch (Exception e) {
                e.printStackTrace();
                callbackResponse.onGetResponse(false, "No se pudo enviar la orden a la impresora.");
            }

        }

    }


    /*************************************** Test print *******************************************/



    public void sendTestPrint(SharedPreferences sharedPref, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse){

        // Needs only a stored shop with a printer authority. The test request is queued on the
        // worker thread and its result is passed on unchanged. A missing shop throws here and is
        // reported through the catch.
        try {

            Shop currentShop = getCurrentShop(sharedPref);
            String printerAuthority = currentShop.getShopPrinterAuthority();

            if(printerAuthority == null || printerAuthority.isEmpty()){
                callbackResponse.onGetResponse(false, "No se pudo enviar la orden a la impresora, la autoridad de impresión no está configurada.");
                return;
            }


            quickCardsRepository.changePrinterServiceBaseUrl(printerAuthority);
            executorService.submit(() -> quickCardsRepository.sendTestPrint(new CallbackFactory.CallbackResponseStatusAndMessage() {

                @Override
                public void onGetResponse(Boolean success, String message) {
                    try {
                        callbackResponse.onGetResponse(success, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponse.onGetResponse(false, "No se pudo enviar la impresión de prueba a la impresora.");
                    }
                }

            }));

        }catch (Exception e){
            e.printStackTrace();
            callbackResponse.onGetResponse(false, "No se pudo enviar la impresión de prueba a la impresora.");
        }

    }


    /*************************************** Current event *******************************************/


    private static Event getCurrentEvent(SharedPreferences sharedPref){
        // Reads the event stored as JSON under currentEvent; a missing key or a JSON null gives
        // null. An event without a currency config gets a default one, so callers can read the
        // decimal count without their own null check. Malformed JSON is not caught here and
        // reaches the caller as a Gson exception.
        String currentEventJson = sharedPref.getString("currentEvent", null);
        Gson gson = new Gson();
        if(currentEventJson != null){
            Type type = new TypeToken<Event>(){}.getType();
            Event currentEvent = gson.fromJson(currentEventJson, type);
            if(currentEvent != null){

                if(currentEvent.getEventCurrencyConfig() == null){
                    currentEvent.setEventCurrencyConfigByDefault();
                }

                return currentEvent;
            }
        }

        return null;
    }



    /**
     * Looks up the stored userId through the user DAO. A value of 0 means no user and gives null,
     * and so does any lookup failure.
     */
    private static UserEntity getCurrentUser(SharedPreferences sharedPref){
        try {
            int userId = sharedPref.getInt("userId", 0);
            if(userId != 0){
                return Globals.getUserDao().getUserById(userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Unlike getCurrentEvent, this method catches parse failures and returns null for them.
     */
    private static Shop getCurrentShop(SharedPreferences sharedPref){
        try {
            String currentShopJson = sharedPref.getString("currentShop", null);
            Gson gson = new Gson();
            if(currentShopJson != null){
                Type type = new TypeToken<Shop>(){}.getType();
                Shop currentShop = gson.fromJson(currentShopJson, type);
                if(currentShop != null){
                    return currentShop;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /*******************************************************************************************************/
    /*******************************************************************************************************/
    /***************************************** Synchronization client process *******************************/
    /*******************************************************************************************************/
    /*******************************************************************************************************/

    /*************************************** Map order entity list *******************************************/


    /**
     * Método que convierte una orden de order entity a order
     * @param orderEntity
     * @return order
     */
    public static Order mapOrderEntityToOrder(OrderEntity orderEntity){
        // Builds the upload form of an order in three steps: scalar fields, then product lines,
        // then transactions. A step that returns null leaves that list unset on the Order. Only an
        // exception outside the two loaders makes the whole result null.
        try {
            Order order = mapBasicOrderData(orderEntity);

            List<Product> orderProducts = loadOrderProducts(orderEntity, order);
            if (orderProducts != null) {
                order.setOrderProducts(orderProducts);
            }

            List<Transaction> orderTransactions = loadOrderTransactions(orderEntity);
            if (orderTransactions != null) {
                order.setOrderTransactions(orderTransactions);
            }

            return order;
        } catch (Exception e) {
            System.err.println("Error mapping order: " + orderEntity.getIdOrderOff());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies ids, text fields, status, history JSON, date, the regular tip, commission and point
     * totals, the waiter number, the cancellation JSON, the client document, and the invoice and
     * promotional flags. The promotional totals, sync state and print state stay on the entity.
     */
    private static Order mapBasicOrderData(OrderEntity orderEntity) {
        Order order = new Order();

        // Basic order information
        order.setIdOrder(orderEntity.getIdOrder());
        order.setIdOrderOff(orderEntity.getIdOrderOff());
        order.setFkEventOrder(orderEntity.getFkEventOrder());
        order.setFkUserOrder(orderEntity.getFkUserOrder());
        order.setFkTerminalOrder(orderEntity.getFkTerminalOrder());
        order.setFkShopOrder(orderEntity.getFkShopOrder());
        order.setOrderDescription(orderEntity.getOrderDescription());
        order.setOrderObservations(orderEntity.getOrderObservations());
        order.setOrderStatus(orderEntity.getOrderStatus());
        order.setOrderStatusHistory(orderEntity.getOrderStatusHistory());
        order.setOrderDate(orderEntity.getOrderDate());

        // Points and commissions
        order.setOrderTipPoints(orderEntity.getOrderTipPoints());
        order.setOrderWaiterCommissionPoints(orderEntity.getOrderWaiterCommissionPoints());
        order.setOrderSystemCommissionPoints(orderEntity.getOrderSystemCommissionPoints());
        order.setOrderSubtotalPoints(orderEntity.getOrderSubtotalPoints());
        order.setOrderTotalPoints(orderEntity.getOrderTotalPoints());

        // Additional order information
        order.setOrderWaiterNumber(orderEntity.getWaiterNumber());
        order.setOrderCancellationInformation(orderEntity.getOrderCancellationInformation());
        order.setOrderClientDocument(orderEntity.getOrderClientDocument());
        order.setOrderHasElectronicInvoice(orderEntity.isOrderHasElectronicInvoice());
        order.setOrderWasPaidWithPromotionalPoints(orderEntity.isOrderWasPaidWithPromotionalPoints());

        return order;
    }

    /**
     * Rebuilds each product line for upload. When the product-order row exists, its stored prices
     * and quantity are used; the promotional unit price and commissions are chosen only when the
     * order was paid with promotional points and the product is promotional. Without a row, the
     * same choice is made from catalog prices and no quantity is set. Any exception makes the
     * whole list null.
     */
    private static List<Product> loadOrderProducts(OrderEntity orderEntity, Order order) {
        try {
            List<ProductEntity> productEntities = Globals.getProductDao()
                    .getProductsByIdOrderOff(orderEntity.getIdOrderOff());

            if (productEntities == null) {
                return null;
            }

            List<Product> products = new ArrayList<>();
            for (ProductEntity productEntity : productEntities) {
                ProductOrderEntity productOrderEntity = Globals.getProductOrderDao()
                        .getProductOrderByIdOrderOffAndIdProduct(
                                orderEntity.getIdOrderOff(),
                                productEntity.getIdProduct());

                Product product = new Product();
                product.setProductImage(productEntity.getProductImage());
                product.setProductStatus(productEntity.getProductStatus());
                product.setProductName(productEntity.getProductName());
                product.setProductDescription(productEntity.getProductDescription());
                product.setIdProduct(productEntity.getIdProduct());

                if (productOrderEntity != null) {
                    // Handle promotional points
                    if (order.wasOrderPaidWithPromotionalPoints() && productEntity.isProductIsPromotional()) {
                        product.setProductWaiterCommissionValue(productOrderEntity.getOrderProductWaiterPromotionalCommissionValue());
                        product.setProductSystemCommissionValue(productOrderEntity.getOrderProductSystemPromotionalCommissionValue());
                        product.setProductUnitPointsValue(productOrderEntity.getOrderProductUnitPromotionalPointsValue());
                    } else {
                        product.setProductUnitPointsValue(productOrderEntity.getOrderProductUnitPointsValue());
                        product.setProductWaiterCommissionValue(productOrderEntity.getOrderProductWaiterCommissionValue());
                        product.setProductSystemCommissionValue(productOrderEntity.getOrderProductSystemCommissionValue());
                    }

                    product.setQuantity(productOrderEntity.getProductOrderQuantity());
                } else if (order.wasOrderPaidWithPromotionalPoints() && productEntity.isProductIsPromotional()) {
                    // Handle promotional points for default case
                    product.setProductUnitPointsValue(productEntity.getProductUnitPromotionalPointsValue());
                    product.setProductWaiterCommissionValue(productEntity.getProductWaiterPromotionalCommissionValue());
                    product.setProductSystemCommissionValue(productEntity.getProductSystemPromotionalCommissionValue());
                } else {
                    product.setProductUnitPointsValue(productEntity.getProductUnitPointsValue());
                    product.setProductWaiterCommissionValue(productEntity.getProductWaiterCommissionValue());
                    product.setProductSystemCommissionValue(productEntity.getProductSystemCommissionValue());
                }

                products.add(product);
            }
            return products;
        } catch (Exception e) {
            System.err.println("Error loading products for order: " + orderEntity.getIdOrderOff());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies every transaction linked to the order's offline id, field by field, into the upload
     * form. A null DAO result or any exception gives null for the whole list.
     */
    private static List<Transaction> loadOrderTransactions(OrderEntity orderEntity) {
        try {
            List<TransactionEntity> transactionEntities = Globals.getTransactionDao()
                    .getTransactionsByOrderOff(orderEntity.getIdOrderOff());

            if (transactionEntities == null) {
                return null;
            }

            List<Transaction> transactions = new ArrayList<>();
            for (TransactionEntity transactionEntity : transactionEntities) {
                Transaction transaction = new Transaction();

                transaction.setIdTransaction(transactionEntity.getIdTransaction());
                transaction.setIdTransactionOff(transactionEntity.getIdTransactionOff());
                transaction.setTransactionDescription(transactionEntity.getTransactionDescription());
                transaction.setTransactionPoints(transactionEntity.getTransactionPoints());
                transaction.setTransactionDate(transactionEntity.getTransactionDate());
                transaction.setTransactionStatus(transactionEntity.getTransactionStatus());
                transaction.setFkAccountTransaction(transactionEntity.getFkAccountTransaction());
                transaction.setTransactionType(transactionEntity.getTransactionType());
                transaction.setTransactionWaiterCommissionPoints(transactionEntity.getTransactionWaiterCommissionPoints());
                transaction.setTransactionSystemCommissionPoints(transactionEntity.getTransactionSystemCommissionPoints());
                transaction.setFkUserTransaction(transactionEntity.getFkUserTransaction());
                transaction.setTransactionTipPoints(transactionEntity.getTransactionTipPoints());
                transaction.setTransactionStatusHistory(transactionEntity.getTransactionStatusHistory());
                transaction.setFkTerminalTransaction(transactionEntity.getFkTerminalTransaction());
                transaction.setFkEventTransaction(transactionEntity.getFkEventTransaction());
                transaction.setTransactionRealPoints(transactionEntity.getTransactionRealPoints());
                transaction.setTransactionComplimentaryPoints(transactionEntity.getTransactionComplimentaryPoints());
                transaction.setTransactionPromotionalPoints(transactionEntity.getTransactionPromotionalPoints());

                transactions.add(transaction);
            }
            return transactions;
        } catch (Exception e) {
            System.err.println("Error loading transactions for order: " + orderEntity.getIdOrderOff());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps each entity in list order. A failed mapping adds a null element instead of being
     * skipped, and a null input list ends in the catch and returns null.
     */
    public static List<Order> mapOrderEntityListToOrderList(List<OrderEntity> orderEntityList){

        try {
            List<Order> orderList = new ArrayList<>();
            for(OrderEntity orderEntity : orderEntityList){
                Order order = mapOrderEntityToOrder(orderEntity);


                orderList.add(order);
            }

            return orderList;

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }



    /*************************************** Store sync process *******************************************/


    public static void storeSyncOrderProcessResponse(SharedPreferences sharedPref, SyncOrderResponse syncOrderResponse, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse){

        // Applies the server's reply to the last order upload. Newly synced orders and orders the
        // server already had go through the same reconciliation, while failed orders each lose one
        // attempt. The callback always reports success once all three passes have run.
        List<Order> syncedOrders = syncOrderResponse.getSyncedOrders();
        List<Order> ordersWithErrors = syncOrderResponse.getFailedSyncedOrders();
        List<Order> existingOrders = syncOrderResponse.getExistingOrders();

        modifySyncedOrders(syncedOrders, sharedPref);
        modifySyncedOrders(existingOrders, sharedPref);
        modifyOrderSyncAttempts(ordersWithErrors, sharedPref);


        callbackResponse.onGetResponse(true, "Sincronización de ordenes completada.");

    }



    /*************************************** Modify synced orders *******************************************/



    private static void modifySyncedOrders(List<Order> syncedOrders, SharedPreferences sharedPref) {

        // Each order is matched to its local row by offline id. Invalid entries and unknown ids
        // are skipped, and an exception stops processing of the rest of the list.
        if (syncedOrders == null || syncedOrders.isEmpty()) {
            return; // No orders to process
        }

        try {
            for (Order order : syncedOrders) {
                if (!isValidOrder(order)) {
                    continue; // Skip invalid orders
                }

                OrderEntity orderEntity = Globals.getOrderDao().getOrderByIdOff(order.getIdOrderOff());
                if (orderEntity == null) {
                    continue; // Skip if order not found locally
                }

                updateSyncedOrderEntity(order, orderEntity, sharedPref);
                Globals.getOrderDao().updateOrder(orderEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isValidOrder(Order order) {
        return order != null && order.getIdOrderOff() != null;
    }

    /**
     * An order counts as synced only when the server status matches the local one, with
     * PAGADO_SIN_STOCK treated as PAGADO. Example: local PAGADO_SIN_STOCK against server PAGADO
     * marks it synced and stores its transaction results; local CANCELADO against server PAGADO
     * keeps it unsynced and spends one attempt. A server id, when present, is copied in both
     * cases.
     */
    private static void updateSyncedOrderEntity(Order order, OrderEntity orderEntity, SharedPreferences sharedPref) {

        String normalizedStatusSynced = normalizeOrderStatus(orderEntity.getOrderStatus());
        // A null server status becomes an empty string, which matches only a local status that was
        // null.
        String normalizedStatusOnPrinter = (order.getOrderStatus() != null) ? order.getOrderStatus() : "";

        if (!normalizedStatusSynced.equals(normalizedStatusOnPrinter)) {
            orderEntity.setAlreadySynced(false);
            orderEntity.setNumberOfSynchronizationAttemptsRemaining(orderEntity.getNumberOfSynchronizationAttemptsRemaining() - 1);
        } else {
            orderEntity.setAlreadySynced(true);
            processSyncTransactionResponse(order, sharedPref);
        }

        if (order.getIdOrder() != null) {
            orderEntity.setIdOrder(order.getIdOrder());
        }
    }

    /**
     * Null becomes an empty string so the comparison above never throws. PAGADO_SIN_STOCK becomes
     * PAGADO, and every other status is returned unchanged.
     */
    private static String normalizeOrderStatus(String status) {
        if (status == null) {
            return "";
        }
        return status.equals("PAGADO_SIN_STOCK") ? "PAGADO" : status;
    }

    /**
     * Transaction results nested in the order reply go to TransactionViewModel only for orders
     * whose status matched; they are not processed for mismatched orders.
     */
    private static void processSyncTransactionResponse(Order order, SharedPreferences sharedPref) {
        SyncTransactionResponse transactionResponse = order.getOrderTransactionsSyncResult();
        if (transactionResponse != null) {
            TransactionViewModel.storeSyncTransactionProcessResponse(transactionResponse, sharedPref);
        }
    }


    /*************************************** Modify order sync attemps *******************************************/


    private static void modifyOrderSyncAttempts(List<Order> ordersWithErrors, SharedPreferences sharedPref) {

        // Spends one attempt per failed order and saves the change. When the count lands exactly
        // on 0, the order is mapped and reported to the server as an error element; a successful
        // report marks it synced, and the row is saved again either way. Example: 1 remaining
        // becomes 0 and triggers the report, while 3 becomes 2 and is only saved.
        if (ordersWithErrors == null || ordersWithErrors.isEmpty()) {
            return; // No orders to process
        }

        try {
            for (Order order : ordersWithErrors) {
                if (order.getIdOrderOff() == null) {
                    continue; // Skip if order ID is null
                }

                OrderEntity orderEntity = Globals.getOrderDao().getOrderByIdOff(order.getIdOrderOff());
                if (orderEntity == null) {
                    continue; // Skip if order not found locally
                }


                orderEntity.setNumberOfSynchronizationAttemptsRemaining(orderEntity.getNumberOfSynchronizationAttemptsRemaining() - 1);
                Globals.getOrderDao().updateOrder(orderEntity);

                if(orderEntity.getNumberOfSynchronizationAttemptsRemaining() == 0){
                    sendElementWithErrors(mapOrderEntityToOrder(orderEntity), sharedPref, new CallbackFactory.CallbackResponseStatusAndMessage() {

                        @Override
                        public void onGetResponse(Boolean success, String message) {
                            if(success){
                                orderEntity.setAlreadySynced(true);
                            }
                            Globals.getOrderDao().updateOrder(orderEntity);
                        }

                    });
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*************************************** Send order with error *******************************************/


    private static <T> void sendElementWithErrors(T element, SharedPreferences sharedPref, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse){


        // Wraps an Order or a Transaction as JSON, together with its offline id, the type label
        // ORDER or TRANSACTION, and the terminal and event ids, then posts it with the stored user
        // token. Any other type gets empty id and type strings. Missing ids, a missing token or no
        // internet each report false without sending a request.
        int currentTerminalId = sharedPref.getInt("currentTerminalId", 0);
        int currentEventId = sharedPref.getInt("currentEventId", 0);
        int userId = sharedPref.getInt("userId", 0);

        if(currentTerminalId != 0 && currentEventId != 0 && userId != 0){

            String idElement = "";
            String type = "";
            if(element instanceof Order){
                idElement = ((Order) element).getIdOrderOff();
                type = "ORDER";
            }else if(element instanceof Transaction){
                idElement = ((Transaction) element).getIdTransactionOff();
                type = "TRANSACTION";
            }


            SyncElementsWithError syncElementsWithError = new SyncElementsWithError(type, currentTerminalId, currentEventId,  new Gson().toJson(element), idElement);


            String userToken = sharedPref.getString("userToken", null);

            if(userToken != null){

                // Connectivity comes from the global flag held by Globals; no live check is made
                // here.
                if(Globals.getHasInternet()){

                    quickCardsRepository.sendElementWithError(syncElementsWithError, userToken, new CallbackFactory.CallbackResponseStatusAndMessage() {

                        @Override
                        public void onGetResponse(Boolean success, String message) {
                            callbackResponse.onGetResponse(success, message);
                        }

                    });

                }else{
                    callbackResponse.onGetResponse(false, "No se pudo enviar el elemento con errores, verifica tu conexión a internet.");
                }

            }else{
                callbackResponse.onGetResponse(false, "Debes volver a iniciar sesión para enviar los elementos con errores.");
            }

        }else{
            callbackResponse.onGetResponse(false, "No se pudo obtener la información necesaria para enviar el elemento con errores.");
        }
    }



    /*************************************** Verify if has orders approved *******************************************/


    public void verifyIfHasApprovedOrders(int currentTerminalId, int currentEventId, int userId, CallbackFactory.CallbackResponseObjectOrError<Boolean> callbackResponse) {

        // Looks for APROBADO orders for this terminal, event and user. A non-empty result means at
        // least one order is still placed but unpaid.
        boolean hasApprovedOrders = false;

        try {

            List<OrderEntity> localOrders = Globals.getOrderDao().getOrdersByEventAndUserAndTerminalAndStatus(currentTerminalId ,currentEventId, userId, "APROBADO");
            if(localOrders != null && !localOrders.isEmpty()){
                hasApprovedOrders = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            callbackResponse.onError("No se pudieron obtener las ordenes locales.");
        }

        callbackResponse.onGetResponse(true, hasApprovedOrders);

    }


    /*************************************** Get orders from server *******************************************/


    public static void getOrdersFromServer(SharedPreferences sharedPref, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse){

        // The checks run in order: login token, then connectivity, then a stored terminal id, and
        // each failure reports false. The request passes the sort value desc with a one-element
        // array holding only this terminal's id.
        String userToken = sharedPref.getString("userToken", null);

        if (userToken == null) {
            callbackResponse.onGetResponse(false, "Debes volver a iniciar sesión para obtener los productos disponibles.");
            return;
        }

        if(Globals.getHasInternet()){
            int currentTerminalId = sharedPref.getInt("currentTerminalId", 0);
            if(currentTerminalId == 0){
                callbackResponse.onGetResponse(false, "No se pudo obtener el id del terminal.");
                return;
            }

            int[] terminalIds = new int[]{currentTerminalId};
            quickCardsRepository.getOrdersFromServer(userToken, "desc", terminalIds , new CallbackFactory.CallbackResponseObjectOrError<OrderListResponse>() {

                @Override
                public void onGetResponse(Boolean success, OrderListResponse orderListResponse) {
                    // A success with a null response or a null order list is reported as failure.
                    // The success callback fires after the local save finishes;
                    // saveOrdersToLocalDatabase handles per-order errors internally and does not
                    // report them.
                    if(success && orderListResponse != null && orderListResponse.getOrders() != null){
                        saveOrdersToLocalDatabase(orderListResponse.getOrders());
                        callbackResponse.onGetResponse(true, "Ordenes obtenidas correctamente.");
                    }else{
                        callbackResponse.onGetResponse(false, "No se pudieron obtener las ordenes.");
                    }
                }

                @Override
                public void onError(String message) {
                    callbackResponse.onGetResponse(false, message);
                }

            });

        }else{
            callbackResponse.onGetResponse(false, "No se pudo obtener las ordenes, verifica tu conexión a internet.");
        }


    }



    /*************************************** Save orders to local database *****************************/


    public static void saveOrdersToLocalDatabase(List<Order> orderList) {

        // Copies server orders into the local tables. The server's terminal-side id becomes the
        // local offline id. Each order is marked synced, unprinted and not owned, with a full
        // attempt budget. Each order has its own try, so a failing order is printed and the loop
        // moves on to the next one.
        if (orderList == null || orderList.isEmpty()) {
            return; // No orders to save
        }

        for (Order order : orderList) {
            try {
                OrderEntity orderEntity = new OrderEntity();
                orderEntity.setIdOrderOff(order.getOrderIdOrderTerminal());
                orderEntity.setIdOrder(order.getIdOrder());
                orderEntity.setFkTerminalOrder(order.getFkTerminalOrder());
                orderEntity.setFkUserOrder(order.getFkUserOrder());
                orderEntity.setFkEventOrder(order.getFkEventOrder());
                orderEntity.setFkShopOrder(order.getFkShopOrder());
                orderEntity.setOrderDescription(order.getOrderDescription());
                orderEntity.setOrderObservations(order.getOrderObservations());
                orderEntity.setOrderStatus(order.getOrderStatus());
                orderEntity.setOrderStatusHistory(order.getOrderStatusHistory());
                orderEntity.setOrderDate(order.getOrderDate());
                orderEntity.setOrderTipPoints(order.getOrderTipPoints());
                orderEntity.setOrderWaiterCommissionPoints(order.getOrderWaiterCommissionPoints());
                orderEntity.setOrderSystemCommissionPoints(order.getOrderSystemCommissionPoints());
                orderEntity.setOrderSubtotalPoints(order.getOrderSubtotalPoints());
                orderEntity.setOrderTotalPoints(order.getOrderTotalPoints());
                orderEntity.setAlreadySynced(true);
                orderEntity.setAlreadyPrinted(false);
                orderEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);
                orderEntity.setOrderOwner(false);
                orderEntity.setWaiterNumber(order.getOrderWaiterNumber());
                orderEntity.setOrderHasElectronicInvoice(order.isOrderHasElectronicInvoice());
                orderEntity.setOrderWasPaidWithPromotionalPoints(order.wasOrderPaidWithPromotionalPoints());

                // Insertar o actualizar la orden en la base de datos local; una orden local con cambios sin sincronizar se conserva
                OrderEntity orderExists = Globals.getOrderDao().getOrderByIdOff(orderEntity.getIdOrderOff());
                // A new id is inserted. An existing row is overwritten only when it is already
                // synced, so a local change still waiting for upload is kept. The order's products
                // and product-order rows below are written in both cases.
                if (orderExists == null) {
                    Globals.getOrderDao().insertOrder(orderEntity);
                } else if (Boolean.TRUE.equals(orderExists.getAlreadySynced())) {
                    Globals.getOrderDao().updateOrder(orderEntity);
                }

                // Guardar productos relacionados con la orden
                if (order.getOrderProducts() != null) {
                    for (Product product : order.getOrderProducts()) {

                        ProductEntity productEntity = new ProductEntity(
                                product.getIdProduct(),
                                product.getProductName(),
                                product.getProductDescription(),
                                product.getProductImage(),
                                product.getProductUnitPointsValue(),
                                product.getProductUnitCurrencyValue(),
                                product.getProductStatus(),
                                product.getProductS3ImageUrl(),
                                product.getProductS3ThumbnailUrl(),
                                product.getProductWaiterCommissionValue(),
                                product.getProductSystemCommissionValue(),
                                product.getFkEventProduct(),
                                "",

                                //promotional points
                                product.getProductBarcode(),
                                product.isProductIsPromotional(),
                                product.getProductUnitPromotionalPointsValue(),
                                product.getProductWaiterPromotionalCommissionValue(),
                                product.getProductSystemPromotionalCommissionValue(),
                                product.getProductPromotionalMessage()
                        );

                        // Catalog products are inserted or updated by id. On update, the stored
                        // local image path is copied onto the new entity so the refresh keeps it.
                        ProductEntity productEntityFind = Globals.getProductDao().getProductById(productEntity.getIdProduct());
                        if (productEntityFind == null) {
                            Globals.getProductDao().insertProduct(productEntity);
                        } else {
                            productEntity.setProductUrlLocalImage(productEntityFind.getProductUrlLocalImage());
                            Globals.getProductDao().updateProduct(productEntity);
                        }

                        // Guardar la relación ProductOrder si existe
                        if (product.getPivot() != null) {
                            // The pivot quantity builds the product-order row with regular prices
                            // only, rounded to a fixed 2 decimals instead of the event's setting.
                            // Example: unit 2.333 times quantity 3 is 6.999; times 100 that is
                            // 699.9, which rounds to 700 and is stored as 7.0.
                            ProductOrderEntity productOrderEntity = new ProductOrderEntity();
                            productOrderEntity.setFkOrderOffProductOrder(orderEntity.getIdOrderOff());
                            productOrderEntity.setFkProductProductOrder(product.getIdProduct());
                            productOrderEntity.setProductOrderQuantity(product.getPivot().getOrderProductQuantity());
                            productOrderEntity.setOrderProductUnitPointsValue(product.getProductUnitPointsValue());
                            double multiplier = Math.pow(10, 2);
                            productOrderEntity.setOrderProductTotalPointsValue((Math.round((product.getProductUnitPointsValue() * product.getPivot().getOrderProductQuantity())*multiplier) / multiplier));
                            productOrderEntity.setOrderProductWaiterCommissionValue(product.getProductWaiterCommissionValue());
                            productOrderEntity.setOrderProductSystemCommissionValue(product.getProductSystemCommissionValue());

                            double totalWaiterCommissionValueWithoutRound = (product.getProductWaiterCommissionValue() * product.getPivot().getOrderProductQuantity());
                            double totalSystemCommissionValueWithoutRound = (product.getProductSystemCommissionValue() * product.getPivot().getOrderProductQuantity());

                            double totalWaiterCommissionValueRounded = (Math.round(totalWaiterCommissionValueWithoutRound * multiplier) / multiplier);
                            double totalSystemCommissionValueRounded = (Math.round(totalSystemCommissionValueWithoutRound * multiplier) / multiplier);
                            productOrderEntity.setOrderProductTotalWaiterCommissionValue(totalWaiterCommissionValueRounded);
                            productOrderEntity.setOrderProductTotalSystemCommissionValue(totalSystemCommissionValueRounded);

                            // Insertar la relación en la base de datos local
                            ProductOrderEntity productOrderFind = Globals.getProductOrderDao().getProductOrderByIdOrderOffAndIdProduct(productOrderEntity.getFkOrderOffProductOrder(), productOrderEntity.getFkProductProductOrder());
                            if (productOrderFind == null) {
                                Globals.getProductOrderDao().insertProductOrder(productOrderEntity);
                            } else {
                                Globals.getProductOrderDao().updateProductOrder(productOrderEntity);
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /*********************************************************************************************************/
    /*********************************************************************************************************/
    /************************************** Scanned qr "deliver order" process *********************************/
    /*********************************************************************************************************/
    /*********************************************************************************************************/


    public void markOrderAsDelivered(ModelDeliverOrderQr modelDeliverOrderQr, SharedPreferences sharedPref, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse){
        // Handles a scanned delivery QR. The QR's event must equal the stored event and its waiter
        // must equal the stored user before the order is touched. Only PAGADO or PAGADO_SIN_STOCK
        // orders move to ENTREGADO. An order already in ENTREGADO and any other status get
        // different failure messages.
        if(modelDeliverOrderQr != null){
            Event currentEvent = getCurrentEvent(sharedPref);
            int userId = sharedPref.getInt("userId", 0);

            if(currentEvent != null){

                if(currentEvent.getIdEvent() == modelDeliverOrderQr.getIdEvent()){

                    if(userId != 0){
                        if(userId == modelDeliverOrderQr.getIdWaiter()){

                            try {

                                OrderEntity orderEntity = Globals.getOrderDao().getOrderByIdOff(modelDeliverOrderQr.getIdOrder());
                                if(orderEntity != null){

                                    if(orderEntity.getOrderStatus().equalsIgnoreCase("PAGADO") || orderEntity.getOrderStatus().equalsIgnoreCase("PAGADO_SIN_STOCK")){

                                        // The printed flag is cleared before sending, so
                                        // afterwards it reflects only the delivery ticket. The
                                        // print is queued by sendOrderToPrinterDeliveredProcess
                                        // and its result is only logged, so the caller gets
                                        // success even if printing later fails.
                                        orderEntity.setOrderStatus("ENTREGADO");
                                        orderEntity.setAlreadySynced(false);
                                        orderEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);
                                        orderEntity.setAlreadyPrinted(false);

                                        modifyOrderHistory(orderEntity);
                                        Globals.getOrderDao().updateOrder(orderEntity);

                                        sendOrderToPrinterDeliveredProcess(orderEntity, "ORIGINAL", sharedPref, new CallbackFactory.CallbackResponseStatusAndMessage() {

                                            @Override
                                            public void onGetResponse(Boolean success, String message) {
                                                if(success){
                                                    System.out.println("Orden enviada a impresora");
                                                }else{
                                                    System.out.println("No se pudo enviar la orden a la impresora");
                                                }
                                            }

                                        });

                                        callbackResponse.onGetResponse(true, "Orden marcada como entregada correctamente.");
                                    }else if(orderEntity.getOrderStatus().equalsIgnoreCase("ENTREGADO")){
                                        callbackResponse.onGetResponse(false, "La orden ya se encuentra marcada como entregada, si no se imprimió el comprobante, ve a la orden y reimprime el comprobante.");
                                    }else{
                                        callbackResponse.onGetResponse(false, "La orden no se encuentra en estado pagado.");
                                    }

                                }else {
                                    callbackResponse.onGetResponse(false, "No se pudo obtener la orden.");
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                                callbackResponse.onGetResponse(false, "No se pudo obtener la orden.");
                            }


                        }else{
                            callbackResponse.onGetResponse(false, "Este pedido no es tuyo, fue hecho por otro usuario.");
                        }
                    }else {
                        callbackResponse.onGetResponse(false, "No se pudo obtener el usuario actual.");
                    }

                }else{
                    callbackResponse.onGetResponse(false, "El evento no coincide con el evento actual.");
                }

            }else{
                callbackResponse.onGetResponse(false, "No se pudo obtener el evento actual.");
            }
        }
    }


    /******************************* Send elements with errors ***************************************/


    public void sendAllOrdersWithErrors(SharedPreferences sharedPref, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse){

        // Reports every order that the DAO lists as having errors, each as a separate error
        // element; a successful report marks that order synced. The final callback fires once all
        // reports have been started and says success whatever their individual outcomes.
        List<OrderEntity> ordersWithErrors = Globals.getOrderDao().getOrdersWithErrors();
        if(ordersWithErrors != null && !ordersWithErrors.isEmpty()){

            for(OrderEntity orderEntity : ordersWithErrors){
                sendElementWithErrors(mapOrderEntityToOrder(orderEntity), sharedPref, new CallbackFactory.CallbackResponseStatusAndMessage() {

                    @Override
                    public void onGetResponse(Boolean success, String message) {
                        if(success){
                            orderEntity.setAlreadySynced(true);
                        }
                        Globals.getOrderDao().updateOrder(orderEntity);
                    }

                });
            }

            callbackResponse.onGetResponse(true, "Ordenes con errores enviadas correctamente.");
        }else{
            callbackResponse.onGetResponse(false, "No hay ordenes con errores para enviar.");
        }

    }




    /******************************* Modify order client document ***************************************/



    public void modifyOrderClientDocument(String idOrderOff, String clientDocument, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse){

        // Changing the client document clears the synced flag and restores the attempt budget so
        // the next upload carries the change. A missing order reports false.
        try {
            OrderEntity orderEntity = Globals.getOrderDao().getOrderByIdOff(idOrderOff);
            if (orderEntity != null) {

                orderEntity.setOrderClientDocument(clientDocument);
                orderEntity.setAlreadySynced(false);
                orderEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);

                Globals.getOrderDao().updateOrder(orderEntity);
                callbackResponse.onGetResponse(true, "Documento del cliente modificado correctamente.");

            } else {
                callbackResponse.onGetResponse(false, "No se pudo obtener la orden.");
            }

        } catch (Exception e) {
            e.printStackTrace();
            callbackResponse.onGetResponse(false, "Error al modificar el documento del cliente.");
        }
    }


    /******************************* Mark order as not generate electronic invoice ***************************************/


    public void markOrderAsNotGenerateElectronicInvoice(String idOrderOff, CallbackFactory.CallbackResponseStatusAndMessage callbackResponse){

        // Follows the same pattern as the client document change: it turns the invoice flag off
        // and resets the sync state so the change is uploaded.
        try {
            OrderEntity orderEntity = Globals.getOrderDao().getOrderByIdOff(idOrderOff);
            if (orderEntity != null) {

                orderEntity.setOrderHasElectronicInvoice(false);
                orderEntity.setAlreadySynced(false);
                orderEntity.setNumberOfSynchronizationAttemptsRemaining(Constants.NUMBER_OF_SYNCHRONIZATION_ATTEMPTS);

                Globals.getOrderDao().updateOrder(orderEntity);
                callbackResponse.onGetResponse(true, "Orden marcada como no generar factura electrónica correctamente.");

            } else {
                callbackResponse.onGetResponse(false, "No se pudo obtener la orden.");
            }

        } catch (Exception e) {
            e.printStackTrace();
            callbackResponse.onGetResponse(false, "Error al marcar la orden como no generar factura electrónica.");
        }

    }


}
