package bbc.mobile.news.v3.crashreporting;

import android.app.Application;
import android.text.TextUtils;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

/**
 * A fake ContentProvider to initialise App Center.
 * <p>
 * ContentProvider's onCreate methods are called on application start.
 */
public class AppCenterInitialiser extends FakeContentProvider {
	/**
	 * Runs when the provider is created at process start, which is before Application.onCreate.
	 */
	@Override
	public boolean onCreate() {

		Application app = (Application) getContext().getApplicationContext();

		// A null installer name, as with sideloads, is not equal to "adb", so App Center still
		// starts.
		String installerPackageName = app.getPackageManager().getInstallerPackageName(app.getPackageName());
		if(!TextUtils.equals(installerPackageName, "adb")) {
			AppCenter.start(app, BuildConfig.APP_CENTER_ID, Analytics.class, Crashes.class);
		}


		// true reports that the provider loaded.
		return true;
	}

}
