/*
 * Holds one process-wide ContextFactory and hands out whatever Context it produces; until
 * setContextFactory is called, getContext returns null.
 */
package bbc.mobile.news.v3.common;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Provides a way to get a Context from a globally registered ContextFactory.
 */
@Deprecated
public class ContextManager {

    /**
     * The default factory yields null, so callers must handle a null Context.
     */
    private static ContextFactory contextFactory = () -> null;
    private static final Object lock = new Object();

    @Deprecated
    @Nullable
    public static Context getContext() {
        synchronized (lock){
            return contextFactory.getContext();
        }
    }

    public static void setContextFactory(ContextFactory contextFactory) {
        ContextManager.contextFactory = contextFactory;
    }

    public interface ContextFactory {
        Context getContext();
    }


}
