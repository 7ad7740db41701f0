package com.cyletec.myphotophonedia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;

/** Serves a data folder from the stand-in server and waits for the app's answers. */
final class StandIn {

    /** Starts the server and points this JVM's HTTP proxy at it, so the app's URLs reach it. */
    static HttpServer serve(File data) throws IOException {
        HttpServer server = StandInServer.start(0, data);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    /** Runs the main looper until the condition holds or the time has passed. */
    static void await(long millis, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < deadline);
    }
}
