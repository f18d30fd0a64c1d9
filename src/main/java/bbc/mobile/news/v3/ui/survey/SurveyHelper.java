/*
 * Decides whether a survey may be shown and, if so, shows it as a notification or a screen.
 * attemptLaunch fetches the surveying policy on an IO thread and switches back to the main thread.
 * There, createProvider checks that surveying is enabled, that the survey's id is in the policy's
 * active list, and that its preference flag is still NOT_SHOWN. A survey that passes is marked
 * SHOWN in shared preferences before its provider is returned, so a later call with the same key
 * is refused. Any failed check yields a provider that does nothing.
 */
package bbc.mobile.news.v3.ui.survey;

import android.content.Context;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import uk.co.quarator.news.push.PushService;

public class SurveyHelper {
    public static final String TAG = "SurveyHelper";
    @Inject
    FeatureConfigurationProvider featureConfigurationProvider;
    @Inject
    PushService pushService;
    private final Context context;

    /**
     * Injection happens in the constructor, so the configuration provider and push service are set
     * before attemptLaunch can use them.
     */
    public SurveyHelper(Context context) {
        this.context = context;
        ((BBCNewsApp) context.getApplicationContext()).getApplicationInjector().inject(this);
    }

    private SurveyProvider createProvider(SurveyModel survey, PolicyModel.SurveyingModel surveyingModel) {

        boolean isSurveyEnabled = isSurveyEnabled(surveyingModel);
        boolean isInActiveSurvey = isActiveSurvey(survey, surveyingModel);

        if (isSurveyEnabled && isInActiveSurvey && hasNotBeenShown(survey)) {
            switch (survey.getType()) {
                case SURVEY_TYPE_NOTIFICATION:
                    // When push is not enabled, the flag stays unmarked and the break falls
                    // through to the no-op provider, so the survey can still be offered later.
                    if (pushService.getLegacyConfigurator().isConfiguredEnabled()) {
                        SharedPreferencesManager.setShownSurvey(survey.getKey(), SurveyModel.SHOWN);
                        return new SurveyProviderNotification(context, survey);
                    }
                    break;
                case SURVEY_TYPE_SCREEN:
                    SharedPreferencesManager.setShownSurvey(survey.getKey(), SurveyModel.SHOWN);
                    return new SurveyProviderScreen(context, survey);
            }
        }
        return new SurveyProviderNoOp();
    }

    /**
     * Matches the survey id against the policy list one entry at a time. For example, active ids
     * {"a", "b"} with id "b" return true, and a null policy returns false.
     */
    private boolean isActiveSurvey(SurveyModel survey, @Nullable PolicyModel.SurveyingModel surveyingModel) {
        boolean isActiveSurvey = false;
        if (surveyingModel != null) {
            String[] activeSurveyIds = surveyingModel.getActiveSurveys();
            for (String surveyId : activeSurveyIds) {
                if (surveyId.equals(survey.getId())) {
                    isActiveSurvey = true;
                    break;
                }
            }
        }
        return isActiveSurvey;
    }

    /**
     * Attempt to launch the given survey.  If the launch attempt is unsuccessful then nothing will occur.  No user
     * interaction is required.
     *
     * @param survey The survey to attempt to launch.
     */
    public void attemptLaunch(SurveyModel survey) {
        featureConfigurationProvider.getSurvey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(surveyModel -> createProvider(survey, surveyModel).attemptToLaunch()
                , e -> BBCLog.e(TAG, "Could not get survey configuration.  Error was: " + e.getMessage()));
    }

    private boolean isSurveyEnabled(@Nullable PolicyModel.SurveyingModel surveyingModel) {
        return surveyingModel != null && surveyingModel.isEnabled();
    }

    /**
     * Reads the int stored under getKey and falls back to NOT_SHOWN when nothing is stored, so a
     * survey never seen counts as unshown.
     */
    private boolean hasNotBeenShown(SurveyModel survey) {
        return SharedPreferencesManager.getShownSurvey(survey.getKey(), SurveyModel.NOT_SHOWN) == SurveyModel.NOT_SHOWN;
    }
}
