/*
 * Supplies a GsonBuilder whose naming strategy maps each Java field name to its JSON key by
 * dropping the first character and lower-casing the next one.
 */
package bbc.mobile.news.v3.common.util;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;

public class GsonUtils {

    @NonNull
    public static GsonBuilder getGsonBuilder() {

        GsonBuilder builder = new GsonBuilder();

        builder.setFieldNamingStrategy(f -> {
            String fieldName = f.getName();
            // A one-character name leaves no key to derive, so it is rejected. For example, mTitle
            // becomes title and mId becomes id.
            if (fieldName.length() == 1) {
                throw new RuntimeException("Invalid field name " + fieldName + " in "
                        + f.getDeclaringClass() + ". Has proguard been applied?");
            }
            StringBuilder translatedName = new StringBuilder();
            translatedName.append(Character.toLowerCase(fieldName.charAt(1)));
            if (fieldName.length() > 2) {
                translatedName.append(fieldName.substring(2));
            }
            return translatedName.toString();
        });
        return builder;
    }

}
