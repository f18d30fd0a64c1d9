/*
 * Describes a tappable chip: its title, optional section key, press and long-press actions, and
 * list-diff comparison.
 */
package bbc.mobile.news.v3.ui.adapters.chipset.chips;

import android.view.View;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import uk.co.quarator.cubit.adapter.Diffable;

public interface Chip extends Diffable {

    String getTitle();

    @Nullable
    String getSectionKey();

    Consumer<View> onPress();

    @Nullable
    Consumer<View> onLongPress();
}
