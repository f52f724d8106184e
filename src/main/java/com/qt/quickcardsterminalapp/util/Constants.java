/*
 * Holds the fixed string and integer values shared across the app. These include order process
 * kinds, role names, transaction and card type codes, status labels for transactions, orders and
 * batch movements, Spanish user-facing messages, report titles, fixed invoice customer data and a
 * sync attempt count. Numeric codes such as transaction and card type ids are kept as Strings, so
 * comparisons against them must use equals and must match exactly, including case and accents.
 */
package com.qt.quickcardsterminalapp.util;

/**Esta clase contiene todas las constantes de la aplicación.*/
public class Constants {
    /**
     * The two order process kinds are a new order (PEDIDO) and a cancellation (CANCELACION).
     */
    public static final String ORDER_PROCESS_ORDER_TYPE = "PEDIDO";
    public static final String ORDER_PROCESS_CANCEL_ORDER_TYPE = "CANCELACION";

    /**
     * Role names are full Spanish display strings, so any role check against them depends on exact
     * spelling and capitalization.
     */
    public static final String ADMIN_ROLE = "Administrador del Sistema";
    public static final String ESTABLISHMENT_MANAGER = "Administrador de Bar";
    public static final String WAITER_ROLE = "Mesero";
    public static final String POINTS_SELLER = "Vendedor de Puntos";

    /**
     * Transaction type codes are held as strings. PAY and DATAPHONE both hold "2", so a value of
     * "2" matches either constant, and this code alone cannot tell the two apart.
     */
    public static final String RECHARGE_TRANSACTION_TYPE = "1";
    public static final String PAY_TRANSACTION_TYPE = "2";
    public static final String DATAPHONE_TRANSACTION_TYPE = "2";
    public static final String REVERSION_TRANSACTION_TYPE = "3";
    public static final String REFUND_TRANSACTION_TYPE = "5";

    /**
     * Each card type has a display name and a string id: points is 1, session is 2, super admin is
     * 3. The session and super-admin names contain accented letters, so comparisons must use the
     * same Unicode text.
     */
    public static final String POINTS_CARD_TYPE = "TARJETA DE PUNTOS";
    public static final String POINTS_CARD_TYPE_ID = "1";

    public static final String SESSION_CARD_TYPE = "TARJETA DE SESIÓN";
    public static final String SESSION_CARD_TYPE_ID = "2";

    public static final String SUPER_ADMIN_CARD_TYPE = "TARJETA DE SÚPER ADMINISTRADOR";
    public static final String SUPER_ADMIN_CARD_TYPE_ID = "3";

    public static final String ACTIVE_STATUS = "ACTIVO";
    public static final String INACTIVE_STATUS = "INACTIVO";

    /**
     * Transaction statuses use feminine forms (FINALIZADA, CANCELADA) and order statuses use
     * masculine ones (PAGADO, CANCELADO), so the two cancelled constants are different strings and
     * are not interchangeable.
     */
    public static final String TRANSACTION_FINISHED_STATUS = "FINALIZADA";
    public static final String TRANSACTION_FINISHED_WITH_ERROR = "FINALIZADA_CON_ERROR";
    public static final String TRANSACTION_CANCELED_STATUS = "CANCELADA";
    public static final String TRANSACTION_REVERSED_STATUS = "REVERSADA";

    public static final String ORDER_PAYED_STATUS = "PAGADO";
    /**
     * Paid-without-stock is a separate status from plain paid, so an equals check for PAGADO alone
     * does not match it.
     */
    public static final String ORDER_PAYED_WITH_OUT_STOCK_STATUS = "PAGADO_SIN_STOCK";
    public static final String ORDER_DELIVERED_STATUS = "ENTREGADO";
    public static final String ORDER_CANCELED_STATUS = "CANCELADO";
    public static final String ORDER_APPROVED_STATUS = "APROBADO";

    //Mensajes de error para la lectura de una tarjeta
    public static final String ERROR_READ_CARD_INFORMATION = "No se pudo leer la información de la tarjeta, vuelve a intentarlo";
    public static final String ERROR_READ_CARD_INFORMATION_OR_EMPTY = "La tarjeta no tiene información o no se pudo leer la información de la tarjeta, vuelve a intentarlo";
    public static final String ERROR_ACCESS_TO_CARD_INFORMATION_MESSAGE = "No se pudo obtener la información de la tarjeta, por favor intenta de nuevo.";
    public static final String ERROR_ACCESS_TO_CUSTOMER_INFORMATION_MESSAGE = "No se pudo obtener el cliente.";
    public static final String ERROR_CUSTOMER_HAS_NO_ACCOUNTS = "El cliente no tiene cuentas asociadas";
    public static final String ERROR_ACCESS_TO_ACCOUNT_INFORMATION_MESSAGE = "No se pudo obtener la información de la cuenta, por favor intenta de nuevo.";
    public static final String ERROR_ACCESS_TO_ACCOUNT_INFORMATION = "No se ha podido obtener la información de la cuenta de la tarjeta";
    public static final String ERROR_ASSOCIATE_CARD_TO_ADMIN_NO_EVENT_SELECTED = "Debes seleccionar un evento antes de asociar una tarjeta al administrador";
    public static final String ERROR_ASSOCIATE_CARD_TO_ADMIN = "No se pudo asociar la tarjeta al administrador.";
    public static final String ERROR_ASSOCIATE_CARD_TO_CUSTOMER_NO_EVENT_SELECTED = "Debes seleccionar un evento antes de asociar una tarjeta al cliente";
    public static final String ERROR_ASSOCIATE_CARD_TO_CUSTOMER = "No se pudo asociar la tarjeta al cliente.";
    public static final String ERROR_ASSOCIATE_CARD_TO_USER = "No se pudo asociar la tarjeta al usuario.";
    public static final String ERROR_WRITE_CARD_INFORMATION = "No se pudo escribir la información en la tarjeta, vuelve a intentarlo";
    /**
     * Differs from ERROR_WRITE_CARD_INFORMATION because it reports that formatting succeeded
     * before the write failed.
     */
    public static final String ERROR_WHILE_WRITING_CARD_BUT_FORMATTED = "Hubo un error al escribir la información en la tarjeta, pero la tarjeta fue formateada correctamente.";
    /**
     * Ends with a yes/no question asking whether the user is ready to rewrite the card, and warns
     * that the chance is lost otherwise, so it fits a confirm prompt rather than a plain error.
     */
    public static final String ERROR_CARD_REMOVED_BEFORE_TIME_MESSAGE = "Hubo un error con la tarjeta, se retiró antes de tiempo y debe volver a ser escrita. Si no lo haces en este momento ya no lo podrás hacer. ¿Estás listo para volver a escribir la información en la tarjeta?";
    public static final String ERROR_CURRENT_CARD_IS_NOT_THE_SAME_AS_REED_CARD = "La tarjeta que estás intentando usar no es la misma que la que se leyó.";
    public static final String ERROR_CURRENT_CARD_NOT_POINTS_CARD = "La tarjeta que estás intentando usar no es de tipo puntos, por favor intenta con una tarjeta de tipo puntos.";
    public static final String ERROR_CURRENT_CARD_NOT_SESSION_CARD = "La tarjeta que estás intentando usar no es de tipo sesión, por favor intenta con una tarjeta de tipo sesión.";
    public static final String ERROR_CURRENT_CARD_NOT_SUPER_ADMIN_CARD = "La tarjeta que estás intentando usar no es de tipo super admin, por favor intenta con una tarjeta de tipo super admin.";
    public static final String ERROR_ACCESS_TO_EVENTS_MESSAGE = "No se pudo obtener los eventos.";
    public static final String ERROR_GETTING_CARD_INFORMATION = "Error al obtener la información de la tarjeta";
    public static final String ERROR_RECOVERY_CARD_INFORMATION_MESSAGE = "No se pudo recuperar la información de la tarjeta.";
    public static final String ERROR_RESTORING_CARD = "Error al restaurar la tarjeta";
    public static final String ERROR_CREATE_CARD = "Error al crear la tarjeta";
    public static final String ERROR_ACCESS_TO_EVENT_USERS_INFORMATION_MESSAGE = "No se pudo obtener los usuarios del evento.";
    public static final String ERROR_EVENT_HAS_NO_USERS = "El evento no tiene usuarios asociados";

    //Mensajes de error para la cancelación de una orden
    public static final String ERROR_CANCEL_ORDER_NO_TRANSACTION = "No se pudo cancelar la orden debido a que no se pudo obtener la transacción.";
    public static final String ERROR_CANCEL_ORDER_NO_ACCOUNT = "No se pudo cancelar la orden debido a que no se pudo obtener la cuenta que se utilizó para pagar la orden.";
    public static final String ERROR_CURRENT_CARD_IS_NOT_THE_SAME_AS_THE_ONE_PAID = "La tarjeta que estás intentando usar no es la misma que la que se utilizó para pagar la orden.";
    /**
     * Both balance messages refuse the action: one when the current balance is below the real
     * points balance, the other when it is zero.
     */
    public static final String ERROR_CURRENT_ACCOUNT_BALANCE_LESS_THAN_REAL_POINTS = "El saldo actual de la cuenta es menor al saldo real de puntos, no puedes realizar esta acción.";
    public static final String ERROR_CURRENT_ACCOUNT_BALANCE_ZERO = "El saldo actual de la cuenta es cero, no puedes realizar esta acción.";
    public static final String ERROR_SEND_ORDER_TO_PRINTER_CANCEL_ORDER = "No se pudo enviar la orden a la impresora, debes cancelar la orden y volver a intentarlo.";
    public static final String ERROR_CANCEL_ORDER = "No se pudo cancelar la orden.";

    //Mensajes de confirmación para la cancelación de una orden
    public static final String SUCCESS_TRANSACTION_CANCEL_REVERSED_MESSAGE = "Recarga cancelada correctamente, tu nuevo saldo es: ";
    public static final String SUCCESS_ORDER_CANCEL_REVERSED_MESSAGE = "Orden cancelada correctamente, tu nuevo saldo es: ";

    //Mensajes de error para el pago de una orden
    public static final String ERROR_ORDER_NOT_CANCELABLE = "Esta orden no se puede cancelar, no se tiene información de la tarjeta que realizó el pago";
    /**
     * Says only an administrator may cancel a delivered order;
     * ALERT_ORDER_ALREADY_DELIVERED_MESSAGE below ends by asking the user that same question.
     */
    public static final String ERROR_ORDER_NOT_CANCELABLE_BY_USER = "La tarjeta no es de un administrador, sólo un administrador puede cancelar una orden entregada.";
    public static final String ERROR_NOT_ENOUGH_POINTS_MESSAGE = "No tienes suficientes puntos para realizar esta compra.";
    public static final String ERROR_PAY_ORDER = "No se pudo pagar la orden.";
    public static final String ERROR_SEND_ORDER_TO_PRINTER = "No se pudo enviar la orden a la impresora.";
    public static final String ERROR_SEND_TEST_PRINT_TO_PRINTER = "No se pudo enviar la impresión de prueba a la impresora.";

    //Mensajes de confirmación para el pago de una orden
    public static final String SUCCESS_ORDER_PAYED_MESSAGE = "Orden pagada correctamente.";
    /**
     * Like the cancellation success messages, this one ends in ": " and expects the new balance to
     * be appended.
     */
    public static final String SUCCESS_RECHARGE_MESSAGE = "Recarga realizada correctamente, tu nuevo saldo es: ";
    public static final String SUCCESS_ADMIN_CARD_VALIDATION_MESSAGE = "Tarjeta de administrador validada correctamente";
    public static final String SUCCESS_ADMIN_CARD_VALIDATION_TITLE = "Validación exitosa";

    //Mensaje de error para el uso de la aplicación
    public static final String ERROR_YOU_MUST_RESTART_SESSION = "Debes volver a iniciar sesión para poder realizar esta acción.";
    public static final String ERROR_YOU_MUST_HAVE_INTERNET_CONNECTION = "Debes tener conexión a internet para poder realizar esta acción.";
    public static final String ERROR_ACCESS_TO_CURRENT_USER_INFORMATION_MESSAGE = "No se pudo obtener la información del usuario logueado, por favor vuelve a iniciar sesión.";
    /**
     * Tells the user to scan the payment-method or bar QR code to load the event before operating.
     */
    public static final String ERROR_ACCESS_TO_CURRENT_EVENT_INFORMATION_MESSAGE = "Actualmente no cuentas con la información del evento, por favor lee el QR de médios de pago o del bar y podras operar normalemente.";

    //Mensajes de alerta para el uso de la aplicación
    public static final String ALERT_ORDER_ALREADY_DELIVERED_MESSAGE = "Este pedido ya fue entregado y no puede ser cancelado. Contacta a un administrador si necesitas hacer cambios. ¿Eres administrador?";

    //Informe Cierre de caja
    public static final String PRINT_ORIGINAL_TYPE = "ORIGINAL";
    public static final String PRINT_COPY_TYPE = "COPIA";
    public static final String PRINT_REPRINT_TYPE = "REIMPRESION";
    /**
     * Batch movement values are ints, unlike most codes here. Type 1 is income and 2 is outcome;
     * status 0 is pending, 1 approved and 2 rejected. The type and status ranges overlap at 1 and
     * 2, so the two must not be mixed.
     */
    public static final int INCOME_BATCH_MOVEMENT_TYPE = 1;
    public static final int OUTCOME_BATCH_MOVEMENT_TYPE = 2;
    public static final int BATCH_MOVEMENT_STATUS_PENDING = 0;
    public static final int BATCH_MOVEMENT_STATUS_APPROVED = 1;
    public static final int BATCH_MOVEMENT_STATUS_REJECTED = 2;

    //Informe por productos
    public static final String PRODUCTS_REPORT = "Informe por productos";
    //Informe de pedidos
    public static final String ORDERS_REPORT = "Pedidos";
    //Saldo actual a la fecha de los pedidos por tipo de pago.
    public static final String CURRENT_BALANCE_BY_PAYMENT_METHOD_REPORT = "Saldo actual por tipo de pago";
    //Dinero recaudado por los pedidos por tipo de pago.
    public static final String MONEY_RAISED_BY_PAYMENT_METHOD_REPORT = "Recaudo por tipo de pago";
    //Devoluciones por tipo de pago
    public static final String REFUNDS_BY_PAYMENT_METHOD_REPORT = "Devoluciones por tipo de pago";

    //Datos del cliente para la factura
    public static final String QUICK_TICKET_INVOICE_CUSTOMER_FIRST_NAME = "SAMPLE";
    public static final String QUICK_TICKET_INVOICE_CUSTOMER_LAST_NAME = "COMPANY";
    public static final String QUICK_TICKET_INVOICE_DOCUMENT_TYPE = "1";
    public static final String QUICK_TICKET_INVOICE_DOCUMENT_NUMBER = "222222222222";
    public static final String QUICK_TICKET_INVOICE_CUSTOMER_EMAIL = "contact@billing.example";

    public static final String CARD_IDENTIFIER_NAME_RFID = "card_rfid";

    //Accion para eliminar tarjeta comercial con código de barras
    public static final String DELETE_SHOPPING_CARD_BAR_CODE = "1001010101";

    //Número de intentos de sincronización
    public static final int NUMBER_OF_SYNCHRONIZATION_ATTEMPTS = 3;
}
