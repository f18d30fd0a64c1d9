/*
 * Provides the URL builder that appends the resolve URI and the link source as query parameters to
 * the resolver base URL.
 */
package uk.co.quarator.deeplink.di.modules

import android.net.Uri
import dagger.Module
import dagger.Provides
import uk.co.quarator.deeplink.domain.ResolveLinkParams

@Module
internal object UriBuilderModule {

    @Provides
    fun provideUrlBuilder(): ((String, ResolveLinkParams) -> String) = object :
        ((String, ResolveLinkParams) -> String) {

        // Uri.Builder encodes each value, and source is sent through LinkSource.toString, so
        // Search is sent as source=search.
        override fun invoke(baseUrl: String, params: ResolveLinkParams): String = Uri
            .parse(baseUrl)
            .buildUpon()
            .appendQueryParameter("resolve", params.resolveUri)
            .appendQueryParameter("source", params.source.toString())
            .build()
            .toString()
    }
}
