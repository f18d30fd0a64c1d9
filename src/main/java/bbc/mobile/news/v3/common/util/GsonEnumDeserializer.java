/*
 * Gson deserializer for enum types. It reads the JSON value as a string and first tries a public
 * fromJson(String) declared on the enum, falling back to Enum.valueOf with the exact constant
 * name. A value that matches no constant is logged and rethrown as JsonParseException.
 */
package bbc.mobile.news.v3.common.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class GsonEnumDeserializer<T extends Enum<T>> implements JsonDeserializer<T> {

    private static final String TAG = GsonEnumDeserializer.class.getSimpleName();

    public GsonEnumDeserializer() {
    }


    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        try {
            String value = json.getAsString();

            @SuppressWarnings("unchecked") // this is safe: the argument 'type' is always a Class<T>.
                    Class<T> contentClass = (Class<T>) typeOfT;

            try {
                Method fromJson = contentClass.getMethod("fromJson", String.class);
                // A null returned by fromJson is passed on as the result; it does not fall back to
                // valueOf.
                return (T) fromJson.invoke(null, value);
            } catch (NoSuchMethodException nsme) {
                // The method doesn't exist.  This is normal, just use valueOf instead.
            } catch (InvocationTargetException e) {
                // If fromJson itself throws, the trace is printed and valueOf is tried with the
                // same string.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            return Enum.valueOf(contentClass, value);
        } catch (IllegalArgumentException e) {
            // the value matches no constant of the enum
            BBCLog.e(TAG, "deserialize", e);
            throw new JsonParseException(e);
        }
    }
}
