/*
 * Shows a survey as a full screen by starting the top-level activity with a survey mime-type extra
 * and the survey bundle.
 */
package bbc.mobile.news.v3.ui.survey;

import android.content.Context;
import android.content.Intent;

import bbc.mobile.news.v3.app.TopLevelActivity;

public class SurveyProviderScreen implements SurveyProvider {
    private final Context context;
    private final SurveyModel survey;

    public SurveyProviderScreen(Context context, SurveyModel survey) {
        this.context = context;
        this.survey = survey;
    }

    @Override
    public void attemptToLaunch() {
        Intent intent = new Intent(context, TopLevelActivity.class);
        intent.putExtra("mimeType", "bbc.mobile.news.survey");
        // The survey is stored under KEY_SURVEY_MODEL, where SurveyHintFragment.onCreate reads it
        // back.
        intent.putExtras(SurveyHintFragment.newBundle(survey));
        context.startActivity(intent);
    }
}
