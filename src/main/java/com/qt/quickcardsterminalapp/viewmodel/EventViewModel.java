/*
 * Supports event setup on the terminal. It restores the current event from its JSON copy in
 * SharedPreferences and builds a per-event images folder inside the app's private files directory.
 * It also fetches product thumbnails into that folder in the background.
 * createEventImagesDirectory supplies the folder that createEventProductImage writes into, and the
 * local path it returns points to a usable image only once the download finishes.
 */
package com.qt.quickcardsterminalapp.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qt.quickcardsterminalapp.model.general.Event;
import com.qt.quickcardsterminalapp.repository.QuickCardsRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventViewModel extends AndroidViewModel {

    //SCOPE
    static QuickCardsRepository quickCardsRepository;

    public EventViewModel(Application application) {
        super(application);
        quickCardsRepository = new QuickCardsRepository();
    }

    // HELPERS

    public static Event getCurrentEventFromSharedPreferences(SharedPreferences sharedPreferences, Event currentEvent) {
        // Returns null when the key is absent, the JSON parses to null, or parsing throws; the
        // currentEvent argument is reassigned only locally, so callers must use the return value.
        String currentEventJson = sharedPreferences.getString("currentEvent", null);
        Gson gson = new Gson();
        if (currentEventJson != null) {
            try {
                Event _currentEvent = gson.fromJson(currentEventJson, new TypeToken<Event>() {
                }.getType());
                if (_currentEvent != null) {
                    // Events stored without a currency config get the default one, so callers can
                    // read it without a null check.
                    if (_currentEvent.getEventCurrencyConfig() == null) {
                        _currentEvent.setEventCurrencyConfigByDefault();
                    }
                    currentEvent = _currentEvent;
                    return currentEvent;
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static File createEventImagesDirectory(Context context, Event currentEvent) {
        if (currentEvent == null) return null;
        try {
            String rootPath = context.getFilesDir().getAbsolutePath();
            File root = new File(rootPath);
            // The layout is <filesDir>/<idEvent>/images; the results of mkdirs are not checked,
            // and any exception yields null.
            File eventDirectory = new File(root, currentEvent.getIdEvent() + "");
            if (!eventDirectory.exists()) {
                eventDirectory.mkdirs();
            }
            File eventImagesDirectory = new File(eventDirectory, "images");
            if (!eventImagesDirectory.exists()) {
                eventImagesDirectory.mkdirs();
            }
            return eventImagesDirectory;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String createEventProductImage(String s3ThumbnailUrl, File eventImagesDirectory) {
        // The file name is the last URL path segment, for example .../thumbs/p1.png gives p1.png,
        // so URLs ending in the same name share one file.
        String[] urlComponents = s3ThumbnailUrl.split("/");
        String imageName = urlComponents[urlComponents.length - 1];
        File imageFile = new File(eventImagesDirectory, imageName);

        // An existing file is taken as complete and reused without downloading.
        if (!imageFile.exists()) {
            try {
                // A new single-thread executor is made for each call, and shutdown still lets the
                // submitted download finish.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.submit(() -> {
                    try {
                        URL url = new URL(s3ThumbnailUrl);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        InputStream input = connection.getInputStream();
                        FileOutputStream output = new FileOutputStream(imageFile);

                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = input.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }

                        input.close();
                        output.close();
                        connection.disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed download deletes the partial file so the next call tries again
                        // instead of reusing it.
                        imageFile.delete();
                    }
                });
                executorService.shutdown();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The path is returned at once, before the background download has written the file,
            // so the file may not exist yet.
            return imageFile.getAbsolutePath();
        } else {
            return imageFile.getAbsolutePath();
        }
    }

}
