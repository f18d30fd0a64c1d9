/*
 * Starts a triggered sync five seconds after an activity starts, but only when no activity has
 * started or stopped in the previous 30 minutes.
 */
package bbc.mobile.news.v3.provider;

import android.app.Activity;
import android.os.SystemClock;
import android.text.format.DateUtils;

import bbc.mobile.news.v3.app.ActivityLifecycleCallbacksAdapter;
import bbc.mobile.news.v3.managers.SyncManager;

public class SyncActivityLifecycleListener extends ActivityLifecycleCallbacksAdapter {

	private long lastActivityTime;

	@Override
	public void onActivityStarted(final Activity activity) {
		super.onActivityStarted(activity);

		// The timestamp begins at zero, so the first start in a process syncs whenever the device
		// has been up more than 30 minutes.
		if(((lastActivityTime + (30 * DateUtils.MINUTE_IN_MILLIS)) < SystemClock.elapsedRealtime())) {
			activity.getWindow().getDecorView().postDelayed(() -> SyncManager.get().startTriggeredSync(), 5 * DateUtils.SECOND_IN_MILLIS);
		}
		lastActivityTime = SystemClock.elapsedRealtime();
	}

	@Override
	public void onActivityStopped(final Activity activity) {
		super.onActivityStopped(activity);

		lastActivityTime = SystemClock.elapsedRealtime();
	}
}
