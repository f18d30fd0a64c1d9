/*
 * Layout and style ids that ContentCardAdapterDelegate.isForViewType compares to pick a delegate
 * for a card.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

interface LayoutableCard {
    @LayoutRes int getLayoutResId();
    @StyleRes int getStyleResId();
}
