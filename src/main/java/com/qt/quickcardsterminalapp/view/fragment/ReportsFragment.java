/*
 * Shows event reports on a terminal screen: the user picks a report type from a spinner, and the
 * matching table is filled from a view model request. On creation, the code reads the stored event
 * and the user's role from shared preferences. It only builds the spinner and its listener when an
 * event is found. Each selection hides the other tables, shows one table and starts that report's
 * request with the event id. The request's callback closes the loading dialog, replaces the
 * backing list, sets a new row adapter and, for most reports, writes column totals into the table
 * footer.
 */
package com.qt.quickcardsterminalapp.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.R;
import com.qt.quickcardsterminalapp.adapter.OrderSummaryReportRowAdapter;
import com.qt.quickcardsterminalapp.adapter.PaymentMethodCurrentBalanceReportItemRowAdapter;
import com.qt.quickcardsterminalapp.adapter.PaymentMethodReportItemRowAdapter;
import com.qt.quickcardsterminalapp.adapter.ProductReportItemRowAdapter;
import com.qt.quickcardsterminalapp.databinding.FragmentReportsBinding;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.model.general.report_objects.OrderSummaryReportObject;
import com.qt.quickcardsterminalapp.model.general.report_objects.PaymentMethodCurrentBalanceReportObject;
import com.qt.quickcardsterminalapp.model.general.report_objects.PaymentMethodReportObject;
import com.qt.quickcardsterminalapp.model.general.report_objects.ProductReportObject;
import com.qt.quickcardsterminalapp.util.GeneralUtils;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.dialog.LoadingDialog;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.util.factory.DialogFactory;
import com.qt.quickcardsterminalapp.viewmodel.ReportViewModel;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one list view and one backing list per report kind. The two "por tipo de pago" reports
 * that share a row type also share a single list view, list and header/footer pair.
 */
public class ReportsFragment extends Fragment {

    /**
     * View binding inflated in onCreateView; every view field below is copied from it in
     * constructCurrentComponents.
     */
    private FragmentReportsBinding binding;

    /**
     * Preferences file named by Globals.getPrefs(), read for the "userRole" and "currentEvent"
     * keys.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Parsed by getEvent from stored JSON; every report request uses its id and every money total
     * uses its currency config, so it must be set before any spinner selection.
     */
    private Event currentEvent;

    private ReportViewModel reportViewModel;

    private DialogFactory dialogFactory;

    private LoadingDialog loadingDialog;

    private ListView paymentMethodReportListView;

    private ListView paymentMethodCurrentBalanceReportListView;

    private ListView orderSummaryReportListView;

    private ListView productReportListView;

    private List<PaymentMethodReportObject> paymentMethodReportObjectList;

    private List<PaymentMethodCurrentBalanceReportObject> paymentMethodCurrentBalanceReportObjectList;

    private List<OrderSummaryReportObject> orderSummaryReportObjectList;

    private List<ProductReportObject> productReportObjectList;

    private Spinner reportTypeSpinner;

    /**
     * Label of the current spinner item; it picks the report branch by exact, case-sensitive text
     * comparison.
     */
    private String selectedReportType;

    private HorizontalScrollView rechargesReportHorizontalScrollView;

    private HorizontalScrollView rechargesCurrentBalanceReportHorizontalScrollView;

    private HorizontalScrollView orderSummaryReportHorizontalScrollView;

    private HorizontalScrollView productReportHorizontalScrollView;

    /**
     * View whose bottom constraint is pointed at whichever report table is currently visible.
     */
    private View separatorView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment returns the root view and the framework
        // attaches it.
        binding = FragmentReportsBinding.inflate(inflater, container, false);
        // Runs before the root is returned, so the view fields are set by the time the framework
        // shows the view.
        constructCurrentComponents();
        return binding.getRoot();
    }

    private void constructCurrentComponents(){
        // getContext() is dereferenced directly, which depends on the fragment being attached
        // while onCreateView runs.
        sharedPreferences = getContext().getSharedPreferences(Globals.getPrefs(), Context.MODE_PRIVATE);
        dialogFactory = new DialogFactory(getActivity());
        loadingDialog = new LoadingDialog(getActivity());
        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // activity.
        reportViewModel = new ViewModelProvider(this).get(ReportViewModel.class);
        paymentMethodReportListView = binding.rechargesReportListView;
        paymentMethodCurrentBalanceReportListView = binding.rechargesCurrentBalanceReportListView;
        orderSummaryReportListView = binding.orderSummaryReportListView;
        productReportListView = binding.productReportListView;
        reportTypeSpinner = binding.reportsSelectReportTypeSpinner;
        separatorView = binding.reportsHeaderSeparatorView;
        orderSummaryReportHorizontalScrollView = binding.orderSummaryReportHorizontalScrollView;
        productReportHorizontalScrollView = binding.productReportHorizontalScrollView;
        rechargesCurrentBalanceReportHorizontalScrollView = binding.rechargesCurrentBalanceReportHorizontalScrollView;
        rechargesReportHorizontalScrollView = binding.rechargesReportHorizontalScrollView;
        // Lists are created once here and later refilled in place by clear/addAll, so each adapter
        // made in a callback wraps this same list object.
        paymentMethodReportObjectList = new ArrayList<PaymentMethodReportObject>();
        paymentMethodCurrentBalanceReportObjectList = new ArrayList<PaymentMethodCurrentBalanceReportObject>();
        orderSummaryReportObjectList = new ArrayList<OrderSummaryReportObject>();
        productReportObjectList = new ArrayList<ProductReportObject>();
        // Without a stored event, the spinner gets no adapter and no listener, so no report can be
        // requested; the user only sees the error alert.
        if(getEvent()){
            binding.reportsCurrentEventTextView.setText(currentEvent.getEventName());
            verifySpinnerOptionsByRole();
        }else {
            dialogFactory.createErrorAlert("Error","Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente.");
        }
    }

    /**
     * Chooses the spinner entries by role, then adds one listener that maps each entry label to a
     * report table and request.
     */
    private void verifySpinnerOptionsByRole(){
        // A missing role gives null, which matches neither branch below.
        String userRole = sharedPreferences.getString("userRole",null);
        // Comparison ignores case, so "mesero" and "MESERO" both get the waiter option list.
        if(userRole != null && (userRole.equalsIgnoreCase("Mesero") || userRole.equalsIgnoreCase("Administrador de Bar"))){
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),R.array.report_type_waiter_spinner_options, R.layout.spinner_item);
            reportTypeSpinner.setAdapter(adapter);
        }else if(userRole != null && userRole.equalsIgnoreCase("Vendedor de Puntos")) {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),R.array.report_type_point_seller_spinner_options, R.layout.spinner_item);
            reportTypeSpinner.setAdapter(adapter);
        }
        // The spinner's first item is normally selected as soon as an adapter is set, so a report
        // request can start without the user touching the spinner.
        reportTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // These labels come from the string arrays chosen above. A label that matches none
                // of the branches below falls to the final else and hides every table.
                selectedReportType = reportTypeSpinner.getSelectedItem().toString();
                // The same LayoutParams object is changed in each branch; only bottomToTop is
                // edited, to the id of the table being shown.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) separatorView.getLayoutParams();
                // Both this label and the next one show the same scroll view and list view, and
                // differ only in which view model request fills them.
                if(selectedReportType.equals("Recaudo por tipo de pago")){
                    rechargesReportHorizontalScrollView.setVisibility(View.VISIBLE);
                    rechargesCurrentBalanceReportHorizontalScrollView.setVisibility(View.GONE);
                    orderSummaryReportHorizontalScrollView.setVisibility(View.GONE);
                    productReportHorizontalScrollView.setVisibility(View.GONE);
                    params.bottomToTop = rechargesReportHorizontalScrollView.getId();
                    getMoneyRaisedByPaymentMethod();
                }else if(selectedReportType.equals("Devoluciones por tipo de pago")){
                    rechargesReportHorizontalScrollView.setVisibility(View.VISIBLE);
                    rechargesCurrentBalanceReportHorizontalScrollView.setVisibility(View.GONE);
                    orderSummaryReportHorizontalScrollView.setVisibility(View.GONE);
                    productReportHorizontalScrollView.setVisibility(View.GONE);
                    params.bottomToTop = rechargesReportHorizontalScrollView.getId();
                    getRefundByPaymentMethod();
                }else if(selectedReportType.equals("Saldo actual por tipo de pago")){
                    rechargesCurrentBalanceReportHorizontalScrollView.setVisibility(View.VISIBLE);
                    rechargesReportHorizontalScrollView.setVisibility(View.GONE);
                    orderSummaryReportHorizontalScrollView.setVisibility(View.GONE);
                    productReportHorizontalScrollView.setVisibility(View.GONE);
                    params.bottomToTop = rechargesCurrentBalanceReportHorizontalScrollView.getId();
                    getMoneyRaisedAndRefundByPaymentMethod();
                }else if(selectedReportType.equals("Pedidos")){
                    orderSummaryReportHorizontalScrollView.setVisibility(View.VISIBLE);
                    rechargesCurrentBalanceReportHorizontalScrollView.setVisibility(View.GONE);
                    rechargesReportHorizontalScrollView.setVisibility(View.GONE);
                    productReportHorizontalScrollView.setVisibility(View.GONE);
                    params.bottomToTop = orderSummaryReportHorizontalScrollView.getId();
                    getOrderSummaryReport();
                }else if(selectedReportType.equals("Informe por productos")){
                    productReportHorizontalScrollView.setVisibility(View.VISIBLE);
                    orderSummaryReportHorizontalScrollView.setVisibility(View.GONE);
                    rechargesCurrentBalanceReportHorizontalScrollView.setVisibility(View.GONE);
                    rechargesReportHorizontalScrollView.setVisibility(View.GONE);
                    params.bottomToTop = productReportHorizontalScrollView.getId();
                    getProductReport();
                }else{
                    rechargesReportHorizontalScrollView.setVisibility(View.GONE);
                    rechargesCurrentBalanceReportHorizontalScrollView.setVisibility(View.GONE);
                    orderSummaryReportHorizontalScrollView.setVisibility(View.GONE);
                    productReportHorizontalScrollView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // An empty string matches none of the labels, so a later read of this field would
                // take the fallback path.
                selectedReportType = "";
            }
        });
    }

    /**
     * Loads the money raised per payment method into the shared payment-method table and puts the
     * sum in the footer.
     */
    private void getMoneyRaisedByPaymentMethod(){
        // Opened before the request; both callback paths close it, so it does not stay on screen
        // after a response or an error.
        loadingDialog.openLoadingDialog("Cargando información...");
        // The header and footer are added only while the counts are zero. Repeated selections,
        // including switching to the refund report on the same list view, therefore reuse one
        // header and one footer instead of stacking copies.
        if (paymentMethodReportListView.getHeaderViewsCount() == 0) {
            View header = getLayoutInflater().inflate(R.layout.recharges_by_payment_method_table_header, paymentMethodReportListView, false);
            paymentMethodReportListView.addHeaderView(header);
        }
        if (paymentMethodReportListView.getFooterViewsCount() == 0) {
            View footer = getLayoutInflater().inflate(R.layout.recharges_by_payment_method_table_footer, paymentMethodReportListView, false);
            paymentMethodReportListView.addFooterView(footer);
        }
        // The result comes back through the callback: onGetResponse carries a status flag with the
        // list, and onError carries a message.
        reportViewModel.getMoneyRaisedByPaymentMethod(currentEvent.getIdEvent(), new CallbackFactory.CallbackResponseObjectOrError<List<PaymentMethodReportObject>>() {
            @Override
            public void onGetResponse(Boolean status, List<PaymentMethodReportObject> paymentMethodReportObjectListResponse) {
                loadingDialog.closeLoadingDialog();
                if(status){
                    // The list is cleared before refilling, so the table shows only the latest
                    // response and never a mix with the previous report.
                    paymentMethodReportObjectList.clear();
                    paymentMethodReportObjectList.addAll(paymentMethodReportObjectListResponse);

                    // A new adapter is made on every response; setAdapter already redraws the
                    // rows, and notifyDataSetChanged refreshes them again.
                    PaymentMethodReportItemRowAdapter adapter = new PaymentMethodReportItemRowAdapter(getActivity(), paymentMethodReportObjectList);
                    paymentMethodReportListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Sums each row's raised amount; for example, rows of 120.0 and 30.5 give
                    // 150.5. An empty response gives 0.0.
                    Double total = 0.0;
                    for (PaymentMethodReportObject paymentMethodReportObject: paymentMethodReportObjectListResponse      ) {
                        total += paymentMethodReportObject.getPaymentTotalMoneyRaised();
                    }
                    BigDecimal totalMoneyRaised =  new BigDecimal(total);
                    // The total text view lives in the footer inflated above, so it is looked up
                    // through the list view instead of the binding.
                    TextView totalMoney = paymentMethodReportListView.findViewById(R.id.total_amount_text_view);
                    // Formatting uses the event's currency config, which getEvent fills with a
                    // default when the stored event has none.
                    totalMoney.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(totalMoneyRaised, currentEvent.getEventCurrencyConfig()));
                }else{
                    // A false status leaves the previous rows and total on screen, because the
                    // list is only touched in the success branch.
                    dialogFactory.createErrorAlert("Error","No se pudieron obtener los metodos de pago.");
                }
            }

            @Override
            public void onError(String message) {
                loadingDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error",message);
            }
        });
    }

    /**
     * Same flow as getMoneyRaisedByPaymentMethod, using the same list view, backing list, header
     * and footer, but the data comes from the view model's refund request.
     */
    private void getRefundByPaymentMethod(){
        loadingDialog.openLoadingDialog("Cargando información...");
        // The header/footer check shares its state with the money-raised report. Whichever of the
        // two runs first adds the single header and footer.
        if (paymentMethodReportListView.getHeaderViewsCount() == 0) {
            View header = getLayoutInflater().inflate(R.layout.recharges_by_payment_method_table_header, paymentMethodReportListView, false);
            paymentMethodReportListView.addHeaderView(header);
        }
        if (paymentMethodReportListView.getFooterViewsCount() == 0) {
            View footer = getLayoutInflater().inflate(R.layout.recharges_by_payment_method_table_footer, paymentMethodReportListView, false);
            paymentMethodReportListView.addFooterView(footer);
        }
        reportViewModel.getRefundByPaymentMethod(currentEvent.getIdEvent(), new CallbackFactory.CallbackResponseObjectOrError<List<PaymentMethodReportObject>>() {
            @Override
            public void onGetResponse(Boolean status, List<PaymentMethodReportObject> paymentMethodReportObjectListResponse) {
                loadingDialog.closeLoadingDialog();
                if(status){
                    paymentMethodReportObjectList.clear();
                    paymentMethodReportObjectList.addAll(paymentMethodReportObjectListResponse);

                    PaymentMethodReportItemRowAdapter adapter = new PaymentMethodReportItemRowAdapter(getActivity(), paymentMethodReportObjectList);
                    paymentMethodReportListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    Double total = 0.0;
                    // The footer total adds each row's getPaymentTotalMoneyRaised value from the
                    // refund response, for example 40.0 + 10.0 = 50.0.
                    for (PaymentMethodReportObject paymentMethodReportObject: paymentMethodReportObjectListResponse      ) {
                        total += paymentMethodReportObject.getPaymentTotalMoneyRaised();
                    }
                    BigDecimal totalMoneyRaised =  new BigDecimal(total);
                    TextView totalMoney = paymentMethodReportListView.findViewById(R.id.total_amount_text_view);
                    totalMoney.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(totalMoneyRaised, currentEvent.getEventCurrencyConfig()));
                }else{
                    dialogFactory.createErrorAlert("Error","No se pudieron obtener los metodos de pago.");
                }
            }

            @Override
            public void onError(String message) {
                loadingDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error",message);
            }
        });
    }

    /**
     * Fills the current-balance table, where each row holds raised, refund and difference amounts,
     * and writes three footer totals.
     */
    private void getMoneyRaisedAndRefundByPaymentMethod(){
        loadingDialog.openLoadingDialog("Cargando información...");
        // This table has its own list view, so its header and footer counts are independent of the
        // payment-method table.
        if (paymentMethodCurrentBalanceReportListView.getHeaderViewsCount() == 0) {
            View header = getLayoutInflater().inflate(R.layout.recharges_by_payment_method_current_balance_table_header, paymentMethodCurrentBalanceReportListView, false);
            paymentMethodCurrentBalanceReportListView.addHeaderView(header);
        }
        if (paymentMethodCurrentBalanceReportListView.getFooterViewsCount() == 0) {
            View footer = getLayoutInflater().inflate(R.layout.recharges_by_payment_method_current_balance_table_footer, paymentMethodCurrentBalanceReportListView, false);
            paymentMethodCurrentBalanceReportListView.addFooterView(footer);
        }
        reportViewModel.getMoneyRaisedAndRefundByPaymentMethod(currentEvent.getIdEvent(), new CallbackFactory.CallbackResponseObjectOrError<List<PaymentMethodCurrentBalanceReportObject>>() {
            @Override
            public void onGetResponse(Boolean status, List<PaymentMethodCurrentBalanceReportObject> paymentMethodReportObjectListResponse) {
                loadingDialog.closeLoadingDialog();
                if(status){
                    paymentMethodCurrentBalanceReportObjectList.clear();
                    paymentMethodCurrentBalanceReportObjectList.addAll(paymentMethodReportObjectListResponse);

                    PaymentMethodCurrentBalanceReportItemRowAdapter adapter = new PaymentMethodCurrentBalanceReportItemRowAdapter(getActivity(), paymentMethodCurrentBalanceReportObjectList);
                    paymentMethodCurrentBalanceReportListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Three running sums are kept in one pass over the response. For rows (100,
                    // 20, 80) and (50, 5, 45), the footer shows 150 raised, 25 refunded and 125
                    // difference.
                    Double totalMoneyRaisedDouble = 0.0;
                    Double totalMoneyRefundDouble = 0.0;
                    Double totalMoneyDifferenceDouble = 0.0;
                    for (PaymentMethodCurrentBalanceReportObject paymentMethodReportObject: paymentMethodReportObjectListResponse      ) {
                        totalMoneyRaisedDouble += paymentMethodReportObject.getPaymentTotalMoneyRaised();
                        totalMoneyRefundDouble += paymentMethodReportObject.getPaymentTotalMoneyRefund();
                        // The difference total is the sum of each row's own difference value, not
                        // raised minus refund computed here.
                        totalMoneyDifferenceDouble += paymentMethodReportObject.getPaymentTotalMoneyDifference();
                    }
                    BigDecimal totalMoneyRaised =  new BigDecimal(totalMoneyRaisedDouble);
                    BigDecimal totalMoneyRefund =  new BigDecimal(totalMoneyRefundDouble);
                    BigDecimal totalMoneyDifference =  new BigDecimal(totalMoneyDifferenceDouble);
                    // All three totals are looked up in this table's footer, so their ids must
                    // exist in the current-balance footer layout.
                    TextView totalBalance = paymentMethodCurrentBalanceReportListView.findViewById(R.id.total_balance_amount_text_view);
                    TextView totalRefund = paymentMethodCurrentBalanceReportListView.findViewById(R.id.total_refund_amount_text_view);
                    TextView totalRaised = paymentMethodCurrentBalanceReportListView.findViewById(R.id.total_raised_amount_text_view);
                    totalRaised.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(totalMoneyRaised, currentEvent.getEventCurrencyConfig()));
                    totalRefund.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(totalMoneyRefund, currentEvent.getEventCurrencyConfig()));
                    totalBalance.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(totalMoneyDifference, currentEvent.getEventCurrencyConfig()));
                }else{
                    dialogFactory.createErrorAlert("Error","No se pudieron obtener los metodos de pago.");
                }
            }

            @Override
            public void onError(String message) {
                loadingDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error",message);
            }
        });
    }

    /**
     * Shows the order summary. The response is one object rather than a list, so the table always
     * has a single row.
     */
    private void getOrderSummaryReport(){
        loadingDialog.openLoadingDialog("Cargando información...");
        // Only a header is added; this table has no footer and computes no totals.
        if (orderSummaryReportListView.getHeaderViewsCount() == 0) {
            View header = getLayoutInflater().inflate(R.layout.order_summary_table_header, orderSummaryReportListView, false);
            orderSummaryReportListView.addHeaderView(header);
        }

        reportViewModel.getOrderSummaryReport(currentEvent.getIdEvent(), new CallbackFactory.CallbackResponseObjectOrError<OrderSummaryReportObject>() {
            @Override
            public void onGetResponse(Boolean status, OrderSummaryReportObject orderSummaryReportObject) {
                loadingDialog.closeLoadingDialog();
                if(status){
                    orderSummaryReportObjectList.clear();
                    // A null object from a true status would still be added as the one row; the
                    // adapter decides how it is drawn.
                    orderSummaryReportObjectList.add(orderSummaryReportObject);

                    OrderSummaryReportRowAdapter adapter = new OrderSummaryReportRowAdapter(getActivity(), orderSummaryReportObjectList);
                    orderSummaryReportListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }else{
                    dialogFactory.createErrorAlert("Error","No se pudieron obtener las ordenes");
                }
            }

            @Override
            public void onError(String message) {
                loadingDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error",message);
            }
        });
    }

    /**
     * Fills the product table and writes four footer totals: a quantity count and three money
     * amounts.
     */
    private void getProductReport(){
        loadingDialog.openLoadingDialog("Cargando información...");
        // The header and footer are added once, like the other tables, so repeated selections of
        // this report reuse them.
        if (productReportListView.getHeaderViewsCount() == 0) {
            View header = getLayoutInflater().inflate(R.layout.product_report_table_header, productReportListView, false);
            productReportListView.addHeaderView(header);
        }
        if (productReportListView.getFooterViewsCount() == 0) {
            View footer = getLayoutInflater().inflate(R.layout.product_report_table_footer, productReportListView, false);
            productReportListView.addFooterView(footer);
        }
        reportViewModel.getProductReport(currentEvent.getIdEvent(), new CallbackFactory.CallbackResponseObjectOrError<List<ProductReportObject>>() {
            @Override
            public void onGetResponse(Boolean status, List<ProductReportObject> productReportObject) {
                loadingDialog.closeLoadingDialog();
                if(status){
                    productReportObjectList.clear();
                    productReportObjectList.addAll(productReportObject);

                    ProductReportItemRowAdapter adapter = new ProductReportItemRowAdapter(getActivity(), productReportObjectList);
                    productReportListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // The quantity is summed as an int, so the footer shows a whole count; for
                    // example, 3 and 2 units give 5.
                    int totalQuantity = 0;
                    Double totalProductRaisedMoneyDouble = 0.0;
                    Double totalProductWaiterCommissionDouble = 0.0;
                    Double totalProductResponsibleRaisedMoneyDouble = 0.0;
                    // Each accumulator adds a different getter per row. For example, one
                    // accumulator sums getTotalProductResponsibleRaisedMoney, so rows of 10.0 and
                    // 15.0 add up to 25.0 in it.
                    for (ProductReportObject productReportObjectItem: productReportObject      ) {
                        totalQuantity += productReportObjectItem.getProductQuantity();
                        totalProductRaisedMoneyDouble += productReportObjectItem.getTotalProductResponsibleRaisedMoney();
                        totalProductWaiterCommissionDouble += productReportObjectItem.getTotalProductWaiterCommission();
                        totalProductResponsibleRaisedMoneyDouble += productReportObjectItem.getTotalProductRaisedMoney();
                    }
                    // Each BigDecimal below wraps one of the sums, and each is passed to the text
                    // view set in the matching line further down. Which getter's sum reaches which
                    // column follows that pairing, not the variable names.
                    BigDecimal totalQuantityBigDecimal =  new BigDecimal(totalProductRaisedMoneyDouble);
                    BigDecimal totalProductRaisedMoney =  new BigDecimal(totalProductWaiterCommissionDouble);
                    BigDecimal totalProductWaiterCommissionBigDecimal =  new BigDecimal(totalProductResponsibleRaisedMoneyDouble);
                    // Four footer views are looked up by id through the list view; the footer
                    // layout must contain all four or setText fails on null.
                    TextView totalQuantityTextView = productReportListView.findViewById(R.id.total_product_quantity_text_view);
                    TextView totalProductRaisedMoneyTextView = productReportListView.findViewById(R.id.total_product_responsible_text_view);
                    TextView totalProductWaiterCommissionTextView = productReportListView.findViewById(R.id.total_product_waiter_commission_text_view);
                    TextView totalProductResponsibleRaisedMoneyTextView = productReportListView.findViewById(R.id.total_product_raised_text_view);

                    // The quantity is written as plain digits, while the other three values go
                    // through the event's currency formatting.
                    totalQuantityTextView.setText(String.valueOf(totalQuantity));
                    totalProductRaisedMoneyTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(totalQuantityBigDecimal, currentEvent.getEventCurrencyConfig()));
                    totalProductWaiterCommissionTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(totalProductRaisedMoney, currentEvent.getEventCurrencyConfig()));
                    totalProductResponsibleRaisedMoneyTextView.setText(GeneralUtils.formatCurrencyFromCurrentCurrency(totalProductWaiterCommissionBigDecimal, currentEvent.getEventCurrencyConfig()));
                }else{
                    dialogFactory.createErrorAlert("Error","No se pudieron obtener los productos");
                }
            }

            @Override
            public void onError(String message) {
                loadingDialog.closeLoadingDialog();
                dialogFactory.createErrorAlert("Error",message);
            }
        });
    }

    /**
     * Restores the current event from the JSON stored under "currentEvent" and reports whether one
     * is available.
     */
    private boolean getEvent(){
        // Absent key gives null, which skips parsing and returns false.
        String currentEventString = sharedPreferences.getString("currentEvent",null);
        Gson gson = new Gson();
        if(currentEventString != null){
            // The TypeToken supplies the target type for Gson; for a plain class like Event this
            // is equivalent to passing Event.class.
            Type eventType = new TypeToken<Event>(){}.getType();
            currentEvent = gson.fromJson(currentEventString,eventType);
            // Gson can return null for some inputs without throwing; that case also returns false
            // and leaves currentEvent null.
            if(currentEvent != null ){
                // Filling a default currency config here means the report callbacks can pass
                // getEventCurrencyConfig() to the formatter without a null check.
                if(currentEvent.getEventCurrencyConfig() == null){
                    currentEvent.setEventCurrencyConfigByDefault();
                }
                return true;
            }
        }
        // Reached when the key is missing or parsing yields null; the caller then shows the error
        // alert instead of building the spinner.
        return false;
    }

}
