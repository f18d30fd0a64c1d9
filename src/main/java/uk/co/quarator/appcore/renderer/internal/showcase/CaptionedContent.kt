package uk.co.quarator.appcore.renderer.internal.showcase

/**
 * A sample of content with the caption it is shown under.
 */
public data class CaptionedContent<T>(val content: T, val caption: String)
