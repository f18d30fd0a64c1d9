/*
 * Implements Storage on one private SharedPreferences file whose name the caller supplies, so
 * different names give separate stores.
 */
package uk.co.quarator.authtoolkit;

import android.content.Context;
import android.content.SharedPreferences;

public class AndroidStorage implements Storage {
    public final SharedPreferences preferences;

    public AndroidStorage(Context context, String toolKitAccessStorageKey) {
        preferences = context.getSharedPreferences(
                toolKitAccessStorageKey,
                Context.MODE_PRIVATE
        );
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }

    @Override
    public long getLong(String key) {
        // A missing key returns 0, so an absent value and a stored 0 look the same to callers.
        return preferences.getLong(key, 0);
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public boolean isEmpty() {
        return preferences.getAll().isEmpty();
    }

    @Override
    public void setLong(String key, long value) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
