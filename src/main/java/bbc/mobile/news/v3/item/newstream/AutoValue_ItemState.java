/*
 * Parcelable implementation for ItemState. writeToParcel writes the current index and then the
 * total as two ints, and CREATOR reads them back in that same order into the constructor. The two
 * sides must change together, or the values swap or misalign.
 */
package bbc.mobile.news.v3.item.newstream;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ItemState extends $AutoValue_ItemState {

    public static final Parcelable.Creator<AutoValue_ItemState> CREATOR
            = new Parcelable.Creator<AutoValue_ItemState>() {
        @Override
        public AutoValue_ItemState createFromParcel(Parcel in) {
            return new AutoValue_ItemState(
                    in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_ItemState[] newArray(int size) {
            return new AutoValue_ItemState[size];
        }
    };

    AutoValue_ItemState(int currentIndex, int total) {
        super(currentIndex, total);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getCurrentIndex());
        dest.writeInt(getTotal());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special objects such as file descriptors are written.
        return 0;
    }
}
