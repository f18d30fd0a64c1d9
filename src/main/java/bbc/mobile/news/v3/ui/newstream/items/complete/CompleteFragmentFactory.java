/*
 * Holds the item, state and meta needed to build a completion screen and turns them into a
 * CompleteFragment when asked. create builds the parcelable subclass, so the factory can be stored
 * and restored before newFragment runs.
 */
package bbc.mobile.news.v3.ui.newstream.items.complete;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CompleteFragmentFactory implements ParcelableFragmentFactory {

  abstract NewstreamItem item();
  abstract ItemState state();
  abstract NewstreamMeta meta();

  public static CompleteFragmentFactory create(NewstreamItem item, ItemState state, NewstreamMeta meta) {
    return new AutoValue_CompleteFragmentFactory(item, state, meta);
  }

  @NonNull
  @Override
  public Fragment newFragment() {
    // Each call builds a new fragment from the same stored values.
    return CompleteFragment.newInstance(item(), state(), meta());
  }
}
