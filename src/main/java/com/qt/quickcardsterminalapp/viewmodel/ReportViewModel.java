/*
 * Serves report screens with per-event figures read from the local DAOs: payment-method totals, an
 * order summary and per-product rows. Each method queries synchronously on the caller's thread and
 * answers through one callback. A hit gives true with the data, no data gives false with null, and
 * a thrown query goes to onError with a fixed message.
 */
package com.qt.quickcardsterminalapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.qt.quickcardsterminalapp.model.general.report_objects.OrderSummaryReportObject;
import com.qt.quickcardsterminalapp.model.general.report_objects.PaymentMethodCurrentBalanceReportObject;
import com.qt.quickcardsterminalapp.model.general.report_objects.PaymentMethodReportObject;
import com.qt.quickcardsterminalapp.model.general.report_objects.ProductReportObject;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;

import java.util.List;

public class ReportViewModel extends AndroidViewModel {

    /**
     * Static and shared by every instance; each constructor call replaces it with a new
     * repository.
     */
    static QuickCardsRepository quickCardsRepository;

    public ReportViewModel(@NonNull Application application) {
        super(application);
        quickCardsRepository = new QuickCardsRepository();
    }

    /**
     * An empty list counts as no data here, unlike getProductList in the product view model, which
     * returns empty lists as success.
     */
    public void getMoneyRaisedByPaymentMethod(int currentEvent, CallbackFactory.CallbackResponseObjectOrError<List<PaymentMethodReportObject>> callbackResponseObjectOrError) {
        try {
            List<PaymentMethodReportObject> paymentMethodReport = Globals.getPaymentMethodDao().getMoneyRaisedByPaymentMethod(currentEvent);
            if (paymentMethodReport != null && !paymentMethodReport.isEmpty()) {
                callbackResponseObjectOrError.onGetResponse(true, paymentMethodReport);
            } else {
                callbackResponseObjectOrError.onGetResponse(false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseObjectOrError.onError("No se pudieron obtener los metodos de pago.");
        }
    }

    /**
     * Same contract as the method above, reading the refund query for the given event instead.
     */
    public void getRefundByPaymentMethod(int currentEvent, CallbackFactory.CallbackResponseObjectOrError<List<PaymentMethodReportObject>> callbackResponseObjectOrError) {
        try {
            List<PaymentMethodReportObject> refundByPaymentMethod = Globals.getPaymentMethodDao().getRefundByPaymentMethod(currentEvent);
            if (refundByPaymentMethod != null && !refundByPaymentMethod.isEmpty()) {
                callbackResponseObjectOrError.onGetResponse(true, refundByPaymentMethod);
            } else {
                callbackResponseObjectOrError.onGetResponse(false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseObjectOrError.onError("No se pudieron obtener los metodos de pago.");
        }
    }

    /**
     * Same true, false or onError contract; the DAO returns balance rows of a separate type, and
     * an empty list is reported as false with null.
     */
    public void getMoneyRaisedAndRefundByPaymentMethod(int currentEvent, CallbackFactory.CallbackResponseObjectOrError<List<PaymentMethodCurrentBalanceReportObject>> callbackResponseObjectOrError) {
        try {
            List<PaymentMethodCurrentBalanceReportObject> raisedAndRefundByPaymentMethod = Globals.getPaymentMethodDao().getMoneyRaisedAndRefundByPaymentMethod(currentEvent);
            if (raisedAndRefundByPaymentMethod != null && !raisedAndRefundByPaymentMethod.isEmpty()) {
                callbackResponseObjectOrError.onGetResponse(true, raisedAndRefundByPaymentMethod);
            } else {
                callbackResponseObjectOrError.onGetResponse(false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseObjectOrError.onError("No se pudieron obtener los metodos de pago.");
        }
    }

    /**
     * Returns a single summary object, so only null counts as no data; there is no list to be
     * empty.
     */
    public void getOrderSummaryReport(int currentEvent, CallbackFactory.CallbackResponseObjectOrError<OrderSummaryReportObject> callbackResponseObjectOrError) {
        try {
            OrderSummaryReportObject orderSummaryReportObject = Globals.getOrderDao().getOrderSummaryReport(currentEvent);
            if (orderSummaryReportObject != null) {
                callbackResponseObjectOrError.onGetResponse(true, orderSummaryReportObject);
            } else {
                callbackResponseObjectOrError.onGetResponse(false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseObjectOrError.onError("No se pudieron obtener las ordenes");
        }
    }


    /**
     * Product rows come from the product-order DAO rather than the product DAO. An empty list
     * gives false with null.
     */
    public void getProductReport(int currentEvent, CallbackFactory.CallbackResponseObjectOrError<List<ProductReportObject>> callbackResponseObjectOrError) {
        try {
            List<ProductReportObject> productReportObjectList = Globals.getProductOrderDao().getProductReport(currentEvent);
            if (productReportObjectList != null && !productReportObjectList.isEmpty()) {
                callbackResponseObjectOrError.onGetResponse(true, productReportObjectList);
            } else {
                callbackResponseObjectOrError.onGetResponse(false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseObjectOrError.onError("No se pudieron obtener los productos");
        }
    }
}
