/*
 * Manages user accounts and sessions on the terminal: it creates users through the server, signs
 * users in by username and password or by card RFID, and signs them out. Sign-in either calls the
 * repository when Globals reports internet access or, otherwise, looks the user up in the local
 * user DAO. Both paths write the same session keys to the shared preferences file named by
 * Globals.getPrefs(). After an online sign-in, processSignInResponse copies the server user into
 * the local database so a later offline sign-in can succeed, and products are then fetched. Logout
 * saves the current event and shop selection as JSON on the local user before clearing the session
 * keys, and sign-in restores it.
 */
package com.qt.quickcardsterminalapp.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.MenuOptionModel;
import com.qt.quickcardsterminalapp.model.general.User;
import com.qt.quickcardsterminalapp.model.general.specific_response.SignInResponse;
import com.qt.quickcardsterminalapp.model.local.UserEntity;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserViewModel extends AndroidViewModel {
    /**
     * Shared by all instances and by the static updateUserWaiterNumber. It stays null until the
     * first UserViewModel is constructed, and each new instance replaces it with a fresh
     * repository.
     */
    static QuickCardsRepository quickCardsRepository;

    public UserViewModel(Application application) {
        super(application);
        quickCardsRepository = new QuickCardsRepository();
    }

    /**
     * Hashes the password fields in place on the given User before sending, so the caller's object
     * holds hashes afterwards. Both fields are hashed only when both are non-null; if either is
     * null, neither is touched and the user is sent as is.
     */
    public void createUser(User user, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        if (user.getPassword() != null && user.getPasswordConfirmation() != null) {
            user.setPassword(GeneralUtils.generateHashWithHmac256(user.getPassword()));
            user.setPasswordConfirmation(GeneralUtils.generateHashWithHmac256(user.getPasswordConfirmation()));
        }

        // Only the Globals flag decides between online and offline; when it is false, the callback
        // fails at once and no request is made.
        if (Globals.getHasInternet()) {
            quickCardsRepository.createUser(user, (status, message) -> {
                callbackResponseStatusAndMessage.onGetResponse(status, message);
            });
        } else {
            callbackResponseStatusAndMessage.onGetResponse(false, "Debes tener conexión a internet para crear el usuario.");
        }
    }

    /**
     * Signs in online against the server or offline against the local user table, and reports a
     * status and a user-facing message through the callback. The password must not be null, since
     * isEmpty is called on it before any other check.
     */
    public void signInUser(String username, String password, Context context, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        if (password.isEmpty()) {
            callbackResponseStatusAndMessage.onGetResponse(false, "La contraseña no puede estar vacía.");
            return;
        }

        SharedPreferences prefs = context.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // The same hash is sent to the server and, offline, matched against the local table.
        // processSignInResponse stores this hash on the local user, so a password that succeeded
        // online matches offline later.
        String hashedPassword = GeneralUtils.generateHashWithHmac256(password);

        if (Globals.getHasInternet()) {
            quickCardsRepository.signInUser(username, hashedPassword, new CallbackFactory.CallbackResponseObjectOrError<SignInResponse>() {
                @Override
                public void onGetResponse(Boolean status, SignInResponse response) {
                    if (status) {
                        try {
                            if (response.getUser() != null) {
                                // Writes the session to preferences and saves the user locally.
                                // False means something in that step threw, and the user is told
                                // sign-in failed.
                                if (processSignInResponse(false, response, editor, null, hashedPassword)) {
                                    try {
                                        ProductViewModel productViewModel = new ProductViewModel(getApplication());
                                        // Sign-in is reported as successful once the product fetch
                                        // answers, whatever its status, and the fetch result is
                                        // not passed on. If creating the view model or starting
                                        // the fetch throws, sign-in is still reported as
                                        // successful.
                                        productViewModel.getProductsFromServer(context, prefs, (status1, message1) -> {
                                            callbackResponseStatusAndMessage.onGetResponse(true, "Inicio de sesión exitoso.");
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        callbackResponseStatusAndMessage.onGetResponse(true, "Inicio de sesión exitoso.");
                                    }
                                } else {
                                    callbackResponseStatusAndMessage.onGetResponse(false, "Error al iniciar sesión.");
                                }

                            } else {
                                callbackResponseStatusAndMessage.onGetResponse(false, "Error al iniciar sesión.");
                            }
                        } catch (Exception e) {
                            // Catches anything thrown while reading the response, such as a null
                            // response object, and reports a generic failure.
                            callbackResponseStatusAndMessage.onGetResponse(false, "Error al iniciar sesión.");
                        }
                    } else {
                        // A false status from the repository is shown as wrong credentials, while
                        // transport failures arrive through onError with the repository's own
                        // message.
                        callbackResponseStatusAndMessage.onGetResponse(false, "Usuario o contraseña incorrectos.");
                    }
                }

                @Override
                public void onError(String error) {
                    callbackResponseStatusAndMessage.onGetResponse(false, error);
                }
            });
        } else {
            // Offline sign-in only finds a user whose row and stored hash were written by an
            // earlier online sign-in on this device through processSignInResponse.
            UserEntity userEntity = Globals.getUserDao().getUserByUsernameAndPassword(username, hashedPassword);
            if (userEntity != null) {
                // The token is stored with the same Bearer prefix as the online path, so the
                // request methods below can send userToken as is. dateLog holds the sign-in time
                // in epoch milliseconds.
                editor.putString("userToken", "Bearer " + userEntity.getUserToken());
                editor.putString("userName", userEntity.getName());
                editor.putInt("userId", userEntity.getIdUser());
                editor.putLong("dateLog", new Date().getTime());
                editor.putString("menuOptions", userEntity.getUserMenuOptions());
                editor.putString("userRole", userEntity.getUserRole());

                // The saved configuration is restored only when it is non-empty. Malformed JSON or
                // a missing id is logged, and sign-in still succeeds.
                if (userEntity.getCurrentUserConfigurationJson() != null && !userEntity.getCurrentUserConfigurationJson().isEmpty()) {
                    try {
                        JSONObject currentUserConfigurationJson = new JSONObject(userEntity.getCurrentUserConfigurationJson());
                        // optString returns null for an absent key, and putString with null
                        // removes that preference, so a field missing from the saved JSON clears
                        // any leftover value.
                        editor.putString("currentEvent", currentUserConfigurationJson.optString("currentEvent", null));
                        editor.putString("currentShop", currentUserConfigurationJson.optString("currentShop", null));
                        editor.putString("currentPaymentMethods", currentUserConfigurationJson.optString("currentPaymentMethods", null));
                        // getInt throws when the id is missing or not numeric. In that case the
                        // three strings staged above stay in the editor and are applied, while the
                        // remaining keys are skipped. Configurations written by
                        // saveUserCurrentConfigurations always carry both ids, as 0 when none was
                        // set.
                        editor.putInt("currentShopId", currentUserConfigurationJson.getInt("currentShopId"));
                        editor.putInt("currentEventId", currentUserConfigurationJson.getInt("currentEventId"));
                        editor.putString("currentShopPrinterAuthority", currentUserConfigurationJson.optString("currentShopPrinterAuthority", null));
                        editor.putString("currentShopList", currentUserConfigurationJson.optString("currentShopList", null));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // the new values when the success callback runs.
                editor.apply();
                callbackResponseStatusAndMessage.onGetResponse(true, "Inicio de sesión exitoso.");
            } else {
                // No local match means either unknown credentials or a user never signed in online
                // here, and both cases get the same connectivity message.
                callbackResponseStatusAndMessage.onGetResponse(false, "Debes tener conexión a internet para iniciar sesión.");
            }
        }
    }

    /**
     * Turns the menuOptions JSON array kept in preferences into MenuOptionModel objects. Null or
     * empty input makes Gson return null, which yields an empty list rather than an error.
     */
    public static List<MenuOptionModel> breakDownMenuOptions(String menuOptionsJson) {
        List<Map<String, Object>> menuOptions = new Gson().fromJson(menuOptionsJson, new TypeToken<List<Map<String, Object>>>() {}.getType());
        List<MenuOptionModel> menuOptionList = new ArrayList<>();
        if (menuOptions != null) {
            for (Map<String, Object> menuOption : menuOptions) {
                MenuOptionModel menuOptionModel = new MenuOptionModel();
                // Gson reads untyped JSON numbers as Double, so the id goes through its string
                // form: 5 becomes 5.0, then "5.0", then 5. A missing or null id becomes 0.
                menuOptionModel.setOption_id(menuOption.get("option_id") != null ? (int) Double.parseDouble(menuOption.get("option_id").toString()) : 0);
                menuOptionModel.setOption_name((String) menuOption.get("option_name"));
                menuOptionModel.setOption_key((String) menuOption.get("option_key"));
                // A missing flag means false; a present value must be a JSON boolean for the cast
                // to succeed.
                menuOptionModel.setIs_default_option(menuOption.get("is_default_option") != null && (Boolean) menuOption.get("is_default_option"));
                menuOptionList.add(menuOptionModel);
            }
        }


        return menuOptionList;
    }

    /**
     * Follows the same flow as signInUser with the card RFID as the only credential. Online, the
     * RFID is sent to the server; offline, it must match the RFID stored on a local user.
     */
    public void signInUserWithCard(String rfid, Context context, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        SharedPreferences prefs = context.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if (Globals.getHasInternet()) {
            quickCardsRepository.signInUserWithCard(rfid, new CallbackFactory.CallbackResponseObjectOrError<SignInResponse>() {
                @Override
                public void onGetResponse(Boolean status, SignInResponse response) {
                    if (status) {
                        try {
                            if (response.getUser() != null) {
                                // fromCard is true, so the scanned RFID is stored on the local
                                // user and the stored password hash is left as it was.
                                if (processSignInResponse(true, response, editor, rfid, null)) {
                                    try {
                                        ProductViewModel productViewModel = new ProductViewModel(getApplication());
                                        productViewModel.getProductsFromServer(context, prefs, (status1, message1) -> {
                                            callbackResponseStatusAndMessage.onGetResponse(true, "Inicio de sesión exitoso.");
                                        });
                                    } catch (Exception e) {
                                        callbackResponseStatusAndMessage.onGetResponse(true, "Inicio de sesión exitoso.");
                                    }
                                } else {
                                    callbackResponseStatusAndMessage.onGetResponse(false, "Error al iniciar sesión.");
                                }
                            } else {
                                callbackResponseStatusAndMessage.onGetResponse(false, "Error al iniciar sesión.");
                            }
                        } catch (Exception e) {
                            callbackResponseStatusAndMessage.onGetResponse(false, "Error al iniciar sesión.");
                        }
                    } else {
                        callbackResponseStatusAndMessage.onGetResponse(false, "Usuario o contraseña incorrectos.");
                    }
                }

                @Override
                public void onError(String error) {
                    callbackResponseStatusAndMessage.onGetResponse(false, error);
                }
            });

        } else {
            // Finds the local user whose stored card matches. verifyCurrentCardRFIDInUsers keeps
            // each RFID on one local user when password sign-ins link cards.
            UserEntity userEntity = Globals.getUserDao().getUserBySignInCardRFID(rfid);

            if (userEntity != null) {
                editor.putString("userToken", "Bearer " + userEntity.getUserToken());
                editor.putString("userName", userEntity.getName());
                editor.putInt("userId", userEntity.getIdUser());
                editor.putLong("dateLog", new Date().getTime());
                editor.putString("menuOptions", userEntity.getUserMenuOptions());
                editor.putString("userRole", userEntity.getUserRole());

                if (userEntity.getCurrentUserConfigurationJson() != null && !userEntity.getCurrentUserConfigurationJson().isEmpty()) {
                    try {
                        JSONObject currentUserConfigurationJson = new JSONObject(userEntity.getCurrentUserConfigurationJson());
                        editor.putString("currentEvent", currentUserConfigurationJson.optString("currentEvent", null));
                        editor.putString("currentShop", currentUserConfigurationJson.optString("currentShop", null));
                        editor.putString("currentPaymentMethods", currentUserConfigurationJson.optString("currentPaymentMethods", null));
                        editor.putInt("currentShopId", currentUserConfigurationJson.getInt("currentShopId"));
                        editor.putInt("currentEventId", currentUserConfigurationJson.getInt("currentEventId"));
                        editor.putString("currentShopPrinterAuthority", currentUserConfigurationJson.optString("currentShopPrinterAuthority", null));
                        editor.putString("currentShopList", currentUserConfigurationJson.optString("currentShopList", null));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                editor.apply();
                callbackResponseStatusAndMessage.onGetResponse(true, "Inicio de sesión exitoso.");
            } else {
                callbackResponseStatusAndMessage.onGetResponse(false, "Debes tener conexión a internet para iniciar sesión.");
            }
        }
    }

    /**
     * Copies a successful sign-in response into preferences and the local user table, then
     * commits. It uses the RFID when fromCard is true and the password hash otherwise, and ignores
     * the other argument. It returns false if any step throws; the preference edits are then not
     * committed, but database writes already made, such as unlinking a card from another user,
     * remain.
     */
    private boolean processSignInResponse(Boolean fromCard, SignInResponse response, SharedPreferences.Editor editor, String rfid, String password) {
        try {
            editor.putString("userToken", "Bearer " + response.getToken());
            editor.putString("userName", response.getUser().getName());
            editor.putInt("userId", response.getUser().getIdUser());
            editor.putLong("dateLog", new Date().getTime());
            editor.putString("menuOptions", response.getMenuOptions());

            UserEntity userEntity = null;
            // An existing row keeps its password, card, token and saved configuration, since
            // updateSignInDataUserToLocalUser overwrites only profile fields. A new row starts
            // from the server user with those fields unset.
            UserEntity foundUserLocally = Globals.getUserDao().getUserById(response.getUser().getIdUser());
            if (foundUserLocally != null) {
                userEntity = updateSignInDataUserToLocalUser(foundUserLocally, response.getUser());
            } else {
                userEntity = mapUserToLocalUser(response.getUser());
            }

            // Card sign-in keeps the stored password hash as it is. A user who has only ever
            // signed in by card therefore has no hash for offline password sign-in until a
            // password sign-in happens online.
            if (fromCard) {
                userEntity.setSignInCardRFID(rfid);
            } else {
                userEntity.setPassword(password);
                // Password sign-in takes the card link from the server. A response without a card
                // sets the local RFID to null, so offline card sign-in then stops working for this
                // user.
                userEntity.setSignInCardRFID(verifyCurrentCardRFIDInUsers(response, userEntity));
            }
            userEntity.setUserToken(response.getToken());
            userEntity.setUserMenuOptions(response.getMenuOptions());

            // Only the first role is kept. With an empty role array, neither the preference nor
            // the entity role is written, so earlier values stay.
            if (response.getRole().length > 0) {
                editor.putString("userRole", response.getRole()[0]);
                userEntity.setUserRole(response.getRole()[0]);
            }

            // Restores the selection saved at logout, read from the row as it was before this
            // sign-in. A user new to this device has none, so the current* keys keep whatever the
            // preferences already hold.
            if (foundUserLocally != null && foundUserLocally.getCurrentUserConfigurationJson() != null && !foundUserLocally.getCurrentUserConfigurationJson().isEmpty()) {
                try {
                    JSONObject currentUserConfigurationJson = new JSONObject(foundUserLocally.getCurrentUserConfigurationJson());
                    editor.putString("currentEvent", currentUserConfigurationJson.optString("currentEvent", null));
                    editor.putString("currentShop", currentUserConfigurationJson.optString("currentShop", null));
                    editor.putString("currentPaymentMethods", currentUserConfigurationJson.optString("currentPaymentMethods", null));
                    editor.putInt("currentShopId", currentUserConfigurationJson.getInt("currentShopId"));
                    editor.putInt("currentEventId", currentUserConfigurationJson.getInt("currentEventId"));
                    editor.putString("currentShopPrinterAuthority", currentUserConfigurationJson.optString("currentShopPrinterAuthority", null));
                    editor.putString("currentShopList", currentUserConfigurationJson.optString("currentShopList", null));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }



            // Updates when a row for the server user id existed before this call, and inserts
            // otherwise.
            if (foundUserLocally != null && userEntity != null) {
                Globals.getUserDao().updateUser(userEntity);
            } else if (userEntity != null) {
                Globals.getUserDao().insertUser(userEntity);
            }

            // commit writes synchronously before returning, so the session is stored before the
            // caller starts the product fetch.
            editor.commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the card RFID from the response, or null when the response has no card. If this user
     * had no card or a different card, any other local user holding the new RFID is unlinked first.
     * That way the new RFID maps to only one local user for offline card sign-in.
     */
    private String verifyCurrentCardRFIDInUsers(SignInResponse response, UserEntity userEntity) {
        String currentCardRFID = null;

        if (response.getCard() != null) {
            // Example: the user had card A and the response carries card B. Any other local user
            // holding B loses it, and this user gets B once the caller stores the returned value.
            // When the stored RFID already equals the response's, no lookup is done.
            if (userEntity.getSignInCardRFID() == null || !userEntity.getSignInCardRFID().equals(response.getCard().getCard_rfid())) {
                UserEntity userWithCard = Globals.getUserDao().getUserBySignInCardRFID(response.getCard().getCard_rfid());
                if (userWithCard != null) {
                    // A match with the same user id is left alone, so this user's own row is not
                    // cleared.
                    if (userWithCard.getIdUser() != userEntity.getIdUser()) {
                        userWithCard.setSignInCardRFID(null);
                        Globals.getUserDao().updateUser(userWithCard);
                    }
                }
            }

            currentCardRFID = response.getCard().getCard_rfid();
        }

        return currentCardRFID;
    }

    /**
     * Builds a new local row from the server user with profile fields only, leaving password,
     * card, token, menu options, role and configuration for the caller to set. Returns null for a
     * null user.
     */
    private static UserEntity mapUserToLocalUser(User user) {
        if (user == null) {
            return null;
        } else {
            UserEntity userEntity = new UserEntity();
            userEntity.setIdUser(user.getIdUser());
            userEntity.setName(user.getName());
            userEntity.setEmail(user.getEmail());
            userEntity.setPhone(user.getPhone());
            userEntity.setUsername(user.getUsername());
            userEntity.setStatus(user.getStatus());
            userEntity.setUserWaiterNumber(user.getUserWaiterNumber());
            return userEntity;
        }
    }

    /**
     * Overwrites the profile fields of an existing local row with the server's values and returns
     * the same object. The id is not changed, and the fields set at sign-in (password, card,
     * token, role, configuration) are kept. A null user returns the row unchanged; a null row
     * returns null.
     */
    public static UserEntity updateSignInDataUserToLocalUser(UserEntity userEntity, User user) {
        if (user == null) {
            return userEntity;
        } else if (userEntity == null) {
            return null;
        } else {
            userEntity.setName(user.getName());
            userEntity.setEmail(user.getEmail());
            userEntity.setPhone(user.getPhone());
            userEntity.setUsername(user.getUsername());
            userEntity.setStatus(user.getStatus());
            userEntity.setUserWaiterNumber(user.getUserWaiterNumber());
            return userEntity;
        }
    }

    /**
     * Ends the session: saves the current selection onto the local user, then removes every
     * session key that sign-in writes. Returns false only when something throws.
     */
    public static boolean logout(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            // Must run before the removals, because it reads the current* values and userId from
            // these preferences. Run afterwards, it would find only defaults, and the saved
            // configuration would hold nulls and zeros.
            saveUserCurrentConfigurations(prefs);

            editor.remove("userToken");
            editor.remove("userName");
            editor.remove("userId");
            editor.remove("dateLog");
            editor.remove("menuOptions");
            editor.remove("userRole");
            editor.remove("currentEvent");
            editor.remove("currentShop");
            editor.remove("currentPaymentMethods");
            editor.remove("currentShopId");
            editor.remove("currentEventId");
            editor.remove("currentShopPrinterAuthority");
            editor.remove("currentShopList");
            // The keys disappear from the in-memory preferences at once, while the disk write
            // happens asynchronously.
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Missing strings are left out, as JSONObject.put with null removes the key; the restore code
     * reads them with optString, so such keys stay unset. Missing ids are saved as 0.
     */
    public static void saveUserCurrentConfigurations(SharedPreferences prefs) {
        // Each of the two steps catches its own errors, so a failure here is only logged and
        // logout goes on.
        JSONObject currentUserConfigurationJson = new JSONObject();
        try {
            currentUserConfigurationJson.put("currentEvent", prefs.getString("currentEvent", null));
            currentUserConfigurationJson.put("currentShop", prefs.getString("currentShop", null));
            currentUserConfigurationJson.put("currentPaymentMethods", prefs.getString("currentPaymentMethods", null));
            currentUserConfigurationJson.put("currentShopId", prefs.getInt("currentShopId", 0));
            currentUserConfigurationJson.put("currentEventId", prefs.getInt("currentEventId", 0));
            currentUserConfigurationJson.put("currentShopPrinterAuthority", prefs.getString("currentShopPrinterAuthority", null));
            currentUserConfigurationJson.put("currentShopList", prefs.getString("currentShopList", null));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Uses the userId of the signed-in session, or 0 when the key is absent. When no row
            // is found, nothing is saved.
            UserEntity userEntity = Globals.getUserDao().getUserById(prefs.getInt("userId", 0));
            if (userEntity != null) {
                userEntity.setCurrentUserConfigurationJson(currentUserConfigurationJson.toString());
                Globals.getUserDao().updateUser(userEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the events available to the signed-in user from the server; there is no offline
     * source. The callback is a raw type, so on success the list is passed on as a plain object,
     * and every failure goes to onError with a message.
     */
    public void getUserAvailableEvents(Context context, CallbackFactory.CallbackResponseObjectOrError callbackResponseObjectOrError) {
        SharedPreferences prefs = context.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        // The stored value already includes the Bearer prefix added at sign-in.
        String userToken = prefs.getString("userToken", null);

        if (userToken == null) {
            callbackResponseObjectOrError.onError("Debes volver a iniciar sesión para poder realizar esta acción.");
            return;
        }

        if (Globals.getHasInternet()) {
            quickCardsRepository.getAvailableEvents(userToken, new CallbackFactory.CallbackResponseObjectOrError<ArrayList<Event>>() {
                @Override
                public void onGetResponse(Boolean status, ArrayList<Event> response) {
                    if (status) {
                        callbackResponseObjectOrError.onGetResponse(true, response);
                    } else {
                        callbackResponseObjectOrError.onError("Error al obtener los eventos disponibles.");
                    }
                }

                @Override
                public void onError(String error) {
                    callbackResponseObjectOrError.onError(error);
                }
            });
        } else {
            callbackResponseObjectOrError.onError("Debes tener conexión a internet para poder realizar esta acción.");
        }
    }

    /**
     * Reads the waiter number from the local table only. Id 0, the default used when no session
     * userId is stored, returns an empty string without a lookup, as does an unknown user.
     */
    public static String getUserWaiterNumber(int userId) {
        if (userId == 0) {
            return "";
        }

        UserEntity userEntity = Globals.getUserDao().getUserById(userId);
        if (userEntity != null) {
            return userEntity.getUserWaiterNumber();
        } else {
            return "";
        }
    }

    /**
     * Static, so it uses the shared repository field; a UserViewModel must have been constructed
     * before an online call. Online, the server is updated first and the local row then takes the
     * number the server returns; offline, only the local row changes.
     */
    public static void updateUserWaiterNumber(Context context, String waiterNumber, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        SharedPreferences prefs = context.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        String userToken = prefs.getString("userToken", null);

        if (userToken == null) {
            callbackResponseStatusAndMessage.onGetResponse(false, "Debes volver a iniciar sesión para actualizar el número de mesero.");
            return;
        }

        if (Globals.getHasInternet()) {
            quickCardsRepository.updateWaiterNumber(userToken, waiterNumber, new CallbackFactory.CallbackResponseObjectOrError<User>() {
                @Override
                public void onGetResponse(Boolean status, User user) {
                    if (status) {
                        // The local row is found by the id in the server's answer, not by the
                        // session id. If that row is missing, the local table is left alone.
                        UserEntity userEntity = Globals.getUserDao().getUserById(user.getIdUser());
                        if (userEntity != null) {
                            userEntity.setUserWaiterNumber(user.getUserWaiterNumber());
                            Globals.getUserDao().updateUser(userEntity);
                        }

                        callbackResponseStatusAndMessage.onGetResponse(true, "Número de mesero actualizado correctamente.");
                    } else {
                        callbackResponseStatusAndMessage.onGetResponse(false, "Error al actualizar el número de mesero.");
                    }
                }

                @Override
                public void onError(String error) {
                    callbackResponseStatusAndMessage.onGetResponse(false, error);
                }
            });
        } else {
            // A session id of 0 means no one is signed in, so the update is refused.
            int userId = prefs.getInt("userId", 0);
            if (userId == 0) {
                callbackResponseStatusAndMessage.onGetResponse(false, "Debes volver a iniciar sesión para actualizar el número de mesero.");
                return;
            }

            // Offline: store locally, to be synchronized later
            UserEntity userEntity = Globals.getUserDao().getUserById(userId);
            if (userEntity != null) {
                userEntity.setUserWaiterNumber(waiterNumber);
                Globals.getUserDao().updateUser(userEntity);
            }

            callbackResponseStatusAndMessage.onGetResponse(true, "Número de mesero actualizado en modo offline, sincroniza tus datos cuando tengas conexión a internet.");
        }
    }
}
