/*
 * Builds a JSON backup of the locally stored orders, transactions and cards and writes it as a
 * file to the shared Downloads collection. createBackupInformation reads each table through the
 * DAOs, maps the rows with static mappers of the other view models, fills a BackupJsonObject and
 * hands it to saveBackupToExternalStorage, then reports the outcome through the caller's callback.
 * Saving can pause for storage permission: the backup and context are parked in two fields, and
 * continueWithBackupAfterPermissionGranted must be called once permission is granted to resume.
 * The write path depends on the API level: MediaStore from Android 10 on, a plain File below it.
 */
package com.qt.quickcardsterminalapp.viewmodel.sync_view_models;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qt.quickcardsterminalapp.model.general.Order;
import com.qt.quickcardsterminalapp.model.general.Transaction;
import com.qt.quickcardsterminalapp.model.general.sync_objects.BackupJsonObject;
import com.qt.quickcardsterminalapp.model.general.sync_objects.CardSyncObject;
import com.qt.quickcardsterminalapp.model.local.CardEntity;
import com.qt.quickcardsterminalapp.model.local.OrderEntity;
import com.qt.quickcardsterminalapp.model.local.TransactionEntity;
import com.qt.quickcardsterminalapp.util.Globals;
import com.qt.quickcardsterminalapp.util.factory.CallbackFactory;
import com.qt.quickcardsterminalapp.viewmodel.CardViewModel;
import com.qt.quickcardsterminalapp.viewmodel.OrderViewModel;
import com.qt.quickcardsterminalapp.viewmodel.TransactionViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BackupManagerViewModel extends AndroidViewModel {
    /**
     * Each is built from the same application in the constructor; the backup flow calls the static
     * mapping methods of these classes.
     */
    OrderViewModel orderViewModel;
    TransactionViewModel transactionViewModel;
    CardViewModel cardViewModel;

    // Campos para manejar el estado pendiente mientras se solicita el permiso
    private BackupJsonObject pendingBackup;
    /**
     * Set together with pendingBackup only when a save is deferred for permission, and both are
     * cleared together on resume; the caller's Context is held here until then.
     */
    private Context pendingContext;
    /**
     * When null, saves skip the permission check altogether and go straight to writing.
     */
    private CallbackFactory.PermissionCallback permissionCallback;

    public BackupManagerViewModel(@NonNull Application application) {
        super(application);
        orderViewModel = new OrderViewModel(application);
        transactionViewModel = new TransactionViewModel(application);
        cardViewModel = new CardViewModel(application);
    }

    // Establece el callback de permisos
    public void setPermissionCallback(CallbackFactory.PermissionCallback callback) {
        this.permissionCallback = callback;
    }

    // Continúa el proceso después de obtener el permiso
    public void continueWithBackupAfterPermissionGranted() {
        // Does nothing unless a deferred save is waiting; a second call after a resume finds both
        // fields null and returns.
        if (pendingBackup != null && pendingContext != null) {
            BackupJsonObject backup = pendingBackup;
            Context context = pendingContext;
            // Limpiar los campos pendientes
            pendingBackup = null;
            pendingContext = null;
            // Continuar con el proceso
            saveBackupToExternalStorage(backup, context);
        }
    }

    /**
     * Returns whether the file was written. Returns false on null input; with a permission
     * callback set and storage permission missing, it stores the request and returns true so the
     * caller's flow continues without waiting.
     */
    public boolean saveBackupToExternalStorage(BackupJsonObject backupJsonObject, Context context) {
        if (backupJsonObject == null || context == null) {
            Log.e("Backup", "backupJsonObject o context es null");
            return false;
        }
        // The check runs on every call, including the retry from
        // continueWithBackupAfterPermissionGranted, so a permission that is still missing is
        // requested again.
        if (permissionCallback != null && !permissionCallback.hasStoragePermission()) {
            pendingBackup = backupJsonObject;
            pendingContext = context;
            permissionCallback.requestStoragePermission();
            return true;
        }

        // Pretty printing adds indentation and newlines, and those bytes also count toward the
        // space check below.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String backupJson = gson.toJson(backupJsonObject);

        Integer idTerminal = backupJsonObject.getIdTerminal();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateStr = sdf.format(Calendar.getInstance().getTime());
        // A null terminal id becomes 0. For example, id 12 gives backup_terminal_12_ plus the
        // current day as year-month-day and .json, so two backups of one terminal on one day get
        // the same name.
        String fileName = "backup_terminal_" +
                (idTerminal != null ? idTerminal.toString() : "0") +
                "_" + dateStr + ".json";

        // An unmounted volume and too little space both show the same space message and return
        // false; the size checked is the JSON's byte length, not its character count.
        if (!isExternalStorageAvailable() || !hasEnoughSpace(backupJson.getBytes().length)) {
            Toast.makeText(context, "No hay espacio suficiente en el almacenamiento", Toast.LENGTH_LONG).show();
            return false;
        }

        // Exactly Android 10, and Android 11 or later, go to two MediaStore methods with the same
        // body; anything below Android 10 writes a File in the public Downloads directory, the
        // range where that directory needs the storage permission.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            return saveForAndroid10(context, fileName, backupJson);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return saveForAndroid11AndAbove(context, fileName, backupJson);
        } else {
            return saveForLowerVersions(context, fileName, backupJson);
        }
    }
    private boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private boolean hasEnoughSpace(long requiredSize) {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long availableSize = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        // The comparison is strictly greater. With 10 free blocks of 4096 bytes (40960 bytes
        // available), a 40960-byte backup is refused and a 40959-byte one passes.
        return availableSize > requiredSize;
    }

    /**
     * Inserts a Downloads entry marked IS_PENDING so other apps do not see a half-written file,
     * streams the JSON into it, then clears the flag to publish it.
     */
    private boolean saveForAndroid10(Context context, String fileName, String backupJson) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/json");
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        Uri contentUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

        try {
            Uri uri = resolver.insert(contentUri, values);
            // If the insert returns null, nothing is written and no message is shown; false is
            // returned.
            if (uri != null) {
                // try-with-resources closes the stream before the flag is cleared, so the entry is
                // published only after the data is fully written.
                try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                    if (outputStream != null) {
                        outputStream.write(backupJson.getBytes(StandardCharsets.UTF_8));
                        outputStream.flush();
                    }
                }

                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, values, null, null);

                Toast.makeText(context, "Backup guardado exitosamente", Toast.LENGTH_SHORT).show();
                Log.i("Backup", "Backup guardado exitosamente en: " + uri.toString());
                return true;
            }
        } catch (IOException e) {
            Log.e("Backup", "Error al guardar el backup: " + e.getMessage());
            e.printStackTrace();
            Toast.makeText(context, "Error al guardar el backup: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Same steps and messages as saveForAndroid10; only the branch that calls it differs.
     */
    private boolean saveForAndroid11AndAbove(Context context, String fileName, String backupJson) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/json");
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        Uri contentUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

        try {
            Uri uri = resolver.insert(contentUri, values);
            if (uri != null) {
                try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                    if (outputStream != null) {
                        outputStream.write(backupJson.getBytes(StandardCharsets.UTF_8));
                        outputStream.flush();
                    }
                }

                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, values, null, null);

                Toast.makeText(context, "Backup guardado exitosamente", Toast.LENGTH_SHORT).show();
                Log.i("Backup", "Backup guardado exitosamente en: " + uri.toString());
                return true;
            }
        } catch (IOException e) {
            Log.e("Backup", "Error al guardar el backup: " + e.getMessage());
            e.printStackTrace();
            Toast.makeText(context, "Error al guardar el backup: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Returns true above Android 10 without checking; at Android 10 and below it checks
     * WRITE_EXTERNAL_STORAGE for this app.
     */
    private boolean checkPermissions(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return true;
        } else {
            int result = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED;
        }
    }

    private boolean saveForLowerVersions(Context context, String fileName, String backupJson) {
        try {
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // A missing directory that cannot be created throws into the catch below, giving the
            // error toast and false.
            if (!downloadDir.exists() && !downloadDir.mkdirs()) {
                throw new IOException("No se pudo crear el directorio de descargas");
            }

            File backupFile = new File(downloadDir, fileName);
            // FileOutputStream truncates an existing file, so a second backup on the same day for
            // the same terminal replaces the first.
            try (FileOutputStream outputStream = new FileOutputStream(backupFile)) {
                outputStream.write(backupJson.getBytes(StandardCharsets.UTF_8));
                outputStream.flush();

                // The success toast and the return run before the stream closes; if close then
                // throws, the catch also shows an error toast, and false replaces the true.
                Toast.makeText(context, "Backup guardado exitosamente", Toast.LENGTH_SHORT).show();
                Log.i("Backup", "Backup guardado exitosamente en: " + backupFile.getAbsolutePath());
                return true;
            }
        } catch (IOException e) {
            Log.e("Backup", "Error al guardar el backup: " + e.getMessage());
            e.printStackTrace();
            Toast.makeText(context, "Error al guardar el backup: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Runs the three DAO reads and the save on the caller's thread. Each table is read in its own
     * try, so a failure in one leaves only that list empty; the backup always carries three
     * non-null lists, empty when a table has no rows or could not be read.
     */
    public void createBackupInformation(Context context, Integer idTerminal, String androidId, CallbackFactory.CallbackResponseStatusAndMessage callbackResponseStatusAndMessage) {
        BackupJsonObject backupJsonObject = new BackupJsonObject();
        List<Order> listOrders = new ArrayList<>();
        List<Transaction> listTransactions = new ArrayList<>();
        List<CardSyncObject> listCards = new ArrayList<>();

        try {
            List<OrderEntity> orderEntityList = getLocalOrders();
            if (orderEntityList != null && !orderEntityList.isEmpty()) {
                List<Order> tempOrders = OrderViewModel.mapOrderEntityListToOrderList(orderEntityList);
                if (tempOrders != null && !tempOrders.isEmpty()) {
                    listOrders.addAll(tempOrders);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        backupJsonObject.setOrders(listOrders);

        try {
            List<TransactionEntity> transactionEntityList = getLocalTransactions();
            if (transactionEntityList != null && !transactionEntityList.isEmpty()) {
                List<Transaction> tempTransactions = TransactionViewModel.mapTransactionEntityListToTransactionList(transactionEntityList);
                if (tempTransactions != null && !tempTransactions.isEmpty()) {
                    listTransactions.addAll(tempTransactions);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        backupJsonObject.setTransactions(listTransactions);

        try {
            List<CardEntity> cardEntityList = getLocalCards();
            if (cardEntityList != null && !cardEntityList.isEmpty()) {
                List<CardSyncObject> tempCards = CardViewModel.mapCardEntityListToCardSyncObjectList(cardEntityList);
                if (tempCards != null && !tempCards.isEmpty()) {
                    listCards.addAll(tempCards);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        backupJsonObject.setCards(listCards);

        // Stored as given; a null idTerminal reaches the file name as 0.
        backupJsonObject.setIdTerminal(idTerminal);
        backupJsonObject.setAndroidId(androidId);
        // The callback reports success even when the save was deferred for permission; a save
        // skipped for lack of space or failed inside a save method reports an error.
        try {
            if (saveBackupToExternalStorage(backupJsonObject, context)) {
                callbackResponseStatusAndMessage.onGetResponse(true, "Backup creado correctamente");
            } else {
                callbackResponseStatusAndMessage.onGetResponse(false, "Error al crear el backup");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbackResponseStatusAndMessage.onGetResponse(false, "Error al crear el backup");
        }
    }

    /**
     * Returns the DAO's list, or null when the DAO returns null or throws; callers treat null like
     * an empty table.
     */
    private List<OrderEntity> getLocalOrders() {
        List<OrderEntity> orders = null;
        try {
            orders = Globals.getOrderDao().getAllOrders();
            if (orders != null) {
                return orders;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same contract as getLocalOrders, for transactions.
     */
    private List<TransactionEntity> getLocalTransactions() {
        List<TransactionEntity> transactions = null;
        try {
            transactions = Globals.getTransactionDao().getAllTransactions();
            if (transactions != null) {
                return transactions;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same contract as getLocalOrders, for cards.
     */
    private List<CardEntity> getLocalCards() {
        List<CardEntity> cards = null;
        try {
            cards = Globals.getCardDao().getAllCards();
            if (cards != null) {
                return cards;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
