/*
 * Data for a small carousel card: its text and an optional link, typed as Content.
 */
package uk.co.quarator.appcore.renderer.component.smallcarouselcard.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

public data class SmallCarouselCardData(val text: String, val link: Link? = null) : Content
