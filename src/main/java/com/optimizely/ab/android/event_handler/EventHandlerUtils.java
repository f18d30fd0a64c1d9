/*
 * Turns a string into compact text and back. compress deflates the string's bytes with zlib and
 * Base64-encodes the result, and decompress undoes both steps in reverse order. The two are meant
 * as a pair: decompress expects exactly the Base64 text that compress produces.
 */
package com.optimizely.ab.android.event_handler;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.codec.binary.Base64;

public class EventHandlerUtils {

    /**
     * A null array gives an empty string instead of null, so callers never get null back from this
     * method.
     */
    public static String encodeBase64(byte[] bytes) {
        String result = "";
        if (bytes != null) {
            byte[] encoded = Base64.encodeBase64(bytes);
            result = new String(encoded);
        }
        return result;
    }

    public static String compress(@NonNull String str) throws IOException {
        byte[] input = str.getBytes();
        Deflater deflater = new Deflater();
        deflater.setInput(input);

        // The stream's starting size is the input length, and it grows as needed. Once finish()
        // has been called, deflate keeps filling the 32 KB buffer until all compressed output is
        // drained.
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length)) {
            deflater.finish();
            byte[] buffer = new byte[1024 * 32]; // 32k
            while (!deflater.finished()) {
                int count = deflater.deflate(buffer);
                outputStream.write(buffer, 0, count);
            }
            return encodeBase64(outputStream.toByteArray());
        } finally {
            // end() releases the Deflater's native memory, even when writing or encoding throws.
            deflater.end();
        }
    }

    public static byte[] decodeBase64(String str) {
        return Base64.decodeBase64(str.getBytes());
    }

    public static String decompress(@NonNull String compressed) throws Exception {
        byte[] data = decodeBase64(compressed);
        Inflater inflater = new Inflater();
        inflater.setInput(data);

        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length)) {
            byte[] buffer = new byte[1024 * 32]; // 32k
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                outputStream.write(buffer, 0, count);
            }
            return outputStream.toString();
        } finally {
            inflater.end();
        }
    }
}
