/*
 * Runs HTTP GET and POST requests on AsyncTask background threads and hands each result to one
 * registered callback on the UI thread. get starts a GetRequestTask for a URL. post stores the URL
 * and message, then starts a PostRequestTask that sends the message as a JSON body. Each task
 * records its response code and any IOException in its own fields during doInBackground, and
 * onPostExecute reads them to choose between onDataReceived and onError. With caching on, GET
 * sends the last stored etag as If-None-Match and saves the etag header of each response for the
 * next request.
 */
package uk.co.quarator.echo.network;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import uk.co.quarator.echo.delegate.bbc.eventmodel.ActivityMessage;
import uk.co.quarator.echo.interfaces.AsyncHttpClientCallback;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.StringUtils;

public class AsyncHttpClient {
    /**
     * Receives the results of every task this client starts; when it is null, onPostExecute drops
     * the result with no report.
     */
    public AsyncHttpClientCallback callback;
    /**
     * Read only by the GET task, where it turns on connection caching and the If-None-Match
     * header.
     */
    protected boolean useCache = false;

    /**
     * Overwritten by each GET response's etag header, so it becomes null when a response has none
     * and no If-None-Match goes out next time.
     */
    protected String etag;
    public ActivityMessage message;
    public final static String REQUEST_METHOD = "GET";
    public final static int READ_TIMEOUT = 10000;
    public final static int CONNECT_TIMEOUT = 10000;
    public final static String ENCODING = "UTF-8";
    /**
     * Size of the response readers' buffer, counted in chars.
     */
    public final static int BUFFER_SIZE = 8;
    /**
     * Static: post writes it before starting a task, and each task keeps its own copy.
     */
    public static String url = "";

    /**
     * Null or empty URLs are ignored without any callback; otherwise this returns at once and the
     * result arrives later through the callback.
     */
    public void get(String requestURL) {
        if (requestURL != null && (!requestURL.equals(""))) {
            GetRequestTask get = new GetRequestTask();
            get.execute(requestURL);
        }
    }

    /**
     * Keeps the message on the client so the POST error callback can hand it back. Null or empty
     * URLs are ignored, as in get.
     */
    public void post(String requestURL, ActivityMessage message) {
        if (requestURL != null && !requestURL.equals("")) {
            url = requestURL;
            this.message = message;
            PostRequestTask post = new PostRequestTask();
            post.requestUrl = requestURL;
            post.execute(message);
        }
    }

    private static String getUrl() {
        return url;
    }

    private ActivityMessage getMessage(){
        return message;
    }

    public void setCallbackClass(AsyncHttpClientCallback callback) {
        this.callback = callback;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public class GetRequestTask extends AsyncTask<String, Integer, String> {
        public int responseCode;
        public IOException exception;

        @Override
        public String doInBackground(String... strings) {
            HttpURLConnection conn = null;
            InputStream in = null;
            BufferedReader r = null;
            String response = null;
            try {
                URL url = new URL(strings[0]);
                // Any scheme other than http is opened and cast as an HTTPS connection.
                if (url.getProtocol().equals("http")) {
                    conn = (HttpURLConnection) url.openConnection();
                } else {
                    conn = (HttpsURLConnection) url.openConnection();
                }
                if (useCache) {
                    conn.setUseCaches(true);
                    if (!StringUtils.isNullOrEmpty(etag)) {
                        conn.setRequestProperty("If-None-Match", etag);
                    }
                }
                conn.setReadTimeout(READ_TIMEOUT);
                conn.setConnectTimeout(CONNECT_TIMEOUT);
                conn.setRequestMethod(REQUEST_METHOD);
                conn.connect();
                // The code is read before the body so onPostExecute can judge the outcome even if
                // reading the body then throws.
                responseCode = conn.getResponseCode();
                etag = conn.getHeaderField("etag");
                in = conn.getInputStream();
                try {
                    r = new BufferedReader(new InputStreamReader(in, ENCODING), BUFFER_SIZE);
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) {
                        // readLine drops line terminators, and every line, including the last,
                        // gets a trailing newline, so "a\r\nb" becomes "a\nb\n".
                        sb.append(line).append("\n");
                    }
                    response = sb.toString();
                } finally {
                    if (in != null) {
                        in.close();
                    }
                    if (r != null) {
                        r.close();
                    }
                }
                return response;
            } catch (IOException io) {
                exception = io;
                EchoDebug.reportError(new RuntimeException(io), true);
                // a response read before a failed close is still returned
                return response;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        @Override
        public void onPostExecute(String s) {
            if (callback != null) {
                // 200 and 304 both count as success, but only when no exception occurred or a body
                // had already been read.
                if ((responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) && (exception == null || s != null)) {
                    callback.onDataReceived(s);
                } else {
                    // Only the exact SocketTimeoutException class maps to "timeout". Any other
                    // failure reports the numeric code, which stays 0 if no response arrived,
                    // giving "0".
                    if (exception != null && exception.getClass().equals(SocketTimeoutException.class)) {
                        callback.onError("timeout");
                    } else {
                        callback.onError(String.valueOf(responseCode));
                    }
                }
            }
        }
    }

    public class PostRequestTask extends AsyncTask<ActivityMessage, Integer, String> {
        public int responseCode;
        public IOException exception;
        /**
         * Copies the static url when the task is built; post then sets this field directly to its
         * own argument.
         */
        private String requestUrl = getUrl();

        @Override
        public String doInBackground(ActivityMessage... strings) {
            String jsonMessage;
            HttpURLConnection conn = null;
            try {
                // The body is already written here, so connect() does nothing more on a connection
                // that is already open.
                conn = openPostConnection(strings);
                conn.connect();
                responseCode = conn.getResponseCode();
                jsonMessage = readResponse(conn);
            } catch (IOException io) {
                exception = io;
                EchoDebug.reportError(new RuntimeException(io), true);
                // Returning null leaves exception set, and onPostExecute then reports an error.
                return null;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return jsonMessage;
        }

        @Override
        public void onPostExecute(String jsonMessage) {

            if (callback != null) {
                // Unlike GET, only 200 succeeds and any exception means failure. Both error paths
                // pass the client's stored message back to the callback.
                if (responseCode == HttpURLConnection.HTTP_OK && exception == null) {
                    callback.onDataReceived(jsonMessage);
                } else {
                    if (exception != null && exception.getClass().equals(SocketTimeoutException.class)) {
                        callback.onError("timeout",getMessage());
                    } else {
                        callback.onError(String.valueOf(responseCode),getMessage());
                    }
                }
            }
        }

        /**
         * Uses only the first message: its tokens go into headers and its JSON into the body. An
         * empty array throws ArrayIndexOutOfBoundsException. The body is written and closed before
         * returning, so the caller only connects and reads.
         */
        public final HttpURLConnection openPostConnection(ActivityMessage... messages) throws IOException {

            URL url = new URL(requestUrl);

            HttpURLConnection conn;
            if (url.getProtocol().equals("http")) {
                conn = (HttpURLConnection) url.openConnection();
            } else {
                conn = (HttpsURLConnection) url.openConnection();
            }
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; utf-8");
            conn.setRequestProperty("identity_token", messages[0].getIdentityToken());
            conn.setRequestProperty("access_token", messages[0].getAccessToken());
            conn.setRequestProperty("Accept", "application/json");

            conn.setDoOutput(true);

            String jsonMessage = messages[0].toJsonString();

            // No charset is given, so the body is encoded in the platform default charset.
            BufferedWriter w = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
            w.write(jsonMessage);
            w.close();
            return conn;
        }

        /**
         * A read failure closes the streams and is then rethrown to the caller.
         */
        public final String readResponse(HttpURLConnection conn) throws IOException {
            InputStream in = null;
            BufferedReader r = null;
            String response;
            try {
                in = conn.getInputStream();
                r = new BufferedReader(new InputStreamReader(in, ENCODING), BUFFER_SIZE);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = r.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                response = sb.toString();
            } catch (Throwable t) {
                if (in != null) {
                    in.close();
                }
                if (r != null) {
                    r.close();
                }
                throw t;
            }
            if (in != null) {
                in.close();
            }
            r.close();
            return response;
        }
    }
}
