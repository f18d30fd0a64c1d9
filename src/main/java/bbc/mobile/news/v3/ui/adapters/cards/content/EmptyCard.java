/*
 * Describes an empty card slot by its layout resource, style resource and span size, and hands
 * these to the list through LayoutableCard and Spannable. For list diffing, two EmptyCards are the
 * same item only when all three values match. Because the card holds no content, a matching item
 * is never reported as changed.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize;
import bbc.mobile.news.v3.ui.adapters.common.span.Spannable;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * A card slot with no story, bound by the card delegate of its layout and style as an invisible
 * card that keeps its space.
 */
public class EmptyCard implements Diffable, LayoutableCard, Spannable {

    private final int layoutRes;
    private final int styleRes;
    private final SpanSize spanSize;

    public EmptyCard(@LayoutRes int layoutRes, @StyleRes int styleRes, SpanSize spanSize) {
        this.layoutRes = layoutRes;
        this.styleRes = styleRes;
        this.spanSize = spanSize;
    }

    @Override
    public int getLayoutResId() {
        return layoutRes;
    }

    @Override
    public int getStyleResId() {
        return styleRes;
    }

    @Override
    public SpanSize getItemSpanSize() {
        return spanSize;
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        if (!(diffable instanceof EmptyCard)) {
            return false;
        }
        EmptyCard other = (EmptyCard) diffable;
        // Objects.equals lets a null span size match another null; layout and style are compared
        // as plain ints.
        return layoutRes == other.layoutRes
                && styleRes == other.styleRes
                && Objects.equals(spanSize, other.spanSize);
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        return true;
    }
}
