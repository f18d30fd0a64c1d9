/*
 * Dagger application base that installs MultiDex once the base context is attached.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import androidx.multidex.MultiDex;

import dagger.android.support.DaggerApplication;

public abstract class DaggerMultiDexApplication extends DaggerApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is already set.
        MultiDex.install(this);
    }
}
