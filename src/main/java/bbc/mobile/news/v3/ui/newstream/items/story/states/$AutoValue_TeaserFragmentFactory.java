/*
 * Immutable value of the meta, item and state that a TeaserFragmentFactory works from, kept in
 * that order for the constructor, toString and hashing. A null for any of the three throws a
 * NullPointerException naming it, so equals and hashCode call the fields without null checks.
 * equals reads the other side through getMeta, getItem and getState, so it matches any
 * TeaserFragmentFactory with equal values.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

abstract class $AutoValue_TeaserFragmentFactory extends TeaserFragmentFactory {
  private final NewstreamMeta meta;
  private final NewstreamItem item;
  private final ItemState state;

  $AutoValue_TeaserFragmentFactory(NewstreamMeta meta, NewstreamItem item, ItemState state) {
    if (meta == null) {
      throw new NullPointerException("Null meta");
    }
    this.meta = meta;
    if (item == null) {
      throw new NullPointerException("Null item");
    }
    this.item = item;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  @Override
  NewstreamMeta getMeta() {
    return meta;
  }

  @Override
  NewstreamItem getItem() {
    return item;
  }

  @Override
  ItemState getState() {
    return state;
  }

  @Override
  public String toString() {
    return "TeaserFragmentFactory{"
        + "meta=" + meta + ", "
        + "item=" + item + ", "
        + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeaserFragmentFactory) {
      TeaserFragmentFactory that = (TeaserFragmentFactory) o;
      return (this.meta.equals(that.getMeta()))
           && (this.item.equals(that.getItem()))
           && (this.state.equals(that.getState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Meta is folded in first: the running hash is multiplied by 1000003 and then XOR-ed with each
    // field's hash, in the order meta, item, state.
    h$ ^= meta.hashCode();
    h$ *= 1000003;
    h$ ^= item.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    return h$;
  }
}
