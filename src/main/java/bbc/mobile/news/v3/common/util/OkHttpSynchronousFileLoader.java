/*
 * Downloads a URL synchronously with OkHttp and streams the response body into a given file,
 * returning a file Uri on success and null otherwise. Each fetch builds a fresh client from the
 * injected factory, runs a blocking GET and copies the body in 4 KB chunks.
 */
package bbc.mobile.news.v3.common.util;

import android.net.Uri;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpSynchronousFileLoader implements SynchronousFileLoader {

    private final OkHttpClientFactory clientFactory;

    public OkHttpSynchronousFileLoader(OkHttpClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }

    @Override
    public Uri fetch(String url, File destinationFile) {
        Uri outputPath = null;

        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        OkHttpClient client = clientFactory.newBuilder().build();

        Call call = client.newCall(request);

        Response response;
        try {
            // execute() blocks the calling thread, and a network failure lands in the outer catch,
            // so the method returns null.
            response = call.execute();

            // Only 200 and 201 count as success; any other status, including other 2xx codes,
            // closes the response and returns null without touching the destination file.
            if (response.code() != 200 && response.code() != 201) {
                response.close();
                return null;
            }

            InputStream inputStream = null;
            OutputStream out = null;

            try {

                inputStream = response.body().byteStream();

                byte[] buff = new byte[4096];
                int len;
                // The destination is opened only after a successful status, and FileOutputStream
                // replaces any existing content of the file.
                out = new FileOutputStream(destinationFile);

                while ((len = inputStream.read(buff)) != -1) {
                    out.write(buff, 0, len);
                }

                out.flush();
                out.close();

                // outputPath is set only after the whole body has been written and flushed, so an
                // IOException during the copy leaves the result null, though the file may be
                // partly written.
                outputPath = Uri.fromFile(destinationFile);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ioE) {
                        // close failures are ignored
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ioE) {
                        // close failures are ignored
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return outputPath;
    }
}
