/*
 * Holds an OAuth token type, value and optional hashed user id as immutable public fields and
 * exposes them through the Token interface. The constructor rejects a null or empty type and
 * value, so equals and hashCode use those two directly and treat only the user id as possibly
 * null.
 */
package uk.co.quarator.iDAuth.OAuth;

import uk.co.quarator.iDAuth.Token;

public class OAuthToken implements Token {

    public final String tokenValue;
    public final String hashedUserId;
    public final String tokenType;

    public OAuthToken(String tokenType, String tokenValue, String hashedUserId) {
        // Both checks run before any field is assigned, and a failure throws
        // IllegalArgumentException with no message.
        checkNotEmpty(tokenType);
        checkNotEmpty(tokenValue);

        this.tokenType = tokenType;
        this.tokenValue = tokenValue;
        this.hashedUserId = hashedUserId;
    }

    public static void checkNotEmpty(String token) {
        if (token == null || token.length() == 0) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OAuthToken that = (OAuthToken) o;

        boolean sameHashedUserId = hashedUserId != null ?
                hashedUserId.equals(that.hashedUserId) :
                that.hashedUserId == null;

        return tokenType.equals(that.tokenType) &&
                tokenValue.equals(that.tokenValue) &&
                sameHashedUserId;

    }

    @Override
    public int hashCode() {
        int result = tokenType.hashCode();
        result = 31 * result + tokenValue.hashCode();
        // A null id adds 0, which matches equals treating two null ids as equal.
        result = 31 * result + (hashedUserId != null ? hashedUserId.hashCode() : 0);
        return result;
    }

    @Deprecated
    @Override
    public String getAccessToken() {
        return tokenValue;
    }

    @Override
    public long getExpiryTime() {
        return 0;
    }

    @Override
    public String getHashedUserId() {
        // Null is reported as an empty string, yet equals still tells a null id and an empty id
        // apart.
        return hashedUserId == null ? "" : hashedUserId;
    }

    @Override
    public String getTokenType() {
        return tokenType;
    }

    @Override
    public String getTokenValue() {
        return tokenValue;
    }
}
