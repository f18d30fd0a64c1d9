package uk.co.quarator.appcore.renderer.component.ctabanner.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/**
 * A banner asking the user to act: a title, an optional line below it, and a button per action.
 */
public data class CallToActionBannerData(
    val text: String,
    val subText: String? = null,
    val ctaButtons: List<CTAButton> = emptyList(),
) : Content

public data class CTAButton(val text: String, val link: AppCoreLink)
