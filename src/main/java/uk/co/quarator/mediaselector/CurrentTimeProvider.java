package uk.co.quarator.mediaselector;

import uk.co.quarator.mediaselector.models.time.Clock;

/**
 * @deprecated
 * Use {@link Clock} to provide current time information.
 */
@Deprecated
public interface CurrentTimeProvider extends Clock {
}
