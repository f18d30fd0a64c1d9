/*
 * Looks up named features in the policy model's feature set. getFeature and isFeatureAvailable
 * follow each fetched model and fall back to a shared default Feature for unknown names.
 * getFeatureBlocking reads the map cached by onUpdate, and when that is null it waits on
 * featureSetSubject, which only receives non-null maps.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.model.app.PolicyModel.Feature;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PolicyFeatureSetProvider extends LazyModelFetcherObserver<PolicyModel>
    implements FeatureSetProvider {

  private final PolicyFetcher policyFetcher;

  /**
   * One instance shared by every lookup of an absent name.
   */
  private static final Feature defaultFeature = new Feature();

  private Map<String, Feature> featureSet;

  private BehaviorSubject<Map<String, Feature>> featureSetSubject = BehaviorSubject.create();

  @Inject
  PolicyFeatureSetProvider(PolicyFetcher policyFetcher) {
    super(policyFetcher);
    this.policyFetcher = policyFetcher;
  }

  @Override
  public Observable<Feature> getFeature(String name) {
    return policyFetcher.fetch()
        .switchMap(policyModel -> Observable.just(policyModel.getFeatureSet()))
        .map(featureSet -> {
          Feature feature = featureSet.get(name);

          if (feature == null) {
            return defaultFeature;
          } else {
            return feature;
          }
        });
  }

  @Override
  public Feature getFeatureBlocking(String name) {
    blockUntilPopulated();

    if (featureSet == null) {
      // A BehaviorSubject replays its latest value, so if an earlier model had a feature set this
      // reads that older map; otherwise it waits. Unlike getFeature, a missing name gives null
      // here.
      return featureSetSubject.blockingFirst().get(name);
    }

    return featureSet.get(name);
  }

  @Override
  public Observable<Boolean> isFeatureAvailable(String name) {
    return getFeature(name).map(Feature::isEnabled);
  }

  @Override
  protected void onUpdate(PolicyModel model) {
    this.featureSet = model.getFeatureSet();

    if (this.featureSet != null) {
      featureSetSubject.onNext(featureSet);
    }
  }
}
