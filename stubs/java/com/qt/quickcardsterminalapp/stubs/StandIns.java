// Stand-ins for the app's servers (test code in stubs/, not the real backend or shop servers):
// the one entry point the tests and the start command use. start() runs the shop stand-in, then the
// backend stand-in on loopback, and points the app's repository at it through the system property
// quickcards.base_url; reset() reseeds both from their data files in stubs/data.
package com.qt.quickcardsterminalapp.stubs;

import com.google.gson.JsonArray;
import com.qt.quickcardsterminalapp.stubs.backend.BackendServer;
import com.qt.quickcardsterminalapp.stubs.shop.ShopServer;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class StandIns {

    private static BackendServer backend;

    private StandIns() {
    }

    /** Starts both stand-ins once (later calls do nothing); the backend port is quickcards.backend.port, or any free one. */
    public static synchronized void start() {
        if (backend != null) return;
        ShopServer.start();
        try {
            backend = BackendServer.start(Integer.getInteger("quickcards.backend.port", 0), ShopServer::authority);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("quickcards.base_url", "http://localhost:" + backend.port() + "/api/");
    }

    /** Reseeds both stand-ins' state from their data files and forgets sessions; ports stay. */
    public static synchronized void reset() {
        start();
        ShopServer.reset();
        try {
            backend.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A copy of one list of the backend stand-in's state, e.g. "transactions" (for tests). */
    public static synchronized JsonArray backendList(String name) {
        return backend.stored(name);
    }

    /** Start command: runs both stand-ins until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Backend: " + System.getProperty("quickcards.base_url"));
        for (int idShop = 1; ; idShop++) {
            try {
                System.out.println("Tienda " + idShop + ": " + ShopServer.authority(idShop));
            } catch (IllegalArgumentException e) {
                break;
            }
        }
        Thread.currentThread().join();
    }
}
