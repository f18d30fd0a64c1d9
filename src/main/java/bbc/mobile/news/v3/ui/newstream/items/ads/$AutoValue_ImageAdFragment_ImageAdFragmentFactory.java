/*
 * Immutable value holding one int index for ImageAdFragmentFactory. Equality and hashing use only
 * that index, read through getIndex, so it equals any ImageAdFragmentFactory with the same index.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

abstract class $AutoValue_ImageAdFragment_ImageAdFragmentFactory extends ImageAdFragment.ImageAdFragmentFactory {
  private final int index;

  $AutoValue_ImageAdFragment_ImageAdFragmentFactory(int index) {
    this.index = index;
  }

  @Override
  int getIndex() {
    return index;
  }

  @Override
  public String toString() {
    return "ImageAdFragmentFactory{"
        + "index=" + index
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageAdFragment.ImageAdFragmentFactory) {
      ImageAdFragment.ImageAdFragmentFactory that = (ImageAdFragment.ImageAdFragmentFactory) o;
      return (this.index == that.getIndex());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For index 3 the hash is 1 * 1000003 = 1000003, then 1000003 ^ 3 = 1000000.
    h$ ^= index;
    return h$;
  }
}
