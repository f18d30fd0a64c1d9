/*
 * Holds the three values that build a completion screen and carries them through a Parcel so the
 * factory survives being saved and restored. writeToParcel writes item, state and meta, and
 * CREATOR reads them back in that same order, so the two lists must change together. Construction
 * goes straight to the superclass, which keeps the values and serves item(), state() and meta().
 */
package bbc.mobile.news.v3.ui.newstream.items.complete;

import android.os.Parcel;
import android.os.Parcelable;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

final class AutoValue_CompleteFragmentFactory extends $AutoValue_CompleteFragmentFactory {
  public static final Parcelable.Creator<AutoValue_CompleteFragmentFactory> CREATOR = new Parcelable.Creator<AutoValue_CompleteFragmentFactory>() {
    @Override
    public AutoValue_CompleteFragmentFactory createFromParcel(Parcel in) {
      // Each read uses its own type's class loader and follows the write order: item, then state,
      // then meta.
      return new AutoValue_CompleteFragmentFactory(
          in.readParcelable(NewstreamItem.class.getClassLoader()),
          in.readParcelable(ItemState.class.getClassLoader()),
          in.readParcelable(NewstreamMeta.class.getClassLoader()));
    }

    @Override
    public AutoValue_CompleteFragmentFactory[] newArray(int size) {
      return new AutoValue_CompleteFragmentFactory[size];
    }
  };

  AutoValue_CompleteFragmentFactory(
      NewstreamItem item,
      ItemState state,
      NewstreamMeta meta) {
    super(item, state, meta);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(item(), flags);
    dest.writeParcelable(state(), flags);
    dest.writeParcelable(meta(), flags);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
