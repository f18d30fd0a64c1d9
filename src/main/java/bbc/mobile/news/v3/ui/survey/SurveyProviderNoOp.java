package bbc.mobile.news.v3.ui.survey;

/**
 * This class is when circumstances indicate a user shouldn't experience a given survey
 */
public class SurveyProviderNoOp implements SurveyProvider {
    /**
     * Deliberately empty, so callers never need a null check.
     */
    @Override
    public void attemptToLaunch() {
        //no op
    }
}
