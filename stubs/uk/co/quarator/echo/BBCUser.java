/*
 * Stand-in for the Echo analytics library's BBCUser (the library is not served): the signed-in
 * state its callers hand to Echo.
 */
package uk.co.quarator.echo;

import java.util.Date;

public class BBCUser {
    public final boolean signedIn;
    public final String hashedUserId;
    public final String accessToken;
    public final String identityToken;
    public final Date expiry;

    public BBCUser(boolean signedIn, String hashedUserId, String accessToken, String identityToken, Date expiry) {
        this.signedIn = signedIn;
        this.hashedUserId = hashedUserId;
        this.accessToken = accessToken;
        this.identityToken = identityToken;
        this.expiry = expiry;
    }
}
