/*
 * Delegates to the remote repository and narrows its stream with singleOrError, which fails when
 * there is no Link or more than one.
 */
package uk.co.quarator.deeplink.domain

import io.reactivex.Single
import uk.co.quarator.rubik.content.link.Link

class AblResolveLinkUseCase(
    private val remoteRepository: RemoteRepository
) : ResolveLinkUseCase {

    override fun execute(params: ResolveLinkParams): Single<Link> = remoteRepository
        .resolve(params)
        .singleOrError()
}
