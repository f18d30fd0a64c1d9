/*
 * Immutable value holding one int index for VideoAdFragmentFactory. Equality and hashing use only
 * that index, read through getIndex, so it equals any VideoAdFragmentFactory with the same index.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

abstract class $AutoValue_VideoAdFragment_VideoAdFragmentFactory extends VideoAdFragment.VideoAdFragmentFactory {
  private final int index;

  $AutoValue_VideoAdFragment_VideoAdFragmentFactory(int index) {
    this.index = index;
  }

  @Override
  int getIndex() {
    return index;
  }

  @Override
  public String toString() {
    return "VideoAdFragmentFactory{"
        + "index=" + index
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoAdFragment.VideoAdFragmentFactory) {
      VideoAdFragment.VideoAdFragmentFactory that = (VideoAdFragment.VideoAdFragmentFactory) o;
      return (this.index == that.getIndex());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For index 0 the XOR leaves 1 * 1000003, so the hash is 1000003.
    h$ ^= index;
    return h$;
  }
}
