/*
 * Stand-in for the Echo analytics library's ApplicationType (the library is not served): the
 * value its callers use.
 */
package uk.co.quarator.echo.enumerations;

public enum ApplicationType {
    MOBILE_APP
}
