/*
 * Backs the terminal settings screen. When the view is created it binds the layout, makes itself
 * the click listener for every action button and gets its view models. It then fills in the sync
 * percentages, the failed-element count and the terminal name, and shows the admin-only sections
 * only for the system administrator role. Each click runs a private action that opens the shared
 * LoadingDialog and calls a view model with a CallbackFactory callback; that callback closes the
 * dialog and shows a DialogFactory alert or a Toast. Backup creation can stop partway to ask for
 * storage permission through this fragment, which implements PermissionCallback, and then resumes
 * through BackupManagerViewModel.continueWithBackupAfterPermissionGranted. Terminal id, name, role
 * and the delivered-orders flag are all read from the private SharedPreferences file.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.FragmentSettingsBinding;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.activity.AssignCardPasswordActivity;
import com.qt.quickcardsterminalapp.viewmodel.OrderViewModel;
import com.qt.quickcardsterminalapp.viewmodel.ProductViewModel;
import com.qt.quickcardsterminalapp.viewmodel.TerminalViewModel;
import com.qt.quickcardsterminalapp.viewmodel.TransactionViewModel;
import com.qt.quickcardsterminalapp.viewmodel.sync_view_models.BackupManagerViewModel;
import com.qt.quickcardsterminalapp.viewmodel.sync_view_models.BroadcastViewModel;

/**
 * Handles clicks for its own buttons by comparing view ids in onClick. As PermissionCallback,
 * BackupManagerViewModel calls it to check for and request storage permission.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener, CallbackFactory.PermissionCallback {
    /**
     * getServerInfo refuses to start while any of these three flags is true, and each flag is
     * reset to false inside its own response callback.
     */
    private boolean isGettingProducts = false;
    private boolean isGettingOrders = false;
    private boolean isGettingTransactions = false;
    private boolean isSyncing = false;

    // Viewmodel
    private TerminalViewModel terminalViewModel;
    /**
     * Apart from broadcastViewModel, these come from a ViewModelProvider scoped to this fragment,
     * so the same instance of each class is returned for as long as the fragment lives.
     */
    private ProductViewModel productViewModel;
    private OrderViewModel orderViewModel;
    private TransactionViewModel transactionViewModel;
    private BackupManagerViewModel backupManagerViewModel;
    /**
     * Built with new rather than through the provider, and replaced with a fresh instance after
     * every manual batch sync reports its result.
     */
    private BroadcastViewModel broadcastViewModel;

    // ViewBinding
    private FragmentSettingsBinding binding;
    /**
     * Every button below is registered with this fragment as its listener in
     * constructCurrentComponents, which also fills these fields before onClick can compare against
     * their ids.
     */
    private ImageButton settingsUpdateCardPasswordButton;
    private ImageButton settingsResetDatabasesButton;
    private ImageButton getServerInfoButton;
    private ImageButton settingsSendFailedSyncProcessButton;
    private ImageButton settingsCreateBackupJsonButton;
    private ImageButton settingsEditTerminalNameButton;
    private ImageButton settingsSaveTerminalNameButton;
    private ImageButton settingsTerminalTriggerSyncButton;
    private ImageButton settingsPrintTestButton;
    private ImageButton settingsExecuteManualSyncOrdersButton;
    private ImageButton settingsExecuteManualSyncRechargesButton;
    private ImageButton settingsExecuteManualSyncRefundsButton;
    private ImageButton settingsExecuteManualSyncClientsButton;
    /**
     * Both containers are VISIBLE only when the stored userRole matches the system administrator
     * role, and GONE otherwise.
     */
    private LinearLayout settingsUpdateCardPasswordContainerLinearLayout;
    private LinearLayout settingsResetDatabasesContainerLinearLayout;
    /**
     * Passed to terminalViewModel.getTerminalInformationWithErrors and refreshed again through
     * getElementsWithErrors after each failed-process resend reports back.
     */
    private TextView settingsSendFailedSyncProcessCurrentNumberTextView;
    /**
     * Shows the "notifyDeliveredOrders" preference but is disabled, so it only displays the value
     * here.
     */
    private SwitchCompat notifyDeliveredOrdersSwitch;
    /**
     * Read-only and in the neutral color until the edit button is pressed; the save button reads
     * its text back.
     */
    private EditText settingsTerminalNameEditText;

    // TextView
    private TextView syncOrdersPercentageTextView;
    /**
     * These four percentage views are handed together to
     * terminalViewModel.getTerminalInformationPercentages, which is what fills them.
     */
    private TextView syncTransactionsPercentageTextView;
    private TextView syncCardsPercentageTextView;
    private TextView syncAssociationsPercentageTextView;

    // Permission Handling
    private static final int REQUEST_STORAGE_PERMISSION = 100;

    //Dialog
    private LoadingDialog loadingDialog;
    /**
     * Built from the hosting activity; success handlers close the current alert through its
     * alertDialog field.
     */
    private DialogFactory dialogFactory;

    // SharedPreferences
    private SharedPreferences sharedPreferences;

    /**
     * constructCurrentComponents must run first, because the three calls after it use the view
     * models, views and preferences it assigns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        constructCurrentComponents();
        getInformationPercentage();
        getElementsWithErrors();
        getUpdateCardPasswordVisibility();

        return binding.getRoot();
    }

    private void constructCurrentComponents() {

        // A private preferences file named by Globals.getPrefs(). It is the source of userRole,
        // currentTerminalId, currentTerminalName and notifyDeliveredOrders in this class.
        sharedPreferences = getContext().getSharedPreferences(
                Globals.getPrefs(),
                Context.MODE_PRIVATE
        );

        syncOrdersPercentageTextView = binding.settingsTerminalSyncOrdersPercentageTextView;
        syncTransactionsPercentageTextView = binding.settingTerminalSyncTransactionsPercentageTextView;
        syncCardsPercentageTextView = binding.settingTerminalSyncCardsPercentageTextView;
        syncAssociationsPercentageTextView = binding.settingTerminalSyncAssociationsPercentageTextView;

        settingsSendFailedSyncProcessCurrentNumberTextView = binding.settingsSendFailedSyncProcessCurrentNumberTextView;

        settingsUpdateCardPasswordContainerLinearLayout = binding.settingsUpdateCardPasswordContainerLinearLayout;
        settingsUpdateCardPasswordButton = binding.settingsUpdateCardPasswordBtn;
        settingsResetDatabasesContainerLinearLayout = binding.settingsResetDatabasesContainerLinearLayout;
        settingsResetDatabasesButton = binding.settingsResetDatabasesBtn;
        settingsSendFailedSyncProcessButton = binding.settingsSendFailedSyncProcessBtn;
        settingsCreateBackupJsonButton = binding.settingsCreateBackupJsonBtn;
        settingsEditTerminalNameButton = binding.settingsTerminalNameEditBtn;
        settingsSaveTerminalNameButton = binding.settingsTerminalNameSaveBtn;
        settingsTerminalTriggerSyncButton = binding.settingsTerminalTriggerSyncBtn;
        settingsPrintTestButton = binding.settingsPrintTestBtn;
        settingsExecuteManualSyncOrdersButton = binding.settingsManualSyncOrdersBtn;
        settingsExecuteManualSyncRechargesButton = binding.settingsManualSyncRechargesBtn;
        settingsExecuteManualSyncRefundsButton = binding.settingsManualSyncRefundsBtn;
        settingsExecuteManualSyncClientsButton = binding.settingsManualSyncClientsBtn;
        // Every button routes to onClick, which tells them apart by getId(). A new button needs a
        // listener here and a branch there.
        settingsExecuteManualSyncOrdersButton.setOnClickListener(this);
        settingsExecuteManualSyncRechargesButton.setOnClickListener(this);
        settingsExecuteManualSyncRefundsButton.setOnClickListener(this);
        settingsExecuteManualSyncClientsButton.setOnClickListener(this);
        settingsSendFailedSyncProcessButton.setOnClickListener(this);
        settingsUpdateCardPasswordButton.setOnClickListener(this);
        settingsResetDatabasesButton.setOnClickListener(this);
        settingsCreateBackupJsonButton.setOnClickListener(this);
        settingsPrintTestButton.setOnClickListener(this);
        settingsEditTerminalNameButton.setOnClickListener(this);
        settingsSaveTerminalNameButton.setOnClickListener(this);
        settingsTerminalTriggerSyncButton.setOnClickListener(this);

        getServerInfoButton = binding.settingsGetServerInfoBtn;
        getServerInfoButton.setOnClickListener(this);

        notifyDeliveredOrdersSwitch = binding.settingsTerminalNotifyDeliveredOrdersSwitch;

        sharedPreferences = getContext().getSharedPreferences(
                Globals.getPrefs(),
                Context.MODE_PRIVATE
        );

        // If the key was never stored the default is true, so the switch starts checked. Disabling
        // it right after means the user cannot change it on this screen.
        notifyDeliveredOrdersSwitch.setChecked(sharedPreferences.getBoolean("notifyDeliveredOrders", true));
        notifyDeliveredOrdersSwitch.setEnabled(false);

        settingsTerminalNameEditText = binding.settingsTerminalNameEditText;

        // ViewModelProvider(this) ties each instance to this fragment's ViewModelStore, so it
        // lasts across configuration changes while the fragment stays alive.
        terminalViewModel = new ViewModelProvider(this).get(TerminalViewModel.class);
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        transactionViewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        backupManagerViewModel = new ViewModelProvider(this).get(BackupManagerViewModel.class);
        // Lets the backup flow call requestStoragePermission and hasStoragePermission on this
        // fragment before it writes the backup.
        backupManagerViewModel.setPermissionCallback(this);
        broadcastViewModel = new BroadcastViewModel();

        // One dialog is shared by every action. Each action opens it, and a response callback, a
        // catch block or a permission denial closes it.
        loadingDialog = new LoadingDialog(getContext());
        dialogFactory = new DialogFactory(getActivity());

        // The name field starts locked and greyed out; editTerminalName unlocks it and the update
        // callbacks lock it again.
        settingsTerminalNameEditText.setEnabled(false);
        settingsTerminalNameEditText.setTextColor(getResources().getColor(R.color.color_neutral));

        // Fills the name from preferences and sets the edit button visible and the save button
        // gone, which is the starting button state.
        getTerminalName();
    }

    /**
     * Passes the four percentage views together, so the view model decides how and when each one
     * is filled.
     */
    private void getInformationPercentage(){
        terminalViewModel.getTerminalInformationPercentages(
                syncOrdersPercentageTextView,
                syncTransactionsPercentageTextView,
                syncCardsPercentageTextView,
                syncAssociationsPercentageTextView
        );
    }

    /**
     * The role must be stored and equal "Administrador del Sistema" with case ignored;
     * "administrador del sistema" also shows both containers. A missing key (null) or any other
     * role hides both the card password and the reset databases sections.
     */
    private void getUpdateCardPasswordVisibility(){
        String userRole = sharedPreferences.getString("userRole", null);
        if (userRole != null && userRole.equalsIgnoreCase("Administrador del Sistema")) {
            settingsUpdateCardPasswordContainerLinearLayout.setVisibility(View.VISIBLE);
            settingsResetDatabasesContainerLinearLayout.setVisibility(View.VISIBLE);
        }else{
            settingsUpdateCardPasswordContainerLinearLayout.setVisibility(View.GONE);
            settingsResetDatabasesContainerLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Also called from the sendFailedProccess callbacks so that the error count refreshes after a
     * resend reports back.
     */
    private void getElementsWithErrors(){
        terminalViewModel.getTerminalInformationWithErrors(settingsSendFailedSyncProcessCurrentNumberTextView);
    }

    /**
     * Checks branches in order against each button's id. A click from a view with no matching id
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == getServerInfoButton.getId()) {
            getServerInfo();
        }else if (v.getId() == settingsSendFailedSyncProcessButton.getId()) {
            sendFailedProccess();
        }else if (v.getId() == settingsCreateBackupJsonButton.getId()) {
            createBackup();
        }else if(v.getId() == settingsUpdateCardPasswordButton.getId()){
            Intent intent = new Intent(getContext(), AssignCardPasswordActivity.class);
            // The extra marks the AssignCardPasswordActivity launch as an update of an existing
            // card password.
            intent.putExtra("isUpdateCardPassword", true);
            startActivity(intent);
        }else if(v.getId() == settingsPrintTestButton.getId()){
            executePrintTest();
        }else if(v.getId() == settingsEditTerminalNameButton.getId()){
            editTerminalName();
        }else if(v.getId() == settingsSaveTerminalNameButton.getId()){
            updateTerminalNameIdentifier();
        }else if(v.getId() == settingsTerminalTriggerSyncButton.getId()){
            triggerSyncBroadcast();
        }else if(v.getId() == settingsExecuteManualSyncOrdersButton.getId()){
            manualSyncOrders();
        }else if(v.getId() == settingsExecuteManualSyncRechargesButton.getId()){
            manualSyncRecharges();
        }else if(v.getId() == settingsExecuteManualSyncRefundsButton.getId()){
            manualSyncRefunds();
        }else if (v.getId() == settingsExecuteManualSyncClientsButton.getId()) {
            manualSyncClients();
        }else if (v.getId() == settingsResetDatabasesButton.getId()) {
            resetDatabases();
        }
    }

    /**
     * Starts the product, order and transaction downloads one after another without waiting
     * between them. Each callback closes the loading dialog, so the first response to arrive
     * closes it.
     */
    private void getServerInfo() {
        // A second tap while a download is pending shows an error alert and starts no new
        // requests.
        if(isGettingProducts || isGettingOrders || isGettingTransactions){
            dialogFactory.createErrorAlert("Cargue de información en proceso", "Ya se está realizando una sincronización, por favor espere a que termine");
            return;
        }

        loadingDialog.openLoadingDialog("Cargando información del servidor");

        // Set before the request is made, so the guard above catches any repeated tap until the
        // product callback clears it.
        isGettingProducts = true;
        // Obtenemos los productos nuevos a traves del servicio productViewModel
        productViewModel.getProductsFromServer(getContext(), sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
            @Override
            public void onGetResponse(Boolean status, String message) {
                isGettingProducts = false;
                loadingDialog.closeLoadingDialog();

                System.out.println("getProductStatus: " + status);
            }
        });

        // Obtenemos las ordenes nuevas a traves del servicio orderViewModel
        OrderViewModel.getOrdersFromServer(sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
            @Override
            public void onGetResponse(Boolean status, String message) {
                isGettingOrders = false;
                loadingDialog.closeLoadingDialog();

                System.out.println("getOrderStatus: " + status);
            }
        });

        // Obtenemos las transacciones nuevas a traves del servicio transactionViewModel
        TransactionViewModel.getTransactionsFromServer(sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
            @Override
            public void onGetResponse(Boolean status, String message) {
                isGettingTransactions = false;
                loadingDialog.closeLoadingDialog();

                System.out.println("getTransactionStatus: " + status);
            }
        });
    }

    /**
     * Starts both resends, then at once closes the loading dialog and shows the success alert,
     * without waiting for either callback or checking its status. The two callbacks only log and
     * refresh the failed-element count.
     */
    private void sendFailedProccess(){
        loadingDialog.openLoadingDialog("Enviando procesos fallidos");
        // Enviamos todos los pedidos con errores a traves del servicio orderViewModel
        orderViewModel.sendAllOrdersWithErrors(sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
            @Override
            public void onGetResponse(Boolean status, String message) {
                System.out.println("sendOrdersStatus: " + status + " - " + message);

                getElementsWithErrors();
            }
        });

        // Enviamos todas las transacciones con errores a traves del servicio transactionViewModel
        transactionViewModel.sendAllTransactionsWithErrors(sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
            @Override
            public void onGetResponse(Boolean status, String message) {
                System.out.println("sendTransactionsStatus: " + status + " - " + message);

                getElementsWithErrors();
            }
        });

        loadingDialog.closeLoadingDialog();

        // The alert's button only dismisses it; the counter is refreshed separately by the
        // callbacks above.
        dialogFactory.createSuccessAlert("Procesos fallidos enviados", "Los procesos fallidos han sido enviados correctamente, por favor espere a que se sincronicen con el servidor.", v -> {
                    dialogFactory.alertDialog.dismiss();
        });
    }

    /**
     * Passes the device's ANDROID_ID and the stored currentTerminalId to the backup view model.
     * Through the permission callback registered earlier, the view model can stop here to request
     * storage access before the result callback runs.
     */
    private void createBackup(){
        // Aqui se cargara el loading
        loadingDialog.openLoadingDialog("Creando backup");

        // The annotation silences Android lint's HardwareIds warning about reading
        // Settings.Secure.ANDROID_ID.
        @SuppressLint("HardwareIds")
        String androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Falls back to 0 when no terminal id has been stored.
        int terminalId = sharedPreferences.getInt("currentTerminalId", 0);
        backupManagerViewModel.createBackupInformation(getContext(), terminalId, androidId, new CallbackFactory.CallbackResponseStatusAndMessage() {
            @Override
            public void onGetResponse(Boolean status, String message) {
                // Aqui se cerrara el loading
                loadingDialog.closeLoadingDialog();

                // The same message from the view model is shown as the body of either the success
                // alert or the error alert.
                if(status){
                    dialogFactory.createSuccessAlert("Backup creado", message, v -> {
                        dialogFactory.alertDialog.dismiss();
                    });
                }else{
                    dialogFactory.createErrorAlert("Error al crear el backup", message);
                }
            }
        });
    }

    /**
     * The callback is written as a lambda. It always closes the loading dialog before showing the
     * success or error alert, both of which show the returned message.
     */
    private void executePrintTest(){
        loadingDialog.openLoadingDialog("Imprimiendo prueba");

        orderViewModel.sendTestPrint(sharedPreferences, (status, message) -> {
            loadingDialog.closeLoadingDialog();
            if(status){
                dialogFactory.createSuccessAlert("Impresión de prueba", message, v -> {
                    dialogFactory.alertDialog.dismiss();
                });
            }else{
                dialogFactory.createErrorAlert("Error al imprimir", message);
            }
        });
    }

    /**
     * The four manual sync methods share one pattern: a progress callback that rewrites the
     * loading text, and a result callback that closes the dialog, shows a Toast and replaces
     * broadcastViewModel. Only the batch method called and the message strings differ.
     */
    private void manualSyncRefunds(){
        loadingDialog.openLoadingDialog("Iniciando sincronización de reembolsos");

        try {
            // Crear callback para actualizaciones de progreso
            CallbackFactory.CallbackResponseStatusAndMessage progressCallback = new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean success, String progressMessage) {
                    // Posted with runOnUiThread so the dialog text is changed on the main thread,
                    // whatever thread calls back with progress.
                    getActivity().runOnUiThread(() -> {
                        loadingDialog.updateLoadingText(progressMessage);
                    });
                }
            };

            // Crear callback para el resultado final
            CallbackFactory.CallbackResponseStatusAndMessage resultCallback = new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean success, String resultMessage) {
                    // The final result is also moved to the main thread before the dialog and the
                    // Toast are touched.
                    getActivity().runOnUiThread(() -> {
                        loadingDialog.closeLoadingDialog();
                        if (success) {
                            Toast.makeText(getContext(), "Reembolsos sincronizados correctamente", Toast.LENGTH_SHORT).show();
                        } else {
                            // On failure the Toast shows the message from the view model rather
                            // than a fixed text.
                            Toast.makeText(getContext(), resultMessage, Toast.LENGTH_SHORT).show();
                        }
                        // Replaces the instance that just ran, so the next manual sync of any kind
                        // starts on a new BroadcastViewModel.
                        broadcastViewModel = new BroadcastViewModel();
                    });
                }
            };

            // Ejecutar sincronización
            broadcastViewModel.broadcastRefundsManualByBatch(
                    sharedPreferences,
                    getContext(),
                    progressCallback,
                    resultCallback
            );

        } catch (Exception e) {
            // Runs only for exceptions thrown while the sync is being started. Failures reported
            // later arrive through resultCallback instead.
            loadingDialog.closeLoadingDialog();
            Log.e("SettingsFragment", "Error al sincronizar reembolsos: " + e.getMessage());
            Toast.makeText(getContext(), "Error al sincronizar reembolsos: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as manualSyncRefunds, calling broadcastRechargesManualByBatch and using recharge
     * messages.
     */
    private void manualSyncRecharges(){
        loadingDialog.openLoadingDialog("Iniciando sincronización de recargas");

        try {
            CallbackFactory.CallbackResponseStatusAndMessage progressCallback = new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean success, String progressMessage) {
                    getActivity().runOnUiThread(() -> {
                        loadingDialog.updateLoadingText(progressMessage);
                    });
                }
            };

            // Crear callback para el resultado final
            CallbackFactory.CallbackResponseStatusAndMessage resultCallback = new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean success, String resultMessage) {
                    getActivity().runOnUiThread(() -> {
                        loadingDialog.closeLoadingDialog();
                        if (success) {
                            Toast.makeText(getContext(), "Recargas sincronizadas correctamente", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), resultMessage, Toast.LENGTH_SHORT).show();
                        }
                        // A fresh instance replaces the one used for this recharge run.
                        broadcastViewModel = new BroadcastViewModel();
                    });
                }
            };

            // Ejecutar sincronización
            broadcastViewModel.broadcastRechargesManualByBatch(
                    sharedPreferences,
                    getContext(),
                    progressCallback,
                    resultCallback
            );

        } catch (Exception e) {
            // Catches only exceptions thrown while starting the batch call; later failures come
            // through resultCallback.
            loadingDialog.closeLoadingDialog();
            Log.e("SettingsFragment", "Error al sincronizar recargas: " + e.getMessage());
            Toast.makeText(getContext(), "Error al sincronizar recargas: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as manualSyncRefunds, calling broadcastOrdersManualByBatch and using order
     * messages.
     */
    private void manualSyncOrders(){
        loadingDialog.openLoadingDialog("Iniciando sincronización de órdenes");

        try {
            CallbackFactory.CallbackResponseStatusAndMessage progressCallback = new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean success, String progressMessage) {
                    getActivity().runOnUiThread(() -> {
                        loadingDialog.updateLoadingText(progressMessage);
                    });
                }
            };

            // Crear callback para el resultado final
            CallbackFactory.CallbackResponseStatusAndMessage resultCallback = new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean success, String resultMessage) {
                    getActivity().runOnUiThread(() -> {
                        loadingDialog.closeLoadingDialog();
                        if (success) {
                            Toast.makeText(getContext(), "Órdenes sincronizadas correctamente", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), resultMessage, Toast.LENGTH_SHORT).show();
                        }
                        // A fresh instance replaces the one used for this order run.
                        broadcastViewModel = new BroadcastViewModel();
                    });
                }
            };

            broadcastViewModel.broadcastOrdersManualByBatch(
                    sharedPreferences,
                    getContext(),
                    progressCallback,
                    resultCallback
            );

        } catch (Exception e) {
            // Catches only exceptions thrown while starting the batch call; later failures come
            // through resultCallback.
            loadingDialog.closeLoadingDialog();
            Log.e("SettingsFragment", "Error al sincronizar órdenes: " + e.getMessage());
            Toast.makeText(getContext(), "Error al sincronizar órdenes: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as manualSyncRefunds, calling broadcastClientsManualByBatch and using client
     * messages.
     */
    private void manualSyncClients(){
        loadingDialog.openLoadingDialog("Iniciando sincronización de clientes");

        try {
            CallbackFactory.CallbackResponseStatusAndMessage progressCallback = new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean success, String progressMessage) {
                    getActivity().runOnUiThread(() -> {
                        loadingDialog.updateLoadingText(progressMessage);
                    });
                }
            };

            CallbackFactory.CallbackResponseStatusAndMessage resultCallback = new CallbackFactory.CallbackResponseStatusAndMessage() {
                @Override
                public void onGetResponse(Boolean success, String resultMessage) {
                    getActivity().runOnUiThread(() -> {
                        loadingDialog.closeLoadingDialog();
                        if (success) {
                            Toast.makeText(getContext(), "Clientes sincronizados correctamente", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), resultMessage, Toast.LENGTH_SHORT).show();
                        }
                        // A fresh instance replaces the one used for this client run.
                        broadcastViewModel = new BroadcastViewModel();
                    });
                }
            };

            broadcastViewModel.broadcastClientsManualByBatch(
                    sharedPreferences,
                    getContext(),
                    progressCallback,
                    resultCallback
            );

        } catch (Exception e) {
            // Catches only exceptions thrown while starting the batch call; later failures come
            // through resultCallback.
            loadingDialog.closeLoadingDialog();
            Log.e("SettingsFragment", "Error al sincronizar clientes: " + e.getMessage());
            Toast.makeText(getContext(), "Error al sincronizar clientes: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches the name field into edit mode: it is enabled, focused, given the cursor and the
     * keyboard, and the edit button is swapped for the save button.
     */
    private void editTerminalName(){
        settingsTerminalNameEditText.setEnabled(true);
        settingsTerminalNameEditText.requestFocus();
        // Puts the cursor after the last character; for "Caja 1" the selection index is 6, so
        // typing appends to the name.
        settingsTerminalNameEditText.setSelection(settingsTerminalNameEditText.getText().length());
        settingsTerminalNameEditText.setTextColor(getResources().getColor(R.color.black));

        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the soft keyboard as an implicit request, which the input method
        // may decline.
        imm.showSoftInput(settingsTerminalNameEditText, InputMethodManager.SHOW_IMPLICIT);

        settingsEditTerminalNameButton.setVisibility(View.GONE);
        settingsSaveTerminalNameButton.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the typed name with the device's ANDROID_ID. Only a truly empty field is rejected, so
     * a name of spaces only still goes to the view model.
     */
    private void updateTerminalNameIdentifier(){
        @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        String terminalName = settingsTerminalNameEditText.getText().toString();

        // Returns before the loading dialog opens, leaving the field editable and the save button
        // showing so the user can type again.
        if(terminalName.isEmpty()){
            dialogFactory.createErrorAlert("Nombre de terminal vacío", "Por favor ingresa un nombre para el terminal");
            return;
        }

        loadingDialog.openLoadingDialog("Actualizando nombre de terminal");
        terminalViewModel.updateTerminalName(androidId, terminalName, sharedPreferences, new CallbackFactory.CallbackResponseStatusAndMessage() {
            @Override
            public void onGetResponse(Boolean status, String message) {
                loadingDialog.closeLoadingDialog();

                if(status){
                    // On success the field is locked and the buttons reset only when the user
                    // presses the success alert's button, not when the response arrives.
                    dialogFactory.createSuccessAlert("Nombre actualizado", message, v -> {
                        dialogFactory.alertDialog.dismiss();
                        // Reloads the name from preferences, not from the field, so the field
                        // shows whatever value is stored under currentTerminalName.
                        getTerminalName();
                        settingsEditTerminalNameButton.setVisibility(View.VISIBLE);
                        settingsSaveTerminalNameButton.setVisibility(View.GONE);
                        settingsTerminalNameEditText.setEnabled(false);
                        settingsTerminalNameEditText.setTextColor(getResources().getColor(R.color.color_neutral));
                    });
                }else{
                    // On failure the field is locked and reset at once, and getTerminalName
                    // replaces the typed text with the stored name.
                    dialogFactory.createErrorAlert("Error al actualizar el nombre", message);
                    settingsEditTerminalNameButton.setVisibility(View.VISIBLE);
                    settingsSaveTerminalNameButton.setVisibility(View.GONE);
                    settingsTerminalNameEditText.setEnabled(false);
                    settingsTerminalNameEditText.setTextColor(getResources().getColor(R.color.color_neutral));
                    getTerminalName();
                }
            }
        });
    }

    /**
     * Uses an empty string when no name is stored. It also sets the edit/save buttons back to
     * their non-editing state.
     */
    private void getTerminalName(){
        String terminalName = sharedPreferences.getString("currentTerminalName", "");
        settingsTerminalNameEditText.setText(terminalName);
        settingsEditTerminalNameButton.setVisibility(View.VISIBLE);
        settingsSaveTerminalNameButton.setVisibility(View.GONE);
    }

    /**
     * Delegates to the static Globals.startBroadcastSyncService with no loading dialog or result
     * feedback on this screen.
     */
    private void triggerSyncBroadcast(){
        Globals.startBroadcastSyncService();
    }

    /**
     * On API 29 (Q) and lower it requests WRITE_EXTERNAL_STORAGE, and the answer arrives in
     * onRequestPermissionsResult under REQUEST_STORAGE_PERMISSION. On newer versions it resumes
     * the backup at once without asking.
     */
    @Override
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE_PERMISSION
            );
        } else {
            // Desde API 30 no se solicita el permiso de escritura
            backupManagerViewModel.continueWithBackupAfterPermissionGranted();
        }
    }

    /**
     * Method required by PermissionCallback to check if we have storage permission
     */
    @Override
    public boolean hasStoragePermission() {
        // Above API 29 no check is needed; otherwise check the write permission
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ||
                getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Handles only REQUEST_STORAGE_PERMISSION. An empty grantResults array, as when the request is
     * interrupted, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Only the first result is checked, since just one permission was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, continue with operation
                backupManagerViewModel.continueWithBackupAfterPermissionGranted();
            } else {
                // Data is no longer loading
                loadingDialog.closeLoadingDialog();

                // Permission denied, explain why we need it
                showPermissionExplanationDialog();
            }
        }
    }

    /**
     * Only forwards to the superclass; no request code is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows an explanation dialog why the permission is needed
     */
    private void showPermissionExplanationDialog() {
        // The positive button repeats the same version check as requestStoragePermission. Another
        // denial comes back through onRequestPermissionsResult and shows this dialog again, so the
        // loop lasts until the permission is granted or Cancelar is pressed.
        new AlertDialog.Builder(getContext())
                .setTitle("Permiso necesario")
                .setMessage("Esta aplicación necesita acceso al almacenamiento para guardar el backup. Por favor, conceda el permiso en la siguiente pantalla.")
                .setPositiveButton("Solicitar de nuevo", (dialog, which) -> {
                    // Retry permission request
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        requestPermissions(
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_STORAGE_PERMISSION
                        );
                    } else {
                        backupManagerViewModel.continueWithBackupAfterPermissionGranted();
                    }
                })
                .setNegativeButton("Cancelar", (dialog, which) -> {
                    // Cancelling ends the backup with an error alert; the loading dialog was
                    // already closed when the denial arrived.
                    dialogFactory.createErrorAlert("Error al crear el backup", "No se pudo crear el backup porque se denegaron los permisos de almacenamiento.");
                })
                .create()
                .show();
    }

    /**
     * Nothing is reset until the user confirms. Of the two listeners passed to createWarningAlert,
     * the first only dismisses the warning and the second dismisses it and starts the reset.
     */
    private void resetDatabases(){
        dialogFactory.createWarningAlert("Reiniciar bases de datos", "¿Estás seguro de que quieres reiniciar las bases de datos? Esta acción no se puede deshacer.", false, false, null,
                v-> {
                    dialogFactory.alertDialog.dismiss();
                }, v -> {
                    dialogFactory.alertDialog.dismiss();

                    // The loading dialog opens only after the warning is dismissed, and the reset
                    // callback closes it before showing its result alert.
                    loadingDialog.openLoadingDialog("Reiniciando bases de datos");
                    terminalViewModel.resetDatabases(new CallbackFactory.CallbackResponseStatusAndMessage() {
                        @Override
                        public void onGetResponse(Boolean status, String message) {
                            loadingDialog.closeLoadingDialog();
                            if(status){
                                dialogFactory.createSuccessAlert("Bases de datos reiniciadas", message, v -> {
                                    dialogFactory.alertDialog.dismiss();
                                });
                            }else{
                                dialogFactory.createErrorAlert("Error al reiniciar las bases de datos", message);
                            }
                        }
                    });
                }, null);
    }
}
