/*
 * Stand-in for the Echo analytics library's Producer (the library is not served). The app only
 * passes null, so it names no producer.
 */
package uk.co.quarator.echo.enumerations;

public enum Producer {
}
