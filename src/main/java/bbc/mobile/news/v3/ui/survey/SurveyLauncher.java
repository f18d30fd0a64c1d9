/*
 * A builder that collects a survey's id, type, title, text and url through chainable setters and
 * turns them into a SurveyModel. launch builds the model and hands it to a new SurveyHelper, which
 * runs the enabled, active and not-yet-shown checks.
 */
package bbc.mobile.news.v3.ui.survey;

import android.content.Context;

public class SurveyLauncher {
    private final Context context;
    private String id;
    private SurveyModel.Type type;
    private String title;
    private String text;
    private String url;


    public SurveyLauncher(Context context) {
        this.context = context;
    }

    /**
     * Any field that was never set is passed as null.
     */
    public SurveyModel build() {
        return new SurveyModel(id, type, title, text, url);
    }

    public void launch() {
        SurveyHelper helper = new SurveyHelper(context);
        helper.attemptLaunch(build());
    }

    public SurveyLauncher setId(String id) {
        this.id = id;
        return this;
    }

    public SurveyLauncher setText(String text) {
        this.text = text;
        return this;
    }

    public SurveyLauncher setTitle(String title) {
        this.title = title;
        return this;
    }

    public SurveyLauncher setType(SurveyModel.Type type) {
        this.type = type;
        return this;
    }

    public SurveyLauncher setUrl(String url) {
        this.url = url;
        return this;
    }

}
