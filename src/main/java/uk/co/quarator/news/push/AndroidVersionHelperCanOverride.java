/*
 * Reports whether the device runs Android O or later, unless an attached test configurator asks to
 * impersonate Android N or lower, in which case it reports false.
 */
package uk.co.quarator.news.push;

import android.os.Build;

import androidx.annotation.Nullable;

import pushsupport.AndroidVersionHelper;

public class AndroidVersionHelperCanOverride implements AndroidVersionHelper {
    @Nullable
    public PushService.TestConfigurator testConfigurator;

    public void setTestConfigurator(PushService.TestConfigurator testConfigurator) {
        this.testConfigurator = testConfigurator;
    }

    @Override
    public boolean isOAndUp() {
        // With no configurator set the override is false, and the real SDK level decides.
        boolean override = testConfigurator != null && testConfigurator.impersonateAndroidNAndLower();

        return !override && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
