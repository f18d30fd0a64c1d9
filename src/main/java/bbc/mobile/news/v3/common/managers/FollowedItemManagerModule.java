/*
 * Groups the item fetcher and follow manager bindings into one module that adds none of its own.
 */
package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule;

@dagger.Module(includes = { ItemFetcherModule.class,
                     FollowManagerModule.class })
public abstract class FollowedItemManagerModule {
}
