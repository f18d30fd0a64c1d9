/*
 * Stand-in for the Echo analytics library's Destination (the library is not served): the value
 * its callers use.
 */
package uk.co.quarator.echo.enumerations;

public enum Destination {
    WS_NEWS_LANGUAGES
}
