/*
 * Supplies FollowManagerItemManager to the injection graph from providers of an item collection
 * manager and a follow manager.
 */
package bbc.mobile.news.v3.common.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowManagerItemManager_Factory implements Factory<FollowManagerItemManager> {
  private final Provider<ItemCollectionManager> itemCollectionManagerProvider;

  private final Provider<FollowManager> followManagerProvider;

  public FollowManagerItemManager_Factory(
      Provider<ItemCollectionManager> itemCollectionManagerProvider,
      Provider<FollowManager> followManagerProvider) {
    this.itemCollectionManagerProvider = itemCollectionManagerProvider;
    this.followManagerProvider = followManagerProvider;
  }

  public static FollowManagerItemManager_Factory create(
      Provider<ItemCollectionManager> itemCollectionManagerProvider,
      Provider<FollowManager> followManagerProvider) {
    // Keeps both providers unresolved until get is called.
    return new FollowManagerItemManager_Factory(itemCollectionManagerProvider, followManagerProvider);
  }

  /**
   * Builds the manager directly from already resolved dependencies, without going through
   * providers.
   */
  public static FollowManagerItemManager newInstance(ItemCollectionManager itemCollectionManager, FollowManager followManager) {
    return new FollowManagerItemManager(itemCollectionManager, followManager);
  }

  @Override
  public FollowManagerItemManager get() {
    // Resolves both providers and constructs a new manager on every call, so instances are not
    // shared unless scoped elsewhere.
    return newInstance(itemCollectionManagerProvider.get(), followManagerProvider.get());
  }
}
