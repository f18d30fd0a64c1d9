/*
 * One unit of article input: a wrapped DOM node, or an audio or video reference by id.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import org.w3c.dom.Node

sealed class NodeSource {
    data class NodeHolder(val payload: Node) : NodeSource()
    data class Audio(val id : String) : NodeSource()
    data class Video(val id : String) : NodeSource()

    val node : Node?
        get() = when (this) {
            is NodeHolder -> payload
            else -> null
        }

    /**
     * Audio and Video have no node, so the name is null and they never match.
     */
    fun nodeNameMatches(vararg names:String) = node?.nodeName.let { names.contains(it) }
}
