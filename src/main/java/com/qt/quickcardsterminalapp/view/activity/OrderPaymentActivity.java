/*
 * Takes payment for one stored order by debiting points kept on an NFC card. It loads the event
 * settings from shared preferences and the order through OrderViewModel, then shows ordinary and
 * promotional totals for the chosen tip. When Pay is pressed it waits for a card tap, which
 * foreground dispatch delivers to onNewIntent. The `stage`, `isListeningNFC` and
 * `isRecoveryProcess` fields send each tap to one of three handlers: the first read-and-write, a
 * second write at full price after the promotional balance fell short, or a rewrite of a saved
 * card image after a failed write. Card I/O runs on a single background executor, while dialogs
 * and payOrder run back on the UI thread; a paid order can lead to an electronic-invoice prompt
 * before returning to MainActivity.
 */
package com.qt.quickcardsterminalapp.view.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.databinding.ActivityOrderPaymentBinding;
import com.qt.quickcardsterminalapp.model.general.CardInformation;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.local.ClientEntity;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;
import com.qt.quickcardsterminalapp.util.Constants;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.InternetReceiver;
import com.qt.quickcardsterminalapp.util.NFCUtils;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.view.MainActivity;
import com.qt.quickcardsterminalapp.viewmodel.ClientViewModel;
import com.qt.quickcardsterminalapp.viewmodel.OrderViewModel;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One onClick handles all five buttons by comparing view ids, so each button in the layout must
 * have a distinct id.
 */
public class OrderPaymentActivity extends AppCompatActivity implements View.OnClickListener {
    private ListView orderDetailProductListView;
    /**
     * Starts true and is replaced by the event's setting in getEvent. When true, Pay needs a
     * non-empty password, and the card's stored password must equal the HMAC hash of the typed
     * text.
     */
    private boolean requestForPassword = true;
    /**
     * The pending fields hold a card already read and the full-price amounts computed for it. They
     * carry that data from the "pay full price" confirmation to the second tap, where
     * processWriteRealPriceIntent uses them without reading the card again.
     */
    private CardInformation pendingCardInformation;
    private BigDecimal pendingOrderTotal;
    private BigDecimal pendingTip;
    private BigDecimal pendingTotalToPay;
    private BigDecimal pendingRealPoints;
    private BigDecimal pendingComplimentaryPoints;
    private BigDecimal pendingPromotionalPoints;
    private BigDecimal pendingAmount;
    /**
     * Card contents with balances already debited, kept after a write fails so
     * processRecoveryNewIntent can write the same image back. It is cleared when recovery pays,
     * when the rewrite fails, or when the user declines the recovery.
     */
    private CardInformation cardInformationBackup;
    private boolean eventHasElectronicInvoice = false;
    /**
     * Stays at 100 unless getEvent copies the event's value.
     */
    private int eventPaymentRealBalancePercentage = 100;
    /**
     * Passed to the warning dialog in verifyIfChangeOrderClient along with its other options.
     */
    private boolean eventCanAskForElectronicInvoice = false;
    /**
     * onNewIntent acts only on READING and WAITING_WRITE_REAL_PRICE. A tap in any other stage is
     * ignored unless isRecoveryProcess is set, because that flag is checked before the stage.
     */
    private enum PaymentStage {
        IDLE,
        READING,
        WAITING_DECISION,
        WAITING_WRITE_REAL_PRICE,
        WRITING,
        RECOVERY
    }

    /**
     * Holds 0, 10 or 15, set by handleTipButton. processNewIntent reads it to recompute the tip
     * from the order's own totals, so the charged tip does not depend on the text shown on screen.
     */
    private int tipPercentage = 0;
    private Event currentEvent;
    private SharedPreferences sharedPreferences;
    private List<ProductEntity> productEntityList;
    private OrderViewModel orderViewModel;
    private ClientViewModel clientViewModel;
    /**
     * Number of decimals from the event's currency config. It is the scale used when rounding card
     * balances and the tip division in processNewIntent; it stays 0 if no event is stored.
     */
    private int decimalQuantity = 0;
    /**
     * Set after a successful card write. It is true when the card has no invoice client or holds
     * QUICK_TICKET_INVOICE_DOCUMENT_NUMBER. Together with eventHasElectronicInvoice it decides
     * whether the invoice prompt appears after payment.
     */
    private boolean orderHasNotInvoiceClient = false;

    private LoadingDialog loaderDialog;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private DialogFactory dialogFactory;
    private InternetReceiver internetReceiver;

    private View orderPaymentHrLineView;

    private TextView orderPaymentPointsTextView;
    private TextView orderPaymentTipPercentageTextView;
    private TextView orderPaymentTipPointsTextView;
    private TextView orderPaymentTotalPointsTextView;

    private TextView orderPaymentPromotionalPointsTextView;
    private TextView orderPaymentPromotionalTipPercentageTextView;
    private TextView orderPaymentPromotionalTipPointsTextView;
    private TextView orderPaymentPromotionalTotalPointsTextView;

    private Button orderPaymentCancelButton;
    private Button orderPaymentPayButton;

    private TextView orderPaymentClientPasswordTextView;
    private EditText orderPaymentClientPasswordEditText;

    private Button orderPaymentTip0Button;
    private Button orderPaymentTip10Button;
    private Button orderPaymentTip15Button;

    private ImageView orderPaymentPasswordImageView;

    private ActivityOrderPaymentBinding binding;

    private String currentOrderId;

    private OrderEntity currentOrder;

    /**
     * Gate for onNewIntent. It is set when an NFC dialog opens and cleared as soon as a tap is
     * taken or the dialog is cancelled, so taps made while a card is being processed are dropped.
     */
    private Boolean isListeningNFC = false;
    
    /**
     * A single thread runs card reads and writes one after another, so two taps can never write a
     * tag at the same time. onDestroy shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    
    private PaymentStage stage = PaymentStage.IDLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_payment);

        // The binding's root is set as the content view below, replacing the layout set just
        // above, so the views reached through `binding` are the ones on screen.
        binding = ActivityOrderPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        constructCurrentComponents();
    }

    /**
     * Builds the screen state in a fixed order. It caches views before getEvent toggles their
     * visibility, and it calls getEvent before getOrderDetail because the order callback formats
     * amounts with currentEvent's currency config.
     */
    private void constructCurrentComponents() {
        internetReceiver = new InternetReceiver();
        InternetReceiver.registerNewConnectivityReceiver(this, internetReceiver);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        clientViewModel = new ViewModelProvider(this).get(ClientViewModel.class);

        loaderDialog = new LoadingDialog(this);
        dialogFactory = new DialogFactory(this);
        sharedPreferences = getSharedPreferences(Globals.getPrefs(), 0);
        orderPaymentPointsTextView = binding.orderPaymentPointsTextViewOrdinary;
        orderPaymentTipPercentageTextView = binding.orderPaymentTipPercentageTextViewOrdinary;
        orderPaymentTipPointsTextView = binding.orderPaymentTipPointsTextViewOrdinary;
        orderPaymentTotalPointsTextView = binding.orderPaymentTotalPointsTextViewOrdinary;
        
        orderPaymentPromotionalPointsTextView = binding.orderPaymentPointsTextViewDiscount;
        orderPaymentPromotionalTipPercentageTextView = binding.orderPaymentTipPercentageTextViewDiscount;
        orderPaymentPromotionalTipPointsTextView = binding.orderPaymentTipPointsTextViewDiscount;
        orderPaymentPromotionalTotalPointsTextView = binding.orderPaymentTotalPointsTextViewDiscount;
        
        orderPaymentCancelButton = binding.orderPaymentCancelButton;
        orderPaymentPayButton = binding.orderPaymentPayButton;

        orderPaymentClientPasswordEditText = binding.orderPaymentClientPasswordEditText;

        orderPaymentTip0Button = binding.orderPaymentTip0Button;
        orderPaymentTip10Button = binding.orderPaymentTip10Button;
        orderPaymentTip15Button = binding.orderPaymentTip15Button;
        orderPaymentClientPasswordTextView = binding.orderPaymentClientPasswordTitleTextView;

        orderPaymentPasswordImageView = binding.orderPaymentPasswordImageView;
        orderPaymentHrLineView = binding.orderPaymentHrLine;

        orderPaymentCancelButton.setOnClickListener(this);
        orderPaymentPayButton.setOnClickListener(this);
        orderPaymentTip0Button.setOnClickListener(this);
        orderPaymentTip10Button.setOnClickListener(this);
        orderPaymentTip15Button.setOnClickListener(this);

        // Touching the background hides the soft keyboard. Returning false leaves the touch
        // unconsumed, so other handlers still receive it.
        binding.orderPaymentConstraintLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });

        // The caller passes the order id in the "currentOrder" extra; getOrderDetail uses it to
        // load the order.
        currentOrderId = getIntent().getStringExtra("currentOrder");

        // Without an order id the screen goes back to MainActivity.
        if (currentOrderId == null) navigateBackToMain();

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // With no adapter, pendingIntent stays null and onResume skips foreground dispatch, so
        // card taps never reach onNewIntent.
        if (nfcAdapter == null) {
            Toast.makeText(this, "Dispositivo no soporta NFC", Toast.LENGTH_SHORT).show();
        } else {
            // The intent targets this same class with SINGLE_TOP, so a tapped tag reaches the
            // running instance through onNewIntent instead of starting a new screen. FLAG_MUTABLE
            // lets the system add the tag extras to the intent.
            pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );
        }

        getEvent();
        getOrderDetail();
    }

    /**
     * Loads the order asynchronously behind a loading dialog. On success it stores it in
     * currentOrder, which every payment path reads, and fills both price columns. A false status
     * and onError each show an alert and leave the screen open without an order.
     */
    private void getOrderDetail() {
        loaderDialog.openLoadingDialog("Cargando detalle de la orden");
        orderViewModel.getOrderDetail(currentOrderId, new CallbackFactory.CallbackResponseObjectOrError<OrderEntity>() {
            @Override
            public void onGetResponse(Boolean status, OrderEntity object) {
                loaderDialog.closeLoadingDialog();
                if (status) {

                    currentOrder = object;

                    // The order's point totals are converted from double with new
                    // BigDecimal(double), which keeps the exact binary value; GeneralUtils does
                    // the currency formatting.
                    orderPaymentPointsTextView.setText(
                            GeneralUtils.formatCurrencyFromCurrentCurrency(
                                    new BigDecimal(object.getOrderTotalPoints()),
                                    currentEvent.getEventCurrencyConfig(),
                                    true
                            )
                    );
                    
                    orderPaymentPromotionalPointsTextView.setText(
                            GeneralUtils.formatCurrencyFromCurrentCurrency(
                                    new BigDecimal(object.getOrderPromotionalTotalPoints()),
                                    currentEvent.getEventCurrencyConfig(),
                                    true
                            )
                    );
                    
                    orderPaymentTipPercentageTextView.setText("0%");
                    orderPaymentPromotionalTipPercentageTextView.setText("0%");
                    orderPaymentTipPointsTextView.setText(
                            GeneralUtils.formatCurrencyFromCurrentCurrency(
                                    new BigDecimal(object.getOrderPromotionalTipPoints()),
                                    currentEvent.getEventCurrencyConfig(),
                                    true
                            )
                    );
                    orderPaymentPromotionalTipPointsTextView.setText(
                            GeneralUtils.formatCurrencyFromCurrentCurrency(
                                    new BigDecimal(object.getOrderTipPoints()),
                                    currentEvent.getEventCurrencyConfig(),
                                    true
                            )
                    );
                    orderPaymentTotalPointsTextView.setText(
                            GeneralUtils.formatCurrencyFromCurrentCurrency(
                                    new BigDecimal(object.getOrderTotalPoints()),
                                    currentEvent.getEventCurrencyConfig(),
                                    true
                            )
                    );
                    orderPaymentPromotionalTotalPointsTextView.setText(
                            GeneralUtils.formatCurrencyFromCurrentCurrency(
                                    new BigDecimal(object.getOrderPromotionalTotalPoints()),
                                    currentEvent.getEventCurrencyConfig(),
                                    true
                            )
                    );
                    // Recomputes and overwrites the tip and total texts set above, and highlights
                    // the 0% button, so the screen finally shows the 0% calculation.
                    handleTipButton(0, orderPaymentTip0Button);
                } else {
                    dialogFactory.createErrorAlert("Error", "No se pudo cargar el detalle de la orden");
                }
            }

            @Override
            public void onError(String message) {
                loaderDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error", message);
            }
        });
    }

    /**
     * Reads the event JSON saved under "currentEvent" and parses it with Gson. If the key is
     * missing or parses to null, the defaults stay in place (password required, 0 decimals) and
     * the password views keep their layout visibility.
     */
    private void getEvent() {
        String currentEventJson = sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();
        if (currentEventJson != null) {
            Type eventType = new TypeToken<Event>() {}.getType();
            currentEvent = gson.fromJson(currentEventJson, eventType);
            if (currentEvent != null) {
                // Filling in a default currency config means later calls to
                // getEventCurrencyConfig() in formatting and rounding get an object instead of
                // null.
                if (currentEvent.getEventCurrencyConfig() == null) {
                    currentEvent.setEventCurrencyConfigByDefault();
                }

                decimalQuantity = currentEvent.getEventCurrencyConfig().getDecimalQuantity();
                requestForPassword = currentEvent.isEventIsMandatoryPasswordInTransactions();

                eventHasElectronicInvoice = currentEvent.isEventHasElectronicInvoice();
                eventPaymentRealBalancePercentage = currentEvent.getEventPaymentRealBalancePercentage();

                eventCanAskForElectronicInvoice = currentEvent.isEventCanAskForElectronicInvoice();

                // The password field, its title, icon and separator line are shown or hidden
                // together, following the event's mandatory-password flag.
                if (requestForPassword) {
                    orderPaymentClientPasswordEditText.setVisibility(View.VISIBLE);
                    orderPaymentClientPasswordTextView.setVisibility(View.VISIBLE);
                    orderPaymentPasswordImageView.setVisibility(View.VISIBLE);
                    orderPaymentHrLineView.setVisibility(View.VISIBLE);
                } else {
                    orderPaymentClientPasswordEditText.setVisibility(View.GONE);
                    orderPaymentClientPasswordTextView.setVisibility(View.GONE);
                    orderPaymentPasswordImageView.setVisibility(View.GONE);
                    orderPaymentHrLineView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Computes the tip for both columns as total × percentage / 100, rounded HALF_UP to the
     * event's decimals. With 0 decimals and a total of 25000 at 10%, 250000 / 100 = 2500, so 27500
     * is shown. With 2 decimals and 12.35 at 15%, 185.25 / 100 = 1.8525 → 1.85. The divide without
     * a MathContext cannot throw, because a quotient by 100 always has a finite decimal expansion.
     */
    private void handleTipButton(int percentage, Button button) {
        int decimalQuantity = currentEvent.getEventCurrencyConfig().getDecimalQuantity();

        BigDecimal orderTotalPoints = new BigDecimal(currentOrder.getOrderTotalPoints());
        BigDecimal orderPromotionalTotalPoints = new BigDecimal(currentOrder.getOrderPromotionalTotalPoints());

        BigDecimal orderTipPoints = orderTotalPoints.multiply(new BigDecimal(percentage))
                .divide(new BigDecimal(100)).setScale(decimalQuantity, RoundingMode.HALF_UP);

        BigDecimal promotionalTipPoints = orderPromotionalTotalPoints.multiply(new BigDecimal(percentage))
                .divide(new BigDecimal(100)).setScale(decimalQuantity, RoundingMode.HALF_UP);

        orderPaymentTipPercentageTextView.setText(percentage + "%");
        orderPaymentPromotionalTipPercentageTextView.setText(percentage + "%");

        orderPaymentTipPointsTextView.setText(
                GeneralUtils.formatCurrencyFromCurrentCurrency(
                        orderTipPoints,
                        currentEvent.getEventCurrencyConfig(),
                        true
                )
        );

        orderPaymentPromotionalTipPointsTextView.setText(
                GeneralUtils.formatCurrencyFromCurrentCurrency(
                        promotionalTipPoints,
                        currentEvent.getEventCurrencyConfig(),
                        true
                )
        );

        orderPaymentTotalPointsTextView.setText(
                GeneralUtils.formatCurrencyFromCurrentCurrency(
                        orderTotalPoints.add(orderTipPoints),
                        currentEvent.getEventCurrencyConfig(),
                        true
                )
        );

        orderPaymentPromotionalTotalPointsTextView.setText(
                GeneralUtils.formatCurrencyFromCurrentCurrency(
                        orderPromotionalTotalPoints.add(promotionalTipPoints),
                        currentEvent.getEventCurrencyConfig(),
                        true
                )
        );

        // The password is cleared whenever the tip changes, so it has to be typed after the final
        // tip choice.
        orderPaymentClientPasswordEditText.setText("");

        // Stored for processNewIntent, which recalculates the amount to charge independently of
        // these displayed values.
        tipPercentage = percentage;

        // All three tip buttons are reset to the neutral style first, so only the chosen one keeps
        // the highlighted style.
        orderPaymentTip0Button.setBackgroundDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.btn_third_style));
        orderPaymentTip10Button.setBackgroundDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.btn_third_style));
        orderPaymentTip15Button.setBackgroundDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.btn_third_style));
        button.setBackgroundDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.btn_primary_style));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == orderPaymentCancelButton.getId()) {
            handleCancelPayment();
        } else if (v.getId() == orderPaymentPayButton.getId()) {
            handlePayOrder();
        } else if (v.getId() == orderPaymentTip0Button.getId()) {
            handleTipButton(0, orderPaymentTip0Button);
        } else if (v.getId() == orderPaymentTip10Button.getId()) {
            handleTipButton(10, orderPaymentTip10Button);
        } else if (v.getId() == orderPaymentTip15Button.getId()) {
            handleTipButton(15, orderPaymentTip15Button);
        }
    }

    private void handleCancelPayment() {
        navigateBackToMain();
    }

    /**
     * Pay has three outcomes. After a finished payment it only leaves the screen. With a required
     * password still empty it shows an error. Otherwise it arms card listening in the READING
     * stage and opens the NFC dialog with the displayed total. Cancelling that dialog disarms
     * listening and returns to IDLE.
     */
    private void handlePayOrder() {

        if (hasFinishedProcessing) {
            navigateToMain();
            return;
        }

        if (requestForPassword && orderPaymentClientPasswordEditText.getText().toString().isEmpty()) {
            dialogFactory.createErrorAlert("Error", "Por favor ingresa la contraseña del cliente");
            return;
        }

        stage = PaymentStage.READING;
        isListeningNFC = true;

        dialogFactory.createNFCAlert(v -> {
            dialogFactory.alertDialog.dismiss();
            isListeningNFC = false;
            stage = PaymentStage.IDLE;
        }, "Pagando pedido por: ", orderPaymentTotalPointsTextView.getText().toString());
    }

    /**
     * Routes a tag only while listening. Recovery is checked before the stage, so a pending
     * rewrite takes priority over any stage; READING goes to the first payment and
     * WAITING_WRITE_REAL_PRICE to the full-price write.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (isListeningNFC) {

            if (isRecoveryProcess) {
                processRecoveryNewIntent(intent);
                return;
            }

            if (stage == PaymentStage.READING) {
                processNewIntent(intent);
            } else if (stage == PaymentStage.WAITING_WRITE_REAL_PRICE) {
                processWriteRealPriceIntent(intent);
            }
        }
    }

    /**
     * Offers to attach client data to the paid order for electronic invoicing. The warning gets
     * three handlers, in this order: return to MainActivity; open the client-data dialog, save the
     * client locally and set the order's client document; mark the order as not generating an
     * electronic invoice. Any exception thrown while building the dialogs logs, dismisses the
     * dialog and returns to MainActivity.
     */
    private void verifyIfChangeOrderClient(String currentClientRfid) {
        try {
            String message = "¿Deseas añadir los datos del cliente a la orden para facturar electrónicamente?";
            dialogFactory.createWarningAlert("Advertencia", message, false, eventCanAskForElectronicInvoice, "No facturar", v -> {
                dialogFactory.alertDialog.dismiss();
                navigateToMain();
            }, v -> {
                dialogFactory.alertDialog.dismiss();
                dialogFactory.createClientInvoiceDialog(OrderPaymentActivity.this, 0, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Records the document type chosen in the client dialog's spinner.
                        currentDocumentTypeSelectedPosition = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }, new CallbackFactory.CallbackResponseObjectOrError<ClientEntity>() {
                    @Override
                    public void onGetResponse(Boolean status, ClientEntity object) {
                        if (status) {
                            // A client created here takes the paying card's RFID; when that RFID
                            // is null or empty, a fixed RFID literal is stored instead.
                            if (currentClientRfid == null || currentClientRfid.isEmpty()) {
                                object.setClientCardRfid("222222222222");
                            } else {
                                object.setClientCardRfid(currentClientRfid);
                            }

                            // The local client is created first, and the order's client document
                            // is changed only after that succeeds. Each success or failure shows
                            // an alert whose acknowledgement returns to MainActivity.
                            clientViewModel.createLocalClient(object, new CallbackFactory.CallbackResponseStatusAndMessage() {
                                @Override
                                public void onGetResponse(Boolean status, String message) {
                                    if (status) {
                                        orderViewModel.modifyOrderClientDocument(currentOrder.getIdOrderOff(), object.getClientDocument(), new CallbackFactory.CallbackResponseStatusAndMessage() {
                                            @Override
                                            public void onGetResponse(Boolean status, String message) {
                                                if (status) {
                                                    dialogFactory.alertDialog.dismiss();
                                                    dialogFactory.createSuccessAlert("Datos guardados exitosamente", "Los datos del cliente han sido guardados exitosamente", v -> {
                                                        dialogFactory.alertDialog.dismiss();
                                                        navigateToMain();
                                                    });
                                                } else {
                                                    dialogFactory.alertDialog.dismiss();
                                                    dialogFactory.createSuccessAlert("Error", message, v -> {
                                                        dialogFactory.alertDialog.dismiss();
                                                        navigateToMain();
                                                    });
                                                }
                                            }
                                        });
                                    } else {
                                        dialogFactory.alertDialog.dismiss();
                                        dialogFactory.createSuccessAlert("Error", message, v -> {
                                            dialogFactory.alertDialog.dismiss();
                                            navigateToMain();
                                        });
                                    }
                                }
                            });
                        } else {
                            // A false status or onError from the client dialog also shows an alert
                            // and then goes to MainActivity, so every path through this dialog
                            // ends on the main screen.
                            dialogFactory.alertDialog.dismiss();
                            dialogFactory.createSuccessAlert("Datos modificados exitosamente", "Los datos del cliente han sido modificados exitosamente", v -> {
                                dialogFactory.alertDialog.dismiss();
                                navigateToMain();
                            });
                        }
                    }

                    @Override
                    public void onError(String message) {
                        dialogFactory.alertDialog.dismiss();
                        dialogFactory.createSuccessAlert("Datos modificados exitosamente", "Los datos del cliente han sido modificados exitosamente", v -> {
                            dialogFactory.alertDialog.dismiss();
                            navigateToMain();
                        });
                    }
                });
            }, v -> {
                dialogFactory.alertDialog.dismiss();

                // If the order cannot be marked, only an error alert is shown and the user stays
                // on this screen.
                orderViewModel.markOrderAsNotGenerateElectronicInvoice(currentOrder.getIdOrderOff(), new CallbackFactory.CallbackResponseStatusAndMessage() {
                    @Override
                    public void onGetResponse(Boolean status, String message) {
                        if (status) {
                            dialogFactory.createSuccessAlert("Orden marcada como no generar factura electrónica", message, v -> {
                                dialogFactory.alertDialog.dismiss();
                                navigateToMain();
                            });
                        } else {
                            dialogFactory.createErrorAlert("Error", message);
                        }
                    }
                });
            });
        } catch (Exception e) {
            Log.d("CONTROL", e.getMessage());
            dialogFactory.alertDialog.dismiss();
            navigateToMain();
        }
    }
    
    /**
     * Runs the task at once when already on the main thread, otherwise posts it. This lets the
     * same helper be called from executor tasks and from UI callbacks.
     */
    private void runOnUi(Runnable r) {
        if (Thread.currentThread() == getMainLooper().getThread()) {
            r.run();
        } else {
            runOnUiThread(r);
        }
    }

    /**
     * Amounts taken from the real, complimentary and promotional balances by the latest
     * calculation. They are fields so they outlive the executor task: payOrder reads them on the
     * UI thread, and the recovery path charges the values left from the failed attempt.
     */
    BigDecimal diffRealPoints = BigDecimal.ZERO;
    BigDecimal diffComplimentaryPoints = BigDecimal.ZERO;
    BigDecimal diffPromotionalPoints = BigDecimal.ZERO;

    /**
     * Set when the user agrees to rewrite a card after a failed write. onNewIntent checks it
     * before the stage, and processRecoveryNewIntent clears it straight away, so only one tap is
     * treated as a rewrite.
     */
    private Boolean isRecoveryProcess = false;

    /**
     * Rewrites the saved card image onto the same physical card and then records the payment with
     * the amounts from the failed attempt. A card whose RFID differs, or a backup that cannot be
     * serialized, only shows an error and leaves the backup in place. After a successful write,
     * the backup is cleared inside the payOrder callback; after a failed write it is cleared at
     * once.
     */
    private void processRecoveryNewIntent(Intent intent) {

        isRecoveryProcess = false;
        isListeningNFC = false;

        runOnUiThread(() -> {
            dialogFactory.setNFCAlertLoader(true);
        });

        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Pair<String, String> infoPair = NFCUtils.getCardInformationFromTag(tag);

            // The tag's RFID (infoPair.first) must equal the backup's, so the saved balances go
            // back only onto the card they were read from.
            if (!cardInformationBackup.getCardRfid().equals(infoPair.first)) {
                runOnUiThread(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    NFCUtils.vibrate(OrderPaymentActivity.this, 300);
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createErrorAlert("Error", "La tarjeta no coincide con la tarjeta de respaldo");
                });
                return;
            }

            String infoJson = CardInformation.translateDataToJson(cardInformationBackup);

            if (infoJson == null || infoJson.isEmpty()) {
                runOnUiThread(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    NFCUtils.vibrate(OrderPaymentActivity.this, 300);
                    dialogFactory.alertDialog.dismiss();
                    dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                });
                return;
            }

            boolean success = NFCUtils.writeCardInformation(tag, infoJson);

            if (success) {

                runOnUiThread(() -> orderViewModel.payOrder(sharedPreferences, currentOrder, cardInformationBackup, diffRealPoints.doubleValue(), diffComplimentaryPoints.doubleValue(), diffPromotionalPoints.doubleValue(), new CallbackFactory.CallbackResponseStatusAndMessageAndPrintStatus() {
                    @Override
                    public void onGetResponse(Boolean status, String message, Boolean printStatus) {
                        dialogFactory.setNFCAlertLoader(false);
                        NFCUtils.vibrate(OrderPaymentActivity.this, 300);
                        dialogFactory.alertDialog.dismiss();

                        // The RFID is captured before the backup is cleared below, because the
                        // invoice prompt may need it after the alert is acknowledged.
                        final String currentClientRfid = cardInformationBackup.getCardRfid();

                        String clientInvoice = cardInformationBackup.getInvoiceClient();

                        // Set for any payOrder response, success or failure, so pressing Pay
                        // afterwards only navigates away instead of charging again.
                        hasFinishedProcessing = true;

                        // A null or empty invoice client, or QUICK_TICKET_INVOICE_DOCUMENT_NUMBER,
                        // counts as no invoice client, which allows the electronic-invoice prompt
                        // when the event supports it.
                        if (clientInvoice != null && !clientInvoice.isEmpty()) {
                            if (clientInvoice.equals(Constants.QUICK_TICKET_INVOICE_DOCUMENT_NUMBER)) {
                                orderHasNotInvoiceClient = true;
                            } else {
                                orderHasNotInvoiceClient = false;
                            }
                        } else {
                            orderHasNotInvoiceClient = true;
                        }
                        
                        cardInformationBackup = null;

                        if (status) {
                            // printStatus false still means the order was paid; the message only
                            // tells the user to reprint. Both branches then either prompt for the
                            // invoice or return to main.
                            if (printStatus) {
                                dialogFactory.createSuccessAlert("Orden pagada exitosamente", message, v -> {
                                    dialogFactory.alertDialog.dismiss();

                                    if (eventHasElectronicInvoice && orderHasNotInvoiceClient) {
                                        verifyIfChangeOrderClient(currentClientRfid);
                                    } else {
                                        navigateToMain();
                                    }
                                });
                            } else {
                                String printStatusMessage = "Debes reimprimir la orden debido a: " + message;
                                dialogFactory.createSuccessAlert("Orden pagada exitosamente", printStatusMessage, v -> {
                                    dialogFactory.alertDialog.dismiss();

                                    if (eventHasElectronicInvoice && orderHasNotInvoiceClient) {
                                        verifyIfChangeOrderClient(currentClientRfid);
                                    } else {
                                        navigateToMain();
                                    }
                                });
                            }
                        } else {
                            // The error alert's button listener is replaced so that closing the
                            // alert also leaves the screen.
                            dialogFactory.createErrorAlert("Error", message);
                            dialogFactory.errorbtn.setOnClickListener(v -> {
                                dialogFactory.alertDialog.dismiss();
                                navigateToMain();
                            });
                        }
                    }
                }));

            } else {
                runOnUiThread(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    NFCUtils.vibrate(OrderPaymentActivity.this, 300);
                    dialogFactory.alertDialog.dismiss();

                    cardInformationBackup = null;

                    dialogFactory.createErrorAlert("Error", "No se pudo recuperar la información de la tarjeta.");
                });
            }

        });

    }

    /**
     * Returns true only when an event is loaded and its id equals the card's event id. Otherwise
     * it posts an error to the UI thread, because it is called from the executor, and returns
     * false.
     */
    private Boolean verifyIfIsTheSameEvent(CardInformation cardInformation) {
        if (currentEvent != null) {
            if (currentEvent.getIdEvent() == cardInformation.getIdEvent()) {
                return true;
            } else {
                runOnUi(() -> handleError("La tarjeta no pertenece al evento actual."));
            }
        } else {
            runOnUi(() -> handleError("Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente."));
        }

        return false;
    }

    /**
     * Closes the NFC loader, vibrates for 300 ms, dismisses the current dialog and shows the
     * error. It touches views, so callers on the executor reach it through runOnUi.
     */
    private void handleError(String message) {
        dialogFactory.setNFCAlertLoader(false);
        NFCUtils.vibrate(OrderPaymentActivity.this, 300);
        dialogFactory.alertDialog.dismiss();
        dialogFactory.createErrorAlert("Error", message);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and removes the
     * activities above it; finish() then closes this screen.
     */
    private void navigateBackToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Written by the document-type spinner in the client invoice dialog.
     */
    private int currentDocumentTypeSelectedPosition = 0;

    /**
     * Switches Pay into "leave the screen" mode once any payOrder response has arrived.
     */
    private boolean hasFinishedProcessing = false;

    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Handles the first tap. It checks, in order: content could be read, an account is present,
     * the card is a points card, the card belongs to this event, and the password matches. It then
     * rounds the balances, recomputes the tip, picks promotional or full price, debits the
     * balances, writes the card and records the payment. The first failing check shows its error
     * and stops before anything is written.
     */
    private void processNewIntent(Intent intent) {

        // Listening is turned off before the work starts, so another tap during processing is
        // ignored.
        isListeningNFC = false;

        runOnUi(() -> {
            dialogFactory.setNFCAlertLoader(true);
        });

        executor.execute(() -> {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            Pair<String, String> infoPair = NFCUtils.getCardInformationFromTag(tag);

            // infoPair.second holds the tag's text content; null means nothing readable came back.
            if (infoPair.second == null) {
                runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                return;
            }

            try {
                CardInformation cardInformation = NFCUtils.decodeTagContentToCardInformation(infoPair.second);

                if (cardInformation == null || cardInformation.getAccount() == null) {
                    runOnUi(() -> handleError("No se pudo obtener la información de la cuenta, por favor intenta de nuevo."));
                    return;
                }

                // Only points cards pass, identified by the type "1" or the label "TARJETA DE
                // PUNTOS".
                if (!cardInformation.getCardType().equals("1") && !cardInformation.getCardType().equals("TARJETA DE PUNTOS")) {
                    runOnUi(() -> handleError("La tarjeta que estás intentando usar no es de tipo puntos, por favor intenta con una tarjeta de tipo puntos."));
                    return;
                }

                if (!verifyIfIsTheSameEvent(cardInformation)) {
                    return;
                }

                // Two password checks apply when required. The card must carry a password, and the
                // stored value must equal the HMAC-SHA256 hash of the typed text, so the plain
                // password is never compared directly.
                if (requestForPassword && (cardInformation.getAccount().getAccountPassword() == null || cardInformation.getAccount().getAccountPassword().isEmpty())) {
                    runOnUi(() -> handleError("La tarjeta no tiene contraseña asociada."));
                    return;
                }

                if (requestForPassword && !cardInformation.getAccount().getAccountPassword().equals(GeneralUtils.generateHashWithHmac256(orderPaymentClientPasswordEditText.getText().toString()))) {
                    runOnUi(() -> handleError("Contraseña incorrecta."));
                    return;
                }

                // Balances are rounded HALF_UP to the event's decimals so comparisons and
                // subtractions happen at display scale. With 2 decimals, a stored 10.005 becomes
                // 10.01 (BigDecimal.valueOf uses the double's shortest text form).
                BigDecimal cardCredit = BigDecimal.valueOf(cardInformation.getAccount().getAccountCurrentPointsBalance()).setScale(decimalQuantity, RoundingMode.HALF_UP);

                BigDecimal realPoints = BigDecimal.valueOf(cardInformation.getAccount().getAccountRealPoints()).setScale(decimalQuantity, RoundingMode.HALF_UP);
                BigDecimal complimentaryPoints = BigDecimal.valueOf(cardInformation.getAccount().getAccountComplimentaryPoints()).setScale(decimalQuantity, RoundingMode.HALF_UP);
                BigDecimal promotionalPoints = BigDecimal.valueOf(cardInformation.getAccount().getAccountPromotionalPoints()).setScale(decimalQuantity, RoundingMode.HALF_UP);

                BigDecimal orderTotalPoints = BigDecimal.valueOf(currentOrder.getOrderTotalPoints());
                BigDecimal orderPromotionalTotalPoints = BigDecimal.valueOf(currentOrder.getOrderPromotionalTotalPoints());

                // Tip = total × tipPercentage / 100 at the event's scale. A 20000 order at 10%
                // gives a tip of 2000 and a total of 22000.
                BigDecimal tipPoints = orderTotalPoints.multiply(BigDecimal.valueOf(tipPercentage))
                        .divide(BigDecimal.valueOf(100), decimalQuantity, RoundingMode.HALF_UP);
                BigDecimal totalPoints = orderTotalPoints.add(tipPoints);

                // Starts as "the promotional price is lower than the ordinary one". The block
                // below narrows it to "the card pays the promotional price from promotional points
                // alone".
                boolean promotionalPointsAreEnough = orderPromotionalTotalPoints.compareTo(orderTotalPoints) < 0;

                if (promotionalPointsAreEnough) {
                    BigDecimal promotionalTipPoints = orderPromotionalTotalPoints.multiply(BigDecimal.valueOf(tipPercentage))
                            .divide(BigDecimal.valueOf(100), decimalQuantity, RoundingMode.HALF_UP);
                    BigDecimal promotionalTotalPoints = orderPromotionalTotalPoints.add(promotionalTipPoints);

                    // Three cases. If the promotional balance covers the promotional total, the
                    // amounts switch to the promotional ones. If it is non-zero but short, the
                    // user is asked to pay full price. If it is zero, the code falls through to
                    // full price without asking. Example: order 20000, promotional price 15000,
                    // tip 10% → promotional total 16500. A promotional balance of 17000 pays 16500
                    // from promotional points; 10000 leads to the confirmation.
                    if (promotionalPoints.compareTo(promotionalTotalPoints) >= 0) {
                        orderTotalPoints = orderPromotionalTotalPoints;
                        tipPoints = promotionalTipPoints;
                        totalPoints = promotionalTotalPoints;
                        promotionalPointsAreEnough = true;
                    } else if (promotionalPoints.compareTo(BigDecimal.ZERO) != 0) {
                        // Before asking, the sum of all three balances must cover the full total.
                        // In the example, real 20000 + promotional 10000 = 30000 ≥ 22000, so the
                        // question is shown.
                        if ((realPoints.add(complimentaryPoints)).add(promotionalPoints).compareTo(totalPoints) < 0) {
                            runOnUi(() -> handleError("No tienes suficientes puntos para realizar esta compra."));
                            return;
                        }

                        String promotionalPointsWarningMessage = "Tu saldo promocional no alcanza para pagar el precio con promoción. Deberás pagar el precio completo: " + GeneralUtils.formatCurrencyFromCurrentCurrency(totalPoints, currentEvent.getEventCurrencyConfig(), true) + ". ¿Deseas continuar con la compra?";

                        // Copies into final locals so the dialog lambda can capture them.
                        final BigDecimal fullOrderTotalPoints = orderTotalPoints;
                        final BigDecimal fullTipPoints = tipPoints;
                        final BigDecimal fullTotalPoints = totalPoints;

                        // Nothing is written on this tap. The confirmation gets two handlers, in
                        // this order: leave to MainActivity; or save the read card and the
                        // full-price amounts into the pending fields, switch to
                        // WAITING_WRITE_REAL_PRICE and rearm listening, so the next tap goes to
                        // processWriteRealPriceIntent.
                        runOnUi(() -> {
                            dialogFactory.setNFCAlertLoader(false);
                            dialogFactory.alertDialog.dismiss();

                            dialogFactory.createWarningAlert("Promoción no disponible con tu saldo", promotionalPointsWarningMessage, false, false, null, v -> {
                                dialogFactory.alertDialog.dismiss();
                                navigateToMain();
                            }, v -> {
                                dialogFactory.alertDialog.dismiss();
                                pendingCardInformation = cardInformation;
                                pendingOrderTotal = fullOrderTotalPoints;
                                pendingTip = fullTipPoints;
                                pendingTotalToPay = fullTotalPoints;
                                pendingRealPoints = realPoints;
                                pendingComplimentaryPoints = complimentaryPoints;
                                pendingPromotionalPoints = promotionalPoints;
                                pendingAmount = cardCredit;
                                stage = PaymentStage.WAITING_WRITE_REAL_PRICE;
                                isListeningNFC = true;
                                dialogFactory.createNFCAlert(view -> {
                                    dialogFactory.alertDialog.dismiss();
                                    isListeningNFC = false;
                                    stage = PaymentStage.IDLE;
                                }, "Acerca de nuevo la tarjeta para continuar con el pago a precio completo", null);
                            }, null);
                        });
                        return;
                    } else {
                        // With no promotional points at all, the order is charged at full price.
                        promotionalPointsAreEnough = false;
                    }
                }

                // On the promotional path only the promotional balance counts; otherwise the
                // card's overall balance (cardCredit) must cover the total.
                if (promotionalPointsAreEnough) {
                    if (promotionalPoints.compareTo(totalPoints) < 0) {
                        runOnUi(() -> handleError("Saldo promocional insuficiente."));
                        return;
                    }
                } else {
                    if (cardCredit.compareTo(totalPoints) < 0) {
                        runOnUi(() -> handleError("No tienes suficientes puntos para realizar esta compra."));
                        return;
                    }
                }

                // On the promotional path the whole total comes from promotional points; real and
                // complimentary balances stay unchanged.
                if (promotionalPointsAreEnough) {
                    diffRealPoints = BigDecimal.ZERO;
                    diffComplimentaryPoints = BigDecimal.ZERO;
                    diffPromotionalPoints = totalPoints;

                    BigDecimal resultForPromotionalPoints = promotionalPoints.subtract(totalPoints);
                    cardInformation.getAccount().setAccountPromotionalPoints(resultForPromotionalPoints.doubleValue());
                    cardInformation.getAccount().setAccountCurrentPointsBalance(cardCredit.subtract(totalPoints).doubleValue());
                } else {
                    // On the full-price path, real points are drawn first, then complimentary,
                    // then promotional, each capped by its balance. Example: total 22000 with real
                    // 15000, complimentary 5000 and promotional 4000 draws 15000, 5000 and 2000,
                    // leaving 0, 0 and 2000.
                    BigDecimal remainingPoints = totalPoints;
                    diffComplimentaryPoints = BigDecimal.ZERO;
                    diffPromotionalPoints = BigDecimal.ZERO;

                    diffRealPoints = totalPoints.min(realPoints);
                    
                    remainingPoints = remainingPoints.subtract(diffRealPoints);

                    if (remainingPoints.compareTo(BigDecimal.ZERO) > 0) {
                        diffComplimentaryPoints = remainingPoints.min(complimentaryPoints);

                        remainingPoints = remainingPoints.subtract(diffComplimentaryPoints);
                    }

                    if (remainingPoints.compareTo(BigDecimal.ZERO) > 0) {
                        diffPromotionalPoints = remainingPoints.min(promotionalPoints);
                    }

                    BigDecimal resultForRealPoints = realPoints.subtract(diffRealPoints);
                    BigDecimal resultForComplimentaryPoints = complimentaryPoints.subtract(diffComplimentaryPoints);
                    BigDecimal resultForPromotionalPoints = promotionalPoints.subtract(diffPromotionalPoints);
                    cardInformation.getAccount().setAccountRealPoints(resultForRealPoints.doubleValue());
                    cardInformation.getAccount().setAccountComplimentaryPoints(resultForComplimentaryPoints.doubleValue());
                    cardInformation.getAccount().setAccountPromotionalPoints(resultForPromotionalPoints.doubleValue());
                    cardInformation.getAccount().setAccountCurrentPointsBalance(cardCredit.subtract(totalPoints).doubleValue());
                }

                // Serializing happens before the write; if it yields nothing, the card is not
                // touched.
                String infoJson = CardInformation.translateDataToJson(cardInformation);

                if (infoJson == null || infoJson.isEmpty()) {
                    runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                    return;
                }

                // The order is updated whether or not the write succeeded, so a later recovery
                // pays the same subtotal, tip and total. On the promotional path these are the
                // promotional figures.
                boolean success = NFCUtils.writeCardInformation(tag, infoJson);
                
                currentOrder.setOrderTipPoints(tipPoints.doubleValue());
                currentOrder.setOrderSubtotalPoints(orderTotalPoints.doubleValue());
                currentOrder.setOrderTotalPoints(totalPoints.doubleValue());
                
                // A promotional payment also swaps in the promotional waiter and system
                // commissions and flags the order as paid with promotional points.
                if (promotionalPointsAreEnough) {
                    currentOrder.setOrderWaiterCommissionPoints(currentOrder.getOrderPromotionalWaiterCommissionPoints());
                    currentOrder.setOrderSystemCommissionPoints(currentOrder.getOrderPromotionalSystemCommissionPoints());
                    currentOrder.setOrderWasPaidWithPromotionalPoints(true);
                }

                if (success) {
                    // With no invoice client on the card, the order's client document is set to
                    // QUICK_TICKET_INVOICE_DOCUMENT_NUMBER, so the order always has a document
                    // value.
                    String clientInvoicePC = cardInformation.getInvoiceClient();

                    if (clientInvoicePC != null && !clientInvoicePC.isEmpty()) {
                        if (clientInvoicePC.equals(Constants.QUICK_TICKET_INVOICE_DOCUMENT_NUMBER)) {
                            orderHasNotInvoiceClient = true;
                        } else {
                            orderHasNotInvoiceClient = false;
                        }
                    } else {
                        orderHasNotInvoiceClient = true;
                        clientInvoicePC = Constants.QUICK_TICKET_INVOICE_DOCUMENT_NUMBER;
                    }

                    currentOrder.setOrderClientDocument(clientInvoicePC);

                    // Each used amount defaults to zero if its diff field is null.
                    BigDecimal realPointsUsed = BigDecimal.ZERO;
                    BigDecimal complimentaryPointsUsed = BigDecimal.ZERO;
                    BigDecimal promotionalPointsUsed = BigDecimal.ZERO;

                    if (diffRealPoints != null) {
                        realPointsUsed = diffRealPoints;
                    }

                    if (diffComplimentaryPoints != null) {
                        complimentaryPointsUsed = diffComplimentaryPoints;
                    }

                    if (diffPromotionalPoints != null) {
                        promotionalPointsUsed = diffPromotionalPoints;
                    }

                    final double realPointsToInt = realPointsUsed.doubleValue();
                    final double complimentaryPointsToInt = complimentaryPointsUsed.doubleValue();
                    final double promotionalPointsToInt = promotionalPointsUsed.doubleValue();

                    // payOrder is started on the UI thread with the updated card image and the
                    // amount taken from each balance. Its callback closes the loader, marks
                    // processing finished and shows the outcome.
                    runOnUiThread(() -> orderViewModel.payOrder(sharedPreferences, currentOrder, cardInformation, realPointsToInt, complimentaryPointsToInt, promotionalPointsToInt, new CallbackFactory.CallbackResponseStatusAndMessageAndPrintStatus() {
                        @Override
                        public void onGetResponse(Boolean status, String message, Boolean printStatus) {
                            dialogFactory.setNFCAlertLoader(false);
                            NFCUtils.vibrate(OrderPaymentActivity.this, 300);
                            dialogFactory.alertDialog.dismiss();

                            hasFinishedProcessing = true;

                            if (status) {
                                if (printStatus) {
                                    dialogFactory.createSuccessAlert("Orden pagada exitosamente", message, v -> {
                                        dialogFactory.alertDialog.dismiss();

                                        if (eventHasElectronicInvoice && orderHasNotInvoiceClient) {
                                            String cardRfid = cardInformation.getCardRfid();
                                            verifyIfChangeOrderClient(cardRfid);
                                        } else {
                                            navigateToMain();
                                        }
                                    });
                                } else {
                                    String printStatusMessage = "Debes reimprimir la orden debido a: " + message;
                                    dialogFactory.createSuccessAlert("Orden pagada exitosamente", printStatusMessage, v -> {
                                        dialogFactory.alertDialog.dismiss();

                                        if (eventHasElectronicInvoice && orderHasNotInvoiceClient) {
                                            String cardRfid = cardInformation.getCardRfid();
                                            verifyIfChangeOrderClient(cardRfid);
                                        } else {
                                            navigateToMain();
                                        }
                                    });
                                }
                            } else {
                                dialogFactory.createErrorAlert("Error", message);
                                dialogFactory.errorbtn.setOnClickListener(v -> {
                                    dialogFactory.alertDialog.dismiss();
                                    navigateToMain();
                                });
                            }
                        }
                    }));
                } else {
                    // The write failed, so the debited card image is kept as the backup. The
                    // warning gets two handlers: the first opens a confirmation, where declining
                    // drops the backup and accepting arms recovery; the second arms recovery
                    // directly. Cancelling the rewrite NFC dialog stops listening but leaves
                    // isRecoveryProcess and the backup set.
                    runOnUiThread(() -> {
                        dialogFactory.setNFCAlertLoader(false);
                        NFCUtils.vibrate(OrderPaymentActivity.this, 300);
                        dialogFactory.alertDialog.dismiss();

                        cardInformationBackup = cardInformation;

                        dialogFactory.createWarningAlert(
                                "Advertencia",
                                "Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita. Si no lo haces en este momento ya no lo podrás hacer. ¿Estás listo para volver a escribir la información en la tarjeta?",
                                false,
                                false,
                                null,
                                view -> {
                                    dialogFactory.alertDialog.dismiss();
                                    dialogFactory.createConfirmRecoveryCardDialog(
                                        v -> {
                                            dialogFactory.alertDialog.dismiss();
                                            cardInformationBackup = null;
                                        },
                                        v -> {
                                            isListeningNFC = true;
                                            isRecoveryProcess = true;
                                            dialogFactory.alertDialog.dismiss();
                                            dialogFactory.createNFCAlert(
                                                    v1 -> {
                                                        dialogFactory.alertDialog.dismiss();
                                                        isListeningNFC = false;
                                                    },
                                                    "Estás reescribiendo la información",
                                                    null
                                            );
                                        }
                                    );
                                },
                                v -> {
                                    isListeningNFC = true;
                                    isRecoveryProcess = true;
                                    dialogFactory.alertDialog.dismiss();
                                    dialogFactory.createNFCAlert(
                                            v1 -> {
                                                dialogFactory.alertDialog.dismiss();
                                                isListeningNFC = false;
                                            },
                                            "Estás reescribiendo la información",
                                            null
                                    );
                                },
                                null);
                    });

                }
            } catch (Exception e) {
                Log.d("CONTROL", e.getMessage(), e);
                runOnUi(() -> handleError("No se pudo pagar la orden."));
            }
        });

    }

    /**
     * Handles the second tap after the user accepted the full price. It uses the pending snapshot
     * from the first read instead of reading the card again, so the balances are those seen on the
     * first tap. A missing tag or missing snapshot resets the stage to IDLE.
     */
    private void processWriteRealPriceIntent(Intent intent) {
        isListeningNFC = false;

        runOnUi(() -> {
            dialogFactory.setNFCAlertLoader(true);
        });

        executor.execute(() -> {

            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            if (tag == null) {
                runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                stage = PaymentStage.IDLE;
                return;
            }


            if (pendingCardInformation == null || pendingTotalToPay == null) {
                runOnUi(() -> handleError("No se pudo pagar la orden."));
                stage = PaymentStage.IDLE;
                return;
            }

            continueWithRealPricePayment(pendingCardInformation, pendingOrderTotal, pendingTip, pendingTotalToPay, pendingRealPoints, pendingComplimentaryPoints, pendingPromotionalPoints, pendingAmount, tag);
            // This runs after continueWithRealPricePayment returns on the executor, by which time
            // payOrder or the recovery dialog has already been posted.
            stage = PaymentStage.WRITING;
        });
    }

    /**
     * Full-price counterpart of the write in processNewIntent. It has no promotional branch and
     * does not set the promotional commission fields. The card's overall balance must cover the
     * total, then the balances are debited, the card is written, and either payOrder or the
     * recovery dialog follows.
     */
    private void continueWithRealPricePayment(CardInformation cardInformation, BigDecimal orderTotalPoints, BigDecimal tipPoints, BigDecimal totalPoints, BigDecimal realPoints, BigDecimal complimentaryPoints, BigDecimal promotionalPoints, BigDecimal cardCredit, Tag tag) {
        try {

            // cardCredit here is the pending amount, the balance rounded when the card was first
            // read.
            if (cardCredit.compareTo(totalPoints) < 0) {
                runOnUi(() -> handleError("No tienes suficientes puntos para realizar esta compra."));
                return;
            }

            // Same order of drawing as the first tap. Example: total 11000 with real 4000,
            // complimentary 3000 and promotional 6000 draws 4000, 3000 and 4000, leaving 0, 0 and
            // 2000.
            BigDecimal remainingPoints = totalPoints;
            diffComplimentaryPoints = BigDecimal.ZERO;
            diffPromotionalPoints = BigDecimal.ZERO;

            diffRealPoints = totalPoints.min(realPoints);
            remainingPoints = remainingPoints.subtract(diffRealPoints);

            if (remainingPoints.compareTo(BigDecimal.ZERO) > 0) {
                diffComplimentaryPoints = remainingPoints.min(complimentaryPoints);
                remainingPoints = remainingPoints.subtract(diffComplimentaryPoints);
            }

            if (remainingPoints.compareTo(BigDecimal.ZERO) > 0) {
                diffPromotionalPoints = remainingPoints.min(promotionalPoints);
            }

            BigDecimal resultForRealPoints = realPoints.subtract(diffRealPoints);
            BigDecimal resultForComplimentaryPoints = complimentaryPoints.subtract(diffComplimentaryPoints);
            BigDecimal resultForPromotionalPoints = promotionalPoints.subtract(diffPromotionalPoints);
            cardInformation.getAccount().setAccountRealPoints(resultForRealPoints.doubleValue());
            cardInformation.getAccount().setAccountComplimentaryPoints(resultForComplimentaryPoints.doubleValue());
            cardInformation.getAccount().setAccountPromotionalPoints(resultForPromotionalPoints.doubleValue());
            cardInformation.getAccount().setAccountCurrentPointsBalance(cardCredit.subtract(totalPoints).doubleValue());

            String infoJson = CardInformation.translateDataToJson(cardInformation);

            if (infoJson == null || infoJson.isEmpty()) {
                runOnUi(() -> handleError("No se pudo obtener la información de la tarjeta, por favor intenta de nuevo."));
                return;
            }

            boolean success = NFCUtils.writeCardInformation(tag, infoJson);

            // Updated before the success check, so the order values are already in place if the
            // recovery path later pays it.
            currentOrder.setOrderTipPoints(tipPoints.doubleValue());
            currentOrder.setOrderSubtotalPoints(orderTotalPoints.doubleValue());
            currentOrder.setOrderTotalPoints(totalPoints.doubleValue());

            // The card was written, so the payment is recorded with the per-balance amounts just
            // computed.
            if (success) {
                String clientInvoicePC = cardInformation.getInvoiceClient();

                if (clientInvoicePC != null && !clientInvoicePC.isEmpty()) {
                    if (clientInvoicePC.equals(Constants.QUICK_TICKET_INVOICE_DOCUMENT_NUMBER)) {
                        orderHasNotInvoiceClient = true;
                    } else {
                        orderHasNotInvoiceClient = false;
                    }
                } else {
                    orderHasNotInvoiceClient = true;
                    clientInvoicePC = Constants.QUICK_TICKET_INVOICE_DOCUMENT_NUMBER;
                }

                currentOrder.setOrderClientDocument(clientInvoicePC);

                double realPointsToInt = diffRealPoints.doubleValue();
                double complimentaryPointsToInt = diffComplimentaryPoints.doubleValue();
                double promotionalPointsToInt = diffPromotionalPoints.doubleValue();

                runOnUiThread(() -> orderViewModel.payOrder(sharedPreferences, currentOrder, cardInformation, realPointsToInt, complimentaryPointsToInt, promotionalPointsToInt, new CallbackFactory.CallbackResponseStatusAndMessageAndPrintStatus() {
                    @Override
                    public void onGetResponse(Boolean status, String message, Boolean printStatus) {
                        dialogFactory.setNFCAlertLoader(false);
                        NFCUtils.vibrate(OrderPaymentActivity.this, 300);
                        dialogFactory.alertDialog.dismiss();

                        hasFinishedProcessing = true;

                        if (status) {
                            if (printStatus) {
                                dialogFactory.createSuccessAlert("Orden pagada exitosamente", message, v -> {
                                    dialogFactory.alertDialog.dismiss();

                                    if (eventHasElectronicInvoice && orderHasNotInvoiceClient) {
                                        String cardRfid = cardInformation.getCardRfid();
                                        verifyIfChangeOrderClient(cardRfid);
                                    } else {
                                        navigateToMain();
                                    }
                                });
                            } else {
                                String printStatusMessage = "Debes reimprimir la orden debido a: " + message;
                                dialogFactory.createSuccessAlert("Orden pagada exitosamente", printStatusMessage, v -> {
                                    dialogFactory.alertDialog.dismiss();

                                    if (eventHasElectronicInvoice && orderHasNotInvoiceClient) {
                                        String cardRfid = cardInformation.getCardRfid();
                                        verifyIfChangeOrderClient(cardRfid);
                                    } else {
                                        navigateToMain();
                                    }
                                });
                            }
                        } else {
                            dialogFactory.createErrorAlert("Error", message);
                            dialogFactory.errorbtn.setOnClickListener(v -> {
                                dialogFactory.alertDialog.dismiss();
                                navigateToMain();
                            });
                        }
                    }
                }));
            } else {
                runOnUiThread(() -> {
                    dialogFactory.setNFCAlertLoader(false);
                    NFCUtils.vibrate(OrderPaymentActivity.this, 300);
                    dialogFactory.alertDialog.dismiss();

                    // As on the first tap, a failed write keeps the debited image for
                    // processRecoveryNewIntent to write again.
                    cardInformationBackup = cardInformation;

                    dialogFactory.createWarningAlert(
                            "Advertencia",
                            "Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita. Si no lo haces en este momento ya no lo podrás hacer. ¿Estás listo para volver a escribir la información en la tarjeta?",
                            false,
                            false,
                            null,
                            view -> {
                                dialogFactory.alertDialog.dismiss();
                                dialogFactory.createConfirmRecoveryCardDialog(
                                        v -> {
                                            dialogFactory.alertDialog.dismiss();
                                            cardInformationBackup = null;
                                        },
                                        v -> {
                                            isListeningNFC = true;
                                            isRecoveryProcess = true;
                                            dialogFactory.alertDialog.dismiss();
                                            dialogFactory.createNFCAlert(
                                                    v1 -> {
                                                        dialogFactory.alertDialog.dismiss();
                                                        isListeningNFC = false;
                                                    },
                                                    "Estás reescribiendo la información",
                                                    null
                                            );
                                        }
                                );
                            },
                            v -> {
                                isListeningNFC = true;
                                isRecoveryProcess = true;
                                dialogFactory.alertDialog.dismiss();
                                dialogFactory.createNFCAlert(
                                        v1 -> {
                                            dialogFactory.alertDialog.dismiss();
                                            isListeningNFC = false;
                                        },
                                        "Estás reescribiendo la información",
                                        null
                                );
                            },
                            null);
                });


            }
        } catch (Exception e) {
            // Exceptions are logged and shown as a generic payment error.
            Log.d("CONTROL", e.getMessage(), e);
            runOnUi(() -> handleError("No se pudo pagar la orden."));
        }
    }

    /**
     * Foreground dispatch with null filters sends every tag seen while this screen is in front to
     * onNewIntent through pendingIntent.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    /**
     * Unregisters the connectivity receiver, stops its timer, and interrupts any card I/O still
     * running on the executor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        InternetReceiver.unregisterCurrentConnectivityReceiver(this, internetReceiver);
        if (internetReceiver != null) internetReceiver.stopTimer();
        executor.shutdownNow();
    }

}
