/*
 * Exposes one sync adapter to the system through a bound Android Service. On first use the service
 * injects its fields, builds a TopicsToSyncProvider from the content, configuration and follow
 * objects, and hands it with the other injected objects to a new SyncAdapter. The adapter is kept
 * in a static field behind a static lock, so every service instance in the process returns the
 * same binder once it exists.
 */
package bbc.mobile.news.v3.provider;

import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.di.DaggerMultiDexApplication;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.android.AndroidInjection;

import javax.inject.Inject;
import javax.inject.Named;

import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.common.CommonNetworkUtil;

public class SyncService extends Service {
    /**
     * Null until the first successful build; static so it outlives any single service instance.
     */
    private static AbstractThreadedSyncAdapter syncAdapter;
    private static final Object lock = new Object();

    @Inject
    CommonNetworkUtil networkUtil;
    @Inject
    ImageIdTransformer imageIdTransformer;
    @Inject
    ImageManager imageManager;
    @Inject
    DefaultContentProvider defaultContentProvider;
    @Inject
    AppConfigurationProvider appConfigurationProvider;
    @Inject
    FollowManager followManager;
    @Inject
    @Named("item-fetcher")
    ItemFetcher<ItemContent> itemFetcher;
    @Inject
    ABLFeatureProvider ablFeatureProvider;
    @Inject
    ABLInteractor ablInteractor;

    @Nullable
    private AbstractThreadedSyncAdapter getSyncAdapter() {
        synchronized (lock) {
            // Once the adapter is set this block is skipped, so later service instances return the
            // shared adapter without their own fields being injected.
            if (syncAdapter == null) {

                // If the application is of another type, nothing is built, null is returned and
                // the next call tries again.
                if (getApplication() instanceof DaggerMultiDexApplication) {
                    //This injects the members for fields declared with @Inject
                    AndroidInjection.inject(this);

                    TopicsToSyncProvider topicsToSyncProvider = new TopicsToSyncProvider(defaultContentProvider, appConfigurationProvider, followManager);
                    syncAdapter = new SyncAdapter(getApplicationContext(), itemFetcher, networkUtil, imageManager, imageIdTransformer, topicsToSyncProvider, true, ablFeatureProvider, ablInteractor);
                }
            }

            return syncAdapter;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // When no adapter could be built, null is returned, so the system gets no binder to bind
        // to.
        AbstractThreadedSyncAdapter s = this.getSyncAdapter();
        if (s == null) {
            return null;
        }
        return s.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        //Initializing the syncAdapter
        this.getSyncAdapter();
    }
}
