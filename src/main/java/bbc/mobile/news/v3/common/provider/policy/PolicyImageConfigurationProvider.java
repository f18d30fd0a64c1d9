/*
 * Supplies image recipe ids from the policy model: onUpdate stores the model's array, and
 * getImageChefRecipes returns it after blockUntilPopulated.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.ImageConfigurationProvider;
import bbc.mobile.news.v3.model.app.PolicyModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implementation of {@link ImageConfigurationProvider} backed by the fetched {@link PolicyModel}.
 */
@Singleton
public class PolicyImageConfigurationProvider extends LazyModelFetcherObserver<PolicyModel>
    implements ImageConfigurationProvider {

  /**
   * Null until onUpdate runs; the getter returns this field's array reference itself.
   */
  private Integer[] imageChefRecipeIds;

  @Inject
  public PolicyImageConfigurationProvider(ModelFetcher<PolicyModel> modelFetcher) {
    super(modelFetcher);
  }

  @Override public Integer[] getImageChefRecipes() {
    blockUntilPopulated();

    return imageChefRecipeIds;
  }

  @Override
  protected void onUpdate(PolicyModel model) {
    // Each update replaces the array, so the getter reflects the latest model.
    this.imageChefRecipeIds = model.getImageChefRecipes();
  }
}
