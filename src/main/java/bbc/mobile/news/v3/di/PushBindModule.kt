/*
 * Maps each push and opt-in interface to its concrete class, so requests for the interface resolve
 * to that class. Each concrete class must itself be constructible by Dagger, through an @Inject
 * constructor or another binding. The class is abstract and has only @Binds methods, so it is
 * never instantiated. PushServiceModule includes it, and that is how these bindings reach the
 * graph.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.v3.push.PendingIntentFactory
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory
import bbc.mobile.news.v3.push.analytics.NoOpPushAdapter
import bbc.mobile.news.v3.push.channel.ChannelProvider
import bbc.mobile.news.v3.push.ui.OptInMessageCallback
import bbc.mobile.news.v3.push.ui.UIConfig

import dagger.Binds
import dagger.Module

import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.PushService
import uk.co.quarator.news.push.analytics.Analytics
import uk.co.quarator.news.pushui.optin.Callback

@Module
abstract class PushBindModule {

    @Binds
    abstract fun bindCredentialsFactory(airshipCredentialsFactory: AirshipCredentialsFactory): PushProvider.CredentialsProvider

    @Binds
    abstract fun bindChannelConfig(channelConfig: ChannelProvider): PushService.ChannelProvider

    @Binds
    abstract fun bindIntentFactory(ribbonIntentFactory: PendingIntentFactory): PushService.PendingIntentFactory

    @Binds
    abstract fun bindConfigStore(store: SharedPreferencesConfigurationStore): PushService.ConfigurationStore

    /**
     * This Callback binding is the one that provideOptInMessage in PushServiceModule receives.
     */
    @Binds
    abstract fun bindCallback(optInMessageCallback: OptInMessageCallback): Callback

    @Binds
    abstract fun bindUIConfig(uiConfig: UIConfig): PushService.UIConfigurator

    @Binds
    abstract fun bindAnalytics(adapter: NoOpPushAdapter): Analytics
}
