/*
 * Serializes order data to pretty-printed JSON with Gson and writes the same bytes twice: first to
 * the app's private internal storage, then to the app-specific external files directory. Each
 * write replaces any existing file of that name. I/O errors are only printed, so callers get no
 * sign that a backup failed.
 */
package com.qt.quickcardsterminalapp.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qt.quickcardsterminalapp.model.general.Order;
import com.qt.quickcardsterminalapp.model.general.sync_objects.BackupJsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Clase que se encarga de guardar el backup de las ordenes localmente.
 */

public class BackupManager {
    /**
     * Used both for the internal file API and for locating the external files directory.
     */
    private Context context;

    public BackupManager(Context context) {
        this.context = context;
    }

    /**
     * Always writes to backup_orders.json, so each call replaces the previous order backup in both
     * locations.
     */
    public void saveBackupToFile(List<Order> orders) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String json = gson.toJson(orders);

        try {
            // The internal copy is written first; if it throws, the external copy is skipped
            // because both writes share one try block.
            FileOutputStream fos = context.openFileOutput("backup_orders.json", Context.MODE_PRIVATE);
            fos.write(json.getBytes());
            fos.close();

            File file = new File(context.getExternalFilesDir(null), "backup_orders.json");
            FileOutputStream externalFos = new FileOutputStream(file);
            externalFos.write(json.getBytes());
            externalFos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveBackupToExternalStorage(BackupJsonObject backupJsonObject) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String json = gson.toJson(backupJsonObject);
        String fileNameIfExists;
        Integer idTerminal = backupJsonObject.getIdTerminal();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        String date = sdf.format(c.getTime());
        if (idTerminal != null) {
            // Produces one file per terminal per day: terminal 7 gives backup_terminal_7_ followed
            // by the yyyy-MM-dd date and .json, and a second call on the same day overwrites it.
            fileNameIfExists = "backup_terminal_" + idTerminal + "_" + date + ".json";
        } else {
            fileNameIfExists = "0_" + date + ".json";
        }
        try {
            FileOutputStream fos = context.openFileOutput(fileNameIfExists, Context.MODE_PRIVATE);
            fos.write(json.getBytes());
            fos.close();

            File file = new File(context.getExternalFilesDir(null), fileNameIfExists);
            FileOutputStream externalFos = new FileOutputStream(file);
            externalFos.write(json.getBytes());
            externalFos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
