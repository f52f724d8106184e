/*
 * Shows the logged-in user's locally stored orders for the current event and sets up the screen's
 * actions by role. Each onResume rereads the event, user id, role, shop list and waiter number
 * from shared preferences. When both event and user are present, it loads the shop's products and
 * fills the list from OrderViewModel.getLocalOrders. A 'Mesero' gets QR delivery, an editable
 * waiter number and a shop switcher, while an 'Administrador de Bar' gets only QR delivery. The
 * add button asks whether approved orders exist before opening ProductListActivity, and tapping a
 * row opens OrderDetailActivity with that order's offline id.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.adapter.OrderRowAdapter;
import com.qt.quickcardsterminalapp.databinding.FragmentOrdersBinding;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.Shop;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.activity.OrderDetailActivity;
import com.qt.quickcardsterminalapp.view.activity.ProductListActivity;
import com.qt.quickcardsterminalapp.view.activity.QrDeliverOrderActivity;
import com.qt.quickcardsterminalapp.viewmodel.OrderViewModel;
import com.qt.quickcardsterminalapp.viewmodel.ProductViewModel;
import com.qt.quickcardsterminalapp.viewmodel.TerminalViewModel;
import com.qt.quickcardsterminalapp.viewmodel.UserViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrdersFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; the widget fields below are taken from it
     * once, so they point at the views of the last inflated layout.
     */
    private FragmentOrdersBinding binding;

    /**
     * Filled by getLoggedUserId on each resume; a stored 0 is treated as no user and leaves this
     * field unchanged.
     */
    private int currentUserId;
    /**
     * Reloaded from preferences in verifyIfCanChangeShop and again after a successful shop change;
     * compared with Shop ids to find the current shop.
     */
    private int currentShopId = 0;

    private FloatingActionButton reedOrderQrCodeButton;
    private FloatingActionButton ordersChangeShopFab;
    /**
     * Parsed from the "currentEvent" preference by getEvent; verifyIfHasApprovedOrders and
     * getAllLocalOrders read its id.
     */
    private Event currentEvent;
    private SharedPreferences sharedPreferences;
    private DialogFactory dialogFactory;
    private LoadingDialog loaderDialog;
    private ListView ordersListView;

    private UserViewModel userViewModel;
    private OrderViewModel orderViewModel;
    private ProductViewModel productViewModel;
    private TerminalViewModel terminalViewModel;

    /**
     * The same instance is handed to each OrderRowAdapter and read by the row click listener, so
     * list view positions index directly into it.
     */
    private List<OrderEntity> orderEntityList;
    private TextView waiterNumberTextView;

    /**
     * Index into the parsed shop list. It is set to the current shop's position while scanning,
     * updated by the spinner in the change-shop dialog, and read when the dialog is confirmed. If
     * no shop matches currentShopId it keeps its previous value, starting at 0.
     */
    private int currentShopSelectedPosition;

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOrdersBinding.inflate(inflater, container, false);

        // Must run before onResume, which uses the view models, preferences, dialogs and buttons
        // set up here.
        constructCurrentComponents();

        return binding.getRoot();
    }

    /**
     * Creates the fragment-scoped view models, the loading and alert helpers and the preferences
     * handle, and wires the add-order button. The QR and change-shop buttons get their actions
     * only later, in onResume, according to role.
     */
    private void constructCurrentComponents() {
        ordersListView = binding.orderListView;
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        terminalViewModel = new ViewModelProvider(this).get(TerminalViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        loaderDialog = new LoadingDialog(getContext());
        // Every key this screen reads (userId, userRole, currentEvent, currentShopList,
        // currentShopId, currentTerminalId) comes from this one preferences file.
        sharedPreferences = getContext().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        dialogFactory = new DialogFactory(getActivity());

        orderEntityList = new ArrayList<>();

        FloatingActionButton ordersAddOrderFab = binding.ordersAddOrderFab;
        waiterNumberTextView = binding.ordersWaiterNumberFab;
        ordersAddOrderFab.setOnClickListener(v -> verifyIfHasApprovedOrders());

        reedOrderQrCodeButton = binding.ordersReedOrderQrCodeFab;
        ordersChangeShopFab = binding.ordersChangeShopFab;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the view tree can be released while the fragment instance is kept.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks run before the if, so a missing event and a missing user each show their own
        // alert; the list loads only when both are present.
        boolean hasEvent = getEvent();
        boolean hasLoggedUser = getLoggedUserId();
        if (hasEvent && hasLoggedUser) {
            getActiveProductsFromShop();
            getAllLocalOrders();
        }
        // Role-based controls need only the user. verifyIfHasWaiterNumber must come first because
        // it gives the change-shop button an empty listener, which verifyIfCanChangeShop then
        // replaces when a shop list is stored.
        if (hasLoggedUser) {
            verifyIfHasWaiterNumber();
            verifyIfCanChangeShop();
        }
    }

    private void getActiveProductsFromServer() {
        productViewModel.getActiveProductsFromServer(sharedPreferences, (status, message) ->
                Log.d("PRODUCTS", message)
        );
    }

    /**
     * The callback only logs the message; nothing on this screen depends on its status.
     */
    private void getActiveProductsFromShop() {
        productViewModel.getActiveProductsFromShop(sharedPreferences, (status, message) ->
                Log.d("PRODUCTS", message)
        );
    }

    /**
     * Rebuilds the shop picker from the JSON shop list in preferences and shows the button for a
     * 'Mesero' with at least one stored shop. With one shop, a tap only explains that changing
     * needs another shop's QR; with more, it opens a picker preselected on the current shop.
     * Confirming a different shop calls changeShopAssociation and, on success, rereads
     * currentShopId and fetches products.
     */
    private void verifyIfCanChangeShop() {
        String userRole = sharedPreferences.getString("userRole", null);
        String json = sharedPreferences.getString("currentShopList", null);
        currentShopId = sharedPreferences.getInt("currentShopId", 0);

        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Shop>>() {}.getType();
            List<Shop> shops = gson.fromJson(json, type);

            if (shops != null && !shops.isEmpty()) {

                List<String> shopNames = new ArrayList<>();

                // Example: shops with ids 3, 7, 9 and currentShopId 7 give position 1, and names
                // are added in the same order, so picker positions match indexes into shops.
                for(Shop shop : shops) {

                    if (shop.getIdShop().intValue() == currentShopId) {
                        currentShopSelectedPosition = shops.indexOf(shop);
                    }

                    shopNames.add(shop.getShopName());
                }

                if (userRole != null && userRole.equalsIgnoreCase("Mesero")) {
                    ordersChangeShopFab.setVisibility(View.VISIBLE);

                    ordersChangeShopFab.setOnClickListener(v -> {
                        // shopNames was captured when this method last ran, so the count reflects
                        // the shop list as of the last resume.
                        if (shopNames.size() == 1) {
                            dialogFactory.createInfoAlert("Cambiar de bar",
                                    "Sólo puedes pedir en el bar donde estás asignado, debes leer el QR de otro para poder cambiar entre bares.");
                            return;
                        } else {
                            dialogFactory.createChangeShopDialogAlert(shopNames, currentShopSelectedPosition, new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    currentShopSelectedPosition = position;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {}
                            }, bottomView -> {

                                // Uses the last spinner position, or the preselected one if the
                                // user did not move the spinner.
                                Shop currentShopSelected = shops.get(currentShopSelectedPosition);

                                if (currentShopSelected != null) {
                                    // Picking the shop already associated closes the picker with
                                    // an error and makes no server call.
                                    if (currentShopSelected.getIdShop().intValue() == currentShopId) {
                                        dialogFactory.alertDialog.dismiss();
                                        dialogFactory.createInfoAlert("Error", "Seleccionaste el mismo bar al que ya estás asociado.");
                                        return;
                                    }
                                    dialogFactory.alertDialog.dismiss();
                                    loaderDialog.openLoadingDialog("Cambiando bar...");
                                    terminalViewModel.changeShopAssociation(currentShopSelected, sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
                                        @Override
                                        public void onGetResponse(Boolean status, String message) {
                                            loaderDialog.closeLoadingDialog();
                                            if (status) {
                                                // Reads the id back from preferences rather than
                                                // from the selected shop, so later comparisons use
                                                // whatever value is now stored.
                                                currentShopId = sharedPreferences.getInt("currentShopId", 0);
                                                // Product reload result is only printed; the success
                                                // alert does not wait for it.
                                                productViewModel.getProductsFromServer(getContext(), sharedPreferences, (productsStatus, productsMessage) -> {
                                                    System.out.println("getProductsStatus: " + productsStatus);
                                                });
                                                dialogFactory.createSuccessAlert("Cambio de bar", message, v -> {
                                                    dialogFactory.alertDialog.dismiss();
                                                });
                                            } else {
                                                dialogFactory.createErrorAlert("Error", message);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            }
        }
    }


    /**
     * Sets up role-specific controls. A 'Mesero' gets the QR-delivery button, the change-shop
     * button with a no-op listener, and the waiter number label, which opens an input dialog for
     * editing. An 'Administrador de Bar' gets only the QR button, and any other role or a missing
     * role leaves all three as laid out.
     */
    private void verifyIfHasWaiterNumber(){
        String userRole = sharedPreferences.getString("userRole", null);
        if (userRole!= null) {
            if (userRole.equalsIgnoreCase("Mesero")) {
                ordersChangeShopFab.setVisibility(View.VISIBLE);
                ordersChangeShopFab.setOnClickListener(v -> {});

                reedOrderQrCodeButton.setVisibility(View.VISIBLE);
                reedOrderQrCodeButton.setOnClickListener(v -> {
                    Intent createOrderIntent = new Intent(getActivity(), QrDeliverOrderActivity.class);
                    createOrderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(createOrderIntent);
                });

                waiterNumberTextView.setVisibility(View.VISIBLE);
                // A missing or empty number shows '---'; whatever text the label holds is what the
                // edit dialog below prefills.
                String userWaiterNumber = UserViewModel.getUserWaiterNumber(currentUserId);
                if (userWaiterNumber == null || userWaiterNumber.isEmpty()) {
                    waiterNumberTextView.setText("---");
                } else {
                    waiterNumberTextView.setText(userWaiterNumber);
                }

                waiterNumberTextView.setOnClickListener(v -> {
                    dialogFactory.createInputDialog("Número de mesero",
                            "Modificar número de mesero, ingresa el nuevo número",
                            waiterNumberTextView.getText().toString(), v1 -> {
                                // Cancel clears the shared input field so the next dialog does not
                                // inherit the typed text.
                                dialogFactory.inputText.setText("");
                                dialogFactory.alertDialog.dismiss();
                            }, v2 -> {
                                // Only the exact strings "" and "0" are rejected; input such as
                                // "00" passes and is sent as typed.
                                if (!dialogFactory.inputText.getText().toString().equalsIgnoreCase("") &&
                                        !dialogFactory.inputText.getText().toString().equalsIgnoreCase("0")) {
                                    loaderDialog.openLoadingDialog("Actualizando número de mesero...");
                                    // Captured before the call so the label can be set from it
                                    // inside the callback.
                                    String newWaiterNumber = dialogFactory.inputText.getText().toString();
                                    UserViewModel.updateUserWaiterNumber(getContext(), newWaiterNumber, new CallbackFactory.CallbackResponseStatusAndMessage() {
                                        @Override
                                        public void onGetResponse(Boolean status, String message) {
                                            loaderDialog.closeLoadingDialog();
                                            if (status) {
                                                dialogFactory.alertDialog.dismiss();
                                                waiterNumberTextView.setText(newWaiterNumber);
                                                dialogFactory.createSuccessAlert("Número de mesero", message, v3 -> {
                                                    dialogFactory.inputText.setText("");
                                                    waiterNumberTextView.setText(newWaiterNumber);
                                                    dialogFactory.alertDialog.dismiss();
                                                });
                                            } else {
                                                dialogFactory.alertDialog.dismiss();
                                                dialogFactory.createErrorAlert("Error", message);
                                            }
                                        }
                                    });
                                } else {
                                    dialogFactory.createErrorAlert("Error",
                                            "El número de mesero no puede ser vacío o 0.");
                                }
                            });
                });
            } else if (userRole.equalsIgnoreCase("Administrador de Bar")) {
                reedOrderQrCodeButton.setVisibility(View.VISIBLE);
                reedOrderQrCodeButton.setOnClickListener(v -> {
                    Intent createOrderIntent = new Intent(getActivity(), QrDeliverOrderActivity.class);
                    createOrderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(createOrderIntent);
                });
            }
        }
    }

    /**
     * Opens the product list for a new order unless the server confirms approved orders for this
     * terminal, event and user. A missing terminal id, event or user id stops with an alert and
     * makes no call. If the check returns a failed status or errors, an alert is shown and the
     * product list is still opened, so only a successful answer of true blocks ordering.
     */
    private void verifyIfHasApprovedOrders() {

        // 0 is the default when no terminal id is stored, so it counts as missing.
        int terminalId = sharedPreferences.getInt("currentTerminalId", 0);

        if (terminalId != 0) {

            if (currentEvent != null) {

                if (currentUserId != 0) {

                    orderViewModel.verifyIfHasApprovedOrders(terminalId, currentEvent.getIdEvent(),
                            currentUserId, new CallbackFactory.CallbackResponseObjectOrError<Boolean>() {
                                @Override
                                public void onGetResponse(Boolean status, Boolean boolObject) {
                                    // status tells whether the check itself succeeded; boolObject
                                    // is its answer.
                                    if (status) {
                                        if (boolObject) {
                                            dialogFactory.createErrorAlert("Error", "No puedes realizar más órdenes hasta que las órdenes aprobadas sean pagadas o canceladas.");
                                        } else {
                                            Intent orderProductsListIntent = new Intent(getActivity(), ProductListActivity.class);
                                            orderProductsListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(orderProductsListIntent);
                                        }

                                    } else {
                                        dialogFactory.createErrorAlert("Error", "Error al verificar si hay órdenes aprobadas.");

                                        Intent orderProductsListIntent = new Intent(getActivity(), ProductListActivity.class);
                                        orderProductsListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(orderProductsListIntent);
                                    }
                                }

                                @Override
                                public void onError(String toastMessage) {
                                    dialogFactory.createErrorAlert("Error", toastMessage);

                                    Intent orderProductsListIntent = new Intent(getActivity(), ProductListActivity.class);
                                    orderProductsListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(orderProductsListIntent);
                                }
                            });
                } else {
                    dialogFactory.createErrorAlert("Error", "No se ha podido obtener el id del usuario.");
                }
            } else {
                dialogFactory.createErrorAlert("Error", "No se ha podido obtener la información del evento.");
            }
        } else {
            dialogFactory.createErrorAlert("Error", "No se ha podido obtener el id del terminal.");
        }
    }

    /**
     * Returns true only when the stored event JSON parses to a non-null Event, filling in a
     * default currency config if it has none. When the key is absent, it warns and returns false,
     * and currentEvent keeps its earlier value. JSON that parses to null sets currentEvent to
     * null, warns and returns false.
     */
    private boolean getEvent(){
        String jsonEvent = sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();

        if (jsonEvent != null){

            Type eventType = new TypeToken<Event>(){}.getType();
            currentEvent = gson.fromJson(jsonEvent, eventType);

            if (currentEvent == null) {
                dialogFactory.createInfoAlert("Advertencia","Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente.");
            } else {
                if (currentEvent.getEventCurrencyConfig() == null) {
                    currentEvent.setEventCurrencyConfigByDefault();
                }
                return true;
            }
        } else {
            dialogFactory.createInfoAlert("Advertencia", "Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente.");
        }
        return false;
    }

    /**
     * Returns true and stores the id when the "userId" preference is non-zero; otherwise it
     * alerts, returns false and leaves currentUserId as it was.
     */
    private boolean getLoggedUserId(){
        int userId = sharedPreferences.getInt("userId", 0);

        if (userId != 0) {
            currentUserId = userId;
            return true;
        } else {
            dialogFactory.createErrorAlert("Error", "No se pudo obtener la información del usuario logueado, por favor vuelve a iniciar sesión.");
        }
        return false;
    }

    /**
     * Loads this user's local orders for the current event behind a loading dialog that is closed
     * on every path. On success the shared list is refilled, a new adapter is set and rows open
     * their order's details. An unsuccessful status leaves the shown list unchanged and shows no
     * alert.
     */
    private void getAllLocalOrders(){
        loaderDialog.openLoadingDialog("Cargando órdenes...");
        // currentEvent must be non-null here; onResume calls this only after getEvent returned
        // true.
        OrderViewModel.getLocalOrders(currentEvent.getIdEvent(), currentUserId, new CallbackFactory.CallbackResponseObjectOrError<List<OrderEntity>>() {
            @Override
            public void onGetResponse(Boolean status, List<OrderEntity> object) {

                if (status) {
                    orderEntityList.clear();
                    orderEntityList.addAll(object);

                    OrderRowAdapter adapter = new OrderRowAdapter(getActivity(), orderEntityList);

                    ordersListView.setAdapter(adapter);
                    // The argument is size - (size + 4), which is -4 for any size, for example 10
                    // - 14.
                    ordersListView.setSelection(orderEntityList.size() - (orderEntityList.size() + 4));
                    ordersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parentAdapter, View currentView, int position, long longId) {
                            Intent orderDetailIntent = new Intent(getActivity(), OrderDetailActivity.class);
                            // position indexes orderEntityList because the adapter was built on
                            // that same list.
                            orderDetailIntent.putExtra("currentOrder", orderEntityList.get(position).getIdOrderOff());
                            orderDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(orderDetailIntent);
                        }
                    });
                    adapter.notifyDataSetChanged();
                }
                loaderDialog.closeLoadingDialog();
            }

            @Override
            public void onError(String toastMessage) {
                loaderDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", toastMessage);
            }
        });
    }
}
