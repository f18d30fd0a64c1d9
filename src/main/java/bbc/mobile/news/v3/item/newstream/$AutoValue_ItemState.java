/*
 * An immutable pair of current index and total behind ItemState. Any two ItemStates are equal when
 * both ints match, whatever their concrete class.
 */
package bbc.mobile.news.v3.item.newstream;

abstract class $AutoValue_ItemState extends ItemState {

  private final int currentIndex;
  private final int total;

  $AutoValue_ItemState(
      int currentIndex,
      int total) {
    this.currentIndex = currentIndex;
    this.total = total;
  }

  @Override
  public int getCurrentIndex() {
    return currentIndex;
  }

  @Override
  public int getTotal() {
    return total;
  }

  @Override
  public String toString() {
    return "ItemState{"
        + "currentIndex=" + currentIndex + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemState) {
      ItemState that = (ItemState) o;
      return this.currentIndex == that.getCurrentIndex()
          && this.total == that.getTotal();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing the value. Int overflow
    // wraps, so swapping the two fields changes the hash.
    h$ *= 1000003;
    h$ ^= currentIndex;
    h$ *= 1000003;
    h$ ^= total;
    return h$;
  }

}
