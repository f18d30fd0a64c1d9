/*
 * A fixed SMPError for content blocked by location: a constant id and message, and no cause.
 */
package uk.co.quarator.smpan.media.errors

public class GeolocationRestrictedError : SMPError {
    override fun id(): String {
        return "1056"
    }

    override fun message(): String {
        return "This content is not available in your location."
    }

    override fun cause(): Throwable? {
        return null
    }

    public override fun toString(): String {
        // Yields "This content is not available in your location. (error code: 1056)".
        return message() + " (error code: " + id() + ")"
    }
}
