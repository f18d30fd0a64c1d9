/*
 * Provides small pieces shared by promo layouts: a live marker, an attribution row of topic and
 * timestamp, and a media indicator of play icon and duration. Each takes plain values and draws
 * with AppTheme colours, type and spacing. Only the attribution takes a callback, and none of them
 * keep state.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

/**
 * The live marker: a dot in the service colour and the word Live.
 */
@Composable
internal fun LivePulse() {
    Row(
        modifier = Modifier.padding(vertical = AppTheme.spacing.static.xSmall),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.static.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dot's diameter reuses the small spacing value. It shares serviceCore with the label,
        // so both match.
        Box(Modifier.size(AppTheme.spacing.static.small).background(AppTheme.colors.static.serviceCore, CircleShape))
        Text(
            text = stringResource(R.string.appcore_live),
            color = AppTheme.colors.static.serviceCore,
            style = AppTheme.typography.dynamic.d2.bold,
        )
    }
}

/**
 * The topic, which runs [onAttributionClick] when tapped, and the timestamp; each only when it
 * has text.
 */
@Composable
internal fun PromoAttribution(topic: String?, timeStamp: String?, onAttributionClick: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.static.small)) {
        // isNullOrBlank also hides a topic made only of spaces. Its contract lets Kotlin treat
        // topic as a non-null String inside the branch.
        if (!topic.isNullOrBlank()) {
            Text(
                text = topic,
                modifier = Modifier.accessibleClickable(onAttributionClick),
                color = AppTheme.colors.dynamic.primaryTint,
                style = AppTheme.typography.dynamic.d2.bold,
            )
        }
        // The timestamp follows the same rule as the topic. When both are null or blank, the row
        // has no children.
        if (!timeStamp.isNullOrBlank()) {
            Text(text = timeStamp, color = AppTheme.colors.dynamic.secondaryText, style = AppTheme.typography.dynamic.d2.regular)
        }
    }
}

/**
 * The play icon, described as the media type, and the duration when there is one.
 */
@Composable
internal fun MediaPageIndicatorContent(avType: AVType, duration: String?) {
    // The description is the enum constant's name, so it reads "Video" or "Audio" exactly as
    // spelled in code, not a localised string. The icon and text are emitted into the caller's
    // layout, with no container of their own.
    Icon(
        painter = painterResource(R.drawable.icn_play),
        contentDescription = avType.name,
        modifier = Modifier.size(AppTheme.sizes.static.medium),
        tint = AppTheme.colors.dynamic.primaryTint,
    )
    // Unlike the attribution, only null is skipped here, so an empty or blank duration is still
    // drawn.
    duration?.let {
        Text(text = it, color = AppTheme.colors.dynamic.primaryText, style = AppTheme.typography.dynamic.d2.bold)
    }
}
