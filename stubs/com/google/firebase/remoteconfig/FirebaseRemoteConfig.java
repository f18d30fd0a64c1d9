/*
 * Stand-in for Firebase Remote Config (firebase-config is not served and Firebase's servers can't
 * be had). It holds the app's defaults and the values of the last fetch: fetchAndActivate() reads
 * a JSON object of parameters from the fetch URL the app sets (a server on this machine) and
 * activates them. A getter returns the fetched value, else the default, else the static default
 * ("", false, 0).
 */
package com.google.firebase.remoteconfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private volatile Map<String, String> active = new ConcurrentHashMap<>();
    private volatile String fetchUrl;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setDefaults(Map<String, ?> values) {
        defaults.clear();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public void setFetchUrl(String url) {
        fetchUrl = url;
    }

    /** Blocking: fetches the parameters and activates them. False when no fetch URL is set. */
    public boolean fetchAndActivate() throws IOException {
        if (fetchUrl == null) {
            return false;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(fetchUrl).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote config fetch failed: HTTP " + connection.getResponseCode());
            }
            JSONObject json = new JSONObject(read(connection.getInputStream()));
            Map<String, String> fetched = new ConcurrentHashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                fetched.put(key, value instanceof String ? (String) value : value.toString());
            }
            active = fetched;
            return true;
        } catch (JSONException e) {
            throw new IOException("Remote config is not a JSON object", e);
        } finally {
            connection.disconnect();
        }
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        String value = getString(key);
        return value.isEmpty() ? 0L : Long.parseLong(value);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
