/*
 * Builds a PushService over the app's default shared preferences, with a channel provider, an
 * Airship credentials factory and a preference-backed configuration store. It calls setUp before
 * returning, so callers can go straight to start, enable or disable.
 */
package uk.co.quarator.news.push

import android.content.Context
import android.preference.PreferenceManager
import bbc.mobile.news.v3.common.util.AsyncInitialiser
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory
import bbc.mobile.news.v3.push.channel.ChannelProvider
import bbc.mobile.news.v3.push.ui.UIConfig

/** The push service as PushServiceModule builds it over the app's preferences, set up as BBCNewsApp does. */
fun setUpPushService(context: Context, intents: PushService.PendingIntentFactory): PushService {
    // The preferences accessor is wrapped in an AsyncInitialiser, which is what
    // SharedPreferencesConfigurationStore reads through.
    val preferences = AsyncInitialiser({ SharedPreferencesAccessor(context, PreferenceManager.getDefaultSharedPreferences(context)) }, false)
    // UIConfig carries the caller's pending intent factory into setUp.
    return PushServiceFactory().create(context, ChannelProvider(context), AirshipCredentialsFactory(context), SharedPreferencesConfigurationStore(preferences))
        .apply { setUp(context, true, UIConfig(context, intents)) }
}
