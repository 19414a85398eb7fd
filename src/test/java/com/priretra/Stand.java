package com.priretra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.ClinicServer;

/** Test helpers: the stand-in server on a free port, and the host's part of starting screens. */
public final class Stand {
    private Stand() {
    }

    /**
     * Starts the stand-in server and points both base URLs of the app at it. It also drops the
     * app's process-wide caches, which would otherwise keep the previous test's preferences.
     */
    public static ClinicServer server() throws Exception {
        fresh();
        // Patient photos (Glide) live on the clinic's host: send every non-loopback call to a
        // closed loopback port, so that no test reaches out.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                boolean local = "127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost());
                return Collections.singletonList(local ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        ClinicServer server = ClinicServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/api/";
        System.setProperty("clinic.api.url", base + "api/");
        System.setProperty("clinic.sms.url", base);
        return server;
    }

    /**
     * Calls the stand-in's backend directly (path under /api/api/), as the clinic's other clients
     * would: a GET when the body is null, else a POST of the body with the given content type.
     * Returns the reply's text.
     */
    public static String call(String path, String contentType, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("clinic.api.url") + path).openConnection();
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Drops the app's process-wide caches, as a new process would. */
    public static void fresh() {
        app.prefs.PrefsManager.instance = null;
        Application.storage = null;
    }

    /** Starts the screen the given one asked for, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The text of a screen's text view. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    public static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    public static void check(Activity a, int id) {
        ((CheckBox) a.findViewById(id)).setChecked(true);
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
