/*
 * Reads and writes values in one SharedPreferences instance, resolving each key from a string
 * resource id on every call. Integer arrays are stored as a single comma-separated string and
 * parsed back on read. Numeric values kept as strings are parsed with a fallback default. All
 * writers commit with apply().
 */
package bbc.mobile.news.v3.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Accessor helper class around a SharedPreferences object, with keys given as string resources.
 */

public class SharedPreferencesAccessor {

    private final Context context;
    private final SharedPreferences preferences;

    public SharedPreferencesAccessor(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public boolean getSharedPreferencesBoolean(@StringRes int stringRef, boolean defValue) {
        String key = this.context.getString(stringRef);
        // getBoolean throws ClassCastException if the key holds a value of another type.
        return this.preferences.getBoolean(key, defValue);
    }

    public int getSharedPreferencesInt(@StringRes int stringRef, int defValue) {
        String key = this.context.getString(stringRef);
        return this.preferences.getInt(key, defValue);
    }

    public int[] getSharedPreferencesIntArray(@StringRes int stringRef) {
        String key = this.context.getString(stringRef);

        // A missing key reads as an empty string, which yields no tokens and so an empty array.
        String storedList = this.preferences.getString(key, "");
        // StringTokenizer skips empty tokens, so "3,,7" yields [3, 7].
        StringTokenizer tokenizer = new StringTokenizer(storedList, ",");

        ArrayList<Integer> intArrayList = new ArrayList<>();

        while (tokenizer.hasMoreTokens()) {
            try {
                // Any token that is not a plain integer, such as " 7" with a space or "x",
                // discards the values already parsed and returns an empty array rather than a
                // partial one.
                int current = Integer.parseInt(tokenizer.nextToken());
                intArrayList.add(current);

            } catch (NumberFormatException e) {
                //we want to return an empty int array
                return new int[0];
            }
        }

        int[] intArray = new int[intArrayList.size()];

        for (int i = 0; i < intArrayList.size(); i++) {
            intArray[i] = intArrayList.get(i);
        }

        return intArray;
    }

    public int getSharedPreferencesIntFromString(@StringRes int stringRef, int defaultValue) {

        String key = this.context.getString(stringRef);

        // The default is passed in its string form, so a missing key parses straight back to
        // defaultValue.
        String stringIntValue = this.preferences.getString(key, Integer.toString(defaultValue));

        //attempt to parse a string into an int (default to same default given)
        int intValue = defaultValue;
        try {
            // A stored value like "abc" fails to parse and leaves intValue at the default, while
            // "42" gives 42.
            intValue = Integer.parseInt(stringIntValue);
        } catch (NumberFormatException exception) {
            //failsafe back to set default
        }

        return intValue;
    }

    public String getSharedPreferencesString(@StringRes int keyStringRef, String defValue) {
        String key = this.context.getString(keyStringRef);
        return this.preferences.getString(key, defValue);
    }

    public String getSharedPreferencesString(@StringRes int keyStringRef, @StringRes int defValue) {
        // Resolves the default from its resource id before delegating to the overload that takes a
        // String default.
        return getSharedPreferencesString(keyStringRef, this.context.getString(defValue));
    }

    public void setSharedPreferencesBoolean(@StringRes int stringRef, boolean value) {

        SharedPreferences.Editor editor = this.preferences.edit();

        String key = this.context.getString(stringRef);
        editor.putBoolean(key, value);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously,
        // without reporting failure.
        editor.apply();
    }

    public void setSharedPreferencesIntArray(@StringRes int stringRef, int[] value) {

        String key = this.context.getString(stringRef);

        StringBuilder stringBuilder = new StringBuilder();
        // Values are joined with commas and no trailing separator, so {3, 7, 12} becomes "3,7,12";
        // an empty array stores an empty string, which reads back as an empty array.
        for (int i = 0; i < value.length; i++) {
            stringBuilder.append(value[i]);
            if (i < value.length - 1) {
                stringBuilder.append(",");
            }
        }

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(key, stringBuilder.toString());
        editor.apply();
    }

    public void setSharedPreferencesInteger(@StringRes int stringRef, int value) {
        SharedPreferences.Editor editor = this.preferences.edit();

        String key = this.context.getString(stringRef);
        editor.putInt(key, value);
        editor.apply();
    }

    public void setSharedPreferencesString(@StringRes int stringRef, String value) {
        SharedPreferences.Editor editor = this.preferences.edit();

        String key = this.context.getString(stringRef);
        editor.putString(key, value);
        editor.apply();
    }
}
