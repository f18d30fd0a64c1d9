package uk.co.quarator.news.push

import android.content.Context
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory
import bbc.mobile.news.v3.push.channel.ChannelProvider
import bbc.mobile.news.v3.push.ui.UIConfig

/** The push service as PushServiceModule builds it, over a plain preferences store, set up as BBCNewsApp does. */
fun setUpPushService(context: Context, intents: PushService.PendingIntentFactory): PushService =
    PushServiceFactory().create(context, ChannelProvider(context), AirshipCredentialsFactory(context), PrefsStore(context))
        .apply { setUp(context, true, UIConfig(context, intents)) }

class PrefsStore(private val context: Context) : PushService.ConfigurationStore {
    private val prefs = context.getSharedPreferences("push-test", 0)
    override fun getBoolean(id: Int, defVal: Boolean) = prefs.getBoolean(context.getString(id), defVal)
    override fun getString(id: Int, defVal: String?) = prefs.getString(context.getString(id), defVal)
    override fun setBoolean(id: Int, value: Boolean) = prefs.edit().putBoolean(context.getString(id), value).apply()
}
