/*
 * Loads a string-to-string config map from a URL as JSON, using a cached GET. The constructor
 * registers this object as the client's callback and turns caching on, so the result of
 * fetchConfig arrives later in onDataReceived, which parses it into config. Failures are only
 * reported through EchoDebug. config stays null until a parse succeeds, and an error, empty body
 * or parse failure leaves the previous map in place.
 */
package uk.co.quarator.echo.remote;

import java.util.HashMap;

import uk.co.quarator.echo.delegate.bbc.eventmodel.ActivityMessage;
import uk.co.quarator.echo.interfaces.AsyncHttpClientCallback;
import uk.co.quarator.echo.network.AsyncHttpClient;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.SerializationUtils;
import uk.co.quarator.echo.util.StringUtils;

public class RemoteConfig implements AsyncHttpClientCallback {
    public HashMap<String, String> config;
    public String baseUrl;
    public String path;
    public AsyncHttpClient client;

    public RemoteConfig(AsyncHttpClient client, String baseUrl, String path) {
        this.client = client;
        client.setCallbackClass(this);
        this.client.setUseCache(true);
        this.baseUrl = baseUrl;
        this.path = path;
    }

    public void fetchConfig() {
        String url = baseUrl + path;
        client.get(url);
    }

    public HashMap<String, String> getConfig() {
        return config;
    }

    public boolean isEmpty() {
        // Also true before any fetch has succeeded, since config starts out null.
        return config == null || config.isEmpty();
    }

    @Override
    public void onDataReceived(String json) {
        parseConfig(json);
    }

    @Override
    public void onError(String responseCode) {
        String msg = "Failed to fetch remote config from " + this.baseUrl + this.path;
        // "timeout" is the exact string the GET task sends for a socket timeout; any other value
        // is a numeric status code.
        if(responseCode.equals("timeout")) {
            EchoDebug.reportError(new RuntimeException(msg +" request timed out"),false);
        } else {
            EchoDebug.reportError(new RuntimeException(msg +" with status code: "+ responseCode),false);
        }
    }

    @Override
    public void onError(String responseCode, ActivityMessage message) {
    }

    public final void parseConfig(String json) {
        // Null or empty bodies are skipped, so the last parsed config is kept.
        if (!StringUtils.isNullOrEmpty(json)) {
            try {
                config = SerializationUtils.jsonToHashMap(json);
            } catch (Exception e) {
                // Only the exception's message goes into the report, and the previous map stays in
                // use.
                EchoDebug.reportError(new RuntimeException("Unable to parse remote config: " + e.getMessage()), false);
            }
        }
    }
}
