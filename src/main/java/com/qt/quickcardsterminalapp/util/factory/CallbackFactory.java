/*
 * Groups the callback shapes that asynchronous operations use to hand back results: a status flag
 * together with product lists, a message, a print flag, a generic payload, or an error. Each is a
 * nested interface with no shared state, so callers implement whichever one matches what their
 * operation returns.
 */
package com.qt.quickcardsterminalapp.util.factory;

import com.qt.quickcardsterminalapp.model.local.IntermediateTable.ProductOrderEntity;
import com.qt.quickcardsterminalapp.model.local.ProductEntity;

import java.util.List;

public class CallbackFactory {
    public interface CallbackResponseProductsAndProductOrdersOrError {
        /**
         * status is a boxed Boolean, so an implementation can receive null as well as true or
         * false; the two lists arrive together in one call.
         */
        void onGetResponse(Boolean status, boolean isRealTimeOrLocalRequest, List<ProductEntity> productsList, List<ProductOrderEntity> productOrdersList);
        void onError(String message);
    }

    public interface CallbackResponseStatusOrError {
        void onGetResponse(Boolean status);
        void onError();
    }

    public interface CallbackResponseStatusAndMessageAndPrintStatus {
        void onGetResponse(Boolean status, String message, Boolean isPrintProcess);
    }

    public interface CallbackResponseStatusAndMessage {
        void onGetResponse(Boolean status, String message);
    }

    public interface SyncCallback {
        void onSyncCompleted(boolean success, String errorMessage);
    }

    // Interfaz PermissionCallback
    public interface PermissionCallback {
        boolean hasStoragePermission();
        void requestStoragePermission();
    }

    /**
     * T is the payload type, delivered together with the status and a message; onError carries
     * only a message and no payload.
     */
    public interface CallbackResponseObjectAndMessageOrError<T> {
        void onGetResponse(Boolean status, T object, String message);
        void onError(String message);
    }

    /**
     * Same as the variant above but without a message on success.
     */
    public interface CallbackResponseObjectOrError<T> {
        void onGetResponse(Boolean status, T object);
        void onError(String message);
    }
}
