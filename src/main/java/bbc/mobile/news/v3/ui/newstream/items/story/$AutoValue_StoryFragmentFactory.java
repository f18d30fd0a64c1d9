/*
 * Immutable value of the item, state and meta that a StoryFragmentFactory works from. The
 * constructor throws a NullPointerException naming whichever argument is null, so equals and
 * hashCode can call the fields' methods without null checks. equals reads the other side through
 * getItem, getState and getMeta, so it matches any StoryFragmentFactory with equal values.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

abstract class $AutoValue_StoryFragmentFactory extends StoryFragmentFactory {
  private final NewstreamItem item;
  private final ItemState state;
  private final NewstreamMeta meta;

  $AutoValue_StoryFragmentFactory(NewstreamItem item, ItemState state, NewstreamMeta meta) {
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
  NewstreamItem getItem() {
    return item;
  }

  @Override
  ItemState getState() {
    return state;
  }

  @Override
  NewstreamMeta getMeta() {
    return meta;
  }

  @Override
  public String toString() {
    return "StoryFragmentFactory{"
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
    if (o instanceof StoryFragmentFactory) {
      StoryFragmentFactory that = (StoryFragmentFactory) o;
      return (this.item.equals(that.getItem()))
           && (this.state.equals(that.getState()))
           && (this.meta.equals(that.getMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The running hash is multiplied by 1000003 before each field's hash is XOR-ed in; swapping
    // two fields' values changes the result.
    h$ ^= item.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= meta.hashCode();
    return h$;
  }
}
