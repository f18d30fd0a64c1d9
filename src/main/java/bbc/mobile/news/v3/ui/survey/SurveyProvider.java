/*
 * Common interface for the ways a chosen survey is shown.
 */
package bbc.mobile.news.v3.ui.survey;

public interface SurveyProvider {
    void attemptToLaunch();
}
