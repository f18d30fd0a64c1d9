/*
 * Plain subheader with required heading text, optional secondary text and no click action, so
 * isClickable is always false. Any two SimpleSubheader objects count as the same item, their
 * contents match when both texts are equal, and the heading text serves as the payload.
 */
package bbc.mobile.news.v3.ui.adapters.subheading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public class SimpleSubheader extends Subheader {
    @NonNull
    private final String text;

    @Nullable
    private final String subText;

    private SimpleSubheader(@NonNull final String text, @Nullable final String subText) {
        this.text = text;
        this.subText = subText;
    }

    public static SimpleSubheader from(@NonNull final String text) {
        // The single-text form leaves subText null; equals and hashCode handle that null through
        // Objects.
        return from(text, null);
    }

    public static SimpleSubheader from(@NonNull final String text, @Nullable final String subText) {
        return new SimpleSubheader(text, subText);
    }

    @Override
    @NonNull
    public String getText() {
        return text;
    }

    @Override
    @Nullable
    public Consumer<Object> onClick() {
        return null;
    }

    @Override
    @Nullable
    public String getPayload() {
        // Only the heading text is offered, so a change limited to subText yields the same payload
        // as before.
        return text;
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable that) {
        return this.getClass() == that.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable that) {
        return this.equals(that);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SimpleSubheader)) return false;

        final SimpleSubheader that = (SimpleSubheader) obj;
        return Objects.equals(text, that.text) && Objects.equals(subText, that.subText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, subText);
    }

}
