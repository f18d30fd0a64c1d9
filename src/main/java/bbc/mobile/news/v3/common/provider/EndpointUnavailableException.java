/*
 * Checked exception carrying the flagpole status of an endpoint that is not available.
 */
package bbc.mobile.news.v3.common.provider;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier;

public class EndpointUnavailableException extends Exception {
    private final EndpointFlagpoleModifier.Flagpole status;

    public EndpointUnavailableException(EndpointFlagpoleModifier.Flagpole flagpole) {
        // The message is read from the flagpole before the field is set, so a null flagpole throws
        // here.
        super(flagpole.getMessage());
        status = flagpole;
    }

    public EndpointFlagpoleModifier.Flagpole getStatus() {
        return status;
    }
}
