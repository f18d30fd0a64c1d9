/*
 * Builds the PushService and the OptInMessage from the interface bindings in the included
 * PushBindModule. Both providers are unscoped, so each injection creates a new PushServiceFactory,
 * a new PushService and a new OptInMessage.
 */
package bbc.mobile.news.v3.di

import android.content.Context

import bbc.mobile.news.v3.ui.preference.SettingsActivity

import dagger.Module
import dagger.Provides

import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.PushService
import uk.co.quarator.news.push.PushServiceFactory
import uk.co.quarator.news.pushui.optin.Callback
import uk.co.quarator.news.pushui.optin.OptInMessage

@Module(includes = [PushBindModule::class])
object PushServiceModule {

    @Provides
    fun providePushService(
        context: Context,
        channelProvider: PushService.ChannelProvider,
        credentialsProvider: PushProvider.CredentialsProvider,
        configStore: PushService.ConfigurationStore
    ): PushService {
        return PushServiceFactory().create(
            context,
            channelProvider,
            credentialsProvider,
            configStore
        )
    }

    @Provides
    fun provideOptInMessage(
        context: Context,
        callback: Callback
    ): OptInMessage {
        return OptInMessage(
            callback,
            SettingsActivity.createLaunchSettingsIntent(context)
        )
    }
}
