/*
 * Immutable title and id pair that can travel through an Android Parcel. writeToParcel writes the
 * title and then the id, the Parcel constructor reads them back in that order, and CREATOR
 * rebuilds instances for the framework.
 */
package bbc.mobile.news.v3.model.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Collection item is a feature of a {@link ItemCollection}
 */
public class CollectionItem implements Parcelable {

    private final String title;
    private final String id;

    public CollectionItem(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in CollectionItem(Parcel); swapping either side would
        // exchange title and id.
        dest.writeString(title);
        dest.writeString(id);
    }

    protected CollectionItem(Parcel in) {
        this.title = in.readString();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<CollectionItem> CREATOR = new Parcelable.Creator<CollectionItem>() {
        @Override
        public CollectionItem createFromParcel(Parcel source) {
            return new CollectionItem(source);
        }

        @Override
        public CollectionItem[] newArray(int size) {
            return new CollectionItem[size];
        }
    };
}
