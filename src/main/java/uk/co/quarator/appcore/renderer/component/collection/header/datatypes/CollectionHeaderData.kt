package uk.co.quarator.appcore.renderer.component.collection.header.datatypes

import uk.co.quarator.appcore.renderer.component.collection.header.CollectionHeaderPlugin
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Data structure containing the data for a [CollectionHeaderPlugin]
 *
 * @param text The header text
 * @param link The link that a chevron after the [text] will take the user to
 */
public data class CollectionHeaderData(
    val text: String,
    val link: Link? = null,
    val subtitle: String? = null,
    val horizontalOuterSpacing: Spacing = CollectionHeaderPlugin.defaultHorizontalOuterSpacing
) : Content
