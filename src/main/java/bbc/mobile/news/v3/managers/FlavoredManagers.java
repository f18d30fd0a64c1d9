/*
 * Resolves implementations by the requested class. BaseNewsDateUtils maps to the
 * NewsDateUtilsOverride instance, and every other class yields null, so callers must handle null.
 */
package bbc.mobile.news.v3.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bbc.mobile.news.v3.util.BaseNewsDateUtils;
import bbc.mobile.news.v3.util.NewsDateUtilsOverride;

public class FlavoredManagers {

    @SuppressWarnings("unchecked")
    @Nullable static synchronized public <T> T get(@NonNull Class<T> ifClass) {
        if(ifClass.equals(BaseNewsDateUtils.class)) {
            return (T) NewsDateUtilsOverride.get();
        }
        return null;
    }
}
