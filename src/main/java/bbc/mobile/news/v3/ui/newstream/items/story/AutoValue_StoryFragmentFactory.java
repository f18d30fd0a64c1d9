/*
 * Carries the three values behind a story-screen factory through a Parcel. The values are read
 * through the superclass getters. writeToParcel writes item, state and meta in that order, and
 * CREATOR must read them back in the same order, each with its own type's class loader.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.os.Parcel;
import android.os.Parcelable;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

final class AutoValue_StoryFragmentFactory extends $AutoValue_StoryFragmentFactory {
  public static final Parcelable.Creator<AutoValue_StoryFragmentFactory> CREATOR = new Parcelable.Creator<AutoValue_StoryFragmentFactory>() {
    @Override
    public AutoValue_StoryFragmentFactory createFromParcel(Parcel in) {
      return new AutoValue_StoryFragmentFactory(
          in.readParcelable(NewstreamItem.class.getClassLoader()),
          in.readParcelable(ItemState.class.getClassLoader()),
          in.readParcelable(NewstreamMeta.class.getClassLoader()));
    }

    @Override
    public AutoValue_StoryFragmentFactory[] newArray(int size) {
      return new AutoValue_StoryFragmentFactory[size];
    }
  };

  AutoValue_StoryFragmentFactory(
      NewstreamItem item,
      ItemState state,
      NewstreamMeta meta) {
    super(item, state, meta);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match the reads in createFromParcel.
    dest.writeParcelable(getItem(), flags);
    dest.writeParcelable(getState(), flags);
    dest.writeParcelable(getMeta(), flags);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
