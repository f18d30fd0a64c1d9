/*
 * Entry point for resolving a link into exactly one Link or an error.
 */
package uk.co.quarator.deeplink.domain

import io.reactivex.Single
import uk.co.quarator.rubik.content.link.Link

interface ResolveLinkUseCase {
    fun execute(params: ResolveLinkParams): Single<Link>
}
