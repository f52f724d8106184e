/*
 * Each method finds its label by calling equals on the constant with the code as argument, so a
 * null code matches nothing and comes back as null. Only the batch movement status takes an int,
 * and it uses a switch instead.
 */
package com.qt.quickcardsterminalapp.util;

/**
 * Turns the status and type codes of Constants into the Spanish labels shown on screen. A code
 * with no label is returned as it came.
 */
public class TranslateVariablesToUserInterfaceUtils {

    public static String translateOrderStatus(String orderStatus) {
        if (Constants.ORDER_APPROVED_STATUS.equals(orderStatus)) {
            return "Aprobado";
        } else if (Constants.ORDER_PAYED_STATUS.equals(orderStatus)) {
            return "Pagado";
        } else if (Constants.ORDER_PAYED_WITH_OUT_STOCK_STATUS.equals(orderStatus)) {
            return "Pagado sin stock";
        } else if (Constants.ORDER_DELIVERED_STATUS.equals(orderStatus)) {
            return "Entregado";
        } else if (Constants.ORDER_CANCELED_STATUS.equals(orderStatus)) {
            return "Cancelado";
        }
        // Unknown codes come back unchanged, so a new status shows its raw code on screen instead
        // of failing.
        return orderStatus;
    }

    public static String translateTransactionStatus(String transactionStatus) {
        if (Constants.TRANSACTION_FINISHED_STATUS.equals(transactionStatus)) {
            return "Finalizada";
        } else if (Constants.TRANSACTION_FINISHED_WITH_ERROR.equals(transactionStatus)) {
            return "Finalizada con error";
        } else if (Constants.TRANSACTION_CANCELED_STATUS.equals(transactionStatus)) {
            return "Cancelada";
        } else if (Constants.TRANSACTION_REVERSED_STATUS.equals(transactionStatus)) {
            return "Reversada";
        }
        return transactionStatus;
    }

    /**
     * Pay and dataphone share "2", so both read "Pago".
     */
    public static String translateTransactionType(String transactionType) {
        // The first matching branch wins, so when two constants share a value, only the earlier
        // label can ever be returned.
        if (Constants.RECHARGE_TRANSACTION_TYPE.equals(transactionType)) {
            return "Recarga";
        } else if (Constants.PAY_TRANSACTION_TYPE.equals(transactionType)) {
            return "Pago";
        } else if (Constants.REVERSION_TRANSACTION_TYPE.equals(transactionType)) {
            return "Reversión";
        } else if (Constants.REFUND_TRANSACTION_TYPE.equals(transactionType)) {
            return "Devolución";
        }
        return transactionType;
    }

    /**
     * A switch on an int needs compile-time constant case labels, so these Constants fields must
     * stay static final ints.
     */
    public static String translateBatchMovementStatus(int batchMovementStatus) {
        switch (batchMovementStatus) {
            case Constants.BATCH_MOVEMENT_STATUS_PENDING:
                return "Pendiente";
            case Constants.BATCH_MOVEMENT_STATUS_APPROVED:
                return "Aprobado";
            case Constants.BATCH_MOVEMENT_STATUS_REJECTED:
                return "Rechazado";
            default:
                // Any other number comes back as its decimal text; for example, 7 gives "7".
                return String.valueOf(batchMovementStatus);
        }
    }
}
