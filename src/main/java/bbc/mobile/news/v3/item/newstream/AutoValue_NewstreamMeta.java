/*
 * Parcels NewstreamMeta as a string id, a long last-updated value, a string counter name and an
 * int for the advertising flag. CREATOR reads the four values back in that order, so writeToParcel
 * and createFromParcel must stay in step.
 */
package bbc.mobile.news.v3.item.newstream;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NewstreamMeta extends $AutoValue_NewstreamMeta {

    public static final Parcelable.Creator<AutoValue_NewstreamMeta> CREATOR
            = new Parcelable.Creator<AutoValue_NewstreamMeta>() {
        @Override
        public AutoValue_NewstreamMeta createFromParcel(Parcel in) {
            // The advertising flag is restored as true only when the stored int is exactly 1.
            return new AutoValue_NewstreamMeta(
                    in.readString(), in.readLong(), in.readString(), in.readInt() == 1);
        }

        @Override
        public AutoValue_NewstreamMeta[] newArray(int size) {
            return new AutoValue_NewstreamMeta[size];
        }
    };

    AutoValue_NewstreamMeta(String newstreamId, long lastUpdated, String counterName, boolean advertisingAllowed) {
        super(newstreamId, lastUpdated, counterName, advertisingAllowed);
    }

    /**
     * The strings are written without null flags, unlike the item implementation.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getNewstreamId());
        dest.writeLong(getLastUpdated());
        dest.writeString(getCounterName());
        dest.writeInt(isAdvertisingAllowed() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
