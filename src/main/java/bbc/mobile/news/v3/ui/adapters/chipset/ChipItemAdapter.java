/*
 * Adapter for a row of chips with one delegate that accepts every Chip. It starts on an empty list
 * so getItems() is non-null before the first diff replaces it.
 */
package bbc.mobile.news.v3.ui.adapters.chipset;

import bbc.mobile.news.v3.ui.adapters.chipset.chips.Chip;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

final class ChipItemAdapter extends ListDelegationAdapter<List<Chip>> {

  ChipItemAdapter() {
    delegatesManager.addDelegate(new ChipItemAdapterDelegate());
    setItems(new ArrayList<>());
  }
}
