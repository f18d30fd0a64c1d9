/*
 * Wraps a list of chips and an optional title as one Diffable row. Any two ChipSets are treated as
 * the same item. Their contents match only when both chip list and title are equal, so a change to
 * either causes a rebind. getPayload hands back the chip list itself.
 */
package bbc.mobile.news.v3.ui.adapters.chipset;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import bbc.mobile.news.v3.ui.adapters.chipset.chips.Chip;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.Payloadable;

public final class ChipSet implements Diffable, Payloadable<List<Chip>> {
  private final List<Chip> chips;
  @Nullable private final String title;

  private ChipSet(@NonNull List<Chip> chips, @Nullable String title) {
    this.chips = chips;
    this.title = title;
  }

  public static ChipSet from(@NonNull List<Chip> chips) {
    return new ChipSet(chips, null);
  }

  public static ChipSet from(@NonNull List<Chip> chips, @Nullable String title) {
    return new ChipSet(chips, title);
  }

  @NonNull
  @VisibleForTesting
  public List<Chip> getChips() {
    return chips;
  }

  @Override
  public List<Chip> getPayload() {
    return getChips();
  }

  @Override
  public boolean itemTheSame(@NotNull Diffable other) {
    return other.getClass() == ChipSet.class;
  }

  @Override
  public boolean contentsTheSame(@NotNull Diffable other) {
    // Two sets with equal chips but titles null and "Topics" are not equal, so their contents
    // differ.
    return equals(other);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChipSet)) return false;
    ChipSet chipSet = (ChipSet) o;
    return Objects.equals(chips, chipSet.chips) && Objects.equals(title, chipSet.title);
  }

  @Override
  public int hashCode() {
    return Objects.hash(chips, title);
  }
}
