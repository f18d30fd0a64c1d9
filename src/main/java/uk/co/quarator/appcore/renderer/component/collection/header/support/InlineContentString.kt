package uk.co.quarator.appcore.renderer.component.collection.header.support

import androidx.compose.ui.text.AnnotatedString
import uk.co.quarator.appcore.renderer.atoms.inlinetext.toInlineContentString

/**
 * This text followed by the placeholder for the inline content [id].
 */
internal fun String.toInlineContentString(id: String): AnnotatedString = toInlineContentString(AnnotatedString(this), id)
