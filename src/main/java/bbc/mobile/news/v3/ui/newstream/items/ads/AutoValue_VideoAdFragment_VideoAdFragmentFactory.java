/*
 * Parcelable value carrying only the index for a video-ad fragment factory. One int is written by
 * writeToParcel and the same single int is read back by CREATOR to rebuild the instance, so both
 * sides must change together if more fields are added.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VideoAdFragment_VideoAdFragmentFactory extends $AutoValue_VideoAdFragment_VideoAdFragmentFactory {

  public static final Parcelable.Creator<AutoValue_VideoAdFragment_VideoAdFragmentFactory> CREATOR
      = new Parcelable.Creator<AutoValue_VideoAdFragment_VideoAdFragmentFactory>() {
    @Override
    public AutoValue_VideoAdFragment_VideoAdFragmentFactory createFromParcel(Parcel in) {
      return new AutoValue_VideoAdFragment_VideoAdFragmentFactory(
          in.readInt()
      );
    }

    @Override
    public AutoValue_VideoAdFragment_VideoAdFragmentFactory[] newArray(int size) {
      return new AutoValue_VideoAdFragment_VideoAdFragmentFactory[size];
    }
  };

  AutoValue_VideoAdFragment_VideoAdFragmentFactory(
      final int index) {
    // Stored by the superclass and read back through getIndex when parcelling.
    super(index);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.getIndex());
  }

  @Override
  public int describeContents() {
    // No special contents such as file descriptors, so zero.
    return 0;
  }

}
