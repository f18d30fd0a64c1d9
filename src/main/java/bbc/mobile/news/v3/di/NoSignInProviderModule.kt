/*
 * Provides one component-wide Echo created by the injected EchoCreator, and a SignInProvider that
 * is always a new NoSignInProvider.
 */
package bbc.mobile.news.v3.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.news.echo.EchoCreator
import uk.co.quarator.signin.NoSignInProvider
import uk.co.quarator.signin.SignInProvider

@Module
class NoSignInProviderModule {
    @Singleton
    @Provides
    internal fun provideEcho(echoCreator: EchoCreator): Echo {
        return echoCreator.create()
    }

    @Provides
    fun provideSignInProvider(): SignInProvider {
        return NoSignInProvider()
    }
}
