/*
 * Supplies the EchoCreator as an AtiEchoCreator built from the injected Context, a fixed string
 * and a fixed destination, plus a default Producer that this module always provides as null.
 */
package bbc.mobile.news.v3.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import uk.co.quarator.echo.enumerations.Destination
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.news.echo.AtiEchoCreator
import uk.co.quarator.news.echo.EchoCreator

@Module
object EchoModule {
    @JvmStatic
    @Provides
    fun provideEchoCreator(context: Context, defaultProducer: Producer?): EchoCreator {
        // The cast throws ClassCastException unless the bound Context's applicationContext is an
        // Application.
        return AtiEchoCreator(context.applicationContext as Application, context, "news-arabic-android", Destination.WS_NEWS_LANGUAGES, defaultProducer, false)
    }

    @JvmStatic
    @Provides
    fun provideEchoProducer(): Producer? {
        return null
    }
}
