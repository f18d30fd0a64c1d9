/*
 * Immutable, parcelable metadata for a newstream: its id, a last-updated long, a counter name and
 * whether advertising is allowed. Instances come from create, which returns the
 * AutoValue_NewstreamMeta implementation.
 */
package bbc.mobile.news.v3.item.newstream;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NewstreamMeta implements Parcelable {

    public abstract String getNewstreamId();
    public abstract long getLastUpdated();
    public abstract String getCounterName();
    public abstract boolean isAdvertisingAllowed();

    public static NewstreamMeta create(String newstreamId, long lastUpdated, String counterName, boolean advertisingAllowed) {
        return new AutoValue_NewstreamMeta(newstreamId, lastUpdated, counterName, advertisingAllowed);
    }
}
