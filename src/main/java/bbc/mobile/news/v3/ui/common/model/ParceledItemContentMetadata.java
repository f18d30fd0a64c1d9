/*
 * Holds a small, fixed snapshot of an item's id, name, format and advertising flag, and carries it
 * across Android parcels. Instances come from the public constructor, from a bare id, or by
 * copying the four fields out of an ItemContent. The Parcel constructor, reached through CREATOR,
 * rebuilds an instance by reading the values back in the order writeToParcel wrote them.
 */
package bbc.mobile.news.v3.ui.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;

public class ParceledItemContentMetadata implements ItemContentMetadata {
    private final String contentId;
    private final String contentName;
    private final boolean advertisingAllowed;
    private final ItemContentFormat contentFormat;

    public ParceledItemContentMetadata(String contentId, String contentName, ItemContentFormat contentFormat, boolean advertisingAllowed) {
        this.contentId = contentId;
        this.contentName = contentName;
        this.contentFormat = contentFormat;
        this.advertisingAllowed = advertisingAllowed;
    }

    /**
     * Builds metadata when only the id is known: the name is empty, the format is null and
     * advertising is off, so callers must allow for a null format.
     */
    public static ParceledItemContentMetadata from(String contentId) {
        return new ParceledItemContentMetadata(contentId, "", null, false);
    }

    public static ParceledItemContentMetadata from(ItemContent itemContent) {
        return new ParceledItemContentMetadata(itemContent.getId(), itemContent.getName(), itemContent.getFormat(),
                itemContent.getAllowAdvertising());
    }

    @Override
    public String getId() {
        return contentId;
    }

    @Override
    public String getName() {
        return contentName;
    }

    @Override
    public ItemContentFormat getFormat() {
        return contentFormat;
    }

    @Override
    public boolean allowAdvertising() {
        return advertisingAllowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeString(this.contentName);
        // The format is written as its enum ordinal, with -1 standing for null. A format with
        // ordinal 2 is written as 2 and read back as values()[2], which only works while both ends
        // share the same enum order.
        dest.writeInt(this.contentFormat == null ? -1 : this.contentFormat.ordinal());
        dest.writeByte(this.advertisingAllowed ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: id, name, format ordinal, then
     * advertising byte. Changing one side without the other misreads every later field.
     */
    protected ParceledItemContentMetadata(Parcel in) {
        this.contentId = in.readString();
        this.contentName = in.readString();
        int tmpContentFormat = in.readInt();
        this.contentFormat = tmpContentFormat == -1 ? null : ItemContentFormat.values()[tmpContentFormat];
        this.advertisingAllowed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ParceledItemContentMetadata> CREATOR = new Parcelable.Creator<ParceledItemContentMetadata>() {
        @Override
        public ParceledItemContentMetadata createFromParcel(Parcel source) {
            return new ParceledItemContentMetadata(source);
        }

        @Override
        public ParceledItemContentMetadata[] newArray(int size) {
            return new ParceledItemContentMetadata[size];
        }
    };
}
