/*
 * Lookup point for distribution-specific managers; get returns null for every class requested.
 */
package bbc.mobile.news.v3.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DistributionManagers {

    @SuppressWarnings("unchecked")
    @Nullable synchronized public static Object get(@NonNull Class ifClass) {
        return null;
    }
}
