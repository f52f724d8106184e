/*
 * Hosts the terminal's navigation drawer and routes NFC card taps to whichever screen is showing.
 * onCreate inflates the layout, registers the connectivity receiver, starts the background sync
 * service, prepares NFC foreground dispatch, and shows only the drawer entries that the stored
 * user options allow, navigating to the default one. onResume and onPause turn NFC dispatch on and
 * off. Each tag arrives through onNewIntent, is read by NFCUtils into a pair whose second value is
 * the encoded card content, and is handed to a handler for the visible fragment.
 * onSupportNavigateUp refreshes the drawer header from shared preferences, and onDestroy
 * unregisters the receiver and stops the sync service.
 */
package com.qt.quickcardsterminalapp.view;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.ActivityMainBinding;
import com.qt.quickcardsterminalapp.environments.Environment;
import com.qt.quickcardsterminalapp.environments.EnvironmentConfig;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.MenuOptionModel;
import com.qt.quickcardsterminalapp.model.general.Shop;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.InternetReceiver;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.view.activity.LoginEmailActivity;
import com.qt.quickcardsterminalapp.view.fragment.CardCreationFragment;
import com.qt.quickcardsterminalapp.view.fragment.CardCurrentBalanceFragment;
import com.qt.quickcardsterminalapp.view.fragment.CardInformationFragment;
import com.qt.quickcardsterminalapp.view.fragment.CardTransactionsFragment;
import com.qt.quickcardsterminalapp.view.fragment.RecoverCardFragment;
import com.qt.quickcardsterminalapp.view.fragment.RefundMoneyFragment;
import com.qt.quickcardsterminalapp.viewmodel.TerminalViewModel;
import com.qt.quickcardsterminalapp.viewmodel.UserViewModel;

import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    /**
     * Destinations listed here are top level and show the drawer icon instead of an Up arrow;
     * onSupportNavigateUp reuses this configuration.
     */
    private AppBarConfiguration mAppBarConfiguration;
    private ActivityMainBinding binding;
    /**
     * Null when the device has no NFC hardware; every NFC call in this class checks it first.
     */
    NfcAdapter nfcAdapter;
    /**
     * Re-delivers scanned tags to this same activity; it stays null when there is no adapter, and
     * in that case it is never used.
     */
    PendingIntent pendingIntent;
    // Receiver
    private InternetReceiver internetReceiver;
    /**
     * Drawer header views, bound once in onCreate and filled in onSupportNavigateUp.
     */
    private TextView userName, eventName, shopName, syncOrderPercentage, syncTransactionPercentage, syncCardPercentage,
    syncTerminalAssociationPercentage;
    NavController navController;
    private TerminalViewModel terminalViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MainActivity", "onCreate: " + this.hashCode());

        // Inflate layout
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ViewModel
        terminalViewModel = new ViewModelProvider(this).get(TerminalViewModel.class);

        // Set ActionBar
        setSupportActionBar(binding.toolbar);

        // Initialize layout components
        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;

        // Listen internet state
        internetReceiver = new InternetReceiver();
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        InternetReceiver.registerNewConnectivityReceiver(this, internetReceiver);

        // Initialize database (If its necessary)
        if (!Globals.isAlreadyInitializedDataBase()) {
            // The Globals flags guard setup, so a recreated activity does not initialize the
            // database or the sync service a second time.
            Globals.initializeDataBase(this);
        }

        // Initialize broadcast sync service
        if (!Globals.isAlreadyInitializedBroadcastSyncService()) {
            Globals.initializeBroadcastSyncService(this);
        }

        // Start broadcast sync service (Automatic process)
        Globals.startBroadcastSyncService();

        // Configuración de NFC
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Without NFC the activity still runs, and only the card-tap features stay inactive.
        if (nfcAdapter == null) {
            Toast.makeText(this, "Dispositivo no soporta NFC", Toast.LENGTH_SHORT).show();
        } else {
            // FLAG_ACTIVITY_SINGLE_TOP makes a tag tap reach onNewIntent on the running activity
            // instead of stacking a new one. FLAG_MUTABLE lets the system add the tag extras to
            // the intent.
            pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        }

        // This must come after setContentView, because the nav host fragment lives in the inflated
        // layout.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);

        // Initialize menu components
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_orders, R.id.nav_transactions, R.id.nav_recharge, R.id.nav_card_creation,
                R.id.nav_recover_card, R.id.nav_card_information, R.id.nav_payments_qr, R.id.nav_shops_qr,
                R.id.nav_card_current_balance, R.id.nav_customerAccountLists, R.id.nav_options,
                R.id.nav_refundOfMoney, R.id.nav_report, R.id.nav_batch_movements, R.id.nav_card_transactions
        )
                .setOpenableLayout(drawer)
                .build();


        // Initialize menu header layout components
        View headerView = navigationView.getHeaderView(0);
        // The header is child 0 of the navigation view; these views start empty until
        // onSupportNavigateUp fills them.
        userName = headerView.findViewById(R.id.nav_header_user_name_text_view);
        eventName = headerView.findViewById(R.id.nav_header_current_event_text_view);
        shopName = headerView.findViewById(R.id.nav_header_current_shop_text_view);

        syncOrderPercentage = headerView.findViewById(R.id.nav_header_terminal_sync_orders_percentage_text_view);
        syncTransactionPercentage = headerView.findViewById(R.id.nav_header_terminal_sync_transactions_percentage_text_view);
        syncCardPercentage = headerView.findViewById(R.id.nav_header_terminal_sync_cards_percentage_text_view);
        syncTerminalAssociationPercentage = headerView.findViewById(R.id.nav_header_terminal_sync_associations_percentage_text_view);

        // Set menu header information current environment
        TextView envModeTextView = headerView.findViewById(R.id.nav_header_env_mode_text_view);
        Environment env = new EnvironmentConfig();
        envModeTextView.setText("Ambiente: " + env.getEnvironmentName());
        envModeTextView.setVisibility(View.VISIBLE);
        // Red marks the environment named "Desarrollo"; any other name is shown in green.
        envModeTextView.setTextColor(Objects.equals(env.getEnvironmentName(), "Desarrollo")? Color.RED : Color.GREEN);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
        // The graph is set before changeMenuVisibilityByUserOptions, because that method may call
        // navigate, which needs a graph already in place.
        navController.setGraph(R.navigation.nav_graph);
        changeMenuVisibilityByUserOptions();
        setupMenuItemClickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops the sync service on every destroy, including configuration changes, and
        // onCreate starts it again.
        InternetReceiver.unregisterCurrentConnectivityReceiver(this, internetReceiver);
        if (internetReceiver != null) {
            internetReceiver.stopTimer();
        }
        Globals.stopBroadcastSyncService();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no options menu in the toolbar, so navigation goes only through
        // the drawer.
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // With a drawer on top-level screens, the toolbar's drawer icon also lands here, so each
        // press refreshes the header. No other place in this class fills the user, event, shop or
        // sync values.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);

        // Get user information
        SharedPreferences sharedPreferences = this.getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        // Each header value is written only when it is stored; a missing key leaves the previous
        // text on screen.
        String userNameValue = sharedPreferences.getString("userName", null);
        if (userNameValue != null) {
            userName.setText(userNameValue);
        }
        // Get current event information
        Event currentEvent = getCurrentEvent(sharedPreferences);
        if (currentEvent != null) {
            eventName.setText(currentEvent.getEventName());
        }

        // Get current shop information
        Shop currentShop = getCurrentShop(sharedPreferences);
        if (currentShop != null) {
            shopName.setText(currentShop.getShopName());
        }

        // Get current broadcastSync progress percentages
        getBroadcastSyncServiceData();

        // navigateUp opens the drawer on top-level destinations and pops the back stack elsewhere;
        // the super call is the fallback when it returns false.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    // Logout
    public void onLogout() {
        // Login starts only when logout reports success. NEW_TASK with CLEAR_TASK discards this
        // activity's task, so Back cannot return to the signed-in screens.
        if (UserViewModel.logout(this)) {
            Intent intent = new Intent(this, LoginEmailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Comprueba si el elemento seleccionado es el botón de Logout
        if (item.getItemId() == R.id.nav_logout) {
            System.out.println("---------Logout---------");
            return true; // Indica que hemos manejado el evento.
        }
        // De lo contrario, deja que la superclase maneje el evento.
        return super.onOptionsItemSelected(item);
    }

    // <editor-fold desc="TERMINAL SYNC SERVICE">
    private void getBroadcastSyncServiceData() {
        try {
            // The view model receives the four header text views directly. Any exception is logged
            // and swallowed, so a sync lookup failure does not stop the Up action from completing.
            terminalViewModel.getTerminalInformationPercentages(syncOrderPercentage, syncTransactionPercentage,
                    syncCardPercentage, syncTerminalAssociationPercentage);
        } catch (Exception e) {
            Log.d("CONTROL", String.valueOf(e.getMessage()));
        }
    }
    // </editor-fold>

    // <editor-fold desc="NFC">
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Because of SINGLE_TOP and foreground dispatch, each tag scanned while this activity is
        // in front arrives here.
        processNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Foreground dispatch only works while the activity is resumed, so it is paired with the
        // disable call in onPause. Null filters and tech lists ask for every discovered tag.
        if (nfcAdapter != null)
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
    }

    /**
     * Disable NFC foreground dispatch in onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter != null) nfcAdapter.disableForegroundDispatch(this);
    }

    private void processNewIntent(Intent intent) {

        // The tag is taken from the EXTRA_TAG extra and passed to NFCUtils as it is.
        Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        Pair<String, String> tagInformation = NFCUtils.getCardInformationFromTag(detectedTag);

        // Get current fragment
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        // The first child of the nav host is treated as the visible screen, so this step needs at
        // least one child fragment to be present.
        Fragment currentFragment = navHostFragment.getChildFragmentManager().getFragments().get(0);

        handleCurrentFragmentTagIntentAction(currentFragment, tagInformation, detectedTag);
    }

    /**
     * Dispatch goes by the visible fragment's type, and a tag read on any other screen is ignored.
     */
    private void handleCurrentFragmentTagIntentAction(Fragment currentFragment, Pair<String, String> tagInformation, Tag detectedTag) {
        if (currentFragment instanceof CardCreationFragment) {
            handleTagContentCardCreationFragment(detectedTag, tagInformation, (CardCreationFragment) currentFragment);
        } else if (currentFragment instanceof RecoverCardFragment) {
            handleTagContentCardRecoverFragment(detectedTag, tagInformation, (RecoverCardFragment) currentFragment);
        } else if (currentFragment instanceof CardInformationFragment) {
            handleTagContentCardInformationFragment(detectedTag, tagInformation, (CardInformationFragment) currentFragment);
        } else if (currentFragment instanceof CardCurrentBalanceFragment) {
            handleTagContentCardBalanceFragment(tagInformation, (CardCurrentBalanceFragment) currentFragment);
        } else if (currentFragment instanceof CardTransactionsFragment) {
            handleTagContentCardTransactionsFragment(tagInformation, (CardTransactionsFragment) currentFragment);
        } else if (currentFragment instanceof RefundMoneyFragment) {
            handleTagContentRefundMoneyFragment(tagInformation, (RefundMoneyFragment) currentFragment);
        }
    }

    private void handleTagContentCardCreationFragment(Tag tag, Pair<String, String> tagInformation, CardCreationFragment fragment) {
        // A non-null second value means the card carries encoded content. Creation proceeds only
        // if that content decodes to a non-null CardInformation; a plain card passes null for both
        // the content and the decoded data.
        if (tagInformation.second != null) {
            try { // Encoded information in card (Format 1)
                CardInformation decodedCardData = NFCUtils.decodeTagContentToCardInformation(tagInformation.second);
                if (decodedCardData != null) {
                    fragment.onCreateOrUpdateCardIntent(tagInformation.first, tagInformation.second, tag, decodedCardData);
                }
            } catch (Exception e) {
                // A decoding error is logged, and the tap is dropped without any message to the
                // user.
                Log.d("CONTROL", String.valueOf(e.getMessage()));
            }
        } else { // Standard card (No encoded information)
            fragment.onCreateOrUpdateCardIntent(tagInformation.first, null, tag, null);
        }
    }
    private void handleTagContentCardRecoverFragment(Tag tag, Pair<String, String> tagInformation, RecoverCardFragment fragment) {
        // This uses the same split as card creation, but the raw encoded content is not forwarded.
        // Only the identifier, the tag and the decoded data are passed on.
        if (tagInformation.second != null) {
            try { // Encoded information in card (Format 1)
                CardInformation decodedCardData = NFCUtils.decodeTagContentToCardInformation(tagInformation.second);
                if (decodedCardData != null) {
                    fragment.onRecoverCardIntent(tagInformation.first, tag, decodedCardData);
                }
            } catch (Exception e) {
                Log.d("CONTROL", String.valueOf(e.getMessage()));
            }
        } else { // Standard card (No encoded information)
            fragment.onRecoverCardIntent(tagInformation.first, tag, null);
        }
    }

    private void handleTagContentCardInformationFragment(Tag tag, Pair<String, String> tagInformation, CardInformationFragment fragment) {
        // The raw tag and pair are passed without decoding; the fragment receives both values and
        // does the decoding itself.
        fragment.setCardInformationData(tag, tagInformation);
    }

    private void handleTagContentCardBalanceFragment(Pair<String, String> tagInformation, CardCurrentBalanceFragment fragment) {
            // A plain card cannot be used here. Both a missing content value and content that
            // decodes to null show the retry toast, while a decoding exception is only logged.
            if (tagInformation.second != null) {
                try { // Encoded information in card (Format 1)
                    CardInformation decodedCardData = NFCUtils.decodeTagContentToCardInformation(tagInformation.second);
                    if (decodedCardData != null) {
                        fragment.redirectToCardBalanceInformation(decodedCardData);
                    } else {
                        Toast.makeText(this, "La tarjeta no tiene información o no se pudo leer la información de la tarjeta, vuelve a intentarlo", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("CONTROL", String.valueOf(e.getMessage()));
                }
            } else { // Standard card (No encoded information)
                Toast.makeText(this, "La tarjeta no tiene información o no se pudo leer la información de la tarjeta, vuelve a intentarlo", Toast.LENGTH_SHORT).show();
            }
    }

    private void handleTagContentCardTransactionsFragment(Pair<String, String> tagInformation, CardTransactionsFragment fragment) {
        // A plain card shows the retry toast, but content that decodes to null is silently
        // ignored, unlike in the balance handler.
        if (tagInformation.second != null) {
            try { // Encoded information in card (Format 1)
                CardInformation decodedCardData = NFCUtils.decodeTagContentToCardInformation(tagInformation.second);
                if (decodedCardData != null) {
                    fragment.getCardTransactions(decodedCardData);
                }
            } catch (Exception e) {
                Log.d("CONTROL", String.valueOf(e.getMessage()));
            }
        } else { // Standard card (No encoded information)
            Toast.makeText(this, "La tarjeta no tiene información o no se pudo leer la información de la tarjeta, vuelve a intentarlo", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleTagContentRefundMoneyFragment(Pair<String, String> tagInformation, RefundMoneyFragment fragment) {
        // This behaves like the transactions handler: the toast appears only for a plain card, and
        // null decoded data produces no feedback.
        if (tagInformation.second != null) {
            try { // Encoded information in card (Format 1)
                CardInformation decodedCardData = NFCUtils.decodeTagContentToCardInformation(tagInformation.second);
                if (decodedCardData != null) {
                    fragment.redirectToRefundMoneyProcess(decodedCardData);
                }
            } catch (Exception e) {
                Log.d("CONTROL", String.valueOf(e.getMessage()));
            }

        } else { // Standard card (No encoded information)
            Toast.makeText(this, "La tarjeta no tiene información o no se pudo leer la información de la tarjeta, vuelve a intentarlo", Toast.LENGTH_SHORT).show();
        }
    }
    // </editor-fold>

    // <editor-fold desc="MENU OPTIONS">
    private void changeMenuVisibilityByUserOptions() {
        // Visibility is computed from the stored menuOptions string every time onCreate runs.
        Menu menu = binding.navView.getMenu();

        // Get user's menu options
        SharedPreferences sharedPreferences = getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        String menuOptions = sharedPreferences.getString("menuOptions", null);

        MenuItem defaultOptionMenuItem = null;
        // With no stored options the loop is skipped, and every item keeps its layout visibility;
        // the same happens if the parsed list is empty.
        if (menuOptions != null) {
            List<MenuOptionModel> menuOptionModels = UserViewModel.breakDownMenuOptions(menuOptions);

            // Disable menu options that the user does not have permission
            for (int i = 0; i < menu.size(); i++) {
                // Each drawer item's resource entry name, the part after R.id., is compared with
                // each option key. The inner loop hides the item on every mismatch and shows it on
                // the first match, so it ends visible only if some key matches. For example,
                // nav_orders with keys [nav_report, nav_orders] is hidden, then shown, and the
                // loop breaks.
                MenuItem menuItem = menu.getItem(i);
                String menuItemKey = getResources().getResourceEntryName(menuItem.getItemId());
                for (MenuOptionModel option : menuOptionModels) {
                    boolean found = option.getOption_key().equals(menuItemKey);
                    if (!found) {
                        menuItem.setVisible(false);
                    } else {
                        menuItem.setVisible(true);
                        if (option.isIs_default_option()) {
                            // If several matching options are marked as default, the last one in
                            // menu order wins.
                            defaultOptionMenuItem = menuItem;
                        }
                        break;
                    }
                }
            }
        }

        // DONT IGNORE LOGOUT OPTION IN ANY CASE
        MenuItem logoutMenuItem = menu.findItem(R.id.nav_logout);
        // This runs after the loop, so a logout entry hidden because no key matched it is shown
        // again.
        logoutMenuItem.setVisible(true);

        // Set default option
        if (defaultOptionMenuItem != null) {
            // The menu item id is used directly as the navigation destination id, so it must exist
            // in nav_graph.
            navController.navigate(defaultOptionMenuItem.getItemId());
        }
    }

    private void setupMenuItemClickListener() {
        // This replaces the selection listener installed by NavigationUI.setupWithNavController,
        // so logout and navigation to each item's id are handled here by hand.
        binding.navView.setNavigationItemSelectedListener(menuItem -> {
            int id = menuItem.getItemId();

            if (id == R.id.nav_logout) {
                onLogout();
            } else {
                // Each item id other than logout must match a destination in the graph; otherwise
                // navigate throws.
                navController.navigate(id);
            }

            // The drawer closes after either branch, and returning true marks the tapped item as
            // handled.
            binding.drawerLayout.closeDrawer(binding.navView);
            return true;
        });
    }
    // </editor-fold>

    /* -----------------------------------------------------------------------------------------------------------------*/
    private Event getCurrentEvent(SharedPreferences sharedPreferences) {
        // The event is stored as JSON under currentEvent. A missing key and a null parse result
        // both end in the null return below.
        String eventJson = sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();
        // Deserialize event object
        if (eventJson != null) {
            TypeToken<Event> type = new TypeToken<Event>() {
            };
            Event currentEvent = gson.fromJson(eventJson, type.getType());
            if (currentEvent != null) {
                return currentEvent;
            }
        }
        return null;
    }

    private Shop getCurrentShop(SharedPreferences sharedPreferences) {
        // This follows the same pattern as getCurrentEvent, but for the shop stored under
        // currentShop.
        String shopJson = sharedPreferences.getString("currentShop", null);
        Gson gson = new Gson();
        // Deserialize shop object
        if (shopJson != null) {
            TypeToken<Shop> type = new TypeToken<Shop>() {
            };
            Shop currentShop = gson.fromJson(shopJson, type.getType());
            if (currentShop != null) {
                return currentShop;
            }
        }
        return null;
    }
}
