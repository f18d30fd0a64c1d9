/*
 * Listener with two display lifecycle hooks and one analytics hook taking a boolean result.
 */
package uk.co.quarator.news.pushui.optin;

public interface Callback {
    void optInMessageDisplayStart();
    void optInMessageDisplayEnd();
    void sendAnalytics(boolean result);
}
