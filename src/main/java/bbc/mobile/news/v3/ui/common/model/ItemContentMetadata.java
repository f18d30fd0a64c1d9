package bbc.mobile.news.v3.ui.common.model;

import android.os.Parcelable;

import bbc.mobile.news.v3.model.content.ItemContentFormat;

/**
 * Interface for storing some of the data contained in an {@link bbc.mobile.news.v3.model.content.ItemContent}.
 */
public interface ItemContentMetadata extends Parcelable {

    String getId();

    String getName();

    /**
     * May be null, as when the metadata is built from an id alone.
     */
    ItemContentFormat getFormat();

    boolean allowAdvertising();
}
