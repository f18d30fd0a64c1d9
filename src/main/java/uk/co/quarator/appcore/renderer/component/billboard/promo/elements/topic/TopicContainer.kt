/*
 * Draws a topic row as the title text and, when asked, a trailing chevron, spaced by the theme's
 * extra-small gap and centred vertically. The whole row is one click target that runs the caller's
 * handler, whether or not the chevron shows.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.R
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.atoms.modifiers.autoMirror
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

/**
 * The topic's title, with a chevron when [showDecoratorIcons]; a tap runs [onTopicClick].
 */
@Composable
internal fun TopicContainer(
    topicText: String,
    showDecoratorIcons: Boolean,
    horizontalPadding: Dp,
    onTopicClick: () -> Unit,
) {
    // Padding comes before the clickable modifier, so the click target covers the row inside the
    // padding, not the padding itself.
    Row(
        modifier = Modifier
            .padding(horizontal = horizontalPadding, vertical = AppTheme.spacing.static.small)
            .accessibleClickable(onTopicClick),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.static.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = topicText, color = AppTheme.colors.dynamic.primaryText, style = AppTheme.typography.dynamic.d2.bold)
        // The flag only adds or drops the chevron. The row stays clickable either way.
        if (showDecoratorIcons) {
            // The chevron has a null content description, so accessibility services read only the
            // title. Its size and tint come from the theme.
            Icon(
                painter = painterResource(R.drawable.gel_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.sizes.static.medium).autoMirror(),
                tint = AppTheme.colors.dynamic.primaryTint,
            )
        }
    }
}
