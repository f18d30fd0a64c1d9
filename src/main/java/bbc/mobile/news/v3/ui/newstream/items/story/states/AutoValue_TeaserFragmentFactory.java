/*
 * Makes the teaser factory value parcelable. writeToParcel stores meta, item and state, and
 * CREATOR reads them back and passes them to the superclass constructor.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.os.Parcel;
import android.os.Parcelable;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

final class AutoValue_TeaserFragmentFactory extends $AutoValue_TeaserFragmentFactory {
    AutoValue_TeaserFragmentFactory(
            NewstreamMeta meta,
            NewstreamItem item,
            ItemState state) {
        super(meta, item, state);
    }

    public static final Parcelable.Creator<AutoValue_TeaserFragmentFactory> CREATOR =
            new Parcelable.Creator<AutoValue_TeaserFragmentFactory>() {
                @Override
                public AutoValue_TeaserFragmentFactory createFromParcel(Parcel in) {
                    // Reads in the same order writeToParcel writes, meta then item then state.
                    // Changing one order without the other would hand values to the wrong
                    // parameters. Each read uses the class loader of its own type.
                    return new AutoValue_TeaserFragmentFactory(
                            in.readParcelable(NewstreamMeta.class.getClassLoader()),
                            in.readParcelable(NewstreamItem.class.getClassLoader()),
                            in.readParcelable(ItemState.class.getClassLoader())
                    );
                }

                @Override
                public AutoValue_TeaserFragmentFactory[] newArray(int size) {
                    return new AutoValue_TeaserFragmentFactory[size];
                }
            };

    @Override
    public int describeContents() {
        // 0 declares no special objects, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on unchanged to each nested Parcelable.
        dest.writeParcelable(getMeta(), flags);
        dest.writeParcelable(getItem(), flags);
        dest.writeParcelable(getState(), flags);
    }

}
