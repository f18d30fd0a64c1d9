/*
 * Serves feature settings from the policy model in two ways. onUpdate caches the newstream,
 * app-rating and advert parts, and their getters call blockUntilPopulated before returning the
 * cached field. The other methods map policyFetcher.fetch() emissions directly, so they see each
 * fetched model rather than the cache. The sign-in methods keep only the first model. Both sign-in
 * factories are built once from the injected Context.
 */
package bbc.mobile.news.v3.common.provider.policy;

import android.content.Context;

import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.signin.SignInConfigFactory;
import bbc.mobile.news.v3.common.signin.SignInPopupConfigFactory;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.model.app.PolicyModel.NewstreamModel;
import bbc.mobile.news.v3.model.app.PolicyModel.SurveyingModel;
import com.quarator.news.remoteconfiguration.model.AdvertParams;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.quarator.signin.SignInConfig;
import uk.co.quarator.signin.SignInPopupConfig;

/**
 * Implementation of {@link FeatureConfigurationProvider} backed by the fetched {@link PolicyModel}.
 */
@Singleton
public class PolicyFeatureConfigurationProvider extends LazyModelFetcherObserver<PolicyModel>
    implements FeatureConfigurationProvider {

  private final SignInConfigFactory signInConfigFactory;
  private final SignInPopupConfigFactory signInPopupConfigFactory;
  private final PolicyFetcher policyFetcher;

  /**
   * These three fields are written only in onUpdate and stay null until it runs.
   */
  private AdvertParams advertParams;
  private NewstreamModel newstreamModel;
  private PolicyModel.AppRatingModel appRatingModel;

  @Inject
  public PolicyFeatureConfigurationProvider(Context context, PolicyFetcher policyFetcher) {
    super(policyFetcher);
    this.policyFetcher =  policyFetcher;
    this.signInConfigFactory = new SignInConfigFactory(context);
    this.signInPopupConfigFactory = new SignInPopupConfigFactory(context);
  }

  @Override
  public AdvertParams getAdverts() {
    // Returns the advert part of the last model passed to onUpdate, not the result of a new fetch.
    blockUntilPopulated();
    return advertParams;
  }

  @Override
  public PolicyModel.AppRatingModel getAppRating() {
    blockUntilPopulated();
    return appRatingModel;
  }

  @Override
  public NewstreamModel getNewstream() {
    blockUntilPopulated();
    return newstreamModel;
  }

  @Override
  public Observable<NewstreamModel> getNonBlockingNewstream() {
    // Non-blocking counterpart of getNewstream: emits the newstream of each fetched model instead
    // of the cached field.
    return policyFetcher.fetch().map(PolicyModel::getNewstream);
  }

  @Override
  public Single<SignInConfig> getSignIn() {
    // firstOrError keeps only the first fetched model, so later policy updates do not change this
    // config, and a fetch that completes without a value yields an error.
    return policyFetcher.fetch().map(signInConfigFactory::create).firstOrError();
  }

  @Override
  public Single<SignInPopupConfig> getSignInPopup() {
    return policyFetcher.fetch().map(signInPopupConfigFactory::create).firstOrError();
  }

  @Override
  public Observable<SurveyingModel> getSurvey() {
    return policyFetcher.fetch().map(PolicyModel::getSurveyingModel);
  }

  @Override
  protected void onUpdate(PolicyModel model) {
    newstreamModel = model.getNewstream();
    appRatingModel = model.getAppRatingModel();
    advertParams = model.getAdSettings();
  }
}
