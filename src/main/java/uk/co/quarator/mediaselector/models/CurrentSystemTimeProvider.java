/*
 * Supplies the current time as a fresh Date read from the system clock on every call.
 */
package uk.co.quarator.mediaselector.models;

import androidx.annotation.NonNull;

import java.util.Date;

import uk.co.quarator.mediaselector.CurrentTimeProvider;

public class CurrentSystemTimeProvider implements CurrentTimeProvider {
    @NonNull
    @Override
    public Date getCurrentTime() {
        return new Date();
    }
}
