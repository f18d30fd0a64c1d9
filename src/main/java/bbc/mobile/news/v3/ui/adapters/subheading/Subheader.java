/*
 * Base for heading list items: subclasses supply the text and an optional click consumer, and a
 * heading is clickable exactly when that consumer is non-null.
 */
package bbc.mobile.news.v3.ui.adapters.subheading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.Payloadable;

abstract class Subheader implements Diffable, Payloadable<String> {

    public boolean isClickable() {
        return (onClick() != null);
    }

    @NonNull
    abstract String getText();

    @Nullable
    abstract Consumer<Object> onClick();

}
