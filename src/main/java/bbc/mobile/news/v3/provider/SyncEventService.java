/*
 * Intent service that refreshes the app's home screen widgets. For the widget-update action it
 * first checks that the resolver and content endpoints are available. It then walks the widget ids
 * stored in the widget preferences and fetches content for each widget: the followed items for an
 * unset or my-news resource, otherwise the stored resource. It then resets that widget's saved
 * position and forces its provider to redraw, even after a failed fetch. Static helpers derive a
 * URL's MD5 hex and a cache file path from it.
 */
package bbc.mobile.news.v3.provider;

import android.app.IntentService;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;
import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import okio.ByteString;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class SyncEventService extends IntentService {

	private static final String logTag = SyncEventService.class.getSimpleName();
	public static final String ACTION_UPDATE_WIDGETS =
			SyncEventService.class.getCanonicalName() + ".widgetUpdate";
	/**
	 * Widget fetches accept much older content than sync does: a 5 minute fresh lifetime and a one
	 * day stale lifetime.
	 */
	private static final FetchOptions fetchOptions = new FetchOptions.Builder()
			.setStaleLifetimeMs(1, TimeUnit.DAYS)
			.setFreshLifetimeMs(5, TimeUnit.MINUTES).createFetchOptions();

	@Inject
	ImageIdTransformer imageIdTransformer;

	@Inject
	AppConfigurationProvider appConfigurationProvider;

	@Inject
	ImageManager imageManager;

	@Inject
	FollowManager followManager;

	@Inject
	@Named("item-fetcher")
	ItemFetcher<ItemContent> itemFetcher;

	@Inject
	EndpointProvider endpointProvider;

	public SyncEventService() {
		super("SyncEventService");
		// With redelivery on, an intent whose handling is cut short by the process being killed is
		// delivered again on restart.
		setIntentRedelivery(true);
	}

	public static File getOkHttpCachedFile(String url) {
		// For example, a URL whose digest hex is h maps to the file h.1 directly inside the app
		// cache directory.
		return new File(ContextManager.getContext().getCacheDir() + "/" + md5Hex(url) + ".1");
	}

	/**
	 * Every Java platform must provide MD5 and UTF-8, so a failure to get them is treated as
	 * impossible; the 16-byte digest becomes 32 lowercase hex characters.
	 */
	public static String md5Hex(String url) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] md5Bytes = digest.digest(url.getBytes("UTF-8"));
			return ByteString.of(md5Bytes).hex();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public void onCreate() {
		// Injecting before super.onCreate fills the @Inject fields before any intent reaches
		// onHandleIntent.
		AndroidInjection.inject(this);
		super.onCreate();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}

		final String action = intent.getAction();
		if (ACTION_UPDATE_WIDGETS.equals(action)) {
			// Widgets are refreshed only when both endpoints report available; otherwise nothing
			// happens, and a status error is only logged.
			final EndPointParams.EndPoint[] endPoints = {EndPointParams.EndPoint.RESOLVER, EndPointParams.EndPoint.CONTENT};
			endpointProvider.areAllEndpointsAvailable(endPoints)
					.subscribe(endpointsAvailable -> {
								if (endpointsAvailable) {
									updateWidgets();
								}
							}
							, error -> BBCLog.w(logTag,
									"Failed to get iChef endoint status.  Error was: " + error.getMessage()));
		}
	}

	private void updateWidget(String appWidgetId, String className) {
		if (GridViewWidgetProvider.class.getName().equals(className)) {
			// Widget ids are parsed from their string form; a non-numeric id throws
			// NumberFormatException.
			GridViewWidgetProvider.forceWidgetUpdate(this, Integer.valueOf(appWidgetId));
		} else if (HeadlineViewWidgetProvider.class.getName().equals(className)) {
			HeadlineViewWidgetProvider.forceWidgetUpdate(this, Integer.valueOf(appWidgetId));
		}
	}

	private void updateWidgets() {
		final Context context = ContextManager.getContext();
		final SharedPreferences preferences = SharedPreferencesManager.getWidgetSharedPreferences(context);
		final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);

		// Each key is a widget id as a string, and its value is the resource that widget shows.
		for (final String appWidgetId : preferences.getAll().keySet()) {
			final AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(Integer.valueOf
					(appWidgetId));

			// Ids no longer bound to a widget, or whose widget has no provider, are skipped.
			if (info == null) {
				continue;
			}

			if (info.provider == null) {
				continue;
			}

			final String className = info.provider.getClassName();
			final String resourceId = preferences.getString(String.valueOf(appWidgetId), null);

			if (resourceId == null || "/newsapps/news/my_news".equals(resourceId)) {
				// Every followed item that arrives resets and redraws the widget, so one widget
				// may be redrawn several times per update.
				followManager.getFollowed()
						.flatMapIterable(FollowManager.Followed::getFollowed)
						.switchMap(followModel -> itemFetcher.fetch(followModel.getId(), fetchOptions))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(content -> {
									// The position stored under the widget id in
									// "widget_shared_position" is reset to 0; apply() writes it
									// asynchronously.
									getSharedPreferences("widget_shared_position", Context.MODE_PRIVATE).edit().putInt(String.valueOf(appWidgetId), 0).apply();
									updateWidget(appWidgetId, className);
								},
								error -> {
									BBCLog.w(logTag, "Widget image fetch error: " + error.getMessage());
									updateWidget(appWidgetId, className);
								});
				continue;
			} else {
				itemFetcher.fetch(resourceId, fetchOptions)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(content -> {
									getSharedPreferences("widget_shared_position", Context.MODE_PRIVATE).edit().putInt(String.valueOf(appWidgetId), 0).apply();
									updateWidget(appWidgetId, className);
								},
								error -> {
									BBCLog.w(logTag, "Widget image fetch error: " + error.getMessage());
									updateWidget(appWidgetId, className);
								});
			}
		}
	}
}
