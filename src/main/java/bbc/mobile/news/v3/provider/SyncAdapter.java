/*
 * Runs background syncs through Android's sync framework. Each run asks a SyncSession, built from
 * preference-backed network and last-sync state, whether a sync is due. If one is due, it fetches
 * the topics to sync and keeps those that are collections as indexes. It collects the text, video
 * and audio items those indexes reference, fetches each distinct item once and, when allowed,
 * prefetches its index image. Fetches and errors are tallied in the framework's SyncResult. When
 * the ABL feature is enabled, every whitelisted ABL index is then fetched and only logged.
 */
package bbc.mobile.news.v3.provider;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.database.SQLException;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;
import bbc.mobile.news.v3.model.content.ItemFilterer;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.common.CommonNetworkUtil;
import uk.co.quarator.rubik.content.usecase.Request;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

	private static class SyncHelper implements SyncSession.Helper {
		/**
		 * Preference values and the connection type are read once when the helper is built, and a
		 * new helper is made for each sync run.
		 */
		final boolean syncIfMobile = SharedPreferencesManager.getShouldSyncIfMobile();
		final boolean downloadImages = SharedPreferencesManager.getDownloadImages();
		final boolean onMobileConnection;

		SyncHelper(CommonNetworkUtil networkUtil) {
			final CommonNetworkUtil.ConnectionType connectionType = networkUtil.getConnectionType();
			// A null connection type counts as mobile, so an unknown connection is reported as
			// metered.
			onMobileConnection = (connectionType == null || connectionType == CommonNetworkUtil.ConnectionType.CONNECTION_MOBILE);
		}

		@Override
		public boolean isNetworkConnected() {
			// Answers with the download-images preference read at construction.
			return downloadImages;
		}

		@Override
		public boolean isMetered() {
			return onMobileConnection;
		}

		@Override
		public boolean isBackgroundAllowed() {
			return syncIfMobile;
		}

		@Override
		public long getCurrentTime() {
			return new Date().getTime();
		}
	}

	private static class SyncStateManager implements SyncSession.StateManager {

		/**
		 * Cached from preferences when the manager is built; setLastSyncTime updates this copy and
		 * writes the new value through to preferences.
		 */
		private long lastSync = SharedPreferencesManager.getLastAppSync();

		@Override
		public long getLastSyncTime() {
			return lastSync;
		}

		@Override
		public void setLastSyncTime(long time) {
			lastSync = time;
			SharedPreferencesManager.setLastAppSync(lastSync);
		}
	}

	public final static String APP_START_TRIGGERED_SYNC = "spp_start_triggered_sync";
	private static final String logTag = SyncAdapter.class.getSimpleName();
	/**
	 * Shared by every item fetch in this adapter: a 5 minute fresh lifetime and a 30 minute stale
	 * lifetime.
	 */
	private static final FetchOptions fetchOptions =  new FetchOptions.Builder()
			.setFreshLifetimeMs(5, TimeUnit.MINUTES)
			.setStaleLifetimeMs(30, TimeUnit.MINUTES)
			.createFetchOptions();

	private final uk.co.quarator.rubik.common.CommonNetworkUtil networkUtil;
	private final ItemFetcher<ItemContent> itemFetcher;
	private final ImageManager imageManager;
	private final ImageIdTransformer imageIdTransformer;
	private final TopicsToSyncProvider topicsToSyncProvider;
	private final ABLFeatureProvider ablFeatureProvider;
	private final ABLInteractor ablInteractor;

	SyncAdapter(Context appContext,
				ItemFetcher<ItemContent> itemFetcher,
				uk.co.quarator.rubik.common.CommonNetworkUtil networkUtil,
				ImageManager imageManager,
				ImageIdTransformer imageIdTransformer,
				TopicsToSyncProvider topicsToSyncProvider,
				boolean autoInitialize,
				ABLFeatureProvider ablFeatureProvider,
				ABLInteractor ablInteractor) {
		// The last argument disallows parallel syncs, so the framework runs at most one sync at a
		// time on this adapter.
		super(appContext, autoInitialize, false);

		this.itemFetcher = itemFetcher;
		this.networkUtil = networkUtil;
		this.imageIdTransformer = imageIdTransformer;
		this.imageManager = imageManager;
		this.topicsToSyncProvider = topicsToSyncProvider;
		this.ablFeatureProvider = ablFeatureProvider;
		this.ablInteractor = ablInteractor;
	}

	private void performSync(android.os.Bundle extras, SyncResult syncResult) {
		// The "force" extra, false when absent, goes to the session together with the state
		// manager and the helper.
		final boolean record = extras.getBoolean("force", false);
		final SyncHelper syncHelper = new SyncHelper(networkUtil);
		final SyncStateManager sm = new SyncStateManager();
		final SyncSession sync = new SyncSession(sm, syncHelper, record);

		// A run that the session does not consider due returns before anything is recorded or
		// fetched.
		if (!sync.isSyncDue())
			return;

		sync.recordSync();

		final List<ItemContent> indexItems = new ArrayList<>();
		// Each fetched topic counts as one update whether or not it is a collection; only
		// ItemCollection results are kept as indexes.
		Observable<ItemContent> articleIds = topicsToSyncProvider.getTopicsToSync(syncHelper.isMetered())
				.switchMap(id -> fetchItem(id))
				.doOnNext(item -> syncResult.stats.numUpdates += 1)
				.filter(item -> item instanceof ItemCollection);


		articleIds.subscribe(indexItems::add,
				error -> BBCLog.w(logTag, "Failed to get all index items. Error was " + error.getMessage()));

		final List<String> ids = new ArrayList<>();
		for (final ItemContent item : indexItems) {
			// The relations of each index are narrowed to the textual, video and audio formats and
			// reduced to their ids.
			Observable<String> itemIds = ItemFilterer.filter(item, getSyncFormats())
					.map(relationModel -> relationModel.getId());
			itemIds.subscribe(ids::add,
					error -> BBCLog.w(logTag, "Failed to filter items. Error was " + error.getMessage()));
		}

		// distinct() means an article referenced from several indexes is fetched and counted once;
		// for example, two indexes that both list id X give one fetch of X.
		Observable.fromIterable(ids).distinct()
				.switchMap(id ->  fetchItem(id))
				.subscribe(item -> {
					if (item != null) {
						// The index image is prefetched only when the session allows it, but the
						// item is counted either way.
						if (sync.isSyncAllowed()) {
							downloadIndexImage(item);
						}
						syncResult.stats.numUpdates += 1;
					}
					},
						error -> {
							BBCLog.w(logTag, "Failed to get all articles. Error was " + error.getMessage());
							// An article fetch error ends this stream's subscription and is
							// classified into the SyncResult.
							handleSyncError(syncResult, error);
							},
						() ->  BBCLog.d(logTag, "Total items fetched " + syncResult.stats.numUpdates));

		// Fetch ABL indexes
        ablFeatureProvider.ablFeatureConfig()
                .filter(featureConfig -> featureConfig.isEnabled())
                .flatMap (featureConfig -> Observable.fromIterable(featureConfig.getWhiteListedIds().entrySet()))
                .switchMap(indexEntry -> ablInteractor.fetchContentItems(new Request(indexEntry.getValue()), null))
                .subscribe(
                        response -> {
                            // Each whitelisted entry's value is used as the request, and the
                            // response is only logged.
                            BBCLog.d(logTag, "Fetched ABL index "+ response.getMetadata().getName());
                        },
                        error -> BBCLog.w(logTag, "Failed to get ABL index. Error was " + error.getMessage())
                );
	}

	@Override
	public void onPerformSync(Account account, android.os.Bundle extras, String authority,
							  ContentProviderClient provider, SyncResult syncResult) {
		BBCLog.d(logTag, "onPerformSync");
		performSync(extras, syncResult);
	}

	private void handleSyncError(SyncResult syncResult, Throwable error) {
		BBCLog.e(logTag, "onPerformSync, error downloading content", error);

		// I/O failures are counted, SQL failures mark a database error, and any other error is
		// only logged.
		if (error instanceof IOException) {
			syncResult.stats.numIoExceptions += 1;
		} else if (error instanceof SQLException) {
			syncResult.databaseError = true;

		}
	}

	private void downloadIndexImage(ItemContent item) {
		// The bucket size comes from the background-download preference key and is passed with the
		// image id to build the URL; items without an index image are skipped.
		final int imageBucketSize = SharedPreferencesManager.getImageBucketSize("background_download_image_bucket");
		if (item.getIndexImage() != null) {
			String imageUrl =
					imageIdTransformer.transform(item.getIndexImage().getId(), imageBucketSize);
			ImageRequest.with(imageManager)
					.load(imageUrl)
					.fetch();
		}
	}

	private Observable<ItemContent> fetchItem(String id){
		return itemFetcher.fetch(id, fetchOptions)
				.doOnNext(item -> BBCLog.d(logTag, "Fetched item with id " + id));
	}

	private List<ItemContentFormat> getSyncFormats() {
		// Builds a new list on each call, so callers may modify it.
		final List<ItemContentFormat> syncFormats = new ArrayList<>();
		syncFormats.add(ItemContentFormat.Textual);
		syncFormats.add(ItemContentFormat.Video);
		syncFormats.add(ItemContentFormat.Audio);
		return syncFormats;
	}
}
