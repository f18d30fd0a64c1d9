/*
 * A Dagger module that provides a DeepLinkUseCase which resolves nothing. Every URL comes back as
 * a Web model wrapping that same URL, and it never returns null.
 */
package uk.co.quarator.deeplink.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.deeplink.domain.DeepLinkModel
import uk.co.quarator.deeplink.domain.DeepLinkUseCase

@Module
object MockDeepLinkModule {
    @Provides
    fun bindEmptyInteractor(): DeepLinkUseCase = object : DeepLinkUseCase {
        @SuppressWarnings("UnusedPrivateMember")
        override suspend fun getDeepLinkInfo(url: String): DeepLinkModel {
            return DeepLinkModel.Web(url)
        }
    }
}
