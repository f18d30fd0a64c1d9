/*
 * Immutable list item carrying a message string and a style resource, compared through the
 * Diffable contract: any two InlineMessage objects count as the same item, and their contents
 * match only when both message and theme are equal.
 */
package bbc.mobile.news.v3.ui.adapters.inline.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import bbc.mobile.news.v3.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.Payloadable;

public class InlineMessage implements Diffable, Payloadable<String> {
    @NonNull
    private final String message;

    @StyleRes
    private final int theme;

    private InlineMessage(@NonNull final String message, @StyleRes int theme) {
        this.message = message;
        this.theme = theme;
    }

    /**
     * Always uses R.style.AppTheme, so a delegate only claims these messages when it is built with
     * that theme id.
     */
    public static InlineMessage create(@NonNull final String message) {
        return new InlineMessage(message, R.style.AppTheme);
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        return this.getClass() == diffable.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        return this.equals(diffable);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InlineMessage)) return false;

        final InlineMessage that = (InlineMessage) obj;
        return theme == that.theme && Objects.equals(message, that.message);
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @StyleRes
    public int getTheme() {
        return theme;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, theme);
    }

    /**
     * Returns null, so no payload is offered when a message's contents change.
     */
    @Override
    public String getPayload() {
        return null;
    }
}
