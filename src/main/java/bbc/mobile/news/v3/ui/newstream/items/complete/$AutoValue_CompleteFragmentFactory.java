/*
 * Immutable value of the item, state and meta that a CompleteFragmentFactory works from. The
 * constructor rejects a null for any of the three with a NullPointerException naming it, which is
 * why equals and hashCode call their methods without null checks. equals reads the other side
 * through item(), state() and meta(), so it matches any CompleteFragmentFactory holding equal
 * values.
 */
package bbc.mobile.news.v3.ui.newstream.items.complete;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

abstract class $AutoValue_CompleteFragmentFactory extends CompleteFragmentFactory {
  private final NewstreamItem item;
  private final ItemState state;
  private final NewstreamMeta meta;

  $AutoValue_CompleteFragmentFactory(NewstreamItem item, ItemState state, NewstreamMeta meta) {
    if (item == null) {
      throw new NullPointerException("Null item");
    }
    this.item = item;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (meta == null) {
      throw new NullPointerException("Null meta");
    }
    this.meta = meta;
  }

  @Override
  NewstreamItem item() {
    return item;
  }

  @Override
  ItemState state() {
    return state;
  }

  @Override
  NewstreamMeta meta() {
    return meta;
  }

  @Override
  public String toString() {
    return "CompleteFragmentFactory{"
        + "item=" + item + ", "
        + "state=" + state + ", "
        + "meta=" + meta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CompleteFragmentFactory) {
      CompleteFragmentFactory that = (CompleteFragmentFactory) o;
      return (this.item.equals(that.item()))
           && (this.state.equals(that.state()))
           && (this.meta.equals(that.meta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each field is folded in by multiplying the running hash by 1000003 and then XOR-ing in the
    // field's hash, so field order affects the result.
    h$ ^= item.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= meta.hashCode();
    return h$;
  }
}
