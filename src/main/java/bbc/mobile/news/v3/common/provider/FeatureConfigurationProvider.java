/*
 * Supplies feature settings: adverts, app rating and newstream as direct values. It also gives
 * reactive access to newstream and survey settings, and to the sign-in and sign-in popup configs
 * as single-value results.
 */
package bbc.mobile.news.v3.common.provider;

import bbc.mobile.news.v3.model.app.PolicyModel;
import com.quarator.news.remoteconfiguration.model.AdvertParams;

import io.reactivex.Observable;
import io.reactivex.Single;

import uk.co.quarator.signin.SignInConfig;
import uk.co.quarator.signin.SignInPopupConfig;

public interface FeatureConfigurationProvider {
    AdvertParams getAdverts();

    PolicyModel.AppRatingModel getAppRating();

    PolicyModel.NewstreamModel getNewstream();

    Observable<PolicyModel.NewstreamModel> getNonBlockingNewstream();

    Single<SignInConfig> getSignIn();

    Single<SignInPopupConfig> getSignInPopup();

    Observable<PolicyModel.SurveyingModel> getSurvey();
}
