package uk.co.quarator.chrysalis.ablinteractor.model

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.chrysalis.abl.model.ResponseExtra
import uk.co.quarator.chrysalis.abl.model.Tracker
import uk.co.quarator.rubik.content.usecase.ResolverResponse

/**
 * An ABL answer for the AppCore renderer: a page of its content, or the link a URL resolves to.
 */
sealed class ABLResponseWrapper {
    data class ItemsWrapper(val items: List<Content>, val trackers: List<Tracker>, val extras: List<ResponseExtra>) :
        ABLResponseWrapper()

    data class ResolverWrapper(val resolverResponse: ResolverResponse) : ABLResponseWrapper()
}
