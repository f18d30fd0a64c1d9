package uk.co.quarator.rubik.content

/**
 * An item of content that a screen renders; each concrete type is drawn by the cell plugin that is
 * registered for its class.
 */
interface Content

object UnsupportedContent : Content

object Divider : Content
