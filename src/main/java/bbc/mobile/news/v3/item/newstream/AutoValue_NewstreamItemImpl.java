/*
 * Parcels NewstreamItemImpl. writeToParcel emits the fifteen properties in a fixed order, and
 * CREATOR reads them back in the same order as constructor arguments. Each nullable string is
 * preceded by an int flag: 0 means a string follows and 1 means null. Booleans are sent as ints,
 * where 1 means true. Any change to the order or the flags on one side must be mirrored on the
 * other.
 */
package bbc.mobile.news.v3.item.newstream;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NewstreamItemImpl extends $AutoValue_NewstreamItemImpl {

    public static final Parcelable.Creator<AutoValue_NewstreamItemImpl> CREATOR
            = new Parcelable.Creator<AutoValue_NewstreamItemImpl>() {
        @Override
        public AutoValue_NewstreamItemImpl createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each flag is read just before its
            // optional string. For example, if the imageId flag is 1, no string is read, null is
            // passed, and the next int becomes contentLength.
            return new AutoValue_NewstreamItemImpl(
                    in.readString(), in.readString(), in.readString(), in.readInt() == 0 ? in.readString() : null, in.readInt(), in.readString(), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null
                    , in.readInt() == 1, in.readString(), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 1, in.readInt() == 0 ? in.readString() : null, in.readInt() == 1);
        }

        @Override
        public AutoValue_NewstreamItemImpl[] newArray(int size) {
            return new AutoValue_NewstreamItemImpl[size];
        }
    };

    AutoValue_NewstreamItemImpl(final String id, final String title, final String summary, final String imageId, final int contentLength, final String url, final String VPID, final String holderImageId, final boolean portraitSafe, final String shareUrl, final String section, final String pageType, final boolean allowAdvertising, final String countername, final boolean hideSummary) {
        super(id, title, summary, imageId, contentLength, url, VPID, holderImageId, portraitSafe, shareUrl, section, pageType, allowAdvertising, countername, hideSummary);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Id, title and summary are written with no null flag, and so are url and shareUrl further
        // down; the reader uses a plain readString for these fields.
        dest.writeString(getId());
        dest.writeString(getTitle());
        dest.writeString(getSummary());
        // The flag is 1 for null and 0 when a string follows; this is the reverse of the boolean
        // encoding below.
        if (getImageId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getImageId());
        }
        dest.writeInt(getContentLength());
        dest.writeString(getUrl());
        if (getVPID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getVPID());
        }
        if (getHolderImageId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getHolderImageId());
        }
        // Booleans are written as 1 for true and 0 for false, matching the readInt() == 1 checks
        // in createFromParcel.
        dest.writeInt(isPortraitSafe() ? 1 : 0);
        dest.writeString(getShareUrl());
        if (getSection() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSection());
        }
        if (getPageType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPageType());
        }
        dest.writeInt(getAllowAdvertising() ? 1 : 0);
        if (getCountername() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCountername());
        }
        dest.writeInt(getHideSummary() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
