/*
 * Holds the client's error codes as int constants, numbered one after another from 2000 to 2003.
 */
package uk.co.quarator.authtoolkit;

public class AuthHTTPClientErrorCodes {
    public static final int UNSECURE_HTTP_NOT_ALLOWED_ERROR_CODE = 2000;
    public static final int TOKEN_REFRESH_FAILED_ERROR_CODE = 2001;
    public static final int NOT_AUTHORIZED_ERROR_CODE = 2002;
    public static final int UNKNOWN_ERROR = 2003;
}
