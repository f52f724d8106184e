/*
 * Retrofit interface that declares the terminal app's HTTP calls; Retrofit generates the
 * implementation. Each method only describes a request and returns a Call that has not yet run.
 * The response body is decoded into ObjectResponseWithSpecificObjectType, which wraps the typed
 * payload. Methods that take an Authorization parameter expect the caller to pass the header value
 * on each call, while several declare none. Paths carry no leading slash, so they resolve against
 * the base URL given to the Retrofit instance.
 */
package com.qt.quickcardsterminalapp.repository;

import androidx.annotation.Nullable;

import com.qt.quickcardsterminalapp.model.general.ActiveProductsFromShop;
import com.qt.quickcardsterminalapp.model.general.BatchMovement;
import com.qt.quickcardsterminalapp.model.general.CardTransactions;
import com.qt.quickcardsterminalapp.model.general.Customer;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.Product;
import com.qt.quickcardsterminalapp.model.general.Terminal;
import com.qt.quickcardsterminalapp.model.general.Transaction;
import com.qt.quickcardsterminalapp.model.general.User;
import com.qt.quickcardsterminalapp.model.general.print_objects.ProductToSendRequestMovement;
import com.qt.quickcardsterminalapp.model.general.print_objects.ShopToDoBatchMovement;
import com.qt.quickcardsterminalapp.model.general.print_objects.TransferRequest;
import com.qt.quickcardsterminalapp.model.general.print_objects.TransferRequestBody;
import com.qt.quickcardsterminalapp.model.general.quick_cards_service_model_response.ObjectResponseWithSpecificObjectType;
import com.qt.quickcardsterminalapp.model.general.specific_response.CompleteCardInformation;
import com.qt.quickcardsterminalapp.model.general.specific_response.OrderListResponse;
import com.qt.quickcardsterminalapp.model.general.specific_response.PrintPayloadObject;
import com.qt.quickcardsterminalapp.model.general.specific_response.SignInResponse;
import com.qt.quickcardsterminalapp.model.general.sync_objects.CardSynchronizationBody;
import com.qt.quickcardsterminalapp.model.general.sync_objects.ClientSynchronizationBody;
import com.qt.quickcardsterminalapp.model.general.sync_objects.OrderSynchronizationBody;
import com.qt.quickcardsterminalapp.model.general.sync_objects.RechargesSynchronizationBody;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncCardResponse;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncClientResponse;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncElementsWithError;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncOrderResponse;
import com.qt.quickcardsterminalapp.model.general.sync_objects.SyncTransactionResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface QuickCardsService {
    /**
     * The header value is sent exactly as passed, so the caller must include any prefix the server
     * expects. A null value drops the header entirely.
     */
    @GET("index-events")
    Call<ObjectResponseWithSpecificObjectType<ArrayList<Event>>> getAvailableEvents(@Header("Authorization") String tokenBearer);

    @GET("index-admin-users")
    Call<ObjectResponseWithSpecificObjectType<List<User>>> getAdminByDocumentOrName(@Header("Authorization") String tokenBearer, @Query("search") String searchParameter);

    /**
     * A null search string leaves the search parameter out of the URL, while the primitive
     * event_id is always sent.
     */
    @GET("get-users-by-event")
    Call<ObjectResponseWithSpecificObjectType<List<User>>> getUserByDocumentOrNameAndEvent(@Header("Authorization") String tokenBearer, @Query("event_id") int idEvent, @Query("search") String searchParameter);

    @GET("get-card-transactions")
    Call<ObjectResponseWithSpecificObjectType<CardTransactions>> getCardTransactionsFromServer(@Header("Authorization") String tokenBearer, @Query("card_rfid") String cardIdentifier);

    /**
     * The argument named cardIdentifier is what fills the document query parameter.
     */
    @GET("index-clients-with-accounts")
    Call<ObjectResponseWithSpecificObjectType<Customer>> getClientByDocument(@Header("Authorization") String tokenBearer, @Query("document") String cardIdentifier);

    /**
     * ignore_terminals is repeated once per array element, so {3, 7} becomes
     * ignore_terminals=3&ignore_terminals=7, and an empty array adds nothing. A null Boolean or
     * null array is left out, and should_paginate always goes as an integer.
     */
    @GET("index-orders")
    Call<ObjectResponseWithSpecificObjectType<OrderListResponse>> getOrdersFromServer(@Header("Authorization") String tokenBearer,
                                                                                      @Query("order") String typeOfOrder,
                                                                                      @Query("is_terminal_app") Boolean isTerminalRequest,
                                                                                      @Query("ignore_terminals") int[] ignoredTerminalsId,
                                                                                      @Query("should_paginate") int shouldPaginate);

    /**
     * Body-only POST with no Authorization parameter; the configured converter serializes the
     * ActiveProductsFromShop body, and the reply is decoded into the same type.
     */
    @POST("products/cancel-order-existence")
    Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> cancelOrderExistence(@Body ActiveProductsFromShop lockingBody);

    @GET("index-user-transactions")
    Call<ObjectResponseWithSpecificObjectType<List<Transaction>>> getTransactionsFromServer(@Query("ignore_terminals") int[] ignoredTerminalsId, @Header("Authorization") String tokenBearer);

    /**
     * Retrofit URL-encodes the RFID before putting it into the path, including any slash, so it
     * always fills one segment. A null value makes Retrofit throw IllegalArgumentException when
     * the request is built.
     */
    @GET("cards/get-card-by-rfid/{cardRfid}")
    Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> getCardInformation(@Header("Authorization") String tokenBearer, @Path("cardRfid") String card_rfid);

    @FormUrlEncoded
    @POST("transactions/create-refund-transaction")
    Call<ObjectResponseWithSpecificObjectType<Transaction>> refundMoney(
            @Header("Authorization") String tokenBearer,
            @Field("card_identifier") String cardIdentifier,
            @Field("transaction_description") String transactionDescription,
            @Field("transaction_value") double rechargeValue,
            @Field("fk_terminal_transaction") int idTerminal,
            @Field("id_payment_method") int idPaymentMethod,
            @Field("fk_event_transaction") int idEventTransaction,
            @Field("id_off") @Nullable String idTransactionOff,
            @Field("observations") @Nullable String idObservations
    );

    @FormUrlEncoded
    @PUT("update-waiter-number")
    Call<ObjectResponseWithSpecificObjectType<User>> updateWaiterNumber(@Header("Authorization") String tokenBearer, @Field("waiter_number") String waiterNumber);

    @GET("products")
    Call<ObjectResponseWithSpecificObjectType<List<Product>>> getProductsFromServer(@Header("Authorization") String tokenBearer);

    /**
     * Same endpoint as getActiveProductsFromServer below; the two differ only in how the body is
     * decoded, full Product objects here and a list of integers there. The is_minified_response
     * value therefore has to match the method chosen. It is filled from the argument named
     * shouldIgnoreTerminalApp.
     */
    @GET("events/{event}/index-event-products")
    Call<ObjectResponseWithSpecificObjectType<List<Product>>> getProductsFromServerByShopAndEvent(@Header("Authorization") String tokenBearer, @Path("event")  int idEvent, @Query("shop_id") int idShop, @Query("is_minified_response") boolean shouldIgnoreTerminalApp);

    @GET("events/{event}/index-event-products")
    Call<ObjectResponseWithSpecificObjectType<List<Integer>>> getActiveProductsFromServer(@Header("Authorization") String tokenBearer, @Path("event")  int idEvent, @Query("shop_id") int idShop, @Query("is_minified_response") boolean isMinified);

    /**
     * The account id goes into the path and the terminal id into the query, for example
     * accounts/12/get-account-online-transactions?id_terminal=4.
     */
    @GET("accounts/{account}/get-account-online-transactions")
    Call<ObjectResponseWithSpecificObjectType<List<Transaction>>> accountOnlineTransactionNotUpdated(@Header("Authorization") String tokenBearer, @Path("account") int idAccount, @Query("id_terminal") int idTerminal);

    /**
     * payment_methods[] is repeated once per id, so {1, 4} sends two payment_methods[] fields with
     * values 1 and 4. Null Integer or Boolean arguments are dropped from the form, and a non-null
     * Boolean goes as true or false.
     */
    @FormUrlEncoded
    @POST("configure-user-to-shop")
    Call<ObjectResponseWithSpecificObjectType<User>> configureUserToShop(@Field("terminal_identifier") String cardIdentifier, @Field("id_terminal") Integer idTerminal, @Field("id_event") Integer idEvent, @Field("id_shop") Integer idShop, @Field("payment_methods[]") int[] paymentMethodIds, @Field("sync") Boolean shouldSync, @Header("Authorization") String tokenBearer);

    @GET("get-card-info-for-restoring")
    Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> getCardInfoForRestoring(@Header("Authorization") String tokenBearer, @Query("card_rfid") String cardIdentifierRead);

    /**
     * card_type takes the argument named cardIdentifierRead, and card_rfid takes
     * cardIdentifierWrite. is_prepaid is a plain int sent as its decimal text, so passing 1 sends
     * is_prepaid=1.
     */
    @FormUrlEncoded
    @POST("cards")
    Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> createOrUpdateCard(
            @Header("Authorization") String tokenBearer,
            @Field("card_type") String cardIdentifierRead,
            @Field("card_rfid") String cardIdentifierWrite,
            @Field("fk_event_card") int idEventAssociation,
            @Field("id_terminal") int idTerminal,
            @Field("is_prepaid") int isPrepaid
    );

    /**
     * Same path as associateCardToAdmin; this variant adds event_id, while the admin variant
     * leaves the field out instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("relate-user-to-card")
    Call<ObjectResponseWithSpecificObjectType<User>> associateCardToUser(@Header("Authorization") String tokenBearer, @Field("card_rfid") String cardIdentifierWrite, @Field("event_id") int idEventAssociation, @Field("user_id") int idUserToRelate);

    @FormUrlEncoded
    @POST("relate-user-to-card")
    Call<ObjectResponseWithSpecificObjectType<User>> associateCardToAdmin(@Header("Authorization") String tokenBearer, @Field("card_rfid") String cardIdentifierWrite, @Field("user_id") int idUserToRelate);

    /**
     * The two String fields are left out of the form when null, while the three int fields are
     * always sent.
     */
    @FormUrlEncoded()
    @POST("associate-card-to-account-admin")
    Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> associateCardToCustomer(
            @Header("Authorization") String tokenBearer,
            @Field("card_identifier") String cardIdentifier,
            @Field("fk_event_card") int idEvent,
            @Field("card_identifier_name") String nameForRelation,
            @Field("account_id") int idAccount,
            @Field("id_terminal") int idTerminal
    );

    /**
     * Names the terminal by its identifier code rather than a numeric id; a null name is dropped
     * from the form.
     */
    @FormUrlEncoded
    @POST("update-terminal-by-code")
    Call<ObjectResponseWithSpecificObjectType<Terminal>> updateTerminalName(@Header("Authorization") String tokenBearer, @Field("terminal_identifier") String terminalIdentifier, @Field("terminal_name") String terminalName);

    /**
     * Declares neither a header nor any parameter; the payload is decoded as a map from string
     * keys to integer values.
     */
    @GET("products/list-all")
    Call<ObjectResponseWithSpecificObjectType<Map<String, Integer>>> getActiveProductsFromShop();

    /**
     * Neither this method nor signInUserWithCard takes an Authorization parameter. The credentials
     * go as form fields in the body, and a null isTerminal drops is_terminal_app.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Call<ObjectResponseWithSpecificObjectType<SignInResponse>> signInUser(@Field("email") String userEmail, @Field("password") String userPassword, @Field("is_terminal_app") Boolean isTerminal);

    @FormUrlEncoded
    @POST("auth/card-login")
    Call<ObjectResponseWithSpecificObjectType<SignInResponse>> signInUserWithCard(@Field("card_rfid") String cardIdentifier, @Field("is_terminal_app") Boolean isTerminal);

    /**
     * password and password_confirmation are both sent as given; nothing here compares them before
     * the request.
     */
    @FormUrlEncoded
    @POST("auth/register-user-with-basic-information")
    Call<ObjectResponseWithSpecificObjectType<User>> createUser(@Field("document_number") String userDocumentNumber, @Field("name") String userName, @Field("password") String userPassword, @Field("password_confirmation") String passwordConfirmation, @Field("phone") String phoneNumber, @Field("user_role") String userRole);

    /**
     * This call and the two shop listings below declare no header or parameter, and all three
     * decode a typed list payload.
     */
    @GET("products/list-shop-products")
    Call<ObjectResponseWithSpecificObjectType<List<ProductToSendRequestMovement>>> getProductsFromShop();

    @GET("shops/get-shops-income")
    Call<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>> getShopsToDoIncomeMovement();

    @GET("shops/get-shops-outcome")
    Call<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>> getShopsToDoOutcomeMovement();

    /**
     * sendBatchMovement and requestBatchMovement post the same body type to the same path and
     * decode the same reply. Only the contents of TransferRequestBody can distinguish the two
     * requests on the server.
     */
    @POST("transfer-requests")
    Call<ObjectResponseWithSpecificObjectType<TransferRequest>> sendBatchMovement(@Body TransferRequestBody requestBody);

    @POST("transfer-requests")
    Call<ObjectResponseWithSpecificObjectType<TransferRequest>> requestBatchMovement(@Body TransferRequestBody requestBody);

    /**
     * type goes as an integer query value, for example batches?type=1.
     */
    @GET("batches")
    Call<ObjectResponseWithSpecificObjectType<List<BatchMovement>>> getAllBatchMovements(@Query("type") int type);

    @GET("batches/{batchId}")
    Call<ObjectResponseWithSpecificObjectType<BatchMovement>> getBatchMovementDetail(@Path("batchId") int batchId);

    /**
     * Approve and reject take the transfer request id as a String path value, which Retrofit
     * URL-encodes. A null id throws when the request is built. Both decode the reply payload as a
     * plain String.
     */
    @POST("transfer-requests/approve/{transferRequestId}")
    Call<ObjectResponseWithSpecificObjectType<String>> approveBatchMovement(@Path("transferRequestId") String transferRequestId);

    @POST("transfer-requests/reject/{transferRequestId}")
    Call<ObjectResponseWithSpecificObjectType<String>> rejectBatchMovement(@Path("transferRequestId") String transferRequestId);

    /**
     * Posts the print payload and decodes the reply as ActiveProductsFromShop, the same type the
     * existence-check calls return.
     */
    @POST("orders")
    Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> sendOrderToPrinterProcess(@Body PrintPayloadObject requestPayload);

    @POST("orders/mark-as-delivered")
    Call<ObjectResponseWithSpecificObjectType<String>> sendOrderToPrinterDeliveredProcess(@Body PrintPayloadObject requestPayload);

    @GET("terminal-by-code")
    Call<ObjectResponseWithSpecificObjectType<Terminal>> getTerminalByDeviceId(@Query("terminal_identifier") String terminalIdentifier);

    @POST("test")
    Call<ObjectResponseWithSpecificObjectType<String>> sendTestPrint();

    @POST("products/verify-existence")
    Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> verifyExistenceOfProducts(@Body ActiveProductsFromShop lockingBody);

    /**
     * Each of these sync calls posts a typed body with the token passed after it. Retrofit ignores
     * parameter order, so the header still goes in the headers. Each call decodes its own response
     * type.
     */
    @POST("offline-recharge-synchronization")
    Call<ObjectResponseWithSpecificObjectType<SyncTransactionResponse>> syncByBroadcastRecharges(@Body RechargesSynchronizationBody requestPayload, @Header("Authorization") String tokenBearer);

    @POST("offline-order-synchronization")
    Call<ObjectResponseWithSpecificObjectType<SyncOrderResponse>> syncByBroadcastOrders(@Body OrderSynchronizationBody requestPayload, @Header("Authorization") String tokenBearer);

    @POST("offline-client-synchronization")
    Call<ObjectResponseWithSpecificObjectType<SyncClientResponse>> syncByBroadcastClients(@Body ClientSynchronizationBody requestPayload, @Header("Authorization") String tokenBearer);

    @POST("update-card-broadcast")
    Call<ObjectResponseWithSpecificObjectType<SyncCardResponse>> syncByBroadcastCards(@Body CardSynchronizationBody requestPayload, @Header("Authorization") String tokenBearer);

    /**
     * Posts a SyncElementsWithError body with the token and decodes the reply as a plain String.
     */
    @POST("synchronization-error")
    Call<ObjectResponseWithSpecificObjectType<String>> sendElementWithError(@Body SyncElementsWithError requestPayload, @Header("Authorization") String tokenBearer);
}
