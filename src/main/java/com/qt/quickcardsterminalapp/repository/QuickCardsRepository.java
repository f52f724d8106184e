/*
 * Wraps the terminal's remote calls as asynchronous Retrofit requests and turns each outcome into
 * the app's own callback types. Two services are built from one interface. One uses the main base
 * URL with OkHttp's default timeouts. The other can be pointed elsewhere through
 * changePrinterServiceBaseUrl and uses explicit 10-second timeouts. Each method enqueues its call
 * and returns at once; onResponse accepts only status 200 or 201, checks the body's success flag
 * and hands the caller the object, the server message or a fixed Spanish text. Only the two
 * terminal methods write local state, upserting a TerminalEntity through the DAO from Globals.
 */
package com.qt.quickcardsterminalapp.repository;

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
import com.qt.quickcardsterminalapp.model.local.AssociationTerminalParamsEntity;
import com.qt.quickcardsterminalapp.model.local.TerminalEntity;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Instances are independent: each constructor builds its own two OkHttp clients and two Retrofit
 * services, so creating several repositories multiplies connection pools. Methods keep no
 * per-request state in fields. Each request lives in its own anonymous Callback, and the only
 * fields that change after construction are printerService and isPrintingConfigured.
 */
public class QuickCardsRepository {

    /**
     * Resolved once when the class is initialised: the JVM system property quickcards.base_url
     * overrides the built-in default, and changing the property afterwards has no effect on this
     * constant. The value must be an absolute http or https URL whose path ends in a slash,
     * because Retrofit rejects other base URLs and the constructor would then throw. It is also
     * the fallback target for printerService when changePrinterServiceBaseUrl receives null or an
     * empty string.
     */
    private static final String QUICK_SERVICE_BASE_URL = System.getProperty("quickcards.base_url", "https://api.cardservice.example/api/"); // Base URL del servicio

    private static final String TEST_ENDPOINT_TO_PRINT_ORDER = "http://192.168.0.108:2323/"; // Raw endpoint BASE URL for tests

    /**
     * Backs quickCardService only. No timeouts are set on its builder, so OkHttp's library
     * defaults apply to every main-server call made through it.
     */
    private OkHttpClient client;
    /**
     * Shared by every printerService that gets built, including the ones rebuilt in
     * changePrinterServiceBaseUrl, so the 10-second connect, read and write limits stay in force
     * after the printer host changes.
     */
    private OkHttpClient timeoutClient;
    /**
     * Built once and never replaced. It serves the terminal, user, event, card, transaction,
     * product, sync, error-report and refund calls, most of which pass the caller's user token as
     * an argument.
     */
    private QuickCardsService quickCardService;
    /**
     * Replaced as a whole by changePrinterServiceBaseUrl rather than modified. A request already
     * enqueued keeps running against the host it started with, while calls created afterwards go
     * to the new one. It starts pointed at the main base URL, and none of the calls made through
     * it here take a user token.
     */
    private QuickCardsService printerService;
    /**
     * Starts false and is set to true on both branches of changePrinterServiceBaseUrl. True
     * therefore means the printer target was assigned at least once, even when that assignment
     * fell back to the main base URL.
     */
    public boolean isPrintingConfigured = false;

    /**
     * A single interceptor object is added to both clients, so the level set in the constructor
     * applies to main-server and printer traffic alike, and changing it later would affect both at
     * once.
     */
    private HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    /**
     * Everything is built eagerly here, so construction fails at once, with Retrofit's
     * IllegalArgumentException, if QUICK_SERVICE_BASE_URL is not a valid base URL. The logging
     * level is set before either client is built, so it is in force before any request can run.
     * BASIC logs the request and response lines with status, size and timing, but not headers or
     * bodies.
     */
    public QuickCardsRepository() {
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        client = new OkHttpClient.Builder()
                .addInterceptor(logging).build();

        // Cliente HTTP con timeouts cortos para servicios de impresión
        timeoutClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(10, TimeUnit.SECONDS) // Timeout de conexión: 10 segundos
                .readTimeout(10, TimeUnit.SECONDS)    // Timeout de lectura: 10 segundos
                .writeTimeout(10, TimeUnit.SECONDS)   // Timeout de escritura: 10 segundos
                .build();

        // Each Retrofit gets its own Gson converter. When a 200 or 201 body cannot be mapped onto
        // the declared ObjectResponseWithSpecificObjectType, Retrofit calls onFailure with the
        // parsing exception instead of onResponse. Malformed JSON on a success status is therefore
        // handled by the failure branches below, not by the status checks.
        quickCardService = new Retrofit.Builder()
                .baseUrl(QUICK_SERVICE_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(QuickCardsService.class);

        // Until changePrinterServiceBaseUrl is called, printer and batch-movement calls go to the
        // same host as quickCardService but with timeoutClient's 10-second limits. Both services
        // come from the same interface, so the field a method uses decides its host and timeouts,
        // not the endpoint declaration.
        printerService = new Retrofit.Builder()
                .baseUrl(QUICK_SERVICE_BASE_URL)
                .client(timeoutClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(QuickCardsService.class);
    }

    public void changePrinterServiceBaseUrl(String newBaseUrl) {
        String baseUrlToSet;

        // A string of only spaces is neither null nor empty, so it gets the prefix and goes to
        // Retrofit, which throws IllegalArgumentException for the unparseable URL before the flag
        // below is set.
        if (newBaseUrl != null && !newBaseUrl.isEmpty()) {
            baseUrlToSet = "http://" + newBaseUrl;
        } else {
            baseUrlToSet = QUICK_SERVICE_BASE_URL;
        }

        // A new Retrofit and service are created because a built Retrofit's base URL cannot be
        // changed. Reusing timeoutClient keeps the shared connection pool, the logging interceptor
        // and the 10-second limits.
        printerService = new Retrofit.Builder()
                .baseUrl(baseUrlToSet)
                .client(timeoutClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(QuickCardsService.class);
        // Set only after the rebuild succeeds. If baseUrl throws, the exception leaves this
        // method, printerService keeps its old value and the flag keeps its previous state.
        isPrintingConfigured = true;
    }

    /**
     * Fetches the terminal registered for deviceID and mirrors it into the local terminal table
     * before telling the caller. The caller receives the TerminalEntity built here, so only the
     * six copied fields reach it. A body whose success flag is false becomes onGetResponse(false,
     * null) rather than onError, which keeps a negative server answer apart from HTTP, parsing and
     * transport failures; those all use onError. No user token is sent.
     */
    public void getTerminalByDeviceId(String deviceID, CallbackFactory.CallbackResponseObjectOrError<TerminalEntity>
                                                            callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<Terminal>> call = quickCardService.getTerminalByDeviceId(deviceID);
        // enqueue returns at once and the method returns void, so results only ever arrive through
        // the callback. Retrofit calls exactly one of onResponse or onFailure for each enqueued
        // call.
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<Terminal>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<Terminal>> call, Response<ObjectResponseWithSpecificObjectType<Terminal>> response) {
                // onResponse fires for any HTTP reply, so this check is the only gate. 200 and 201
                // are parsed as results, and every other status, including other 2xx codes, goes
                // to the else branch.
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        // body() is null when no content was decoded. isSuccess() then throws
                        // NullPointerException, which the catch below turns into the fixed error
                        // text.
                        ObjectResponseWithSpecificObjectType<Terminal> terminalResponse = response.body();
                        if (terminalResponse.isSuccess()) {
                            Terminal terminal = terminalResponse.getObject();
                            // The entity is built positionally from six getters, so their order
                            // must match TerminalEntity's constructor. A success flag with a null
                            // object throws here and also ends in the catch.
                            TerminalEntity terminalEntity = new TerminalEntity(terminal.getIdTerminal(), terminal.getTerminalName(), terminal.getTerminalCode(), terminal.getTerminalUniqueHash(), terminal.getTerminalStatus(), terminal.getTerminalType());
                            // Upsert keyed on the server's terminal id: an existing row is
                            // updated, otherwise a new one is inserted. These DAO calls run on the
                            // thread Retrofit delivers callbacks on, since nothing here moves them
                            // elsewhere.
                            if (Globals.getTerminalDao().getTerminalById(terminal.getIdTerminal()) != null) {
                                Globals.getTerminalDao().updateTerminal(terminalEntity);
                            } else {
                                Globals.getTerminalDao().insertTerminal(terminalEntity);
                            }
                            // The caller is told only after the local write, so code inside its
                            // handler can already read the stored row.
                            callbackResponseObjectOrError.onGetResponse(true, terminalEntity);
                        } else {
                            callbackResponseObjectOrError.onGetResponse(false, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener el terminal");
                    }
                } else {
                    try {
                        // The server's message field is only printed here; the caller always
                        // receives the fixed text. string() consumes the error body, so it can be
                        // read just once. A body that is not JSON or lacks a message key is logged
                        // as a JSONException instead.
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    // Reached after the log attempt whether or not parsing worked, so each non-2xx
                    // reply produces one onError with the fixed text.
                    callbackResponseObjectOrError.onError("Error al obtener el terminal");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<Terminal>> call, Throwable t) {
                // Transport failures, timeouts and Gson conversion errors land here. The
                // throwable's message is forwarded verbatim when present, for example a
                // host-resolution text, and the fixed text stands in only when that message is
                // null.
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener el terminal");
                }
            }
        });
    }

    /**
     * Renames the terminal on the server, then refreshes the local copy from the server's reply
     * using the same upsert and the same false-versus-error convention as getTerminalByDeviceId.
     * The stored name is whatever the server returns, not terminalName as passed. If the returned
     * id is not stored yet, the reply inserts a new row.
     */
    public void updateTerminalName(String userToken, String deviceID, String terminalName,
                                   CallbackFactory.CallbackResponseObjectOrError<TerminalEntity> callbackResponseObjectOrError) {
        // The arguments are positional (token, device id, new name), so their order here must
        // follow the service method's parameter list.
        Call<ObjectResponseWithSpecificObjectType<Terminal>> call = quickCardService.updateTerminalName(userToken, deviceID, terminalName);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<Terminal>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<Terminal>> call, Response<ObjectResponseWithSpecificObjectType<Terminal>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<Terminal> terminalResponse = response.body();
                        if (terminalResponse.isSuccess()) {
                            Terminal terminal = terminalResponse.getObject();
                            TerminalEntity terminalEntity = new TerminalEntity(terminal.getIdTerminal(), terminal.getTerminalName(), terminal.getTerminalCode(), terminal.getTerminalUniqueHash(), terminal.getTerminalStatus(), terminal.getTerminalType());
                            if (Globals.getTerminalDao().getTerminalById(terminal.getIdTerminal()) != null) {
                                Globals.getTerminalDao().updateTerminal(terminalEntity);
                            } else {
                                Globals.getTerminalDao().insertTerminal(terminalEntity);
                            }
                            // The callback gets the entity built from the reply, so its name field
                            // holds the server's value, which the caller can compare with what it
                            // asked for.
                            callbackResponseObjectOrError.onGetResponse(true, terminalEntity);
                        } else {
                            callbackResponseObjectOrError.onGetResponse(false, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al actualizar el nombre del terminal");
                    }
                } else {
                    try {
                        // As in the lookup, a non-2xx reply's message is only logged; the rename
                        // failure shown to the caller is always the fixed text.
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseObjectOrError.onError("Error al actualizar el nombre del terminal");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<Terminal>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al actualizar el nombre del terminal");
                }
            }
        });
    }

    /**
     * Registers a user from a User model and reports only a status and a message; the created User
     * in the response is never handed on. Every outcome, transport failures and parsing errors
     * included, goes through onGetResponse with false, so this callback type has no separate error
     * path. No token is sent.
     */
    public void createUser(User user, final CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        // Six fields are unpacked and sent positionally. The password and its confirmation travel
        // as separate values and are not compared here, and null fields are passed through
        // unchanged.
        String userName = user.getUsername();
        String name = user.getName();
        String password = user.getPassword();
        String passwordToCompare = user.getPasswordConfirmation();
        String phone = user.getPhone();
        String role = user.getUserRole();

        // The role string goes out as given; no check against a fixed set of roles happens on this
        // side.
        Call<ObjectResponseWithSpecificObjectType<User>> call = quickCardService.createUser(userName, name, password, passwordToCompare, phone, role);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<User>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<User>> call, Response<ObjectResponseWithSpecificObjectType<User>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<User> userResponse = response.body();
                        // The server's message is forwarded for both outcomes, so the wording the
                        // user sees on success and on refusal comes from the server. A null
                        // message is forwarded as null.
                        if (userResponse.isSuccess()) {
                            callbackResponseStatusAndMessage.onGetResponse(true, userResponse.getMessage());
                        } else {
                            callbackResponseStatusAndMessage.onGetResponse(false, userResponse.getMessage());
                        }
                    } catch (Exception e) {
                        // This catch prints nothing, so a null body or any other exception here
                        // reaches the caller as the fixed text but leaves no stack trace in the
                        // log.
                        callbackResponseStatusAndMessage.onGetResponse(false, "Error al crear el usuario");
                    }
                } else {
                    try {
                        // Unlike the terminal methods, the server's message is forwarded here. For
                        // example, an error body of {"message":"x"} gives onGetResponse(false,
                        // "x"). A non-JSON body, or JSON without a message key, throws
                        // JSONException and the fixed text is sent instead.
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseStatusAndMessage.onGetResponse(false, message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseStatusAndMessage.onGetResponse(false, "Error al crear el usuario");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<User>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if(t.getMessage() != null) {
                    callbackResponseStatusAndMessage.onGetResponse(false, t.getMessage());
                } else {
                    callbackResponseStatusAndMessage.onGetResponse(false, "Error al crear el usuario");
                }
            }
        });
    }

    /**
     * Signs in with username and password, sends a fixed true as a third value, and yields the
     * SignInResponse. The callback parameter is a raw type, so the SignInResponse reaches the
     * caller without compile-time type checking and must be cast there. A false success flag goes
     * to onError with the server's message rather than to onGetResponse(false, ...).
     */
    public void signInUser(String userName, String password, CallbackFactory.CallbackResponseObjectOrError callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<SignInResponse>> call = quickCardService.signInUser(userName, password, true);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<SignInResponse>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<SignInResponse>> call, Response<ObjectResponseWithSpecificObjectType<SignInResponse>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<SignInResponse> userResponse = response.body();
                        // Nothing from the SignInResponse is stored here. The userToken that later
                        // methods take has to be supplied by the caller each time.
                        if (userResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, userResponse.getObject());
                        } else {
                            // A refusal passes the server's message through; if the server omits
                            // it, onError receives null.
                            callbackResponseObjectOrError.onError(userResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al iniciar sesión");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        // A parsed error message is forwarded. The fixed sign-in text appears only
                        // when the error body cannot be read or parsed.
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al iniciar sesión");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<SignInResponse>> call, Throwable t) {
                // The raw message is printed before being forwarded, so each failure shows up both
                // in the log and in what the caller receives.
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al iniciar sesión");
                }
            }
        });
    }

    /**
     * Card-based sign-in: the RFID string replaces the username and password, and the same fixed
     * true flag is sent. Result handling and fallback texts match signInUser, so both paths can
     * share one caller-side handler.
     */
    public void signInUserWithCard(String cardRFID, CallbackFactory.CallbackResponseObjectOrError callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<SignInResponse>> call = quickCardService.signInUserWithCard(cardRFID, true);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<SignInResponse>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<SignInResponse>> call, Response<ObjectResponseWithSpecificObjectType<SignInResponse>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<SignInResponse> userResponse = response.body();
                        if (userResponse.isSuccess()) {
                            // The object type is the same as for password sign-in, so downstream
                            // code needs no branch on how the user authenticated.
                            callbackResponseObjectOrError.onGetResponse(true, userResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(userResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al iniciar sesión");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al iniciar sesión");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<SignInResponse>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al iniciar sesión");
                }
            }
        });
    }

    /**
     * Fetches the events available to the token's user. The list is passed on as returned: an
     * empty array arrives as a success with an empty list, and a success flag with no list arrives
     * as a success with null. The raw callback type leaves the caller to cast to ArrayList<Event>.
     */
    public void getAvailableEvents(String userToken,
                                   CallbackFactory.CallbackResponseObjectOrError callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<ArrayList<Event>>> call = quickCardService.getAvailableEvents(userToken);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<ArrayList<Event>>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<ArrayList<Event>>> call, Response<ObjectResponseWithSpecificObjectType<ArrayList<Event>>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<ArrayList<Event>> eventsResponse = response.body();
                        if (eventsResponse.isSuccess()) {
                            // No filtering by date or status happens here; every event in the
                            // reply reaches the caller in the order received.
                            callbackResponseObjectOrError.onGetResponse(true, eventsResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(eventsResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener los eventos");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener los eventos");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<ArrayList<Event>>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener los eventos");
                }
            }
        });
    }

    /**
     * Updates the waiter number for the token's user and returns the updated User. The number is
     * sent as a string with no check on its form here, so an empty or non-numeric value reaches
     * the server unchanged.
     */
    public void updateWaiterNumber(String userToken, String waiterNumber,
                                   CallbackFactory.CallbackResponseObjectOrError callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<User>> call = quickCardService.updateWaiterNumber(userToken, waiterNumber);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<User>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<User>> call, Response<ObjectResponseWithSpecificObjectType<User>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<User> userResponse = response.body();
                        if (userResponse.isSuccess()) {
                            // Unlike the terminal methods, nothing is stored locally; the returned
                            // User goes only to the caller.
                            callbackResponseObjectOrError.onGetResponse(true, userResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(userResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al actualizar el número de mesero");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al actualizar el número de mesero");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<User>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al actualizar el número de mesero");
                }
            }
        });
    }

    /**
     * Creates or updates a card in a single request and returns the CompleteCardInformation the
     * server builds. cardType, the event and terminal ids and the int isPrepaid are forwarded
     * untouched, so their accepted values are whatever the server accepts. isPrepaid is an int
     * rather than a boolean, and 0 is sent as is.
     */
    public void createOrUpdateCard(String userToken, String cardType, String cardRFID, int idEvent,
                                   int currentTerminalId, int isPrepaid, CallbackFactory.CallbackResponseObjectOrError callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call = quickCardService.createOrUpdateCard(userToken, cardType, cardRFID, idEvent, currentTerminalId, isPrepaid);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<CompleteCardInformation>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call, Response<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<CompleteCardInformation> responseToCheck = response.body();
                        // Creation and update come back through the same success path. The method
                        // tells the caller which one happened only through what the returned
                        // object holds.
                        if (responseToCheck.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, responseToCheck.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(responseToCheck.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The card-creation fallback text also covers updates, since both go
                        // through this one method.
                        callbackResponseObjectOrError.onError("Error al crear la tarjeta");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al crear la tarjeta");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al crear la tarjeta");
                }
            }
        });
    }

    /**
     * Uses the getCardInfoForRestoring endpoint, which is separate from the one getCardInformation
     * calls, although both deliver CompleteCardInformation with identical handling. Choosing
     * between the two methods therefore only selects the server operation; the caller sees the
     * same callback shape either way.
     */
    public void recoverCardInformation(String userToken, String cardRFID,
                                   CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call = quickCardService.getCardInfoForRestoring(userToken, cardRFID);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<CompleteCardInformation>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call, Response<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<CompleteCardInformation> cardInformation = response.body();
                        if (cardInformation.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, cardInformation.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(cardInformation.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The restoring fallback text separates this path from getCardInformation
                        // in the log and in what the user sees.
                        callbackResponseObjectOrError.onError("Error al restaurar la tarjeta");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al restaurar la tarjeta");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al restaurar la tarjeta");
                }
            }
        });
    }

    /**
     * Reads the current record of a card by RFID. A success flag with a null object is forwarded
     * as a success with null, so callers must check the object as well as the status.
     */
    public void getCardInformation(String userToken, String cardRFID,
                                   CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call = quickCardService.getCardInformation(userToken, cardRFID);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<CompleteCardInformation>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call, Response<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<CompleteCardInformation> cardInformation = response.body();
                        if (cardInformation.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, cardInformation.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(cardInformation.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener la información de la tarjeta");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener la información de la tarjeta");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener la información de la tarjeta");
                }
            }
        });
    }

    /**
     * Requests the transactions for one account and terminal and hands back the list. Both ids are
     * forwarded as is, so 0 is sent rather than being read here as a wildcard.
     */
    public void accountOnlineTransactionNotUpdated(String userToken, int accountId, int terminalId,
                                                   CallbackFactory.CallbackResponseObjectOrError<List<Transaction>> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<List<Transaction>>> call = quickCardService.accountOnlineTransactionNotUpdated(userToken, accountId, terminalId);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<List<Transaction>>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<List<Transaction>>> call, Response<ObjectResponseWithSpecificObjectType<List<Transaction>>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<List<Transaction>> transactionResponse = response.body();
                        if (transactionResponse.isSuccess()) {
                            // The list is delivered unmodified; any ordering or filtering is
                            // whatever the server applied.
                            callbackResponseObjectOrError.onGetResponse(true, transactionResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(transactionResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al crear la tarjeta");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al crear la tarjeta");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<List<Transaction>>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al crear la tarjeta");
                }
            }
        });
    }

    /**
     * Associates the device's terminal with a shop, an event, payment methods and a sync setting,
     * all read from one AssociationTerminalParamsEntity, and returns the server's User. The entity
     * is only read, never written back.
     */
    public void configureUserToShop(String userToken, String deviceId,
                                    AssociationTerminalParamsEntity associationTerminalParamsEntity,
                                    CallbackFactory.CallbackResponseObjectOrError<User> callbackResponseObjectOrError) {
        // Null shop and terminal ids become 0 before sending. For example, a null shop id and a
        // terminal id of 7 send idShop 0 and idTerminal 7. Event id, payment methods and sync are
        // forwarded without any such substitution, so their nulls reach the service call as null.
        Integer idShop = associationTerminalParamsEntity.getIdShop() != null ? associationTerminalParamsEntity.getIdShop().intValue() : 0;
        Integer idTerminal = associationTerminalParamsEntity.getIdTerminal() != null ? associationTerminalParamsEntity.getIdTerminal().intValue() : 0;
        // The token is the last argument here, whereas most methods pass it first. The values are
        // positional, so the order must follow the service method's parameter list.
        Call<ObjectResponseWithSpecificObjectType<User>> call = quickCardService.configureUserToShop(deviceId, idTerminal,
                associationTerminalParamsEntity.getIdEvent(), idShop, associationTerminalParamsEntity.getPaymentMethods(),
                associationTerminalParamsEntity.getSync(), userToken);

        // The ids are read into locals before the call is created, so later changes to the
        // entity's ids do not alter this request.
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<User>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<User>> call, Response<ObjectResponseWithSpecificObjectType<User>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    ObjectResponseWithSpecificObjectType<User> userResponse = response.body();
                    if (userResponse.isSuccess()) {
                        callbackResponseObjectOrError.onGetResponse(true, userResponse.getObject());
                    } else {
                        callbackResponseObjectOrError.onError(userResponse.getMessage());
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        // When the error body parses, its message is forwarded; otherwise the
                        // caller gets the association fallback text.
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al asociar la terminal con los métodos de pago");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<User>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al asociar la terminal con los métodos de pago");
                }
            }
        });
    }

    /**
     * Uploads a batch of recharges in one RechargesSynchronizationBody and returns the server's
     * SyncTransactionResponse, with the body ahead of the token in the service call. The four
     * syncByBroadcast methods share this shape and differ only in body type, result type, endpoint
     * and fallback text, so changing how one handles results means revisiting all four.
     */
    public void syncByBroadcastRecharges(String userToken, RechargesSynchronizationBody rechargesSynchronizationBody,
                                         CallbackFactory.CallbackResponseObjectOrError<SyncTransactionResponse> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<SyncTransactionResponse>> call = quickCardService.syncByBroadcastRecharges(rechargesSynchronizationBody, userToken);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<SyncTransactionResponse>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<SyncTransactionResponse>> call, Response<ObjectResponseWithSpecificObjectType<SyncTransactionResponse>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<SyncTransactionResponse> syncResponse = response.body();
                        if (syncResponse.isSuccess()) {
                            // The sync result reaches the caller only when the server flags the
                            // whole call as successful; a refusal yields just the server message
                            // through onError.
                            callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(syncResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al sincronizar las recargas");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al sincronizar las recargas");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<SyncTransactionResponse>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al sincronizar las recargas");
                }
            }
        });
    }

    /**
     * Uploads card changes as a CardSynchronizationBody and returns SyncCardResponse. It uses the
     * same body-then-token order as the recharge sync and likewise delivers the result only on
     * success.
     */
    public void syncByBroadcastCards(String userToken, CardSynchronizationBody cardSynchronizationBody,
                                     CallbackFactory.CallbackResponseObjectOrError<SyncCardResponse> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<SyncCardResponse>> call = quickCardService.syncByBroadcastCards(cardSynchronizationBody, userToken);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<SyncCardResponse>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<SyncCardResponse>> call, Response<ObjectResponseWithSpecificObjectType<SyncCardResponse>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<SyncCardResponse> syncResponse = response.body();
                        if (syncResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(syncResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al sincronizar las tarjetas");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al sincronizar las tarjetas");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<SyncCardResponse>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al sincronizar las tarjetas");
                }
            }
        });
    }

    /**
     * Client counterpart of the sync calls: ClientSynchronizationBody in, SyncClientResponse out,
     * with the token second.
     */
    public void syncByBroadcastClients(String userToken, ClientSynchronizationBody clientSynchronizationBody,
                                       CallbackFactory.CallbackResponseObjectOrError<SyncClientResponse> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<SyncClientResponse>> call = quickCardService.syncByBroadcastClients(clientSynchronizationBody, userToken);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<SyncClientResponse>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<SyncClientResponse>> call, Response<ObjectResponseWithSpecificObjectType<SyncClientResponse>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<SyncClientResponse> syncResponse = response.body();
                        if (syncResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(syncResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al sincronizar los clientes");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al sincronizar los clientes");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<SyncClientResponse>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al sincronizar los clientes");
                }
            }
        });
    }

    /**
     * Order counterpart: OrderSynchronizationBody in, SyncOrderResponse out. Its fallback texts
     * are the same ones the recharge sync uses.
     */
    public void syncByBroadcastOrders(String userToken, OrderSynchronizationBody orderSynchronizationBody,
                                      CallbackFactory.CallbackResponseObjectOrError<SyncOrderResponse> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<SyncOrderResponse>> call = quickCardService.syncByBroadcastOrders(orderSynchronizationBody, userToken);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<SyncOrderResponse>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<SyncOrderResponse>> call, Response<ObjectResponseWithSpecificObjectType<SyncOrderResponse>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<SyncOrderResponse> syncResponse = response.body();
                        if (syncResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(syncResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al sincronizar las recargas");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al sincronizar las recargas");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<SyncOrderResponse>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al sincronizar las recargas");
                }
            }
        });
    }

    /**
     * Requests the ids of the products active for one event and shop, with a fixed true flag. When
     * either id is 0, no request is made and the callback is never called, so the caller gets no
     * reply at all in that case.
     */
    public void getActiveProductsFromServer(String userToken, int currentEventId, int currentShopId,
                                            CallbackFactory.CallbackResponseObjectOrError<List<Integer>> callbackResponseObjectOrError) {
        // For example, event 4 with shop 9 sends the request, while event 4 with shop 0, or event
        // 0 with shop 9, returns at once without touching the network.
        if (currentEventId != 0 && currentShopId != 0) {
            Call<ObjectResponseWithSpecificObjectType<List<Integer>>> call = quickCardService.getActiveProductsFromServer(userToken, currentEventId, currentShopId, true);
            call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<List<Integer>>>() {
                @Override
                public void onResponse(Call<ObjectResponseWithSpecificObjectType<List<Integer>>> call, Response<ObjectResponseWithSpecificObjectType<List<Integer>>> response) {
                    if (200 == response.code() || 201 == response.code()) {
                        try {
                            ObjectResponseWithSpecificObjectType<List<Integer>> syncResponse = response.body();
                            if (syncResponse.isSuccess()) {
                                // The result is a list of Integer ids only, delivered unchanged,
                                // so matching them to products is left to the caller.
                                callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                            } else {
                                callbackResponseObjectOrError.onError(syncResponse.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callbackResponseObjectOrError.onError("Error al obtener los productos");
                        }
                    } else {
                        try {
                            String error = response.errorBody().string();
                            String message = new JSONObject(error).getString("message");
                            System.out.println("Error: " + message);
                            callbackResponseObjectOrError.onError(message);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            callbackResponseObjectOrError.onError("Error al obtener los productos");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ObjectResponseWithSpecificObjectType<List<Integer>>> call, Throwable t) {
                    System.out.println("Error: " + t.getMessage());
                    if (t.getMessage() != null) {
                        callbackResponseObjectOrError.onError(t.getMessage());
                    } else {
                        callbackResponseObjectOrError.onError("Error al obtener los productos");
                    }
                }
            });
        }
    }

    /**
     * Reads active products from the configurable host as a map from String keys to Integer
     * values. It goes through printerService, so it follows changePrinterServiceBaseUrl and the
     * 10-second limits, and no token is sent. A success with no map arrives as null.
     */
    public void getActiveProductsFromShop(CallbackFactory.CallbackResponseObjectOrError<Map<String, Integer>> callbackResponseObjectOrError) {
        // No arguments are passed, so the reply cannot be narrowed from this side.
        Call<ObjectResponseWithSpecificObjectType<Map<String, Integer>>> call = printerService.getActiveProductsFromShop();
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<Map<String, Integer>>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<Map<String, Integer>>> call, Response<ObjectResponseWithSpecificObjectType<Map<String, Integer>>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<Map<String, Integer>> syncResponse = response.body();
                        if (syncResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(syncResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener los productos");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener los productos");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<Map<String, Integer>>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener los productos");
                }
            }
        });
    }

    /**
     * Loads the product catalog, scoped to an event and shop when both ids are non-zero and
     * unscoped otherwise. Unlike getActiveProductsFromServer, a zero id does not skip the request;
     * it switches to the unscoped endpoint, so the caller always gets exactly one callback.
     */
    public void getProductsFromServer(String userToken, int currentEventId, int currentShopId,
                                      CallbackFactory.CallbackResponseObjectOrError<List<Product>> callbackResponseObjectOrError) {
        if (currentEventId != 0 && currentShopId != 0) {
            // The scoped endpoint is always sent false here, while getActiveProductsFromServer
            // sends true to its own endpoint. The flag cannot be changed through this method.
            Call<ObjectResponseWithSpecificObjectType<List<Product>>> call = quickCardService.getProductsFromServerByShopAndEvent(userToken, currentEventId, currentShopId, false);
            call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<List<Product>>>() {
                @Override
                public void onResponse(Call<ObjectResponseWithSpecificObjectType<List<Product>>> call, Response<ObjectResponseWithSpecificObjectType<List<Product>>> response) {
                    if (200 == response.code() || 201 == response.code()) {
                        try {
                            ObjectResponseWithSpecificObjectType<List<Product>> syncResponse = response.body();
                            if (syncResponse.isSuccess()) {
                                callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                            } else {
                                callbackResponseObjectOrError.onError(syncResponse.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callbackResponseObjectOrError.onError("Error al obtener los productos");
                        }
                    } else {
                        try {
                            String error = response.errorBody().string();
                            String message = new JSONObject(error).getString("message");
                            System.out.println("Error: " + message);
                            callbackResponseObjectOrError.onError(message);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            callbackResponseObjectOrError.onError("Error al obtener los productos");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ObjectResponseWithSpecificObjectType<List<Product>>> call, Throwable t) {
                    System.out.println("Error: " + t.getMessage());
                    if (t.getMessage() != null) {
                        callbackResponseObjectOrError.onError(t.getMessage());
                    } else {
                        callbackResponseObjectOrError.onError("Error al obtener los productos");
                    }
                }
            });
        } else {
            // For example, event 4 with shop 0 lands here and calls getProductsFromServer with
            // only the token. The caller receives the unscoped list through the same handling as
            // the scoped branch.
            Call<ObjectResponseWithSpecificObjectType<List<Product>>> call = quickCardService.getProductsFromServer(userToken);
            call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<List<Product>>>() {
                @Override
                public void onResponse(Call<ObjectResponseWithSpecificObjectType<List<Product>>> call, Response<ObjectResponseWithSpecificObjectType<List<Product>>> response) {
                    if (200 == response.code() || 201 == response.code()) {
                        try {
                            ObjectResponseWithSpecificObjectType<List<Product>> syncResponse = response.body();
                            if (syncResponse.isSuccess()) {
                                callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                            } else {
                                callbackResponseObjectOrError.onError(syncResponse.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callbackResponseObjectOrError.onError("Error al obtener los productos");
                        }
                    } else {
                        try {
                            String error = response.errorBody().string();
                            String message = new JSONObject(error).getString("message");
                            System.out.println("Error: " + message);
                            callbackResponseObjectOrError.onError(message);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            callbackResponseObjectOrError.onError("Error al obtener los productos");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ObjectResponseWithSpecificObjectType<List<Product>>> call, Throwable t) {
                    System.out.println("Error: " + t.getMessage());
                    if (t.getMessage() != null) {
                        callbackResponseObjectOrError.onError(t.getMessage());
                    } else {
                        callbackResponseObjectOrError.onError("Error al obtener los productos");
                    }
                }
            });
        }
    }

    /**
     * Fetches an OrderListResponse, forwarding byOrder and the ignoreTerminals array together with
     * a fixed true flag and a fixed 0. The result is one wrapper object, not a bare list, and the
     * raw callback type leaves the caller to cast it.
     */
    public void getOrdersFromServer(String userToken, String byOrder, int[] ignoreTerminals,
                                    CallbackFactory.CallbackResponseObjectOrError callbackResponseObjectOrError) {
        // The int array is passed to Retrofit unchanged, null included. How it appears in the
        // request depends on the service method's annotation for that parameter.
        Call<ObjectResponseWithSpecificObjectType<OrderListResponse>> call = quickCardService.getOrdersFromServer(userToken, byOrder, true, ignoreTerminals, 0);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<OrderListResponse>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<OrderListResponse>> call, Response<ObjectResponseWithSpecificObjectType<OrderListResponse>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<OrderListResponse> syncResponse = response.body();
                        if (syncResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(syncResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener las órdenes");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener las órdenes");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<OrderListResponse>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener las órdenes");
                }
            }
        });
    }

    /**
     * Fetches a list of Transaction using the ignoreTerminals array, which comes first with the
     * token second in the service call. The list is forwarded unchanged through a raw callback.
     */
    public void getTransactionsFromServer(String userToken, int[] ignoreTerminals,
                                    CallbackFactory.CallbackResponseObjectOrError callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<List<Transaction>>> call = quickCardService.getTransactionsFromServer(ignoreTerminals, userToken);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<List<Transaction>>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<List<Transaction>>> call, Response<ObjectResponseWithSpecificObjectType<List<Transaction>>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<List<Transaction>> syncResponse = response.body();
                        if (syncResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(syncResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener las transacciones");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener las transacciones");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<List<Transaction>>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener las órdenes");
                }
            }
        });
    }

    /**
     * Fetches the transactions of one card as a single CardTransactions object, selected by RFID.
     */
    public void getCardTransactionsFromServer(String userToken, String cardRFID,
                                          CallbackFactory.CallbackResponseObjectOrError<CardTransactions> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<CardTransactions>> call = quickCardService.getCardTransactionsFromServer(userToken, cardRFID);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<CardTransactions>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<CardTransactions>> call, Response<ObjectResponseWithSpecificObjectType<CardTransactions>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<CardTransactions> syncResponse = response.body();
                        if (syncResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(syncResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener las transacciones de la tarjeta");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener las transacciones de la tarjeta");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<CardTransactions>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener las transacciones de la tarjeta");
                }
            }
        });
    }

    /**
     * Links a card to a customer account. The service call reorders the parameters: this method
     * takes cardIdentifierName before eventId and cardRFID, while the request receives cardRFID,
     * eventId and cardIdentifierName, then the account and terminal ids.
     */
    public void associateCardToCustomer(String userToken, String cardIdentifierName, int eventId, String cardRFID,
                                        int accountId, int currentTerminalId,
                                        CallbackFactory.CallbackResponseObjectOrError<CompleteCardInformation> callbackResponseObjectOrError) {
        // cardIdentifierName and cardRFID are both Strings, so swapping them in either signature
        // would still compile and send each value in the other's slot.
        Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call = quickCardService.associateCardToCustomer(userToken, cardRFID, eventId, cardIdentifierName, accountId, currentTerminalId);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<CompleteCardInformation>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call, Response<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<CompleteCardInformation> syncResponse = response.body();
                        if (syncResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(syncResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al asociar la tarjeta al cliente");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al asociar la tarjeta al cliente");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<CompleteCardInformation>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al asociar la tarjeta al cliente");
                }
            }
        });
    }

    /**
     * Binds a card to a user for one event and returns the updated User. The service call takes
     * the RFID before the event id, the reverse of this method's parameter order.
     */
    public void associateCardToUser(String userToken, int eventId, String cardRFID, int userId,
                                    CallbackFactory.CallbackResponseObjectOrError<User> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<User>> call = quickCardService.associateCardToUser(userToken, cardRFID, eventId, userId);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<User>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<User>> call, Response<ObjectResponseWithSpecificObjectType<User>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<User> syncResponse = response.body();
                        if (syncResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(syncResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al asociar la tarjeta al usuario");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al asociar la tarjeta al usuario");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<User>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al asociar la tarjeta al usuario");
                }
            }
        });
    }

    /**
     * Like associateCardToUser but with no event id, against the admin endpoint. Both use the same
     * fallback texts, so those texts do not show which of the two failed.
     */
    public void associateCardToAdmin(String userToken, String cardRFID, int userId,
                                    CallbackFactory.CallbackResponseObjectOrError<User> callbackResponseObjectOrError) {
        // The service call keeps this method's order: token, RFID, user id.
        Call<ObjectResponseWithSpecificObjectType<User>> call = quickCardService.associateCardToAdmin(userToken, cardRFID, userId);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<User>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<User>> call, Response<ObjectResponseWithSpecificObjectType<User>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<User> syncResponse = response.body();
                        if (syncResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, syncResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(syncResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al asociar la tarjeta al usuario");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al asociar la tarjeta al usuario");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<User>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al asociar la tarjeta al usuario");
                }
            }
        });
    }

    /**
     * Looks up a single Customer by document string. A success flag with a null object is still a
     * success here, so the object needs its own null check.
     */
    public void getClientByDocument(String userToken, String document, CallbackFactory.CallbackResponseObjectOrError<Customer> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<Customer>> call = quickCardService.getClientByDocument(userToken, document);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<Customer>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<Customer>> call, Response<ObjectResponseWithSpecificObjectType<Customer>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<Customer> customerResponse = response.body();
                        if (customerResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, customerResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(customerResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener el cliente");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener el cliente");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<Customer>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener el cliente");
                }
            }
        });
    }

    /**
     * Searches users within one event using a single string. This method does not decide whether
     * the string is a document or a name. The result is a list, so zero, one or many matches all
     * arrive through onGetResponse.
     */
    public void getUserByDocumentOrNameAndEvent(String userToken, int idEvent, String documentOrName,
                                                CallbackFactory.CallbackResponseObjectOrError<List<User>> callbackResponseObjectOrError) {
        // The event id sits between the token and the search string in the service call, matching
        // this method's order.
        Call<ObjectResponseWithSpecificObjectType<List<User>>> call = quickCardService.getUserByDocumentOrNameAndEvent(userToken, idEvent, documentOrName);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<List<User>>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<List<User>>> call, Response<ObjectResponseWithSpecificObjectType<List<User>>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<List<User>> customerResponse = response.body();
                        if (customerResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, customerResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(customerResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener los usuarios");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener el usuario");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<List<User>>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener los usuarios");
                }
            }
        });
    }

    /**
     * Works like getUserByDocumentOrNameAndEvent but with no event scope, against the admin
     * endpoint. It returns the same kind of list and uses the same fallback texts.
     */
    public void getAdminByDocumentOrName(String userToken, String documentOrName,
                                                CallbackFactory.CallbackResponseObjectOrError<List<User>> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<List<User>>> call = quickCardService.getAdminByDocumentOrName(userToken, documentOrName);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<List<User>>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<List<User>>> call, Response<ObjectResponseWithSpecificObjectType<List<User>>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<List<User>> customerResponse = response.body();
                        if (customerResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, customerResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(customerResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener los usuarios");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener el usuario");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<List<User>>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener los usuarios");
                }
            }
        });
    }

    /**
     * Sends a print payload to the configurable host. It reports status and message, plus the
     * server's ActiveProductsFromShop object, but only when the server refuses. On success the
     * object is dropped and null is passed. Every failure path reports false through the same
     * three-argument call, so this callback has no separate error method.
     */
    public void sendOrderToPrinterProcess(PrintPayloadObject printPayloadObject,
                                          CallbackFactory.CallbackResponseObjectAndMessageOrError<ActiveProductsFromShop> callbackResponseObjectOrError) {
        // Goes through printerService, so the 10-second limits apply and the host is whatever
        // changePrinterServiceBaseUrl set last.
        Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> call = printerService.sendOrderToPrinterProcess(printPayloadObject);

        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> call,
                                   Response<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<ActiveProductsFromShop> printerResponse = response.body();
                        if (printerResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, null, printerResponse.getMessage());
                        } else {
                            // On refusal the server's object travels with its message, so the
                            // caller can inspect what came back alongside the refusal.
                            callbackResponseObjectOrError.onGetResponse(false, printerResponse.getObject(), printerResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions, null bodies and non-2xx replies all share one text that
                        // tells the user to cancel the order; the server's own error message only
                        // reaches the log.
                        callbackResponseObjectOrError.onGetResponse(false, null,"Error al enviar la orden a imprimir, cancela la orden para poder continuar");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseObjectOrError.onGetResponse(false, null,"Error al enviar la orden a imprimir, cancela la orden para poder continuar");
                }
            }

            // Network failures are classified first by exception type and then by message text.
            // The classification never changes the status, which is false on every branch.
            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> call, Throwable t) {
                // Detectar si es un error de timeout/conexión
                boolean isTimeoutOrConnectionError = t instanceof SocketTimeoutException ||
                                                     t instanceof ConnectTimeoutException ||
                                                     t instanceof InterruptedIOException ||
                                                     t instanceof UnknownHostException ||
                                                     t instanceof ConnectException ||
                                                     t instanceof NoRouteToHostException ||
                                                     (t.getMessage() != null &&
                                                      (t.getMessage().contains("timeout") ||
                                                       t.getMessage().contains("Failed to connect") ||
                                                       t.getMessage().contains("Unable to resolve host")));

                // For example, an IOException whose message contains "Failed to connect" counts as
                // a connection error even though its type is not listed. SocketTimeoutException is
                // a subclass of InterruptedIOException, so that type check covers it too. The text
                // checks are case-sensitive, so a message containing "Timeout" does not match
                // them.
                if (isTimeoutOrConnectionError) {
                    // Both branches pass false and no object. They differ only when the message is
                    // null: this branch forwards null, and the other substitutes the fixed text.
                    callbackResponseObjectOrError.onGetResponse(false, null, t.getMessage());
                } else {
                    if (t.getMessage() != null) {
                        callbackResponseObjectOrError.onGetResponse(false, null, t.getMessage());
                    } else {
                        // This fixed text also asks the user to cancel the order, the same as the
                        // non-network failures above.
                        callbackResponseObjectOrError.onGetResponse(false, null, "Error al enviar la orden a imprimir, cancela la orden para poder continuar");
                    }
                }
            }
        });
    }

    /**
     * Triggers the configurable host's test-print endpoint and reports only status and message;
     * the String object in the response is never read.
     */
    public void sendTestPrint(CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        // No payload is sent; only the currently configured host and its reply matter.
        Call<ObjectResponseWithSpecificObjectType<String>> call = printerService.sendTestPrint();

        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<String>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<String>> call,
                                   Response<ObjectResponseWithSpecificObjectType<String>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<String> printerResponse = response.body();
                        if (printerResponse.isSuccess()) {
                            callbackResponseStatusAndMessage.onGetResponse(true, printerResponse.getMessage());
                        } else {
                            callbackResponseStatusAndMessage.onGetResponse(false, printerResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseStatusAndMessage.onGetResponse(false, "Error al probar la impresora");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    // A non-2xx reply and an exception in the success branch produce the same
                    // text, so the caller cannot tell them apart by the message.
                    callbackResponseStatusAndMessage.onGetResponse(false, "Error al probar la impresora");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<String>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseStatusAndMessage.onGetResponse(false, t.getMessage());
                } else {
                    callbackResponseStatusAndMessage.onGetResponse(false, "Error al probar la impresora");
                }
            }

        });
    }

    /**
     * Sends a delivered-order payload to the configurable host. Unlike sendOrderToPrinterProcess,
     * it carries no object back and has no timeout classification: every failure reports false
     * with the throwable's message or the fixed text.
     */
    public void sendOrderToPrinterDeliveredProcess(PrintPayloadObject printPayloadObject,
                                          CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        // Goes to the configurable host with the 10-second limits, like the main print call.
        Call<ObjectResponseWithSpecificObjectType<String>> call = printerService.sendOrderToPrinterDeliveredProcess(printPayloadObject);

        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<String>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<String>> call,
                                   Response<ObjectResponseWithSpecificObjectType<String>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<String> printerResponse = response.body();
                        if (printerResponse.isSuccess()) {
                            // Success and refusal both forward the server's message, so its
                            // wording decides what the user sees in both cases.
                            callbackResponseStatusAndMessage.onGetResponse(true, printerResponse.getMessage());
                        } else {
                            callbackResponseStatusAndMessage.onGetResponse(false, printerResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseStatusAndMessage.onGetResponse(false, "Error al enviar la orden a imprimir");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseStatusAndMessage.onGetResponse(false, "Error al enviar la orden a imprimir");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<String>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseStatusAndMessage.onGetResponse(false, t.getMessage());
                } else {
                    callbackResponseStatusAndMessage.onGetResponse(false, "Error al enviar la orden a imprimir");
                }
            }

        });
    }

    /**
     * Reports sync elements that failed to the main server, with the body first and the token
     * second. Only status and message come back. On a non-2xx reply the server's message is logged
     * while the caller gets the fixed text.
     */
    public void sendElementWithError(SyncElementsWithError elementsWithError, String userToken,
                                                   CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        // Uses quickCardService, unlike the print calls around it. It therefore targets the main
        // server with default timeouts, whatever the printer setting.
        Call<ObjectResponseWithSpecificObjectType<String>> call = quickCardService.sendElementWithError(elementsWithError, userToken);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<String>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<String>> call, Response<ObjectResponseWithSpecificObjectType<String>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<String> responseObject = response.body();
                        if (responseObject.isSuccess()) {
                            callbackResponseStatusAndMessage.onGetResponse(true, responseObject.getMessage());
                        } else {
                            callbackResponseStatusAndMessage.onGetResponse(false, responseObject.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseStatusAndMessage.onGetResponse(false, "Error al enviando la orden a error SAP");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseStatusAndMessage.onGetResponse(false, "Error al enviando la orden a error SAP");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<String>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseStatusAndMessage.onGetResponse(false, t.getMessage());
                } else {
                    callbackResponseStatusAndMessage.onGetResponse(false, "Error al enviando la orden a error SAP");
                }
            }
        });
    }

    /**
     * Records a refund and returns the Transaction the server creates. transactionValue is a
     * double forwarded as given, with no rounding or sign check here. idTransactionOff and
     * observations are passed through as strings, null included.
     */
    public void refundMoney(String userToken, String cardIdentifier, String transactionDescription, double transactionValue,
                            int fkTerminalTransaction, int idPaymentMethod, int eventTransaction, String idTransactionOff,
                            String observations, CallbackFactory.CallbackResponseObjectOrError<Transaction>
                                        callbackResponseObjectOrError) {
        // Nine values follow the token positionally, in the same order as this method's
        // parameters, so adding or moving one must be mirrored in the service method.
        Call<ObjectResponseWithSpecificObjectType<Transaction>> call = quickCardService.refundMoney(userToken, cardIdentifier,
                transactionDescription, transactionValue, fkTerminalTransaction, idPaymentMethod, eventTransaction, idTransactionOff, observations);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<Transaction>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<Transaction>> call, Response<ObjectResponseWithSpecificObjectType<Transaction>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<Transaction> refundResponse = response.body();
                        // The created Transaction goes only to the caller; nothing is stored
                        // locally here.
                        if (refundResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, refundResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(refundResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al realizar la devolución de dinero");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                        callbackResponseObjectOrError.onError(message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al realizar la devolución de dinero");
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<Transaction>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if(t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al realizar la devolución de dinero");
                }
            }
        });
    }

    /**
     * Lists the batch movements of one type from the configurable host, with type forwarded
     * unchanged to getAllBatchMovements. A refusal becomes onError with the server's message,
     * while a non-2xx reply always uses the fixed text.
     */
    public void getAllBatchMovementsByType(int type, CallbackFactory.CallbackResponseObjectOrError<List<BatchMovement>>
            callbackResponseObjectOrError) {
        // Served by the configurable host rather than the main server, and no token is sent.
        Call<ObjectResponseWithSpecificObjectType<List<BatchMovement>>> call =
                printerService.getAllBatchMovements(type);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<List<BatchMovement>>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<List<BatchMovement>>> call, Response<ObjectResponseWithSpecificObjectType<List<BatchMovement>>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<List<BatchMovement>> orderListResponse = response.body();
                        if (orderListResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, orderListResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(orderListResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener los movimientos de lotes");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    // An HTTP error status never passes its server message to the caller; only
                    // this fixed text goes out.
                    callbackResponseObjectOrError.onError("Error al obtener los movimientos de lotes");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<List<BatchMovement>>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener los movimientos de lotes");
                }
            }
        });
    }

    //Ver el detalle de un movimiento de lote específico
    public void getBatchMovementDetail(int batchMovementId, CallbackFactory.CallbackResponseObjectOrError<BatchMovement> callbackResponseObjectOrError) {
        // Uses printerService again, so the detail comes from the configurable host with the
        // 10-second limits. The id is not checked here, so 0 or a negative id is sent like any
        // other.
        Call<ObjectResponseWithSpecificObjectType<BatchMovement>> call =
                printerService.getBatchMovementDetail(batchMovementId);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<BatchMovement>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<BatchMovement>> call, Response<ObjectResponseWithSpecificObjectType<BatchMovement>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<BatchMovement> orderListResponse = response.body();
                        if (orderListResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, orderListResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(orderListResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al obtener el detalle del movimiento de lote");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseObjectOrError.onError("Error al obtener el detalle del movimiento de lote");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<BatchMovement>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onError(t.getMessage());
                } else {
                    callbackResponseObjectOrError.onError("Error al obtener el detalle del movimiento de lote");
                }
            }
        });
    }

    /**
     * Fetches the shops offered as targets for an income movement. Both success and refusal pass
     * the server's object and message, so the caller must read the boolean to tell them apart.
     * Only non-2xx replies, exceptions and network failures send a null object.
     */
    public void getShopsToDoIncomeMovement(CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ShopToDoBatchMovement>>
                                                   callbackResponseObjectOrError) {
        // No parameters are sent, so no filter is applied from this side.
        Call<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>> call =
                printerService.getShopsToDoIncomeMovement();
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>> call,
                                   Response<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>> responseObject = response.body();
                        if (responseObject.isSuccess()) {
                            // On success the list and the server's message arrive together, so the
                            // caller can show the message while using the list.
                            callbackResponseObjectOrError.onGetResponse(true, responseObject.getObject(),
                                    responseObject.getMessage());
                        } else {
                            // A refusal still carries whatever list the server sent, which may be
                            // null.
                            callbackResponseObjectOrError.onGetResponse(false, responseObject.getObject(),
                                    responseObject.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onGetResponse(false, null,
                                "Error al obtener las bodegas para realizar el movimiento de ingreso");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    // Non-2xx replies and exceptions both send null with the income fallback text.
                    callbackResponseObjectOrError.onGetResponse(false, null,
                            "Error al obtener las bodegas para realizar el movimiento de ingreso");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>> call,
                                  Throwable t) {
                System.out.println("Error: " + t.getMessage());
                // Transport failures forward the throwable's text with a null list; this method
                // has no timeout classification.
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onGetResponse(false, null, t.getMessage());
                } else {
                    callbackResponseObjectOrError.onGetResponse(false, null,
                            "Error al obtener las bodegas para realizar el movimiento de ingreso");
                }
            }
        });
    }

    /**
     * Outcome counterpart of getShopsToDoIncomeMovement, with the same callback convention and
     * null rules but a different endpoint and different texts.
     */
    public void getShopsToDoOutcomeMovement(CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ShopToDoBatchMovement>>
                                                    callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>> call =
                printerService.getShopsToDoOutcomeMovement();
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>> call,
                                   Response<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>> responseObject = response.body();
                        if (responseObject.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, responseObject.getObject(),
                                    responseObject.getMessage());
                        } else {
                            callbackResponseObjectOrError.onGetResponse(false, responseObject.getObject(),
                                    responseObject.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onGetResponse(false, null,
                                "Error al obtener las bodegas para realizar el movimiento de salida");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseObjectOrError.onGetResponse(false, null,
                            "Error al obtener las bodegas para realizar el movimiento de salida");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<List<ShopToDoBatchMovement>>> call,
                                  Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onGetResponse(false, null, t.getMessage());
                } else {
                    callbackResponseObjectOrError.onGetResponse(false, null,
                            "Error al obtener las bodegas para realizar el movimiento de salida");
                }
            }
        });
    }

    /**
     * Lists products as ProductToSendRequestMovement entries from the configurable host, using the
     * same three-argument callback convention and null rules as the two shop lists above.
     */
    public void getProductsFromShop(CallbackFactory.CallbackResponseObjectAndMessageOrError<List<ProductToSendRequestMovement>>
                                            callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<List<ProductToSendRequestMovement>>> call =
                printerService.getProductsFromShop();
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<List<ProductToSendRequestMovement>>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<List<ProductToSendRequestMovement>>> call,
                                   Response<ObjectResponseWithSpecificObjectType<List<ProductToSendRequestMovement>>>
                                           response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<List<ProductToSendRequestMovement>> responseObject = response.body();
                        if (responseObject.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, responseObject.getObject(),
                                    responseObject.getMessage());
                        } else {
                            callbackResponseObjectOrError.onGetResponse(false, responseObject.getObject(),
                                    responseObject.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onGetResponse(false, null,
                                "Error al obtener los productos de la bodega");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseObjectOrError.onGetResponse(false, null,
                            "Error al obtener los productos de la bodega");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<List<ProductToSendRequestMovement>>> call,
                                  Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseObjectOrError.onGetResponse(false, null, t.getMessage());
                } else {
                    callbackResponseObjectOrError.onGetResponse(false, null,
                            "Error al obtener los productos de la bodega");
                }
            }
        });
    }

    /**
     * Asks the configurable host to check the existence of a set of products and returns the
     * server's ActiveProductsFromShop. A refusal is reported as onGetResponse(false, object)
     * rather than onError, so the caller can inspect what came back. onError is kept for
     * exceptions, non-2xx replies and non-network failures.
     */
    public void verifyExistenceOfProducts(ActiveProductsFromShop productsToVerify, CallbackFactory.CallbackResponseObjectOrError<ActiveProductsFromShop>
            callbackResponseObjectOrError) {
        // The products to check form the request body, and the response uses the same
        // ActiveProductsFromShop type.
        Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> call =
                printerService.verifyExistenceOfProducts(productsToVerify);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> call, Response<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<ActiveProductsFromShop> activeProductsResponse = response.body();
                        // On success the server's object is passed on as returned.
                        if (activeProductsResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, activeProductsResponse.getObject());
                        } else {
                            // Here false carries a server answer. The object, possibly null, is
                            // whatever the server returned.
                            callbackResponseObjectOrError.onGetResponse(false, activeProductsResponse.getObject());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions in the success branch, including a null body, go to onError
                        // rather than onGetResponse.
                        callbackResponseObjectOrError.onError("Error al verificar la existencia de productos");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseObjectOrError.onError("Error al verificar la existencia de productos");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> call, Throwable t) {
                // Logged before classification, so every failure reaches the log whichever branch
                // follows.
                System.out.println("Error: " + t.getMessage());
                // Detectar si es un error de timeout/conexión
                boolean isTimeoutOrConnectionError = t instanceof java.net.SocketTimeoutException ||
                                                     t instanceof org.apache.http.conn.ConnectTimeoutException ||
                                                     t instanceof java.io.InterruptedIOException ||
                                                     t instanceof java.net.UnknownHostException ||
                                                     t instanceof java.net.ConnectException ||
                                                     t instanceof java.net.NoRouteToHostException ||
                                                     (t.getMessage() != null &&
                                                      (t.getMessage().contains("timeout") ||
                                                       t.getMessage().contains("Failed to connect") ||
                                                       t.getMessage().contains("Unable to resolve host")));

                // Network-type failures become onGetResponse(true, null), so a success here can
                // carry no object at all, and handlers must check for null before using it. The
                // type and text checks are the same as in sendOrderToPrinterProcess.
                if (isTimeoutOrConnectionError) {
                    // Si es timeout o error de conexión, permitir que el cliente continúe
                    System.out.println("Timeout detectado, permitiendo continuar al cliente");
                    callbackResponseObjectOrError.onGetResponse(true, null);
                } else {
                    // Other failures, such as a TLS handshake error whose message matches none of
                    // the texts, still reach onError with the throwable's message.
                    if (t.getMessage() != null) {
                        callbackResponseObjectOrError.onError(t.getMessage());
                    } else {
                        callbackResponseObjectOrError.onError("Error al verificar la existencia de productos");
                    }
                }
            }
        });
    }

    /**
     * Sends the products to cancel to the configurable host, with the same result rules as
     * verifyExistenceOfProducts: a refusal is onGetResponse(false, object) and a network-type
     * failure is onGetResponse(true, null).
     */
    public void cancelOrderExistence(ActiveProductsFromShop productsToCancel, CallbackFactory.CallbackResponseObjectOrError<ActiveProductsFromShop>
            callbackResponseObjectOrError) {
        // The products to cancel form the request body, and the same type comes back.
        Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> call =
                printerService.cancelOrderExistence(productsToCancel);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> call, Response<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<ActiveProductsFromShop> activeProductsResponse = response.body();
                        if (activeProductsResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, activeProductsResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onGetResponse(false, activeProductsResponse.getObject());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al cancelar la existencia de productos");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseObjectOrError.onError("Error al cancelar la existencia de productos");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<ActiveProductsFromShop>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                // Detectar si es un error de timeout/conexión
                boolean isTimeoutOrConnectionError = t instanceof java.net.SocketTimeoutException ||
                                                     t instanceof org.apache.http.conn.ConnectTimeoutException ||
                                                     t instanceof java.io.InterruptedIOException ||
                                                     t instanceof java.net.UnknownHostException ||
                                                     t instanceof java.net.ConnectException ||
                                                     t instanceof java.net.NoRouteToHostException ||
                                                     (t.getMessage() != null &&
                                                      (t.getMessage().contains("timeout") ||
                                                       t.getMessage().contains("Failed to connect") ||
                                                       t.getMessage().contains("Unable to resolve host")));

                // As in the verification call, a true status here does not show that the server
                // saw the request; only the null object marks the network case.
                if (isTimeoutOrConnectionError) {
                    // Si es timeout o error de conexión, permitir que el cliente continúe
                    System.out.println("Timeout detectado, permitiendo continuar al cliente");
                    callbackResponseObjectOrError.onGetResponse(true, null);
                } else {
                    if (t.getMessage() != null) {
                        callbackResponseObjectOrError.onError(t.getMessage());
                    } else {
                        callbackResponseObjectOrError.onError("Error al cancelar la existencia de productos");
                    }
                }
            }
        });
    }

    /**
     * Submits a transfer request to the configurable host and returns the TransferRequest the
     * server sends back. A refusal goes to onError with the server's message, but a network-type
     * failure reports onGetResponse(true, null).
     */
    public void requestBatchMovement(TransferRequestBody transferRequestBody, CallbackFactory.CallbackResponseObjectOrError<TransferRequest> callbackResponseObjectOrError) {
        // The TransferRequestBody is the request body; the reply holds a TransferRequest.
        Call<ObjectResponseWithSpecificObjectType<TransferRequest>> call =
                printerService.requestBatchMovement(transferRequestBody);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<TransferRequest>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<TransferRequest>> call, Response<ObjectResponseWithSpecificObjectType<TransferRequest>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<TransferRequest> transferRequestResponse = response.body();
                        if (transferRequestResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, transferRequestResponse.getObject());
                        } else {
                            // Refusals differ from the existence calls here: a false flag becomes
                            // onError, not a false response carrying an object.
                            callbackResponseObjectOrError.onError(transferRequestResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al solicitar el movimiento de lote");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseObjectOrError.onError("Error al solicitar el movimiento de lote");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<TransferRequest>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                // Detectar si es un error de timeout/conexión
                boolean isTimeoutOrConnectionError = t instanceof java.net.SocketTimeoutException ||
                                                     t instanceof org.apache.http.conn.ConnectTimeoutException ||
                                                     t instanceof java.io.InterruptedIOException ||
                                                     t instanceof java.net.UnknownHostException ||
                                                     t instanceof java.net.ConnectException ||
                                                     t instanceof java.net.NoRouteToHostException ||
                                                     (t.getMessage() != null &&
                                                      (t.getMessage().contains("timeout") ||
                                                       t.getMessage().contains("Failed to connect") ||
                                                       t.getMessage().contains("Unable to resolve host")));

                // For example, a SocketTimeoutException after the 10-second read limit reports
                // success with null even though the request may already have reached the server.
                // The status alone cannot tell these two outcomes apart.
                if (isTimeoutOrConnectionError) {
                    // Si es timeout o error de conexión, permitir que el cliente continúe
                    System.out.println("Timeout detectado, permitiendo continuar al cliente");
                    callbackResponseObjectOrError.onGetResponse(true, null);
                } else {
                    if (t.getMessage() != null) {
                        callbackResponseObjectOrError.onError(t.getMessage());
                    } else {
                        callbackResponseObjectOrError.onError("Error al solicitar el movimiento de lote");
                    }
                }
            }
        });
    }

    /**
     * Send counterpart of requestBatchMovement, with the same body type, the same TransferRequest
     * result and the same true-with-null outcome on network-type failures.
     */
    public void sendBatchMovement(TransferRequestBody transferRequestBody, CallbackFactory.CallbackResponseObjectOrError<TransferRequest> callbackResponseObjectOrError) {
        Call<ObjectResponseWithSpecificObjectType<TransferRequest>> call =
                printerService.sendBatchMovement(transferRequestBody);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<TransferRequest>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<TransferRequest>> call, Response<ObjectResponseWithSpecificObjectType<TransferRequest>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<TransferRequest> transferRequestResponse = response.body();
                        if (transferRequestResponse.isSuccess()) {
                            callbackResponseObjectOrError.onGetResponse(true, transferRequestResponse.getObject());
                        } else {
                            callbackResponseObjectOrError.onError(transferRequestResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseObjectOrError.onError("Error al enviar el movimiento de lote");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseObjectOrError.onError("Error al enviar el movimiento de lote");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<TransferRequest>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                // Detectar si es un error de timeout/conexión
                boolean isTimeoutOrConnectionError = t instanceof java.net.SocketTimeoutException ||
                                                     t instanceof org.apache.http.conn.ConnectTimeoutException ||
                                                     t instanceof java.io.InterruptedIOException ||
                                                     t instanceof java.net.UnknownHostException ||
                                                     t instanceof java.net.ConnectException ||
                                                     t instanceof java.net.NoRouteToHostException ||
                                                     (t.getMessage() != null &&
                                                      (t.getMessage().contains("timeout") ||
                                                       t.getMessage().contains("Failed to connect") ||
                                                       t.getMessage().contains("Unable to resolve host")));

                if (isTimeoutOrConnectionError) {
                    // Si es timeout o error de conexión, permitir que el cliente continúe
                    System.out.println("Timeout detectado, permitiendo continuar al cliente");
                    callbackResponseObjectOrError.onGetResponse(true, null);
                } else {
                    if (t.getMessage() != null) {
                        callbackResponseObjectOrError.onError(t.getMessage());
                    } else {
                        callbackResponseObjectOrError.onError("Error al enviar el movimiento de lote");
                    }
                }
            }
        });
    }

    /**
     * Approves the movement identified by requestId on the configurable host and reports status
     * and message only. Unlike the request and send calls, a network failure here reports false,
     * with no special timeout handling.
     */
    public void approveBatchMovement(String requestId, CallbackFactory.CallbackResponseStatusAndMessage
            callbackResponseStatusAndMessage) {
        // The id is a String sent unchanged; null or empty values are not checked here.
        Call<ObjectResponseWithSpecificObjectType<String>> call =
                printerService.approveBatchMovement(requestId);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<String>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<String>> call, Response<ObjectResponseWithSpecificObjectType<String>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<String> responseObject = response.body();
                        if (responseObject.isSuccess()) {
                            callbackResponseStatusAndMessage.onGetResponse(true,
                                    responseObject.getMessage());
                        } else {
                            callbackResponseStatusAndMessage.onGetResponse(false,
                                    responseObject.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseStatusAndMessage.onGetResponse(false,
                                "Error al aprobar el movimiento de lote");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseStatusAndMessage.onGetResponse(false,
                            "Error al aprobar el movimiento de lote");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<String>> call, Throwable t) {
                // Any transport failure, a timeout included, ends in false here, unlike
                // requestBatchMovement and sendBatchMovement, which report true on network-type
                // failures.
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseStatusAndMessage.onGetResponse(false, t.getMessage());
                } else {
                    callbackResponseStatusAndMessage.onGetResponse(false,
                            "Error al aprobar el movimiento de lote");
                }
            }
        });
    }

    /**
     * Rejection counterpart of approveBatchMovement, with the same status-and-message reporting
     * and false on every failure path.
     */
    public void rejectBatchMovement(String requestId, CallbackFactory.CallbackResponseStatusAndMessage
            callbackResponseStatusAndMessage) {
        // The same unchecked String id convention as the approval call applies.
        Call<ObjectResponseWithSpecificObjectType<String>> call =
                printerService.rejectBatchMovement(requestId);
        call.enqueue(new Callback<ObjectResponseWithSpecificObjectType<String>>() {
            @Override
            public void onResponse(Call<ObjectResponseWithSpecificObjectType<String>> call, Response<ObjectResponseWithSpecificObjectType<String>> response) {
                if (200 == response.code() || 201 == response.code()) {
                    try {
                        ObjectResponseWithSpecificObjectType<String> responseObject = response.body();
                        if (responseObject.isSuccess()) {
                            callbackResponseStatusAndMessage.onGetResponse(true,
                                    responseObject.getMessage());
                        } else {
                            callbackResponseStatusAndMessage.onGetResponse(false,
                                    responseObject.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackResponseStatusAndMessage.onGetResponse(false,
                                "Error al rechazar el movimiento de lote");
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        String message = new JSONObject(error).getString("message");
                        System.out.println("Error: " + message);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callbackResponseStatusAndMessage.onGetResponse(false,
                            "Error al rechazar el movimiento de lote");
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWithSpecificObjectType<String>> call, Throwable t) {
                System.out.println("Error: " + t.getMessage());
                if (t.getMessage() != null) {
                    callbackResponseStatusAndMessage.onGetResponse(false, t.getMessage());
                } else {
                    callbackResponseStatusAndMessage.onGetResponse(false,
                            "Error al rechazar el movimiento de lote");
                }
            }
        });
    }
}
