/*
 * Parcelable value holding just the ad index for an image-ad fragment factory. writeToParcel
 * writes the index as a single int and CREATOR reads one int back into a new instance, so the
 * write and read order must stay in step if fields are added.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ImageAdFragment_ImageAdFragmentFactory extends $AutoValue_ImageAdFragment_ImageAdFragmentFactory {

  public static final Parcelable.Creator<AutoValue_ImageAdFragment_ImageAdFragmentFactory> CREATOR
      = new Parcelable.Creator<AutoValue_ImageAdFragment_ImageAdFragmentFactory>() {
    @Override
    public AutoValue_ImageAdFragment_ImageAdFragmentFactory createFromParcel(Parcel in) {
      return new AutoValue_ImageAdFragment_ImageAdFragmentFactory(
          in.readInt()
      );
    }

    @Override
    public AutoValue_ImageAdFragment_ImageAdFragmentFactory[] newArray(int size) {
      return new AutoValue_ImageAdFragment_ImageAdFragmentFactory[size];
    }
  };

  AutoValue_ImageAdFragment_ImageAdFragmentFactory(
      final int index) {
    // The index goes to the superclass, whose getIndex is what writeToParcel reads.
    super(index);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.getIndex());
  }

  @Override
  public int describeContents() {
    // Zero: the parcel holds no file descriptors.
    return 0;
  }

}
